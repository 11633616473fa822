/*
 * Sets the single ActivityRepository field of an Apply1RMToActivityInfo from a provider captured
 * at construction or through create. Each injectMembers call fetches a value from the provider and
 * writes it to the package-visible field.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;

import javax.inject.Provider;

public final class Apply1RMToActivityInfo_MembersInjector implements MembersInjector<Apply1RMToActivityInfo>
{
    private final Provider<ActivityRepository> mActivityRepositoryProvider;

    public Apply1RMToActivityInfo_MembersInjector(Provider<ActivityRepository> mActivityRepositoryProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails on the first
        // injection.
        assert mActivityRepositoryProvider != null;
        this.mActivityRepositoryProvider = mActivityRepositoryProvider;
    }

    @Override
    public void injectMembers(Apply1RMToActivityInfo instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mActivityRepository = mActivityRepositoryProvider.get();
    }

    public static MembersInjector<Apply1RMToActivityInfo> create(Provider<ActivityRepository> mActivityRepositoryProvider) {
        return new Apply1RMToActivityInfo_MembersInjector(mActivityRepositoryProvider);
    }
}
