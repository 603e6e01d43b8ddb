/*
 * Builds view-model instances by reflection. Types that extend ApplicationModel are built through
 * a public constructor taking one Application, and all other types go through
 * ModelReflection.instantiate. The Application comes from the stored field if the factory was
 * built with one, and otherwise from the extras bundle under APPLICATION_KEY. create works only
 * with a stored application. createWithExtras works either way and fails only when an
 * ApplicationModel type has no application to draw on.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ModelFactoryBase {
    public final Application application;

    public static final ExtrasKey APPLICATION_KEY = new ExtrasKey((byte) 7);
    /**
     * Has no initializer here, so it stays null until other code assigns it.
     */
    public static AndroidViewModelFactory instance;

    public AndroidViewModelFactory(Application application) {
        super((byte) 8);
        this.application = application;
    }

    @Override
    public final BaseModel create(Class modelClass) {
        Application app = this.application;
        // Without a stored application this single-argument path has nothing to pass to the
        // constructor, so it reports through TypeDispatcher.throwUnsupported; the null return is
        // reached only if that call returns normally.
        if (app != null) {
            return newViewModel(modelClass, app);
        }

        TypeDispatcher.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final BaseModel createWithExtras(Class modelClass, ExtrasBundle extras) {
        // A stored application takes precedence, so the extras bundle is never read in that case.
        if (this.application != null) {
            return create(modelClass);
        }

        // Use extras to get the Application instance
        ExtrasKey key = APPLICATION_KEY;
        // A missing entry gives null, which falls through to the checks below instead of failing
        // here.
        Application extrasApplication = (Application) extras.entries.get(key);
        if (extrasApplication != null) {
            return newViewModel(modelClass, extrasApplication);
        }

        // Only ApplicationModel types need an application; other types are still built through the
        // no-argument path.
        if (ApplicationModel.class.isAssignableFrom(modelClass)) {
            Log2.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }

        return ModelReflection.instantiate(modelClass);
    }

    public final BaseModel newViewModel(Class modelClass, Application application) {
        boolean isAndroidViewModel = ApplicationModel.class.isAssignableFrom(modelClass);
        if (isAndroidViewModel) {
            try {
                // getConstructor finds only public constructors, so a non-public (Application)
                // constructor ends in the NoSuchMethodException branch.
                Constructor constructor = modelClass.getConstructor(Application.class);
                Object instance = constructor.newInstance(application);
                return (BaseModel) instance;
            } catch (NoSuchMethodException e) {
                // Each reflective failure is reported with the model class and its cause, and the
                // method then returns null.
                ErrorReporting.instantiationFailed("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e2) {
                ErrorReporting.instantiationFailed("Cannot create an instance of ", modelClass, e2);
                return null;
            } catch (InstantiationException e3) {
                ErrorReporting.instantiationFailed("Cannot create an instance of ", modelClass, e3);
                return null;
            } catch (InvocationTargetException e4) {
                ErrorReporting.instantiationFailed("Cannot create an instance of ", modelClass, e4);
                return null;
            }
        }

        return ModelReflection.instantiate(modelClass);
    }
}
