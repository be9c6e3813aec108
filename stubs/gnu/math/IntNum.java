// Stand-in for old Kawa's gnu.math.IntNum: only what the app's screens call.
package gnu.math;

/** An exact integer; this stand-in holds values that fit in a long. */
public class IntNum extends Number {
  private final long value;

  private IntNum(long value) { this.value = value; }

  public static IntNum make(int value) { return new IntNum(value); }

  /** Little-endian two's-complement 32-bit words, e.g. {-32343533, 0} = 4262623763. */
  public static IntNum make(int[] words) {
    if (words.length == 0) return new IntNum(0);
    if (words.length == 1) return new IntNum(words[0]);
    for (int i = 2; i < words.length; i++) {
      // Larger values throw here; Kawa's IntNum holds integers of any size.
      if (words[i] != words[1] >> 31) throw new ArithmeticException("integer too large");
    }
    return new IntNum(((long) words[1] << 32) | (words[0] & 0xffffffffL));
  }

  @Override public int intValue() { return (int) value; }
  @Override public long longValue() { return value; }
  @Override public float floatValue() { return value; }
  @Override public double doubleValue() { return value; }

  @Override public boolean equals(Object o) { return o instanceof IntNum && ((IntNum) o).value == value; }
  @Override public int hashCode() { return Long.hashCode(value); }
  @Override public String toString() { return Long.toString(value); }
}
