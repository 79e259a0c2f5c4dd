package L3;

/** Stand-in for MPAndroidChart's XAxis under its obfuscated name: z = label position. */
public class h_2 extends a_2 {
    /** XAxisPosition */
    public enum a_2 { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public a_2 z = a_2.TOP;
}
