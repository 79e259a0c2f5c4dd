// Stand-in: Gson's JsonSyntaxException under its obfuscated name.
package com.google.gson;

public class t_2 extends JsonParseException {
    public t_2(String message) {
        super(message);
    }

    public t_2(Throwable cause) {
        super(cause);
    }
}
