package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.awt.Image;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Data that is required to show an Image containing Histograms.
 */
public class HistogramData
{
    /**
     * The system-missing value is stored as -Double.MAX_VALUE, and keys equal to it are left out
     * of the frequency totals.
     */
    private static final double SPSS_SYSTEM_MISSING = -Double.MAX_VALUE; // SYSMIS is just min value for double.

    private Map<String, Image>     mMapImages = new HashMap<String, Image>();
    private Map<String, String>    mMapMinimums = new HashMap<String, String>();
    private Map<String, String>    mMapMaximums = new HashMap<String, String>();
    
    private List<HistoBin>      mHistoBinList = new ArrayList<HistoBin>();
    /**
     * A TreeMap keeps the keys sorted, so lastKey() is the maximum and computeHistoData walks the
     * values in order.
     */
    private Map<Double, Double>    mFreqData = new TreeMap<Double, Double>();
    private Map<String, ObsVecMap> mCoreFreq = new HashMap<String, ObsVecMap>();

    private String mStrMin;
    private String mStrMax;
    private int mNumBins;
    private int mNumFreqs;
    private double mStartPos;
    private OBS mMinOBS;
    private HistoRenderer mHistoRenderer = new HistoRenderer();

    private static final int MIN_BIN = 3;
    private static final int MAX_BIN = 40;
    static final int IMAGE_HEIGHT = 33;
    static final int IMAGE_WIDTH = 70;
    private static final double DEFAULT_OFFSET = 0.0;

    /**
     * Initializes a new dataset.  Any existing histogram data is discarded.
     */
    public void initialize()
    {
        mFreqData.clear();
        mMapMinimums.clear();
        mMapMaximums.clear();
        mMapImages.clear();
    }// end initialize

    /**
     * Determines whether a scan is required
     * <p>
     * @param var the <code>ISpssVariable</code> on which to determine whether a scan is required
     * @return true if the histogram data for the variable has not yet been scanned,
     * false if the histogram for the variable has already been scanned.
     */
    public boolean needScan( ISpssVariable var )
    {
        // A variable counts as scanned once it has a minimum entry; addVariableData always stores
        // one, even when the variable has no data.
        return !mMapMinimums.containsKey( var.getName() );
    }// end needScan

    /**
     * Gets the histogram image for the specified variable.
     * <p>
     * @param var the <code>ISpssVariable</code> for the histogram
     * @return the associated Image
     */
    public Image getHistogramImage( ISpssVariable var )
    {
        return mMapImages.get( var.getName() );
    }// end getHistogramImage

    /**
     * Gets the minimum value for a variable's histogram.
     * <p>
     * @param var the <code>ISpssVariable</code> for the histogram
     * @return The string representing the minimum value of the histogram
     */
    public String getMinimum( ISpssVariable var )
    {
        return mMapMinimums.get( var.getName() );
    }//end getMinimum

    /**
     * Gets the maximum value for a variable's histogram.
     * <p>
     * @param var the <code>ISpssVariable</code> for the histogram
     * @return The string representing the maximum value of the histogram
     */
    public String getMaximum( ISpssVariable var )
    { return mMapMaximums.get( var.getName() ); }

    /**
     * Prepares the histogram data.
     * This method is called only once as it loops through all of the data.
     * <p>
     * @param varList the List of variables for histogram scanning
     * @param coreFrequencies the CoreFrequencies object containing the data
     */
    public void prepareHistoData( List<ISpssVariable> varList, CoreFrequencies coreFrequencies)
    {
        // Build the list
        int varCount = varList.size();
        for( int iVar = 0; iVar < varCount; iVar++ )
        {
            // The frequency maps are matched to variables by position, so varList must be in the
            // same order as coreFrequencies.
            ObsVecMap obsVecMap  = coreFrequencies.getVariableMap( iVar );
            ISpssVariable var = varList.get( iVar );
            mCoreFreq.put( var.getName(), obsVecMap );
        } // end loop through the variables

        for ( ISpssVariable var : varList )
        {   // Load each variable into a histogram
            addVariableData(var);
        }
    }// end prepareHistoData


    /**
     * Adds data for this variable to the histogram.
     * <p>
     * @param var the single <code>ISpssVariable</code> to add to the histogram
     */
    public void addVariableData(ISpssVariable var)
    {
        long lTotalFrequencies =  loadFrequencyData( var );
        if ( mFreqData.size() > 0)
        {
            double min = mMinOBS.getNum();
            // Here a type greater than zero is treated as a string variable; its stored min and
            // max are the trimmed strings, not formatted numbers.
            if (var.getType() > 0 )
            { mMapMinimums.put( var.getName(), mStrMin ); }
            else
            {   // Numeric format
                mMapMinimums.put(var.getName(), CellValueFormatter.obsToString(mMinOBS, var.getFormat() ) );
            }

            // The cast depends on mFreqData having been created as a TreeMap.
            double max = ( (TreeMap<Double, Double>) mFreqData ).lastKey();
            if ( var.getType() > 0 )
            { mMapMaximums.put( var.getName(), mStrMax ); }
            else
            {
                OBS maxOBS= new OBS(max);
                mMapMaximums.put(var.getName(), CellValueFormatter.obsToString(maxOBS, var.getFormat() ) );
            }

            if ( min == max )
            {
                mNumBins = 1;
            }
            else
            {
                // The bin count is 3 + log10(N) * log2(N). For N = 100 that is 3 + 2 * 6.64 = 16
                // bins, which is then clamped to the range 3 to 40.
                mNumBins = (int)( 3 + ( Math.log10( lTotalFrequencies ) * ( Math.log(lTotalFrequencies) / Math.log(2.0) )) );
                if ( mNumBins < MIN_BIN )
                {
                    mNumBins = MIN_BIN;
                }
                else if ( mNumBins >  MAX_BIN )
                {
                    mNumBins = MAX_BIN;
                }

                // There are never more bins than distinct values with a positive count, so a
                // variable with two distinct values gets two bins, not three.
                if ( mNumBins > mNumFreqs )
                {   // Just one bin for each unique item
                    mNumBins = mNumFreqs;
                }
            }// end else histogram has range

            computeHistoData( min, max );
            mMapImages.put(var.getName(), drawHistogram() );
        }
        else
        {
            mNumBins = 1;
            // With no usable data, one zero-count placeholder is added over an arbitrary range of
            // 1 to 2, so the variable still gets an image.
            mFreqData.put(0.0, 0.0);
            if ( var.getType() > 0 )
            {
                mMapMinimums.put( var.getName(), "" );
                mMapMaximums.put( var.getName(), "" );
            }
            else
            {
                mMapMinimums.put( var.getName(), "." );
                mMapMaximums.put( var.getName(), "." );
            }
            computeHistoData(1, 2 );
            mMapImages.put(var.getName(), drawHistogram() );
        }
    }// end addVariableData

    // Creates the Histogram Image
    private Image drawHistogram()
    {
        mHistoRenderer.setRect( 0, 0, IMAGE_WIDTH, IMAGE_HEIGHT );
        mHistoRenderer.setHistogram( mStartPos, mHistoBinList );
        return mHistoRenderer.createBufferedImage();
    }//end drawHistogram

    // Loads the frequency data from the Core
    private long loadFrequencyData( ISpssVariable var )
    {
        int nMissFreq = 0;
        long nTotalFreq = 0;

        mFreqData.clear();

        ObsVecMap obsVecMap = mCoreFreq.get( var.getName() );
        if ( obsVecMap != null )
        {
            Set setData = obsVecMap.getObsMap().entrySet();
            int nTotalCount = setData.size();
            int nIndex = 0;
            mNumFreqs = 0;
            for ( Object entryData : setData )
            {
                Map.Entry entry = (Map.Entry)entryData;
                OBS key = (OBS) entry.getKey();
                double dFreq = (Double) entry.getValue();

                if ( !var.isMissing( key ) && !key.equals( new OBS( SPSS_SYSTEM_MISSING ) ) )
                {   // Non-missing Core Datum
                    nTotalFreq += dFreq;
                    if ( dFreq > 0 ) { mNumFreqs++; }

                    if ( mFreqData.size() == 0 )
                    {   // First item is the minimum
                        mMinOBS = key;
                        if ( var.getType() > 0 )
                        {
                            mStrMin = key.getString().trim();
                            // For string variables each value is replaced by its 1-based position
                            // in the map, so the minimum becomes position nIndex + 1 instead of a
                            // numeric value.
                            mMinOBS.setNum( nIndex + 1 );
                        }
                    }// end if at first entry
                    if ( var.getType() > 0 )
                    {   // General category value conversion
                        if ( nIndex == nTotalCount - 1 )
                        {   // Last item is the maximum
                            if ( key.isString() )
                            {
                                mStrMax = key.getString().trim();
                            }
                            else
                            {
                                mStrMax = ""; // String field is holding none-string value; skip it
                            }
                        }
                        // Missing entries still advance nIndex, so string positions can skip
                        // numbers; the last-item check only fires if the final entry is not
                        // missing.
                        key.setNum( nIndex + 1 );
                    }// end if variable type is general
                    // Add finished with key value
                    mFreqData.put( key.getNum(), dFreq );
                }
                else
                {   // Missing Core Datum
                    nMissFreq += (int) dFreq;
                }

                nIndex++;
            }// end loop through map entries
        }// end if frequency exists

        return nTotalFreq;
    }// end loadFrequencyData

    // Compute the parameters for a histogram given the data, start position, end position, number of bins
    private void computeHistoData(double start, double end )
    {
        double dWidth;
        double i, j;

        if ( mNumBins > 1 )
        {   // start and end are at bin centers
            // With n bins the width is (end - start) / (n - 1), so start and end fall at bin
            // centres; for start 0, end 10 and 3 bins the width is 5.
            dWidth = ( end - start ) / (double)( mNumBins - 1);
        }
        else
        {   // Single bin
            dWidth = end - start;
        }

        // This assignment stores zero again, so a zero width stays zero and every boundary equals
        // start, which the dLow == dHigh test relies on.
        if ( 0.0 == dWidth )
        { dWidth = DEFAULT_OFFSET; }
        mStartPos = start - dWidth;

        double[] sTemp = new double[mNumBins + 1];
        double[] sFreq = new double[mNumBins + 1];
        // initialize the bins
        for ( i = 0; i <= mNumBins; i++ )
        {   // ranges' boundaries
            // The boundaries begin one width below start. With start 0 and width 5 they are 0, 5,
            // 10 and 15, so bins are [0,5), [5,10) and [10,15).
            sTemp[(int)i] = mStartPos + dWidth * ( i + 1 );
            sFreq[(int)i] = 0.0;
        }

        for ( Double key : mFreqData.keySet() )
        {
            double dData = key;
            double dFreq = mFreqData.get( dData );
            for ( j = 0; j < mNumBins; j++ )
            {   // check each bin
                double dLow = sTemp[(int)j];
                double dHigh = sTemp[(int)( j + 1 )];
                // allow for special case of single bin with single data value
                if ( dLow == dHigh  ||  ( dData >= dLow && dData < dHigh) )
                {   // inside the current j-th bin's range of values
                    // A match in bin j is stored at index j + 1, the same index as the bin's upper
                    // boundary, so sFreq[0] is never used.
                    sFreq[(int)( j + 1)] += dFreq;
                } // end if inside j-th bin
            } // end loop through the bins
        }// end loop through the data

        mHistoBinList.clear();
        for (i = 1; i <= mNumBins; i++)
        {
            HistoBin histoBin = new HistoBin( sTemp[(int)i], sFreq[(int)i] );
            mHistoBinList.add( histoBin );
        }
        // mStartPos is reset to start after the bins are built, so the renderer's range begins at
        // start.
        mStartPos = start;
    }// end computeHistoData
}// end class HistogramData
