/*
 * Two-argument predicate, shared through instance, that is true only when both arguments are the
 * same VisibilityPhase and that phase is PostExit.
 */
package unnamed;

public final class PostExitPredicate extends ArityLambda implements ValueConsumer {
    public final static PostExitPredicate instance = new PostExitPredicate(2);

    public PostExitPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments that are not VisibilityPhase throw ClassCastException.
        VisibilityPhase first = (VisibilityPhase) p0;
        VisibilityPhase second = (VisibilityPhase) p1;
        return (first == second && second == VisibilityPhase.PostExit);
    }
}
