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
 * This is a concrete class of IImputationInfo that holds information about imputed
 * datasets.
 * <p>
 * Note that the original dataset starts in row 0. SO the first imputed dataset will start in
 * row getOriginalDatasetNumberOfRows().  The second is getOriginalDatasetNumberOfRows() * 2, etc.
 */
public class SpssImputationInfo implements IImputationInfo {
    private int mErrorCode;                         // Error code exchanged with the data stream
    private long mOriginalDatasetNumberOfRows = 0;
    private int mNumberOfImputedDatasets = 0;
    private int[] mImputedDatasetValues = null;
    private Color mBackground;
    private Color mForeground = Color.BLACK;
    private int mCurrentImputedDataset = 0;


    private boolean mEnabled = false;
    private int mFontStyle;
    private String mFontName;
    
    /**
     * Constructs an empty SpssImputationInfo object.
     */
    public SpssImputationInfo()
    {    	
        mErrorCode = 0;
        mEnabled = false;
    	readFromPreferences();
   }


    /**
     * Constructs an SpssImputationInfo object with the specified values.
     * @param info Object containing the values to copy.
     */
    public SpssImputationInfo(SpssImputationInfo info)
    {
        mOriginalDatasetNumberOfRows = info.mOriginalDatasetNumberOfRows;
        mNumberOfImputedDatasets = info.mNumberOfImputedDatasets;
        mImputedDatasetValues = info.mImputedDatasetValues;
        mBackground = info.mBackground;
        mForeground = info.mForeground;
        mFontName = info.mFontName;
        mFontStyle = info.mFontStyle;
        mEnabled = info.mEnabled;
    }
    
    /**
     * Gets the properties for multiple imputation highlighting and puts them in this object.
     */
    public void readFromPreferences() {

    	// 16378540 is the default background value passed through getColor, and the same value is
    	// the fallback when the preference is missing.
    	mBackground = getColor(16378540);
       	mFontName = PrefDefaults.DEF_MI_FONT_FAMILY;
   		mFontStyle = Font.PLAIN;  

    	Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
    	if (options != null) {
    		Preferences multiImputations = options.node("multiple_imputations");
    		if (multiImputations != null) {
        		mFontName = multiImputations.get("font_name", PrefDefaults.DEF_MI_FONT_FAMILY);    	
        		if (multiImputations.getBoolean("font_bold", false)) {
        			mFontStyle = Font.BOLD;
        		}
        		mBackground = getColor(multiImputations.getInt("font_color", 16378540));
    		}
    	}
    }

    /**
     * Gets the number of rows in the original dataset.
     * @return Number of rows.
     */
    public long getOriginalDatasetNumberOfRows()
    {
        return mOriginalDatasetNumberOfRows;
    }
    /**
     * Sets the number of rows in the original dataset.
     * @param rows Number of rows in the original dataset.
     */
    public void setOriginalDatasetNumberOfRows(long rows)
    {
        mOriginalDatasetNumberOfRows = rows;
    }
    /**
     * Gets the number of imputed datasets.
     * @return Number of imputed datasets.
     */
    public int getNumberOfImputedDatasets()
    {
        return mNumberOfImputedDatasets;
    }
    /**
     * Sets the number of imputed datasets.
     * @param numberOfDatasets Number of imputed datasets.
     */
    public void setNumberOfImputedDatasets(int numberOfDatasets)
    {
        mNumberOfImputedDatasets = numberOfDatasets;
    }
    /**
     * Gets array of imputation values for each imputed dataset. An imputed dataset number corresponds
     * to the position in this array. For example, if array is [1,2,3,4,5] then imputed dataset 0 will be
     * marked using imputation value 1, imputed dataset 1 will be marked using imputation value 2, 
     * and so on.
     * @return Array containing imputation values of each imputed dataset.
     */
    public int[] getImputedDatasetValues()
    {
        return mImputedDatasetValues;
    }
    /**
     * Sets array of imputation values for each imputed dataset. An imputed dataset number corresponds
     * to the position in this array. For example, if array is [1,2,3,4,5] then imputed dataset 0 will be
     * marked using imputation value 1, imputed dataset 1 will be marked using imputation value 2, 
     * and so on.
     * @param values The imputation values of each imputed dataset.
     */
    public void setImputedDatasetValues(int[] values)
    {
        mImputedDatasetValues = values;
    }
    
    /**
     * Sets the font color.
     * @param foreground  the font color.
     */
    public void setForeground(Color foreground)
    {
        mForeground = foreground;
    }
    /**
     * Gets the font color.
     * @return The font color.
     */
    public Color getForeground()
    {
        return mForeground;
    }
    /**
     * Sets background color.
     * @param background  The background color.
     */
    public void setBackground(Color background)
    {
        mBackground = background;
    }
    /**
     * Gets background color.
     * @return The background color.
     */
    public Color getBackground()
    {
        return mBackground;
    }
    /**
     * Sets font style.
     * @param value The font style to set.
     */
    public void setFontStyle(int value)
    {
    	mFontStyle = value;
    }
    /**
     * Gets the font style.
     * @return Font style.
     */
    public int getFontStyle()
    {
        return mFontStyle;
    }
    /**
     * Sets the font name.
     * @param value The font name to set.
     */
    public void setFontName(String value)
    {
    	mFontName = value;
    }
    /**
     * Gets the font name.
     * @return Font name.
     */
    public String getFontName()
    {
        return mFontName;
    }
   /**
     * Gets the row number in which the imputed dataset starts. The row numbers
     * start at 0, so the first row number in the dataset is 0. Note that if there are three imputed
     * datasets, then the lowest possible number is 0 and the highest is 3.
     * @param imputedDatasetNumber  The number of the imputed dataset. The datasets start at 0.  
     * @return The row number, or -1 if the dataset number is not valid.
     */
    public long getImputationStartingRowNumber(int imputedDatasetNumber)
    {
        long rowNumber = -1;
        // Dataset numbers run from 0 up to and including getNumberOfImputedDatasets(), so the
        // original plus N imputations gives N+1 valid blocks. With no original rows, or a number
        // outside that range, the result is -1. For example, 100 original rows and dataset 2 gives
        // a start row of 200.
        if (getOriginalDatasetNumberOfRows() > 0 && imputedDatasetNumber >= 0 && imputedDatasetNumber <= getNumberOfImputedDatasets()) {
            rowNumber = (imputedDatasetNumber * getOriginalDatasetNumberOfRows());
        }
        return rowNumber;
    }
    /**
     * Gets the row number in which the imputed dataset ends. The row numbers
     * start at 0, so the first row number is 0. Note that if there are three imputed
     * datasets, then the lowest possible number is 0 and the highest is 3.
     * @param imputedDatasetNumber  The number of the imputed dataset. The datasets start at 0.  
     * @return The row number, or -1 if the dataset number is not valid.
     */
    public long getImputationEndingRowNumber(int imputedDatasetNumber)
    {
        long rowNumber = -1;
        if (getOriginalDatasetNumberOfRows() > 0 && imputedDatasetNumber >= 0 && imputedDatasetNumber <= getNumberOfImputedDatasets()) {
            // The last row of a block is its start plus the original row count, minus one. For
            // example, 100 rows and dataset 2 gives 200 + 100 - 1 = 299.
            rowNumber = getImputationStartingRowNumber(imputedDatasetNumber) + getOriginalDatasetNumberOfRows() - 1;
        }
        return rowNumber;
    }
 
    
    /**
     * Gets or sets the imputation info to or from the data stream.<br>
     * <br>
     * If stream is stream_storing, the values of this object are
     * stored in the stream.  If stream is stream_retrieving, the
     * current object is updated with values retrieved from the stream.<br>
     * <br>
     * However, the current object must instanciated before this
     * method can be be used.
     *
     * @param stream The stream used to store or retrieve the information.
     * @return True if successful; false if an exception occurred.
     */
    public boolean serialize (IDataStream stream)
    {
        try
        {
        	if (stream.isStoring()) {
	            OutputDataStream out = (OutputDataStream)stream;
	            // Save error code
	            out.process(mErrorCode);
	            // Save number of rows in the original dataset
	            out.process(mOriginalDatasetNumberOfRows);
	            // Save number of imputed datasets
	            out.process(mNumberOfImputedDatasets);
	            // Save the values of all the imputed datasets
	            if (mNumberOfImputedDatasets > 0) {
		            for (int i = 0; i < mNumberOfImputedDatasets; i++) {
		            	out.process((double)mImputedDatasetValues[i]);
		            }
	            }
        	} else {
	            InputDataStream in = (InputDataStream)stream;
	            // Retrieve error code
	            mErrorCode = in.retrieveInt();
	            // Retrieve number of rows in the original dataset
	            mOriginalDatasetNumberOfRows = in.retrieveLong();
	            // Retrieve number of imputed datasets
	            mNumberOfImputedDatasets = in.retrieveInt();
	            // Retrieve the values of all the imputed datasets
	            if (mNumberOfImputedDatasets > 0) {
	                mImputedDatasetValues = new int[mNumberOfImputedDatasets];
		            for (int i = 0; i < mNumberOfImputedDatasets; i++) {
		                mImputedDatasetValues[i] = (int)in.retrieveDouble();
		            }
	            }
        	}
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns null when there are no imputed datasets; otherwise it returns one name per dataset,
     * in dataset order. Each name is the value label of the "Imputation_" variable for that
     * dataset's imputation value. When no label exists, the number itself is used, so 3 becomes
     * "3".
     */
    public ArrayList<String> getImputedDatasetNames(ISpssDataSrc src) {
    	ArrayList<String> imputedDatasets = null;
    	if (getNumberOfImputedDatasets() > 0) {
    		imputedDatasets = new ArrayList<String>();
            final ISpssVariable var = src.getVariable(src.findVarIndex("Imputation_"));
            final IValueLabelMap _labels = var.getValueLabels();
            for (int dataset = 0; dataset < getNumberOfImputedDatasets(); dataset++) {
            	OBS tmpObs = new OBS(mImputedDatasetValues[dataset]);
            	String tmpStr = _labels.get(tmpObs);
            	if (tmpStr == null) {
            		imputedDatasets.add("" + mImputedDatasetValues[dataset]);
            	} else {
            		imputedDatasets.add(tmpStr);
            	}

            }    		
    	}
    	return imputedDatasets;
    }
    
    public int getImputationNumberFromName(ISpssDataSrc src, String name) {
    	int datasetNumber = -1;
    	ArrayList<String> imputationNames = getImputedDatasetNames(src);
    	// Because indexOf finds the first match, a name repeated across datasets always resolves
    	// to the lowest dataset number.
    	if (imputationNames != null && imputationNames.contains(name)) {
    		datasetNumber = imputationNames.indexOf(name);
    	}
    	
    	return datasetNumber;
    	
    }
    
    /**
     * Gives the block whose start and end rows contain the given row, or -1 when none does. The
     * loop covers every block that the start and end methods accept, including the last one.
     */
    public int getImputationNumberFromRow(long row) {
    	int datasetNumber = -1;
    	for (int dataset = 0; dataset <= this.getNumberOfImputedDatasets(); dataset++) {
        	if (row >= this.getImputationStartingRowNumber(dataset) && row <= this.getImputationEndingRowNumber(dataset)) {
        		datasetNumber = dataset;
        		break;
        	}
    	}
    	
    	return datasetNumber;

    }
    
    /** 
     * Sets the current imputation that should be displayed in the data editor.
     * @param dataset The dataset number to display.  If 0, then the original dataset is displayed.
     */
    @Override
    public void setCurrentImputedDataset(int dataset) {
    	mCurrentImputedDataset = dataset;
    }
    
    /** 
     * Gets the current imputation that should be displayed in the data editor.  If
     * this property was not set, then it will return 0 which is the original dataset.
     * @return The dataset number to display.  If 0, then the original dataset should be displayed.
     */
    @Override
    public int getCurrentImputedDataset() {
    	return mCurrentImputedDataset;
    }
    
    public int getErrorCode() {
    	return mErrorCode;
    }
    
    public void setEnabled(boolean enabled) {
    	mEnabled = enabled;
    }
    
    public boolean isEnabled() {
    	return mEnabled;
    }

    /**
     * The error code is a bit mask, and each set bit adds its resource message in the fixed order
     * listed below, with a blank line between messages. For example, 3 yields the "no variable"
     * message, then the "not numeric" message. The result is null when the code is 0 or only
     * unlisted bits are set.
     */
    public String getErrorMessage(int errorCode) {
    	String message = null;
    	StringBuffer buffer = new StringBuffer();
    	    	
        // Error code bits and their messages:
        //    1  - ERR_MI_NO_VARIABLE
        //    2  - ERR_MI_NOT_NUMERIC
        //    8  - ERR_MI_WRONG_VARIABLE_TYPE
        //    16 - ERR_MI_NO_ORIGINAL_DATASET
        //    32 - ERR_MI_UNEQUAL_FREQUENCIES
        //    4  - ERR_MI_NOT_SORTED

		if (errorCode != 0) {
	    	if ((errorCode & 1) == 1) {
	    		buffer.append(CoreResUtil.getString("ERR_MI_NO_VARIABLE"));
	    	}
	    	if ((errorCode & 2) == 2) {
	    		if (buffer.length() > 0) {
	    			buffer.append("\n\n");
	    		}
	    		buffer.append(CoreResUtil.getString("ERR_MI_NOT_NUMERIC"));
	    	}
	    	if ((errorCode & 8) == 8) {
	    		if (buffer.length() > 0) {
	    			buffer.append("\n\n");
	    		}
	    		buffer.append(CoreResUtil.getString("ERR_MI_WRONG_VARIABLE_TYPE"));
	    	}
	    	if ((errorCode & 16) == 16) {
	    		if (buffer.length() > 0) {
	    			buffer.append("\n\n");
	    		}
	    		buffer.append(CoreResUtil.getString("ERR_MI_NO_ORIGINAL_DATASET"));
	    	}
	    	if ((errorCode & 32) == 32) {
	    		if (buffer.length() > 0) {
	    			buffer.append("\n\n");
	    		}
	    		buffer.append(CoreResUtil.getString("ERR_MI_UNEQUAL_FREQUENCIES"));
	    	}
	    	if ((errorCode & 4) == 4) {
	    		if (buffer.length() > 0) {
	    			buffer.append("\n\n");
	    		}
	    		buffer.append(CoreResUtil.getString("ERR_MI_NOT_SORTED"));
	    	}
		}
    	
    	if (buffer.length() != 0) {
    		message = buffer.toString();
    	}
    	return message;
    }


    /**
     * Converts an RGB integer into a color; non-positive values give black.
     */
    private Color getColor(int integerColor) {
		String hexColor;
		Color color;
        if (integerColor > 0) {
		    hexColor = Integer.toHexString(integerColor);
		    // Values above 0xFFFFFF produce more than six hex digits, and then only the first six
		    // are parsed.
		    int padLength = 6 - hexColor.length();
		    for (int i = 0; i < padLength; i++) {
		    	hexColor = "0" + hexColor;
		    }
		    int red = Integer.parseInt(hexColor.substring(0,2),16);
		    int green = Integer.parseInt(hexColor.substring(2,4),16);
		    int blue = Integer.parseInt(hexColor.substring(4,6),16);
		    color = new Color(red, green, blue);
        } else {
        	color = new Color(0, 0, 0);
        }

    	return color;
    	
    }


    
}
