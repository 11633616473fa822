/*
 * Sets five dependencies on a NotificationPermissionActivity that already exists: two navigators,
 * a permission requester, club features and user details. The constructor stores one Provider per
 * dependency. injectMembers asks each Provider for a value at call time and writes it through the
 * matching static inject method. The static methods only assign a field on the instance, so they
 * can also be called directly with values built by hand.
 */
package velrato.android.features.notifications.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.navigation.IHomeNavigator;
import velrato.android.common.presentation.navigation.IProNavigator;
import velrato.android.common.presentation.permission.PermissionRequester;

import javax.inject.Provider;

/**
 * Dagger injection manager for {@link NotificationPermissionActivity}.
 */
@DaggerGenerated
@QualifierMetadata
public final class NotificationPermissionActivity_MembersInjector implements MembersInjector<NotificationPermissionActivity> {
    /**
     * The provider fields are read only inside injectMembers; the static inject methods never
     * touch them.
     */
    private Provider<IProNavigator> proNavigatorProvider;

    private Provider<IHomeNavigator> homeNavigatorProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<ClubFeatures> clubFeaturesProvider;

    private Provider<UserDetails> userDetailsProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until injectMembers
     * runs.
     */
    public NotificationPermissionActivity_MembersInjector(Provider<IProNavigator> proNavigatorProvider,
            Provider<IHomeNavigator> homeNavigatorProvider,
            Provider<PermissionRequester> permissionRequesterProvider,
            Provider<ClubFeatures> clubFeaturesProvider,
            Provider<UserDetails> userDetailsProvider) {
        this.proNavigatorProvider = proNavigatorProvider;
        this.homeNavigatorProvider = homeNavigatorProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.clubFeaturesProvider = clubFeaturesProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    /**
     * Injects the DI dependencies required by {@link NotificationPermissionActivity}.
     */
    @InjectedFieldSignature("velrato.android.features.notifications.presentation.NotificationPermissionActivity.proNavigator")
    public static void injectProNavigator(NotificationPermissionActivity instance, IProNavigator proNavigatorImpl) {
        // Writes straight into the activity's field, which must be visible from this package;
        // nothing checks for null, so a null value is stored as given.
        instance.proNavigator = proNavigatorImpl;
    }

    /**
     * Injects the DI dependencies required by {@link NotificationPermissionActivity}.
     */
    @InjectedFieldSignature("velrato.android.features.notifications.presentation.NotificationPermissionActivity.homeNavigator")
    public static void injectHomeNavigator(NotificationPermissionActivity instance,
            IHomeNavigator homeNavigatorImpl) {
        instance.homeNavigator = homeNavigatorImpl;
    }

    /**
     * Injects the DI dependencies required by {@link NotificationPermissionActivity}.
     */
    @InjectedFieldSignature("velrato.android.features.notifications.presentation.NotificationPermissionActivity.permissionRequester")
    public static void injectPermissionRequester(NotificationPermissionActivity instance,
            PermissionRequester permissionRequester) {
        instance.permissionRequester = permissionRequester;
    }

    /**
     * Injects the DI dependencies required by {@link NotificationPermissionActivity}.
     */
    @InjectedFieldSignature("velrato.android.features.notifications.presentation.NotificationPermissionActivity.clubFeatures")
    public static void injectClubFeatures(NotificationPermissionActivity instance,
            ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    /**
     * Injects the DI dependencies required by {@link NotificationPermissionActivity}.
     */
    @InjectedFieldSignature("velrato.android.features.notifications.presentation.NotificationPermissionActivity.userDetails")
    public static void injectUserDetails(NotificationPermissionActivity instance,
            UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    /**
     * Injects the DI dependencies required by {@link NotificationPermissionActivity}.
     */
    @Override
    public void injectMembers(NotificationPermissionActivity instance) {
        // Each get() runs during injection, so the activity keeps whatever object its Provider
        // returns at that moment.
        injectProNavigator(instance, proNavigatorProvider.get());
        injectHomeNavigator(instance, homeNavigatorProvider.get());
        injectPermissionRequester(instance, permissionRequesterProvider.get());
        injectClubFeatures(instance, clubFeaturesProvider.get());
        // The five assignments write separate fields, so their order only decides the order in
        // which the providers are asked.
        injectUserDetails(instance, userDetailsProvider.get());
    }
}
