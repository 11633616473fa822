/*
 * Creates CommentRepository objects for Dagger by calling the no-argument constructor and then
 * setting the API client and comment mapper fields through the static setters of
 * CommentRepository_MembersInjector. Each get() call asks both stored providers for a value, so
 * the providers decide how far those dependencies are shared.
 */
package velrato.android.common.domain.api.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.comment.CommentMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<CommentMapper> commentMapperProvider;

  public CommentRepository_Factory(Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<CommentMapper> commentMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.commentMapperProvider = commentMapperProvider;
  }

  @Override
  public CommentRepository get() {
    // The fields are set only after construction, so code run by the constructor cannot rely on
    // them. If either provider throws, the partly set object is not returned.
    CommentRepository instance = newInstance();
    CommentRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    CommentRepository_MembersInjector.injectCommentMapper(instance, commentMapperProvider.get());
    return instance;
  }

  public static CommentRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<CommentMapper> commentMapperProvider) {
    return new CommentRepository_Factory(retrofitApiClientProvider, commentMapperProvider);
  }

  public static CommentRepository newInstance() {
    return new CommentRepository();
  }
}
