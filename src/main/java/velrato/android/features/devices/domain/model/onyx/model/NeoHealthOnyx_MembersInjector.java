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
 * Field injector for the Onyx device model; each method assigns one field.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyx_MembersInjector implements MembersInjector<NeoHealthOnyx> {
    /**
     * Plain assignment; no null checks, and the field must stay non-private.
     */
    @InjectedFieldSignature
    public static void injectUserDetails(NeoHealthOnyx instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    @InjectedFieldSignature
    public static void injectPackageManager(NeoHealthOnyx instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature
    public static void injectResourceRetriever(NeoHealthOnyx instance, ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    @InjectedFieldSignature
    public static void injectClubFeatures(NeoHealthOnyx instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }
}
