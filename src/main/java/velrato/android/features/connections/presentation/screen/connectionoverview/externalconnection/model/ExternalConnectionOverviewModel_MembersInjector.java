/*
 * Writes the Fitbit, HealthConnect and LifeFitness dependencies into an existing
 * ExternalConnectionOverviewModel through direct field assignment. injectMembers asks each stored
 * provider once and hands the result to a static setter, and the model's factory calls the same
 * setters, so both paths write the fields the same way.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.features.connections.domain.model.fitbit.Fitbit;
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect;
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExternalConnectionOverviewModel_MembersInjector implements MembersInjector<ExternalConnectionOverviewModel> {
  private final Provider<Fitbit> fitbitProvider;
  private final Provider<HealthConnect> healthConnectProvider;
  private final Provider<LifeFitness> lifeFitnessProvider;

  /**
   * Takes the providers in alphabetical order by type (Fitbit, HealthConnect, LifeFitness), unlike
   * the factory; distinct Provider types make a wrong order a compile error.
   */
  public ExternalConnectionOverviewModel_MembersInjector(Provider<Fitbit> fitbitProvider, Provider<HealthConnect> healthConnectProvider, Provider<LifeFitness> lifeFitnessProvider) {
    this.fitbitProvider = fitbitProvider;
    this.healthConnectProvider = healthConnectProvider;
    this.lifeFitnessProvider = lifeFitnessProvider;
  }

  public static MembersInjector<ExternalConnectionOverviewModel> create(Provider<Fitbit> fitbitProvider, Provider<HealthConnect> healthConnectProvider, Provider<LifeFitness> lifeFitnessProvider) {
    return new ExternalConnectionOverviewModel_MembersInjector(fitbitProvider, healthConnectProvider, lifeFitnessProvider);
  }

  /**
   * Each call asks all three providers again and overwrites the fields, so repeated injection
   * replaces earlier values.
   */
  @Override
  public void injectMembers(ExternalConnectionOverviewModel instance) {
    setFitbit(instance, fitbitProvider.get());
    setHealthConnect(instance, healthConnectProvider.get());
    setLifeFitness(instance, lifeFitnessProvider.get());
  }

  /**
   * Assigns the field directly, which requires the model's field to be visible within this
   * package; InjectedFieldSignature names the field being written.
   */
  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel.fitbit")
  public static void setFitbit(ExternalConnectionOverviewModel instance, Fitbit fitbit) {
    instance.fitbit = fitbit;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel.healthConnect")
  public static void setHealthConnect(ExternalConnectionOverviewModel instance,
      HealthConnect healthConnect) {
    instance.healthConnect = healthConnect;
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel.lifeFitness")
  public static void setLifeFitness(ExternalConnectionOverviewModel instance,
      LifeFitness lifeFitness) {
    instance.lifeFitness = lifeFitness;
  }
}
