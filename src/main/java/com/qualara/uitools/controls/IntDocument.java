/*
 * Filters insertions into a plain text document so its whole text stays a run of digits,
 * optionally led by a minus sign, and drops every other insert, beeping if the document was made
 * to.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Toolkit;
import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document for whole numbers: digits and one leading minus sign of the SPSS locale. Rejected
 * input beeps when the document was created so.
 */
public class IntDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;
	protected DecimalFormatSymbols mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
	protected boolean mWantBeep;
	protected boolean mAllowNegative = true;

	public IntDocument() {
		this(true);
	}

	public IntDocument(boolean wantBeep) {
		mWantBeep = wantBeep;
	}

	public void setAllowNegative(boolean allow) {
		mAllowNegative = allow;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null || str.length() == 0) {
			return;
		}
		// Checks the text as it would read after the insert, not only the inserted piece: a minus
		// typed at offset 1 of "5" gives "5-" and is refused, while one typed at offset 0 gives
		// "-5" and passes.
		String full = getText(0, offs) + str + getText(offs, getLength() - offs);
		char minus = mSymbol.getMinusSign();
		boolean ok = true;
		for (int i = 0; i < full.length() && ok; i++) {
			char c = full.charAt(i);
			// Both the locale's minus sign and ASCII '-' count, but only at index 0 and only while
			// negatives are allowed.
			ok = Character.isDigit(c) || (i == 0 && (c == minus || c == '-') && mAllowNegative);
		}
		if (ok) {
			super.insertString(offs, str, a);
		} else if (mWantBeep) {
			Toolkit.getDefaultToolkit().beep();
		}
	}
}
