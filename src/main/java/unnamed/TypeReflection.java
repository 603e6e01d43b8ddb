/*
 * Static helpers that create Kotlin class and type references, plus one factory chosen when the
 * class loads. Loading tries to build kotlin-reflect's ReflectionFactoryImpl by name. If that
 * class is absent, is not a ReflectionFactory, or cannot be instantiated or accessed, a plain
 * ReflectionFactory is used instead.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class TypeReflection {
    public static final ReflectionFactory factory;
    static {
        ReflectionFactory instance = null;
        try {
            // Tries to load the optional kotlin-reflect implementation.
            Class<?> factoryImplClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            instance = (ReflectionFactory)factoryImplClass.newInstance();
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }
        // The fallback guarantees the factory field is never null.
        factory = instance != null ? instance : new ReflectionFactory();
    }

    public static ClassReference createKClass(Class factory) {
        return new ClassReference(factory);
    }

    public static void setUpperBounds(TypeParameterReference type, TypeReference bounds) {
        List builder = Collections.singletonList(bounds);
        // Bounds can be set only once; a second call throws IllegalStateException and leaves the
        // first list in place.
        if (type.bounds != null) {
            throw new IllegalStateException("Upper bounds of type parameter '" + type + "' have already been initialized.");
        }
        type.bounds = builder;
    }

    public static TypeReference createTypeNoArgs(Class javaType) {
        ClassReference kJavaType = createKClass(javaType);
        List list = Collections.EMPTY_LIST;
        // The trailing 0 is the flags value passed to every TypeReference built here.
        return new TypeReference(kJavaType, list, 0);
    }

    public static TypeReference createTypeOneArg(Class factory, KTypeProjection projection) {
        ClassReference kClass = createKClass(factory);
        List args = Collections.singletonList(projection);
        return new TypeReference(kClass, args, 0);
    }

    public static TypeReference createTypeVarargs(Class factory, KTypeProjection... varargs) {
        ClassReference kClass = createKClass(factory);
        // Zero projections produce an empty argument list.
        List args = ArraysKt.toList(varargs);
        return new TypeReference(kClass, args, 0);
    }
}
