/*
 * Whole-string regex check.
 */
package unnamed;

import java.util.regex.Pattern;

public class RegexUtils {

    public static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches needs the whole input to match, so \d+ fails on "12a"; null input gives
        // false.
        return input != null && Pattern.matches(regex, input);
    }
}
