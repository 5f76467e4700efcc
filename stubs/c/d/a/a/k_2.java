// Stands for Cicerone's ResultListener (com.github.terrakok.cicerone.ResultListener): a = onResult.
package c.d.a.a;

public interface k_2 extends com.github.terrakok.cicerone.ResultListener {
    void a(Object data);

    @Override
    default void onResult(Object data) {
        a(data);
    }
}
