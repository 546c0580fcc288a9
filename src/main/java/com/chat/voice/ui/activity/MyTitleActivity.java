/*
 * Lets the user arrange worn title tags in numbered slots. The presenter's wear info arrives in
 * wearInfo, which keeps the server's useList and copies its entries into tempUseList, the editable
 * list the adapter shows. tagList holds the tags available to pick. Tapping an empty slot opens
 * the picker; tapping a filled slot reveals Remove and Change, and both edit tempUseList at
 * clickPos. Unsaved changes are detected by comparing getKeyStr of the two lists. Saving sends
 * that string to the presenter and saveSuccess closes the screen, while leaving with changes asks
 * for confirmation first.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TitleResult;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityMyTitleBinding;
import com.chat.voice.databinding.ItemTitleWearItemBinding;
import com.chat.voice.dialog.TagPickerDialog;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.presenter.MyTitlePresenter;

public class MyTitleActivity extends BaseActivity<ActivityMyTitleBinding, MyTitlePresenter> {
    private TitleWearAdapter titleAdapter;
    private TagPickerDialog titleDialog;
    /**
     * Index of the slot being edited, or -1 after a removal. It is taken from the tapped bean's
     * position, which the adapter fills in just before the callback.
     */
    private int clickPos=-1;
    public List<ImageTagBean> tagList;
    public List<ImageTagBean> useList;
    /**
     * Holds the same bean objects as useList, so replacing a slot with set changes only this list
     * and makes the key strings differ.
     */
    public List<ImageTagBean> tempUseList;
    /**
     * The last filled slot tapped. Remove only checks that it is non-null; the slot itself comes
     * from clickPos.
     */
    private ImageTagBean currentClick;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_title;
    }
    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvRemove.setBackground(GradientDrawables.hexSolid("#152A2E",50));
        vb.tvChange.setBackground(GradientDrawables.hexHorizontalGradient("#FFD466","#C5810B",50));
        vb.tvTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(16),getString(com.chat.common.R.string.HU_APP_KEY_1432),Color.parseColor("#FFE785"),Color.parseColor("#FFFAE7")));
        vb.vieTopBg.setBackground(GradientDrawables.hexGradientDrawable("#043D38","#060D08",0));
        AppUtils.applyScaleToView(vb.clBg, AppUtils.dipToPixelFloat(343),AppUtils.dipToPixelFloat(407), AppUtils.dipToPixelFloat(375));
        titleAdapter = new TitleWearAdapter(context);
        titleAdapter.setListener(item->{
                clickPos=item.position;
                // A slot with no tid is empty, so it goes straight to the picker; a filled slot
                // shows the action buttons instead.
                if(TextUtils.isEmpty(item.tid)){
                    showMyTitle();
                }else {
                    currentClick=item;
                    vb.tvRemove.setVisibility(View.VISIBLE);
                    vb.tvChange.setVisibility(View.VISIBLE);
                }
        });
        vb.titleView.setBackOnClick(view -> {
            // When both lists are still null, both key strings are empty and equal, so leaving
            // before wear info loads never prompts.
            if(TextUtils.equals(getKeyStr(tempUseList),getKeyStr(useList))){
                finish();
            }else {
                TwoButtonDialog.create(context).setHint(getString(com.chat.common.R.string.HU_APP_KEY_648)).setSureListener(v -> finish()).show();
            }
        });
        vb.tvRemove.setOnClickListener(v->{
            hideAction();
            if(currentClick !=null){
                if(tempUseList !=null){
                    // A blank bean has an empty tid, so getKeyStr writes "0" for this slot.
                    // clickPos is then reset because the slot is no longer being edited.
                    tempUseList.set(clickPos,new ImageTagBean());
                    titleAdapter.notifyItemChanged(clickPos);
                    clickPos=-1;
                }
            }
        });
        vb.tvChange.setOnClickListener(v-> showMyTitle());
        // The actions stay hidden until a filled slot is tapped.
        hideAction();
        vb.rvWear.setAdapter(titleAdapter);
        vb.titleView.setRightTextClick(v->{
            String keyStr = getKeyStr(tempUseList);
            // An unchanged arrangement closes without a request. Otherwise the loading shown here
            // is dismissed in saveSuccess.
            if(TextUtils.equals(keyStr,getKeyStr(useList))){
                finish();
            }else {
                showLoading();
                getP().saveTitle(keyStr);
            }
        });
        getP().loadWearInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title bar back button. Returning true consumes the key so the confirmation
        // dialog can decide whether to finish.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(!TextUtils.equals(getKeyStr(tempUseList),getKeyStr(useList))){
                TwoButtonDialog.create(context).setHint(getString(com.chat.common.R.string.HU_APP_KEY_648)).setSureListener(v -> finish()).show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // Comma-separated tag ids, "0" for an empty slot.
    private String getKeyStr(List<ImageTagBean> list) {
        // Example: slots with tids "5", empty and "9" give "5,0,9". A null list gives "".
        StringBuilder ids = new StringBuilder();
        if(list !=null){
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if(TextUtils.isEmpty(list.get(i).tid)) {
                    ids.append("0");
                }else {
                    ids.append(list.get(i).tid);
                }
                // The comma goes only between entries, so there is no trailing separator.
                if(i<size-1){
                    ids.append(",");
                }
            }
        }
       return ids.toString();
    }

    private void hideAction(){
        vb.tvRemove.setVisibility(View.GONE);
        vb.tvChange.setVisibility(View.GONE);
    }

    private void showMyTitle(){
        hideAction();
        // The dialog is built once and reused. Its callback reads clickPos when a tag is picked,
        // not when the dialog was created.
        if(titleDialog ==null){
            titleDialog = new TagPickerDialog(context);
            titleDialog.setCallback(item->{
                hideAction();
                if(tempUseList !=null){
                    // The picked bean replaces the slot, and its selection flag is cleared so it
                    // is not drawn highlighted.
                    tempUseList.set(clickPos,item);
                    if(clickPos <tempUseList.size()){
                        tempUseList.get(clickPos).isSelect=false;
                    }
                }
                titleAdapter.notifyItemChanged(clickPos);
            });
        }
        List<ImageTagBean> list = new ArrayList<>();
        if(tagList !=null){
            // The labelled continue skips any tag whose tid matches a worn slot, so the picker
            // offers only tags not already worn.
            check:for (ImageTagBean item:tagList){
                if(tempUseList !=null) {
                    for (ImageTagBean tagItem : tempUseList) {
                        if(TextUtils.equals(item.tid, tagItem.tid)) {
                            continue check;
                        }
                    }
                }
                list.add(item);
            }
        }
        titleDialog.showTags(list);
    }

    public void wearInfo(TitleResult result) {
        if(result !=null){
            this.useList = result.useList;
            // The list is created lazily and then filled from useList. Later wearInfo calls add to
            // the same list.
            if (tempUseList == null) {
                tempUseList = new ArrayList<>();
            }
            if(result.useList!=null) {
                tempUseList.addAll(result.useList);
            }
            this.tagList = result.tagList;
            titleAdapter.setNewData(tempUseList);
        }
    }

    public void saveSuccess(boolean result) {
        dismissLoading();
        if(result){
            finish();
        }

    }

    /**
     * Renders one slot per bean. Tags that can edit their name play an SVGA animation, which is
     * restarted on attach and stopped on recycle.
     */
    private static class TitleWearAdapter extends BaseVbAdapter<ItemTitleWearItemBinding, ImageTagBean> {
        public TitleWearAdapter(Context context) {
            super(context, R.layout.item_title_wear_item);
        }

        @Override
        protected void convert(ItemTitleWearItemBinding vb, ImageTagBean bean,int position) {
            // Slot numbers are shown 1-based.
            vb.tvPosition.setText(String.valueOf(position+1));
            vb.viewBg.setBackground(GradientDrawables.solidStrokedRect(0,Color.parseColor("#1fF4DAA3"),Color.parseColor("#F4DAA3"),AppUtils.dipToPixel(1)));
            // With no image, any running animation is stopped and the image cleared, so a recycled
            // view does not show an old tag.
            if(TextUtils.isEmpty(bean.img)){
                vb.ivTag.stopAnimation(true);
                vb.ivTag.setImageResource(0);
            }else {
                if(bean.canEditName()){
                    showSvgAnim(bean.icon,bean.mix, vb.ivTag);
                }else {
                    // Tags without the editable-name flag are shown as a static network image.
                    ILFactory.getLoader().loadNet(vb.ivTag, bean.img, ILoader.Options.defaultCenterOptions());
                }
            }
            if(bean.isSelect){
                vb.ivClickItem.setVisibility(View.VISIBLE);
            }else {
                vb.ivClickItem.setVisibility(View.GONE);
            }
            vb.viewBg.setOnClickListener(v-> onWearClick(bean,position,v));

        }

        /**
         * Works only when a listener is set. It clears every selection, marks the tapped bean only
         * if it holds a tag, redraws all rows, and stores the position on the bean for the
         * activity.
         */
        private void onWearClick(ImageTagBean bean, int position, View v) {
            if(simpleListener !=null){
                for (ImageTagBean item:getData()){
                    item.isSelect=false;
                }
                if(!TextUtils.isEmpty(bean.tid)){
                    bean.isSelect=true;
                }
                notifyItemRangeChanged(0,getData().size());
                bean.position=position;
                simpleListener.onCallBack(bean);
            }
         }

        private void showSvgAnim(String url,String mix,SVGAImageView svg){
            SvgaPlayerManager.getInstance().play(SvgBean.build(url, AnimBean.getTagEditAnim(mix),true),svg);
        }
        @Override
        public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            int position = holder.getLayoutPosition();
            // The bounds check guards against layout positions beyond the current data size.
            if(position<getData().size()){
                ImageTagBean item = getData().get(position);
                if(item.canEditName()){
                    SVGAImageView svg = holder.getView(R.id.ivTag);
                    if(svg !=null){
                        showSvgAnim(item.icon,item.mix,svg);
                    }
                }
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            int position = holder.getLayoutPosition();
            if(position<getData().size()){
                // Stops the animation so a recycled view does not keep playing it off screen.
                SVGAImageView svg = holder.getView(R.id.ivTag);
                if(svg !=null){
                    svg.stopAnimation(true);
                }
            }

        }
    }

}
