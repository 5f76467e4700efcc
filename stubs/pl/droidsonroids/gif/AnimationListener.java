// Stand-in for android-gif-drawable's AnimationListener (its native library does not load on this host).
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
