// Stand-in for io.agora.rtc2.RtcEngine (voice SDK; the served one loads Android native libraries
// that cannot run on this JVM). create() hands out an RtcEngineEx that keeps the channel state on
// this machine and reports it to the handler; it sends and plays no audio.
package io.agora.rtc2;

import android.content.Context;

public abstract class RtcEngine {

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngineEx(handler);
    }
}
