/*
 * Property reference that cannot be invoked. computeReflected returns the reference itself, and
 * call always ends in reportUnsupportedReflection, which throws.
 */
package unnamed;

public final class SyntheticJavaPropertyReference extends SyntheticPropertyReferenceBase implements ReflectiveProperty, ActionHandler {
    @Override
    public final KCallableReflection computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object call(Object owner) {
        reportUnsupportedReflection();
        throw null;
    }

    /**
     * When isSyntheticJava is set, it fails through RectInteraction with the unsupported-feature
     * message. Otherwise, if getReflected yields this same object, it throws
     * ReflectionNotFoundException. In any other case it delegates the report to the reflected
     * reference.
     */
    public final void reportUnsupportedReflection() {
        String message;
        boolean syntheticJava = this.isSyntheticJava;
        if (!syntheticJava) {
            KCallableReflection reflected = getReflected();
            if (reflected == this) {
                throw new ReflectionNotFoundException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            SyntheticJavaPropertyReference syntheticPropertyReference = (SyntheticJavaPropertyReference) reflected;
            syntheticPropertyReference.reportUnsupportedReflection();
        } else {
            message = "Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980";
            RectInteraction.fail(message);
        }
    }

    /**
     * Passes EmptyValue as the bound receiver and ScopeUtils as the owner class, along with the
     * given name and signature.
     */
    public SyntheticJavaPropertyReference(String name, String signature) {
        super(EmptyValue.INSTANCE, ScopeUtils.class, name, signature, 1);
    }
}
