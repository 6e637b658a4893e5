/*
 * A one-argument lambda bound to an OnBackPressedHelper. When i is 0, it scans owner.callbacks
 * from last to first and stores the first enabled entry it meets in owner.selected, or null if
 * none is enabled, then returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ListIterator;

public final class SelectLastEnabledAction extends ArityLambda implements Invokable {

    public final OnBackPressedHelper owner;
    public final int i;

    public SelectLastEnabledAction(OnBackPressedHelper owner, int i) {
        // Declares arity 1; the argument passed to invoke is ignored.
        super(1);
        this.i = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (i) {
            case 0: {
                CallbackList callbacks = owner.callbacks;
                // Starting the iterator at getSize() puts it past the last element, so previous()
                // walks from the end.
                ListIterator<Result> listIterator = callbacks.listIterator(callbacks.getSize());
                while (true) {
                    if (listIterator.hasPrevious()) {
                        Result navigator = listIterator.previous();
                        if (navigator.isEnabled()) {
                            owner.selected = navigator;
                            break;
                        }
                    } else {
                        // Cleared when nothing is enabled, so an earlier selection does not
                        // linger.
                        owner.selected = null;
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CallbackList callbacks = owner.callbacks;
                ListIterator<Result> listIterator = callbacks.listIterator(callbacks.getSize());
                Result navigator;
                while (true) {
                    if (listIterator.hasPrevious()) {
                        navigator = listIterator.previous();
                        if (navigator.isEnabled()) {
                            break;
                        }
                    } else {
                        navigator = null;
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
