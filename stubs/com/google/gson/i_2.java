// Stand-in: Gson under its obfuscated name; b = getAdapter, whose a(reader) = read. Hands on to the real Gson.
package com.google.gson;

import java.io.IOException;

public class i_2 {
    public final Gson gson = new Gson();

    public Adapter b(P7.a_2 type) {
        return new Adapter(gson.getAdapter(type.token));
    }

    public static final class Adapter {
        private final TypeAdapter<?> adapter;

        Adapter(TypeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        public Object a(Q7.a_2 reader) throws IOException {
            // Both strict modes become non-lenient here, although real Gson's STRICT is stricter
            // than LEGACY_STRICT.
            reader.setLenient(reader.C_3 == v_2.LENIENT);
            return adapter.read(reader);
        }
    }
}
