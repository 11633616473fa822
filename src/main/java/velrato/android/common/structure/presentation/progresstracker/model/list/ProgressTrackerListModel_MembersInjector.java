/*
 * Fills the five injected fields of a ProgressTrackerListModel, keeping one Provider per field and
 * asking each for a value every time injectMembers runs. The fields are written directly, which
 * works because they are package-private and this class is in the same package.
 */
package velrato.android.common.structure.presentation.progresstracker.model.list;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricDefinitionSelector;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricSelector;

import javax.inject.Provider;

/**
 * <p>Injects members into instances of {@link ProgressTrackerListModel}<p>
 */
public final class ProgressTrackerListModel_MembersInjector implements MembersInjector<ProgressTrackerListModel> {
  private final Provider<BodyMetricRepository> mBodyMetricRepositoryProvider;
  private final Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider;
  private final Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider;
  private final Provider<BodyMetricSelector> mBodyMetricSelectorProvider;
  private final Provider<UserMembershipStatus> mUserMembershipStatusProvider;

  /**
   * The parameter order puts the definition selector provider before the body metric selector
   * provider, unlike the model's field order, so callers of this constructor and of create must
   * pass them in this order.
   */
  public ProgressTrackerListModel_MembersInjector(Provider<BodyMetricRepository> mBodyMetricRepositoryProvider, Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider, Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider, Provider<BodyMetricSelector> mBodyMetricSelectorProvider, Provider<UserMembershipStatus> mUserMembershipStatusProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // only fails when injectMembers calls get on it.
    assert mBodyMetricRepositoryProvider != null;
    this.mBodyMetricRepositoryProvider = mBodyMetricRepositoryProvider;
    assert mBodyMetricDataMapperProvider != null;
    this.mBodyMetricDataMapperProvider = mBodyMetricDataMapperProvider;
    assert mBodyMetricDefinitionSelectorProvider != null;
    this.mBodyMetricDefinitionSelectorProvider = mBodyMetricDefinitionSelectorProvider;
    assert mBodyMetricSelectorProvider != null;
    this.mBodyMetricSelectorProvider = mBodyMetricSelectorProvider;
    assert mUserMembershipStatusProvider != null;
    this.mUserMembershipStatusProvider = mUserMembershipStatusProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerListModel instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call decides whether the field receives a shared or a new object; injecting the
    // same instance twice replaces all five fields.
    instance.mBodyMetricRepository = mBodyMetricRepositoryProvider.get();
    instance.mBodyMetricDataMapper = mBodyMetricDataMapperProvider.get();
    instance.mBodyMetricDefinitionSelector = mBodyMetricDefinitionSelectorProvider.get();
    instance.mBodyMetricSelector = mBodyMetricSelectorProvider.get();
    instance.mUserMembershipStatus = mUserMembershipStatusProvider.get();
  }

  /**
   * Static entry point that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<ProgressTrackerListModel> create(Provider<BodyMetricRepository> mBodyMetricRepositoryProvider, Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider, Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider, Provider<BodyMetricSelector> mBodyMetricSelectorProvider, Provider<UserMembershipStatus> mUserMembershipStatusProvider) {  
      return new ProgressTrackerListModel_MembersInjector(mBodyMetricRepositoryProvider, mBodyMetricDataMapperProvider, mBodyMetricDefinitionSelectorProvider, mBodyMetricSelectorProvider, mUserMembershipStatusProvider);
  }
}
