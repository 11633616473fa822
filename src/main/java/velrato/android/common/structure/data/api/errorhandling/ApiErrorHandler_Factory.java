/*
 * Dagger factory backed by a single enum constant. Each get call still builds a new
 * ApiErrorHandler, because the handler has no dependencies.
 */
package velrato.android.common.structure.data.api.errorhandling;

import dagger.internal.Factory;

public enum ApiErrorHandler_Factory implements Factory<ApiErrorHandler> {
  INSTANCE;

  @Override
  public ApiErrorHandler get() {  
    return new ApiErrorHandler();
  }

  public static Factory<ApiErrorHandler> create() {  
    return INSTANCE;
  }
}
