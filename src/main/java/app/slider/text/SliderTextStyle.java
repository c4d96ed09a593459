/*
 * Immutable value holder for slider caption styling: font size, typeface, x and y offsets, and
 * text colour. Fields are set once in the constructor and compared field by field in equals().
 * hashCode() and toString() are written out by hand over the same five fields.
 */
package app.slider.text;

import android.graphics.Typeface;

import java.util.Objects;

public final class SliderTextStyle {
    public final float fontSize;
    public final Typeface fontWeight;
    public final float offsetX;
    public final float offsetY;
    public final int textColor;

    public SliderTextStyle(float fontSize, Typeface fontWeight, float offsetX, float offsetY, int textColor) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.textColor = textColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderTextStyle)) {
            return false;
        }
        SliderTextStyle other = (SliderTextStyle) obj;
        // Float.compare instead of == makes NaN equal to itself and 0.0f unequal to -0.0f. This
        // matches the floatToIntBits values used by hashCode().
        if (Float.compare(this.fontSize, other.fontSize) != 0) {
            return false;
        }
        if (!Objects.equals(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (Float.compare(this.offsetX, other.offsetX) != 0) {
            return false;
        }
        return Float.compare(this.offsetY, other.offsetY) == 0 && this.textColor == other.textColor;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier. fontWeight must be
        // non-null here, although equals() accepts null through Objects.equals.
        return (((((((Float.floatToIntBits(this.fontSize) * 31) + this.fontWeight.hashCode()) * 31) + Float.floatToIntBits(this.offsetX)) * 31) + Float.floatToIntBits(this.offsetY)) * 31) + this.textColor;
    }

    @Override
    public String toString() {
        // Output looks like SliderTextStyle(fontSize=14.0, fontWeight=..., offsetX=0.0,
        // offsetY=2.0, textColor=-1), where the Typeface's own toString fills in the weight part.
        StringBuilder builder = new StringBuilder("SliderTextStyle(fontSize=");
        builder.append(this.fontSize);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", offsetX=");
        builder.append(this.offsetX);
        builder.append(", offsetY=");
        builder.append(this.offsetY);
        builder.append(", textColor=");
        return builder.append(this.textColor).append(')').toString();
    }
}
