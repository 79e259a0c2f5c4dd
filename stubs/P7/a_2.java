// Stand-in: Gson's TypeToken (the instance handed to Gson.getAdapter) under its obfuscated name; hands on to the real one.
package P7;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a_2<T> {
    public final TypeToken<T> token;

    @SuppressWarnings("unchecked")
    public a_2(Type type) {
        token = (TypeToken<T>) TypeToken.get(type);
    }
}
