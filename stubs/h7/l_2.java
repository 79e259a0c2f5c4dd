// Stand-in for Firebase In-App Messaging internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package h7;

public class l_2 {
    public l_2(r_2 a, k7.a_2 b, N_2 c, M_2 d, l7.m_2 e, C_2 f, h_2 g, l7.h_2 h, String i) {}
}
