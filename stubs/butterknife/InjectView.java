// Stand-in: the ButterKnife 6 field annotation that two legacy screens still use. ButterKnife 8.8.1
// (served) replaced it with @BindView; see ButterKnife.java beside this file.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface InjectView {
  int value();
}
