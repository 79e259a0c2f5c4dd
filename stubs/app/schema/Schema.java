// Stand-in for jackson-datatype-joda format defaults: only the members the code uses.
package app.schema;

public class Schema {
}
