/*
 * Holds, as public mutable fields, a provider and a members injector for each of the three send
 * steps of the activity sync. Nothing is assigned here, so all six start null.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerFoodApplicationComponent_PackageProxy {
  public Provider<SendDeletedActivities> sendDeletedActivitiesProvider;
  public MembersInjector<SendDeletedActivities> sendDeletedActivitiesMembersInjector;
  public Provider<SendUnSyncedActivities> sendUnSyncedActivitiesProvider;
  public MembersInjector<SendUnSyncedActivities> sendUnSyncedActivitiesMembersInjector;
  public Provider<SendUpdatedActivities> sendUpdatedActivitiesProvider;
  public MembersInjector<SendUpdatedActivities> sendUpdatedActivitiesMembersInjector;
}
