/*
 * Application-scoped root injector built from six modules, ApplicationModule through HttpModule,
 * whose methods form the provision list of app-wide objects: branding colours, unit systems and
 * units, database, Bluetooth, asset and package managers, session, requesters, HTTP client, bus
 * and sync helpers. A component that declares this one as a dependency, such as ActivityComponent
 * or the factory component, can only reach bindings named here. DaggerFactoryComponent, for
 * example, gets its units, membership status and resource retriever by calling these methods and
 * rejects a null result.
 */
package velrato.android.common.structure.injection.component;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.otto.Bus;

import dagger.Component;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.club.requester.IClubRequester;
import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.branding.PrimaryDarkColor;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.structure.domain.sync.SyncPrioritizer;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.structure.injection.module.ApplicationModule;
import velrato.android.common.structure.injection.module.BluetoothModule;
import velrato.android.common.structure.injection.module.BrandingModule;
import velrato.android.common.structure.injection.module.DatabaseModule;
import velrato.android.common.structure.injection.module.HttpModule;
import velrato.android.common.structure.injection.module.UnitModule;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.common.structure.injection.scope.ApplicationScope;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import okhttp3.OkHttpClient;

@ApplicationScope
@Component(
        modules = {
                ApplicationModule.class,
                BrandingModule.class,
                UnitModule.class,
                DatabaseModule.class,
                BluetoothModule.class,
                HttpModule.class
        }
)
public interface ApplicationComponent {
    // Qualified with @Application, so it is a separate binding from the unqualified context()
    // below. Callers wanting the qualified Context must use this method.
    @Application
    Context applicationComponent();

    Context context();
    PrimaryColor primaryColor();
    PrimaryDarkColor primaryDarkColor();
    AccentColor accentColor();
    // Length and weight systems are separate bindings, so each can be metric or imperial
    // independently of the other.
    LengthUnitSystem lengthUnitSystem();
    WeightUnitSystem weightUnitSystem();
    // Concrete unit objects that DaggerFactoryComponent's bridge providers read on every get.
    // Those providers throw NullPointerException if any of these returns null.
    WeightUnit weightUnit();
    DistanceUnit distanceUnit();
    VelocityUnit velocityUnit();
    SQLiteDatabase database();
    BluetoothAdapter bluetoothAdapter();
    AssetManager assetManager();
    PackageManager packageManager();
    ResourceRetriever resourceRetriever();
    UserMembershipStatus userMembershipStatus();
    AppPackage appPackage();
    SessionHandler sessionHandler();
    IAccessRequester accessRequester();
    IUserRequester userRequester();
    OkHttpClient okHttpClient();
    Cleaner cleaner();
    // The Otto event bus; components depending on this one reach it only through this method.
    Bus bus();
    IClubPrefsDataMapper clubPrefsDataMapper();
    SyncPrioritizer syncPrioritizer();
    IClubRequester clubRequester();
}
