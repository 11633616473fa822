/*
 * Wraps the Health Connect AggregateRecordsRequest.Builder constructor in a static factory that
 * takes the time range filter.
 */
package app.healthconnect;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.TimeRangeFilter;

public final class AggregateRecordsRequestBuilders {

  public static AggregateRecordsRequest.Builder newBuilder(TimeRangeFilter timeRangeFilter) {
      return new AggregateRecordsRequest.Builder(timeRangeFilter);
  }
}
