/*
 * Fills the context field of a repository that already exists. An injector instance pulls a fresh
 * value from its stored provider each time injectMembers runs. The static injectContext lets the
 * matching factory set the same field without building an injector at all.
 */
package velrato.android.activity_core.domain.model.activitydefinition;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityFilterEquipmentItemRepository_MembersInjector
    implements MembersInjector<ActivityFilterEquipmentItemRepository> {
  /**
   * Final and set once in the constructor. No null check is made, so a null provider fails only
   * when injectMembers first calls it.
   */
  private final Provider<Context> contextProvider;

  public ActivityFilterEquipmentItemRepository_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ActivityFilterEquipmentItemRepository> create(Provider<Context> contextProvider) {
    return new ActivityFilterEquipmentItemRepository_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ActivityFilterEquipmentItemRepository instance) {
    // Any earlier value in the field is replaced.
    injectContext(instance, contextProvider.get());
  }


  /**
   * The annotation names the exact field that gets written, so renaming that field requires this
   * string to change too. The assignment below reaches the field directly from the same package,
   * which means the field cannot be private. The setter stores whatever it is given, including
   * null, without any check.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activitydefinition.ActivityFilterEquipmentItemRepository.context")
  public static void injectContext(ActivityFilterEquipmentItemRepository instance,
      Context context) {
    instance.context = context;
  }
}
