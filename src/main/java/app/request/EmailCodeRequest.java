/*
 * Value object for an email verification-code request, made of an email and an integer scene;
 * equality and hash use both fields.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;


public final class EmailCodeRequest {
    public final String email;
    public final int scene;

    public EmailCodeRequest(String email, int scene) {
        this.email = email;
        this.scene = scene;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailCodeRequest)) {
            return false;
        }
        EmailCodeRequest that = (EmailCodeRequest) other;
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        return this.scene == that.scene;
    }

    @Override
    public final int hashCode() {
        // The hash calls email.hashCode() directly, so it needs a non-null email, while equals
        // accepts null through areEqual. Example: scene 2 gives email.hashCode()*31+2.
        return this.email.hashCode() * 31 + this.scene;
    }

    @Override
    public final String toString() {
        // The label is "ReqEmailCode", not the class name.
        return "ReqEmailCode(email=" + this.email + ", scene=" + this.scene + ")";
    }
}
