/*
 * Mutable value object for one drawer entry. It holds a display name, two image resource IDs
 * (normal and selected) and a flag for drawing a divider below the entry. The constructor sets all
 * four fields, and each field has a plain getter and setter.
 */
package velrato.virtuagym.foodtracker.model;

public class DrawerItem {

    /**
     * Fields are package-private, so classes in this package can bypass the accessors.
     */
    String ItemName ;
    int imgResID ;
    int imgResIDSelected ;
    /**
     * When true, the entry asks for a divider below it.
     */
    boolean addDeviderBelow;

    public DrawerItem(String itemName, int imgResID, int imgResIDSelected, boolean addDeviderBelow) {
        ItemName = itemName;
        this.imgResID = imgResID;
        this.imgResIDSelected = imgResIDSelected;
        this.addDeviderBelow = addDeviderBelow;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public int getImgResID() {
        return imgResID;
    }

    public void setImgResID(int imgResID) {
        this.imgResID = imgResID;
    }

    public int getImgResIDSelected() {
        return imgResIDSelected;
    }

    public void setImgResIDSelected(int imgResIDSelected) {
        this.imgResIDSelected = imgResIDSelected;
    }

    public boolean isAddDeviderBelow() {
        return addDeviderBelow;
    }

    public void setAddDeviderBelow(boolean addDeviderBelow) {
        this.addDeviderBelow = addDeviderBelow;
    }
}
