/*
 * Fills the seven @Inject fields of a ProgressTrackerGraphModel, one provider per field. The
 * model's factory calls injectMembers right after construction. From then on the model can use its
 * repository, mappers, converter, selectors and membership status. Each field receives whatever
 * its provider returns at that moment. This class holds only the providers, never the values.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricDefinitionSelector;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;

import javax.inject.Provider;

public final class ProgressTrackerGraphModel_MembersInjector implements MembersInjector<ProgressTrackerGraphModel> {
  private final Provider<BodyMetricRepository> mBodyMetricRepositoryProvider;
  private final Provider<BodyMetricMapper> mBodyMetricMapperProvider;
  private final Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider;
  private final Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider;
  private final Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider;
  private final Provider<TimeFrameSelector> mTimeFrameSelectorProvider;
  private final Provider<UserMembershipStatus> mUserMembershipStatusProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
   * surfaces as a NullPointerException on the first injectMembers call.
   */
  public ProgressTrackerGraphModel_MembersInjector(Provider<BodyMetricRepository> mBodyMetricRepositoryProvider, Provider<BodyMetricMapper> mBodyMetricMapperProvider, Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider, Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider, Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider, Provider<TimeFrameSelector> mTimeFrameSelectorProvider, Provider<UserMembershipStatus> mUserMembershipStatusProvider) {  
    assert mBodyMetricRepositoryProvider != null;
    this.mBodyMetricRepositoryProvider = mBodyMetricRepositoryProvider;
    assert mBodyMetricMapperProvider != null;
    this.mBodyMetricMapperProvider = mBodyMetricMapperProvider;
    assert mBodyMetricDataMapperProvider != null;
    this.mBodyMetricDataMapperProvider = mBodyMetricDataMapperProvider;
    assert mBodyMetricUnitSystemConverterProvider != null;
    this.mBodyMetricUnitSystemConverterProvider = mBodyMetricUnitSystemConverterProvider;
    assert mBodyMetricDefinitionSelectorProvider != null;
    this.mBodyMetricDefinitionSelectorProvider = mBodyMetricDefinitionSelectorProvider;
    assert mTimeFrameSelectorProvider != null;
    this.mTimeFrameSelectorProvider = mTimeFrameSelectorProvider;
    assert mUserMembershipStatusProvider != null;
    this.mUserMembershipStatusProvider = mUserMembershipStatusProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerGraphModel instance) {  
    // A null model fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay visible within the package. Making one
    // private stops this line from compiling.
    instance.mBodyMetricRepository = mBodyMetricRepositoryProvider.get();
    instance.mBodyMetricMapper = mBodyMetricMapperProvider.get();
    instance.mBodyMetricDataMapper = mBodyMetricDataMapperProvider.get();
    instance.mBodyMetricUnitSystemConverter = mBodyMetricUnitSystemConverterProvider.get();
    instance.mBodyMetricDefinitionSelector = mBodyMetricDefinitionSelectorProvider.get();
    instance.mTimeFrameSelector = mTimeFrameSelectorProvider.get();
    // The model keeps this reference and compares it with UserMembershipStatus.PRO by identity.
    // The value set here therefore decides isSelectedBodyMetricProOnlyWhileUserIsNot for that
    // model's whole life.
    instance.mUserMembershipStatus = mUserMembershipStatusProvider.get();
  }

  /**
   * Static entry point that builds a new injector around the given providers. Two calls give two
   * independent injectors.
   */
  public static MembersInjector<ProgressTrackerGraphModel> create(Provider<BodyMetricRepository> mBodyMetricRepositoryProvider, Provider<BodyMetricMapper> mBodyMetricMapperProvider, Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider, Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider, Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider, Provider<TimeFrameSelector> mTimeFrameSelectorProvider, Provider<UserMembershipStatus> mUserMembershipStatusProvider) {  
    return new ProgressTrackerGraphModel_MembersInjector(mBodyMetricRepositoryProvider, mBodyMetricMapperProvider, mBodyMetricDataMapperProvider, mBodyMetricUnitSystemConverterProvider, mBodyMetricDefinitionSelectorProvider, mTimeFrameSelectorProvider, mUserMembershipStatusProvider);
  }
}
