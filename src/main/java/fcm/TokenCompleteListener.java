package fcm;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: hands the FCM token of a successful getToken task to the callback; a failed task is
 * logged and the callback is not called.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final Function1 callback;
    public final int kind;

    public TokenCompleteListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e != null) {
                e.printStackTrace();
            }
            return;
        }
        String token = task.getResult();
        if (token != null) {
            this.callback.invoke(token);
        }
    }
}
