/*
 * Logout deletes local food data by returning the Single from the injected FoodCleaner's
 * cleanAllData, so mCleaner must be injected before logout runs.
 */
package velrato.virtuagym.foodtracker.structure.domain.session;

import velrato.android.common.structure.data.session.SessionHandler;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner;

import javax.inject.Inject;

import rx.Single;

public class FoodSessionHandler implements SessionHandler {

    @Inject FoodCleaner mCleaner;

    @Override
    public Single logout() {
        return mCleaner.cleanAllData();
    }
}
