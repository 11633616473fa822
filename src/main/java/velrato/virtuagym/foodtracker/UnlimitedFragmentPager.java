/*
 * An empty subclass of DFFragment; all of its behaviour comes from the base class.
 */
package velrato.virtuagym.foodtracker;

import velrato.android.common.ui.DFFragment;

public class UnlimitedFragmentPager extends DFFragment {

}
