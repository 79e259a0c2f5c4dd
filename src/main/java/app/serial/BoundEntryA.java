package app.serial;

import app.schema.Schema;
import app.schema.SchemaRegistry;
import app.values.BoundValueA;

public final class BoundEntryA extends SerialEntry<BoundValueA> {
  /**
   * Keep this at 1, because a changed value stops older serialized entries from deserializing.
   */
  private static final long serialVersionUID = 1L;

  static {
    // Loads the schema holder together with this class.
    Schema schema = SchemaRegistry.Holder.INSTANCE;
  }
}
