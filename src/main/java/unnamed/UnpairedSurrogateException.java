package unnamed;

/**
 * Thrown when an unpaired surrogate is found.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    // The message carries the surrogate's index and the text length.
    super(MessageParts.join("Unpaired surrogate at index ", index, length, " of "));
  }
}
