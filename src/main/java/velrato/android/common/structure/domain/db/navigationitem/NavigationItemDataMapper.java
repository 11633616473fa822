/*
 * Exposes navigation item table operations as RxJava Singles. Each method builds a new transaction
 * object and returns the Single from its get call. The three entry points are bulk insert, delete
 * everything, and delete by club id.
 */
package velrato.android.common.structure.domain.db.navigationitem;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.navigationitem.operation.DeleteAllNavigationItems;
import velrato.android.common.structure.domain.db.navigationitem.operation.DeleteAllNavigationItemsForClub;
import velrato.android.common.structure.domain.db.navigationitem.operation.InsertNavigationItems;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class NavigationItemDataMapper extends DataMapper {

    /**
     * This empty constructor is annotated so Dagger can create the mapper through its factory.
     */
    @Inject
    public NavigationItemDataMapper() {
    }

    public Single<Integer> insert(List<NavigationItem> navigationItems) {
        return new InsertNavigationItems(navigationItems).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllNavigationItems().get();
    }

    public Single<Integer> deleteAllForClub(long clubId) {
        return new DeleteAllNavigationItemsForClub(clubId).get();
    }

}
