package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description (not served here): a = enabled, f = text. */
public class Description {
    public boolean a = true;
    public String f = "Description Label";
}
