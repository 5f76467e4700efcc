// Stands for Play Core's review service client: the served ReviewManager (review 2.0.1) for a context.
package c.e.b.g.a.e;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class h_2 {
    final ReviewManager manager;

    public h_2(Context context) {
        this.manager = ReviewManagerFactory.create(context);
    }
}
