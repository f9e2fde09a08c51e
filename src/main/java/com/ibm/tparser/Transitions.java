/*
 * Maps parser actions and their labels to and from int codes, and lists the arc codes a state may
 * take. It applies a code to a ParsingState through move, and shifts the scores of arc actions in
 * a score array by a delta.
 */
package com.ibm.tparser;

import com.ibm.dltj.DLTException;
import com.ibm.takmi.impl.std.ml.util.IntList;
import com.ibm.tparser.arceager.AETransitions;

public interface Transitions {

    public int getActionSize();

    public void appendLeftArcCodes(IntList buffer);

    public void appendRightArcCodes(IntList buffer);

    public AETransitions.Action decodeAction(int code) throws DLTException;

    public int encodeLabel(AETransitions.Action action, int label);

    public short decodeLabel(int code);

    public ParsingState move(ParsingState state, int code) throws DLTException;

    public boolean labeledLink();

    public void addToRightArcActions(double[] scoreMatrix, double delta);

    public void addToLeftArcActions(double[] scoreMatrix, double delta);

}
