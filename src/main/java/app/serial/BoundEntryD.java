/*
 * Extends SerializableBase directly for BoundValueD, bypassing SerialEntry; UID 1.
 */
package app.serial;

import app.base.SerializableBase;
import app.values.BoundValueD;

public final class BoundEntryD extends SerializableBase<BoundValueD> {
  private static final long serialVersionUID = 1L;
}
