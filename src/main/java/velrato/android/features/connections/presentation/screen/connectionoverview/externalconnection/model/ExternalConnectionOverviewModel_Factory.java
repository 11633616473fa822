/*
 * Builds an ExternalConnectionOverviewModel by calling its no-argument constructor and then
 * setting its Fitbit, LifeFitness and HealthConnect fields through the static setters of
 * ExternalConnectionOverviewModel_MembersInjector. Every get() creates a new model and asks each
 * of the three providers once.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.connections.domain.model.fitbit.Fitbit;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalConnectionOverviewModel_Factory implements Factory<ExternalConnectionOverviewModel> {
  private Provider<Fitbit> fitbitProvider;

  private Provider<LifeFitness> lifeFitnessProvider;

  private Provider<HealthConnect> healthConnectProvider;

  public ExternalConnectionOverviewModel_Factory(Provider<Fitbit> fitbitProvider,
      Provider<LifeFitness> lifeFitnessProvider, Provider<HealthConnect> healthConnectProvider) {
    this.fitbitProvider = fitbitProvider;
    this.lifeFitnessProvider = lifeFitnessProvider;
    this.healthConnectProvider = healthConnectProvider;
  }

  /**
   * The model takes no constructor arguments; its three dependencies are written afterwards in
   * get().
   */
  public static ExternalConnectionOverviewModel newInstance() {
    return new ExternalConnectionOverviewModel();
  }

  @Override
  public ExternalConnectionOverviewModel get() {
    // Unlike the presenter factories, there is no Lifecycle step; only these three setters run,
    // each writing a different field.
    ExternalConnectionOverviewModel instance = newInstance();
    ExternalConnectionOverviewModel_MembersInjector.setFitbit(instance, fitbitProvider.get());
    ExternalConnectionOverviewModel_MembersInjector.setLifeFitness(instance, lifeFitnessProvider.get());
    ExternalConnectionOverviewModel_MembersInjector.setHealthConnect(instance, healthConnectProvider.get());
    return instance;
  }
}
