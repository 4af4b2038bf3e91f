/*
 * UI event wrapping an array of boxed longs, stored as passed without copying.
 */
package app.gift.intent;

import app.ui.base.UiEventBase;

import text.StringUtils;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class WithDraw implements UiEventBase {
    public final Long[] array;

    public WithDraw(Long[] array) {
        this.array = array;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithDraw)) {
            return false;
        }
        // Arrays compare by reference here, so equality needs the same array instance or both
        // null; the content-based hashCode still agrees for such instances.
        return Intrinsics.areEqual(this.array, ((WithDraw) obj).array);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.array);
    }

    public final String toString() {
        return StringUtils.concat("WithDraw(array=", Arrays.toString(this.array), ")");
    }
}
