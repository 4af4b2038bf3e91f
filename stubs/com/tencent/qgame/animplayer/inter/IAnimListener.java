// Stand-in for VAP (io.github.tencent:vap, not served): what an AnimView reports about a play.
package com.tencent.qgame.animplayer.inter;

public interface IAnimListener {
    void onVideoStart();

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
