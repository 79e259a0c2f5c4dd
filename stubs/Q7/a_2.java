// Stand-in: Gson's JsonReader under its obfuscated name, over the real reader: C_3 = strictness, D0() = peek.
package Q7;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public com.google.gson.v_2 C_3 = com.google.gson.v_2.LEGACY_STRICT;

    public a_2(Reader in) {
        super(in);
    }

    public b_2 D0() throws IOException {
        setLenient(C_3 == com.google.gson.v_2.LENIENT);
        try {
            return b_2.valueOf(peek().name());
        } catch (MalformedJsonException e) {
            throw new d_2(e.getMessage());
        }
    }
}
