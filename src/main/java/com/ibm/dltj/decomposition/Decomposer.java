package com.ibm.dltj.decomposition;

import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.fst.MultiNet;

import java.text.CharacterIterator;

/**
 * Splits a word into components found in a dictionary, as the decomposition rules allow, and hands
 * each decomposition found to a target.
 */
public interface Decomposer {

	/**
	 * One component of a decomposition: the text between start and end with its glosses, and the
	 * state of the rules after it. Components are chained: getNext gives the one that follows.
	 */
	abstract class Component<C extends Component<C>> {

		public int start;

		public int end;

		public GlossCollection glosses;

		/**
		 * Made on first use and kept, so the chain is reused, not rebuilt.
		 */
		private C next;

		/** A new component with the same rules and no state. */
		public abstract C createNew();

		/** The end code if the decomposition may end after this state, else -1. */
		public abstract int final_code();

		/** Moves the rules on over this component; the next component, or null if not allowed. */
		public abstract C next_state();

		/** Chooses the rule paths that lead to the end state last_node. */
		public abstract void choose_final_path(C last_node);

		/** The glosses of this component that the chosen rule paths allow. */
		public abstract GlossCollection filtered_glosses();

		/** The component that follows, made on first use. */
		public C getNext() {
			// Later calls return the same component.
			if (next == null) {
				next = createNew();
			}
			return next;
		}
	}

	/** Receives the decompositions found. */
	interface DecompositionTarget {

		/** Takes one decomposition; returns whether the search should go on. */
		boolean processDecomposition(Iterable<? extends Component<?>> pieces, int decompNum);

		/** The search ended after num decompositions. */
		void closeDecomposition(int num);

		/**
		 * This and getCasePromotion are passed to the net traversal at each search position.
		 */
		int getCaseHandlingMethod();

		int getCasePromotion();

		int getMatchCase();

		/**
		 * Read once at the start of each decompose.
		 */
		boolean isDecompositionUnfiltered();
	}

	/** Decomposes the text between start and end of ci with the words of net. */
	void decompose(int start, int end, CharacterIterator ci, MultiNet net);

	/** Ends the decompositions of this decomposer. */
	void close();
}
