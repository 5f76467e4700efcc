/*
 * Immutable value holding one temporary-files size as a long. Equality depends solely on matching
 * sizes, and hashCode uses Long.hashCode so that it agrees with equals.
 */
package app.memory.model;

public final class MemoryTemporaryFilesAppInfo {

    public final long size;

    public MemoryTemporaryFilesAppInfo(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof MemoryTemporaryFilesAppInfo) && this.size == ((MemoryTemporaryFilesAppInfo) obj).size);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "MemoryTemporaryFilesAppInfo(size=" + this.size + ')';
    }
}
