/*
 * Makes HealthConnect objects: get() runs the no-argument constructor through newInstance() and
 * then injects an Android Context, club features, user details and a resource retriever, in that
 * order, via HealthConnect_MembersInjector. Every call queries all four providers and returns a
 * new instance, and the factory keeps no reference to the objects it built.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthConnect_Factory implements Factory<HealthConnect> {
  private Provider<Context> contextProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public HealthConnect_Factory(Provider<Context> contextProvider,
      Provider<ClubFeatures> clubFeaturesProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public HealthConnect get() {
    // The constructor runs before any of the four fields is set, so HealthConnect cannot use
    // context or its other dependencies while it is being built. A throwing provider aborts get()
    // without returning the object.
    HealthConnect instance = newInstance();
    HealthConnect_MembersInjector.injectContext(instance, contextProvider.get());
    HealthConnect_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    HealthConnect_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    HealthConnect_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  public static HealthConnect newInstance() {
    return new HealthConnect();
  }
}
