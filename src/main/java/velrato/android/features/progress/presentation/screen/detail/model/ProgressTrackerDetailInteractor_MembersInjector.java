/*
 * Injects five dependencies into a ProgressTrackerDetailInteractor that already exists: two
 * repositories, two mappers and user details. Providers are stored at construction, and each
 * injectMembers call takes one value from every Provider and hands it to the static setter for
 * that field. ProgressTrackerDetailInteractor_Factory calls the same static setters after creating
 * an interactor, so whichever path sets up an interactor, the fields are written in the same order
 * and by the same code.
 */
package velrato.android.features.progress.presentation.screen.detail.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgressTrackerDetailInteractor_MembersInjector implements MembersInjector<ProgressTrackerDetailInteractor> {
  /**
   * The fields hold Providers, not values, so values are looked up at injection time rather than
   * when this injector is built.
   */
  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  private Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider;

  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  public ProgressTrackerDetailInteractor_MembersInjector(Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider,
      Provider<BodyMetricDataMapper> bodyMetricDataMapperProvider,
      Provider<BodyMetricMapper> bodyMetricMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerDetailInteractor instance) {
    // The definition repository comes first and user details last. A throw from any get() stops
    // the sequence there, leaving earlier fields written and later ones untouched.
    injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
    injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    injectBodyMetricDataMapper(instance, bodyMetricDataMapperProvider.get());
    injectBodyMetricMapper(instance, bodyMetricMapperProvider.get());
    // Calling injectMembers again on the same interactor reassigns all five fields from fresh
    // Provider lookups.
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor.bodyMetricDefinitionRepository")
  public static void injectBodyMetricDefinitionRepository(
      ProgressTrackerDetailInteractor instance,
      BodyMetricDefinitionRepository bodyMetricDefinitionRepository) {
    // This is a direct write to a field of the interactor, so that field cannot be private; null
    // is stored without complaint.
    instance.bodyMetricDefinitionRepository = bodyMetricDefinitionRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor.bodyMetricRepository")
  public static void injectBodyMetricRepository(ProgressTrackerDetailInteractor instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor.bodyMetricDataMapper")
  public static void injectBodyMetricDataMapper(ProgressTrackerDetailInteractor instance,
      BodyMetricDataMapper bodyMetricDataMapper) {
    instance.bodyMetricDataMapper = bodyMetricDataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor.bodyMetricMapper")
  public static void injectBodyMetricMapper(ProgressTrackerDetailInteractor instance,
      BodyMetricMapper bodyMetricMapper) {
    // bodyMetricMapper and bodyMetricDataMapper are separate fields with separate Providers, and
    // each setter writes only its own.
    instance.bodyMetricMapper = bodyMetricMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor.userDetails")
  public static void injectUserDetails(ProgressTrackerDetailInteractor instance,
      UserDetails userDetails) {
    // Sets the last field; once injectMembers returns without throwing, all five fields hold the
    // values the Providers gave.
    instance.userDetails = userDetails;
  }
}
