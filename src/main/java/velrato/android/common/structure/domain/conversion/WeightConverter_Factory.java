/*
 * Dagger factory held in a single enum constant whose get returns a new WeightConverter every
 * time.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.internal.Factory;

public enum WeightConverter_Factory implements Factory<WeightConverter> {
  INSTANCE;

  public WeightConverter get() {  
    return new WeightConverter();
  }

  public static Factory<WeightConverter> create() {
    return INSTANCE;
  }
}
