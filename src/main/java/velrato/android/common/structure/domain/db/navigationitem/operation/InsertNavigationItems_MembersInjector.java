/*
 * Injects an InsertNavigationItems instance. The supertype injector first fills members inherited
 * from the generic list transaction, then the mapper field takes a value from its provider. The
 * constructor and static create method only capture these two collaborators, so one injector can
 * serve many instances.
 */
package velrato.android.common.structure.domain.db.navigationitem.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;

import javax.inject.Provider;

public final class InsertNavigationItems_MembersInjector implements MembersInjector<InsertNavigationItems> {
  private final MembersInjector<AsyncDatabaseListTransaction<NavigationItem>> supertypeInjector;
  private final Provider<NavigationItemMapper> mNavigationItemMapperProvider;

  public InsertNavigationItems_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<NavigationItem>> supertypeInjector,
      Provider<NavigationItemMapper> mNavigationItemMapperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigationItemMapperProvider != null;
    this.mNavigationItemMapperProvider = mNavigationItemMapperProvider;
  }

  @Override
  public void injectMembers(InsertNavigationItems instance) {
    // A null instance is rejected before either collaborator is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNavigationItemMapper = mNavigationItemMapperProvider.get();
  }

  public static MembersInjector<InsertNavigationItems> create(
      MembersInjector<AsyncDatabaseListTransaction<NavigationItem>> supertypeInjector,
      Provider<NavigationItemMapper> mNavigationItemMapperProvider) {
    return new InsertNavigationItems_MembersInjector(supertypeInjector, mNavigationItemMapperProvider);
  }
}
