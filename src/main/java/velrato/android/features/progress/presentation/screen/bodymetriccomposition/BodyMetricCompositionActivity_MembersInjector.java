/*
 * Sets seven fields of an existing BodyMetricCompositionActivity from seven Providers held since
 * construction. injectMembers asks each Provider for a value once per call and writes it through
 * the matching static method, in the order the constructor lists them: user details, the two
 * repositories, the measurement mapper, club features, navigator and image loader. Each static
 * method writes one field directly, so the activity's fields must be visible to this package, and
 * any one of them can be called alone to set a single dependency.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BodyMetricCompositionActivity_MembersInjector implements MembersInjector<BodyMetricCompositionActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call fetches its results from
   * get() again; whether those are the same objects each time depends on how the bindings are set
   * up.
   */
  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  private Provider<MeasurementDataMapper> measurementDataMapperProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<IProgressNavigator> navigatorProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * All seven parameter types differ, so passing the Providers in the wrong order fails to compile
   * rather than quietly crossing two fields.
   */
  public BodyMetricCompositionActivity_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider,
      Provider<MeasurementDataMapper> measurementDataMapperProvider,
      Provider<ClubFeatures> clubFeaturesProvider, Provider<IProgressNavigator> navigatorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.measurementDataMapperProvider = measurementDataMapperProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(BodyMetricCompositionActivity instance) {
    // Writes run one by one with no rollback: if a get() call throws partway, the fields already
    // written stay set and the rest keep whatever they held before.
    injectUserDetails(instance, userDetailsProvider.get());
    injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
    injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    injectMeasurementDataMapper(instance, measurementDataMapperProvider.get());
    // clubFeatures is fetched on each injection, so the activity gets the value the Provider
    // returns at that moment, not one captured when this injector was built.
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field with no null check, so a null from the Provider is stored as is.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.userDetails")
  public static void injectUserDetails(BodyMetricCompositionActivity instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.bodyMetricDefinitionRepository")
  public static void injectBodyMetricDefinitionRepository(
      BodyMetricCompositionActivity instance,
      BodyMetricDefinitionRepository bodyMetricDefinitionRepository) {
    instance.bodyMetricDefinitionRepository = bodyMetricDefinitionRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.bodyMetricRepository")
  public static void injectBodyMetricRepository(BodyMetricCompositionActivity instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.measurementDataMapper")
  public static void injectMeasurementDataMapper(BodyMetricCompositionActivity instance,
      MeasurementDataMapper measurementDataMapper) {
    instance.measurementDataMapper = measurementDataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.clubFeatures")
  public static void injectClubFeatures(BodyMetricCompositionActivity instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.navigator")
  public static void injectNavigator(BodyMetricCompositionActivity instance,
      IProgressNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.imageLoader")
  public static void injectImageLoader(BodyMetricCompositionActivity instance,
      ImageLoader imageLoader) {
    // Last field set by injectMembers, so once it returns without throwing, all seven fields hold
    // the values the Providers gave.
    instance.imageLoader = imageLoader;
  }
}
