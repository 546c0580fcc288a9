/*
 * Lets the user pick a room background from static and dynamic lists loaded by the presenter, and
 * returns the chosen id to the screen that opened it. backgroundInfo splits the loaded beans into
 * the two lists, builds the adapter on the dynamic list, and wires the taps: a play tap previews
 * the animation, and any other tap asks for confirmation and uploads the choice. editSuccess
 * closes the screen, and finish always returns picId as the ID result extra, which is null if
 * nothing was confirmed.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomBackgroundBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.databinding.ActivityRoomBackgroundBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.RoomBackGroundAdapter;

import java.util.ArrayList;
import java.util.List;

import app.presenter.RoomBackgroundPresenter;

public class RoomBackgroundActivity extends BaseActivity<ActivityRoomBackgroundBinding, RoomBackgroundPresenter>
{
    private List<RoomBackgroundBean> staticList;
    private List<RoomBackgroundBean> dynamicList;
    private RoomBackGroundAdapter adapter;
    /**
     * Set only when a background is confirmed in the dialog; finish returns it.
     */
    private String picId;

    @SuppressLint("UseCompatTextViewDrawableApis")
    private void setTab(boolean isDynamic)
    {
        // Tab taps do nothing until backgroundInfo has created the adapter.
        if(adapter == null)
        {
            return;
        }
        if(isDynamic)
        {
            // A transparent tint hides the inactive tab's compound drawable; a null tint restores
            // the drawable's own colours on the active tab.
            vb.tvStatic.setCompoundDrawableTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            vb.tvDynamic.setCompoundDrawableTintList(null);
            vb.tvDynamic.setTypeface(Typeface.DEFAULT_BOLD);
            vb.tvStatic.setTypeface(Typeface.DEFAULT);
            vb.tvDynamic.setTextColor(Color.parseColor("#7592F6"));
            vb.tvStatic.setTextColor(Color.parseColor("#666666"));
            adapter.setNewData(dynamicList);
        }
        else
        {
            vb.tvDynamic.setCompoundDrawableTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            vb.tvStatic.setCompoundDrawableTintList(null);
            vb.tvStatic.setTypeface(Typeface.DEFAULT_BOLD);
            vb.tvDynamic.setTypeface(Typeface.DEFAULT);
            vb.tvStatic.setTextColor(Color.parseColor("#7592F6"));
            vb.tvDynamic.setTextColor(Color.parseColor("#666666"));
            adapter.setNewData(staticList);
        }
    }

    public void backgroundInfo(ArrayList<RoomBackgroundBean> beans)
    {
        if(beans != null)
        {
            // Beans that are neither static nor dynamic are left out of both lists.
            for(RoomBackgroundBean bean : beans)
            {
                if(bean.isStatic())
                {
                    staticList.add(bean);
                }
                else if(bean.isDynamic())
                {
                    dynamicList.add(bean);
                }
            }
            // The adapter is created showing the dynamic list.
            adapter = new RoomBackGroundAdapter(context, screenWidth, dynamicList);
            adapter.setListener(bean ->  {
                if(bean.isPlay)
                {
                    vb.animPlayView.setFitType(false);
                    vb.animPlayView.playResource(bean.file, false, null);
                }
                else
                {
                    String hint;
                    // A dynamic background with an empty remain value gets a different prompt from
                    // all other backgrounds.
                    if(bean.isDynamic() && TextUtils.isEmpty(bean.remain))
                    {
                        hint = getString(R.string.HU_APP_KEY_1240);
                    }
                    else
                    {
                        hint = getString(R.string.HU_APP_KEY_505);
                    }
                    TwoButtonDialog.create(context)
                            .setHint(hint)
                            .setSureCancelText(getString(R.string.HU_APP_KEY_5), getString(R.string.HU_APP_KEY_29))
                            .setSureListener(v -> {
                                // Mark only the chosen background as in use
                                for(RoomBackgroundBean bean1 : adapter.getData())
                                {
                                    // Matches by picId across the list currently shown, so exactly
                                    // the matching entries are marked in use.
                                    if(TextUtils.equals(bean1.picId, bean.picId))
                                    {
                                        // Recorded here so finish can return the chosen id.
                                        picId = bean.picId;
                                        bean1.isUse = 1;
                                    }
                                    else
                                    {
                                        bean1.isUse = 0;
                                    }
                                }
                                LoadingDialog.show(getSupportFragmentManager());
                                // Shows the loading dialog first; editSuccess closes it and ends
                                // the screen.
                                getP().uploadBackground(bean.picId);
                            }).show();
                }
            });
            vb.rvBg.setAdapter(adapter);
        }
    }

    public void editSuccess()
    {
        LoadingDialog.close(getSupportFragmentManager());
        // finish attaches picId to the result before closing.
        finish();
    }

    @Override
    public void finish()
    {
        Intent intent = new Intent();
        intent.putExtra("ID", picId);
        // Always sets RESULT_OK, even when picId is still null.
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public int getLayoutId()
    {
        return com.chat.voice.R.layout.activity_room_background;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // The incoming ID is only forwarded to the custom background screen.
        String id = getIntent().getStringExtra("ID");
        getP().loadBackgrounds();
        // The lists are created right after the load request, and backgroundInfo adds to them, so
        // it must run after initData returns.
        staticList = new ArrayList<>();
        dynamicList = new ArrayList<>();

        vb.tvStatic.setOnClickListener(v -> setTab(false));
        vb.tvDynamic.setOnClickListener(v -> setTab(true));
        vb.titleView.setRightTextClick(v -> {
            Router.newIntent(context)
                    .putString("ID", id)
                    .to(DiyRoomBgActivity.class)
                    .launch();
        });
    }
}
