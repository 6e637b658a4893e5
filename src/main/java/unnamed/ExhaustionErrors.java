package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** Throws the errors of exhausted branches and iterators. */
public final class ExhaustionErrors {
    private ExhaustionErrors() {
    }

    /** A value matched no branch. */
    public static void f() {
        throw new NoWhenBranchMatchedException();
    }

    /** An iterator has no next element. */
    public static void t() {
        throw new NoSuchElementException();
    }
}
