/*
 * Plays the transition from a tapped food row to its detail layout. A separate overlay row is
 * filled with the tapped definition and placed over the tapped row's screen position. It then
 * slides to the top while the tab strip and main container move up by the tab strip's height and
 * the list fades out. The overlay row grows to 128 dp, its text block shifts right by 56 dp, and
 * an image animation runs. The constructor's listener is called when that image animation ends, or
 * at once when the overlay row or tab layout is null.
 */
package velrato.virtuagym.foodtracker.anim;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import velrato.virtuagym.foodtracker.FoodViewHolder;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.db.FoodDefinition;
import velrato.virtuagym.foodtracker.ui.adapter.FoodArrayAdapter;
import velrato.virtuagym.foodtracker.domain.util.LayoutUtils;
import velrato.virtuagym.foodtracker.views.SlidingTabLayout;

public class FoodItemListAnimator {
    /**
     * Every slide and text shift here uses this length; only the list fade uses its own 100 ms.
     */
    private final int animationDuration = 200; // in milliseconds
    private OnListItemAnimationListener mListener;


    /**
     * Callback that tells the caller the transition is finished and passes the filled view holder
     * and the definition it shows.
     */
    public interface OnListItemAnimationListener{
       public void OnListItemAnimationComplete(final FoodViewHolder viewHolder, final FoodDefinition foodDefinition);
    }

    public FoodItemListAnimator(OnListItemAnimationListener listener){
        this.mListener = listener;
    }

    /**
     * listViewItem is only read for its screen position, so it must already be laid out; every
     * change is made to animationListViewItem, whose layout params must be
     * RelativeLayout.LayoutParams.
     */
    public void animateFoodItemToDefinition(final FoodDefinition foodDefinition, final View listViewItem, LinearLayout animationListViewItem,final FoodArrayAdapter foodArrayAdapter, SlidingTabLayout tabLayout, View mainLayoutContainer, final ListView listView){

        final FoodViewHolder viewHolder = new FoodViewHolder(animationListViewItem);

        FoodArrayAdapter.fillViewHolder(viewHolder, foodDefinition, foodArrayAdapter.getContext());
        final LinearLayout foodInfo = (LinearLayout)animationListViewItem.findViewById(R.id.food_info);
        final FrameLayout foodRowParent = (FrameLayout)animationListViewItem.findViewById(R.id.food_row_parent);
        final LinearLayout textHolder = (LinearLayout)animationListViewItem.findViewById(R.id.textholder);
        final View button = animationListViewItem.findViewById(R.id.add_food);
        final View cal = animationListViewItem.findViewById(R.id.cal);
        final View validatedImage = animationListViewItem.findViewById(R.id.validated_image);
        final int[] itemPositionOriginal = new int[2];

        // Get the precise position the item was clicked
        listViewItem.getLocationOnScreen(itemPositionOriginal);

        // Set the view at the position of the clicked item
        if(animationListViewItem != null && tabLayout != null){
            // Starts the overlay where the tapped row is. For example, a row at screen y 500, with
            // 78 dp coming to 156 px and a 96 px tab layout, starts at translation 248 and slides
            // to 0.
            animationListViewItem.setTranslationY(itemPositionOriginal[1]-LayoutUtils.dpToPx(78)- tabLayout.getMeasuredHeight());
            animationListViewItem.setVisibility(View.VISIBLE);

            // Animate the ListViewItem to the top
            animationListViewItem.animate().translationY(0).setDuration(animationDuration)
                    .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(animationDuration);

            // Animate the sliding Tab Layout and the pager up out of the screen
            final int heightDif =  tabLayout.getMeasuredHeight();
            // Both views move up by the tab layout's measured height, so the container takes the
            // space the tabs leave.
            tabLayout.animate().translationY(-heightDif).setDuration(animationDuration);
            mainLayoutContainer.animate().translationY(-heightDif).setDuration(animationDuration);

            // Hide the button and the kcal text, fade out the list
            button.setVisibility(View.GONE);
            cal.setVisibility(View.GONE);
            // The fade takes half the slide duration, so the list is gone before the overlay
            // reaches the top.
            listView.animate().alpha(0).setDuration(100);

            // Change the height of the layout
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)animationListViewItem.getLayoutParams();
            // Grows the overlay row to its expanded height; the inner parent and info views get
            // the same 128 dp below so the content fills it.
            params.height = LayoutUtils.dpToPx(128);
            animationListViewItem.setLayoutParams(params);

            LinearLayout.LayoutParams paramsMargin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsMargin.setMargins(0,LayoutUtils.dpToPx(8), 0, 0);
            validatedImage.setLayoutParams(paramsMargin);

            // Change the height of the frameParent
            LayoutUtils.changeLinearLayoutHeight(foodRowParent, LayoutUtils.dpToPx(128));
            LayoutUtils.changeFrameLayoutHeight(foodInfo,LayoutUtils.dpToPx(128));

            // Animate the textholder and move it from left to right
            textHolder.animate().translationX(LayoutUtils.dpToPx(56)).setDuration(animationDuration)
                    .setInterpolator(new AccelerateDecelerateInterpolator());


            // The listener waits only for this image animation, not for the property animations
            // started above.
            Animation a = AnimationUtils.loadAnimation(MyVelratoApp.getAppContext(), R.anim.instance_image);
            a.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationRepeat(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation)
                {
                    mListener.OnListItemAnimationComplete(viewHolder, foodDefinition);
                }
            });
            viewHolder.image.startAnimation(a);
        }else {
            // With no overlay or tab layout nothing animates, and the listener is called at once
            // with the holder filled from the definition.
            mListener.OnListItemAnimationComplete(viewHolder,foodDefinition);
        }
    }

}
