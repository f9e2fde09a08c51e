/*
 * Describes one check-box option: a resource key for its label, the syntax text it contributes, a
 * width, and whether it marks a new line. The JCheckBox is not created here; it is attached
 * afterwards through setCombobox and stays null until then. The no-argument constructor builds a
 * line-break marker with empty strings and width 1, while the other constructors leave the
 * new-line flag false.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import javax.swing.JCheckBox;

public class CICheckBoxOption
{
	private String mBundleLookupKey = "";
	private String mSyntaxText = "";
	boolean mIsNewLine = false;
	JCheckBox mCheckBox = null;
	int mWidth = -1;
	
	public CICheckBoxOption()
	{
		this.mBundleLookupKey = "";
		this.mSyntaxText = "";
		this.mWidth = 1;
		this.mIsNewLine = true;
	}
	
	public CICheckBoxOption(String bundleLookupKey, String syntaxText)
	{
		// Defaults the width to 1.
		this(bundleLookupKey, syntaxText, 1);
	}

	public CICheckBoxOption(String bundleLookupKey, String syntaxText, int width)
	{
		this.mBundleLookupKey = bundleLookupKey;
		this.mSyntaxText = syntaxText;
		this.mWidth = width;
	}

	public void setCombobox(JCheckBox checkBox)
	{
		this.mCheckBox = checkBox;
	}
	
	public JCheckBox getCheckBox()
	{
		return this.mCheckBox;
	}

	public boolean isNewLine()
	{
		return mIsNewLine;
	}

	public String getBundleLookupKey()
	{
		return mBundleLookupKey;
	}

	public String getSyntaxText()
	{
		return mSyntaxText;
	}
	
	public int getWidth()
	{
		return mWidth;
	}
}
