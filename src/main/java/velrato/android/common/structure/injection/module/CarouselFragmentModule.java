/*
 * Hands back the fragment given at construction: every providesFragment call returns that same
 * instance, and nothing here checks it for null.
 */
package velrato.android.common.structure.injection.module;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * The fragment-level binding of the carousel: the fragment itself.
 */
@Module
public class CarouselFragmentModule {

    private final Fragment mFragment;

    public CarouselFragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public Fragment providesFragment() {
        return mFragment;
    }
}
