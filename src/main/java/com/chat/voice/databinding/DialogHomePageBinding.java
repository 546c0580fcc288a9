/*
 * Gives typed access to the views of the dialog_home_page layout, so callers can use each child
 * without looking it up again. The inflate overloads build the view tree from that layout
 * resource, attach it to a parent only when asked, and pass the root to bind. bind looks up each
 * child id under the root in a fixed order. It either returns one instance holding them all or
 * throws, naming the first id it could not find. The instance keeps no other state: its fields are
 * final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.common.view.LightningView;
import com.chat.common.view.MarqueeTextView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every public field is non-null and final, and is filled from the R.id entry of the same name by
 * bind, so code holding an instance never needs its own null checks on these views.
 */
public final class DialogHomePageBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; bind obtains it by casting the view it
     * was given, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as plain View, like clBg1, viewBottomDiff, viewLine and viewTopEmpty, so only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View clBg;

    @NonNull
    public final View clBg1;

    /**
     * Both constraint containers are found as descendants of the root, not as the root itself.
     */
    @NonNull
    public final ConstraintLayout clImageTabs;

    @NonNull
    public final ConstraintLayout clRelationBg;

    /**
     * Typed as the SVGAImageView class from the svgaplayer library, so that library's methods can
     * be called on it directly.
     */
    @NonNull
    public final SVGAImageView ivAnimBg;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBottomHead;

    @NonNull
    public final ImageView ivBottomHeadCp;

    @NonNull
    public final ImageView ivCpMedal;

    @NonNull
    public final ImageView ivEnterRoom;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageView ivFriendlyLevel;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivGift;

    /**
     * Typed as HeadWearImageView from com.chat.common.view, as is ivLoverHead, rather than as a
     * plain ImageView.
     */
    @NonNull
    public final HeadWearImageView ivHead;

    @NonNull
    public final ImageView ivHomePage;

    @NonNull
    public final ImageView ivInteract;

    @NonNull
    public final HeadWearImageView ivLoverHead;

    @NonNull
    public final ImageView ivRelationBg;

    @NonNull
    public final ImageView ivRingBg;

    @NonNull
    public final ImageView ivSetting;

    /**
     * The three numbered ivSoulmate, ivSoulmateLevel, ivSoulmateStatus and tvSoulmate fields are
     * separate fields with no array or list grouping them, so code that fills them per index must
     * name each field.
     */
    @NonNull
    public final ImageView ivSoulmate1;

    @NonNull
    public final ImageView ivSoulmate2;

    @NonNull
    public final ImageView ivSoulmate3;

    @NonNull
    public final ImageView ivSoulmateLevel1;

    @NonNull
    public final ImageView ivSoulmateLevel2;

    @NonNull
    public final ImageView ivSoulmateLevel3;

    @NonNull
    public final ImageView ivSoulmateStatus1;

    @NonNull
    public final ImageView ivSoulmateStatus2;

    @NonNull
    public final ImageView ivSoulmateStatus3;

    @NonNull
    public final ImageView ivTopBg;

    /**
     * Typed as LevelView from com.chat.common.view; bind fails if the view with this id is of
     * another class.
     */
    @NonNull
    public final LevelView levelView;

    @NonNull
    public final LinearLayout llMedals;

    @NonNull
    public final LinearLayout llSvipClubLevelInfo;

    /**
     * Typed as MarqueeTextView rather than TextView, so its own API is available without a cast.
     */
    @NonNull
    public final MarqueeTextView tvClubMedal;

    @NonNull
    public final TextView tvCpBg1;

    @NonNull
    public final TextView tvCpLevel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvFriendlyPoint;

    /**
     * Declared as LightningView, and that is the type bind requests for R.id.tvId.
     */
    @NonNull
    public final LightningView tvId;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvSoulmate1;

    @NonNull
    public final TextView tvSoulmate2;

    @NonNull
    public final TextView tvSoulmate3;

    @NonNull
    public final TextView tvTagCount;

    @NonNull
    public final View viewBottomDiff;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTopEmpty;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. Parameters are
     * positional and many share a type (ImageView, TextView, View), so two swapped arguments in
     * the call from bind would still compile and would wire fields to the wrong views.
     */
    private DialogHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull View clBg,
            @NonNull View clBg1, @NonNull ConstraintLayout clImageTabs,
            @NonNull ConstraintLayout clRelationBg, @NonNull SVGAImageView ivAnimBg,
            @NonNull ImageView ivBg, @NonNull ImageView ivBottomHead,
            @NonNull ImageView ivBottomHeadCp, @NonNull ImageView ivCpMedal,
            @NonNull ImageView ivEnterRoom, @NonNull ImageView ivFollow,
            @NonNull ImageView ivFriendlyLevel, @NonNull ImageView ivGender,
            @NonNull ImageView ivGift, @NonNull HeadWearImageView ivHead,
            @NonNull ImageView ivHomePage, @NonNull ImageView ivInteract,
            @NonNull HeadWearImageView ivLoverHead, @NonNull ImageView ivRelationBg,
            @NonNull ImageView ivRingBg, @NonNull ImageView ivSetting,
            @NonNull ImageView ivSoulmate1, @NonNull ImageView ivSoulmate2,
            @NonNull ImageView ivSoulmate3, @NonNull ImageView ivSoulmateLevel1,
            @NonNull ImageView ivSoulmateLevel2, @NonNull ImageView ivSoulmateLevel3,
            @NonNull ImageView ivSoulmateStatus1, @NonNull ImageView ivSoulmateStatus2,
            @NonNull ImageView ivSoulmateStatus3, @NonNull ImageView ivTopBg,
            @NonNull LevelView levelView, @NonNull LinearLayout llMedals,
            @NonNull LinearLayout llSvipClubLevelInfo, @NonNull MarqueeTextView tvClubMedal,
            @NonNull TextView tvCpBg1, @NonNull TextView tvCpLevel, @NonNull TextView tvDesc,
            @NonNull TextView tvFollow, @NonNull TextView tvFollowCount,
            @NonNull TextView tvFriendlyPoint, @NonNull LightningView tvId,
            @NonNull TextView tvNickname, @NonNull TextView tvRole, @NonNull TextView tvSoulmate1,
            @NonNull TextView tvSoulmate2, @NonNull TextView tvSoulmate3,
            @NonNull TextView tvTagCount, @NonNull View viewBottomDiff, @NonNull View viewLine,
            @NonNull View viewTopEmpty) {
        // Each assignment runs once; with final fields the binding cannot later point at a
        // different view.
        this.rootView = rootView;
        this.clBg = clBg;
        this.clBg1 = clBg1;
        this.clImageTabs = clImageTabs;
        this.clRelationBg = clRelationBg;
        this.ivAnimBg = ivAnimBg;
        this.ivBg = ivBg;
        this.ivBottomHead = ivBottomHead;
        this.ivBottomHeadCp = ivBottomHeadCp;
        this.ivCpMedal = ivCpMedal;
        this.ivEnterRoom = ivEnterRoom;
        this.ivFollow = ivFollow;
        this.ivFriendlyLevel = ivFriendlyLevel;
        this.ivGender = ivGender;
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.ivHomePage = ivHomePage;
        this.ivInteract = ivInteract;
        this.ivLoverHead = ivLoverHead;
        this.ivRelationBg = ivRelationBg;
        this.ivRingBg = ivRingBg;
        this.ivSetting = ivSetting;
        this.ivSoulmate1 = ivSoulmate1;
        this.ivSoulmate2 = ivSoulmate2;
        this.ivSoulmate3 = ivSoulmate3;
        this.ivSoulmateLevel1 = ivSoulmateLevel1;
        this.ivSoulmateLevel2 = ivSoulmateLevel2;
        this.ivSoulmateLevel3 = ivSoulmateLevel3;
        this.ivSoulmateStatus1 = ivSoulmateStatus1;
        this.ivSoulmateStatus2 = ivSoulmateStatus2;
        this.ivSoulmateStatus3 = ivSoulmateStatus3;
        this.ivTopBg = ivTopBg;
        this.levelView = levelView;
        this.llMedals = llMedals;
        this.llSvipClubLevelInfo = llSvipClubLevelInfo;
        this.tvClubMedal = tvClubMedal;
        this.tvCpBg1 = tvCpBg1;
        this.tvCpLevel = tvCpLevel;
        this.tvDesc = tvDesc;
        this.tvFollow = tvFollow;
        this.tvFollowCount = tvFollowCount;
        this.tvFriendlyPoint = tvFriendlyPoint;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
        this.tvRole = tvRole;
        this.tvSoulmate1 = tvSoulmate1;
        this.tvSoulmate2 = tvSoulmate2;
        this.tvSoulmate3 = tvSoulmate3;
        this.tvTagCount = tvTagCount;
        this.viewBottomDiff = viewBottomDiff;
        this.viewLine = viewLine;
        this.viewTopEmpty = viewTopEmpty;
    }

    /**
     * Returns the same ConstraintLayout that bind received; this is the view a caller places on
     * screen, with the other fields being its descendants.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root is built without a parent ViewGroup and the
     * root's layout_ attributes from the XML are not applied until the view is added somewhere.
     */
    @NonNull
    public static DialogHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here. With true, LayoutInflater returns the parent instead of the
        // layout root, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.dialog_home_page, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise this call throws
        // NullPointerException. Attaching after inflation still lets the inflater use parent to
        // build the root's layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws even though the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere, for example by a dialog or adapter. That view must be the
     * layout's root ConstraintLayout, because children are searched beneath it and it is cast at
     * the end.
     */
    @NonNull
    public static DialogHomePageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        // Any failed lookup breaks out past the return below, so control reaches the code after
        // this block only when some view was missing, and id then holds that view's id. Lookups
        // stop at the first null, so if several views are absent, only the earliest one in this
        // order is reported.
        missingId: {
            id = R.id.clBg;
            // findChildViewById searches the descendants of rootView and returns null when nothing
            // matches; it does not match rootView itself.
            View clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.clBg1;
            View clBg1 = ViewBindings.findChildViewById(rootView, id);
            if (clBg1 == null) {
                break missingId;
            }

            id = R.id.clImageTabs;
            // The lookup result is generic, so assigning it to a typed local inserts a cast. A
            // view that has the right id but the wrong class fails here with ClassCastException
            // instead of reaching the missing-id path.
            ConstraintLayout clImageTabs = ViewBindings.findChildViewById(rootView, id);
            if (clImageTabs == null) {
                break missingId;
            }

            id = R.id.clRelationBg;
            ConstraintLayout clRelationBg = ViewBindings.findChildViewById(rootView, id);
            if (clRelationBg == null) {
                break missingId;
            }

            id = R.id.ivAnimBg;
            // Same pattern with a library type. A plain ImageView carrying R.id.ivAnimBg would
            // fail with a cast error, not with the missing-view message.
            SVGAImageView ivAnimBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimBg == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivBottomHead;
            ImageView ivBottomHead = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomHead == null) {
                break missingId;
            }

            id = R.id.ivBottomHeadCp;
            ImageView ivBottomHeadCp = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomHeadCp == null) {
                break missingId;
            }

            id = R.id.ivCpMedal;
            ImageView ivCpMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivCpMedal == null) {
                break missingId;
            }

            id = R.id.ivEnterRoom;
            ImageView ivEnterRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterRoom == null) {
                break missingId;
            }

            id = R.id.ivFollow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ivFriendlyLevel;
            ImageView ivFriendlyLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendlyLevel == null) {
                break missingId;
            }

            id = R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // Requires the view with R.id.ivHead to be a HeadWearImageView or a subclass of it.
            HeadWearImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHomePage;
            ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
            if (ivHomePage == null) {
                break missingId;
            }

            id = R.id.ivInteract;
            ImageView ivInteract = ViewBindings.findChildViewById(rootView, id);
            if (ivInteract == null) {
                break missingId;
            }

            id = R.id.ivLoverHead;
            HeadWearImageView ivLoverHead = ViewBindings.findChildViewById(rootView, id);
            if (ivLoverHead == null) {
                break missingId;
            }

            id = R.id.ivRelationBg;
            ImageView ivRelationBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationBg == null) {
                break missingId;
            }

            id = R.id.ivRingBg;
            ImageView ivRingBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRingBg == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            // The numbered soulmate lookups run in the order image, then level, then status, then
            // text. For example, if only ivSoulmateLevel2 is missing, every image lookup succeeds
            // first and the error names ivSoulmateLevel2.
            id = R.id.ivSoulmate1;
            ImageView ivSoulmate1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmate1 == null) {
                break missingId;
            }

            id = R.id.ivSoulmate2;
            ImageView ivSoulmate2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmate2 == null) {
                break missingId;
            }

            id = R.id.ivSoulmate3;
            ImageView ivSoulmate3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmate3 == null) {
                break missingId;
            }

            id = R.id.ivSoulmateLevel1;
            ImageView ivSoulmateLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmateLevel1 == null) {
                break missingId;
            }

            id = R.id.ivSoulmateLevel2;
            ImageView ivSoulmateLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmateLevel2 == null) {
                break missingId;
            }

            id = R.id.ivSoulmateLevel3;
            ImageView ivSoulmateLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmateLevel3 == null) {
                break missingId;
            }

            id = R.id.ivSoulmateStatus1;
            ImageView ivSoulmateStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmateStatus1 == null) {
                break missingId;
            }

            id = R.id.ivSoulmateStatus2;
            ImageView ivSoulmateStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmateStatus2 == null) {
                break missingId;
            }

            id = R.id.ivSoulmateStatus3;
            ImageView ivSoulmateStatus3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSoulmateStatus3 == null) {
                break missingId;
            }

            id = R.id.ivTopBg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            // If the layout lacked levelView but kept everything before it, id would be
            // R.id.levelView at the break, and the message would end with that resource's name.
            id = R.id.levelView;
            LevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.llMedals;
            LinearLayout llMedals = ViewBindings.findChildViewById(rootView, id);
            if (llMedals == null) {
                break missingId;
            }

            id = R.id.llSvipClubLevelInfo;
            LinearLayout llSvipClubLevelInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSvipClubLevelInfo == null) {
                break missingId;
            }

            id = R.id.tvClubMedal;
            MarqueeTextView tvClubMedal = ViewBindings.findChildViewById(rootView, id);
            if (tvClubMedal == null) {
                break missingId;
            }

            id = R.id.tvCpBg1;
            TextView tvCpBg1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCpBg1 == null) {
                break missingId;
            }

            id = R.id.tvCpLevel;
            TextView tvCpLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCpLevel == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvFollowCount;
            TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCount == null) {
                break missingId;
            }

            id = R.id.tvFriendlyPoint;
            TextView tvFriendlyPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendlyPoint == null) {
                break missingId;
            }

            id = R.id.tvId;
            // Looked up as LightningView, matching the field type. Requesting TextView here would
            // not compile against the constructor parameter.
            LightningView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvRole;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.tvSoulmate1;
            TextView tvSoulmate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSoulmate1 == null) {
                break missingId;
            }

            id = R.id.tvSoulmate2;
            TextView tvSoulmate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSoulmate2 == null) {
                break missingId;
            }

            id = R.id.tvSoulmate3;
            TextView tvSoulmate3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSoulmate3 == null) {
                break missingId;
            }

            id = R.id.tvTagCount;
            TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTagCount == null) {
                break missingId;
            }

            id = R.id.viewBottomDiff;
            View viewBottomDiff = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDiff == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Last lookup. Once it passes, every required child has been found, and the return
            // below is the only way out of the block without an exception.
            id = R.id.viewTopEmpty;
            View viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewTopEmpty == null) {
                break missingId;
            }

            // rootView is cast only after all lookups have passed, so a root of another class
            // surfaces as ClassCastException here rather than as a missing-view error. The
            // argument order must match the constructor's parameter order exactly.
            return new DialogHomePageBinding((ConstraintLayout) rootView, clBg, clBg1, clImageTabs,
                    clRelationBg, ivAnimBg, ivBg, ivBottomHead, ivBottomHeadCp, ivCpMedal,
                    ivEnterRoom, ivFollow, ivFriendlyLevel, ivGender, ivGift, ivHead, ivHomePage,
                    ivInteract, ivLoverHead, ivRelationBg, ivRingBg, ivSetting, ivSoulmate1,
                    ivSoulmate2, ivSoulmate3, ivSoulmateLevel1, ivSoulmateLevel2, ivSoulmateLevel3,
                    ivSoulmateStatus1, ivSoulmateStatus2, ivSoulmateStatus3, ivTopBg, levelView,
                    llMedals, llSvipClubLevelInfo, tvClubMedal, tvCpBg1, tvCpLevel, tvDesc,
                    tvFollow, tvFollowCount, tvFriendlyPoint, tvId, tvNickname, tvRole, tvSoulmate1,
                    tvSoulmate2, tvSoulmate3, tvTagCount, viewBottomDiff, viewLine, viewTopEmpty);
        }
        // Only reached through a break. It turns the numeric id into its full resource name, in
        // the form package:id/entry, so a failure such as a missing ivGift reads as the readable
        // name ending in id/ivGift rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so no partially filled binding is ever
        // returned and callers are not forced to declare or catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
