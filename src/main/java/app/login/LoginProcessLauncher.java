/*
 * Builds and starts the LoginProcessActivity intent, which carries the process step. When a Google
 * result is given, the intent also carries the Google display name and profile picture as the
 * "name" and "face" extras.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.sysaro.login.LoginProcessActivity;
import login.AuthStep;
import login.GoogleResult;

public final class LoginProcessLauncher {
    public static void startLoginProcess(Context context, AuthStep authStep, GoogleResult googleResult) {
        Intent intent = new Intent(context, LoginProcessActivity.class);
        intent.putExtra("process_type", authStep);
        if (googleResult != null) {
            // The token credential takes precedence; the GoogleSignInAccount is read only when no
            // token credential exists, and with neither of them no extras are added.
            GoogleIdTokenCredential idTokenCredential = googleResult.googleIdTokenCredential;
            String uri = null;
            if (idTokenCredential != null) {
                intent.putExtra("name", idTokenCredential.getDisplayName());
                Uri uri2 = idTokenCredential.getProfilePictureUri();
                if (uri2 != null) {
                    uri = uri2.toString();
                }
                // "face" is always put once a token credential exists, and is null when the
                // credential has no picture URI.
                intent.putExtra("face", uri);
            } else {
                GoogleSignInAccount googleSignInAccount = googleResult.googleAccount;
                if (googleSignInAccount != null) {
                    intent.putExtra("name", googleSignInAccount.getDisplayName());
                    intent.putExtra("face", googleSignInAccount.getPhotoUrl() != null ? googleSignInAccount.getPhotoUrl().toString() : null);
                }
            }
        }
        context.startActivity(intent);
    }
}
