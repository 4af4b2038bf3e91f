// Stand-in for Agora RTC (io.agora.rtc:full-sdk, native code): the engine's event handler. The
// code reads only the volume reports, AudioVolumeInfo.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }
}
