package com.qualara.uitools.ui_builder.definition;

/**
 * The list of the data set's variables from which variables are moved into target lists; a
 * dialog has at most one. Moving either takes the variable out of the source list or leaves a
 * copy there.
 */
public class SrcListDefinition extends VarListDefinition {

	public enum TransferOp {
		move, copy
	}

	private TransferOp mTransferOp = TransferOp.move;

	public SrcListDefinition() {
	}

	public TransferOp getTransferOp() {
		return mTransferOp;
	}

	public void setTransferOp(TransferOp op) {
		// A null operation falls back to move, which takes the variable out of the source list.
		mTransferOp = op == null ? TransferOp.move : op;
	}
}
