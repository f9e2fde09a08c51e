/*
 * A growable int array with an explicit element count, so its buffer can be reused by assign
 * instead of being reallocated. Elements are appended at the end, read by index and copied out by
 * values. The buffer only grows, to one and a half times its count plus one.
 */
package com.ibm.takmi.impl.std.ml.util;

import com.ibm.es.nlp.deepparser.Messages;

import java.util.Arrays;

/**
 * メモリ再利用を意識して整数を格納する配列リスト。
 * ただし、絶対に必要な機能のみしか持たないので注意。
 */
public class IntList {
    /**
     * リサイズ時の拡張比率。
     */
    protected static final double RESIZE_RATE = 1.5D;

    public static final int DEFAULT_SIZE = 10;
    
    protected int[] buffer;

    protected int count;

    /**
     * Adopts the given array as the buffer; size must not exceed its length.
     */
    protected IntList(int[] array, int size)
    {
        assert size >= 0;
        buffer = array;
        count = size;
    }

    public IntList(int initialCapacity)
    {
        this(new int[initialCapacity], 0);
    }

    public IntList()
    {
        this(10);
    }

    public IntList(IntList src)
    {
        this(Arrays.copyOf(src.buffer, src.buffer.length), src.count);
    }

    /**
     * Copies into the existing buffer without growing it, so this buffer's length must be at least
     * src.count.
     */
    public void assign(IntList src)
    {
        System.arraycopy(src.buffer, 0, buffer, 0, src.count);
        count = src.count;
    }

    public int[] values()
    {
        int[] array = new int[count];
        System.arraycopy(buffer, 0, array, 0, count);
        return array;
    }

    public int size()
    {
        return count;
    }

    public void append(int value)
    {
        if (buffer.length == count)
            expand();
        buffer[count] = value;
        count++;
    }

    public int get(int index)
    {
        assert 0 <= index && index < count;
        return buffer[index];
    }

    /**
     * Sorts only the live prefix; slots past count keep their stale values.
     */
    public void sort()
    {
        if (count > 1)
            Arrays.sort(buffer, 0, count);
    }

    protected void expand()
    {
        // Example: a full buffer with count 10 grows to capacity 16, and an empty zero-length list
        // grows to 1.
        int capacity = (int)((double)count * RESIZE_RATE) + 1;
        if (capacity < 0) {
            if (count >= 2147483646)
                throw new RuntimeException(Messages.getFormattedMessage("error.capacity.overflow", count));
            capacity = 2147483646;
        }
        int[] newArray = new int[capacity];
        System.arraycopy(buffer, 0, newArray, 0, count);
        buffer = newArray;
    }

}
