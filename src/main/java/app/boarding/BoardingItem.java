/*
 * Immutable value for one onboarding page: three int references for image, title and description,
 * a list of span words and an asterisk flag. Equality, hashing and the text form all cover the
 * same five fields.
 */
package app.boarding;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;

import java.util.List;

public final class BoardingItem {
    public final int image;
    public final int title;
    public final int description;
    /**
     * A raw List compared with Intrinsics.areEqual, so two null lists count as equal in equals.
     */
    public final List spanWords;
    public final boolean showAsteriskText;

    public BoardingItem(int image, int title, int description, List spanWords) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.spanWords = spanWords;
        // The constructor has no parameter for this flag, so every instance built here has it
        // false, yet equals and hashCode still read it.
        this.showAsteriskText = false;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof BoardingItem) {
                BoardingItem item = (BoardingItem) other;
                // Ints and the flag are compared by value and the list by its own equals, so two
                // items built with equal lists are equal.
                if (this.image == item.image && this.title == item.title && this.description == item.description && Intrinsics.areEqual(this.spanWords, item.spanWords) && this.showAsteriskText == item.showAsteriskText) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running hash in the same order equals compares them, starting
        // from image times 31; the flag's hash is added at the end, not multiplied in.
        int result = Integer.hashCode(this.image) * 31;
        result = StringFormatter.hashIntWith(this.title, result, 31);
        result = StringFormatter.hashIntWith(this.description, result, 31);
        result = StringFormatter.hashListWith(this.spanWords, result, 31);
        return Boolean.hashCode(this.showAsteriskText) + result;
    }

    @Override
    public final String toString() {
        return "BoardingItem(image=" + this.image + ", title=" + this.title + ", description=" + this.description + ", spanWords=" + this.spanWords + ", showAsteriskText=" + this.showAsteriskText + ")";
    }
}
