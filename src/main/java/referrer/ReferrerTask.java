package referrer;

import analytics.InstallReferrerReader;

/** One install referrer request: the reader that asks and the package it asks for. */
public final class ReferrerTask {
    public final InstallReferrerReader reader;
    public final String packageName;

    public ReferrerTask(InstallReferrerReader reader, String packageName) {
        this.reader = reader;
        this.packageName = packageName;
    }
}
