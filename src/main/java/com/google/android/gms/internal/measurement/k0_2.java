package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** The initial bundle measurement starts with: e the origin that sent it, g its consent extras. */
public final class k0_2 {
    public final String e;
    public final Bundle g;

    public k0_2(String origin, Bundle extras) {
        this.e = origin;
        this.g = extras;
    }
}
