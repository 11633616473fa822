/*
 * Supplies an existing CalendarPageFragment with its presenter and date formatter. Each value is
 * taken from a provider given at construction and written with a static setter, which can also be
 * called directly.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter.CalendarPagePresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarPageFragment_MembersInjector implements MembersInjector<CalendarPageFragment> {
  public CalendarPageFragment_MembersInjector(Provider<CalendarPagePresenter> presenterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  // Same as the constructor; the arguments go in presenter, then formatter order.
  public static MembersInjector<CalendarPageFragment> create(
      Provider<CalendarPagePresenter> presenterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new CalendarPageFragment_MembersInjector(presenterProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(CalendarPageFragment instance) {
    // Asking the presenter provider can build a new CalendarPagePresenter with its own Lifecycle
    // and bus, depending on how the provider is wired.
    injectPresenter(instance, presenterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarPageFragment.presenter")
  public static void injectPresenter(CalendarPageFragment instance, CalendarPagePresenter presenter) {
    // A plain assignment: any presenter already on the fragment is replaced.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarPageFragment.dateFormatter")
  public static void injectDateFormatter(CalendarPageFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  // Kept for later calls, so one injector can serve many fragments.
  private Provider<CalendarPagePresenter> presenterProvider;

  private Provider<DateFormatter> dateFormatterProvider;
}
