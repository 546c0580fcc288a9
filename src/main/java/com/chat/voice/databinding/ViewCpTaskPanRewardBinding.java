/*
 * Binds the layout with a LinearLayout root holding an arrow, a head and a reward image, a name
 * text and a reward description text. The moving item container field is the root itself. inflate
 * builds the tree and passes it to bind. bind resolves the five children in order and takes the
 * container by cast midway through. It either returns the holder or throws naming the first
 * missing id.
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

public final class ViewCpTaskPanRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivReward;

    /**
     * Same object as rootView; bind casts the root rather than finding a child with this name.
     */
    @NonNull
    public final LinearLayout llMoveItem;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRewardDesc;

    private ViewCpTaskPanRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivHead, @NonNull ImageView ivReward,
            @NonNull LinearLayout llMoveItem, @NonNull TextView tvName,
            @NonNull TextView tvRewardDesc) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivHead = ivHead;
        this.ivReward = ivReward;
        this.llMoveItem = llMoveItem;
        this.tvName = tvName;
        this.tvRewardDesc = tvRewardDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCpTaskPanRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCpTaskPanRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply only layout params; with the flag
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R$layout.view_cp_task_pan_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCpTaskPanRewardBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id holding the view being sought, which the
        // code after the block reports.
        missingId: {
            id = R$id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R$id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R$id.ivReward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            // The cast sits between the lookups and sets no id. A root that is not a LinearLayout
            // therefore throws ClassCastException once the three images are found, before tvName
            // and tvRewardDesc are checked, so their absence is never reported in that case.
            LinearLayout ll_move_item = (LinearLayout) rootView;

            // For example, a tree with all three images but no tvName leaves id at tvName, and the
            // exception names it.
            id = R$id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R$id.tvRewardDesc;
            TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardDesc == null) {
                break missingId;
            }

            // rootView is passed both as the root and as llMoveItem, so the two fields refer to
            // one view.
            return new ViewCpTaskPanRewardBinding((LinearLayout) rootView, ivArrow, ivHead, ivReward,
                    ll_move_item, tvName, tvRewardDesc);
        }
        // Reached only through a break; id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
