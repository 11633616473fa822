/*
 * Recycler view holder that looks up an achievement row's thumbnail, name, two pie charts and
 * percentage texts once, at construction. It registers itself as the row's click listener, so taps
 * are passed on with the holder's position to whichever OnItemClickListener has been set.
 */
package velrato.virtuagym.foodtracker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.virtuagym.foodtracker.views.PieChart;

public class AchievementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public View rootView;
    public ImageView thumb;
    public TextView name;
    public PieChart chart;
    public PieChart percentageHolder;
    public TextView percentage;
    public TextView percentageSign;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Stays null until setmItemClickListener is called, and clicks before that are ignored.
     */
    OnItemClickListener mItemClickListener;

    public AchievementViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;

        thumb = (ImageView) itemView.findViewById(R.id.ach_thumb);
        name = (TextView) itemView.findViewById(R.id.ach_name);
        chart = (PieChart) itemView.findViewById(R.id.chart);
        percentageHolder = (PieChart) itemView.findViewById(R.id.percentage_holder);
        percentage = (TextView) itemView.findViewById(R.id.percentage);
        percentageSign = (TextView) itemView.findViewById(R.id.percentage_sign);

        itemView.setOnClickListener(this);
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onClick(View v) {

        if (mItemClickListener != null) {
            // The position is read from the holder at click time and is not stored when the row is
            // bound.
            mItemClickListener.onItemClick(v, getPosition());
        }
    }
}
