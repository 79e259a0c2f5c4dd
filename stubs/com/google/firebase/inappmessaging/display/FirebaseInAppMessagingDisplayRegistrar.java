// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, components.ComponentContainer container) { return null; }
}
