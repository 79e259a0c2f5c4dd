/*
 * Binds SerialEntry to BoundValueK; changing serialVersionUID breaks reading stored forms.
 */
package app.serial;

import app.values.BoundValueK;

public final class BoundEntryK extends SerialEntry<BoundValueK> {
  private static final long serialVersionUID = -2360834248497553111L;
}
