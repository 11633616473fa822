package velrato.virtuagym.foodtracker;

import android.net.Uri;
import android.os.Bundle;

import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.FoodSearchHolder;
import velrato.virtuagym.foodtracker.ui.FoodDefinition;
import velrato.virtuagym.foodtracker.ui.MainActivity;

import fenterix.android.common.utils.Log;

public class DeeplinkHandler {

    /**
     * Opens the screen that matches the link path; when no path matches, the start page is shown
     * instead.
     */
    public static void handleDeepLink(Uri link, MainActivity mainActtivy, boolean addToBackstack) {
        Log.d("DeeplinkHandler", "handleDeepLink: " + link);
        String path = link.getPath();
        Bundle bundle = new Bundle();
        Class target = null;

        // With no user id stored, the login screen is opened, but the steps below still run.
        if (MyVelratoApp.prefs.getUserId() <= 0) {
            mainActtivy.openLoginActivity();
        }

        if (path != null) {
            // make sure to always first check for the lowest denominator in the path and build from there with startsWith and else.
            // If you start the other way around in the illustration "/nutrition/recipe/OAEQQREfUEJ0UEYRJzNUR" would always be returned when
            // calling "/nutrition/recipe".
            final String baseNutripmeUrl = "/nutrition";
            if (path.replaceAll("/+$", "").startsWith(baseNutripmeUrl + "/")) { // check for the baseurl first
                if (path.startsWith(baseNutripmeUrl + "/search")) {
                    target = FoodSearchHolder.class;
                } else {
                    // Every other nutrition path is treated as a food item, with its last path
                    // segment used as the id.
                    String urlId = link.getLastPathSegment();
                    bundle.putString("food_url_id", urlId);
                    target = FoodDefinition.class;
                }
            }
        }

        if (target != null) {
            // Adding to the back stack and replacing are always opposite choices.
            mainActtivy.switchContent(target, bundle, addToBackstack, !addToBackstack);
        } else {
            // no matching screen, go to main screen
            mainActtivy.showStartPage();
        }

    }

}
