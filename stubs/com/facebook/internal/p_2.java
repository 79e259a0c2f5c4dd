package com.facebook.internal;

/** Stand-in: a Facebook SDK internal class (a library branch of app/booster the app never reaches): only the members the code uses. */
public class p_2 {
    public interface b_2 {
        void a();
    }
}
