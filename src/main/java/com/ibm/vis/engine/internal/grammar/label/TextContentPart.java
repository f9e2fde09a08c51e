/*
 * Holds one piece of label text: a value (text, number or shape), the font built from its style,
 * optional format info and a source shape. It can also shorten itself so a label can fit.
 * reduceToFit picks one of two ways to shorten: trimming text and adding an ellipsis, or dropping
 * a mantissa digit from an exponential form. The shorter result goes into value and, for formatted
 * data, into formatInfo's data value, so the next call starts from the shorter form. Serialization
 * writes only the font and the value to a composite.
 */
package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.FormatInfo;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.LocaleUtil;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.scene.FontHelper;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.spec.internal.StyleSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2012,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class TextContentPart implements IRaveSerializable {

	private Object value;
	private Font font;
	private final StyleSpec style;
	private FormatInfo formatInfo;
	private Shape sourceShape;
	
	/**
	 * The font is built from the style's font with minimumSize as its floor. With a null style the
	 * font stays null and minimumSize is not used.
	 */
	public TextContentPart(Object value, StyleSpec style, Double minimumSize) {
		this.value = value;
		this.style = style;
		if (style != null) {
			font = FontHelper.makeFromSpec(style.font, minimumSize);
		}
	}
	
	/**
	 * The copy rebuilds its font from the copied style and keeps only the old font's minimum size,
	 * so a font set through setFont is not carried over. The value is shared, not copied, and
	 * sourceShape is not copied. formatInfo is cloned so that shortening the copy leaves this
	 * part's data value alone.
	 */
	public TextContentPart clone() {
		TextContentPart labelPart = new TextContentPart(value, style != null ? (StyleSpec)style.copy() : null,
				(font != null ? font.getMinimumSize() : null));
		if (formatInfo != null) {
			labelPart.setFormatInfo(formatInfo.clone());
		}
		return labelPart;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public StyleSpec getStyle() {
		return style;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}
	
	/**
	 * @return the formatInfo
	 */
	public final FormatInfo getFormatInfo() {
		return formatInfo;
	}

	/**
	 * @param formatInfo the formatInfo to set
	 */
	public final void setFormatInfo(FormatInfo formatInfo) {
		this.formatInfo = formatInfo;
	}

	public Shape getSourceShape() {
		return sourceShape;
	}

	public void setSourceShape(Shape sourceShape) {
		this.sourceShape = sourceShape;
	}

	/**
	 * Reduce value to fit (an ellipsis (…) is added to show that value has been reduced).
	 * @param context VisContext
	 * @return true if value has changed. False otherwise.
	 */
	public boolean reduceToFit(VisContext context) {
		
		// Time values are never shortened; the method returns false at once.
		if (formatInfo != null && Unit.isTime(formatInfo.getUnit())) {
			return false;
		}
		
		if (formatInfo != null) {
			String fitMethod = formatInfo.getSpecifiedFormatter().getFitMethod();
			
			// Only when no fit method is given, or the fit method is "reducePrecision", may the
			// value be shortened.
			if (fitMethod != null && !"reducePrecision".equals(fitMethod)) {
				return false;
			}
			
			Object dataValue = formatInfo.getDataValue();
			// A String data value is text from an earlier shortening or from the source. Numeric
			// text loses a mantissa digit; other text is trimmed and reformatted through the
			// formatter.
			if (dataValue instanceof String) {
				if (formatInfo.isNumeric()) {
					return reduceExponentialToFit((String) dataValue, false, context);
				} else {
					return reduceStringToFit((String) dataValue, true, context);
				}
			} else { 
				// When an integrator number formatter is installed, the shown value is trimmed as
				// plain text instead of being rebuilt in exponential form.
				if (context.formatContext != null && (context.formatContext.integratorNumberFormatter != null ||
						context.formatContext.integratorLocalizedNumberFormatter != null)) {
					return reduceStringToFit((String) value, false, context);
				}
				
				// First shortening of a raw number: it is formatted to exponential form using the
				// range min and max. updateData is true, so the value is replaced and true is
				// returned even when the mantissa cannot lose a digit.
				return reduceExponentialToFit(context.formatContext.formatToExponential(
						(Number)dataValue, formatInfo.getRange().getMin(), formatInfo.getRange().getMax(), 
						formatInfo.getSpecifiedFormatter()), true, context);
			}
		} else {
			// With no format info, the value must be a String; it is trimmed without touching any
			// data value.
			return reduceStringToFit((String) value, false, context);
		}
	}

	/**
	 * Shortens the string and appends an ellipsis.
	 * @param updateData if true, the reduced value is formatted and stored as data value
	 * @return true if value has changed
	 */
	private boolean reduceStringToFit(String stringValue, boolean updateData, VisContext context) {
		String newValue = "";
		// Example: "Revenue" has no ellipsis, so its last 3 characters become one ellipsis, giving
		// "Reve…". Text of 3 characters or fewer with no ellipsis is left as it is.
		if (!stringValue.contains("\u2026")) {
			if (stringValue.length() > 3) { 
				String reducedValue = stringValue.substring(0, stringValue.length() - 3);
				reducedValue += "\u2026"; // ellipsis (…)
				if (updateData) {
					// Only the callers that pass true have formatInfo set. The trimmed plain text
					// is stored as the data value and the formatted form is shown, so the next
					// round trims the plain text.
					value = context.formatContext.formatString(reducedValue, 
							formatInfo.getSpecifiedFormatter(), formatInfo.getRowIx(), formatInfo.getId());
					formatInfo.setDataValue(reducedValue);
				} else {
					value = reducedValue;
				}
				return true;
			} else {
				return false;
			}
		} else {
			// Only the text before the first ellipsis is kept. Example: "Reve…" becomes "Rev…".
			// "Re…" returns false, because at most 2 characters are left.
			newValue = stringValue.split("\u2026")[0]; // ellipsis (…)
			if (newValue.length() > 2) {
				newValue = newValue.substring(0, newValue.length() - 1) + "\u2026";
				if (updateData) {
					value = context.formatContext.formatString(newValue, 
							formatInfo.getSpecifiedFormatter(), formatInfo.getRowIx(), formatInfo.getId());
					formatInfo.setDataValue(newValue);
				} else {
					value = newValue;
				}
				return true;
			} else {
				return false;
			}
		}
	}
	 
	/**
	 * Reduce exponential to fit.
	 * @param updateData if true, the value is reformatted even when it cannot be reduced
	 */
	protected boolean reduceExponentialToFit(String stringValue, boolean updateData, VisContext context) {
		// Example with separator "E": "3.25E5" splits into "3.25" and "5". Later calls give
		// "3.2E5", then "3.E5", then "3E5", and then false.
		String separator = LocaleUtil.getExponentSeparator(context.getLocale());
		String numberPart = getNumberPart(stringValue, separator, true);
		String exponentPart = getNumberPart(stringValue, separator, false);
		
		if (canReduce(numberPart)) {
			// The last character is cut off without rounding.
			numberPart = numberPart.substring(0, numberPart.length() - 1); // reduce by one digit
			stringValue = numberPart + separator + exponentPart;
			formatInfo.setDataValue(stringValue);
			value = context.formatContext.formatString(stringValue, formatInfo.getSpecifiedFormatter(),
					formatInfo.getRowIx(), formatInfo.getId());
			return true;
		} else {
			// Even when no digit can be dropped, storing the exponential form changes what is
			// shown, so true is returned.
			if (updateData) {
				formatInfo.setDataValue(stringValue);
				value = context.formatContext.formatString(stringValue, formatInfo.getSpecifiedFormatter(),
						formatInfo.getRowIx(), formatInfo.getId());
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * Get the number part (ex: "3.25E5" => 3.25 / 5)
	 * @param before return what's before or after separator
	 * @return numberPart
	 */
	private static String getNumberPart(String stringValue, String separator, boolean before) {
		String numberPart = before ? stringValue : "";
		// If the separator is missing, the part before it is the whole string and the part after
		// it is "".
		int separatorPosn = stringValue.indexOf(separator);
		if (separatorPosn >= 0) {
			if (before) { 
				numberPart = stringValue.substring(0, separatorPosn);
			} else {
				numberPart = stringValue.substring(separatorPosn + separator.length(),
					stringValue.length());
			}
		}
		return numberPart;
	}

	/**
	 * @return true if length (not counting a leading minus sign) is > 1
	 */
	private static boolean canReduce(String numberPart) {
		// A leading minus sign is not counted: "-5" cannot be shortened, "-53" can.
		if (numberPart.startsWith("-")) {
			if (numberPart.length() > 2) { return true; }
		} else {
			if (numberPart.length() > 1) { return true; }
		}
		return false;
	}

	public boolean isString() {
		return value instanceof String;
	}

	@Override
	public SerializableComposite createSerializableComposite() {
		// Style, formatInfo and sourceShape are not written; only the font and the value are.
		SerializableComposite comp = new SerializableComposite(null);
		comp.add(new SerializableObject("font", this.font));
		
		if (value instanceof Shape) {
			Shape v = (Shape)value;
			comp.add(new SerializableObject("value", v));
		} else {
			 comp.addObject("value", this.value); 
		}
			
		return comp;
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite comp) {
		this.font = Font.createFromSerialized((SerializableComposite)comp.getNodeById("font"));
		
		if (value instanceof Shape) {
			Shape v = (Shape)value;
			comp.add(new SerializableObject("value", v));
		} else {
			 comp.addObject("value", this.value); 
		}
		return null;
	}

	public static TextContentPart createFromSerialized(SerializableComposite comp) {
		// The part starts with a null value and a null style, so it has no font until
		// populateFromSerialized sets one.
		TextContentPart res = new TextContentPart(null, null, 0.0);
		res.populateFromSerialized(comp);
		return res;
	}
}
