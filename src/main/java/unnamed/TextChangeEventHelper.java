/*
 * Marks an accessibility event as a text change when a node carries text, and refuses nodes that
 * have the guard property set.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class TextChangeEventHelper
{
	public static final void populateTextChangeEvent(AccessibilityNode view, AccessibilityEvent event)
	{
		NodeConfig config = view.config;
		PropertyKey key = PropertyKeys.guardKey;
		if (config.values.get(key) == null)
		{
			PropertyKey textKey = PropertyKeys.textKey;
			Object textValue = config.values.get(textKey);
			TextContent container = (TextContent) textValue;
			int value = event.getContentChangeTypes();
			int eventTextChange = 1;
			// Bit 1 is ORed in, so existing change types survive; for example, 4 becomes 5.
			if (container != null)
			{
				value |= eventTextChange;
			}

			event.setContentChangeTypes(value);
		} else
		{
			Assertions.fail();
		}
	}
}
