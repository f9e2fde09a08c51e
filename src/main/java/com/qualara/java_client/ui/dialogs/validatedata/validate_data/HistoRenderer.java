package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the actual rendering of the Histogram Image
 */
class HistoRenderer
{
    private Color mBarFillColor;
    private Color mBarLineColor;
    private List<HistoBinPos> mHistoBins = new ArrayList<HistoBinPos>();
    private Rectangle mAxisFrame;
    private double mRangeStart;
    private double mRangeEnd;

    // Constructor
    public HistoRenderer()
    {
        mBarFillColor = new Color( 255, 255, 128 );
        mBarLineColor = new Color( 128, 128, 128 );
        mAxisFrame = new Rectangle( 0, 0, 0, 0 );
        mHistoBins = new ArrayList<HistoBinPos>();
        mRangeStart = 0.0;
        mRangeEnd   = 0.0;
    }

    /**
     * Sets the Rectangle area that the Histogram should be drawn within.
     * <p>
     * @param x     The starting x-coordinate in pixels
     * @param y     The starting y-coordinate in pixels
     * @param width The drawing width in pixels
     * @param height The drawing height in pixels
     */
    public void  setRect(int x, int y, int width, int height )
    {
        mAxisFrame.setBounds( x, y, width, height );
    }// end setRect

    /**
     * Validates the bins in the Histogram and recalculates the Histogram positions
     * <p>
     * @param rangeStart    The start of the range within which the Histogram bins reside
     * @param bins          The Histogram data
     */
    public void setHistogram( double rangeStart, List<HistoBin> bins )
    {
        // An empty list clears the bars but keeps the previous range, and a single bin is accepted
        // without any boundary or count check.
        int histCount = bins.size();
        double binStart = rangeStart;
        if ( bins.size() > 1 )
        {
            for ( HistoBin bin : bins )
            {
                // Any failed check returns before anything is cleared, so the last valid histogram
                // stays in place and is drawn again.
                if ( binStart >= bin.getBinBoundary() )
                { return; } // Boundaries must be strictly increasing
                if ( bin.getBinCount() < 0 )
                { return; } // Counts cannot be negative
                binStart = bin.getBinBoundary();
            }
        } // end if more than 1 histogram bin
        mHistoBins.clear();
        for ( HistoBin bin : bins )
        {
            HistoBinPos histoBinPos = new HistoBinPos();
            histoBinPos.setBin( bin );
            mHistoBins.add( histoBinPos );
        }

        if ( histCount > 0 )
        {
            mRangeStart = rangeStart;
            // The range ends at the last bin's boundary, so with a non-empty list getXAxisPos maps
            // rangeStart to mAxisFrame.x and that boundary to the right edge.
            mRangeEnd   = mHistoBins.get( histCount - 1 ).getBin().getBinBoundary();
        }

        recalHistoRenderer();
    }// end setHistogram

    /**
     * Creates an Image that represents the Histogram
     * @return  The BufferedImage representing the Histogram
     */
    public BufferedImage createBufferedImage()
    {
        BufferedImage image = new BufferedImage( mAxisFrame.width, mAxisFrame.height, BufferedImage.TYPE_INT_RGB );
        Graphics2D g = image.createGraphics();
        paintContents( g );
        g.dispose();

        return image;
    }// end createBufferedImage

    private void paintContents( Graphics2D g )
    {
        g.setColor( Color.WHITE );
        // The white background is filled a few pixels past the image size so that no unpainted
        // edge can remain.
        g.fillRect( 0, 0, mAxisFrame.width + 3, mAxisFrame.height + 3 );
        g.setColor( mBarLineColor );

        // draw the bars
        for ( HistoBinPos histoBinPos : mHistoBins )
        {
            g.setColor( mBarLineColor );
            Rectangle rcBar = histoBinPos.getRcBar();
            g.draw( rcBar );

            // Zero-count bins still get an outline from draw(), but only bins with area are
            // filled.
            if ( rcBar.width > 0 && rcBar.height > 0 )
            {   // Histogram count for this bin is non-zero
                g.setColor( mBarFillColor );
                // The fill is inset by one pixel so the grey outline stays visible around the
                // yellow interior.
                g.fillRect( rcBar.x + 1, rcBar.y + 1, rcBar.width - 1, rcBar.height - 1 );
            }     
        } // end loop through the bins
    }// end paintContents

    // Recalculates the positioning of the histogram
    private void recalHistoRenderer()
    {
        // Get largest bin's height
        int nBinCount = mHistoBins.size();
        double maxHeightData = 0.0;
        for ( HistoBinPos histoBinPos : mHistoBins )
        {
            if ( histoBinPos.getBin().getBinCount() > maxHeightData )
            { maxHeightData = histoBinPos.getBin().getBinCount(); }
        }
        // Scaling the peak up by 10% leaves headroom, so the tallest bar reaches about 91% of the
        // height rather than the top row.
        maxHeightData = maxHeightData + ( maxHeightData * 0.1 );
        int xAxisPos = getXAxisPos( mRangeStart );
        // A single bin is drawn as one wide bar
        if ( nBinCount == 1 )
        {
            HistoBinPos histoBinPos = mHistoBins.get( 0 );
            // A single bin has no width of its own, so it is drawn as a fixed bar 10 px in from
            // the left and 75% of the frame wide; with a 70 px frame that is 52 px.
            int nX = xAxisPos + 10;
            int nY = getYAxisPos( maxHeightData, histoBinPos.getBin().getBinCount() );
            int nHeight = mAxisFrame.height - nY - 1;

            histoBinPos.setRcBar( new Rectangle( nX, nY, (int) ( mAxisFrame.width * 0.75 ), nHeight ) );
        } // end if single Histogram bar
        else
        {
            // for each bin, create rectangle/histobinpos
            for ( HistoBinPos histoBinPos : mHistoBins )
            {
                int nX = xAxisPos;
                int nY = getYAxisPos( maxHeightData, histoBinPos.getBin().getBinCount() );
                // Each bar runs from the previous bar's right edge to its own boundary, less one
                // pixel; adding the width to xAxisPos keeps the bars touching with no gap.
                int nWidth = getXAxisPos( histoBinPos.getBin().getBinBoundary() ) - nX - 1;
                int nHeight = mAxisFrame.height - nY - 1;

                histoBinPos.setRcBar( new Rectangle( nX, nY, nWidth, nHeight ) );
                xAxisPos += nWidth;
            } // end loop through the bins
        }// end else multiple histogram bars
    }// end recalHistoRenderer

    // Retrieves the x-coordinate's position in pixels within the Histogram Image
    private int getXAxisPos( double dPos )
    {
        // If the range start equals the range end this divides by zero, giving an infinite or NaN
        // offset that the int cast clamps or turns to zero.
        double dOffset = ( dPos - mRangeStart ) / ( mRangeEnd - mRangeStart );

        return mAxisFrame.x + (int) ( ( mAxisFrame.width - 1 ) * dOffset ); }

    // Retrieves the y-coordinate's position in pixels within the Histogram Image
    private int getYAxisPos( double dMaxHeight, double dPos )
    {
        double dOffset = dMaxHeight > 0.0 ? dPos / dMaxHeight : 0.0;
        // Non-zero counts below 2% of the peak are raised to 2%, so a small bin still shows as a
        // visible bar instead of rounding to zero height.
        if ( dOffset > 0.0 && dOffset < 0.02 )
        {
            dOffset = 0.02;
        }
        int nPos = mAxisFrame.y + (int) ( ( mAxisFrame.height - 1 ) * ( 1.0 - dOffset ) );

        // This compares against x rather than y; with the frame at (0,0) a non-zero count landing
        // on the bottom row is moved up one pixel so it keeps some height.
        if ( nPos == ( mAxisFrame.x + mAxisFrame.height ) && dOffset != 0.0 )
        { nPos--; }

        return nPos;
    }// end getYAxisPos

    // Internal structure used in the Histogram rendering class
    class HistoBinPos
    {
        HistoBin    mBin;
        Rectangle   mRcBar;

        public HistoBinPos() {
            mBin = null;
            mRcBar = new Rectangle( 0, 0, 0, 0 );
        }

        public HistoBinPos(HistoBin bin, Rectangle rcBar ) {
            mBin = bin;
            mRcBar = rcBar;
        }

        public HistoBin getBin() { return mBin; }
        public void setBin( HistoBin bin ) { mBin = bin; }

        public Rectangle getRcBar() { return mRcBar; }

        public void setRcBar( Rectangle rcBar ) { mRcBar = rcBar; }
    }// end class HistoBinPos
}// end class HistoRenderer
