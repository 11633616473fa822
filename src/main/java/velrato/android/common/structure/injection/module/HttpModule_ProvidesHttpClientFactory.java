/*
 * Delegates each get to HttpModule.providesHttpClient, which returns the client field made with
 * the module, so one module instance always yields the same OkHttpClient.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for creating instances of type {@link OkHttpClient} using the {@link
 * HttpModule#providesHttpClient()} method of a referenced {@link HttpModule}.
 */
public final class HttpModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvidesHttpClientFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.providesHttpClient();
    if (provided == null) {
      // A null client would throw NullPointerException here rather than reach an HTTP caller.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(HttpModule module) {
    return new HttpModule_ProvidesHttpClientFactory(module);
  }
}
