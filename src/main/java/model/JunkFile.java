/*
 * Immutable pair of a scanned path and its byte size, both set once in the constructor.
 */
package model;

/**
 * One path found by a scan (a file, or a folder whose content is junk) and its size in bytes.
 */
public final class JunkFile {
    public final String path;
    public final long size;

    public JunkFile(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
