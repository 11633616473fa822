package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.data.unit.Timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Helper class that formats a Timestamp object into a date string, based on a
 * pre-defined format (ex: 1 Jan 1970, 1-1-1970 or January 1)
 */

public class DateFormatter {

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
        _JANUARY_1("MMMM d");

        private String mFormat;

        private DateFormat(String pFormat) {
            mFormat = pFormat;
        }

        public String getFormat() {
            return mFormat;
        }
    }
}
