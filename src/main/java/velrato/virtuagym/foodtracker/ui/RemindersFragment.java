package velrato.virtuagym.foodtracker.ui;

import android.support.v4.app.Fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The reminders of the eat times, one a day for each.
 */
public class RemindersFragment extends Fragment {

    /**
     * The time of day of each eat time's reminder, in seconds after midnight, in the order of the eat
     * times (breakfast, morning snack, lunch, afternoon snack, dinner, evening snack): 8:00, 11:00,
     * 13:00, 16:00, 19:00 and 21:00, each inside its eat time.
     */
    public static final List<Integer> defaultAlarmTimes = Collections.unmodifiableList(Arrays.asList(
            8 * 3600, 11 * 3600, 13 * 3600, 16 * 3600, 19 * 3600, 21 * 3600));
}
