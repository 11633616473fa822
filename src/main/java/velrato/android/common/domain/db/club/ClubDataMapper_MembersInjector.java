/*
 * Fills the four dependency fields of an existing ClubDataMapper. The injector is built with one
 * provider per dependency; injectMembers resolves them in a fixed order and passes each result to
 * its own static setter. ClubDataMapper_Factory calls those public static setters in the same
 * order after constructing a mapper, so both ways of producing a mapper set the same fields.
 */
package velrato.android.common.domain.db.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.club.ClubJsonModelMapper;
import velrato.android.common.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.domain.url.PlatformUrl;
import velrato.android.common.presentation.image.loader.ImageLoader;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClubDataMapper_MembersInjector implements MembersInjector<ClubDataMapper> {
  /**
   * One provider per injected field; all four are final and assigned only in the constructor.
   */
  private final Provider<ClubJsonModelMapper> clubJsonModelMapperProvider;
  private final Provider<IClubPrefsDataMapper> clubPrefsDataMapperProvider;
  private final Provider<PlatformUrl> platformUrlProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the providers without resolving them; each is queried only when injectMembers runs.
   */
  public ClubDataMapper_MembersInjector(Provider<ClubJsonModelMapper> clubJsonModelMapperProvider, Provider<IClubPrefsDataMapper> clubPrefsDataMapperProvider, Provider<PlatformUrl> platformUrlProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.clubJsonModelMapperProvider = clubJsonModelMapperProvider;
    this.clubPrefsDataMapperProvider = clubPrefsDataMapperProvider;
    this.platformUrlProvider = platformUrlProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ClubDataMapper> create(Provider<ClubJsonModelMapper> clubJsonModelMapperProvider, Provider<IClubPrefsDataMapper> clubPrefsDataMapperProvider, Provider<PlatformUrl> platformUrlProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ClubDataMapper_MembersInjector(clubJsonModelMapperProvider, clubPrefsDataMapperProvider, platformUrlProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ClubDataMapper instance) {
    // Each provider is queried once per call, in this order; an exception from one stops the
    // sequence and leaves the remaining fields as they were.
    injectClubJsonModelMapper(instance, clubJsonModelMapperProvider.get());
    injectClubPrefsDataMapper(instance, clubPrefsDataMapperProvider.get());
    injectPlatformUrl(instance, platformUrlProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each setter writes one field directly with no null check, so the field must be accessible from
   * this package and a repeated call replaces the earlier value.
   */
  @InjectedFieldSignature("velrato.android.common.structure.domain.db.club.ClubDataMapper.clubJsonModelMapper")
  public static void injectClubJsonModelMapper(ClubDataMapper instance,
      ClubJsonModelMapper clubJsonModelMapper) {
    instance.clubJsonModelMapper = clubJsonModelMapper;
  }

  @InjectedFieldSignature("velrato.android.common.structure.domain.db.club.ClubDataMapper.clubPrefsDataMapper")
  public static void injectClubPrefsDataMapper(ClubDataMapper instance,
      IClubPrefsDataMapper clubPrefsDataMapper) {
    instance.clubPrefsDataMapper = clubPrefsDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.structure.domain.db.club.ClubDataMapper.platformUrl")
  public static void injectPlatformUrl(ClubDataMapper instance, PlatformUrl platformUrl) {
    instance.platformUrl = platformUrl;
  }

  @InjectedFieldSignature("velrato.android.common.structure.domain.db.club.ClubDataMapper.imageLoader")
  public static void injectImageLoader(ClubDataMapper instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
