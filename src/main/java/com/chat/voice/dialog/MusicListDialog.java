/*
 * Bottom sheet listing local songs, with the song count in the title and the selected song
 * flagged. initViews wires the adapter and registers a song-list callback on ChatRoomUiHelper that
 * feeds onSongsLoaded; dismissing the sheet clears that callback again. setSelectedSong stores the
 * selection, refreshes the play flags and shows the sheet. Picking a row hands the song to the
 * dialog callback, and the add button asks for storage permission before opening
 * LocalSongActivity.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.EmptyViewHelper;
import app.auth.RoomManager;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.voice.databinding.DialogMusicListBinding;
import com.chat.voice.ui.activity.LocalSongActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.chat.voice.ui.adapter.SongAdapter;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class MusicListDialog extends BaseDialog<LocalSongBean> {
    /**
     * Latest list delivered through the ChatRoomUiHelper callback; it is null until the first
     * delivery.
     */
    private List<LocalSongBean> songs;
    /**
     * Song flagged as playing; only setSelectedSong writes it.
     */
    private LocalSongBean selectedSong;
    private DialogMusicListBinding binding;
    private SongAdapter songAdapter;
    /**
     * Title template read in initViews; refreshSongs fills its placeholder with the song count,
     * e.g. 12 songs fill it with "12".
     */
    private String musicTitleFormat;

    public MusicListDialog(Activity ctx) {
        super(ctx, R.style.intro_dialog);
        setFullWidth();
        setFullScreenHeight();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    /**
     * Flags isPlay on every song by matching id against selectedSong, so a null selection clears
     * all flags. With no songs the title shows "0" and the adapter is cleared.
     */
    private void refreshSongs() {
        if (songs != null && songs.size() > 0) {
            for (LocalSongBean songBean : songs) {
                // Every song is reset, not only the match, so a previously selected song loses its
                // flag.
                songBean.isPlay = selectedSong != null
                        && songBean.id == selectedSong.id;
            }
            binding.tvMusicTitle.setText(AppUtils.replacePlaceholder(musicTitleFormat, songs.size() + ""));
            songAdapter.setNewData(songs);
        } else {
            binding.tvMusicTitle.setText(AppUtils.replacePlaceholder(musicTitleFormat, "0"));
            songAdapter.setNewData(new ArrayList<>());
        }
    }

    // ========== Private Helpers ==========

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * The selectedSong field stays unchanged. Music status is sent only when hosted by
     * VoiceRoomActivity, before the dialog closes.
     */
    private void onSongPicked(LocalSongBean song) {
        if (activity instanceof VoiceRoomActivity) {
            RoomManager.getInstance().sendMusicStatus(true);
        }
        dismissDialog();
        if (callback != null) callback.onCallBack(song);
    }

    private void onPermissionResult(Boolean granted) {
        // A denied permission does nothing; the local song screen opens only when it is granted.
        if (granted) {
            Router.newIntent(activity).to(LocalSongActivity.class).launch();
        }
    }

    private void onAddMusicClick(View v) {
        PermissionHelper.checkStoragePermission(activity, (granted) -> onPermissionResult(granted));
    }

    private void onGuideHintClick(View v) {
        binding.llGuideHint.setVisibility(View.GONE);
    }

    /**
     * Runs on dismiss, so the helper no longer delivers song lists into the closed sheet.
     */
    private static void cleanup() {
        ChatRoomUiHelper.setSongListCallback(null);
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogMusicListBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        int topRadius = AppUtils.dipToPixel(15);
        binding.llMusicTop.setBackground(GradientDrawables.solidRadii(Color.WHITE,
                new float[] {topRadius, topRadius, topRadius, topRadius, 0, 0, 0, 0}));
        musicTitleFormat = activity.getResources().getString(R.string.HU_APP_KEY_285);
        binding.ivMusicClose.setOnClickListener(v -> onCloseClick(v));
        binding.rvMusic.setHasFixedSize(true);
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(activity));
        songAdapter = new SongAdapter(activity, false, null);
        songAdapter.setListener(song -> onSongPicked(song));
        binding.rvMusic.setAdapter(songAdapter);
        songAdapter.setEmptyView(EmptyViewHelper.createEmptyView(activity,
                activity.getResources().getString(R.string.HU_APP_KEY_286)));
        binding.tvAddMusic.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"),
                Color.parseColor("#5C42F7"),
                AppUtils.dipToPixel(22)));
        binding.tvAddMusic.setOnClickListener(v -> onAddMusicClick(v));
        // The title shows a count of zero until the first list arrives.
        binding.tvMusicTitle.setText(AppUtils.replacePlaceholder(musicTitleFormat, "0"));
        // The guide hint appears once: the first opening marks it as shown, and later openings
        // hide it from the start.
        if (SessionManager.getInstance().isRoomMusicGuideShown()) {
            binding.llGuideHint.setVisibility(View.GONE);
        } else {
            SessionManager.getInstance().markRoomMusicGuide();
            binding.llGuideHint.setVisibility(View.VISIBLE);
            binding.llGuideHint.setOnClickListener(v -> onGuideHintClick(v));
        }
        setDismissCallback(() -> cleanup());
        // Registered on each initViews call; the dismiss callback set just above removes it.
        ChatRoomUiHelper.setSongListCallback(songList -> onSongsLoaded(songList));
    }

    private void onSongsLoaded(List<LocalSongBean> songList) {
        songs = songList;
        refreshSongs();
    }

    /**
     * Shows only after refreshing, so the sheet opens with the right song flagged; with no list
     * yet, the title reads zero and the list is empty.
     */
    public void setSelectedSong(LocalSongBean song) {
        this.selectedSong = song;
        refreshSongs();
        show();
    }
}
