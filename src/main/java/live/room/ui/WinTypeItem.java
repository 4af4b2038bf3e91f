/*
 * Describes the visual style of each lucky-gift reward level: effect animation path, stroke color,
 * avatar layer, text color and full-screen flag. EFFECTS_BY_LEVEL maps levels 1–7 to fixed
 * entries; a level that is not in the table returns null from the sparse array. Levels 1–6 go
 * through the secondary constructor, which decodes a bit mask into a default text color and
 * full-screen flag; level 7 uses the primary constructor directly. equals, hashCode and toString
 * cover all five fields, so entries behave as values.
 */
package live.room.ui;

import android.graphics.Color;

import androidx.collection.SparseArrayCompat;

import app.camera.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class WinTypeItem {
    public static final SparseArrayCompat EFFECTS_BY_LEVEL;
    public final String effectPath;
    public final int strokeColor;
    public final int avatarLayer;
    public final boolean fullScreen;
    public final int textColor;

    static {
        SparseArrayCompat effects = new SparseArrayCompat(0);
        // Levels 1–4 pass 28 (0x1C), which has both the 0x10 and 8 bits set. That gives text color
        // #FDFF23 and fullScreen false, so the passed text color 0 and flag are ignored.
        effects.put(1, new WinTypeItem(Color.parseColor("#065300"), "anim/lucky_gift_reward_1.pag", 0, false, 28));
        effects.put(2, new WinTypeItem(Color.parseColor("#093ab8"), "anim/lucky_gift_reward_2.pag", 0, false, 28));
        effects.put(3, new WinTypeItem(Color.parseColor("#7d09c4"), "anim/lucky_gift_reward_3.pag", 0, false, 28));
        effects.put(4, new WinTypeItem(Color.parseColor("#ad0172"), "anim/lucky_gift_reward_4.pag", 0, false, 28));
        // Levels 5 and 6 pass 4, which sets neither bit, so the yellow text color and fullScreen
        // true are kept.
        effects.put(5, new WinTypeItem(Color.parseColor("#8d0000"), "anim/lucky_gift_reward_5.pag", Color.parseColor("#fff54c"), true, 4));
        effects.put(6, new WinTypeItem(Color.parseColor("#49008e"), "anim/lucky_gift_reward_6.pag", Color.parseColor("#fff54c"), true, 4));
        // Level 7 calls the primary constructor, so it has avatarLayer 4 instead of the 2 used by
        // the other levels.
        effects.put(7, new WinTypeItem(Color.parseColor("#0a4ca6"), "anim/lucky_gift_reward_7.pag", 4, Color.parseColor("#fff54c"), true));
        EFFECTS_BY_LEVEL = effects;
    }

    public WinTypeItem(int strokeColor, String effectPath, int avatarLayer, int textColor, boolean fullScreen) {
        this.effectPath = effectPath;
        this.strokeColor = strokeColor;
        this.avatarLayer = avatarLayer;
        this.fullScreen = fullScreen;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WinTypeItem)) {
            return false;
        }
        WinTypeItem winTypeItem = (WinTypeItem) obj;
        // All five fields must match; the effect path is compared null-tolerantly.
        return Intrinsics.areEqual(this.effectPath, winTypeItem.effectPath) && this.strokeColor == winTypeItem.strokeColor && this.avatarLayer == winTypeItem.avatarLayer && this.fullScreen == winTypeItem.fullScreen && this.textColor == winTypeItem.textColor;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same five fields keeps hashCode consistent with equals.
        // The 1231/1237 pair matches Boolean.hashCode.
        return (((((((this.effectPath.hashCode() * 31) + this.strokeColor) * 31) + this.avatarLayer) * 31) + (this.fullScreen ? 1231 : 1237)) * 31) + this.textColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WinTypeItem(effectPath=");
        sb.append(this.effectPath);
        sb.append(", strokeColor=");
        sb.append(this.strokeColor);
        sb.append(", avatarLayer=");
        sb.append(this.avatarLayer);
        sb.append(", fullScreen=");
        sb.append(this.fullScreen);
        sb.append(", textColor=");
        return StringFormatter.appendAndBuild(sb, this.textColor, ")");
    }

    // Bit 0x10 of defaults selects the default text color, bit 8 turns fullScreen off; avatarLayer is always 2
    public WinTypeItem(int strokeColor, String effectPath, int textColor, boolean fullScreen, int defaults) {
        this(strokeColor, effectPath, 2, (defaults & 0x10) != 0 ? Color.parseColor("#FDFF23") : textColor, (defaults & 8) != 0 ? false : fullScreen);
    }
}
