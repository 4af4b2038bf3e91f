package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Receives the bundle that answers a measurement service request (user properties, the app
 * instance id, ...).
 */
public interface d0_2 {
    void a(Bundle result);
}
