/*
 * Shows the user's image tags in a list, with a gradient title counting the tags whose status is
 * 1. initData styles the header and asks the presenter to load the tags. tagInfo consumes the
 * result: it builds a new TagsAdapter and sends renames back through changeTagText. Tags with
 * status 1 that allow name editing play an SVGA animation with their mix text and offer an edit
 * dialog, while others show a static network image. The adapter also owns a detail overlay that it
 * creates on first use, and onKeyDown asks the adapter to close that overlay before Back may leave
 * the screen.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TagResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.view.SingleMedalView;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityTagsBinding;
import com.chat.voice.databinding.ItemTagsBinding;
import com.chat.voice.dialog.EditPropNameDialog;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import app.callback.Callback;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.TagsPresenter;

/**
 * 标签
 */
public class TagsActivity extends BaseActivity<ActivityTagsBinding, TagsPresenter> {


    /**
     * Null until tagInfo gets a non-null result, so onKeyDown must check it before use. Each later
     * result replaces it with a new adapter.
     */
    private TagsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tags;
    }

    /**
     * Puts the count into the placeholder of a localized string and renders the text with a
     * gradient, passing a 20 dp size and two colors to gradientTextRange.
     */
    private void setMyTagsSize(String size) {
        vb.tvAllTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20),
                AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HU_APP_KEY_1428), size), Color.parseColor("#FFE785"), Color.parseColor("#FFFAE7")));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // In Arabic locales the arrows are mirrored around the Y axis: the right one is turned 180
        // degrees and the left one reset to 0.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivRight.setRotationY(180);
            vb.ivLeft.setRotationY(0);
        }
        // Shows a zero count until tagInfo replaces it with the real number.
        setMyTagsSize("0");
        vb.tvWearTitle.setBackground(GradientDrawables.hexHorizontalGradient("#FFD466", "#C5810B", 50));
        vb.vieTopBg.setBackground(GradientDrawables.hexGradientDrawable("#043D38", "#060D08", 0));
        // The adapter's item-tap handler has a separate branch for when it is hosted in
        // MyTitleActivity.
        vb.tvWearTitle.setOnClickListener(v -> Router.newIntent(context).to(MyTitleActivity.class).launch());
        // Nothing in this class fills the list until tagInfo runs with the loaded result.
        getP().loadTagInfo();
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed when the adapter closes a visible overlay, so the first press dismisses
        // the detail and a second press leaves. Other keys, or Back before any adapter exists,
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(adapter != null){
                if(adapter.canReturn()){
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null result is ignored and the old adapter and count stay. allTags is iterated without a
     * null check, so it must be non-null. Example: tags with status 1, 0, 1 give a title count of
     * 2.
     */
    public void tagInfo(TagResult result){
        if(result != null){
            int count = 0;
            for(ImageTagBean bean : result.allTags){
                if(bean.status == 1){
                    count++;
                }
            }
            setMyTagsSize(String.valueOf(count));
            // The adapter sizes its cells from screenWidth, so that value must already be set
            // here.
            adapter = new TagsAdapter(context, screenWidth, result.allTags);
            // By the time this runs, the adapter has already written the new text into the bean
            // and rebound the row. This only forwards the tag id and text to the presenter.
            adapter.setOnEditNameListener((tid, mix) -> {
                getP().changeTagText(tid, mix);
            });
            vb.rvTags.setAdapter(adapter);
        }
    }

    /**
     * Binds tags into cards with a fixed aspect ratio and manages SVGA playback per card: convert
     * starts the animation, attach restarts it and recycling stops it.
     */
    public static class TagsAdapter extends BaseVbAdapter<ItemTagsBinding, ImageTagBean> {

        /**
         * Created on the first item tap inside TagsActivity and reused by later taps. canReturn
         * reads it to decide whether Back should close it.
         */
        private SingleMedalView medalView;

        public interface EditNameListener {
            void onEditName(String tid, String name);
        }

        /**
         * Optional. With no listener, a rename changes only the displayed item.
         */
        private EditNameListener listener;

        public TagsAdapter(Context context, int screenWidth, @Nullable List<ImageTagBean> data) {
            super(context, R.layout.item_tags, data);
            this.screenWidth = screenWidth;
        }

        private final int screenWidth;

        @Override
        protected void convert(ItemTagsBinding binding, ImageTagBean bean, int position) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.clSize.getLayoutParams();
            // Sizes scale from a 375-wide design. On a 1080 px screen the width is 1080*167/375 =
            // 480 and the height is 1080*110/375 = 316 after truncation.
            params.width = (int) (screenWidth * 167 / 375f);
            params.height = (int) (screenWidth * 110 / 375f);
            // Only the last item gets a 100 dp bottom margin. Other positions are reset to 0
            // because a recycled view keeps its old params.
            if(position == getData().size() - 1){
                params.bottomMargin = AppUtils.dipToPixel(100);
            }else{
                params.bottomMargin = 0;
            }
            binding.clSize.setLayoutParams(params);

            if(bean.status == 1){
                binding.ivBg.setImageResource(com.chat.common.R.drawable.icon_title_tag_select);
            }else{
                // Resource id 0 clears a highlight left on a reused view.
                binding.ivBg.setImageResource(0);
            }
            if(bean.remain > 0){
                // remain is in seconds and is turned into milliseconds before formatting. Zero or
                // negative values clear the hint.
                binding.tvHint.setText(AppUtils.formatDateTime(bean.remain * 1000L));
            }else{
                binding.tvHint.setText("");
            }

            if(bean.status == 1 && bean.canEditName()){
                showSvgAnim(bean.icon, bean.mix, binding.ivTagAnim);
                binding.ivEdit.setVisibility(View.VISIBLE);
                binding.ivEdit.setOnClickListener(v -> {
                    // mContext is cast to Activity, so the adapter must be built with an Activity
                    // context for editing.
                    BaseDialog dialog = new EditPropNameDialog((Activity) mContext);
                    // On confirm, the text goes into the bean and the row is rebound, which
                    // restarts its animation with the new mix. Then the listener is told. The
                    // position captured is the one from this bind.
                    dialog.setCallback((Callback<String>) mix -> {
                        bean.mix = mix;
                        notifyItemChanged(position);
                        if(listener != null){
                            listener.onEditName(bean.tid, mix);
                        }
                    });
                    dialog.show();
                });
            }else{
                // Non-editable tags show the static image, and the edit button is hidden so a
                // recycled card does not keep it showing.
                ILFactory.getLoader().loadNet(binding.ivTagAnim, bean.img, ILoader.Options.defaultCenterOptions());
                binding.ivEdit.setVisibility(View.GONE);
            }

            // What a tap does depends on the host. In TagsActivity it shows the detail overlay, in
            // MyTitleActivity it goes to simpleListener, and under any other host it does nothing.
            binding.clItem.setOnClickListener(v -> {
                if(mContext instanceof Activity){
                    Activity activity = (Activity) mContext;
                    if(activity instanceof TagsActivity){
                        if(medalView == null){
                            medalView = new SingleMedalView(activity);
                            ChatRoomUiHelper.addViewToCurrentActivity(medalView);
                        }
                        medalView.showTagDetail(bean);
                    }else if(activity instanceof MyTitleActivity){
                        if(simpleListener != null){
                            simpleListener.onCallBack(bean);
                        }
                    }
                }
            });
        }

        private void showSvgAnim(String icon, String mix, SVGAImageView svgaImageView){
            SvgaPlayerManager.getInstance().play(SvgBean.build(icon, AnimBean.getTagEditAnim(mix), true), svgaImageView);
        }

        /**
         * Restarts the animation when a card comes back into view, under the same condition as
         * convert. The bounds check skips positions beyond the data list.
         */
        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            int position = holder.getLayoutPosition();
            if(position < getData().size()){
                ImageTagBean bean = getData().get(position);
                if(bean.status == 1 && bean.canEditName()){
                    SVGAImageView svgaImageView = holder.getView(R.id.ivTagAnim);
                    if(svgaImageView != null){
                        showSvgAnim(bean.icon, bean.mix, svgaImageView);
                    }
                }
            }

        }

        /**
         * Stops the card's animation before the view is reused, so it does not keep running on a
         * card bound to another tag.
         */
        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            int position = holder.getLayoutPosition();
            if(position < getData().size()){
                SVGAImageView svgaImageView = holder.getView(R.id.ivTagAnim);
                if(svgaImageView != null){
                    svgaImageView.stopAnimation(true);
                }
            }
        }

        /**
         * Returns true only when it dismissed a visible overlay. onKeyDown treats true as a
         * consumed Back press.
         */
        public boolean canReturn(){
            if(medalView != null && medalView.getVisibility() == View.VISIBLE){
                medalView.dismiss();
                return true;
            }
            return false;
        }

        public void setOnEditNameListener(EditNameListener listener) {
            this.listener = listener;
        }
    }



}
