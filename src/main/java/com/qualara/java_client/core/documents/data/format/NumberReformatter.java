package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;

/**
* Class which supports reformatting of numeric values.
* A value will be displayed based on its format information specification.
* When the value does not fit within its column, fewer decimals or scientific notation are tried.
 */
public class NumberReformatter {

	/** a map of cached formats, one for each SPSS_Format */
	private static HashMap<Integer, Format> cachedFormats = new HashMap<Integer, Format>();

	/** the locale for which the cached formats were built */
	private static Locale cachedLocale = null;

	/** cached value which remains valid while current grouping state does not change */
	private static Boolean isDigitGroupingUsed = null;

	/** formatter to apply to value at given format info */
	private CellValueFormatter valueFormatter;

	/**
	* Class constructor
	 */
	public NumberReformatter() {
		this.valueFormatter = new CellValueFormatter();
	}

	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 2010.\n\n";
	}

	/**
	* Return the reformatted string representing the specified value at the given format.
	* This method applies to numeric values, reducing the display when necessary.
	* @param format the initial SPSS_Format for display
	* @param locale prescribed locale for reformatting numbers
	* @param value the numeric value to be displayed
	* @param colWidth display column width
	* @param font the font used for rendering
	* @param frc the FontRenderContext instance to use for rendering
	* @return String value for display
	*/
	public String reformat(SPSS_Format format, Locale locale, double value, int colWidth, Font font,
			FontRenderContext frc) {
		FormatType formatType = format.getFormatType();
		short formatWidth = format.getWidth();
		byte formatDecimals = format.getDecimals();
		String result;

		// The cached format is tried first and returned if its text is narrower than the column.
		result = getFormat(format, locale, false).format(value);

		Rectangle2D fBounds = font.getStringBounds(result, frc);
		if (fBounds.getWidth() < colWidth) {
			return result;
		}

		// The cache entry is removed so the next getFormat builds a reformatting variant without a
		// leading prefix and with a plain '-'.
		cachedFormats.remove(format.asInt());
		// expand the cell
		result = getFormat(format, locale, true).format(value);
		// The entry is removed again so later calls do not reuse the reformatting variant for
		// normal display.
		cachedFormats.remove(format.asInt());
		fBounds = font.getStringBounds(result, frc);
		if (fBounds.getWidth() < colWidth) {
			return result;
		}

		String nextResult = null;
		Rectangle2D nextBounds = null;

		// Are # decimals too large?
		for (byte decs = (byte)(formatDecimals-1); decs >= 0; --decs) {
			nextResult = getFormat(new SPSS_Format(formatType, formatWidth, decs), locale, true).format(value);
			nextBounds = font.getStringBounds(nextResult, frc);
			if (nextBounds.getWidth() < colWidth) {
				return nextResult;
			}
			if (nextBounds.getWidth() < fBounds.getWidth()) {
				result = nextResult;
			}
		}
		// At the present # digits & decimals, no # decimals will fit in this colWidth.

		if (isValidScientificFormat(formatType)) {
			// Display in scientific notation
			Rectangle2D scientificBounds = null;
			String scientific = null;
			// Scientific notation is tried from the original decimal count down to 0, and the
			// first one that fits is returned.
			for (byte decs = formatDecimals; decs > (byte)(-1); decs--) {
				scientific = getFormat(new SPSS_Format(FormatType.E, formatWidth, decs), locale, true).format(value);
				scientificBounds = font.getStringBounds(scientific, frc);
				if (scientificBounds.getWidth() < colWidth) {
					return scientific;
				}
			}
			// If nothing fits, the last scientific text is used only when it is narrower than the
			// best fixed-point result.
			if (nextBounds != null && scientificBounds != null &&
					scientificBounds.getWidth() < nextBounds.getWidth() || scientificBounds != null && scientificBounds.getWidth() < fBounds.getWidth()) {
				result = scientific;
			}
		}
		return result;

	}

	/**
	* Retrieve the current format for use in value display
	* @param format the display initial format
	* @param locale the specified Locale instance
	* @param isReformatting true if value formatting involves reformatting scenarios; false otherwise
	* @return current (and usually initial) format for data value display
	*/
	public Format getFormat(SPSS_Format format, Locale locale, boolean isReformatting) {
		// The cache is static and keyed by format; it holds only normal display formats and is
		// cleared when the locale changes.
		Format result = null;
		if (!isReformatting) {
			if (locale == null ? cachedLocale != null : !locale.equals(cachedLocale)) {
				cachedFormats.clear();
				cachedLocale = locale;
			}
			result = cachedFormats.get(format.asInt());
		}

		if (result != null) {
			return result;
		}

		if (format.getFormatType() == FormatType.E) {
			result = new SmallScientificFormat(locale, format.getDecimals());
		} else {
			result = valueFormatter.buildFormatter(format, locale);
			if (result instanceof NumberFormat) {
				((NumberFormat)result).setGroupingUsed(false);
				if (isReformatting) {
					if (result instanceof DecimalFormat) {
						// buildFormatter may hand out its shared cached instance, so the variant is a copy
						result = (Format)result.clone();
						((DecimalFormat)result).setPositivePrefix("");
						((DecimalFormat)result).setNegativePrefix("-");
					}
				}
			}
		}
		if (!isReformatting) {
			cachedFormats.put(format.asInt(), result);
		}
		return result;
	}

	/**
	* Indicate whether digit grouping is used, as cached from preferences.
	* @return value of grouping flag
	*/
	public static boolean isDigitGroupingUsed() {
		// The preference is read once, then cached until clearGroupingState is called.
		if (isDigitGroupingUsed == null) {
			isDigitGroupingUsed = getDigitGrouping();
		}
		return isDigitGroupingUsed.booleanValue();
	}

	/**
	* Clear the cached value that indicates whether digit grouping was applied.
	 */
	public static void clearGroupingState() {
		isDigitGroupingUsed = null;
	}

	/**
	* Return the current digit grouping setting as found in Preferences.
	* @return current digit grouping preference
	 */
	private static boolean getDigitGrouping() {
		// Any value other than "Yes", ignoring case, means no grouping; a missing entry defaults
		// to "No".
		return "Yes".equalsIgnoreCase(PrefsMgr.getPrefsMgr().
			getUIUserPrefs().node("options").node("general").
			get("digit_grouping", "No"));
	}

	/**
	* Indicate whether this numeric format is valid for scientific (extreme) expression.
	* @param type the FormatType of interest
	* @return true if the value may be shown in scientific notation; false otherwise
	 */
	private boolean isValidScientificFormat(FormatType type) {
		return (type == FormatType.F ||
				type == FormatType.E ||
				type == FormatType.N ||
				type == FormatType.COMMA ||
				type == FormatType.DOT ||
				type == FormatType.G ||
				type == FormatType.DOLLAR);
	}

	/**
	 * Class to support the formatting and parsing of E format (small) scientific numbers.
	 */
	class SmallScientificFormat extends DecimalFormat {

		SmallScientificFormat( Locale locale, int numDecimalPlaces ) {
			super();
			this.setDecimalFormatSymbols( new DecimalFormatSymbols( locale ) );
			// The pattern is "0." with one 0 per decimal and then E0; for 2 decimals it is 0.00E0,
			// so 1234 formats as 1.23E3.
			StringBuffer sb = new StringBuffer( "0.");
			for( int i = 0; i < numDecimalPlaces; i++ ) {
				sb.append( "0" );
			}
			sb.append( "E0" );
			applyPattern(sb.toString());
		}

		public StringBuffer format( double number, StringBuffer result, FieldPosition fieldPosition ) {

			StringBuffer val = super.format(number, result, fieldPosition);

			int index = val.indexOf( "E" );
			int n_index = val.indexOf( "E-" );
			// DecimalFormat writes no sign for a positive exponent, so '+' is added: 1.23E3
			// becomes 1.23E+3.
			if( index > -1 && n_index < 0) {
				val.insert( index + 1, "+");
			}
			if (getPositivePrefix().length() > 0 ||
					getPositiveSuffix().length() > 0 ||
					getNegativePrefix().length() > 0 ||
					getNegativeSuffix().length() > 0 ) {

				if (number >= 0) {
					val.insert(0, getPositivePrefix());
					val.append(getPositiveSuffix());
				}
				else {
					if (getNegativePrefix().length() > 0) {
						val.replace(0, 1, getNegativePrefix());
					}
				    val.append(getNegativeSuffix());
				}
			}
			return val;
		}

		public Number parse( String text ) throws ParseException {
			// A lowercase 'e' and an "E+" are normalized, because DecimalFormat only reads 'E'
			// followed by an optional '-'.
			return super.parse( text.replace( "e", "E" ).replace( "E+", "E" ) );
		}

		public Object parseObject( String source ) throws ParseException {
			return super.parseObject( source.replace( "e", "E" ).replace( "E+", "E" ) );
		}
	}
}
