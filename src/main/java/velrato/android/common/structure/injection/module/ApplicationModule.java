/*
 * Binds application-wide objects: the Context (both under @Application and unqualified), its
 * assets and package manager, an Otto Bus, the membership status, resource access and domain
 * services. Several bindings go through protected hooks that a subclass can override. The four
 * requester and mapper providers call their hook first and fall back to the concrete class the
 * graph injects as a parameter when the hook returns null. The session handler, cleaner, sync
 * prioritizer and package name have no fallback and pass on whatever their hook returns.
 */
package velrato.android.common.structure.injection.module;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.domain.api.access.AccessRequester;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.club.requester.ClubRequester;
import velrato.android.common.structure.domain.api.club.requester.IClubRequester;
import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.prefs.ClubPrefsDataMapper;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.structure.domain.sync.SyncPrioritizer;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.common.structure.injection.scope.ApplicationScope;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;

@Module
public class ApplicationModule {

    private Context mContext;

    public ApplicationModule(Context context) {
        mContext = context;
    }

    @Provides @Application @ApplicationScope
    Context provideApplicationContext() {
        return mContext;
    }

    @Provides @ApplicationScope
    Context provideDefaultContext() {
        return mContext;
    }

    @Provides @ApplicationScope
    AssetManager provideAssetManager() {
        return mContext.getAssets();
    }

    @Provides @ApplicationScope
    Bus providesBus() {
        // ThreadEnforcer.ANY lets events be posted and handlers registered from any thread; with
        // @ApplicationScope every injection point shares this one bus.
        return new Bus(ThreadEnforcer.ANY);
    }

    @Provides
    UserMembershipStatus provideUserMembershipStatus() {
        // Unscoped, so the preference is read again on each injection: a pro account yields PRO
        // and anything else STANDARD. Objects injected after a change in prefs see the new value,
        // while ones already holding a value keep the old one.
        return VelratoAppBase.prefs.haveProAccount() ? UserMembershipStatus.PRO : UserMembershipStatus.STANDARD;
    }

    @Provides
    AppPackage providePackageName() {
        return getPackageName();
    }

    /**
     * The base version logs an error and returns null, so providePackageName yields null unless a
     * subclass returns an AppPackage.
     */
    protected AppPackage getPackageName() {
        Log.e(getClass().getSimpleName(), "Should be overridden");
        return null;
    }

    @Provides
    SessionHandler providesSessionHandler() {
        return getApplicationSessionHandler();
    }
    @Provides
    Cleaner providesCleaner() {
        return getApplicationCleaner();
    }

    @Provides
    SyncPrioritizer providesSyncPrioritizer() {
        return getApplicationSyncPrioritizer();
    }

    @Provides
    ResourceRetriever providesResourceRetriever() {
        // Unscoped: each injection gets a new retriever wrapping the same context.
        return new ResourceRetrieverImpl(mContext);
    }

    @Provides @ApplicationScope
    PackageManager providePackageManager() {
        return mContext.getPackageManager();
    }

    @Provides
    IClubPrefsDataMapper provideClubPrefsDataMapper(ClubPrefsDataMapper clubPrefsDataMapper) {
        // The fallback argument is built before this method runs, because the factory resolves it
        // first, so overriding the hook stops it from being used but not from being created.
        // Example: if getClubPrefsDataMapper returns null, the injected ClubPrefsDataMapper is
        // returned.
        IClubPrefsDataMapper dataMapper = getClubPrefsDataMapper();
        if (dataMapper == null) {
            dataMapper = clubPrefsDataMapper;
        }
        return dataMapper;
    }

    @Provides
    IClubRequester provideClubRequester(ClubRequester clubRequester) {
        // Same hook-then-fallback order as the mapper above; a non-null override wins over the
        // injected ClubRequester.
        IClubRequester requester = getClubRequester();
        if (requester == null) {
            requester = clubRequester;
        }
        return requester;
    }

    @Provides
    IUserRequester provideUserRequester(UserRequester userRequester) {
        IUserRequester requester = getUserRequester();
        if (requester == null) {
            requester = userRequester;
        }
        return requester;
    }

    @Provides
    IAccessRequester provideAccessRequester(AccessRequester accessRequester) {
        IAccessRequester requester = getAccessRequester();
        if (requester == null) {
            requester = accessRequester;
        }
        return requester;
    }

    /**
     * Hooks for the four fallback providers; returning null, as these base versions do, selects
     * the injected default implementation.
     */
    protected IClubPrefsDataMapper getClubPrefsDataMapper() {
        return null;
    }

    protected IClubRequester getClubRequester() {
        return null;
    }

    protected IUserRequester getUserRequester() {
        return null;
    }

    protected IAccessRequester getAccessRequester() {
        return null;
    }

    // Developer note: this should be overridden in the app's module
    protected SessionHandler getApplicationSessionHandler() {
        // Logs at debug level and returns null, and providesSessionHandler passes that value on
        // unchanged.
        Logger.d("getApplicationSessionHandler() should be overridden");

        return null;
    }

    // Developer note: this should be overridden in the app's module
    protected Cleaner getApplicationCleaner() {
        Logger.d("getApplicationCleaner() should be overridden");

        return null;
    }

    protected SyncPrioritizer getApplicationSyncPrioritizer() {
        // Like the two hooks above, this returns null unless overridden, and
        // providesSyncPrioritizer returns that value directly.
        Logger.d("getSyncPrioritizer() should be overridden");

        return null;
    }
}
