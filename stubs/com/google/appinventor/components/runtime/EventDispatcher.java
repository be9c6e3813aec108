// Stand-in for App Inventor's EventDispatcher, written for this app: routes component events to the form handlers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Per delegate (a form): event name → names of the components with a handler registered for it. */
public final class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  private EventDispatcher() {}

  public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    registry.computeIfAbsent(delegate, d -> new HashMap<>())
        .computeIfAbsent(eventName, e -> new LinkedHashSet<>())
        .add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    Map<String, Set<String>> events = registry.get(delegate);
    Set<String> names = events == null ? null : events.get(eventName);
    if (names != null) names.remove(componentName);
  }

  /** Forgets every registration of this delegate (a form that is gone). */
  public static synchronized void removeDispatchDelegate(HandlesEventDispatching delegate) {
    registry.remove(delegate);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  private static synchronized List<String> namesFor(HandlesEventDispatching delegate, String eventName) {
    Map<String, Set<String>> events = registry.get(delegate);
    Set<String> names = events == null ? null : events.get(eventName);
    return names == null ? new ArrayList<>() : new ArrayList<>(names);
  }

  /**
   * Offers the event to the delegate once per component name registered for it (the form checks that the
   * name is bound to this very component), then to its generic handler. Returns whether one handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching delegate = component.getDispatchDelegate();
    if (delegate == null) return false;
    if (args == null) args = new Object[0];
    boolean handled = false;
    for (String name : namesFor(delegate, eventName)) {
      if (delegate.dispatchEvent(component, name, eventName, args)) handled = true;
    }
    delegate.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
