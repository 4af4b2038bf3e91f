/*
 * Parcelable snapshot of a badge's settings. writeToParcel stores every field, in an order
 * different from the declarations. The creator of type 6 must read the fields in this same order,
 * so adding, removing or moving a write needs the same change on the reading side.
 */
package app.widget.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import app.events2.MultiParcelCreator;

public final class BadgeParcelState implements Parcelable {
    public static final Parcelable.Creator<BadgeParcelState> CREATOR = new MultiParcelCreator(6);
    /**
     * Boxed Integer and Boolean fields may be null, meaning not set. writeSerializable carries
     * that null through the parcel, which writeInt could not do.
     */
    public Integer textAppearanceResId;
    public Integer maxCharacterCount;
    public Boolean autoVisible;
    /**
     * alpha, gravity, shape and the with-text shape sizes are primitives, so they always carry a
     * number.
     */
    public int alpha;
    public Integer backgroundColor;
    public Integer badgeTextColor;
    public Integer borderColor;
    public Integer badgeHorizontalOffset;
    public Integer badgeVerticalOffset;
    public Integer number;
    public Integer maxNumber;
    public int badgeGravity;
    public String contentDescription;
    public int badgeWithTextShapeHorizontalOffset;
    public int badgeWithTextShapeVerticalOffset;
    public int badgeWithTextHeight;
    public Locale locale;
    public CharSequence contentDescriptionNumberless;
    public CharSequence contentDescriptionQuantityStrings;
    public int badgeShape;
    public Integer badgeStyle;
    public Boolean isVisible;
    public Integer badgeWithTextElevation;
    public Integer badgeWithTextHorizontalPadding;
    public Integer badgeWithTextHorizontalInset;
    public Integer badgeWithTextVerticalInset;
    public Integer extraHorizontalOffset;
    public Integer extraVerticalOffset;
    public Integer badgeWithTextShapeOffset;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.alpha);
        parcel.writeSerializable(this.backgroundColor);
        parcel.writeSerializable(this.badgeTextColor);
        parcel.writeSerializable(this.borderColor);
        parcel.writeSerializable(this.badgeHorizontalOffset);
        parcel.writeSerializable(this.badgeVerticalOffset);
        parcel.writeSerializable(this.number);
        parcel.writeSerializable(this.maxNumber);
        parcel.writeInt(this.badgeGravity);
        parcel.writeString(this.contentDescription);
        parcel.writeInt(this.badgeWithTextShapeHorizontalOffset);
        parcel.writeInt(this.badgeWithTextShapeVerticalOffset);
        parcel.writeInt(this.badgeWithTextHeight);
        // These texts are written via toString, so any spans or styling are lost after a round
        // trip.
        CharSequence charSequence = this.contentDescriptionNumberless;
        parcel.writeString(charSequence != null ? charSequence.toString() : null);
        CharSequence quantityStrings = this.contentDescriptionQuantityStrings;
        parcel.writeString(quantityStrings != null ? quantityStrings.toString() : null);
        parcel.writeInt(this.badgeShape);
        parcel.writeSerializable(this.badgeStyle);
        parcel.writeSerializable(this.badgeWithTextElevation);
        parcel.writeSerializable(this.badgeWithTextHorizontalPadding);
        parcel.writeSerializable(this.badgeWithTextHorizontalInset);
        parcel.writeSerializable(this.badgeWithTextVerticalInset);
        parcel.writeSerializable(this.extraHorizontalOffset);
        parcel.writeSerializable(this.extraVerticalOffset);
        parcel.writeSerializable(this.maxCharacterCount);
        parcel.writeSerializable(this.badgeWithTextShapeOffset);
        parcel.writeSerializable(this.textAppearanceResId);
        parcel.writeSerializable(this.isVisible);
        // Locale is Serializable, so it goes through writeSerializable like the boxed values.
        parcel.writeSerializable(this.locale);
        parcel.writeSerializable(this.autoVisible);
    }
}
