/*
 * Binds SerialEntry to BoundValueB; serialVersionUID is fixed at 1.
 */
package app.serial;

import app.values.BoundValueB;

public final class BoundEntryB extends SerialEntry<BoundValueB> {
  private static final long serialVersionUID = 1L;
}
