/*
 * Fills the requester and insert fields of a DownloadActivityDefinitionsMine from two providers.
 * No supertype injector is needed because the class extends no class of its own, only implementing
 * Single.OnSubscribe.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester;
import velrato.android.common.structure.domain.db.activitydefinition.func.InsertActivityDefinitions;

import javax.inject.Provider;

public final class DownloadActivityDefinitionsMine_MembersInjector implements MembersInjector<DownloadActivityDefinitionsMine> {
    private final Provider<ActivityDefinitionRequester> mRequesterProvider;
    private final Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider;

    public DownloadActivityDefinitionsMine_MembersInjector(
            Provider<ActivityDefinitionRequester> mRequesterProvider,
            Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider) {
        // With assertions disabled, a null provider goes unnoticed until injectMembers calls it.
        assert mRequesterProvider != null;
        this.mRequesterProvider = mRequesterProvider;
        assert mInsertActivityDefinitionsProvider != null;
        this.mInsertActivityDefinitionsProvider = mInsertActivityDefinitionsProvider;
    }

    @Override
    public void injectMembers(DownloadActivityDefinitionsMine instance) {
        // The null check comes before any provider call, so a null instance leaves both providers
        // untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls both providers again, so sharing of requester or insert objects
        // depends on their bindings.
        instance.mRequester = mRequesterProvider.get();
        instance.mInsertActivityDefinitions = mInsertActivityDefinitionsProvider.get();
    }

    public static MembersInjector<DownloadActivityDefinitionsMine> create(
            Provider<ActivityDefinitionRequester> mRequesterProvider,
            Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider) {
        return new DownloadActivityDefinitionsMine_MembersInjector(mRequesterProvider, mInsertActivityDefinitionsProvider);
    }
}
