/*
 * Dagger factory held in a single enum constant whose get returns a new LengthConverter every
 * time.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.internal.Factory;

public enum LengthConverter_Factory implements Factory<LengthConverter> {
  INSTANCE;

  public LengthConverter get() {  
    return new LengthConverter();
  }

  public static Factory<LengthConverter> create() {
    return INSTANCE;
  }
}
