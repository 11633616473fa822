/*
 * Supplies DateFormatter objects through one enum constant; get and newInstance each build a new
 * instance without setting its fields.
 */
package velrato.android.common.domain.conversion;

import dagger.internal.Factory;

public enum DateFormatter_Factory implements Factory<DateFormatter> {
  INSTANCE;

  @Override
  public DateFormatter get() {  
    return newInstance();
  }

  public static DateFormatter newInstance() {
    return new DateFormatter();
  }

  public static Factory<DateFormatter> create() {  
    return INSTANCE;
  }
}
