package tracing;

/** Stand-in: androidx.tracing's label truncation (section names are at most 127 characters). */
public class TraceLabels {
    public static String truncate(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
