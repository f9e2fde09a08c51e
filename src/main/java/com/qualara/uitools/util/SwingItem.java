package com.qualara.uitools.util;

/**
 * A list or combo entry: the text shown and the object it stands for.
 */
public class SwingItem<T> {

	private final String mLabel;
	private final T mData;

	public SwingItem(String label, T data) {
		mLabel = label;
		mData = data;
	}

	public T getData() {
		return mData;
	}

	public String getLabel() {
		return mLabel;
	}

	public String toString() {
		return mLabel;
	}

	public boolean equals(Object o) {
		return o instanceof SwingItem && String.valueOf(mLabel).equals(String.valueOf(((SwingItem<?>) o).mLabel))
				&& (mData == null ? ((SwingItem<?>) o).mData == null : mData.equals(((SwingItem<?>) o).mData));
	}

	public int hashCode() {
		return String.valueOf(mLabel).hashCode();
	}
}
