/*
 * Field-less marker event: all instances are equal, hash to 0 and share one text form, so only the
 * type matters.
 */
package event;

public final class ChangeFeedPageEvent extends com.bumptech.glide.f_2 {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Being the same class is enough for equality here.
        if (!(obj instanceof ChangeFeedPageEvent)) {
            return false;
        }
        ChangeFeedPageEvent changeFeedPageEvent = (ChangeFeedPageEvent) obj;
        return true;
    }


    public final int hashCode() {
        return 0;
    }


    public final String toString() {
        return "ChangeFeedPageEvent(index=0)";
    }
}
