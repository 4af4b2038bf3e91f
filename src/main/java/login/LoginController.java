package login;

import android.content.Intent;

/** Receives the result of a sign-in activity a login host started. */
public interface LoginController {
    /** Returns whether the result belonged to this controller's request. */
    boolean handleResult(int requestCode, int resultCode, Intent data);
}
