package app.events;

import h4.j_2;

/** The app-event logger's settings: b carries the logger kind (13 is the in-app kind). */
public final class k_2 {
    public static final j_2 b = new j_2(13);

    private k_2() {
    }
}
