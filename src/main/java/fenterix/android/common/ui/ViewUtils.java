/*
 * Static helpers that find a view by id under a root view or an activity, cast it to ImageView or
 * TextView, and set its image or text. A missing id leads to a NullPointerException, and a view of
 * the wrong type leads to a ClassCastException.
 */
package fenterix.android.common.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewUtils {

    public static void setDrawable(View root, int viewid, int imagerid) {
    	ImageView v = (ImageView) root.findViewById(viewid);
    	v.setImageResource(imagerid);	
    }
    
	public static void setText(View root, int viewid, String text) {
		TextView v = (TextView) root.findViewById(viewid);
    	v.setText(text);		
	}
	
	public static void setText(Activity act, int viewid, String text) {
		TextView v = (TextView) act.findViewById(viewid);
    	v.setText(text);
	}
	
	public static void setText(Activity act, int viewid, int resourceid) {
		TextView v = (TextView) act.findViewById(viewid);
    	v.setText(resourceid);
	}
	
	private ViewUtils() {
		// Can't instantiate
	}
}
