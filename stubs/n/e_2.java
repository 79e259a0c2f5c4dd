package n;

import compat.CompatActivity;

/** Stand-in: androidx.appcompat.app.AppCompatActivity under its obfuscated name (same class as compat.CompatActivity). */
public class e_2 extends CompatActivity {
}
