/*
 * Sets the primaryColor field of an already built ConnectionListItemViewHolder from a
 * Provider<PrimaryColor>. injectMembers fetches one value per call and passes it to the static
 * injectPrimaryColor, which can also be called on its own with any PrimaryColor.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.PrimaryColor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectionListItemViewHolder_MembersInjector implements MembersInjector<ConnectionListItemViewHolder> {
  private final Provider<PrimaryColor> primaryColorProvider;

  public ConnectionListItemViewHolder_MembersInjector(Provider<PrimaryColor> primaryColorProvider) {
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public void injectMembers(ConnectionListItemViewHolder instance) {
    injectPrimaryColor(instance, primaryColorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder.primaryColor")
  public static void injectPrimaryColor(ConnectionListItemViewHolder instance,
      PrimaryColor primaryColor) {
    // Plain assignment with no null check; the field must be visible to this package for this line
    // to compile.
    instance.primaryColor = primaryColor;
  }
}
