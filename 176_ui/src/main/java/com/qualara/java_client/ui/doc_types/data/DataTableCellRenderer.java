/*
 * Renders data-view table cells by turning raw cell values into display text according to the
 * column variable's SPSS format. getTableCellRendererComponent finds the column's variable in the
 * frame's data source, resets alignment and colours, and calls the Swing default renderer, which
 * calls the overridden setValue to format the value; imputed cells are then restyled. setValue
 * relies on state built by setCellFormat and buildFormatter: the cached format, the format object
 * and the numeric, string and date/time flags. Its numeric branch also rebuilds the format object
 * whenever the current variable's format changes, and numbers too wide for the column are
 * shortened.
 */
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
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * DataTableCellRender is a renderer used to show cell formats for the dataview table of
 * data.
 */
public class DataTableCellRenderer extends DefaultTableCellRenderer
{
	/**
	 * Reference to the DataFrame which this cellRenderer is associated.
	 */
	protected DataFrame mFrame = null;

	/**
	 * The current variable associated with the cell.
	 */
	protected ISpssVariable mVariable = null;

	/**
	 * The current variable's SPSS_Format for the cell.
	 */
	protected SPSS_Format mCellFormat = null;

	/**
	 * The current format object used to format the object in this cell.
	 */
	protected Format mFormatObject = null;

	/**
	 * The current CellValueFormatter used to build the format object.
	 */
	protected CellValueFormatter mFormatter = new CellValueFormatter(PrefsMgr.getLeadZeroPreferenceValue());

	/**
	 * Set only by buildFormatter; at most one of the three kind flags is true, and with all of
	 * them false setValue passes the value through unformatted.
	 */
	protected boolean mIsNumeric = false;

	protected boolean mIsDateTime = false;

	protected boolean mIsString = false;

	/**
	 * Current column width -- some formats produce strings which are too long for the
	 * frame and must be reformatted by reducing the width
	 */
	protected int mCurrentColumnWidth;

	/**
	 * Number reformatter used to make sure that long numbers will fit into the columns
	 * once they have been formatted
	 */
	protected NumberReformatter mReformatter;

	/**
	 * Current frc instance
	 */
	protected FontRenderContext mFrc;

	/**
	 * Leaves frame and variable null, so setCellFormat returns early and no format or kind flag is
	 * set.
	 */
	public DataTableCellRenderer()
	{
		this(null, null);
	}

	public DataTableCellRenderer(DataFrame frame, ISpssVariable var)
	{
		mFrame = frame;
		mVariable = var;
		setCellFormat(var);
	}

	public ISpssVariable getSpssVariable()
	{
		return mVariable;
	}

	/**
	 * Rebuilds the format object and kind flags only when the variable's format differs from the
	 * cached one, but always reapplies alignment; a null variable changes nothing.
	 */
	public void setCellFormat(ISpssVariable var)
	{
		if (var == null)
		{
			return;
		}

		SPSS_Format varFormat = var.getFormat();
		if (mCellFormat == null || !mCellFormat.equals(varFormat))
		{
			mCellFormat = varFormat;
			buildFormatter();
		}

		DisplayAlignment align = var.getDisplayAlignment();
		if (align.equals(DisplayAlignment.left))
		{
			setHorizontalAlignment(LEFT);
		}
		else if (align.equals(DisplayAlignment.center))
		{
			setHorizontalAlignment(CENTER);
		}
		else
		{
			setHorizontalAlignment(RIGHT);
		}
	}

	public Component getTableCellRendererComponent(JTable table, Object data, boolean isSelected, boolean hasFocus,
		int rowIndex, int columnIndex)
	{
		// Without a table the renderer is returned as it is, with no value set.
		if (null == table)
		{
			return this;
		}

		Component cell = null;

		// Cached here because setValue, which runs inside the super call below, compares the
		// formatted text width against it.
		mCurrentColumnWidth = table.getColumnModel().getColumn(columnIndex).getWidth();

		// The view indices are used unchanged as model indices for the variable and cache lookups.
		int modelRow = rowIndex;
		int modelColumn = columnIndex;

		if (null != mFrame && null != mFrame.getDataView() && null != mFrame.getDataView().getDataSrc())
		{

			ISpssDataSrc ds = mFrame.getDataView().getDataSrc();
			if (ds != null)
			{
				ISpssVariable var = ds.getVariable(modelColumn);
				// If the data source has no variable at this column, the previous mVariable and
				// its alignment stay in effect.
				if (var != null)
				{
					mVariable = var;
					setCellAlignment();
				}

				// DefaultTableCellRenderer keeps these as the unselected colours, so resetting
				// them here clears an imputation background left by an earlier cell drawn with
				// this same renderer.
				setBackground(table.getBackground());
				setForeground(table.getForeground());

				// Bidi preparation applies only to non-empty String values in a string-kind
				// column, as decided by isValDTString.
				if (ComponentState.isBtdRtlOrLtr() && isValDTString(data))
				{
					cell =
						super.getTableCellRendererComponent(table,
															ComponentState.prepareStringForBidiRendering((String)data),
															isSelected, hasFocus, modelRow, modelColumn);
				}
				else
				{
					cell = super.getTableCellRendererComponent(table, data, isSelected, hasFocus, modelRow, modelColumn);
				}

				// Imputed values get the imputation font and background
				if (ds.isMultipleImputation())
				{
					// Only unselected imputed cells are restyled, so selection colours still show
					// on a selected imputed cell.
					OBS obs = ds.getCacheMgr().getCellValue(modelRow, modelColumn);
					if (obs != null && obs.isImputed() && !isSelected)
					{
						// Render again as unselected

						if (ComponentState.isBtdRtlOrLtr() && isValDTString(data))
						{
							cell =
								super.getTableCellRendererComponent(table,
																	ComponentState.prepareStringForBidiRendering((String)data),
																	false, hasFocus, modelRow, modelColumn);
						}
						else
						{
							cell =
								super.getTableCellRendererComponent(table, data, false, hasFocus, modelRow, modelColumn);
						}
						// Keeps the size of the font set by the super call and takes only the name
						// and style from the imputation info; both changes come after rendering,
						// so they are what gets painted.
						setFont(new Font(ds.getImputationInfo().getFontName(), ds.getImputationInfo().getFontStyle(),
							getFont().getSize()));
						setBackground(ds.getImputationInfo().getBackground());
					}
				}
			}
		}
		// Reached when there is no frame, data view or data source; the cell is rendered with
		// whatever format state the renderer already holds.
		if (cell == null)
		{
			if (ComponentState.isBtdRtlOrLtr() && isValDTString(data))
			{
				cell =
					super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)data),
														isSelected, hasFocus, modelRow, modelColumn);
			}
			else
			{
				cell = super.getTableCellRendererComponent(table, data, isSelected, hasFocus, modelRow, modelColumn);
			}
		}
		return cell;
	}

	private boolean isValDTString(Object data)
	{
		if (mIsString && data != null && data instanceof String && ((String)data).length() > 0)
			return true;
		return false;

	}

	private void setCellAlignment()
	{

		DisplayAlignment align = mVariable.getDisplayAlignment();
		if (align.equals(DisplayAlignment.left))
			setHorizontalAlignment(LEFT);
		else if (align.equals(DisplayAlignment.center))
			setHorizontalAlignment(CENTER);
		else
			setHorizontalAlignment(RIGHT);
	}

	/**
	 * Called by the default renderer with the raw cell value; replaces it with display text chosen
	 * by the kind flags, the value-label setting and the column width.
	 */
	protected void setValue(Object obj)
	{
		Object value = obj;

		boolean cellValueIsDbl = value instanceof Double;
		boolean displayValLabels = (mFrame != null && mFrame.getViewValueLabels()) ? true : false;

		if (cellValueIsDbl && mIsNumeric)
		{
			Double dbl = (Double)value;
			if (displayValLabels)
			{
				OBS obs = new OBS(dbl.doubleValue());
				value = formatForValueLabel(obs);
			}
			else
			{
				if (mVariable != null)
				{
					SPSS_Format format = mVariable.getFormat();
					if (format != null)
					{
						// The format object is rebuilt when none exists or the variable's format
						// has changed; for currency formats a fresh one is built on each call and
						// swapped in only if it differs, so a changed currency preference shows
						// up.
						if (mCellFormat == null || mFormatObject == null || !mCellFormat.equals(format))
						{
							mCellFormat = format;
							mFormatObject = mFormatter.buildFormatter(mCellFormat);
						}
						else
						{
							if (mCellFormat.getFormatType().isCurrencyFormat())
							{
								// compare these two in case prefs-currency has
								// changed
								Format formatter = mFormatter.buildFormatter(mCellFormat);
								if (!mFormatObject.equals(formatter))
								{
									//means "custom currency" spec is changed
									mCellFormat = format;
									mFormatObject = formatter;
								}
							}
						}
						if (mFormatObject instanceof GeneralNumberFormat)
						{// set lead zero value from prefs to the formatter in
							// case lead zero setting has changed
							((GeneralNumberFormat)mFormatObject).setLeadZero(CellValueFormatter.getLeadZero());
						}
						value = mFormatObject.format(dbl);

						FontMetrics fm = getFontMetrics(getFont());
						// Text must fit with a 10-pixel margin: in a 60-pixel column, text 55
						// pixels wide needs 65, so it is shortened.
						if (mCurrentColumnWidth < 10 + SwingUtilities.computeStringWidth(fm, value.toString()))
						{
							// Can't reformat hex since it isn't a float --
							// Brute force solution is to strip leading zeros
							// until
							// the value fits.
							if (isHexFormat(mCellFormat.getFormatType()))
							{
								value = trimHex(fm, (String)value);
							}
							else
							{
								// The reformatter and render context are made on the first
								// overflow and reused for later cells.
								if (null == mReformatter)
								{
									mReformatter = new NumberReformatter();
									mFrc = new FontRenderContext(null, true, false);
								}
								// The target width leaves a 4-pixel margin, so a 60-pixel column
								// asks the reformatter for a width of 56.
								value =
									mReformatter.reformat(mCellFormat, ComponentState.getSPSSLocale(), dbl,
														  mCurrentColumnWidth - 4, getFont(), mFrc);
							}
						}
					}
				}
			}
		}
		else if (mIsString)
		{
			// A non-String value in a string column renders as empty text, with a trace when it is
			// not null.
			if (value instanceof String)
			{
				/*
				 * Hex formats go through the format object, all other formats
				 * have their trailing blanks removed
				 */
				if (isHexFormat(mCellFormat.getFormatType()))
				{
					value = mFormatObject.format(value);
				}
				else
				{
					value = CharacterUtil.rightTrim((String)value);
				}
				// The label lookup uses the already trimmed or hex-formatted text, not the raw
				// value.
				if (displayValLabels)
				{
					OBS obs = new OBS((String)value);
					value = formatForValueLabel(obs);
				}
			}
			else
			{
				if (null != value)
				{
					ComponentState.trace1("Can't set non-string value into String column: " + String.valueOf(value), 15);
				}
				value = "";
			}
		}
		else if (cellValueIsDbl && mIsDateTime)
		{// date/time
			Double dbl = (Double)value;
			if (displayValLabels)
			{
				OBS obs = new OBS(dbl.doubleValue());
				value = formatForValueLabel(obs);
			}
			else
			{
				// Month values 0 to 12 and weekday values 0 to 7 are parsed from their integer
				// text, for example 3.0 as "3", by the format object, which must then be an
				// ExtendedSimpleDateFormat; a parse failure renders empty text.
				if (dbl.intValue() >= 0 && dbl.intValue() < 13 && mCellFormat.getFormatType() == FormatType.MONTH
					|| dbl.intValue() >= 0 && dbl.intValue() <= 7 && mCellFormat.getFormatType() == FormatType.WKDAY)
				{

					try
					{
						Date d = ((ExtendedSimpleDateFormat)mFormatObject).parse("" + dbl.intValue());
						value = mFormatObject.format(d);
					}
					catch (ParseException pe)
					{
						value = "";
					}

				}
				else
				{
					// Other values are checked against the data source and format first; illegal
					// ones show the system-missing string, and legal ones are converted to
					// milliseconds and formatted as a Date.
					if (!DataViewTableModel.legalDateValue(mFrame.getDataView().getDataSrc(), dbl, mCellFormat))
					{
						value = DataViewTableModel.getSysmisString();
					}
					else
					{
						Date d = new Date(ValueFormatter.convertDateDoubleToLong(dbl.doubleValue()));
						value = mFormatObject.format(d);
					}
				}
			}
		}
		super.setValue(value);
	}

	/**
	 * Strips leading '0' characters one at a time and stops as soon as the rest fits with the
	 * 10-pixel margin or no leading zero remains, so the result can still be too wide, or empty if
	 * the string was all zeros.
	 */
	private Object trimHex(FontMetrics fm, String hexString)
	{
		String str = hexString;
		while (str.length() >= 1 && str.charAt(0) == '0')
		{
			str = str.substring(1);
			if (mCurrentColumnWidth >= 10 + SwingUtilities.computeStringWidth(fm, str))
			{
				break;
			}
		}
		return str;
	}

	private boolean isHexFormat(FormatType formatType)
	{
		return (formatType == FormatType.AHEX || formatType == FormatType.PIBHEX || formatType == FormatType.RBHEX);
	}

	/**
	 * Uses the variable's label for the value if one exists and is non-empty; otherwise, or when
	 * there is no variable, formats the plain value through formatValueNoVL.
	 */
	private String formatForValueLabel(OBS obs)
	{
		String s = "";
		if (mVariable != null)
		{
			s = mVariable.getValueLabels().get(obs);
		}
		if (s == null || s.length() == 0)
		{
			s = formatValueNoVL((obs.isString()) ? (Object)obs.getString() : (Object)Double.valueOf(obs.getNum()));
		}
		return s;
	}

	// obj instanceof Double or String
	private String formatValueNoVL(Object obj)
	{

		// This right-trimmed text is the result for any value that matches no kind branch below.
		String val = CharacterUtil.rightTrim(obj.toString());
		boolean cellValueIsDbl = obj instanceof Double;

		if (cellValueIsDbl && mIsNumeric)
		{
			Double dbl = (Double)obj;
			val = mFormatObject.format(dbl);
		}
		else if (mIsString)
		{
			if (obj instanceof String)
			{
				/*
				 * AHEX keeps its blanks, other formats stay right-trimmed
				 */
				if (mCellFormat.getFormatType().equals(FormatType.AHEX))
				{
					val = obj.toString();
				}
			}
			else
			{
				assert (false);
			}
		}
		else if (cellValueIsDbl && mIsDateTime)
		{// date/time
			Double dbl = (Double)obj;
			// Unlike setValue, this range check accepts 0 to 12 for both weekday and month
			// formats.
			if (dbl.intValue() >= 0 && dbl.intValue() < 13
				&& (mCellFormat.getFormatType() == FormatType.WKDAY || mCellFormat.getFormatType() == FormatType.MONTH))
			{
				try
				{
					Date d = ((ExtendedSimpleDateFormat)mFormatObject).parse("" + dbl.intValue());
					val = mFormatObject.format(d);
				}
				catch (ParseException pe)
				{
					val = "";
				}
			}
			else
			{
				if (!DataViewTableModel.legalDateValue(mFrame.getDataView().getDataSrc(), dbl, mCellFormat))
				{
					val = DataViewTableModel.getSysmisString();
				}
				else
				{
					Date d = new Date(ValueFormatter.convertDateDoubleToLong(dbl.doubleValue()));
					val = mFormatObject.format(d);
				}
			}
		}

		return val;
	}

	/**
	 * Resets the kind flags, then sets the first one that matches in the order numeric, string,
	 * date/time, and always builds a new format object; mCellFormat must be non-null.
	 */
	private void buildFormatter()
	{
		mIsString = false;
		mIsDateTime = false;
		mIsNumeric = false;

		if (mCellFormat.getFormatType().isNumericFormat())
		{
			mIsNumeric = true;
		}
		else if (mCellFormat.getFormatType().isStringFormat())
		{
			mIsString = true;
		}
		else if (mCellFormat.getFormatType().isDateOrTimeFormat())
		{
			mIsDateTime = true;
		}
		mFormatObject = mFormatter.buildFormatter(mCellFormat);
	}

	/**
	 * Drops all references, including the formatter, so it must be the last call; any later format
	 * rebuild would have no formatter to use.
	 */
	void dispose()
	{
		mFrame = null;
		mVariable = null;
		mCellFormat = null;
		mFormatObject = null;
		mFormatter = null;
	}
}
