/*
 * Presenter contract generic in its view type; onViewCreated hands it the view.
 */
package velrato.android.common.structure.presentation.base;

public interface Presenter<View> {

    void onViewCreated(View view);
}
