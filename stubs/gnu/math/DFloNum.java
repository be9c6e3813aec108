// Stand-in for old Kawa's gnu.math.DFloNum: only what the app's screens call.
package gnu.math;

/** An inexact real (a double); toString is Java's, e.g. "16.0". */
public class DFloNum extends Number {
  private final double value;

  private DFloNum(double value) { this.value = value; }

  public static DFloNum make(double value) { return new DFloNum(value); }

  @Override public int intValue() { return (int) value; }
  @Override public long longValue() { return (long) value; }
  @Override public float floatValue() { return (float) value; }
  @Override public double doubleValue() { return value; }

  @Override public boolean equals(Object o) {
    return o instanceof DFloNum && Double.compare(((DFloNum) o).value, value) == 0;
  }
  @Override public int hashCode() { return Double.hashCode(value); }
  @Override public String toString() { return Double.toString(value); }
}
