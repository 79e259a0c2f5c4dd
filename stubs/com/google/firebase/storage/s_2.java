// Stand-in for Firebase internals (a library branch of app/billing the app never reaches): only the members the code uses.
package com.google.firebase.storage;

public class s_2 {
    public static Holder c = new Holder();
    public static class Holder {
        public void a(r_2 task) {}
    }
}
