/*
 * Fills eight dependency fields of an existing NeoHealthOnyxSettingsActivity: two branding colors,
 * user details, club features, the settings presenter, a date formatter, a dialog factory and the
 * Onyx SE object. injectMembers reads each provider once per call and hands the value to a static
 * setter that assigns the activity field directly. Because the activity is never constructed here,
 * its fields hold injected values only after injectMembers or the individual setters have run on
 * it.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter.NeoHealthOnyxSettingsPresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeoHealthOnyxSettingsActivity_MembersInjector implements MembersInjector<NeoHealthOnyxSettingsActivity> {
  // Runs the eight setters in a fixed order, colors first and the Onyx SE last; fields already set
  // are overwritten, and an exception from a provider leaves the later fields untouched.
  @Override
  public void injectMembers(NeoHealthOnyxSettingsActivity instance) {
    injectAccentColor(instance, accentColorProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    // presenterProvider.get runs once per injectMembers call, so injecting the same activity twice
    // replaces its presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
  }

  private final Provider<AccentColor> accentColorProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<ClubFeatures> clubFeaturesProvider;

  private final Provider<NeoHealthOnyxSettingsPresenter> presenterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;

  // Only stores the providers; no value is fetched until injectMembers runs.
  public NeoHealthOnyxSettingsActivity_MembersInjector(Provider<AccentColor> accentColorProvider,
      Provider<PrimaryColor> primaryColorProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<NeoHealthOnyxSettingsPresenter> presenterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider) {
    this.accentColorProvider = accentColorProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.presenterProvider = presenterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
  }

  // Each static setter assigns one activity field directly, so the field must be reachable from
  // this package; a null argument leaves the field null.
  public static void injectAccentColor(NeoHealthOnyxSettingsActivity instance,
      AccentColor accentColor) {
    instance.accentColor = accentColor;
  }

  public static void injectPrimaryColor(NeoHealthOnyxSettingsActivity instance,
      PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }

  public static void injectUserDetails(NeoHealthOnyxSettingsActivity instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectClubFeatures(NeoHealthOnyxSettingsActivity instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  // Assigns the presenter the activity works with; whether it already holds its own dependencies
  // depends on what presenterProvider returns.
  public static void injectPresenter(NeoHealthOnyxSettingsActivity instance,
      NeoHealthOnyxSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateFormatter(NeoHealthOnyxSettingsActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectDialogFactory(NeoHealthOnyxSettingsActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  // The activity receives only the SE variant, while the presenter is given both the SE object and
  // the plain Onyx object.
  public static void injectNeoHealthOnyxSe(NeoHealthOnyxSettingsActivity instance,
      NeoHealthOnyxSe neoHealthOnyxSe) {
    instance.neoHealthOnyxSe = neoHealthOnyxSe;
  }
}
