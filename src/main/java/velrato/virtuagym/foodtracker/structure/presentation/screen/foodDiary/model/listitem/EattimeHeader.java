/*
 * Immutable list row holding two strings, a header title and a kcal-and-percentage text.
 * getViewType reports EATTIME_HEADER, so code switching on the view type can tell it apart from
 * food and tip rows.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem;

public class EattimeHeader implements IFoodInstanceListItem {

    private final String mHeaderTitle;
    /**
     * Stored as given; no formatting or null check happens here.
     */
    private final String mKcalAndPercentage;

    public EattimeHeader(String headerTitle, String kcalAndPercentage) {
        mHeaderTitle = headerTitle;
        mKcalAndPercentage = kcalAndPercentage;
    }

    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    public String getKcalAndPercentage() {
        return mKcalAndPercentage;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.EATTIME_HEADER;
    }
}
