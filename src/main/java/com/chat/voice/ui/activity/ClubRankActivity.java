/*
 * Hosts a club ranking screen. It reads the position, type, C_TYPE, own-club flag and club id from
 * the intent, retitles the screen for the user's own club, and hands the rest to ClubRankFragment
 * in flRank.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityClubRankBinding;

public class ClubRankActivity extends BaseActivity<ActivityClubRankBinding, XPresent<?>> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_club_rank;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        int position = getIntent().getIntExtra("POSITION", 0);
        int type = getIntent().getIntExtra("TYPE", 0);
        int cType = getIntent().getIntExtra("C_TYPE", 0);
        boolean isMyClub = getIntent().getBooleanExtra("BOOLEAN",false);
        String clubId = getIntent().getStringExtra("CLUB_ID");

        if (isMyClub){
            vb.titleView.setTitle(getString(com.chat.common.R.string.HU_APP_KEY_1304));
        }

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction().add(R.id.flRank, ClubRankFragment.newInstance(position,type,cType,isMyClub,clubId))
                    .commitAllowingStateLoss();
        }
    }


}
