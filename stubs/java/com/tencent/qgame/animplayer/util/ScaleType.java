// Stand-in for com.tencent.qgame.animplayer.util.ScaleType (VAP animation player, not served).
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_CENTER, CENTER_CROP
}
