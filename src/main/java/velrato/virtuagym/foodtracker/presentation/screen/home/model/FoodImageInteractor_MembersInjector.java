/*
 * Sets the imageApiRepository field of a FoodImageInteractor. FoodImageInteractor_Factory calls
 * this after the ImageInteractor_MembersInjector calls that fill the other fields.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.image.ImageApiRepository;

@QualifierMetadata
@DaggerGenerated
public final class FoodImageInteractor_MembersInjector implements MembersInjector<FoodImageInteractor> {
    @Override // dagger.MembersInjector
    public void injectMembers(FoodImageInteractor foodImageInteractor) {
        // Members are injected through the static method below.
    }

    /**
     * The argument is assigned directly, so null is stored as given, and after repeated calls the
     * last value remains.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor.imageApiRepository")
    public static void injectImageApiRepository(FoodImageInteractor foodImageInteractor, ImageApiRepository imageApiRepository) {
        foodImageInteractor.imageApiRepository = imageApiRepository;
    }
}
