/*
 * Keeps the suspended state of UploadService.uploadToStorage between resumes, holding an
 * AwsUploadConfig, the step counter and the value delivered on resume.
 */
package app.upload;

import com.cb.httpworker.response.upload.AwsUploadConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public AwsUploadConfig L$0;
    public int label;
    public final UploadService this$0;
    public Object result;

    public UploadContinuation(UploadService uploadService, Continuation continuation) {
        super(continuation);
        this.this$0 = uploadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the top bit of label, then re-enters uploadToStorage with
        // null arguments and this object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadToStorage(null, null, this);
    }
}
