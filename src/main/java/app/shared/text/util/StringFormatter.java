/*
 * Static helper only; the private constructor prevents instances.
 */
package app.shared.text.util;

import java.util.Arrays;

/**
 * Kotlin's String.format(format, *args) as Java calls it: the first count arguments fill the
 * format; the message only names the Kotlin expression.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String message) {
        // copyOf keeps the first count args and pads with nulls when count is larger than the
        // array; a negative count throws.
        return String.format(format, Arrays.copyOf(args, count));
    }
}
