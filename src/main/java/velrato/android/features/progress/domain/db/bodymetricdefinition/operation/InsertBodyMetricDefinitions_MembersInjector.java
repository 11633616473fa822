/*
 * Sets the mapper field of an already constructed InsertBodyMetricDefinitions object through
 * Dagger's MembersInjector contract. injectMembers pulls one BodyMetricDefinitionMapper from the
 * provider and hands it to the static injectMapper, which writes the field directly. The static
 * form also lets other code inject a mapper it already holds without going through a provider.
 */
package velrato.android.features.progress.domain.db.bodymetricdefinition.operation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsertBodyMetricDefinitions_MembersInjector implements MembersInjector<InsertBodyMetricDefinitions> {
  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  public InsertBodyMetricDefinitions_MembersInjector(
      Provider<BodyMetricDefinitionMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(InsertBodyMetricDefinitions instance) {
    // The provider is asked on every call, so two injected objects receive whatever the provider's
    // binding returns each time, either the same mapper or different ones.
    injectMapper(instance, mapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions.mapper")
  public static void injectMapper(InsertBodyMetricDefinitions instance, BodyMetricDefinitionMapper mapper) {
    // Assigned directly with no null check, so a null from the caller is stored as is.
    instance.mapper = mapper;
  }
}
