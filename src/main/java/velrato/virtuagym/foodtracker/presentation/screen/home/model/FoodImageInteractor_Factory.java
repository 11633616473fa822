/*
 * Produces FoodImageInteractor objects with seven dependencies. get() creates the interactor with
 * its no-argument constructor, then sets six fields through ImageInteractor_MembersInjector and
 * the image API repository through FoodImageInteractor_MembersInjector. Passing a
 * FoodImageInteractor to the ImageInteractor_MembersInjector methods requires it to be assignable
 * to their target parameter type. Each call to get() gives a new interactor.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.image.ImageInteractor_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.image.ImageApiRepository;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.permission.PermissionRequester;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FoodImageInteractor_Factory implements Factory<FoodImageInteractor> {
    /**
     * The Activity also comes from a Provider, so each interactor holds whichever Activity that
     * Provider returns at the moment get() runs.
     */
    private Provider<Activity> activity;
    private Provider<ImageApiRepository> imageApiRepository;
    private Provider<PermissionRequester> permissionRequester;
    private Provider<SyncWorkerManager> syncWorkerManager;
    private Provider<UserDataMapper> userDataMapper;
    private Provider<UserDetails> userDetails;
    private Provider<UserRepository> userRepository;

    public FoodImageInteractor_Factory(Provider<Activity> activity,
            Provider<ImageApiRepository> imageApiRepository,
            Provider<PermissionRequester> permissionRequester,
            Provider<SyncWorkerManager> syncWorkerManager, Provider<UserDataMapper> userDataMapper,
            Provider<UserDetails> userDetails, Provider<UserRepository> userRepository) {
        this.activity = activity;
        this.imageApiRepository = imageApiRepository;
        this.permissionRequester = permissionRequester;
        this.syncWorkerManager = syncWorkerManager;
        this.userDataMapper = userDataMapper;
        this.userDetails = userDetails;
        this.userRepository = userRepository;
    }

    @Override // javax.inject.Provider
    public FoodImageInteractor get() {
        // All six ImageInteractor_MembersInjector calls run before the
        // FoodImageInteractor_MembersInjector call, so imageApiRepository is the last field set,
        // and a Provider that throws earlier leaves it unset.
        FoodImageInteractor instance = newInstance();
        ImageInteractor_MembersInjector.injectUserRepository(instance, this.userRepository.get());
        ImageInteractor_MembersInjector.injectUserDataMapper(instance, this.userDataMapper.get());
        ImageInteractor_MembersInjector.injectSyncWorkerManager(instance, this.syncWorkerManager.get());
        ImageInteractor_MembersInjector.injectPermissionRequester(instance, this.permissionRequester.get());
        ImageInteractor_MembersInjector.injectActivity(instance, this.activity.get());
        ImageInteractor_MembersInjector.injectUserDetails(instance, this.userDetails.get());
        FoodImageInteractor_MembersInjector.injectImageApiRepository(instance, this.imageApiRepository.get());
        return instance;
    }

    /**
     * Returns an interactor with none of the seven fields set.
     */
    public static FoodImageInteractor newInstance() {
        return new FoodImageInteractor();
    }
}
