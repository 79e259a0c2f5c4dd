package emoji;

import java.nio.ByteBuffer;

/** Stand-in: emoji2's MetadataListReader; the buffer goes on to MetadataRepo.create, which reads it. */
public class MetadataReader {
    /**
     * Returns the buffer untouched; emoji2's read parses it into a MetadataList.
     */
    public static ByteBuffer read(ByteBuffer buffer) {
        return buffer;
    }
}
