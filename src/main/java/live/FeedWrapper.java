/*
 * Parcelable value pairing one Feed with a list of feeds. equals and hashCode both depend on the
 * two fields, and writeToParcel writes the feed, the list size, then each element, the order a
 * reader of the parcel must follow.
 */
package live;

import android.os.Parcel;
import android.os.Parcelable;


import com.cb.httpworker.response.list.Feed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.events2.MultiParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class FeedWrapper implements Parcelable {

  public static final Parcelable.Creator<FeedWrapper> CREATOR = new MultiParcelCreator(13);
  public final Feed feed;
  public final List feeds;

  public FeedWrapper(Feed feed2, ArrayList arrayList) {
    this.feed = feed2;
    this.feeds = arrayList;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FeedWrapper )) {
      return false;
    }
    FeedWrapper livePlaybackFeed = (FeedWrapper) obj;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
    if (!Intrinsics.areEqual(this.feed, livePlaybackFeed.feed)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.feeds, livePlaybackFeed.feeds)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Computes feed hash times 31 plus the list's hash, built from the same two fields equals
    // compares, so equal wrappers get equal hashes.
    return this.feeds.hashCode() + (this.feed.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "FeedWrapper(feed=" + this.feed + ", feeds=" + this.feeds + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(this.feed, i);
    List list = this.feeds;
    // The count goes before the elements so a reader knows how many parcelables follow; an element
    // that is not Parcelable makes the cast throw ClassCastException.
    parcel.writeInt(list.size());
    Iterator it = list.iterator();
    while (it.hasNext()) {
      parcel.writeParcelable((Parcelable) it.next(), i);
    }
  }
}
