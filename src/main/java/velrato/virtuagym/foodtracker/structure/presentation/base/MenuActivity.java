/*
 * Base activity that wraps a single fragment container with a navigation drawer, a toolbar and a
 * floating action button, and swaps fragments into that container. A tap on a drawer entry only
 * stores its position and sets a pending-switch flag through closeDrawer. The switch happens in
 * the toggle's onDrawerClosed, which looks the position up in DEFAULT_MENU_ENTRIES and calls
 * switchContent. All switchContent overloads lead to the six-argument one, which reuses a fragment
 * found by tag or builds a new one by reflection. Back-stack changes move the toolbar icon between
 * drawer and back arrow, and the visible fragment's class decides whether the FAB shows.
 */
package velrato.virtuagym.foodtracker.structure.presentation.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import velrato.android.common.anim.MenuBackAndSliderAnimator;
import velrato.android.common.ui.ContentSwitcher;
import velrato.android.common.ui.DFParameterizedFragment;
import velrato.virtuagym.foodtracker.CustomDrawerAdapter;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.MyTrackedFacebookFragmentActivity;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.model.DrawerItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.becomepro.BecomeProActivity;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.FoodSearchHolder;
import velrato.virtuagym.foodtracker.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.virtuagym.foodtracker.ui.AchievementsNativeFragment;
import velrato.virtuagym.foodtracker.ui.BarcodeResultFragment;
import velrato.virtuagym.foodtracker.ui.BecomeProFragment;
import velrato.virtuagym.foodtracker.ui.ExerciseFragment;
import velrato.virtuagym.foodtracker.ui.FoodInstancesHolder;
import velrato.virtuagym.foodtracker.ui.FoodSettings;
import velrato.virtuagym.foodtracker.ui.MainActivity;
import velrato.virtuagym.foodtracker.ui.MealCreate;
import velrato.virtuagym.foodtracker.ui.NutritionPlanOverview;
import velrato.virtuagym.foodtracker.ui.RemindersFragment;
import velrato.virtuagym.foodtracker.ui.WeekOverviewHolder;
import velrato.virtuagym.foodtracker.util.ImageUtils;
import velrato.virtuagym.foodtracker.views.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MenuActivity extends MyTrackedFacebookFragmentActivity implements ContentSwitcher {

	private static final String LOGTAG = "MenuActivity";

	/**
	 * Indexed by drawer list position. Index 0 sits under the header row and holds FoodSettings,
	 * so the class at index p pairs with menuItems[p-1]; FoodSettings therefore appears twice, at
	 * 0 and at the end.
	 */
	public ArrayList<Class> DEFAULT_MENU_ENTRIES = new ArrayList<>();
	private CustomDrawerAdapter adapter;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	public String[] mNavigationTitles;

	private ActionBarDrawerToggle mDrawerToggle;

	/**
	 * Position of the pending or highlighted drawer entry; onDrawerClosed uses it as an index into
	 * DEFAULT_MENU_ENTRIES, and -1 suppresses the switch.
	 */
	private int newMenuItemSelected = 1;

	private List<DrawerItem> menuItems;
	/**
	 * Set by closeDrawer and cleared in onDrawerOpened, so only a close caused by tapping an entry
	 * switches content; a swipe or back-press close just restores the FAB.
	 */
	private boolean mSwitchContent;

	private Toolbar toolbar;

	/**
	 * Fragments that get the plus FAB when shown; the search list shows the FAB without its
	 * drawable being reset.
	 */
	private static List<Class> FRAGMENTS_WITH_PLUS_FAB = new ArrayList<>();
	private static List<Class> FRAGMENTS_WITH_SEARCH_FAB;
	public FloatingActionButton mFabButton;

	/**
	 * True only when the back stack is empty and this is a MainActivity; recomputed on each
	 * back-stack change.
	 */
	private boolean mIsTopLevel = true;
	protected MenuBackAndSliderAnimator mMenuBackAndSliderAnimator;
	/**
	 * Index of the trailing settings entry in DEFAULT_MENU_ENTRIES minus one; fillMenu resets it
	 * to 8 and raises it to 9 when the become-pro entry is added.
	 */
	int mSettingsIndex = 8;

	static {
		FRAGMENTS_WITH_PLUS_FAB.add(FoodInstancesHolder.class);
		FRAGMENTS_WITH_PLUS_FAB.add(ProgressTrackerFragment.class);
		FRAGMENTS_WITH_SEARCH_FAB = new ArrayList<>();
		FRAGMENTS_WITH_SEARCH_FAB.add(FoodSearchHolder.class);
	}

	// Updates the action bar arrow whenever the fragment back stack changes
	private FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
		@Override
		public void onBackStackChanged() {
			setActionBarArrowDependingOnFragmentsBackStack();
		}
	};

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mNavigationTitles = getResources().getStringArray(R.array.navigation_titles);

		toolbar = (Toolbar) findViewById(R.id.my_toolbar);

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		mDrawerList = (ListView) findViewById(R.id.left_drawer);

		// The header is added before any adapter is set, since ListView on older platform versions
		// rejects addHeaderView after setAdapter; it also shifts every item position by one.
		addHeaderToMenu();

		// false because the adapter is attached just below, once the drawer toggle exists.
		fillMenu(false);

		setupDrawerToggle();
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position counts the header as 0, so it indexes DEFAULT_MENU_ENTRIES directly;
				// tapping the header selects index 0, FoodSettings.
				closeDrawer(position);
			}
		});

		// Must follow setupDrawerToggle: the animator built in setupToolbar takes mDrawerToggle,
		// which would still be null before it.
		setupToolbar();
		createFab();

		// Pairs with the removal in onDestroy.
		getSupportFragmentManager().addOnBackStackChangedListener(mOnBackStackChangedListener);
	}

	@Override
	public void onBackPressed() {
		// With the drawer open, back only closes it and the fragment stack is left untouched.
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
			mDrawerLayout.closeDrawer(Gravity.LEFT);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The toggle has to be given configuration changes to keep its indicator in step with the
		// drawer.
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		getSupportFragmentManager().removeOnBackStackChangedListener(mOnBackStackChangedListener);
		super.onDestroy();
	}

	public FloatingActionButton getFabButton() {
		return mFabButton;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		// Checks run in order: the toggle consumes Home only while the drawer icon is shown;
		// otherwise Home pops one back-stack entry, and only with an empty stack does it fall
		// through to onBackPressed.
		if (mDrawerToggle.isDrawerIndicatorEnabled() && mDrawerToggle.onOptionsItemSelected(item)) {
			// handled by the drawer toggle
		} else if (item.getItemId() == android.R.id.home && getSupportFragmentManager().popBackStackImmediate()) {
			// this is called if we're on a second level
		} else if (item.getItemId() == android.R.id.home) {
			// this most likely closes the application
			onBackPressed();
		} else {
			switch (item.getItemId()) {
				case  R.id.action_settings: {
					// Pushed onto the back stack without clearing it, animated by default.
					switchContent(FoodSettings.class, null, true, false);
					break;
				}
				default: {
					handled = super.onOptionsItemSelected(item);
				}
			}
		}

		return handled;
	}

	private void setupToolbar() {
		setSupportActionBar(toolbar);

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		mMenuBackAndSliderAnimator = new MenuBackAndSliderAnimator(actionBar, mDrawerToggle);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String barcode = null;
		// Dates travel as Unix seconds; now is the fallback when the result carries no date.
		long date = Calendar.getInstance().getTimeInMillis() / 1000;

		if (data != null) {
			barcode = data.getStringExtra("barcode");
			date = data.getLongExtra("date", Calendar.getInstance().getTimeInMillis() / 1000);
		}

		// Only a result carrying a barcode opens the result screen, replacing content without a
		// back-stack entry and without clearing the stack.
		if (barcode != null) {
			Bundle barcodeScanParams = new Bundle();
			barcodeScanParams.putString("barcode", barcode);
			barcodeScanParams.putLong("date", date);
			switchContent(BarcodeResultFragment.class, barcodeScanParams, false, false);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Select the menu item representing the selected fragment.
	 */
	public void selectFragment(Class fragmentClass) {
		// indexOf returns the first match, so FoodSettings always resolves to 0, the header slot.
		int pos = DEFAULT_MENU_ENTRIES.indexOf(fragmentClass);
		// Fragments not listed in the menu leave the highlight and title unchanged.
		if (pos != -1) {
			// settings is also stored at index 0, so map it to its position at the end of the menu
			if (pos == 0) {
				// Example: without the become-pro entry mSettingsIndex is 8, so pos becomes 9 and
				// menuItems[8] supplies the title; with it, pos becomes 10 and menuItems[9].
				pos = mSettingsIndex + 1;
			}
			// menuItems and the adapter have no header slot, so their index is pos - 1.
			selectMenuItem(pos - 1);
			getSupportActionBar().setTitle(menuItems.get(pos - 1).getItemName());
			getSupportActionBar().setDisplayShowCustomEnabled(false);
		}
	}

	/**
	 * Set the selected item in the menu.
	 */
	public void selectMenuItem(int position) {
		// Also overwrites the pending selection that onDrawerClosed reads.
		newMenuItemSelected = position;
		// update the highlighted item
		adapter.setSelectedItemPosition(newMenuItemSelected);
		adapter.notifyDataSetChanged();
	}

	private void setupDrawerToggle() {
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, /* DrawerLayout object */
				toolbar, /* nav drawer image to replace 'Up' caret */
				R.string.drawer_open,/* "open drawer" description for accessibility */
				R.string.drawer_close/* "close drawer" description for accessibility */
		) {

			@Override
			public void onDrawerClosed(View view) {
				if (mSwitchContent && newMenuItemSelected != -1) {
					invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()

					// The flag is passed below as addToBackStack, so settings, become-pro and
					// reminders are pushed onto the back stack while other entries replace content
					// outright; the stack is cleared first either way, and doAnimate defaults to
					// true.
					boolean animate = false;
					if (DEFAULT_MENU_ENTRIES.get(newMenuItemSelected) == FoodSettings.class
							|| DEFAULT_MENU_ENTRIES.get(newMenuItemSelected) == BecomeProFragment.class
							|| DEFAULT_MENU_ENTRIES.get(newMenuItemSelected) == RemindersFragment.class) {
						animate = true;
					}

					// if the current activity is not MainActivity, we need to return to MainActivity.
					if (!(MenuActivity.this instanceof MainActivity) && DEFAULT_MENU_ENTRIES.get(newMenuItemSelected) == FoodInstancesHolder.class) {
						finish();
					} else {
						switchContent(DEFAULT_MENU_ENTRIES.get(newMenuItemSelected), FoodInstancesHolder.class, null, animate, true);
					}
				} else {
					// The drawer closed without a tap on an entry, so only bring back the FAB
					// hidden in onDrawerOpened.
					showCorrectFab();
				}
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
				// Cancels any pending switch so a close by swipe or back press does not navigate.
				mSwitchContent = false;

				mFabButton.hideFloatingActionButton();

				// always show drawer icon when the drawer is open
				mDrawerToggle.setDrawerIndicatorEnabled(true);
			}
		};

		// Set the drawer toggle as the DrawerListener
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		mDrawerToggle.syncState();
	}

	public void closeDrawer(int menuId) {
		// Only records the choice; the fragment swap runs in onDrawerClosed once the drawer has
		// fully closed.
		newMenuItemSelected = menuId;
		mSwitchContent = true;
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**
	 * Either show or hide the FAB depending on the current fragment.
	 */
	public void showCorrectFab() {
		// Never null: getVisibleFragment falls back to FoodInstancesHolder.
		Class frag = getVisibleFragment();
		if (frag.equals(MealCreate.class)) {
			// MealCreate skips the translation reset below, so any offset already applied to the
			// FAB is kept.
			mFabButton.showFloatingActionButton();
		} else {
			// Other screens reset any offset first; screens in neither list leave the FAB as it
			// was, which is hidden if the drawer was opened.
			mFabButton.setTranslationY(0);
			mFabButton.setTranslationX(0);
			if (FRAGMENTS_WITH_PLUS_FAB.contains(frag)) {
				showAddFab();
			} else if (FRAGMENTS_WITH_SEARCH_FAB.contains(frag)) {
				mFabButton.showFloatingActionButton();
			}
		}
	}

	private void showAddFab() {
		// The FAB appears after 200 ms, while the plus drawable option is set at once.
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				mFabButton.showFloatingActionButton();
			}
		}, 200);

		mFabButton.setDrawableOption(0);
	}

	private void createFab() {
		int fabMargin;
		// Margins passed to the builder are 24 on tablets and 8 otherwise.
		boolean isTablet = getResources().getBoolean(R.bool.isTablet);
		if (isTablet) {
			fabMargin = 24;
		} else {
			fabMargin = 8;
		}

		// Built once per activity; the drawer callbacks and showCorrectFab only change its
		// visibility and offset.
		mFabButton = new FloatingActionButton.Builder(this)
				.withDrawable(getResources().getDrawable(R.drawable.ic_plus))
				.withButtonColor(Color.parseColor("#ff6106"))
				.withGravity(Gravity.BOTTOM | Gravity.RIGHT)
				.withMargins(0, 0, fabMargin, fabMargin)
				.create();
	}

	protected void setActionBarArrowDependingOnFragmentsBackStack() {
		int stackHeight = getSupportFragmentManager().getBackStackEntryCount();

		// top level: empty back stack && activity is of type MainActivity
		mIsTopLevel = stackHeight == 0 && this instanceof MainActivity;

		// Any activity other than MainActivity always shows the back arrow, even with an empty
		// stack.
		if (mIsTopLevel) {
			mMenuBackAndSliderAnimator.animateActionBarToDrawerButton();
		} else {
			mMenuBackAndSliderAnimator.animateActionBarToBackButton();
		}
	}

	private void addHeaderToMenu() {
		View header = getLayoutInflater().inflate(
				R.layout.drawer_header, mDrawerList, false);

		TextView name = (TextView) header.findViewById(R.id.name);
		// Falls back to the username when the full name is missing or stored as "-".
		String fullName = MyVelratoApp.prefs.getString("profile.fullname");
		if (fullName == null || fullName.equals("-"))
			fullName = MyVelratoApp.prefs.getString("profile.username");
		name.setText(fullName);

		TextView email = (TextView) header.findViewById(R.id.email);
		email.setText(MyVelratoApp.prefs.getEmail());

		ImageView profilePic = (ImageView) header.findViewById(R.id.profile_pic);
		ImageUtils.fillWithProfilePic(this, profilePic);
		mDrawerList.addHeaderView(header);
	}

	public void fillMenu(boolean setAdapter) {
		// Rebuilds both lists from scratch, so each call starts from the same layout.
		menuItems = new ArrayList<>();
		DEFAULT_MENU_ENTRIES.clear();
		mSettingsIndex = 8;

		// Index 0 lies under the list header and is never a row of its own; menuItems[0] pairs
		// with index 1.
		DEFAULT_MENU_ENTRIES.add(FoodSettings.class);
		menuItems.add(new DrawerItem(
				mNavigationTitles[0],
				R.drawable.food_diary_icon,
				R.drawable.food_diary_icon_green,
				false));
		DEFAULT_MENU_ENTRIES.add(FoodInstancesHolder.class);
		menuItems.add(new DrawerItem(
				mNavigationTitles[1],
				R.drawable.food_list_icon,
				R.drawable.food_list_icon_green,
				false));
		DEFAULT_MENU_ENTRIES.add(FoodSearchHolder.class);
		menuItems.add(new DrawerItem(
				mNavigationTitles[2],
				R.drawable.performance_icon,
				R.drawable.performance_icon_green,
				false));
		DEFAULT_MENU_ENTRIES.add(WeekOverviewHolder.class);
		menuItems.add(new DrawerItem(
				mNavigationTitles[3],
				R.drawable.progress_icon,
				R.drawable.progress_icon_green,
				false));
		DEFAULT_MENU_ENTRIES.add(ProgressTrackerFragment.class);
		menuItems.add(new DrawerItem(
				mNavigationTitles[4],
				R.drawable.achievements_icon,
				R.drawable.achievements_icon_selected,
				false));
		DEFAULT_MENU_ENTRIES.add(AchievementsNativeFragment.class);
		menuItems.add(new DrawerItem(
				mNavigationTitles[5],
				R.drawable.my_plan_icon,
				R.drawable.my_plan_icon_green,
				true));
		DEFAULT_MENU_ENTRIES.add(NutritionPlanOverview.class);
		menuItems.add(new DrawerItem(
				mNavigationTitles[6],
				R.drawable.exercise_icon,
				R.drawable.exercise_icon_green,
				true));
		DEFAULT_MENU_ENTRIES.add(ExerciseFragment.class);
		// Only accounts without pro get the become-pro entry, which moves reminders and settings
		// down by one, hence the mSettingsIndex increment.
		if (!MyVelratoApp.prefs.haveProAccount()) {
			menuItems.add(new DrawerItem(
					mNavigationTitles[9],
					R.drawable.become_pro,
					R.drawable.become_pro_green,
					true));
			DEFAULT_MENU_ENTRIES.add(BecomeProFragment.class);
			mSettingsIndex++;
		}

		// Titles are taken from navigation_titles at indices 0 to 6, then 9, 8 and 10, so the
		// array needs at least 11 entries.
		menuItems.add(new DrawerItem(
				mNavigationTitles[8],
				R.drawable.reminders_icon,
				R.drawable.reminders_icon_green,
				false));
		DEFAULT_MENU_ENTRIES.add(RemindersFragment.class);

		menuItems.add(new DrawerItem(
				mNavigationTitles[10],
				R.drawable.settings_icon,
				R.drawable.settings_icon_green,
				false));
		DEFAULT_MENU_ENTRIES.add(FoodSettings.class);

		adapter = new CustomDrawerAdapter(this, R.layout.drawer_item,
				menuItems);

		// onCreate passes false and attaches the adapter itself; callers passing true swap in the
		// rebuilt one.
		if (setAdapter)
			mDrawerList.setAdapter(adapter);
	}

	// Allows choosing whether switching to a fragment is animated.
	public void switchContent(Class<? extends Fragment> fragmentClass, Bundle arguments, boolean addToStack, boolean clearBackStack, boolean doAnimate) {
		// Passes no target fragment class.
		switchContent(fragmentClass, null, arguments, addToStack, clearBackStack, doAnimate);
	}

	@Override
	public void switchContent(Class<? extends Fragment> fragmentClass, Bundle arguments, boolean addToBackStack, boolean clearBackStack) {
		switchContent(fragmentClass, null, arguments, addToBackStack, clearBackStack);
	}

	@Override
	public void switchContent(Class<? extends Fragment> fragmentClass, Class<? extends Fragment> targetFragmentClass, Bundle arguments, boolean addToBackStack, boolean clearBackStack) {
		// apply animation by default
		switchContent(fragmentClass, targetFragmentClass, arguments, addToBackStack, clearBackStack, true);
	}

	@Override
	public void popBackStack() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		int stackHeight = fragmentManager.getBackStackEntryCount();
		Log.d(LOGTAG, "popBackStack: " + stackHeight + " entries");

		// Logs the stack before and after the synchronous pop.
		dumpBackStack(fragmentManager);
		fragmentManager.popBackStackImmediate();
		dumpBackStack(fragmentManager);
	}

	@Override
	public void popBackStackTo(Class<? extends Fragment> fragmentClass) {

	}

	@Override
	public void switchContent(Class<? extends Fragment> fragmentClass, Class<? extends Fragment> targetFragmentClass, Bundle arguments, boolean addToBackStack, boolean clearBackStack, boolean doAnimate) {
		// A null class is only logged; nothing changes.
		if (fragmentClass == null) {
			Log.w(LOGTAG, "switchContent: switchContent called with <null> fragmentClass!");
		} else if (fragmentClass.equals(BecomeProFragment.class)) {
			// The become-pro entry never enters the container: it opens a separate activity with a
			// slide-up transition.
			openBecomeProActivity();
		} else {
			hideKeyboard();

			FragmentManager fragmentManager = getSupportFragmentManager();
			// The simple class name serves as both fragment tag and back-stack entry name, so an
			// existing instance of the class is found and reused.
			String fragmentTag = fragmentClass.getSimpleName();

			Fragment newFragment = fragmentManager.findFragmentByTag(fragmentTag);
			if (newFragment == null) {
				Log.d(LOGTAG, "switchContent: create new Fragment '" + fragmentTag + "'");
				try {
					// The class needs a public no-argument constructor and must implement
					// DFParameterizedFragment; any failure is printed and leaves newFragment null,
					// which the check below turns into IllegalArgumentException.
					DFParameterizedFragment parameterizedFragment = (DFParameterizedFragment) fragmentClass.getConstructor().newInstance();

					parameterizedFragment.setParameters(arguments);
					newFragment = (Fragment) parameterizedFragment;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Log.d(LOGTAG, "switchContent: reuse existing Fragment '" + fragmentTag + "'");
				((DFParameterizedFragment) newFragment).setParameters(arguments);
			}

			if (newFragment == null)
				throw new IllegalArgumentException("Unknown fragment '" + fragmentTag + "'");

			if (fragmentClass != FoodSettings.class) {
				((DFParameterizedFragment) newFragment).setParameters(arguments);
			}

			// popBackStack is asynchronous, so the pops are queued ahead of the transaction
			// committed below.
			if (clearBackStack) {
				clearBackStack(fragmentManager);
			}

			// Whatever occupies the container now; choosing the screen already shown only
			// refreshes the FAB.
			Fragment currentFragment = fragmentManager.findFragmentById(R.id.login_select);

			if (currentFragment == newFragment) {
				showCorrectFab();
			} else {
				if (targetFragmentClass != null) {
					((DFParameterizedFragment) newFragment).setTargetFragmentClass(targetFragmentClass);
				}

				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

				if (currentFragment != null) {
					fragmentTransaction.remove(currentFragment);
				}

				if (doAnimate) {
					if (addToBackStack) {
						// Enter slides in and exit fades; the last two play when this entry is
						// popped.
						fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, android.R.anim.slide_out_right, R.anim.fade_out);
					} else {
						fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
					}
				}

				fragmentTransaction.replace(R.id.login_select, newFragment, fragmentTag);
				if (addToBackStack)
					fragmentTransaction.addToBackStack(fragmentTag);

				// commitAllowingStateLoss lets the switch run even after state was saved, as can
				// happen from onActivityResult, at the cost of the change being lost if the
				// activity is restored.
				fragmentTransaction.commitAllowingStateLoss();

				if (Log.isLoggable(LOGTAG, Log.VERBOSE))
					dumpBackStack(fragmentManager);
			}
		}
	}

	private void openBecomeProActivity() {
		Intent intent = new Intent(this, BecomeProActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.push_in_from_bottom, R.anim.push_out_to_background);
	}

	/**
	 * Returns the class of the first visible fragment the manager reports, or FoodInstancesHolder
	 * when none is visible or the list is null.
	 */
	public Class getVisibleFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		List<Fragment> fragments = fragmentManager.getFragments();
		if (fragments != null) {
			for (Fragment fragment : fragments) {
				if (fragment != null && fragment.isVisible()) {
					return fragment.getClass();
				}
			}
		}

		return FoodInstancesHolder.class;
	}

	private void clearBackStack(FragmentManager fragmentManager) {
		Log.d(LOGTAG, "clearBackStack: " + fragmentManager.getBackStackEntryCount() + " entries");
		// A null name with INCLUSIVE pops every entry, leaving an empty stack.
		fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	protected void dumpBackStack(FragmentManager fragmentManager) {
		Log.v(LOGTAG, "switchContent: backstack:" + fragmentManager.getBackStackEntryCount() + " entries.");
		for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
			FragmentManager.BackStackEntry backStackEntryAt = fragmentManager.getBackStackEntryAt(i);
			Log.v(LOGTAG, "switchContent: " + i + ": " + backStackEntryAt.getId() + " - " + backStackEntryAt.getName());
		}
	}

	public void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Sets the window to keep the keyboard hidden, then also dismisses it from the focused
		// view; with no focused view only the mode changes.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		View currentFocussedView = getCurrentFocus();
		if (currentFocussedView != null)
			inputManager.hideSoftInputFromWindow(currentFocussedView.getWindowToken(), InputMethodManager
					.HIDE_NOT_ALWAYS);
	}
}
