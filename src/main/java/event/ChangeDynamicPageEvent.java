/*
 * Marker event with no fields: every instance equals every other, hashes to 1 and prints the same
 * text, so the type alone carries the meaning.
 */
package event;

public final class ChangeDynamicPageEvent extends com.bumptech.glide.f_2 {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other instance of this class is equal, since there is no state to compare.
        if (!(obj instanceof ChangeDynamicPageEvent)) {
            return false;
        }
        ChangeDynamicPageEvent changeDynamicPageEvent = (ChangeDynamicPageEvent) obj;
        return true;
    }


    public final int hashCode() {
        return 1;
    }


    public final String toString() {
        return "ChangeDynamicPageEvent(index=1)";
    }
}
