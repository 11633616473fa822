/*
 * Backs the drawer checklist used in track mode, with one checkbox row per definition that is
 * checked when the definition's type string is in the tracked set. Data arrives through
 * setBodyMetricDefinitions and setTrackedDefinitionTypes. Callers then call sort and
 * notifyDataSetChanged themselves, as the fragment's updateTrackerListData does. A check change,
 * whether from the box or from a tap anywhere on the row, reaches the listener with the definition
 * and its new state.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class BodyMetricDefinitionTrackerAdapter extends RecyclerView.Adapter<BodyMetricDefinitionTrackerAdapter.ViewHolder> {

    /**
     * Assigned by BodyMetricDefinitionTrackerAdapter_MembersInjector after construction.
     */
    @Inject UserMembershipStatus mUserMembershipStatus;
    @Inject AccentColor mAccentColor;

    /**
     * Empty defaults give a count of 0 and an empty tracked set before any data is set.
     */
    private List<BodyMetricDefinition> mDefinitions = Collections.emptyList();
    private Listener mListener;
    private Set<String> mTrackedDefinitionTypes = Collections.emptySet();

    @Inject
    public BodyMetricDefinitionTrackerAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.body_metric_tracker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mDefinitions.size();
    }


    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setBodyMetricDefinitions(List<BodyMetricDefinition> bodyMetricDefinitions) {
        // Keeps the caller's list itself, so sort reorders that same list in place.
        mDefinitions = bodyMetricDefinitions;
    }

    public void setTrackedDefinitionTypes(Set<String> trackedDefinitionTypes) {
        mTrackedDefinitionTypes = trackedDefinitionTypes;
    }

    public void sort() {
        // The comparator receives the tracked set when it is built here, so tracked types must be
        // set before sort is called.
        Collections.sort(mDefinitions, new BodyMetricDefinitionTrackerComparator(mTrackedDefinitionTypes));
    }

    interface Listener {
        void onCheckChanged(BodyMetricDefinition bodyMetric, boolean isChecked);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mProIcon;
        private TextView mName;
        private CheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            mProIcon = (ImageView) itemView.findViewById(R.id.pro_icon);
            mName = (TextView) itemView.findViewById(R.id.bodymetric_name);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

        public void bind(int position) {
            final BodyMetricDefinition definition = mDefinitions.get(position);

            mName.setText(definition.getName());
            mProIcon.setVisibility(definition.isProOnly() ? View.VISIBLE : View.INVISIBLE);

            setTrackAbility(definition, position);
        }

        private void setTrackAbility(final BodyMetricDefinition definition, int position) {
            // The listener is detached before setChecked. Otherwise rebinding a recycled row would
            // report the programmatic check to the old row's listener as a user change.
            mCheckBox.setOnCheckedChangeListener(null);
            mCheckBox.setChecked(mTrackedDefinitionTypes.contains(definition.getType()));

            // With no listener set, check changes are simply not reported.
            if (mListener != null) {
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mListener.onCheckChanged(definition, isChecked);
                    }
                });
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap toggles the box, which fires the checkbox listener above, so both
                    // paths report through one place.
                    mCheckBox.setChecked(!mCheckBox.isChecked());
                }
            });
        }

    }

}
