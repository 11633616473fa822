/*
 * Sets the API client and comment mapper fields on a CommentRepository that already exists.
 * injectMembers draws both values from the stored providers. The two static setters take ready
 * values, and the factory in this package calls them after building the object. The setters assign
 * the fields directly, so those fields must be reachable from this package.
 */
package velrato.android.common.domain.api.comment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.comment.CommentMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepository_MembersInjector implements MembersInjector<CommentRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<CommentMapper> commentMapperProvider;

  public CommentRepository_MembersInjector(Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<CommentMapper> commentMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.commentMapperProvider = commentMapperProvider;
  }

  public static MembersInjector<CommentRepository> create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<CommentMapper> commentMapperProvider) {
    return new CommentRepository_MembersInjector(retrofitApiClientProvider, commentMapperProvider);
  }

  @Override
  public void injectMembers(CommentRepository instance) {
    // Client first, then mapper. A second call on the same object replaces both values.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectCommentMapper(instance, commentMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.comment.CommentRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(CommentRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  // No check is made on the argument, so passing null leaves the field null.
  @InjectedFieldSignature("velrato.android.common.domain.api.comment.CommentRepository.commentMapper")
  public static void injectCommentMapper(CommentRepository instance, CommentMapper commentMapper) {
    instance.commentMapper = commentMapper;
  }
}
