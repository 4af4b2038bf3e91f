package com.google.android.gms.internal.measurement;

import android.os.IInterface;

/** The Play Store's install referrer service, as the measurement client sees it. */
public interface K_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
}
