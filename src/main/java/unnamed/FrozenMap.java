/*
 * Insertion-ordered map that can be frozen: clear, put, putAll and remove each call checkMutable,
 * which hits Assertions.fail when the mutable flag is false. EMPTY_MAP is a shared frozen empty
 * instance, and mutableCopy returns a writable copy. equals and hashCode compare and hash byte
 * array values by content instead of identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {
	public static final FrozenMap EMPTY_MAP;
	public boolean mutable;

	/**
	 * Byte arrays hash by content through ByteHasher over their full length, with a result of 0
	 * remapped to 1; a LazyValue hits Assertions.fail; any other object uses its own hashCode.
	 */
	public static int valueHash(final Object o) {
	  if(o instanceof byte[]) {
		final byte[] arr = (byte[])o;
		final int i = arr.length;
		final int hash = ByteHasher.hash(i, arr, 0, i);
		return hash == 0 ? 1 : hash;
	  }
	  if(!(o instanceof LazyValue)) {
		return o.hashCode();
	  }
	  Assertions.fail();
	  return 0;
	}

	static {
	  FrozenMap fmap = new FrozenMap();
	  EMPTY_MAP = fmap;
	  fmap.mutable = false;
	}

	public FrozenMap() {
	  super();
	  mutable = true;
	}

	/**
	 * Leaves mutable at its default false, so the copy is frozen unless the caller sets the flag,
	 * as mutableCopy does.
	 */
	public FrozenMap(final Map map) {
	  super(map);
	}

	public final FrozenMap mutableCopy() {
	  if(this.isEmpty()) {
		return new FrozenMap();
	  }
	  final FrozenMap copy = new FrozenMap(this);
	  copy.mutable = true;
	  return copy;
	}

	public final void checkMutable() {
	  if(mutable) {
		return;
	  }
	  Assertions.fail();
	}

	@Override
	public final void clear() {
	  checkMutable();
	  super.clear();
	}

	@Override
	public final Set entrySet() {
	  if(isEmpty()) {
		return Collections.EMPTY_SET;
	  }
	  return super.entrySet();
	}

	@Override
	public final boolean equals(final Object object) {
	  if(object instanceof Map) {
		final Map record = (Map)object;
		if(this!=record) {
		  if(size()!=record.size()) {
			return false;
		  }

		  final Iterator setIterator = entrySet().iterator();
		  while(setIterator.hasNext()) {
			final Map.Entry entry = (Map.Entry)setIterator.next();
			if(!record.containsKey(entry.getKey())) {
			  return false;
			}

			final Object value = entry.getValue();
			final Object objValue = record.get(entry.getKey());
			final boolean same = value instanceof byte[] && objValue instanceof byte[]
					? Arrays.equals((byte[])value, (byte[])objValue)
					: value.equals(objValue);
			if(!same) {
			  return false;
			}
		  }
		  return true;
		}
		return true;
	  }
	  return false;
	}

	@Override
	public final int hashCode() {
	  int i = 0;
	  // Sums key hash XOR value hash over the entries, so iteration order does not change the
	  // result.
	  for(Map.Entry entry : (Set<Map.Entry>)this.entrySet()) {
		final int keyHash = FrozenMap.valueHash(entry.getKey());
		i += FrozenMap.valueHash(entry.getValue()) ^ keyHash;
	  }
	  return i;
	}

	@Override
	public final Object put(final Object obj, final Object obj2) {
	  checkMutable();
	  // getClass throws NullPointerException on a null key or value, so nulls are rejected before
	  // anything is stored.
	  obj.getClass();
	  obj2.getClass();
	  final Object obj3 = super.put(obj, obj2);
	  return obj3;
	}

	@Override
	public final void putAll(final Map record) {
	  checkMutable();
	  final Set set = record.keySet();
	  // Every key and value is null-checked before super.putAll runs, so a null anywhere stores
	  // nothing.
	  for(final Object objKey : set) {
		objKey.getClass();
		record.get(objKey).getClass();
	  }

	  super.putAll(record);
	}

	@Override
	public final Object remove(final Object obj) {
	  checkMutable();
	  final Object objRemove = super.remove(obj);
	  return objRemove;
	}

	public static final FrozenMap EMPTY = EMPTY_MAP;
}
