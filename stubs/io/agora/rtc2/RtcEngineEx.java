// Stand-in for Agora RTC (io.agora.rtc:full-sdk, native code): the engine type the app holds;
// see RtcEngine.
package io.agora.rtc2;

public class RtcEngineEx extends RtcEngine {
    RtcEngineEx(IRtcEngineEventHandler handler) {
        addHandler(handler);
    }
}
