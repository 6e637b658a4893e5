/*
 * A List that also hands out a raw form of itself through toRawList.
 */
package unnamed;

import java.util.List;

public interface RawListAccess extends List
{
   public abstract Object toRawList();
}
