/*
 * Gives each Paint.Cap and Paint.Join constant a fixed case number, so a switch can index these
 * arrays by the constant's ordinal. The arrays are sized from values() and filled once in the
 * static initializer. For example, Cap.ROUND maps to 2 whatever ordinal it has, and a constant
 * left unlisted reads 0.
 */
package unnamed;

import android.graphics.Paint;

/** Maps ordinals of the paint's stroke cap and join to switch case numbers (1, 2, 3 in declared order). */
public final class StrokeSwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Cap = new int[Paint.Cap.values().length];
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[Paint.Join.values().length];

    static {
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.BUTT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.ROUND.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.SQUARE.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.MITER.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.BEVEL.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.ROUND.ordinal()] = 3;
    }

    private StrokeSwitchMaps() {
    }
}
