/*
 * Compares old and new feed lists for LiveFeedAdapter's list diffing, where a banner row may sit
 * ahead of the feeds. Both methods check owner.feeds at call time to decide whether that banner
 * row exists, shift positions down by one when it does, and report no match for any pair that
 * touches the banner row. areItemsSame matches feeds by live ID alone; areContentsSame also
 * requires equal anchor, cover, hot value, PK flag and room name.
 */
package com.sysaro.home.adapter;

import com.cb.httpworker.response.list.Feed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class FeedDiffCallback {
    public final ArrayList newList;
    public final ArrayList oldList;
    public final LiveFeedAdapter owner;

    public FeedDiffCallback(LiveFeedAdapter owner, ArrayList arrayList, ArrayList arrayList2) {
        this.owner = owner;
        this.oldList = arrayList;
        this.newList = arrayList2;
    }

    public final boolean areItemsSame(int i, int i2) {
        Collection collection = (Collection) owner.feeds;
        // i3 is 1 when owner.feeds is null or empty, meaning no banner row.
        int i3 = (collection == null || collection.isEmpty()) ? 1 : 0;
        // The banner, when present, takes position 0 ahead of the feeds
        boolean hasBanner = i3 == 0;
        // Any pair involving position 0 returns false, even banner against banner.
        if (hasBanner && (i == 0 || i2 == 0)) {
            return false;
        }
        // With a banner, old position 3 and new position 1 compare oldList[2] with newList[0].
        int feedOffset = hasBanner ? 1 : 0;
        int oldIndex = i - feedOffset;
        int newIndex = i2 - feedOffset;
        Feed oldFeed = (Feed) oldList.get(oldIndex);
        Feed newFeed = (Feed) newList.get(newIndex);
        return Intrinsics.areEqual(oldFeed.getLiveId(), newFeed.getLiveId());
    }

    public final boolean areContentsSame(int i, int i2) {
        Collection collection = (Collection) owner.feeds;
        int i3 = (collection == null || collection.isEmpty()) ? 1 : 0;
        boolean hasBanner = i3 == 0;
        if (hasBanner && (i == 0 || i2 == 0)) {
            return false;
        }
        int feedOffset = hasBanner ? 1 : 0;
        int oldIndex = i - feedOffset;
        int newIndex = i2 - feedOffset;
        Feed oldFeed = (Feed) oldList.get(oldIndex);
        Feed newFeed = (Feed) newList.get(newIndex);
        
        // Objects.equals counts two null fields as equal, so only real differences mark a feed as
        // changed.
        return Objects.equals(oldFeed.getLiveId(), newFeed.getLiveId()) &&
               Objects.equals(oldFeed.getAnchorId(), newFeed.getAnchorId()) &&
               Objects.equals(oldFeed.getRoomCover(), newFeed.getRoomCover()) &&
               Objects.equals(oldFeed.getHotValue(), newFeed.getHotValue()) &&
               Objects.equals(Boolean.valueOf(oldFeed.isPk()), Boolean.valueOf(newFeed.isPk())) &&
               Objects.equals(oldFeed.getRoomName(), newFeed.getRoomName());
    }
}
