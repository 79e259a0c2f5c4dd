/*
 * Binds SerialEntry to BoundValueN; changing serialVersionUID breaks reading stored forms.
 */
package app.serial;

import app.values.BoundValueN;

public final class BoundEntryN extends SerialEntry<BoundValueN> {
  private static final long serialVersionUID = -3830851040664795250L;
}
