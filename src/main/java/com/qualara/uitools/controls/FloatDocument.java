package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Toolkit;
import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document for decimal numbers in the SPSS locale: digits, one decimal separator, a minus sign
 * at the start or after an exponent mark, and an exponent (1.5E-3). Rejected input beeps when the
 * document was created so.
 */
public class FloatDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;
	protected DecimalFormatSymbols mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
	protected boolean mWantBeep;
	protected boolean mAllowNegative = true;

	public FloatDocument() {
		this(true);
	}

	public FloatDocument(boolean wantBeep) {
		mWantBeep = wantBeep;
	}

	public void setAllowNegative(boolean allow) {
		mAllowNegative = allow;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null || str.length() == 0) {
			return;
		}
		// The text as it would be after the insertion is checked, so separator and minus rules see
		// the whole result. A rejected paste inserts nothing.
		String full = getText(0, offs) + str + getText(offs, getLength() - offs);
		if (isValidText(full)) {
			insertStringToPlainText(offs, str, a);
		} else if (mWantBeep) {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/** Inserts without the checks of this document. */
	protected void insertStringToPlainText(int offs, String str, AttributeSet a) throws BadLocationException {
		super.insertString(offs, str, a);
	}

	protected boolean isValidText(String s) {
		char dec = mSymbol.getDecimalSeparator();
		char minus = mSymbol.getMinusSign();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Both the locale's minus sign and ASCII '-' are accepted, as are 'e' and 'E' for the
			// exponent.
			if (!(Character.isDigit(c) || c == dec || c == minus || c == '-' || c == 'e' || c == 'E')) {
				return false;
			}
		}
		// At most one separator and at most one exponent mark; indexOf equals lastIndexOf when
		// there is none or one. Partial text such as "-" or "1E" passes, since typing goes through
		// those states.
		return getDotCount(s) <= 1 && !isInvalidMinus(s) && s.toUpperCase().indexOf('E') == s.toUpperCase().lastIndexOf('E');
	}

	/** Number of decimal separators in the text. */
	protected int getDotCount(String s) {
		int n = 0;
		char dec = mSymbol.getDecimalSeparator();
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == dec) {
				n++;
			}
		}
		return n;
	}

	/** A minus sign anywhere but the start or right after the exponent mark, or where negatives are barred. */
	protected boolean isInvalidMinus(String s) {
		char minus = mSymbol.getMinusSign();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == minus || c == '-') {
				// A minus right after the exponent mark is allowed even when negatives are barred:
				// "1E-3" is positive.
				boolean afterExp = i > 0 && (s.charAt(i - 1) == 'e' || s.charAt(i - 1) == 'E');
				if (afterExp) {
					continue;
				}
				// Any other minus is valid only at index 0 and only while negatives are allowed.
				if (i != 0 || !mAllowNegative) {
					return true;
				}
			}
		}
		return false;
	}
}
