/*
 * Shows a list of permissions in a RecyclerView, one cell_permission row per entry, each with an
 * icon, title and description taken from the permission's resource ids. The permissions list is
 * public and filled from outside, and the adapter does not watch it, so callers change its
 * contents and then call notifyDataSetChanged, as the fragment does. Each holder finds its row
 * views once and reuses them on every bind.
 */
package app.cyvelin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.threat.model.permission.Permission;

import com.teltator.security.antivirus.milatro.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder> {
    /**
     * getItemCount and onBindViewHolder both read this list, so a position is valid only while the
     * list matches what was last notified.
     */
    public final List<Permission> permissions = new ArrayList();

    @Override
    public void onBindViewHolder(PermissionViewHolder permissionViewHolder, int position) {
        PermissionViewHolder permissionViewHolder2 = permissionViewHolder;
        Permission permission = this.permissions.get(position);
        View view = permissionViewHolder2.itemView;
        Context context = view.getContext();
        // Resources come from the row's own context; iconRes, titleRes and descriptionRes must be
        // valid resource ids, or the lookups throw.
        Drawable drawable = context.getResources().getDrawable(permission.iconRes, null);
        ImageView imageView = permissionViewHolder2.appImageView;
        imageView.setImageDrawable(drawable);
        TextView textView = permissionViewHolder2.titleTextView;
        textView.setText(context.getString(permission.titleRes));
        TextView textView2 = permissionViewHolder2.descriptionTextView;
        textView2.setText(context.getString(permission.descriptionRes));
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so its layout params apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_permission, viewGroup, false);
        return new PermissionViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.permissions.size();
    }

    public static final class PermissionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView appImageView;
        public final TextView descriptionTextView;
        public final TextView titleTextView;

        public PermissionViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imageViewAppImage);
            this.appImageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.textViewPermissionTitle);
            this.titleTextView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.textViewPermissionDescription);
            this.descriptionTextView = (TextView) findViewById3;
        }
    }
}
