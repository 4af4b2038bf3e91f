package live.room.ui;

import eb.f_2;

public interface ContinuationCallback 
{
    /**
     * Receives the continuation to resume; ResumeContinuation returns the result unchanged to its
     * caller.
     */
    Object invoke(f_2 continuation);
}
