package app.serial;

import app.base.SerializableBase;

/** Base class for the serializable entries in this package. */
public abstract class SerialEntry<T> extends SerializableBase<T> {}
