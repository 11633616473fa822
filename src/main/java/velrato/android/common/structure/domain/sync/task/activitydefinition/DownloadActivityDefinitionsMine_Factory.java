/*
 * Builds a DownloadActivityDefinitionsMine with its no-argument constructor, then fills the
 * requester and insert fields through the members injector.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadActivityDefinitionsMine_Factory implements Factory<DownloadActivityDefinitionsMine> {
    private final MembersInjector<DownloadActivityDefinitionsMine> membersInjector;

    public DownloadActivityDefinitionsMine_Factory(
            MembersInjector<DownloadActivityDefinitionsMine> membersInjector) {
        // The assert runs only when assertions are enabled, so otherwise a null injector fails at
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DownloadActivityDefinitionsMine get() {
        DownloadActivityDefinitionsMine download = new DownloadActivityDefinitionsMine();
        // Until this call the requester and insert fields are null, and call() would fail on them.
        membersInjector.injectMembers(download);
        return download;
    }

    public static Factory<DownloadActivityDefinitionsMine> create(
            MembersInjector<DownloadActivityDefinitionsMine> membersInjector) {
        return new DownloadActivityDefinitionsMine_Factory(membersInjector);
    }
}
