package M3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineData under its obfuscated name: a/b = y max/min, c/d = x max/min,
 * e..h = per-axis y bounds, i = data sets; a() recalculates the bounds.
 */
public class g_2 {
    public float a, b, c, d, e, f, g, h;
    public List i = new ArrayList();

    public g_2(int unused) {
    }

    public void a() {
        a = -Float.MAX_VALUE; b = Float.MAX_VALUE; c = -Float.MAX_VALUE; d = Float.MAX_VALUE;
        for (Object set : i) {
            for (f_2 entry : ((Q3.e_2) set).getEntries()) {
                a = Math.max(a, entry.y);
                b = Math.min(b, entry.y);
                c = Math.max(c, entry.x);
                d = Math.min(d, entry.x);
            }
        }
        // Both axes share the overall y range, unlike MPAndroidChart's per-axis bounds.
        e = a; f = b; g = a; h = b;
    }
}
