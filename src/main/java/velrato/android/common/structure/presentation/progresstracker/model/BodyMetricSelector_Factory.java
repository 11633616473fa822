/*
 * Supplies BodyMetricSelector instances from a single enum constant; each get() returns a new,
 * empty selector.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import dagger.internal.Factory;

public enum BodyMetricSelector_Factory implements Factory<BodyMetricSelector> {
  INSTANCE;

  @Override
  public BodyMetricSelector get() {  
    return new BodyMetricSelector();
  }

  public static Factory<BodyMetricSelector> create() {
    return INSTANCE;
  }
}
