/*
 * Checks Timestamp's day arithmetic on one instant. The start and end of its day must enclose the
 * whole day and nothing after it. daysUntil must count calendar days crossed rather than elapsed
 * 24-hour spans, with a sign that follows the direction.
 */
package velrato.android.common.structure.data.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimestampTest {

    @Test
    public void dayBoundsHoldTheWholeDayAndNothingAfterIt() {
        // Starting from noon keeps the reference instant well inside its day, away from either
        // boundary.
        Timestamp noon = Timestamp.fromSeconds(1_700_000_000L).getNoonOfDay();
        Timestamp start = noon.getStartOfDay();
        Timestamp end = noon.getEndOfDay();

        assertTrue(start.isSameDayAs(noon));
        assertTrue(end.isSameDayAs(noon));
        // The two bounds are 86399 seconds apart, so the end is the day's last whole second and
        // not the next midnight.
        assertEquals(24 * 3600 - 1, end.getSeconds() - start.getSeconds());
        assertFalse(Timestamp.fromMillis(end.getMillis() + 1000).isSameDayAs(noon));
    }

    @Test
    public void daysAreCountedAsCalendarDaysEitherWay() {
        Timestamp lateEvening = Timestamp.fromSeconds(1_700_000_000L).getEndOfDay();
        // This instant is only two hours after the end of the day, yet it falls on the next
        // calendar day.
        Timestamp earlyNextMorning = Timestamp.fromMillis(lateEvening.getMillis() + 2 * 3600 * 1000);

        assertEquals(1, lateEvening.daysUntil(earlyNextMorning));
        assertEquals(-1, earlyNextMorning.daysUntil(lateEvening));
        // The start of the same day is almost a full day of hours back, but it still counts as 0
        // days.
        assertEquals(0, lateEvening.daysUntil(lateEvening.getStartOfDay()));
        // The month holding this instant has 30 days, so its first to its last day gives 29.
        assertEquals(29, lateEvening.startOfMonth().daysUntil(lateEvening.endOfMonth()));
    }
}
