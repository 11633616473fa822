/*
 * An RxJava mapping step that reduces a list to its first element.
 */
package velrato.android.common.structure.data.rxjava;

import java.util.List;

import rx.functions.Func1;

/**
 * Takes the one entity that a response holds out of its list, as the first one; an empty list gives null.
 */
public class GetOne<Entity> implements Func1<List<Entity>, Entity> {

    @Override
    public Entity call(List<Entity> entities) {
        // A null list throws NullPointerException; only index 0 is read, so any further elements
        // are dropped.
        return entities.isEmpty() ? null : entities.get(0);
    }
}
