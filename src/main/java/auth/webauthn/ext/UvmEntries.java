/*
 * Holds a list of UvmEntry records and exports it either as a typed parcel list under id 1 or as a
 * JSON array of [index, major, minor] triples. The list may be null: toJsonArray then returns an
 * empty array, while equals treats null as different from any list, even an empty one. Equality
 * ignores order and repeat counts, and the hash is built from a HashSet of the elements so that it
 * agrees with that equality.
 */
package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import org.json.JSONArray;
import org.json.JSONException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new TypedParcelCreator(8);

    /**
     * The list is a raw type; toJsonArray casts each element to UvmEntry, so an element of another
     * type throws ClassCastException there.
     */
    public final List entries;

    public UvmEntries(ArrayList entries) {
        this.entries = entries;
    }

    public JSONArray toJsonArray() {
        try {
            JSONArray entriesJson = new JSONArray();
            if (this.entries == null) {
                return entriesJson;
            } else {
                for(int i = 0; i < this.entries.size(); ++i) {
                    UvmEntry uvmEntry = (UvmEntry)this.entries.get(i);
                    JSONArray entryJson = new JSONArray();
                    entryJson.put(uvmEntry.index);
                    entryJson.put(uvmEntry.major);
                    entryJson.put(uvmEntry.minor);
                    // Indexes are filled in sequence from 0, so put(i, ...) appends each triple in
                    // list order.
                    entriesJson.put(i, entryJson);
                }

                return entriesJson;
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException("Error encoding UvmEntries to JSON object", e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UvmEntries)) {
            return false;
        } else {
            UvmEntries that = (UvmEntries)o;
            if (this.entries == null && that.entries == null) {
                return true;
            } else if (this.entries == null) {
                return false;
            } else {
                // Mutual containsAll makes [a, a, b] equal to [b, a], since each list holds every
                // element of the other.
                return that.entries != null && this.entries.containsAll(that.entries) && that.entries.containsAll(this.entries);
            }
        }
    }

    @Override
    public int hashCode() {
        Set setContents = null;
        if (this.entries != null) {
            // The HashSet collapses order and duplicates, so [a, a, b] and [b, a] produce the same
            // hash, matching equals.
            setContents = new HashSet(this.entries);
        }

        return Arrays.hashCode(new Object[]{setContents});
    }

    public void writeToParcel(Parcel dest, int flags) {
        int tag = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null list leaves field 1 out of the parcel.
        SafeParcelWriter.writeTypedList(dest, 1, this.entries, false);
        SafeParcelWriter.finishObjectHeader(dest, tag);
    }
}
