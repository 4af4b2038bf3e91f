/*
 * Reports that no class is a record: isRecord returns false for every type, and the accessor,
 * constructor and component-name lookups each throw UnsupportedOperationException without reading
 * their arguments. Callers that check isRecord first never reach the throwing methods.
 */
package app.live.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import records.RecordReflector;

public final class UnsupportedRecordReflector extends RecordReflector {
   @Override
   public Method getRecordAccessor(Class type, Field field) {
      StringBuilder message = new StringBuilder("Records are not supported on this JVM, this method should not be called");
      String text = message.toString();
      throw new UnsupportedOperationException(text);
   }

   @Override
   public Constructor getCanonicalConstructor(Class type) {
      StringBuilder message = new StringBuilder("Records are not supported on this JVM, this method should not be called");
      String text = message.toString();
      throw new UnsupportedOperationException(text);
   }

   @Override
   public String[] getComponentNames(Class type) {
      StringBuilder message = new StringBuilder("Records are not supported on this JVM, this method should not be called");
      String text = message.toString();
      throw new UnsupportedOperationException(text);
   }

   @Override
   public boolean isRecord(Class type) {
      // Returning false for every class keeps all record handling on the non-record path.
      return false;
   }
}
