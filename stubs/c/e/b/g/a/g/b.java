// Stands for Play Core's OnFailureListener: b = onFailure.
package c.e.b.g.a.g;

public interface b {
    void b(Exception exception);
}
