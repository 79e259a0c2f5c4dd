// Stand-in: Gson's JsonIOException under its obfuscated name.
package com.google.gson;

public class n_2 extends JsonParseException {
    public n_2(Throwable cause) {
        super(cause);
    }
}
