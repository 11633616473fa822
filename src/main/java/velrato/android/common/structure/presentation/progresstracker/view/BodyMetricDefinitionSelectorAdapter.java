/*
 * Feeds the drawer's body metric picker with one row per definition followed by a single trailing
 * "more" row. Rows are told apart purely by position: the last position is always the more row.
 * Both row kinds inflate the same item layout and differ only in how they bind. The listener set
 * by the fragment receives item and more clicks, and updateBodyMetricDefinitions replaces the list
 * and the highlighted selection and then redraws every row.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

import javax.inject.Inject;

public class BodyMetricDefinitionSelectorAdapter extends RecyclerView.Adapter<BodyMetricDefinitionSelectorAdapter.ViewHolder> {

    private List<BodyMetricDefinition> mDefinitions;
    private BodyMetricDefinition mSelectedDefinition;
    private Listener mListener;

    private static final int VIEW_TYPE_BODY_METRIC = 1;
    private static final int VIEW_TYPE_MORE = 2;

    @Inject
    public BodyMetricDefinitionSelectorAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share this layout, so each holder finds the same name and pro-icon
        // views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.body_metric_selector_item, parent, false);

        ViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_MORE:
                holder = new MoreViewHolder(view);
                break;
            default:
                holder = new BodyMetricViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (positionIsMore(position)) {
            // The more row has no definition; MoreViewHolder ignores the argument.
            holder.bind(null);
        } else {
            holder.bind(mDefinitions.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the more row: with 3 definitions the count is 4 and position 3 is the
        // more row.
        int HAS_MORE_ITEM = 1;
        return mDefinitions.size() + HAS_MORE_ITEM;
    }

    @Override
    public int getItemViewType(int position) {
        return positionIsMore(position) ? VIEW_TYPE_MORE : VIEW_TYPE_BODY_METRIC;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void updateBodyMetricDefinitions(List<BodyMetricDefinition> bodyMetricDefinitions, BodyMetricDefinition selectedDefinition) {
        mDefinitions = bodyMetricDefinitions;
        mSelectedDefinition = selectedDefinition;
        notifyDataSetChanged();
    }

    private boolean positionIsMore(int position) {
        // Depends on getItemCount, so the more row always tracks the end of the current list.
        return position == getItemCount() - 1;
    }

    interface Listener {
        void onItemClicked(BodyMetricDefinition definition);

        void onMoreClicked();
    }

    abstract class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView mName;
        protected ImageView mProIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.bodymetric_name);
            mProIcon = (ImageView) itemView.findViewById(R.id.pro_icon);
        }

        /**
         * Each subclass binds a whole row, including its click listener, since recycled holders
         * keep whatever the last bind set.
         */
        public abstract void bind(BodyMetricDefinition body_metric);
    }


    class BodyMetricViewHolder extends ViewHolder {

        public BodyMetricViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final BodyMetricDefinition definition) {
            bindSelection(definition);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mListener is read at click time, so it has to be set before any row is
                    // tapped; the fragment sets it in onViewCreated.
                    mListener.onItemClicked(definition);
                }
            });

            mName.setText(definition.getName());
            mProIcon.setVisibility(definition.isProOnly() ? View.VISIBLE : View.INVISIBLE);
        }

        private void bindSelection(BodyMetricDefinition definition) {
            // A recycled row may still carry the highlight, so the background is reset to
            // transparent first.
            int drawable = android.R.color.transparent;
            // Selection is matched by type string, not by object identity: a definition whose
            // getType() equals the selected one's is highlighted even if it is a different
            // instance. mSelectedDefinition must be non-null here.
            if (mSelectedDefinition.getType().equals(definition.getType())) {
                drawable = R.color.color_background_selected;
            }
            itemView.setBackgroundResource(drawable);
        }

    }

    class MoreViewHolder extends ViewHolder {

        public MoreViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(BodyMetricDefinition bodymetric) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onMoreClicked();
                }
            });

            mName.setText(R.string.bodymetricslist_more);
            mProIcon.setVisibility(View.INVISIBLE);
        }

    }

}
