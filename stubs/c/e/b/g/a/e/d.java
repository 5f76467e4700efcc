// Stands for Play Core's ReviewManager implementation: hands both calls on to the served ReviewManager.
package c.e.b.g.a.e;

import android.app.Activity;

import c.e.b.g.a.g.r;

import com.google.android.play.core.review.ReviewInfo;

public final class d implements a {
    private final h_2 client;

    public d(h_2 client) {
        this.client = client;
    }

    @Override
    public r<ReviewInfo> b() {
        return new r<>(client.manager.requestReviewFlow());
    }

    @Override
    public r<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return new r<>(client.manager.launchReviewFlow(activity, reviewInfo));
    }
}
