/*
 * Builds the contact screen. The layout is inflated, and its background, texts, buttons and list
 * are styled through ThemeHelper. The list is filled with a collaborators heading followed by
 * translation credit labels, and each of three buttons gets a DialogClickListener told apart by an
 * index. The context stored in onAttach must be set before onCreateView runs, because every helper
 * is built from it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public class ContactFragment extends BaseFragment
{
	public Context context;
	public String title;
	public ExpenseUtils toolbarHelper;
	public ThemeHelper viewBinder;
	public DialogHelper dialogHelper;

	public ContactFragment() {
		super();
		this.title = "";
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		// Kept in a field because onCreateView and onStart read this field rather than the
		// framework context.
		this.context = context;
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
		final View inflate = layoutInflater.inflate(R.layout.fragment_development, viewGroup, false);
		this.toolbarHelper = new ExpenseUtils(this.context, 24);
		this.dialogHelper = new DialogHelper(this.context);
		(this.viewBinder = new ThemeHelper(this.context, inflate)).applyLayoutMainBackground();
		// These style calls look up the ids inside the view that was inflated and bound to the
		// theme helper just above.
		this.viewBinder.styleMinorText(R.id.text1);
		this.viewBinder.styleMinorText(R.id.text2);
		this.viewBinder.styleMinorText(R.id.text3);
		final View styleButton = this.viewBinder.styleButton(R.id.buttonFAQ);
		final View styleButton2 = this.viewBinder.styleButton(R.id.buttonSuggestions);
		final View styleButton3 = this.viewBinder.styleButton(R.id.buttonTranslations);
		this.viewBinder.styleTextView(R.id.textContributions);
		final ListView styleListView = this.viewBinder.styleListView(R.id.listContributions);
		final Context context = this.context;
		final ArrayList list = new ArrayList();
		// The heading comes first and the translation labels follow from 10 down to 01, so the
		// list shows them in that order.
		list.add(new ItemLabel(context.getString(R.string.contact_collaborators)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_10)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_09)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_08)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_07)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_06)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_05)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_04)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_03)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_02)));
		list.add(new ItemLabel(context.getString(R.string.contact_translation_01)));
		styleListView.setAdapter(new ListAdapter2(this.context, list, 2));
		// One listener class serves all three buttons: it gets 0 for the FAQ button, 1 for
		// suggestions and 2 for translations.
		styleButton.setOnClickListener(new DialogClickListener(this, 0));
		styleButton2.setOnClickListener(new DialogClickListener(this, 1));
		styleButton3.setOnClickListener(new DialogClickListener(this, 2));
		return inflate;
	}

	@Override
	public final void onStart() {
		super.onStart();
		// The ObjectHolder is not kept in a field, so any effect it has comes from its
		// constructor.
		new ObjectHolder(this.context, 12);
	}
}
