/*
 * Storage figures multiply StatFs block counts by the block size of the data directory, while RAM
 * figures are parsed from /proc/meminfo. Going by their bodies, totalMemory and availableMemory
 * return storage figures, not RAM.
 */
package app.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * RAM and storage totals in bytes. RAM comes from /proc/meminfo, storage from the data partition.
 */
public class MemoryStats {

    public static long getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // The multiplication is done in long, so 30,000,000 blocks of 4096 bytes give
        // 122,880,000,000 bytes without overflow.
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Counts only the blocks available to apps, which can be fewer than the free blocks.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    public static long getTotalMemory() {
        return readMemInfo("MemTotal:");
    }

    public static long getAvailableMemory() {
        return readMemInfo("MemAvailable:");
    }

    /** The data partition's size: the device information screen's storage panel. */
    public static long totalMemory() {
        return getTotalStorage();
    }

    /**
     * Returns the data partition's available storage, the same figure as getAvailableStorage.
     */
    public static long availableMemory() {
        return getAvailableStorage();
    }

    /** The value of one /proc/meminfo line ("MemTotal:  8048576 kB") in bytes, 0 if it is missing. */
    private static long readMemInfo(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(key)) {
                    // Strips the key, trims and splits on whitespace, so parts[0] is the number.
                    // For example, "  8048576 kB" gives 8048576 × 1024 = 8,241,741,824 bytes.
                    String[] parts = line.substring(key.length()).trim().split("\\s+");
                    return Long.parseLong(parts[0]) * 1024L;
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached when no line starts with the key, or when the read or the parse fails, and each
        // of these cases returns 0.
        return 0L;
    }
}
