package unnamed;

import java.util.ArrayList;

/** A value animated by a spring on the frame clock of the current thread. */
public class SpringMotion {
    public final SpringAnimation spring;
    public final ArrayList endListeners = new ArrayList();
    public final ArrayList updateListeners = new ArrayList();
    public float value;
    public float velocity;
    public long lastUpdate;
    public boolean inAnimation;
    public boolean pendingStart;
    public float pendingFinal = Float.MAX_VALUE;

    public SpringMotion(SpringAnimation spring) {
        this.spring = spring;
    }

    /** The animation clock of this thread, made on first use. */
    public static TransitionState getTransitionState() {
        TransitionState state = (TransitionState) TransitionState.THREAD_INSTANCE.get();
        if (state == null) {
            state = new TransitionState(new ExpenseUtils(4));
            TransitionState.THREAD_INSTANCE.set(state);
        }
        return state;
    }

    /** Tells the update listeners the new value. */
    public void notifyUpdate(float newValue) {
        for (Object listener : updateListeners) {
            ((java.util.function.Consumer<Float>) listener).accept(newValue);
        }
    }
}
