/*
 * Builds a DownloadActivityDefinitions with its no-argument constructor and then injects its
 * requester and insert fields.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadActivityDefinitions_Factory implements Factory<DownloadActivityDefinitions> {
    private final MembersInjector<DownloadActivityDefinitions> membersInjector;

    public DownloadActivityDefinitions_Factory(
            MembersInjector<DownloadActivityDefinitions> membersInjector) {
        // The assert only takes effect with assertions enabled; otherwise a null injector fails at
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DownloadActivityDefinitions get() {
        DownloadActivityDefinitions download = new DownloadActivityDefinitions();
        // Fields are set only here, so an instance from the bare constructor has a null requester.
        membersInjector.injectMembers(download);
        return download;
    }

    public static Factory<DownloadActivityDefinitions> create(
            MembersInjector<DownloadActivityDefinitions> membersInjector) {
        return new DownloadActivityDefinitions_Factory(membersInjector);
    }
}
