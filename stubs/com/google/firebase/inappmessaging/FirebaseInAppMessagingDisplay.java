// Stand-in for Firebase In-App Messaging internals (a library branch of app/booster/CallbackAdapter the app never reaches): only the members the code uses.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingDisplay {
    public void displayMessage(l7.h_2 message, h7.l_2 callbacks) {}
}
