/*
 * Runs one of three screen or user-property actions, chosen by opcode, with untyped arguments that
 * each branch casts to its own types. Opcode 0 sets the core's current screen on the worker
 * thread, opcode 1 forwards to setUserProperty, and every other opcode sends a screen_view event
 * through the session.
 */
package app.events2;

import android.os.Bundle;

public final class GenericTask implements Runnable {
    public final int opcode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final long time;
    public final Object owner;

    public GenericTask(Object owner, Object arg1, Object arg2, Object arg3, long time, int opcode) {
        this.opcode = opcode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.time = time;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Bundle bundle;
        String tempName;
        ScreenInfo temp;
        String oldScreenId;
        ScreenInfo bundle2;
        MeasurementCore core;
        String screenId;
        Object obj;

        switch(this.opcode) {
            // Opcode 0: arg1 is the screen name, arg2 the screen id and arg3 the other ScreenInfo
            // string; a null name clears currentScreen.
            case 0x0:
                AppController controller = (AppController)this.owner;
                tempName = (String)this.arg1;
                if(tempName == null) {
                    temp = null;
                } else {
                    ScreenInfo temp3 = new ScreenInfo((String) this.arg3, tempName, this.time);
                    temp = temp3;
                }

                core = controller.core;
                screenId = (String)this.arg2;
                // currentScreenId and currentScreen are read and written here only on the worker
                // thread.
                core.getExecutor().assertRunningOnWorker();
                oldScreenId = core.currentScreenId;
                if(tempName == null) {
                    // without a screen name only an unset or equal screen id is replaced
                    if(oldScreenId != null && !oldScreenId.equals(screenId)) {
                        return;
                    }
                } else if(oldScreenId != null) {
                    oldScreenId.equals(screenId);
                }
                // Id and screen are replaced together, so they always come from the same call.
                core.currentScreenId = screenId;
                core.currentScreen = temp;
                return;
            // Opcode 1 passes arg1, arg2 and arg3 with the stored time to setUserProperty.
            case 0x1:
                AppMeasurementHelper impl = (AppMeasurementHelper)this.owner;
                tempName = (String)this.arg1;
                String tag = (String)this.arg2;
                Object val = this.arg3;
                long ts = this.time;

                impl.setUserProperty(tempName, tag, val, ts);
                return;
            default:
                AppMeasurementSession session = (AppMeasurementSession)this.owner;

                bundle2 = (ScreenInfo)this.arg2;
                obj = this.arg3;
                bundle = (Bundle)this.arg1;

                // The screen_name and screen_class keys are removed before the event is built; a
                // null bundle goes to buildEvent unchanged.
                if(bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                AppMeasurementUtil helper = session.getEventHelper();
                Bundle result = helper.buildEvent("screen_view", bundle, null, false);
                // arg2 and arg3 are both cast to ScreenInfo and passed in that order, with the
                // stored time and true.
                session.sendScreenView(bundle2, (ScreenInfo)obj, this.time, true, result);
                return;
        }
    }
}
