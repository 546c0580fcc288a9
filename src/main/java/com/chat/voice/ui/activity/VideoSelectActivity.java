package com.chat.voice.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LocalVideoBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRecycleViewBinding;
import com.chat.voice.ui.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ThreadPool;

/**
 * Picks one video from the device's media store (FeedbackActivity, before Android 13). The chosen
 * file's path goes back under "FILE".
 */
public class VideoSelectActivity extends BaseActivity<ActivityRecycleViewBinding, XPresent<?>> {
    private VideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.sideBar.setVisibility(View.GONE);
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadMore(false);
        vb.recycleView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new VideoAdapter(new ArrayList<>());
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(context));
        adapter.setOnSelectChangedListener(path -> {
            setResult(RESULT_OK, new Intent().putExtra("FILE", path));
            finish();
        });
        vb.recycleView.setAdapter(adapter);
        // The media store is read off the main thread; the list is set back on it.
        ThreadPool.execute(() -> {
            List<LocalVideoBean> videos = loadVideos();
            runOnUiThread(() -> {
                if (vb != null) {
                    adapter.setNewData(videos);
                }
            });
        });
    }

    /**
     * The device's videos, newest first.
     */
    private List<LocalVideoBean> loadVideos() {
        List<LocalVideoBean> videos = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                LocalVideoBean bean = new LocalVideoBean();
                bean.id = cursor.getString(0);
                bean.path = cursor.getString(1);
                bean.duration = cursor.getLong(2);
                videos.add(bean);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return videos;
    }
}
