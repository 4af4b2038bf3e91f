package role;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The user's part in a live room: the host who streams or a viewer. value is the role code. */
public enum LiveRole {
    Anchor(0),
    Audience(1);

    public static final List<LiveRole> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int value;

    LiveRole(int value) {
        this.value = value;
    }
}
