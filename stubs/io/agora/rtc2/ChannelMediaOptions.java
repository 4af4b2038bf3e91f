// Stand-in for Agora RTC (io.agora.rtc:full-sdk, native code): what a channel is joined with.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    /** 1 broadcaster, 2 audience. */
    public Integer clientRoleType;
}
