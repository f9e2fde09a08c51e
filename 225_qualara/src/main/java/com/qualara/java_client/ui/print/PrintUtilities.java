package com.qualara.java_client.ui.print;

import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Window;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.SheetCollate;
import javax.print.attribute.standard.Sides;
import javax.swing.SwingUtilities;

public class PrintUtilities {
	
	public static void print(final Window parent, final SpssPrintable printable) {
		if (printable != null) {
			final PrinterJob printJob = PrinterJob.getPrinterJob();
			String title = getPrintJobTitle(parent);
			// An empty title leaves the printer job's default name in place.
			if (title.length() > 0)
				printJob.setJobName(title);
			// The dialog is shown later on the event thread; this method returns before the user
			// answers.
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {

					final SpssPrintDialog dlg = new SpssPrintDialog(parent,
							printJob, printable.hasAnySelected(), true);
					if (dlg.isOK()) {
						MilestoneMgr.addMilestoneForAllUser(null, "file_print", "UIWithoutMilestone");
						// Records the chosen printer name on the printable before printInit so its
						// layout can use it.
						printable.setPrinterName(printJob.getPrintService()
								.getName());
						TraceSettings
								.tracePerformance("PrintUtilities.print( START )");
						printable.setPrintSelection(dlg.isPrintSelect());
						printable.setModelViewsPrintOption(dlg
								.getModelViewsPrintOption());
						printable.printInit();
						// create the progress bar dialog that's always visible
						final SpssProgressDlg pbd = new SpssProgressDlg(parent,ResUtil.getString("IDS_PRINT_PROGRESS_TITLE"));
						printable.setProgessDlg(pbd);
						// The progress dialog must be attached before the print thread starts,
						// since the printable reports progress to it while printing.
						printable.setProgressBarDetermineMode();	// initialize to determinate

						Runnable runPrint = new Runnable() {
							public void run() {
								try {
									PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
									pras.add(new Copies(dlg.getNumberOfCopies()));
									if (dlg.isCollate()) {
										pras.add(SheetCollate.COLLATED);
									}
									if (dlg.isDuplex()) {
										pras.add(Sides.DUPLEX);
									} else {
										pras.add(Sides.ONE_SIDED);
									}
									// set media tray
									if (printable.getMediaTrayValue() != -1) {
										if (printJob.getPrintService().isAttributeCategorySupported(MediaTray.class)) {
											MediaTray mediaTray = null;
											switch (printable.getMediaTrayValue()) {
											case 0: mediaTray = MediaTray.TOP;break;
											case 1: mediaTray = MediaTray.MIDDLE;break;
											case 2: mediaTray = MediaTray.BOTTOM;break;
											default: // Do nothing.
												break;
											case 3: mediaTray = MediaTray.ENVELOPE;break;
											}
											if (mediaTray != null) {
												// A tray the service does not support is skipped
												// rather than added, so the job is not rejected for
												// it.
												if (printJob.getPrintService().isAttributeValueSupported(mediaTray,null,null)) {
													pras.add(mediaTray);
												}
											}
										}
									}
									// Cloned so the paper and orientation changes below do not
									// alter the shared default page.
									PageFormat pageFormat = (PageFormat)PrinterJob.getPrinterJob().defaultPage().clone();
									if(printable instanceof OutputViewPrintable){
										// Assumes the parent is an ITopWindow whenever the
										// printable is an OutputViewPrintable; otherwise the cast
										// throws and the catch below ends the job.
										pageFormat.setPaper(PageSetupUtil.getPaper(((ITopWindow)parent).getViewerPanel(),pageFormat.getPaper()));
										pageFormat.setOrientation(PageSetupUtil.getOrientation(((ITopWindow)parent).getViewerPanel(),pageFormat.getOrientation()));
									}

									printJob.setPrintable(printable,pageFormat);
									if (parent instanceof SpssFrame)
										((SpssFrame) parent).setIsPrinting(true);
									// temporarily keep only the first word of os.version while printing
									String oldSystemPropVersion = System.getProperty("os.version");
									if (oldSystemPropVersion != null) {
										String[] starr = oldSystemPropVersion.split("\\s");
										if (starr.length > 0) {
											System.setProperty("os.version",starr[0]);
										}
									}
									printJob.print(pras);
									if (oldSystemPropVersion != null) {
										System.setProperty("os.version",oldSystemPropVersion);
									}	// restore property
									// turn off progress dialog
									printable.setProgessDlg(null);
									// show accessable restriction
									if(printable instanceof OutputViewPrintable)
										((OutputViewPrintable)printable).showLongTableRowLableMessage();
								} catch (PrinterException prte) {
									prte.printStackTrace();
								} catch (Exception e) {
									e.printStackTrace();
								} finally {
									// The finally block always clears the printing flag, closes
									// the progress dialog and disposes the printable, even after a
									// failure.
									if (parent instanceof SpssFrame)
										((SpssFrame) parent).setIsPrinting(false);
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											pbd.dispose();
										}
									});
									printable.dispose();
									TraceSettings.tracePerformance("PrintUtilities.print( END )");
								}
							}
						};
						// print on a separate thread while the progress dialog is shown
						Thread thread = new Thread( runPrint );
						// The thread starts before the progress dialog is shown, because showing
						// it can block this event thread until the dialog is disposed.
						thread.start();
						pbd.setVisible(true);
					}
				}
			});
		}
	}
	
	/**
	 * Same flow as the other print method, but with no sides attribute, no milestone, no printer
	 * name set on the printable, and only the given model views initialised.
	 */
	public static void print(final Window parent, final OutputViewPrintable printable, final Vector<ViewerItem> modelViews) {
		if (printable != null) {
			final PrinterJob printJob = PrinterJob.getPrinterJob();
			String title = getPrintJobTitle(parent);
			if (title.length() > 0)
				printJob.setJobName(title);
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {

					final SpssPrintDialog dlg = new SpssPrintDialog(parent,
							printJob, printable.hasAnySelected(),false);
					if (dlg.isOK()) {
						TraceSettings.tracePerformance("PrintUtilities.print( START )");
						printable.setPrintSelection(dlg.isPrintSelect());
						printable.setModelViewsPrintOption(dlg.getModelViewsPrintOption());
						printable.printInit(modelViews);
						// create the progress bar dialog that's always visible
						final SpssProgressDlg pbd = new SpssProgressDlg(parent,ResUtil.getString("IDS_PRINT_PROGRESS_TITLE"));
						printable.setProgessDlg(pbd);
						printable.setProgressBarDetermineMode();	// initialize to determinate

						Runnable runPrint = new Runnable() {
							public void run() {
								try {
									PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
									pras.add(new Copies(dlg.getNumberOfCopies()));
									if (dlg.isCollate()) {
										pras.add(SheetCollate.COLLATED);
									}
					
									// set media tray
									if (printable.getMediaTrayValue() != -1) {
										if (printJob.getPrintService().isAttributeCategorySupported(MediaTray.class)) {
											MediaTray mediaTray = null;
											switch (printable.getMediaTrayValue()) {
											case 0: mediaTray = MediaTray.TOP;break;
											case 1: mediaTray = MediaTray.MIDDLE;break;
											case 2: mediaTray = MediaTray.BOTTOM;break;
											default: // Do nothing.
												break;
											case 3: mediaTray = MediaTray.ENVELOPE;break;
											}
											if (mediaTray != null) {
												if (printJob.getPrintService().isAttributeValueSupported(mediaTray,null,null)) {
													pras.add(mediaTray);
												}
											}
										}
									}
									PageFormat pageFormat = (PageFormat)PrinterJob.getPrinterJob().defaultPage().clone();
									if(printable instanceof OutputViewPrintable){
										// Assumes the parent is a ViewerFrame; any other window
										// makes this cast throw and the job end in the catch.
										pageFormat.setPaper(PageSetupUtil.getPaper((ViewerFrame)parent,pageFormat.getPaper()));
										pageFormat.setOrientation(PageSetupUtil.getOrientation((ViewerFrame)parent,pageFormat.getOrientation()));
									}

									printJob.setPrintable(printable,pageFormat);
									if (parent instanceof SpssFrame)
										((SpssFrame) parent).setIsPrinting(true);
									// temporarily keep only the first word of os.version while printing
									String oldSystemPropVersion = System.getProperty("os.version");
									if (oldSystemPropVersion != null) {
										String[] starr = oldSystemPropVersion.split("\\s");
										if (starr.length > 0) {
											System.setProperty("os.version",starr[0]);
										}
									}
									printJob.print(pras);
									if (oldSystemPropVersion != null) {
										System.setProperty("os.version",oldSystemPropVersion);
									}	// restore property
									// turn off progress dialog
									printable.setProgessDlg(null);
								} catch (PrinterException prte) {
									prte.printStackTrace();
								} catch (Exception e) {
									e.printStackTrace();
								} finally {
									if (parent instanceof SpssFrame)
										((SpssFrame) parent).setIsPrinting(false);
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											pbd.dispose();
										}
									});
									printable.dispose();
									TraceSettings.tracePerformance("PrintUtilities.print( END )");
								}
							}
						};
						// print on a separate thread while the progress dialog is shown
						Thread thread = new Thread( runPrint );
						thread.start();
						pbd.setVisible(true);
					}
				}
			});
		}
	}


	/**
	 * This is a strip down version of print method that shows no dialog.
	 * @param printable the content to print
	 * @return the started print thread, or null if printable is null
	 */
	public static Thread printNoDialog(SpssPrintable printable) {
		Thread thread = null;
		if (printable != null) {
			final PrinterJob printJob = PrinterJob.getPrinterJob();
			
			// Uses the printable's own page format when it has one, otherwise the printer's
			// default page.
			PageFormat pageFormat = printable.getPageFormat();
			if (pageFormat == null) {
				pageFormat = PrinterJob.getPrinterJob().defaultPage();
			}
			printJob.setPrintable(printable,pageFormat);			
			Runnable runPrint = new Runnable() {
				public void run() {
					try {
						// Prints with no attributes and no dialog; a printer failure is swallowed,
						// so the caller can only join the returned thread.
						printJob.print();
					} catch (PrinterException prte) {
					}
				}
			};
			thread = new Thread( runPrint );
			thread.start();
		}
		return thread;
	}


	/**
	 * Derives and returns a Print Job title based on the specified Window and
	 * its child ICoreDocument. This title is typically used to name a print job.
	 *
	 * @param window	 the Window being printed
	 * @return			 a String representing a Print Job title
	 */
	private static String getPrintJobTitle(Window window) {
		// Returns an empty string for windows that are not ITopWindow or that have no document, so
		// callers never see null.
		String title = "";
		//
		// Only the Window "DataFrame" or "ViewerFrame" is expected.
		//
		if (window instanceof ITopWindow) {
			//
			// get ICoreDocument from Window (DataFrame or ViewerFrame)
			//
			ICoreDocument coreDoc = ((ITopWindow)window).getCoreDocument();	// get doc from frame
			//
			// If available, create a title from ICoreDocument
			//
			if (coreDoc != null) {
				title = coreDoc.getDocName();	// start with doc name
				//
				// See if the Data Frame is active; if so, append its Active Dataset name to the fische title
				//
				if (window instanceof DataFrame) {
					DataDocument dataDocument = (DataDocument)coreDoc;
					// append the fische title with the data name
					title = title + " [" + dataDocument.getDatasetName() + "]";
				}
				//
				// If the Viewer Frame is active, append its Active Model View name to the fische title
				//
				else if (window instanceof ViewerFrame) {
					OutputManager opMgr = OutputManager.getOutputManager();
					// A viewer window's title gets the document's unique name from the output
					// manager in brackets.
					OutputDocument opDoc = (OutputDocument)coreDoc;
					// append the fische title with the Model View name
					title = title + " [" + opMgr.getDocumentUniqueName( opDoc ) + "]";
				}
			}
		}
		return title;
	}
}
