/*
 * Value object for one tool entry: an icon resource, a label and a click callback. equals,
 * hashCode and toString all cover the same three fields, so two menus are equal only when all
 * three match.
 */
package app.beauty;

import app.camera.StringFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolMenu {
    /**
     * icon can be changed but feeds hashCode. Changing it while the menu is a key in a hash-based
     * collection leaves it under the old hash.
     */
    public int icon;
    public final String text;
    public final Function1 click;

    public ToolMenu(int icon, String text, MenuClickAction click) {
        this.icon = icon;
        this.text = text;
        this.click = click;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof app.beauty.ToolMenu)) {
            return false;
        } else {
            ToolMenu other = (ToolMenu) o;
            if (this.icon != other.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                // The callback is compared with equals, so two menus with separate callback
                // instances differ unless that callback type defines equality.
                return Intrinsics.areEqual(this.click, other.click);
            }
        }
    }

    @Override
    public final int hashCode() {
        int iconHash = this.icon;
        int textHash = StringFormatter.combineHashCode(this.text, iconHash * 31, 31);
        // click is dereferenced here, so a null callback makes hashCode throw while equals and
        // toString still work.
        return textHash + this.click.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ToolMenu(icon=");
        builder.append(this.icon);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", click=");
        builder.append(this.click);
        builder.append(")");
        return builder.toString();
    }
}
