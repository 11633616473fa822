/*
 * Dagger factory held as a single enum constant; every get() builds a new ColorFilterFactory.
 */
package velrato.android.common.structure.presentation.color;

import dagger.internal.Factory;

public enum ColorFilterFactory_Factory implements Factory<ColorFilterFactory> {
  INSTANCE;

  @Override
  public ColorFilterFactory get() {  
    return new ColorFilterFactory();
  }

  public static Factory<ColorFilterFactory> create() {  
    return INSTANCE;
  }
}
