/*
 * Fills the requester and insert fields of a DownloadActivityDefinitions from two providers. It
 * calls no supertype injector because the class only implements Single.OnSubscribe and extends no
 * class of its own.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester;
import velrato.android.common.structure.domain.db.activitydefinition.func.InsertActivityDefinitions;

import javax.inject.Provider;

public final class DownloadActivityDefinitions_MembersInjector implements MembersInjector<DownloadActivityDefinitions> {
    private final Provider<ActivityDefinitionRequester> mRequesterProvider;
    private final Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider;

    public DownloadActivityDefinitions_MembersInjector(
            Provider<ActivityDefinitionRequester> mRequesterProvider,
            Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider) {
        // These asserts check only with assertions enabled; otherwise a null provider fails when
        // injectMembers calls it.
        assert mRequesterProvider != null;
        this.mRequesterProvider = mRequesterProvider;
        assert mInsertActivityDefinitionsProvider != null;
        this.mInsertActivityDefinitionsProvider = mInsertActivityDefinitionsProvider;
    }

    @Override
    public void injectMembers(DownloadActivityDefinitions instance) {
        // Checked first, so no provider is called for a null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are called again on each injection; whether instances are shared depends
        // on how each provider is bound.
        instance.mRequester = mRequesterProvider.get();
        instance.mInsertActivityDefinitions = mInsertActivityDefinitionsProvider.get();
    }

    public static MembersInjector<DownloadActivityDefinitions> create(
            Provider<ActivityDefinitionRequester> mRequesterProvider,
            Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider) {
        return new DownloadActivityDefinitions_MembersInjector(mRequesterProvider, mInsertActivityDefinitionsProvider);
    }
}
