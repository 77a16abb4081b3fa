package formatting;

import com.synorio.lte4g.R;

import java.util.Locale;

/** Formats the info rows' values. */
public final class ValueFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private ValueFormatter() {
    }

    /**
     * Returns the text, its first letter upper-cased when capitalize is set, or the unknown string
     * resource id (an Integer) when there is no text.
     */
    public static Object format(String value, boolean capitalize) {
        if (value == null || value.trim().isEmpty()) {
            return Integer.valueOf(R.string.unknown);
        }
        if (capitalize) {
            return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
        }
        return value;
    }

    /** A byte count in the largest unit that keeps it at 1 or more, e.g. 3.50 GB. */
    public static String formatBytes(long bytes) {
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f %s", size, UNITS[unit]);
    }
}
