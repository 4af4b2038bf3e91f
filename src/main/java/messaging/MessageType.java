package messaging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The IM custom message type (or types) a message class is sent and received under. Registered
 * classes are looked up by it when a custom message arrives, and it is written into the payload
 * of one that is sent.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageType {
    String messageType() default "";

    String[] messageTypes() default {};
}
