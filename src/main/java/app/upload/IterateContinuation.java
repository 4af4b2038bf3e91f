/*
 * Keeps the suspended state of UploadService.uploadFiles between resumes, holding two objects and
 * an Iterator across suspension, plus the step counter and the resumed value.
 */
package app.upload;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Iterator L$2;
    public int label;
    public final UploadService this$0;
    public Object result;

    public IterateContinuation(UploadService uploadService, Continuation continuation) {
        super(continuation);
        this.this$0 = uploadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Saves the resumed value, sets the top bit of label, then re-enters uploadFiles with null
        // arguments and this object as its continuation.
        return this.this$0.uploadFiles(null, null, this);
    }
}
