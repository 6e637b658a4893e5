package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

/**
 * Click handler shared by the account dialogs. Mode 0 deletes the movements of the selected
 * account, and any other mode runs the transfer flow.
 */
public final class AccountDialogClickListener implements View.OnClickListener
{
	public final Dialog dialog;
	public final AccountsFragment presenter;
	public final int mode;

	@Override
	public final void onClick(View view)
	{
		switch (mode)
		{
			case 0: {
				AccountsFragment presenterView = this.presenter;

				String accountSelected = presenterView.getAccountValue("account");
				// Escapar comillas simples del nombre de la cuenta
				String whereClause = "account='"
						+ String.valueOf(accountSelected).replace("'", "''")
						+ "'";
				// Every movement row of that account is removed. A name like O'Neil becomes
				// account='O''Neil' so the quote stays inside the SQL literal.
				presenterView.database.deleteRows("table_movements", whereClause);
				presenterView.utils.showToast(R.string.message_toast_02);
				presenterView.refreshAccounts();
				// Closed only after the list is refreshed, so the dialog never stays open on stale
				// data.
				dialog.dismiss();
				return;
			}
			// Mode 1 and any unknown mode both take the transfer path.
			case 1:
			default: {
				AccountsFragment presenterView = this.presenter;

				// Obtener datos dentro del cuadro de dialogo
				String sourceAccount = presenterView.textExtra2.getText().toString();
				String targetAccount = presenterView.textExtra3.getText().toString();
				// ISO codes are read before validation, so they are looked up even for the spinner
				// placeholder names.
				String sourceIsoCode = presenterView.database.getAccountIso(sourceAccount);
				String targetIsoCode = presenterView.database.getAccountIso(targetAccount);
				String amount = presenterView.amountEdit.getText().toString();
				String description = presenterView.descriptionEdit.getText().toString();

				// Validaciones
				// Variable para guardar la validacion
				boolean isValid = true;
				// Mensaje predeterminado para guardar el movimiento
				String defaultDescription = description.isEmpty() ? "" : " ";
				// A space is added only after a non-empty description. An empty one makes the
				// message start directly with "(".
				defaultDescription = description + defaultDescription;
				String message = defaultDescription
						+ "(" + presenterView.context.getString(R.string.transfer)
						+ " " + presenterView.context.getString(R.string.account_text_05)
						+ " " + sourceAccount
						+ " -> " + presenterView.context.getString(R.string.account_text_06)
						+ " " + targetAccount + ")";

				// Only an empty amount or the exact text "0" fails here. "0.0" or "00" pass on to
				// the decimal check.
				if (amount.isEmpty() || amount.equals("0"))
				{
					presenterView.dialogHelper.showMessage(R.string.message_attention_01, R.layout.dialog_attention, "");
					isValid = false;
				}
				else if (sourceAccount.equals(presenterView.context.getString(R.string.spinner_source)))
				{
					// The account texts still hold the spinner placeholders when nothing was
					// picked.
					presenterView.dialogHelper.showMessage(R.string.message_attention_16, R.layout.dialog_attention, "");
					isValid = false;
				}
				else if (targetAccount.equals(presenterView.context.getString(R.string.spinner_target)))
				{
					presenterView.dialogHelper.showMessage(R.string.message_attention_17, R.layout.dialog_attention, "");
					isValid = false;
				}
				else if (sourceAccount.equals(targetAccount)) // Validar que las cuentas sean distintas
				{
					// A transfer from an account to itself is refused.
					presenterView.dialogHelper.showMessage(R.string.message_attention_18, R.layout.dialog_attention, "");
					isValid = false;
				}
				else if (presenterView.utils.isInvalidDecimal(amount)) // Validaciones
				{
					String moreInfo2 = presenterView.context.getString(R.string.message_attention_46);
					presenterView.dialogHelper.showMessage(R.string.message_attention_01, R.layout.dialog_attention, moreInfo2);
					isValid = false;
				}

				// Primero obtener divisa Origen y Destino
				String currencySource = sourceIsoCode;
				// When both accounts share a currency the amount is copied unchanged. Otherwise a
				// converted target amount is needed.
				String currencyTarget = targetIsoCode;

				// Verificar si se necesita tasa de conversion
				if (isValid && !currencySource.equals(currencyTarget))
				{
					// Obtener codigo iso de cada cuenta
					sourceIsoCode = presenterView.database.getAccountIso(sourceAccount);
					targetIsoCode = presenterView.database.getAccountIso(targetAccount);

					// Abrir cuadro de dialogo
					Dialog messageDialog = presenterView.dialogHelper.buildDialog(R.layout.dialog_currency_converter, true);

					// Cargar vistas
					TextView info = ((ThemeHelper) presenterView.dialogHelper.theme).styleSecondaryText(R.id.textInfo);
					TextView isoCodeSource = messageDialog.findViewById(R.id.textSourceIsoCode);
					TextView isoCodeTarget = messageDialog.findViewById(R.id.textTargetIsoCode);
					ImageView btnRefresh = messageDialog.findViewById(R.id.imageLoading);
					TextView textSourceAmount = messageDialog.findViewById(R.id.textSourceAmount);
					EditText editTargetAmount = ((ThemeHelper) presenterView.dialogHelper.theme).styleEditText(R.id.editTargetAmount);

					// Si no hay internet mostrar aviso
					if (!presenterView.isNetworkAvailable())
					{
						info.setText(R.string.message_attention_40);
					}

					// Mostrar texto en vistas
					isoCodeSource.setText(sourceIsoCode);
					isoCodeTarget.setText(targetIsoCode);
					textSourceAmount.setText(amount);

					// Configurar botones
					Button buttonOk = ((ThemeHelper) presenterView.dialogHelper.theme).styleButton(R.id.buttonOk);
					View buttonCancel = ((ThemeHelper) presenterView.dialogHelper.theme).styleButton(R.id.buttonClose);

					// Verificar si se debe deshabilitar el boton OK o no
					if (editTargetAmount.getText().toString().isEmpty())
					{
						// OK stays disabled until AmountTextWatcher sees a target amount typed.
						buttonOk.setEnabled(false);
					}

					// Listener para habilitar o deshabilitar boton de guardado
					editTargetAmount.addTextChangedListener(new AmountTextWatcher(buttonOk, presenterView.amountEdit));

					// Evitar el guardado directo; el dialogo de conversion se encarga
					isValid = false;

					// Obtener Tasa de conversion
					btnRefresh.setOnClickListener(new ExchangeRateClickListener(presenterView, btnRefresh,
							editTargetAmount, sourceIsoCode, targetIsoCode, amount));

					// Boton para guardar los datos
					buttonOk.setOnClickListener(new MergeTargetClickListener(presenterView, messageDialog,
							dialog, editTargetAmount, sourceAccount, targetAccount, amount, message));

					// Configurar boton para cerrar dialogo
					buttonCancel.setOnClickListener(new DialogDismissListener2(messageDialog, 2));

					// Simular click en boton para obtener la tasa de conversion
					btnRefresh.performClick();
				}

				// Terminar el proceso si los datos son correctos
				if (isValid)
				{
					// Reached only when every check passed and both accounts share a currency.
					// Differing currencies always leave isValid false, and the save goes through
					// MergeTargetClickListener instead.
					String sourceAmount = presenterView.utils.parseDoubleSafe(amount) + "";
					// Same currency, so the target receives exactly the source amount.
					String targetAmount = sourceAmount;
					presenterView.saveTransfer(sourceAccount, targetAccount, sourceAmount, targetAmount, message, dialog);
				}
			}
		}
	}

	public AccountDialogClickListener(AccountsFragment presenterView, Dialog dialog, int mode)
	{
		this.mode = mode;
		this.presenter = presenterView;
		this.dialog = dialog;
	}
}
