// Stand-in: shadows the served ButterKnife 8.8.1 class, because the tree calls both its bind() and the
// ButterKnife 6 inject()/reset() pair, and the two versions define the same class. Binding goes through
// the generated <Target>_ViewBinding class (constructor (target, View)), as the served 8.8.1 does;
// a target without one (or with no binding class on its superclasses) is left as it is.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.WeakHashMap;

public final class ButterKnife {
  private static final Map<Object, Unbinder> INJECTED = new WeakHashMap<>();

  private ButterKnife() {
  }

  public static Unbinder bind(Activity target) {
    return bind(target, target.getWindow().getDecorView());
  }

  public static Unbinder bind(Object target, View source) {
    for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
      String name = type.getName();
      if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
        break;
      }
      Constructor<?> constructor;
      try {
        constructor = Class.forName(name + "_ViewBinding", true, type.getClassLoader())
            .getConstructor(type, View.class);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        continue;
      }
      try {
        return (Unbinder) constructor.newInstance(target, source);
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        throw new RuntimeException("Unable to bind views for " + name, cause);
      } catch (InstantiationException | IllegalAccessException e) {
        throw new RuntimeException("Unable to bind views for " + name, e);
      }
    }
    return Unbinder.EMPTY;
  }

  /**
   * ButterKnife 6: binds through the target's generated {@code $$ViewInjector} (static inject(Finder, target,
   * source)), or like {@link #bind(Object, View)} where it has none; {@link #reset(Object)} undoes it.
   */
  public static void inject(Object target, View source) {
    Class<?> type = injectedType(target);
    if (type == null) {
      // Falls back to bind here, whereas ButterKnife 6 does nothing for a target with no
      // $$ViewInjector.
      INJECTED.put(target, bind(target, source));
      return;
    }
    invoke(type, "inject", new Class<?>[] {Finder.class, type, Object.class}, Finder.VIEW, target, source);
  }

  /** ButterKnife 6: clears the views that {@link #inject(Object, View)} bound. */
  public static void reset(Object target) {
    Class<?> type = injectedType(target);
    if (type != null) {
      invoke(type, "reset", new Class<?>[] {type}, target);
      return;
    }
    Unbinder unbinder = INJECTED.remove(target);
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /** The target's class or superclass that has a {@code $$ViewInjector}, or null. */
  private static Class<?> injectedType(Object target) {
    // This walk goes up to Object, whereas ButterKnife 6 stops at classes whose names start with
    // android. or java.
    for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
      try {
        Class.forName(type.getName() + "$$ViewInjector", false, type.getClassLoader());
        return type;
      } catch (ClassNotFoundException e) {
        // try the superclass
      }
    }
    return null;
  }

  private static void invoke(Class<?> type, String name, Class<?>[] types, Object... args) {
    try {
      Class.forName(type.getName() + "$$ViewInjector", true, type.getClassLoader())
          .getMethod(name, types).invoke(null, args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new RuntimeException("Unable to " + name + " views for " + type.getName(), cause);
    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
      throw new RuntimeException("Unable to " + name + " views for " + type.getName(), e);
    }
  }

  /** ButterKnife 6: looks up the views that a {@code $$ViewInjector} binds in the source view. */
  public enum Finder {
    /**
     * Only VIEW exists here, whereas ButterKnife 6's Finder also has ACTIVITY and DIALOG.
     */
    VIEW;

    public View findRequiredView(Object source, int id, String who) {
      View view = ((View) source).findViewById(id);
      if (view == null) {
        throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found.");
      }
      return view;
    }
  }
}
