/*
 * Builds a modal print dialog and reports the user's choices back to the caller. The constructor
 * lays out the controls in setup, restores the size and location saved under "file_print", and
 * then blocks in setVisible until OK or Cancel disposes the dialog. On a valid OK, actionPerformed
 * copies the control state into plain result fields and points the caller's PrinterJob at the
 * chosen service, so the getters are meaningful only after the constructor returns. A document
 * listener on the copies editor calls processEditorChange, which enables or disables OK and
 * Collate while the user types. The pack override and the size-constraint methods share one lazily
 * created ResizeConstrainer, which keeps the packed size as the floor.
 */
package com.qualara.java_client.ui.print;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.ResizeConstrainer;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.print.PrintService;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Modal print dialog: lets the user pick a printer, the print range, the number of copies, collation and duplex.
 * The dialog is shown from the constructor; query the result afterwards with {@link #isOK()} and the getters.
 */
public class SpssPrintDialog extends BaseDialog implements ActionListener {
	/**
	 * The caller's job; this dialog only changes its print service, and only on a valid OK.
	 */
	private PrinterJob mPrintJob;
	private JComboBox mPrinterCombo;
	private JRadioButton mPrintAllRadio;
	private JRadioButton mPrintSelectionRadio;
	private NumberSpinner mNumCopySpinner;
	private JCheckBox mCollate;
	private JCheckBox mDuplex;
	private JCheckBox mSavePagesetup;
	private JButton mOkBtn;
	private JButton mCancelBtn;
	/**
	 * mIsOk and the fields below are the results read by the getters; apart from mIsOk, they are
	 * written only on a valid OK, so after Cancel mNumCopy stays 0.
	 */
	private boolean mIsOk;
	private boolean mPrintSelect;
	private int mNumCopy;
	private boolean mIsCollate;
	private boolean mIsDuplex;
	/**
	 * Created on first use by getSizeConstraints or setSizeConstraints; pack detaches it and then
	 * re-attaches it as a component listener.
	 */
	private ResizeConstrainer mResizeConstrainer = null;

	private static final ResourceBundle sBundle = ResUtil.getBundle(
	        "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale()); //$NON-NLS-1$
	/**
	 * Looked up once at class initialisation, so every instance lists the same services.
	 */
	private static PrintService[] sServices = PrinterJob.lookupPrintServices();

	public static final int MIN_COPIES = 1;
	public static final int MAX_COPIES = 9999;

	@Override
	public void doHelp() {
		// no-op
	}

	protected JPanel setupCmdButtonPanel() {
		return null;
	}

	/**
	 * Enclosing frames must use this constructor.
	 * 
	 * @param owner Window for owner of this dialog
	 * @param job One PrinterJob should be created per printing job
	 * @param isPrintSelection Is the "selected" button the default selection.
	 * @param hasRangeChoices Does this particular printing environment support printing only selected areas, or
	 *            everything.
	 */
	public SpssPrintDialog(Window owner, PrinterJob job, boolean isPrintSelection, boolean hasRangeChoices) {
		// The title is passed empty here and set on the next line from the common dialog strings.
		super(owner, "", true, ResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), //$NON-NLS-1$
		        ""); //$NON-NLS-1$
		setTitle(ResUtil.getCommonDlgString("IDS_PRINT_TITLE")); //$NON-NLS-1$
		mPrintJob = job;
		mPrintSelect = isPrintSelection;
		// setup must run before pack so the packed size, which becomes the minimum size, includes
		// every control; any saved size is applied after that.
		setup(owner, hasRangeChoices);
		this.pack();

		this.setResizable(true);

		Dimension size = ProcedureDlgMgr.getMgr().getDialogSize("file_print"); //$NON-NLS-1$

		if (size != null) {
			setSize(size);
		}

		Point point = ProcedureDlgMgr.getMgr().getDialogLocation("file_print"); //$NON-NLS-1$

		if (point != null) {
			setLocation(point);
		} else {
			setLocationRelativeTo(owner);
		}

		// For a modal dialog this call blocks until actionPerformed calls dispose, so results can
		// be read once the constructor returns.
		setVisible(true);
	}

	private void setup(Window parent, boolean hasRange) {
		JPanel mainPanel = new JPanel();
		mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		mainPanel.setLayout(new GridBagLayout());

		GridBagConstraints constr = new GridBagConstraints();
		constr.fill = GridBagConstraints.HORIZONTAL;
		constr.weightx = 0;
		constr.weighty = 0;

		int anchor = GridBagConstraints.LINE_START;
		Insets insets = new Insets(4, 5, 4, 5);

		mPrinterCombo = new JComboBox(sServices);
		// If the job's service is not among the listed services, the non-editable combo keeps its
		// initial selection, the first service.
		mPrinterCombo.setSelectedItem(mPrintJob.getPrintService());

		// special treatment: ensure mPrinterCombo width is less than 2/3 of
		// screen width.
		Dimension pSize = mPrinterCombo.getPreferredSize();
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();

		// The multiplication runs first in integer arithmetic; on a 1920-pixel-wide screen the cap
		// is 1920*2/3 = 1280, and a wider preferred width is cut to it.
		if (pSize.width > (scrSize.width * 2 / 3)) {
			// Width is too big, reduce to 2/3's screen width.
			mPrinterCombo.setPreferredSize(new Dimension(scrSize.width * 2 / 3, pSize.height));
		}

		// Without range choices both radios stay null, so each later use of them is guarded by
		// hasRange or a null check.
		if (hasRange) {
			if (parent instanceof ViewerFrame) {
				mPrintAllRadio = new JRadioButton(ResUtil.getCommonDlgString("IDS_PRINT_ALL_VISIBLE")); //$NON-NLS-1$
				mPrintSelectionRadio = new JRadioButton(ResUtil.getCommonDlgString("IDS_PRINT_SELECTED_OUTPUT")); //$NON-NLS-1$
			} else {
				mPrintAllRadio = new JRadioButton(ResUtil.getCommonDlgString("IDS_PRINT_ALL")); //$NON-NLS-1$
				mPrintSelectionRadio = new JRadioButton(ResUtil.getCommonDlgString("IDS_PRINT_SELECTION")); //$NON-NLS-1$
			}
		}
		// Starts at one copy, bounded to MIN_COPIES..MAX_COPIES.
		mNumCopySpinner = new NumberSpinner(1, MIN_COPIES, MAX_COPIES, true, 1);

		// Re-validate the number of copies whenever the editor text changes.
		getNumCopiesEditor().getDocument().addDocumentListener(
		        new DocumentListener() {
					@Override
					public void insertUpdate(DocumentEvent e) {
						processEditorChange();
					}

					@Override
					public void removeUpdate(DocumentEvent e) {
						processEditorChange();
					}

					@Override
					public void changedUpdate(DocumentEvent e) {
						processEditorChange();
					}
				});

		mCollate = new JCheckBox(ResUtil.getCommonDlgString("IDS_PRINT_COLLATE")); //$NON-NLS-1$
		// Collate starts disabled because the count starts at 1.
		mCollate.setEnabled(false);
		mDuplex = new JCheckBox(ResUtil.getCommonDlgString("IDS_PRINT_DUPLEX")); //$NON-NLS-1$
		mDuplex.setEnabled(true);

		// The duplex choice persists in the "print_settings" preferences node and defaults to
		// unchecked; actionPerformed writes it back on OK.
		boolean checked = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("print_settings").getBoolean("print_duplex", //$NON-NLS-1$ //$NON-NLS-2$
		        false);
		mDuplex.setSelected(checked);
		mSavePagesetup = new JCheckBox(ResUtil.getCommonDlgString("IDS_PRINT_SAVE_PAGESETUP_CHECK")); //$NON-NLS-1$
		mSavePagesetup.setEnabled(true);
		mSavePagesetup.setSelected(false);

		// Command Buttons for the bottom of the dialog

		mOkBtn = new JButton(ResUtil.getCommonDlgString("IDS_PRINT_OK")); //$NON-NLS-1$
		mCancelBtn = new JButton(ResUtil.getCommonDlgString("IDS_PRINT_CANCEL")); //$NON-NLS-1$

		if (hasRange) {
			ButtonGroup bGrp = new WindowsButtonGroup();

			bGrp.add(mPrintAllRadio);
			bGrp.add(mPrintSelectionRadio);

			// When selection printing is not the default, the selection radio is also disabled, so
			// only "all" can be chosen.
			if (mPrintSelect) {
				mPrintSelectionRadio.setSelected(true);
			} else {
				mPrintAllRadio.setSelected(true);
				mPrintSelectionRadio.setEnabled(false);
			}
		}

		// Add componenets to the left panel
		JPanel leftPanel = new JPanel();
		leftPanel.setLayout(new GridBagLayout());

		JLabel printerLabel = new JLabel(ResUtil.getCommonDlgString("IDS_PRINTER")); //$NON-NLS-1 $

		DialogUtil.addUsingGBL(leftPanel, printerLabel, constr, 0, 0, 1, 1, anchor, insets);
		constr.weightx = 1.0;
		DialogUtil.addUsingGBL(leftPanel, mPrinterCombo, constr, 1, 0, 1, 1, anchor, insets);

		JPanel rightPanel = new JPanel();

		rightPanel.setLayout(new GridBagLayout());

		JLabel numCopiesLabel = new JLabel(ResUtil.getCommonDlgString("IDS_PRINT_NUM_COPY")); //$NON-NLS-1$

		DialogUtil.addUsingGBL(rightPanel, numCopiesLabel, constr, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(rightPanel, mNumCopySpinner, constr, 1, 0, 1, 1, anchor, insets);

		// Add componenets to the bottom panel
		JPanel cmdPanel = new JPanel();
		cmdPanel.setLayout(new GridBagLayout());

		constr.weightx = 0;
		constr.weighty = 1;

		int okX = 0;
		int cancelX = 1;

		// OK & Cancel are swapped on Mac
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			okX = 1;
			cancelX = 0;
		}
		DialogUtil.addUsingGBL(cmdPanel, mOkBtn, constr, okX, 0, 1, 1, anchor, insets);
		constr.weightx = 1.0;
		DialogUtil.addUsingGBL(cmdPanel, mCancelBtn, constr, cancelX, 0, 1, 1, anchor, insets);

		UIToolDialogUtil.normalizeButtonWidths(cmdPanel);

		// Keyboard mnemonics are set only on non-Mac systems, here and in the two blocks below.
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			printerLabel.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDK_PRINTER").intValue()); //$NON-NLS-1$
		}

		printerLabel.setLabelFor(mPrinterCombo);

		if (hasRange && OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mPrintAllRadio.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_PRINT_ALL").intValue()); //$NON-NLS-1$
			mPrintSelectionRadio.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_PRINT_SELECTION").intValue()); //$NON-NLS-1$
		}

		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mCollate.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_PRINT_COLLATE").intValue()); //$NON-NLS-1$
			numCopiesLabel.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDK_PRINT_NUM_COPY").intValue()); //$NON-NLS-1$
		}

		numCopiesLabel.setLabelFor(mNumCopySpinner);

		// Set OK as the default button.
		getRootPane().setDefaultButton(mOkBtn);

		// Finally, setup the main panel.
		constr.weighty = 0;
		// Rows: 0 printer, 1 range (only with range choices), 2 copies, 3 collate, 4 duplex, 5
		// buttons.
		DialogUtil.addUsingGBL(mainPanel, leftPanel, constr, 0, 0, 1, 1, anchor, insets);

		if (hasRange) {
			JPanel radioPanel = new JPanel();
			radioPanel.setLayout(new GridLayout(2, 1));
			radioPanel.setBorder(BorderFactory
			        .createTitledBorder(ResUtil.getCommonDlgString("IDS_PRINT_RANGE")));//$NON-NLS-1$
			radioPanel.add(mPrintAllRadio);
			radioPanel.add(mPrintSelectionRadio);
			DialogUtil.addUsingGBL(mainPanel, radioPanel, constr, 0, 1, 1, 1, anchor, insets);
		}

		DialogUtil.addUsingGBL(mainPanel, mCollate, constr, 0, 3, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(mainPanel, mDuplex, constr, 0, 4, 1, 1, anchor, insets);

		// Do not stretch rightPanel
		constr.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, rightPanel, constr, 0, 2, 1, 1, anchor, insets);

		constr.weighty = 1;
		// Only this last row has vertical weight, so extra height goes here and the buttons sit at
		// the bottom right.
		DialogUtil.addUsingGBL(mainPanel, cmdPanel, constr, 0, 5, 1, 1, GridBagConstraints.LAST_LINE_END, insets);

		add(mainPanel);

		addActionListeners();

		// With no print services there is nothing to select, so OK starts disabled.
		if (mPrinterCombo.getModel().getSize() == 0) {
			// disable the ok button
			mOkBtn.setEnabled(false);
		}
	}

	private IntTextField getNumCopiesEditor() {
		// The cast assumes the spinner's editor is an IntTextField.
		return (IntTextField) mNumCopySpinner.getEditor();
	}

	// Action handler
	@Override
	public void actionPerformed(ActionEvent ev) {
		// The radios and Collate also send events here; they match neither branch and are ignored.
		Object actComp = ev.getSource();

		if (actComp == mOkBtn) {
			// Size and location are saved before validation, so an OK rejected below still stores
			// them.
			ProcedureDlgMgr.getMgr().saveDialogSize("file_print", getSize()); //$NON-NLS-1$
			ProcedureDlgMgr.getMgr().saveDialogLocation("file_print", getLocation()); //$NON-NLS-1$

			if (mPrintSelectionRadio != null) {
				mPrintSelect = mPrintSelectionRadio.isSelected();
			}

			// Error checking for number of copy.
			JComponent tmp = mNumCopySpinner.getEditor();

			if (tmp instanceof IntTextField) {
				final IntTextField edit = (IntTextField) tmp;
				String str = edit.getText();

				// An empty or zero count keeps the dialog open; the warning is posted with
				// invokeLater so this handler returns first, and the focus then goes back to the
				// editor.
				if ((str.length() == 0) || (Integer.parseInt(str) == 0)) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
                        public void run() {
							String message = MessageFormat.format(
							        UIToolResUtil.getString("ERR_WARNING_MESSAGE"), //$NON-NLS-1$
							        new Object[] {String.valueOf(MIN_COPIES), String.valueOf(MAX_COPIES)});
							SPSSTextField.showWarningDialog(edit, message, UIToolResUtil.getString("IDS_WARNING_TITLE")); //$NON-NLS-1$
							edit.requestFocus();
						}
					});
					mIsOk = false;
					return;
				}
			}

			// Store current number of copies selection
			mNumCopy = ((Integer) mNumCopySpinner.getValue()).intValue();
			mIsCollate = mCollate.isSelected();
			mIsDuplex = mDuplex.isSelected();
			PrefsMgr.getPrefsMgr().getUIUserPrefs().node("print_settings").putBoolean("print_duplex", mIsDuplex); //$NON-NLS-1$ //$NON-NLS-2$

			try {
				// A failed service change is only printed; mIsOk is still set to true below.
				mPrintJob.setPrintService((PrintService) mPrinterCombo.getSelectedItem());
			} catch (PrinterException e) {
				e.printStackTrace();
			}
			mIsOk = true;
			dispose();
		} else if (actComp == mCancelBtn) {
			ProcedureDlgMgr.getMgr().saveDialogSize("file_print", getSize()); //$NON-NLS-1$
			ProcedureDlgMgr.getMgr().saveDialogLocation("file_print", getLocation()); //$NON-NLS-1$

			mIsOk = false;
			dispose();
		}
	}

	/**
	 * Text "" gives 0, leaves Collate as it was and disables OK; "1" disables Collate and enables
	 * OK; "5" enables both; "10000" enables Collate but disables OK because it exceeds MAX_COPIES.
	 */
	private void processEditorChange() {
		// check and enable OK button
		IntTextField editor = getNumCopiesEditor();
		int numCopies = 0;

		if ((editor != null) && (editor.getText().length() > 0)) {
			numCopies = Integer.parseInt(editor.getText());
		}

		// change the status of collate checkbox
		if (numCopies != 0) {
			if (numCopies == 1) {
				mCollate.setEnabled(false);
			} else {
				mCollate.setEnabled(true);
			}
		}

		boolean isOK = false;

		if ((numCopies >= MIN_COPIES) && (numCopies <= MAX_COPIES)) {
			isOK = true;
		}

		mOkBtn.setEnabled(isOK);
	}

	public boolean isOK() {
		return mIsOk;
	}

	public boolean isPrintSelect() {
		return mPrintSelect;
	}

	public int getNumberOfCopies() {
		return mNumCopy;
	}

	public boolean isCollate() {
		return mIsCollate;
	}

	public boolean isDuplex() {
		return mIsDuplex;
	}

	/**
	 * Only Collate, OK and Cancel lead to any action; the radios are read directly when OK is
	 * pressed.
	 */
	private void addActionListeners() {
		if (mPrintAllRadio != null) {
			mPrintAllRadio.addActionListener(this);
		}

		if (mPrintSelectionRadio != null) {
			mPrintSelectionRadio.addActionListener(this);
		}

		mCollate.addActionListener(this);
		mOkBtn.addActionListener(this);
		mCancelBtn.addActionListener(this);
	}

	/**
	 * Packs the dialog, then raises the size constraints so that the dialog cannot be made smaller than the packed
	 * size.
	 */
	@Override
	public void pack() {
		// The constrainer is detached while super.pack changes the size and re-attached only after
		// its constraint has been raised to match. On the first call it is still null.
		removeComponentListener(mResizeConstrainer);
		super.pack();

		// The first call creates the constrainer with 0x0, so a packed size of 420x300 becomes the
		// 420x300 minimum; on later calls each side keeps the larger of the two values.
		Dimension minSize = getSizeConstraints();
		Dimension currSize = getSize();

		// Ensure we are large enough.
		currSize.width = (currSize.width > minSize.width) ? currSize.width : minSize.width;
		currSize.height = (currSize.height > minSize.height) ? currSize.height : minSize.height;

		setSizeConstraints(currSize);
		addComponentListener(mResizeConstrainer);
	}

	@Override
	public Dimension getSizeConstraints() {
		// Created lazily with a zero constraint so pack can read a floor before any constraint
		// exists.
		if (mResizeConstrainer == null) {
			mResizeConstrainer = new ResizeConstrainer(this, new Dimension(0, 0));
		}

		return mResizeConstrainer.getSizeConstraints();
	}

	@Override
	public void setSizeConstraints(Dimension dimensions) {
		// Creating the constrainer here instead of updating it lets a constraint be set before the
		// first pack.
		if (mResizeConstrainer == null) {
			mResizeConstrainer = new ResizeConstrainer(this, dimensions);
		} else {
			mResizeConstrainer.setSizeConstraints(dimensions);
		}
	}

	/**
	 * Returns the print-setting option no matter what the user chose in the dialog.
	 */
	public IExportOptions.ModelViewOptions getModelViewsPrintOption() {
		return IExportOptions.ModelViewOptions.MVPrintSetting;
	}

}
