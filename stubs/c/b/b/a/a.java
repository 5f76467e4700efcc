// R8-outlined StringBuilder / string-concatenation helpers.
package c.b.b.a;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    private a() {
    }

    // a + b
    public static String l(String a, String b) {
        return a + b;
    }

    // sb.append(value).append(end).toString()
    public static String o(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    // sb.append(value).append(end).toString()
    public static String p(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    // checkNotNullExpressionValue(value, expression), then a fresh StringBuilder
    public static StringBuilder u(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    // new StringBuilder(start)
    public static StringBuilder v(String start) {
        return new StringBuilder(start);
    }
}
