// Obfuscated name of io.reactivex.Scheduler; hands its workers on to a real scheduler.
package i.c;

import io.reactivex.Scheduler;

public class k_2 extends Scheduler {
    private final Scheduler scheduler;

    public k_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
