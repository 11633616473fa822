/*
 * Creates ImageInteractor objects for Dagger: it calls the no-argument constructor, then sets six
 * fields one by one from the providers held here. The setting is done by the static inject methods
 * of ImageInteractor_MembersInjector, so this factory and that injector write the same fields. The
 * six dependencies are a user repository, a user data mapper, an image uploader, a sync worker
 * manager, a permission requester and an Activity.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.image.uploader.ImageUploaderInteractor;
import velrato.android.common.presentation.permission.PermissionRequester;

import javax.inject.Provider;

/**
 * <p>Automatically generated file. DO NOT MODIFY</p>
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageInteractor_Factory implements Factory<ImageInteractor> {
  /**
   * Each provider is queried only inside get(), once per created instance; building the factory
   * resolves nothing.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  private Provider<ImageUploaderInteractor> imageUploaderInteractorProvider;

  private Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private Provider<PermissionRequester> permissionRequesterProvider;

  /**
   * Supplies the Activity given to the interactor, which is set last in get().
   */
  private Provider<Activity> activityProvider;

  public ImageInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
    Provider<UserDataMapper> userDataMapperProvider,
    Provider<ImageUploaderInteractor> imageUploaderInteractorProvider,
    Provider<SyncWorkerManager> syncWorkerManagerProvider,
    Provider<PermissionRequester> permissionRequesterProvider,
    Provider<Activity> activityProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.imageUploaderInteractorProvider = imageUploaderInteractorProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageInteractor get() {
    // The instance has no dependencies until the six inject calls below have run.
    ImageInteractor instance = newInstance();
    // Fields are set in the same order as ImageInteractor_MembersInjector.injectMembers:
    // repository, mapper, uploader, sync manager, permission requester, Activity.
    ImageInteractor_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ImageInteractor_MembersInjector.injectUserDataMapper(instance, userDataMapperProvider.get());
    ImageInteractor_MembersInjector.injectImageUploaderInteractor(instance, imageUploaderInteractorProvider.get());
    ImageInteractor_MembersInjector.injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    ImageInteractor_MembersInjector.injectPermissionRequester(instance, permissionRequesterProvider.get());
    ImageInteractor_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so the returned interactor has all six injected fields unset until
   * get() or the members injector fills them.
   */
  public static ImageInteractor newInstance() {
    return new ImageInteractor();
  }
}
