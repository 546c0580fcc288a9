/*
 * Wraps one inflated chat-item layout and gives typed, non-null references to its root and its
 * named child views. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which resolves every child by
 * resource id and only then calls the private constructor. A binding therefore exists only when
 * every lookup succeeded, and its fields never change afterwards. The first absent view stops
 * binding with an exception that names that view's resource.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.RoomChatFaceView;

public final class ItemRoomChatBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view. bind stores this same FrameLayout in flChatItem, so both
   * references always point at one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEnterCarMsg;

  @NonNull
  public final RoomChatFaceView faceViewChat;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so changing it, for
   * example its visibility, affects the whole item.
   */
  @NonNull
  public final FrameLayout flChatItem;

  @NonNull
  public final FrameLayout flGuessing;

  @NonNull
  public final FrameLayout flRoomLevelUp;

  @NonNull
  public final ImageView ivBqbEmo;

  @NonNull
  public final ImageView ivChatHead;

  @NonNull
  public final ImageView ivEnterBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGift;

  /**
   * Typed as a TextView despite its iv prefix; each field's type follows the view declared in the
   * layout, not the name.
   */
  @NonNull
  public final TextView ivGiftCount;

  @NonNull
  public final ImageView ivGuess;

  @NonNull
  public final ImageView ivGuessGift;

  @NonNull
  public final ImageView ivGuessPk;

  @NonNull
  public final ImageView ivRoomLevel;

  @NonNull
  public final ImageView ivWorthGift;

  @NonNull
  public final ImageView ivWorthHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LevelView levelView1;

  @NonNull
  public final LinearLayout llChatContent;

  @NonNull
  public final LinearLayout llGameGo;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGuessBg;

  /**
   * A ConstraintLayout despite the ll prefix, as is llUserMsg; casting either to LinearLayout
   * would fail.
   */
  @NonNull
  public final ConstraintLayout llImageTabs;

  /**
   * A TextView, not a layout, despite the ll prefix.
   */
  @NonNull
  public final TextView llSayHello;

  @NonNull
  public final LinearLayout llSweetChat;

  @NonNull
  public final ConstraintLayout llUserMsg;

  @NonNull
  public final TextView tvChatMsg;

  @NonNull
  public final TextView tvChatNickname;

  @NonNull
  public final TextView tvDiamondWorth;

  @NonNull
  public final TextView tvEnterHint;

  @NonNull
  public final TextView tvEnterRoomCarName;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGuessHint;

  @NonNull
  public final TextView tvRoomLevelUpHint;

  @NonNull
  public final TextView tvSysMsg;

  @NonNull
  public final TextView tvWorthDesc;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * view was found. The constructor only stores references and runs no checks of its own, relying
   * on bind for the non-null guarantee.
   */
  private ItemRoomChatBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEnterCarMsg, @NonNull RoomChatFaceView faceViewChat,
      @NonNull FrameLayout flChatItem, @NonNull FrameLayout flGuessing,
      @NonNull FrameLayout flRoomLevelUp, @NonNull ImageView ivBqbEmo, @NonNull ImageView ivChatHead,
      @NonNull ImageView ivEnterBg, @NonNull ImageView ivGameIcon, @NonNull ImageView ivGift,
      @NonNull TextView ivGiftCount, @NonNull ImageView ivGuess, @NonNull ImageView ivGuessGift,
      @NonNull ImageView ivGuessPk, @NonNull ImageView ivRoomLevel, @NonNull ImageView ivWorthGift,
      @NonNull ImageView ivWorthHead, @NonNull LevelView levelView, @NonNull LevelView levelView1,
      @NonNull LinearLayout llChatContent, @NonNull LinearLayout llGameGo,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llGuessBg,
      @NonNull ConstraintLayout llImageTabs, @NonNull TextView llSayHello,
      @NonNull LinearLayout llSweetChat, @NonNull ConstraintLayout llUserMsg,
      @NonNull TextView tvChatMsg, @NonNull TextView tvChatNickname,
      @NonNull TextView tvDiamondWorth, @NonNull TextView tvEnterHint,
      @NonNull TextView tvEnterRoomCarName, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGuessHint, @NonNull TextView tvRoomLevelUpHint,
      @NonNull TextView tvSysMsg, @NonNull TextView tvWorthDesc) {
    this.rootView = rootView;
    this.clEnterCarMsg = clEnterCarMsg;
    this.faceViewChat = faceViewChat;
    this.flChatItem = flChatItem;
    this.flGuessing = flGuessing;
    this.flRoomLevelUp = flRoomLevelUp;
    this.ivBqbEmo = ivBqbEmo;
    this.ivChatHead = ivChatHead;
    this.ivEnterBg = ivEnterBg;
    this.ivGameIcon = ivGameIcon;
    this.ivGift = ivGift;
    this.ivGiftCount = ivGiftCount;
    this.ivGuess = ivGuess;
    this.ivGuessGift = ivGuessGift;
    this.ivGuessPk = ivGuessPk;
    this.ivRoomLevel = ivRoomLevel;
    this.ivWorthGift = ivWorthGift;
    this.ivWorthHead = ivWorthHead;
    this.levelView = levelView;
    this.levelView1 = levelView1;
    this.llChatContent = llChatContent;
    this.llGameGo = llGameGo;
    this.llGift = llGift;
    this.llGuessBg = llGuessBg;
    this.llImageTabs = llImageTabs;
    this.llSayHello = llSayHello;
    this.llSweetChat = llSweetChat;
    this.llUserMsg = llUserMsg;
    this.tvChatMsg = tvChatMsg;
    this.tvChatNickname = tvChatNickname;
    this.tvDiamondWorth = tvDiamondWorth;
    this.tvEnterHint = tvEnterHint;
    this.tvEnterRoomCarName = tvEnterRoomCarName;
    this.tvGiftCount = tvGiftCount;
    this.tvGuessHint = tvGuessHint;
    this.tvRoomLevelUpHint = tvRoomLevelUpHint;
    this.tvSysMsg = tvSysMsg;
    this.tvWorthDesc = tvWorthDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so the inflater returns this item's own root, which bind
    // needs, rather than the parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R$layout.item_room_chat, parent, false);
    // Attaching is done by hand after inflation. Passing true requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required view fails here as well, so inflate never returns a partial
    // binding.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, for example one inflated elsewhere. rootView
   * must be a FrameLayout and must contain every required id below it, or an exception is thrown.
   */
  @NonNull
  public static ItemRoomChatBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, and the error message can name it.
    int id;
    // Each step assigns id first and then breaks out on null. The order of lookups decides which
    // view is reported when several are missing: if both faceViewChat and tvSysMsg are absent, the
    // message names faceViewChat.
    missingId: {
      id = R$id.clEnterCarMsg;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is taken by a cast further down. The result type is inferred from the variable,
      // so a view of another class at this id fails with a ClassCastException.
      ConstraintLayout clEnterCarMsg = ViewBindings.findChildViewById(rootView, id);
      if (clEnterCarMsg == null) {
        break missingId;
      }

      id = R$id.faceViewChat;
      RoomChatFaceView faceViewChat = ViewBindings.findChildViewById(rootView, id);
      if (faceViewChat == null) {
        break missingId;
      }

      // Reached only after the first two lookups succeed, so a missing clEnterCarMsg or
      // faceViewChat is reported before this cast is tried. A root that is a ViewGroup but not a
      // FrameLayout fails here with a ClassCastException instead of the missing-view exception.
      FrameLayout flChatItem = (FrameLayout) rootView;

      id = R$id.flGuessing;
      FrameLayout flGuessing = ViewBindings.findChildViewById(rootView, id);
      if (flGuessing == null) {
        break missingId;
      }

      id = R$id.flRoomLevelUp;
      FrameLayout flRoomLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (flRoomLevelUp == null) {
        break missingId;
      }

      id = R$id.ivBqbEmo;
      ImageView ivBqbEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivBqbEmo == null) {
        break missingId;
      }

      id = R$id.ivChatHead;
      ImageView ivChatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatHead == null) {
        break missingId;
      }

      id = R$id.ivEnterBg;
      ImageView ivEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterBg == null) {
        break missingId;
      }

      id = R$id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R$id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R$id.ivGiftCount;
      TextView ivGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCount == null) {
        break missingId;
      }

      id = R$id.ivGuess;
      ImageView ivGuess = ViewBindings.findChildViewById(rootView, id);
      if (ivGuess == null) {
        break missingId;
      }

      id = R$id.ivGuessGift;
      ImageView ivGuessGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessGift == null) {
        break missingId;
      }

      id = R$id.ivGuessPk;
      ImageView ivGuessPk = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessPk == null) {
        break missingId;
      }

      id = R$id.ivRoomLevel;
      ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R$id.ivWorthGift;
      ImageView ivWorthGift = ViewBindings.findChildViewById(rootView, id);
      if (ivWorthGift == null) {
        break missingId;
      }

      id = R$id.ivWorthHead;
      ImageView ivWorthHead = ViewBindings.findChildViewById(rootView, id);
      if (ivWorthHead == null) {
        break missingId;
      }

      // levelView and levelView1 are separate ids resolved one after the other, and both are
      // required.
      id = R$id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R$id.levelView1;
      LevelView levelView1 = ViewBindings.findChildViewById(rootView, id);
      if (levelView1 == null) {
        break missingId;
      }

      id = R$id.llChatContent;
      LinearLayout llChatContent = ViewBindings.findChildViewById(rootView, id);
      if (llChatContent == null) {
        break missingId;
      }

      id = R$id.llGameGo;
      LinearLayout llGameGo = ViewBindings.findChildViewById(rootView, id);
      if (llGameGo == null) {
        break missingId;
      }

      id = R$id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R$id.llGuessBg;
      LinearLayout llGuessBg = ViewBindings.findChildViewById(rootView, id);
      if (llGuessBg == null) {
        break missingId;
      }

      id = R$id.llImageTabs;
      ConstraintLayout llImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (llImageTabs == null) {
        break missingId;
      }

      id = R$id.llSayHello;
      TextView llSayHello = ViewBindings.findChildViewById(rootView, id);
      if (llSayHello == null) {
        break missingId;
      }

      id = R$id.llSweetChat;
      LinearLayout llSweetChat = ViewBindings.findChildViewById(rootView, id);
      if (llSweetChat == null) {
        break missingId;
      }

      id = R$id.llUserMsg;
      ConstraintLayout llUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (llUserMsg == null) {
        break missingId;
      }

      id = R$id.tvChatMsg;
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsg == null) {
        break missingId;
      }

      id = R$id.tvChatNickname;
      TextView tvChatNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNickname == null) {
        break missingId;
      }

      id = R$id.tvDiamondWorth;
      TextView tvDiamondWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondWorth == null) {
        break missingId;
      }

      id = R$id.tvEnterHint;
      TextView tvEnterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterHint == null) {
        break missingId;
      }

      id = R$id.tvEnterRoomCarName;
      TextView tvEnterRoomCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoomCarName == null) {
        break missingId;
      }

      // Distinct from ivGiftCount: both are TextViews with their own ids, and each must be
      // present.
      id = R$id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R$id.tvGuessHint;
      TextView tvGuessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessHint == null) {
        break missingId;
      }

      id = R$id.tvRoomLevelUpHint;
      TextView tvRoomLevelUpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevelUpHint == null) {
        break missingId;
      }

      id = R$id.tvSysMsg;
      TextView tvSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsg == null) {
        break missingId;
      }

      id = R$id.tvWorthDesc;
      TextView tvWorthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWorthDesc == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. rootView is cast
      // again here, and this cast cannot fail because the same cast already succeeded for
      // flChatItem.
      return new ItemRoomChatBinding((FrameLayout) rootView, clEnterCarMsg, faceViewChat,
          flChatItem, flGuessing, flRoomLevelUp, ivBqbEmo, ivChatHead, ivEnterBg, ivGameIcon,
          ivGift, ivGiftCount, ivGuess, ivGuessGift, ivGuessPk, ivRoomLevel, ivWorthGift,
          ivWorthHead, levelView, levelView1, llChatContent, llGameGo, llGift, llGuessBg,
          llImageTabs, llSayHello, llSweetChat, llUserMsg, tvChatMsg, tvChatNickname,
          tvDiamondWorth, tvEnterHint, tvEnterRoomCarName, tvGiftCount, tvGuessHint,
          tvRoomLevelUpHint, tvSysMsg, tvWorthDesc);
    }
    // Runs only after a break. id holds the failing resource id, and getResourceName turns it into
    // the full resource name, so the message identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that handles a mismatched layout must catch that
    // type. Nothing is returned and no partial binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
