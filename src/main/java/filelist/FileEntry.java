/*
 * path never changes; checked starts false and follows the row's checkbox through
 * CheckChangeListener.
 */
package filelist;

/**
 * One empty folder found by the scan: its path and whether its row is checked.
 */
public final class FileEntry {
    public final String path;
    public boolean checked;

    public FileEntry(String path) {
        this.path = path;
    }
}
