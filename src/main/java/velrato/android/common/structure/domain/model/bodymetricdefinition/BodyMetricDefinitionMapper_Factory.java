/*
 * One shared enum constant serves as the factory: create returns it, while each get() call builds
 * a new BodyMetricDefinitionMapper.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import dagger.internal.Factory;

public enum BodyMetricDefinitionMapper_Factory implements Factory<BodyMetricDefinitionMapper> {
  INSTANCE;

  @Override
  public BodyMetricDefinitionMapper get() {  
    return new BodyMetricDefinitionMapper();
  }

  public static Factory<BodyMetricDefinitionMapper> create() {  
    return INSTANCE;
  }
}
