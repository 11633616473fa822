/*
 * Binds the search bar's text field and two icons. The constructor finds each by id inside the
 * source view, which is the bar itself, and stores it in the bar's field. Unbind nulls all three
 * fields, and a second unbind throws because target is cleared first.
 */
package velrato.virtuagym.foodtracker.structure.presentation.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

public class SearchBar_ViewBinding implements Unbinder {
    private SearchBar target;

    @UiThread
    public SearchBar_ViewBinding(SearchBar target, View source) {
        this.target = target;

        // Throws if the inflated layout lacks any of these ids or a view has another type, which
        // is why init inflates before binding.
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
        target.mStartSearch = Utils.findRequiredViewAsType(source, R.id.start_search, "field 'mStartSearch'", ImageView.class);
        target.mCancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'mCancelSearch'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearch = null;
        target.mStartSearch = null;
        target.mCancelSearch = null;
    }
}
