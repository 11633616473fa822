/*
 * Provides DurationComposer objects to Dagger through one enum constant, creating a new composer
 * on each get call.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.internal.Factory;

public enum DurationComposer_Factory implements Factory<DurationComposer> {
  INSTANCE;

  public DurationComposer get() {  
    return new DurationComposer();
  }

  public static Factory<DurationComposer> create() {
    return INSTANCE;
  }
}
