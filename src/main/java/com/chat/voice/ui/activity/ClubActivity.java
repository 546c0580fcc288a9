/*
 * Hosts the club screen and swaps one container between a create/edit fragment and a club detail
 * fragment. parseIntent reads the extras and picks the detail path or the create form. The detail
 * path shows a passed or cached detail before asking the presenter for fresh data. The `data`
 * field and both fragment fields are shared by every path, and finish reports the join flag back
 * to the caller.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.App;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityClubBinding;
import com.chat.voice.ui.fragment.ClubDetailFragment;
import com.chat.voice.ui.fragment.CreateClubFragment;
import com.netease.nim.uikit.helper.PermissionHelper;

import app.presenter.ClubPresenter;
import app.util.AppUtils;

public class ClubActivity extends BaseActivity<ActivityClubBinding, ClubPresenter> {
    /**
     * Latest club detail from the intent, the cache, a presenter callback or an activity result,
     * and it is handed to the create fragment when that fragment is built or updated.
     */
    private ClubDetailResult data;
    /**
     * Returned to the caller under "BOOLEAN" in finish and set by createSuccess, setJoinSuccess or
     * a result carrying that flag.
     */
    private boolean isJoinSuccess;
    private boolean isEditClub;
    /**
     * Read from "TYPE" only in edit mode, so otherwise it keeps its previous value (0 at first).
     */
    private int stage;
    private CreateClubFragment fragment;
    private ClubDetailFragment detailFragment;

    @Override
    public int getLayoutId() {
        return R$layout.activity_club;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Fragments restored after a restart are taken up again, so none is added over them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof CreateClubFragment) {
                fragment = (CreateClubFragment) restored;
            } else if (restored instanceof ClubDetailFragment) {
                detailFragment = (ClubDetailFragment) restored;
            }
        }
        // Runs after the restored-fragment scan so that showCreateClub and clubDetail update those
        // fragments instead of building new ones.
        parseIntent(getIntent());
        // Paired with the release in finish.
        ClubHelper.getInstance().init(context);
    }

    private void parseIntent(Intent intent) {
        isEditClub = intent.getBooleanExtra("BOOLEAN", false);
        data = intent.getParcelableExtra("PARCELABLE");
        boolean isCreateSuccess = intent.getBooleanExtra("CREATE_SUCCESS", false);
        if (isEditClub) {
            stage = intent.getIntExtra("TYPE", 0);
        }
        String club_id = intent.getStringExtra("CLUB_ID");
        // && binds before ||, so this is true for CREATE_SUCCESS alone, or for a non-edit intent
        // with a non-empty club id; with BOOLEAN=true, CLUB_ID "12" and no CREATE_SUCCESS the
        // create form opens in edit mode.
        if (isCreateSuccess || !isEditClub && !TextUtils.isEmpty(club_id)) {
            // Show cached details first, then refresh from the presenter
            ClubDetailResult detailResult = this.data;
            if (detailResult != null) {
                clubDetail(detailResult);
            } else {
                // Cached detail is stored under "CLUB" plus the id, and an empty cache leaves the
                // screen unchanged until the presenter call.
                String cache = SharedPref.getInstance(context).getString("CLUB" + club_id, "");
                if (!TextUtils.isEmpty(cache)) {
                    clubDetail(App.getGson().fromJson(cache, ClubDetailResult.class));
                }
            }
            getP().loadClubDetail(club_id);
        } else {
            showCreateClub();
        }
    }

    private void showCreateClub() {
        // The create form uses status-bar mode true and the detail view uses false.
        changeStatusBar(true);
        if (fragment == null) {
            fragment = CreateClubFragment.newInstance(isEditClub, stage, data);
        } else {
            fragment.updateData(data);
        }
        showFragment(R$id.flParent, fragment, detailFragment);
    }

    public void clubDetail(ClubDetailResult result) {
        this.data = result;
        // The result is stored even when it is null or has no club, so a later create form still
        // receives it, but the screen does not switch.
        if (result == null || !result.hasClub()) {
            return;
        }
        changeStatusBar(false);
        if (detailFragment == null) {
            detailFragment = ClubDetailFragment.newInstance(result);
        } else {
            detailFragment.setClubData(result);
        }
        showFragment(R$id.flParent, detailFragment, fragment, fragment == null);
    }

    public void createSuccess() {
        isJoinSuccess = true;
        getP().loadClubDetail("");
    }

    @Override
    public void finish() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("BOOLEAN", isJoinSuccess);
        setResult(Activity.RESULT_OK, resultIntent);
        ClubHelper.getInstance().release();
        super.finish();
    }

    public void request() {
        // On Tiramisu or later the picker opens without a storage check; older versions open a
        // single-select, compressing picker only after storage permission is granted.
        if (AppUtils.isTiramisuOrLater()) {
            ClubHelper.getInstance().pickImage();
        } else {
            PermissionHelper.checkStoragePermission(context, isGranted -> {
                if (isGranted) {
                    ClubHelper.getInstance().setMultiSelect(false).setCompress(true).start(context);
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the create fragment first, before the activity reads the returned
        // extras itself.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (data != null) {
            // A true "BOOLEAN" closes the screen with success, and otherwise a returned detail
            // replaces `data` and refreshes the detail fragment only while it is attached.
            if (data.getBooleanExtra("BOOLEAN", false)) {
                isJoinSuccess = true;
                finish();
            } else if (data.hasExtra("PARCELABLE")) {
                ClubDetailResult detail = data.getParcelableExtra("PARCELABLE");
                if (detail != null) {
                    this.data = detail;
                    if (detailFragment != null && detailFragment.isAdded()) {
                        detailFragment.setClubData(detail);
                    }
                }
            }

        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // A reused activity re-parses the new extras, and the already-held fragments are updated
        // in place.
        parseIntent(intent);
    }

    public void setJoinSuccess() {
        this.isJoinSuccess = true;
    }
}
