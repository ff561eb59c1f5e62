/*
 * Robolectric runner that calls Local.start when JUnit builds it for a test class, before any test
 * runs.
 */
package cn.selsalia.cargoownerclient;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import standin.Local;

/** Robolectric with the stand-ins started first; the app and the tests share one copy of them. */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Local.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Packages that Robolectric does not acquire are loaded by the parent class loader, so
        // their classes and static fields are the same inside and outside the sandbox.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
