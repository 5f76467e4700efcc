/*
 * A final class with no members and only the implicit public constructor, so its instances carry
 * no data.
 */
package app.util;

public final class EmptyMarker {
}
