/*
 * Shows a static free-coin prompt whose only action is a button that opens the task screen, so the
 * presenter carries no logic here.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentFreeCoinBinding;
import com.chat.voice.ui.activity.TaskActivity;

/**
 * description ：免费拿金币Fragment
 */
public class FreeCoinFragment extends BaseFragment<FragmentFreeCoinBinding, XPresent> {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_coin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each tap launches a new TaskActivity through the router.
        vb.tvGoTask.setOnClickListener(v -> Router.newIntent(context).to(TaskActivity.class).launch());
    }

}
