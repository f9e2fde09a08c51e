/*
 * Decides whether a dictionary variable passes a filter built from a bit mask of measurement-level
 * and storage-type categories. The constructors fix the mask, choose multiple or single mode, and
 * say whether a match means rejection or acceptance; the two allow methods set switches that only
 * the single-mode date and time checks read. canIncludeVariable handles multiple response sets
 * first, then resolves the variable's level, storage type and format and walks either the
 * per-level switch or the ordered single-category chain. Each path first works out a "does not
 * match" value, then flips it for include filters, so a true result means the variable is kept.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;

public class SpssVarFilter implements IVarFilter
{

	/**
	 * Each constant is a distinct single bit, so categories combine with bitwise OR; for example
	 * FILTER_ORDINAL | FILTER_NOMINAL_STRING gives 0x801. Every test below checks a bit with (mask
	 * & bit) == bit.
	 */
	public final static int FILTER_ORDINAL          = 0x00000001;
	public final static int FILTER_NOMINAL          = 0x00000002;
	public final static int FILTER_SCALE            = 0x00000004;
	public final static int FILTER_STRING           = 0x00000008;
	public final static int FILTER_INTEGER          = 0x00000010;
	public final static int FILTER_DATE             = 0x00000020;
	public final static int FILTER_TIME             = 0x00000040;
	public final static int FILTER_ORDINAL_STRING   = 0x00000080;
	public final static int FILTER_ORDINAL_INTEGER  = 0x00000100;
	public final static int FILTER_ORDINAL_DATE     = 0x00000200;
	public final static int FILTER_ORDINAL_TIME     = 0x00000400;
	public final static int FILTER_NOMINAL_STRING   = 0x00000800;
	public final static int FILTER_NOMINAL_INTEGER  = 0x00001000;
	public final static int FILTER_NOMINAL_DATE     = 0x00002000;
	public final static int FILTER_NOMINAL_TIME     = 0x00004000;
	public final static int FILTER_SCALE_STRING     = 0x00008000;
	public final static int FILTER_SCALE_INTEGER    = 0x00010000;
	public final static int FILTER_SCALE_DATE       = 0x00020000;
	public final static int FILTER_SCALE_TIME       = 0x00040000;
    public final static int FILTER_MRVARS           = 0x00080000;
    
    /**
     * The OR-combined category bits; they are read but never changed after construction.
     */
    private int mValFilter;
    /**
     * Selects the per-level switch (true) or the single-category chain (false) in
     * canIncludeVariable.
     */
    private boolean mIsMultipleFilter;
    /**
     * When true, a variable that matches the mask yields false; when false, the same match yields
     * true.
     */
    private boolean mIsExcludeFilterSet;
    /**
     * Set only by the format constructor; it makes the single-mode FILTER_DATE and FILTER_TIME
     * branches treat only TIME and MTIME formats as the match instead of every date or time
     * format.
     */
    private boolean mIsDateInTimeFormat = false;
    /**
     * Read only in the single-mode date and time branches, for variables that are not numeric date
     * or time variables.
     */
    private boolean mIsIncludeOtherTypes = false;
    /**
     * Read only in those same branches, and only for numeric date or time variables; it adds DTIME
     * to the formats that count as a match.
     */
    private boolean mIsIncludeDayWithTime = false;
    
    /**
     * Defaults to an exclude filter, so variables matching the mask are rejected.
     */
    public SpssVarFilter(int valFilter, boolean multipleFilter)
    {
    	this(valFilter, true, multipleFilter);
    }
    
    /**
     * Leaves the date and time switches off, so FILTER_DATE and FILTER_TIME in single mode match
     * every numeric date or time variable.
     */
    public SpssVarFilter(int valFilter, boolean excludeFilterSet, boolean multipleFilter)
    {
    	mValFilter = valFilter;
    	mIsExcludeFilterSet = excludeFilterSet;
        mIsMultipleFilter = multipleFilter;
    }
    
    /**
     * Always builds a single-mode filter; format_type is compared by identity, so a null simply
     * leaves the time-format switch off.
     */
    public SpssVarFilter(int valFilter, FormatType format_type, boolean excludeFilterSet)
    {
    	mValFilter = valFilter;
    	mIsExcludeFilterSet = excludeFilterSet;
        mIsMultipleFilter = false;
        if(format_type == FormatType.TIME || format_type == FormatType.MTIME)
        {
        	mIsDateInTimeFormat = true;
        }
    }
    
    /**
     * Has an effect only when the filter was built with a TIME or MTIME format and the single-mode
     * mask reaches FILTER_DATE or FILTER_TIME.
     */
    public void allowDayToIncludeWithTime(boolean bAllow)
    {
    	mIsIncludeDayWithTime = bAllow;
    }
    
    /**
     * Consulted under the same conditions; it lets variables that are not date or time variables
     * through, but only for include filters.
     */
    public void allowOtherTypesToInclude(boolean bAllow)
    {
    	mIsIncludeOtherTypes = bAllow;
    }
    
    public boolean isDateInTimeFormat()
    {
    	return mIsDateInTimeFormat;
    }    
    
    public boolean isMultipleFilter()
    {
    	return mIsMultipleFilter;
    }

    
    @Override
    public boolean canIncludeVariable(ISpssVariable var)
    {
        boolean flag = false;
        // Multiple response sets
        if ((var instanceof SpssMRVariable) && ((mValFilter & SpssVarFilter.FILTER_MRVARS) == SpssVarFilter.FILTER_MRVARS))
		{
			// An MR set whose mask has FILTER_MRVARS counts as a match; a set without that bit
			// falls to the level checks below like any other variable.
			flag = !mIsExcludeFilterSet;
			}
		else
		{
            // The display level wins unless it is unknown, in which case the stored level is used;
            // the case labels below read 1 as nominal, 2 as ordinal, and 3 or 0 as scale.
            int displayLevel  = (var.getDisplayMeasurementLevel() == MeasurementLevel.unknown) ? var.getMeasurementLevel().value() : var.getDisplayMeasurementLevel().value(); 
            // Only zero versus nonzero matters below: zero counts as numeric, any other value as
            // string.
            short shFlag     = var.getType(); //0 means numeric
            FormatType formatType = var.getFormat().getFormatType();
            formatType.value();

            // The mode comes from the constructor flag, not from how many bits the mask actually
            // holds.
            if(mIsMultipleFilter) //has more than one filter types included like FILTER_ORDINAL_STRING, FILTER_STRING etc.
            {
                // Within the variable's level, a match is the whole-level bit, the level's string
                // bit or FILTER_STRING for a string variable, the level's integer bit or
                // FILTER_INTEGER for a numeric format, or the level's date or time bit for a date
                // or time format. FILTER_DATE and FILTER_TIME are not read in this branch.
                switch(displayLevel)
                {
                    case 2: //Ordinal
    			{
    				boolean tempFlag = false;
    				// tempFlag false records a match and true records no match.
    				if((mValFilter & SpssVarFilter.FILTER_ORDINAL) == SpssVarFilter.FILTER_ORDINAL)
    				{
    					tempFlag = false;
    				}
    				else
    				{
    					//If functionality has been set to string variables type, we should respect it for all other measure level
    					if(shFlag != 0 && ((mValFilter & SpssVarFilter.FILTER_ORDINAL_STRING) == SpssVarFilter.FILTER_ORDINAL_STRING))
    					{
    						tempFlag = false;
    					}
    					else if((shFlag != 0 && (mValFilter & SpssVarFilter.FILTER_STRING) == SpssVarFilter.FILTER_STRING))
    	    	        {
    						tempFlag = false;
    	    	        }
    					else if((shFlag == 0 && formatType.isNumericFormat() && (mValFilter & SpssVarFilter.FILTER_ORDINAL_INTEGER) == SpssVarFilter.FILTER_ORDINAL_INTEGER))
    					{
    						tempFlag = false;
    					}
    					else if (shFlag == 0  && formatType.isNumericFormat() && (mValFilter & SpssVarFilter.FILTER_INTEGER) == SpssVarFilter.FILTER_INTEGER)
    					{
    						tempFlag = false;
    					}		    				
    					else if((shFlag == 0 && formatType.isDateOrTimeFormat() && (mValFilter & SpssVarFilter.FILTER_ORDINAL_DATE) == SpssVarFilter.FILTER_ORDINAL_DATE))
    					{
    						tempFlag = false;
    					}	    			
    					else if((shFlag == 0 && formatType.isDateOrTimeFormat() && (mValFilter & SpssVarFilter.FILTER_ORDINAL_TIME) == SpssVarFilter.FILTER_ORDINAL_TIME))
    					{
    						tempFlag = false;
    					}  
    					else
    					{
    						//Initially set true and then exclude
    						tempFlag = true;
    					}	    	
    				}
    					
    				//Final result of this Case below
    				if(mIsExcludeFilterSet)
    				{
    					// Exclude filters return the no-match value as it is; include filters
    					// invert it. Example: mask FILTER_SCALE | FILTER_NOMINAL_STRING as an
    					// exclude filter rejects a nominal string variable, keeps a nominal
    					// numeric one, and rejects every scale variable.
    					flag = tempFlag;
    				}else
    				{
    					flag = !tempFlag;
    				}
    			}// End of Ordinal
    			break;
    	    	case 1: //Nominal
    			{
    				boolean tempFlag = false;
    				// The same test as the ordinal case, using the nominal bits.
    				if((mValFilter & SpssVarFilter.FILTER_NOMINAL) == SpssVarFilter.FILTER_NOMINAL)
    				{
    					tempFlag = false;
    				}
    				else
    				{
    					//If functionality has been set to string variables type, we should respect it for all other measure level
    					if(shFlag != 0 && ((mValFilter & SpssVarFilter.FILTER_NOMINAL_STRING) == SpssVarFilter.FILTER_NOMINAL_STRING))
    					{
    						tempFlag = false;
    					}
    					else if((shFlag != 0 && (mValFilter & SpssVarFilter.FILTER_STRING) == SpssVarFilter.FILTER_STRING))
    	    	        {
    						tempFlag = false;
    	    	        }
    					else if((shFlag == 0 && formatType.isNumericFormat() && (mValFilter & SpssVarFilter.FILTER_NOMINAL_INTEGER) == SpssVarFilter.FILTER_NOMINAL_INTEGER))
    					{
    						tempFlag = false;
    					}
    					else if (shFlag == 0  && formatType.isNumericFormat() && (mValFilter & SpssVarFilter.FILTER_INTEGER) == SpssVarFilter.FILTER_INTEGER)
    					{
    						tempFlag = false;
    					}	
    					else if((shFlag == 0 && formatType.isDateOrTimeFormat() && (mValFilter & SpssVarFilter.FILTER_NOMINAL_DATE) == SpssVarFilter.FILTER_NOMINAL_DATE))
    					{
    						tempFlag = false;
    					}    			
    					else if((shFlag == 0 && formatType.isDateOrTimeFormat() && (mValFilter & SpssVarFilter.FILTER_NOMINAL_TIME) == SpssVarFilter.FILTER_NOMINAL_TIME))
    					{
    						tempFlag = false;
    					} 
    					else
    					{
    						//Initially set true and then exclude
    						tempFlag = true;
    					}
    				}
    					
    				//Final result of this Case below
    				if(mIsExcludeFilterSet)
    				{
    					flag = tempFlag;
    				}else
    				{
    					flag = !tempFlag;
    				}
    			}// End of Nominal
    			break;
    	    	// A level value of 0 shares the scale rules, so FILTER_SCALE also matches it.
    	    	case 0: //Unknown, treated as scale
    	    	case 3: //Scale
    			{
    				boolean tempFlag = false;
    				if((mValFilter & SpssVarFilter.FILTER_SCALE) == SpssVarFilter.FILTER_SCALE)
    				{
    					tempFlag = false;
    				}
    				else
    				{
    					//If functionality has been set to string variables type, we should respect it for all other measure level
    					if(shFlag != 0 && ((mValFilter & SpssVarFilter.FILTER_SCALE_STRING) == SpssVarFilter.FILTER_SCALE_STRING))
    					{
    						tempFlag = false;
    					}
    					else if((shFlag != 0 && (mValFilter & SpssVarFilter.FILTER_STRING) == SpssVarFilter.FILTER_STRING))
    	    	        {
    						tempFlag = false;
    	    	        }
    					else if((shFlag == 0 && formatType.isNumericFormat() && (mValFilter & SpssVarFilter.FILTER_SCALE_INTEGER) == SpssVarFilter.FILTER_SCALE_INTEGER))
    					{
    						tempFlag = false;
    					}
    					else if (shFlag == 0  && formatType.isNumericFormat() && (mValFilter & SpssVarFilter.FILTER_INTEGER) == SpssVarFilter.FILTER_INTEGER)
    					{
    						tempFlag = false;
    					}		    				
    					else if((shFlag == 0 && formatType.isDateOrTimeFormat() && (mValFilter & SpssVarFilter.FILTER_SCALE_DATE) == SpssVarFilter.FILTER_SCALE_DATE))
    					{
    						tempFlag = false;
    					}	    			
    					else if((shFlag == 0 && formatType.isDateOrTimeFormat() && (mValFilter & SpssVarFilter.FILTER_SCALE_TIME) == SpssVarFilter.FILTER_SCALE_TIME))
    					{
    						tempFlag = false;
    					}  
    					else
    					{
    						//Initially set true and then exclude
    						tempFlag = true;
    					}	    	
    				}
    					
    				//Final result of this Case below
    				if(mIsExcludeFilterSet)
    				{
    					flag = tempFlag;
    				}else
    				{
    					flag = !tempFlag;
    				}
    			}// End of Scale    	    		
    			break;
    	    	// Any other level value counts as a match: an exclude filter rejects it and an
    	    	// include filter keeps it.
    	    	default:
    	        {
    	    		if(mIsExcludeFilterSet)
    				{
    					flag = false;
    				}else
    				{
    					flag = true;
    				}
    	        }
                    break; 
                }		
            }
            else //filter type has only one filter type
            {
            	// Only the first set bit in this order decides and later bits are ignored, so a
            	// mask of FILTER_NOMINAL | FILTER_STRING tests only the nominal level. Each branch
            	// computes true for a variable outside the category.
            	if( (mValFilter & SpssVarFilter.FILTER_ORDINAL) == SpssVarFilter.FILTER_ORDINAL)
		        {
			        flag = (displayLevel != 2);
		        }
                else if( (mValFilter & SpssVarFilter.FILTER_NOMINAL) == SpssVarFilter.FILTER_NOMINAL )
		        {
			        flag = (displayLevel != 1);
		        }
		        else if( (mValFilter & SpssVarFilter.FILTER_SCALE) == SpssVarFilter.FILTER_SCALE )
		        {
			        flag = (displayLevel != 3);
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_STRING) == SpssVarFilter.FILTER_STRING )
		        {
			        // shFlag zero means numeric, so a string variable gives false, the match
			        // value.
			        flag = (shFlag == 0);
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_INTEGER) == SpssVarFilter.FILTER_INTEGER )
		        {
			        // Matches any numeric variable with a numeric format, whatever its level.
			        flag = !(shFlag == 0 && formatType.isNumericFormat());
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_DATE) == SpssVarFilter.FILTER_DATE )
		        {
				    // Example with a TIME-format include filter: a TIME variable gives false,
				    // which the final flip turns to true. A date-format variable other than TIME
				    // or MTIME gives true, flipped to false. A string variable gives the negated
				    // include-other switch, flipped back to the switch itself, so it is kept only
				    // after allowOtherTypesToInclude(true). An exclude filter always rejects that
				    // string variable.
				    if(mIsDateInTimeFormat)
		        	{
				    	if(shFlag == 0 && formatType.isDateOrTimeFormat())
				    	{
				    		if(mIsIncludeDayWithTime)
				    			flag = (!(formatType == FormatType.TIME || formatType == FormatType.MTIME || formatType == FormatType.DTIME)) ;
				    		else
				    			flag = (!(formatType == FormatType.TIME || formatType == FormatType.MTIME)) ; 
				    	}
				    	else
				    	{				    		
					    	//Other (like string) types depend on the include-other and exclude settings
					    	flag = !mIsIncludeOtherTypes && !mIsExcludeFilterSet;
				    	}
		        	}
				    else
				    {
				    	// Without the time-format switch, any numeric date or time variable is the
				    	// match.
				    	flag = !( shFlag == 0 && formatType.isDateOrTimeFormat() ); 
				    }
		        	
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_TIME) == SpssVarFilter.FILTER_TIME )
		        {
		        	// Applies the same rules as FILTER_DATE, so in single mode the two bits behave
		        	// identically.
		        	if(mIsDateInTimeFormat)
		        	{
				    	if(shFlag == 0 && formatType.isDateOrTimeFormat())
				    	{
				    		if(mIsIncludeDayWithTime)
				    			flag = (!(formatType == FormatType.TIME || formatType == FormatType.MTIME || formatType == FormatType.DTIME)) ;
				    		else
				    			flag = (!(formatType == FormatType.TIME || formatType == FormatType.MTIME)) ; 
				    	}
				    	else
				    	{
				    		//Other (like string) types depend on the include-other and exclude settings
				    		flag = !mIsIncludeOtherTypes && !mIsExcludeFilterSet;
				    	}
		        	}
				    else
				    {
				    	flag = !( shFlag == 0 && formatType.isDateOrTimeFormat() ); 
				    }		        	
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_ORDINAL_STRING) == SpssVarFilter.FILTER_ORDINAL_STRING )
		        {
			        // A match here needs the ordinal level and a string type; any other variable
			        // gives true.
			        flag = ((displayLevel != 2) || (shFlag == 0));
		        }
                else if ( (mValFilter & SpssVarFilter.FILTER_ORDINAL_INTEGER) == SpssVarFilter.FILTER_ORDINAL_INTEGER )
                {
                    // A match needs the ordinal level, numeric storage and a numeric format. The
                    // ORDINAL_DATE and ORDINAL_TIME branches below apply the same test with a date
                    // or time format, so they match the same variables.
                    flag = !( displayLevel == 2  && (shFlag == 0) && formatType.isNumericFormat() );
                }
                else if ( (mValFilter & SpssVarFilter.FILTER_ORDINAL_DATE) == SpssVarFilter.FILTER_ORDINAL_DATE )
                {
                    flag = !( displayLevel == 2 && (shFlag == 0) && formatType.isDateOrTimeFormat() );
                }
                else if ( (mValFilter & SpssVarFilter.FILTER_ORDINAL_TIME) == SpssVarFilter.FILTER_ORDINAL_TIME )
                {
                    flag = !( displayLevel == 2 && (shFlag == 0) && formatType.isDateOrTimeFormat() );
                }
                else if ( (mValFilter & SpssVarFilter.FILTER_NOMINAL_STRING) == SpssVarFilter.FILTER_NOMINAL_STRING )
                {
			        flag = ((displayLevel != 1) || (shFlag == 0));
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_NOMINAL_INTEGER) == SpssVarFilter.FILTER_NOMINAL_INTEGER )
		        {
			        flag = !( displayLevel == 1 && (shFlag == 0) && formatType.isNumericFormat() );
		        }
                else if ( (mValFilter & SpssVarFilter.FILTER_NOMINAL_DATE) == SpssVarFilter.FILTER_NOMINAL_DATE )
                {
                    flag = !( displayLevel == 1 && (shFlag == 0) && formatType.isDateOrTimeFormat() );
                }
		        else if ( (mValFilter & SpssVarFilter.FILTER_NOMINAL_TIME) == SpssVarFilter.FILTER_NOMINAL_TIME )
		        {
			        flag = !( displayLevel == 1 && (shFlag == 0) && formatType.isDateOrTimeFormat() );
		        }
                else if ( (mValFilter & SpssVarFilter.FILTER_SCALE_STRING) == SpssVarFilter.FILTER_SCALE_STRING )
                {
			        flag = ( (displayLevel != 3 ) || (shFlag == 0));
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_SCALE_INTEGER) == SpssVarFilter.FILTER_SCALE_INTEGER )
		        {
			        flag = !( displayLevel == 3  && (shFlag == 0) && formatType.isNumericFormat() );
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_SCALE_DATE) == SpssVarFilter.FILTER_SCALE_DATE )
		        {
			        flag = !( displayLevel == 3  && (shFlag == 0) && formatType.isDateOrTimeFormat() );
		        }
		        else if ( (mValFilter & SpssVarFilter.FILTER_SCALE_TIME) == SpssVarFilter.FILTER_SCALE_TIME )
		        {
			        flag = !( displayLevel == 3  && (shFlag == 0) && formatType.isDateOrTimeFormat() );
		        }
		        else
		        {
			        // A mask with none of the checked bits, such as FILTER_MRVARS alone for a
			        // non-MR variable, lands here; an exclude filter then rejects the variable and
			        // an include filter keeps it.
			        flag = false;
		        }
            
            // Finally,
        	if(!mIsExcludeFilterSet)
			{
				// Turns the no-match value into an include result for include filters; the
				// multiple-mode branch does this inside each case instead.
				flag = !flag;
			}
            
            }		    
		}
		// MR-set matches skip both branches and return the value set at the top.
		return flag;
    }
    
    public boolean isExcludeFilterSet()
    {
    	return mIsExcludeFilterSet;
    }
    
    public int getValFilter()
    {
        return mValFilter;
    }
}
