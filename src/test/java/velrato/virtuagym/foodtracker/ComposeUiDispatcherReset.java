/*
 * Works only through reflection. It reads the Main dispatcher from its lazy static holder and
 * writes two private flags, so the plugin depends on those field names. Any mismatch surfaces as
 * an IllegalStateException from test setup.
 */
package velrato.virtuagym.foodtracker;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric empties the main looper and the Choreographer between tests, but not Compose's UI
 * dispatcher, which all the tests of a sandbox share: a dispatch or frame that it had scheduled when a
 * test ended is dropped with them, and its flags keep it from scheduling another, so no later screen
 * would draw again. Before each test, the dispatcher's flags are cleared with them, so that the test's first
 * dispatch schedules it again.
 */
public class ComposeUiDispatcherReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            // The class is loaded through the thread's context class loader, so the copy reset is
            // the one the tests' code uses and not one from the plugin's own loader.
            Class<?> dispatcherClass = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", true,
                    Thread.currentThread().getContextClassLoader());
            // Main$delegate is the backing field of a Kotlin lazy property; get(null) reads it as
            // a static field.
            Lazy<?> main = (Lazy<?>) field(dispatcherClass, "Main$delegate").get(null);
            // If nothing has asked for the dispatcher yet, there are no flags to clear. Returning
            // here also avoids creating it.
            if (!main.isInitialized()) return;
            // The lazy value is a coroutine context, and the dispatcher whose flags are cleared is
            // its continuation interceptor element.
            Object dispatcher = ((CoroutineContext) main.getValue()).get(ContinuationInterceptor.Key);
            field(dispatcherClass, "scheduledTrampolineDispatch").setBoolean(dispatcher, false);
            field(dispatcherClass, "scheduledFrameDispatch").setBoolean(dispatcher, false);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field stops test setup instead of leaving the flags as they
            // were.
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on owner itself, and setAccessible opens
        // private ones.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
