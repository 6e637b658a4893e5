/*
 * Creates view models that need an Application: a class assignable to ApplicationViewModel is
 * built by reflection through its constructor taking one Application, and any other class goes to
 * ModelFallback.createFallback. The Application comes from the field set by the constructor or,
 * when that field is null, from the creation extras under APPLICATION_KEY. create3 works only when
 * the field is set, while create2 handles both cases and delegates to create3 when it can. Every
 * failure path reports an error and then returns null.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory
        extends FactoryBase {
    /**
     * Key under which create2 looks for the Application in the extras map when this factory holds
     * none itself.
     */
    public static final ExtrasKey APPLICATION_KEY;
    public static AppViewModelFactory instance;
    public final Application application;

    static {
        APPLICATION_KEY = new ExtrasKey(22);
    }

    public AppViewModelFactory(Application application) {
        super(22, (byte) 0);
        this.application = application;
    }

    @Override
    public final ViewModelBase create3(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return this.newViewModel(modelClass, application);
        }
        ErrorReporter2.reportError("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final ViewModelBase create2(Class modelClass, ModelExtras extras) {
        if (this.application != null) {
            return this.create3(modelClass);
        }
        ExtrasKey key = APPLICATION_KEY;
        Application application = (Application) extras.map.get(key);
        if (application != null) {
            return this.newViewModel(modelClass, application);
        }
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            Errors.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return ModelFallback.createFallback(modelClass);
    }

    /**
     * Non-ApplicationViewModel classes skip reflection entirely. Otherwise the class must declare
     * a public constructor taking exactly one Application; each of the four reflective failures is
     * reported with the class and yields null.
     */
    public final ViewModelBase newViewModel(Class modelClass, Application application) {
        if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            return ModelFallback.createFallback(modelClass);
        }
        ViewModelBase viewModel;
        try {
            viewModel = (ViewModelBase) modelClass.getConstructor(new Class[]{Application.class}).newInstance(new Object[]{application});
        } catch (NoSuchMethodException noSuchMethodException) {
            Errors.report("Cannot create an instance of ", modelClass, noSuchMethodException);
            return null;
        } catch (IllegalAccessException illegalAccessException) {
            Errors.report("Cannot create an instance of ", modelClass, illegalAccessException);
            return null;
        } catch (InstantiationException instantiationException) {
            Errors.report("Cannot create an instance of ", modelClass, instantiationException);
            return null;
        } catch (InvocationTargetException invocationTargetException) {
            Errors.report("Cannot create an instance of ", modelClass, invocationTargetException);
            return null;
        }
        return viewModel;
    }
}
