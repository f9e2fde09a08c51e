package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Base of the numeric fields. The value must lie between a minimum and a maximum; each bound is
 * included or excluded (setAllowMinMax), a NaN bound is open. The range is checked by checkRange
 * (and validateContents), and when the field loses focus unless that is switched off. A failed
 * check tells the user (unless messages are off), selects the text and keeps the focus.
 */
public class SPSSTextField extends ContextEnabledTextField implements FocusListener {

	private static final long serialVersionUID = 1L;

	/**
	 * NaN means no bound on that side; the constructors and setAllowMinMax are the only places the
	 * bounds and their inclusion are set.
	 */
	protected double mMinValue = Double.NaN;
	protected double mMaxValue = Double.NaN;
	protected boolean mIncludeMin = true;
	protected boolean mIncludeMax = true;
	protected boolean mIsPositive;
	protected boolean mShowErrorMsgs = true;
	/**
	 * Applies only to the no-argument checkRange; focus loss inside the window goes through it.
	 */
	protected boolean mThrowErrorDuringCheckRange = true;
	protected boolean mSkipValidationOnFocusLost;
	protected boolean mLastFocusLostHadError;

	/** A field without range (any number). */
	public SPSSTextField() {
		this(Double.NaN, Double.NaN, false);
	}

	protected SPSSTextField(double min, double max, boolean isPositive) {
		super();
		mMinValue = min;
		mMaxValue = max;
		mIsPositive = isPositive;
		setHorizontalAlignment(JTextField.LEFT);
		addFocusListener(this);
	}

	/** Whether the minimum and the maximum themselves are valid values. */
	public void setAllowMinMax(boolean includeMin, boolean includeMax) {
		mIncludeMin = includeMin;
		mIncludeMax = includeMax;
	}

	public void setShowErrorMsgs(boolean show) { mShowErrorMsgs = show; }
	public void setThrowErrorDuringCheckRange(boolean show) { mThrowErrorDuringCheckRange = show; }
	public void setSkipValidationOnFocusLost(boolean skip) { mSkipValidationOnFocusLost = skip; }
	public boolean isLastFocusLostHadError() { return mLastFocusLostHadError; }
	public boolean isPositive() { return mIsPositive; }

	/** The number in the field, or NaN when it is empty; NumberFormatException when not a number. */
	protected double parseValue() throws NumberFormatException {
		String s = UIToolResUtil.removeLocale(getText());
		if (s == null || s.length() == 0) {
			return Double.NaN;
		}
		return Double.parseDouble(s);
	}

	/** A bound as shown in messages. */
	protected String formatBound(double bound) {
		if (Double.isInfinite(bound)) {
			return bound > 0 ? "\u221E" : "-\u221E";
		}
		// E.g. 100.0 becomes "100" and 0.50 becomes "0.5": stripTrailingZeros alone would give
		// 1E+2, toPlainString undoes that.
		return UIToolResUtil.addLocale(java.math.BigDecimal.valueOf(bound).stripTrailingZeros().toPlainString());
	}

	public boolean checkRange() {
		// A dialog is shown only when both messages and checkRange errors are switched on.
		return checkRange(mShowErrorMsgs && mThrowErrorDuringCheckRange);
	}

	/** True when the field is empty or holds a number in range; otherwise reports (if asked) and false. */
	public boolean checkRange(boolean showMessage) {
		String msg = null;
		try {
			double v = parseValue();
			// An empty field always passes, whatever the bounds; a required field left empty is
			// reported with showErrorMessage.
			if (Double.isNaN(v)) {
				return true;
			}
			boolean lowOk = Double.isNaN(mMinValue) || (mIncludeMin ? v >= mMinValue : v > mMinValue);
			boolean highOk = Double.isNaN(mMaxValue) || (mIncludeMax ? v <= mMaxValue : v < mMaxValue);
			// A positive field rejects any negative value even with no minimum set; zero still
			// passes.
			if (mIsPositive && v < 0) {
				lowOk = false;
			}
			if (lowOk && highOk) {
				return true;
			}
			// The message key follows which bounds are inclusive, so the text can say "from" or
			// "above" correctly.
			String key = mIncludeMin && mIncludeMax ? "ERR_WARNING_MESSAGE"
					: mIncludeMin ? "ERR_WARNING_MSG_INCLUDE_MIN"
					: mIncludeMax ? "ERR_WARNING_MSG_INCLUDE_MAX" : "ERR_WARNING_MSG_INCLUDE_NONE";
			// With no minimum, the message shows 0 for a positive field and -∞ otherwise; no
			// maximum shows ∞.
			double lo = Double.isNaN(mMinValue) ? (mIsPositive ? 0 : Double.NEGATIVE_INFINITY) : mMinValue;
			double hi = Double.isNaN(mMaxValue) ? Double.POSITIVE_INFINITY : mMaxValue;
			msg = MessageFormat.format(UIToolResUtil.getString(key), formatBound(lo), formatBound(hi));
		} catch (NumberFormatException e) {
			msg = UIToolResUtil.getString("ERR_WARNING_INVALID_NUMBER");
		}
		if (showMessage) {
			showWarningDialog(this, msg, UIToolResUtil.getString("IDS_WARNING_TITLE"));
		}
		// The text is selected and the focus asked back even when no message is shown.
		setSelectionText(this, 0);
		return false;
	}

	/** Reports the range this field accepts (used when a required field was left empty) and selects the field. */
	public void showErrorMessage() {
		String key = mIncludeMin && mIncludeMax ? "ERR_WARNING_MESSAGE"
				: mIncludeMin ? "ERR_WARNING_MSG_INCLUDE_MIN"
				: mIncludeMax ? "ERR_WARNING_MSG_INCLUDE_MAX" : "ERR_WARNING_MSG_INCLUDE_NONE";
		double lo = Double.isNaN(mMinValue) ? (mIsPositive ? 0 : Double.NEGATIVE_INFINITY) : mMinValue;
		double hi = Double.isNaN(mMaxValue) ? Double.POSITIVE_INFINITY : mMaxValue;
		String msg = MessageFormat.format(UIToolResUtil.getString(key), formatBound(lo), formatBound(hi));
		showWarningDialog(this, msg, UIToolResUtil.getString("IDS_WARNING_TITLE"));
		setSelectionText(this, 0);
	}

	public boolean validateContents() {
		return checkRange();
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
		// Temporary losses, disabled or read-only fields and an open popup skip the check;
		// mLastFocusLostHadError then keeps its previous value.
		if (mSkipValidationOnFocusLost || e.isTemporary() || !isEnabled() || !isEditable() || isPopupisVisible()) {
			return;
		}
		Component other = e.getOppositeComponent();
		Window mine = SwingUtilities.getWindowAncestor(this);
		// Leaving the window (or closing it) is not a reason to complain.
		if (other == null || mine == null || SwingUtilities.getWindowAncestor(other) != mine) {
			// The result is still recorded, but without a dialog.
			mLastFocusLostHadError = !checkRange(false);
			return;
		}
		mLastFocusLostHadError = !checkRange();
	}

	/** Selects the text of the field from start on and gives it the focus. */
	public static void setSelectionText(JTextField field, int start) {
		if (field == null) {
			return;
		}
		field.requestFocusInWindow();
		int len = field.getDocument().getLength();
		// start is clamped to 0..length, e.g. start 5 on "abc" selects 3..3, so select never gets
		// an out-of-range index.
		field.select(Math.min(Math.max(start, 0), len), len);
	}

	public static void showWarningDialog(Component parent, String msg, String title) {
		// JOptionPane cannot show a dialog without a display, so the warning goes to standard
		// error instead.
		if (GraphicsEnvironment.isHeadless()) {
			System.err.println(title + ": " + msg);
			return;
		}
		JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.WARNING_MESSAGE);
	}
}
