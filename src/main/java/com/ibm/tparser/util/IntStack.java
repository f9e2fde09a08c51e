/*
 * Keeps a last-in-first-out stack of ints in the buffer and count inherited from IntList, with
 * buffer[count-1] as the top; push, pop and the peek methods all work from that top end.
 */
package com.ibm.tparser.util;

import com.ibm.takmi.impl.std.ml.util.IntList;

import java.util.Arrays;

/**
 * A simple Int stack
 * 
 */
public class IntStack extends IntList {

    public IntStack(int size) {
        super(size);
    }

    public IntStack() {
        super(10);
    }

    /**
     * deep copy
     */
    public IntStack(IntStack org) {
        // The buffer is copied, so pushes and pops on the copy leave the original unchanged.
        super(Arrays.copyOf(org.buffer, org.buffer.length), org.count);
    }

    public void push(int value) {
        if (buffer.length == count) {
            expand();
        }

        buffer[count] = value;
        count++;
    }

    public int pop() {
        // The popped slot is not cleared; the next push overwrites it.
        count--;
        return buffer[count];
    }

    public int peak() {
        return (count < 1) ? -1 : buffer[count - 1];
    }

    public int secondPeak() {
        // Returns the element under the top, e.g. 2 after pushing 1, 2, 3, or -1 with fewer than
        // two elements.
        return (count < 2) ? -1 : buffer[count - 2];
    }

    public int thirdPeak() {
        return (count < 3) ? -1 : buffer[count - 3];
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[");
        for (int i = 0; i < count; i++) {
            if (i != 0) {
                s.append(",");
            }
            s.append(Integer.toString(buffer[i]));
        }
        s.append("]");
        return new String(s);
    }
}
