package unnamed;

/**
 * Reports messages to the user of a tool.
 */
public abstract class MessageReporter {
}
