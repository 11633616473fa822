/*
 * Fills one food search result row with a thumbnail, title, brand, calories and a badge icon, and
 * handles clicks on the row and its info button. The constructor finds the views and injects the
 * image loader and resource provider. After that, bind copies one item's values into the views
 * each time the row is shown. Row and info listeners are set from outside. The info listener must
 * be set before bind, because bind reads it to decide whether the info button gets a handler or is
 * hidden.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.injection.ActivityComponent;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.model.FoodSearchItem;

import javax.inject.Inject;

public class FoodBrowserItemViewHolder extends RecyclerView.ViewHolder {

    @Inject ImageLoader imageLoader;
    @Inject ResourceProvider resourceProvider;

    @BindView(R.id.iv_thumb) ImageView mThumb;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.brand) TextView mBrand;
    @BindView(R.id.cal) TextView mCals;
    @BindView(R.id.validated_image) ImageView mValidatedImage;
    @BindView(R.id.info_button) Button mInfoButton;

    private ItemClickListener itemClickListener;
    private InfoClickListener infoClickListener;

    public FoodBrowserItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Fills imageLoader and resourceProvider, which bindThumb and bindValidatedImage read, so
        // this must run before any bind.
        ActivityComponent.get().inject(this);
    }

    public void bind(final FoodSearchItem item) {
        bindThumb(item);
        bindTitle(item);
        bindBrand(item);
        bindCalories(item);
        bindValidatedImage(item);
        bindItemClick(item);
        bindInfoButton(item);
    }

    /**
     * Picks one badge by priority: validated, then by-me, then by-club. For example, an item that
     * is both validated and by me shows only the validated icon. With none of the three flags the
     * badge is set to GONE, so a recycled row does not keep an earlier item's icon.
     */
    private void bindValidatedImage(FoodSearchItem item) {
        if (item.isValidated()) {
            mValidatedImage.setVisibility(View.VISIBLE);
            mValidatedImage.setImageDrawable(resourceProvider.getDrawable(R.drawable.validated_icon));
        } else if (item.isByMe()) {
            mValidatedImage.setVisibility(View.VISIBLE);
            mValidatedImage.setImageDrawable(resourceProvider.getDrawable(R.drawable.by_me_icon));
        } else if (item.isByClub()) {
            mValidatedImage.setVisibility(View.VISIBLE);
            mValidatedImage.setImageDrawable(resourceProvider.getDrawable(R.drawable.by_club_icon));
        } else {
            mValidatedImage.setVisibility(View.GONE);
        }
    }

    /**
     * The info listener is read at bind time, not at click time, so a listener set after bind
     * takes effect only on the next bind. With no listener the button is set to GONE; this method
     * does not set it visible again.
     */
    private void bindInfoButton(final FoodSearchItem item) {
        if (infoClickListener != null) {
            mInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoClickListener.onInfoClick(item);
                }
            });
        } else {
            mInfoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the info button, the row listener is read when the click happens, so it can be set or
     * replaced after bind. A click with no listener does nothing.
     */
    private void bindItemClick(final FoodSearchItem item) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setInfoClickListener(InfoClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }

    private void bindCalories(FoodSearchItem item) {
        mCals.setText(item.getCalories());
    }

    private void bindTitle(FoodSearchItem item) {
        mTitle.setText(item.getTitle());
    }

    private void bindBrand(FoodSearchItem item) {
        // Prefixes the brand with a space, so brand "Oats" shows as " Oats". A null brand clears
        // the text so a recycled row shows no stale brand.
        if (item.getBrand() != null) {
            mBrand.setText(" " + item.getBrand());
        } else {
            mBrand.setText("");
        }
    }

    private void bindThumb(FoodSearchItem item) {
        String thumbUrl = item.getThumbUrl();
        // The same dimension resource id is passed for width and height, giving a square
        // thumbnail; turning the id into pixels is left to the ImageLoader.
        imageLoader.load(thumbUrl).resize(R.dimen.list_item_height_activity_thumb, R.dimen.list_item_height_activity_thumb).into(mThumb);
    }

    public interface ItemClickListener {
        void onItemClick(FoodSearchItem item);
    }

    public interface InfoClickListener {
        void onInfoClick(FoodSearchItem item);
    }

}
