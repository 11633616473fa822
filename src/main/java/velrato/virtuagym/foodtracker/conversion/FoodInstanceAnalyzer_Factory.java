/*
 * Dagger factory that hands out a new FoodInstanceAnalyzer on every get() through one shared enum
 * instance.
 */
package velrato.virtuagym.foodtracker.conversion;

import dagger.internal.Factory;

public enum FoodInstanceAnalyzer_Factory implements Factory<FoodInstanceAnalyzer> {
  INSTANCE;

  @Override
  public FoodInstanceAnalyzer get() {
    return new FoodInstanceAnalyzer();
  }

  public static Factory<FoodInstanceAnalyzer> create() {
    return INSTANCE;
  }
}
