/*
 * Fills the package-private mFoodBarcodeMapper field of a FoodBarcodeRepository from a Provider.
 * The repository's Dagger factory calls this on every new instance before handing it out.
 */
package velrato.android.common.structure.domain.db.foodbarcode;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

import javax.inject.Provider;

public final class FoodBarcodeRepository_MembersInjector implements MembersInjector<FoodBarcodeRepository> {

    private final Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider;

    public FoodBarcodeRepository_MembersInjector(Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider) {
        assert mFoodBarcodeMapperProvider != null;
        this.mFoodBarcodeMapperProvider = mFoodBarcodeMapperProvider;
    }

    @Override
    public void injectMembers(FoodBarcodeRepository instance) {
        // Fails at once on null rather than at the field write below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls the provider on every injection, so whether repositories share one mapper depends
        // on that provider's binding.
        instance.mFoodBarcodeMapper = mFoodBarcodeMapperProvider.get();
    }

    public static MembersInjector<FoodBarcodeRepository> create(Provider<FoodBarcodeMapper> mFoodBarcodeMapperProvider) {
        return new FoodBarcodeRepository_MembersInjector(mFoodBarcodeMapperProvider);
    }
}
