/*
 * Sets four fields on an existing MonthCalendarBottomSheetContent: user details, club features, a
 * date formatter and a CalendarPageBus. injectMembers() takes one value from each provider held
 * since construction and passes it to the matching static setter, which writes the field directly.
 * The same CalendarPageBus type is also injected into the calendar page presenter and the day view
 * holders. Whether these objects end up with the same bus instance depends on the providers
 * supplied.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthCalendarBottomSheetContent_MembersInjector implements MembersInjector<MonthCalendarBottomSheetContent> {
  // Fills the fields in a fixed order; a failing provider leaves the later fields unset.
  @Override
  public void injectMembers(MonthCalendarBottomSheetContent instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectCalendarPageBus(instance, calendarPageBusProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent.userDetails")
  public static void injectUserDetails(MonthCalendarBottomSheetContent instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent.clubFeatures")
  public static void injectClubFeatures(MonthCalendarBottomSheetContent instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent.dateFormatter")
  public static void injectDateFormatter(MonthCalendarBottomSheetContent instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  // Stores the bus reference exactly as given.
  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent.calendarPageBus")
  public static void injectCalendarPageBus(MonthCalendarBottomSheetContent instance,
      CalendarPageBus calendarPageBus) {
    instance.calendarPageBus = calendarPageBus;
  }

  // Fetched once per injectMembers() call, never at construction.
  private Provider<UserDetails> userDetailsProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<CalendarPageBus> calendarPageBusProvider;

  // Just records the providers; the content object is not touched until injectMembers() runs.
  public MonthCalendarBottomSheetContent_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<ClubFeatures> clubFeaturesProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<CalendarPageBus> calendarPageBusProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.calendarPageBusProvider = calendarPageBusProvider;
  }

}
