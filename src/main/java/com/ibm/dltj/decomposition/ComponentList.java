package com.ibm.dltj.decomposition;

import java.text.CharacterIterator;

/**
 * The decomposition rules as components: the first component (in the rules' start state) and
 * what the tests of the rules may read during a decomposition.
 */
public class ComponentList<C extends Decomposer.Component<C>> implements DecompositionAtom.ExtraInfoAccess {

	private final C first;

	private CharacterIterator text;

	private boolean unfiltered;

	public ComponentList(C first) {
		this.first = first;
	}

	/** A first component for a new decomposition. */
	C start(CharacterIterator text, boolean unfiltered) {
		// The text and flag are kept for the tests, so one list serves one decomposition at a
		// time.
		this.text = text;
		this.unfiltered = unfiltered;
		// A new component for each start, so no state from an earlier decomposition carries over.
		return first.createNew();
	}

	@Override
	public CharacterIterator getCharacterIterator() {
		return text;
	}

	@Override
	public boolean isDecompositionUnfiltered() {
		return unfiltered;
	}
}
