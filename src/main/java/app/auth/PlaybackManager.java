/*
 * A process-wide singleton that controls local song playback. It tracks the current song, drives
 * AudioEngine, and shows a player dialog tied to the current activity. play() opens a song list
 * when nothing is selected, or the player dialog otherwise. A song picked from the list goes
 * through playSong into startPlaying, which records the song, rebinds the dialog, starts audio at
 * the song's saved position and notifies the callback. Previous and next walk the ChatRoomUiHelper
 * song list by id, while the single-loop flag saved in SharedPref makes next replay the current
 * song.
 */
package app.auth;

import android.app.Activity;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import app.callback.Callback;

import com.chat.common.bean.LocalSongBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.App;
import com.chat.voice.dialog.MusicListDialog;
import com.chat.voice.dialog.MusicPlayerDialog;

import java.util.List;

public class PlaybackManager {

    /**
     * Null means nothing is selected, so play() opens the list. Position callbacks from
     * AudioEngine also write this song's curPosition.
     */
    private LocalSongBean currentSong;
    /**
     * Belongs to one activity and is rebuilt by showPlayerDialog when the current activity
     * changes.
     */
    private MusicPlayerDialog playerDialog;
    private boolean playMode; //播放模式false顺序播放,true单曲循环
    /**
     * Receives the new current song after each change, and null from release().
     */
    private Callback<LocalSongBean> callback;

    /**
     * Holder idiom: the instance is built on first getInstance() call, and class loading makes
     * that creation thread-safe.
     */
    private static final class SingletonHolder {
        static final PlaybackManager instance = new PlaybackManager();
    }

    public static PlaybackManager getInstance() {
        return SingletonHolder.instance;
    }

    private PlaybackManager() {
        // If reading the saved mode fails, playMode keeps its default false, which is sequential
        // play.
        try {
            playMode = SharedPref.getInstance(App.getAppContext()).getBoolean("PLAY_MODE", false);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public void setCallback(Callback<LocalSongBean> callback) {
        this.callback = callback;
    }

    public LocalSongBean getCurrentSong() {
        return currentSong;
    }

    public boolean getPlayMode() {
        return playMode;
    }

    // 播放模式false顺序播放,true单曲循环
    public void setPlayMode(boolean playMode) {
        this.playMode = playMode;
        // A failed save leaves the in-memory mode changed but not persisted, so the next process
        // start falls back to the stored or default value.
        try {
            SharedPref.getInstance(App.getAppContext()).putBoolean("PLAY_MODE", playMode);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public boolean isPlaying() {
        // Reflects the isPlay flag kept here, not a query of the audio engine.
        return currentSong != null && currentSong.isPlay;
    }

    public void play() {
        if (currentSong == null) {
            showPlaylist();
        } else {
            showPlayerDialog(currentSong);
        }
    }

    public void resume() {
        if (currentSong != null) {
            currentSong.isPlay = true;
            // Starts from curPosition, which pause() stored through updatePosition.
            startPlaying(currentSong);
            if (callback != null) callback.onCallBack(currentSong);
        }
    }

    public void pause() {
        if (currentSong != null) {
            currentSong.isPlay = false;
            // 记录当前播放位置
            AudioEngine.getInstance().getMusicPosition(this::updatePosition);
            AudioEngine.getInstance().pauseMusic(false);
            if (callback != null) callback.onCallBack(currentSong);
        }
    }

    /**
     * Steps back one song with wrap-around. With three songs and the current one at index 0, it
     * moves to index 2. An empty list does nothing. A current song missing from the list is
     * replayed from the start.
     */
    public void playPrevious() {
        List<LocalSongBean> songList = ChatRoomUiHelper.getLocalSongs();
        if (songList.isEmpty()) {
            return;
        }
        // With no current song, the first song in the list is chosen.
        if (currentSong == null) {
            currentSong = songList.get(0);
        } else {
            currentSong.isPlay = false;
            int currentIndex = -1;
            int count = songList.size();
            for (int i = 0; i < count; i++) {
                LocalSongBean song = songList.get(i);
                if (currentSong.id == song.id) {
                    currentIndex = i;
                    break;
                }
            }
            // 不在列表中时保持当前歌曲
            if (currentIndex >= 0) {
                if (currentIndex > 0) {
                    currentSong = songList.get(currentIndex - 1);
                } else {
                    currentSong = songList.get(count - 1);
                }
            }
        }
        currentSong.isPlay = true;
        currentSong.curPosition = 0;
        startPlaying(currentSong);
        if (callback != null) callback.onCallBack(currentSong);
    }

    public void playNext() {
        // In single-loop mode the list is skipped and the current song restarts at 0. With no
        // current song, nothing plays.
        if (!playMode) {
            List<LocalSongBean> songList = ChatRoomUiHelper.getLocalSongs();
            if (!songList.isEmpty()) {
                if (currentSong == null) {
                    currentSong = songList.get(0);
                } else {
                    currentSong.isPlay = false;
                    int currentIndex = -1;
                    int count = songList.size();
                    for (int i = 0; i < count; i++) {
                        LocalSongBean song = songList.get(i);
                        if (currentSong.id == song.id) {
                            currentIndex = i;
                            break;
                        }
                    }
                    // 不在列表中时保持当前歌曲
                    if (currentIndex >= 0) {
                        // Wrap-around: with count 3 and index 2, playback goes back to index 0.
                        if (currentIndex < count - 1) {
                            currentSong = songList.get(currentIndex + 1);
                        } else {
                            currentSong = songList.get(0);
                        }
                    }
                }
            }
        }
        if (currentSong != null) {
            currentSong.isPlay = true;
            currentSong.curPosition = 0;
            startPlaying(currentSong);
            if (callback != null) callback.onCallBack(currentSong);
        }
    }

    /**
     * 播放音乐
     */
    private void playSong(LocalSongBean song) {
        song.isPlay = true;
        song.curPosition = 0;
        if (playerDialog == null) {
            showPlayerDialog(song);
        }
        startPlaying(song);
    }

    private void startPlaying(LocalSongBean song) {
        // A null song is ignored, so currentSong is never cleared here.
        if (song != null) {
            currentSong = song;
            if (playerDialog != null) playerDialog.bindSong(song);
            AudioEngine.getInstance().playMusic(song.path, song.curPosition);
            if (callback != null) callback.onCallBack(song);
        }
    }

    private void showPlaylist() {
        MusicListDialog dialog = new MusicListDialog(ActivityManager.getInstance().currentActivity());
        dialog.setCallback(this::playSong);
        dialog.setSelectedSong(currentSong);
    }

    private void showPlayerDialog(LocalSongBean song) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // A dialog owned by another activity is detached, which cancels its timer and drops
            // its listener, before a new one is made for this activity.
            if (playerDialog == null || playerDialog.activity != activity) {
                dismissPlayerDialog();
                playerDialog = new MusicPlayerDialog(activity);
                // When a track ends, playNext runs on this activity's UI thread, giving
                // auto-advance in sequential mode or a repeat in single-loop mode.
                AudioEngine.getInstance().setMusicCallback(ignored -> onPlaybackComplete(activity, ignored));
                playerDialog.setListener(new MusicPlayerDialog.MusicPlayerListener() {
                    @Override
                    public void onSeek(int seekMs) {
                        AudioEngine.getInstance().resumeMusic(seekMs);
                    }
                    @Override
                    public void onPrevious() {
                        playPrevious();
                    }

                    @Override
                    public void onPlay() {
                        resume();
                    }

                    @Override
                    public void onPause() {
                        pause();
                    }

                    @Override
                    public void onNext() {
                        playNext();
                    }

                    @Override
                    public void onVolumeChanged(int volume) {
                        AudioEngine.getInstance().setVolume(volume);
                    }

                    @Override
                    public void onShowList() {
                        showPlaylist();
                    }

                    @Override
                    public void onClose() {
                        release();
                    }
                });
            }
        }

        //开启进度更新
        if (song != null && song.isPlay) {
            // Position tracking is requested only while the song is flagged as playing.
            // onPositionChanged copes with a null activity.
            AudioEngine.getInstance().getMusicPosition(position -> onPositionChanged(activity, position));
        }
        // If the activity was unusable and no earlier dialog exists, nothing is shown.
        if (playerDialog != null) playerDialog.show();
    }

    private void refreshDialog() {
        if (playerDialog != null) playerDialog.bindSong(currentSong);
    }

    private void onPlaybackComplete(Activity activity, String ignored) {
        activity.runOnUiThread(this::playNext);
    }

    private void onPositionChanged(Activity activity, Integer position) {
        // Null positions are dropped. Otherwise the position is stored and the dialog is redrawn
        // on the UI thread, since the callback may not arrive there.
        if (position == null) return;
        if (currentSong != null) {
            currentSong.curPosition = position;
            if (activity != null) activity.runOnUiThread(this::refreshDialog);
        }
    }

    /**
     * Only detaches the dialog's timer and listener and drops the reference. Closing the window is
     * done separately with dismissDialog.
     */
    private void dismissPlayerDialog() {
        if (playerDialog != null) {
            playerDialog.cancelTimer();
            playerDialog.setListener(null);
            playerDialog = null;
        }
    }

    private void updatePosition(Integer position) {
        if (position == null || currentSong == null) return;
        currentSong.curPosition = position;
    }

    //释放资源
    public void release() {
        // Clearing currentSong means the next play() opens the song list instead of the player.
        currentSong = null;
        if (callback != null) callback.onCallBack(null);
        if (playerDialog != null) {
            // Must run before dismissPlayerDialog, which nulls the reference.
            playerDialog.dismissDialog();
        }
        dismissPlayerDialog();
        AudioEngine.getInstance().pauseMusic(true);
        // Removing the completion callback keeps a finished track from calling playNext after
        // release.
        AudioEngine.getInstance().setMusicCallback(null);
    }
}
