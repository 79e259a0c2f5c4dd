// Stand-in for Material time picker internal class (obfuscated name): only the members the code uses.
package com.google.android.material.timepicker;

public class c_2 {
    public void h() {}
}
