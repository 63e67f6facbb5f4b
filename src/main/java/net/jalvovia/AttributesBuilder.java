package net.jalvovia;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Builds an instance of {@link Attributes}.
 */
public final class AttributesBuilder {
	/**
	 * Keys set since the last build; null when nothing is pending.
	 */
	public IdentityHashMap<AttrKey<?>, Object> pending;
	public Attributes attrs;

	public AttributesBuilder(Attributes attributes) {
		attrs = attributes;
	}

	public Attributes build() {
		if (pending != null) {
			// Values already set win; only keys not set are copied from the current attributes.
			for (Map.Entry<AttrKey<?>, Object> entry : attrs.data.entrySet()) {
				if (!pending.containsKey(entry.getKey())) {
					pending.put(entry.getKey(), entry.getValue());
				}
			}
			attrs = new Attributes(pending);
			pending = null;
		}
		return attrs;
	}
	/**
	 * Removes a previously added attribute.
	 */
	public void remove(AttrKey<?> key) {
		// The map is copied so the existing Attributes instance is left unchanged.
		if (attrs.data.containsKey(key)) {
			IdentityHashMap<AttrKey<?>, Object> newData
					= new IdentityHashMap<>(attrs.data);
			newData.remove(key);
			attrs = new Attributes(newData);
		}
		if (pending != null) {
			// Also dropped from pending so that a later build does not bring it back.
			pending.remove(key);
		}
	}

	/**
	 * A typesafe setter of a named {@link Attributes} attribute.
	 *
	 * @param key the attribute key
	 * @param value the attribute value
	 */
	public <T> void set(AttrKey<T> key, T value) {
		if (pending == null) {
			pending = new IdentityHashMap<>(1);
		}
		pending.put(key, value);
	}

}
