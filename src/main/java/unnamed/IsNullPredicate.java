/*
 * Predicate whose test reports true exactly when its argument is null, delegating to
 * Objects.isNull.
 */
package unnamed;

import com.quatatix.vivatb.common.function.Objects;
import com.quatatix.vivatb.common.function.Predicate;

public final class IsNullPredicate implements Predicate {
    @Override
    public final boolean test(Object x) {
        return Objects.isNull(x);
    }
}
