/*
 * Sets the six injectable fields of an ImageInteractor: an Activity, a sync worker manager, a
 * permission requester, a user repository, a user data mapper and the user details. Each static
 * method assigns directly to the field on the given instance, so the fields must be visible in
 * this package and not final. injectMembers leaves the object unchanged, so a caller has to invoke
 * each static method itself for the fields to be filled. The methods do not depend on each other,
 * so they can run in any order, and a repeated call replaces the earlier value.
 */
package velrato.android.common.data.image;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.permission.PermissionRequester;

@QualifierMetadata
@DaggerGenerated
public final class ImageInteractor_MembersInjector implements MembersInjector<ImageInteractor> {
  @Override
  public void injectMembers(ImageInteractor instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Stores the given Activity on the interactor, which then keeps that screen object reachable for
   * as long as the interactor lives.
   */
  @InjectedFieldSignature("velrato.android.common.data.image.ImageInteractor.activity")
  public static void injectActivity(ImageInteractor instance, Activity activity) {
    instance.activity = activity;
  }

  @InjectedFieldSignature("velrato.android.common.data.image.ImageInteractor.syncWorkerManager")
  public static void injectSyncWorkerManager(ImageInteractor instance, SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  @InjectedFieldSignature("velrato.android.common.data.image.ImageInteractor.permissionRequester")
  public static void injectPermissionRequester(ImageInteractor instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  /**
   * The annotation text must name the real field, in package.Class.field form, for the field link
   * to stay correct.
   */
  @InjectedFieldSignature("velrato.android.common.data.image.ImageInteractor.userRepository")
  public static void injectUserRepository(ImageInteractor instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("velrato.android.common.data.image.ImageInteractor.userDataMapper")
  public static void injectUserDataMapper(ImageInteractor instance, UserDataMapper userDataMapper) {
    instance.userDataMapper = userDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.data.image.ImageInteractor.userDetails")
  public static void injectUserDetails(ImageInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
