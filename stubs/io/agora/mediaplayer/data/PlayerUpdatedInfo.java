// Stand-in for Agora RTC's media player (native code): stream information a player reports.
package io.agora.mediaplayer.data;

public class PlayerUpdatedInfo {
    public int videoWidth;
    public int videoHeight;

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public String toString() {
        return "PlayerUpdatedInfo{videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + "}";
    }
}
