/*
 * Binds SerialEntry to BoundValueL; serialVersionUID is fixed at 1.
 */
package app.serial;

import app.values.BoundValueL;

public final class BoundEntryL extends SerialEntry<BoundValueL> {
  private static final long serialVersionUID = 1L;
}
