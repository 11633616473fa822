/*
 * Re-exports fifteen R.id values as properties of one object. Each property holds exactly the int
 * that R.id gives, so layouts are searched with the same ids either way.
 */
package velrato.virtuagym.foodtracker

/**
 * The ids of the views that the sign-in screen and the meal's food browser look up in their
 * layouts.
 */
object ViewIds {
    val signin_button = R.id.signin_button
    val signup_button = R.id.signup_button
    val signup_screen = R.id.signup_screen
    val secondary_vg_login_button = R.id.secondary_vg_login_button
    val blur = R.id.blur
    val carousel_fragment = R.id.carousel_fragment
    val overlay = R.id.overlay
    val blur_view = R.id.blur_view
    val search_fab = R.id.search_fab
    val loader = R.id.loader
    val no_food_text = R.id.no_food_text
    val search_bar = R.id.search_bar
    val my_toolbar = R.id.my_toolbar
    val no_internet_connection = R.id.no_internet_connection
    val list = R.id.list
}
