// Stand-in: Gson's Strictness under its obfuscated name (the served Gson 2.10 has only the lenient flag).
package com.google.gson;

public enum v_2 { LEGACY_STRICT, LENIENT, STRICT }
