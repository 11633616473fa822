/*
 * Fills the injected fields of an ActivityDefinitionSyncTask: first whatever its SyncTask
 * superclass needs, through the supertype injector, then the two download objects from their
 * providers. The factory calls injectMembers right after the constructor, so these fields are
 * unset until it runs.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class ActivityDefinitionSyncTask_MembersInjector implements MembersInjector<ActivityDefinitionSyncTask> {
    private final MembersInjector<SyncTask> supertypeInjector;
    private final Provider<DownloadActivityDefinitions> mDownloadActivityDefinitionsProvider;
    private final Provider<DownloadActivityDefinitionsMine> mDownloadActivityDefinitionsMineProvider;

    public ActivityDefinitionSyncTask_MembersInjector(
            MembersInjector<SyncTask> supertypeInjector,
            Provider<DownloadActivityDefinitions> mDownloadActivityDefinitionsProvider,
            Provider<DownloadActivityDefinitionsMine> mDownloadActivityDefinitionsMineProvider) {
        // These asserts only fire with assertions enabled; without them a null argument fails
        // later, inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mDownloadActivityDefinitionsProvider != null;
        this.mDownloadActivityDefinitionsProvider = mDownloadActivityDefinitionsProvider;
        assert mDownloadActivityDefinitionsMineProvider != null;
        this.mDownloadActivityDefinitionsMineProvider = mDownloadActivityDefinitionsMineProvider;
    }

    @Override
    public void injectMembers(ActivityDefinitionSyncTask instance) {
        // Rejects null before any provider is called, so a failed call sets no fields.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled before this class's own, so SyncTask state is in place by
        // the time the download fields are set.
        supertypeInjector.injectMembers(instance);
        // Provider.get() is called on every injection, so whether tasks share one download object
        // depends on how its provider is bound.
        instance.mDownloadActivityDefinitions = mDownloadActivityDefinitionsProvider.get();
        instance.mDownloadActivityDefinitionsMine = mDownloadActivityDefinitionsMineProvider.get();
    }

    public static MembersInjector<ActivityDefinitionSyncTask> create(
            MembersInjector<SyncTask> supertypeInjector,
            Provider<DownloadActivityDefinitions> mDownloadActivityDefinitionsProvider,
            Provider<DownloadActivityDefinitionsMine> mDownloadActivityDefinitionsMineProvider) {
        return new ActivityDefinitionSyncTask_MembersInjector(supertypeInjector, mDownloadActivityDefinitionsProvider, mDownloadActivityDefinitionsMineProvider);
    }
}
