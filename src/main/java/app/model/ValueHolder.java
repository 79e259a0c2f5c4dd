/*
 * Mutable holder pairing a public text label with a float scale.
 */
package app.model;

public final class ValueHolder {
    public String label;
    public float  scale;
}
