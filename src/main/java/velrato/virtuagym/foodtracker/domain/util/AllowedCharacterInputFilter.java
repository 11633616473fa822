/*
 * Restricts what can be typed into an Android text field. Each edit keeps only letters, digits,
 * space characters, hyphens, periods and commas, and any other character is dropped from the
 * inserted text before it reaches the field.
 */
package velrato.virtuagym.foodtracker.domain.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

class AllowedCharacterInputFilter implements InputFilter {

    /**
     * An emoji arrives as two surrogate chars, and neither half is a letter, digit or space, so
     * typing an emoji between "a" and "b" leaves just "ab".
     */
    private boolean isAllowedCharacter(char character) {
        return Character.isLetterOrDigit(character)
                || Character.isSpaceChar(character)
                || character == '-'
                || character == '.'
                || character == ',';
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder stringBuilder = new StringBuilder(end - start);
        boolean modified = false;

        // Iterate through each character
        for (int charAtPosition = start; charAtPosition < end; charAtPosition++) {
            char character = source.charAt(charAtPosition);

            if (isAllowedCharacter(character)) {
                stringBuilder.append(character);
            } else {
                modified = true;
            }
        }

        // If we modified the input string anywhere, we need a new CharSequence to replace it
        if (!modified) {
            // Null tells the framework to accept the edit unchanged, so no copy is made when every
            // character passed.
            return null;
        } else {
            if (source instanceof Spanned) {
                SpannableString spannableString = new SpannableString(stringBuilder);
                // A styled source gets its spans carried over onto the filtered text.
                TextUtils.copySpansFrom((Spanned) source, start, stringBuilder.length(), null, spannableString, 0);
                return spannableString;
            } else {
                return stringBuilder;
            }
        }
    }
}
