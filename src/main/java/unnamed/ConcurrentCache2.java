/*
 * Keeps keys in a map split into lock-striped segments, each holding an AtomicReferenceArray of
 * chained TreeNode entries. Every key goes through hash: the top bits of the result pick the
 * segment through segmentFor, and the low bits pick the bucket inside it. Reads such as get and
 * containsKey run without locking and call postReadCleanup afterwards. Writes that edit chains
 * here take the segment lock and call tryCleanUp, then bump modCount and adjust count. Any present
 * key reads back as SingletonEnum.VALUE, whatever value was passed to put, so the map effectively
 * records key presence.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentCache2 implements ConcurrentMap, Serializable {
   /**
    * One segment per stripe; the length is a power of two, so segmentMask can index it directly.
    */
   public final transient ConcurrentSegment[] segments;
   public final transient SegmentFactory segmentFactory;
   /**
    * Fixed at 4 by the constructor, which therefore creates four segments.
    */
   public final int concurrencyLevel;
   public final KeyEquivalence keyEquivalence;
   /**
    * Right shift that keeps only the segment-selecting top bits of a hash; it is 30 when there are
    * four segments.
    */
   public final transient int segmentShift;
   /**
    * Segment count minus one, which is 3 for four segments, applied after segmentShift.
    */
   public final transient int segmentMask;
   public static final int DEFAULT_ZERO;

   static {
      DEFAULT_ZERO = 0;
      String runtimeName = System.getProperty("java.runtime.name", "");
      Objects.requireNonNull(runtimeName);
      runtimeName.contains("Android");
   }

   public ConcurrentCache2(ApiSettings settings, SegmentFactory factory) {
      this.concurrencyLevel = Math.min(4, 65536);
      // Key equivalence comes from the settings, or else from the key strength's default, and the
      // key strength itself falls back to STRONG.
      ReferenceStrength keyStrength = (ReferenceStrength) ValueDefaults.firstNonNull((StrengthSetting)settings.keyStrength, ReferenceStrength.STRONG);
      this.keyEquivalence = (KeyEquivalence)ValueDefaults.firstNonNull((EquivalenceStrategy)settings.keyEquivalence, keyStrength.defaultEquivalence());
      this.segmentFactory = factory;
      int initialCapacity = Math.min(16, 1073741824);
      
      // segment count is the smallest power of two not below concurrencyLevel; segmentShift counts its bits
      
      int segmentShift = 0;
      int segmentCount = 1;
      
      while(segmentCount < this.concurrencyLevel) {
         ++segmentShift;
         segmentCount <<= 1;
      }
      
      // With concurrencyLevel 4 the loop runs twice, giving segmentShift 2 and segmentCount 4, so
      // the stored shift is 30 and the mask is 3.
      this.segmentShift = 32 - segmentShift;
      this.segmentMask = segmentCount - 1;
      this.segments = new ConcurrentSegment[segmentCount];
      
      // Ceiling division of the initial capacity over the segments: 16 / 4 gives 4 with no
      // remainder, so there is no bump; 17 / 4 would give 5.
      int segmentCapacity = initialCapacity / segmentCount;
      if(segmentCount * segmentCapacity < initialCapacity) {
          ++segmentCapacity;
      }

      int segmentSize;
      // Rounds the per-segment capacity up to a power of two before it is handed to each segment:
      // 4 stays 4, and 5 would become 8.
      for(segmentSize = 1; segmentSize < segmentCapacity; segmentSize <<= 1) {
         ;
      }

      for(int i = 0; i < this.segments.length; ++i) {
         this.segments[i] = this.segmentFactory.newSegment(this, segmentSize);
      }

   }

   /**
    * Null keys hash as 0 before mixing. The shifts and adds spread the equivalence hash, so that
    * both the top bits used by segmentFor and the low bits used for the bucket index depend on the
    * whole input.
    */
   public final int hash(Object key) {
      int h = key == null ? 0 : this.keyEquivalence.hashOf(key);
      h += h << 15 ^ -12931;
      h ^= h >>> 10;
      h += h << 3;
      h ^= h >>> 6;
      h += (h << 2) + (h << 14);
      return h ^ h >>> 16;
   }

   public final ConcurrentSegment segmentFor(int hash) {
      // With shift 30 and mask 3, a hash of 0xC0000001 picks segment 3, while its bucket inside
      // that segment comes from the low bits.
      return this.segments[hash >>> this.segmentShift & this.segmentMask];
   }

   /**
    * Segments with count 0 are skipped without taking their lock. Each other segment is emptied
    * under its lock: every bucket is nulled, the eviction hook is called, the read counter is
    * reset, modCount is bumped so isEmpty and containsValue can see the change, and count is
    * zeroed.
    */
   public final void clear() {
      for (ConcurrentSegment segment : this.segments) {
         if(segment.count != 0) {
            segment.lock();

            try {
               AtomicReferenceArray<TreeNode> table = segment.table;

               for(int i = 0; i < table.length(); ++i) {
                  table.set(i, null);
               }
               
               segment.onEvictionHook();
               segment.readCount.set(0);
               ++segment.modCount;
               segment.count = 0;
            } finally {
               segment.unlock();
            }
         }
      }

   }

   /**
    * Null keys answer false, since put rejects them. postReadCleanup runs in the finally block,
    * even on the empty-segment shortcut.
    */
   public final boolean containsKey(Object key) {
      if (key == null) {
         return false;
      } else {
         int hash = this.hash(key);
         ConcurrentSegment segment = this.segmentFor(hash);
         try {
            if (segment.count == 0) {
               return false;
            }
            return segment.getEntry(hash, key) != null;
         } finally {
            segment.postReadCleanup();
         }
      }
   }

   /**
    * Scans every chain without locking. Each live entry's value is SingletonEnum.VALUE, so the
    * result is true only if the argument equals that constant and some entry with a non-null key
    * exists. Entries whose key is null trigger tryRunCleanup and are skipped.
    */
   public final boolean containsValue(Object value) {
      if (value == null) {
         return false;
      } else {
         long last = -1L;

         // Makes up to three passes, stopping early when two consecutive passes give the same
         // modCount sum, meaning no segment changed between them.
         for(int i = 0; i < 3; ++i) {
            long sum = 0L;
            ConcurrentSegment[] segments = this.segments;

            for (ConcurrentSegment segment : segments) {
               int c = segment.count;
               AtomicReferenceArray<TreeNode> table = segment.table;

               for (int j = 0; j < table.length(); j++) {
                  for (TreeNode e = table.get(j); e != null; e = e.getParent()) {
                     SingletonEnum v;
                     if (e.getKey() == null) {
                        segment.tryRunCleanup();
                        v = null;
                     } else {
                        v = SingletonEnum.VALUE;
                     }
                     if (v != null && (value == v || value.equals(v))) {
                        return true;
                     }
                  }
               }

               sum += (long)segment.modCount;
            }

            if(sum == last) {
               break;
            }

            last = sum;
         }

         return false;
      }
   }

   public final Set entrySet() {
      // The entry-set view is MapSetView in mode 0.
      return new MapSetView(this, 0);
   }

   public final boolean equals(Object o) {
      return MapSupport.equalsImpl(o, this);
   }

   /**
    * Returns SingletonEnum.VALUE for any present key rather than the value given to put, and null
    * for absent or null keys; postReadCleanup runs after every lookup.
    */
   public final Object get(Object key) {
      if (key == null) {
         return null;
      } else {
         int hash = this.hash(key);
         ConcurrentSegment segment = this.segmentFor(hash);
         try {
            if (segment.getEntry(hash, key) == null) {
               return null;
            }
            return SingletonEnum.VALUE;
         } finally {
            segment.postReadCleanup();
         }
      }
   }

   public final int hashCode() {
      // Built from the same mode-0 view that entrySet returns, so it equals the entry set's hash.
      return new MapSetView(this, 0).hashCode();
   }

   /**
    * Makes two unlocked passes: the first sums modCount while checking counts, and the second
    * subtracts the same values. A non-zero remainder means some segment changed between passes, so
    * the map is reported non-empty. For example, modCounts 2, 0, 1, 0 sum to 3; if one segment is
    * bumped before the second pass, the remainder is -1 and the answer is false. A first-pass sum
    * of 0 skips the second pass.
    */
   public final boolean isEmpty() {
      ConcurrentSegment[] segments = this.segments;
      long last = 0L;

      for(int i = 0; i < segments.length; ++i) {
         if(segments[i].count != 0) {
            return false;
         }

         last += (long)segments[i].modCount;
      }

      if(last != 0L) {
         for(int j = 0; j < segments.length; ++j) {
            if(segments[j].count != 0) {
               return false;
            }

            last -= (long)segments[j].modCount;
         }

         if(last != 0L) {
            return false;
         }
      }

      return true;
   }

   public final Set keySet() {
      // The key-set view is MapSetView in mode 1.
      return new MapSetView(this, 1);
   }

   /**
    * A null key or value throws NullPointerException. This differs from putIfAbsent only in the
    * last flag handed to the segment.
    */
   public final Object put(Object key, Object value) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      int hash = this.hash(key);
      return this.segmentFor(hash).put(hash, key, value, false);
   }

   /**
    * Entries are added one at a time through put, so a null key or value throws midway and leaves
    * the earlier entries in place.
    */
   public final void putAll(Map m) {
      Iterator iterator = m.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry e = (Map.Entry)iterator.next();
         this.put(e.getKey(), e.getValue());
      }

   }

   public final Object putIfAbsent(Object key, Object value) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      int hash = this.hash(key);
      return this.segmentFor(hash).put(hash, key, value, true);
   }

   /**
    * Null arguments give false. Under the segment lock, the chain in the bucket picked by the low
    * hash bits is walked. The first entry whose stored hash and key both match decides the result,
    * and that entry is unlinked only if value equals SingletonEnum.VALUE.
    */
   public final boolean remove(Object key, Object value) {
      if(key != null && value != null) {
         int hash = this.hash(key);
         ConcurrentSegment s = this.segmentFor(hash);
         s.lock();

         try {
            s.tryCleanUp();
            AtomicReferenceArray<TreeNode> table = s.table;
            int index = hash & table.length() - 1;
            TreeNode first = table.get(index);

            for (TreeNode e = first; e != null; e = e.getParent()) {
               Object entryKey = e.getKey();
               if (e.getDepth() == hash && entryKey != null && s.map.keyEquivalence.areEquivalent(key, entryKey)) {
                  SingletonEnum entryValue = SingletonEnum.VALUE;
                  if (value == entryValue || value.equals(entryValue)) {
                     // Bumping modCount lets the unlocked scans in isEmpty and containsValue
                     // notice the removal; removeFromChain returns the new chain head, which
                     // replaces the bucket's first node.
                     ++s.modCount;
                     TreeNode newFirst = s.removeFromChain(first, e);
                     int newCount = s.count - 1;
                     table.set(index, newFirst);
                     s.count = newCount;
                     return true;
                  }

                  return false;
               }
            }

            return false;
         } finally {
            s.unlock();
         }
      } else {
         return false;
      }
   }

   /**
    * A null oldValue returns false, while a null key or newValue throws. The matching entry is
    * updated only when oldValue equals SingletonEnum.VALUE; any other oldValue returns false.
    */
   public final boolean replace(Object key, Object oldValue, Object newValue) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(newValue);
      if(oldValue == null) {
         return false;
      } else {
         int hash = this.hash(key);
         ConcurrentSegment s = this.segmentFor(hash);
         s.lock();

         try {
            s.tryCleanUp();
            AtomicReferenceArray<TreeNode> table = s.table;
            int index = hash & table.length() - 1;
            TreeNode first = table.get(index);
            TreeNode e = first;

            while(e != null) {
               Object entryKey = e.getKey();
               if(e.getDepth() == hash && entryKey != null && s.map.keyEquivalence.areEquivalent(key, entryKey)) {
                  SingletonEnum entryValue = SingletonEnum.VALUE;
                  if(oldValue == entryValue || oldValue.equals(entryValue)) {
                     ++s.modCount;
                     s.setValue(e, newValue);
                     return true;
                  }

                  return false;
               }

               e = e.getParent();
            }

            return false;
         } finally {
            s.unlock();
         }
      }
   }

   /**
    * Sums the segment counts as a long without locking and clamps the total to the int range, so
    * more than Integer.MAX_VALUE entries report Integer.MAX_VALUE.
    */
   public final int size() {
      long sum = 0L;

      for(int i = 0; i < this.segments.length; ++i) {
         sum += (long)this.segments[i].count;
      }

      if(sum > 2147483647L) {
         return Integer.MAX_VALUE;
      } else {
         return sum < -2147483648L?Integer.MIN_VALUE:(int)sum;
      }
   }

   public final String toString() {
      return MapSupport.toStringImpl(this);
   }

   public final Collection values() {
      return new ValuesView(this);
   }

   /**
    * Overwrites the value of the first matching entry and returns SingletonEnum.VALUE, or returns
    * null when the key is absent; it never inserts.
    */
   public final Object replace(Object key, Object newValue) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(newValue);
      int hash = this.hash(key);
      ConcurrentSegment s = this.segmentFor(hash);
      s.lock();

      try {
         s.tryCleanUp();
         AtomicReferenceArray<TreeNode> table = s.table;
         int index = hash & table.length() - 1;
         TreeNode first = table.get(index);

         for (TreeNode e = first; e != null; e = e.getParent()) {
            Object entryKey = e.getKey();
            if (e.getDepth() == hash && entryKey != null && s.map.keyEquivalence.areEquivalent(key, entryKey)) {
               SingletonEnum entryValue = SingletonEnum.VALUE;
               ++s.modCount;
               s.setValue(e, newValue);
               return entryValue;
            }
         }

         return null;
      } finally {
         s.unlock();
      }
   }

   /**
    * Unlinks the first matching entry under the segment lock and returns SingletonEnum.VALUE;
    * absent or null keys return null.
    */
   public final Object remove(Object key) {
      if(key == null) {
         return null;
      } else {
         int hash = this.hash(key);
         ConcurrentSegment s = this.segmentFor(hash);
         s.lock();

         try {
            s.tryCleanUp();
            AtomicReferenceArray<TreeNode> table = s.table;
            int index = hash & table.length() - 1;
            TreeNode first = table.get(index);

            for (TreeNode e = first; e != null; e = e.getParent()) {
               Object entryKey = e.getKey();
               if (e.getDepth() == hash && entryKey != null && s.map.keyEquivalence.areEquivalent(key, entryKey)) {
                  SingletonEnum entryValue = SingletonEnum.VALUE;
                  ++s.modCount;
                  TreeNode newFirst = s.removeFromChain(first, e);
                  int newCount = s.count - 1;
                  table.set(index, newFirst);
                  s.count = newCount;
                  return entryValue;
               }
            }

            return null;
         } finally {
            s.unlock();
         }
      }
   }
}
