/*
 * Lets the user pick which clipboard formats a copy from a viewer window should produce, then runs
 * that copy. The constructor builds the layout in initialize, then loadFormatList fills the shared
 * list model with FormatItem check boxes. Each box carries one format bit, is pre-checked from a
 * stored preference, and is enabled according to what is focused or selected in the viewer
 * document. Every box reports toggles to itemStateChanged, which on macOS keeps the format-64 box
 * and the other boxes exclusive of each other and then updates the OK button. On OK, the checked
 * bits are OR-ed together with bit 1, handed to the viewer window, copied, and optionally saved as
 * the default.
 */
package com.qualara.java_client.ui.dialogs.base.edit.copy_special;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.CheckBoxList;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.IViewerWindowEx;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/*
 *	Implements the Copy Special Dialog.
 */
public class CopySpecialDlg extends BaseDialog implements ItemListener {


	@Override
	public void doHelp() {
	}
	/*
	 *	Constructor.
	 */
	public CopySpecialDlg(Window parent, IViewerWindowEx viewerWndEx) throws HeadlessException {
		// Strings later fetched through getResString come from the edit resource bundle for the
		// current locale.
		super(parent, true,
				ResUtil.getBundle(
						EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				EditResBundle.getImageFolder());
		// This must be set before initialize and loadFormatList, since both read the viewer
		// document through it.
		mViewerWindow = viewerWndEx;
				
		setTitle(getResString("IDS_COPY_SPECIAL_TITLE"));
		
		// initialize creates mFormatModel, so it has to run before loadFormatList adds items to
		// it.
		initialize();
		
		// load formats into list
		loadFormatList();
		
		// Packing happens after the list is filled, so the dialog is sized to its final content.
		pack();
		setLocationRelativeTo(getParent());
	}
	/*===========================================================
	 * Intent:	determine which formats checked
	 * Paramtr:	-none-
	 * Returns:
	 *		the formats selected
	 *===========================================================*/
	private int getFormats()
	{
		// The bits of all checked boxes are OR-ed, whether or not a box is enabled. For example,
		// plain text (2) and image (8) checked gives 10; nothing checked gives 0.
		int formats = 0;
		for(int i = 0; i < mFormatModel.getSize(); i++) {
			FormatItem item = (FormatItem)mFormatModel.getElementAt(i);
			if(item.isSelected()){
				formats |= item.getFormatType();
			}
		}
		return formats;
	}
	/*===========================================================
	 * Intent:	load the available formats
	 * Paramtr:	-none-
	 * Returns:	-none-
	 *===========================================================*/
	private void loadFormatList()
	{
		// chartSelected reflects only the focused item (chart, graph board, image or JSON chart).
		// itemIsSelected below looks at the selected items instead, so the two can disagree.
		ViewerItem viewerItem = mViewerWindow.getDocument().getFocusedViewerItem();
		boolean chartSelected = viewerItem instanceof ChartViewerItem;
		chartSelected = (chartSelected || (viewerItem instanceof GraphBoardViewerItem));
        chartSelected=(chartSelected||(viewerItem instanceof ImageViewerItem));
        chartSelected=(chartSelected||(viewerItem instanceof JsonChartViewerItem));
		// This is true only when exactly one chart-like or table-like item is selected; otherwise
		// the image format is disabled.
		boolean itemIsSelected = isSingleChartOrTableSelected(mViewerWindow.getDocument().getSelectedItems(false));

		// The default bit set comes from the UI preference node, falling back to the window's
		// current copy formats. Bits: 2 plain, 4 rich, 8 image, 16 BIFF, 32 metafile, 64 MGO. For
		// example, 6 pre-checks plain and rich text.
		int defaultFormatsFlag = (PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ROOT_PATH).getInt(
			EDIT_COPY_SPECIAL_DEFAULT,mViewerWindow.getCopyFormats()));
		
		// Plain text
		FormatItem formatItem = new FormatItem(
				getResString("IDS_PLAIN_TEXT"),
				2);
		mFormatModel.addElement(formatItem);
		// Disabling does not uncheck, so a disabled plain-text box can still start checked from
		// the defaults, and getFormats will count it.
		if (chartSelected)
			formatItem.setEnabled(false);

		if ((defaultFormatsFlag & 2) != 0)	
			formatItem.setSelected(true);

		// rich text
		formatItem = new FormatItem(
				getResString("IDS_RICH_TEXT"),
				4);
		mFormatModel.addElement(formatItem);
		if ((defaultFormatsFlag & 4) != 0)	
			formatItem.setSelected(true);

		// Image
		formatItem = new FormatItem(
				getResString("IDS_IMAGE"),
				8);
		// Image is disabled when a text item has focus or when the selection is not a single chart
		// or table.
		if ((viewerItem instanceof TextViewerItem) || (itemIsSelected == false))
			formatItem.setEnabled(false);
		
		mFormatModel.addElement(formatItem);
		if ((defaultFormatsFlag & 8) != 0)	
			formatItem.setSelected(true);
		
		// Metafile is offered only on Windows. BIFF also needs a ViewerPanel window and the
		// STATISTICS application type.
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			
							// Metafile
							formatItem = new FormatItem(
									getResString("IDS_METAFILE"),
									32);
							mFormatModel.addElement(formatItem);
							if ((defaultFormatsFlag & 32) != 0)	
								formatItem.setSelected(true);
		
				
							if ((mViewerWindow instanceof ViewerPanel) && (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)) {
								// Biff
								formatItem = new FormatItem(
										getResString("IDS_BIFF"),
										16);
								mFormatModel.addElement(formatItem);
								if ((defaultFormatsFlag & 16) != 0)	
									formatItem.setSelected(true);
							}
		}
		
		String mgoNameDetail = getResString("IDS_MGO");
		// The asterisk is added under the same check that makes initialize show the Office 16
		// note, tying the label to that note.
		boolean useOffice16Clipboard = ViewerPanel.mgoSelectionNeedsOffice16(mViewerWindow.getDocument());
		if (useOffice16Clipboard){
			mgoNameDetail += "*";
		}
		
		if ((OSInfo.getOSType() == OSInfo.OSType.WIN) || (OSInfo.getOSType() == OSInfo.OSType.MAC)) {
							// MGO
							formatItem = new FormatItem(mgoNameDetail, 64);
							mFormatModel.addElement(formatItem);
							boolean enableMGO = chartSelected && ViewerPanel.canDoMGOForSelection(mViewerWindow.getDocument()); 			
							// MGO starts checked only when a chart-like item has focus and the
							// default flags include bit 64. It is enabled when a chart-like item
							// has focus and canDoMGOForSelection agrees, whatever the stored
							// default says; otherwise it stays disabled.
							if (chartSelected && ((defaultFormatsFlag & 64) != 0)) {
								formatItem.setSelected(true);
							}
							formatItem.setEnabled(enableMGO);						
		}
		// Listeners are attached only after all defaults are applied, so the initial setSelected
		// calls trigger neither the macOS exclusion rules nor enableOKButton.
		for(int i = 0; i < mFormatModel.getSize(); i++) {
			FormatItem item = (FormatItem)mFormatModel.getElementAt(i);
			item.addItemListener(this);
		}
		
	}
	/*===========================================================
	 * Intent:	create the panel holding the OK and Cancel buttons
	 * Paramtr:	-none-
	 * Returns:
	 *		the button panel
	 *===========================================================*/
	protected JPanel setupCmdButtonPanel() {
		// With buttons below, they sit in a row with a gap of the left plus right insets.
		// Otherwise they stack vertically beside the content, spaced by the top plus bottom
		// insets.
		JPanel btnPanel = new JPanel(true);
	
		Insets btnInsets = DialogUtil.getStandardButtonInsets();
		
		if (DialogUtil.areCommandButtonsBelow()) {
			btnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			int buttonGap = btnInsets.left + btnInsets.right;
			
			mOKButton = new JButton(new OkAction());
			JButton cancelButton = new JButton(new CancelAction());
			// On macOS, Cancel is added before OK; the other layouts add OK first.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				btnPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets buttonInsets = new Insets(0, buttonGap, 0, 0);
				// Only the values in force at each add matter: Cancel gets weightx 1.0 with no
				// fill, and OK gets weightx 0.0 with horizontal fill.
				gbc.weightx = 0.0; gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(btnPanel, cancelButton, gbc, 3, 0, 1, 1, 24, buttonInsets);
				gbc.fill = GridBagConstraints.HORIZONTAL; gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(btnPanel, mOKButton, gbc, 4, 0, 1, 1, 24, buttonInsets);
			} else {
				btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));
				btnPanel.add(mOKButton);
				btnPanel.add(cancelButton);
			}

		} else {
			btnPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			
			int buttonGap = btnInsets.top + btnInsets.bottom;
			
			btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.Y_AXIS));
			btnPanel.add(Box.createVerticalStrut(buttonGap * 2));
			
			mOKButton = new JButton(new OkAction());
			btnPanel.add(mOKButton);
			btnPanel.add(Box.createVerticalStrut(buttonGap));
			btnPanel.add(new JButton(new CancelAction()));
			btnPanel.add(Box.createVerticalStrut(buttonGap));
		}
		
		// Both branches assign mOKButton, so the default button is always set and Enter runs
		// OkAction.
		getRootPane().setDefaultButton(mOKButton);
		
		return btnPanel;
	}
	/*===========================================================
	 * Intent:	set up components and place them in pane
	 * Paramtr:	-none-
	 * Returns:	-none-
	 *===========================================================*/
	private void initialize()
	{
		// setup constraints
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0; gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The insets are cloned because insets.top is raised later, and that change must stay
		// local to this dialog.
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		
		int row = 0;
		
		JPanel pane = getViewPanel();
		
		// message label
		JLabel msgLbl = DialogUtil.createLabel(this, "IDS_COPY_PROMPT");
		DialogUtil.addUsingGBL(pane, msgLbl, gbc, row++, 0, 1, 1, anchor, insets);
		
		// format list
		CheckBoxList lst = new CheckBoxList();
		mFormatModel = new DefaultListModel();
		lst.setModel(mFormatModel);
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane scroll = new JScrollPane(lst);
		// Minimum and preferred sizes are both fixed at 240 by 160, so the list keeps that size
		// when packed.
		scroll.setMinimumSize(new Dimension(240, 160));
		scroll.setPreferredSize(new Dimension(240, 160));
		DialogUtil.addUsingGBL(pane, scroll, gbc, 0, row++, 1, 1, anchor, insets);
		
		// This links the prompt label to the list, so the label's accessibility and mnemonic
		// target the list.
		msgLbl.setLabelFor(lst);
		
		// Office 16 note and Make Default check box
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		if (ViewerPanel.mgoSelectionNeedsOffice16(mViewerWindow.getDocument())){
			mRequiresOffice16OrHigerLabel = new FocusableLabel(getResString("IDS_MGO_NEEDS_OFFICE_16_OR_HIGHER"));
			DialogUtil.addUsingGBL(pane, mRequiresOffice16OrHigerLabel, gbc, 0, row++, 1, 1, anchor, insets);
		}
		mMakeDefaultCheck = new JCheckBox(getResString("IDS_MAKE_DEFAULT"));
		// Adds 8 extra pixels above only the Make Default box; earlier rows have already been
		// placed.
		insets.top += 8;
		mMakeDefaultCheck.setMnemonic(getDlgAccessKey("IDK_MAKE_DEFAULT_KEY"));
		DialogUtil.addUsingGBL(pane, mMakeDefaultCheck, gbc, 0, row++, 1, 1, anchor, insets);
		
	}
	/*===========================================================
	 * Intent:	handle item listener; on OSX also manage the
	 *		enable/disable state of the checkboxes with
	 *		respect to each other
	 * Paramtr:
	 *		e	the item event
	 * Returns:	-none-
	 *===========================================================*/
	public void itemStateChanged(ItemEvent e) {
		
		// On macOS, every item in the model is re-checked, not just the source. setSelected calls
		// below fire this listener again for the changed box, so the rules run recursively, and
		// each pass reads the states left by earlier passes.
		if (e.getSource() instanceof FormatItem) {
			if(OSInfo.getOSType() == OSInfo.OSType.MAC){
				for(int i = 0; i < mFormatModel.getSize(); i++) {
					FormatItem item = (FormatItem)mFormatModel.getElementAt(i);
					// On macOS, MGO and the other formats exclude each other. Checking MGO
					// unchecks and disables every enabled other format. Unchecking it re-enables
					// the others that are unchecked and disabled. Items are matched by their format
					// bit, so a label change (such as the asterisk suffix) does not matter.
					if(item.getFormatType() == 64 && item.isSelected()){
						for(int j = 0; j < mFormatModel.getSize(); j++) {
							FormatItem item2 = (FormatItem)mFormatModel.getElementAt(j);
							if(item2.getFormatType() != 64 && item2.isEnabled()){
								item2.setSelected(false);
								item2.setEnabled(false);
							}
						}
					}else if(item.getFormatType() == 64 && !item.isSelected()){
						for(int j = 0; j < mFormatModel.getSize(); j++) {
							FormatItem item2 = (FormatItem)mFormatModel.getElementAt(j);
							if(item2.getFormatType() != 64){
								
								if((!item2.isSelected()) && (!item2.isEnabled())){
									item2.setEnabled(true);
								}
							}
						}
					}else if(item.getFormatType() != 64 && item.isSelected() && item.isEnabled()){
						for(int j = 0; j < mFormatModel.getSize(); j++) {
							FormatItem item2 = (FormatItem)mFormatModel.getElementAt(j);
							if(item2.getFormatType() == 64){
								item2.setSelected(false);
								item2.setEnabled(false);
							}
						}
					}else if(item.getFormatType() != 64 && !item.isSelected() && item.isEnabled()){
						// MGO is the last item added, so every other item is scanned before it is
						// reached. For example, unchecking rich text while plain text stays
						// checked sets itemSelected first, and MGO stays disabled.
						boolean itemSelected = false;
						for(int j = 0; j < mFormatModel.getSize(); j++) {
							FormatItem item2 = (FormatItem)mFormatModel.getElementAt(j); 
							if(item2.getFormatType() != 64 && item2.isSelected() && item2.isEnabled()){
								itemSelected = true;
							}
							if((item2.getFormatType() == 64) && (itemSelected == false)){
								item2.setEnabled(true);
							}
						}
					}
				}
			}
			// This runs after every FormatItem toggle on every platform, not only on macOS.
			enableOKButton();
		}
	}
	/*===========================================================
	 * Intent: Check to see if OK button should be enabled
	 * Paramtr:	-none-
	 * Returns:	-none-
	 *===========================================================*/
	private void enableOKButton()
	{
		// OK is enabled when at least one box is checked, counting checked boxes that are
		// disabled.
		boolean enable = false;
		for(int i = 0; i < mFormatModel.getSize(); i++) {
			FormatItem item = (FormatItem)mFormatModel.getElementAt(i);
			if(item.isSelected()) {
				enable = true;
				break;
			}
		}
		mOKButton.setEnabled(enable);
	}
	
	/*========================================================================*/
	/**
	 * Checks to see if it is a single chart or table which is selected for copy/paste.
	 *
	 */
	 private boolean isSingleChartOrTableSelected(ViewerItem[] selItems){
		// A null, empty or multi-item selection returns false, which disables the image format.
		if ((selItems == null) || (selItems.length != 1)){
			return false;
		}
		return ((selItems[0] instanceof ChartViewerItem) || 
				(selItems[0] instanceof GraphBoardViewerItem) ||
				(selItems[0] instanceof TreeModelViewerItem) ||
				(selItems[0] instanceof ModelViewerItem) || 
				(selItems[0] instanceof JsonChartViewerItem) || 
				(selItems[0] instanceof ImageViewerItem) || 
				(selItems[0] instanceof TableViewerItem) ||
				(selItems[0] instanceof LightTableViewerItem));
		
	}
	
	/*===========================================================
	 * Intent:	handle Cancel button
	 * Paramtr:	-none-
	 * Returns:	-none-
	 *===========================================================*/
	private class CancelAction extends AbstractAction {
		/**
		 * The label comes from the shared common dialog strings.
		 */
		CancelAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		public void actionPerformed(ActionEvent e) {
			// Cancel closes the dialog without touching the window's copy formats.
			dispose();
		}
	}
	/*===========================================================
	 * Intent:	handle OK button
	 * Paramtr:	-none-
	 * Returns:	-none-
	 *===========================================================*/
	private class OkAction extends AbstractAction {
		OkAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}
		public void actionPerformed(ActionEvent e) {
			// For a ViewerFrame, the formats in force before this copy are recorded through
			// setSavedCopyFormats before they are replaced.
			if(mViewerWindow instanceof ViewerFrame)
				((ViewerFrame)mViewerWindow).setSavedCopyFormats(mViewerWindow.getCopyFormats());
			int formats = getFormats();
			
			// Bit 1 is always added. For example, plain text plus image (10) becomes 11, and with
			// no box checked the copy still uses 1.
			mViewerWindow.setCopyFormats(formats | 1);
			// doCopy runs after setCopyFormats, so the copy uses the formats just chosen.
			mViewerWindow.doCopy();
			
			// The saved default also carries bit 1. loadFormatList tests only bits 2 to 64, so
			// that bit selects no box when read back.
			if(mMakeDefaultCheck.isSelected())
				mViewerWindow.saveDefaultCopySpecialFormat((formats | 1));
			
			dispose();
		}
	}
	/*===========================================================
	 * Intent:	handle formats
	 * Paramtr:	-none-
	 * Returns:	-none-
	 *===========================================================*/
	class FormatItem extends JCheckBox
	{
		/**
		 * A check box that carries one format bit. toString returns the label, so any list
		 * rendering based on toString shows the text.
		 */
		public FormatItem(String text, int formatType) {
			super(text);
			mFormatType = formatType;
		}
		
		public String toString() {
			return getText();
		}		
		
		public int getFormatType() {
			return mFormatType;
		}
		
		private int mFormatType;
	}
	/*
	 * Locals
	 */
	private DefaultListModel mFormatModel;
	private JCheckBox mMakeDefaultCheck;
	private JButton mOKButton;
	private FocusableLabel mRequiresOffice16OrHigerLabel;
	
	private IViewerWindowEx mViewerWindow;
	/**
	 * The preference key and node path read in loadFormatList. Changing either string stops values
	 * stored under the old ones from being read.
	 */
	private final String EDIT_COPY_SPECIAL_DEFAULT = "edit_copy_special_default_foramt";
	private final String ROOT_PATH = "doc_types/output/menus";
}
