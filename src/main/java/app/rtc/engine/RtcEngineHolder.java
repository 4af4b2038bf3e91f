/*
 * Holds an RTC engine and context per instance, plus one static application context.
 */
package app.rtc.engine;

import android.content.Context;

import io.agora.rtc2.RtcEngineEx;

public final class RtcEngineHolder
{
    public static Context appContext;

    public RtcEngineEx rtcEngine;
    public Context context;
}
