/*
 * Fills the food row holder's eleven view fields by id from the row view, and nulls them again on
 * unbind. Each lookup checks that the id exists in source and that the view has the field's type,
 * and it throws an error naming the field if not. No click listeners are attached here; the holder
 * wires clicks itself in bind. unbind may run once: it clears the holder reference before nulling
 * the fields, so a second call throws IllegalStateException.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

public class FoodInstanceItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null state is what lets unbind detect a repeated call.
   */
  private FoodInstanceItemViewHolder target;

  @UiThread
  public FoodInstanceItemViewHolder_ViewBinding(FoodInstanceItemViewHolder target, View source) {
    this.target = target;

    // These lookups run once per holder, when it is constructed, not on every bind.
    target.mNutrientGrams = Utils.findRequiredViewAsType(source, R.id.nutrient_grams, "field 'mNutrientGrams'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mCalories = Utils.findRequiredViewAsType(source, R.id.cal, "field 'mCalories'", TextView.class);
    target.mInfoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'mInfoButton'", RelativeLayout.class);
    target.mInfoButtonImage = Utils.findRequiredViewAsType(source, R.id.info_button_image, "field 'mInfoButtonImage'", ImageView.class);
    target.mBottomShadow = Utils.findRequiredViewAsType(source, R.id.bottom_shadow, "field 'mBottomShadow'", LinearLayout.class);
    target.mTopShadow = Utils.findRequiredViewAsType(source, R.id.top_shadow, "field 'mTopShadow'", LinearLayout.class);
    // mFoodInfo is the view whose alpha and scale the holder later animates, so it must be a
    // RelativeLayout in the row layout.
    target.mFoodInfo = Utils.findRequiredViewAsType(source, R.id.food_info, "field 'mFoodInfo'", RelativeLayout.class);
    target.mValidatedImage = Utils.findRequiredViewAsType(source, R.id.validated_image, "field 'mValidatedImage'", ImageView.class);
    target.mValidatedText = Utils.findRequiredViewAsType(source, R.id.validated_text, "field 'mValidatedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodInstanceItemViewHolder target = this.target;
    // Stops a second unbind before it nulls the fields of a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any call into the holder that touches these fields, such as bind or
    // showValidation, fails with a NullPointerException.
    target.mNutrientGrams = null;
    target.mImage = null;
    target.mTitle = null;
    target.mCalories = null;
    target.mInfoButton = null;
    target.mInfoButtonImage = null;
    target.mBottomShadow = null;
    target.mTopShadow = null;
    target.mFoodInfo = null;
    target.mValidatedImage = null;
    target.mValidatedText = null;
  }
}
