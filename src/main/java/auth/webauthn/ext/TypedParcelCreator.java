/*
 * Rebuilds many parcelable types from Android parcels through one creator class: each instance is
 * fixed to a kind, and createFromParcel and newArray switch on that same number to pick the type.
 * Most kinds read a safe-parcel object: validate the header to get the end offset, loop over
 * tagged fields by id, skip unknown ids, then check that reading stopped exactly at the end before
 * calling the constructor. A few kinds instead read one bare string or int and convert it through
 * a static factory, turning its checked failure into an unchecked exception. Kinds outside 0 to 28
 * fall to FallbackParcel.
 */
package auth.webauthn.ext;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzz;

import java.util.ArrayList;

import bytes.ByteArrayUtil;


import app.events2.FallbackParcel;
import app.events2.MediaSource;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction and never changed. Each type's CREATOR holds its own instance, and
     * StringParcel passes 2, so the number must equal the case that handles that type in both
     * switches.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    // The kind selects which parcelable type is read from the tagged fields.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // In every structured branch a field id that appears twice overwrites the earlier value,
        // and a field never seen keeps its initial null, zero or false. Constructor arguments are
        // not always in field id order, so check each branch's mapping before editing it.
        switch (kind) {
            case 0: {
                // validateObjectHeader consumes the object header and returns the absolute offset
                // where this object's data ends, and the loop below runs until the position
                // reaches it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                byte[] bytes = null;
                // The position is compared with an absolute end, so fields are accepted in
                // whatever order they were written.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The field id is the low 16 bits of the header, so a header of 0x00080003
                    // selects field 3. The whole header, high bits included, is still passed to
                    // the SafeParcelReader readers.
                    char field = (char) header;
                    if (field == 2) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 3) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (field == 4) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (field != 5) {
                        // Ids this branch does not handle are stepped over by the size stored in
                        // their header, so they are passed by instead of being misread as a later
                        // field.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        third = SafeParcelReader.createString(parcel, header);
                    }
                }
                // Throws if reading ended anywhere other than the object's end, for example when a
                // field's stated size ran past it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 5: the byte array from 2, then the strings from
                // 3, 4 and 5.
                return new PublicKeyCredentialUserEntity(bytes, first, second, third);
            }
            case 1: {
                String readString = parcel.readString();
                // This kind reads a bare string with no object header. A null string becomes
                // empty, so fromString is never called with null.
                if (readString == null) {
                    readString = "";
                }
                try {
                    return ResidentKeyRequirement.fromString(readString);
                } catch (ResidentKeyRequirement.UnsupportedResidentKeyRequirementException e) {
                    // A value fromString rejects is rethrown unchecked, keeping the original
                    // exception as its cause, because createFromParcel cannot declare checked
                    // exceptions.
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Reads exactly what StringParcel.writeToParcel writes: the value under field
                    // 1. Every other id is skipped.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // When the writer left a null value out, text is still null here and the
                // StringParcel is built with null.
                return new StringParcel(text);
            }
            case 3:
                try {
                    // Reads a bare string with no header and parses it. A ParseException from a
                    // string that does not parse becomes a RuntimeException, as in the other
                    // string-based kinds.
                    return ParsedTag.fromString(parcel.readString());
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String second = null;
                String first = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        // Field 2 fills the local named first and field 3 fills second. They are
                        // declared in the opposite order, but the constructor takes field 2 and
                        // then field 3.
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CredentialSupportStatus(first, second);
            }
            case 5:
                try {
                    // Same bare-string pattern as kind 3, with ParseException2 wrapped unchecked.
                    return PkFragment.fromString(parcel.readString());
                } catch (ParseException2 e) {
                    throw new RuntimeException(e);
                }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The flag stays false when field 1 is absent, so a missing field and an
                        // explicit false give the same object.
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanExtension(flag);
            }
            case 7:
                try {
                    // Same bare-string pattern as kind 3, with ParseException4 wrapped unchecked.
                    return ParsedKey.fromString(parcel.readString());
                } catch (ParseException4 e) {
                    throw new RuntimeException(e);
                }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The list elements are decoded with UvmEntry.CREATOR, the type kind 9
                        // builds. An absent field leaves the list null rather than empty.
                        list = SafeParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new UvmEntries(list);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value = 0;
                short first = 0;
                short second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is read as an int, while fields 2 and 3 are shorts. All three
                        // default to 0 when missing.
                        value = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        first = SafeParcelReader.readShort(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.readShort(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new UvmEntry(value, first, second);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                UvmEntries uvmEntries = null;
                ByteArrayPair byteArrayPair = null;
                AuthenticationExtensionsCredPropsOutputs boolFlag = null;
                BoolBytes boolBytes = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Each nested object is read with its own type's CREATOR. The UvmEntries
                        // and ByteArrayPair types here are the ones kinds 8 and 13 build, and
                        // field 3 holds the credProps output type that kind 12 builds.
                        uvmEntries = (UvmEntries) SafeParcelReader.createParcelable(parcel, header, UvmEntries.CREATOR);
                    } else if (field == 2) {
                        byteArrayPair = (ByteArrayPair) SafeParcelReader.createParcelable(parcel, header, ByteArrayPair.CREATOR);
                    } else if (field == 3) {
                        boolFlag = (AuthenticationExtensionsCredPropsOutputs) SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    } else if (field == 4) {
                        boolBytes = (BoolBytes) SafeParcelReader.createParcelable(parcel, header, BoolBytes.CREATOR);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 1 to 5, and any missing nested object or string is
                // passed as null.
                return new HomeViewHolder(uvmEntries, byteArrayPair, boolFlag, boolBytes, text);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                FidoAppIdExtension stringHolder = null;
                ItemListHolder itemListHolder = null;
                BooleanExtension booleanExtension = null;
                zzz flagHolder = null;
                LongValue longValue = null;
                BooleanResult booleanResult = null;
                EmptyHolder emptyHolder = null;
                StringValue stringValue = null;
                GoogleThirdPartyPaymentExtension enabledState = null;
                zzai byteBundle = null;
                StringParcel stringParcel = null;
                HmacSecretExtension hmacSecretExtension = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Twelve optional nested objects sit under ids 2 to 13. Id 1 and anything
                    // above 13 are skipped, and each object not present is passed as null.
                    switch ((char) header) {
                        case 2:
                            stringHolder = (FidoAppIdExtension) SafeParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            itemListHolder = (ItemListHolder) SafeParcelReader.createParcelable(parcel, header, ItemListHolder.CREATOR);
                            break;
                        case 4:
                            booleanExtension = (BooleanExtension) SafeParcelReader.createParcelable(parcel, header, BooleanExtension.CREATOR);
                            break;
                        case 5:
                            flagHolder = (zzz) SafeParcelReader.createParcelable(parcel, header, zzz.CREATOR);
                            break;
                        case 6:
                            longValue = (LongValue) SafeParcelReader.createParcelable(parcel, header, LongValue.CREATOR);
                            break;
                        case 7:
                            booleanResult = (BooleanResult) SafeParcelReader.createParcelable(parcel, header, BooleanResult.CREATOR);
                            break;
                        case 8:
                            emptyHolder = (EmptyHolder) SafeParcelReader.createParcelable(parcel, header, EmptyHolder.CREATOR);
                            break;
                        case 9:
                            stringValue = (StringValue) SafeParcelReader.createParcelable(parcel, header, StringValue.CREATOR);
                            break;
                        case 10:
                            enabledState = (GoogleThirdPartyPaymentExtension) SafeParcelReader.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            byteBundle = (zzai) SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                            break;
                        case 12:
                            stringParcel = (StringParcel) SafeParcelReader.createParcelable(parcel, header, StringParcel.CREATOR);
                            break;
                        case 13:
                            hmacSecretExtension = (HmacSecretExtension) SafeParcelReader.createParcelable(parcel, header, HmacSecretExtension.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 13 in order. Several are the same types other kinds of
                // this switch construct, for example FidoAppIdExtension (kind 24) at id 2,
                // ItemListHolder (kind 21) at 3, BooleanExtension (kind 6) at 4, EmptyHolder (kind
                // 22) at 8 and StringParcel (kind 2) at 12.
                return new RankLambda(stringHolder, itemListHolder, booleanExtension, flagHolder, longValue, booleanResult, emptyHolder, stringValue, enabledState, byteBundle, stringParcel, hmacSecretExtension);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same layout as kind 6, with a single boolean at field 1 defaulting to false,
                    // but it builds the library's credProps output type instead.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AuthenticationExtensionsCredPropsOutputs(flag);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Each array that is present goes to ByteArrayUtil.wrap together with its own
                // length. A missing one stays null instead of being wrapped, and the null check
                // also keeps length from being read on null.
                return new ByteArrayPair(first == null ? null : ByteArrayUtil.wrap(first.length, first), second != null ? ByteArrayUtil.wrap(second.length, second) : null);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Here the boolean is field 1 and the bytes are field 2, the reverse of
                        // the local declaration order.
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // As in kind 13, the byte array is wrapped with its length only when present,
                // otherwise null is passed, and the flag defaults to false.
                return new BoolBytes(flag, bytes != null ? ByteArrayUtil.wrap(bytes.length, bytes) : null);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 3) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 4) {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 5) {
                        fourth = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fifth = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Five optional byte arrays under ids 2 to 6 are passed in id order. No id 1 is
                // expected, and one would be skipped if present.
                return new EmailInfo(first, second, third, fourth, fifth);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 3) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 4) {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The string array is read by hand. readSize returns the field's byte
                        // length and leaves the position at the start of its data, which is saved
                        // so the end of the field can be found.
                        int size = SafeParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // An empty field gives null rather than an empty array.
                        if (size == 0) {
                            strings = null;
                        } else {
                            String[] createStringArray = parcel.createStringArray();
                            // The position is set to start plus size so the next header is read at
                            // the field's end, whatever createStringArray consumed. For example,
                            // start 100 and size 24 give position 124.
                            parcel.setDataPosition(dataPosition + size);
                            strings = createStringArray;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are the byte arrays from ids 2 to 4 and then the string array from 5.
                return new ByteArraysWithStrings(first, second, third, strings);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int second = 0;
                int first = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes field 2, then field 4, then the string from field 3, so
                // its argument order is not field id order. Both ints default to 0.
                return new AddressDetails(first, second, text);
            }
            case 18: {
                String first = null;
                String second = null;
                String third = null;
                Boolean bool = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        // Field 3 is read as a Boolean object, so when it is absent it stays null,
                        // which keeps it distinct from an explicit false.
                        bool = SafeParcelReader.readBooleanObject(parcel, header);
                    } else if (field == 4) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        third = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 5 in order: string, Boolean, string, string.
                return new ChallengeParams(first, bool, second, third);
            }
            case 19:
                try {
                    // Reads a bare int with no object header and maps it to an enum constant. An
                    // unsupported value is rethrown as a RuntimeException carrying the original
                    // exception.
                    return COSEAlgorithmIdentifier.fromCoseValue(parcel.readInt());
                } catch (COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException e) {
                    throw new RuntimeException(e);
                }
            case 20: {
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        number = SafeParcelReader.readLong(parcel, header);
                    } else if (field == 2) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field == 3) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // A long from field 1, defaulting to 0, and three byte arrays from fields 2 to 4
                // are passed in id order.
                return new LongBytes(number, first, second, third);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Elements are decoded with LongBytes.CREATOR, the type kind 20 builds,
                        // and an absent field leaves the list null.
                        list = SafeParcelReader.createTypedList(parcel, header, LongBytes.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemListHolder(list);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmptyHolder();
            }
            case 23:
                try {
                    // Reads a bare int code. Unlike the other enum kinds, an unsupported code is
                    // rethrown as IllegalArgumentException rather than a plain RuntimeException,
                    // which matters to any caller catching by type.
                    return ErrorCode.toErrorCode(parcel.readInt());
                } catch (ErrorCode.UnsupportedErrorCodeException e) {
                    throw new IllegalArgumentException(e);
                }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // FidoAppIdExtension reads its text from field 2, not field 1. Ids 1 and 3 and up
                    // are skipped.
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FidoAppIdExtension(text);
            }
            case 25: {
                app.events2.EventData thirdEvent = null;
                app.events2.EventData firstEvent = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long firstNumber = 0L;
                long secondNumber = 0L;
                long thirdNumber = 0L;
                app.events2.EventData secondEvent = null;
                boolean flag = false;
                MediaSource mediaSource = null;
                String third = null;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Eleven fields under ids 2 to 12 mix strings, longs, a boolean, a MediaSource
                    // and three EventData objects. The EventData ones are decoded by
                    // EventData.CREATOR, the type kind 28 builds.
                    switch ((char) header) {
                        case 2:
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            mediaSource = (MediaSource) SafeParcelReader.createParcelable(parcel, header, MediaSource.CREATOR);
                            break;
                        case 5:
                            firstNumber = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            firstEvent = (app.events2.EventData) SafeParcelReader.createParcelable(parcel, header, app.events2.EventData.CREATOR);
                            break;
                        case 9:
                            secondNumber = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            secondEvent = (app.events2.EventData) SafeParcelReader.createParcelable(parcel, header, app.events2.EventData.CREATOR);
                            break;
                        case 11:
                            thirdNumber = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            thirdEvent = (app.events2.EventData) SafeParcelReader.createParcelable(parcel, header, app.events2.EventData.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 12: strings at 2 and 3, the media source at 4,
                // then a long, a boolean and a string at 5 to 7, event and long pairs at 8 to 11,
                // and the last event at 12.
                return new app.events2.ConditionalProperty(first, second, mediaSource, firstNumber, flag, third, firstEvent, secondNumber, secondEvent, thirdNumber, thirdEvent);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This kind reads its bundle from field 1, while kind 27 reads from field 2.
                    // Swapping them would skip the bundle and pass null.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new app.events2.AppInstanceInfo(bundle);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The bundle here is under field 2, and a bundle written under field 1 is
                    // skipped.
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new app.events2.MediaBundle(bundle);
            }
            case 28: {
                long number = 0L;
                app.events2.MediaBundle mediaBundle = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        // The nested bundle holder is decoded with MediaBundle.CREATOR, the type
                        // kind 27 builds.
                        mediaBundle = (app.events2.MediaBundle) SafeParcelReader.createParcelable(parcel, header, app.events2.MediaBundle.CREATOR);
                    } else if (field == 4) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 5: string, bundle holder, string, then the long,
                // which defaults to 0.
                return new app.events2.EventData(first, mediaBundle, second, number);
            }
            default: {
                String text = null;
                // Any kind not matched above, including negative numbers and 29 or more, reads a
                // FallbackParcel with text at id 1, a long at id 2 and an int at id 3.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long number = 0;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        number = SafeParcelReader.readLong(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the int from id 3 first, then the text from id 1 and the
                // long from id 2.
                return new FallbackParcel(value, text, number);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each kind must map to the same type that createFromParcel returns for it. An array
        // filled with createFromParcel's results would otherwise hit an ArrayStoreException, since
        // the runtime type of the returned array is checked on every store. For example, kind 2
        // with size 3 returns a StringParcel array of three nulls.
        switch (this.kind) {
            case 0:
                return new PublicKeyCredentialUserEntity[i];
            case 1:
                return new ResidentKeyRequirement[i];
            case 2:
                return new StringParcel[i];
            case 3:
                return new ParsedTag[i];
            case 4:
                return new CredentialSupportStatus[i];
            case 5:
                return new PkFragment[i];
            case 6:
                return new BooleanExtension[i];
            case 7:
                return new ParsedKey[i];
            case 8:
                return new UvmEntries[i];
            case 9:
                return new UvmEntry[i];
            case 10:
                return new HomeViewHolder[i];
            case 11:
                return new RankLambda[i];
            case 12:
                return new AuthenticationExtensionsCredPropsOutputs[i];
            case 13:
                return new ByteArrayPair[i];
            case 14:
                return new BoolBytes[i];
            case 15:
                return new EmailInfo[i];
            case 16:
                return new ByteArraysWithStrings[i];
            case 17:
                return new AddressDetails[i];
            case 18:
                return new ChallengeParams[i];
            case 19:
                return new COSEAlgorithmIdentifier[i];
            case 20:
                return new LongBytes[i];
            case 21:
                return new ItemListHolder[i];
            case 22:
                return new EmptyHolder[i];
            case 23:
                return new ErrorCode[i];
            case 24:
                return new FidoAppIdExtension[i];
            case 25:
                return new app.events2.ConditionalProperty[i];
            case 26:
                return new app.events2.AppInstanceInfo[i];
            case 27:
                return new app.events2.MediaBundle[i];
            case 28:
                return new app.events2.EventData[i];
            // Every unmatched kind gets a FallbackParcel array, matching the default branch of
            // createFromParcel.
            default:
                return new FallbackParcel[i];
        }
    }
}
