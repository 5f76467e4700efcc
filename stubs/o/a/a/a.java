// Stands for android-gif-drawable's AnimationListener (the stand-in pl.droidsonroids.gif.AnimationListener): a = onAnimationCompleted.
package o.a.a;

public interface a extends pl.droidsonroids.gif.AnimationListener {
    void a(int loopNumber);

    @Override
    default void onAnimationCompleted(int loopNumber) {
        a(loopNumber);
    }
}
