/*
 * Shows an SpssPrintable in a top-level frame on two PrintPreviewCanvas panels, and the second
 * panel is visible only in two-page mode. Both constructors store the calling window and the
 * printable and build the two canvases over the same print options. They then call init, which
 * lays out a button row, a scrolled row of pages and a status row, and wires the listeners. Button
 * clicks go to actionPerformed, which moves both canvases together, toggles page mode, steps
 * through a fixed zoom table, or runs a page dialog and rebuilds the canvases through
 * updataPageFormat. checkButtonStatus keeps the button states and the page label in step with the
 * canvases.
 */
package com.qualara.java_client.ui.print;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.ResizeConstrainer;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Print Preview Dialog
 */
public class SpssPrintPreview extends JFrame implements ActionListener, WindowListener
{
	private JButton mPrintBtn;
	private JButton mNextBtn;
	private JButton mPrevBtn;
	private JButton mOneOrTwoPageBtn;
	private JButton mZoomInBtn;
	private JButton mZoomOutBtn;
	/**
	 * Created on every platform, but init adds it to the button row only for an
	 * OutputViewPrintable.
	 */
	private JButton mPageSetupBtn; // Only shows in Output view
	private JButton mCloseBtn;
	private ResourceBundle mBundle;
	/**
	 * Starts true, so init hides the second canvas and the frame opens in one-page mode.
	 */
	private boolean mIsOnePage = true; // This is one page mode or 2 pages mode;
	private PrintPreviewCanvas mFirstPanel;
	private PrintPreviewCanvas mSecondPanel;
	/**
	 * Ordered zoom steps that the zoom buttons walk through by index; the index is kept in the
	 * range 0 to 7.
	 */
	private double[] mZoomValues = {0.1, 0.25, 0.5, 0.75, 1.0, 1.5, 2.0, 5.0};
	/**
	 * Index 4 selects 1.0 in mZoomValues; zooming in once selects 1.5 and zooming out once selects
	 * 0.75.
	 */
	private int mCurrentZoomIndex = 4; // current value = 1
	/**
	 * Used as the parent window for printing, and checked for ITopWindow before the page setup
	 * dialog can run.
	 */
	private Window mWindow; // who called this SpssPrintPreview, a Frame window or a dialog
	private JLabel mStatusBar;
	private SpssPrintable mSpssPrintable;
	/**
	 * Built at the end of init, once the button widths are known after pack.
	 */
	private ResizeConstrainer mResizeConstrainer = null;

	/**
	 * Constructor.
	 * @param window     the window which calls this preview.
	 * @param printable  which printable are used.
	 */
	public SpssPrintPreview(JFrame window, SpssPrintable printable)
	{
		// The preview takes the caller's title, and below it also takes the caller's icon.
		super(window.getTitle());
		mWindow = window;
		mSpssPrintable = printable;

		mFirstPanel = new PrintPreviewCanvas(printable, printable.getPrintOPtions(), this);
		// Errors raised while the printable renders are shown over the preview rather than over
		// the caller.
		mSpssPrintable.setErrorDisplayWindow(this);
		setIconImage(window.getIconImage());

		this.addWindowListener(this);
		// Both canvases must exist before init, because init adds both to the page panel and hides
		// the second one.
		mSecondPanel = new PrintPreviewCanvas(printable, printable.getPrintOPtions(), this);

		init();
	}

	/**
	 * Same setup as the JFrame constructor, except the icon image is not copied from the dialog.
	 */
	public SpssPrintPreview(JDialog win, SpssPrintable printable)
	{
		super(win.getTitle());
		mWindow = win;
		mSpssPrintable = printable;

		mFirstPanel = new PrintPreviewCanvas(printable, printable.getPrintOPtions(), this);
		mSpssPrintable.setErrorDisplayWindow(this);
		this.addWindowListener(this);
		mSecondPanel = new PrintPreviewCanvas(printable, printable.getPrintOPtions(), this);

		init();
	}

	protected void init()
	{
		// create buttons and lay out the frame
		createButtons();
		this.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;     // always grab horizontal space

		// Add buttons
		JPanel btnPanel = new JPanel();
		btnPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
		btnPanel.add(mPrintBtn);
		btnPanel.add(mNextBtn);
		btnPanel.add(mPrevBtn);
		btnPanel.add(mOneOrTwoPageBtn);
		btnPanel.add(mZoomInBtn);
		btnPanel.add(mZoomOutBtn);

		if (mSpssPrintable instanceof OutputViewPrintable)
		{
			btnPanel.add(mPageSetupBtn);
		}

		btnPanel.add(mCloseBtn);

		// The minimum button-row height is 60, or 70 on Mac; its minimum width stays 750.
		int panelHeight = 60;
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			panelHeight += 10;
		}
		btnPanel.setMinimumSize(new Dimension(750, panelHeight));

		gbc.weighty = 0.0;     // don't use extra vertical space
		gbc.fill = GridBagConstraints.VERTICAL; // stretch vertically and align to the upper left
		DialogUtil.addUsingGBL(this, btnPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// Add a page
		if (mIsOnePage)
		{
			mSecondPanel.setVisible(false);
		}

		// show pages
		JPanel pagePanel = new JPanel();
		pagePanel.add(mFirstPanel);
		pagePanel.add(mSecondPanel);

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH; // take the rest space

		// The pages sit in a scroll pane, so pages zoomed beyond the frame size can still be
		// scrolled into view.
		DialogUtil.addUsingGBL(this, new JScrollPane(pagePanel), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, null);

		JPanel statusPanel = new JPanel();
		statusPanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		statusPanel.setLayout(new GridLayout(1, 2));
		statusPanel.add(mStatusBar);
		// A two-column grid gives the page-number label and the ready message equal halves of the
		// status row.
		statusPanel.add(new JLabel(mBundle.getString("IDS_PREVIEW_READY")));

		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(this, statusPanel, gbc, 0, 2, 1, 1, GridBagConstraints.LAST_LINE_START, null);

		// pack lays out the frame first, so the button widths read just below are real sizes and
		// not zero.
		pack();
		addListeners();

		int lWidth = mPrintBtn.getWidth() + mNextBtn.getWidth() + mPrevBtn.getWidth() + mOneOrTwoPageBtn.getWidth();
		int	rWidth = mZoomInBtn.getWidth() + mZoomOutBtn.getWidth() + mPageSetupBtn.getWidth() + mCloseBtn.getWidth();
		// Uses the wider of the two button groups plus a 40-pixel margin; for example, groups of
		// 320 and 300 give a smallest frame size of 360 by 200.
		int width = lWidth > rWidth ? lWidth : rWidth;

		width += 40;

		Dimension smallestSize = new Dimension(width, 200);
		mResizeConstrainer = new ResizeConstrainer(this, smallestSize);
		this.addComponentListener(mResizeConstrainer);

	}

	//--------------------------------------------------------------
	//                     Private Methods
	//--------------------------------------------------------------

	// Create buttons and set mnemonic keys.
	//
	private void createButtons()
	{
		// initialize the buttons and the status bar
		mBundle = ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale());
		// The Print button and the status label read mBundle directly, while the other labels come
		// from ResUtil.getCommonDlgString.
		mPrintBtn       = new JButton(mBundle.getString("IDS_PREVIEW_PRINT"));
		mNextBtn        = new JButton(ResUtil.getCommonDlgString("IDS_PREVIEW_NEXT"));
		mPrevBtn        = new JButton(ResUtil.getCommonDlgString("IDS_PREVIEW_PREV"));
		mOneOrTwoPageBtn= new JButton(ResUtil.getCommonDlgString("IDS_PREVIEW_TWO_PAGE"));
		mZoomInBtn      = new JButton(ResUtil.getCommonDlgString("IDS_PREVIEW_ZOOM_IN"));
		mZoomOutBtn     = new JButton(ResUtil.getCommonDlgString("IDS_PREVIEW_ZOOM_OUT"));
		mPageSetupBtn   = new JButton(ResUtil.getCommonDlgString("IDS_PREVIEW_PAGESETUP"));
		mCloseBtn       = new JButton(ResUtil.getCommonDlgString("IDS_PREVIEW_CLOSE"));
		// The status label starts at page 1, and checkButtonStatus later replaces its text.
		mStatusBar      = new JLabel(mBundle.getString("IDS_PREVIEW_PAGE") + "1");

		// assign mnemonic keys to the buttons
		if (OSInfo.getOSType() != OSInfo.OSType.MAC)
		{
			mPrintBtn.setMnemonic( ((Integer)ResUtil.getObject("IDK_PREVIEW_PRINT_KEY", mBundle)).intValue());
			mNextBtn.setMnemonic(  ((Integer)ResUtil.getObject("IDK_PREVIEW_NEXT_KEY", mBundle)).intValue());
			mPrevBtn.setMnemonic(  ((Integer)ResUtil.getObject("IDK_PREVIEW_PREV_KEY", mBundle)).intValue());
			mOneOrTwoPageBtn.setMnemonic(((Integer)
					ResUtil.getObject("IDK_PREVIEW_TWO_PAGE_KEY", mBundle)).intValue());
			mZoomInBtn.setMnemonic(((Integer) ResUtil.getObject("IDK_PREVIEW_ZOOM_IN_KEY", mBundle)).intValue());
			mZoomOutBtn.setMnemonic(((Integer) ResUtil.getObject("IDK_PREVIEW_ZOOM_OUT_KEY", mBundle)).intValue());
			mPageSetupBtn.setMnemonic(((Integer) ResUtil.getObject("IDS_PREVIEW_PAGESETUP_KEY", mBundle)).intValue());
			mCloseBtn.setMnemonic(((Integer) ResUtil.getObject("IDK_PREVIEW_CLOSE_KEY", mBundle)).intValue());
		}
	}

	private void addListeners()
	{
		mPrintBtn.addActionListener(this);
		enterPressesWhenFocused(mPrintBtn);

		mNextBtn.addActionListener(this);
		enterPressesWhenFocused(mNextBtn);

		mPrevBtn.addActionListener(this);
		enterPressesWhenFocused(mPrevBtn);

		mOneOrTwoPageBtn.addActionListener(this);
		enterPressesWhenFocused(mOneOrTwoPageBtn);

		mZoomInBtn.addActionListener(this);
		enterPressesWhenFocused(mZoomInBtn);

		mZoomOutBtn.addActionListener(this);
		enterPressesWhenFocused(mZoomOutBtn);

		// The page setup button gets no Enter binding, unlike the other buttons.
		mPageSetupBtn.addActionListener(this);

		mCloseBtn.addActionListener(this);
		enterPressesWhenFocused(mCloseBtn);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object objSource = e.getSource();

		if (objSource == mPrintBtn)
		{
			// Before printing, the printable is reset and its zoom factor is set to 1, which
			// setZoomFactor stores as 0.75. After printing with the caller as parent, only this
			// frame is disposed.
			mSpssPrintable.reset();
			mSpssPrintable.setZoomFactor(1);
			PrintUtilities.print(mWindow, mSpssPrintable);
			this.dispose();
		}
		else if (objSource == mNextBtn)
		{
			// Both canvases advance together, so in two-page mode the second one stays one page
			// ahead of the first.
			mFirstPanel.showNextPage();
			mSecondPanel.showNextPage();
			checkButtonStatus();
			mFirstPanel.setImage(null);
			mSecondPanel.setImage(null);
		}
		else if (objSource == mPrevBtn)
		{
			mFirstPanel.showPrevPage();
			mSecondPanel.showPrevPage();
			checkButtonStatus();
			mFirstPanel.setImage(null);
			mSecondPanel.setImage(null);
		}
		else if (objSource == mOneOrTwoPageBtn)
		{
			// The second canvas is set to the page after the first one before the mode flips. For
			// example, if the first index is 3, the second canvas shows index 4 once two-page mode
			// is on.
			mSecondPanel.setCurrPageIndex(mFirstPanel.getCurrPageIndex() + 1);
			mIsOnePage = !mIsOnePage;
			if (mIsOnePage)
			{
				mOneOrTwoPageBtn.setText(ResUtil.getCommonDlgString("IDS_PREVIEW_TWO_PAGE"));
				if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				{
					mOneOrTwoPageBtn.setMnemonic(((Integer)
							ResUtil.getObject("IDK_PREVIEW_TWO_PAGE_KEY", mBundle)).intValue());
				}
				mSecondPanel.setVisible(false);
			}
			else
			{
				mOneOrTwoPageBtn.setText(ResUtil.getCommonDlgString("IDS_PREVIEW_ONE_PAGE"));
				if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				{
					mOneOrTwoPageBtn.setMnemonic(((Integer)
							ResUtil.getObject("IDK_PREVIEW_ONE_PAGE_KEY", mBundle)).intValue());
				}
				mSecondPanel.setVisible(true);
			}
			mFirstPanel.setImage(null);
			mSecondPanel.setImage(null);
		}
		else if (objSource == mZoomInBtn)
		{
			// At index 7 (zoom 5.0) zooming in changes nothing, but the image reset below still
			// runs.
			if (mCurrentZoomIndex < mZoomValues.length - 1)
			{
				mCurrentZoomIndex++;
				mFirstPanel.zoomPage(mZoomValues[mCurrentZoomIndex]);
				mSecondPanel.zoomPage(mZoomValues[mCurrentZoomIndex]);
			}
			mFirstPanel.setImage(null);
			mSecondPanel.setImage(null);
		}
		else if (objSource == mZoomOutBtn)
		{
			// At index 0 (zoom 0.1) zooming out changes nothing, but the image reset below still
			// runs.
			if (mCurrentZoomIndex > 0)
			{
				mCurrentZoomIndex--;
				mFirstPanel.zoomPage(mZoomValues[mCurrentZoomIndex]);
				mSecondPanel.zoomPage(mZoomValues[mCurrentZoomIndex]);
			}
			mFirstPanel.setImage(null);
			mSecondPanel.setImage(null);
		}
		else if (objSource == mPageSetupBtn)
		{
			// The caller must be an ITopWindow, because the page format is read from and written
			// to its viewer panel, which is cast to ViewerPanel.
			if (mWindow instanceof ITopWindow)
			{
				PrinterJob job = PrinterJob.getPrinterJob();
				PageFormat pageFormat = job.defaultPage();

				ViewerPanel viewerPanel = (ViewerPanel) ((ITopWindow) mWindow).getViewerPanel();
				// The printer's default page is filled with the orientation and paper stored on
				// the viewer panel, so the dialog opens with the current settings.
				int pageOrientation = PageSetupUtil.getOrientation(viewerPanel, pageFormat.getOrientation());
				pageFormat.setOrientation(pageOrientation);

				Paper paper = PageSetupUtil.getPaper(viewerPanel, pageFormat.getPaper());
				pageFormat.setPaper(paper);

				PageFormat newPageFormat = job.pageDialog(pageFormat);
				// PrinterJob.pageDialog returns the same object it was given when the user
				// cancels. A different reference therefore means new settings, which are saved to
				// the viewer panel and applied to the preview.
				if (newPageFormat != pageFormat)
				{
					PageSetupUtil.setOrientation(viewerPanel, newPageFormat.getOrientation());
					PageSetupUtil.setPaper(viewerPanel, newPageFormat.getPaper());

					this.updataPageFormat(newPageFormat);
				}
			}
		}
		else if (objSource == mCloseBtn)
		{
			this.onClose();
		}
	}

	private void updataPageFormat(PageFormat pageFormat)
	{
		// printInit runs first. The new format is then stored on both the printable and its print
		// options before the canvases are reinitialized from them.
		mSpssPrintable.printInit();

		mSpssPrintable.setPageFormat(pageFormat);
		mSpssPrintable.getPrintOPtions().setPageFormat(mSpssPrintable.getPageFormat());
		mFirstPanel.canvasInit(mSpssPrintable, mSpssPrintable.getPrintOPtions());
		mSecondPanel.canvasInit(mSpssPrintable, mSpssPrintable.getPrintOPtions());

		// The current zoom step is applied again after canvasInit, so the rebuilt pages appear at
		// the same zoom as before.
		mFirstPanel.zoomPage(mZoomValues[mCurrentZoomIndex]);
		mSecondPanel.zoomPage(mZoomValues[mCurrentZoomIndex]);

		mFirstPanel.revalidate();
		mFirstPanel.repaint();
		mSecondPanel.revalidate();
		mSecondPanel.repaint();
	}

	/**
	 * Call this method to check if Next, Pre, Zoom in, Zoom out buttons
	 * should be enabled/disabled, and update "page" status as well.
	 *
	 */
	public void checkButtonStatus()
	{

		// This disables the one/two-page button when there is a single page, but nothing in this
		// method enables it again.
		if (mFirstPanel.getTotalNumPages() == 1)
		{
			mOneOrTwoPageBtn.setEnabled(false);
		}

		if (mCurrentZoomIndex < mZoomValues.length - 1)
		{
			mZoomInBtn.setEnabled(true);
		}
		else
		{
			mZoomInBtn.setEnabled(false);
		}

		if (mCurrentZoomIndex > 0)
		{
			mZoomOutBtn.setEnabled(true);
		}
		else
		{
			mZoomOutBtn.setEnabled(false);
		}

		// In one-page mode the first canvas decides both Next and Prev. In two-page mode Next
		// depends on the second, right-hand canvas, and Prev on the first.
		if (mIsOnePage)
		{
			if (mFirstPanel.hasNextPage())
			{
				mNextBtn.setEnabled(true);
			}
			else
			{
				mNextBtn.setEnabled(false);
			}

			if (mFirstPanel.hasPrevPage())
			{
				mPrevBtn.setEnabled(true);
			}
			else
			{
				mPrevBtn.setEnabled(false);
			}
		}
		else
		{
			if (mSecondPanel.hasNextPage())
			{
				mNextBtn.setEnabled(true);
			}
			else
			{
				mNextBtn.setEnabled(false);
			}
			if (mFirstPanel.hasPrevPage())
			{
				mPrevBtn.setEnabled(true);
			}
			else
			{
				mPrevBtn.setEnabled(false);
			}
		}

		// The label text is set later on the event thread. For example, with the first index at 0
		// in two-page mode, it reads the bundle prefix followed by "1 - 2".
		SwingUtilities.invokeLater(new Runnable()
		{

			@Override
			public void run()
			{
				String str = mBundle.getString("IDS_PREVIEW_PAGE") + (mFirstPanel.getCurrPageIndex() + 1);
				if (mIsOnePage == false)
				{
					str = str + " - " + (mFirstPanel.getCurrPageIndex() + 2);
				}
				mStatusBar.setText(str);
				// getParent is the status panel that init added the label to, so this must not run
				// before init.
				mStatusBar.getParent().repaint();
			}
		});
	}

	//add support for allowing "enter" to press a button when the button has focus.
	private void enterPressesWhenFocused(JButton button)
	{
		// Enter press and release are mapped to the button's own Space press and release actions,
		// so Enter clicks a focused button just as Space does.
		button.registerKeyboardAction(button.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false)),
		KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
		button.registerKeyboardAction(button.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true)),
		KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_FOCUSED);
	}

	private void onClose()
	{
		// An OutputViewPrintable is told that the preview is closing before the printable is
		// disposed and the frame closes.
		if (mSpssPrintable instanceof OutputViewPrintable)
		{
			((OutputViewPrintable) mSpssPrintable).setPreviewWindowClose();
		}

		mSpssPrintable.dispose();

		// Close this window
		this.dispose();
	}

	// ------------------------------------------------------
	// Window Listener
	// ------------------------------------------------------
	@Override
	public void windowOpened(WindowEvent e)   {  }
	/**
	 * The title-bar close button goes through onClose, so it cleans up the same way as the Close
	 * button.
	 */
	@Override
	public void windowClosing(WindowEvent e)  {  onClose(); }
	@Override
	public void windowClosed(WindowEvent e)   {  }
	@Override
	public void windowIconified(WindowEvent e)  {  }
	@Override
	public void windowDeiconified(WindowEvent e) { }
	@Override
	public void windowActivated(WindowEvent e) { }
	@Override
	public void windowDeactivated(WindowEvent e) { }
}
