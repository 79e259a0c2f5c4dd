package L3;

/** Stand-in for MPAndroidChart's YAxis under its obfuscated name. */
public class i_2 extends a_2 {
}
