/*
 * Holds the setter for the context field of BodyCompositionMapper. The factories for
 * BodyCompositionMapper, BodyCompositionListItemMapper and PieChartItemMapper all call this one
 * setter, so changing it affects all three types.
 */
package velrato.android.features.progress.presentation.bodycomposition.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.NonApplication;

@QualifierMetadata
@DaggerGenerated
public final class BodyCompositionMapper_MembersInjector implements MembersInjector<BodyCompositionMapper> {
  @Override
  public void injectMembers(BodyCompositionMapper instance) {
    // Fields are set through the static inject methods.
  }

  @NonApplication
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionMapper.context")
  public static void injectContext(BodyCompositionMapper instance, Context context) {
    instance.context = context;
  }
}
