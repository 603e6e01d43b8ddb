/*
 * Adds to BaseParamSource a single seven-argument method that builds a parameter object.
 */
package unnamed;

public interface ParamBuilder extends BaseParamSource {
    Object buildParams(String name, Boolean enabled, LabelSpec label, Object message, Object sendAction, ParamOptions options, Integer count);
}
