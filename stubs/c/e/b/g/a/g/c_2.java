// Stands for Play Core's OnSuccessListener: a = onSuccess.
package c.e.b.g.a.g;

public interface c_2<ResultT> {
    void a(ResultT result);
}
