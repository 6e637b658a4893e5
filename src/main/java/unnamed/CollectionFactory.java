/*
 * Creates an empty EnumSet or EnumMap for a generic collection type, reading the enum class from
 * that type's first type argument, with kind choosing which collection is built.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class CollectionFactory implements TypeFactory
{
	public final int kind;
	public final Type type;

	public CollectionFactory(final Type type, final int kind) {
		super();
		this.kind = kind;
		this.type = type;
	}

	@Override
	public final Object create() {
		// Kind 0 yields an EnumMap, and every other kind value falls to the EnumSet branch. When
		// the type is not parameterized, or its argument is not a plain Class,
		// Errors.raiseWithValue is called and null is returned if that call comes back.
		switch (this.kind) {
		default: {
			final Type type = this.type;
			if (type instanceof ParameterizedType) {
				// For EnumSet<Color>, getActualTypeArguments()[0] is Color.class, so
				// noneOf(Color.class) returns an empty set of Color.
				final Type type2 = ((ParameterizedType)type).getActualTypeArguments()[0];
				if (type2 instanceof Class) {
					return EnumSet.noneOf((Class)type2);
				}
				Errors.raiseWithValue(this.type, "Invalid EnumSet type: ");
				return null;
			} else {
				Errors.raiseWithValue(this.type, "Invalid EnumSet type: ");
			}
			return null;

		}
		case 0:
			final Type type3 = this.type;
			if (type3 instanceof ParameterizedType) {
				final Type type4 = ((ParameterizedType)type3).getActualTypeArguments()[0];
				if (type4 instanceof Class) {
					return new EnumMap((Class)type4);
				}
				Errors.raiseWithValue(this.type, "Invalid EnumMap type: ");
				return null;
			} else {
				Errors.raiseWithValue(this.type, "Invalid EnumMap type: ");
			}
			return null;
		}
	}
}
