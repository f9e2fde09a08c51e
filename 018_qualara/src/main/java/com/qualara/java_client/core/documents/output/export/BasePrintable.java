package com.qualara.java_client.core.documents.output.export;

import com.qualara.shared.export.IExportOptions;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

public abstract class BasePrintable implements Printable, ActionListener {

	public enum PrintMode {
        NORMAL,
        FIT_WIDTH
	}
	
	protected boolean                               mDoubleBufferingEnabled = false;
    protected int                                   mNumberOfPages = 1;
    protected double								mZoomFactor = 0.75;
    protected boolean 								mPrintSelection;  
    protected PageFormat							mPageFormat;

    protected CorePrintOptions					    mPrintOptions;
    protected boolean								mPrintHidden = false;
    protected Window								mErrorDisplayWindow = null;
    protected IExportOptions.ModelViewOptions       mModelViewsPrintOption = IExportOptions.ModelViewOptions.MVPrintSetting;


    /** Creates a new instance of BasePrintable */
    public BasePrintable (CorePrintOptions printOptions) {
        mPrintOptions = printOptions;
    
    }
    
    public int getTotalNumberOfPages () {
        return mNumberOfPages;
    }


	/**
	 * Stores the zoom converted from 96 dpi screen units to 72 dpi print units, so a zoom of 1.0
	 * is kept as 0.75, which is also the default.
	 */
	public void setZoomFactor(double zoomFactor) {
		// Convert from 96 dpi screen units to 72 dpi print units
        mZoomFactor = (zoomFactor * 72.0/ 96.0);

	}
    
    
    public CorePrintOptions getPrintOPtions () {
        return mPrintOptions;
    }
	
	/**
	 * Changing the selection flag also clears mPrintHidden, so hidden items are never printed
	 * after a selection change until it is set again.
	 */
	public void setPrintSelection(boolean printSelection) {
		mPrintSelection = printSelection;
		mPrintOptions.setPrintSelection(printSelection);
		mPrintHidden = false;
	}

    public void printInit () {
        
    }

    /**
     * Sets how model views are printed, also in the print options
     */
    public void setModelViewsPrintOption(IExportOptions.ModelViewOptions opt) {
        mModelViewsPrintOption = opt;
        mPrintOptions.setModelViewsPrintOption(opt);
    }
     

    public PageFormat getPageFormat() {
        return mPageFormat;
    }
    public void setPageFormat(PageFormat pf) {
        mPageFormat = pf;
    }


    //Do any reseting required before reprinting
    public abstract void reset();
    
	
    /**
     * Builds a format whose imageable area is the default page's area divided by the zoom. At zoom
     * 0.75, a 72-point margin becomes 96 points. A zero zoom would give infinite bounds.
     */
    protected PageFormat createPageFormat () {
        // Create a new PageFormat with the default margins scaled by the zoom factor
        PrinterJob job =PrinterJob.getPrinterJob();
        PageFormat pageFormat =job.defaultPage();
        Paper printablePaper =pageFormat.getPaper();
        double imageableX = printablePaper.getImageableX();
        double imageableY = printablePaper.getImageableY();
        double imageableWidth = printablePaper.getImageableWidth();
        double imageableHeight = printablePaper.getImageableHeight();
        // A fresh Paper takes the printer's default size; the imageable area is copied from the
        // printer's default page and zoomed.
        Paper outputPaper =new Paper();
        outputPaper.setSize(printablePaper.getWidth(), printablePaper.getHeight());
        PageFormat outputPageFormat =new PageFormat();
        
        outputPaper.setImageableArea (imageableX/mZoomFactor, imageableY/mZoomFactor, imageableWidth/mZoomFactor, imageableHeight/mZoomFactor);

        outputPageFormat.setPaper(outputPaper);
        outputPageFormat.setOrientation(pageFormat.getOrientation());
        return outputPageFormat;
    }

	@Override
	public void actionPerformed(ActionEvent e) {
	}

}
