/*
 * Builds a lookup of converters between the primary and secondary spaces, keyed by a packed pair
 * of space ids. It holds the identity conversion for primary plus one converter in each direction.
 */
package unnamed;

public abstract class TransitionTable
{
   public static final IntKeyedMap transitionMap;

   static
   {
      Space primary = Spaces.primary;
      int primaryId = primary.id;
      SelfConverter primaryToPrimary = new SelfConverter(primary, primary, 1);
      int key1 = primary.id;
      Space secondary = Spaces.secondary;
      // Claves: destino en los bits altos, origen en los 6 bits bajos
      int primaryToSecondaryKey = (secondary.id << 6) | key1;
      Converter primaryToSecondary = new Converter(primary, secondary, 0);
      // Ids must stay below 64 to fit the 6-bit field; with a primary id of 1 and a secondary id
      // of 2, this key is 1<<6|2 = 66.
      int secondaryToPrimaryKey = (key1 << 6) | secondary.id;
      Converter secondaryToPrimary = new Converter(secondary, primary, 0);
      IntKeyedMap defaultMap = DefaultMaps.instance;
      IntKeyedMap statusMap = new IntKeyedMap();
      statusMap.put(primaryId | (primaryId << 6), primaryToPrimary);
      statusMap.put(primaryToSecondaryKey, primaryToSecondary);
      statusMap.put(secondaryToPrimaryKey, secondaryToPrimary);
      transitionMap = statusMap;
   }
}
