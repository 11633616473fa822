/*
 * Reads and writes a user profile that is kept in the app preferences, not in a database table.
 * find wraps a preference lookup in an Rx Single that uses the injected UserMapper. update writes
 * the profile fields as individual preference keys.
 */
package velrato.android.common.structure.domain.db.user;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.model.user.UserMapper;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;

public class UserRepository extends Repository {

    @Inject
    UserMapper mMapper;

    @Inject
    public UserRepository() {
    }

    public Single<User> find() {
        // The lookup runs again on each subscription, not when find is called, so later preference
        // changes are seen.
        return Single.create(new Single.OnSubscribe<User>() {
            @Override
            public void call(SingleSubscriber<? super User> singleSubscriber) {

                // Only a stored user id above 1 counts as present. For 0, 1 or a negative id, the
                // Single succeeds with null instead of failing, so subscribers must check for
                // null.
                if (VelratoAppBase.prefs.getUserId() > 1) {
                    singleSubscriber.onSuccess(mMapper.fromPreferences());
                } else {
                    singleSubscriber.onSuccess(null);
                }
            }
        });
    }

    /**
     * Stores the user's own profile fields in the preferences, where find() reads them.
     */
    public void update(velrato.android.common.domain.model.user.User user) {
        VelratoAppBase.prefs.setString("profile.username", user.getUserName());
        VelratoAppBase.prefs.setString("profile.firstname", user.getFirstName());
        VelratoAppBase.prefs.setString("profile.lastname", user.getLastName());
        VelratoAppBase.prefs.setString("profile.avatar", user.getAvatarImageId());
        VelratoAppBase.prefs.setString("profile.coverimg", user.getCoverImageId());
        VelratoAppBase.prefs.setString("profile.birthdate", user.getBirthday());
        // A null modified date throws a NullPointerException here, after the six string keys above
        // are already written, which leaves a partly updated profile.
        VelratoAppBase.prefs.setLong("profile.lastmodified", user.getModified().getMillis());
    }
}
