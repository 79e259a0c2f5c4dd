// Stand-in for protobuf-javalite GeneratedMessageLite (obfuscated name): only the members the code uses.
package com.google.protobuf;

public abstract class v_2 {
    public static class a_2 {
        public Object C;
        public void j() {}
        public Object h() { return null; }
    }
}
