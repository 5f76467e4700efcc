/*
 * Immutable value holding one cache size as a long. Two instances are equal exactly when their
 * sizes match, and hashCode uses Long.hashCode so equal values hash alike.
 */
package app.memory.model;

public final class MemoryCacheAppInfo {

    public final long size;


    public MemoryCacheAppInfo(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof MemoryCacheAppInfo) && this.size == ((MemoryCacheAppInfo) obj).size);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "MemoryCacheAppInfo(size=" + this.size + ')';
    }
}
