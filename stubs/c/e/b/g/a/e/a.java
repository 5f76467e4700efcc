// Stands for Play Core's ReviewManager: b = requestReviewFlow, a = launchReviewFlow.
package c.e.b.g.a.e;

import android.app.Activity;

import c.e.b.g.a.g.r;

import com.google.android.play.core.review.ReviewInfo;

public interface a {
    r<ReviewInfo> b();

    r<Void> a(Activity activity, ReviewInfo reviewInfo);
}
