package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossCollection;

import java.text.StringCharacterIterator;
import java.util.Iterator;
import java.util.Map;

/**
 * Copies the entries of a generic (compact) net into an object net, which can be changed key by
 * key.
 */
public class GenericToObjectConverter {

	private final NetGenericDictionary source;

	public GenericToObjectConverter(NetGenericDictionary source) {
		this.source = source;
	}

	public MultiNet convert() throws DLTException {
		final MultiNetImpl net = new MultiNetImpl();
		for (Iterator<Map.Entry<String, Object>> it = source.iterator(); it.hasNext();) {
			final Map.Entry<String, Object> e = it.next();
			final String key = e.getKey();
			final Object value = e.getValue();
			// Entries with an empty key or a null value are skipped, so the object net gets no
			// entry for them.
			if (key.isEmpty() || value == null) {
				continue;
			}
			// Each GlossCollection value is passed to the GlossCollection constructor, so the
			// object net does not hold the source's instance.
			net.add(new StringCharacterIterator(key), key.length(),
					value instanceof GlossCollection ? new GlossCollection((GlossCollection) value) : value);
		}
		return net;
	}
}
