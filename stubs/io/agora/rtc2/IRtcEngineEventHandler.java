// Stand-in for Agora RTC (io.agora.rtc:full-sdk, native code): the engine's event handler. The
// engine stand-in reports to it on the main thread: the channel joined and left, a remote user
// joined, the first local video frame and a token about to expire. The code also reads the volume
// reports, AudioVolumeInfo.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    /** Figures of a call, given on leaving the channel. */
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }
}
