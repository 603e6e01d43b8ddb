/*
 * Single-method callback that builds content from a scope, nullable start and end progress values,
 * and enter and exit values.
 */
package unnamed;

public interface ContentFactory {
    Object invoke(ContentScope scope, Float startProgress, Float endProgress, EnterValue enterTransition, ExitValue exitTransition);
}
