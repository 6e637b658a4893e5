/*
 * ParsingException subtype carrying a message, parse location and cause, all passed to the
 * superclass unchanged.
 */
package unnamed;

public final class MappingException extends ParsingException {
  public MappingException(String message, ParseLocation loc, Exception cause) {
    super(message, loc, cause);
  }
}
