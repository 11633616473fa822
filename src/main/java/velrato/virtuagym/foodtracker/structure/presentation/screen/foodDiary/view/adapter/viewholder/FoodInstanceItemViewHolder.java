/*
 * Shows one food entry in the diary list. The row holds a thumbnail, the food name, portion and
 * energy text, the grams of the chosen nutrient, half opacity when not eaten, and shadow and scale
 * animations for the selected state. The constructor binds the views, stores up to two listeners
 * and then injects the image loader. bind refills every view and re-attaches click handlers each
 * time, because the adapter reuses holders for other items. ItemClickedListener receives row
 * clicks, long presses and info clicks; if it is null, the info button is hidden. When an
 * InfoClickListener is present, it shows a cross icon and takes over the info button.
 * showValidation is a separate call that reveals a validation icon and label.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.injection.Injector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.FoodInstanceListItemViewHolder;

import javax.inject.Inject;

public class FoodInstanceItemViewHolder extends FoodInstanceListItemViewHolder<FoodInstanceItem> {

  /**
   * Null until the injection at the end of the constructor, so bindImage must not run before
   * construction finishes.
   */
  @Inject ImageLoader mImageLoader;

  @BindView(R.id.nutrient_grams) TextView mNutrientGrams;
  @BindView(R.id.iv_thumb) ImageView mImage;
  @BindView(R.id.tv_title) TextView mTitle;
  @BindView(R.id.cal) TextView mCalories;
  @BindView(R.id.info_button) RelativeLayout mInfoButton;
  @BindView(R.id.info_button_image) ImageView mInfoButtonImage;
  @BindView(R.id.bottom_shadow) LinearLayout mBottomShadow;
  @BindView(R.id.top_shadow) LinearLayout mTopShadow;
  @BindView(R.id.food_info) RelativeLayout mFoodInfo;
  @BindView(R.id.validated_image) ImageView mValidatedImage;
  @BindView(R.id.validated_text) TextView mValidatedText;

  /**
   * May be null; in that case bind sets no row handlers and hides the info button.
   */
  private ItemClickedListener listener;
  /**
   * Null when the two-argument constructor is used.
   */
  private InfoClickListener infoListener;

  /**
   * Passes a null info listener, so rows built this way never get the cross info button.
   */
  public FoodInstanceItemViewHolder(View view, ItemClickedListener listener) {
    this(view, listener, null);
  }

  public FoodInstanceItemViewHolder(View view, ItemClickedListener listener, InfoClickListener infoListener) {
    super(view);
    ButterKnife.bind(this, view);
    this.listener = listener;
    this.infoListener = infoListener;
    // This injects mImageLoader. It must run before bind() uses it.
    Injector.getViewComponent().inject(this);
  }

  @Override
  public void bind(final FoodInstanceItem foodInstance, NutrientType nutrient, boolean hasShadowTop, boolean hasShadowBottom) {
    bindImage(foodInstance);
    bindTitle(foodInstance);
    bindCalories(foodInstance, nutrient);
    setFoodInfoAlpha(foodInstance);
    bindNutrientGrams(foodInstance, nutrient);

    // Handlers are replaced on every bind so that each closure captures the item now shown, not
    // the one the holder displayed before.
    if (listener != null) {
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onItemClick(foodInstance);
        }
      });
      itemView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          listener.onItemLongClick(foodInstance);
          // Returning true consumes the long press, so a plain click is not also delivered.
          return true;
        }
      });
      mInfoButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onInfoClick(foodInstance, FoodInstanceItemViewHolder.this);
        }
      });
    } else {
      // Hides the info button with GONE, so it takes no space in the row.
      hideInfoButton();
    }
    // This runs after the block above, so when both listeners are set this handler replaces
    // onInfoClick on the info button; showCrossInfoButton also makes the button visible again
    // after hideInfoButton.
    if (infoListener != null) {
      showCrossInfoButton();
      mInfoButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          infoListener.onInfoClick(foodInstance);
        }
      });
    }
    // The item's selected flag drives the scale-up, while the two booleans drive the shadow fades.
    applyShadowState(hasShadowTop, hasShadowBottom, foodInstance.isSelected());
  }

  /**
   * Makes the validation icon and label visible and takes their drawable, text and color from the
   * three resource ids the state supplies.
   */
  public void showValidation(ValidationState validationState) {
    mValidatedImage.setVisibility(View.VISIBLE);
    Context context = itemView.getContext();
    mValidatedImage.setImageDrawable(context.getResources().getDrawable(validationState.getDrawableResId()));
    mValidatedText.setVisibility(View.VISIBLE);
    mValidatedText.setText(context.getString(validationState.getTextResId()));
    mValidatedText.setTextColor(context.getResources().getColor(validationState.getColorResId()));
  }

  private void showCrossInfoButton() {
    showInfoButton();
    mInfoButtonImage.setImageResource(R.drawable.l_cross);
  }

  private void bindNutrientGrams(FoodInstanceItem foodInstance, NutrientType nutrient) {
    // For KCAL the grams view is hidden, because the energy value is already part of the calories
    // text; its text is still set below.
    if (nutrient.equals(NutrientType.KCAL)) {
      mNutrientGrams.setVisibility(View.GONE);
    } else {
      mNutrientGrams.setVisibility(View.VISIBLE);
    }

    double grams = foodInstance.getNutrientValue(nutrient);
    // whole numbers without decimals, others with one
    String s = (grams % 1 == 0) ? "%.0f" : "%.1f";

    mNutrientGrams.setText(String.format(s, grams) + " g");

    Context context = mNutrientGrams.getContext();
    // Any other nutrient type leaves the text color as it was.
    switch (nutrient) {
      case PROTEIN:
        mNutrientGrams.setTextColor(context.getResources().getColor(R.color.greenbutton_color));
        break;
      case FATS:
        mNutrientGrams.setTextColor(context.getResources().getColor(R.color.orange));
        break;
      case CARBS:
        mNutrientGrams.setTextColor(context.getResources().getColor(R.color.carbs));
        break;
      default:
        break;
    }

  }

  /**
   * Eaten items are shown at full opacity and planned but uneaten ones at half.
   */
  private void setFoodInfoAlpha(FoodInstanceItem foodInstance) {
    if (foodInstance.isEaten()) {
      mFoodInfo.setAlpha(1.0f);
    } else {
      mFoodInfo.setAlpha(0.5f);
    }
  }


  public interface ItemClickedListener {
    void onItemClick(FoodInstanceItem foodInstance);

    void onItemLongClick(FoodInstanceItem foodInstance);

    void onInfoClick(FoodInstanceItem foodInstance, FoodInstanceItemViewHolder viewHolder);
  }

  public interface InfoClickListener {
    void onInfoClick(FoodInstanceItem foodInstance);
  }

  public void hideInfoButton() {
    mInfoButton.setVisibility(View.GONE);
  }

  public void showInfoButton() {
    mInfoButton.setVisibility(View.VISIBLE);
  }

  /**
   * isMoving receives the selected flag; a selected row grows by 5%, and any other row returns to
   * normal size.
   */
  private void applyShadowState(boolean hasShadowTop, boolean hasShadowBottom, boolean isMoving) {
    animateBottomShadow(hasShadowBottom);
    animateTopShadow(hasShadowTop);
    animateScale(isMoving ? 1.05f : 1f);
  }

  @Override
  public void animateBottomShadow(boolean visible) {
    mBottomShadow.animate().alpha(visible ? 1 : 0);
  }

  @Override
  public void animateTopShadow(boolean visible) {
    mTopShadow.animate().alpha(visible ? 1 : 0);
  }

  private void bindCalories(FoodInstanceItem foodInstance, NutrientType nutrient) {
    String caloriesText;

    // Example: portion "1 cup" and a value of 149.6 rounds to 150, giving "1 cup - 150 " followed
    // by the localized nutrient name.
    if (nutrient.equals(NutrientType.KCAL)) {
      long value = Math.round(foodInstance.getNutrientValue(nutrient));
      String nutrientName = mCalories.getContext().getResources().getString(nutrient.getNameResId());
      caloriesText = foodInstance.getPortionText() + " - " + value + " " + nutrientName;
    } else {
      // In nutrient mode the grams appear in mNutrientGrams, so this text carries only the portion
      // after a leading separator.
      caloriesText = " - " + foodInstance.getPortionText();
    }

    mCalories.setText(caloriesText);
  }

  private void bindTitle(FoodInstanceItem foodInstance) {
    mTitle.setText(foodInstance.getFoodName());
  }

  private void bindImage(FoodInstanceItem foodInstance) {
    String url = foodInstance.getThumbUrl();
    // The loader is asked to load the thumbnail URL with its default options into mImage.
    mImageLoader.load(url).withDefaults().into(mImage);
  }

  /**
   * Both axes animate together from the current scale to the target over 200 ms, so calling this
   * with the current scale causes no visible change.
   */
  private void animateScale(float scale) {
    ObjectAnimator oa1 = ObjectAnimator.ofFloat(mFoodInfo, "scaleX", scale);
    ObjectAnimator oa2 = ObjectAnimator.ofFloat(mFoodInfo, "scaleY", scale);
    AnimatorSet animSetXY = new AnimatorSet();
    animSetXY.playTogether(oa1, oa2);
    animSetXY.setInterpolator(new AccelerateDecelerateInterpolator());
    animSetXY.setDuration(200);
    animSetXY.start();
  }
}
