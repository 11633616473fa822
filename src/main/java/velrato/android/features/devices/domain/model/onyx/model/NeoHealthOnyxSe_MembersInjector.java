package velrato.android.features.devices.domain.model.onyx.model;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

/**
 * Field injector for the Se device model; the same field set is used by the Onyx model.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxSe_MembersInjector implements MembersInjector<NeoHealthOnyxSe> {
    /**
     * Direct field writes with no null checks; the target fields must remain accessible from this
     * package.
     */
    @InjectedFieldSignature
    public static void injectResourceRetriever(NeoHealthOnyxSe instance, ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    @InjectedFieldSignature
    public static void injectClubFeatures(NeoHealthOnyxSe instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    @InjectedFieldSignature
    public static void injectPackageManager(NeoHealthOnyxSe instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature
    public static void injectUserDetails(NeoHealthOnyxSe instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }
}
