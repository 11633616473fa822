/*
 * Supplies BodyMetricDefinitionTracker instances from a single enum constant; every get() builds a
 * new tracker, which reads the tracked set from the preferences at that moment.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import dagger.internal.Factory;

public enum BodyMetricDefinitionTracker_Factory implements Factory<BodyMetricDefinitionTracker> {
  INSTANCE;

  @Override
  public BodyMetricDefinitionTracker get() {  
    return new BodyMetricDefinitionTracker();
  }

  public static Factory<BodyMetricDefinitionTracker> create() {
    return INSTANCE;
  }
}
