package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Common annotation comparators.
 *
 */
public abstract class AnnotationComparators {

	/**
	 * Left most (or begin index) comparator.
	 * 
	 * @param a1 first annotation
	 * @param a2 second  annotation
	 * @return an integer less than, equal, or greater than zero if the first annotation is left-most (smaller) than the second, is the same, or is smaller (larger), respectively. 
	 */
	public static final Comparator<Annotation> LEFT_MOST = (a1, a2) -> {

		// Subtraction does not overflow, because the constructor keeps indices at 0 or above.
		final int b1 = a1.beginIndex;
		final int b2 = a2.beginIndex;

		// more left is earlier
		return b1 - b2;
	};

	/**
	 * Longest (or end index) comparator.
	 * 
	 * @param a1 first annotation
	 * @param a2 second  annotation
	 * @return an integer less than, equal, or greater than zero if the first annotation is longest than the second, is the same, or is shorter, respectively. 
	 */
	public static final Comparator<Annotation> LONGEST = (a1, a2) -> {

		final int e1 = a1.endIndex;
		final int e2 = a2.endIndex;

		// more right is earlier
		return e2 - e1;
	};

	/**
	 * Left most then longest comparator. This comparator is similar to the sliding window comparator. However, this pattern is less susceptible to patterns with
	 * large number of epsilon moves.
	 * 
	 * @param a1 first annotation
	 * @param a2 second  annotation
	 * @return an integer less than, equal, or greater than zero if the first annotation is left-most (smaller) than the second, is the same, or is small (longer) than the second 
	 * when left-most is the same, respectively. 
	 */
	public static final Comparator<Annotation> LEFT_MOST_LONGEST = (a1, a2) -> {

		int c;

		final int b1 = a1.beginIndex;
		final int b2 = a2.beginIndex;

		// more left is earlier
		if ((c = b1 - b2) != 0) {
			return c;
		}

		final int e1 = a1.endIndex;
		final int e2 = a2.endIndex;

		// more right is earlier
		if ((c = e2 - e1) != 0) {
			return c;
		}

		return 0;
	};

	/**
	 * Glossary name comparator.
	 * 
	 * <p>
	 * In case of identical terms, sort by glossary name instead of entry name to prevent duplicates when inserting into a sorted data structure like a tree map or trie.
	 * </p>
	 */
	public static final Comparator<Annotation> GLOSSARY_NAME = (a1, a2) -> {
		// Both annotations must have a String g:name property, or this throws. A missing value
		// gives a NullPointerException and a value of another type gives a ClassCastException.
		final String b1 = (String) a1.property("g:name");
		final String b2 = (String) a2.property("g:name");
		return b1.compareTo(b2);
	};
	
	/**
	 * Left most comparator.
	 * 
	 * @return left most comparator.
	 */
	public static final Comparator<Annotation> leftMost() {
		return LEFT_MOST;
	}

	/**
	 * Longest comparator.
	 * 
	 * @return longest comparator.
	 */
	public static final Comparator<Annotation> longest() {
		return LONGEST;
	}

	/**
	 * Left most then longest comparator.
	 * 
	 * <p>
	 * This comparator is similar to the sliding window comparator. However, this pattern is less susceptible to patterns with
	 * large number of epsilon moves.
	 * </p>
	 * 
	 * @return longest left most then longest comparator.
	 */
	public static final Comparator<Annotation> leftMostLongest() {
		return LEFT_MOST_LONGEST;
	}
	
	/**
	 * Returns an annotation type ordering comparator.
	 * 
	 * @param types the ordered collection of annotation types to be used to compare two annotations.
	 * @return an annotation type ordering comparator.
	 */
	public static final Comparator<Annotation> typeName(String... types) {
		// Ranks follow argument order. A repeated type does not change size, so the later
		// occurrence overwrites it with the current size.
		final Map<String, Integer> order = new HashMap<>(types.length);
		Arrays.stream(types).forEach(type -> {
			// position of the type in the given order
			order.put(type, order.size());
		});
		// Types not listed rank after all listed ones. With ("token","term"), token is 0, term is
		// 1 and any other type is 2.
		return Comparator.comparingInt(a -> order.getOrDefault(a.type(), types.length));
	}

	/**
	 * Returns a glossary name comparator.
	 * 
	 * @return a glossary name comparator.
	 */
	public static final Comparator<Annotation> glossaryName() {
		return GLOSSARY_NAME;
	}

	/**
	 * Compare order is left to right.
	 * 
	 * @param comparators comparators to apply in sequence left to right.
	 * @return comparator.
	 */
	@SafeVarargs
	public static final Comparator<Annotation> comparing(final Comparator<Annotation>... comparators) {
		// At least one comparator is required. Later comparators only break ties left by the
		// earlier ones.
		Preconditions.checkArgument(comparators != null && comparators.length > 0);
		Comparator<Annotation> c = comparators[0];
		for (int i = 1; i < comparators.length; i++) {
			c = c.thenComparing(comparators[i]);
		}
		return c;
	}
}
