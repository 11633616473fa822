/*
 * Builds CalendarPagePresenter objects with two dependencies. get() creates a bare presenter, then
 * sets its Lifecycle through the base presenter's injector and its bus through
 * CalendarPagePresenter_MembersInjector. Both values come from providers stored at construction.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarPagePresenter_Factory implements Factory<CalendarPagePresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<CalendarPageBus> calendarPageBusProvider;

  public CalendarPagePresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<CalendarPageBus> calendarPageBusProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.calendarPageBusProvider = calendarPageBusProvider;
  }

  // Static alternative to the constructor that takes the same two providers.
  public static CalendarPagePresenter_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<CalendarPageBus> calendarPageBusProvider) {
    return new CalendarPagePresenter_Factory(lifecycleProvider, calendarPageBusProvider);
  }

  @Override
  public CalendarPagePresenter get() {
    // A new presenter on every call; nothing is cached between calls.
    CalendarPagePresenter instance = newInstance();
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    // The bus set here is whatever the provider returns; if that provider is shared with the day
    // view holders, the presenter and the views hold the same bus object.
    CalendarPagePresenter_MembersInjector.injectCalendarPageBus(instance, calendarPageBusProvider.get());
    return instance;
  }

  public static CalendarPagePresenter newInstance() {
    return new CalendarPagePresenter();
  }
}
