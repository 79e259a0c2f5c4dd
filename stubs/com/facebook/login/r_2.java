// Stand-in for Facebook SDK internals (a library branch of app/billing the app never reaches): only the members the code uses.
package com.facebook.login;

public class r_2 {
    public interface c_2 {
    }
}
