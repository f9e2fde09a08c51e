package com.qualara.uitools.canvas;

/**
 * What a drag from a variable list carries to a canvas: the dragged variables as canvas variables.
 */
public class CanvasTransferData {

	private final ICanvasVariable[] mVariables;

	public CanvasTransferData(ICanvasVariable[] variables) {
		// A null array becomes an empty one, so getVariables never returns null; a given array is
		// kept as is.
		mVariables = variables == null ? new ICanvasVariable[0] : variables;
	}

	public ICanvasVariable[] getVariables() {
		return mVariables;
	}
}
