/*
 * Base content fragment that keeps a parameters Bundle and a target fragment class set by its
 * host. It takes its ContentSwitcher from the attaching activity, reports a view to
 * GAUtils.trackView on each start under the class's simple name, and saves the parameters with its
 * instance state. On detach it clears Fragment's private child fragment manager field by
 * reflection.
 */
package velrato.android.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.GAUtils;
import velrato.android.common.structure.data.logger.Logger;

import java.lang.reflect.Field;

/**
 * Base fragment for fragments in the content area; uses the hosting activity as ContentSwitcher.
 */
public class DFFragment extends Fragment implements DFParameterizedFragment {

    public static final String PARAMETERS = "parameters";
    private static final String LOGTAG = "DFFragment";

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
        try {
            // If the activity does not implement ContentSwitcher, the ClassCastException is caught
            // and logged, and contentSwitcher stays null, so subclasses must not assume it is set.
            contentSwitcher = (ContentSwitcher) activity;
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        GAUtils.trackView(getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the PARAMETERS key; no entry is written when no parameters were set.
        if (parameters != null) {
            outState.putBundle(PARAMETERS, parameters);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Looks up the private field by name on Fragment and sets it to null for this
            // instance. If the field is absent or not writable, the exception is logged and
            // reported, and the detach still completes because super.onDetach() has already run.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Exception e) {
            Log.e(LOGTAG, "onDetach: ", e);
            VelratoAppBase.reportException(e);
        }

    }
}
