/*
 * Pairs a mutable state starting at long value 0 with an event channel.
 */
package unnamed;

public final class ViewState3 {
  public final MutableState state = StateFactory.create(new LongValue(0L));
  public final EventChannel events = new EventChannel();
}
