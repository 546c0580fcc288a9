/*
 * Displays a couple certificate: two circular avatars on white 1 dp ring backgrounds, a level icon
 * and a grid of privilege icons. showCertification loads the images. When privileges are given, it
 * also builds a grid whose column count is the number of privileges, capped at four. The dialog is
 * shown even for a null or empty list, and then no grid adapter is set.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogLoverCertificationBinding;
import com.chat.voice.databinding.ItemLoverPrivilegeBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class LoverCertificationDialog extends BaseVbDialog<DialogLoverCertificationBinding, String> {

    public LoverCertificationDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivLover1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel( 1), Color.parseColor("#FFFFFF")));
        binding.ivLover2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel( 1), Color.parseColor("#FFFFFF")));
    }

    public void showCertification(String headV, String headN, String icon, List<RewardItemBean> grids) {
        ILFactory.getLoader().loadCircle(headV, binding.ivLover1);
        ILFactory.getLoader().loadCircle(headN, binding.ivLover2);
        ILFactory.getLoader().loadNet(binding.ivLoverLevel, icon, ILoader.Options.defaultCenterOptions());

        if (grids != null && grids.size()  > 0) {
            // At most four columns
            int columnsCount = grids.size();
            // For example, three items give three columns in one row, and seven items give four
            // columns over two rows.
            if(columnsCount>4) columnsCount =4;
            // A new layout manager is built on each call, so the column count always matches the
            // current list.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, columnsCount);
            binding.rvPrivilege.setLayoutManager(layoutManager);

            PrivilegeAdapter adapter = new PrivilegeAdapter(activity, grids);
            binding.rvPrivilege.setAdapter(adapter);
        }
        show();
    }

    private static class PrivilegeAdapter extends BaseVbAdapter<ItemLoverPrivilegeBinding, RewardItemBean> {

        public PrivilegeAdapter(Context context, @Nullable List<RewardItemBean> data) {
            super(context, R.layout.item_lover_privilege, data);
        }

        @Override
        protected void convert(ItemLoverPrivilegeBinding binding, RewardItemBean item, int position) {
            // The gold rounded background stays behind the icon loaded into the same view.
            binding.ivPrivilege.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#EAAF59"), AppUtils.dipToPixel( 2)));
            ILFactory.getLoader().loadNet(binding.ivPrivilege, item.icon, ILoader.Options.defaultCenterOptions());
        }
    }
}
