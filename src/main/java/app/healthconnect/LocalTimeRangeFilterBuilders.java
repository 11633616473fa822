/*
 * Static factory returning a new Health Connect LocalTimeRangeFilter builder on each call.
 */
package app.healthconnect;

import android.health.connect.LocalTimeRangeFilter;

public final class LocalTimeRangeFilterBuilders {

  public static LocalTimeRangeFilter.Builder newBuilder() {
      return new LocalTimeRangeFilter.Builder();
  }
}
