/*
 * Packs the settings screens' dependencies into a Function1. When invoked with a NavGraphBuilder,
 * it calls buildSettingsGraph with that builder and every stored value. Nothing is reassigned
 * between calls, so every build of the graph uses the same view model, controller and services.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.domain.api.FoodApiClient;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the values captured for building the settings navigation graph and forwards them on each
 * call; all are fixed at construction.
 */
public final class SettingsNavGraph implements Function1 {
    public final SettingsViewModel viewModel;
    public final NavHostController navController;
    public final Function0 onClose;
    public final DateFormatter dateFormatter;
    public final UserDetails userDetails;
    /**
     * The start screen taken from the activity's intent.
     */
    public final FoodSettingsActivity.SettingScreen screen;
    public final FoodApiClient foodApiClient;
    public final SessionHandler sessionHandler;
    public final Navigator navigator;
    public final ResourceRetriever resourceRetriever;
    public final NetworkDetector networkDetector;

    /**
     * Arguments are stored as given, with no null checks, and are passed unchanged to
     * buildSettingsGraph.
     */
    public SettingsNavGraph(SettingsViewModel viewModel, NavHostController navController, Function0 onClose, DateFormatter dateFormatter, UserDetails userDetails, FoodSettingsActivity.SettingScreen screen, FoodApiClient foodApiClient, SessionHandler sessionHandler, Navigator navigator, ResourceRetriever resourceRetriever, NetworkDetector networkDetector) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onClose = onClose;
        this.dateFormatter = dateFormatter;
        this.userDetails = userDetails;
        this.screen = screen;
        this.foodApiClient = foodApiClient;
        this.sessionHandler = sessionHandler;
        this.navigator = navigator;
        this.resourceRetriever = resourceRetriever;
        this.networkDetector = networkDetector;
    }

    /**
     * The argument is cast to NavGraphBuilder, so passing any other type throws a
     * ClassCastException; the graph is built on it and Unit is returned.
     */
    @Override
    public final Object invoke(Object builder) {
        // Arguments follow buildSettingsGraph's parameter order: the builder first, then the
        // stored fields.
        FoodSettingsNavigatorKt.buildSettingsGraph((NavGraphBuilder) builder, this.viewModel, this.navController, this.onClose, this.dateFormatter, this.userDetails, this.screen, this.foodApiClient, this.sessionHandler, this.navigator, this.resourceRetriever, this.networkDetector);
        // A Java Function1 must return an Object, so the Kotlin Unit result is returned as
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
