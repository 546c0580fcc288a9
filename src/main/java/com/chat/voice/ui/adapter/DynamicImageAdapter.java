/*
 * Lays out a post's images: one image is sized from its known width and height, and several are
 * shown as equal squares in a three-column grid. Each bound ImageView is stored by its index. A
 * tap then reads the on-screen position of every stored view and opens BigImagesActivity with
 * those positions, the sizes, both URLs and the tapped index.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ImgOptionBean;
import com.chat.voice.R;
import com.chat.voice.ui.activity.BigImagesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * One color is picked at random on each bind as the rounded background behind an image while
     * it loads.
     */
    private final static String[] BG_COLORS = {"#b8d1d4", "#d0dcad", "#e6c9d1", "#f2dabc", "#cfd1e6", "#b8c9dc"};

    private int itemWidth;
    private int itemHeight;

    /**
     * Maps a data index to the ImageView last bound for it; read on tap to get screen positions.
     */
    private Map<Integer, View> viewMap;
    private int[][] picInfo;

    public DynamicImageAdapter(int width, @Nullable List<String> data, @Nullable int[][] picInfo) {
        super(R.layout.item_dynamic_image, data);
        if (data != null) {
            viewMap = new ArrayMap<>();
            this.picInfo = picInfo;
            if (data.size() == 1) {
                // Falls back to 200x150dp unless exactly one width/height pair with a nonzero
                // width is given.
                if (picInfo == null || picInfo.length != 1 || picInfo[0].length != 2 || picInfo[0][0] == 0) {
                    itemWidth = AppUtils.dipToPixel(200);
                    itemHeight = AppUtils.dipToPixel(150);
                } else {
                    // A landscape or square image gets 198/375 of the width and a portrait image
                    // 150/375; e.g. width 1080 gives 570 or 432.
                    if (picInfo[0][0] >= picInfo[0][1]) {
                        itemWidth = (int) (width * 198f / 375f);
                    } else {
                        itemWidth = (int) (width * 150f / 375f);
                    }
                    // Height keeps the aspect ratio: 800x600 at width 570 gives 600 * 570 / 800 =
                    // 427.5, truncated to 427.
                    itemHeight = (int) (picInfo[0][1] * itemWidth * 1f / picInfo[0][0]);
                }
            } else {
                // Three equal squares after taking 84dp off; e.g. 1080 with dipToPixel(84)
                // returning 252 gives 276.
                itemWidth = (width - AppUtils.dipToPixel(84)) / 3;
                itemHeight = itemWidth;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        // The position comes from looking up the URL in the data list, not from the holder.
        int index = getData().indexOf(bean);
        ImageView ivDynamicImage = helper.getView(R.id.ivDynamicImage);
        ivDynamicImage.setBackground(GradientDrawables.solidRoundRect(Color.parseColor(BG_COLORS[(int) (Math.random() * BG_COLORS.length)]), AppUtils.dipToPixel(10)));
        viewMap.put(index, ivDynamicImage);
        ivDynamicImage.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        String url = AppUtils.insertHyphenBeforeExtension(bean);
        ILFactory.getLoader().loadCorner(url, ivDynamicImage, AppUtils.dipToPixel(10));
        helper.getView(R.id.llDynamicImageItem).setOnClickListener(v -> {
            ArrayList<ImgOptionBean> imageOptions = new ArrayList<>();
            for (int i = 0, size = getData().size(); i < size; i++) {
                View view = viewMap.get(i);
                if (view != null) {
                    final int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // Each option carries the original URL and the form returned by
                    // insertHyphenBeforeExtension, which is the one the thumbnail loads.
                    ImgOptionBean option = new ImgOptionBean(location, itemWidth, itemHeight, getData().get(i), AppUtils.insertHyphenBeforeExtension(getData().get(i)));
                    option.whList = new ArrayList<>();
                    // Width and height are added only when picInfo has an entry for this index;
                    // otherwise whList stays empty.
                    if (picInfo != null && i < picInfo.length) {
                        option.whList.add(picInfo[i][0]);
                        option.whList.add(picInfo[i][1]);
                    }
                    imageOptions.add(option);
                }
            }
            // Opens the viewer with no transition animation, starting at the tapped index.
            Router.newIntent(mContext)
                    .anim(0,0)
                    .putInt("POSITION", index)
                    .putParcelableArrayList("PARCELABLE", imageOptions)
                    .to(BigImagesActivity.class)
                    .launch();
        });
    }


}
