/*
 * A single enum constant serves as the Dagger factory, and each get call still returns a new
 * DistanceConverter.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.internal.Factory;

public enum DistanceConverter_Factory implements Factory<DistanceConverter> {
  INSTANCE;

  public DistanceConverter get() {  
    return new DistanceConverter();
  }

  public static Factory<DistanceConverter> create() {
    return INSTANCE;
  }
}
