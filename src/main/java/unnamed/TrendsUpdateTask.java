/*
 * Builds the trend groups for a CategoryList and then shows them on screen. The compute pass (type
 * 0) fills the owner's labels, childrenByGroup, title, subtitle, filter and total according to
 * periodType, removes trailing empty groups, calls notifyResults, and posts a type 1 task to the
 * main looper. Every type other than 0 runs the display pass, which builds a
 * TrendsExpandableAdapter from those same owner fields and sets view visibility. The owner's
 * loading flag ties the two passes together: it is set when computing starts and cleared only at
 * the end of the display pass.
 */
package unnamed;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mic.app.gastosdiarios.R;

// Calcula las tendencias (tipo 0) y muestra los resultados en el hilo principal (tipo 1)
public final class TrendsUpdateTask implements Runnable
{
  /**
   * 0 selects the compute pass; every other value falls into the default branch, the display pass.
   */
  public final int type;
  /**
   * Supplies every input (period type, year, month, dates, income flag) and receives every result;
   * both passes read and write its fields directly.
   */
  public final CategoryList owner;

  public TrendsUpdateTask(final CategoryList ref, final int type)
  {
    this.type = type;
    this.owner = ref;
  }

  // Duplicar comillas simples para usar el texto dentro de un literal SQL
  private static String escapeSql(final String value)
  {
    // Stops a category name with an apostrophe from ending the quoted literal early, e.g. Kid's
    // becomes Kid''s; null is returned as null.
    return (value == null) ? null : value.replace("'", "''");
  }

  @Override
  public void run()
  {
    switch (this.type)
    {
      case 0:
        // loading stays true until the display pass clears it, so a compute request made meanwhile
        // is skipped and leaves that pass to the running one.
        if (!this.owner.loading)
        {
          this.owner.loading = true;
          this.owner.reset();

          // Groups from an earlier run must go because the weekly and fortnightly periods append
          // to labels; the monthly and yearly periods replace labels outright. New lists leave the
          // old ones to the adapter on screen until the display pass replaces it.
          this.owner.labels = new ArrayList();
          this.owner.childrenByGroup = new HashMap();

          // An incomeFlag of 0 gives "+" and any other value gives "-"; the same sign goes to
          // every sumAmount call and into each CategoryValue built below.
          this.owner.sign = (this.owner.incomeFlag == 0) ? "+" : "-";
          // Grand total over all groups and categories; each sum below adds to it, and the display
          // pass shows it through currency.format.
          this.owner.total = 0;

          switch (this.owner.periodType)
          {
            // Custom range: the subtitle holds the title and both dates, and loadData builds the
            // groups from the filter set here.
            case 0:
              this.owner.title = this.owner.context.getString(R.string.trend_title_by_period);
              // Crear subtítulo con las fechas
              final StringBuilder subtitleBuilder = new StringBuilder();
              subtitleBuilder.append(this.owner.title);
              subtitleBuilder.append(" - ");
              subtitleBuilder.append(this.owner.utils.formatShortDate(this.owner.fromDate));
              subtitleBuilder.append(" ");
              IntPrefs.appendString(this.owner.context, R.string.to, subtitleBuilder, " ");
              this.owner.subtitle = subtitleBuilder.append(this.owner.utils.formatShortDate(this.owner.toDate)).toString();
              // timestampKey pairs each date with a time, so the BETWEEN bounds cover whole days,
              // from 00:00:00 on the first day to 23:59:59 on the last, both inclusive.
              this.owner.filter = "date_idx BETWEEN '" +
                this.owner.utils.timestampKey(this.owner.fromDate, "00:00:00") + "' AND '" +
                this.owner.utils.timestampKey(this.owner.toDate, "23:59:59") + "'";

              // Consultar datos
              this.owner.loadData();

              break;

            // One month: the filter narrows to year and month and loadData builds the groups; the
            // trimming loop below also removes matching entries from keys for this period and for
            // period 0.
            case 1:
              this.owner.title = this.owner.context.getString(R.string.trend_title_daily);
              this.owner.subtitle = this.owner.title + " -  " + this.owner.year;
              this.owner.filter = "year='" + this.owner.year + "' AND month='" + this.owner.month + "'";

              this.owner.loadData();
            break;

            // Weekly: one group for each distinct week that has movements in the year, labelled
            // with that week's date range.
            case 2:
              this.owner.title = this.owner.context.getString(R.string.trend_title_weekly);
              this.owner.subtitle = this.owner.title + " - " + this.owner.year;
              // Base filter shared by every weekly sum; the week and category conditions are
              // appended to it for each query.
              this.owner.filter = "year='" + this.owner.year + "'";

              // Seleccionar semanas
              final Cursor cursor = this.owner.database.runQuery("SELECT DISTINCT week FROM table_movements" +
                " WHERE year='" + this.owner.year + "'");
              // Recuperar semanas
              final ArrayList weeks = new ArrayList();
              // For 2017 the first week returned is dropped before any labels are made; the cursor
              // is closed in finally even if reading fails.
              try
              {
              // With no rows, weeks stays empty, so no labels and no groups are built for the
              // year.
              if (cursor.moveToFirst())
              {
                do
                {
                  weeks.add(this.owner.database.readString(cursor, "week"));
                }
                while (cursor.moveToNext());
              }
              //Año 2017
              if (this.owner.year == 2017 && !weeks.isEmpty())
              { weeks.remove(0); }
              }
              finally
              {
                cursor.close();
              }
              // Generar etiquetas con el inicio y final de la semana
              for (final Object week : weeks)
              {
                // Labels are added in the same order as weeks, so index i below points to the same
                // week in both lists.
                final int weekNumber = this.owner.utils.parseIntSafe((String) week);

                // Obtener inicio y final de la semana
                this.owner.labels.add(this.owner.utils.formatWeekRange(this.owner.utils.dateFromWeek(weekNumber, this.owner.year)));
              }
              // Consultar datos
              if (!this.owner.labels.isEmpty())
              {
                // labels started empty and gained one entry per week, so labels.get(i) and
                // weeks.get(i) describe the same week.
                for (int i = 0; i < this.owner.labels.size(); i++)
                {
                  // Nueva lista
                  this.owner.currentChildren = new ArrayList();

                  // Sum for this group alone, used for the closing total row.
                  double groupTotal = 0;
                  // One CategoryValue for each category in the shared static list, zero amounts
                  // included, so every group has the same rows in the same order.
                  for (int j = 0; j < CategoryList.categories.size(); j++)
                  {
                    final Category category = (Category) CategoryList.categories.get(j);
                    // Example: year='2020' plus week 5 and category Food gives year='2020' AND
                    // week='5' AND category='Food'.
                    final double amount = this.owner.sumAmount(this.owner.sign, this.owner.filter +
                      " AND week='" + weeks.get(i) + "' AND category='" + escapeSql(category.name) + "'");
                    // Sumar al total
                    this.owner.total += amount;
                    groupTotal += amount;
                    // Guardar valores
                    this.owner.currentChildren.add(new CategoryValue(
                      category.name, category.color, amount, this.owner.sign));
                  }
                  // Guardar datos en el mapa
                  this.owner.childrenByGroup.put(this.owner.labels.get(i), this.owner.currentChildren);
                  // Añadir caja de totales
                  if (this.owner.currentChildren.size() >= 2)
                  {
                    // Added after the map put, but the map holds this same list, so the row still
                    // appears; with amounts 10 and 5 it holds 15 with sign "=". With fewer than
                    // two categories there is no total row.
                    this.owner.currentChildren.add(new CategoryValue("", 0, groupTotal, "="));
                  }
                }
              }
              break;

            // Fortnightly: two groups per month are built from the months array whether or not
            // data exists, so empty halves at the end go only in the trimming loop.
            case 3:
              this.owner.title = this.owner.context.getString(R.string.trend_title_biweekly);
              this.owner.subtitle = this.owner.title + " - " + this.owner.year;
              this.owner.filter = "year='" + this.owner.year + "'";

              // Índices de quincena para la consulta
              final ArrayList fortnights = new ArrayList();
              final ArrayList monthNames = this.owner.utils.getStringArray(R.array.months);
              // Generar etiquetas de meses
              for (int i = 0; i < monthNames.size(); i++)
              {
                // 01/(i + 1)/year
                final String firstDay = "01/" + this.owner.utils.padTwoDigits(i + 1) + "/" + this.owner.year;
                final String monthName = (String) monthNames.get(i);
                // The last day goes into the second label, e.g. a 30-day month gives "(16-30)".
                final int lastDay = this.owner.utils.daysInMonth(firstDay);

                // Añadir quincenas (1-15), (16-x) al periodo
                this.owner.labels.add(monthName + " (1-15)");
                // Stores the 1-based label position as the fortnight key, so month index i gets
                // 2i+1 and 2i+2; March, at index 2, maps to fortnights 5 and 6.
                fortnights.add(String.valueOf(this.owner.labels.size()));
                this.owner.labels.add(monthName + " (16-" + lastDay + ")");
                fortnights.add(String.valueOf(this.owner.labels.size()));
              }
              // Consultar datos
              if (!this.owner.labels.isEmpty())
              {
                // fortnights.get(i) holds i + 1, so group i sums fortnight i + 1.
                for (int i = 0; i < this.owner.labels.size(); i++)
                {
                  // Nueva lista
                  this.owner.currentChildren = new ArrayList();

                  double groupTotal = 0;
                  // Consultar cada quincena
                  for (int j = 0; j < CategoryList.categories.size(); j++)
                  {
                    final Category category = (Category) CategoryList.categories.get(j);
                    final double amount = this.owner.sumAmount(this.owner.sign, this.owner.filter +
                      " AND fortnight='" + fortnights.get(i) + "' AND category='" + escapeSql(category.name) + "'");
                    // Sumar al total
                    this.owner.total += amount;
                    groupTotal += amount;
                    // Guardar valores
                    this.owner.currentChildren.add(new CategoryValue(
                      category.name, category.color, amount, this.owner.sign));
                  }
                  // Guardar datos en el mapa
                  this.owner.childrenByGroup.put(this.owner.labels.get(i), this.owner.currentChildren);
                  // Añadir caja de totales
                  if (this.owner.currentChildren.size() >= 2)
                  {
                    this.owner.currentChildren.add(new CategoryValue("", 0, groupTotal, "="));
                  }
                }
              }
              break;

            // Monthly: the labels are replaced by the months array, and group i sums month i + 1,
            // e.g. the third label queries month='3'.
            case 4:
              this.owner.title = this.owner.context.getString(R.string.trend_title_monthly);
              this.owner.subtitle = this.owner.title + " -  " + this.owner.year;
              this.owner.filter = "year='" + this.owner.year + "'";

              // The month number used in each query comes from the label's position in this array.
              this.owner.labels = this.owner.utils.getStringArray(R.array.months);

              // Consultar datos
              if (!this.owner.labels.isEmpty())
              {
                for (int i = 0; i < this.owner.labels.size(); i++)
                {
                  // Nueva lista
                  this.owner.currentChildren = new ArrayList();

                  double groupTotal = 0;
                  for (int j = 0; j < CategoryList.categories.size(); j++)
                  {
                    final Category category = (Category) CategoryList.categories.get(j);
                    final double amount = this.owner.sumAmount(this.owner.sign, this.owner.filter +
                      " AND month='" + (i + 1) + "' AND category='" + escapeSql(category.name) + "'");
                    // Sumar al total
                    this.owner.total += amount;
                    groupTotal += amount;
                    // Guardar valores
                    this.owner.currentChildren.add(new CategoryValue(
                      category.name, category.color, amount, this.owner.sign));
                  }
                  // Guardar datos en el mapa
                  this.owner.childrenByGroup.put(this.owner.labels.get(i), this.owner.currentChildren);
                  // Añadir caja de totales
                  if (this.owner.currentChildren.size() >= 2)
                  {
                    this.owner.currentChildren.add(new CategoryValue("", 0, groupTotal, "="));
                  }
                }
              }
            break;

            // Yearly: one group for each year from getYears in ascending order.
            case 5:
              this.owner.title = this.owner.context.getString(R.string.trend_title_yearly);
              this.owner.subtitle = this.owner.title + " - " + this.owner.year;
              // Left empty because each yearly sum below builds its own year condition instead of
              // adding to the filter.
              this.owner.filter = "";

              // Seleccionar años
              this.owner.labels = this.owner.database.getYears("ASC");
              // Consultar datos
              if (!this.owner.labels.isEmpty())
              {
                for (int i = 0; i < this.owner.labels.size(); i++)
                {
                  // Nueva lista
                  this.owner.currentChildren = new ArrayList();

                  double groupTotal = 0;
                  for (int j = 0; j < CategoryList.categories.size(); j++)
                  {
                    final Category category = (Category) CategoryList.categories.get(j);
                    // The label is used as the year value, e.g. label 2021 gives year='2021'.
                    final double amount = this.owner.sumAmount(this.owner.sign,
                      "year='" + this.owner.labels.get(i) + "' AND category='" + escapeSql(category.name) + "'");
                    // Sumar al total
                    this.owner.total += amount;
                    groupTotal += amount;
                    // Guardar valores
                    this.owner.currentChildren.add(new CategoryValue(
                      category.name, category.color, amount, this.owner.sign));
                  }
                  // Guardar datos en el mapa
                  this.owner.childrenByGroup.put(this.owner.labels.get(i), this.owner.currentChildren);
                  // Añadir caja de totales
                  if (this.owner.currentChildren.size() >= 2)
                  {
                    this.owner.currentChildren.add(new CategoryValue("", 0, groupTotal, "="));
                  }
                }
              }
              break;
          }

          // Eliminar los últimos grupos con totales en cero
          for (int count = this.owner.labels.size(); count > 0; count--)
          {
            // Walks back from the last label and removes each group whose amounts add up to zero,
            // stopping at the first group with a non-zero sum; empty groups before that one stay.
            double groupTotal = 0;

            // A label with no map entry gives null; groupTotal then stays 0 and that label is
            // removed as well.
            final List countTrends = (List) this.owner.childrenByGroup.get(
              this.owner.labels.get(count - 1));
            if (countTrends != null)
            {
              for (int i = 0; i < countTrends.size(); i++)
              {
                // The sum includes the "=" row when present, which doubles the group's amount but
                // is still 0 only when the category amounts add up to 0.
                groupTotal += ((CategoryValue) countTrends.get(i)).amount;
              }
            }
            // Eliminar grupo
            if (groupTotal == 0)
            {
              // Eliminar datos en el mapa
              this.owner.childrenByGroup.remove(this.owner.labels.get(count - 1));
              // Eliminar etiqueta
              this.owner.labels.remove(count - 1);
              // Eliminar índice
              if (this.owner.periodType == 0 || this.owner.periodType == 1)
              { this.owner.keys.remove(count - 1); }
            }
            // Detenerse en el primer grupo con datos
            else
            { break; }
          }
          // Runs once the lists are final and before the display pass is posted.
          this.owner.notifyResults();
          // Posted only by the run that computed, so the display pass never reads lists still
          // being filled; it always resets loading.
          new Handler(Looper.getMainLooper()).post(new TrendsUpdateTask(this.owner, 1));
        }
      break;

      default:
        // The views are touched only when the owner is not cancelled, still has a host, is not
        // destroyed, is attached and has a root view; otherwise only loading is reset at the end.
        final ArrayList mCategories = CategoryList.categories;
        // Comprobar que la vista sigue disponible
        if (!this.owner.cancelled && this.owner.getHost() != null && !this.owner.destroyed &&
          this.owner.isAttached() && this.owner.rootView != null)
        {

          // Adaptador para la lista
          final TrendsExpandableAdapter mAdapter = new TrendsExpandableAdapter(
            this.owner.context, this.owner.currency, this.owner.labels, this.owner.childrenByGroup);
          // The adapter gets the labels list and the map computed by the pass that posted this
          // task.
          this.owner.listView.setAdapter(mAdapter);

          // While the title view still shows the dialog_trends text, it shakes for 1000 ms and the
          // same text appears as a toast.
          if (this.owner.titleView.getText().toString().equals(
            this.owner.context.getString(R.string.dialog_trends)))
          {
            AnimationHelper.shakeHorizontal(this.owner.titleView, 1000L);
            this.owner.utils.showToast(R.string.dialog_trends);
          }
          // The loading view is hidden whether or not there are results.
          this.owner.loadingView.setVisibility(View.GONE);

          // Non-empty means at least one group survived trimming; for periods 0 and 1 it depends
          // on what loadData put into the map.
          if (!this.owner.childrenByGroup.isEmpty())
          {
            this.owner.totalView.setVisibility(View.VISIBLE);
            this.owner.listView.setVisibility(View.VISIBLE);
            this.owner.emptyView.setVisibility(View.GONE);
            this.owner.summaryView.setVisibility(View.VISIBLE);
            this.owner.detailView.setVisibility(View.VISIBLE);

            this.owner.totalView.setText(this.owner.currency.format(this.owner.total));

            // Obtener información de la moneda
            if (this.owner.currency.isSymbolHidden())
            {
              // Because the symbol is hidden, the ISO code is shown after the currency_used text
              // in its own view.
              final StringBuilder currencyBuilder = new StringBuilder();
              IntPrefs.appendString(this.owner.context, R.string.currency_used, currencyBuilder, " ");
              final String format = currencyBuilder.append(this.owner.currency.getIsoCode()).toString();

              this.owner.currencyView.setText(format);
              this.owner.currencyView.setVisibility(View.VISIBLE);
            }
            else
            { this.owner.currencyView.setVisibility(View.GONE); }

            // Desplegar categorías
            for (int group = 0; group < mAdapter.groups.size(); group++)
            { this.owner.listView.expandGroup(group); }
          }
          else
          {
            // INVISIBLE keeps the total's space in the layout while the empty view is shown.
            this.owner.totalView.setVisibility(View.INVISIBLE);
            this.owner.emptyView.setVisibility(View.VISIBLE);
            this.owner.listView.setVisibility(View.GONE);
            this.owner.summaryView.setVisibility(View.GONE);
            this.owner.detailView.setVisibility(View.GONE);

            AnimationHelper.pulseScale(this.owner.emptyView);
          }
        }
        // Reached on every display pass, whether or not anything was shown, so the next compute
        // request can run.
        this.owner.loading = false;
    }
  }
}
