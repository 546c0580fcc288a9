/*
 * Builds a grid of feedback images plus one add tile, which is a bean with an empty displayName.
 * Tapping the add tile opens the camera on Android 13 and later; on older versions it first checks
 * storage permission, then opens the picker with a limit on how many images can be chosen. Tapping
 * the delete icon on an image removes it, and an add tile is put back if the list becomes empty.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.R;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

public class FeedbackAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {

    public FeedbackAdapter(@Nullable List<UploadFileBean> data) {
        super(R.layout.item_feedback,data);
        // Starts the list with the add tile, so a new adapter shows at least one cell.
        getData().add(new UploadFileBean());//添加一个用于添加图片的item
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadFileBean bean) {
        holder.getView(R.id.fl_image).setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dipToPixel(6)));
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageView ivDeleteImage = holder.getView(R.id.iv_delete_image);
        ImageView ivAddImage = holder.getView(R.id.iv_add_image);
        // An empty displayName marks the add tile rather than an uploaded image.
        if (TextUtils.isEmpty(bean.displayName)){
            ivAddImage.setVisibility(View.VISIBLE);//显示添加按钮
            ivAddImage.setOnClickListener(view -> {
                if (AppUtils.isTiramisuOrLater()){
                    ClubHelper.getInstance().openCamera();
                }else {
                    PermissionHelper.checkStoragePermission((Activity) mContext, granted -> {
                        // The add tile counts toward the 4 cells; e.g. one image plus the add tile
                        // gives 4 - 2 = 2 more to pick, and a full list shows the limit toast.
                        if (4 - getData().size() > 0){
                            ClubHelper.getInstance().setCropEnabled(false).setMaxCount(4 - getData().size()).start((Activity) mContext);
                        }else {
                            ToastUtil.showToast(mContext,AppUtils.replacePlaceholder(mContext.getString(com.chat.common.R.string.ip_select_limit),"3"));
                        }
                    });
                }
            });
            ivDeleteImage.setVisibility(View.GONE);//隐藏删除按钮
            // Clears any image a recycled row may still hold.
            ivImage.setImageResource(0);
        }else {
            ILFactory.getLoader().loadCorner(bean.displayName,ivImage,AppUtils.dipToPixel(6));//显示图片
            ivAddImage.setVisibility(View.GONE);
            ivDeleteImage.setVisibility(View.VISIBLE);//显示删除按钮
            ivDeleteImage.setOnClickListener(view -> {
                // Removal uses the holder's current layout position, and the add tile is put back
                // only when nothing at all is left.
                remove(holder.getLayoutPosition());
                if (getData().isEmpty()){
                    getData().add(new UploadFileBean());//添加一个用于添加图片的item
                    notifyItemRangeChanged(0,getData().size());
                }
            });
        }
    }
}
