/*
 * Gives each ActiveConnectionsAdapter.ViewHolder its PrimaryColor after the holder is built, by
 * writing the primaryColor field directly through a static method. The write needs no setter, so
 * that field must be visible within this package, and the value is stored without any check.
 */
package velrato.android.features.connections.presentation.screen.devicesconnections.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.PrimaryColor;

@DaggerGenerated
@QualifierMetadata
public final class ActiveConnectionsAdapter_ViewHolder_MembersInjector implements MembersInjector<ActiveConnectionsAdapter.ViewHolder> {
  @Override
  public void injectMembers(ActiveConnectionsAdapter.ViewHolder instance) {
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter.ViewHolder.primaryColor")
  public static void injectPrimaryColor(ActiveConnectionsAdapter.ViewHolder instance, PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }
}
