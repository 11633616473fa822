/*
 * Assembles ClubDataMapper objects that need four collaborators: a JSON model mapper, a club
 * preferences mapper, a platform URL and an image loader. The factory keeps one provider per
 * collaborator; get() builds an empty mapper and then resolves each provider in turn, handing the
 * results to the static setters of ClubDataMapper_MembersInjector. create is a static shortcut
 * taking the same four providers as the constructor.
 */
package velrato.android.common.domain.db.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.model.club.ClubJsonModelMapper;
import velrato.android.common.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.domain.url.PlatformUrl;
import velrato.android.common.presentation.image.loader.ImageLoader;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubDataMapper_Factory implements Factory<ClubDataMapper> {
  private Provider<ClubJsonModelMapper> clubJsonModelMapperProvider;

  private Provider<IClubPrefsDataMapper> clubPrefsDataMapperProvider;

  private Provider<PlatformUrl> platformUrlProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Providers are stored as given; none is resolved here, so building the factory creates no
   * collaborator.
   */
  public ClubDataMapper_Factory(Provider<ClubJsonModelMapper> clubJsonModelMapperProvider,
      Provider<IClubPrefsDataMapper> clubPrefsDataMapperProvider,
      Provider<PlatformUrl> platformUrlProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.clubJsonModelMapperProvider = clubJsonModelMapperProvider;
    this.clubPrefsDataMapperProvider = clubPrefsDataMapperProvider;
    this.platformUrlProvider = platformUrlProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ClubDataMapper_Factory create(
      Provider<ClubJsonModelMapper> clubJsonModelMapperProvider,
      Provider<IClubPrefsDataMapper> clubPrefsDataMapperProvider,
      Provider<PlatformUrl> platformUrlProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ClubDataMapper_Factory(clubJsonModelMapperProvider, clubPrefsDataMapperProvider,
        platformUrlProvider, imageLoaderProvider);
  }

  @Override
  public ClubDataMapper get() {
    // The mapper starts empty; its fields stay unset until the four setter calls below finish.
    ClubDataMapper instance = newInstance();
    // Injection order is fixed: JSON mapper, preferences mapper, URL, image loader; if one
    // provider throws, the later fields stay unset and no mapper is returned.
    ClubDataMapper_MembersInjector.injectClubJsonModelMapper(instance, clubJsonModelMapperProvider.get());
    ClubDataMapper_MembersInjector.injectClubPrefsDataMapper(instance, clubPrefsDataMapperProvider.get());
    ClubDataMapper_MembersInjector.injectPlatformUrl(instance, platformUrlProvider.get());
    ClubDataMapper_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ClubDataMapper newInstance() {
    return new ClubDataMapper();
  }
}
