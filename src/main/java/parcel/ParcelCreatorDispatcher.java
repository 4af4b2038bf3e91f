/*
 * Rebuilds objects of thirty kinds from an Android Parcel. One integer, fixed when the creator is
 * made, chooses which kind createFromParcel reads and which array type newArray allocates. Most
 * kinds use the SafeParcel layout: validateObjectHeader yields the position where the object ends,
 * and a loop reads one field header at a time, takes the field id from its low 16 bits, then reads
 * or skips the value. ensureAtEnd then checks where the loop stopped before a constructor receives
 * the collected values. Types 15, 16 and every unmatched type instead read one plain string and
 * map it with the matching fromString, while writeConfigToParcel writes a ClientConfig in the
 * field layout that type 9 reads back.
 */
package parcel;

import app.parcel.ContextParcel;
import com.google.android.gms.common.Feature;
import app.parcel.StatusParcel;
import app.parcel.TokenRequest;

import client.AuthResult;
import client.ClientConfig;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import account.ResolveResult;
import com.google.android.gms.common.internal.TelemetryData;
import account.SignInAccountResult;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzz;
import auth.webauthn.ext.ChallengeParams;
import auth.webauthn.ext.CredentialSupportStatus;
import auth.webauthn.ext.HomeViewHolder;
import auth.webauthn.ext.RankLambda;

import auth.webauthn.ext.AddressDetails;
import auth.webauthn.ext.BooleanResult;
import auth.webauthn.ext.ByteArraysWithStrings;
import auth.webauthn.ext.DeviceDetails;
import auth.webauthn.ext.EmailInfo;
import auth.webauthn.ext.HmacSecretExtension;
import auth.webauthn.ext.LongValue;
import auth.webauthn.ext.SessionDetails;
import auth.webauthn.ext.StringValue;

import java.util.ArrayList;

import bytes.ByteArrayUtil;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds no state besides the type, so a single instance serves any number of reads of its kind.
 * Both Parcelable.Creator methods branch on the same type value.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {

    /**
     * Index shared by createFromParcel and newArray. The values 0 to 28 each pick one kind, and
     * every other value, negative ones included, falls to the default branches that handle
     * PublicKeyCredentialType.
     */
    public final int type;

    /**
     * Accepts any int without checking it. An out-of-range value is not rejected here; it simply
     * lands in the default branches of both methods.
     */
    public ParcelCreatorDispatcher(int type) {
        this.type = type;
    }

    /**
     * Serializes the ClientConfig fields under ids 1 to 8 and 10 to 15, the same ids that type 9
     * of createFromParcel matches. A config written here and read with type 9 gets its values
     * back, apart from the null cases noted below. flags are passed on to the nested parcelable
     * and the typed arrays. No id 9 is written, and the reader has no branch for it either.
     */
    public static void writeConfigToParcel(ClientConfig config, Parcel outParcel, int flags) {
        // The returned position must be handed to finishObjectHeader after the last field.
        // Anything written after it lies outside this object.
        int headerPos = SafeParcelWriter.beginObjectHeader(outParcel);
        int i = config.clientVersion;
        // Ints and booleans are written unconditionally, so a value of 0 or false still occupies
        // its slot and reads back as 0 or false.
        SafeParcelWriter.writeInt(outParcel, 1, i);
        int i2 = config.sessionId;
        SafeParcelWriter.writeInt(outParcel, 2, i2);
        int i3 = config.uid;
        SafeParcelWriter.writeInt(outParcel, 3, i3);
        // With writeNull false, a null value writes nothing for this id. The reader then keeps its
        // own default, which is null for the package name.
        SafeParcelWriter.writeString(outParcel, 4, config.packageName, false);
        SafeParcelWriter.writeIBinder(outParcel, 5, config.binder, false);
        // A null scopes array is omitted here, and type 9 then returns ClientConfig.DEFAULT_SCOPES
        // in its place rather than null.
        SafeParcelWriter.writeTypedArray(outParcel, 6, config.scopes, flags, false);
        // A null extras bundle is omitted. The reader then returns the empty Bundle it creates
        // before its loop, so null does not survive the round trip.
        SafeParcelWriter.writeBundle(outParcel, 7, config.extras, false);
        // The account is written with the caller's flags. A null account is omitted and reads back
        // as null.
        SafeParcelWriter.writeParcelable(outParcel, 8, config.account, flags, false);
        // The ids jump from 8 to 10 here. A null features array is omitted and comes back as
        // ClientConfig.DEFAULT_FEATURES.
        SafeParcelWriter.writeTypedArray(outParcel, 10, config.features, flags, false);
        // A null apiFeatures array is likewise omitted and also reads back as
        // ClientConfig.DEFAULT_FEATURES.
        SafeParcelWriter.writeTypedArray(outParcel, 11, config.apiFeatures, flags, false);
        boolean z = config.enabled;
        SafeParcelWriter.writeBoolean(outParcel, 12, z);
        int i4 = config.resultCode;
        SafeParcelWriter.writeInt(outParcel, 13, i4);
        boolean z2 = config.active;
        SafeParcelWriter.writeBoolean(outParcel, 14, z2);
        // A null tag is omitted and reads back as null in field 15.
        SafeParcelWriter.writeString(outParcel, 15, config.tag, false);
        // Backfills the object's total length into the header slot reserved at headerPos. Readers
        // use that length to find the object's end or to skip the object whole.
        SafeParcelWriter.finishObjectHeader(outParcel, headerPos);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // x and o2 are declared outside the switch because all its cases share one block scope. x
        // holds the string for types 15 and 16, and o2 the first byte array of type 22.
        Object x;
        Object o2;

        // Each case below ends in a return or a throw, so none falls through into the next.
        switch (this.type) {
            case 0:
                int headerPos1 = SafeParcelReader.validateObjectHeader(in);
                int fieldId = 0;

                String str = null;
                // Reads fields until the position reaches the end given by readHeader. An object
                // with no fields has no scope URI, which Scope rejects.
                while (in.dataPosition() < headerPos1) {
                    // Reading the header int advances the position past it, so the chosen reader
                    // starts at the field's value.
                    int header = in.readInt();
                    // Casting the header to char keeps its low 16 bits, which are the field id.
                    // The upper half holds the size, or a marker meaning the size follows in the
                    // next int; readInt, createString and skipUnknownField decode that themselves.
                    // For example, header 0x00040001 is field 1.
                    char ch = (char) header;
                    if (ch == 1) {
                        fieldId = SafeParcelReader.readInt(in, header);
                    } else if (ch != 2) {
                        // Any id other than 1 and 2 is skipped by its encoded size. A stream that
                        // carries extra fields therefore still parses here.
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        str = SafeParcelReader.createString(in, header);
                    }
                }
                // Throws if the loop finished anywhere other than exactly at the end position, for
                // example when a field's size ran past the object's end.
                SafeParcelReader.ensureAtEnd(in, headerPos1);
                // The version code (fieldId) is always 1, the one the public constructor sets.
                return new Scope(str);
            case 1:
                int headerPos2 = SafeParcelReader.validateObjectHeader(in);
                String statusMsg = null;
                ConnectionResult connResult = null;
                // Stays 0 when field 1 is absent, and the message and both nested objects stay
                // null.
                int statusCode = 0;
                PendingIntent pendingIntent = null;

                // Uses the same field loop as type 0. Ids 1 to 4 are matched and all others are
                // skipped.
                while (in.dataPosition() < headerPos2) {
                    int header = in.readInt();
                    char field = (char) header;

                    if (field == 1) {
                        statusCode = SafeParcelReader.readInt(in, header);
                    } else if (field == 2) {
                        statusMsg = SafeParcelReader.createString(in, header);
                    } else if (field == 3) {
                        // The nested PendingIntent is read with its own CREATOR inside this
                        // field's bounds. When the field is absent it stays null.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        connResult = (ConnectionResult) SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos2);
                // Field ids 1 to 4 are code, message, intent and connection result. A status with a
                // connection result takes its intent from that result's resolution.
                return connResult != null ? new Status(connResult, statusMsg, statusCode)
                        : new Status(statusCode, statusMsg, pendingIntent);
            case 2:
                int headerPos3 = SafeParcelReader.validateObjectHeader(in);
                // Stays 0 when field 1 is missing.
                int code = 0;

                // Stays null when field 2 is absent. TelemetryData then receives a null list, not
                // an empty one.
                ArrayList list = null;
                while (in.dataPosition() < headerPos3) {
                    int header = in.readInt();
                    char field = (char) header;

                    if (field == 1) {
                        code = SafeParcelReader.readInt(in, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        // The list elements are rebuilt with MethodInvocation.CREATOR, the same
                        // layout this dispatcher's type 3 reads.
                        list = SafeParcelReader.createTypedList(in, header, MethodInvocation.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos3);
                // Field 1 and field 2 go to the constructor in id order.
                return new TelemetryData(code, list);
            case 3:
                // Defaults for absent fields are 0 for the ints and longs, null for the two
                // strings, and -1 for the field-9 value.
                int cMax = 0;
                String host = null;
                String uri = null;
                int backoffMax = 0;
                int connTimeout = 0;
                int mode = 0;
                // Unlike the other locals this starts at -1, so a stream without field 9 yields -1
                // rather than 0.
                int extraCode = -1;

                int headerPos4 = SafeParcelReader.validateObjectHeader(in);
                long startTime = 0L;
                long endTime = 0L;
                while (in.dataPosition() < headerPos4) {
                    int header = in.readInt();
                    // A switch on the char field id takes the place of the if chain used in other
                    // cases; the matching works the same way.
                    switch ((char) header) {
                        case 1:
                            cMax = SafeParcelReader.readInt(in, header);
                            break;
                        case 2:
                            backoffMax = SafeParcelReader.readInt(in, header);
                            break;
                        case 3:
                            connTimeout = SafeParcelReader.readInt(in, header);
                            break;
                        case 4:
                            startTime = SafeParcelReader.readLong(in, header);
                            break;
                        case 5:
                            endTime = SafeParcelReader.readLong(in, header);
                            break;
                        case 6:
                            host = SafeParcelReader.createString(in, header);
                            break;
                        case 7:
                            uri = SafeParcelReader.createString(in, header);
                            break;
                        // '\b' is char 8, so this case is simply field id 8.
                        case '\b':
                            mode = SafeParcelReader.readInt(in, header);
                            break;
                        case 9:
                            extraCode = SafeParcelReader.readInt(in, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos4);
                // The arguments follow field ids 1 to 9 in order: three ints, two longs, two
                // strings, then two ints.
                return new MethodInvocation(cMax, backoffMax, connTimeout, startTime, endTime, host, uri, mode, extraCode);
            case 4:
                Account account = null;
                GoogleSignInAccount googleAccount = null;
                // state and socketTimeout default to 0, and both accounts default to null.
                int state = 0;
                int socketTimeout = 0;

                int headerPos5 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos5) {
                    int header = in.readInt();
                    char field = (char) header;

                    if (field == 1) {
                        socketTimeout = SafeParcelReader.readInt(in, header);
                    } else if (field == 2) {
                        // Account is a framework Parcelable, read through Account.CREATOR within
                        // this field's bounds.
                        account = (Account) SafeParcelReader.createParcelable(in, header, Account.CREATOR);
                    } else if (field == 3) {
                        state = SafeParcelReader.readInt(in, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        googleAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(in, header, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos5);
                // The arguments follow field ids 1 to 4: field 1 is socketTimeout, field 2 the
                // Account, field 3 state and field 4 the GoogleSignInAccount.
                return new SignInAccountResult(socketTimeout, account, state, googleAccount);
            case 5:
                // All five fields default to false, 0 or null when absent.
                boolean retry = false;
                boolean stop = false;
                int selections = 0;
                ConnectionResult connResult2 = null;
                IBinder binder = null;

                int headerPos6 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos6) {
                    int header = in.readInt();
                    char field = (char) header;

                    if (field == 1) {
                        selections = SafeParcelReader.readInt(in, header);
                    } else if (field == 2) {
                        // Field 2 carries a binder reference, read in place rather than as a
                        // nested object.
                        binder = SafeParcelReader.readIBinder(in, header);
                    } else if (field == 3) {
                        connResult2 = (ConnectionResult) SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                    } else if (field == 4) {
                        retry = SafeParcelReader.readBoolean(in, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        stop = SafeParcelReader.readBoolean(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos6);
                // The arguments follow field ids 1 to 5 in order.
                return new ResolveResult(selections, binder, connResult2, retry, stop);
            case 6:
                // The locals are declared in a different order from the field ids. The branches
                // below decide which id fills which local.
                int corModelVersion = 0;
                int consentVersion = 0;
                boolean corEnabled = false;
                boolean isPersistentConsentSupported = false;
                int persistentConsentVersion = 0;

                int headerPos7 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos7) {
                    int header = in.readInt();
                    char field = (char) header;

                    if (field == 1) {
                        corModelVersion = SafeParcelReader.readInt(in, header);
                    } else if (field == 2) {
                        corEnabled = SafeParcelReader.readBoolean(in, header);
                    } else if (field == 3) {
                        isPersistentConsentSupported = SafeParcelReader.readBoolean(in, header);
                    } else if (field == 4) {
                        consentVersion = SafeParcelReader.readInt(in, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        persistentConsentVersion = SafeParcelReader.readInt(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos7);
                // The arguments follow ids 1 to 5: corModelVersion, corEnabled,
                // isPersistentConsentSupported, consentVersion, persistentConsentVersion.
                return new RootTelemetryConfiguration(corModelVersion, corEnabled, isPersistentConsentSupported, consentVersion, persistentConsentVersion);
            case 7:
                // Field 2 is a Feature array built with Feature.CREATOR. Field 4 is a nested
                // ConnectionTelemetryConfiguration, the same kind that type 8 builds.
                Feature[] features = null;
                Bundle arguments = null;
                ConnectionTelemetryConfiguration settings = null;
                int serviceResult = 0;

                int headerPos8 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos8) {
                    int header = in.readInt();
                    char field = (char) header;

                    if (field == 1) {
                        arguments = SafeParcelReader.createBundle(in, header);
                    } else if (field == 2) {
                        features = (Feature[]) SafeParcelReader.createTypedArray(in, header, Feature.CREATOR);
                    } else if (field == 3) {
                        serviceResult = SafeParcelReader.readInt(in, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        settings = (ConnectionTelemetryConfiguration) SafeParcelReader.createParcelable(in, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos8);
                // AuthResult is created empty and then filled. All four assignments run
                // unconditionally, so an absent field sets its member to null or 0, replacing
                // whatever the constructor stored there.
                AuthResult result = new AuthResult();
                result.arguments = arguments;
                result.features = features;
                result.serviceResult = serviceResult;
                result.settings = settings;
                return result;
            case 8:
                boolean flag = false;
                boolean useDevicePreference = false;
                int integrityCheckResult = 0;
                int[] operations = null;
                int[] outputs12 = null;
                // Field 1 is a nested RootTelemetryConfiguration, the same kind that type 6
                // builds.
                RootTelemetryConfiguration consentParams = null;

                int headerPos9 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos9) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            consentParams = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(in, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            flag = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 3:
                            useDevicePreference = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 4:
                            // readSize returns this field's byte length. The start position is
                            // saved so the position can afterwards be set exactly past the field.
                            int sizeNum = SafeParcelReader.readSize(in, header);
                            int dataPosition = in.dataPosition();
                            // A zero-length field means no array was stored, and it reads as null
                            // rather than as an empty array.
                            if (sizeNum == 0) {
                                operations = null;
                            } else {
                                // createIntArray reads a count and then that many ints. For
                                // example, three ints take 4 + 12 = 16 bytes, matching a field
                                // size of 16.
                                operations = in.createIntArray();
                                // Moving to the start plus the size lands at the field's end no
                                // matter how far createIntArray read. This keeps the loop aligned
                                // with the next header.
                                in.setDataPosition(dataPosition + sizeNum);
                            }
                            break;
                        case 5:
                            integrityCheckResult = SafeParcelReader.readInt(in, header);
                            break;
                        case 6:
                            // Field 6 is read the same way as field 4: null for a zero size,
                            // otherwise an int array followed by a jump to the field's end.
                            int sizeNum2 = SafeParcelReader.readSize(in, header);
                            int dataPosition2 = in.dataPosition();
                            if (sizeNum2 == 0) {
                                outputs12 = null;
                            } else {
                                outputs12 = in.createIntArray();
                                in.setDataPosition(dataPosition2 + sizeNum2);
                            }
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos9);
                // The arguments follow field ids 1 to 6 in order.
                return new ConnectionTelemetryConfiguration(consentParams, flag, useDevicePreference, operations, integrityCheckResult, outputs12);
            case 9:
                int clientVersion = 0;
                int sessionId = 0;
                int uid = 0;
                // Absent scopes fall back to ClientConfig.DEFAULT_SCOPES rather than null, which
                // matches what writeConfigToParcel omits for a null array.
                Scope[] scopes = ClientConfig.DEFAULT_SCOPES;
                String packageName = null;
                String cvn = null;

                Feature[] tmpFeatures = ClientConfig.DEFAULT_FEATURES;
                boolean tmpBool1 = false;
                boolean tmpBool2 = false;

                // apiFeatures copies tmpFeatures before any field is read, so both start as
                // ClientConfig.DEFAULT_FEATURES. Reading field 10 later does not change
                // apiFeatures.
                Feature[] apiFeatures = tmpFeatures;
                // An absent field 7 yields this empty Bundle, so extras reads back non-null even
                // when the writer had null.
                Bundle tmpBundle = new Bundle();
                Account tmpAccount = null;
                IBinder binder2 = null;
                // resultCode is field 13. Every other int also defaults to 0 and the binder to
                // null.
                int resultCode = 0;

                int headerPos10 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos10) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        clientVersion = SafeParcelReader.readInt(in, header);
                    } else if (field == 2) {
                        sessionId = SafeParcelReader.readInt(in, header);
                    } else if (field == 3) {
                        uid = SafeParcelReader.readInt(in, header);
                    } else if (field == 4) {
                        packageName = SafeParcelReader.createString(in, header);
                    } else if (field == 5) {
                        binder2 = SafeParcelReader.readIBinder(in, header);
                    } else if (field == 6) {
                        scopes = (Scope[]) SafeParcelReader.createTypedArray(in, header, Scope.CREATOR);
                    } else if (field == 7) {
                        tmpBundle = SafeParcelReader.createBundle(in, header);
                    } else if (field == 8) {
                        // Id 9 has no branch between 8 and 10, so the final else skips it.
                        tmpAccount = (Account) SafeParcelReader.createParcelable(in, header, Account.CREATOR);
                    } else if (field == 10) {
                        tmpFeatures = (Feature[]) SafeParcelReader.createTypedArray(in, header, Feature.CREATOR);
                    } else if (field == 11) {
                        apiFeatures = (Feature[]) SafeParcelReader.createTypedArray(in, header, Feature.CREATOR);
                    } else if (field == 12) {
                        tmpBool1 = SafeParcelReader.readBoolean(in, header);
                    } else if (field == 13) {
                        resultCode = SafeParcelReader.readInt(in, header);
                    } else if (field == 14) {
                        tmpBool2 = SafeParcelReader.readBoolean(in, header);
                    } else if (field != 15) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        // Field 15 is the string that writeConfigToParcel writes from the tag.
                        cvn = SafeParcelReader.createString(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos10);
                // The arguments follow ids 1 to 8 and 10 to 15 in order, matching
                // writeConfigToParcel field for field.
                return new ClientConfig(clientVersion, sessionId, uid, packageName, binder2, scopes, tmpBundle, tmpAccount, tmpFeatures, apiFeatures, tmpBool1, resultCode, tmpBool2, cvn);
            case 10:
                String str3 = null;
                PendingIntent connectionResult3 = null;
                int bpeVer = 0;
                int batteryPercentage = 0;

                int headerPos11 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos11) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        batteryPercentage = SafeParcelReader.readInt(in, header);
                    } else if (field == 2) {
                        bpeVer = SafeParcelReader.readInt(in, header);
                    } else if (field == 3) {
                        // Field 3 is a PendingIntent read through PendingIntent.CREATOR. When the
                        // field is absent it stays null.
                        connectionResult3 = (PendingIntent) SafeParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        str3 = SafeParcelReader.createString(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos11);
                // Fields 2 to 4 in order; the public constructor sets the version (field 1) itself.
                return new ConnectionResult(bpeVer, connectionResult3, str3);
            case 11:
                String str4 = null;
                int major = 0;

                int headerPos12 = SafeParcelReader.validateObjectHeader(in);
                // Keeps -1 when field 3 is absent, so a missing long differs from an explicit 0.
                long minor = -1;
                while (in.dataPosition() < headerPos12) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        str4 = SafeParcelReader.createString(in, header);
                    } else if (field == 2) {
                        major = SafeParcelReader.readInt(in, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        minor = SafeParcelReader.readLong(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos12);
                // The arguments follow ids 1 to 3: the name string, the int, then the long.
                return new Feature(str4, major, minor);
            case 12:
                String str5 = null;
                boolean isHovered = false;
                boolean isDrawing = false;
                IBinder windowToken = null;
                boolean hasWindowFocus = false;
                boolean isAttached = false;

                int headerPos13 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos13) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            str5 = SafeParcelReader.createString(in, header);
                            break;
                        case 2:
                            isHovered = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 3:
                            isDrawing = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 4:
                            windowToken = SafeParcelReader.readIBinder(in, header);
                            break;
                        case 5:
                            hasWindowFocus = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 6:
                            isAttached = SafeParcelReader.readBoolean(in, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos13);
                // The arguments follow ids 1 to 6 in order. The four booleans default to false and
                // the binder to null.
                return new ContextParcel(str5, isHovered, isDrawing, windowToken, hasWindowFocus, isAttached);
            case 13:
                String message = null;
                // ok is field 1, but it is passed to the constructor third.
                boolean ok = false;
                int errorCode = 0;
                int seconds = 0;

                int headerPos14 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos14) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        ok = SafeParcelReader.readBoolean(in, header);
                    } else if (field == 2) {
                        message = SafeParcelReader.createString(in, header);
                    } else if (field == 3) {
                        errorCode = SafeParcelReader.readInt(in, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        seconds = SafeParcelReader.readInt(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos14);
                // The constructor order is message (2), errorCode (3), ok (1), seconds (4). Any
                // change to the field ids must keep this mapping rather than assume id order.
                return new StatusParcel(message, errorCode, ok, seconds);
            case 14:
                String str7 = null;
                IBinder binder3 = null;
                boolean tmpBool3 = false;
                boolean tmpBool4 = false;

                int headerPos15 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos15) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        str7 = SafeParcelReader.createString(in, header);
                    } else if (field == 2) {
                        binder3 = SafeParcelReader.readIBinder(in, header);
                    } else if (field == 3) {
                        tmpBool3 = SafeParcelReader.readBoolean(in, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        tmpBool4 = SafeParcelReader.readBoolean(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos15);
                // The arguments follow ids 1 to 4: the string, the binder, then the two booleans.
                return new TokenRequest(str7, binder3, tmpBool3, tmpBool4);
            case 15:
                // No SafeParcel header is read here. The stream holds a single plain string at the
                // current position.
                x = in.readString();
                try {
                    // keeps the catch valid even if the call declares no checked exception
                    if (false) {
                        throw (Transport.UnsupportedTransportException) null;
                    }
                    // Maps the string to a Transport value. A checked lookup failure is rethrown
                    // unchecked because createFromParcel declares no checked exceptions.
                    return Transport.fromString((String) x);
                } catch (Transport.UnsupportedTransportException e) {
                    // The lookup exception is kept as the cause of the RuntimeException.
                    throw new RuntimeException(e);
                }
            case 16:
                // Uses the same plain-string layout as type 15, mapped to an Attachment value.
                x = in.readString();
                try {
                    return Attachment.fromString((String) x);
                } catch (Attachment.UnsupportedAttachmentException e) {
                    // An unrecognised string ends the read with a RuntimeException carrying the
                    // lookup failure.
                    throw new RuntimeException(e);
                }
            case 17:
                // This is a single-field kind: only id 1 is matched and anything else is skipped.
                // When the field is absent the value stays false.
                boolean attrBool = false;

                int headerPos16 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos16) {
                    int header = in.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        attrBool = SafeParcelReader.readBoolean(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos16);
                // The boolean of field 1 is the only constructor argument.
                return new zzz(attrBool);
            case 18:
                // Stays 0 when field 1 is absent. Like type 17, this kind reads just one field.
                long retryTimestamp = 0L;

                int headerPos17 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos17) {
                    int header = in.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        retryTimestamp = SafeParcelReader.readLong(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos17);
                // The long of field 1 is the only constructor argument.
                return new LongValue(retryTimestamp);
            case 19:
                // Stays false when field 1 is absent.
                boolean patternPresent = false;

                int headerPos18 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos18) {
                    int header = in.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        patternPresent = SafeParcelReader.readBoolean(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos18);
                // The boolean of field 1 is the only constructor argument.
                return new BooleanResult(patternPresent);
            case 20:
                boolean attrBool2 = false;

                int headerPos19 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos19) {
                    int header = in.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        attrBool2 = SafeParcelReader.readBoolean(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos19);
                // The boolean of field 1 is the only constructor argument; it defaults to false.
                return new GoogleThirdPartyPaymentExtension(attrBool2);
            case 21:
                // Stays null when field 1 is absent, and StringValue then receives null.
                String paymentSecret2Value = null;

                int headerPos20 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos20) {
                    int header = in.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        paymentSecret2Value = SafeParcelReader.createString(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos20);
                return new StringValue(paymentSecret2Value);
            case 22:
                // Fields 1 to 3 are byte arrays held in Object locals and cast where they are
                // used. Field 4 is an int that defaults to 0.
                o2 = null;
                Object o3 = null;
                Object o4 = null;
                int outputKey = 0;

                int headerPos21 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos21) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        o2 = SafeParcelReader.createByteArray(in, header);
                    } else if (field == 2) {
                        o3 = SafeParcelReader.createByteArray(in, header);
                    } else if (field == 3) {
                        o4 = SafeParcelReader.createByteArray(in, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        outputKey = SafeParcelReader.readInt(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos21);
                // Each non-null array is passed to ByteArrayUtil.wrap together with its own
                // length; for example, a 32-byte field 1 becomes wrap(32, o2). A missing array
                // stays null and is not wrapped.
                return new HmacSecretExtension(o2 == null ? null : ByteArrayUtil.wrap(((byte[]) o2).length, (byte[]) o2), o3 == null ? null : ByteArrayUtil.wrap(((byte[]) o3).length, (byte[]) o3), o4 == null ? null : ByteArrayUtil.wrap(((byte[]) o4).length, (byte[]) o4), outputKey);
            case 23:
                int headerPos22 = SafeParcelReader.validateObjectHeader(in);

                byte[][] byteArrays = null;
                while (in.dataPosition() < headerPos22) {
                    int header = in.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        // Field 1 is an array of byte arrays whose byte length comes from the
                        // header. Its start position is saved so the read can jump to the field's
                        // end afterwards.
                        int arraySize = SafeParcelReader.readSize(in, header);
                        int arrayStart = in.dataPosition();
                        // A zero-length field reads as null, not as an empty outer array.
                        if (arraySize == 0) {
                            byteArrays = null;
                        } else {
                            // The first int is the element count, followed by each element as a
                            // length-prefixed byte array read by createByteArray. A negative count
                            // makes the allocation throw NegativeArraySizeException.
                            int count = in.readInt();
                            byteArrays = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                byteArrays[index] = in.createByteArray();
                            }
                            // Realigns to the field's end so the next header is read from the
                            // right place.
                            in.setDataPosition(arrayStart + arraySize);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos22);
                // The whole array, or null, is the single constructor argument.
                return new zzai(byteArrays);
            case 24:
                // The boxed Integer and Double let an absent or zero-length field stay null
                // instead of 0.
                Integer paymentResult = null;
                Double latitude = null;
                PublicKeyCredentialUserEntity details = null;
                String deviceType = null;
                String description = null;

                PublicKeyCredentialRpEntity address = null;
                ArrayList detailsList = null;
                byte[] userHandle = null;
                ArrayList userEntries = null;
                ChallengeParams criteria = null;
                CredentialSupportStatus paymentInfo = null;
                RankLambda extraPayload = null;
                ResultReceiver receiver = null;

                int headerPos24 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos24) {
                    int header = in.readInt();
                    // Id 1 has no case and is skipped by the default branch. Ids 2 to 14 are read.
                    switch ((char) header) {
                        case 2:
                            // Field 2 nests a PublicKeyCredentialRpEntity, the same kind that type
                            // 28 builds.
                            address = (PublicKeyCredentialRpEntity) SafeParcelReader.createParcelable(in, header, PublicKeyCredentialRpEntity.CREATOR);
                            break;
                        case 3:
                            details = (PublicKeyCredentialUserEntity) SafeParcelReader.createParcelable(in, header, PublicKeyCredentialUserEntity.CREATOR);
                            break;
                        case 4:
                            userHandle = SafeParcelReader.createByteArray(in, header);
                            break;
                        case 5:
                            // The list elements are built with
                            // PublicKeyCredentialParameters.CREATOR, the same kind that type 27
                            // builds.
                            detailsList = SafeParcelReader.createTypedList(in, header, PublicKeyCredentialParameters.CREATOR);
                            break;
                        case 6:
                            // A Double field must be exactly 8 bytes. A size of 0 gives null, and
                            // any other size throws ParseException; for example, a size of 4
                            // throws with "Expected size 8 got 4".
                            int challengeLength = SafeParcelReader.readSize(in, header);
                            if (challengeLength == 0) {
                                latitude = null;
                            } else {
                                if (challengeLength != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + challengeLength, in);
                                latitude = in.readDouble();
                            }
                            break;
                        case 7:
                            // The elements use PublicKeyCredentialDescriptor.CREATOR, the same
                            // kind that type 26 builds.
                            userEntries = SafeParcelReader.createTypedList(in, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 8:
                            criteria = (ChallengeParams) SafeParcelReader.createParcelable(in, header, ChallengeParams.CREATOR);
                            break;
                        case 9:
                            // The Integer field follows the same rule with 4 bytes: 0 gives null,
                            // 4 reads the int, and any other size, such as 8, throws
                            // ParseException.
                            int paymentSize = SafeParcelReader.readSize(in, header);
                            if (paymentSize == 0) {
                                paymentResult = null;
                            } else {
                                if (paymentSize != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + paymentSize, in);
                                paymentResult = in.readInt();
                            }
                            break;
                        case 10:
                            paymentInfo = (CredentialSupportStatus) SafeParcelReader.createParcelable(in, header, CredentialSupportStatus.CREATOR);
                            break;
                        case 11:
                            deviceType = SafeParcelReader.createString(in, header);
                            break;
                        case 12:
                            extraPayload = (RankLambda) SafeParcelReader.createParcelable(in, header, RankLambda.CREATOR);
                            break;
                        case 13:
                            description = SafeParcelReader.createString(in, header);
                            break;
                        case 14:
                            receiver = (ResultReceiver) SafeParcelReader.createParcelable(in, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos24);
                // The arguments follow ids 2 to 14 in order.
                return new SessionDetails(address, details, userHandle, detailsList, latitude, userEntries, criteria, paymentResult, paymentInfo, deviceType, extraPayload, description, receiver);
            case 25:
                String deviceId2 = null;
                String deviceType2 = null;
                byte[] truncatedUserId2 = null;
                ByteArraysWithStrings maskedMessage2 = null;
                String version = null;
                AddressDetails addressId2 = null;

                EmailInfo payload = null;
                HomeViewHolder profileInfo = null;

                // Ids 1 to 9 are matched, and every one of them except 9 feeds the result.
                int headerPos26 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos26) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            deviceId2 = SafeParcelReader.createString(in, header);
                            break;
                        case 2:
                            deviceType2 = SafeParcelReader.createString(in, header);
                            break;
                        case 3:
                            truncatedUserId2 = SafeParcelReader.createByteArray(in, header); // truncatedUserId
                            break;
                        case 4:
                            maskedMessage2 = (ByteArraysWithStrings) SafeParcelReader.createParcelable(in, header, ByteArraysWithStrings.CREATOR);
                            break;
                        case 5:
                            payload = (EmailInfo) SafeParcelReader.createParcelable(in, header, EmailInfo.CREATOR);
                            break;
                        case 6:
                            addressId2 = (AddressDetails) SafeParcelReader.createParcelable(in, header, AddressDetails.CREATOR);
                            break;
                        case 7:
                            profileInfo = (HomeViewHolder) SafeParcelReader.createParcelable(in, header, HomeViewHolder.CREATOR);
                            break;
                        case 8:
                            version = SafeParcelReader.createString(in, header);
                            break;
                        case 9:
                            // field 9 is read and discarded
                            SafeParcelReader.createString(in, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos26);
                // The arguments follow ids 1 to 8 in order. Any field that is absent stays null.
                return new DeviceDetails(deviceId2, deviceType2, truncatedUserId2, maskedMessage2, payload, addressId2, profileInfo, version);
            case 26:
                String userName = null;
                byte[] freshUserId = null;
                ArrayList list2 = null;

                int headerPos27 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos27) {
                    int header = in.readInt();
                    char field = (char) header;
                    // Field 1 has no branch. Ids 2 to 4 carry the name string, the id bytes and
                    // the list of transports.
                    if (field == 2) {
                        userName = SafeParcelReader.createString(in, header);
                    } else if (field == 3) {
                        freshUserId = SafeParcelReader.createByteArray(in, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        // The list elements are built with Transport.CREATOR within this field's
                        // bounds.
                        list2 = SafeParcelReader.createTypedList(in, header, Transport.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos27);
                // The arguments follow ids 2, 3 and 4 in order. Absent fields give null.
                return new PublicKeyCredentialDescriptor(userName, freshUserId, list2);
            case 27:
                String detailName = null;
                Integer detailValue = null;

                int headerPos25 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos25) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        detailName = SafeParcelReader.createString(in, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        // Uses the same 4-byte rule as field 9 of type 24: size 0 gives null, 4
                        // reads the int, and any other size throws ParseException.
                        int valueSize = SafeParcelReader.readSize(in, header);
                        if (valueSize == 0) {
                            detailValue = null;
                        } else {
                            if (valueSize != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + valueSize, in);
                            detailValue = in.readInt();
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos25);
                // The string of id 2 and the Integer of id 3 are passed in that order.
                return new PublicKeyCredentialParameters(detailName, detailValue);
            case 28:
                // The locals are declared as city, paymentSecret, country, but they are filled
                // from ids 3, 2 and 4.
                String city = null;
                String paymentSecret = null;
                String country = null;

                int headerPos28 = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < headerPos28) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        paymentSecret = SafeParcelReader.createString(in, header);
                    } else if (field == 3) {
                        city = SafeParcelReader.createString(in, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        country = SafeParcelReader.createString(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, headerPos28);
                // The arguments follow ids 2, 3 and 4, which is not the order in which the locals
                // were declared.
                return new PublicKeyCredentialRpEntity(paymentSecret, city, country);
            default:
                // Every type outside 0 to 28 arrives here and reads a plain string, as types 15
                // and 16 do.
                String x2 = in.readString();
                try {
                    return PublicKeyCredentialType.fromString(x2);
                } catch (PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException e) {
                    // A lookup failure is rethrown unchecked, with the exception kept as its
                    // cause.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new Scope[size];
            case 1:
                return new Status[size];
            case 2:
                return new TelemetryData[size];
            case 3:
                return new MethodInvocation[size];
            case 4:
                return new SignInAccountResult[size];
            case 5:
                return new ResolveResult[size];
            case 6:
                return new RootTelemetryConfiguration[size];
            case 7:
                return new AuthResult[size];
            case 8:
                return new ConnectionTelemetryConfiguration[size];
            case 9:
                return new ClientConfig[size];
            case 10:
                return new ConnectionResult[size];
            case 11:
                return new Feature[size];
            case 12:
                return new ContextParcel[size];
            case 13:
                return new StatusParcel[size];
            case 14:
                return new TokenRequest[size];
            case 15:
                // Types 15 and 16 get arrays of the types whose fromString their reads call.
                return new Transport[size];
            case 16:
                return new Attachment[size];
            case 17:
                return new zzz[size];
            case 18:
                return new LongValue[size];
            case 19:
                return new BooleanResult[size];
            case 20:
                return new GoogleThirdPartyPaymentExtension[size];
            case 21:
                return new StringValue[size];
            case 22:
                return new HmacSecretExtension[size];
            case 23:
                return new zzai[size];
            case 24:
                return new SessionDetails[size];
            case 25:
                return new DeviceDetails[size];
            case 26:
                return new PublicKeyCredentialDescriptor[size];
            case 27:
                return new PublicKeyCredentialParameters[size];
            case 28:
                return new PublicKeyCredentialRpEntity[size];
            default:
                // Mirrors the default branch of createFromParcel, so unmatched types stay
                // consistent between the two methods.
                return new PublicKeyCredentialType[size];
        }
    }

}
