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

public abstract class SpssPrintable implements Printable, ActionListener
{
	/**
	 * NORMAL uses normal printing, FIT_WIDTH fits the output to the page width.
	 */
	public enum PrintMode
	{
		NORMAL, FIT_WIDTH
	};

	/**
	 * remembers whether double buffering was enabled before it was switched off
	 * for printing.
	 */
	protected boolean mDoubleBufferingEnabled = false;

	protected int mNumberOfPages = 1;
	protected PrintOptions mPrintOptions;
	protected double mZoomFactor = 0.75;
	protected final double mOffsetFactor = 0.75;
	protected PageFormat mPageFormat;

	protected Window mErrorDisplayWindow = null;

	protected SpssProgressDlg mProgressDlg;

	protected IExportOptions.ModelViewOptions mModelViewsPrintOption = IExportOptions.ModelViewOptions.MVPrintSetting;

	/**
	 * @param po
	 *            the print options
	 */
	public SpssPrintable(PrintOptions po)
	{
		mPrintOptions = po;
	}

	public int getTotalNumberOfPages()
	{
		return mNumberOfPages;
	}

	public void setZoomFactor(double zf)
	{
		mZoomFactor = zf;
		// compensate threshold unit: points and pixels
		mZoomFactor = mZoomFactor * 72 / 96;
	}

	public double getZoomFactor()
	{
		return mZoomFactor;
	}

	public PrintOptions getPrintOPtions()
	{
		return mPrintOptions;
	}

	public boolean hasAnySelected()
	{
		// By default, a selection is always reported as present.
		return true;
	}

	protected boolean mPrintSelection;

	/**
	 * set the selection.
	 * 
	 * @param bPrintSelection
	 */
	public void setPrintSelection(boolean bPrintSelection)
	{
		mPrintSelection = bPrintSelection;
		mPrintOptions.setPrintSelection(mPrintSelection);

		// Changing the selection mode always turns off printing of hidden items.
		mPrintHidden = false;
	}

	public void printInit()
	{
	}

	/**
	 * set the model views print option. To see the definition:
	 * {@link IExportOptions.ModelViewOptions}
	 * 
	 * @param modelViewsOption
	 *            model views options
	 */
	public void setModelViewsPrintOption(IExportOptions.ModelViewOptions modelViewsOption)
	{
		mModelViewsPrintOption = modelViewsOption;
		mPrintOptions.setModelViewsPrintOption(modelViewsOption);
	}

	/**
	 * get the PageFormat
	 * 
	 * @return mPageFormat
	 */
	public PageFormat getPageFormat()
	{
		return mPageFormat;
	}

	/**
	 * set the PageFormat
	 * 
	 * @param pageFormat
	 */
	public void setPageFormat(PageFormat pageFormat)
	{
		mPageFormat = pageFormat;
	}

	/**
	 * get the error message dialog window.
	 */
	public Window getErrorDisplayWindow()
	{
		return mErrorDisplayWindow;
	}

	/**
	 * set error message dialog window
	 * 
	 * @param window
	 */
	public void setErrorDisplayWindow(Window window)
	{
		mErrorDisplayWindow = window;
	}

	/**
	 * reset all needed variables.
	 */
	public abstract void reset();

	/**
	 * @return the paper source value used for printing.
	 */
	public int getMediaTrayValue()
	{
		// -1 means no paper source is chosen.
		return -1;
	}

	protected boolean mPrintHidden = false;

	@Override
	public void actionPerformed(ActionEvent e)
	{
	}

	/**
	 * @return true when hidden objects are to be printed, false otherwise.
	 */
	public boolean getPrintHidden()
	{
		return mPrintHidden;
	}

	public void setProgessDlg(SpssProgressDlg dlg)
	{
		mProgressDlg = dlg;
	}

	/**
	 * switch to rows tables
	 */
	public void switchToRowsTable()
	{
	}

	/**
	 * to release the resources
	 */
	public void dispose()
	{
	};

	protected void setProgressBarValue(int value)
	{
		// The progress helpers do nothing when no dialog is set, and the getter then reports 0.
		if (mProgressDlg != null) mProgressDlg.setValue(value);
	}

	protected int getProgressBarValue()
	{
		if (mProgressDlg != null) return mProgressDlg.getValue();

		return 0;
	}

	protected void setProgressBarDetermineMode()
	{
		if (mProgressDlg != null) mProgressDlg.setDeterminateMode();
	}

	protected void setDisplayMessage(String msg)
	{
		if (mProgressDlg != null) mProgressDlg.setMessage(msg);
	}

	protected void disableDoubleBuffering(Component c)
	{
		RepaintManager currentManager = RepaintManager.currentManager(c);
		mDoubleBufferingEnabled = currentManager.isDoubleBufferingEnabled();
		// The previous state is saved so that enableDoubleBuffering restores it only if it was on.
		// Calls must come in pairs, and a second disable before enable would overwrite the saved
		// state.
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
	 * create a PageFormat based on the printer's default paper
	 */
	protected PageFormat createPageFormat()
	{
		Paper paper = PrinterJob.getPrinterJob().defaultPage().getPaper();

		/**
		 * Margins from the original paper are used, scaled by the offset factor
		 */
		double top = paper.getImageableX();
		double left = paper.getImageableY();
		double width = paper.getImageableWidth();
		double height = paper.getImageableHeight();

		Paper newPaper = new Paper();
		PageFormat pf = new PageFormat();
		// Each imageable value is divided by mOffsetFactor (0.75), so every value grows by a
		// third. For example, an origin of 72 becomes 96 and a width of 468 becomes 624. The
		// values are read back as "top" from X and "left" from Y, and they are passed to
		// setImageableArea in that same order, so X still maps to X.
		newPaper.setImageableArea(top / mOffsetFactor, left / mOffsetFactor, width / mOffsetFactor, height / mOffsetFactor);
		pf.setPaper(newPaper);

		return pf;
	}

	/**
	 * create a PageFormat based on the page setup of the given window.
	 * 
	 * @param mainFrame
	 */
	protected PageFormat createPageFormat(ITopWindow mainFrame)
	{
		Paper paper;
		try
		{
			paper = PrinterJob.getPrinterJob().defaultPage().getPaper();
		}
		catch (Exception e)
		{
			paper = new Paper();
		}

		Paper pageSetupPaper = PageSetupUtil.getPaper(mainFrame.getViewerPanel(), paper);

		double top = pageSetupPaper.getImageableX();
		double left = pageSetupPaper.getImageableY();
		double width = pageSetupPaper.getImageableWidth();
		double height = pageSetupPaper.getImageableHeight();

		PageFormat pf = new PageFormat();
		// This rewrites the imageable area of the default paper, using the page setup values
		// scaled by 1/mOffsetFactor. The paper size itself stays that of the printer default, or
		// of a plain Paper if no printer could be queried.
		paper.setImageableArea(top / mOffsetFactor, left / mOffsetFactor, width / mOffsetFactor, height / mOffsetFactor);
		pf.setPaper(paper);
		// The orientation must be set after setPaper. The page setup falls back to the current
		// orientation of the new PageFormat.
		pf.setOrientation(PageSetupUtil.getOrientation(mainFrame.getViewerPanel(), pf.getOrientation()));
		return pf;

	}

	/**
	 * get the x Coordinate.
	 * 
	 * @param format
	 */
	protected double getImageableX(PageFormat format)
	{
		double x = 0;
		Paper paper = format.getPaper();
		switch (format.getOrientation())
		{
			case PageFormat.LANDSCAPE:
				// In landscape, the paper height is scaled by 1/mOffsetFactor before the bottom
				// edge of the imageable area is subtracted. This matches the enlarged imageable
				// values that createPageFormat stores.
				x = paper.getHeight() / mOffsetFactor - (paper.getImageableY() + paper.getImageableHeight());
				break;
			case PageFormat.PORTRAIT:
				x = paper.getImageableX();
				break;
			case PageFormat.REVERSE_LANDSCAPE:
				x = paper.getImageableY();
				break;
			default:
				// Any orientation constant other than the three in PageFormat fails hard instead
				// of returning a position.
				throw (new InternalError("unrecognized orientation"));
		}
		return x;
	}

	protected String mPrinterName;

	public void setPrinterName(String name)
	{
		mPrinterName = name;
	}
}
