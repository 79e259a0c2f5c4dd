// Stand-in for Firebase In-App Messaging internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package X6;

public class n_2 {
    public com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay d;
    public h7.j_2 a;
}
