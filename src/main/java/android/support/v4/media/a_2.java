/*
 * Serves as one Parcelable.Creator for many unrelated types: the int given to the constructor
 * picks which type createFromParcel rebuilds and which array type newArray allocates. Each case
 * reads the parcel's fields in a fixed order, and that order must match the order the type wrote
 * them, or every later field shifts. Some cases hand the whole parcel to a constructor or another
 * CREATOR. Others read fields by hand and assign them to public fields. Any selector outside 0 to
 * 28, negatives included, falls through to PackedItem in both methods, so the two methods stay
 * paired for every value.
 */
package android.support.v4.media;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import anchor.AnchorState;

import app.ui.widget.IntSavedState;

import home.AnimationSavedState;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.SpinnerSavedState;
import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.S0;
import androidx.recyclerview.widget.T0_2;
import androidx.versionedparcelable.ParcelImpl;

import pk.PkParcel;

import com.bumptech.glide.f_2;
import com.cb.global.message.InviteRewardMessage;

import entries.KindEntry;
import entries.StatusEntry;

import items.PackedItem;
import items.StoredItem;
import items.TimedItem;

import kinds.EntryKind;

import layoutstate.LayoutSavedState;

import selection.PositionSetState;

import records.DataRecord;
import records.DetailRecord;
import records.EntryRecord;
import records.InfoRecord;
import records.ItemRecord;
import records.LinkRecord;
import records.ListRecord;

import java.util.LinkedList;
import java.util.TreeSet;

/**
 * The selector is final, so a given creator always rebuilds the same type for its whole life.
 */
public final class a_2 implements Parcelable.Creator {

    /**
     * Selector matched against the switch cases in both methods; values 0 to 28 name specific
     * types and anything else means PackedItem.
     */
    public final int a;

    public a_2(int type) {
        a = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = a;
        switch (type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1: {
                // The API level is read up front so the media URI fallback further down can be
                // limited to API 23 and up, where MediaDescription.getMediaUri exists.
                int sdkInt = Build.VERSION.SDK_INT;
                Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                // A null platform description yields null instead of an empty compat object.
                if (created == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) created;
                String mediaId = b_2.g(description);
                CharSequence title = b_2.i(description);
                CharSequence subtitle = b_2.h(description);
                CharSequence descriptionText = b_2.c(description);
                Bitmap iconBitmap = b_2.e(description);
                Uri iconUri = b_2.f(description);
                Bundle extras = b_2.d(description);
                if (extras != null) {
                    extras = f_2.M(extras);
                }
                Uri mediaUri;
                if (extras != null) {
                    // Looks for a media URI carried inside the extras under this key; with no
                    // extras the URI starts as null.
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                if (mediaUri != null) {
                    // When the extras hold exactly the URI and the null-bundle flag, the bundle
                    // holds nothing else and collapses back to null; otherwise both marker keys
                    // are stripped and the real extras are kept. Example: {MEDIA_URI,
                    // NULL_BUNDLE_FLAG} becomes null, while {MEDIA_URI, "x"} becomes {"x"}.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // The platform's own media URI, read through c_2.a, is used only when the extras
                // supplied none and the device runs API 23 or later.
                if (mediaUri == null && sdkInt >= 23) {
                    mediaUri = c_2.a(description);
                }
                MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText,
                        iconBitmap, iconUri, extras, mediaUri);
                // Keeps the unparcelled platform description on the compat object in its field i.
                compat.i = description;
                return compat;
            }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3: {
                // The style int is read before the value float, so the writer must put them in
                // that order.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 4:
                return new PkParcel(parcel);
            case 5: {
                int resultCode = parcel.readInt();
                Intent data = null;
                // A nonzero int flags that an Intent follows; zero leaves data null and no Intent
                // bytes are read.
                if (parcel.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(resultCode, data);
            }
            case 6: {
                // The sender and fill-in intent are read as parcelables, each with its own class
                // loader, before the two flag ints.
                IntentSender sender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues);
            }
            case 7: {
                // The byte flag is read from wherever the constructor leaves the parcel, so it
                // must have been written after everything that constructor reads.
                SpinnerSavedState state = new SpinnerSavedState(parcel);
                state.showDropdown = parcel.readByte() != 0;
                return state;
            }
            case 8: {
                IntSavedState state = new IntSavedState(parcel);
                state.value = parcel.readInt();
                return state;
            }
            case 9: {
                O_2 state = new O_2();
                state.a = parcel.readInt();
                state.b = parcel.readInt();
                // Booleans here are ints where only 1 means true; any other value, 2 included,
                // reads as false.
                state.c = parcel.readInt() == 1;
                return state;
            }
            case 10: {
                S0 item = new S0();
                item.a = parcel.readInt();
                item.b = parcel.readInt();
                item.d = parcel.readInt() == 1;
                int length = parcel.readInt();
                // The int array is read only for a positive count; a count of zero or less leaves
                // c unassigned by this method.
                if (length > 0) {
                    parcel.readIntArray(item.c = new int[length]);
                }
                return item;
            }
            case 11: {
                T0_2 state = new T0_2();
                state.a = parcel.readInt();
                state.b = parcel.readInt();
                // Both counts are stored in c and e even when no array follows, so a count of 0
                // leaves d and f unassigned here.
                int length = parcel.readInt();
                state.c = length;
                if (length > 0) {
                    parcel.readIntArray(state.d = new int[length]);
                }
                int length1 = parcel.readInt();
                state.e = length1;
                if (length1 > 0) {
                    parcel.readIntArray(state.f = new int[length1]);
                }
                state.h = parcel.readInt() == 1;
                state.i = parcel.readInt() == 1;
                state.j = parcel.readInt() == 1;
                // The list is read last, with S0's class loader, so the parcelables in it can be
                // resolved.
                state.g = parcel.readArrayList(S0.class.getClassLoader());
                return state;
            }
            case 12:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 13: {
                AnimationSavedState state = new AnimationSavedState(parcel);
                state.name = parcel.readString();
                state.progress = parcel.readFloat();
                state.active = parcel.readInt() == 1;
                state.path = parcel.readString();
                state.mode = parcel.readInt();
                state.count = parcel.readInt();
                return state;
            }
            case 14: {
                // The sparse arrays start empty and are then replaced by what readSparseArray
                // returns; the read order is anchor, position sets, integer values, count.
                LayoutSavedState state = new LayoutSavedState();
                state.positions = new SparseArray<>();
                state.values = new SparseArray<>();
                // The anchor is read inline through AnchorState.CREATOR rather than
                // readParcelable, so no class name precedes it in the parcel.
                state.anchor = AnchorState.CREATOR.createFromParcel(parcel);
                state.positions = parcel.readSparseArray(PositionSetState.class.getClassLoader());
                state.values = parcel.readSparseArray(Integer.class.getClassLoader());
                state.count = parcel.readInt();
                return state;
            }
            case 15: {
                AnchorState state = new AnchorState();
                state.position = 0;
                Integer position = null;
                // -1 marks a missing position and maps to null, while any other int, 0 included,
                // becomes the position; for example -1 gives null and 5 gives 5.
                int readInt = parcel.readInt();
                if (readInt != -1) {
                    position = readInt;
                }
                state.position = position;
                state.bounds = (Rect) parcel.readParcelable(AnchorState.class.getClassLoader());
                return state;
            }
            case 16: {
                PositionSetState state = new PositionSetState();
                state.first = new TreeSet<>();
                state.second = new TreeSet<>();
                // Raw lists are filled first and then copied into TreeSets, which sorts the values
                // and drops duplicates; for example [3, 1, 3] becomes {1, 3}.
                LinkedList list = new LinkedList<>();
                LinkedList list1 = new LinkedList<>();
                parcel.readList(list, Integer.class.getClassLoader());
                parcel.readList(list1, Integer.class.getClassLoader());
                state.first = new TreeSet<>(list);
                state.second = new TreeSet<>(list1);
                return state;
            }
            case 17: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                int readInt = parcel.readInt();
                int readInt1 = parcel.readInt();
                return new InviteRewardMessage(s, s1, readInt, readInt1);
            }
            case 18: {
                int readInt = parcel.readInt();
                int readInt1 = parcel.readInt();
                String s = parcel.readString();
                String s1 = parcel.readString();
                // This flag counts any nonzero int as true, unlike the == 1 checks above, so 2
                // reads as true here.
                boolean flag = parcel.readInt() != 0;
                return new StatusEntry(readInt, readInt1, s, s1, flag);
            }
            case 19: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                // The kind is stored by enum constant name; valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for null.
                EntryKind kind = EntryKind.valueOf(parcel.readString());
                return new KindEntry(s, s1, flag, kind);
            }
            case 20:
                return new EntryRecord(parcel);
            case 21:
                return new ItemRecord(parcel);
            case 22:
                return new ListRecord(parcel);
            case 23:
                return new DataRecord(parcel);
            case 24:
                // Java evaluates arguments left to right, so the three ints and then the four
                // strings are read in written order; the last three arguments are fixed and never
                // read from the parcel.
                return new DetailRecord(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 25:
                return new InfoRecord(parcel);
            case 26:
                return new LinkRecord(parcel);
            case 27:
                return new StoredItem(parcel);
            case 28: {
                TimedItem item = new TimedItem();
                item.key = parcel.readString();
                item.label = parcel.readString();
                item.value = parcel.readString();
                // Start and end are longs read after the three strings.
                item.start = parcel.readLong();
                item.end = parcel.readLong();
                return item;
            }
            default:
                // Reached by any selector outside 0 to 28.
                return new PackedItem(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i0) {
        // Must keep the same selector-to-type mapping as createFromParcel so that arrays match the
        // objects produced.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i0];
            case 1:
                // Allocates the compat wrapper type, not the platform MediaDescription that case 1
                // reads.
                return new MediaDescriptionCompat[i0];
            case 2:
                return new MediaMetadataCompat[i0];
            case 3:
                return new RatingCompat[i0];
            case 4:
                return new PkParcel[i0];
            case 5:
                return new ActivityResult[i0];
            case 6:
                return new IntentSenderRequest[i0];
            case 7:
                return new SpinnerSavedState[i0];
            case 8:
                return new IntSavedState[i0];
            case 9:
                return new O_2[i0];
            case 10:
                return new S0[i0];
            case 11:
                return new T0_2[i0];
            case 12:
                return new ParcelImpl[i0];
            case 13:
                return new AnimationSavedState[i0];
            case 14:
                return new LayoutSavedState[i0];
            case 15:
                return new AnchorState[i0];
            case 16:
                return new PositionSetState[i0];
            case 17:
                return new InviteRewardMessage[i0];
            case 18:
                return new StatusEntry[i0];
            case 19:
                return new KindEntry[i0];
            case 20:
                return new EntryRecord[i0];
            case 21:
                return new ItemRecord[i0];
            case 22:
                return new ListRecord[i0];
            case 23:
                return new DataRecord[i0];
            case 24:
                return new DetailRecord[i0];
            case 25:
                return new InfoRecord[i0];
            case 26:
                return new LinkRecord[i0];
            case 27:
                return new StoredItem[i0];
            case 28:
                return new TimedItem[i0];
            default:
                return new PackedItem[i0];
        }
    }
}
