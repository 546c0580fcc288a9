/*
 * Gives typed access to the views of the dialog_room_share layout: the root and four text entries.
 * Callers either inflate the layout, which hands the new tree to bind, or call bind on a tree they
 * already have. bind looks up each required child by id and reaches the private constructor only
 * when all are found, so a returned instance holds no null view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind takes it from the root itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final TextView tvShareFb;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareTiktok;

  @NonNull
  public final TextView tvShareWhatUp;

  private DialogRoomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull TextView tvShareFb,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareTiktok,
      @NonNull TextView tvShareWhatUp) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.tvShareFb = tvShareFb;
    this.tvShareFriend = tvShareFriend;
    this.tvShareTiktok = tvShareTiktok;
    this.tvShareWhatUp = tvShareWhatUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the inflated root is what
    // gets bound. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomShareBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before any id is checked.
    ConstraintLayout clShare = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.tvShareFb;
      TextView tvShareFb = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFb == null) {
        break missingId;
      }

      id = R.id.tvShareFriend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tvShareTiktok;
      TextView tvShareTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTiktok == null) {
        break missingId;
      }

      id = R.id.tvShareWhatUp;
      TextView tvShareWhatUp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWhatUp == null) {
        break missingId;
      }

      return new DialogRoomShareBinding((ConstraintLayout) rootView, clShare, tvShareFb,
          tvShareFriend, tvShareTiktok, tvShareWhatUp);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
