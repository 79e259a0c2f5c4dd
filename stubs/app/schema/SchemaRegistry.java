// Stand-in for jackson-datatype-joda format defaults: only the members the code uses.
package app.schema;

public class SchemaRegistry {
    public static class Holder {
        public static Schema INSTANCE;
    }
}
