/*
 * Writes a list of custom home screen settings with SQLite replace semantics. executeForItem
 * converts one item to ContentValues through the injected mapper and inserts it, replacing any row
 * that shares its club_id. The constructor injects mMapper itself through a database component
 * built from the application component, so the operation works when created with new.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsTable;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class ReplaceCustomHomeScreenSettings
        extends AsyncDatabaseListTransaction<CustomHomeScreenSettings> {

    @Inject
    CustomHomeScreenSettingsMapper mMapper;

    public ReplaceCustomHomeScreenSettings(List<CustomHomeScreenSettings> customHomePageSettings) {
        super(customHomePageSettings);

        // The mapper is needed for every item, and nothing else sets it here, so injection has to
        // finish in the constructor before any item is written.
        DaggerDatabaseComponent
                .builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int executeForItem(CustomHomeScreenSettings customHomePageSettings) {
        // replace returns the new row id, or -1 on error, so each item counts as 1 if written and
        // 0 if not; for example, row id 7 gives 1 and -1 gives 0.
        return replaceCustomHomeScreenSettings(customHomePageSettings) > 0 ? 1 : 0;
    }

    private long replaceCustomHomeScreenSettings(CustomHomeScreenSettings appSettings) {
        return getDatabase().replace(
                CustomHomeScreenSettingsTable.TABLE,
                null,
                mMapper.toContentValues(appSettings)
        );
    }
}
