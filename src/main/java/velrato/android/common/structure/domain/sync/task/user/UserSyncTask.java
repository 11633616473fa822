/*
 * Synchronizes the one stored user with the server's current user, cleaning dependent local data
 * before the server copy is saved. sync() returns a lazy Single; each subscription runs SyncUser,
 * which fetches the local and remote user together. SyncUserZipFunction then picks one
 * Single<Integer> path, which is flattened and reported through timestamp-updating success and
 * error callbacks on the io scheduler. Every path that has a remote user ends by inserting it
 * through UserDataMapper, possibly after cleaning localized data, deleting data of clubs the user
 * left, or pushing newer local profile fields to the server. The injected fields are shared by all
 * nested classes and must be set before sync() is subscribed.
 */
package velrato.android.common.structure.domain.sync.task.user;

import android.support.annotation.Nullable;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.Language;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.data.rxjava.LogSubscriber;
import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.db.user.UserRepository;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.multiclub.SwitchClub;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class UserSyncTask extends SyncTask {

    /**
     * These fields are set by UserSyncTask_MembersInjector, not by the constructor, so an instance
     * made with plain new and never injected holds nulls here.
     */
    @Inject
    IUserRequester mUserRequester;
    @Inject
    UserRepository mUserRepository;
    @Inject
    UserDataMapper mUserDataMapper;
    @Inject
    Cleaner mCleaner;
    @Inject
    ClubRepository mClubRepository;
    @Inject
    ClubDataMapper mClubDataMapper;
    @Inject
    SwitchClub mSwitchClub;

    /**
     * Empty because every dependency arrives by field injection; UserSyncTask_Factory calls
     * injectMembers right after this constructor.
     */
    @Inject
    public UserSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run user sync task");
        // Nothing runs until subscription, and each subscriber triggers a fresh SyncUser.call with
        // a new fetch of both users.
        return Single.create(new SyncUser());
    }

    /**
     * Update user details in the crash reporting tool.
     */
    private void updateCrashReportingUser(User remoteUser) {
        Logger.setUser(remoteUser);
    }

    /**
     * Runs one sync per subscription; the subscriber it receives is signalled only through the
     * onSuccess and onError objects built below.
     */
    public class SyncUser implements Single.OnSubscribe<Long> {

        @Override
        public void call(SingleSubscriber<? super Long> singleSubscriber) {
            // Handing the outer subscriber to both callbacks ties the task's Long result to the
            // inner chain; the USER option selects the timestamp the success callback is built
            // for.
            final CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber, "user sync task finished", CommonSyncTimestampTracker.Options.USER);
            final OnSyncError onError = new OnSyncError(singleSubscriber);

            // zip waits for both the local lookup and the server request; if either fails, onError
            // receives the error and the zip function never runs.
            Single.zip(
                    // Local
                    mUserRepository.find(),
                    // Remote
                    mUserRequester.getCurrent(),
                    // Zip
                    new SyncUserZipFunction())

                    .flatMap(new Func1<Single<Integer>, Single<Integer>>() {
                        @Override
                        public Single<Integer> call(Single<Integer> integerSingle) {
                            // Identity flatten: the zip result is itself a Single<Integer>, so
                            // returning it subscribes to the chosen path and passes its Integer
                            // downstream.
                            return integerSingle;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(onSuccess, onError);
        }

        /**
         * The side effects in the branches (crash reporting user, unit cleanup, club timestamp
         * reset) run at once when both users arrive, while the returned Single runs only when the
         * flatMap above subscribes to it.
         */
        class SyncUserZipFunction implements Func2<User, User, Single<Integer>> {

            @Override
            public Single<Integer> call(User localUser, User remoteUser) {
                Single<Integer> single;
                // With no server user nothing is written, and the sync still reaches onSuccess
                // with 0.
                if (remoteUser == null) {
                    single = Single.just(0); // Fake return value so we don't have to return null
                } else {
                    updateCrashReportingUser(remoteUser);
                    boolean localUserNotFound = localUser == null;

                    if (localUserNotFound) {
                        // With no local user, a profile language that differs from the device
                        // locale's language means stored localized data is soft-cleaned first.
                        if (deviceAndProfileLanguageAreEqual(remoteUser)) {
                            single = insertUser(remoteUser);
                        } else {
                            single = cleanLocalizedBeforeInsert(remoteUser);
                        }
                    } else {
                        // Runs before the language check, so units are cleaned even when the
                        // language also changed; it is started on its own and is not part of the
                        // returned Single, so its outcome does not decide the sync result.
                        cleanUnitDataForUnitPreferenceChanges(localUser, remoteUser);

                        final boolean languageChanged = !localUser.getLanguage().equals(remoteUser.getLanguage());
                        if (languageChanged) {
                            single = cleanLocalizedBeforeInsert(remoteUser);
                        } else {
                            // Check the list of clubs the user is in and trigger a club update sync if it's changed
                            List<Integer> localUserClubIds = localUser.getClubIds();
                            List<Integer> remoteUserClubIds = remoteUser.getClubIds();
                            // Arrays.equals is order-sensitive: local [3, 5] and remote [5, 3]
                            // count as changed, as do lists of different lengths.
                            boolean userClubsChanged = !Arrays.equals(localUserClubIds.toArray(new Integer[localUserClubIds.size()]), remoteUserClubIds.toArray(new Integer[remoteUserClubIds.size()]));
                            if (userClubsChanged) {
                                // Executed now, before the cleanup Single is subscribed, so the
                                // reset holds even if cleanup or insert later fails.
                                CommonSyncTimestampTracker.resetLastSyncForClubRelated();
                                // Example: local [3, 5, 7] and remote [5, 7, 9] delete club 3's
                                // data, then store the remote user; the insert waits for the
                                // deletion.
                                single = cleanRemovedClubs(localUserClubIds, remoteUserClubIds).flatMap(new InsertUserFunc(remoteUser));
                            } else {
                                long remoteUserModified = remoteUser.getModified().getMillis();
                                long localUserModified = localUser.getModified().getMillis();
                                // Only a strictly newer local copy wins; on equal timestamps the
                                // server copy is stored unchanged.
                                if (localUserModified > remoteUserModified) {
                                    // updates remoteUser with local data
                                    remoteUser.changeHeightUnit(localUser.getHeightUnit());
                                    remoteUser.changeWeightUnit(localUser.getWeightUnit());
                                    remoteUser.changeSelectedBodyMetrics(localUser.getSelectedBodyMetrics());
                                    remoteUser.changeGender(localUser.getGender());
                                    remoteUser.changeBirthday(localUser.getBirthday());
                                    remoteUser.changeHeight(localUser.getHeight());
                                    remoteUser.changeWeight(localUser.getWeight());
                                    remoteUser.changeFullName(localUser.getFirstName(), localUser.getLastName());
                                    remoteUser.changeUserAvatar(localUser.getUserAvatar());
                                    remoteUser.changeContentLanguage(localUser.getContentLanguage());

                                    // put current user to backend
                                    single = mUserRequester.putCurrent(remoteUser).flatMap(new InsertUserFunc(remoteUser));
                                } else {
                                    single = insertUser(remoteUser);
                                }
                            }
                        }
                    }
                }
                return single;
            }

            private Single<Integer> cleanRemovedClubs(List<Integer> localUserClubIds, List<Integer> remoteUserClubIds) {
                // The kept ids are the intersection in local order, e.g. local [3, 5, 7] and
                // remote [5, 7, 9] give [5, 7]; retainAll works on this copy, so the user's own
                // list is left unchanged.
                List<Integer> keptClubIds = new ArrayList<>(localUserClubIds);
                keptClubIds.retainAll(remoteUserClubIds);
                // findAll loads every stored club; FilterDeletedClubs narrows it to the clubs the
                // user left before CleanRemovedClubs moves the primary club if needed and deletes
                // them.
                return mClubRepository.findAll().map(new FilterDeletedClubs(localUserClubIds, remoteUserClubIds)).flatMap(new CleanRemovedClubs(keptClubIds));
            }

            private void cleanUnitDataForUnitPreferenceChanges(User localUser, User remoteUser) {
                // Check if unit preferences have changed before updating the local user object to the remoteUser.
                // If changed, old measurement data and rankings are no longer valid and thus are removed.
                final boolean weightUnitChanged = localUser.getWeightUnit() != remoteUser.getWeightUnit();
                final boolean heightUnitChanged = localUser.getHeightUnit() != remoteUser.getHeightUnit();

                if (weightUnitChanged || heightUnitChanged) {
                    mCleaner.cleanUnitRelatedData().subscribe(new LogSubscriber());
                }
            }

            private boolean deviceAndProfileLanguageAreEqual(User remoteUser) {
                // Compares only the language code of the locale returned by Language with the
                // profile's language string, so region parts play no role.
                return Language.getSupportedDeviceLocale().getLanguage().equals(remoteUser.getLanguage());
            }

            private Single<Integer> cleanLocalizedBeforeInsert(User remoteUser) {
                // The insert is chained with flatMap, so it starts only after soft cleanup
                // succeeds; a cleanup error skips the insert and reaches onError.
                return mCleaner.softCleanLocalizedData()
                        .flatMap(new InsertUserFunc(remoteUser))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }

            private Single<Integer> insertUser(User remoteUser) {
                // The Integer returned here becomes the sync result on every path that has a
                // remote user.
                return mUserDataMapper.insert(remoteUser);
            }

            /**
             * Receives the clubs the user left, as produced by FilterDeletedClubs; it moves the
             * primary club when that club is among them, then deletes them all.
             */
            class CleanRemovedClubs implements Func1<List<Club>, Single<Integer>> {

                private List<Integer> mLocalUserClubIds;
                /**
                 * Read once when this object is built, which happens inside the zip function,
                 * before the stored clubs are loaded.
                 */
                private long mPrimaryClubId = VelratoAppBase.prefs.getPrimaryClubId();

                public CleanRemovedClubs(List<Integer> localUserClubIds) {
                    mLocalUserClubIds = localUserClubIds;
                }

                @Override
                public Single<Integer> call(List<Club> clubs) {
                    Single<Integer> single;
                    // Example: left clubs [3], primary 3 and kept ids [5, 7] switch to club 5,
                    // then delete club 3's data; if no ids are kept, deletion goes ahead without a
                    // switch.
                    if (isCurrentPrimaryClubDeleted(clubs)) {
                        Integer newPrimaryClubId = getNewPrimaryClubId();
                        if (newPrimaryClubId != null) {
                            // flatMap makes the deletion wait for the switch; a failing switch
                            // skips the deletion and the user insert.
                            single = mSwitchClub.get(newPrimaryClubId).flatMap(new DeleteClubs(clubs));
                        } else {
                            single = Single.just(0).flatMap(new DeleteClubs(clubs));
                        }
                    } else {
                        single = Single.just(0).flatMap(new DeleteClubs(clubs));
                    }
                    return single;
                }

                /**
                 * The user has been deleted from the current primary club.
                 * This removes the current primary club from the local user's local club ids and returns the next one in the list of remaining clubs.
                 */
                @Nullable
                private Integer getNewPrimaryClubId() {
                    // The cast to int makes indexOf box to Integer, matching the list's elements;
                    // a boxed Long would never equal an Integer.
                    int location = mLocalUserClubIds.indexOf((int) mPrimaryClubId);
                    if (location > -1) {
                        // This changes the list passed to the constructor, a copy of the local
                        // ids that are still in the remote list.
                        mLocalUserClubIds.remove(location);
                    }

                    // Picks the first kept id in local order, or null when the user keeps no
                    // clubs.
                    return !mLocalUserClubIds.isEmpty() ? mLocalUserClubIds.get(0) : null;
                }

                private boolean isCurrentPrimaryClubDeleted(List<Club> clubs) {
                    boolean currentPrimaryClubRemoved = false;
                    // Scans only the left clubs and stops at the first id equal to the primary
                    // one; an empty list yields false.
                    for (Club club : clubs) {
                        long clubId = club.getRemoteId();
                        if (clubId == mPrimaryClubId) {
                            currentPrimaryClubRemoved = true;
                            break;
                        } else {
                            currentPrimaryClubRemoved = false;
                        }
                    }
                    return currentPrimaryClubRemoved;
                }

                /**
                 * Ignores the value of the preceding step and deletes the same left clubs
                 * whichever path led here.
                 */
                class DeleteClubs implements Func1<Object, Single<Integer>> {

                    private List<Club> mClubs;

                    public DeleteClubs(List<Club> clubs) {
                        mClubs = clubs;
                    }

                    @Override
                    public Single<Integer> call(Object object) {
                        return mClubDataMapper.deleteAllClubRelated(mClubs);
                    }
                }
            }

            class FilterDeletedClubs implements Func1<List<Club>, List<Club>> {

                private List<Integer> mLocalUserClubIds;
                private List<Integer> mRemoteUserClubIds;

                public FilterDeletedClubs(List<Integer> localUserClubIds, List<Integer> remoteUserClubIds) {
                    mLocalUserClubIds = localUserClubIds;
                    mRemoteUserClubIds = remoteUserClubIds;
                }

                @Override
                public List<Club> call(List<Club> clubs) {
                    List<Club> deleteClubs = new ArrayList<>();
                    List<Long> deleteClubIds = new ArrayList<>();

                    // Local ids missing from the remote list are collected as Long so they compare
                    // equal to club remote ids.
                    for (int i = 0; i < mLocalUserClubIds.size(); i++) {
                        Integer localClubId = mLocalUserClubIds.get(i);
                        boolean clubIdIsDeleted = !mRemoteUserClubIds.contains(localClubId);
                        if (clubIdIsDeleted) {
                            deleteClubIds.add(Long.valueOf(localClubId));
                        }
                    }

                    // Stored clubs whose id was dropped are kept; a dropped id with no stored club
                    // adds nothing, e.g. local [3] with no club 3 stored gives an empty list.
                    for (Club club : clubs) {
                        if (deleteClubIds.contains(club.getRemoteId())) {
                            deleteClubs.add(club);
                        }
                    }

                    return deleteClubs;
                }
            }

            /**
             * Discards the upstream value and inserts the captured user, so after cleanup or the
             * PUT the sync result is the insert's Integer.
             */
            class InsertUserFunc implements Func1<Object, Single<Integer>> {

                private User mUser;

                public InsertUserFunc(User user) {
                    mUser = user;
                }

                @Override
                public Single<Integer> call(Object o) {
                    return insertUser(mUser);
                }
            }
        }
    }
}
