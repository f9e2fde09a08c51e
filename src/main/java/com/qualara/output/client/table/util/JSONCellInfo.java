/*
 * Holds one table cell as a mutable, chainable object: a numeric value or a label, an SPSS_Format
 * that decides how it is rendered, and footnotes, CSS classes, attributes, events and UI hints.
 * getFormattedValue picks a rendering path by format type. String formats return the label,
 * significance cells get a "&lt;" threshold, a set LtFormatSettings hands the work to
 * LtCellFormatter, date and time types are built from seconds, and F or PERCENT use DecimalFormat.
 * Order of calls matters: setLabel switches the format to string type, and a later setFormat with
 * a non-A type makes the cell numeric again.
 */
package com.qualara.output.client.table.util;

import com.qualara.java_client.core.documents.data.format.LtCellFormatter;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class JSONCellInfo {

	private Double mNum; 
	/**
	 * A new cell renders as a plain number with no decimals until another format is set.
	 */
	private SPSS_Format mFormat		= new SPSS_Format(FormatType.F, (short)40, (byte)0);
	private String mLabel 			= "";
	private ArrayList<Long>mFootnotes;
	private boolean mInfinite = false;
	/**
	 * Only ever set to true; null means the cell is not a significance value.
	 */
	private Boolean mSigValue;
	private String mMeta;
	private boolean mIsHidden;
	/**
	 * When set, this formats every numeric value that the significance branch does not handle.
	 */
	private LtFormatSettings mLTFS;
	/**
	 * Read only on the F/PERCENT path; null falls back to en_US.
	 */
	private Locale mLocale;
	private String mHelpText;
	private String mOnclickAction;
	private String mStyle;
	private String mTooltip;
	private Boolean mCellEditable;
	private ArrayList<String> mClassAtts;
	private HashMap<String, String> mAttributes;
	private HashMap<String, String> mEvents;

	public JSONCellInfo setFormatSettings(LtFormatSettings ltfs) {
		mLTFS = ltfs;
		return this;
	}
	public Double getNum() {
		return mNum;
	}
	public JSONCellInfo setNum(Double num) {
		mNum = num;
		return this;
	}
	public SPSS_Format getFormat() {
		return mFormat;
	}
	/**
	 * Example: F with 2 decimals becomes F with 3, while PERCENT with 2 and F with 0 or 4 are kept
	 * as given.
	 */
	public JSONCellInfo setFormat(SPSS_Format format) {
		mFormat = format;
		// Raising the decimal count uses a new format object, since callers may share one
		// SPSS_Format.
		if (mFormat.getFormatType() != FormatType.PERCENT && mFormat.getDecimals() > 0 && mFormat.getDecimals() < 3) {
			// non-percent values with one or two decimals are shown with three
			mFormat = new SPSS_Format(mFormat.getFormatType(), mFormat.getWidth(), (byte) 3);
		}
		return this;
	}

	public JSONCellInfo setFormatString() {
		// a new format, since cells of a row or column share their format object
		mFormat = new SPSS_Format(FormatType.A, mFormat.getWidth(), mFormat.getDecimals());
		return this;
	}


	public String getLabel() {
		return mLabel;
	}
	/**
	 * A null label is ignored and the format is left unchanged.
	 */
	public JSONCellInfo setLabel(String label) {
		if(null != label) {
			mLabel = label;
			setFormatString();
		}
		return this;
	}

	public JSONCellInfo setLocale(Locale loc) {
		mLocale = loc;
		return this;
	}

	public JSONCellInfo setHelpText(String help) {
		mHelpText = help;
		return this;
	}

	public String getHelpText() {
		return mHelpText;
	}

	public JSONCellInfo setOnclickAction(String function) {
		mOnclickAction = function;
		return this;
	}

	public String getOnclickAction() {
		return mOnclickAction;
	}

	public JSONCellInfo setStyle(String style) {
		mStyle = style;
		return this;
	}

	public String getStyle() {
		return mStyle;
	}

	public JSONCellInfo setTooltip(String tooltip) {
		mTooltip = tooltip;
		return this;
	}

	public String getTooltip() {
		return mTooltip;
	}

	public JSONCellInfo setEditable(boolean editable) {
		mCellEditable = editable;
		return this;
	}

	/**
	 * An unset flag counts as not editable.
	 */
	public Boolean isCellEditable() {
		return (mCellEditable != null) && (mCellEditable == true);
	}

	public ArrayList<Long> getFootnotes() {
		return mFootnotes;
	}
	
	public String getFormattedValue() {
		if (mFormat.getFormatType().equals(FormatType.A)) {
			// String value
			return mLabel;
		}
		// Assume numeric value
		String retval = "";
		if (null != mNum) {
			// Values of 0.001 or more skip this branch and go on to the other paths. A
			// significance cell holding 0.0005 yields "&lt;0.001", and one holding 0.00005 or any
			// negative number yields "&lt;0.0001".
			if (isSigValue() && mNum < 0.001) {
				// sigValue. values less than .0001 are displayed as "&lt;0.0001",
				// other values less than .001 as "&lt;0.001"
				String ltStr = "&lt;";
				if (mNum < .0001) {
					retval = ltStr + "0.0001";
				}
				else if (.0001 <= mNum && mNum < .001) {
					retval = ltStr + "0.001";
				}
			}
			else if (null != mLTFS) {
				LtCellFormatter ltcf = new LtCellFormatter(mLTFS);
				retval = ltcf.doFormatNumber(mNum, mFormat);
			}
			else if (mFormat.getFormatType() != FormatType.F && mFormat.getFormatType() != FormatType.PERCENT) {
				// The seconds are turned into milliseconds with the fraction truncated and shown
				// in GMT, so 86400 gives "1970-01-02 00:00:00".
				if (mFormat.getFormatType() == FormatType.SDATE || mFormat.getFormatType() == FormatType.YMDHMS) { //Date format in seconds since 1970
					long millisSincd1970 = (long) (mNum * 1000);
					Date d = new Date(millisSincd1970);
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					TimeZone tz = TimeZone.getTimeZone("GMT");
					sdf.setTimeZone(tz);
					retval = sdf.format(d);
				}
				else if (mFormat.getFormatType() == FormatType.DATE || mFormat.getFormatType() == FormatType.DATETIME) { //Date format in seconds
					long millisSincd1970 = (long) (mNum * 1000);
					Date d = new Date(millisSincd1970);
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
					TimeZone tz = TimeZone.getTimeZone("GMT");
					sdf.setTimeZone(tz);
					retval = sdf.format(d);
				}
				else if (mFormat.getFormatType() == FormatType.TIME) { // Time format
					// Hours do not wrap at 24: 3725 gives "1:02:05", and 90000 gives "25:00:00".
					// Any other non-F, non-PERCENT type leaves the result as "".
					int hours = (int) (mNum / (60.0 * 60.0));
					int mins = (int) ((mNum / 60.0) % 60.0);
					int secs = (int) (mNum % 60.0);
					retval = Integer.toString(hours) + ":" + String.format("%02d",mins) + ":" + String.format("%02d", secs) ;
				}
			}
			else {
				//Use the locale specified by the user; or else, use default to be "en_US" locale.
				Locale fmtLocale = (mLocale==null)?new Locale("en", "US"):mLocale;
				NumberFormat formatter = null;
				// Magnitudes above 1e15 use the locale-independent "0E0" pattern, and the decimal
				// count then applies to the mantissa.
				if(Math.abs(mNum) > Math.pow(10, 15))
				{
					formatter = new DecimalFormat("0E0");
				}
				else
				{
					formatter = DecimalFormat.getInstance(fmtLocale);
				}
				// Fixing both the minimum and maximum fraction digits pads as well as rounds: with
				// 3 decimals in en_US, 1234.5 gives "1,234.500".
				formatter.setRoundingMode(RoundingMode.HALF_UP);
				formatter.setMaximumFractionDigits(mFormat.getDecimals());
				formatter.setMinimumFractionDigits(mFormat.getDecimals());

				retval = formatter.format(mNum);
				// No scaling by 100 is done, so 12.5 with 1 decimal shows as "12.5%".
				if(mFormat.getFormatType() == FormatType.PERCENT)
				{
					retval = retval + "%";
				}
			}

			// "\r\n" is replaced first so that it becomes one break and not two. Labels return
			// before this point and keep their raw newlines.
			retval = retval.replace("\r\n", "<br />");
			retval = retval.replace("\r", "<br />");
			retval = retval.replace("\n", "<br />");
			return retval;
		}
		// A non-string cell with no number renders as empty.
		return "";
	}
	/**
	 * The list passed in is kept itself, so addFootnote appends to the caller's list.
	 */
	public JSONCellInfo setFootnotes(ArrayList<Long> fL) {
		mFootnotes = fL;
		return this;
	}
	/**
	 * Creates the list on the first call.
	 */
	public JSONCellInfo addFootnote(Long ln) {
		if (null == mFootnotes) {
			mFootnotes = new ArrayList<Long>();
		}
		// Assume no duplicates
		mFootnotes.add(ln);
		return this;
	}
	public JSONCellInfo setClassAttrs(ArrayList<String> cnames) {
		mClassAtts = cnames;
		return this;
	}
	
	/**
	 * Creates the list on the first call; repeated names are all kept.
	 */
	public JSONCellInfo addOneClassName(String name) {
		if (mClassAtts == null) {
			mClassAtts = new ArrayList<String>();
		}
		mClassAtts.add(name);
		return this;
	}

	public ArrayList<String> getClassAttrList() {
		return mClassAtts;
	}

	public JSONCellInfo setAttributes(HashMap<String, String> attrs) {
		mAttributes = attrs;
		return this;
	}
	
	/**
	 * Creates the map on the first call; an existing key gets its value replaced.
	 */
	public JSONCellInfo addAttribute (String attr, String value) {
		if (mAttributes == null) {
			mAttributes = new HashMap<String, String>();
		}
		mAttributes.put(attr, value);
		return this;
	}

	public HashMap<String, String> getAttributes() {
		return mAttributes;
	}

	public JSONCellInfo setEvents(HashMap<String, String> events) {
		mEvents = events;
		return this;
	}
	
	/**
	 * Creates the map on the first call; an existing name is pointed at the new target.
	 */
	public JSONCellInfo addEvent (String name, String target) {
		if (mEvents == null) {
			mEvents = new HashMap<String, String>();
		}
		mEvents.put(name, target);
		return this;
	}
	
	public HashMap<String, String> getEvents() {
		return mEvents;
	}
	
	public boolean isInfinite() {
		return mInfinite;
	}
	
	public JSONCellInfo setInfinite(boolean infinite) {
		mInfinite = infinite;
		return this;
	}
	
	public JSONCellInfo setSigValue() {
		mSigValue = true;
		return this;
	}
	
	/**
	 * Nothing clears the flag, so once setSigValue is called this stays true.
	 */
	public boolean isSigValue() {
		if (null == mSigValue) {
			return false;
		}
		return true;
	}

	public boolean isString() {
		return mFormat.getFormatType().equals(FormatType.A);
	}
	
	// Prints the cell's value, format and footnotes to standard output
	public void print(String key) {
		System.out.print(key + ": ");
		// A non-empty label is printed instead of the number and format, whatever the format type.
		if (mLabel.isEmpty()) {
			if (null == mNum) {
				System.out.print("value: <missing>");
			}
			else {
				System.out.print("value: " + mNum.toString());
			}				
			System.out.print(" (" + mFormat.toString() + ")");
		}
		else {
			System.out.print("value: " + mLabel);
		}
		if (null != mFootnotes) {
			System.out.print(", Footnotes = [");
			for (int idx = 0; idx < mFootnotes.size(); idx++) {
				System.out.print(mFootnotes.get(idx).toString() + ",");
			}
		}
		System.out.println("");
	}
	public String getMeta() {
		return mMeta;
	}
	public void setMeta(String mMeta) {
		this.mMeta = mMeta;
	}

	public boolean isHidden() {
		return mIsHidden;
	}

	/**
	 * The cell cannot be made visible again.
	 */
	public void hide() {
		mIsHidden = true;
	}
}
