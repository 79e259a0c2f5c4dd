package app.serial;

import app.schema.Schema;
import app.schema.SchemaRegistry;
import app.values.BoundValueH;

public final class BoundEntryH extends SerialEntry<BoundValueH> {
  /**
   * Keep at 1 so that already serialized entries still deserialize.
   */
  private static final long serialVersionUID = 1L;

  static {
    // Loads the schema holder together with this class.
    Schema schema = SchemaRegistry.Holder.INSTANCE;
  }
}
