/*
 * Dagger provider for FoodPortionMapper held as a single enum constant; get makes a new mapper on
 * every call, with no member injection.
 */
package velrato.android.common.structure.domain.model.foodportion;

import dagger.internal.Factory;

public enum FoodPortionMapper_Factory implements Factory<FoodPortionMapper> {
  INSTANCE;

  @Override
  public FoodPortionMapper get() {  
    return new FoodPortionMapper();
  }

  public static Factory<FoodPortionMapper> create() {  
    return INSTANCE;
  }
}
