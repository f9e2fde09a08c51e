package com.ibm.dltj.trellis;

/**
 * The state matrix of padding nodes of a trellis: it has no transitions of its own, and callers
 * tell it apart by identity.
 */
public final class PaddingMatrix {

	private PaddingMatrix() {
	}

	public static StateMatrix newInstance() {
		// A new object on every call, so callers that compare by identity must keep the instance
		// they got.
		return new StateMatrix();
	}
}
