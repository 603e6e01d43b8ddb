package unnamed;

/**
 * The only contract is returning a Scope through getScope.
 */
public interface ScopeProvider {

	public Scope getScope();

}
