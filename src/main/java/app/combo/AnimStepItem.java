/*
 * Immutable value holder for one animation step: a count, a text id and a vibrate flag, with
 * equality, hashing and text form all built from those three fields.
 */
package app.combo;

import text.StringUtils;

public final class AnimStepItem {

    public final int count;
    public final int textId;
    public final boolean vibrate;

    public AnimStepItem(int count, int textId, boolean vibrate) {
        this.count = count;
        this.textId = textId;
        this.vibrate = vibrate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimStepItem)) {
            return false;
        }
        AnimStepItem animStepItem = (AnimStepItem) obj;
        return this.count == animStepItem.count && this.textId == animStepItem.textId && this.vibrate == animStepItem.vibrate;
    }

    @Override
    public final int hashCode() {
        // For count 2, textId 5 and vibrate true this gives (5 + 2 * 31) * 31 + 1231 = 67 * 31 +
        // 1231 = 3308; 1231 and 1237 stand for true and false, as in Boolean.hashCode.
        return (this.vibrate ? 1231 : 1237) + ((this.textId + (this.count * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimStepItem(count=");
        sb.append(this.count);
        sb.append(", textId=");
        sb.append(this.textId);
        sb.append(", vibrate=");
        // The boolean and the closing parenthesis go to StringUtils.appendValue, and its result is
        // the returned text.
        return StringUtils.appendValue(sb, this.vibrate, ")");
    }
}
