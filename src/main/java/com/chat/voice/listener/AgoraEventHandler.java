/*
 * Turns Agora RTC engine events into calls on an RtcCallback, and logs most of them through XLog.
 * onJoinChannelSuccess records the local uid and channel name. onRemoteAudioStateChanged records
 * the last remote uid. Later events read these fields to build callback arguments, so any event
 * before a join passes a null channel name. Each callback call is skipped when the callback is
 * null, and the TokenBean given to the constructor is only handed back through onJoinSuccess.
 */
package com.chat.voice.listener;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.TokenBean;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

public class AgoraEventHandler extends IRtcEngineEventHandler {
    private final TokenBean token;
    private final RtcCallback callback;
    private String channelName;
    /**
     * Set in onJoinChannelSuccess and used in volume reports to replace uid 0, which stands for
     * the local speaker.
     */
    private int localUid;
    /**
     * Holds the uid from the most recent remote audio state change of any kind, not a uid tied to
     * the current volume report.
     */
    private int remoteUid;


    public AgoraEventHandler(TokenBean token, RtcCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    private String getChannelName() {
        return channelName;
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
        XLog.e("RtcEnginHandler socket", "onAudioMixingStateChanged state : " + state + " reason : " + reason);
        // Only state 713 with reason 723 or 721 reports mixing as ended; any other pair is logged
        // and dropped.
        if (state == 713 && (reason == 723 || reason == 721)) {
            if (callback != null) {
                callback.onAudioMixingEnd();
            }
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        if (callback != null) {
            // The array has one slot per speaker, and a silent speaker leaves 0 in its slot.
            // Example: speakers {uid 0, volume 10} and {uid 42, volume 0} with localUid 7 give [7,
            // 0].
            int[] uids = new int[speakers.length];
            for (int i = 0; i < speakers.length; i++) {
                AudioVolumeInfo it = speakers[i];
                if (it.volume > 0) {
                    uids[i] = it.uid == 0 ? localUid : it.uid;
                }
            }
            callback.onAudioVolume(channelName, remoteUid, uids);
        }
    }

    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        super.onChannelMediaRelayStateChanged(state, code);
        XLog.e("RtcEnginHandler socket", "onChannelMediaRelayStateChanged state : " + state + " code : " + code);
    }


    @Override
    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
        super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
        XLog.e("RtcEnginHandler socket", "onClientRoleChanged oldRole : " + oldRole + " newRole:" + newRole);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        XLog.e("RtcEnginHandler socket", "onConnectionStateChanged state : " + state + " roomId:" + getChannelName() + " reason : " + reason);
        // States 5 and 1 both count as failure, and the reconnecting state counts as reconnecting.
        // All other states are only logged.
        if (state == 5 || state == 1) {
            if (callback != null) {
                callback.onConnectionFailed(channelName);
            }
        } else if (state == Constants.CONNECTION_STATE_RECONNECTING) {
            if (callback != null) {
                callback.onReconnecting(channelName);
            }
        }
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        XLog.e("RtcEnginHandler socket", "onError : " + err);
        // Error 109 goes to the same onReconnecting callback used for the reconnecting connection
        // state; every other code is only logged.
        if (err == 109) {
            if (callback != null) {
                callback.onReconnecting(getChannelName());
            }
        }
    }

    @Override
    public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(source, width, height, elapsed);
        XLog.e("RtcEnginHandler socket", "onFirstLocalVideoFrame : ");
    }

    @Override
    public void onFirstLocalVideoFramePublished(Constants.VideoSourceType source, int elapsed) {
        super.onFirstLocalVideoFramePublished(source, elapsed);
        XLog.e("RtcEnginHandler socket", "onFirstLocalVideoFramePublished : ");
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        // Stored before the callback is notified, so any volume or state event that follows
        // carries this channel name and local uid.
        localUid = uid;
        channelName = channel;
        if (callback != null) {
            callback.onJoinSuccess(token);
        }
        XLog.e("RtcEnginHandler socket", " onJoinChannelSuccess uid: " + uid + " channel : " + channel + " ");
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        super.onLeaveChannel(stats);
        XLog.e("RtcEnginHandler socket", "onLeaveChannel stats : " + getChannelName());
        if (callback != null) {
            callback.onLeave();
        }
    }

    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType source,
                                         int state,
                                         int error) {
        super.onLocalVideoStateChanged(source, state, error);
        XLog.e("RtcEnginHandler socket", "onLocalVideoStateChanged state : " + state + " roomId:" + getChannelName() + " error : " + error);
        // Only the capturing state is forwarded.
        switch (state) {
            case Constants.LOCAL_VIDEO_STREAM_STATE_CAPTURING:
                if (callback != null) {
                    callback.onLocalVideoReady();
                }
                break;
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        if (callback != null) {
            // Quality values become good/bad flags: tx counts only 1 or 2 as good, rx counts 1
            // through 3, and 0 is bad for both. Example: tx 3 and rx 3 give tx false and rx true.
            callback.onNetworkQuality2(uid, txQuality > 0 && txQuality < 3, rxQuality > 0 && rxQuality <= 3);
        }
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        // Recorded before the filter below, so every change, even one that is not forwarded,
        // replaces the uid that onAudioVolumeIndication passes on.
        remoteUid = uid;
        XLog.e("RtcEnginHandler socket", "onRemoteAudioStateChanged state : " + state + " uid:" + uid + " roomId:" + getChannelName() + " reason : " + reason);
        // State 0 with reason 5 reports the uid as stopped (true), and state 1 with reason 6
        // reports it as not stopped (false); other pairs are only logged.
        if (state == 0 && reason == 5) {
            if (callback != null) {
                callback.onRemoteAudioState(getChannelName(), uid, true);
            }
        } else if (state == 1 && reason == 6) {
            if (callback != null) {
                callback.onRemoteAudioState(getChannelName(), uid, false);
            }
        }
    }

    /**
     * Five methods here run throw null, which raises a NullPointerException: onConnectionFailed,
     * onLeave, onJoinSuccess, onAudioVolume and onAudioMixingEnd. A subclass must override each of
     * these that the handler can reach. The other four methods are empty and may be left alone.
     */
    public static class RtcCallback {
        public void onConnectionFailed(String roomId) {
            throw null;
        }

        public void onReconnecting(String roomId) {
        }

        public void onLeave() {
            throw null;
        }

        public void onJoinSuccess(TokenBean bean) {
            throw null;
        }

        public void onAudioVolume(String roomId, int uid, int[] speakers) {
            throw null;
        }

        public void onAudioMixingEnd() {
            throw null;
        }

        public void onLocalVideoReady() {
        }

        public void onRemoteAudioState(String roomId, int uid, boolean stopped) {
        }

        public void onNetworkQuality2(int uid, boolean tx, boolean rx) {
        }
    }

}
