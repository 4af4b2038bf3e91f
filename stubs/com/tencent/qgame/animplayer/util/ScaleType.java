// Stand-in for VAP (io.github.tencent:vap, not served): how an effect video fits its view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
