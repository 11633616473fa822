package velrato.android.common.structure.data;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Language {

    /**
     * Picks the first available locale whose language matches the device language, so the country
     * part depends on the order of Locale.getAvailableLocales().
     */
    public static Locale getSupportedDeviceLocale() {
        Locale locale = Locale.ENGLISH; // If the device is not supported, we default to english.

        if (isDeviceLanguageSupported()) {
            String languageCode = Locale.getDefault().getLanguage();
            for (Locale supportedLocale : Locale.getAvailableLocales()) {
                if (supportedLocale.getLanguage().equals(languageCode)) {
                    locale = supportedLocale;
                    break;
                }
            }
        }

        return locale;
    }

    /**
     * Returns true if we have a translation for the currently active language on the user's device.
     */
    private static boolean isDeviceLanguageSupported() {
        String deviceLanguage = Locale.getDefault().getLanguage();
        // Adding a language here is enough to make getSupportedDeviceLocale stop falling back to
        // English for it.
        List<String> supportedLanguages = Arrays.asList("en", "nl", "de", "es", "fr", "pt", "it", "ru", "tr", "pl", "el");
        return supportedLanguages.contains(deviceLanguage);
    }
}
