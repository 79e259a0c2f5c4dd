/*
 * Binds SerialEntry to BoundValueE; serialVersionUID is fixed at 1.
 */
package app.serial;

import app.values.BoundValueE;

public final class BoundEntryE extends SerialEntry<BoundValueE> {
  private static final long serialVersionUID = 1L;
}
