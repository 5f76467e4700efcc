/*
 * Immutable value holding one residual-files size as a long. Instances compare equal only when
 * their sizes are identical, and hashing follows Long.hashCode to stay consistent with equals.
 */
package app.memory.model;

public final class MemoryResidualFilesAppInfo {

    public final long size;

    public MemoryResidualFilesAppInfo(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof MemoryResidualFilesAppInfo) && this.size == ((MemoryResidualFilesAppInfo) obj).size);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "MemoryResidualFilesAppInfo(size=" + this.size + ')';
    }
}
