/*
 * Wraps one RTC audio engine for voice rooms. It joins and leaves a channel as audience, switches
 * the mic between audience and broadcaster roles, and sends music either into the channel mix or
 * to local playback. Engine creation and many engine calls run on ThreadPool, so public methods
 * can return before their work is done. The event handler drives state: a join sets userId and
 * restarts pending music, and a leave clears userId and rejoins with the stored token unless
 * leaveRequested is set. The music fields are shared by the public calls and updateMusicState,
 * which reruns whenever userId changes.
 */
package app.auth;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.TokenBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.chat.voice.listener.AgoraEventHandler;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineEx;

import java.util.Random;

import jni.JniUtil;

import app.callback.Callback;

import app.util.AppUtils;
import app.util.ThreadPool;

import app.chat.SessionManager;

/**
 * Singleton around an RtcEngineEx. userId is 0 while not in a channel and becomes the chat id once
 * joined. Music and volume calls branch on it, using ChatServiceLocator while not joined.
 * joinChannel sets roomType to 1. Methods that take a room type then ignore calls for any other
 * type.
 */
public class AudioEngine {

    /**
     * Zero means not in a channel. Music, volume, mute and position code test it to choose between
     * the engine and ChatServiceLocator.
     */
    private int userId = 0;
    /**
     * Token last used to join. onLeave rejoins with it, and isTokenChanged compares new tokens
     * against it.
     */
    private TokenBean token;
    /**
     * Created on a pool thread, so it can still be null just after the first getRtcEngine call.
     */
    private RtcEngineEx rtcEngine;
    private ClientRoleOptions roleOptions;
    /**
     * Starts muted, so music started before any muteLocal call goes out with the voice silenced or
     * the role left as audience.
     */
    private boolean micMuted = true;

    // audio effect presets, chosen by index or at random
    private final int[] effectPresets = new int[]{
            33686016,
            33686272,
            33686784,
            33687040,
            33686528,
            33687296,
            33685760
    };

    private Random random;
    /**
     * Path of the current track; updateMusicState does nothing while it is empty.
     */
    private String musicPath;
    /**
     * musicPlaying says whether the track should sound now. musicActive stays true while a track
     * is merely paused, and applyMute reads it to keep the outgoing stream open for music.
     */
    private boolean musicPlaying;
    private boolean musicActive;
    /**
     * Set by leaveChannel and cleared by joinChannel. It stops onLeave from rejoining, and it
     * makes a join that completes after a leave request leave again at once.
     */
    public boolean leaveRequested;
    /**
     * Start offset for mixing or local playback, in milliseconds as the engine's mixing position
     * is.
     */
    private int musicPosition;
    /**
     * Percentage from setVolume, read back by applyVolume when scaling the device volume.
     */
    private int volumePercent;
    /**
     * Set by resumeMusic so that the next updateMusicState keeps the given position instead of
     * taking ChatServiceLocator.getUserLevel.
     */
    private boolean resumeMixing;
    /**
     * Zero until joinChannel sets 1; isRoomMismatch compares against it.
     */
    private int roomType;
    private AudioCallback callback;
    /**
     * Gets an empty string when engine mixing ends, and is also handed to
     * ChatServiceLocator.playUri for local playback.
     */
    private Callback<String> musicCallback;
    public static AudioEngine instance;
    /**
     * Handler given to the engine at creation; its callbacks keep userId and the music route in
     * step with the channel.
     */
    private final AgoraEventHandler rtcEventHandler = new AgoraEventHandler(null, new AgoraEventHandler.RtcCallback() {
        @Override
        public void onConnectionFailed(String s) {

        }

        @Override
        public void onJoinSuccess(TokenBean tokenBean) {
            // The joined uid is the chat id passed to joinChannel, so it is read back from the
            // session rather than from the event.
            userId = getChatId();
            if (callback != null) {
                callback.onRoleChanged(userId);
            }
            // userId is now non-zero, so pending music moves from local playback into the channel
            // mix.
            updateMusicState();
            // A leave requested while the join was still in flight is carried out now.
            if (leaveRequested) {
                leaveChannel(roomType);
            }
        }

        @Override
        public void onLeave() {
            userId = 0;
            // Covers a token switch: joinChannelNow stores the new token and leaves, and this
            // rejoins with it. Example: joined on channel A, joinChannel(B) stores B and leaves,
            // then onLeave calls joinChannel(B), which now joins because userId is 0.
            if (!leaveRequested) {
                joinChannel(token);
            }
            // With userId at 0 this hands the track to ChatServiceLocator, from musicPosition.
            updateMusicState();
            if (callback != null) {
                callback.onRoleChanged(userId);
            }
        }

        @Override
        public void onAudioMixingEnd() {
            if (musicCallback != null) {
                musicCallback.onCallBack("");
            }
        }

        @Override
        public void onAudioVolume(String channelId, int uid, int[] volume) {
            if (callback != null) {
                callback.onVolumeIndication(volume);
            }
        }
    });

    /**
     * True when no token is stored yet or when either the channel id or the token string differs;
     * two nulls count as equal.
     */
    private boolean isTokenChanged(TokenBean token) {
        return this.token == null
                || !TextUtils.equals(token.cid, this.token.cid)
                || !TextUtils.equals(token.token, this.token.token);
    }

    private AudioEngine() {
        // Creation only starts here; rtcEngine stays null until the pool task finishes.
        initEngineAsync();
    }

    /**
     * Dropped when the engine does not exist yet.
     */
    public void setClientRole(boolean asAudience) {
        if (getRtcEngine() != null) {
            ThreadPool.execute(() -> {
                applyClientRole(asAudience);
            });
        }
    }

    /**
     * Audience uses the low-latency options; broadcaster is the role that can send audio.
     */
    private void applyClientRole(boolean asAudience) {
        if (asAudience) {
            getRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getRoleOptions());
        } else {
            getRtcEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
    }

    public static AudioEngine getInstance() {
        if (instance == null) {
            instance = new AudioEngine();
        }
        return instance;
    }

    // true when a room type is already set and the given one differs from it
    private boolean isRoomMismatch(int roomType) {
        return this.roomType > 0 && this.roomType != roomType;
    }

    /**
     * A call for a different, already set room type does nothing. The mixing position is saved
     * first so that onLeave's updateMusicState continues the track locally from that point.
     */
    public void leaveChannel(int roomType) {
        if (isRoomMismatch(roomType)) {
            return;
        }
        if (getRtcEngine() != null && musicPlaying) {
            musicPosition = getRtcEngine().getAudioMixingCurrentPosition();
        }
        // Set before the async leave so onLeave sees it and does not rejoin.
        leaveRequested = true;
        ThreadPool.execute(this::leaveChannelNow);
    }

    private void leaveChannelNow() {
        if (getRtcEngine() != null) {
            getRtcEngine().leaveChannel();
        }
    }

    private ClientRoleOptions getRoleOptions() {
        if (roleOptions == null) {
            roleOptions = new ClientRoleOptions();
            roleOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
        }
        return roleOptions;
    }

    /**
     * Ignores a null token or one with an empty channel id or token. The join itself is dropped if
     * the engine is not created yet, though the flags are still set.
     */
    public void joinChannel(TokenBean info) {
        if (info != null && !TextUtils.isEmpty(info.cid) && !TextUtils.isEmpty(info.token)) {
            leaveRequested = false;
            roomType = 1;
            if (getRtcEngine() != null) {
                ThreadPool.execute(() -> joinChannelNow(info));
            }
        }
    }

    private void joinChannelNow(TokenBean info) {
        // Does nothing when already joined with the same channel id and token. When joined with a
        // different token, it stores that token and only leaves, and onLeave performs the join.
        if (userId == 0 || isTokenChanged(info)) {
            token = info;
            if (userId > 0) {
                getRtcEngine().leaveChannel();
            } else {
                getRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getRoleOptions());
                ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
                channelMediaOptions.token = info.token;
                channelMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
                channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE;
                channelMediaOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
                channelMediaOptions.autoSubscribeAudio = true;
                // The chat id is the uid, and it is 0 when the session id cannot be parsed.
                int res = getRtcEngine().joinChannel(info.token, info.cid, getChatId(), channelMediaOptions);
                XLog.d("AgVideoHelper socket", "joinChannel...............code : " + res + "   channelId : " + info.cid);
            }
        }
    }

    public void setOnCallBackListener(AudioCallback callback) {
        this.callback = callback;
    }

    /**
     * A failure is swallowed and leaves rtcEngine null, so the next getRtcEngine call queues
     * another attempt.
     */
    private void initEngine() {
        try {
            if (rtcEngine == null) {
                rtcEngine = (RtcEngineEx) RtcEngine.create(App.getAppContext(), JniUtil.getAgoraAppIdAbroad(), rtcEventHandler);
                rtcEngine.enableAudio();
                rtcEngine.enableLocalAudio(true);
                // 300 is also the recording volume that applyMute restores when unmuting.
                rtcEngine.adjustRecordingSignalVolume(300);
                rtcEngine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.MUSIC_STANDARD),
                        Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING));
                // Volume reports every 1000 ms with smoothing 3, local user included; they reach
                // AudioCallback through onAudioVolume.
                rtcEngine.enableAudioVolumeIndication(1000, 3, true);
                rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Only queues creation. initEngine rechecks rtcEngine, so a task queued twice creates the
     * engine once it sees it set.
     */
    private synchronized void initEngineAsync() {
        if (rtcEngine == null) {
            ThreadPool.execute(this::initEngine);
        }
    }

    public void muteAllRemote(boolean mute) {
        if (getRtcEngine() != null) {
            getRtcEngine().muteAllRemoteAudioStreams(mute);
        }
    }

    /**
     * The mute flag is stored in micMuted, which playMusic passes back here. Type 1 is applied
     * only while joined; type 2 is always applied.
     */
    public void muteLocal(boolean mute, int type) {
        try {
            if (isRoomMismatch(type)) {
                return;
            }
            if (getRtcEngine() != null) {
                // Logs the previous micMuted before it is overwritten.
                XLog.d("AgVideoHelper socket", "muteLocalAudio : " + micMuted + " mute: " + mute + "  isOpenMusic : " + musicActive + " roomType:" + type);
                micMuted = mute;
                // A type 1 call while not in a channel only stores the flag.
                if (type == 2 || userId != 0) {
                    ThreadPool.execute(() -> applyMute(type, mute));
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * With music active (and, for type 1, the user seated) the stream must stay open so music
     * keeps going out, so mute sets recording volume 0. Otherwise type 2 mutes the stream and type
     * 1 maps mute to audience role. Example: type 1, music active, seated, mute true gives
     * broadcaster role with recording volume 0, so music is sent and voice is silent.
     */
    private void applyMute(int type, boolean mute) {
        if (musicActive && (type == 2 || RoomManager.getInstance().isSeated())) {
            if (type == 1) {
                setClientRole(false);
            } else if (type == 2) {
                getRtcEngine().muteLocalAudioStream(false);
            }
            if (mute) {
                getRtcEngine().adjustRecordingSignalVolume(0);
            } else {
                getRtcEngine().adjustRecordingSignalVolume(300);
            }
        } else {
            if (type == 2) {
                getRtcEngine().muteLocalAudioStream(mute);
            } else if (type == 1) {
                setClientRole(mute);
            }
            getRtcEngine().adjustRecordingSignalVolume(300);
        }
    }

    public void muteRemote(int uid, boolean mute) {
        // Queued even without an engine; muteRemoteAudio checks for one.
        ThreadPool.execute(() -> muteRemoteAudio(uid, mute));
    }

    private void muteRemoteAudio(int uid, boolean mute) {
        XLog.d("AgVideoHelper socket", "muteRemoteAudioStream uid : " + uid + " mute: " + mute);
        if (getRtcEngine() != null) {
            getRtcEngine().muteRemoteAudioStream(uid, mute);
        }
    }

    /**
     * Can return null while creation is pending; the callers here check before use.
     */
    public RtcEngineEx getRtcEngine() {
        if (rtcEngine == null) {
            initEngineAsync();
        }
        return rtcEngine;
    }

    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Index 1 to effectPresets.length picks that preset, one-based; any other index picks one at
     * random; disabling sets preset 0. Example: index 3 uses effectPresets[2]; index 0 or 8 is
     * random.
     */
    public void applyVoiceEffect(boolean enable, int index) {
        if (getRtcEngine() != null) {
            if (enable) {
                if (index >= 1 && index <= effectPresets.length) {
                    getRtcEngine().setAudioEffectPreset(effectPresets[index - 1]);
                } else {
                    getRtcEngine().setAudioEffectPreset(effectPresets[getRandom().nextInt(effectPresets.length)]);
                }
            } else {
                getRtcEngine().setAudioEffectPreset(0);
            }
        }
    }

    /**
     * The same path keeps startPos as the resume point, while a new path starts from 0. muteLocal
     * then reruns with the stored mute flag so the mic route suits music.
     */
    public void playMusic(String path, int startPos) {
        if (TextUtils.equals(musicPath, path)) {
            musicPosition = startPos;
        } else {
            musicPosition = 0;
        }
        musicPath = path;
        musicPlaying = true;
        musicActive = true;
        updateMusicState();
        muteLocal(micMuted, roomType);
    }

    /**
     * replace true also marks music inactive, so applyMute stops holding the stream open; false
     * keeps it active while paused.
     */
    public void pauseMusic(boolean replace) {
        musicPlaying = false;
        if (userId != 0) {
            ThreadPool.execute(this::pauseMixing);
        } else {
            ChatServiceLocator.pauseMedia();
        }
        musicActive = !replace;
    }

    private void pauseMixing() {
        if (getRtcEngine() != null) {
            getRtcEngine().pauseAudioMixing();
        }
    }

    /**
     * The given position is used once, overriding ChatServiceLocator.getUserLevel in
     * updateMusicState.
     */
    public void resumeMusic(int position) {
        resumeMixing = true;
        musicPlaying = true;
        musicPosition = position;
        updateMusicState();
    }

    /**
     * Stops both the engine mix and local playback, and clears position so a later playMusic of a
     * new path starts fresh.
     */
    public void stopMusic(int roomType) {
        if (isRoomMismatch(roomType)) {
            return;
        }
        musicPlaying = false;
        musicPosition = 0;
        musicActive = false;
        if (getRtcEngine() != null) {
            ThreadPool.execute(() -> getRtcEngine().stopAudioMixing());
        }
        ChatServiceLocator.pauseMedia();
    }

    public void setMusicCallback(Callback<String> callback) {
        musicCallback = callback;
    }

    /**
     * Joined: mixes the file into the channel from musicPosition. A positive value from
     * ChatServiceLocator.getUserLevel replaces that position unless this follows resumeMusic. Not
     * joined: hands path and position to ChatServiceLocator.playUri. Not playing: resets state.
     */
    private void updateMusicState() {
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        if (musicPlaying) {
            musicActive = true;
            if (userId != 0) {
                if (!resumeMixing) {
                    int position = ChatServiceLocator.getUserLevel();
                    if (position > 0) {
                        musicPosition = position;
                    }
                }
                resumeMixing = false;
                // Local playback is paused first so the track does not sound twice.
                ChatServiceLocator.pauseMedia();
                if (getRtcEngine() != null) {
                    // Cycle 1 plays the file once, starting at musicPosition.
                    int code = getRtcEngine().startAudioMixing(musicPath, false, 1, musicPosition);
                    XLog.d("AgVideoHelper socket", "startAudioMixing status :  " + code);
                }
            } else {
                if (!TextUtils.isEmpty(musicPath)) {
                    ChatServiceLocator.playUri(musicPath, musicPosition, false, musicCallback);
                }
            }
        } else {
            musicActive = false;
            musicPosition = 0;
            ChatServiceLocator.pauseMedia();
        }
    }

    /**
     * The callback runs on a pool thread, not on the caller's.
     */
    public void getMusicPosition(Callback<Integer> callback) {
        ThreadPool.execute(() -> {
            readMusicPosition(callback);
        });
    }

    /**
     * Reads from the engine while joined and from ChatServiceLocator otherwise; it reports 0 when
     * the engine is missing.
     */
    private void readMusicPosition(Callback<Integer> callback) {
        int position = 0;
        if (userId != 0) {
            if (getRtcEngine() != null) {
                position = getRtcEngine().getAudioMixingCurrentPosition();
            }
        } else {
            position = ChatServiceLocator.getUserLevel();
        }
        if (callback != null) {
            callback.onCallBack(position);
        }
    }

    /**
     * Returns 0 when there is no user info or the chat id is not an integer; the exception is
     * swallowed.
     */
    public int getChatId() {
        int chatId = 0;
        try {
            chatId = Integer.parseInt(SessionManager.getInstance().getUserInfo().chatid);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return chatId;
    }

    public void setVolume(int volume) {
        // Stored before the async apply because applyVolume's local branch reads this field.
        volumePercent = volume;
        ThreadPool.execute(() -> {
            applyVolume(volume);
        });
    }

    /**
     * Joined: sets mixing volume for both sending and local playout. Not joined: scales the
     * percentage to the device maximum. Example: 50 with a maximum of 15 gives 7.5, cast to 7.
     */
    private void applyVolume(int volume) {
        if (userId > 0) {
            if (getRtcEngine() != null) {
                getRtcEngine().adjustAudioMixingVolume(volume);
                getRtcEngine().adjustAudioMixingPlayoutVolume(volume);
            }
        } else {
            Context context = App.getAppContext();
            AppUtils.setMusicVolume(context, (int) (volumePercent * AppUtils.getMaxVolume(context) * 1.0f / 100));
        }
    }

    /**
     * onRoleChanged receives userId after each join (the chat id) or leave (0); onVolumeIndication
     * receives the volume array from the engine's reports.
     */
    public interface AudioCallback {
        void onVolumeIndication(int[] speakers);

        void onRoleChanged(int userId);
    }
}
