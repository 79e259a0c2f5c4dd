/*
 * Binds SerialEntry to BoundValueM; serialVersionUID is fixed at 1.
 */
package app.serial;

import app.values.BoundValueM;

public final class BoundEntryM extends SerialEntry<BoundValueM> {
  private static final long serialVersionUID = 1L;
}
