package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.android.common.structure.data.nutrition.Nutrient;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.item.EattimeHeaderItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.BaseViewHolder;

/**
 * This is the header row for one eat time. It shows a title, kcal text, and shadows above and
 * below.
 */
public class EattimeHeaderViewHolder extends BaseViewHolder<EattimeHeaderItem> {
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
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(EattimeHeaderItem item, Nutrient nutrient, boolean hasShadowTop, boolean hasShadowBottom) {
        setTitleText(item.getTitle());
        setKcalText(item.getKcal());
        setTopShadowVisible(hasShadowTop);
        setBottomShadowVisible(hasShadowBottom);
    }

    @Override
    public void setBottomShadowVisible(boolean visible) {
        // The shadow fades through alpha, not visibility, so it keeps its layout space while
        // invisible.
        mBottomShadowHeader.animate().alpha(visible ? 1 : 0);
    }

    @Override
    public void setTopShadowVisible(boolean visible) {
        mTopShadowHeader.animate().alpha(visible ? 1 : 0);
    }

    private void setKcalText(String kcal) {
        mEattimeKcal.setText(kcal);
    }

    private void setTitleText(String eattime) {
        mEattimeTitle.setText(eattime);
    }
}
