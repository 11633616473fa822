package velrato.android.features.devices.domain.model.jstyle.device.go;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

/**
 * Field injector for NeoHealthGo; each method overwrites one field, so calling one again replaces
 * the earlier value.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGo_MembersInjector implements MembersInjector<NeoHealthGo> {
  /**
   * The signature names the target field; it must match NeoHealthGo's actual field for injection
   * to work.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo.clubFeatures")
  public static void injectClubFeatures(NeoHealthGo instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo.packageManager")
  public static void injectPackageManager(NeoHealthGo instance, PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo.userDetails")
  public static void injectUserDetails(NeoHealthGo instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * The last of the four fields written by NeoHealthGo_Factory.get().
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo.resourceRetriever")
  public static void injectResourceRetriever(NeoHealthGo instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
