/*
 * Installs itself as the process-wide uncaught-exception handler when built with no arguments
 * (mode 0). In that mode it skips reporting any crash that has an AnalyticsException in its cause
 * chain. For other crashes it flattens the stack trace into one string, passes it to the analytics
 * SDK through a CrashReporter, then hands the crash to the handler it replaced, or ends the
 * process if there was none. Built with a DefaultThreadFactory (mode 1), it registers nothing and
 * only logs the thread name and exception message.
 */
package app.crash2;

import com.alibaba.android.arouter.launcher.ARouter;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.alibaba.android.arouter.thread.DefaultThreadFactory;

import java.io.PrintWriter;
import java.io.StringWriter;


import app.tracking.AnalyticsException;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final int mode;

    public final Object defaultHandler;

    public CrashHandler() {
        mode = 0;
        // The previous handler is captured before this one replaces it, so crashes can be passed
        // on to it; if none was set it is null and the process is killed instead.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * This constructor does not register the handler; the factory is stored but never cast or
     * called, because mode 1 only reaches the logging branch.
     */
    public CrashHandler(DefaultThreadFactory defaultHandler) {
        mode = 1;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        switch (this.mode) {
            case 0: {
                // Crashes caused by an AnalyticsException are not reported.
                Throwable cause = e;
                // The walk stops on the first AnalyticsException; cause ends up null only when no
                // link in the chain matched, and only then is a report sent.
                while (cause != null) {
                    if (cause instanceof AnalyticsException) {
                        break;
                    }
                    cause = cause.getCause();
                }
                if (cause == null) {
                    StringWriter info = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(info);
                    e.printStackTrace(printWriter);
                    Throwable cause2 = e.getCause();
                    while (cause2 != null) {
                        cause2.printStackTrace(printWriter);
                        cause2 = cause2.getCause();
                    }
                    printWriter.close();
                    String stacktrace = info.toString();
                    // Every line-break style becomes "<br>"; "\r\n" is matched before the single
                    // characters, so "a\r\nb" gives "a<br>b", not "a<br><br>b".
                    stacktrace = stacktrace.replaceAll("(\r\n|\n\r|\n|\r)", "<br>");
                    ThinkingAnalyticsSDK.allInstances(new CrashReporter(stacktrace));
                    try {
                        // Pauses the crashing thread for one second before the crash is passed on
                        // or the process is killed.
                        Thread.sleep(1000);
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                }
                if (defaultHandler != null) {
                    Thread.UncaughtExceptionHandler defaultHandler = (Thread.UncaughtExceptionHandler) this.defaultHandler;
                    defaultHandler.uncaughtException(t, e);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    // Exit code 10 is reached only if killProcess returns.
                    System.exit(10);
                }
                return;
            }
            // Mode 1 only logs; the crash is neither reported nor passed on.
            default: {
                ARouter.logger.info("ARouter::", "Running task appeared exception! Thread [" + t.getName() + "], because [" + e.getMessage() + "]");
            }
        }
    }
}
