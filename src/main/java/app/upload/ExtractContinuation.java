/*
 * Keeps the suspended state of UploadService.uploadImage between resumes, holding the service, a
 * File, the step counter and the value delivered on resume.
 */
package app.upload;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExtractContinuation extends ContinuationImpl {
    public UploadService L$0;
    public File L$1;
    public int label;
    public final UploadService this$0;
    public Object result;

    public ExtractContinuation(UploadService uploadService, Continuation continuation) {
        super(continuation);
        this.this$0 = uploadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the top bit of label, then re-enters uploadImage with a
        // null argument and this object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadImage(null, this);
    }
}
