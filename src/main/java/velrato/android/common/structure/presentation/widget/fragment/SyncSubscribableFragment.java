/*
 * Fragment base class that lets subclasses listen for sync completion until the fragment pauses.
 * onCreate builds a fragment component from the application component and injects the SyncBus.
 * subscribeToSyncFinished registers an action and keeps its subscription in a shared composite,
 * and onPause drops all of them.
 */
package velrato.android.common.structure.presentation.widget.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.sync.OnSyncFinishedAction;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerFragmentComponent;
import velrato.android.common.structure.injection.module.FragmentModule;
import velrato.android.common.ui.DFFragment;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class SyncSubscribableFragment extends DFFragment {

    @Inject SyncBus mSyncBus;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, and mSyncBus is null until this inject call.
        DaggerFragmentComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .fragmentModule(new FragmentModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes everything but keeps the composite usable, so subscriptions added
        // after a pause still work.
        mSubscriptions.clear();
    }

    protected void subscribeToSyncFinished(OnSyncFinishedAction onSyncFinishedAction) {
        // Needs onCreate to have run first, because mSyncBus is null before injection.
        mSubscriptions.add(mSyncBus.subscribeToSyncFinished(onSyncFinishedAction));
    }
}
