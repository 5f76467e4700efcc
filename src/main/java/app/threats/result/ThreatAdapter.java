/*
 * Shows a list of Threat entries in a RecyclerView, one cell_threat row per entry. Each row shows
 * the app icon looked up by package name, the app name, and a risk label whose text and color both
 * come from the threat's risk level. The list is a public mutable field: owners edit it directly
 * and then call a notify method. A row tap passes its Threat to the optional listener through
 * ThreatItemClickListener.
 */
package app.threats.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.util.NativeAdUtilsKt;
import app.threat.model.Threat;

import com.teltator.security.antivirus.milatro.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThreatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the tapped Threat and may stay null, in which case taps do nothing. The fragment
     * sets it to a ThreatSelectedHandler.
     */
    public Function1<? super Threat, Unit> listener;
    /**
     * Backing list, read by position in onBindViewHolder and by size in getItemCount. Whoever
     * changes it must notify afterwards, as the fragment and ThreatRemovedListener do.
     */
    public List<Threat> threats = new ArrayList<>();

    /**
     * Finds its three child views once, when the row is created, so binding does not search the
     * view tree again.
     */
    public final class ThreatViewHolder extends RecyclerView.ViewHolder {
        public final ImageView appImage;
        public final TextView appName;
        public final TextView riskText;

        public ThreatViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.appImage = (ImageView) view.findViewById(R.id.imageViewAppImage);
            this.appName = (TextView) view.findViewById(R.id.textViewAppName);
            this.riskText = (TextView) view.findViewById(R.id.textViewRisk);
        }

        /**
         * Lets a click listener reach the adapter, and through it the current listener, at click
         * time rather than capturing the listener when the row was bound.
         */
        public ThreatAdapter getAdapter() {
            return ThreatAdapter.this;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder a0Var, int i) {
        // The cast holds because onCreateViewHolder returns only ThreatViewHolder and the adapter
        // uses a single view type.
        ThreatViewHolder threatViewHolder = (ThreatViewHolder) a0Var;
        Intrinsics.checkNotNullParameter(threatViewHolder, "holder");
        Threat threat = this.threats.get(i);
        Intrinsics.checkNotNullParameter(threat, "threat");
        // Each bind installs a new listener holding this position's Threat. It replaces the
        // listener left from the row's previous binding when the view is recycled.
        threatViewHolder.itemView.setOnClickListener(new ThreatItemClickListener(threatViewHolder, threat));
        View view = threatViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        Context context = view.getContext();
        ImageView imageView = threatViewHolder.appImage;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageView.setImageDrawable(NativeAdUtilsKt.getAppIcon(context, threat.packageName));
        TextView textView = threatViewHolder.appName;
        Intrinsics.checkNotNullExpressionValue(textView, "textViewAppName");
        textView.setText(threat.appName);
        // Color and title both come from riskLevel, so the label's text and color always describe
        // the same level.
        threatViewHolder.riskText.setTextColor(ContextCompat.getColor(context, threat.riskLevel.colorRes));
        TextView textView2 = threatViewHolder.riskText;
        Intrinsics.checkNotNullExpressionValue(textView2, "textViewRisk");
        textView2.setText(context.getString(threat.riskLevel.titleRes));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.threats.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_threat, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ThreatViewHolder(inflate);
    }
}
