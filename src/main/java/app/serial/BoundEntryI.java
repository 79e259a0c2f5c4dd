package app.serial;

import app.schema.Schema;
import app.schema.SchemaRegistry;
import app.values.BoundValueI;

public final class BoundEntryI extends SerialEntry<BoundValueI> {
  /**
   * Altering this value makes existing serialized BoundEntryI instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  static {
    // Loads the schema holder together with this class.
    Schema schema = SchemaRegistry.Holder.INSTANCE;
  }
}
