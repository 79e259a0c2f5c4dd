/*
 * Reads the device's total RAM in bytes from /proc/meminfo and returns -1 if the file can't be
 * read.
 */
package app.booster;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class MemoryInfo {
    public static long getTotalMemory() {
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            // For a line such as 'MemTotal: 2048000 kB', the split gives 2048000 at index 1.
            // Multiplying by 1024L in long arithmetic gives 2097152000 bytes.
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            // The first line holds the total memory in kB
            long totalBytes = Integer.valueOf(bufferedReader.readLine().split("\\s+")[1]).intValue() * 1024L;
            bufferedReader.close();
            return totalBytes;
        } catch (IOException unused) {
            return -1;
        }
    }
}
