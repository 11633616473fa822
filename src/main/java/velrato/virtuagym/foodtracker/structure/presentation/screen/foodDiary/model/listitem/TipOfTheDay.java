/*
 * Holds a tip's title and text, both fixed at construction. As an IFoodInstanceListItem, it
 * reports TIP_OF_THE_DAY as its view type, which lets list code tell it apart from other items.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem;

/**
 * The nutrition tip shown at the end of a diary day.
 */
public class TipOfTheDay implements IFoodInstanceListItem {

    private final String mTitle;
    private final String mText;

    public TipOfTheDay(String title, String text) {
        mTitle = title;
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    /**
     * This is the same for every instance, whatever its title or text.
     */
    @Override
    public ViewType getViewType() {
        return ViewType.TIP_OF_THE_DAY;
    }
}
