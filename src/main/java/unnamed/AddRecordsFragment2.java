package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;

/**
 * Form for adding a record. saving blocks double saves, and firstLoad keeps the chosen date and
 * time when the view is rebuilt.
 */
public class AddRecordsFragment2 extends HostFragment
{
   public PhotoAttachments categoryCache;
   public DatabaseHelper preferencesHelper;
   public CardView cardView;
   public EditText amountField;
   public RelativeLayout amountLayout;
   public RelativeLayout accountLayout;
   public TextView accountText;
   public TextView categoryText;
   public TextView dateText;
   public TextView timeText;
   public String selectedAccount;
   public String selectedDate;
   public int savedHour;
   public int savedMinute;
   public int savedYear;
   public ObjectHolder currencyHelper;
   public EditText detailField;
   public Context context;
   public ActivityCallbacks2 activity;
   public ExpenseUtils utils;
   public DialogHelper dialogHelper;
   public ThemeHelper viewHelper;
   public SharedPreferences preferences;
   /**
    * Set once validation passes. Nothing in this class sets it back to false.
    */
   public boolean saving = false;
   public ImageView accountIcon;
   public ImageView categoryIcon;
   public RelativeLayout categoryLayout;
   public boolean firstLoad = true;

   @Override
   public final void onAttach(Context context)
   {
      super.onAttach(context);
      // The host must implement ActivityCallbacks2. onCreateView also casts it to
      // ActivityAddRecords.
      activity = (ActivityCallbacks2) (Activity) context;
      this.context = context;
   }

   // Mostrar teclado de manera emergente
   public final void showKeyboard()
   {
      // Obtener vista principal
      View rootView = amountField.getRootView();
      // Dar foco
      amountField.requestFocus();
      // Usar metodo para abrir el teclado
      if (rootView != null)
      {
         InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
         // toggleSoftInput toggles the keyboard, so calling it while the keyboard is showing hides
         // it.
         if (imm != null)
            // Mostrar el teclado
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container)
   {
      // Obtener layout
      View rootView = inflater.inflate(R.layout.fragment_add_records, container, false);

      // Instanciar conexion
      categoryCache = new PhotoAttachments(context, this);
      preferencesHelper = new DatabaseHelper(context);

      // Obtener instancia de clase para usar dialogos
      dialogHelper = new DialogHelper(context);

      // Obtener instancia de la clase utilerias
      utils = new ExpenseUtils(context, 24);

      // Obtener instancia para estilos de vistas
      viewHelper = new ThemeHelper(context, rootView);

      // Obtener cuenta seleccionada
      selectedAccount = preferencesHelper.getSelectedAccount();

      // Si es cuenta seleccionada es todas las cuentas obtener nombre de primera cuenta
      if (selectedAccount.equals(context.getString(R.string.all)))
      {
         // Obtener lista de cuentas
         ArrayList<String> accountNames = preferencesHelper.getAccountNames();
         // With no accounts the name falls back to the cash string, so accountText is not left
         // empty.
         if (!accountNames.isEmpty())
            // Seleccionar cuenta con indice 0
            selectedAccount = accountNames.get(0);
         else
            // Si no hay cuentas poner cuenta con nombre efectivo
            selectedAccount = context.getString(R.string.cash);
      }

      // Fichero de preferencias
      preferences = utils.getStorePreferences();

      // Configurar estilo de las vistas
      viewHelper.applyLayoutMainBackground();
      cardView = viewHelper.styleCard(R.id.cardView1);
      viewHelper.styleCard(R.id.cardView2);

      amountLayout = rootView.findViewById(R.id.layoutAmount);
      accountLayout = rootView.findViewById(R.id.layoutAccount);
      categoryLayout = rootView.findViewById(R.id.layoutCategory);

      final View calculatorImg = viewHelper.styleImageView(R.id.imageCalculator);
      ImageView amountImg = rootView.findViewById(R.id.imageAmount);
      categoryIcon = rootView.findViewById(R.id.imageCategory);
      accountIcon = rootView.findViewById(R.id.imageAccount);
      amountField = viewHelper.styleEditText(R.id.editAmount);
      detailField = viewHelper.styleEditText(R.id.editDetail);
      accountText = viewHelper.styleEditableText(R.id.spinnerAccount);
      categoryText = viewHelper.styleEditableText(R.id.spinnerCategory);
      dateText = viewHelper.styleEditableText(R.id.textDate);
      timeText = viewHelper.styleEditableText(R.id.textTime);

      viewHelper.setLinearLayoutBackgroundColor(R.id.layoutLine1); // layoutLine1
      viewHelper.setLinearLayoutBackgroundColor(R.id.layoutLine2); // layoutLine2

      // Definir valores por defecto a vistas
      amountImg.setImageResource(R.drawable.ic_amount);

      categoryCache.bindViews(rootView);

      // Icono de la cuenta seleccionada
      int accountIconResource = preferencesHelper.getAccountIconRes(selectedAccount);
      accountIcon.setImageResource(accountIconResource);

      // Nombre de cuenta seleccionada por defecto
      accountText.setText(selectedAccount);

      // Nombre de categoria en blanco y color de texto
      resetCategory();

      // Variable para evitar cambio de fecha despues de que se cierra la ventana emergente
      if (firstLoad)
      {
         // Cleared before reading the clock, so a recreated view keeps the date and time already
         // shown instead of the current ones.
         firstLoad = false;

         // Obtener fecha actual
         selectedDate = utils.todayDate();

         // Obtener la hora actual
         savedYear = utils.currentHour();
         savedMinute = Calendar.getInstance(Locale.US).get(Calendar.MINUTE);
         savedHour = Calendar.getInstance(Locale.US).get(Calendar.AM_PM);
      }

      // Mostrar texto de fecha
      dateText.setText(utils.formatShortDate(selectedDate));

      // Mostrar texto de tiempo
      timeText.setText(utils.formatTwentyFourHrs(utils.formatTime(savedYear, savedMinute, savedHour)));

      // Eventos al dar clic
      calculatorImg.setOnClickListener(new FragmentClickListener(this, 0));
      categoryText.setOnClickListener(new FragmentClickListener(this, 1));
      accountText.setOnClickListener(new FragmentClickListener(this, 2));
      dateText.setOnClickListener(new FragmentClickListener(this, 3));
      timeText.setOnClickListener(new FragmentClickListener(this, 4));

      // Configurar iconos botones e imagenes
      viewHelper.styleImageView(R.id.imageCamera).setOnClickListener(new FragmentClickListener(this, 5));
      viewHelper.styleImageView(R.id.imageGallery).setOnClickListener(new FragmentClickListener(this, 6));
      viewHelper.styleImageView(R.id.imageExpenseCategory).setVisibility(View.GONE);
      viewHelper.styleImageView(R.id.imageIncomeCategory).setOnClickListener(new FragmentClickListener(this, 7));

      // Boton de guardado
      View saveButton = viewHelper.styleSaveButton();

      // Accion para el boton de guardado
      saveButton.setOnClickListener(new FragmentClickListener(this, 8));

      // Agregar controlador de paginas
      ActivityAddRecords recordsActivity = (ActivityAddRecords) activity;
      // The pager controller is replaced on the host every time the view is created.
      recordsActivity.pagerController = new PagerController(this);

      // Esconder o mostrar botones de guardado
      if (preferences.getInt("button_save", 1) == 0)
      {
         // The preference value 0 hides the button. INVISIBLE still keeps its space in the layout.
         saveButton.setVisibility(View.INVISIBLE);
      }

      // Ejecutar tarea con retraso
      ActivityAddRecords callbackActivity = (ActivityAddRecords) activity;
      callbackActivity.getClass();
      Handler handler = new Handler();
      // Runs the delayed task 250 ms later on the thread that created the view.
      handler.postDelayed(new FragmentRunnable(this, 1), 250);

      return rootView;
   }

   /**
    * "new_category" is a one-shot handoff from the edit panel. It is applied, then cleared so the
    * next resume does not apply it again. "delete_category" means reset instead of set.
    */
   @Override
   public final void onResume()
   {
      super.onResume();
      // Recibir valores nuevos desde el panel de edicion
      String nameCategory = preferences.getString("new_category", "");
      // Nombre de categoria
      if (!nameCategory.isEmpty())
      {
         // Procedimiento para borrar categoria
         if (nameCategory.equals("delete_category"))
         {
            // Opcion para borrar la categoria
            resetCategory();
         } else
         {
            try
            {
               // Icono de categoria
               int resource = preferences.getInt("icon_category", R.drawable.category_01);
               // A stored icon id that no longer exists throws NotFoundException, which falls back
               // to the default icon.
               categoryIcon.setImageResource(resource);
            } catch (Resources.NotFoundException ex)
            {
               // Icono por defecto de categorias
               categoryIcon.setImageResource(R.drawable.category_01);
               Log.i("FRAGMENT_ADD_INCOME", "Error: " + ex.getMessage());
            }

            // Nombre de categoria
            categoryText.setText(nameCategory);
            categoryText.setTextColor(viewHelper.getEditTextColor());
         }
      }

      // Restablecer icono por defecto
      IntPrefs.putInt(preferences, "icon_category", R.drawable.icon_choose);
      // Dejar vacia variable
      preferences.edit().putString("new_category", "").apply();

      // Rebuilt on every resume rather than once per view.
      currencyHelper = new ObjectHolder(context, 12);

      // Dar foco al monto si es la primera pagina
      if (preferences.getInt("pager_index", 0) == 0)
         amountField.requestFocus();
   }

   /**
    * The placeholder text set here is what saveRecord compares against to detect that no category
    * was picked.
    */
   public final void resetCategory()
   {
      // Borrar icono
      categoryIcon.setImageResource(R.drawable.icon_choose);
      ThemeHelper themeHelper = viewHelper;
      int iconColor = themeHelper.getTextColorSecondary();
      ThemeHelper.tintImage(categoryIcon, iconColor);

      // Borrar nombre
      categoryText.setText(R.string.spinner_category);

      // Color de texto
      categoryText.setTextColor(viewHelper.getTextColorSecondary());
   }

   // Seccion de guardado
   public final void saveRecord()
   {
      // Guardar solo si no se ha guardado el registro
      if (!saving)
      {
         // Obtener valores de vistas
         String textAmount = amountField.getText().toString();
         // Checks run in order (amount, category, account, decimal format). The first failure
         // shakes its field and returns before saving is set.
         String textCategory = categoryText.getText().toString();
         String textAmountIcon = context.getString(R.string.spinner_category);

         // Terminar si algun campo es vacio o invalido
         if (textAmount.isEmpty() || textAmount.equals("0") || textAmount.contains("-"))
         {
            // Any minus sign rejects the amount, so negative values never reach the decimal check.
            AnimationHelper.shakeHorizontal(amountLayout, 1500);
            utils.showToast(R.string.message_attention_01);
            return;
         }

         // Validaciones para nuevo registro
         // Validar que una categoria este seleccionada
         else if (textCategory.equals(textAmountIcon))
         {
            AnimationHelper.shakeHorizontal(categoryLayout, 1500);
            utils.showToast(R.string.message_attention_11);
            return;
         }

         // Validar que una cuenta este seleccionada
         else if (selectedAccount.isEmpty())
         {
            AnimationHelper.shakeHorizontal(accountLayout, 1500);
            utils.showToast(R.string.message_attention_24);
            return;
         }

         // Otras validaciones
         else if (utils.isInvalidDecimal(textAmount)) // Intentar cast a numero decimal
         {
            String moreInfo2 = context.getString(R.string.message_attention_46);
            dialogHelper.showMessage(R.string.message_attention_01, R.layout.dialog_attention, moreInfo2);
            return;
         }

         // Evitar clicks si todavia se esta guardado el movimiento
         saving = true;

         // Formatear la hora para guardarse en la base de datos
         String twelveHour = timeText.getText().toString();
         // The displayed 24-hour time is stored in 12-hour form. The unique index below uses that
         // same converted text.
         twelveHour = utils.toTwelveHour(twelveHour);

         // Crear identificador unico para la tabla
         String twelveHourFormatPassed = twelveHour;
         // The index is derived from date plus time, so both must be final before it is built.
         String uniqueDate = preferencesHelper.uniqueDateIndex(selectedDate, twelveHourFormatPassed);

         // Guardar registro
         categoryCache.saveAttachments(new SaveTask(this, textAmount, twelveHourFormatPassed, uniqueDate, 2));
      }
   }
}
