/*
 * Handles clicks on the calculator dialog's buttons. Each listener is bound to one button by the
 * index i and acts on the shared DialogCalculator. Clear, backspace, sign toggle and decimal point
 * edit the calculator's expression, amounts and text views directly. Digits go to addDigit,
 * operators go to addAction2, and "=" and Apply call calculate. Apply and Cancel pass text to the
 * calculator's listener and then dismiss the dialog. A lastAction of -2 marks that no operator is
 * pending.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class CalculatorButtonListener implements View.OnClickListener {

    /**
     * Button index: 0 to 19 have their own cases, and any other value, including 20, falls to the
     * default that adds digit "9".
     */
    public final int i;
    public final DialogCalculator calculator;

    public CalculatorButtonListener(DialogCalculator calculator, int i) {
        this.i = i;
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        switch (i) {
            case 0: { // Clear button
                Log.i("DIALOG_CALCULATOR", "setClear() > Clear all!");
                // -2 is the "nothing pending" marker that Apply checks before deciding whether to
                // calculate.
                calculator.lastAction = -2; // last action to none
                calculator.amount1 = 0.0;
                calculator.amount2 = 0.0;
                calculator.result = 0.0;
                calculator.expression = "";
                calculator.resultView.setText("");
                calculator.operatorView.setText("");
                break;
            }
            case 1: { // Apply button
                // Skips calculate when no operator is pending, for example right after Clear or
                // "=", so the shown result is sent as it is.
                if (calculator.lastAction != -2) {
                    calculator.calculate();
                }

                if (calculator.listener != null) {
                    // Sends whatever resultView shows after the optional calculate, whereas Cancel
                    // sends an empty string.
                    calculator.listener.onHourTextChanged(calculator.resultView.getText().toString());
                }
                calculator.dismissDialog(false, false);
                break;
            }
            case 2: { // ⌫ button
                if (!calculator.expression.isEmpty()) {
                    // Drops the last character only, so "12+3" becomes "12+"; the amount fields
                    // are not touched.
                    calculator.expression = calculator.expression.substring(0, calculator.expression.length() - 1);
                    calculator.resultView.setText(calculator.expression);
                }
                break;
            }
            case 3: { // Cancel button
                if (calculator.listener != null) {
                    calculator.listener.onHourTextChanged("");
                }
                calculator.dismissDialog(false, false);
                break;
            }
            case 4: { // ± button
                if (!calculator.expression.isEmpty()) {
                    // Parses the whole expression as one number and negates it, so "12.5" gives
                    // amount1 -12.5, which is then formatted back into the expression.
                    calculator.amount1 = ExpenseUtils.parseDoubleSafe(calculator.expression) * -1.0;
                    calculator.expression = ExpenseUtils.formatDecimal(calculator.amount1);
                    calculator.resultView.setText(calculator.expression);
                    calculator.operatorView.setText("±");
                }
                break;
            }
            // operator buttons
            case 5: {
                // Buttons 5, 6, 7 and 8 map to action codes 4, 3, 1 and 2; addAction2 decides what
                // each code means.
                calculator.addAction2(4);
                break;
            }
            case 6: {
                calculator.addAction2(3);
                break;
            }
            case 7: {
                calculator.addAction2(1);
                break;
            }
            case 8: {
                calculator.addAction2(2);
                break;
            }
            case 9: { // "=" button
                calculator.calculate();
                // Reset after calculating, so a following Apply does not calculate the same result
                // again.
                calculator.lastAction = -2; // last action to none
                break;
            }
            case 10: { // Decimal point button
                // no decimal point directly after an operator
                if (!calculator.expression.isEmpty()) {
                    int length = calculator.expression.length();
                    // Takes the last character; the return below leaves onClick without adding
                    // anything.
                    String lastChar = calculator.expression.substring(length - 1, length);
                    // For "7+" the last character is "+", so the point is ignored; an empty
                    // expression skips this check, so "." may start an expression.
                    if (
                            (lastChar.equals("+"))
                                    || (lastChar.equals("-"))
                                    || (lastChar.equals("x"))
                                    || (lastChar.equals("÷"))
                    ) return;
                }
                // add decimal point
                calculator.addDigit(".");
                break;
            }
            // The index order is not the digit order: 11 adds "1", 12 adds "0", and 13 to 19 add
            // "2" to "8".
            case 11: calculator.addDigit("1"); break;
            case 12: calculator.addDigit("0"); break;
            case 13: calculator.addDigit("2"); break;
            case 14: calculator.addDigit("3"); break;
            case 15: calculator.addDigit("4"); break;
            case 16: calculator.addDigit("5"); break;
            case 17: calculator.addDigit("6"); break;
            case 18: calculator.addDigit("7"); break;
            case 19: calculator.addDigit("8"); break;
            default: calculator.addDigit("9"); break;
        }
    }

}
