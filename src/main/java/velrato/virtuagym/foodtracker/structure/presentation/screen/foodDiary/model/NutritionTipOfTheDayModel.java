/*
 * Picks the nutrition tip shown for a diary date. A comma-separated list of dates kept in app
 * preferences serves as a log of the days on which a tip was shown. A date's position in that log
 * selects the tip, so each new day advances to the next tip and revisiting a logged day shows the
 * same tip again.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.TipOfTheDay;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class NutritionTipOfTheDayModel {
    @Inject ResourceRetriever mResourceRetriever;

    @Inject
    public NutritionTipOfTheDayModel() {
    }

    @Nullable
    public TipOfTheDay getTipForDay(Timestamp date) {
        String datesShown = VelratoAppBase.prefs.getString("days_tips_shown", "");
        List<String> datesList = new LinkedList<>(Arrays.asList(datesShown.split("\\s*,\\s*")));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormat.format(date.getCalendar().getTime());

        String[] mTipTitles;
        mTipTitles = mResourceRetriever.getResources().getStringArray(R.array.tip_titles);
        String[] mTips;
        mTips = mResourceRetriever.getResources().getStringArray(R.array.tips);

        // Only today's date can be added to the log, and only once. Other dates that were never
        // logged get no tip.
        if (date.isToday()) {
            if (!datesList.contains(dateString)) { // show new tip
                datesList.add(dateString);
                VelratoAppBase.prefs.setString("days_tips_shown", TextUtils.join(",", datesList));
            }
        }

        // indexOf gives -1 for an unlogged date, and Java's remainder keeps -1 negative, so the
        // null check below still catches it. Otherwise position 12 with 10 tips picks tip 2, and
        // titles and tips are read at that same index.
        int tipCounter = datesList.indexOf(dateString);

        // wrap around the available tips
        tipCounter %= mTips.length;

        return tipCounter == -1 ? null : new TipOfTheDay(mTipTitles[tipCounter], mTips[tipCounter]);
    }
}
