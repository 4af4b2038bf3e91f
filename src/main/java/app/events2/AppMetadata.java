package app.events2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What the measurement service is told about the app with each call (the app id first); the
 * field ids 2 to 36 (no 17, 20, 33) are the wire layout read back by MultiParcelCreator type 1.
 */
public final class AppMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new MultiParcelCreator(1);
    public final String appId;
    public final String gmpAppId;
    public final String appVersion;
    public final String appStore;
    public final long gmpVersion;
    public final long devCertHash;
    public final String healthMonitor;
    public final boolean measurementEnabled;
    public final boolean firstOpen;
    public final long appVersionInt;
    public final String firebaseInstanceId;
    public final long dynamiteVersion;
    public final long installTime;
    public final int appType;
    public final boolean adidReportingEnabled;
    public final boolean ssaidCollectionEnabled;
    public final String admobAppId;
    public final Boolean allowAdPersonalization;
    public final long sdkVersion;
    public final java.util.List safelistedEvents;
    public final String gaAppId;
    public final String consentSettings;
    public final String consentDiagnostics;
    public final String sessionStitchingToken;
    public final boolean sgtmUploadEnabled;
    public final long targetOsVersion;
    public final int consentSource;
    public final String dmaConsent;
    public final int adServicesVersion;
    public final long value34;
    public final String value35;
    public final String value36;

    public AppMetadata(String appId, String gmpAppId, String appVersion, String appStore, long gmpVersion, long devCertHash, String healthMonitor, boolean measurementEnabled, boolean firstOpen, long appVersionInt, String firebaseInstanceId, long dynamiteVersion, long installTime, int appType, boolean adidReportingEnabled, boolean ssaidCollectionEnabled, String admobAppId, Boolean allowAdPersonalization, long sdkVersion, java.util.List safelistedEvents, String gaAppId, String consentSettings, String consentDiagnostics, String sessionStitchingToken, boolean sgtmUploadEnabled, long targetOsVersion, int consentSource, String dmaConsent, int adServicesVersion, long value34, String value35, String value36) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.appVersion = appVersion;
        this.appStore = appStore;
        this.gmpVersion = gmpVersion;
        this.devCertHash = devCertHash;
        this.healthMonitor = healthMonitor;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.appVersionInt = appVersionInt;
        this.firebaseInstanceId = firebaseInstanceId;
        this.dynamiteVersion = dynamiteVersion;
        this.installTime = installTime;
        this.appType = appType;
        this.adidReportingEnabled = adidReportingEnabled;
        this.ssaidCollectionEnabled = ssaidCollectionEnabled;
        this.admobAppId = admobAppId;
        this.allowAdPersonalization = allowAdPersonalization;
        this.sdkVersion = sdkVersion;
        this.safelistedEvents = safelistedEvents;
        this.gaAppId = gaAppId;
        this.consentSettings = consentSettings;
        this.consentDiagnostics = consentDiagnostics;
        this.sessionStitchingToken = sessionStitchingToken;
        this.sgtmUploadEnabled = sgtmUploadEnabled;
        this.targetOsVersion = targetOsVersion;
        this.consentSource = consentSource;
        this.dmaConsent = dmaConsent;
        this.adServicesVersion = adServicesVersion;
        this.value34 = value34;
        this.value35 = value35;
        this.value36 = value36;
    }

    /** The app id under its package-name reading. */
    public String getPackageName() {
        return this.appId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.appId, false);
        SafeParcelWriter.writeString(dest, 3, this.gmpAppId, false);
        SafeParcelWriter.writeString(dest, 4, this.appVersion, false);
        SafeParcelWriter.writeString(dest, 5, this.appStore, false);
        SafeParcelWriter.writeLong(dest, 6, this.gmpVersion);
        SafeParcelWriter.writeLong(dest, 7, this.devCertHash);
        SafeParcelWriter.writeString(dest, 8, this.healthMonitor, false);
        SafeParcelWriter.writeBoolean(dest, 9, this.measurementEnabled);
        SafeParcelWriter.writeBoolean(dest, 10, this.firstOpen);
        SafeParcelWriter.writeLong(dest, 11, this.appVersionInt);
        SafeParcelWriter.writeString(dest, 12, this.firebaseInstanceId, false);
        SafeParcelWriter.writeLong(dest, 13, this.dynamiteVersion);
        SafeParcelWriter.writeLong(dest, 14, this.installTime);
        SafeParcelWriter.writeInt(dest, 15, this.appType);
        SafeParcelWriter.writeBoolean(dest, 16, this.adidReportingEnabled);
        SafeParcelWriter.writeBoolean(dest, 18, this.ssaidCollectionEnabled);
        SafeParcelWriter.writeString(dest, 19, this.admobAppId, false);
        SafeParcelWriter.writeBooleanObject(dest, 21, this.allowAdPersonalization, false);
        SafeParcelWriter.writeLong(dest, 22, this.sdkVersion);
        SafeParcelWriter.writeStringList(dest, 23, this.safelistedEvents, false);
        SafeParcelWriter.writeString(dest, 24, this.gaAppId, false);
        SafeParcelWriter.writeString(dest, 25, this.consentSettings, false);
        SafeParcelWriter.writeString(dest, 26, this.consentDiagnostics, false);
        SafeParcelWriter.writeString(dest, 27, this.sessionStitchingToken, false);
        SafeParcelWriter.writeBoolean(dest, 28, this.sgtmUploadEnabled);
        SafeParcelWriter.writeLong(dest, 29, this.targetOsVersion);
        SafeParcelWriter.writeInt(dest, 30, this.consentSource);
        SafeParcelWriter.writeString(dest, 31, this.dmaConsent, false);
        SafeParcelWriter.writeInt(dest, 32, this.adServicesVersion);
        SafeParcelWriter.writeLong(dest, 34, this.value34);
        SafeParcelWriter.writeString(dest, 35, this.value35, false);
        SafeParcelWriter.writeString(dest, 36, this.value36, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
