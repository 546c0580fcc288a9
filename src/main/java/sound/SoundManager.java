package sound;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.config.CdnUrls;

/**
 * The games' sounds: one looping track, any number of one-shot effects over it, and a background
 * music track of its own that stop() leaves playing.
 */
public class SoundManager {
    private static SoundManager instance;
    private MediaPlayer loopPlayer;
    private MediaPlayer musicPlayer;
    private final List<MediaPlayer> effects = new ArrayList<>();

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    /**
     * Plays a raw resource; a looping one replaces the looping track.
     */
    public void play(Context context, int rawRes, boolean loop) {
        start(MediaPlayer.create(context, rawRes), loop);
    }

    /**
     * Plays a sound file of a module's resources, fetching it first when it is not on the device.
     */
    public void play(Activity activity, String sound, String dir, boolean loop) {
        CdnUrls.loadFile(activity, sound, dir, path -> playFile(path, loop));
    }

    /**
     * Plays a sound file on the device (the path the resource fetch hands back).
     */
    public void playFile(String path, boolean loop) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            start(player, loop);
        } catch (Exception e) {
            player.release();
            Log.w("SoundManager", "Could not play " + path, e);
        }
    }

    private synchronized void start(MediaPlayer player, boolean loop) {
        if (player == null) {
            return;
        }
        if (loop) {
            release(loopPlayer);
            loopPlayer = player;
            player.setLooping(true);
        } else {
            effects.add(player);
            player.setOnCompletionListener(this::onEffectDone);
        }
        player.start();
    }

    private synchronized void onEffectDone(MediaPlayer player) {
        effects.remove(player);
        release(player);
    }

    /**
     * Stops the looping track and the effects.
     */
    public synchronized void stop() {
        release(loopPlayer);
        loopPlayer = null;
        for (MediaPlayer player : effects) {
            release(player);
        }
        effects.clear();
    }

    public synchronized void playMusic(Context context, int rawRes, boolean loop) {
        release(musicPlayer);
        musicPlayer = MediaPlayer.create(context, rawRes);
        if (musicPlayer != null) {
            musicPlayer.setLooping(loop);
            musicPlayer.start();
        }
    }

    public synchronized void stopMusic() {
        release(musicPlayer);
        musicPlayer = null;
    }

    public synchronized void release() {
        stop();
        stopMusic();
    }

    private static void release(MediaPlayer player) {
        if (player == null) {
            return;
        }
        try {
            player.stop();
        } catch (Exception e) {
            Log.w("SoundManager", "Could not stop player", e);
        }
        player.release();
    }
}
