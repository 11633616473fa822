/*
 * List-based counterpart of DFFragment with the same parameter and target-class setters, the same
 * start tracking, the same state saving and the same reflective child-manager clearing on detach.
 * One difference is onAttach, which casts the activity without catching a failure.
 */
package velrato.android.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.util.Log;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.GAUtils;

import java.lang.reflect.Field;

public class DFListFragment extends ListFragment implements DFParameterizedFragment {

    public static final String PARAMETERS = "parameters";
    private static final String LOGTAG = "DFListFragment";

    protected ContentSwitcher contentSwitcher;
    protected Class<? extends Fragment> targetFragmentClass;
    protected Bundle parameters;

    @Override
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    @Override
    public void setTargetFragmentClass(Class<? extends Fragment> targetFragmentClass) {
        this.targetFragmentClass = targetFragmentClass;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Unlike DFFragment, this cast is not wrapped: an activity that does not implement
        // ContentSwitcher makes onAttach throw a ClassCastException.
        contentSwitcher = (ContentSwitcher) activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        GAUtils.trackView(getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (parameters != null) {
            outState.putBundle(PARAMETERS, parameters);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears Fragment's private mChildFragmentManager for this instance; any reflection
            // failure is logged and reported rather than thrown.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Exception e) {
            Log.e(LOGTAG, "onDetach: ", e);
            VelratoAppBase.reportException(e);
        }

    }
}
