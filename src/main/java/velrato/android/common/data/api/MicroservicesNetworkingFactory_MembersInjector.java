/*
 * Sets the six injectable fields of a MicroservicesNetworkingFactory, one static method per field.
 * Each method assigns straight to the field on the passed instance, so those fields must be
 * visible from this package and must not be final. The instance method injectMembers leaves the
 * object as it is; values only arrive when a caller such as
 * MicroservicesNetworkingFactory_Factory.get() invokes the static methods one by one. Calling a
 * method again overwrites the earlier value.
 */
package velrato.android.common.data.api;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;

@QualifierMetadata
@DaggerGenerated
public final class MicroservicesNetworkingFactory_MembersInjector implements MembersInjector<MicroservicesNetworkingFactory> {
  @Override
  public void injectMembers(MicroservicesNetworkingFactory instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * The annotation string names the target field as package, class and field, and must stay in
   * step with the field's real name if it is renamed.
   */
  @InjectedFieldSignature("velrato.android.common.data.api.MicroservicesNetworkingFactory.userDetails")
  public static void injectUserDetails(MicroservicesNetworkingFactory instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.data.api.MicroservicesNetworkingFactory.context")
  public static void injectContext(MicroservicesNetworkingFactory instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.common.data.api.MicroservicesNetworkingFactory.userCredentialsProvider")
  public static void injectUserCredentialsProvider(MicroservicesNetworkingFactory instance,
      UserCredentialsProvider userCredentialsProvider) {
    instance.userCredentialsProvider = userCredentialsProvider;
  }

  @InjectedFieldSignature("velrato.android.common.data.api.MicroservicesNetworkingFactory.certificateTransparencyProvider")
  public static void injectCertificateTransparencyProvider(MicroservicesNetworkingFactory instance,
      CertificateTransparencyProvider certificateTransparencyProvider) {
    instance.certificateTransparencyProvider = certificateTransparencyProvider;
  }

  @InjectedFieldSignature("velrato.android.common.data.api.MicroservicesNetworkingFactory.appInformationProvider")
  public static void injectAppInformationProvider(MicroservicesNetworkingFactory instance,
      AppInformationProvider appInformationProvider) {
    instance.appInformationProvider = appInformationProvider;
  }

  @InjectedFieldSignature("velrato.android.common.data.api.MicroservicesNetworkingFactory.actAsOtherAccountProvider")
  public static void injectActAsOtherAccountProvider(MicroservicesNetworkingFactory instance,
      ActAsOtherAccountProvider actAsOtherAccountProvider) {
    instance.actAsOtherAccountProvider = actAsOtherAccountProvider;
  }
}
