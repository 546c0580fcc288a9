/*
 * Lets the user edit their own profile (avatar, nickname, introduction, album photos and country)
 * and saves it through the presenter. initData wires the views, registers ClubHelper and asks the
 * presenter to load the profile. editInfo fills the fields from an InfoCenterResult and then
 * starts watching the text. A picked image reaches uploadImg either through onActivityResult or
 * through a ClubHelper callback, and isChangeHead decides whether it becomes the avatar or an
 * album photo. The hasChange flag, set by edits and uploads, decides whether the confirm button
 * saves or just closes, and whether Back asks first.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AddPhotoBean;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.databinding.ActivityEditInfoBinding;
import com.chat.voice.ui.adapter.AddPhotoAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callback.SimpleTextWatcher;
import app.chat.SessionManager;
import app.presenter.EditInfoPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding, EditInfoPresenter> {

    /**
     * Avatar URL sent on save; it is emptied when an avatar upload starts and only refilled by
     * that upload's callback.
     */
    private String avatar;
    /**
     * Set by text edits, by adapter action 2 and by successful uploads; nothing in this class
     * clears it again.
     */
    private boolean hasChange;
    private AddPhotoAdapter addPhotoAdapter;
    private List<AddPhotoBean> picList;
    /**
     * Both stay 0 until editInfo receives a wordLimit, so the counters read "n/0" until then.
     */
    private int nameLimit, introduceLimit;
    /**
     * True when the picker was opened from the avatar, false when opened from the album row; it is
     * read later when the picked image arrives.
     */
    private boolean isChangeHead;
    /**
     * Taken from the loaded result and forced to false in onResume once the country has been
     * changed.
     */
    private boolean canEditCountry;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_edit_info;
    }

    @Override
    public void initData(Bundle bundle) {
        vb.headPg.setVisibility(View.GONE);
        vb.llContainer.setOnClickListener(v -> AppUtils.hideKeyboard(context));
        vb.etNickname.setBackground(
                GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(5), Color.parseColor("#cccccc"), 1));
        vb.etIntroduce.setBackground(
                GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(5), Color.parseColor("#cccccc"), 1));
        // Confirm sends everything to saveInfo only when something changed, with the adapter's
        // photo paths and an empty last argument; otherwise it just closes.
        vb.titleView.setRightIcon(R.drawable.icon_select_confirm, v -> {
            AppUtils.hideKeyboard(context);
            if (hasChange) {
                getP().saveInfo(avatar, vb.etNickname.getText().toString(), vb.etIntroduce.getText().toString(),
                        addPhotoAdapter.getPicPath(), "");
            } else
                finish();
        });
        vb.ivInfoHead.setOnClickListener(v -> {
            isChangeHead = true;
            pickPic();
        });
        addPhotoAdapter = new AddPhotoAdapter(null);
        // Action 1 opens the picker for an album photo and action 2 only marks the profile as
        // changed; any other action is ignored.
        addPhotoAdapter.setListener(action -> {
            if (action == 1) {
                isChangeHead = false;
                pickPic();
            } else if (action == 2) {
                hasChange = true;
            }
        });
        vb.picRv.setHasFixedSize(true);
        // Horizontal scrolling is turned off, so the photo row stays fixed even with a horizontal
        // orientation.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vb.picRv.setLayoutManager(manager);
        // The list starts with one entry whose path is empty; editInfo also keeps such an entry as
        // the last item after the real photos.
        picList = new ArrayList<>();
        picList.add(new AddPhotoBean(""));
        addPhotoAdapter.setNewData(picList);
        vb.picRv.setAdapter(addPhotoAdapter);
        // The load is requested after picList and the adapter exist, because editInfo writes into
        // both.
        getP().loadInfo();
        setLayoutDirection(vb.llContainer);
        setTextDirection(vb.etNickname, vb.etIntroduce, vb.tvNicknameCount, vb.tvIntroduceCount);
        vb.llCountry.setOnClickListener(v -> {
            if (canEditCountry) {
                Router.newIntent(context).to(SelectCountryActivity.class).launch();
            } else {
                ToastUtil.showToast(context, getString(R.string.HU_APP_KEY_1470));
            }
        });
        // Users allowed a dynamic head get picked paths straight from a ClubHelper callback into
        // uploadImg; for others the pick comes back through onActivityResult.
        if (SessionManager.getInstance().getUserInfo().canUploadDynamicHead()) {
            ClubHelper.getInstance().registerWithCallback(context, path -> {
                uploadImg(path);
            });
        } else {
            ClubHelper.getInstance().register(context);
        }
    }

    /**
     * The text watchers are added after setText, so filling the fields from the result does not
     * set hasChange. They are added even when the result or its userInfo is null.
     */
    public void editInfo(InfoCenterResult result) {
        if (result != null && result.userInfo != null) {
            canEditCountry = result.canEditCountry();
            if (canEditCountry) {
                vb.ivCountryArrow.setVisibility(View.VISIBLE);
            } else {
                vb.ivCountryArrow.setVisibility(View.GONE);
            }
            vb.tvCountry.setText(result.userInfo.country);
            SessionManager.getInstance().setDiyCountry(result.userInfo.country);
            avatar = result.userInfo.avatar;
            vb.etNickname.setText(result.userInfo.nickname);
            vb.etIntroduce.setText(result.userInfo.intro);
            ILFactory.getLoader().loadCorner(result.userInfo.avatar, vb.ivInfoHead, AppUtils.dipToPixel(10));
            if (result.wordLimit != null) {
                nameLimit = result.wordLimit.nickname;
                setFilters(vb.etNickname, nameLimit);
                introduceLimit = result.wordLimit.intro;
                setFilters(vb.etIntroduce, introduceLimit);
            }
            // The counter shows "length/limit"; for example, a 7-character nickname with a limit
            // of 20 shows "7/20".
            vb.tvNicknameCount.setHint(result.userInfo.nickname.length() + "/" + nameLimit);
            vb.tvIntroduceCount.setHint( result.userInfo.intro.length() + "/" +introduceLimit);

            // When the server sends photos, the list is rebuilt as those photos plus a trailing
            // empty entry; when photo is null the current list is kept.
            if (result.userInfo.photo != null) {
                picList.clear();
                for (String item : result.userInfo.photo) {
                    picList.add(new AddPhotoBean(item,false));
                }
                picList.add(new AddPhotoBean(""));
                addPhotoAdapter.setNewData(picList);
            }
        }
        vb.etNickname.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                vb.tvNicknameCount.setHint(content.length() + "/" + nameLimit);
                hasChange = true;
            }
        });
        vb.etIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                vb.tvIntroduceCount.setHint(content.length() + "/" + introduceLimit);
                hasChange = true;
            }
        });
    }

    /**
     * On Android 13 and later the system photo picker is used with no permission request. Earlier
     * versions first ask for storage and camera access, then open a single-selection picker with a
     * camera option.
     */
    private void pickPic() {
        if (AppUtils.isTiramisuOrLater()) {
            ClubHelper.getInstance().launchPhotoPicker();
        } else {
            PermissionHelper.checkStorageAndCameraPermission(context, granted -> {
                if (granted) {
                    ClubHelper builder = ClubHelper.getInstance()
                            .setShowCamera(true).setSelectLimit(1);
                    // Cropping is applied only to a static avatar; album photos and dynamic heads
                    // keep their original frames.
                    if (isChangeHead && !SessionManager.getInstance().getUserInfo().canUploadDynamicHead()) {
                        builder.setCrop(true);
                    }
                    builder.openPicker(context);
                }
            });
        }
    }

    private void setFilters(TextView editText, int maxLength) {
        // This replaces any filters already on the view with a single length cap.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    }

    private void uploadImg(String path) {
        // Files over 1 MiB (1,048,576 bytes) are refused; a 1,200,000-byte file, for example,
        // shows a toast and resets isChangeHead. An empty path skips this check and goes on to
        // upload.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            long length = file.length();
            if (length > (1024 * 1024)) {
                isChangeHead = false;
                dismissLoading();
                ToastUtil.showToast(context, getString(R.string.HU_APP_KEY_1361));
                return;
            }
        }
        // "1" uploads the avatar, "2" a photo of the album
        if (isChangeHead) {
            vb.headPg.setVisibility(View.VISIBLE);
            avatar = "";
            AvatarUploader.upload(this, "1", path, data -> {
                dismissLoading();
                hasChange = true;
                ILFactory.getLoader().loadCorner(data, vb.ivInfoHead, AppUtils.dipToPixel(10));
                vb.headPg.setVisibility(View.GONE);
                this.avatar = data;
            });
        } else {
            // An entry with an empty path is inserted at index 0 before the upload starts, and the
            // callback writes the returned URL into index 0.
            picList.add(0,new AddPhotoBean("",true));
            addPhotoAdapter.setNewData(picList);
            AvatarUploader.upload(this, "2", path, data -> {
            dismissLoading();
            if (!TextUtils.isEmpty(data)) {
                hasChange = true;
                if (!addPhotoAdapter.getData().isEmpty()) {
                    addPhotoAdapter.getData().get(0).path = data;
                    addPhotoAdapter.notifyItemChanged(0);
                }
            }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 with data carries picked items; a pick ClubHelper started is read by it.
        // Loading shown here is dismissed by uploadImg or its upload callbacks.
        if (resultCode == 1004 && data != null) {
            showLoading();
            // Only the first picked item is used.
            List<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                Uri uri = images.get(0).uri;
                // For a dynamic head the content URI is first resolved to a file path; otherwise
                // the URI's own path is passed as the file path.
                if (isChangeHead && SessionManager.getInstance().getUserInfo().canUploadDynamicHead()) {
                    AppUtils.resolveFilePath(context, uri, path -> {
                        uploadImg(path);
                    });
                } else {
                    String path = uri.getPath();
                    uploadImg(path);
                }
            }
        } else if (requestCode == ClubHelper.REQUEST_PICK) {
            ClubHelper.getInstance().handleActivityResult(resultCode, data, path -> uploadImg(path));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With unsaved changes, Back opens a confirm dialog whose sure button finishes and drops
        // the edits; returning true keeps the key from closing the screen right away.
        if (hasChange && keyCode == KeyEvent.KEYCODE_BACK) {
            TwoButtonDialog.create(context).setHint(getString(R.string.HU_APP_KEY_648))
                    .setSureCancelTextRes(R.string.HU_APP_KEY_5, R.string.HU_APP_KEY_29)
                    .setSureListener(v -> finish()).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty label means editInfo has not filled it yet, so the check is skipped. When the
        // session's country differs from the shown one, as after a country selection, the new
        // value is shown and further edits are blocked.
        String cacheCountry = vb.tvCountry.getText().toString();
        if (!TextUtils.isEmpty(cacheCountry) && !TextUtils.equals(SessionManager.getInstance().getDiyCountry(), cacheCountry)) {
            vb.tvCountry.setText(SessionManager.getInstance().getDiyCountry());
            canEditCountry = false;
        }
    }

    @Override
    public void finish() {
       // Releases this screen's ClubHelper registration before closing.
       ClubHelper.getInstance().release();
        super.finish();
    }
}
