/*
 * Static factory starting a Health Connect filtered read-request builder for the given record
 * class.
 */
package app.healthconnect;

import android.health.connect.ReadRecordsRequestUsingFilters;

public final class ReadRecordsRequestBuilders {

  public static ReadRecordsRequestUsingFilters.Builder newBuilder(Class recordType) {
      return new ReadRecordsRequestUsingFilters.Builder(recordType);
  }
}
