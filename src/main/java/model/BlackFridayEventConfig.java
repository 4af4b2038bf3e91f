package model;

import java.io.Serializable;

/**
 * Where and for whom a live room shows its room event: the containers of the event's value badge
 * and of its banner pager, the live and its anchor, and whether the viewer is the anchor. The
 * banner fragment gets it as its "config" argument.
 */
public final class BlackFridayEventConfig implements Serializable {
    public final int valueContainerId;
    public final int bannerContainerId;
    public final String liveId;
    public final String userId;
    public final boolean isAnchor;

    public BlackFridayEventConfig(int valueContainerId, int bannerContainerId, String liveId, String userId, boolean isAnchor) {
        this.valueContainerId = valueContainerId;
        this.bannerContainerId = bannerContainerId;
        this.liveId = liveId;
        this.userId = userId;
        this.isAnchor = isAnchor;
    }
}
