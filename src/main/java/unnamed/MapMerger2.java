/*
 * Merges the source entries into the target. An empty source returns the target untouched.
 * Otherwise the entries are written into the target itself when it is mutable, or into a mutable
 * copy of it, and that map is returned.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger2 {

   public static FieldMap merge(Object obj, Object ref) {
      FieldMap target = (FieldMap) obj;
      AbstractMap source = (FieldMap) ref;
      if(!source.isEmpty()){
         FieldMap res;
         if(target.isMutable) res = target;
         else res = target.mutableCopy();

         res.ensureMutable();
         if(!source.isEmpty()){
            res.putAll(source);
         }

         target = res;
      }

      return target;
   }
}
