package L3;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase under its obfuscated name (library not served here):
 * a = enabled, o = draw axis line, h = grid line width, d = text size, e = text colour,
 * j = axis line width (pixels), f = value formatter.
 */
public class a_2 {
    public boolean a = true;
    public boolean o = true;
    public float h = 1f;
    public float d = 10f;
    public int e = 0xFF000000;
    public float j = 1f;
    public ValueFormatter f;
}
