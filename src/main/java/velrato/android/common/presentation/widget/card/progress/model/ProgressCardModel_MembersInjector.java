/*
 * Static setters for the seven dependency fields of ProgressCardModel, each storing its argument
 * directly in the field named by its InjectedFieldSignature. The order in which the methods are
 * defined has no effect; only the call order in ProgressCardModel_Factory.get does. Any one setter
 * can be called on an existing model to replace a single dependency without touching the others.
 */
package velrato.android.common.presentation.widget.card.progress.model;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.presentation.progress.detail.model.BodyMetricDefinitionRepository;
import velrato.android.common.presentation.progress.detail.model.graph.TimeFrameSelector;
import velrato.android.common.presentation.resource.ResourceRetriever;

public final class ProgressCardModel_MembersInjector implements MembersInjector<ProgressCardModel> {
  @Override
  public void injectMembers(ProgressCardModel instance) {
    // Fields are injected through the static inject methods below.
  }

  /**
   * No null check; a null mapper is stored like any other value.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.model.ProgressCardModel.bodyMetricMapper")
  public static void injectBodyMetricMapper(
      ProgressCardModel instance, BodyMetricMapper bodyMetricMapper) {
    instance.bodyMetricMapper = bodyMetricMapper;
  }

  /**
   * The field is named repository although the method names BodyMetricRepository; renaming the
   * field means updating both the annotation string and the assignment.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.model.ProgressCardModel.repository")
  public static void injectBodyMetricRepository(
      ProgressCardModel instance, BodyMetricRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.model.ProgressCardModel.unitSystemConverter")
  public static void injectUnitSystemConverter(
      ProgressCardModel instance, BodyMetricUnitSystemConverter unitSystemConverter) {
    instance.unitSystemConverter = unitSystemConverter;
  }

  /**
   * The card model receives the same BodyMetricDefinitionRepository type that the progress detail
   * interactor is given.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.model.ProgressCardModel.definitionRepository")
  public static void injectDefinitionRepository(
      ProgressCardModel instance, BodyMetricDefinitionRepository definitionRepository) {
    instance.definitionRepository = definitionRepository;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.model.ProgressCardModel.resourceRetriever")
  public static void injectResourceRetriever(
      ProgressCardModel instance, ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  /**
   * Several models share one selector only if the provider passed to the factory returns the same
   * object each time.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.model.ProgressCardModel.timeFrameSelector")
  public static void injectTimeFrameSelector(
      ProgressCardModel instance, TimeFrameSelector timeFrameSelector) {
    instance.timeFrameSelector = timeFrameSelector;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.model.ProgressCardModel.userDetails")
  public static void injectUserDetails(
      ProgressCardModel instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
