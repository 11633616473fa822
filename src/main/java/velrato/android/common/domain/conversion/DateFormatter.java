package velrato.android.common.domain.conversion;

import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.data.unit.Timestamp;

import android.icu.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Helper class that formats a Timestamp object into a date string, based on a
 * pre-defined format (ex: 1 Jan 1970, 1-1-1970 or January 1)
 */

public class DateFormatter {

    @Inject
    ResourceRetriever resourceRetriever;

    /**
     * No state is held; every format call builds its own SimpleDateFormat, so one instance can be
     * used from any thread.
     */
    @Inject
    public DateFormatter() {
    }

    /**
     * Defaults to English, so month and weekday names do not follow the device language unless a
     * locale is passed.
     */
    public String format(DateFormat dateFormat, Timestamp timestamp) {
        return format(dateFormat, timestamp, Locale.ENGLISH);
    }

    public String format(DateFormat dateFormat, Timestamp timestamp, Locale locale) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe and keeps
        // mutable state.
        return new SimpleDateFormat(dateFormat.getFormat(), locale).format(timestamp.getMillis());
    }

    /**
     * With capitalize set, the first letter is upper case, as a title needs it.
     */
    public String format(DateFormat dateFormat, Timestamp timestamp, boolean capitalize) {
        String text = format(dateFormat, timestamp);
        return capitalize && !text.isEmpty() ? text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1) : text;
    }

    public String formatDate(Timestamp timestamp, DateFormat dateFormat) {
        return format(dateFormat, timestamp);
    }

    public String formatMonth(DateFormat dateFormat, Timestamp timestamp, boolean capitalize) {
        return format(dateFormat, timestamp, capitalize);
    }

    /**
     * Available date formats. Name indicates example of how
     * the date actually looks like.
     */
    public enum DateFormat {
        /**
         * Patterns follow SimpleDateFormat; for example "d MMM y" gives "1 Jan 1970" in English.
         */
        _1_JAN_1970("d MMM y"),
        _1_01_1970_HYPHENATED("d-M-y"),
        _THURSDAY_1_JANUARY("EEEE d MMMM"),
        _JANUARY_1("MMMM d"),
        _JANUARY("MMMM"),
        _1_JAN("d MMM"),
        _1_JAN_70("d MMM yy"),
        _THURSDAY_COMMA_1_JAN("EEEE, d MMM"),
        _THU("EEE"),
        _TH("EEEEEE"),
        _01_01_1970_HYPHENATED("dd-MM-yyyy"),
        _1970_01_01_HYPHENATED("yyyy-MM-dd");

        private String mFormat;

        private DateFormat(String pFormat) {
            mFormat = pFormat;
        }

        public String getFormat() {
            return mFormat;
        }
    }
}
