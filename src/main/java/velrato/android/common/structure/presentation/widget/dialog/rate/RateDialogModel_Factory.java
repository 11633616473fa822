/*
 * Single-instance Dagger factory with no dependencies; every get() call returns a new
 * RateDialogModel.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import dagger.internal.Factory;

public enum RateDialogModel_Factory implements Factory<RateDialogModel> {
  INSTANCE;

  @Override
  public RateDialogModel get() {
    return new RateDialogModel();
  }

  public static Factory<RateDialogModel> create() {
    return INSTANCE;
  }
}
