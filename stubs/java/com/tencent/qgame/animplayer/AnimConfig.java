// Stand-in for com.tencent.qgame.animplayer.AnimConfig (VAP animation player, not served): the
// configuration read from an animation file. The code only passes it around.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
