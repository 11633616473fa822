/*
 * Shows one meal-time header row in the food diary list. It sets the header title, the
 * kcal-and-percentage text, and the top and bottom shadow strips that fade in or out. The
 * constructor binds the four views from itemView, and each bind call fills both texts and then
 * starts the two shadow fades.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.EattimeHeader;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.FoodInstanceListItemViewHolder;

public class EattimeHeaderViewHolder extends FoodInstanceListItemViewHolder<EattimeHeader> {
    @BindView(R.id.top_shadow_header)
    LinearLayout mTopShadowHeader;

    @BindView(R.id.bottom_shadow_header)
    LinearLayout mBottomShadowHeader;

    @BindView(R.id.eattime_name)
    TextView mEattimeTitle;

    @BindView(R.id.eattime_kcal)
    TextView mEattimeKcal;

    public EattimeHeaderViewHolder(View itemView) {
        super(itemView);
        // The fields must be bound here, before the adapter first calls bind, because bind writes
        // straight into these views.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(EattimeHeader item, NutrientType nutrient, boolean hasShadowTop, boolean hasShadowBottom) {
        // Texts are set on every bind because a recycled holder still shows the previous header's
        // title and kcal until overwritten.
        setTitleText(item.getHeaderTitle());
        setKcalText(item.getKcalAndPercentage());
        animateTopShadow(hasShadowTop);
        animateBottomShadow(hasShadowBottom);
    }

    @Override
    public void animateBottomShadow(boolean visible) {
        // animate().alpha fades from the current alpha toward 1 or 0 using the default duration;
        // at alpha 0 the strip is invisible but still takes up layout space.
        mBottomShadowHeader.animate().alpha(visible ? 1 : 0);
    }

    @Override
    public void animateTopShadow(boolean visible) {
        mTopShadowHeader.animate().alpha(visible ? 1 : 0);
    }

    private void setKcalText(String kcal) {
        mEattimeKcal.setText(kcal);
    }

    private void setTitleText(String eattime) {
        mEattimeTitle.setText(eattime);
    }
}
