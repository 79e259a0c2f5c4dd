package scan;

/**
 * Marks the holder a memory scan reports through.
 */
public interface ScanListener {
}
