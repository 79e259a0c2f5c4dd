package app.speedtest;

import java.util.List;

/** The stored history's type, List of SpeedTestRecord. */
public final class HistoryTypeProvider extends f6.d_2<List<SpeedTestRecord>> {
}
