// Stand-in for OneSignal 3.x's clear-notifications task (obfuscated name): this OneSignal stand-in never displays notifications itself, so there are none of its own to clear.
package c.f;

public final class l2 implements Runnable {
    @Override
    public void run() {
    }
}
