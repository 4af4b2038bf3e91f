package app.permission;

import app.task.PermissionTask;

import auth.webauthn.ext.PermissionHandler;

/**
 * Asks for runtime permissions through a headless fragment of the activity or fragment it was made
 * for (PermissionUtils.createPermissionRequester sets permissionHandler).
 */
public final class PermissionRequester {
    /** Finds or adds the headless fragment on first use. */
    public PermissionHandler permissionHandler;

    /** The request runs when the task is subscribed to. */
    public PermissionTask request(String... permissions) {
        return new PermissionTask(this, permissions);
    }
}
