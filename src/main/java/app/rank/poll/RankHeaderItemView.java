/*
 * Value holder for the four views of one ranking header entry (avatar, diamond text, nickname and
 * living indicator), with equality, hashing and the text form all built from those four fields.
 */
package app.rank.poll;

import android.widget.ImageView;
import android.widget.TextView;

import com.cb.global.view.LivingView;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;


public final class RankHeaderItemView {
    public final ImageView avatar;
    public final TextView diamond;
    public final TextView nickName;
    public final LivingView living;

    /**
     * The avatar is passed in as a ShapeableImageView but kept as a plain ImageView.
     */
    public RankHeaderItemView(ShapeableImageView imageView, TextView diamond, TextView nickName, LivingView living) {
        this.avatar = imageView;
        this.diamond = diamond;
        this.nickName = nickName;
        this.living = living;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankHeaderItemView)) {
            return false;
        }
        RankHeaderItemView that = (RankHeaderItemView) obj;
        ImageView a = that.avatar;
        if (!Intrinsics.areEqual(this.avatar, a)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diamond, that.diamond)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.living, that.living)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to avatar*31^3 + diamond*31^2 + nickName*31 + living, so every field must be
        // non-null here; for example, field hashes 1, 2, 3, 4 give 29791 + 1922 + 93 + 4 = 31810.
        return this.living.hashCode() + ((this.nickName.hashCode() + ((this.diamond.hashCode() + (this.avatar.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RankHeaderItemView(avatar=" + this.avatar + ", diamond=" + this.diamond + ", nickName=" + this.nickName + ", living=" + this.living + ')';
    }
}
