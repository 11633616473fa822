/*
 * Fills the ApplicationModule hooks with the food app's session handler, cleaner, sync prioritizer
 * and package name. Each hook creates its object and then injects that object's dependencies
 * through the food component that Injector finds for the stored context. That component therefore
 * must be obtainable whenever ApplicationModule calls these hooks.
 */
package velrato.virtuagym.foodtracker.injection.module;

import android.content.Context;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.sync.SyncPrioritizer;
import velrato.android.common.structure.injection.module.ApplicationModule;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.injection.Injector;
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner;
import velrato.virtuagym.foodtracker.structure.domain.session.FoodSessionHandler;
import velrato.virtuagym.foodtracker.structure.domain.sync.FoodSyncPrioritizer;

@dagger.Module
public class FoodApplicationModule extends ApplicationModule {

    /**
     * Kept apart from the super call so the hooks can reach the food component through Injector.
     */
    private Context mContext;

    public FoodApplicationModule(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected SessionHandler getApplicationSessionHandler() {
        // The handler is built with new and not by Dagger, so its fields stay unset until the
        // inject call on the next line fills them.
        FoodSessionHandler sessionHandler = new FoodSessionHandler();
        Injector.getFoodComponent(mContext).inject(sessionHandler);
        return sessionHandler;
    }

    @Override
    protected Cleaner getApplicationCleaner() {
        FoodCleaner cleaner = new FoodCleaner();
        Injector.getFoodComponent(mContext).inject(cleaner);
        return cleaner;
    }

    @Override
    protected SyncPrioritizer getApplicationSyncPrioritizer() {
        FoodSyncPrioritizer prioritizer = new FoodSyncPrioritizer();
        Injector.getFoodComponent(mContext).inject(prioritizer);
        return prioritizer;
    }

    /**
     * Reads the package name from the static MyVelratoApp.instance rather than from mContext, so
     * that instance must already be set when this hook runs.
     */
    @Override
    protected AppPackage getPackageName() {
        return new AppPackage(MyVelratoApp.instance.getPackageName());
    }

}
