/*
 * Wraps one event-database query as a Callable, chosen by opcode, so it can be submitted to an
 * executor and its result collected later. Each branch asserts that the core is initialized,
 * checks the database component and returns the query's result unchanged.
 */
package app.events2;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int opcode;
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final AppController controller;

    public QueryCallable(AppController controller, String arg1, String arg2, String arg3, int opcode) {
        this.opcode=opcode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        Object ret;

        // Opcodes 0 and 1 make the same queryEvents call; opcode 2 and every other opcode make the
        // same queryUserProperties call.
        switch(this.opcode) {
            case 0x0: {
                controller.core.assertInitialized();
                EventDatabase eventDb = controller.core.database;
                MeasurementCore.checkComponent(eventDb);
                // arg1, arg2 and arg3 are passed in their stored order.
                ret = eventDb.queryEvents(arg1, arg2, arg3);
                return ret;
            }
            case 0x1: {
                controller.core.assertInitialized();
                EventDatabase eventDb = controller.core.database;
                MeasurementCore.checkComponent(eventDb);
                ret = eventDb.queryEvents(arg1, arg2, arg3);
                return ret;
            }
            case 0x2: {
                controller.core.assertInitialized();
                EventDatabase eventDb = controller.core.database;
                MeasurementCore.checkComponent(eventDb);
                ret = eventDb.queryUserProperties(arg1, arg2, arg3);
                return ret;
            }
            default: {
                controller.core.assertInitialized();
                EventDatabase eventDb = controller.core.database;
                MeasurementCore.checkComponent(eventDb);
                ret = eventDb.queryUserProperties(arg1, arg2, arg3);
                return ret;
            }
        }
    }
}
