package app.request;

import request.RequestBase;

/** Follow the user userId from a relation list. */
public final class FollowRequest extends RequestBase {
    public final long userId;

    public FollowRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "FollowRequest(userId=" + userId + ")";
    }
}
