package M3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's LineDataSet under its obfuscated name: a = line colours, z = circle colours. */
public class h_2 implements Q3.e_2 {
    public final String label;
    public final List<f_2> entries;
    /**
     * Both colour lists start null, unlike MPAndroidChart's one default colour.
     */
    public List<Integer> a;
    public List<Integer> z;

    public h_2(String label, List entries) {
        this.label = label;
        this.entries = new ArrayList<f_2>(entries);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<f_2> getEntries() {
        return entries;
    }
}
