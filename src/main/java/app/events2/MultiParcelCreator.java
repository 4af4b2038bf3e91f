/*
 * Rebuilds one of twenty-one parcelable kinds from a Parcel, chosen by the integer fixed when the
 * creator is built. Branches 0, 1, 2, 3, 4, 5 and 12 parse the SafeParcelReader format: a
 * length-prefixed object of tagged fields that may come in any order. Unknown tags are skipped,
 * and unread tags keep their defaults. Branches 6, 7, 9, 10 and 13 to 20, and the default branch,
 * read plain fields or helper-defined layouts in a fixed order that must match the writer exactly.
 * newArray maps the same integers to array types, so both methods must be kept in step when a kind
 * is added.
 */
package app.events2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.cb.httpworker.response.list.Feed;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MonthParcels;
import com.google.android.material.timepicker.TimeModelParcels;
import com.sysaro.live.message.model.ApplyPKMessage;
import com.sysaro.live.message.model.ReplyPKMessage;
import com.sysaro.live.message.model.VideoChatApplyMessage;
import com.sysaro.live.message.model.VideoChatHandleMessage;
import com.sysaro.main.helper.PushItemModel;
import com.sysaro.main.helper.PushModel;

import java.util.ArrayList;
import java.util.Locale;

import account.ResolveResult;
import account.SignInAccountResult;
import app.widget.badge.BadgeParcelState;
import counter.CounterModel;
import data.BaseDataHolder;
import com.google.firebase.messaging.RemoteMessage;
import live.FeedWrapper;
import files.FileDescriptorPair;
import holders.ConnectionHolder;
import holders.IntentHolder;
import com.google.android.gms.signin.internal.zag;
import holders.TaskResultHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Creates the parcelable selected by type from a parcel.
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 20 each name a kind,
     * and any other value, including negatives, falls to the file-descriptor pair.
     */
    public final int type;

    /**
     * One instance serves one kind, so each parcelable's CREATOR would be a separate instance
     * built with its own number.
     */
    public MultiParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position and leaves it just past the object, so a caller
     * reading several values in sequence relies on each branch consuming exactly what the writer
     * wrote.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(type) {
            case 0: {
                int field1 = 0;
                String field2 = null;
                long field3 = 0L;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                // Reads the object header and returns the absolute position where this object's
                // data ends. It throws a ParseException if the header is not a valid object
                // header.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields may arrive in any order, and a repeated tag overwrites the earlier value,
                // because each case simply assigns.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header are the field id, and the casts keep only
                    // those bits. For example, header 0x00080004 selects case 4, while its high
                    // half carries the size that readSize later extracts.
                    switch ((char)header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            field3 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 4: {
                            // A size of 0 marks a written null, so field4 stays null. Any other
                            // size must be exactly the width of a long.
                            int size = SafeParcelReader.readSize(parcel, header);
                            field4 = null;
                            if (size != 0) {
                                // A size mismatch means the stream is not laid out as this branch
                                // expects, so parsing stops rather than reading misaligned bytes.
                                if (size != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + size, parcel);
                                field4 = parcel.readLong();
                                continue;
                            }
                            continue;
                        }
                        case 5: {
                            // Same null-or-exact-width rule as case 4, here with the 4 bytes of a
                            // float.
                            int size = SafeParcelReader.readSize(parcel, header);
                            field5 = null;
                            if (size != 0) {
                                if (size != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + size, parcel);
                                field5 = parcel.readFloat();
                                continue;
                            }
                            continue;
                        }
                        case 6:
                            field6 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 8: {
                            // Same rule again for a double: 0 gives null, 8 reads the value, and
                            // anything else throws.
                            int size = SafeParcelReader.readSize(parcel, header);
                            field8 = null;
                            if (size != 0) {
                                if (size != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + size, parcel);
                                field8 = parcel.readDouble();
                                continue;
                            }
                            continue;
                        }
                        default:
                            // Uses the size in the header to jump past a field this branch does
                            // not know. This lets a writer with extra fields still be read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
               
                // Throws a ParseException unless the loop stopped exactly at end, for example when
                // the last field's size overran the object length.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Passes the values positionally. The argument order must match the constructor,
                // not the tag numbers, so renumbering a tag alone does not change argument order.
                return new MediaSource(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 1: {
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                long field6 = 0L;
                long field7 = 0L;
                String field8 = null;
                // Some defaults are non-zero: field9 and field16 default to true, field11 to
                // -2147483648 (Integer.MIN_VALUE), field30 to 100, and field25, field26, field31
                // and field36 to empty strings. A parcel that omits those tags yields these values
                // rather than zero, false or null.
                boolean field9 = true;
                boolean field10 = false;
                long field11 = -2147483648L;
                String field12 = null;
                long field13 = 0L;
                long field14 = 0L;
                int field15 = 0;
                boolean field16 = true;
                boolean field18 = false;
                String field19 = null;
                Boolean field21 = null;
                long field22 = 0L;
                ArrayList field23 = null;
                String field24 = null;
                String field25 = "";
                String field26 = "";
                String field27 = null;
                boolean field28 = false;
                long field29 = 0L;
                int field30 = 100;
                String field31 = "";
                int field32 = 0;
                long field34 = 0L;
                String field35 = null;
                String field36 = "";
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tags 1, 17, 20 and 33 have no case here, so they go through the default
                    // branch and are skipped.
                    switch ((char)header) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 6:
                            field6 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 7:
                            field7 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 8:
                            field8 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 9:
                            field9 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 10:
                            field10 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 11:
                            field11 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 12:
                            field12 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 13:
                            field13 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 14:
                            field14 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 15:
                            field15 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 16:
                            field16 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 18:
                            field18 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 19:
                            field19 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 21: {
                            int size = SafeParcelReader.readSize(parcel, header);
                            field21 = null;
                            if (size != 0) {
                                // A Boolean is written as a 4-byte int. Size 0 leaves null, and
                                // otherwise any non-zero int reads as true, so 2 gives true and 0
                                // gives false.
                                if (size != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + size, parcel);
                                field21 = parcel.readInt() != 0;
                                continue;
                            }
                            continue;
                        }
                        case 22:
                            field22 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 23:
                            // Reads the whole string list whose length is in the header. field23
                            // stays null when tag 23 never appears.
                            field23 = SafeParcelReader.createStringList(parcel, header);
                            continue;
                        case 24:
                            field24 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 25:
                            field25 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 26:
                            field26 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 27:
                            field27 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 28:
                            field28 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 29:
                            field29 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 30:
                            field30 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 31:
                            field31 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 32:
                            field32 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 34:
                            field34 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 35:
                            field35 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 36:
                            field36 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The thirty-two arguments skip the numbers 17, 20 and 33, which match the
                // unhandled tags, so each value stays aligned with its tag.
                return new AppMetadata(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
            }
            case 2: {
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            field2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            // Delegates the nested Intent to its own CREATOR within the size given
                            // by the header, so a malformed Intent cannot consume bytes of the
                            // following fields.
                            intent = (Intent)SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentHolder(field1, field2, intent);
            }
            case 3: {
                ArrayList list = null;
                String field2 = null;
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            list = SafeParcelReader.createStringList(parcel, header);
                            continue;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Tag 1 supplies the list and tag 2 the string. Either is null when its tag is
                // absent.
                return new zag(list, field2);
            }
            case 4: {
                int field1 = 0;
                SignInAccountResult signInAccountResult = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            // The nested result is read through its CREATOR and remains null if
                            // tag 2 is absent. TaskResultHolder therefore receives a possibly null
                            // second argument.
                            signInAccountResult = (SignInAccountResult)SafeParcelReader.createParcelable(parcel, header, SignInAccountResult.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TaskResultHolder(field1, signInAccountResult);
            }
            case 5: {
                int field1 = 0;
                ConnectionResult connectionResult = null;
                ResolveResult resolveResult = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            // Both nested results are optional and independent: a parcel may carry
                            // either one, both or neither.
                            connectionResult = (ConnectionResult)SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            continue;
                        case 3:
                            resolveResult = (ResolveResult)SafeParcelReader.createParcelable(parcel, header, ResolveResult.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionHolder(field1, connectionResult, resolveResult);
            }
            case 6: {
                // This branch has no tags or length header. Every value is read positionally, so
                // the sequence below must match the writer field for field, and one extra or
                // missing read shifts all later fields.
                BadgeParcelState badge = new BadgeParcelState();
                badge.badgeGravity = 255;
                badge.badgeWithTextShapeHorizontalOffset = -2;
                badge.badgeWithTextShapeVerticalOffset = -2;
                badge.badgeWithTextHeight = -2;
                badge.isVisible = Boolean.TRUE;
                // The first read is a raw int. Most later values come through readSerializable, so
                // they can be null when the writer stored null.
                badge.alpha = parcel.readInt();
                // Each cast throws ClassCastException if the serialized value at this position is
                // not an Integer, which is the usual sign of a writer and reader out of step.
                badge.backgroundColor = (Integer)parcel.readSerializable();
                badge.badgeTextColor = (Integer)parcel.readSerializable();
                badge.borderColor = (Integer)parcel.readSerializable();
                badge.badgeHorizontalOffset = (Integer)parcel.readSerializable();
                badge.badgeVerticalOffset = (Integer)parcel.readSerializable();
                badge.number = (Integer)parcel.readSerializable();
                badge.maxNumber = (Integer)parcel.readSerializable();
                // Overwrites the 255 preset above with the value from the parcel.
                badge.badgeGravity = parcel.readInt();
                badge.contentDescription = parcel.readString();
                badge.badgeWithTextShapeHorizontalOffset = parcel.readInt();
                badge.badgeWithTextShapeVerticalOffset = parcel.readInt();
                badge.badgeWithTextHeight = parcel.readInt();
                badge.contentDescriptionNumberless = parcel.readString();
                badge.contentDescriptionQuantityStrings = parcel.readString();
                badge.badgeShape = parcel.readInt();
                badge.badgeStyle = (Integer)parcel.readSerializable();
                badge.badgeWithTextElevation = (Integer)parcel.readSerializable();
                badge.badgeWithTextHorizontalPadding = (Integer)parcel.readSerializable();
                badge.badgeWithTextHorizontalInset = (Integer)parcel.readSerializable();
                badge.badgeWithTextVerticalInset = (Integer)parcel.readSerializable();
                badge.extraHorizontalOffset = (Integer)parcel.readSerializable();
                badge.extraVerticalOffset = (Integer)parcel.readSerializable();
                badge.maxCharacterCount = (Integer)parcel.readSerializable();
                badge.badgeWithTextShapeOffset = (Integer)parcel.readSerializable();
                badge.textAppearanceResId = (Integer)parcel.readSerializable();
                // Overwrites the TRUE preset with the parcel's value, which may be null.
                badge.isVisible = (Boolean)parcel.readSerializable();
                badge.locale = (Locale)parcel.readSerializable();
                badge.autoVisible = (Boolean)parcel.readSerializable();
                return badge;
            }
            case 7: {
                // The constructor reads its own part of the parcel first, and value is read
                // afterwards. Swapping these two steps would read the fields out of order.
                BaseDataHolder baseDataHolder = new BaseDataHolder(parcel);
                baseDataHolder.value = (Integer)parcel.readValue(BaseDataHolder.class.getClassLoader());
                return baseDataHolder;
            }
            case 8: {
                // Wire order is start, end, openAt, validator, but the constructor takes validator
                // before openAt. Keep the two orders distinct when editing.
                // Month and the constructor are not public: the library's own creator reads them.
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            }
            case 9:
                // Reads only one long, which becomes the validator's point.
                return DateValidatorPointForward.from(parcel.readLong());
            case 10:
                // The two ints are read left to right and passed in that order to the helper.
                return MonthParcels.create(parcel.readInt(), parcel.readInt());
            case 11:
                // The helper reads the whole layout itself, so this branch adds no reads of its
                // own.
                return TimeModelParcels.create(parcel);
            case 12: {
                Bundle bundle = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only tag 2 carries data. Every other tag is skipped, and if tag 2 repeats
                    // the last bundle wins.
                    if ((char)header != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    bundle = SafeParcelReader.createBundle(parcel, header);
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // bundle is null when tag 2 never appears.
                return new RemoteMessage(bundle);
            }
            case 13: {
                // Uses the class loader of FeedWrapper's class so the nested parcelable's class
                // can be resolved. A null written feed comes back as null.
                Feed feed = (Feed)parcel.readParcelable(FeedWrapper.class.getClassLoader());
                final int size = parcel.readInt();
                // The count is read before the items. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException, and 0 gives an empty list.
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i != size; ++i) {
                    // Each element is a separately written parcelable and may itself be null.
                    arrayList.add(parcel.readParcelable(FeedWrapper.class.getClassLoader()));
                }
                return new FeedWrapper(feed, arrayList);
            }
            case 14: {
                // Java evaluates arguments left to right, so the four strings are read in
                // parameter order. Reordering the parameters changes which wire value lands where.
                ApplyPKMessage applyPKMessage = new ApplyPKMessage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                return applyPKMessage;
            }
            case 15: {
                // One int comes first, then four strings, each read in argument order.
                ReplyPKMessage replyPKMessage = new ReplyPKMessage(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                return replyPKMessage;
            }
            case 16: {
                // Mixed widths: a string, three ints, a long, then an int. Misreading the long as
                // an int would shift every later value.
                VideoChatApplyMessage videoChatApplyMessage = new VideoChatApplyMessage(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt());
                return videoChatApplyMessage;
            }
            case 17: {
                // Nine reads in argument order. The long is the sixth value, and the remaining
                // reads are ints.
                VideoChatHandleMessage videoChatHandleMessage = new VideoChatHandleMessage(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                return videoChatHandleMessage;
            }
            case 18:
                // the trailing number is only present when preceded by a non-zero flag
                return new PushItemModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            case 19:
                // A zero flag means no item and nothing further is read for it. Otherwise
                // PushItemModel's creator consumes the item before the trailing string is read.
                return new PushModel((PushItemModel) (parcel.readInt() != 0 ? PushItemModel.CREATOR.createFromParcel(parcel) : null), parcel.readString());
            case 20: {
                // As with branch 7, the constructor consumes its portion before the three ints
                // that follow.
                CounterModel counterModel = new CounterModel(parcel);
                counterModel.firstValue = parcel.readInt();
                counterModel.secondValue = parcel.readInt();
                counterModel.thirdValue = parcel.readInt();
                return counterModel;
            }
            default: {
                // Any type outside 0 to 20 lands here. All four values are read before the null
                // check, so the parcel position advances past them even when null is returned.
                final String s = parcel.readString();
                final Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                final ParcelFileDescriptor parcelFileDescriptor = creator.createFromParcel(parcel);
                final ParcelFileDescriptor parcelFileDescriptor2 = creator.createFromParcel(parcel);
                final String s2 = parcel.readString();
                // If either descriptor is null the result is null.
                if (parcelFileDescriptor != null && parcelFileDescriptor2 != null) {
                    // detachFd hands each raw descriptor over as an int and stops the
                    // ParcelFileDescriptor from owning it. Closing those descriptors is then the
                    // job of whoever holds the pair.
                    return new FileDescriptorPair(s, parcelFileDescriptor.detachFd(), parcelFileDescriptor2.detachFd(), s2);
                }

                return null;
            }
        }
    }

    /**
     * Uses the same type-to-kind mapping as createFromParcel, so arrays built by the framework
     * match the objects this creator returns.
     */
    @Override
    public final Object[] newArray(int size) {
        switch(type) {
            case 0:
                return new MediaSource[size];
            case 1:
                return new AppMetadata[size];
            case 2:
                return new IntentHolder[size];
            case 3:
                return new zag[size];
            case 4:
                return new TaskResultHolder[size];
            case 5:
                return new ConnectionHolder[size];
            case 6:
                return new BadgeParcelState[size];
            case 7:
                return new BaseDataHolder[size];
            case 8:
                return new CalendarConstraints[size];
            case 9:
                return new DateValidatorPointForward[size];
            case 10:
                // Branches 10 and 11 delegate array creation to the same helpers that parse them,
                // because those helpers know the element type.
                return MonthParcels.newArray(size);
            case 11:
                return TimeModelParcels.newArray(size);
            case 12:
                return new RemoteMessage[size];
            case 13:
                return new FeedWrapper[size];
            case 14:
                return new ApplyPKMessage[size];
            case 15:
                return new ReplyPKMessage[size];
            case 16:
                return new VideoChatApplyMessage[size];
            case 17:
                return new VideoChatHandleMessage[size];
            case 18:
                return new PushItemModel[size];
            case 19:
                return new PushModel[size];
            case 20:
                return new CounterModel[size];
            default:
                // The default matches the createFromParcel default, covering every value outside 0
                // to 20.
                return new FileDescriptorPair[size];
        }
    }
}
