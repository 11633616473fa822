/*
 * Dagger MembersInjector that writes the presenter's two injected fields from their providers.
 * Each injectMembers call asks both providers again, so whether instances are shared depends on
 * the providers it was created with.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;

import javax.inject.Provider;

public final class EditFoodPlanDialogPresenter_MembersInjector implements MembersInjector<EditFoodPlanDialogPresenter> {
  private final Provider<BodyMetricRepository> mBodyMetricRepositoryProvider;

  private final Provider<WeightConverter> mWeightConverterProvider;

  public EditFoodPlanDialogPresenter_MembersInjector(Provider<BodyMetricRepository> mBodyMetricRepositoryProvider, Provider<WeightConverter> mWeightConverterProvider) {  
    assert mBodyMetricRepositoryProvider != null;
    this.mBodyMetricRepositoryProvider = mBodyMetricRepositoryProvider;
    assert mWeightConverterProvider != null;
    this.mWeightConverterProvider = mWeightConverterProvider;
  }

  @Override
  public void injectMembers(EditFoodPlanDialogPresenter instance) {  
    // A null target is rejected with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment works because the presenter's fields are package-visible and this
    // class sits in the same package.
    instance.mBodyMetricRepository = mBodyMetricRepositoryProvider.get();
    instance.mWeightConverter = mWeightConverterProvider.get();
  }

  public static MembersInjector<EditFoodPlanDialogPresenter> create(Provider<BodyMetricRepository> mBodyMetricRepositoryProvider, Provider<WeightConverter> mWeightConverterProvider) {  
    return new EditFoodPlanDialogPresenter_MembersInjector(mBodyMetricRepositoryProvider, mWeightConverterProvider);
  }
}
