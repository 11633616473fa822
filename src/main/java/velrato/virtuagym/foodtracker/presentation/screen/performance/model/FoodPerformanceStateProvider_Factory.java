/*
 * Builds a FoodPerformanceStateProvider by calling its no-argument constructor, then setting the
 * context, date formatter and day interactor fields through
 * FoodPerformanceStateProvider_MembersInjector's static setters. Each get() returns a new instance
 * and queries each of the three providers once.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.conversion.DateFormatter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPerformanceStateProvider_Factory implements Factory<FoodPerformanceStateProvider> {
  private Provider<Context> context;

  private Provider<DateFormatter> dateFormatter;

  // Supplies a FoodPerformanceDayInteractor, the type built by
  // FoodPerformanceDayInteractor_Factory.
  private Provider<FoodPerformanceDayInteractor> dayInteractor;

  public FoodPerformanceStateProvider_Factory(Provider<Context> context,
      Provider<DateFormatter> dateFormatter, Provider<FoodPerformanceDayInteractor> dayInteractor) {
    this.context = context;
    this.dateFormatter = dateFormatter;
    this.dayInteractor = dayInteractor;
  }

  @Override
  public FoodPerformanceStateProvider get() {
    FoodPerformanceStateProvider instance = newInstance();
    FoodPerformanceStateProvider_MembersInjector.injectContext(instance, context.get());
    FoodPerformanceStateProvider_MembersInjector.injectDateFormatter(instance, dateFormatter.get());
    // The day interactor is injected last; if its provider throws, the whole instance is dropped.
    FoodPerformanceStateProvider_MembersInjector.injectDayInteractor(instance, dayInteractor.get());
    return instance;
  }

  // Returns a bare instance with none of the three fields set.
  public static FoodPerformanceStateProvider newInstance() {
    return new FoodPerformanceStateProvider();
  }
}
