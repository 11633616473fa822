/*
 * One shared factory instance whose get call builds a new PlanDefinitionDurationCalculator each
 * time; the calculator has no injected fields.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import dagger.internal.Factory;

public enum PlanDefinitionDurationCalculator_Factory implements Factory<PlanDefinitionDurationCalculator> {
  INSTANCE;

  @Override
  public PlanDefinitionDurationCalculator get() {  
    return new PlanDefinitionDurationCalculator();
  }

  public static Factory<PlanDefinitionDurationCalculator> create() {
    return INSTANCE;
  }
}
