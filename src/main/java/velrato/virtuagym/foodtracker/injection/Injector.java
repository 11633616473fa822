/*
 * Builds the Dagger components the app injects from. getApplicationComponent assembles the shared
 * ApplicationComponent from application, branding, database and Bluetooth modules. The activity,
 * view and food components each take whatever CommonInjector.getApplicationComponent returns as
 * their parent, so that component must be available before they are built. Every call builds a new
 * component, and nothing is cached here.
 */
package velrato.virtuagym.foodtracker.injection;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.branding.PrimaryDarkColor;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.injection.component.DaggerApplicationComponent;
import velrato.android.common.structure.injection.module.ApplicationModule;
import velrato.android.common.structure.injection.module.BluetoothModule;
import velrato.android.common.structure.injection.module.BrandingModule;
import velrato.android.common.structure.injection.module.DatabaseModule;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.injection.component.DaggerFoodActivityComponent;
import velrato.virtuagym.foodtracker.injection.component.DaggerFoodApplicationComponent;
import velrato.virtuagym.foodtracker.injection.component.DaggerFoodViewComponent;
import velrato.virtuagym.foodtracker.injection.component.FoodActivityComponent;
import velrato.virtuagym.foodtracker.injection.component.FoodApplicationComponent;
import velrato.virtuagym.foodtracker.injection.component.FoodViewComponent;
import velrato.virtuagym.foodtracker.injection.module.FoodActivityModule;
import velrato.virtuagym.foodtracker.injection.module.FoodApplicationModule;

public class Injector {

    /**
     * The database module gets the writable database at build time, so MyVelratoApp.databaseHelper
     * must already be initialised.
     */
    public static ApplicationComponent getApplicationComponent(MyVelratoApp virtuagym) {
        final Context context = virtuagym.getApplicationContext();
        ApplicationModule applicationModule = getApplicationModule(context);
        BrandingModule brandingModule = getBrandingModule(context);
        // A FoodApplicationModule is passed where an ApplicationModule is expected, so the common
        // component is built with the food app's own module.
        ApplicationComponent component = DaggerApplicationComponent.builder()
                .applicationModule(applicationModule)
                .brandingModule(brandingModule)
                .databaseModule(new DatabaseModule(MyVelratoApp.databaseHelper.getWritableDatabase()))
                .bluetoothModule(new BluetoothModule(context))
                .build();
        return component;
    }

    @NonNull
    private static BrandingModule getBrandingModule(final Context context) {
        // Each color is read from resources through the captured context on every getColor call,
        // not once when the module is built: accent is orange, primary is greenbutton_color, and
        // primary dark is dark_green.
        AccentColor accentColor = new AccentColor() {
            @Override
            public int getColor() {
                return context.getResources().getColor(R.color.orange);
            }
        };
        PrimaryColor primaryColor = new PrimaryColor() {
            @Override
            public int getColor() {
                return context.getResources().getColor(R.color.greenbutton_color);
            }
        };
        PrimaryDarkColor primaryDarkColor = new PrimaryDarkColor() {
            @Override
            public int getColor() {
                return context.getResources().getColor(R.color.dark_green);
            }
        };
        return new BrandingModule(accentColor, primaryColor, primaryDarkColor);
    }

    @NonNull
    private static FoodApplicationModule getApplicationModule(Context context) {
        return new FoodApplicationModule(context);
    }

    public static FoodActivityComponent getActivityComponent(FragmentActivity fragmentActivity) {
        // Each call wraps the given activity in a new FoodActivityModule, so every activity gets
        // its own component.
        return DaggerFoodActivityComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .foodActivityModule(new FoodActivityModule(fragmentActivity))
                .build();
    }

    public static FoodViewComponent getViewComponent() {
        return DaggerFoodViewComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build();
    }

    public static FoodApplicationComponent getFoodComponent(Context context) {
        // Creates a fresh FoodApplicationModule from the given context, separate from the one
        // built in getApplicationComponent.
        FoodApplicationModule applicationModule = getApplicationModule(context);
        FoodApplicationComponent component = DaggerFoodApplicationComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .foodApplicationModule(applicationModule)
                .build();
        return component;
    }

}
