package unnamed;

/**
 * A Drive API model nested in another model's JSON; its keys are kept in the model's map.
 */
public final class ReviewerEntry extends MessageBase {
}
