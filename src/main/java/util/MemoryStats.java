package util;

/** The same helper as app.util.MemoryStats, under the name MemoryInfoFragment uses. */
public class MemoryStats extends app.util.MemoryStats {
}
