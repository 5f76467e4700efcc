// Stands for Play Core's OnCompleteListener (com.google.android.play.core.tasks): a = onComplete.
package c.e.b.g.a.g;

public interface a<ResultT> {
    void a(r<ResultT> task);
}
