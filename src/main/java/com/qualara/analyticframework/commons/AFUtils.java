/*
 * Adapts Java iterators and iterables to the framework's Traversable and TraversableBuilder types
 * and back, and builds record and container channels from iterables, arrays or other channels.
 * Builders rerun their source on each build, so every build starts a new traversal, while a
 * Traversable wraps one live iterator and is consumed once. Progress is a fixed 0 for
 * iterable-backed channels, the consumed fraction for array-backed ones and a 100-or-0 flag for
 * bundled ones.
 */
package com.qualara.analyticframework.commons;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Function1;

import java.util.Collection;
import java.util.Iterator;

/**
 * This class contains utility methods to operate over AF generic objects asign default implementations.
 */
public class AFUtils {

	/**
	 * Each build calls it.iterator() again, so a reusable Iterable yields a fresh traversal per
	 * build.
	 */
	public static <T> TraversableBuilder<T> toTraversableBuilder(final Iterable<T> it) {
		return new TraversableBuilder<T>() {

			@Override
			public Traversable<T> build() {
				return toTraversable(it.iterator());
			}

		};
	}

	/**
	 * Wraps the iterator itself, so advancing the result also advances the given iterator.
	 */
	public static <T> Traversable<T> toTraversable(final Iterator<T> it) {
		return new Traversable<T>() {

			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public T next() {
				return it.next();
			}

		};
	}

	public static <T> Traversable<T> toTraversable(final T ...t) {
		return new Traversable<T>() {

			int pos = 0;

			@Override
			public boolean hasNext() {
				return pos < t.length;
			}

			@Override
			public T next() {
				// Past the end, next returns null rather than throwing.
				if (pos < t.length) {
					return t[pos++];
				}
				else {
					return null;
				}
			}

		};
	}

	/**
	 * Every build starts a new walk at position 0 over the same array.
	 */
	public static <T> TraversableBuilder<T> toTraversableBuilder(final T ...t) {
		return new TraversableBuilder<T>() {

			@Override
			public Traversable<T> build() {
				return toTraversable(t);
			}

		};
	}

	public static <T> Iterator<T> toIterator(final Traversable<T> tr) {
		return new Iterator<T>() {

			@Override
			public boolean hasNext() {
				return tr.hasNext();
			}

			@Override
			public T next() {
				return tr.next();
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}

		};
	}

	/**
	 * Every iterator() call builds a new Traversable, so the Iterable can be looped more than once
	 * when the builder supports it.
	 */
	public static <T> Iterable<T> toIterable(final TraversableBuilder<T> tr) {
		return new Iterable<T>() {

			@Override
			public Iterator<T> iterator() {
				return toIterator(tr.build());
			}

		};
	}

	/**
	 * Drains the traversable into the collection, leaving it exhausted.
	 */
	public static <T> void addTraversableToCollection(Collection<T> col, Traversable<T> traversable) {
		while (traversable.hasNext()) {
			col.add(traversable.next());
		}
	}

	/**
	 * Builds a fresh traversal and lazily drops each CustomRecordChannel, keeping the other
	 * channels in order.
	 */
	public static Traversable<RecordChannel> filterOutCustomRecordChannels(TraversableBuilder<RecordChannel> in) {
		return TraversableOperations.withFilter(in.build(), new Function1<RecordChannel, Boolean>() {

			@Override
			public Boolean apply(RecordChannel e) {
				return !(e instanceof CustomRecordChannel);
			}

		});
	}

	/**
	 * Each getRecordIterator call opens a new iterator on the iterable, so the channel can be
	 * reread whenever the iterable can.
	 */
	public static RecordChannel iterableToRecordChannel(final String name, final DataModel dataModel, final Iterable<? extends Record> it) {
		return new RecordChannel() {

			@Override
			public String getName() {
				return name;
			}

			@Override
			public RecordIterator getRecordIterator() {
				return new RecordIterator() {

					Iterator<? extends Record> i = it.iterator();

					@Override
					public boolean hasNext() {
						return i.hasNext();
					}

					@Override
					public Record next() {
						return i.next();
					}

					@Override
					public float getProgress() {
						// No total size is known for an arbitrary iterable, so progress stays 0.
						return 0.0f;
					}

				};
			}

			@Override
			public DataModel getDataModel() {
				return dataModel;
			}

		};
	}

	public static ContainerChannel iterableToContainerChannel(final String name, final Iterable<? extends ReadableContainer> it) {
		return new ContainerChannel() {

			@Override
			public String getName() {
				return name;
			}

			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {

					Iterator<? extends ReadableContainer> i = it.iterator();

					@Override
					public boolean hasNext() {
						return i.hasNext();
					}

					@Override
					public ReadableContainer next() {
						return i.next();
					}

					@Override
					public float getProgress() {
						return 0.0f;
					}

				};
			}
		};
	}

	/**
	 * Serves the given containers in order; progress is the consumed share, e.g. after 1 of 4
	 * containers it is 1/4 = 0.25.
	 */
	public static ContainerChannel makeContainerChannel(final String name, final ReadableContainer ...containers) {
		return new ContainerChannel() {

			@Override
			public String getName() {
				return name;
			}

			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {

					// TODO: Use an iterable
					int i = 0;
					final int max = containers.length;
					@Override
					public boolean hasNext() {
						return i < max;
					}

					@Override
					public ReadableContainer next() {
						if (i >= max) {
							return null;
						}
						return containers[i++];
					}

					@Override
					public float getProgress() {
						// With no containers, max is 0 and the float division 0f/0f gives NaN.
						return (float)i / (float)max;
					}

				};
			}
		};
	}

	/**
	 * Concatenates the containers of several channels into one channel; each getContainerIterator
	 * call reopens every bundled channel, in collection order.
	 */
	public static ContainerChannel bundleContainerChannels(final String name, final Collection<ContainerChannel> channels) {
		return new ContainerChannel() {

			@Override
			public String getName() {
				return name;
			}

			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {

					Iterator<ContainerChannel> channelIts = channels.iterator();
					ContainerIterator containerIts = null;

					// current holds the look-ahead container and is null once all channels are
					// exhausted; consumed marks that next has already handed it out.
					ReadableContainer current;
					boolean consumed = false;

					// runs after the fields above are initialized
					{
						// Prefetches the first container so hasNext answers correctly before any
						// next call.
						advance();
					}

					@Override
					public float getProgress() {
						// containerIts stays null only when the collection has no channels,
						// because the initializer opens the first one, so this is 100 for an empty
						// bundle and 0 otherwise.
						return containerIts == null ? 100.0f : 0.0f;
					}

					@Override
					public ReadableContainer next() {
						// Advances only when the prefetched container was already returned, so
						// mixing hasNext and next never skips an item.
						if (consumed) {
							advance();
						}
						consumed = true;
						return current;
					}

					@Override
					public boolean hasNext() {
						if (consumed) {
							advance();
						}
						return current != null;
					}

					public void advance() {
						// Example: with channels A (empty) and B (holding c1), advance opens A,
						// finds nothing, recurses to open B and sets current to c1.
						if (containerIts != null && containerIts.hasNext()) {
							current = containerIts.next();
							consumed = false;
						}
						else if (channelIts.hasNext()) {
							containerIts = channelIts.next().getContainerIterator();
							// Advances again from the newly opened channel, so an empty one is
							// skipped.
							advance();
						}
						else {
							// From here on hasNext reports false and next returns null.
							current = null;
						}
					}

				};
			}

		};
	}

	/**
	 * A new record that is already keyed is kept; otherwise, if the original was keyed, the new
	 * record is wrapped with the original's key; unkeyed inputs pass through unchanged.
	 */
	public static Record toKeyedRecord(Record origRecord, final Record newRecord) {
		if (newRecord instanceof KeyedRecord) {
			return newRecord;
		}
		else if (origRecord instanceof KeyedRecord) {
			return new KeyedRecord(((KeyedRecord)origRecord).getKey(), newRecord);
		}
		return newRecord;
	}
}
