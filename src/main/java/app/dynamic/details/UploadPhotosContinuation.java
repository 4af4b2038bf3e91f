/*
 * Holds the suspension state for DynamicPostActivity.uploadPhotos: label for the resume point and
 * result for the value it resumes with. Each resume goes back into uploadPhotos with this object.
 */
package app.dynamic.details;

import com.sysaro.home.dynamic.DynamicPostActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspension state of DynamicPostActivity.uploadPhotos. */
public final class UploadPhotosContinuation extends ContinuationImpl {
    
    public int label;
    public Object result;
    
    public final DynamicPostActivity activity;
    
    public UploadPhotosContinuation(DynamicPostActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows Kotlin's suspend-function convention. It marks
        // this continuation as being resumed, so uploadPhotos reuses it instead of creating a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return activity.uploadPhotos(null, this);
    }
}
