/*
 * A calculator dialog that builds a two-operand expression from button presses, shows it as text
 * and evaluates it into a result. onAttach reads the starting text from the arguments bundle, and
 * onViewCreated themes the layout and gives each button and the delete image a
 * CalculatorButtonListener with its own action code. The expression string, lastAction and result
 * are shared state: addAction2 appends an operator symbol, and calculate splits the string at that
 * symbol, computes, and replaces the expression with the formatted result.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import mic.app.gastosdiarios.R;

public class DialogCalculator extends SignInRequest {
    /**
     * Operator codes stored in lastAction; INITIAL means no operator has been chosen, and with it
     * the switch in calculate leaves result unchanged.
     */
    private static final int ADD = 1;
    private static final int DEDUCT = 2;
    private static final int MULTI = 3;
    private static final int DIVIDE = 4;
    private static final int INITIAL = -2;

    public int lastAction = INITIAL;
    /**
     * Text shown in resultView: the first operand, an operator symbol and the second operand, or
     * the formatted result after calculate.
     */
    public String expression;
    public double amount1 = 0.0;
    public double amount2 = 0.0;
    /**
     * Last computed value; calculate uses it as the first operand when no operator symbol is found
     * after the first character.
     */
    public double result = 0.0;

    public TextView resultView;
    public TextView operatorView;
    public Context context;
    public HourTextListener listener;
    public ExpenseUtils numberFormatter;

	public DialogCalculator() {}

	/**
	 * The returned symbol is exactly what calculate searches for, so multiplication must match "x"
	 * and division "÷"; unknown codes, including INITIAL, give an empty string.
	 */
	public static String operatorSymbol(final int operator) {
		return switch (operator) {
			case ADD -> "+";
			case DEDUCT -> "-";
			case MULTI -> "x";
			case DIVIDE -> "÷";
			default -> "";
		};
	}

    /**
     * The listener is kept only in a field, not in the bundle; while it is null, onCreateView
     * returns no view and onResume dismisses the dialog.
     */
    public static DialogCalculator newInstance(final String initialValue, final HourTextListener listener) {
		Log.i("DIALOG_CALCULATOR", "DialogCalculator()");
		final DialogCalculator dialog = new DialogCalculator();
		final Bundle bundle = new Bundle();
		bundle.putString("initial_value", initialValue);
		dialog.setArguments(bundle);
		dialog.listener = listener;
		return dialog;
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach( context );
		this.context = context;
		this.numberFormatter = new ExpenseUtils(context, 24);
		final BaseBundle arguments = getArguments();
		// A missing bundle or key gives an empty expression rather than null, so the isEmpty
		// checks in the edit methods never see null.
		this.expression = Objects.toString( arguments == null ? "" : arguments.getString( "initial_value", "" ), "" );
	}

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
		if (this.listener == null) return null;
		final View rootView = inflater.inflate(R.layout.dialog_calculator, container, false);
		final Window window = Objects.requireNonNull( this.dialog ).getWindow();
		// The title feature is requested before the window's content is set, which the platform
		// requires for requestFeature.
		Objects.requireNonNull( window ).requestFeature( Window.FEATURE_NO_TITLE );
		return rootView;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// resultView and operatorView stay null until onViewCreated runs again, so the edit
		// methods must not be called in between.
		this.resultView = null;
		this.operatorView = null;
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		// With the listener cleared, a later onResume dismisses the dialog.
		this.listener = null;
		this.context = null;
		this.numberFormatter = null;
	}

    @Override
    public final void onResume() {
        super.onResume();
        if (this.listener == null) {
        	this.dismissDialog(false, false);
        	return;
        }
        // Without a formatter, or in landscape as isLandscape reports, the window keeps its
        // default size; otherwise it spans the full width and wraps its height.
        if (this.numberFormatter == null || this.numberFormatter.isLandscape()) return;
        final Window window = Objects.requireNonNull( this.dialog ).getWindow();
        Objects.requireNonNull( window ).setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
    }

	@Override
	public final void onViewCreated(final View rootView) {
		// Apply theme
		final ThemeHelper theme = new ThemeHelper(this.context, rootView);
		theme.applyLayoutMainBackground();

		// Local components
		theme.styleHeaderText( R.id.titleDialog );
		final View themedRoot = theme.rootView;
		final TextView textOperator = (TextView) themedRoot.findViewById( R.id.textOperator );
		textOperator.setTextColor( theme.getSubtleBackgroundColor() );
		this.operatorView = textOperator;
		final TextView textResult = (TextView) themedRoot.findViewById( R.id.textResult );
		textResult.setTextColor( theme.getSubtleBackgroundColor() );
		this.resultView = textResult;
		final Button buttonClear = rootView.findViewById( R.id.buttonClear );
		final Button buttonResult = rootView.findViewById( R.id.buttonResult );
		final ImageView imageDelete = (ImageView) themedRoot.findViewById( R.id.imageDelete );
		ThemeHelper.tintImage( imageDelete, theme.getSubtleBackgroundColor() );
		final View buttonSign = theme.styleAltButton( R.id.buttonSign );
		final View buttonDivide = theme.styleAltButton( R.id.buttonDivide );
		final View buttonMulti = theme.styleAltButton( R.id.buttonMultiply );
		final View buttonAdd = theme.styleAltButton( R.id.buttonAdd );
		final View buttonDeduct = theme.styleAltButton( R.id.buttonDeduct );
		final View buttonPoint = theme.styleCellButton( R.id.buttonPoint );
		final View buttonZero = theme.styleCellButton( R.id.button0 );
		final View buttonOne = theme.styleCellButton( R.id.button1 );
		final View buttonTwo = theme.styleCellButton( R.id.button2 );
		final View buttonThree = theme.styleCellButton( R.id.button3 );
		final View buttonFour = theme.styleCellButton( R.id.button4 );
		final View buttonFive = theme.styleCellButton( R.id.button5 );
		final View buttonSix = theme.styleCellButton( R.id.button6 );
		final View buttonSeven = theme.styleCellButton( R.id.button7 );
		final View buttonEight = theme.styleCellButton( R.id.button8 );
		final View buttonNine = theme.styleCellButton( R.id.button9 );
		final View buttonYes = theme.styleButton( R.id.buttonYes );
		final View buttonNo = theme.styleButton( R.id.buttonNo );

		// Listeners
		this.operatorView.setText( "" );
		this.resultView.setText( this.expression );
		// Codes are not in button order: button 0 gets 12 and button 1 gets 11, while buttons 2 to
		// 9 get 13 to 20.
		buttonClear.setOnClickListener( new CalculatorButtonListener( this, 0 ) );
		imageDelete.setOnClickListener( new CalculatorButtonListener( this, 2 ) );
		buttonSign.setOnClickListener( new CalculatorButtonListener( this, 4 ) );
		buttonDivide.setOnClickListener( new CalculatorButtonListener( this, 5 ) );
		buttonMulti.setOnClickListener( new CalculatorButtonListener( this, 6 ) );
		buttonAdd.setOnClickListener( new CalculatorButtonListener( this, 7 ) );
		buttonDeduct.setOnClickListener( new CalculatorButtonListener( this, 8 ) );
		buttonResult.setOnClickListener( new CalculatorButtonListener( this, 9 ) );
		buttonPoint.setOnClickListener( new CalculatorButtonListener( this, 10) );
		buttonZero.setOnClickListener( new CalculatorButtonListener( this, 12 ) );
		buttonOne.setOnClickListener( new CalculatorButtonListener( this, 11 ) );
		buttonTwo.setOnClickListener( new CalculatorButtonListener( this, 13 ) );
		buttonThree.setOnClickListener( new CalculatorButtonListener( this, 14 ) );
		buttonFour.setOnClickListener( new CalculatorButtonListener( this, 15 ) );
		buttonFive.setOnClickListener( new CalculatorButtonListener( this, 16 ) );
		buttonSix.setOnClickListener( new CalculatorButtonListener( this, 17 ) );
		buttonSeven.setOnClickListener( new CalculatorButtonListener( this, 18 ) );
		buttonEight.setOnClickListener( new CalculatorButtonListener( this, 19 ) );
		buttonNine.setOnClickListener( new CalculatorButtonListener( this, 20 ) );
		buttonYes.setOnClickListener( new CalculatorButtonListener( this, 1 ) );
		buttonNo.setOnClickListener( new CalculatorButtonListener( this, 3 ) );
	}

	/**
	 * A pending operator is evaluated before the new one is appended, so with "2+3" and lastAction
	 * ADD, pressing add gives the formatted 5 followed by "+"; an empty expression ignores the
	 * press.
	 */
	public final void addAction2( final int action ) {
		if (this.expression.isEmpty()) return;
		Log.i( "DIALOG_CALCULATOR", "addAction() > this action: " + operatorSymbol( action ) );
		// Only a real operator triggers calculate, so the first operator pressed after INITIAL is
		// simply appended.
		if (this.lastAction == ADD || this.lastAction == DEDUCT || this.lastAction == MULTI || this.lastAction == DIVIDE) {
			Log.i( "DIALOG_CALCULATOR", "addAction() > last action: " + operatorSymbol( this.lastAction ) );
			calculate();
		}
		this.lastAction = action;
		this.expression += operatorSymbol( this.lastAction );
		this.resultView.setText( this.expression );
		this.operatorView.setText( operatorSymbol( this.lastAction ) );
	}

	/**
	 * A point typed into an empty expression is dropped and the display cleared, so the expression
	 * cannot start with a point; any other input is joined onto the expression through TextJoiner
	 * and shown.
	 */
	public final void addDigit(final String digit ) {
		if (this.expression.isEmpty() && digit.equals( "." )) {
			this.resultView.setText( "" );
			return;
		}
		this.expression = TextJoiner.join( new StringBuilder(), this.expression, digit );
		this.resultView.setText( this.expression );
	}

	/**
	 * Parses the text before and after the lastAction symbol, applies the operator, and writes the
	 * formatted result back as the new expression, with "=" in the operator view.
	 */
	public final void calculate() {
		if (this.expression.isEmpty()) return;
		// Get amount 1
		this.amount1 = 0.0;
		if (!this.expression.isEmpty()) {
			// A leading minus is the first amount's sign, not the operator.
			final int index = this.expression.indexOf( operatorSymbol( this.lastAction ), 1 );
			// For "-4-2" with DEDUCT the search starts at index 1 and finds the minus at 2, so
			// amount1 is -4 and amount2 is 2.
			if (index > 0) {
				final String subString = this.expression.substring( 0, index );
				this.amount1 = ExpenseUtils.parseDoubleSafe( subString );
			} else {
				Log.i( "DIALOG_CALCULATOR", "getAmount1() > value: " + this.expression + ", index: " + index );
				// With no operator found, the previous result stands in for the first operand.
				this.amount1 = this.result;
			}
		}
		// Get Amount 2
		this.amount2 = 0.0;
		if (!this.expression.isEmpty()) {
			// amount2 is everything after the operator symbol; when none is found it stays 0.0.
			final int index = this.expression.indexOf( operatorSymbol( this.lastAction ), 1 );
			final int length = this.expression.length();
			if (index > 0 && length > 0) {
				final String subString = this.expression.substring( index + 1, length );
				this.amount2 = ExpenseUtils.parseDoubleSafe( subString );
			} else {
				Log.i( "DIALOG_CALCULATOR", "getAmount2() > value: " + this.expression + ", index: " + index );
			}
		}
		this.result = switch (this.lastAction) {
			case ADD -> this.amount1 + this.amount2;
			case DEDUCT -> this.amount1 - this.amount2;
			case MULTI -> this.amount1 * this.amount2;
			// Division follows double rules, so dividing by zero gives Infinity or NaN instead of
			// throwing.
			case DIVIDE -> this.amount1 / this.amount2;
			default -> this.result;
		};

		Log.i( "DIALOG_CALCULATOR", "setCalculation(): " + this.amount1 + " "
								+ operatorSymbol( this.lastAction ) + " " + this.amount2 + " = " + this.result );
		// The result replaces the whole expression, so the next operator press continues from it.
		this.expression = ExpenseUtils.formatDecimal( this.result );
		this.resultView.setText( this.expression );
		this.operatorView.setText( "=" );
	}
}
