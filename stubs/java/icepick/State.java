// Stand-in for the icepick library, which no registry serves.
package icepick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface State {
	Class<? extends Bundler> value();
}
