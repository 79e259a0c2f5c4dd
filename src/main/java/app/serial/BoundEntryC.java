/*
 * Binds SerialEntry to BoundValueC; serialVersionUID is fixed at 1.
 */
package app.serial;

import app.values.BoundValueC;

public final class BoundEntryC extends SerialEntry<BoundValueC> {
  private static final long serialVersionUID = 1L;
}
