package Q3;

import java.util.List;

/** Stand-in for MPAndroidChart's ILineDataSet under its obfuscated name. */
public interface e_2 {
    String getLabel();

    List<M3.f_2> getEntries();
}
