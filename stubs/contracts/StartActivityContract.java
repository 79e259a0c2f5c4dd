package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import result.ActivityOutcome;

/** Stand-in: ActivityResultContracts.StartActivityForResult under a renamed name; hands on to the real contract. */
public class StartActivityContract extends ActivityResultContract<Intent, ActivityOutcome> {
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityOutcome parseResult(int resultCode, Intent intent) {
        ActivityResult result = contract.parseResult(resultCode, intent);
        return new ActivityOutcome(result.getResultCode(), result.getData());
    }
}
