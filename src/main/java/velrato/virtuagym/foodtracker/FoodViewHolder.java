/*
 * Plain holder that caches a food row's child views by id once, then stores itself as the row
 * view's tag, so list code can fetch it with getTag instead of repeating the lookups.
 */
package velrato.virtuagym.foodtracker;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class FoodViewHolder {

    public View rootView;
    public ImageView image;
    public TextView title;
    public TextView cals;
    public Button button;
    public ImageView validatedImage;

    public TextView eattime_name;
    public TextView eattime_kcal;

    public TextView brand;

    public FoodViewHolder(View v) {
        rootView = v;
        // If an id is absent from the inflated layout, findViewById returns null and the matching
        // field stays null.
        eattime_name = (TextView) v.findViewById(R.id.eattime_name);
        eattime_kcal = (TextView) v.findViewById(R.id.eattime_kcal);
        brand = (TextView) v.findViewById(R.id.brand);
        image = (ImageView) v.findViewById(R.id.iv_thumb);
        title = (TextView) v.findViewById(R.id.tv_title);
        cals = (TextView) v.findViewById(R.id.cal);
        button = (Button) v.findViewById(R.id.add_food);
        validatedImage = (ImageView) v.findViewById(R.id.validated_image);
        v.setTag(this);
    }

}
