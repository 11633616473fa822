/*
 * Sets the context, date formatter and day interactor fields of an existing
 * FoodPerformanceStateProvider. injectMembers pulls one value from each stored provider and passes
 * it to a static setter. FoodPerformanceStateProvider_Factory calls the same setters, so both
 * routes leave an instance in the same state.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DateFormatter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPerformanceStateProvider_MembersInjector implements MembersInjector<FoodPerformanceStateProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<FoodPerformanceDayInteractor> dayInteractorProvider;

  // The providers are only stored here; nothing is resolved until injectMembers runs.
  public FoodPerformanceStateProvider_MembersInjector(Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider, Provider<FoodPerformanceDayInteractor> dayInteractorProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dayInteractorProvider = dayInteractorProvider;
  }

  public static MembersInjector<FoodPerformanceStateProvider> create(Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider, Provider<FoodPerformanceDayInteractor> dayInteractorProvider) {
    return new FoodPerformanceStateProvider_MembersInjector(contextProvider, dateFormatterProvider, dayInteractorProvider);
  }

  @Override
  public void injectMembers(FoodPerformanceStateProvider instance) {
    injectContext(instance, contextProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDayInteractor(instance, dayInteractorProvider.get());
  }

  // The string names the field this setter writes; renaming that field in
  // FoodPerformanceStateProvider, or making it unreachable from this package, breaks this direct
  // assignment.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider.context")
  public static void injectContext(FoodPerformanceStateProvider instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider.dateFormatter")
  public static void injectDateFormatter(FoodPerformanceStateProvider instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider.dayInteractor")
  public static void injectDayInteractor(FoodPerformanceStateProvider instance,
      FoodPerformanceDayInteractor dayInteractor) {
    // No null check: whatever the provider gives, including null, becomes the day interactor.
    instance.dayInteractor = dayInteractor;
  }
}
