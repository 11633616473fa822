/*
 * Static factory returning a new Health Connect TimeInstantRangeFilter builder on each call.
 */
package app.healthconnect;

import android.health.connect.TimeInstantRangeFilter;

public final class TimeInstantRangeFilterBuilders {

  public static TimeInstantRangeFilter.Builder newBuilder() {
      return new TimeInstantRangeFilter.Builder();
  }
}
