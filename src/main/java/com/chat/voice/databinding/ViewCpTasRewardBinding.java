/*
 * Binds the layout with a LinearLayout root holding an icon image and a value text. The inflate
 * overloads create the tree, attach it only on request, and delegate to bind. bind finds both
 * children by id and either returns the holder or throws with the resource name of the first one
 * missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ViewCpTasRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvValue;

    private ViewCpTasRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCpTasRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCpTasRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attachment happens below via addView, which needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R$layout.view_cp_tas_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCpTasRewardBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id set to the view sought, so the message after the block
        // names exactly that child.
        missingId: {
            // The icon is looked up before the value text, so when both are absent only ivIcon is
            // reported.
            id = R$id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R$id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other type throws ClassCastException after
            // both children are found.
            return new ViewCpTasRewardBinding((LinearLayout) rootView, ivIcon, tvValue);
        }
        // Turns the numeric id left by the break into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
