package com.ibm.tparser.arceager;

import com.ibm.dltj.DLTException;
import com.ibm.es.nlp.deepparser.DeepParserException;
import com.ibm.es.nlp.deepparser.Messages;
import com.ibm.takmi.impl.std.ml.util.IntList;
import com.ibm.tparser.ParsingState;
import com.ibm.tparser.Transitions;

/**
 * Transition system of arc eager algorithm.
 * 
 * */
public class AETransitions implements Transitions {
	/**
	 * Action representation of arc-eager parse:
	 * 	> Action Precondition <
	 * 	REDUCE Top of the stack must be connected to something on its left side.
	 * 	SHIFT  The queue should not be empty.
	 * 	LEFT-ARC(L)  The queue should not be empty, and the top of the stack should not be 
	 *                already connected to a head.
	 * 	RIGHT-ARC(L)  The queue should not be empty.
	 * */
	public enum Action {
		/**
		 * Ordinals 0 and 1 are the action codes of REDUCE and SHIFT, so label codes start at
		 * LEFT_ARC's ordinal, 2.
		 */
		REDUCE,
		SHIFT,
		LEFT_ARC,
		RIGHT_ARC
	};
	
	private final int linkLabelSize;

	public AETransitions(int linkLabelSize) {
		assert(linkLabelSize >= 0);
		this.linkLabelSize = linkLabelSize;
	}

	@Override
	/** return the number of actions depend on the linkLabel factor */
	public int getActionSize() {
		// Code layout: 0 REDUCE, 1 SHIFT, then one LEFT_ARC code per label, then one RIGHT_ARC
		// code per label. With 3 labels that is 2*3+2 = 8 codes.
		return 2 * linkLabelSize + 2;
	}

	@Override
	public Action decodeAction(int code) throws DLTException {
		if(code == Action.SHIFT.ordinal()) {
			return Action.SHIFT;
		}
		if(code == Action.REDUCE.ordinal()) {
			return Action.REDUCE;
		}
		// With 3 labels, codes 2..4 are LEFT_ARC and 5..7 are RIGHT_ARC; anything from 8 up, or
		// below 0, falls through to the exception.
		if(code < Action.LEFT_ARC.ordinal() + linkLabelSize) {	// Assume first half is LEFT_ARC
			return Action.LEFT_ARC;
		}
		if(code < Action.LEFT_ARC.ordinal() + linkLabelSize*2) {	// Assume second half is RIGHT_ARC
			return Action.RIGHT_ARC;
		}
		throw new DeepParserException(Messages.getFormattedMessage("error.action.unknown", code));
	}

	@Override
	public void appendLeftArcCodes(IntList list) {
		int offset = Action.LEFT_ARC.ordinal();
		final int n = offset + linkLabelSize;
		for(int i=offset; i < n; ++i) {
			list.append(i);
		}
	}

	@Override
	public void addToLeftArcActions(double array[], double value) {
		int offset = Action.LEFT_ARC.ordinal();
		final int n = offset + linkLabelSize;
		for(int i=offset; i < n; ++i) {
			array[i] += value;
		}
	}
	
	@Override
	public void appendRightArcCodes(IntList list) {
		// RIGHT_ARC codes begin right after the last LEFT_ARC code, matching the ranges in
		// decodeAction.
		int offset = Action.LEFT_ARC.ordinal() + linkLabelSize;
		final int n = offset + linkLabelSize;
		for(int i=offset; i < n; ++i) {
			list.append(i);
		}
	}

	@Override
	public void addToRightArcActions(double array[], double value) {
		int offset = Action.LEFT_ARC.ordinal() + linkLabelSize;
		final int n = offset + linkLabelSize;
		for(int i=offset; i < n; ++i) {
			array[i] += value;
		}
	}
	
	@Override
	public short decodeLabel(int code) {
		assert(code >= 0);
		// Both arc ranges share one label numbering: with 3 labels, code 6 gives (6-2)%3 = 1, the
		// same label as LEFT_ARC code 3. Division by zero follows when linkLabelSize is 0.
		return (short)((code-Action.LEFT_ARC.ordinal()) % linkLabelSize);
	}

	@Override
	public int encodeLabel(Action a, int linkLabel) {
		switch(a) {
			case SHIFT: return Action.SHIFT.ordinal();
			case REDUCE: return Action.REDUCE.ordinal();
			// A negative linkLabel yields the bare LEFT_ARC ordinal, which is also the code for
			// label 0.
			case LEFT_ARC: return (linkLabel > -1) ? Action.LEFT_ARC.ordinal()+linkLabel : Action.LEFT_ARC.ordinal();
		}
		// Any action not matched above, including RIGHT_ARC, lands here; a negative label yields
		// RIGHT_ARC's ordinal, 3, which decodeAction reads as a LEFT_ARC code unless linkLabelSize
		// is 1 or less.
		return (linkLabel > -1) ? Action.LEFT_ARC.ordinal()+linkLabelSize+linkLabel : Action.RIGHT_ARC.ordinal();
	}

	@Override
	public ParsingState move(ParsingState state, int actionCode) throws DLTException {
		final Action a = decodeAction(actionCode);
		// The code is recorded before the stack or queue changes, so the trace holds the full code
		// with its label.
		state.addAction(actionCode);	 // Add action to parsing trace
		switch(a) {
			case SHIFT: {
				final int head = state.popQueue();
				state.pushStack(head);					
				return state;
			}
			case REDUCE: {
				state.popStack();
				return state;
			}
			// The dependent leaves the stack for good while the queue head stays, free to become
			// the dependent of a later RIGHT_ARC.
			case LEFT_ARC: {
				final int dep = state.popStack();
				final int head = state.getQueueHead();
				// A single label carries no information, so labels are stored only when there are
				// at least two.
				if(linkLabelSize > 1) {
					state.setLinkLabel(head,  dep, decodeLabel(actionCode));
				}
				state.setLink(head, dep);
				return state;
			}
			case RIGHT_ARC: {
				final int head = state.peakStack();
				final int dep = state.popQueue();
				if(linkLabelSize > 1) {
					state.setLinkLabel(head, dep, decodeLabel(actionCode));
				}
				state.setLink(head, dep);
				// The dependent goes onto the stack so it can take its own right dependents before
				// a REDUCE removes it.
				state.pushStack(dep);
				return state; 
			}
		}
		throw new DeepParserException(Messages.getFormattedMessage("error.action.unknown",actionCode));
	}
	
	@Override
	public boolean labeledLink() {
		return (linkLabelSize > 1);
	}
};
/* arceager/AETransitions.java */
