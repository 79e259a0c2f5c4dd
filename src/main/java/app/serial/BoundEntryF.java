/*
 * Binds SerialEntry to BoundValueF; changing serialVersionUID breaks reading stored forms.
 */
package app.serial;

import app.values.BoundValueF;

public final class BoundEntryF extends SerialEntry<BoundValueF> {
  private static final long serialVersionUID = 5196071166239332742L;
}
