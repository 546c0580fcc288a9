/*
 * Holds typed references to the views of the dialog_room_setting layout. The root ConstraintLayout
 * is exposed both through getRoot and as clBg, alongside twenty-five child views: scroll rows,
 * image buttons, linear containers, three RecyclerViews, a MagicIndicator and labels. inflate
 * creates the tree from that layout and passes it to bind. bind casts the root first, then looks
 * up the twenty-five children in field order. It aborts with the resource name of the first one
 * missing. Because construction happens only after every lookup succeeds, all fields are non-null.
 * The holder adds no state of its own, so callers must attach adapters and listeners themselves.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class DialogRoomSettingBinding implements ViewBinding {
  /**
   * Same object as clBg; bind casts the root once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Root view itself rather than a looked-up child, so any change made through clBg also applies
   * to getRoot.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final HorizontalScrollView hsRoomGame;

  @NonNull
  public final HorizontalScrollView hsRoomType;

  @NonNull
  public final ImageView ivRoomBackground;

  @NonNull
  public final ImageView ivRoomBlacklist;

  @NonNull
  public final ImageView ivRoomBroadcast;

  @NonNull
  public final ImageView ivRoomClearMsg;

  @NonNull
  public final ImageView ivRoomEnterInvisible;

  @NonNull
  public final ImageView ivRoomMusic;

  @NonNull
  public final ImageView ivRoomRedPackage;

  @NonNull
  public final ImageView ivRoomSeatStar;

  @NonNull
  public final ImageView ivRoomVoice;

  @NonNull
  public final LinearLayout llGameTypes;

  @NonNull
  public final LinearLayout llOtherHint1;

  @NonNull
  public final LinearLayout llOtherHint2;

  @NonNull
  public final LinearLayout llRoomSetting;

  @NonNull
  public final LinearLayout llRoomTypes;

  @NonNull
  public final MagicIndicator magicTab;

  /**
   * Only located here; this holder sets no adapter or layout manager on any of the three
   * RecyclerViews. Each shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvHotGame;

  @NonNull
  public final RecyclerView rvInteractGame;

  @NonNull
  public final RecyclerView rvPartyGame;

  @NonNull
  public final TextView tvHotGame;

  @NonNull
  public final TextView tvInteractGame;

  @NonNull
  public final TextView tvPartyGame;

  @NonNull
  public final TextView tvRoomGameMode;

  @NonNull
  public final TextView tvRoomMode;

  /**
   * Receives the root twice, as rootView and clBg, both the same object when called from bind.
   */
  private DialogRoomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull HorizontalScrollView hsRoomGame,
      @NonNull HorizontalScrollView hsRoomType, @NonNull ImageView ivRoomBackground,
      @NonNull ImageView ivRoomBlacklist, @NonNull ImageView ivRoomBroadcast,
      @NonNull ImageView ivRoomClearMsg, @NonNull ImageView ivRoomEnterInvisible,
      @NonNull ImageView ivRoomMusic, @NonNull ImageView ivRoomRedPackage,
      @NonNull ImageView ivRoomSeatStar, @NonNull ImageView ivRoomVoice,
      @NonNull LinearLayout llGameTypes, @NonNull LinearLayout llOtherHint1,
      @NonNull LinearLayout llOtherHint2, @NonNull LinearLayout llRoomSetting,
      @NonNull LinearLayout llRoomTypes, @NonNull MagicIndicator magicTab,
      @NonNull RecyclerView rvHotGame, @NonNull RecyclerView rvInteractGame,
      @NonNull RecyclerView rvPartyGame, @NonNull TextView tvHotGame,
      @NonNull TextView tvInteractGame, @NonNull TextView tvPartyGame,
      @NonNull TextView tvRoomGameMode, @NonNull TextView tvRoomMode) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.hsRoomGame = hsRoomGame;
    this.hsRoomType = hsRoomType;
    this.ivRoomBackground = ivRoomBackground;
    this.ivRoomBlacklist = ivRoomBlacklist;
    this.ivRoomBroadcast = ivRoomBroadcast;
    this.ivRoomClearMsg = ivRoomClearMsg;
    this.ivRoomEnterInvisible = ivRoomEnterInvisible;
    this.ivRoomMusic = ivRoomMusic;
    this.ivRoomRedPackage = ivRoomRedPackage;
    this.ivRoomSeatStar = ivRoomSeatStar;
    this.ivRoomVoice = ivRoomVoice;
    this.llGameTypes = llGameTypes;
    this.llOtherHint1 = llOtherHint1;
    this.llOtherHint2 = llOtherHint2;
    this.llRoomSetting = llRoomSetting;
    this.llRoomTypes = llRoomTypes;
    this.magicTab = magicTab;
    this.rvHotGame = rvHotGame;
    this.rvInteractGame = rvInteractGame;
    this.rvPartyGame = rvPartyGame;
    this.tvHotGame = tvHotGame;
    this.tvInteractGame = tvInteractGame;
    this.tvPartyGame = tvPartyGame;
    this.tvRoomGameMode = tvRoomGameMode;
    this.tvRoomMode = tvRoomMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params are still derived from parent while the attach is
    // done below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied trees get the same checks, so both inflate overloads fail
    // the same way on a mismatched layout.
    return bind(root);
  }

  @NonNull
  public static DialogRoomSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-ID check.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // id is updated before each lookup so that a break leaves it naming the view that failed.
      // Nothing after the first miss is searched.
      id = R.id.hsRoomGame;
      // findChildViewById searches below rootView, excluding the root, and yields null when no
      // view has the ID.
      HorizontalScrollView hsRoomGame = ViewBindings.findChildViewById(rootView, id);
      if (hsRoomGame == null) {
        break missingId;
      }

      id = R.id.hsRoomType;
      HorizontalScrollView hsRoomType = ViewBindings.findChildViewById(rootView, id);
      if (hsRoomType == null) {
        break missingId;
      }

      id = R.id.ivRoomBackground;
      ImageView ivRoomBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBackground == null) {
        break missingId;
      }

      id = R.id.ivRoomBlacklist;
      ImageView ivRoomBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBlacklist == null) {
        break missingId;
      }

      id = R.id.ivRoomBroadcast;
      ImageView ivRoomBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBroadcast == null) {
        break missingId;
      }

      id = R.id.ivRoomClearMsg;
      ImageView ivRoomClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomClearMsg == null) {
        break missingId;
      }

      id = R.id.ivRoomEnterInvisible;
      ImageView ivRoomEnterInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEnterInvisible == null) {
        break missingId;
      }

      id = R.id.ivRoomMusic;
      ImageView ivRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMusic == null) {
        break missingId;
      }

      id = R.id.ivRoomRedPackage;
      ImageView ivRoomRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRedPackage == null) {
        break missingId;
      }

      id = R.id.ivRoomSeatStar;
      ImageView ivRoomSeatStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSeatStar == null) {
        break missingId;
      }

      id = R.id.ivRoomVoice;
      ImageView ivRoomVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomVoice == null) {
        break missingId;
      }

      id = R.id.llGameTypes;
      LinearLayout llGameTypes = ViewBindings.findChildViewById(rootView, id);
      if (llGameTypes == null) {
        break missingId;
      }

      id = R.id.llOtherHint1;
      LinearLayout llOtherHint1 = ViewBindings.findChildViewById(rootView, id);
      if (llOtherHint1 == null) {
        break missingId;
      }

      id = R.id.llOtherHint2;
      LinearLayout llOtherHint2 = ViewBindings.findChildViewById(rootView, id);
      if (llOtherHint2 == null) {
        break missingId;
      }

      id = R.id.llRoomSetting;
      LinearLayout llRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSetting == null) {
        break missingId;
      }

      id = R.id.llRoomTypes;
      LinearLayout llRoomTypes = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTypes == null) {
        break missingId;
      }

      id = R.id.magicTab;
      // The result is assigned to a MagicIndicator variable, so a view with this ID of another
      // type throws ClassCastException here, not the missing-ID error.
      MagicIndicator magicTab = ViewBindings.findChildViewById(rootView, id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.rvHotGame;
      // The three RecyclerView lookups each need their own ID. Two rows sharing one ID would make
      // findChildViewById return whichever it meets first.
      RecyclerView rvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGame == null) {
        break missingId;
      }

      id = R.id.rvInteractGame;
      RecyclerView rvInteractGame = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractGame == null) {
        break missingId;
      }

      id = R.id.rvPartyGame;
      RecyclerView rvPartyGame = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyGame == null) {
        break missingId;
      }

      id = R.id.tvHotGame;
      TextView tvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGame == null) {
        break missingId;
      }

      id = R.id.tvInteractGame;
      TextView tvInteractGame = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractGame == null) {
        break missingId;
      }

      id = R.id.tvPartyGame;
      TextView tvPartyGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyGame == null) {
        break missingId;
      }

      id = R.id.tvRoomGameMode;
      TextView tvRoomGameMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomGameMode == null) {
        break missingId;
      }

      id = R.id.tvRoomMode;
      TextView tvRoomMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMode == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. rootView is cast again here, giving the
      // same object already held in clBg.
      return new DialogRoomSettingBinding((ConstraintLayout) rootView, clBg, hsRoomGame, hsRoomType,
          ivRoomBackground, ivRoomBlacklist, ivRoomBroadcast, ivRoomClearMsg, ivRoomEnterInvisible,
          ivRoomMusic, ivRoomRedPackage, ivRoomSeatStar, ivRoomVoice, llGameTypes, llOtherHint1,
          llOtherHint2, llRoomSetting, llRoomTypes, magicTab, rvHotGame, rvInteractGame,
          rvPartyGame, tvHotGame, tvInteractGame, tvPartyGame, tvRoomGameMode, tvRoomMode);
    }
    // getResourceName maps the numeric ID to package:type/entry form. For example, a missing
    // tvRoomMode yields a message ending in id/tvRoomMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
