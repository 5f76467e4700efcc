// Stands for FirebaseRemoteConfigSettings: b = its Builder, b.a = setMinimumFetchIntervalInSeconds.
package c.e.d.c0;

public final class l_2 {
    final long minimumFetchIntervalInSeconds;

    public l_2(b builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class b {
        long minimumFetchIntervalInSeconds = 43200L;

        public b a(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
