/*
 * Runs one operation on the core's app records, chosen by opcode. Every branch first asserts that
 * the core is initialized; opcodes 3, 4 and 5 also require the worker thread and a started core
 * before they touch the app record.
 */
package app.events2;

import app.events.SdkUtils;

public final class DispatchTask implements Runnable {
    public final int opcode;
    public final AppController controller;
    public final AppMetadata metadata;

    public DispatchTask(AppController controller, AppMetadata metadata, int opcode) {
        this.opcode=opcode;
        this.controller = controller;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        MeasurementCore core;
        AppMetadata meta = this.metadata;
        AppController controller = this.controller;

        // Opcodes 0, 1 and 2 add, update or delete the app with no thread check; any opcode other
        // than 0 through 5 falls to processApp.
        switch(this.opcode) {
            case 0x0:
                core = controller.core;
                core.assertInitialized();
                core.addApp(meta);
                return;
            case 0x1:
                core = controller.core;
                core.assertInitialized();
                core.updateApp(meta);
                return;
            case 0x2:
                core = controller.core;
                core.assertInitialized();
                core.deleteApp(meta);
                return;
            case 0x3:
                core = controller.core;
                core.assertInitialized();
                core.getExecutor().assertRunningOnWorker();
                core.assertStarted();
                // checkNotEmpty rejects a null or empty appId before recordApp runs.
                SdkUtils.checkNotEmpty(meta.appId);
                core.recordApp(meta);
                return;
            // Opcode 4 purges stored data in batches, but only when purgeFlag is on.
            case 0x4:
                core = controller.core;
                core.assertInitialized();
                core.getExecutor().assertRunningOnWorker();
                core.assertStarted();
                SdkUtils.checkNotNull(meta);
                String appId = meta.appId;
                SdkUtils.checkNotEmpty(appId);
                if (core.getConfig().getFlag(null, Constants2.purgeFlag)) {
                    boolean byAge = core.getConfig().getFlag(null, Constants2.purgeByAgeFlag);
                    int count = 0;
                    // By age, each purgeNext call gets a cutoff and no app id; otherwise it gets
                    // cutoff 0 and this app's id. Each loop stops at the first false result. For
                    // example, with a limit of 3 and results true, true, false, purgeNext is
                    // called three times and count ends at 2.
                    if (byAge) {
                        long now = System.currentTimeMillis();
                        int maxBatches = core.getConfig().getInt(null, Constants2.purgeMaxBatches);
                        core.getConfig();
                        // The cutoff is now minus purgeMaxAge, so with now = 1,000,000 and a max
                        // age of 400,000 the cutoff is 600,000.
                        long cutoff = now - (Long) Constants2.purgeMaxAge.get(null);
                        // repeat until nothing is left or the limit is reached
                        for (; count < maxBatches && core.purgeNext(cutoff, null); count++) {}
                    } else {
                        core.getConfig();
                        long maxBatches = ((Integer) Constants2.purgeMaxAppBatches.get(null)).intValue();
                        // repeat until nothing is left or the limit is reached
                        for (; count < maxBatches && core.purgeNext(0L, appId); count++) {}
                    }
                    // afterPurge runs whenever purging is enabled and this flag is on, even if no
                    // batch was purged.
                    if (core.getConfig().getFlag(null, Constants2.purgeFollowUpFlag)) {
                        core.afterPurge();
                    }
                }
                return;
            case 0x5:
                core = controller.core;
                core.assertInitialized();
                core.getExecutor().assertRunningOnWorker();
                core.assertStarted();
                SdkUtils.checkNotEmpty(meta.appId);
                // Opcode 5 performs an add followed by an update on the same metadata.
                core.addApp(meta);
                core.updateApp(meta);
                return;
            default:
                core = controller.core;
                core.assertInitialized();
                controller.core.processApp(meta);
                return;
        }
    }
}
