/*
 * Turns chart x values, read as millisecond offsets, into wall-clock labels by adding each one to
 * the start time given at construction.
 */
package netinfo;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** X-axis labels of the speed chart: the x values are milliseconds since start. */
public class TimeAxisFormatter extends ValueFormatter {
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private final long start;

    public TimeAxisFormatter(long start) {
        this.start = start;
    }

    @Override
    public String getFormattedValue(float value) {
        // The float offset is truncated to whole milliseconds before the addition; for example,
        // start 1000 and value 2500.9 give the instant 3500.
        return format.format(new Date(start + (long) value));
    }
}
