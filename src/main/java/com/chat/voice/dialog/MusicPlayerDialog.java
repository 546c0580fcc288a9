/*
 * Provides bottom-sheet controls that mirror playback running elsewhere. Button taps and seeks go
 * to the listener, while the progress bar is advanced locally by a CountDownTimer rather than read
 * from a player. bindSong loads position and duration from a LocalSongBean and starts or stops
 * that timer. Play, resume and seek recompute the remaining time from progressSeconds plus the
 * offset the timer has accumulated. Volume is restored from SharedPref or derived from the system
 * volume, pushed to AudioEngine, and saved after each drag. Loop mode is read from and written to
 * PlaybackManager.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.R;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogPlayMusicBinding;

import app.auth.AudioEngine;
import app.auth.PlaybackManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * 文件描述：房间音乐播放器弹窗
 */
public class MusicPlayerDialog extends BaseDialog<String> {
    private DialogPlayMusicBinding binding;
    private boolean loopMode;
    private int volume;
    private MusicPlayerListener listener;
    private CountDownTimer countDownTimer;
    /**
     * Position, in whole seconds, at which the current timer started counting.
     */
    private int progressSeconds;
    /**
     * Seconds elapsed since the current timer started. The displayed position is progressSeconds +
     * offsetSeconds.
     */
    private int offsetSeconds;
    private LocalSongBean song;
    private boolean playing;
    private boolean seeking;

    public MusicPlayerDialog(Activity context) {
        super(context, R.style.no_bg_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogPlayMusicBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    private void onListClick(View view) {
        if (listener != null) {
            listener.onShowList();
        }
    }

    private void onLastClick(View view) {
        binding.sbMusicProgress.setEnabled(true);
        if (listener != null) {
            listener.onPrevious();
        }
    }

    private void onNextClick(View view) {
        binding.sbMusicProgress.setEnabled(true);
        if (listener != null) {
            listener.onNext();
        }
    }

    /**
     * playing flips first. Resuming folds the elapsed seconds into the start point and restarts
     * the timer; pausing cancels the timer so the bar freezes. Both branches run only when a
     * listener is set.
     */
    private void onPlayClick(View view) {
        playing = !playing;
        binding.sbMusicProgress.setEnabled(playing);
        if (listener != null) {
            if (playing) {
                binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_stop);
                resumeProgress();
                listener.onPlay();
            } else {
                listener.onPause();
                binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_play);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    private void onModeClick(View view) {
        loopMode = !loopMode;
        PlaybackManager.getInstance().setPlayMode(loopMode);
        updateModeIcon();
    }

    private void onCloseClick(View view) {
        dismissDialog();
        if (null != listener) {
            listener.onClose();
        }
    }

    private void updateModeIcon() {
        if (loopMode) {
            binding.ivMusicMode.setImageResource(R.drawable.icon_music_mode_again);
        } else {
            binding.ivMusicMode.setImageResource(R.drawable.icon_music_mode_next);
        }
    }

    @Override
    protected void initViews() {
        // The initial play state comes from PlaybackManager. bindSong may overwrite it with the
        // song's own isPlay flag.
        playing = PlaybackManager.getInstance().isPlaying();
        int radius = AppUtils.dipToPixel(15);
        binding.llMusic.setBackground(GradientDrawables.horizontalGradientRadii(Color.parseColor("#081429"), Color.parseColor("#160D2C"), new float[]{radius, radius, radius, radius, 0F, 0F, 0F, 0F}));
        binding.ivMusicList.setOnClickListener(this::onListClick);
        binding.ivMusicLast.setOnClickListener(this::onLastClick);
        binding.ivMusicNext.setOnClickListener(this::onNextClick);
        binding.ivMusicPlay.setOnClickListener(this::onPlayClick);

        //音量缓存
        initVolume();

        //音量调整
        binding.sbVolumeProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Volume is committed only when the drag ends. The label, the listener and the stored
            // "MUSIC_VOLUME" value all take the final progress.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                volume = seekBar.getProgress();
                binding.tvVolume.setText(String.valueOf(volume));
                if (null != listener) {
                    listener.onVolumeChanged(volume);
                }
                SharedPref.getInstance(activity).putInt("MUSIC_VOLUME", volume);
            }
        });
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivMusicLast.setRotationY(180F);
            binding.ivMusicNext.setRotationY(180F);
            binding.ivVolume.setRotationY(180F);
        }

        loopMode = PlaybackManager.getInstance().getPlayMode();
        updateModeIcon();
        binding.ivMusicMode.setOnClickListener(this::onModeClick);
        binding.ivMusicClose.setOnClickListener(this::onCloseClick);

        binding.sbMusicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            // The timer stops while the thumb is dragged so ticks do not move it under the finger.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                cancelTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Bar progress is in seconds and song.duration is in milliseconds. For example,
                // releasing at 50 in a 200000 ms song sends onSeek(50000) and counts down the
                // remaining 150000 ms. Ignored before a song is bound.
                if (null != song) {
                    seeking = true;
                    progressSeconds = seekBar.getProgress();
                    if (null != listener) {
                        listener.onSeek(progressSeconds * 1000);
                    }
                    startCountDown(song.duration - progressSeconds * 1000L);
                }
            }
        });
    }

    /**
     * Adds the elapsed offset to the start point, then counts down the rest. Starting at 30 s with
     * 10 s elapsed in a 180000 ms song, progressSeconds becomes 40 and the timer runs for 140000
     * ms.
     */
    private void resumeProgress() {
        if (song != null) {
            progressSeconds = progressSeconds + offsetSeconds;
            startCountDown((song.duration / 1000L - progressSeconds) * 1000L);
        }
    }

    /**
     * song must already be set, because the bar maximum comes from its duration. Any earlier timer
     * is cancelled first.
     */
    private void startCountDown(long millis) {
        cancelTimer();
        playing = true;
        binding.sbMusicProgress.setMax((int) (song.duration / 1000L));
        countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The offset is measured from this timer's own start, so each new timer re-derives
                // it. With 1-second ticks, the bar and time label move in whole seconds.
                offsetSeconds = (int) ((millis - millisUntilFinished) / 1000);
                binding.sbMusicProgress.setProgress(progressSeconds + offsetSeconds);
                binding.tvCurrentTime.setText(AppUtils.formatElapsedMinSec(progressSeconds + offsetSeconds));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * A stored 0 is treated as no stored value. In that case the system volume is scaled to a
     * percentage: 7 of a maximum 15 gives 7*100/15 = 46 after truncation. The result is applied to
     * AudioEngine immediately.
     */
    private void initVolume() {
        int maxVolume = AppUtils.getMaxVolume(activity);
        //用户缓存
        volume = SharedPref.getInstance(activity).getInt("MUSIC_VOLUME", 0);
        if (volume == 0) {
            float currentVolume = AppUtils.getCurrentVolume(activity);
            volume = (int) (currentVolume * 100 / maxVolume);
        }
        binding.tvVolume.setText(String.valueOf(volume));
        binding.sbVolumeProgress.setProgress(volume);
        AudioEngine.getInstance().setVolume(volume);
    }

    /**
     * A null song is ignored. curPosition in milliseconds is truncated to seconds and the offset
     * is cleared. A playing song starts the timer from there; a paused one stops it and shows the
     * play icon.
     */
    public void bindSong(LocalSongBean song) {
        if (song != null) {
            this.playing = song.isPlay;
            this.song = song;
            binding.tvMusicName.setText(song.name);
            binding.tvMusicTotalTime.setText(AppUtils.formatElapsedMinSec(song.duration / 1000));
            progressSeconds = (int) (song.curPosition / 1000f);
            offsetSeconds = 0;
            binding.sbMusicProgress.setProgress(progressSeconds);
            binding.tvCurrentTime.setText(AppUtils.formatElapsedMinSec(progressSeconds));
            binding.sbMusicProgress.setMax((int) (song.duration / 1000));
            if (song.isPlay) {
                resumeProgress();
                binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_stop);
            } else {
                cancelTimer();
                binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_play);
            }
        }
    }

    public void setListener(MusicPlayerListener listener) {
        this.listener = listener;
    }

    public interface MusicPlayerListener {
        void onShowList();

        void onSeek(int progress);

        void onPrevious();

        void onPlay();

        void onPause();

        void onNext();

        void onClose();

        void onVolumeChanged(int volume);
    }

}
