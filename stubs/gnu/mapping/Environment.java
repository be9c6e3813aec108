// Stand-in for old Kawa's gnu.mapping.Environment: only what the app's screens call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
  private final String name;
  private final Map<Symbol, Object> map = new HashMap<>();

  private Environment(String name) { this.name = name; }

  public static Environment make(String name) { return new Environment(name); }

  public synchronized void put(Symbol key, Object value) { map.put(key, value); }

  public synchronized boolean isBound(Symbol key) { return map.containsKey(key); }

  public synchronized Object get(Symbol key) {
    // An unbound key throws a plain RuntimeException here, where Kawa throws
    // UnboundLocationException.
    if (!map.containsKey(key)) throw new RuntimeException("unbound location: " + key);
    return map.get(key);
  }

  @Override public String toString() { return "#<environment " + name + ">"; }
}
