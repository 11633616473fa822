/*
 * Supplies the four injected fields of a HealthConnect built outside its factory. injectMembers
 * takes one value from each provider and hands it to a static setter. HealthConnect_Factory.get()
 * calls the same setters directly, so on both paths the fields are written in the order context,
 * clubFeatures, userDetails, resourceRetriever.
 */
package velrato.android.features.connections.domain.model.healthconnect;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HealthConnect_MembersInjector implements MembersInjector<HealthConnect> {
  private Provider<Context> contextProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public HealthConnect_MembersInjector(Provider<Context> contextProvider,
      Provider<ClubFeatures> clubFeaturesProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public void injectMembers(HealthConnect instance) {
    // Values are fetched one by one right before use. An exception from a later provider leaves
    // the earlier fields already replaced on the caller's object.
    injectContext(instance, contextProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  /**
   * Stores the Context reference in the field as is; the setter neither copies it nor checks it
   * for null.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnect.context")
  public static void injectContext(HealthConnect instance, Context context) {
    instance.context = context;
  }

  /**
   * Fitbit's own injector also receives the ClubFeatures, UserDetails and ResourceRetriever types;
   * whether both get the same objects depends on the providers given.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnect.clubFeatures")
  public static void injectClubFeatures(HealthConnect instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnect.userDetails")
  public static void injectUserDetails(HealthConnect instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.healthconnect.HealthConnect.resourceRetriever")
  public static void injectResourceRetriever(HealthConnect instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
