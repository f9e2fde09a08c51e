/*
 * Declares the state of a transition-based dependency parser. The state holds a stack and a queue
 * of word indices, the tree being built, per-word child statistics and the action history. A state
 * can be copied fresh with deepCopy or overwritten in place with assign.
 */
package com.ibm.tparser;

import com.ibm.dltj.DLTException;
import com.ibm.takmi.impl.std.ml.util.IntList;
import com.ibm.tparser.model.Tree;
import com.ibm.tparser.util.IntStack;

public interface ParsingState {

    /**
     * Sentinel for an absent left child; the AEParsingState getters translate both sentinels to
     * -1.
     */
    public static final int NO_LEFT_CHILD = -1;

    /**
     * Equal to Integer.MIN_VALUE, so it compares below any real index when the rightmost child is
     * tracked.
     */
    public static final int NO_RIGHT_CHILD = 0x80000000;

    public void addAction(int action);

    public IntList getActions();

    public Tree getParseTree();

    public void setLinkLabel(int parent, int child, short label) throws DLTException;

    public void setLink(int parent, int child) throws DLTException;

    public int popStack();

    public int peakStack();

    public int secondPeakStack();

    public int thirdPeakStack();

    public void pushStack(int index);

    public int getQueueHead();

    public int popQueue();

    public int getStackSize();

    public boolean getParentInitialized(int index);

    public int getChildrenCount(int index);

    public boolean parseDone();

    public int getLeftValency(int index);

    public int getRightValency(int index);

    public int getLeftMostChild(int index);

    public int getSecondLeftMostChild(int index);

    public int getRightMostChild(int index);

    public int getSecondRightMostChild(int index);

    public int getHead(int index);

    public int[] getLeftChildLabels(int index);

    public int[] getRightChildLabels(int index);

    public int[] getPossibleActions();

    public ParsingState deepCopy();

    public IntStack getStack();

    public void assign(ParsingState state);

    public void finalize();

}
