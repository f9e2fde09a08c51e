package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ExtendedSimpleDateFormat;
import com.qualara.shared.core_tools.format.GeneralNumberFormat;
import com.qualara.shared.core_tools.format.NumberReformatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.font.FontRenderContext;
import java.text.Format;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Custom class that renders cell content in the data editor according to the
 * cell's data type and format specifier
 *
 */
@SuppressWarnings("serial")
public class DataTableCellRenderer extends DefaultTableCellRenderer
{
	/**
	 * The data frame
	 */
	protected DataFrame mFrame = null;

	/**
	 * The variable whose values this renderer shows; may be null
	 */
	protected ISpssVariable mVariable = null;

	/**
	 * Hold the SPSS_Format object for this renderer, so we can tell when it
	 * has changed and we need to rebuild the formatter
	 */
	protected SPSS_Format mCellFormat = null;

	/**
	 * The formatting object that will take our cell string value and turn it
	 * into what we want to show our users
	 */
	protected Format mFormatObject = null;

	/**
	 * The formatter we will use to build the format object
	 */
	protected CellValueFormatter mFormatter = new CellValueFormatter(PrefsMgr.getLeadZeroPreferenceValue());

	/**
	 * Flag indicating whether or not this is a numeric variable
	 */
	protected boolean mIsNumeric = false;

	/**
	 * Flag indicating whether or not this is a date/time variable
	 */
	protected boolean mIsDateTime = false;

	/**
	 * Flag indicating whether or not this is a string variable
	 */
	protected boolean mIsString = false;

	/**
	 * The current column width, used to reformat numbers so they fit
	 */
	protected int mCurrentColumnWidth;

	/**
	 * The object that will reformat our numbers
	 */
	protected NumberReformatter mReformatter;

	/**
	 * The font render context for the reformatting
	 */
	protected FontRenderContext mFrc;

	/**
	 * Default constructor
	 */
	public DataTableCellRenderer () {
		// With a null variable, setCellFormat returns at once, so no formatter is built and every
		// type flag stays false until a format is set.
		this (null, null);
	}

	/**
	 * Another constructor that receives both the frame and the variable, which
	 * is so we can figure what format we should render with
	 *
	 * @param aFrame -- the data frame
	 * @param aVar -- the variable
	 */
	public DataTableCellRenderer(DataFrame aFrame, ISpssVariable aVar)
	{
		mFrame = aFrame;
		mVariable = aVar;

		setCellFormat(mVariable);
	}

	/**
	 * Returns the spss variable associated with this renderer...can be null
	 *
	 * @return ISpssVariable - the spss variable, or <code>null</code> if none is set
	 */
	public ISpssVariable getSpssVariable() {

		return mVariable;
	}

	/**
	 * For when we need to set the format on this cell renderer at a later time.
	 *
	 * @param aVariable -- the variable to get the format from
	 */
	public void setCellFormat(ISpssVariable aVariable)
	{
		if (aVariable == null)
			return;
		SPSS_Format tmpFormat = aVariable.getFormat();
		// The formatter is rebuilt only when the format really changes, but alignment is reapplied
		// on every call.
		if ( mCellFormat == null || !mCellFormat.equals(tmpFormat) )
		{
			mCellFormat = tmpFormat;
			buildFormatter();
		}
		DisplayAlignment da = aVariable.getDisplayAlignment();

		if (da.equals(DisplayAlignment.left))
			setHorizontalAlignment(SwingConstants.LEFT);
		else if (da.equals(DisplayAlignment.center))
			setHorizontalAlignment(SwingConstants.CENTER);
		else
			setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int col) {

		// To call reformat in setValue, we need to keep track of the column width
		mCurrentColumnWidth = table.getColumnModel().getColumn(col).getWidth();

		Component returnComp = null;
		ISpssDataSrc dataSrc = null;

		if (mFrame != null && mFrame.getDataView() != null && mFrame.getDataView().getDataSrc() != null) {
			dataSrc = mFrame.getDataView().getDataSrc();
		}
		if (dataSrc != null){

			// The column's current variable replaces mVariable, so alignment and value labels
			// follow the column even if the constructor was given another variable.
			ISpssVariable var = dataSrc.getVariable(col);
			if (var != null) {
				mVariable = var;
				setCellAlignment();
			}

			// Colours are reset before each render because a reused renderer may still hold the
			// imputation background from an earlier cell.
			setBackground(table.getBackground());
			setForeground(table.getForeground());

			// Under RTL, non-empty strings are prepared for bidi rendering before
			// being handed to the base renderer.
			if (ComponentState.isBtdRtlOrLtr() && isValDTString(value)) {
				returnComp = super.getTableCellRendererComponent(table,
						ComponentState.prepareStringForBidiRendering((String)value),
						isSelected, hasFocus, row, col);
			} else {
				returnComp = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, col);
			}
			// Imputed cells that are not selected are rendered a second time as unselected so that
			// the imputation font and background set afterwards are not overwritten by selection
			// colours.
			if (dataSrc.isMultipleImputation()) {
				OBS cellValue = dataSrc.getCacheMgr().getCellValue(row, col);
				if (cellValue != null)
					if (cellValue.isImputed() && !isSelected)
					{
						if (ComponentState.isBtdRtlOrLtr() && isValDTString(value)) {
							returnComp = super.getTableCellRendererComponent(table,
									ComponentState.prepareStringForBidiRendering((String)value),
									false, hasFocus, row, col);
						} else {
							returnComp = super.getTableCellRendererComponent(table, value,
									false, hasFocus, row, col);
						}
						setFont(new Font(dataSrc.getImputationInfo().getFontName(),
									dataSrc.getImputationInfo().getFontStyle(),
									getFont().getSize()));
						setBackground(dataSrc.getImputationInfo().getBackground());

					}
			}
		}
		// A missing frame, data view or data source falls back to plain rendering with no
		// per-variable alignment.
		if (returnComp == null) {
			if (ComponentState.isBtdRtlOrLtr() && isValDTString(value)) {
				returnComp = super.getTableCellRendererComponent(table,
						ComponentState.prepareStringForBidiRendering((String)value),
						isSelected, hasFocus, row, col);
			} else {
				returnComp = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, col);
			}
		}

		return returnComp;
	}

	/**
	 * This is true only for non-empty String values in a string column; empty strings skip bidi
	 * preparation.
	 */
	private boolean isValDTString(Object valueIn) {

		return mIsString && valueIn != null && (valueIn instanceof String)
				&& ((String)valueIn).length() > 0;
	}

	private void setCellAlignment() {

		DisplayAlignment da = mVariable.getDisplayAlignment();
		if (da.equals(DisplayAlignment.left))
			setHorizontalAlignment(SwingConstants.LEFT);
		else if (da.equals(DisplayAlignment.center))
			setHorizontalAlignment(SwingConstants.CENTER);
		else
			setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * Overridden so we can do our formatting
	 */
	@Override
	protected void setValue(Object aValue)
	{
		Object cellValue = aValue;

		boolean translatingToValueLabel = (mFrame != null && mFrame.getViewValueLabels());
		boolean valIsDouble = cellValue instanceof Double;

		if (valIsDouble && mIsNumeric)
		{
			Double cellDoubleVal = (Double) cellValue;

			if (translatingToValueLabel)
				cellValue = formatForValueLabel(new OBS(cellDoubleVal.doubleValue()));
			else
			{
				if (mVariable != null)
				{
					SPSS_Format variableFormat = mVariable.getFormat();
					if (variableFormat != null)
					{
						// The cached formatter is reused while the format is unchanged, but
						// currency formats are rebuilt and compared on every call so that changed
						// currency settings still show.
						if ((mCellFormat != null) && (mFormatObject != null) && mCellFormat.equals(variableFormat))
						{
							if (mCellFormat.getFormatType().isCurrencyFormat())
							{
								Format buildFormat = mFormatter.buildFormatter(mCellFormat);
								if (!mFormatObject.equals(buildFormat))
								{
									mCellFormat = variableFormat;
									mFormatObject = buildFormat;
								}
							}
						}
						else
						{
							mCellFormat = variableFormat;
							mFormatObject = mFormatter.buildFormatter(mCellFormat);
						}

						// The leading zero setting is applied before every format, so a changed
						// preference takes effect without a rebuild.
						if (mFormatObject instanceof GeneralNumberFormat)
							((GeneralNumberFormat)mFormatObject).setLeadZero(CellValueFormatter.getLeadZero());
						cellValue = mFormatObject.format(cellDoubleVal);

						// If the string is too wide for the column, try to reformat it so it fits.
						// The +10 allows for the border widths that eat into the column spacing.
						FontMetrics fm = getFontMetrics(getFont());
						// For example, a 60 pixel column shows a 52 pixel string as is, but a 51
						// pixel limit is crossed once the text plus 10 exceeds 60.
						if (mCurrentColumnWidth < 10 + SwingUtilities.computeStringWidth(fm, cellValue.toString()))
						{
							// Hex can't be reformatted, but we can trim the leading zeros out
							if (isHexFormat(mCellFormat.getFormatType())) {
								cellValue = trimHex(fm, (String) cellValue);
							} else {

								// The reformatter and its render context are created only once, on
								// the first number that overflows.
								if (mReformatter == null) {
									mReformatter = new NumberReformatter();
									mFrc = new FontRenderContext(null, true, false);
								}

								cellValue = mReformatter.reformat(mCellFormat, ComponentState.getSPSSLocale(),
										cellDoubleVal, mCurrentColumnWidth - 4, getFont(), mFrc);
							}
						}
					}
				}
			}
		}
		else if (mIsString)
		{
			if (cellValue instanceof String)
			{
				// This assumes buildFormatter ran, because mCellFormat is dereferenced without a
				// null check whenever mIsString is set.
				if (isHexFormat(mCellFormat.getFormatType())) {
					cellValue = mFormatObject.format(cellValue);
				} else
					cellValue = CharacterUtil.rightTrim((String)cellValue);

				if (translatingToValueLabel)
					cellValue = formatForValueLabel(new OBS((String) cellValue));
			}
			else
			{
				ComponentState.trace1("Can't set non-string value into String column!", ComponentState.TRACE_GENERAL);
				cellValue = "";
			}
		}
		else if (valIsDouble && mIsDateTime)
		{
			Double cellDoubleVal = (Double) cellValue;

			if (translatingToValueLabel)
				cellValue = formatForValueLabel(new OBS(cellDoubleVal.doubleValue()));
			else if (((cellDoubleVal.intValue() >= 0) && (cellDoubleVal.intValue() < 13)
					&& (mCellFormat.getFormatType() == FormatType.MONTH))
					||
					((cellDoubleVal.intValue() >= 0) && (cellDoubleVal.intValue() <= 7)
							&& (mCellFormat.getFormatType() == FormatType.WKDAY)))
			{
				// The value is an index of a month or weekday; show its name
				// rather than its number
				try
				{
					// The index is parsed as text into a Date and then formatted to get the month
					// or weekday name; a parse failure leaves the cell blank.
					Date d = ((ExtendedSimpleDateFormat) mFormatObject).parse("" + cellDoubleVal.intValue());
					cellValue = mFormatObject.format(d);
				}
				catch (ParseException e)
				{
					cellValue = "";
				}

			}
			else if (!DataViewTableModel.legalDateValue(mFrame.getDataView().getDataSrc(), cellDoubleVal, mCellFormat))
			{
				cellValue = DataViewTableModel.getSysmisString();
			}
			else
			{
				Date d = new Date(ValueFormatter.convertDateDoubleToLong(cellDoubleVal.doubleValue()));
				cellValue = mFormatObject.format(d);
			}
		}

		super.setValue(cellValue);
	}

	/**
	 * Trims leading zeros from a hex value until it fits the column
	 */
	private Object trimHex(FontMetrics fm, String valIn)
	{
		String retVal = valIn;
		// Zeros are removed one at a time, stopping as soon as the text fits or a non-zero digit
		// is reached, so "000A" in a narrow column may become "0A".
		while ((retVal.length() >= 1) && (retVal.charAt(0) == '0'))
		{
			retVal = retVal.substring(1);
			if (mCurrentColumnWidth >= 10 + SwingUtilities.computeStringWidth(fm, retVal))
				break;
		}
		return retVal;
	}

	private boolean isHexFormat(FormatType formatType) {

		return formatType == FormatType.AHEX ||
				formatType == FormatType.PIBHEX ||
				formatType == FormatType.RBHEX;
	}

	/**
	 * Returns the value label of the value, or the formatted value itself
	 * if there is no value label
	 */
	private String formatForValueLabel(OBS valueIn)
	{
		String retVal = "";

		if (mVariable != null)
		{
			// A value with no label, or an empty label, falls back to the formatted raw value.
			retVal = mVariable.getValueLabels().get(valueIn);
		}

		if ((retVal == null) || (retVal.length() == 0))
			retVal = formatValueNoVL((valueIn.isString() ? valueIn.getString() : Double.valueOf(valueIn.getNum())));

		return retVal;
	}

	/**
	 * Attempts to format a value that did not have a value label, uses the
	 * formatter
	 */
	private String formatValueNoVL(Object valueIn)
	{
		// The right-trimmed text is the default result for any value that matches none of the type
		// branches below.
		String retVal = CharacterUtil.rightTrim(valueIn.toString());

		boolean valIsDouble = valueIn instanceof Double;

		if (valIsDouble && mIsNumeric)
		{
			Double cellDoubleVal = (Double) valueIn;

			retVal = mFormatObject.format(cellDoubleVal);
		}
		else if (mIsString)
		{
			if (valueIn instanceof String)
			{
				if (mCellFormat.getFormatType().equals(FormatType.AHEX)) {
					retVal = valueIn.toString();
				}
			}
			else
			{
				assert(false);
			}
		}
		else if (valIsDouble && mIsDateTime)
		{
			Double cellDoubleVal = (Double) valueIn;

			// Unlike setValue, any index from 0 to 12 counts for both WKDAY and MONTH here.
			if (((cellDoubleVal.intValue() >= 0) && (cellDoubleVal.intValue() < 13)
					&& ((mCellFormat.getFormatType() == FormatType.WKDAY) ||
					(mCellFormat.getFormatType() == FormatType.MONTH))))
			{
				// The value is an index of a month or weekday; show its name
				// rather than its number
				try
				{
					Date d = ((ExtendedSimpleDateFormat) mFormatObject).parse("" + cellDoubleVal.intValue());
					retVal = mFormatObject.format(d);
				}
				catch (ParseException e)
				{
					retVal = "";
				}
			}
			else if (!DataViewTableModel.legalDateValue(mFrame.getDataView().getDataSrc(), cellDoubleVal, mCellFormat))
			{
				retVal = DataViewTableModel.getSysmisString();
			}
			else
			{
				Date d = new Date(ValueFormatter.convertDateDoubleToLong(cellDoubleVal.doubleValue()));
				retVal = mFormatObject.format(d);
			}
		}

		return retVal;
	}


	/**
	 * Build the formatter based on the type data
	 */
	private void buildFormatter()
	{
		// The flags are mutually exclusive; a format type that is none of these leaves all three
		// false, and setValue then passes values through unformatted.
		mIsString = false;
		mIsDateTime = false;
		mIsNumeric = false;

		if (mCellFormat.getFormatType().isNumericFormat())
			mIsNumeric = true;
		else if (mCellFormat.getFormatType().isStringFormat())
			mIsString = true;
		else if (mCellFormat.getFormatType().isDateOrTimeFormat())
			mIsDateTime = true;

		mFormatObject = mFormatter.buildFormatter(mCellFormat);
	}

	/**
	 * Release data which may hold a reference to the DataFrame.
	 */
	void dispose() {
		// After this call, a render that reaches the formatter will fail on a null reference, so
		// dispose only a renderer that is no longer attached to a table.
		mFrame = null;
		mVariable = null;
		mCellFormat = null;
		mFormatObject = null;
		mFormatter = null;
	}
}
