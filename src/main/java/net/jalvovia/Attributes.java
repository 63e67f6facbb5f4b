/*
 * Attribute collection keyed by AttrKey identity, compared by content and hashed independently of
 * entry order. AttributesBuilder derives new instances from it.
 */
package net.jalvovia;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

import com.bumptech.glide.MiscUtilsKt;

/**
 * {@link Attributes} is an immutable attribute collection.
 */
public final class Attributes {
	/**
	 * Set of attribute keys and their values.
	 */
	public final IdentityHashMap<AttrKey<?>, Object> data;

	/**
	 * Keeps the passed map itself rather than a copy, so later changes to that map show through
	 * this instance.
	 */
	public Attributes(IdentityHashMap<AttrKey<?>, Object> identityHashMap) {
		this.data = identityHashMap;
	}

	/**
	 * Returns a builder pre-populated with the data of this Attributes.
	 */
	public AttributesBuilder toBuilder() {
		return new AttributesBuilder(this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || Attributes.class != o.getClass()) {
			return false;
		}
		Attributes that = (Attributes) o;
		// The two are equal when they have the same size and every key in this map is present in
		// the other, matched by reference, with null-safe equal values.
		if (this.data.size() != that.data.size()) {
			return false;
		}
		for (Map.Entry<AttrKey<?>, Object> e : this.data.entrySet()) {
			if (!that.data.containsKey(e.getKey())) {
				return false;
			}
			if (!MiscUtilsKt.equalsNullSafe(e.getValue(), that.data.get(e.getKey()))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 0;
		for (Map.Entry<AttrKey<?>, Object> e: data.entrySet()) {
			// Each entry adds 31*(31+keyHash)+valueHash. Summing makes the total independent of
			// the order the map iterates in, which matches equals.
			hashCode += Arrays.hashCode(new Object[] { e.getKey(), e.getValue() });
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return data.toString();
	}

	/** An empty instance. */
	public static final Attributes EMPTY = new Attributes(new IdentityHashMap<>());
}
