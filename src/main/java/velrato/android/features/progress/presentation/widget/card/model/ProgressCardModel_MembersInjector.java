/*
 * Sets seven dependency fields of a ProgressCardModel following Dagger's MembersInjector contract.
 * injectMembers reads one value from each stored provider and passes it to a static method that
 * performs one field assignment. ProgressCardModel_Factory calls the same static methods in its
 * own order. The fields are independent, so the resulting model is the same either way. Several
 * inject methods write to fields whose names differ from the method name, which matters when
 * renaming the model's fields.
 */
package velrato.android.features.progress.presentation.widget.card.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgressCardModel_MembersInjector implements MembersInjector<ProgressCardModel> {
  /**
   * The field order differs from the factory's parameter order. The constructor and create use the
   * order listed here.
   */
  private final Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private final Provider<BodyMetricRepository> bodyMetricRepositoryProvider;
  private final Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider;
  private final Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<TimeFrameSelector> timeFrameSelectorProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Parameter order: mapper, repository, converter, definition repository, resource retriever,
   * time frame selector, user details. Providers are stored without being called.
   */
  public ProgressCardModel_MembersInjector(Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<BodyMetricRepository> bodyMetricRepositoryProvider, Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider, Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<TimeFrameSelector> timeFrameSelectorProvider, Provider<UserDetails> userDetailsProvider) {
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.unitSystemConverterProvider = unitSystemConverterProvider;
    this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.timeFrameSelectorProvider = timeFrameSelectorProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking providers in the same order and
   * returning the injector typed as its interface.
   */
  public static MembersInjector<ProgressCardModel> create(Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<BodyMetricRepository> bodyMetricRepositoryProvider, Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider, Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<TimeFrameSelector> timeFrameSelectorProvider, Provider<UserDetails> userDetailsProvider) {
    return new ProgressCardModel_MembersInjector(bodyMetricMapperProvider, bodyMetricRepositoryProvider, unitSystemConverterProvider, bodyMetricDefinitionRepositoryProvider, resourceRetrieverProvider, timeFrameSelectorProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(ProgressCardModel instance) {
    // Each provider's get is called once per injectMembers call. A second call pulls new values
    // and overwrites all seven fields. If a provider throws midway, the fields before it keep
    // their new values and the fields after it keep their old ones.
    injectBodyMetricMapper(instance, bodyMetricMapperProvider.get());
    injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    injectUnitSystemConverter(instance, unitSystemConverterProvider.get());
    injectBodyMetricDefinitionRepository(instance, bodyMetricDefinitionRepositoryProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectTimeFrameSelector(instance, timeFrameSelectorProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * Plain assignment to the model's bodyMetricMapper field; a null mapper is stored unchecked.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel.bodyMetricMapper")
  public static void injectBodyMetricMapper(ProgressCardModel instance,
      BodyMetricMapper bodyMetricMapper) {
    instance.bodyMetricMapper = bodyMetricMapper;
  }

  /**
   * Assigns the model's bodyMetricRepository field directly.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel.bodyMetricRepository")
  public static void injectBodyMetricRepository(ProgressCardModel instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  /**
   * The converter is stored in the field bodyMetricUnitSystemConverter, not in a field named
   * unitSystemConverter.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel.unitSystemConverter")
  public static void injectUnitSystemConverter(ProgressCardModel instance,
      BodyMetricUnitSystemConverter unitSystemConverter) {
    instance.bodyMetricUnitSystemConverter = unitSystemConverter;
  }

  /**
   * The repository is stored in the model's field definitionRepository; a rename of that field
   * must be matched here.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel.bodyMetricDefinitionRepository")
  public static void injectBodyMetricDefinitionRepository(ProgressCardModel instance,
      BodyMetricDefinitionRepository bodyMetricDefinitionRepository) {
    instance.definitionRepository = bodyMetricDefinitionRepository;
  }

  /**
   * Direct assignment; the retriever object is stored by reference and not copied.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel.resourceRetriever")
  public static void injectResourceRetriever(ProgressCardModel instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  /**
   * Assigns the timeFrameSelector field; a later call replaces the selector.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel.timeFrameSelector")
  public static void injectTimeFrameSelector(ProgressCardModel instance,
      TimeFrameSelector timeFrameSelector) {
    instance.timeFrameSelector = timeFrameSelector;
  }

  /**
   * Direct assignment of user details; a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel.userDetails")
  public static void injectUserDetails(ProgressCardModel instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
