package com.qualara.uitools.controls;

/**
 * A text field that holds a file name and may show it shortened: getText gives the whole name,
 * updateText redraws the shown text after the field's size changed.
 */
public interface IFileTextFieldAccessor {
	/**
	 * The whole name, even while a shortened one is shown.
	 */
	String getText();

	void setText(String fileName);

	/**
	 * Call after a resize so the shown text fits the new width.
	 */
	void updateText();
}
