/*
 * Supplies IClubPrefsDataMapper instances by taking a ClubPrefsDataMapper from its provider and
 * passing it to ApplicationModule.provideClubPrefsDataMapper on each get() call. The module either
 * returns its hook's mapper or falls back to that argument. Nothing is cached here, and a null
 * result from the module is rejected with a NullPointerException.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.prefs.ClubPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of type {@link IClubPrefsDataMapper} using the {@link
 * ApplicationModule#provideClubPrefsDataMapper(ClubPrefsDataMapper)}
 * method of a referenced {@link ApplicationModule}.
 */
public final class ApplicationModule_ProvideClubPrefsDataMapperFactory
    implements Factory<IClubPrefsDataMapper> {
  private final ApplicationModule module;

  private final Provider<ClubPrefsDataMapper> clubPrefsDataMapperProvider;

  public ApplicationModule_ProvideClubPrefsDataMapperFactory(
      ApplicationModule module, Provider<ClubPrefsDataMapper> clubPrefsDataMapperProvider) {
    // Assertion checks only, active only when assertions are enabled, so production code relies on
    // callers passing non-null values.
    assert module != null;
    this.module = module;
    assert clubPrefsDataMapperProvider != null;
    this.clubPrefsDataMapperProvider = clubPrefsDataMapperProvider;
  }

  @Override
  public IClubPrefsDataMapper get() {
    // The default mapper is resolved first and always built, even when the module's override makes
    // it unused.
    IClubPrefsDataMapper provided =
        module.provideClubPrefsDataMapper(clubPrefsDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IClubPrefsDataMapper> create(
      ApplicationModule module, Provider<ClubPrefsDataMapper> clubPrefsDataMapperProvider) {
    // Static shortcut for the constructor, taking the same two arguments.
    return new ApplicationModule_ProvideClubPrefsDataMapperFactory(
        module, clubPrefsDataMapperProvider);
  }
}
