/*
 * Supplies ActivityFilterEquipmentItemRepository objects to Dagger. The static create method is
 * the way a usable factory gets its Context provider. Each get call then builds a new repository
 * with the no-argument constructor and writes the provided Context into it through the members
 * injector's static setter.
 */
package velrato.android.activity_core.domain.model.activitydefinition;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ActivityFilterEquipmentItemRepository_Factory implements Factory<ActivityFilterEquipmentItemRepository> {

  /**
   * Assigned only inside create, because the class declares no constructor that takes it. A
   * factory obtained through the implicit no-argument constructor keeps null here, so its get call
   * throws NullPointerException.
   */
  private Provider<Context> contextProvider;

  public static ActivityFilterEquipmentItemRepository_Factory create(
      Provider<Context> contextProvider) {
    ActivityFilterEquipmentItemRepository_Factory factory =
        new ActivityFilterEquipmentItemRepository_Factory();
    factory.contextProvider = contextProvider;
    return factory;
  }

  /**
   * Returns a repository whose context field is still unset. Any caller that uses this directly
   * must inject the context itself, as get does on the next lines.
   */
  public static ActivityFilterEquipmentItemRepository newInstance() {
    return new ActivityFilterEquipmentItemRepository();
  }

  @Override
  public ActivityFilterEquipmentItemRepository get() {
    ActivityFilterEquipmentItemRepository instance = newInstance();
    // Asks the provider for a Context on every call. Whether two repositories share one Context
    // therefore depends on how that provider is bound.
    ActivityFilterEquipmentItemRepository_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
