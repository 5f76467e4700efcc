// Stands for Glide: c(context) = getRetriever; the chain .g(fragment).i().u(res).t(view) = get, asGif, load, into.
package c.c.a;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b {
    private b() {
    }

    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    // RequestManagerRetriever: g = get(Fragment).
    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Manager g(Fragment fragment) {
            return new Manager(retriever.get(fragment));
        }
    }

    // RequestManager: i = asGif.
    public static final class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public GifRequest i() {
            return new GifRequest(manager.asGif());
        }
    }

    // RequestBuilder<GifDrawable>: u = load(resource id), t = into(view).
    public static final class GifRequest {
        private final RequestBuilder<GifDrawable> builder;

        GifRequest(RequestBuilder<GifDrawable> builder) {
            this.builder = builder;
        }

        public GifRequest u(Integer resourceId) {
            return new GifRequest(builder.load(resourceId));
        }

        public void t(ImageView view) {
            builder.into(view);
        }
    }
}
