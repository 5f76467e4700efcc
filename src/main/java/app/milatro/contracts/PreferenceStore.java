/*
 * Synchronous contract for stored push values, where getFirstRunTime alone returns a boxed Long
 * instead of a primitive.
 */
package app.milatro.contracts;

import app.push.EverydayPush;

public interface PreferenceStore {
    long getPushSentDay();

    int getLastSentId();

    EverydayPush getPush(int index);

    Long  getFirstRunTime();

    void setLastSentId(int count);

    int getPushCount();

    void  setPushSentDay(long l);
}
