/*
 * Lists audio files from the device's media store so the user can pick songs and hand them to
 * ChatRoomUiHelper.addLocalSongs. initData shows a loading dialog, runs getMusics on a ThreadPool
 * thread, then fills the adapter on the UI thread. Selection state lives in the SongAdapter's
 * beans. The adapter reports changes through its select listener, which copies the selection into
 * selectSongList and updates the select-all and send buttons. The select-all button flips every
 * bean directly and refreshes the adapter.
 */
package com.chat.voice.ui.activity;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LocalSongBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityLocalSongBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.SongAdapter;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.contact.core.query.PinYin;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ThreadPool;

public class LocalSongActivity extends XActivity {

    private ActivityLocalSongBinding binding;
    /**
     * Mirrors the last state from the select listener or the select-all button; the button toggles
     * from this value.
     */
    private boolean isSelectAll;
    /**
     * Copy of the adapter's last reported selection; the send button passes exactly this list.
     */
    private List<LocalSongBean> selectSongList;
    private SongAdapter songAdapter;

    /**
     * The selected style is a solid purple pill; the unselected style is a gray pill with a 1-px
     * outline. Both use a 22dp radius.
     */
    private void setSelectAllStatus(boolean isSelect) {
        if (isSelect) {
            binding.tvSelectAll.setTextColor(Color.WHITE);
            binding.tvSelectAll.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"),
                    Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        } else {
            binding.tvSelectAll.setTextColor(Color.parseColor("#CCCCCC"));
            binding.tvSelectAll.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22), Color.parseColor("#cccccc"), 1));
        }
    }

    /**
     * Also enables or disables the button, so sending is only possible in the selected state.
     */
    private void setSendStatus(boolean isSelect) {
        binding.tvSend.setEnabled(isSelect);
        if (isSelect) {
            binding.tvSend.setTextColor(Color.WHITE);
            binding.tvSend.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"),
                    Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#a6a6a6"));
            binding.tvSend.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), AppUtils.dipToPixel(22)));
        }
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_local_song;
    }

    /**
     * Runs a blocking media-store query, so initData calls it off the UI thread. Rows are skipped
     * unless their path ends in aac, AAC, mp3, wav or WAV. The check is case-sensitive, so a path
     * ending in "MP3" is left out. Any exception, including one from a null cursor, ends in the
     * outer catch, which returns the songs collected so far.
     */
    public List<LocalSongBean> getMusics() {
        ArrayList<LocalSongBean> musicLists = new ArrayList<>();
        try {
            Cursor cr = getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, null);
            try {
                while (cr.moveToNext()) {
                    String url = cr.getString(cr.getColumnIndex(MediaStore.Audio.Media.DATA));
                    if (TextUtils.isEmpty(url) || !(url.endsWith("aac") || url.endsWith("AAC") ||
                            url.endsWith("mp3") || url.endsWith("wav") || url.endsWith("WAV"))) {
                        continue;
                    }
                    // size in MB, truncated to two decimals
                    float size = (int) (cr.getLong(cr.getColumnIndex(MediaStore.Audio.Media.SIZE)) * 1.f / 1024 / 1024 * 100);
                    // Example: 3,500,000 bytes is 3.3378 MB; times 100 is 333.78, the cast gives
                    // 333, and dividing by 100 gives 3.33.
                    size = size * 1.f / 100;
                    // 180000 ms is used if reading the duration column throws.
                    long duration = 180000;
                    try {
                        duration = cr.getLong(cr.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String name = cr.getString(cr.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String album = cr.getString(cr.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                    String singer = cr.getString(cr.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    // An empty artist, or one containing "unknown", is stored as an empty string.
                    if (TextUtils.isEmpty(singer) || singer.contains("unknown")) {
                        singer = "";
                    }
                    int id = cr.getInt(cr.getColumnIndex(MediaStore.Audio.Media._ID));
                    // Each bean also carries the pinyin of the display name and the
                    // MD5.getStreamMD5 result for the path.
                    musicLists.add(new LocalSongBean(name, url, album, singer, size, duration, id, PinYin.getPinYin(name), MD5.getStreamMD5(url)));
                }
            } catch (Throwable error) {
                // On failure the cursor is closed before rethrowing. Any close failure is attached
                // as suppressed, so the original error is kept.
                if (cr != null) {
                    try {
                        cr.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            // Close on the normal path; the catch above only closes the cursor when the loop
            // throws.
            cr.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return musicLists;
    }

    @Override
    public Object newP() {
        // There is no presenter; the activity loads its own data.
        return null;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in the field because every other method reaches views through it.
        binding = ActivityLocalSongBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rvMusic.setHasFixedSize(true);
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; the rows arrive later from the background load.
        songAdapter = new SongAdapter(context, true, null);
        binding.rvMusic.setAdapter(songAdapter);
        selectSongList = new ArrayList<>();
        songAdapter.setOnSelectListener((sendEnable, isSelectAll, selectSongs) -> {
            this.isSelectAll = isSelectAll;
            selectSongList.clear();
            selectSongList.addAll(selectSongs);
            setSelectAllStatus(isSelectAll);
            setSendStatus(sendEnable);
        });

        setSendStatus(false);
        setSelectAllStatus(false);
        binding.tvSelectAll.setOnClickListener(v -> {
            isSelectAll = !isSelectAll;
            setSelectAllStatus(isSelectAll);
            setSendStatus(isSelectAll);
            // Sets every bean's isSelect directly, then redraws the rows with notifyDataSetChanged
            // and calls checkSelect on the adapter.
            List<LocalSongBean> data = songAdapter.getData();
            for (LocalSongBean bean : data) {
                bean.isSelect = isSelectAll;
            }
            songAdapter.notifyDataSetChanged();
            songAdapter.checkSelect();
        });
        binding.tvSend.setOnClickListener(v -> {
            // Sends selectSongList as last filled by the select listener, then closes the screen.
            ChatRoomUiHelper.addLocalSongs(selectSongList);
            finish();
        });
        LoadingDialog.show(getSupportFragmentManager());
        ThreadPool.execute(() -> {
            List<LocalSongBean> songList = getMusics();
            // Results are posted back to the UI thread before the dialog or adapter is touched.
            runOnUiThread(() -> {
                LoadingDialog.close(getSupportFragmentManager());
                // An empty result leaves the adapter as it was constructed.
                if (songList != null && songList.size() > 0) {
                    songAdapter.setNewData(songList);
                }
            });
        });
    }
}
