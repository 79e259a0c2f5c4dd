package app.serial;

import app.schema.Schema;
import app.schema.SchemaRegistry;
import app.values.BoundValueJ;

public final class BoundEntryJ extends SerialEntry<BoundValueJ> {
  /**
   * Serialized data only matches while this value stays 1.
   */
  private static final long serialVersionUID = 1L;

  static {
    // Loads the schema holder together with this class.
    Schema schema = SchemaRegistry.Holder.INSTANCE;
  }
}
