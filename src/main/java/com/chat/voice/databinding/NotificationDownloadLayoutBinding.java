/*
 * Holds typed references to the views of the notification download layout: a RelativeLayout root
 * with an image, a name text, a progress bar and a progress text. Both inflate overloads end in
 * bind, which looks up each child by resource id in a fixed order. It either builds the holder or
 * throws, naming the first id it could not find. The fields are final, so an instance stays tied
 * to the one view tree it was bound to.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class NotificationDownloadLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvProgress;

    private NotificationDownloadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView name, @NonNull ProgressBar progressbar,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.progressbar = progressbar;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, so the parent only
        // supplies layout params. The root is then added by hand below, so root stays the layout's
        // own top view and is never the parent that an attaching inflate would return.
        View root = inflater.inflate(R$layout.notification_download_layout, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDownloadLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the view it was
        // seeking, so the code after the block knows which one to report.
        missingId: {
            id = R$id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R$id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R$id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R$id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout; any other type throws
            // ClassCastException here, after all four children were found.
            return new NotificationDownloadLayoutBinding((RelativeLayout) rootView, image, name,
                    progressbar, tvProgress);
        }
        // Reached only through a break. For example, if the image is found but the name is
        // missing, id holds the name id and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
