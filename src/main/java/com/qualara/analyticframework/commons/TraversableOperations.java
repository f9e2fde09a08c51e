/*
 * Lazy filter, map and concatenation over Traversables, each pulling from its source only when
 * hasNext or next is called. Filter and map buffer one look-ahead element in current, using null
 * to mean nothing is buffered. Composed builders build every inner builder at once and chain the
 * results.
 */
package com.qualara.analyticframework.commons;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.utilities.functional.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TraversableOperations {

	public static <T> Traversable<T> withFilter(final Traversable<T> t, final Function1<T, Boolean> f) {
		return new Traversable<T>() {

			Traversable<T> in = t;
			T current;

			@Override
			public boolean hasNext() {
				// hasNext may pull and test several source elements; when no match is buffered,
				// in.hasNext() is false because move scanned to the end.
				move();
				return (current != null || in.hasNext());
			}

			@Override
			public T next() {
				move();
				T t = current;
				// Clearing the buffer makes the next move fetch a new element.
				current = null;
				return t;
			}

			private void move() {
				if (current == null) {
					boolean done = false;
					// Example: for source 1, 2, 3 with an even-only filter, move reads 1
					// (rejected), then 2 (accepted), and stops, leaving 3 unread.
					while (!done && in.hasNext()) {
						current = in.next();
						done = f.apply(current);
						if (!done) {
							current = null;
						}
					}
				}
			}

		};
	}

	public static <T, U> Traversable<U> withMap(final Traversable<T> t, final Function1<T, U> f) {
		return new Traversable<U>() {

			Traversable<T> in = t;
			U current;

			@Override
			public boolean hasNext() {
				move();
				return (current != null || in.hasNext());
			}

			@Override
			public U next() {
				move();
				U u = current;
				current = null;
				return u;
			}

			private void move() {
				if (current == null) {
					if (in.hasNext()) {
						T t = in.next();
						// The function runs once per element, when it is buffered, not when next
						// returns it.
						current = f.apply(t);
					}
				}
			}

		};
	}

	/**
	 * Chains the traversables in order, skipping empty ones; the initializer places current on the
	 * first non-empty one.
	 */
	public static <T> Traversable<T> composeTraversables(final Iterable<? extends Traversable<T>> items) {
		return new Traversable<T>() {
			Iterator<? extends Traversable<T>> it = items.iterator();
			Traversable<T> current;

			{
				move();
			}

			/**
			 * @see com.qualara.analyticframework.api.Traversable#hasNext()
			 */
			@Override
			public boolean hasNext() {
				// With an empty items iterable current stays null and there is nothing to return.
				if (current == null) {
					return false;
				}
				if (!current.hasNext()) {
					move();
				}
				return current.hasNext();
			}

			/**
			 * @see com.qualara.analyticframework.api.Traversable#next()
			 */
			@Override
			public T next() {
				// Switches to the following non-empty traversable once the current one runs dry.
				if (!current.hasNext()) {
					move();
				}
				T t = current.next();
				return t;
			}

			void move() {
				if (current == null || !current.hasNext()) {
					while (it.hasNext()) {
						// Each candidate is assigned to current even when empty, so after the loop
						// current may be the last, exhausted traversable and hasNext then returns
						// false.
						if ((current = it.next()).hasNext()) {
							break;
						}
					}
				}
			}
		};
	}

	public static <T> TraversableBuilder<T> composeTraversableBuilders(final Iterable<? extends TraversableBuilder<T>> items) {
		return new TraversableBuilder<T>() {

			@Override
			public Traversable<T> build() {
				// Every inner traversable is built here, before any element is read.
				List<Traversable<T>> l = new ArrayList<Traversable<T>>();
				for (TraversableBuilder<T> t:items) {
					l.add(t.build());
				}
				return composeTraversables(l);
			}

		};
	}

}
