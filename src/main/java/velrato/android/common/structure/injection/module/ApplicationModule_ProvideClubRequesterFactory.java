/*
 * Supplies IClubRequester instances: each get() resolves a ClubRequester from its provider and
 * lets ApplicationModule.provideClubRequester choose between its override hook and that default.
 * No result is cached, and null is refused with a NullPointerException.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.api.club.requester.ClubRequester;
import velrato.android.common.structure.domain.api.club.requester.IClubRequester;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of type {@link IClubRequester} using the {@link
 * ApplicationModule#provideClubRequester(ClubRequester)} method of a
 * referenced {@link ApplicationModule}.
 */
public final class ApplicationModule_ProvideClubRequesterFactory
    implements Factory<IClubRequester> {
  private final ApplicationModule module;

  private final Provider<ClubRequester> clubRequesterProvider;

  public ApplicationModule_ProvideClubRequesterFactory(
      ApplicationModule module, Provider<ClubRequester> clubRequesterProvider) {
    // Effective only when assertions are enabled; otherwise nulls pass and fail later in get().
    assert module != null;
    this.module = module;
    assert clubRequesterProvider != null;
    this.clubRequesterProvider = clubRequesterProvider;
  }

  @Override
  public IClubRequester get() {
    // The provider is consulted first, so a ClubRequester is constructed on every call regardless
    // of the module's choice.
    IClubRequester provided =
        module.provideClubRequester(clubRequesterProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IClubRequester> create(
      ApplicationModule module, Provider<ClubRequester> clubRequesterProvider) {
    // Static factory that just calls the constructor.
    return new ApplicationModule_ProvideClubRequesterFactory(module, clubRequesterProvider);
  }
}
