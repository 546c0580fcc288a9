/*
 * Binds the discover layout, whose root is a ScrollView, to typed final references to its views.
 * The inflate overloads build the view tree from the layout resource and pass it to bind; bind can
 * also be called on a tree built elsewhere. bind finds each of the 19 child views by id in a fixed
 * order. It stops at the first absent one and throws an error naming it; otherwise it builds the
 * binding through the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;

public final class FragmentDiscoverBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot; its ScrollView type lets callers use scrolling
   * methods on the root without a cast.
   */
  @NonNull

  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clGameLevel;

  @NonNull
  public final ConstraintLayout clGameRank;

  @NonNull
  public final AdvertSwitcher gameRankAs;

  @NonNull
  public final ImageView ivDecorateLeft;

  @NonNull
  public final ImageView ivDecorateRight;

  @NonNull
  public final ImageView ivGameLevelBg;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final RecyclerView rvProfitRecord;

  @NonNull
  public final TextView tvGameLevelName;

  @NonNull
  public final TextView tvGameUnlockLevel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvProfitRecord;

  @NonNull
  public final TextView tvUpgradeHint;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewProgressBg;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; it
   * only stores the references.
   */
  private FragmentDiscoverBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clGameLevel, @NonNull ConstraintLayout clGameRank,
      @NonNull AdvertSwitcher gameRankAs, @NonNull ImageView ivDecorateLeft,
      @NonNull ImageView ivDecorateRight, @NonNull ImageView ivGameLevelBg,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvPopular,
      @NonNull RecyclerView rvProfitRecord, @NonNull TextView tvGameLevelName,
      @NonNull TextView tvGameUnlockLevel, @NonNull TextView tvHistory,
      @NonNull TextView tvLevelName, @NonNull TextView tvNextLevel, @NonNull TextView tvPopular,
      @NonNull TextView tvProfitRecord, @NonNull TextView tvUpgradeHint, @NonNull View viewBg,
      @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.clGameLevel = clGameLevel;
    this.clGameRank = clGameRank;
    this.gameRankAs = gameRankAs;
    this.ivDecorateLeft = ivDecorateLeft;
    this.ivDecorateRight = ivDecorateRight;
    this.ivGameLevelBg = ivGameLevelBg;
    this.rvHistory = rvHistory;
    this.rvPopular = rvPopular;
    this.rvProfitRecord = rvProfitRecord;
    this.tvGameLevelName = tvGameLevelName;
    this.tvGameUnlockLevel = tvGameUnlockLevel;
    this.tvHistory = tvHistory;
    this.tvLevelName = tvLevelName;
    this.tvNextLevel = tvNextLevel;
    this.tvPopular = tvPopular;
    this.tvProfitRecord = tvProfitRecord;
    this.tvUpgradeHint = tvUpgradeHint;
    this.viewBg = viewBg;
    this.viewProgressBg = viewProgressBg;
  }

  /**
   * Returns the ScrollView root, which a host places into its hierarchy or returns as its content
   * view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater with attachment forced off, so layout parameters can come from
   * parent while adding is left to the step below.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // Attaching, when asked, happens before binding; bind then walks the same new tree in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the create-club binding, no field comes from the root itself; the root is cast to
   * ScrollView only at the return, so a missing child is reported before a wrong root type would
   * raise ClassCastException.
   */
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing
    // view, and the code after the block reads it.
    missingId: {
      id = R.id.clGameLevel;
      // findChildViewById yields null when no descendant carries the id; the result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead.
      ConstraintLayout clGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (clGameLevel == null) {
        break missingId;
      }

      id = R.id.clGameRank;
      ConstraintLayout clGameRank = ViewBindings.findChildViewById(rootView, id);
      if (clGameRank == null) {
        break missingId;
      }

      id = R.id.gameRankAs;
      AdvertSwitcher gameRankAs = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAs == null) {
        break missingId;
      }

      id = R.id.ivDecorateLeft;
      ImageView ivDecorateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateLeft == null) {
        break missingId;
      }

      id = R.id.ivDecorateRight;
      ImageView ivDecorateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateRight == null) {
        break missingId;
      }

      id = R.id.ivGameLevelBg;
      ImageView ivGameLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLevelBg == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvPopular;
      RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.rvProfitRecord;
      RecyclerView rvProfitRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvProfitRecord == null) {
        break missingId;
      }

      id = R.id.tvGameLevelName;
      TextView tvGameLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevelName == null) {
        break missingId;
      }

      id = R.id.tvGameUnlockLevel;
      TextView tvGameUnlockLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameUnlockLevel == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvProfitRecord;
      TextView tvProfitRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRecord == null) {
        break missingId;
      }

      id = R.id.tvUpgradeHint;
      TextView tvUpgradeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeHint == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Last of the 19 lookups; passing it is the only way to reach the return.
      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since several share a type and a
      // swap would compile but bind fields to the wrong views.
      return new FragmentDiscoverBinding((ScrollView) rootView, clGameLevel, clGameRank, gameRankAs,
          ivDecorateLeft, ivDecorateRight, ivGameLevelBg, rvHistory, rvPopular, rvProfitRecord,
          tvGameLevelName, tvGameUnlockLevel, tvHistory, tvLevelName, tvNextLevel, tvPopular,
          tvProfitRecord, tvUpgradeHint, viewBg, viewProgressBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding ever holds a null field; if tvPopular is absent, for example,
    // id is still R.id.tvPopular, and the message ends with that view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
