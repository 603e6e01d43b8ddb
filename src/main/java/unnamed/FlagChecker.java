/*
 * Contract with two checks: a readiness flag and a per-candidate accept test.
 */
package unnamed;

public interface FlagChecker {
    boolean isReady();

    boolean accepts(Candidate candidate);
}
