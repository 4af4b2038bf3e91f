package app.request;

import request.RequestBase;

/** Stop following the user userId from a relation list. */
public final class UnfollowRequest extends RequestBase {
    public final long userId;

    public UnfollowRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UnfollowRequest(userId=" + userId + ")";
    }
}
