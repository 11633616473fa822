/*
 * Sets the six dependency fields of an ImageInteractor that already exists. injectMembers pulls
 * one value from each provider and passes it to a matching static method, and each static method
 * writes one field directly. ImageInteractor_Factory calls the same static methods after building
 * an instance, so both paths write identical fields.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.image.uploader.ImageUploaderInteractor;
import velrato.android.common.presentation.permission.PermissionRequester;

/**
 * <p>Automatically generated file. DO NOT MODIFY</p>
 */
@DaggerGenerated
@QualifierMetadata
public final class ImageInteractor_MembersInjector implements MembersInjector<ImageInteractor> {
  /**
   * Each provider is read once per injectMembers call, so a provider that returns new objects
   * gives each injected instance its own copy.
   */
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<UserDataMapper> userDataMapperProvider;

  private final javax.inject.Provider<ImageUploaderInteractor> imageUploaderInteractorProvider;

  private final javax.inject.Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private final javax.inject.Provider<PermissionRequester> permissionRequesterProvider;

  private final javax.inject.Provider<Activity> activityProvider;

  /**
   * Providers are stored as passed; nothing is checked or resolved until injectMembers runs.
   */
  public ImageInteractor_MembersInjector(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<UserDataMapper> userDataMapperProvider,
      javax.inject.Provider<ImageUploaderInteractor> imageUploaderInteractorProvider,
      javax.inject.Provider<SyncWorkerManager> syncWorkerManagerProvider,
      javax.inject.Provider<PermissionRequester> permissionRequesterProvider,
      javax.inject.Provider<Activity> activityProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.imageUploaderInteractorProvider = imageUploaderInteractorProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(ImageInteractor instance) {
    // Writes the fields in a fixed order: repository, mapper, uploader, sync manager, permission
    // requester, Activity. If a provider throws, the fields that come later in this order are not
    // set.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserDataMapper(instance, userDataMapperProvider.get());
    injectImageUploaderInteractor(instance, imageUploaderInteractorProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectPermissionRequester(instance, permissionRequesterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * The annotation names the field this method writes. Because the method assigns
   * instance.userRepository directly from another class, that field must not be private in
   * ImageInteractor.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.ImageInteractor.userRepository")
  public static void injectUserRepository(ImageInteractor instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Writes userDataMapper directly, with no null check, so a null from the provider ends up stored
   * in the field.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.ImageInteractor.userDataMapper")
  public static void injectUserDataMapper(ImageInteractor instance, UserDataMapper userDataMapper) {
    instance.userDataMapper = userDataMapper;
  }

  /**
   * Writes imageUploaderInteractor directly; calling it again replaces whatever value the field
   * held before.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.ImageInteractor.imageUploaderInteractor")
  public static void injectImageUploaderInteractor(ImageInteractor instance,
      ImageUploaderInteractor imageUploaderInteractor) {
    instance.imageUploaderInteractor = imageUploaderInteractor;
  }

  /**
   * Writes syncWorkerManager directly; ImageInteractor_Factory also calls this method right after
   * construction.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.ImageInteractor.syncWorkerManager")
  public static void injectSyncWorkerManager(ImageInteractor instance,
      SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  /**
   * Writes permissionRequester directly, with no checks and no other side effects.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.ImageInteractor.permissionRequester")
  public static void injectPermissionRequester(ImageInteractor instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  /**
   * Runs last in injectMembers, so the Activity is stored only after the other five fields are
   * set.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.ImageInteractor.activity")
  public static void injectActivity(ImageInteractor instance, Activity activity) {
    instance.activity = activity;
  }
}
