/*
 * Dagger factory held as a single enum constant: create returns that constant, and every get call
 * builds a new PlanInstanceMapper.
 */
package velrato.android.common.structure.domain.model.planinstance;

import dagger.internal.Factory;

public enum PlanInstanceMapper_Factory implements Factory<PlanInstanceMapper> {
  INSTANCE;

  @Override
  public PlanInstanceMapper get() {
    return new PlanInstanceMapper();
  }

  public static Factory<PlanInstanceMapper> create() {
    return INSTANCE;
  }
}
