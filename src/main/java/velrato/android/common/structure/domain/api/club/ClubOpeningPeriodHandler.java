/*
 * Turns a club's opening periods into per-day entries and builds a status text for today. The
 * constructor walks the JSON periods in order and merges a period into the previous entry when
 * both have the same day number, so several time ranges of one day form one ClubOpeningPeriod.
 * getOpeningHoursForToday converts the current weekday to the same numbering and finds that day's
 * entry. It then compares the current time with each range to pick an open-at, open-until or
 * closed-since text, which the helpers format in the device's 12- or 24-hour style.
 */
package velrato.android.common.structure.domain.api.club;

import android.content.res.Resources;
import android.text.format.DateFormat;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.R;
import velrato.android.common.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.model.club.openingperiod.ClubOpeningPeriod;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ClubOpeningPeriodHandler {

    /**
     * A null input list leaves this list empty, and an empty list makes getOpeningHoursForToday
     * return an empty string.
     */
    private List<ClubOpeningPeriod> mOpeningPeriods = new ArrayList<>();
    private Resources mResources;

    public ClubOpeningPeriodHandler(List<ClubOpeningPeriodJsonModel> openingPeriods) {
        mResources = VelratoAppBase.instance.getResources();

        if (openingPeriods != null) {
            for (int i = 0; i < openingPeriods.size(); i++) {
                ClubOpeningPeriodJsonModel clubOpeningPeriodJsonModel = openingPeriods.get(i);
                int dayOfWeek = clubOpeningPeriodJsonModel.day;
                String start = clubOpeningPeriodJsonModel.start;
                String end = clubOpeningPeriodJsonModel.end;
                // Only consecutive entries with the same day are merged. For days 1, 1, 2, 1 the
                // result has three entries, and the today lookup returns on the first entry with
                // day 1.
                if (i == 0) {
                    mOpeningPeriods.add(new ClubOpeningPeriod(dayOfWeek, start, end));
                } else {
                    ClubOpeningPeriod dayFirstPeriod = mOpeningPeriods.get(mOpeningPeriods.size() - 1);
                    boolean extraPeriodForSameDay = dayOfWeek == dayFirstPeriod.getDayOfWeek();
                    if (extraPeriodForSameDay) {
                        dayFirstPeriod.addPeriod(start, end);
                    } else {
                        mOpeningPeriods.add(new ClubOpeningPeriod(dayOfWeek, start, end));
                    }
                }
            }
        }
    }

    public String getOpeningHoursForToday() {
        if (!mOpeningPeriods.isEmpty()) {
            // Example: Sunday gives 1 and becomes 7, and Monday gives 2 and becomes 1, so Monday
            // to Sunday map to 1 to 7 to match the period day numbers.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // For some reason Calendar has Sunday as first day, so fix that
            if (today == 1) {
                today = 7;
            } else {
                today--;
            }

            for (int i = 0; i < mOpeningPeriods.size(); i++) {
                ClubOpeningPeriod openingPeriod = mOpeningPeriods.get(i);
                if (openingPeriod.getDayOfWeek() == today) {
                    // A day that is open around the clock returns the fixed 24h text without
                    // checking ranges.
                    if (openingPeriod.is24hOpen()) {
                        return mResources.getString(R.string.clubinfo_today_opening_hours_24h);
                    }

                    // Ranges are checked in list order. Example: with 08:00–12:00 and 14:00–20:00
                    // and now at 13:00, the first range is already over, and now is before 14:00,
                    // so the result is the open-at text for 14:00.
                    Calendar now = Calendar.getInstance();
                    List<ClubOpeningPeriod.TimeRange> timeRanges = openingPeriod.getTimeRanges();
                    for (int j = 0; j < timeRanges.size(); j++) {
                        ClubOpeningPeriod.TimeRange timeRange = timeRanges.get(j);
                        Calendar startOfTimeRange = timeRange.getStart();
                        Calendar endOfTimeRange = timeRange.getEnd();
                        if (now.before(startOfTimeRange)) {
                            return openAt(startOfTimeRange);
                        } else if (now.before(endOfTimeRange)) {
                            return openTil(endOfTimeRange);
                        }
                    }
                    // This is reached only when now is past the end of every range, for example
                    // 21:00 with the ranges above, so the text shows the end of the last range.
                    ClubOpeningPeriod.TimeRange lastTimeRange = timeRanges.get(timeRanges.size() - 1);
                    return closedSince(lastTimeRange.getEnd());
                }
            }
            // No entry has today's day number, so the club is shown as closed.
            return mResources.getString(R.string.closed);
        }
        return "";
    }

    private String openTil(Calendar calendar) {
        String text = formatOpeningHours(mResources.getString(R.string.open_till), calendar);
        return fixEnd(text);
    }

    private String openAt(Calendar calendar) {
        return formatOpeningHours(mResources.getString(R.string.open_at), calendar);
    }

    private String closedSince(Calendar calendar) {
        return formatOpeningHours(mResources.getString(R.string.closed_since), calendar);
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale. Example: 14:05 gives
     * "description 14:05" in 24-hour mode and "description 02:05 pm" in 12-hour mode.
     */
    private String formatOpeningHours(String description, Calendar calendar) {
        // Calendar.HOUR is 0 for twelve o'clock, the 12-hour clock shows 12
        return DateFormat.is24HourFormat(VelratoAppBase.instance) ? String.format(Locale.ENGLISH, "%s %02d:%02d", description, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)) :
                String.format(Locale.ENGLISH, "%s %02d:%02d %s", description, calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE), calendar.get(Calendar.AM_PM) == Calendar.PM ? "pm" : "am");
    }

    /**
     * This is used only for open-until text. An end at midnight formats as 00:00 in 24-hour mode
     * and is rewritten as 24:00. In 12-hour mode midnight formats as 12:00 am and is left
     * unchanged.
     */
    private String fixEnd(String text) {
        if (text.contains("00:00")) {
            text = text.replace("00:00", "24:00");
        }
        return text;
    }

    public boolean hasOpeningPeriods() {
        return mOpeningPeriods.size() != 0;
    }

    /**
     * Returns the internal list itself, so changes made by a caller affect later lookups.
     */
    public List<ClubOpeningPeriod> getOpeningPeriods() {
        return mOpeningPeriods;
    }
}
