/*
 * Divides by 1024 until the value is below 1024 or the unit is TB, then rounds to one decimal.
 */
package formatting;

import app.model.ValueHolder;

/**
 * Splits a byte count into a number and a unit (1024 steps), e.g. 1536 gives 1.5 and "KB".
 */
public final class SizeFormatter {
    public static ValueHolder format(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        ValueHolder holder = new ValueHolder();
        // Example: 1,000,000 bytes becomes 976.5625 KB, rounded to 976.6.
        holder.scale = Math.round(value * 10) / 10f;
        holder.label = units[unit];
        return holder;
    }
}
