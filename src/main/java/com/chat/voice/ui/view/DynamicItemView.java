/*
 * Renders one feed post into an inflated layout and handles its like, gift, follow, translate and
 * navigation actions. A post is either a regular post (type 1) or a couple post (type 2). setData
 * binds a DynamicResult, caches its like count, liked flag and text, and wires every click. The
 * like button calls dynamicSupport, which posts to one of two endpoints; on success support()
 * flips the cached state and writes it back into the bound result. isList picks feed mode, where a
 * tap opens the detail screen, or detail mode, which shows the row of liker avatars. startAnim and
 * stopAnimation start and tear down the live animation and the user tag row.
 */
package com.chat.voice.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiClient;
import app.auth.LinkDispatcher;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemDynamicLikeUserBinding;
import com.chat.voice.databinding.ViewDynamicItemBinding;
import com.chat.voice.dialog.TranslateDialog;
import com.chat.voice.listener.EmptyAreaTouchListener;
import com.chat.voice.ui.activity.CpActivity;
import com.chat.voice.ui.activity.DynamicDetailActivity;
import com.chat.voice.ui.activity.DynamicLikeListActivity;
import com.chat.voice.ui.adapter.DynamicImageAdapter;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:动态列表条目
 */
public class DynamicItemView extends ConstraintLayout {

    /**
     * Width handed in by setData; it sizes the picture grid, and startAnim draws the tag row only
     * when it is above zero.
     */
    private int screenWidth;
    private final ViewDynamicItemBinding vb;
    /**
     * True in feed mode, false on the detail screen; it decides which views setData shows and
     * whether support() edits the liker row.
     */
    private boolean isList;
    private DynamicResult dynamicResult;
    /**
     * In detail mode this is the same list object as dynamicResult.likeUsers, so support() edits
     * the bound post's list as well.
     */
    private List<DynamicResult.LikeUser> likeUserList;
    /**
     * Taken from relation.isSupported() in setData, then toggled by support() after each confirmed
     * like request.
     */
    private boolean isLiked = false;
    /**
     * Working copy of the like count that support() changes and copies back into
     * timelineInfo.likes.
     */
    private int likes;
    /**
     * Post text kept so the long-press translate dialog can show it.
     */
    private String dynamicTxt;
    /**
     * Set only through setOnCommentListener and read when a click happens; it picks the like
     * endpoint and gift scene 17 instead of 15.
     */
    private boolean fromLoveHouse;

    public DynamicItemView(@NonNull Context context) {
        this(context, null);
    }

    public DynamicItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the item layout into this view; every later view lookup goes through this
        // binding.
        vb = ViewDynamicItemBinding.bind(ChatRoomUiHelper.inflateViewInGroup(context, R.layout.view_dynamic_item, this));
        // Rounded backgrounds are built in code from colour and dp radius rather than taken from
        // drawables.
        vb.tvDynamicFollow.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F1F4FE"), AppUtils.dipToPixel(12)));
        vb.tvDynamicGift.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFEAF6"), AppUtils.dipToPixel(50)));
        vb.rvDynamicSupportList.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f5f5f5"), AppUtils.dipToPixel(50)));
        vb.llDynamicLiving.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(11)));
    }

    /**
     * Disables the like button so repeated taps can't send overlapping requests. The two branches
     * differ only in the endpoint. Success goes through support(), which re-enables the button;
     * failure re-enables it and leaves the count and icon unchanged.
     */
    private void dynamicSupport(String id) {
        vb.tvDynamicSupport.setEnabled(false);
        if (fromLoveHouse){
            ApiClient.getApiService().likeLover(id)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel response) {
                            support();
                        }

                        @Override
                        protected void onFail(NetError error) {
                            vb.tvDynamicSupport.setEnabled(true);
                        }
                    });
        }else {
            ApiClient.getApiService().likeTimeline(id)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel response) {
                            support();
                        }

                        @Override
                        protected void onFail(NetError error) {
                            vb.tvDynamicSupport.setEnabled(true);
                        }
                    });
        }

    }

    /**
     * Does nothing until a post is bound. The flag travels as the "BOOLEAN" extra: the item tap
     * passes false and the feed comment button passes true.
     */
    private void goDetail(boolean openInput) {
        if (null != dynamicResult) {
            Router.newIntent(getContext())
                    .putBoolean("BOOLEAN", openInput)
                    .putParcelable("PARCELABLE", dynamicResult)
                    .to(DynamicDetailActivity.class)
                    .launch();
        }
    }



    /**
     * Hides the avatar row, the supporters area and the more icon together when there are no
     * likers. Otherwise it builds a fresh adapter over the current list on every call.
     */
    private void setLikeList() {
        if (likeUserList == null || likeUserList.isEmpty()) {
            vb.rvDynamicSupportList.setVisibility(GONE);
            vb.viewSupporters.setVisibility(GONE);
            vb.ivDynamicMoreSupport.setVisibility(GONE);
        } else {
            vb.rvDynamicSupportList.removeAllViews();
            vb.rvDynamicSupportList.setAdapter(new DynamicLikeUserAdapter(getContext(), likeUserList));
            vb.rvDynamicSupportList.setVisibility(VISIBLE);
            vb.ivDynamicMoreSupport.setVisibility(VISIBLE);
            vb.viewSupporters.setVisibility(VISIBLE);
        }
    }

    /**
     * Swaps only the left drawable of the like text between the lit and grey icons; the count text
     * is set elsewhere.
     */
    private void setSupportStatus(boolean light) {
        if (light) {
            vb.tvDynamicSupport.setCompoundDrawablesWithIntrinsicBounds(com.chat.common.R.drawable.icon_dynamic_support_light, 0, 0, 0);
        } else {
            vb.tvDynamicSupport.setCompoundDrawablesWithIntrinsicBounds(com.chat.common.R.drawable.icon_dynamic_support_gray, 0, 0, 0);
        }
    }

    /**
     * Applies a confirmed like toggle locally without reloading, and to the bound post, so a
     * rebind of the same post shows it. The count never drops below zero:
     * 5 liked becomes 4, 0 unliked stays 0. The avatar row is kept in step only on the detail
     * screen (isList false).
     */
    private void support() {
        isLiked = !isLiked;
        if (isLiked) {
            likes++;
        } else {
            if (likes > 0) {
                likes--;
            }
        }
        dynamicResult.timelineInfo.likes = likes;
        if (dynamicResult.relation != null) {
            dynamicResult.relation.support = isLiked ? 1 : 0;
        }
        vb.tvDynamicSupport.setEnabled(true);
        vb.tvDynamicSupport.setText(String.valueOf(likes));
        setSupportStatus(isLiked);
        if (!isList) {
            // A list created here is not attached to dynamicResult, so a later rebind reads
            // likeUsers from the post again.
            if (likeUserList == null) {
                likeUserList = new ArrayList<>();
            }
            if (!isLiked) {
                // Removes only the first entry for the current user. The break right after the
                // removal ends the loop before the iterator touches the changed list.
                for (DynamicResult.LikeUser likeUser : likeUserList) {
                    if (SessionManager.getInstance().isCurrentUser(likeUser.userid)) {
                        likeUserList.remove(likeUser);
                        break;
                    }
                }
            } else {
                // The current user's avatar goes at the end of the row.
                DynamicResult.LikeUser user = new DynamicResult.LikeUser();
                user.avatar = SessionManager.getInstance().getUserInfo().avatar;
                user.userid = SessionManager.getInstance().getUserInfo().userid;
                likeUserList.add(user);
            }
            setLikeList();
        }
    }

    /**
     * Rebinds every part of the view. With a null result it returns after storing screenWidth and
     * keeps the previous binding.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setData(int screenWidth, DynamicResult result, boolean isList) {
        this.screenWidth = screenWidth;
        if (result == null) return;
        this.dynamicResult = result;
        this.isList = isList;
        // Tags stay hidden until startAnim fills the row.
        vb.llImageTabs.setVisibility(GONE);
        if (dynamicResult.type == 1) {
            vb.clDynamic.setVisibility(VISIBLE);
            vb.clLoveDynamic.setVisibility(GONE);
            // Reads this.dynamicResult at click time, so the listener follows whichever post is
            // bound last.
            vb.ivDynamicHead.setOnClickListener(v -> {
                if (this.dynamicResult != null && this.dynamicResult.userInfo != null) {
                    ChatServiceLocator.openProfile(getContext(), String.valueOf(this.dynamicResult.userInfo.userid));
                }
            });
            // Clears padding and background that may remain on a reused head view.
            vb.ivDynamicHead.setPadding(0, 0, 0, 0);
            vb.ivDynamicHead.setBackgroundResource(0);
            vb.llDynamicLiving.setVisibility(GONE);
            // Default text colour, replaced below by the poster's level colour when one is set.
            vb.tvDynamicContent.setTextColor(Color.parseColor("#333333"));
            vb.levelView.setLevel(result.userInfo);
            if (result.userInfo != null) {
                result.userInfo.setName(vb.tvDynamicName);
                // Color.parseColor throws IllegalArgumentException on a malformed string; the
                // catch keeps the default colour in that case.
                try {
                    if (result.userInfo.levelInfo != null) {
                        if (!TextUtils.isEmpty(result.userInfo.levelInfo.textColor)) {
                            vb.tvDynamicContent.setTextColor(Color.parseColor(result.userInfo.levelInfo.textColor));
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                ILFactory.getLoader().loadCircle(result.userInfo.avatar, vb.ivDynamicHead);
                ChatRoomUiHelper.setGenderIcon(vb.ivDynamicGender, result.userInfo.gender);
            }
            if (null != result.relation) {
                // 已经关注过，或者是自己
                if (result.userInfo == null || result.relation.isApply() || result.relation.isFriend() || SessionManager.getInstance().isCurrentUser(result.userInfo.userid)) {
                    vb.tvDynamicFollow.setVisibility(GONE);
                } else {
                    vb.tvDynamicFollow.setVisibility(VISIBLE);
                    vb.tvDynamicFollow.setOnClickListener(v -> {
                        // The button is hidden only when the callback reports success, so a failed
                        // toggle leaves it tappable.
                        ChatServiceLocator.toggleFriend(ActivityManager.getInstance().currentActivity(),result.userInfo.userid
                                , 12, false, isSuccess -> {
                                    if (isSuccess) {
                                        vb.tvDynamicFollow.setVisibility(GONE);
                                    }
                                });
                    });
                }
            }
        } else if (dynamicResult.type == 2) {
            // INVISIBLE keeps the regular block's space in the layout while the couple card is
            // shown on top.
            vb.clDynamic.setVisibility(INVISIBLE);
            vb.clLoveDynamic.setVisibility(VISIBLE);
            vb.tvDynamicFollow.setVisibility(GONE);
            vb.viewBgBar.setBackground(GradientDrawables.roundedGradientDrawable(
                    Color.parseColor("#FFEAFB"), Color.parseColor("#FF46A3"), AppUtils.dipToPixel(50)
            ));
            // The gift image comes from gimg on the post itself.
            ILFactory.getLoader().loadNet(vb.ivCpGift, dynamicResult.gimg, ILoader.Options.defaultCenterOptions());

            if (result.userInfo != null) {
                // Tapping anywhere on the couple card opens the couple screen for the poster's
                // user id; the two heads open the two profiles.
                vb.clLoveDynamic.setOnClickListener(v -> {
                    Router.newIntent(getContext()).
                            putLong("USER_ID", result.userInfo.userid).to(CpActivity.class).launch();
                });
                vb.ivCpLeftHead.setOnClickListener(v -> {
                    ChatServiceLocator.openProfile(getContext(), String.valueOf(result.userInfo.userid));
                });
                ILFactory.getLoader().loadCircle(result.userInfo.avatar, vb.ivCpLeftHead);
                vb.tvCpName.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(16), result.userInfo.nickname, Color.parseColor("#FFED79"), -1));

            }
            if (null != result.loverInfo) {
                ILFactory.getLoader().loadCircle(result.loverInfo.avatar, vb.ivCpRightHead);
                vb.ivCpRightHead.setOnClickListener(v -> {
                    ChatServiceLocator.openProfile(getContext(), String.valueOf(result.loverInfo.userid));
                });
                vb.tvCpLoveName.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(16), result.loverInfo.nickname, Color.parseColor("#FFED79"), -1));
            }
            vb.tvDynamicContent.setTextColor(Color.parseColor("#810F4C"));
        }
        // The send callback adds one to the shown gift count; if the text is not a number, the
        // parse fails and the count is left as it is.
        vb.tvDynamicGift.setOnClickListener(v -> {
            Context context = getContext();
            if (context instanceof BaseActivity) {
                ((BaseActivity<?, ?>) context).showGiftView(fromLoveHouse ? 17 : 15, String.valueOf(result.userInfo.userid),
                        result.userInfo.nickname, result.getDynamicId(), vb.ivDynamicHead, s -> {
                            try {
                                int itemGift = Integer.parseInt(vb.tvDynamicGift.getText().toString());
                                vb.tvDynamicGift.setText(String.valueOf(itemGift + 1));
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                        });
            }
        });
        // Text direction follows the app locale, not the text content.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.tvDynamicContent.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            vb.tvDynamicContent.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        // Feed mode: the liker row stays hidden, the whole item opens the detail screen, and the
        // comment button opens it with input requested.
        if (isList) {
            vb.dynamicLine.setVisibility(VISIBLE);
            vb.rvDynamicSupportList.setVisibility(GONE);
            vb.ivDynamicMoreSupport.setVisibility(GONE);
            setOnClickListener(v -> goDetail(false));
            vb.tvDynamicComment.setOnClickListener(v -> goDetail(true));
        } else {
            // Detail mode: shows the likers, and the supporters area opens the full like list for
            // this post id.
            vb.dynamicLine.setVisibility(GONE);
            likeUserList = dynamicResult.likeUsers;
            setLikeList();
            vb.viewSupporters.setOnClickListener(v -> {
                Router.newIntent(getContext()).
                        putString("ID", dynamicResult.getDynamicId()).to(DynamicLikeListActivity.class).
                        launch();
            });
        }
        if (result.timelineInfo != null) {

            // The like request is keyed by timelineInfo.timelineId, so posts without timelineInfo
            // get no like listener.
            vb.tvDynamicSupport.setOnClickListener(v -> dynamicSupport(result.timelineInfo.timelineId));
            vb.ivDynamicCountry.loadFlag(dynamicResult.timelineInfo.countryImg);
            likes = dynamicResult.timelineInfo.likes;
            dynamicTxt = dynamicResult.timelineInfo.txt;
            vb.tvDynamicContent.setText(dynamicTxt);
            vb.tvDynamicContentMore.setVisibility(GONE);
            // showAllContent is stored on the post, so a rebind keeps text the user has already
            // expanded.
            if (dynamicResult.showAllContent) {
                vb.tvDynamicContent.setMaxLines(Integer.MAX_VALUE);
            } else {
                // The more label starts hidden on each bind and only the layout check below can
                // show it.
                vb.tvDynamicContent.setMaxLines(3);
                vb.tvDynamicContentMore.setVisibility(GONE);
                // The "more" label can only be decided after the text is laid out.
                // getEllipsisCount(2) checks whether the third, last allowed line was cut. The
                // listener removes itself once the text is laid out, or on error.
                vb.tvDynamicContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            Layout layout = vb.tvDynamicContent.getLayout();
                            if (layout != null) {
                                vb.tvDynamicContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                if (layout.getEllipsisCount(2) > 0) {
                                    vb.tvDynamicContentMore.setVisibility(VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            vb.tvDynamicContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
            }
            // Expanding marks the post, so later binds skip the three-line limit.
            vb.tvDynamicContentMore.setOnClickListener(v -> {
                dynamicResult.showAllContent = true;
                vb.tvDynamicContent.setMaxLines(Integer.MAX_VALUE);
                vb.tvDynamicContentMore.setVisibility(GONE);
            });
            // Returns false, so the long press is not reported as consumed.
            vb.tvDynamicContent.setOnLongClickListener(v -> {
                TranslateDialog dialog = new TranslateDialog((Activity) getContext());
                dialog.bindContent(result.userInfo != null ? result.userInfo.nickname : "", dynamicTxt);
                return false;
            });
            // created_at is in seconds and is multiplied to milliseconds, for example
            // 1,700,000,000 becomes 1,700,000,000,000.
            vb.tvDynamicPublishTime.setText(AppUtils.formatDateTime(dynamicResult.timelineInfo.created_at * 1000L));
            vb.tvDynamicGift.setText(dynamicResult.timelineInfo.gifts);
            vb.tvDynamicSupport.setText(String.valueOf(dynamicResult.timelineInfo.likes));
            vb.tvDynamicComment.setText(dynamicResult.timelineInfo.comments);
            vb.rvDynamicPics.removeAllViews();
            // The grid's column count comes from getPicCount() on the post.
            vb.rvDynamicPics.setLayoutManager(new GridLayoutManager(getContext(), dynamicResult.timelineInfo.getPicCount()));
            vb.rvDynamicPics.setAdapter(new DynamicImageAdapter(screenWidth, dynamicResult.timelineInfo.pics, dynamicResult.timelineInfo.picinfos));
            // Touches on empty grid space open the detail screen, the same as tapping the item.
            vb.rvDynamicPics.setOnTouchListener(new EmptyAreaTouchListener(event -> goDetail(false)));
        }
        // When relation is null, isLiked and the icon keep the values from the previous binding.
        if (null != dynamicResult.relation) {
            isLiked = dynamicResult.relation.isSupported();
            setSupportStatus(dynamicResult.relation.isSupported());
        }
    }

    /**
     * Replaces any comment listener set by setData, so it has to be called after setData to take
     * effect.
     */
    public void setOnCommentListener(OnClickListener commentListener, boolean fromLoveHouse) {
        vb.tvDynamicComment.setOnClickListener(commentListener);
        this.fromLoveHouse = fromLoveHouse;
    }

    /**
     * Plays the live SVGA animation and builds the user tag row into a width 130dp narrower than
     * the screen width.
     */
    public void startAnim() {
        SvgaPlayerManager.getInstance().play(SvgBean.build("living.svga"), vb.ivLivingAnim);
        if (screenWidth > 0 && dynamicResult != null) {
            LinkDispatcher.showUserTags(screenWidth - AppUtils.dipToPixel(130),
                    dynamicResult.userInfo, vb.llImageTabs);
        }
    }


    /* 停止ImageTabs动画*/
    public void stopAnimation() {
        // Stops the live animation and any SVGA tag image, then empties the tag row so the next
        // startAnim builds it again.
        vb.ivLivingAnim.stopAnimation(true);
        for (int i = 0; i < vb.llImageTabs.getChildCount(); i++) {
            View tag = vb.llImageTabs.getChildAt(i);
            if (tag != null) {
                View tagImage = tag.findViewById(R.id.ivItemTag);
                if (tagImage instanceof SVGAImageView) {
                    ((SVGAImageView) tagImage).stopAnimation(true);
                }
            }

        }
        vb.llImageTabs.removeAllViews();
    }

    /**
     * Draws one circular avatar per liker; it holds no other state.
     */
    private static class DynamicLikeUserAdapter extends BaseVbAdapter<ItemDynamicLikeUserBinding, DynamicResult.LikeUser> {

        public DynamicLikeUserAdapter(Context context, @Nullable List<DynamicResult.LikeUser> data) {
            super(context, R.layout.item_dynamic_like_user, data);
        }

        @Override
        protected void convert(ItemDynamicLikeUserBinding vb, DynamicResult.LikeUser item, int position) {
            ILFactory.getLoader().loadCircle(item.avatar, vb.ivDynamicLieUser);
        }
    }
}
