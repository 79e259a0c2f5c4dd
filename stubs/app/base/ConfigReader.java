package app.base;

/** Stand-in: androidx.appcompat.app.AppCompatActivity under the renamed name the listeners use as their target type (through v0.s_2, the FragmentActivity alias). */
public class ConfigReader extends v0.s_2 {
}
