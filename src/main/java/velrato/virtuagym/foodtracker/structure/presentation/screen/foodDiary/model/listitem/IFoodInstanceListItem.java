/*
 * Common type for the rows of the food list. Each row reports a ViewType whose fixed integer id
 * (0, 1 or 2) names its kind.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem;

public interface IFoodInstanceListItem {

    enum ViewType {
        EATTIME_HEADER(0), FOOD_INSTANCE(1), TIP_OF_THE_DAY(2);
        private int mId;

        ViewType(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }

    ViewType getViewType();

}
