/*
 * Stores a list of navigation items in the navigation_item table, one row per element. The
 * constructor injects the mapper through Dagger before any item is written. The list base class
 * then calls executeForItem for each item, which converts it to column values and writes it with
 * replace, so a row with the same primary key is overwritten.
 */
package velrato.android.common.structure.domain.db.navigationitem.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertNavigationItems extends AsyncDatabaseListTransaction<NavigationItem> {

    @Inject NavigationItemMapper mNavigationItemMapper;

    public InsertNavigationItems(List<NavigationItem> navigationItems) {
        super(navigationItems);
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int executeForItem(NavigationItem element) {
        long itemId = insertNavigationItem(element);
        // replace returns -1 on error, so a failed item counts 0 and a written one counts 1.
        return (itemId > 0) ? 1 : 0;
    }

    private long insertNavigationItem(NavigationItem navigationItem) {
        return getDatabase().replace(NavigationItemTable.TABLE, null, mNavigationItemMapper.toContentValues(navigationItem));
    }

}
