/*
 * Holds three unrelated helpers: a supplier selected by kind, a converter from Record to
 * RecordKey, and a reflective loader for the platform's emoji consistency set. The supplier's get
 * reads a value from one of three static holders: kind 0 picks the first, kind 1 the second, and
 * any other kind the third.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.C5_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.F5_2;
import com.google.android.gms.internal.measurement.I4_2;
import com.google.android.gms.internal.measurement.M5_2;
import com.google.android.gms.internal.measurement.N5_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import checks.ParameterChecks;
import work.Record;
import work.RecordKey;

public final class ServiceSupplier implements ValueSupplier {
    public static ServiceSupplier instance;
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Copies the record's id and generation into a new RecordKey; a null record fails the
     * parameter check under the name "<this>".
     */
    public static final RecordKey toKotlinPair(Record record) {
        ParameterChecks.checkNotNullParameter(record, "<this>");
        return new RecordKey(record.id, record.generation);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return ((M5_2) N5_2.C.get()).h();
            case 1:
                return ((F5_2) C5_2.C.get()).a();
            default:
                return ((I4_2) F4_2.C.get()).J();
        }
    }

    public static Set loadEmojiConsistencySet() {
        try {
            // Reflection lets this run where the class or method is absent;
            // ClassNotFoundException, NoSuchMethodException and any other failure are caught below
            // and give an empty set.
            Set set = (Set) Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (set == null) {
                return Collections.emptySet();
            }
            Iterator it = set.iterator();
            // Every element must be an int array; a single element of another type makes the whole
            // result empty, rather than filtering it out.
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }
}
