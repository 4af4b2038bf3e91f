package measurement;

import android.content.Context;
import android.content.res.Resources;

import app.events2.Collector;
import app.events2.CollectorParams;

/** Who the app is to measurement: its package (the app id) and its Google app id. */
public final class AppIdentity extends Collector {
    public String appId;
    public String googleAppId;
    /** The AdMob app id of the manifest (com.google.android.gms.ads.APPLICATION_ID). */
    public String admobAppId;
    /** The measurement client library version, when the app was last updated and an id not yet stored. */
    public long clientVersion;
    public long lastUpdate;
    public String pendingId;

    public AppIdentity(CollectorParams owner) {
        super(owner);
    }

    /** Reads the package and the google_app_id string resource (the custom app id when set). */
    @Override
    public final boolean refreshLocaleInfo() {
        CollectorParams params = (CollectorParams) this.owner;
        Context context = params.getContext();
        this.appId = context.getPackageName();
        String custom = params.customAppId;
        if (custom != null) {
            this.googleAppId = custom;
            return false;
        }
        try {
            android.os.Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(this.appId, android.content.pm.PackageManager.GET_META_DATA).metaData;
            this.admobAppId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        } catch (android.content.pm.PackageManager.NameNotFoundException missing) {
            this.admobAppId = null;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string", this.appId);
        this.googleAppId = id != 0 ? resources.getString(id) : null;
        return false;
    }

    /** Takes the app's package at once; the ids are read when the component is initialized. */
    public final void register() {
        this.appId = ((CollectorParams) this.owner).getContext().getPackageName();
    }

    public final String getAppPackage() {
        return getAppId();
    }

    public final String getGmpAppId() {
        return getGoogleAppId();
    }

    public final String getAppId() {
        checkInitialized();
        return this.appId;
    }

    public final String getGoogleAppId() {
        checkInitialized();
        return this.googleAppId;
    }
}
