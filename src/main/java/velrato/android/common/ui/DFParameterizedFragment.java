package velrato.android.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fragment that accepts parameters and the class of the fragment it routes to.
 */
public interface DFParameterizedFragment {

    /**
     * DFFragment and DFListFragment save this bundle with their instance state when it is not
     * null.
     */
    public void setParameters(Bundle parameters);

    public void setTargetFragmentClass(Class<? extends Fragment> targetFragmentClass);
}
