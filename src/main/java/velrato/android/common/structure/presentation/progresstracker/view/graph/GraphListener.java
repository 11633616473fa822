/*
 * Touch events reported by the progress tracker chart to its owner.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.view.MotionEvent;

public interface GraphListener {

    void onSingleTap(MotionEvent e);

    void onScale();

    void onMove();
}
