/*
 * Fills the fields of an already built FoodBarcodeCleanTask. The constructor stores the CleanTask
 * injector and a provider for the mapper. injectMembers rejects a null task, runs the base-class
 * injector, then assigns a mapper from the provider to the package-private field. This order means
 * fields declared in CleanTask are set before the subclass field.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;

import javax.inject.Provider;

public final class FoodBarcodeCleanTask_MembersInjector implements MembersInjector<FoodBarcodeCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<FoodBarcodeDataMapper> mFoodBarcodeDataMapperProvider;

    public FoodBarcodeCleanTask_MembersInjector(MembersInjector<CleanTask> supertypeInjector,
            Provider<FoodBarcodeDataMapper> mFoodBarcodeDataMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mFoodBarcodeDataMapperProvider != null;
        this.mFoodBarcodeDataMapperProvider = mFoodBarcodeDataMapperProvider;
    }

    @Override
    public void injectMembers(FoodBarcodeCleanTask instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Provider.get is called once per injected task, so each task receives whatever the
        // provider returns at that moment.
        instance.mFoodBarcodeDataMapper = mFoodBarcodeDataMapperProvider.get();
    }

    public static MembersInjector<FoodBarcodeCleanTask> create(MembersInjector<CleanTask> supertypeInjector,
            Provider<FoodBarcodeDataMapper> mFoodBarcodeDataMapperProvider) {
        return new FoodBarcodeCleanTask_MembersInjector(supertypeInjector, mFoodBarcodeDataMapperProvider);
    }
}
