// Stand-in for Firebase In-App Messaging internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package h7;

public class j_2 {
    public r_2 a;
    public k7.a_2 b;
    public N_2 c;
    public M_2 d;
    public l7.m_2 e;
    public C_2 f;
    public h_2 g;
}
