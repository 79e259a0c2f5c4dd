// Stand-in for Facebook SDK internal class (obfuscated name): only the members the code uses.
package com.facebook.internal;

public class m_2 {
    public interface a_2 {
        void a();
    }
}
