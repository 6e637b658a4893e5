/*
 * Contract for getting a list of items and for loading those items with a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface IconPackProvider
{
    List getItems();
    
    Object loadItems(final Context context);
}
