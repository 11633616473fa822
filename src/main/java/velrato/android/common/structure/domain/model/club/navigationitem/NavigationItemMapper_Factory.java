/*
 * Supplies NavigationItemMapper instances through a single enum constant; each get call builds a
 * new mapper, and create always returns that one constant.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

import dagger.internal.Factory;

public enum NavigationItemMapper_Factory implements Factory<NavigationItemMapper> {
  INSTANCE;

  @Override 
  public NavigationItemMapper get() {  
    return new NavigationItemMapper();
  }

  public static Factory<NavigationItemMapper> create() {
    return INSTANCE;
  }
}
