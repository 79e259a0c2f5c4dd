package base;

import compat.CompatActivity;

/** Stand-in: androidx.appcompat.app.AppCompatActivity under another renamed name (same class as compat.CompatActivity). */
public class BaseActivity extends CompatActivity {
}
