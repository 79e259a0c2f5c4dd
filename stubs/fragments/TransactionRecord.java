package fragments;

import androidx.fragment.app.FragmentTransaction;

/** Stand-in: androidx.fragment.app.BackStackRecord under its renamed name; hands the ops on to a real transaction of the manager. */
public class TransactionRecord {
    public final FragmentTransaction transaction;

    public TransactionRecord(FragmentStack stack) {
        this.transaction = stack.manager.beginTransaction();
    }

    /** doAddOp: opcmd 1 = add, 2 = replace */
    public final void addOp(int containerViewId, BaseFragment fragment, String tag, int opcmd) {
        if (opcmd == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** commitInternal(allowStateLoss) */
    public final int commit(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
