/*
 * Supplies CodeScanner objects that need no dependencies: every get() returns a new CodeScanner
 * from newInstance. InstanceHolder keeps one shared factory, created when the holder class is
 * first loaded.
 */
package velrato.android.common.presentation.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodeScanner_Factory implements Factory<CodeScanner> {
  @Override
  public CodeScanner get() {
    return newInstance();
  }

  public static CodeScanner newInstance() {
    return new CodeScanner();
  }

  private static final class InstanceHolder {
    private static final CodeScanner_Factory INSTANCE = new CodeScanner_Factory();
  }
}
