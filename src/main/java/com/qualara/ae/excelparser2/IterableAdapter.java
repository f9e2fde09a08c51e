/*
 * Presents an existing row iterator as an Iterable so it can join the list given to FlatIterable.
 * Every iterator() call delegates to the same underlying iterator, so rows consumed through one
 * are gone for all, and remove is unsupported.
 */
package com.qualara.ae.excelparser2;

import java.util.Iterator;

class IterableAdapter implements Iterable<SSRow> {
	private Iterator<SSRow> original;

	IterableAdapter(Iterator<SSRow> original) {
		this.original = original;
	}

	@Override
	public Iterator<SSRow> iterator() {
		return new Iterator<SSRow>() {

			@Override
			public boolean hasNext() {
				return original.hasNext();
			}

			@Override
			public SSRow next() {
				return original.next();
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}
}
