package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A spinner whose editor is one of the numeric text fields. The field shows the model's value;
 * a number typed in the field goes to the model on Enter or when the field loses focus (out of
 * range numbers are pulled to the nearest bound). Subclasses hear about each new value through
 * onNumberChanged.
 */
public class NumberSpinner extends JSpinner implements ChangeListener, DocumentListener {

	private static final long serialVersionUID = 1L;
	private final SPSSTextField mField;
	private final int mPrecision;
	/**
	 * Set while this class writes the value itself, so stateChanged does not rewrite the field
	 * meanwhile.
	 */
	private boolean mUpdating;

	public NumberSpinner(IntTextField field, SpinnerNumberModel model) {
		this(field, model, 0);
	}

	public NumberSpinner(FloatTextField field, SpinnerNumberModel model) {
		// A float field's maximum precision also sets how the model's values are rounded for
		// display.
		this(field, model, field.getMaxPrecision());
	}

	public NumberSpinner(int value, int min, int max, boolean isPositive, int step) {
		this(new IntTextField(min, max, isPositive), new SpinnerNumberModel(value, min, max, step), 0);
	}

	public NumberSpinner(double value, double min, double max, int precision, boolean isPositive, double step) {
		this(new FloatTextField(min, max, precision, isPositive), new SpinnerNumberModel(value, min, max, step), precision);
	}

	private NumberSpinner(SPSSTextField field, SpinnerNumberModel model, int precision) {
		super(model);
		mField = field;
		mPrecision = precision;
		setEditor(field);
		// The field starts out showing the model's value.
		showValue();
		addChangeListener(this);
		field.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				commitText();
			}
		});
		field.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				commitText();
			}
		});
	}

	public void stateChanged(ChangeEvent e) {
		// Arrow clicks and setValue rewrite the field; during a commit the field is left as typed.
		// onNumberChanged runs in both cases.
		if (!mUpdating) {
			showValue();
		}
		onNumberChanged(this);
	}

	/*
	 * Edits of the field's text, for subclasses that listen to the field's document to act while
	 * the user types (checking the typed number, enabling buttons). The spinner itself takes the
	 * typed number only on Enter or when the field loses focus, so nothing happens here: the
	 * document may not be changed while it notifies its listeners.
	 */
	public void insertUpdate(DocumentEvent e) {
	}

	public void removeUpdate(DocumentEvent e) {
	}

	public void changedUpdate(DocumentEvent e) {
	}

	/** Called after each change of the value. */
	protected void onNumberChanged(NumberSpinner spinner) {
	}

	private void showValue() {
		mUpdating = true;
		try {
			mField.setText(UIToolResUtil.addLocale(format(getValue())));
		} finally {
			mUpdating = false;
		}
	}

	private String format(Object v) {
		if (!(v instanceof Number)) {
			return v == null ? "" : v.toString();
		}
		// An int field or an integer value shows no decimals; a double in an int field is
		// truncated by longValue (2.7 shows 2).
		if (mField instanceof IntTextField || v instanceof Integer || v instanceof Long) {
			return Long.toString(((Number) v).longValue());
		}
		BigDecimal bd = BigDecimal.valueOf(((Number) v).doubleValue());
		// Rounded HALF_UP only when there are more decimals than the precision: with 2, 0.125
		// shows 0.13 and 1.5 stays 1.5.
		if (mPrecision >= 0 && bd.scale() > mPrecision) {
			bd = bd.setScale(mPrecision, java.math.RoundingMode.HALF_UP);
		}
		// 2.50 shows as 2.5, and toPlainString keeps E notation out.
		return bd.stripTrailingZeros().toPlainString();
	}

	/** Puts the typed number into the model; text that is no number is replaced by the value. */
	public void commitText() {
		SpinnerNumberModel m = (SpinnerNumberModel) getModel();
		// The text is taken out of locale form so that Double.parseDouble can read it.
		String s = UIToolResUtil.removeLocale(mField.getText());
		// An empty field leaves the model unchanged and the field stays empty.
		if (s == null || s.length() == 0) {
			return;
		}
		try {
			double d = Double.parseDouble(s);
			Comparable<?> min = m.getMinimum();
			Comparable<?> max = m.getMaximum();
			// Out-of-range numbers go to the nearest bound: with 0..10, "15" becomes 10.
			if (min instanceof Number && d < ((Number) min).doubleValue()) {
				d = ((Number) min).doubleValue();
			}
			if (max instanceof Number && d > ((Number) max).doubleValue()) {
				d = ((Number) max).doubleValue();
			}
			// The new value takes the model's type. Integer and Long values are rounded (2.6 gives
			// 3); any other type gets a Double.
			Object nv = m.getValue() instanceof Integer ? Integer.valueOf((int) Math.round(d))
					: m.getValue() instanceof Long ? Long.valueOf(Math.round(d)) : Double.valueOf(d);
			// The field keeps the typed text while the value is set; the check below decides
			// whether it is rewritten.
			mUpdating = true;
			try {
				m.setValue(nv);
			} finally {
				mUpdating = false;
			}
			// The field is rewritten only when the committed value reads differently from the
			// typed text, such as "15" clamped to 10 or "2.50" shown as 2.5.
			if (!format(nv).equals(s)) {
				showValue();
			}
		} catch (NumberFormatException e) {
			// Text that is no number is replaced by the current value.
			showValue();
		}
	}

	/** The value as written in syntax ('.' as decimal point). */
	public String getValueForSyntax() {
		// Any pending typed text is committed first, so the result includes it; format gives the
		// form without addLocale.
		commitText();
		return format(getValue());
	}
}
