/*
 * Fills the six injected fields of a BaseProgressTrackerModel from one Provider per dependency. It
 * is created with all six providers through create or the constructor. injectMembers then pulls a
 * value from each provider and assigns it straight to the package-visible field. Whether the model
 * shares instances with other objects depends on what each provider returns.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

import javax.inject.Provider;

public final class BaseProgressTrackerModel_MembersInjector implements MembersInjector<BaseProgressTrackerModel> {
  /**
   * Each provider is queried once per injectMembers call, never at construction time.
   */
  private final Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider;
  private final Provider<BodyMetricFactory> mBodyMetricFactoryProvider;
  private final Provider<BodyMetricDefinitionRepository> mBodyMetricDefinitionRepositoryProvider;
  private final Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider;
  private final Provider<BodyMetricDefinitionTracker> mBodyMetricDefinitionTrackerProvider;
  private final Provider<UserDetails> mUserDetailsProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * fails later inside injectMembers.
   */
  public BaseProgressTrackerModel_MembersInjector(
      Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider, 
      Provider<BodyMetricFactory> mBodyMetricFactoryProvider, 
      Provider<BodyMetricDefinitionRepository> mBodyMetricDefinitionRepositoryProvider, 
      Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider, 
      Provider<BodyMetricDefinitionTracker> mBodyMetricDefinitionTrackerProvider, 
      Provider<UserDetails> mUserDetailsProvider) {
    assert mBodyMetricDataMapperProvider != null;
    this.mBodyMetricDataMapperProvider = mBodyMetricDataMapperProvider;
    assert mBodyMetricFactoryProvider != null;
    this.mBodyMetricFactoryProvider = mBodyMetricFactoryProvider;
    assert mBodyMetricDefinitionRepositoryProvider != null;
    this.mBodyMetricDefinitionRepositoryProvider = mBodyMetricDefinitionRepositoryProvider;
    assert mBodyMetricDefinitionSelectorProvider != null;
    this.mBodyMetricDefinitionSelectorProvider = mBodyMetricDefinitionSelectorProvider;
    assert mBodyMetricDefinitionTrackerProvider != null;
    this.mBodyMetricDefinitionTrackerProvider = mBodyMetricDefinitionTrackerProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(BaseProgressTrackerModel instance) {
    // A null target fails immediately with a descriptive NullPointerException instead of on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which needs them to be package-private in the same package
    // as BaseProgressTrackerModel. Making any of them private would break this assignment.
    instance.mBodyMetricDataMapper = mBodyMetricDataMapperProvider.get();
    instance.mBodyMetricFactory = mBodyMetricFactoryProvider.get();
    instance.mBodyMetricDefinitionRepository = mBodyMetricDefinitionRepositoryProvider.get();
    instance.mBodyMetricDefinitionSelector = mBodyMetricDefinitionSelectorProvider.get();
    instance.mBodyMetricDefinitionTracker = mBodyMetricDefinitionTrackerProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  /**
   * The parameter order must match the constructor exactly, because all six arguments are passed
   * through positionally.
   */
  public static MembersInjector<BaseProgressTrackerModel> create(
      Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider, 
      Provider<BodyMetricFactory> mBodyMetricFactoryProvider, 
      Provider<BodyMetricDefinitionRepository> mBodyMetricDefinitionRepositoryProvider, 
      Provider<BodyMetricDefinitionSelector> mBodyMetricDefinitionSelectorProvider, 
      Provider<BodyMetricDefinitionTracker> mBodyMetricDefinitionTrackerProvider, 
      Provider<UserDetails> mUserDetailsProvider) {
    return new BaseProgressTrackerModel_MembersInjector(mBodyMetricDataMapperProvider, mBodyMetricFactoryProvider, mBodyMetricDefinitionRepositoryProvider, mBodyMetricDefinitionSelectorProvider, mBodyMetricDefinitionTrackerProvider, mUserDetailsProvider);
  }
}
