package M3;

/** Stand-in for MPAndroidChart's Entry under its obfuscated name (x, y). */
public class f_2 {
    public final float x;
    public final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
