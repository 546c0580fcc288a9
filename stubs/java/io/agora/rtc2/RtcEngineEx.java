// Stand-in for io.agora.rtc2.RtcEngineEx (voice SDK, see RtcEngine). Joining a channel reports
// onJoinChannelSuccess, leaving it onLeaveChannel, and a role change while joined
// onClientRoleChanged, each on the calling thread. Settings are kept and return 0 (success); no
// audio is captured, sent, mixed or played, and the mixing position stays where it was started.
package io.agora.rtc2;

public class RtcEngineEx extends RtcEngine {
    /** Returned by joinChannel while a channel is already joined. */
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    /** Returned for a missing channel name. */
    public static final int ERR_INVALID_ARGUMENT = -2;

    private final IRtcEngineEventHandler handler;
    private String channelId;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private int mixingPosition;

    RtcEngineEx(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (this.channelId != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        this.channelId = channelId;
        if (options != null && options.clientRoleType != null) {
            role = options.clientRoleType;
        }
        if (handler != null) {
            handler.onJoinChannelSuccess(channelId, uid, 0);
        }
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channelId != null) {
            channelId = null;
            if (handler != null) {
                handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            }
        }
        return 0;
    }

    public int setClientRole(int role) {
        return setClientRole(role, null);
    }

    public synchronized int setClientRole(int role, ClientRoleOptions options) {
        int oldRole = this.role;
        this.role = role;
        if (channelId != null && oldRole != role && handler != null) {
            handler.onClientRoleChanged(oldRole, role, options);
        }
        return 0;
    }

    public synchronized int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        mixingPosition = startPos;
        return 0;
    }

    public synchronized int getAudioMixingCurrentPosition() {
        return mixingPosition;
    }

    public synchronized int stopAudioMixing() {
        mixingPosition = 0;
        return 0;
    }

    public int pauseAudioMixing() {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }
}
