// Stand-in: Gson's MalformedJsonException under its obfuscated name.
package Q7;

import java.io.IOException;

public class d_2 extends IOException {
    public d_2(String message) {
        super(message);
    }
}
