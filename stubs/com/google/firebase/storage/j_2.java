// Stand-in for Firebase Storage's listAll paging continuation (obfuscated name): gathers the page's items and
// prefixes and completes the listing (the local store answers in one page).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Continuation;

import java.util.ArrayList;

public class j_2 implements Continuation<Object, Object> {
    public final k_2 ref;
    public final ArrayList items;
    public final ArrayList prefixes;
    public final x6.o executor;
    public final t5.j_2 done;

    public j_2(k_2 ref, ArrayList items, ArrayList prefixes, x6.o executor, t5.j_2 done) {
        this.ref = ref;
        this.items = items;
        this.prefixes = prefixes;
        this.executor = executor;
        this.done = done;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object then(t5.B_2 task) {
        if (task.p()) {
            ListResult page = (ListResult) task.getResult();
            items.addAll(page.getItems());
            prefixes.addAll(page.getPrefixes());
            done.setResult(new ListResult(items, prefixes));
        } else {
            done.setError(task.k());
        }
        return null;
    }
}
