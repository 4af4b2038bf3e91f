/*
 * Single-method callback that runs work when given a Kotlin coroutine continuation.
 */
package live.room.ui;

import kotlin.coroutines.Continuation;


public interface ContinuationCallback 
{
    Object invoke(Continuation continuation);
}
