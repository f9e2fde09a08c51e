/*
 * Base class for printable content. It holds the page count, print options, zoom factor, page
 * format, progress dialog and error window that subclasses use, and gives hooks such as printInit,
 * dispose and switchToRowsTable empty defaults. Zoom values are converted by 72/96, and imageable
 * areas are divided by mOffsetFactor. The progress helpers do nothing until setProgessDlg supplies
 * a dialog. disableDoubleBuffering records the earlier state, and enableDoubleBuffering turns
 * buffering back on only if it was on.
 */
package com.qualara.java_client.ui.print;

import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.shared.export.IExportOptions;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.RepaintManager;

/**
 * Abstract base class for printable classes.
 *
 */
public abstract class SpssPrintable implements Printable, ActionListener
{
	/**
	 * This value is saved to check whether double buffering is enabled.
	 * If it was enabled, we will turn it off and turn it on after we are done.
	 */
	protected boolean mDoubleBufferingEnabled = false;
	protected int mNumberOfPages = 1;
	protected PrintOptions mPrintOptions;
	/**
	 * The default of 0.75 equals what setZoomFactor(1) stores.
	 */
	protected double mZoomFactor = 0.75;
	/**
	 * Divisor applied to imageable bounds when page formats are built, and to paper height in
	 * getImageableX.
	 */
	protected final double mOffsetFactor = 0.75;
	protected boolean mPrintSelection;
	protected PageFormat mPageFormat;
	protected boolean mPrintHidden = false;
	protected Window mErrorDisplayWindow = null;
	protected SpssProgressDlg mProgressDlg;
	protected IExportOptions.ModelViewOptions mModelViewsPrintOption = IExportOptions.ModelViewOptions.MVPrintSetting;
	protected String mPrinterName;

	public SpssPrintable(PrintOptions printOptions)
	{
		mPrintOptions = printOptions;
	}

	public int getTotalNumberOfPages()
	{
		return mNumberOfPages;
	}

	public void setZoomFactor(double zoomFactor)
	{
		// Scales by 72/96, so 1 is stored as 0.75 and 2 as 1.5.
		mZoomFactor = zoomFactor * 72 / 96;
	}

	public PrintOptions getPrintOPtions()
	{
		return mPrintOptions;
	}

	public boolean hasAnySelected()
	{
		return true;
	}

	public void setPrintSelection(boolean printSelection)
	{
		// The selection flag is mirrored into the print options, and the hidden-content flag is
		// cleared each time.
		mPrintSelection = printSelection;
		mPrintOptions.setPrintSelection(mPrintSelection);
		mPrintHidden = false;
	}

	public void printInit()
	{
	}

	public void setModelViewsPrintOption(IExportOptions.ModelViewOptions modelViewsPrintOption)
	{
		mModelViewsPrintOption = modelViewsPrintOption;
		// Kept here and copied into the print options, so both hold the same value.
		mPrintOptions.setModelViewsPrintOption(mModelViewsPrintOption);
	}

	public PageFormat getPageFormat()
	{
		return mPageFormat;
	}



	public void setPageFormat(PageFormat pageFormat)
	{
		mPageFormat = pageFormat;
	}

	public Window getErrorDisplayWindow()
	{
		return mErrorDisplayWindow;
	}

	public void setErrorDisplayWindow(Window wnd)
	{
		mErrorDisplayWindow = wnd;
	}

	public abstract void reset();

	/**
	 * -1 is the default when a subclass has no media tray value.
	 */
	public int getMediaTrayValue()
	{
		return -1;
	}

	public void setProgessDlg(SpssProgressDlg dlg)
	{
		mProgressDlg = dlg;
	}

	public void switchToRowsTable()
	{
	}

	public void dispose()
	{
	}

	// ----------------------------------------------------------------
	// Protected Methods
	// ----------------------------------------------------------------

	protected void setProgressBarValue(final int n)
	{
		if (mProgressDlg != null)
		{
			mProgressDlg.setValue(n);
		}
	}

	/**
	 * Returns 0 when no progress dialog has been set.
	 */
	protected int getProgressBarValue()
	{
		if (mProgressDlg != null)
		{
			return mProgressDlg.getValue();
		}

		return 0;
	}

	protected void setProgressBarDetermineMode()
	{
		if (mProgressDlg != null)
		{
			mProgressDlg.setDeterminateMode();
		}
	}

	protected void setDisplayMessage(final String msg)
	{
		if (mProgressDlg != null)
		{
			mProgressDlg.setMessage(msg);
		}
	}

	protected void disableDoubleBuffering(Component c)
	{
		RepaintManager currentManager = RepaintManager.currentManager(c);
		// Records whether buffering was on before turning it off. Calling this twice before
		// enableDoubleBuffering would record false, and buffering would then stay off.
		mDoubleBufferingEnabled = currentManager.isDoubleBufferingEnabled();
		currentManager.setDoubleBufferingEnabled(false);
	}

	protected void enableDoubleBuffering(Component c)
	{
		if (mDoubleBufferingEnabled)
		{
			RepaintManager currentManager = RepaintManager.currentManager(c);
			currentManager.setDoubleBufferingEnabled(true);
		}
	}

	/**
	 * Creates <code>PageFormat</code> in default page orientation.
	 *
	 * @return  <code>PageFormat</code>.
	 */
	protected PageFormat createPageFormat()
	{
		// The printer's default imageable area is scaled up by 1/0.75. For example, an x of 72
		// becomes 96 and a width of 468 becomes 624. The paper size and orientation keep the
		// defaults of new Paper and PageFormat.
		PrinterJob printjob = PrinterJob.getPrinterJob();
		PageFormat defaultPage = printjob.defaultPage();

		Paper paper = defaultPage.getPaper();
		double left   = paper.getImageableX();
		double top    = paper.getImageableY();
		double width  = paper.getImageableWidth();
		double height = paper.getImageableHeight();

		Paper newPaper = new Paper();
		PageFormat pageFormat = new PageFormat();

		newPaper.setImageableArea(left/mOffsetFactor, top/mOffsetFactor
		                          , width/mOffsetFactor, height/mOffsetFactor);

		pageFormat.setPaper(newPaper);

		return pageFormat;
	}

	/**
	 * Creates <code>PageFormat</code> according to custom page setup settings.
	 *
	 * @return  <code>PageFormat</code>.
	 */
	protected PageFormat createPageFormat(ITopWindow wnd)
	{
		Paper defaultPaper;
		// If the default page cannot be read, a plain new Paper takes its place.
		try    // getting the default page may fail
		{
			defaultPaper = PrinterJob.getPrinterJob().defaultPage().getPaper();
		}
		catch (Exception e)
		{
			defaultPaper = new Paper();
		}
		// The viewer panel's saved paper settings are read, with the default paper as the
		// fallback.
		Paper paper = PageSetupUtil.getPaper(wnd.getViewerPanel(), defaultPaper);

		double left   = paper.getImageableX();
		double top    = paper.getImageableY();
		double width  = paper.getImageableWidth();
		double height = paper.getImageableHeight();

		PageFormat pageFormat = new PageFormat();

		// The scaled area is written back onto defaultPaper itself, and that object becomes this
		// format's paper.
		defaultPaper.setImageableArea(left/mOffsetFactor, top/mOffsetFactor
		                       , width/mOffsetFactor, height/mOffsetFactor);
		pageFormat.setPaper(defaultPaper);
		pageFormat.setOrientation(PageSetupUtil.getOrientation(wnd.getViewerPanel(), pageFormat.getOrientation()));

		return pageFormat;
	}

	protected double getImageableX(PageFormat pageFormat)
	{
		Paper paper = pageFormat.getPaper();
		double retVal;

		switch (pageFormat.getOrientation())
		{

			case PageFormat.PORTRAIT:
				// In portrait mode the result is the scaled paper height minus the bottom of the
				// imageable area. For example, 792/0.75 = 1056, and 1056 - (96 + 880) = 80.
				retVal = (paper.getHeight()/mOffsetFactor)
				- (paper.getImageableY() + paper.getImageableHeight());
				break;
			case PageFormat.LANDSCAPE:
				retVal = paper.getImageableX();
				break;
			case PageFormat.REVERSE_LANDSCAPE:
				retVal = paper.getImageableY();
				break;
			default:

				// An orientation other than the three PageFormat constants ends with an
				// InternalError.
				throw new InternalError("unrecognized orientation");
		}

		return retVal;
	}

	//--------------------------------------------------------------
	//                Enum
	//--------------------------------------------------------------
	public static enum PrintMode
	{
		NORMAL,
		FIT_WIDTH
	}

	public void setPrinterName(String name)
	{
		mPrinterName = name;
	}

	/**
	 * Does nothing here.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
	}
}
