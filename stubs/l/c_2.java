package l;

import android.content.Intent;

/** Stand-in: ActivityResultContracts.StartActivityForResult under its obfuscated name (same as contracts.StartActivityContract); results come as k.a_2. */
public class c_2 extends contracts.StartActivityContract {
    @Override
    public k.a_2 parseResult(int resultCode, Intent intent) {
        result.ActivityOutcome outcome = super.parseResult(resultCode, intent);
        return new k.a_2(outcome.resultCode, outcome.data);
    }
}
