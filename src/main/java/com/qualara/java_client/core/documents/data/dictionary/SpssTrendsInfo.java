package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

/**
 * Represents the date information for a time series.
 *
 */
 
public class SpssTrendsInfo implements ITrendsInfo
{
	
	/**
	 * Maximum number of substantive date vars:
	 * CYCLE YEAR QUARTER MONTH WEEK DAY HOUR MINUTE SECOND OBS DATE
	 */	
	public final int mMaxDateVars = 11;


	/**
	 * Upper limit on newly constructed variables; it starts at 60.
	 */
	public int getMaxNewVars()
	{
		return mMaxNewVars;
	}

	public void setMaxNewVars(int maxNewVars)
	{
		this.mMaxNewVars = maxNewVars;
	}

	/**
	 * 	Serialize this object
	 * 
	 * @param stream
	 * @return boolean
	 */
	public boolean serialize(IDataStream stream)
	{
		try
		{
			if( stream.isStoring() )
			{
				OutputDataStream dataStream = (OutputDataStream)stream;
		
				// The write order below must match the read order in the else branch field for
				// field, or a stored object reads back shifted.
				dataStream.process( mDateVarCount );
				dataStream.process( mStartMajor );
				dataStream.process( mIncrMinor );
				dataStream.process( mqPeriodSet );
				dataStream.process( mPeriod );
				dataStream.process( mqUseLoSet );
				dataStream.process( mqUseLoDate );
				dataStream.process( mUseLoCase );
				dataStream.process( mqUseHiSet );
				dataStream.process( mqUseHiDate );
				dataStream.process( mUseHiCase );
				dataStream.process( mqPredLoSet );
				dataStream.process( mqPredLoDate );
				dataStream.process( mPredLoCase );
				dataStream.process( mqPredHiSet );
				dataStream.process( mqPredHiDate );
				dataStream.process( mPredHiCase );
		
				// mVInfos holds mDateVarCount + 1 entries, the last being the trailing DATE
				// variable, hence <= in the loop. With a count of 0, no entries are written at
				// all.
				if( mDateVarCount > 0 )
				{
					for( int index = 0; index <= mDateVarCount; index++ )
					{
						VInfo vinfo = mVInfos.get( index );
						vinfo.serialize( stream );
					}		
				}
			}
			else
			{
				InputDataStream dataStream = (InputDataStream)stream;
				
				// The date-var count is read first because it decides how many VInfo records
				// follow the header.
				mDateVarCount = dataStream.retrieveInt();
				mStartMajor = dataStream.retrieveInt();
				mIncrMinor = dataStream.retrieveInt();
				mqPeriodSet = dataStream.retrieveBoolean();
				mPeriod = dataStream.retrieveInt();
				mqUseLoSet = dataStream.retrieveBoolean();
				mqUseLoDate = dataStream.retrieveBoolean();
				mUseLoCase = dataStream.retrieveInt();
				mqUseHiSet = dataStream.retrieveBoolean();
				mqUseHiDate = dataStream.retrieveBoolean();
				mUseHiCase = dataStream.retrieveInt();
				mqPredLoSet = dataStream.retrieveBoolean();
				mqPredLoDate = dataStream.retrieveBoolean();
				mPredLoCase = dataStream.retrieveInt();
				mqPredHiSet = dataStream.retrieveBoolean();
				mqPredHiDate = dataStream.retrieveBoolean();
				mPredHiCase = dataStream.retrieveInt();
				
				mVInfos.clear();
				if( mDateVarCount > 0 )
				{
					for( int index = 0; index <= mDateVarCount; index++ )
					{
						VInfo vinfo = new VInfo();
						// An entry that fails to read is dropped rather than stored, so mVInfos
						// can end up shorter than mDateVarCount + 1.
						if( vinfo.serialize( stream ) )
						{
							mVInfos.add( vinfo );
						}
					}		
				}				
			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	/**
	 * SpssTrendsInfo default constructor
	 */
	public SpssTrendsInfo()
	{
		reset( false );
	}

	/**
	 * SpssTrendsInfo copy constructor.
	 * This does a "shallow" copy of the non-basic types
	 */
	public SpssTrendsInfo(SpssTrendsInfo ti)
	{
		mMaxNewVars = ti.mMaxNewVars;
		mDateVarCount = ti.mDateVarCount;
		// Each VInfo is copied, so editing an entry in one object leaves the other alone.
		for( VInfo src : ti.mVInfos )
		{
			VInfo vinfo = new VInfo();
			vinfo.mUseLo = src.mUseLo;
			vinfo.mUseHi = src.mUseHi;
			vinfo.mPredLo = src.mPredLo;
			vinfo.mPredHi = src.mPredHi;
			vinfo.mLuid = src.mLuid;
			vinfo.mIndex = src.mIndex;
			vinfo.mType = src.mType;
			vinfo.mPeriod = src.mPeriod;
			mVInfos.add( vinfo );
		}
		mStartMajor = ti.mStartMajor;
		mIncrMinor = ti.mIncrMinor;
		mqPeriodSet = ti.mqPeriodSet;
		mPeriod = ti.mPeriod;
		mqUseLoSet = ti.mqUseLoSet;
		mqUseLoDate = ti.mqUseLoDate;
		mUseLoCase = ti.mUseLoCase;
		mqUseHiSet = ti.mqUseHiSet;
		mqUseHiDate = ti.mqUseHiDate;
		mUseHiCase = ti.mUseHiCase;
		mqPredLoSet = ti.mqPredLoSet;
		mqPredLoDate = ti.mqPredLoDate;
		mPredLoCase = ti.mPredLoCase;
		mqPredHiSet = ti.mqPredHiSet;
		mqPredHiDate = ti.mqPredHiDate;
		mPredHiCase = ti.mPredHiCase;
		mSpssDataSrc = ti.mSpssDataSrc;
		mSysMis = ti.mSysMis;
	}

	/**
	 * Reset all data.  If qKeepValidSettings is true,
	 * then where possible, keep what the user's claimed are "valid".
	 * 
	 * @param qKeepValidSettings
	 */
	public void reset( boolean qKeepValidSettings )
	{
		// The count and entries are always cleared. Only the period and range settings can survive
		// when qKeepValidSettings is true.
		mDateVarCount = 0;
		mVInfos.clear();
		mStartMajor = 1;
		mIncrMinor = 1;

		if( !qKeepValidSettings )
		{
			mPeriod = 1;
			mqUseLoDate = false;
			mqUseLoSet = false;
			mUseLoCase = 0;
			mqUseHiDate = false;
			mqUseHiSet = false;
			mUseHiCase = 0;
			mqPredLoDate = false;
			mqPredLoSet = false;
			mPredLoCase = 0;
			mqPredHiDate = false;
			mqPredHiSet = false;
			mPredHiCase = 0;
		}
		else
		{
			// remove settings ONLY if they can't be correct with the changes we made
			if( !mqPeriodSet )
			{
				mPeriod = 1;
			}
			// A range set by date is cleared because its per-variable date values were stored in
			// the entries just dropped. A range set by case number is kept.
			if( !mqUseLoSet || mqUseLoDate )
			{
				mqUseLoDate = false;
				mqUseLoSet = false;
				mUseLoCase = 0;
			}
			if( !mqUseHiSet || mqUseHiDate )
			{
				mqUseHiDate = false;
				mqUseHiSet = false;
				mUseHiCase = 0;
			}
			if( !mqPredLoSet || mqPredLoDate )
			{
				mqPredLoDate = false;
				mqPredLoSet = false;
				mPredLoCase = 0;
			}
			if( !mqPredHiSet || mqPredHiDate )
			{
				mqPredHiDate = false;
				mqPredHiSet = false;
				mPredHiCase = 0;
			}
		}
	}
	
	/* ------------------------------------------------------------------------ */
	/* setVarEmpty	- Set a vinfo entry to nothing																		*/
	/* ------------------------------------------------------------------------ */
	private void setVarEmpty( VInfo vinfo )
	{
		// An entry is empty when its type is e_NONE, its index is -1 and its range values are
		// mSysMis. It gets a fresh id so it matches no variable.
		if( vinfo != null )
		{
			vinfo.mUseLo = mSysMis;
			vinfo.mUseHi = mSysMis;
			vinfo.mPredLo = mSysMis;
			vinfo.mPredHi = mSysMis;
			vinfo.mLuid = new LocallyUniqueId();
			vinfo.mIndex = -1;
			vinfo.mType = DateVarTypes.e_NONE;
			vinfo.mPeriod = 1;
		}
	}
	
	/**
	 * Make mVInfos match mDateVarCount: one empty entry per date var,
	 * plus one for the trailing date var.
	 */
	void buildDateVarVector()
	{
		mVInfos.clear();

		// Builds mDateVarCount + 1 entries; for example, a count of 2 gives 3 entries, with index
		// 2 used for the DATE variable.
		for( int i = 0; i <= mDateVarCount; i++ )
		{
			VInfo vinfo = new VInfo(); // make a new one
			setVarEmpty( vinfo );
			mVInfos.add( vinfo );
		}
	}
	
	/**
	 * Validate the settings.
	 * Variables are matched by ID, not by index.
	 */
	public boolean validate()
	{
		boolean result = true;
		boolean qDoEmpty = false;

		// With no date vars or no data source, validation is skipped and true is returned.
		if( mDateVarCount > 0 && mSpssDataSrc != null )
		{		
			for( int i = 0; i <= mDateVarCount && !qDoEmpty; i++ )
			{
				VInfo vinfo = mVInfos.get( i );

				if( vinfo.mType != DateVarTypes.e_NONE )
				{
					// determine if we have a var that matches vinfo's
					int iVar = vinfo.mIndex;
					// The stored index is trusted only if it is in range and the variable there
					// still has the saved id. Otherwise the variable is searched for by id.
					boolean qDoNew = iVar >= mSpssDataSrc.columnCount();
								 
					if( !qDoNew )
					{
						qDoNew = !vinfo.mLuid.equals( mSpssDataSrc.getVariable( iVar ).getId() );
					}
					
					if( qDoNew )
					{
						iVar = mSpssDataSrc.findVarIndex( vinfo.mLuid );
						if( iVar == -1 )
						{
							// A missing final DATE entry only empties that entry. A missing
							// earlier entry empties everything, because date vars must be
							// contiguous.
							if( i == mDateVarCount ) 
							{
								setVarEmpty( vinfo ); // no date info			
								result = false;
							}
							else
							{
								// date vars must be contiguous
								qDoEmpty = true;				
							}					
						}
						else // found it
						{
							vinfo.mIndex = iVar;
						}
					}

					if( iVar != -1 )
					{
						// check the var is the right type and name
						ISpssVariable var = mSpssDataSrc.getVariable( iVar );
						
						// The name must equal the expected uppercase name for the type, for
						// example YEAR_ for e_YRKEY. The DATE variable must be a string and all
						// others numeric, type 0.
						qDoEmpty = !var.getName().toUpperCase().equals( mPszDateVarNames[ vinfo.mType.value() ] );
						if( !qDoEmpty )
						{
							if( vinfo.mType.equals( DateVarTypes.e_DATKEY ) )
							{
								qDoEmpty = var.getType() == 0; // DS_NUMERIC
							}
							else
							{
								qDoEmpty = var.getType() != 0; // DS_NUMERIC
							}
						}					
					}									
				}
			}

			if( qDoEmpty )
			{				
				result = false;
				// On any mismatch, all date vars are dropped but valid range settings are kept,
				// and false is returned.
				reset( true );
			}			
		}
			
		return result;
	}

	@Override
	public void setDataSource(ISpssDataSrc newVal) 
	{
		this.mSpssDataSrc = newVal;
	}
	
	/**
	 * Set how many vars in the new series command
	 * 
	 * @param newVal
	 */
	public void setNDateVars( int newVal ) 
	{
		// The count must stay below 11 so the entries plus the trailing DATE one fit the 11 kinds.
		// This is checked only when assertions are enabled.
		assert newVal < mMaxDateVars;		
		reset( true );
		mDateVarCount = newVal;
		buildDateVarVector();
	}

	/**
	 * @return int
	 */
	public int getNDateVars()
	{
		return mDateVarCount;
	}

	/**
	 * Set which var to map to the new series cmd
	 * @param idx
	 * @param dataSourceIdx
	 * @param type
	 * @param period
	 */
	public void setDateVar( int idx, int dataSourceIdx, DateVarTypes type, int period )
	{	
		assert (idx >= 0 && mVInfos != null);
		// Only the trailing entry at mDateVarCount may hold e_DATKEY or e_NONE. Earlier entries
		// take any type.
		assert (idx < mDateVarCount) || idx == mDateVarCount && (type == DateVarTypes.e_DATKEY || type == DateVarTypes.e_NONE);

		VInfo vinfo = mVInfos.get( idx );

		if( type == DateVarTypes.e_NONE ) // special qualifier
		{
			// Setting e_NONE changes only the type and leaves the old index and id in place.
			vinfo.mType = type; // empty type			
		}
		else
		{
			vinfo.mIndex = dataSourceIdx;
			// Without a data source, the entry gets a fresh id that matches no variable, so a
			// later validate falls back to the index.
			vinfo.mLuid = mSpssDataSrc != null ? mSpssDataSrc.getVariable(dataSourceIdx).getId() : new LocallyUniqueId();
			vinfo.mType = type;
			vinfo.mPeriod = period;		
		}
	}

	/**
	 * Get the data source index of the var at dateVarIdx
	 * 
	 * @param idx
	 * @return int
	 */
	public int getDateVarDSIndex( int idx )
	{		
		assert (idx >= 0 && idx <= mDateVarCount && mVInfos != null);
		VInfo vinfo = mVInfos.get(idx);
		return vinfo.mIndex;
	}

	/**
	 * Get the type of the var at dateVarIdx
	 * 
	 * @param idx
	 * @return DateVarTypes
	 */
	public DateVarTypes getDateVarType( int idx )
	{		
		assert (idx >= 0 && idx <= mDateVarCount && mVInfos != null);
		VInfo vinfo = mVInfos.get( idx );
		return vinfo.mType;
	}
	
	/**
	 * Get the type of the var at dateVarIdx as a string
	 * 
	 * @param idx
	 * @return String
	 */
	public String getDateVarString( int idx )
	{		
		assert (idx >= 0 && idx <= mDateVarCount && mVInfos != null);
		VInfo vinfo = mVInfos.get( idx );
		String result = "";
		
        switch( vinfo.mType ) 
        {
            case e_NONE:    result = "NONE"; break;
            case e_CYCKEY:  result = "CYCLE"; break;
            case e_YRKEY:   result = "YEAR"; break;
            case e_QTRKEY:  result = "QUARTER"; break;
            case e_MONKEY:  result = "MONTH"; break;
            case e_WKKEY:   result = "WEEK"; break;
            case e_DAYKEY:  result = "DAY"; break;
            case e_HRKEY:   result = "HOUR"; break;
            case e_MINKEY:  result = "MINUTE"; break;
            case e_SECKEY:  result = "SECOND"; break;
            case e_OBSKEY:  result = "OBSERVATION"; break;
            case e_DATKEY:  result = "DATE"; break;
            default:        result = "NONE"; break;
        }
        
     	return result;
    }

	/**
	 * Get the periodicity of the var at dateVarIdx
	 * 
	 * @param idx
	 * @return int
	 */
	public int getDateVarPeriodicity( int idx )
	{		
		assert (idx >= 0 && idx <= mDateVarCount && mVInfos != null);
		VInfo vinfo = mVInfos.get(idx);
		return vinfo.mPeriod;
	}

	/**
	 * Set the first var date and increment
	 * @param majorVarStart
	 * @param minorIncr
	 */
	public void setStart( int majorVarStart, int minorIncr )
	{		
		mStartMajor = majorVarStart;
		mIncrMinor = minorIncr;
	}

	/**
	 * @return int
	 */
	public int getMajorVarStart()
	{
		return mStartMajor;
	}
	
	/**
	 * @return int
	 */
	public int getMinorIncr()
	{
		return mIncrMinor;
	}
	
	/**
	 * Level for the highest var
	 * @param periodSet
	 * @param period
	 */
	public void setPeriod( boolean periodSet, int period )
	{		
		mqPeriodSet = periodSet;
		mPeriod = period;
	}
	/**
	 * @return boolean
	 */
	public boolean getPeriodSet()
	{
		return mqPeriodSet;
	}
	
	/**
	 * @return int
	 */
	public int getPeriod()
	{
		return mPeriod;
	}

	/**
	 * The set used to estimate the model.
	 * @param useLoSet
	 * @param useLoIsDate
	 * @param loDateOrCase
	 * @param useHiSet
	 * @param useHiIsDate
	 * @param hiDateOrCase
	 */
	public void setUse( boolean useLoSet, boolean useLoIsDate, long loDateOrCase, boolean useHiSet, boolean useHiIsDate, long hiDateOrCase )
	{		
		mqUseLoSet = useLoSet;
		mqUseLoDate = useLoSet && useLoIsDate;
		// A case number is narrowed from long to int, so values beyond the int range wrap.
		// Date-based bounds store case 0.
		mUseLoCase = ( useLoSet && ! useLoIsDate ? ((int)loDateOrCase) : 0 );

		mqUseHiSet = useHiSet;
		mqUseHiDate = useHiSet && useHiIsDate;
		mUseHiCase = ( useHiSet && ! useHiIsDate ? ((int)hiDateOrCase)  : 0 );

		// Changing the range invalidates every per-variable date bound, so each is reset to
		// sysmis. The loop stops before the trailing DATE entry, whose bounds are never used.
		for( int i = 0; i < mDateVarCount; i++ )
		{
			mVInfos.get( i ).mUseLo = mSysMis;
			mVInfos.get( i ).mUseHi = mSysMis;
		}
	}

	public boolean getUseLo()
	{
		return mqUseLoSet;
	}
	
	public boolean getUseLoDate()
	{
		return mqUseLoDate;
	}
	
	public long getUseLoCase()
	{
		return mUseLoCase;
	}
	
	public boolean getUseHi()
	{
		return mqUseHiSet;
	}
	
	public boolean getUseHiDate()
	{
		return mqUseHiDate;
	}
	
	public long getUseHiCase()
	{
		return mUseHiCase;
	}
		
	/**
	 * Set Use vars per date variable
	 * 
	 * @param idx
	 * @param useVarLo
	 * @param useVarHi
	 */
	public void setUseVar( int idx, OBS useVarLo, OBS useVarHi )
	{		
		assert (idx >= 0 && idx < mDateVarCount);
		// A per-variable bound is stored only when that side is set by date; otherwise sysmis is
		// stored and the passed OBS is not read, so it may be null.
		mVInfos.get( idx ).mUseLo = (mqUseLoSet && mqUseLoDate ? useVarLo.getNum() : mSysMis );
		mVInfos.get( idx ).mUseHi = (mqUseHiSet && mqUseHiDate ? useVarHi.getNum() : mSysMis );
	}

	public OBS getUseVarLo( int idx )
	{		
		assert (idx >= 0 && idx < mDateVarCount);
		return new OBS( mVInfos.get( idx ).mUseLo );
	}

	public OBS getUseVarHi( int idx )
	{		
		assert (idx >= 0 && idx < mDateVarCount);
		return new OBS(mVInfos.get( idx ).mUseHi);
	}

	/**
	 * The series range to use for predictions.
	 * @param predLoSet
	 * @param predLoIsDate
	 * @param predLoDateOrCase
	 * @param predHiSet
	 * @param predHiIsDate
	 * @param predHiDateOrCase
	 */
	public void setPred( boolean predLoSet, boolean predLoIsDate, long predLoDateOrCase, boolean predHiSet, boolean predHiIsDate, long predHiDateOrCase )
	{		
		mqPredLoSet = predLoSet;
		mqPredLoDate = predLoSet && predLoIsDate;
		mPredLoCase = (predLoSet && ! predLoIsDate ? ((int)predLoDateOrCase) : 0);

		mqPredHiSet = predHiSet;
		mqPredHiDate = predHiSet && predHiIsDate;
		mPredHiCase = (predHiSet && ! predHiIsDate ? ((int)predHiDateOrCase) : 0);

		// As in setUse, the per-variable prediction bounds are reset and must be set again with
		// setPredVar.
		for( int i = 0; i < mDateVarCount; i++ )
		{
			mVInfos.get( i ).mPredLo = mSysMis;
			mVInfos.get( i ).mPredHi = mSysMis;
		}	
   }
	public boolean getPredLo()
	{
		return mqPredLoSet;
	}
	
	public boolean getPredLoDate()
	{
		return mqPredLoDate;
	}
	
	public long getPredLoCase()
	{
		return mPredLoCase;
	}
	
	public boolean getPredHi()
	{
		return mqPredHiSet;
	}
	
	public boolean getPredHiDate()
	{
		return mqPredHiDate;
	}
	
	public long getPredHiCase()
	{
		return mPredHiCase;
	}

	/**
	 * The prediction period per date variable
	 * 
	 * @param idx
	 * @param predLoVar
	 * @param predHiVar
	 */
	public void setPredVar( int idx, OBS predLoVar, OBS predHiVar )
	{		
		assert (idx >= 0 && idx < mDateVarCount);
		mVInfos.get( idx ).mPredLo = (mqPredLoSet && mqPredLoDate ? predLoVar.getNum() : mSysMis );
		mVInfos.get( idx ).mPredHi = (mqPredHiSet && mqPredHiDate ? predHiVar.getNum() : mSysMis );
	}
	
	public OBS getPredVarLo( int idx )
	{
		assert (idx >= 0 && idx < mDateVarCount);
		return new OBS(mVInfos.get( idx ).mPredLo);
	}
	
	public OBS getPredVarHi( int idx )
	{
		assert (idx >= 0 && idx < mDateVarCount);
		return new OBS(mVInfos.get( idx ).mPredHi);
	}

	/**
	 * Update the luids for the date variables
	 * 
	 * @param dataSrc
	 * @return boolean
	 */
	public boolean updateVarIds( ISpssDataSrc dataSrc )
	{
		boolean result = true;		

		if( dataSrc != null )
		{	
			if( mDateVarCount > 0 )
			{
				// Refreshes each entry's id from its current index. An entry with a type but no
				// index, or an index whose variable has no id, makes the result false.
				for( int i = 0; i <= mDateVarCount; i++ )
				{
					VInfo pvi = mVInfos.get( i );
					
					int index = pvi.mIndex;
					if( index < 0 )
					{
						if( pvi.mType != DateVarTypes.e_NONE )
						{
							result = false; // id missing
						}
					}
					else
					{
						pvi.mLuid = dataSrc.getVariable( index ).getId();
						if( pvi.mLuid == null )
						{
							result = false;
						}
					}				
				}
			}
		}
		
		return result;
	}

	/**
	 * @return double
	 */
	public double getSysMis()
	{
		return mSysMis;
	}

	/**
	 * @param sysMis
	 */
	public void setSysMis( double sysMis )
	{
        this.mSysMis = sysMis;
	}
	
	////////////////
	// Private Data
    ///////////////
	private ISpssDataSrc mSpssDataSrc = null;
	private int mMaxNewVars = 60; // Maximum number of newly constructed variables.
	private String[] mPszDateVarNames = {"", "CYCLE_", "YEAR_", "QUARTER_", "MONTH_", "WEEK_", "DAY_", "HOUR_", "MINUTE_", "SECOND_", "OBS_", "DATE_"};
	/**
	 * This is the lowest double, -Double.MAX_VALUE, used as system-missing unless setSysMis
	 * replaces it.
	 */
	private double mSysMis = -1.7976931348623157E308; // local copy of sysmis for this data source columns

	/** if not zero # of date vars */
	private int mDateVarCount = 0;
	
	/** vars/params/dates for all vars, dim mDateVarCount + 1 */
	private Vector<VInfo> mVInfos = new Vector<VInfo>();
	
	/** starting date var info */
	private int mStartMajor; 
	private int	mIncrMinor;
	
	/** highest level (e.g., years) */
	private boolean mqPeriodSet; 
	private int  mPeriod; 

	/** identification and prediction info */
	private boolean mqUseLoSet, mqUseLoDate, mqUseHiSet, mqUseHiDate;
	private int mUseLoCase, mUseHiCase;
	private boolean mqPredLoSet, mqPredLoDate, mqPredHiSet, mqPredHiDate;
	private int mPredLoCase, mPredHiCase;

	class VInfo 
	{ 
		double   mUseLo, mUseHi;
		double   mPredLo, mPredHi;
		LocallyUniqueId mLuid;
		/**
		 * A position in the data source. validate checks it against mLuid and replaces it when the
		 * ids differ.
		 */
		int      mIndex; // use this if luid is NULL
		DateVarTypes mType; 
		int     mPeriod;
		
		boolean serialize( IDataStream stream )
		{
			try
			{
				if( stream.isStoring() )
				{
					OutputDataStream dataStream = (OutputDataStream)stream;
			
					dataStream.process( mIndex );
					// The type goes out as its int value and is rebuilt with DateVarTypes.fromInt
					// on read. The mLuid id is not serialized, so a read entry has a null id until
					// updateVarIds sets it.
					dataStream.process( mType.value() );
					dataStream.process( mPeriod );
					dataStream.process( mUseLo );
					dataStream.process( mUseHi );
					dataStream.process( mPredLo );
					dataStream.process( mPredHi );
				}
				else
				{
					InputDataStream dataStream = (InputDataStream)stream;
					mIndex = dataStream.retrieveInt();
					mType = DateVarTypes.fromInt( dataStream.retrieveInt() );
					mPeriod = dataStream.retrieveInt();
					mUseLo = dataStream.retrieveDouble();
					mUseHi = dataStream.retrieveDouble();
					mPredLo = dataStream.retrieveDouble();
					mPredHi = dataStream.retrieveDouble();
				}
				

			}
			catch( Exception ex )
			{
				ex.printStackTrace();
				return false;
			}
			
			return true;
		}	
	};
}
