package com.qualara.ac.acmath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Keeps the first maxSize of the values given to update in the order of a comparator (the
 * "top N"), dropping the others. The container is a priority queue on the reversed order, so its
 * head is the kept value that is dropped first.
 * 
 * @param <T> the type of the values kept
 */
public class TopNKeeper<T> implements Cloneable {

	/** The kept values; the head is the last one in comparator order. */
	protected PriorityQueue<T> container;

	/** The largest number of values kept */
	protected int maxSize;

	/** The order of the values: the smallest come first and are kept */
	protected final Comparator<? super T> comparator;

	/**
	 * @param maxSize the largest number of values kept
	 * @param comparator the order in which values are ranked; the first ones are kept
	 */
	public TopNKeeper(int maxSize, final Comparator<? super T> comparator) {
		this.maxSize = maxSize;
		this.comparator = comparator;
		// PriorityQueue rejects an initial capacity below 1, so a maxSize of 0 or less still gets
		// capacity 1.
		this.container = new PriorityQueue<T>(Math.max(1, maxSize), new Comparator<T>() {
			@Override
			public int compare(T o1, T o2) {
				// The order is reversed so that the head is the kept value ranked last, the one to
				// compare against and drop first.
				return -comparator.compare(o1, o2);
			}
		});
	}

	/**
	 * Offer a value.
	 * 
	 * @return true when the value is kept
	 */
	public boolean update(T value) {
		if (maxSize <= 0) {
			return false;
		}
		if (container.size() < maxSize) {
			container.add(value);
			return true;
		}
		// Full: the value replaces the last kept one only when it ranks before it.
		if (comparator.compare(value, container.peek()) < 0) {
			container.poll();
			container.add(value);
			return true;
		}
		return false;
	}

	/**
	 * @return the kept values in comparator order
	 */
	public List<T> getAll() {
		// The queue iterates in heap order, not sorted order, so the values are copied and then
		// sorted.
		List<T> all = new ArrayList<T>(container);
		Collections.sort(all, comparator);
		return all;
	}

	public int size() {
		return container.size();
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void clear() {
		container.clear();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected TopNKeeper<T> clone() throws CloneNotSupportedException {
		TopNKeeper<T> result = (TopNKeeper<T>) super.clone();
		// The copy keeps the reversed comparator of the source queue, and the clone no longer
		// shares the container.
		result.container = new PriorityQueue<T>(container);
		return result;
	}

	@Override
	public String toString() {
		return "TopNKeeper [container=" + container + ", maxSize=" + maxSize + "]";
	}
}
