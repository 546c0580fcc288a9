/*
 * Binds the club tag layout, a ConstraintLayout root with a delete icon and a tag text. The
 * inflate overloads create the tree, attach it only on request, and hand it to bind. bind finds
 * the two children by resource id in a set order and either returns the holder or throws for the
 * first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ViewClubTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTagDelete;

    @NonNull
    public final TextView tvTag;

    private ViewClubTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTagDelete, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivTagDelete = ivTagDelete;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClubTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClubTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached by hand below, so a
        // true flag requires a non-null parent.
        View root = inflater.inflate(R$layout.view_club_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClubTagBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out of this labeled block with id holding that view's id, which is used
        // for the message after it.
        missingId: {
            // The delete icon is checked first; if both views are absent, only ivTagDelete is
            // named.
            id = R$id.ivTagDelete;
            ImageView ivTagDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivTagDelete == null) {
                break missingId;
            }

            id = R$id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException after both lookups succeed.
            return new ViewClubTagBinding((ConstraintLayout) rootView, ivTagDelete, tvTag);
        }
        // Converts the numeric id of the missing child into its full resource name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
