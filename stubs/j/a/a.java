// Obfuscated name of javax.inject.Provider; extends it.
package j.a;

public interface a<T> extends javax.inject.Provider<T> {
}
