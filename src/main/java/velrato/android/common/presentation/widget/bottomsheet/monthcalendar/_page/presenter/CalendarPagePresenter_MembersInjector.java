/*
 * Sets the single bus field of an existing CalendarPagePresenter, either from the stored provider
 * in injectMembers() or directly through the static setter.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarPagePresenter_MembersInjector implements MembersInjector<CalendarPagePresenter> {
  @Override
  public void injectMembers(CalendarPagePresenter instance) {
    injectCalendarPageBus(instance, calendarPageBusProvider.get());
  }

  // The setter is named after the bus type but writes the presenter field called bus, as the
  // annotation records.
  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter.CalendarPagePresenter.bus")
  public static void injectCalendarPageBus(CalendarPagePresenter instance, CalendarPageBus bus) {
    instance.bus = bus;
  }

  // Asked again on each injectMembers() call.
  private Provider<CalendarPageBus> calendarPageBusProvider;

  public CalendarPagePresenter_MembersInjector(Provider<CalendarPageBus> calendarPageBusProvider) {
    this.calendarPageBusProvider = calendarPageBusProvider;
  }

}
