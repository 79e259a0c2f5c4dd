package x9;

/** The same helper as app.util.MemoryStats, under the name j2.HomeFragment uses. */
public class MemoryStats extends app.util.MemoryStats {
}
