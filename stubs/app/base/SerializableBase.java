// Stand-in for jackson-databind StdScalarDeserializer role: only the members the code uses.
package app.base;

public abstract class SerializableBase<T> implements java.io.Serializable {
}
