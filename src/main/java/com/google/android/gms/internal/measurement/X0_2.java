package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** An app's event-editing config: the programs its events are run through. */
public final class X0_2 {
    public final List<zzlc> programs = new ArrayList<>();

    /** The number of programs; 0 means events of the app are not edited. */
    public int p() {
        return this.programs.size();
    }
}
