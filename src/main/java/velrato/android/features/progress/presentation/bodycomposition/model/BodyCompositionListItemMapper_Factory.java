/*
 * Builds BodyCompositionListItemMapper objects. get() creates one with the no-argument
 * constructor, sets its Context through BodyCompositionMapper_MembersInjector, then sets the
 * remaining three dependencies through BodyCompositionListItemMapper_MembersInjector. Passing the
 * instance to the BodyCompositionMapper setter compiles only because BodyCompositionListItemMapper
 * is assignable to BodyCompositionMapper.
 */
package velrato.android.features.progress.presentation.bodycomposition.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BodyCompositionListItemMapper_Factory implements Factory<BodyCompositionListItemMapper> {
  private Provider<Context> context;

  private Provider<BodyMetricDefinitionRepository> definitionRepository;

  private Provider<BodyMetricValueUnitFormatter> valueUnitFormatter;

  private Provider<BodyMetricUnitSystemConverter> unitSystemConverter;

  /**
   * Stores the four Providers without resolving them. Nothing is built until get() is called.
   */
  public BodyCompositionListItemMapper_Factory(Provider<Context> context,
      Provider<BodyMetricDefinitionRepository> definitionRepository,
      Provider<BodyMetricValueUnitFormatter> valueUnitFormatter,
      Provider<BodyMetricUnitSystemConverter> unitSystemConverter) {
    this.context = context;
    this.definitionRepository = definitionRepository;
    this.valueUnitFormatter = valueUnitFormatter;
    this.unitSystemConverter = unitSystemConverter;
  }

  /**
   * Each call resolves all four Providers once and returns a new mapper.
   */
  @Override
  public BodyCompositionListItemMapper get() {
    BodyCompositionListItemMapper instance = newInstance();
    // The Context goes in through the BodyCompositionMapper setter, which carries @NonApplication.
    // The same field and qualifier therefore apply here as for a plain BodyCompositionMapper.
    BodyCompositionMapper_MembersInjector.injectContext(instance, context.get());
    // The definitionRepository Provider feeds the field called repository.
    BodyCompositionListItemMapper_MembersInjector.injectRepository(instance, definitionRepository.get());
    BodyCompositionListItemMapper_MembersInjector.injectBodyMetricValueUnitFormatter(instance, valueUnitFormatter.get());
    BodyCompositionListItemMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, unitSystemConverter.get());
    return instance;
  }

  public static BodyCompositionListItemMapper newInstance() {
    return new BodyCompositionListItemMapper();
  }
}
