// Stand-in: Gson's JsonToken under its obfuscated name.
package Q7;

public enum b_2 { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }
