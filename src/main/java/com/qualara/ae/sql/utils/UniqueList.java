package com.qualara.ae.sql.utils;

import java.util.ArrayList;
import java.util.Collection;

/** A list that holds each element once: adding an element it already holds does nothing. */
public class UniqueList<T> extends ArrayList<T> {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean add(T e) {
		// Returns false for a duplicate, as Collection.add requires when nothing changed.
		return !contains(e) && super.add(e);
	}

	@Override
	public void add(int index, T e) {
		if (!contains(e)) {
			super.add(index, e);
		}
	}

	@Override
	public boolean addAll(Collection<? extends T> c) {
		boolean changed = false;
		for (T e : c) {
			// Goes through add, so duplicates within c are dropped too.
			changed |= add(e);
		}
		return changed;
	}
}
