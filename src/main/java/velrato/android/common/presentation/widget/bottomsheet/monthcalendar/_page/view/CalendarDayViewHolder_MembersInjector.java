/*
 * Gives an existing CalendarDayViewHolder its four dependencies: an Android Context, user details,
 * a PrimaryColor and the CalendarPageBus. The holder is built elsewhere and passed to
 * injectMembers(), which asks each stored provider for a value and writes it through the matching
 * static setter. The setters can also be used alone with values the caller already has. Each
 * holder injected by the same injector starts a fresh round of provider calls.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDayViewHolder_MembersInjector implements MembersInjector<CalendarDayViewHolder> {
  // Keeps the providers only; no value is fetched here.
  public CalendarDayViewHolder_MembersInjector(Provider<Context> contextProvider,
      Provider<UserDetails> userDetailsProvider, Provider<PrimaryColor> primaryColorProvider,
      Provider<CalendarPageBus> calendarPageBusProvider) {
    this.contextProvider = contextProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.calendarPageBusProvider = calendarPageBusProvider;
  }

  // Static form of the constructor, returning the MembersInjector interface.
  public static MembersInjector<CalendarDayViewHolder> create(Provider<Context> contextProvider,
      Provider<UserDetails> userDetailsProvider, Provider<PrimaryColor> primaryColorProvider,
      Provider<CalendarPageBus> calendarPageBusProvider) {
    return new CalendarDayViewHolder_MembersInjector(contextProvider, userDetailsProvider, primaryColorProvider, calendarPageBusProvider);
  }

  @Override
  public void injectMembers(CalendarDayViewHolder instance) {
    // The Context comes first; the four assignments do not depend on each other, so the order
    // matters only when a provider fails partway through.
    injectContext(instance, contextProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
    injectCalendarPageBus(instance, calendarPageBusProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarDayViewHolder.context")
  public static void injectContext(CalendarDayViewHolder instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarDayViewHolder.userDetails")
  public static void injectUserDetails(CalendarDayViewHolder instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarDayViewHolder.primaryColor")
  public static void injectPrimaryColor(CalendarDayViewHolder instance, PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }

  // Writes the holder field named bus, as recorded in the annotation, not a field named after the
  // method.
  @InjectedFieldSignature("velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarDayViewHolder.bus")
  public static void injectCalendarPageBus(CalendarDayViewHolder instance, CalendarPageBus bus) {
    instance.bus = bus;
  }

  // Stored for the injector's lifetime and asked once per injected holder.
  private Provider<Context> contextProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<PrimaryColor> primaryColorProvider;

  private Provider<CalendarPageBus> calendarPageBusProvider;
}
