/*
 * Identifier whose comparisons carry no content: every TraceId equals every other, compares as 0
 * and hashes to 961.
 */
package unnamed;

public final class TraceId implements Comparable {

  public static final TraceId INVALID = new TraceId();

  @Override
  public int compareTo(Object otherTraceId) {
    ((TraceId) otherTraceId).getClass();
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof TraceId)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return 31 * 31;
  }

  @Override
  public String toString() {
    char[] chars = new char[32];
    RandomHexUtils.fillRandom(chars, 0);
    RandomHexUtils.fillRandom(chars, 16);
    return "TraceId{traceId=" + new String(chars) + "}";
  }
}
