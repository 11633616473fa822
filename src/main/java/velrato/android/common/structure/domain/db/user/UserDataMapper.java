/*
 * Writes users to the local database and deletes them from it. Each call returns an Rx Single of
 * the Integer produced by the underlying operation. The single-user insert wraps its argument in a
 * one-element list and delegates to the list insert, so both insert paths run one InsertUsers
 * operation.
 */
package velrato.android.common.structure.domain.db.user;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.user.operation.DeleteUser;
import velrato.android.common.structure.domain.db.user.operation.InsertUsers;
import velrato.android.common.structure.domain.model.user.User;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class UserDataMapper extends DataMapper implements DataMapper.Insert<User> {

    @Inject
    public UserDataMapper() {
    }

    @Override
    public Single<Integer> insert(User user) {
        // Arrays.asList gives a fixed-size list, so InsertUsers must not add to or remove from it.
        return insert(Arrays.asList(user));
    }

    @Override
    public Single<Integer> insert(List<User> users) {
        return new InsertUsers(users).get();
    }

    public Single<Integer> delete() {
        // DeleteUser is built without any user, so which rows it removes is decided entirely
        // inside that operation.
        return new DeleteUser().get();
    }
}
