package unnamed;

/**
 * Token a continuation gives for a claimed resume, to be completed with completeResume.
 */
public interface ResumeToken {
}
