/*
 * Renders one couple-post card: two avatars with gradient names, text that collapses to three
 * lines behind a "more" control, gift, like and comment counters, and a picture grid. setData
 * stores the post bean and like state in fields and wires every click handler. A like click calls
 * the API, and on success support() toggles the local state and writes the new count back into the
 * same bean. Taps on the card, the comment counter or an empty part of the grid go through
 * goDetail. setMargin is a separate styling call for when the card needs its own white rounded
 * frame.
 */
package com.chat.voice.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.DynamicResult;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ViewLoveStoryItemBinding;
import com.chat.voice.dialog.TranslateDialog;
import com.chat.voice.listener.EmptyAreaTouchListener;
import com.chat.voice.ui.activity.DynamicDetailActivity;
import com.chat.voice.ui.adapter.DynamicImageAdapter;

import app.callback.Callback;

import app.api.ApiClient;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class LoveStoryItemView extends ConstraintLayout {

    /**
     * Binding created once in the constructor; every child view is reached through it.
     */
    private final ViewLoveStoryItemBinding vb;

    public LoveStoryItemView(@NonNull Context context) {
        this(context, null);
    }

    public LoveStoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveStoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its parent, and the binding wraps the returned
        // view.
        View itemView = ChatRoomUiHelper.inflateViewInGroup(
                context, com.chat.voice.R.layout.view_love_story_item, this);
        vb = ViewLoveStoryItemBinding.bind(itemView);

        vb.tvDynamicGift.setBackground(GradientDrawables.solidRoundRect(
                Color.parseColor("#FFEAF6"), AppUtils.dipToPixel(50)));
        vb.viewPrivateBg.setBackground(GradientDrawables.strokedGradientDrawable(
                AppUtils.dipToPixel(16),
                0,
                Color.parseColor("#99FF84CA"),
                Color.parseColor("#FF63BB"),
                AppUtils.dipToPixel(1)));
    }

    /**
     * Set by setData and read later by goDetail, support and the "more" handler, so those act on
     * whichever post was bound last.
     */
    private DynamicResult dynamicResult;
    /**
     * Local like state, seeded in setData and flipped by support() without re-reading the server.
     */
    private boolean isLiked;
    private int likes;
    /**
     * Kept so the long-press translate dialog shows the text of the bound post.
     */
    private String dynamicTxt;

    // 点赞动态
    private void dynamicSupport(String dynamicId) {
        // Disabling the button blocks a second request while one is pending; it is re-enabled in
        // onFail or at the end of support().
        vb.tvDynamicSupport.setEnabled(false);
        ApiClient.getApiService()
                .likeLover(dynamicId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        vb.tvDynamicSupport.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Success toggles the current state rather than applying a value from the
                        // response.
                        support();
                    }
                });
    }

    private void goDetail(boolean openInput) {
        // Before any setData there is no post, so taps do nothing.
        if (dynamicResult != null) {
            Router.newIntent(getContext())
                    .putBoolean("FROM_LOVE_HOUSE", true)
                    .putBoolean("BOOLEAN", openInput)
                    .putParcelable("PARCELABLE", dynamicResult)
                    .to(DynamicDetailActivity.class)
                    .launch();
        }
    }



    /**
     * 更新动态支持状态
     */
    private void setSupportStatus(boolean isSupported) {
        if (isSupported) {
            vb.tvDynamicSupport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dynamic_support_light, 0, 0, 0);
        } else {
            vb.tvDynamicSupport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dynamic_support_gray, 0, 0, 0);
        }
    }

    private void support() {
        // Example: not liked with 5 likes becomes liked with 6; liked with 6 becomes not liked
        // with 5. The likes > 0 guard keeps the count from going below zero.
        isLiked = !isLiked;
        if (isLiked) {
            likes++;
        } else {
            if (likes > 0) likes--;
        }
        // Writing into the bean means a later setData with the same object shows the updated
        // count. This line has no null check; it is only reached through the like click, which
        // setData wires only when timelineInfo is non-null.
        dynamicResult.timelineInfo.likes = likes;
        if (dynamicResult.relation != null) {
            dynamicResult.relation.support = isLiked ? 1 : 0;
        }
        vb.tvDynamicSupport.setEnabled(true);
        vb.tvDynamicSupport.setText(String.valueOf(likes));
        setSupportStatus(isLiked);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setData(int from, DynamicResult post) {
        // A null post returns early, so the views keep whatever the previous binding showed.
        if (post == null) return;

        if (post.isPrivate == 1) {
            vb.tvPrivate.setVisibility(VISIBLE);
            vb.ivPrivateBg.setVisibility(VISIBLE);
            vb.viewPrivateBg.setVisibility(VISIBLE);
        } else {
            vb.tvPrivate.setVisibility(GONE);
            vb.ivPrivateBg.setVisibility(GONE);
            vb.viewPrivateBg.setVisibility(GONE);
        }

        dynamicResult = post;

        vb.viewBgBar.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FFEAFB"), Color.parseColor("#FF46A3"), AppUtils.dipToPixel(50)));

        ILFactory.getLoader().loadNet(vb.ivCpGift,
                post.gimg, ILoader.Options.defaultCenterOptions());

        if (post.userInfo != null) {
            vb.ivCpLeftHead.setOnClickListener(v -> {
                ChatServiceLocator.openProfile(getContext(), String.valueOf(post.userInfo.userid));
            });
            ILFactory.getLoader().loadCircle(post.userInfo.avatar,vb.ivCpLeftHead);

            vb.tvCpName.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(16), post.userInfo.nickname,
                    Color.parseColor("#FFED79"),
                    Color.WHITE));

            vb.tvDynamicGift.setOnClickListener(v -> {
                // The gift panel opens only when the context is a BaseActivity; otherwise the tap
                // is ignored.
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).showGiftView(17, String.valueOf(post.userInfo.userid),
                            post.userInfo.nickname, post.getDynamicId(),
                            vb.ivCpLeftHead, (Callback<String>) giftId -> {
                                try {
                                    // The new count is read from the displayed text plus one, e.g.
                                    // "4" becomes "5". If the text is not an integer, the parse
                                    // throws, the catch below swallows it, and the count is left
                                    // unchanged.
                                    String gifts = String.valueOf(Integer.parseInt(vb.tvDynamicGift.getText().toString()) + 1);
                                    if (post.timelineInfo != null) {
                                        post.timelineInfo.gifts = gifts;
                                    }
                                    vb.tvDynamicGift.setText(gifts);
                                } catch (Exception err) {
                                    err.fillInStackTrace();
                                }
                            });
                }
            });
        }

        if (post.loverInfo != null) {
            ILFactory.getLoader().loadCircle(post.loverInfo.avatar, vb.ivCpRightHead);
            vb.ivCpRightHead.setOnClickListener(v -> {
                ChatServiceLocator.openProfile(getContext(), String.valueOf(post.loverInfo.userid));
            });

            vb.tvCpLoveName.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(16),post.loverInfo.nickname,
                    Color.parseColor("#FFED79"),
                    Color.WHITE));

        }

        vb.tvDynamicContent.setTextColor(Color.parseColor("#810F4C"));

        // The post text follows the app's Arabic locale setting rather than the text's own script.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.tvDynamicContent.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            vb.tvDynamicContent.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        // A tap anywhere on the card opens the detail screen without the input.
        this.setOnClickListener(v -> {
            goDetail(false);
        });
        vb.tvDynamicComment.setOnClickListener(v -> {
            //点击评论跳转详情
            goDetail(true);
        });
        // Without timelineInfo, no like handler, text, counters or images are bound, and these
        // views keep their earlier contents.
        if(post.timelineInfo != null){
            vb.tvDynamicSupport.setOnClickListener(v -> {
                dynamicSupport(post.timelineInfo.timelineId);
            });
            likes = post.timelineInfo.likes;
            dynamicTxt = post.timelineInfo.txt;
            vb.tvDynamicContent.setText(dynamicTxt);
            vb.tvDynamicContentMore.setVisibility(GONE);
            // showAllContent lives on the bean, so an expanded post stays expanded when it is
            // bound again.
            if (dynamicResult.showAllContent) {
                vb.tvDynamicContent.setMaxLines(Integer.MAX_VALUE);
            } else {
                // Whether the text overflows is known only after layout, so a one-shot layout
                // listener decides if "more" is shown.
                vb.tvDynamicContent.setMaxLines(3);
                vb.tvDynamicContentMore.setVisibility(GONE);
                vb.tvDynamicContent.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                try {
                                    Layout layout = vb.tvDynamicContent.getLayout();
                                    if (layout != null) {
                                        // Index 2 is the third and last visible line; a positive
                                        // ellipsis count there means the text was cut short.
                                        int lines = layout.getEllipsisCount(2);
                                        // The listener is removed once the layout has been
                                        // checked, or when an exception occurs.
                                        vb.tvDynamicContent.getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                        if (lines > 0) {
                                            vb.tvDynamicContentMore.setVisibility(VISIBLE);
                                        }
                                    }
                                } catch (Exception err) {
                                    err.fillInStackTrace();
                                    vb.tvDynamicContent.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                }
                            }
                        });
            }
            vb.tvDynamicContentMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is stored on the bean so a later rebind honours the expansion.
                    dynamicResult.showAllContent = true;
                    vb.tvDynamicContent.setMaxLines(Integer.MAX_VALUE);
                    vb.tvDynamicContentMore.setVisibility(GONE);
                }
            });
            vb.tvDynamicContent.setOnLongClickListener(v -> {
                // The context is cast to Activity; the author's nickname is passed, or an empty
                // string when there is no userInfo.
                new TranslateDialog((Activity) getContext()).bindContent(
                        post.userInfo != null ? post.userInfo.nickname : "", dynamicTxt);
                // Returning false reports the long press as not consumed.
                return false;
            });

            vb.tvDynamicPublishTime.setText(
                    AppUtils.formatDateTime(post.timelineInfo.created_at * 1000L));

            vb.tvDynamicGift.setText(post.timelineInfo.gifts);
            vb.tvDynamicSupport.setText(String.valueOf(post.timelineInfo.likes));
            vb.tvDynamicComment.setText(post.timelineInfo.comments);
            //图片
            vb.rvDynamicPics.removeAllViews();
            // The grid's span count comes from the post's own picture count.
            vb.rvDynamicPics.setLayoutManager(new GridLayoutManager(getContext(), post.timelineInfo.getPicCount()));
            vb.rvDynamicPics.setAdapter(new DynamicImageAdapter(from, post.timelineInfo.pics,post.timelineInfo.picinfos));
            // Only touches on empty grid space open the detail screen, so taps on images stay with
            // the adapter.
            vb.rvDynamicPics.setOnTouchListener(new EmptyAreaTouchListener(v -> {
                goDetail(false);
            }));
        }
        if (post.relation != null) {
            // When relation is null, isLiked keeps its previous value and the icon is not updated.
            isLiked = post.relation.isSupported();
            setSupportStatus(post.relation.isSupported());
        }
    }

    public void setMargin(){
        // The cast below requires the card's layout params to be MarginLayoutParams.
        vb.clLoveStoryItem.setBackground(GradientDrawables.solidRoundRect(Color.WHITE,AppUtils.dipToPixel(16)));
        // Start, end and bottom get 12dp, and the top margin is left unchanged.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vb.clLoveStoryItem.getLayoutParams();

        int margin = AppUtils.dipToPixel(12);

        params.setMarginEnd(margin);
        params.setMarginStart(margin);
        params.bottomMargin = margin;
        vb.clLoveStoryItem.setLayoutParams(params);
    }
}
