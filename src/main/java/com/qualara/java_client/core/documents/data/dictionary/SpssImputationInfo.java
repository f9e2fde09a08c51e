package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.prefs.Preferences;

/**
 * Describes how a multiple imputation dataset is laid out: the original row count, the values of
 * the Imputation_ variable, the display colours and font, and an error bit mask.
 */
public class SpssImputationInfo implements IImputationInfo {
	
	private	long mOriginalDatasetNumberOfRows = 0;
	private	int  mNumberOfImputedDatasets = 0;
	private int[] mImputedDatasetValues = null;
	private Color mBackground = null;
	private Color mForeground = Color.BLACK;
	private String mFontName = null;
	private int mFontStyle = 0;
	private int mCurrentImputedDataset = 0; // Default is the 1st imputed dataset
	private int mErrorCode = 0;
	private boolean mEnabled = false;
	
	/**
	 * Starts from the stored user preferences so a new instance shows the configured font and
	 * colour.
	 */
	public SpssImputationInfo() {
		readFromPreferences();
	}
	
	/**
	 * The values array is shared with the source, not copied. The current dataset index and error
	 * code are not copied and start at zero.
	 */
	public SpssImputationInfo(SpssImputationInfo info) {
		// Just do a memcpy looking constructor
		mOriginalDatasetNumberOfRows = info.mOriginalDatasetNumberOfRows;
		mNumberOfImputedDatasets = info.mNumberOfImputedDatasets;
		mImputedDatasetValues = info.mImputedDatasetValues;
		mBackground = info.mBackground;
		mForeground = info.mForeground;
		mFontName = info.mFontName;
		mFontStyle = info.mFontStyle;
		mEnabled = info.mEnabled;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#readFromPreferences()
	 */
	@Override
	public void readFromPreferences() {
		// Default background colour, given as a packed RGB int
		mBackground = getColor(0xF9EAAC);

		mFontName = PrefDefaults.DEF_MI_FONT_FAMILY;
		mFontStyle = Font.PLAIN;

		// Get the multiple imputations props branch from options
		Preferences addPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		// The options default to a plain font and the default colour when the preferences branch
		// gives nothing.
		if (addPrefs != null) {
			addPrefs = addPrefs.node("multiple_imputations");
			if (addPrefs != null) {
				mFontName = addPrefs.get("font_name", PrefDefaults.DEF_MI_FONT_FAMILY);

				boolean bold = addPrefs.getBoolean("font_bold", false);
				if (bold) {
					mFontStyle = Font.BOLD;
				}

				// The stored colour is a packed RGB int; a value of zero or less gives black
				// through getColor.
				mBackground = getColor(addPrefs.getInt("font_color", 0xF9EAAC ));
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getOriginalDatasetNumberOfRows()
	 */
	public long getOriginalDatasetNumberOfRows() {
		return mOriginalDatasetNumberOfRows;
	}
	
	/**
	 * Sets the original dataset (i.e. before imputations) number of rows
	 * @param rows
	 */
	public void setOriginalDatasetNumberOfRows(long rows) {
		this.mOriginalDatasetNumberOfRows = rows;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getNumberOfImputedDatasets()
	 */
	public int getNumberOfImputedDatasets() {
		return mNumberOfImputedDatasets;
	}
	
	/**
	 * Sets the number of imputed datasets
	 * @param datasets
	 */
	public  void setNumberOfImputedDatasets(int datasets) {
		this.mNumberOfImputedDatasets = datasets;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getImputedDatasetValues()
	 */
	public int[] getImputedDatasetValues() {
		return mImputedDatasetValues;
	}
	
	/**
	 * Sets an array with the different values that the Imputation_ variable takes
	 * @param values
	 */
	public void setImputedDatasetValues(int[] values) {
		this.mImputedDatasetValues = values;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#setForeground(java.awt.Color)
	 */
	public void setForeground(Color foreground) {
		this.mForeground = foreground;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getForeground()
	 */
	public Color getForeground() {
		return this.mForeground;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#setBackground(java.awt.Color)
	 */
	public void setBackground(Color background) {
		this.mBackground = background;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getBackground()
	 */
	public Color getBackground() {
		return this.mBackground;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#setFontStyle(int)
	 */
	public void setFontStyle(int fontStyle) {
		this.mFontStyle = fontStyle;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getFontStyle()
	 */
	public int getFontStyle() {
		return this.mFontStyle;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#setFontName(java.lang.String)
	 */
	public void setFontName(String fontName) {
		this.mFontName = fontName;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getFontName()
	 */
	public String getFontName() {
		return this.mFontName;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getImputationStartingRowNumber(int)
	 */
	public long getImputationStartingRowNumber(int iIndex) {
		long rval = -1L;
		
		// Can only work if we have the original dataset size
		if (getOriginalDatasetNumberOfRows() > 0 && iIndex >= 0 && iIndex <= getNumberOfImputedDatasets()) {
			// Imputations are stacked in blocks of equal size. For example, with 100 original
			// rows, index 2 starts at row 200.
			rval =  iIndex * getOriginalDatasetNumberOfRows();
		}
		return rval;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getImputationEndingRowNumber(int)
	 */
	public long getImputationEndingRowNumber(int iIndex) {
		long rval = -1L;
		
		// Can only work if we have the original dataset size
		if (getOriginalDatasetNumberOfRows() > 0 && iIndex >= 0 && iIndex <= getNumberOfImputedDatasets()) {
			// For example, with 100 rows, index 2 ends at row 299. The same guards as the start
			// row apply, so both return -1 together.
			rval =  getImputationStartingRowNumber(iIndex) + getOriginalDatasetNumberOfRows() - 1;
		}
		return rval;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#serialize(com.qualara.java_client.core.server.IDataStream)
	 */
	public boolean serialize(IDataStream any) {
		try {
			// The write order of error code, row count, dataset count and then each value must
			// match the read order below exactly.
			if (any.isStoring()) {
				OutputDataStream stream  = (OutputDataStream)any;
				// Order is important
				stream.process(mErrorCode);
				stream.process(mOriginalDatasetNumberOfRows);
				stream.process(mNumberOfImputedDatasets);
				if (mNumberOfImputedDatasets > 0) {
					for (int i=0; i<mNumberOfImputedDatasets; i++) {
				    	// Values are written as doubles and read back with a cast to int, so the
				    	// stream format holds them as doubles.
				    	stream.process((double)mImputedDatasetValues[i]);
				    } // for
				}
			} else {
				InputDataStream stream  = (InputDataStream)any;
				// Read in the same order as the output stream!
				mErrorCode = stream.retrieveInt();
		    	mOriginalDatasetNumberOfRows = stream.retrieveLong();
				mNumberOfImputedDatasets = stream.retrieveInt();
			    // A count of zero or less leaves the old values array in place.
			    if (mNumberOfImputedDatasets > 0) {
			    	mImputedDatasetValues = new int[mNumberOfImputedDatasets];
			    	for (int i=0; i<mNumberOfImputedDatasets; i++) {
			    		mImputedDatasetValues[i] = (int)stream.retrieveDouble();
			    	} // for
			    }
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getImputedDatasetNames(com.qualara.java_client.core.datasources.ISpssDataSrc)
	 */
	public ArrayList<String> getImputedDatasetNames(ISpssDataSrc data) {
		// Returns null, not an empty list, when there are no imputed datasets.
		ArrayList<String> rval = null;
		if (getNumberOfImputedDatasets() > 0) {
			rval = new ArrayList<String>();
			String datasetName = "";
			// Get the varaible description of the Imputation_ variable, which has the labels associated to the values
			int dsIndex = data.findVarIndex("Imputation_");
			ISpssVariable theVariable = data.getVariable(dsIndex);
		    IValueLabelMap myVariableLabels = theVariable.getValueLabels();
		    for (int i=0; i<getNumberOfImputedDatasets(); i++) {
		    	// Each name is the value label of the matching Imputation_ value; if no label
		    	// exists, the number is used as text.
		    	datasetName = myVariableLabels.get(new OBS(mImputedDatasetValues[i]));
		    	if (datasetName == null) {
		    		// In case a label was not found, we'll use the value
		    		rval.add("" + mImputedDatasetValues[i]);
		    	} else {
		    		rval.add(datasetName);
		    	}
		    }
		}
		return rval;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getImputationNumberFromName(com.qualara.java_client.core.datasources.ISpssDataSrc, java.lang.String)
	 */
	public int getImputationNumberFromName(ISpssDataSrc data, String imputationName) {
		int rval = -1;

		ArrayList<String> datasets = getImputedDatasetNames(data);
		if (datasets != null && datasets.contains(imputationName)) {
			// The result is the position in the name list, and with duplicate names the first
			// match wins.
			rval = datasets.indexOf(imputationName);
		}

		return rval;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getImputationNumberFromRow(long)
	 */
	public int getImputationNumberFromRow(long iRowNum) {
		int rval = -1;
		// Rows are mapped to the block that holds them; without a known row count every block is
		// -1 and the result is -1.
		for (int i=0; i<=getNumberOfImputedDatasets(); i++) {
			if ( iRowNum >= getImputationStartingRowNumber(i) && iRowNum <= getImputationEndingRowNumber(i)) {
				rval = i;
				break;
			}
		}
		return rval;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#setCurrentImputedDataset(int)
	 */
	public void setCurrentImputedDataset(int imputationNumber) {
		mCurrentImputedDataset = imputationNumber;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getCurrentImputedDataset()
	 */
	public int getCurrentImputedDataset() {
		return mCurrentImputedDataset;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getErrorCode()
	 */
	public int getErrorCode() {
		return mErrorCode;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#setEnabled(boolean)
	 */
	public void setEnabled(boolean flag) {
		mEnabled = flag;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#isEnabled()
	 */
	public boolean isEnabled() {
		return mEnabled;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.IImputationInfo#getErrorMessage(int)
	 */
	public String getErrorMessage(int error) {
		String result;

		StringBuffer message = new StringBuffer();
		// Each set bit adds its message, separated by blank lines; bit 0x04 is checked last, so
		// its message always comes last.
		if (error != 0) {
			// check each known error bit
			if ((error & 0x01) == 0x01) {
				message.append(CoreResUtil.getString("ERR_MI_NO_VARIABLE"));
			}
			
			if ((error & 0x02) == 0x02) {
				if (message.length() > 0) {
					message.append("\n\n");
				}
				message.append(CoreResUtil.getString("ERR_MI_NOT_NUMERIC"));
			}
			
			if ((error & 0x08) == 0x08) {
				if (message.length() > 0) {
					message.append("\n\n");
				}
				message.append(CoreResUtil.getString("ERR_MI_WRONG_VARIABLE_TYPE"));
			}
			
			if ((error & 0x10) == 0x10) {
				if (message.length() > 0) {
					message.append("\n\n");
				}
				message.append(CoreResUtil.getString("ERR_MI_NO_ORIGINAL_DATASET"));
			}
			
			if ((error & 0x20) == 0x20) {
				if (message.length() > 0) {
					message.append("\n\n");
				}
				message.append(CoreResUtil.getString("ERR_MI_UNEQUAL_FREQUENCIES"));
			}
			
			if ((error & 0x04) == 0x04) {
				if (message.length() > 0) {
					message.append("\n\n");
				}
				message.append(CoreResUtil.getString("ERR_MI_NOT_SORTED"));
			}
		}
		// Returns null when no known bit is set, including when the error is zero.
		result = message.length() == 0 ? null : message.toString();
		return result;
	}
	
	/**
	 * Very simple color helper function
	 * @param colorDef represents a RGB int value of 0-255 0-255 0-255 respectively in each byte
	 * @return RGB color, black if colorDef is not positive
	 */
	private Color getColor (int colorDef) {
		Color rval;
		int r, g, b;

		// The value is padded to six hex digits so each pair gives one colour channel; for example
		// 0xF9EAAC gives r=249, g=234, b=172.
		if (colorDef > 0) {
			String hex = Integer.toHexString(colorDef);
			int n = 6 - hex.length();
			for (int i=0; i<n; i++)
				hex = "0" + hex;

			r = Integer.parseInt(hex.substring(0, 2),16);
			g = Integer.parseInt(hex.substring(2, 4),16);
			b = Integer.parseInt(hex.substring(4, 6),16);
			rval = new Color(r,g,b);
		} else {
			// Should be black
			rval = new Color(0,0,0);
		}
		return rval;
	}
}
