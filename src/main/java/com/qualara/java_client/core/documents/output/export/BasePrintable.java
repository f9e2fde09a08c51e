package com.qualara.java_client.core.documents.output.export;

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
 * Shared printing state; subclasses lay out the pages and implement reset.
 */
public abstract class BasePrintable
	implements Printable, ActionListener {

	public enum PrintMode {
		NORMAL, // prints the table at "actual size", across multiple
				// pages as necessary.
		FIT_WIDTH; // prints the table at the width of a page, across
		// multiple pages as necessary.
	}

	protected int mNumberOfPages;

	protected double mZoomFactor;

	protected CorePrintOptions mPrintOptions;

	protected PageFormat mPageFormat;

	protected boolean mPrintSelection;

	protected boolean mPrintHidden;

	protected boolean mDoubleBufferingEnabled;

	protected Window mErrorDisplayWindow;

	protected IExportOptions.ModelViewOptions mModelViewsPrintOption;

	public BasePrintable(CorePrintOptions pPrintOptions) {
		mNumberOfPages = 1;
		// Default zoom; setZoomFactor replaces it with percent times 72/96.
		mZoomFactor = .75;
		mPrintOptions = pPrintOptions;
		mDoubleBufferingEnabled = false;
		mPrintHidden = false;
		mErrorDisplayWindow = null;
		mModelViewsPrintOption = IExportOptions.ModelViewOptions.MVPrintSetting;
	}

	public int getTotalNumberOfPages() {
		return mNumberOfPages;
	}

	public void setZoomFactor(double pZoomPercent) {
		// Converts 96 dpi screen units to 72 dpi print points; for example 1.0 gives 0.75.
		final double ZOOM_FACTOR = 72. / 96.;
		mZoomFactor = pZoomPercent * ZOOM_FACTOR;
	}

	public CorePrintOptions getPrintOPtions() {
		return mPrintOptions;
	}

	public boolean hasAnySelected()
	{
		//todo if we decide to implement select some table
		//then we need to update this
		return true;
	}

	public void setPrintSelection(boolean pPrintSelection) {
		mPrintSelection = pPrintSelection;
		// Stored both locally and in the shared print options so the two stay in step.
		mPrintOptions.setPrintSelection(pPrintSelection);
		mPrintHidden = false;

	}

	public void printInit() {       
	}

	public void setModelViewsPrintOption(IExportOptions.ModelViewOptions modelViewsPrintOption) {
		mModelViewsPrintOption = modelViewsPrintOption;
		mPrintOptions.setModelViewsPrintOption(modelViewsPrintOption);
	}

	public PageFormat getPageFormat() {
		return mPageFormat;
	}

	public void setPageFormat(PageFormat pPageFormat) {
		mPageFormat = pPageFormat;
	}

	public Window getErrorDisplayWindow() {
		return mErrorDisplayWindow;
	}

	public void setErrorDisplayWindow(Window pErrorDisplayWindow) {
		mErrorDisplayWindow = pErrorDisplayWindow;

	}

	public int getMediaTrayValue()
	{ 
		// -1 means no particular media tray; subclasses may override.
		return -1;
	}

	public abstract void reset();

	// turn off double buffering in the RepaintManager, remembering
	// whether it was on so it can be restored
	protected void disableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		// Records the previous state so enableDoubleBuffering only turns it back on if it was on
		// before.
		this.mDoubleBufferingEnabled = currentManager.isDoubleBufferingEnabled();
		currentManager.setDoubleBufferingEnabled(false);
	}

	protected void enableDoubleBuffering(Component c) {
		if (this.mDoubleBufferingEnabled) {
			RepaintManager currentManager = RepaintManager.currentManager(c);
			currentManager.setDoubleBufferingEnabled(true);
		}
	}

	public void actionPerformed(ActionEvent ae)
	{       
	}

	protected PageFormat createPageFormat() {
		// Get the default printer page format.
		PrinterJob pj = PrinterJob.getPrinterJob();
		PageFormat pageFormat = pj.defaultPage();
		Paper paper = pageFormat.getPaper();

		// Get imageable area data.
		double imageableLeft = paper.getImageableX();
		double imageableTop = paper.getImageableY();
		double imageableWidth = paper.getImageableWidth();
		double imageableHeight = paper.getImageableHeight();

		// Apply zoom factor.
		imageableLeft /= mZoomFactor;
		imageableTop /= mZoomFactor;
		imageableWidth /= mZoomFactor;
		imageableHeight /= mZoomFactor;

		// Set paper.
		Paper sizedPaper = new Paper();
		// The paper keeps the printer's size in points; only the imageable area is zoomed.
		sizedPaper.setSize(paper.getWidth(), paper.getHeight());

		sizedPaper.setImageableArea(imageableLeft, imageableTop, imageableWidth, imageableHeight);

		// Set page format.
		PageFormat resizedPageFormat = new PageFormat();
		resizedPageFormat.setPaper(sizedPaper);
		resizedPageFormat.setOrientation(pageFormat.getOrientation());
		return resizedPageFormat;
	}
}
