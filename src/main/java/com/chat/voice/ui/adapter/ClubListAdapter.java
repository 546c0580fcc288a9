/*
 * Renders each club as a card with the owner's avatar, a cover, name, intro, member count, a row
 * of colored label tags and a join button. The cover width is computed once in the constructor
 * from the given width and reused on every bind. Tapping the join button hides it and passes the
 * bean to simpleListener. Tapping the card opens ClubActivity for that club with a request code,
 * so the caller can receive a result.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ClubListBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.view.FlowLayout;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemClubListBinding;
import com.chat.voice.ui.activity.ClubActivity;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClubListAdapter extends BaseVbAdapter<ItemClubListBinding, ClubListBean> {

    private final int radius;
    /**
     * Despite the name, this value is applied as the cover image's width in convert.
     */
    private final int height;

    public ClubListAdapter(Context context, int width) {
        super(context, R.layout.item_club_list);
        // Half of the given width after taking 15dp off; e.g. width 1080 with dipToPixel(15)
        // returning 45 gives (1080 - 45) / 2 = 517.5, truncated to 517.
        height = (int) ((width - AppUtils.dipToPixel(15)) / 2f);
        radius = AppUtils.dipToPixel(4);
    }


    @Override
    protected void convert(ItemClubListBinding binding, ClubListBean bean, int index) {
       binding.clItem.setBackground(GradientDrawables.solidRoundRect(Color.WHITE,radius));
        if (bean.userInfo!=null){
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar,binding.ivHead);
        }
        // Runs before the clubInfo check, so rows without club data still get the cover sized.
        AppUtils.setViewWidth(binding.ivCover,height);
        // With no clubInfo, the join button, click handlers, texts and tags of a recycled row are
        // not touched here.
        if (bean.clubInfo != null) {
            binding.tvJoin.setVisibility(View.VISIBLE);
            binding.tvJoin.setOnClickListener(view -> {
             binding.tvJoin.setVisibility(View.GONE);
                if (simpleListener != null)
                    //2.回调  将选中的item对象传递给接口调用者
                    simpleListener.onCallBack(bean);
            });
            // The club id travels under the key CLUB_ID, and the request code lets the launching
            // screen match the result it gets back.
            binding.clItem.setOnClickListener(v -> Router.newIntent(mContext)
                    .requestCode(10101)//跳转到俱乐部界面   请求码：10101
                    .putString("CLUB_ID", bean.clubInfo.clubId)
                    .to(ClubActivity.class)
                    .launch());
            //设置按钮颜色渐变
            binding.tvJoin.setBackground(GradientDrawables.hexHorizontalGradient("#FFA635", "#FF6A09", 8));
            ILFactory.getLoader().loadCorner(bean.clubInfo.img,binding.ivCover,radius, RoundedCornersTransformation.CornerType.TOP);
            binding.tvIntroduce.setText(bean.clubInfo.intro);
            binding.tvIntroduce.setBackground(GradientDrawables.roundedGradientDrawable(Color.TRANSPARENT,Color.BLACK,0f));
            binding.tvName.setText(bean.clubInfo.getShowName());
            binding.tvPeopleCount.setText(bean.clubInfo.memberCount);
            if (bean.clubInfo.label != null){
                binding.flTags.setVisibility(View.VISIBLE);
                // Rows are recycled, so old tag views are cleared first; otherwise each bind would
                // add more tags.
                binding.flTags.removeAllViews();
                binding.flTags.setSpacing(radius,radius);
                int padding = AppUtils.dipToPixel(6);
                for (int i = 0, size = bean.clubInfo.label.size(); i < size; i++) {
                    TextView tv = new TextView(mContext);
                    // The label's lid picks a color pair: index 0 colors the text and index 1
                    // fills the rounded background.
                    int[] colors = ChatRoomUiHelper.getBadgeColors(bean.clubInfo.label.get(i).lid);
                    tv.setTextColor(colors[0]);
                    tv.setBackground(GradientDrawables.solidRoundRect(colors[1],padding));
                    tv.setPadding(padding,0,padding,0);
                    tv.setText(bean.clubInfo.label.get(i).name);
                    tv.setGravity(Gravity.CENTER);
                    tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(24)));
                    binding.flTags.addView(tv);
                }
            }else {
                binding.flTags.setVisibility(View.GONE);
            }
        }
    }
}
