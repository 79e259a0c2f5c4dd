// Stand-in for Facebook SDK internals (a library branch of app/billing the app never reaches): only the members the code uses.
package com.facebook.internal;

public class j_2 {
    public interface a_2 {
        void g(boolean enabled);
    }
}
