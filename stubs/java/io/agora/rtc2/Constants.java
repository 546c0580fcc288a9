// Stand-in for io.agora.rtc2.Constants (voice SDK; the served one loads Android native libraries
// that cannot run on this JVM): the constants the app passes to the engine.
package io.agora.rtc2;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int AUDIENCE_LATENCY_LEVEL_LOW_LATENCY = 1;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CONNECTION_STATE_RECONNECTING = 4;
    public static final int LOCAL_VIDEO_STREAM_STATE_CAPTURING = 1;

    public enum AudioProfile {
        MUSIC_STANDARD;

        public static int getValue(AudioProfile profile) {
            return profile.ordinal() + 1;
        }
    }

    public enum AudioScenario {
        GAME_STREAMING;

        public static int getValue(AudioScenario scenario) {
            return scenario.ordinal() + 1;
        }
    }

    /** The source of a video frame; the app publishes no video. */
    public enum VideoSourceType {
    }
}
