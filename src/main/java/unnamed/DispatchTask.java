/*
 * Packs one of several deferred actions into a Runnable: the constructor picks an opcode and fills
 * two Object slots and an int whose meaning depends on it, and run dispatches on the opcode. The
 * actions are applying a typeface to a TextView, delivering or holding a result for a request
 * code, reporting an intent-sender failure under that code, stepping a dashboard adapter's
 * selected period after a swipe once animations settle, sending an error bundle to a listener, and
 * running a Runnable that a filter accepts. Only the swipe action reposts itself; the others never
 * do.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 4 each have a case, and 5 or any other value falls to the
     * default filter-and-run branch.
     */
    public final int opcode;
    /**
     * Typeface style, request code, swipe direction, error code or filtered value, depending on
     * opcode.
     */
    public final int intArg;
    /**
     * target and payload are read back crosswise in run (this.target into the local payload and
     * the reverse), so each constructor stores its arguments in the slot that its case expects
     * under the swapped name.
     */
    public final Object target;
    public final Object payload;

    @Override // java.lang.Runnable
	public final void run() {
        // Index into the host's animations list, used only by case 3.
        int i = 0;
        int opcode = this.opcode;
        Object target = this.payload;
        int intArg = this.intArg;
        Object payload = this.target;
        switch (opcode) {
            case 0:
                LabelUtils.applyTypeface((TextView) payload, (Typeface) target, intArg);
                return;
            case 1:
                RequestCodeResultRegistry activityResultRegistry = (RequestCodeResultRegistry) target;
                Serializable result = (Serializable) ((ObjectPair2) payload).b;
                // Only a key found in a under intArg leads anywhere; without one the result is
                // discarded.
                String str = activityResultRegistry.a.get(intArg);
                if (str != null) {
                    RegistryEntry registryEntry = activityResultRegistry.e.get(str);
                    if (registryEntry != null) {
                        ResultSink resultSink = registryEntry.callback;
                        // The remove call both checks and consumes the key, so a second delivery
                        // for the same key skips the callback.
                        if (activityResultRegistry.d.remove(str)) {
                            resultSink.accept(result);
                            return;
                        }
                        return;
                    }
                    // Without an entry in e, the key is removed from g and the result is stored in
                    // f under the key instead of going to a callback.
                    activityResultRegistry.g.remove(str);
                    activityResultRegistry.f.put(str, result);
                    return;
                }
                return;
            // Wraps the SendIntentException in an Intent with the intent-sender request action and
            // the exception under the extra key, and hands it to the registry's a call with intArg
            // and result code 0.
            case 2:
                ((RequestCodeResultRegistry) target).a(intArg, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload));
                return;
            case 3:
                RecyclerItemHolder recyclerItemHolder = (RecyclerItemHolder) payload;
                BaseViewHolder baseViewHolder = recyclerItemHolder.viewHolder;
                RecyclerAdapterHost recyclerAdapterHost = (RecyclerAdapterHost) target;
                RecyclerView recyclerView = recyclerAdapterHost.recyclerView;
                // Nothing happens unless the RecyclerView exists and is attached, the holder is
                // not marked overridden and its absolute position is not -1. While the item
                // animator runs or an animation is unfinished, the task reposts itself, and the
                // retries end once the animations have ended or one of these checks fails.
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !recyclerItemHolder.overridden && baseViewHolder.getAbsolutePosition() != -1) {
                    RecyclerView.ItemAnimator itemAnimator = recyclerAdapterHost.recyclerView.getItemAnimator();
                    if (itemAnimator == null || !itemAnimator.isRunning()) {
                        ArrayList arrayList = recyclerAdapterHost.animations;
                        int size = arrayList.size();
                        // only handle the swipe once every pending animation has ended
                        while (true) {
                            if (i >= size) {
                                AnimationController animationController = recyclerAdapterHost.controller;
                                animationController.getClass();
                                int position = baseViewHolder.getAdapterPosition();
                                BaseCardAdapter baseCardAdapter = baseViewHolder.adapter;
                                HomeFragment fragment = (HomeFragment) animationController.fragment;
                                DashboardCardAdapter dashboardCardAdapter = fragment.summaryAdapter;
                                // Only swipes on the fragment's summaryAdapter with a valid
                                // adapter position change anything; another adapter returns with
                                // no repost. period picks the unit (0 days, 1 weeks, 2
                                // half-months, 3 months, 4 years), and in each unit intArg 32
                                // steps back, 16 steps forward and any other value keeps the
                                // numbers. Any other period leaves selectedDate as is but still
                                // saves and refreshes.
                                if (baseCardAdapter == dashboardCardAdapter && position != -1) {
                                    ExpenseUtils dateUtils = dashboardCardAdapter.dates;
                                    int period = dashboardCardAdapter.period;
                                    if (period != 0) {
                                        if (period != 1) {
                                            if (period != 2) {
                                                if (period != 3) {
                                                    if (period == 4) {
                                                        // Years move by one but only while yearNumber is
                                                        // above firstMonth going back or below lastMonth
                                                        // going forward; selectedDate becomes "31/12/" plus
                                                        // the year, so yearNumber Y stepped back gives
                                                        // "31/12/" and Y-1.
                                                        int year = intArg == 32 ? dashboardCardAdapter.yearNumber > dashboardCardAdapter.firstMonth ? dashboardCardAdapter.yearNumber - 1 : dashboardCardAdapter.yearNumber : intArg == 16 ? dashboardCardAdapter.yearNumber < dashboardCardAdapter.lastMonth ? dashboardCardAdapter.yearNumber + 1 : dashboardCardAdapter.yearNumber : dashboardCardAdapter.yearNumber;
                                                        dashboardCardAdapter.yearNumber = year;
                                                        dashboardCardAdapter.selectedDate = "31/12/" + year;
                                                    }
                                                } else {
                                                    int month = dashboardCardAdapter.monthNumber;
                                                    int year = dashboardCardAdapter.yearNumber;
                                                    // Example: monthNumber 1 stepped back with
                                                    // yearNumber above firstMonth becomes month 12 of
                                                    // the previous year, and selectedDate is "01/12/"
                                                    // plus that year; with yearNumber equal to
                                                    // firstMonth nothing changes. Forward from 12 wraps
                                                    // to 1 only below lastMonth, and the date always
                                                    // names the first of the month.
                                                    if (intArg == 32) {
                                                        if (dashboardCardAdapter.monthNumber > 1) {
                                                            month = dashboardCardAdapter.monthNumber - 1;
                                                        } else if (dashboardCardAdapter.yearNumber > dashboardCardAdapter.firstMonth) {
                                                            month = 12;
                                                            year = dashboardCardAdapter.yearNumber - 1;
                                                        }
                                                    } else if (intArg == 16) {
                                                        if (dashboardCardAdapter.monthNumber < 12) {
                                                            month = dashboardCardAdapter.monthNumber + 1;
                                                        } else if (dashboardCardAdapter.yearNumber < dashboardCardAdapter.lastMonth) {
                                                            month = 1;
                                                            year = dashboardCardAdapter.yearNumber + 1;
                                                        }
                                                    }
                                                    dashboardCardAdapter.monthNumber = month;
                                                    dashboardCardAdapter.yearNumber = year;
                                                    dateUtils.getClass();
                                                    dashboardCardAdapter.selectedDate = "01/" + ExpenseUtils.padTwoDigits(month) + "/" + year;
                                                }
                                            } else {
                                                int biweek = dashboardCardAdapter.biweekNumber;
                                                int year = dashboardCardAdapter.yearNumber;
                                                // The half-month index runs 1 to 24 and wraps like
                                                // the month case: 1 stepped back becomes 24 of the
                                                // previous year and 24 forward becomes 1 of the
                                                // next, each only inside the firstMonth and
                                                // lastMonth bounds.
                                                if (intArg != 32) {
                                                    if (intArg == 16) {
                                                        if (dashboardCardAdapter.biweekNumber < 24) {
                                                            biweek = dashboardCardAdapter.biweekNumber + 1;
                                                        } else if (dashboardCardAdapter.yearNumber < dashboardCardAdapter.lastMonth) {
                                                            biweek = 1;
                                                            year = dashboardCardAdapter.yearNumber + 1;
                                                        }
                                                    }
                                                } else if (dashboardCardAdapter.biweekNumber > 1) {
                                                    biweek = dashboardCardAdapter.biweekNumber - 1;
                                                } else if (dashboardCardAdapter.yearNumber > dashboardCardAdapter.firstMonth) {
                                                    biweek = 24;
                                                    year = dashboardCardAdapter.yearNumber - 1;
                                                }
                                                dashboardCardAdapter.biweekNumber = biweek;
                                                dashboardCardAdapter.yearNumber = year;
                                                // Odd indexes map to the 1st and even ones to the
                                                // 16th of month ceil(n/2): index 5 gives day 01 of
                                                // month 3, index 6 gives day 16 of month 3.
                                                int remainder = dashboardCardAdapter.biweekNumber % 2;
                                                if (remainder != 0) {
                                                    int month = (dashboardCardAdapter.biweekNumber + 1) / 2;
                                                    dateUtils.getClass();
                                                    dashboardCardAdapter.selectedDate = "01/" + ExpenseUtils.padTwoDigits(month) + "/" + dashboardCardAdapter.yearNumber;
                                                } else {
                                                    int month = dashboardCardAdapter.biweekNumber / 2;
                                                    dateUtils.getClass();
                                                    dashboardCardAdapter.selectedDate = "16/" + ExpenseUtils.padTwoDigits(month) + "/" + dashboardCardAdapter.yearNumber;
                                                }
                                            }
                                        } else {
                                            int week = dashboardCardAdapter.weekNumber;
                                            int year = dashboardCardAdapter.yearNumber;
                                            // Weeks run 1 to 52 with the same wrap rule, and the
                                            // date string comes from ExpenseUtils.dateFromWeek for
                                            // the new week and year.
                                            if (intArg != 32) {
                                                if (intArg == 16) {
                                                    if (dashboardCardAdapter.weekNumber < 52) {
                                                        week = dashboardCardAdapter.weekNumber + 1;
                                                    } else if (dashboardCardAdapter.yearNumber < dashboardCardAdapter.lastMonth) {
                                                        week = 1;
                                                        year = dashboardCardAdapter.yearNumber + 1;
                                                    }
                                                }
                                            } else if (dashboardCardAdapter.weekNumber > 1) {
                                                week = dashboardCardAdapter.weekNumber - 1;
                                            } else if (dashboardCardAdapter.yearNumber > dashboardCardAdapter.firstMonth) {
                                                week = 52;
                                                year = dashboardCardAdapter.yearNumber - 1;
                                            }
                                            dashboardCardAdapter.weekNumber = week;
                                            dashboardCardAdapter.yearNumber = year;
                                            dateUtils.getClass();
                                            dashboardCardAdapter.selectedDate = ExpenseUtils.dateFromWeek(week, year);
                                        }
                                    } else {
                                        dateUtils.getClass();
                                        // Day step: the current day is read back from
                                        // selectedDate, and the lengths of this month and of the
                                        // previous one are both computed first, so a step past
                                        // either end knows where to land.
                                        int dayNumberByWeek = ExpenseUtils.parseDay(dashboardCardAdapter.selectedDate);
                                        int month = dashboardCardAdapter.monthNumber;
                                        int year = dashboardCardAdapter.yearNumber;
                                        // Calendar fields 2, 1 and 5 are MONTH, YEAR and
                                        // DAY_OF_MONTH; MONTH is zero-based, hence month - 1, and
                                        // setting the day to 1 keeps a current day such as 31 from
                                        // pushing the computed month forward.
                                        Calendar calendar = Calendar.getInstance(Locale.US);
                                        calendar.set(2, month - 1);
                                        calendar.set(1, year);
                                        calendar.set(5, 1);
                                        int maxDay = calendar.getActualMaximum(5);
                                        int currentMonth = dashboardCardAdapter.monthNumber;
                                        int previousYear = dashboardCardAdapter.yearNumber;
                                        Calendar previousCalendar = Calendar.getInstance(Locale.US);
                                        // January wraps to December of yearNumber - 1, so stepping
                                        // back from day 1 of month 1 lands on day 31.
                                        int previousMonth = currentMonth - 1;
                                        if (previousMonth == 0) {
                                            previousYear--;
                                            previousMonth = 12;
                                        }
                                        previousCalendar.set(2, previousMonth - 1);
                                        previousCalendar.set(1, previousYear);
                                        previousCalendar.set(5, 1);
                                        int previousMaxDay = previousCalendar.getActualMaximum(5);
                                        if (dashboardCardAdapter.monthNumber == 2) {
                                            maxDay = new GregorianCalendar().isLeapYear(dashboardCardAdapter.yearNumber) ? 29 : 28;
                                        }
                                        int newMonth = dashboardCardAdapter.monthNumber;
                                        int newYear = dashboardCardAdapter.yearNumber;
                                        // Example, back: day 1 of month 3 in a leap year becomes
                                        // day 29 of month 2. Forward: day 30 of month 4 becomes
                                        // day 1 of month 5, since 30 is that month's maximum.
                                        if (intArg == 32) {
                                            if (dayNumberByWeek > 1) {
                                                dayNumberByWeek--;
                                            } else {
                                                dayNumberByWeek = previousMaxDay;
                                                if (dashboardCardAdapter.monthNumber > 1) {
                                                    newMonth--;
                                                } else if (dashboardCardAdapter.yearNumber > dashboardCardAdapter.firstMonth) {
                                                    newMonth = 12;
                                                    newYear--;
                                                }
                                            }
                                        } else if (intArg == 16) {
                                            if (dayNumberByWeek < maxDay) {
                                                dayNumberByWeek++;
                                            } else {
                                                dayNumberByWeek = 1;
                                                if (dashboardCardAdapter.monthNumber < 12) {
                                                    newMonth++;
                                                } else if (dashboardCardAdapter.yearNumber < dashboardCardAdapter.lastMonth) {
                                                    newMonth = 1;
                                                    newYear++;
                                                }
                                            }
                                        }
                                        dashboardCardAdapter.monthNumber = newMonth;
                                        dashboardCardAdapter.yearNumber = newYear;
                                        dashboardCardAdapter.selectedDate = ExpenseUtils.padTwoDigits(dayNumberByWeek) + "/" + ExpenseUtils.padTwoDigits(newMonth) + "/" + newYear;
                                        Log.i("INFORMATION", "month: " + newMonth + ", day: " + dayNumberByWeek + ", max: " + maxDay + ", maxPreview: " + previousMaxDay);
                                    }
                                    dashboardCardAdapter.saveViewState(dashboardCardAdapter.selectedDate);
                                    dashboardCardAdapter.refresh();
                                }
                                return;
                            } else if (((RecyclerItemHolder) arrayList.get(i)).ended) {
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                    // Reposting the same task, with the same direction, repeats every check on a
                    // later pass of the main message queue.
                    recyclerAdapterHost.recyclerView.post(this);
                    return;
                }
                return;
            case 4:
                Bundle bundle = new Bundle();
                bundle.putInt("errorCode", intArg);
                bundle.putString("errorMessage", (String) payload);
                ((ads_mobile_sdk.od) target).onError(bundle);
                return;
            // Reached by opcode 5 and any unlisted opcode: the Runnable runs only when the
            // ResultFilter accepts intArg, and a null Runnable is skipped.
            default:
                if (((ResultFilter) payload).accepts(intArg)) {
                    Runnable runnable = (Runnable) target;
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Layout for cases 1 and 2: the registry goes in payload, and the result (an ObjectPair2) or a
     * SendIntentException goes in target. The caller supplies the opcode, so any other value would
     * misread these fields.
     */
    public DispatchTask(RequestCodeResultRegistry activityResultRegistry, int requestCode, Object result, int opcode) {
        this.opcode = opcode;
        this.payload = activityResultRegistry;
        this.intArg = requestCode;
        this.target = result;
    }

    /**
     * Error report (opcode 4): the message goes in target and the listener in payload, matching
     * the swapped read in run.
     */
    public DispatchTask(int errorCode, String errorMessage, ads_mobile_sdk.od listener) {
        this.opcode = 4;
        this.intArg = errorCode;
        this.target = errorMessage;
        this.payload = listener;
    }

    /**
     * Filtered run (opcode 5): the filter goes in target and the Runnable, which may be null, in
     * payload.
     */
    public DispatchTask(ResultFilter resultFilter, int value, Runnable runnable) {
        this.opcode = 5;
        this.target = resultFilter;
        this.intArg = value;
        this.payload = runnable;
    }

    /**
     * Typeface (opcode 0): intArg carries the style passed along with the TextView and typeface.
     */
    public DispatchTask(TextView textView, Typeface typeface, int style) {
        this.opcode = 0;
        this.target = textView;
        this.payload = typeface;
        this.intArg = style;
    }

    /**
     * Swipe (opcode 3): direction is the intArg that run compares with 32 and 16, and the same
     * instance may be posted again while animations run.
     */
    public DispatchTask(RecyclerAdapterHost recyclerAdapterHost, RecyclerItemHolder recyclerItemHolder, int direction) {
        this.opcode = 3;
        this.payload = recyclerAdapterHost;
        this.target = recyclerItemHolder;
        this.intArg = direction;
    }
}
