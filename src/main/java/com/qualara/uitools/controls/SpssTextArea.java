package com.qualara.uitools.controls;

import java.nio.charset.Charset;

/**
 * The multi-line text area of the dialogs for text that goes to the server in its encoding.
 */
public class SpssTextArea extends ContextEnabledTextArea {

	private static final long serialVersionUID = 1L;

	/**
	 * Zero rows and columns leave the size to the layout.
	 */
	public SpssTextArea(Charset encoding) {
		this(0, 0, encoding);
	}

	public SpssTextArea(int rows, int columns, Charset encoding) {
		super(rows, columns, encoding);
	}
}
