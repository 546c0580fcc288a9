/*
 * Lists local songs in either selection mode or playback mode, fixed at construction. In selection
 * mode a tap flips the row's isSelect and checkSelect reports the selected songs to
 * SongSelectListener. In playback mode a tap on a song that is not playing marks it as the only
 * playing one and passes it to the play callback. The delete button removes a song from the list
 * and from ChatRoomUiHelper's local songs, moving or releasing playback first.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSongBinding;

import java.util.ArrayList;
import java.util.List;

import app.auth.PlaybackManager;
import app.callback.Callback;

import app.util.AppUtils;

public class SongAdapter extends BaseVbAdapter<ItemSongBinding, LocalSongBean> {

    private final boolean isSelect;

    private SongSelectListener listener;

    private Callback<LocalSongBean> playListener;

    public SongAdapter(Context context, boolean isSelect, @Nullable List<LocalSongBean> data) {
        super(context, R.layout.item_song, data);
        this.isSelect = isSelect;
    }

    /**
     * Reports whether any song is selected, whether all are, and the selected beans in list order.
     * An empty list gives false, true and an empty list.
     */
    public void checkSelect() {
        List<LocalSongBean> data = this.getData();
        List<LocalSongBean> selectSongs = new ArrayList<>();
        boolean hasSelect = false;
        boolean selectAll = true;
        for (LocalSongBean bean : data) {
            if (bean.isSelect) {
                selectSongs.add(bean);
                if (!hasSelect) hasSelect = true;
            } else {
                if (selectAll) selectAll = false;
            }
        }
        if (listener != null) {
            listener.onSelectionChanged(hasSelect, selectAll, selectSongs);
        }
    }

    /**
     * Overrides the base adapter's setter, so the callback given here is kept as the play
     * callback.
     */
    @Override
    public void setListener(Callback<LocalSongBean> playListener) {
        this.playListener = playListener;
    }

    public void setOnSelectListener(SongSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ItemSongBinding binding, LocalSongBean item, int position) {
        // The animation is hidden by default, so recycled rows show it only for the playing song.
        binding.ivMusicAnim.setVisibility(View.GONE);

        if (isSelect) {
            if (item.isSelect) {
                binding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_share_select);
            } else {
                binding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_share_select_cancel);
            }
        } else {
            if (item.isPlay) {
                // The layout's drawable is cast to AnimationDrawable and started each time a
                // playing row binds.
                AnimationDrawable ad = (AnimationDrawable) binding.ivMusicAnim.getDrawable();
                ad.start();
                binding.ivMusicAnim.setVisibility(View.VISIBLE);
            }
            binding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_song_delete);
            binding.ivSelect.setOnClickListener(v -> {
                // Deleting the playing song hands playback to the next song, wrapping at the end.
                // With one song there is no other song to hand playback to, so playback stops.
                if (item.isPlay && this.getData().size() > 1) {
                    // For example, with three songs, deleting the playing song at position 2 hands
                    // playback to position (2+1)%3 = 0.
                    LocalSongBean _bean = this.getData().get((position + 1) % this.getData().size());
                    _bean.isPlay = true;
                    if (this.playListener != null) {
                        this.playListener.onCallBack(_bean);
                    }
                } else if (item.isPlay) {
                    PlaybackManager.getInstance().release();
                }
                // The song is removed only after playback has moved. The full refresh rebinds
                // every row so the positions captured by the click handlers match the shorter
                // list.
                this.getData().remove(item);
                ChatRoomUiHelper.removeLocalSong(item);
                this.notifyDataSetChanged();
            });
        }

        binding.tvSongName.setText(item.name);
        // Duration is divided by 1000 before formatting, so it is taken as milliseconds.
        binding.tvSongInfo.setText(item.artist + " " + AppUtils.formatElapsedMinSec(item.duration / 1000));

        binding.flSongItem.setOnClickListener(v -> {
            if (isSelect) {
                item.isSelect = !item.isSelect;
                checkSelect();
                this.notifyDataSetChanged();
            } else {
                // Tapping the song that is already playing does nothing.
                if (!item.isPlay) {
                    for (LocalSongBean song : this.getData()) {
                        // Matching by id clears the play flag on every other song.
                        song.isPlay = song.id == item.id;
                    }
                    this.notifyDataSetChanged();
                    if (this.playListener != null) {
                        this.playListener.onCallBack(item);
                    }
                }
            }
        });
    }

    public interface SongSelectListener {

        void onSelectionChanged(boolean hasSelect, boolean selectAll, List<LocalSongBean> selectSongs);
    }
}
