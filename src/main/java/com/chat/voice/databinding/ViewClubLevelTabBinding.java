/*
 * Wraps the club level tab layout, whose LinearLayout root carries a tab text and a line view.
 * inflate builds the tree and passes it to bind, which resolves the two children by id and throws
 * if either is missing. The tab container field is not a separate child: it is the root itself.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ViewClubLevelTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; bind casts the root rather than looking this view up.
     */
    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TextView tvTab;

    @NonNull
    public final View viewLine;

    private ViewClubLevelTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
            @NonNull TextView tvTab, @NonNull View viewLine) {
        this.rootView = rootView;
        this.llTab = llTab;
        this.tvTab = tvTab;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClubLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClubLevelTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching happens below, and a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R$layout.view_club_level_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClubLevelTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root, so it is taken by cast, not by a child lookup. No id is
            // set for it, so a root of the wrong type fails with ClassCastException rather than
            // the missing-view message.
            LinearLayout ll_tab = (LinearLayout) rootView;

            // Lookups run in order and stop at the first miss. For example, a tree with tvTab but
            // no viewLine leaves id set to viewLine, and the exception names that resource.
            id = R$id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            id = R$id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ViewClubLevelTabBinding((LinearLayout) rootView, ll_tab, tvTab, viewLine);
        }
        // Reached only through a break out of the block above, with id holding the absent view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
