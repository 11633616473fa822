/*
 * Fills the three injected fields of a BodyMetricDefinitionSelector from one Provider each. The
 * providers are stored at construction, and injectMembers assigns a fresh provider result to each
 * package-visible field.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

public final class BodyMetricDefinitionSelector_MembersInjector implements MembersInjector<BodyMetricDefinitionSelector> {
  private final Provider<BodyMetricDefinitionRepository> mRepositoryProvider;
  private final Provider<BodyMetricDefinitionDataMapper> mDataMapperProvider;
  private final Provider<UserDetails> mUserDetailsProvider;

  public BodyMetricDefinitionSelector_MembersInjector(
      Provider<BodyMetricDefinitionRepository> mRepositoryProvider, 
      Provider<BodyMetricDefinitionDataMapper> mDataMapperProvider, 
      Provider<UserDetails> mUserDetailsProvider) {
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionSelector instance) {
    // A null target fails fast with a clear message instead of on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct assignments need the selector's fields to be package-private in the same
    // package. Every field is set in every call, so injecting twice replaces all three.
    instance.mRepository = mRepositoryProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionSelector> create(
      Provider<BodyMetricDefinitionRepository> mRepositoryProvider, 
      Provider<BodyMetricDefinitionDataMapper> mDataMapperProvider, 
      Provider<UserDetails> mUserDetailsProvider) {
    return new BodyMetricDefinitionSelector_MembersInjector(mRepositoryProvider, mDataMapperProvider, mUserDetailsProvider);
  }
}
