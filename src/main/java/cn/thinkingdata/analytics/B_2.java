/*
 * Lookup table from TrackType ordinal to switch case number, filled once when the class loads. For
 * example, index 2 gets case 1 and index 0 gets case 3. Each assignment has its own try, so a
 * NoSuchFieldError skips just that entry and leaves it 0.
 */
package cn.thinkingdata.analytics;

public abstract class B_2 {
    /**
     * Maps each tracking.TrackType ordinal to a switch case number and is sized from values().
     */
    public static final int[] $SwitchMap$D1$h_2 = new int[tracking.TrackType.values().length];

    static {
        try {
            tracking.TrackType type = tracking.TrackType.TRACK;
            $SwitchMap$D1$h_2[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tracking.TrackType type = tracking.TrackType.TRACK;
            $SwitchMap$D1$h_2[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            tracking.TrackType type = tracking.TrackType.TRACK;
            $SwitchMap$D1$h_2[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
