/*
 * Immutable value holding one system-junk size as a long. Equality compares only the size, and
 * hashCode delegates to Long.hashCode so equal instances share a hash.
 */
package app.memory.model;

public final class MemorySystemJunkAppInfo {
    public final long size;

    public MemorySystemJunkAppInfo(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof MemorySystemJunkAppInfo) && this.size == ((MemorySystemJunkAppInfo) obj).size);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "MemorySystemJunkAppInfo(size=" + this.size + ')';
    }
}
