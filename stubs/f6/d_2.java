// Stand-in: Gson's TypeToken under its obfuscated name (a subclass names the type); B = the captured type.
package f6;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class d_2<T> {
    public final Type B;

    protected d_2() {
        B = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
