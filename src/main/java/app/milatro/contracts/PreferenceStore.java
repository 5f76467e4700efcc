package app.milatro.contracts;

import app.push.EverydayPush;

public interface PreferenceStore {
    long getLastCleanTime();

    int getCleanCount();

    EverydayPush getHistoryEntry(int index);

    /**
     * This is a boxed Long, so implementations may return null here.
     */
    Long  getPendingBytes();

    void setRetryCount(int count);

    int getRetryCount();

    void  setLastCleanTime(long l);
}
