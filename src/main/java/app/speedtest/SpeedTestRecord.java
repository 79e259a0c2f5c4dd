/*
 * A mutable holder with public fields, so any field left unset stays 0.0 or null.
 */
package app.speedtest;

import java.util.Date;

/** One finished speed test as kept in the history: a = download Mbps, b = upload Mbps, c = time. */
public class SpeedTestRecord {
    public double a;
    public double b;
    public Date c;
}
