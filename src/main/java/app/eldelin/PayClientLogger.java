/*
 * Singleton one-argument function that logs a payment client initialization code. Each call writes
 * one info entry under the tag "[ PayClient ]", framed by START and END rule lines, with the
 * current thread name on one line and the code on the next.
 */
package app.eldelin;

import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import text.StringUtils;

public final class PayClientLogger extends Lambda implements Function1 {
   public static final PayClientLogger INSTANCE;

   static {
      PayClientLogger logger = new PayClientLogger(1);
      INSTANCE = logger;
   }

   public PayClientLogger(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object code) {
      // The argument must be a Number, or the cast throws ClassCastException.
      String message = StringUtils.appendInt("initializeGPPlatform code=", ((Number)code).intValue());
      String threadLine = StringUtils.concat("[ PayClient ]:Thread:", Thread.currentThread().getName());
      message = StringUtils.concat("[ PayClient ]:", message);
      StringBuilder threadBuilder = new StringBuilder();
      threadBuilder.append(threadLine);
      threadBuilder.append("\n");
      threadLine = threadBuilder.toString();
      StringBuilder messageBuilder = new StringBuilder();
      messageBuilder.append(message);
      messageBuilder.append("\n");
      message = messageBuilder.toString();
      // Both inner lines end in a newline, so the END rule starts on its own line.
      Log.i("[ PayClient ]", "===================START===================\n" + threadLine + message + "===================END===================");
      return Unit.INSTANCE;
   }
}
