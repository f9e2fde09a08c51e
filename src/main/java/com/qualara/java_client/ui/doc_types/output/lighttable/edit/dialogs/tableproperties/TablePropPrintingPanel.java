/*
 * Shows and edits a table's print settings as one tab of the table properties dialog: layer
 * printing, rescaling to fit the page, orphan lines and continuation text with its position. The
 * constructor builds all controls and then lists them in mComponentOrder. initTab copies the
 * current TableProperties values into the controls while mDoListening is false, then attaches
 * listeners so later user changes call setModifiedState. applyTab reads the controls back into a
 * map of string values keyed by print property name and, together with the original print
 * properties, builds a TablePropertiesEdit on the dialog's CompoundEdit.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.BasePropTabPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBaseDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBasePropDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.PreviewCanvas;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.shared.export.table_look.undo.TablePropertiesEdit;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.AccessibilityUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.undo.CompoundEdit;

/**
 *  The "Printing" panel of the Table Properties dialog.
 */
public class TablePropPrintingPanel extends BasePropTabPanel implements ItemListener  {

	// Used to support the table printing options
	private JCheckBox mPrintAllCheck;
	private JCheckBox mPrintEachOnPageCheck;
	private JCheckBox mRescaleWideCheck;
	private JCheckBox mRescaleLongCheck;
	/**
	 * Holds the orphan line count, saved under the key windowOrphanLines.
	 */
	private NumberSpinner mLinesSpinner;
	/**
	 * Continuation text; saved as typed, even when empty.
	 */
	private JTextField mContTextField;
	private JCheckBox mBottomPosCheck;
	private JCheckBox mTopPosCheck;
	
	static String copyright() { return "\n\n(C) Copyright Example Software Ltd. 1989, 2011.\n\n"; } //$NON-NLS-1$

	/**
	 * Constructor
	 * @param dlg LtBasePropDialog.  The containing dialog.
	 * @param info LtEditorInfo.  The editor info object.
	 */
	public TablePropPrintingPanel(LtBasePropDialog dlg, LtEditorInfo info) {
		super(dlg, info);

		// buildTab must run first, because it creates the controls that setComponentOrder adds; in
		// the other order the list would get nulls.
		buildTab();
		setComponentOrder();
	}

	protected void initTab() {
		// Off while values load, so that loading does not count as a user change; it is set back
		// to true at the end of this method.
		mDoListening = false;
		// The resource default is set first and replaced below only when the stored text is
		// non-null and non-empty. For example, stored null or "" leaves the default text in the
		// field.
		mContTextField.setText(LtResUtil.getString("TablePropPrintContText")); //$NON-NLS-1$

		TableProperties tblProp = mTableUIProp.getTableProp();

		boolean bPrintAll = tblProp.isPrintAllLayers();
		mPrintAllCheck.setSelected(bPrintAll);
		mPrintEachOnPageCheck.setSelected( tblProp.isPrintEachLayerOnNewPage() );
		mRescaleWideCheck.setSelected( tblProp.isRescaleWideTblToFitPage() );
		mRescaleLongCheck.setSelected( tblProp.isRescaleLongTblToFitPage() );
		// onSpinnerChanged ignores this change because mDoListening is still false.
		mLinesSpinner.setValue(tblProp.getOrphanLines());

		String contTxt = tblProp.getContText();
		if (contTxt != null && contTxt.length() > 0) {
			mContTextField.setText(tblProp.getContText());
		}
		
		mBottomPosCheck.setSelected( tblProp.isContTextAtBottom() );
		mTopPosCheck.setSelected( tblProp.isContTextAtTop() );

		// "Print each layer on new page" only applies when "Print all layers" is checked
		mPrintEachOnPageCheck.setSelected( tblProp.isPrintEachLayerOnNewPage() );
		// Disabling the box does not clear it; its selected state is still written by applyTab.
		mPrintEachOnPageCheck.setEnabled( bPrintAll );

		// register listeners
		mPrintAllCheck.addItemListener(this);
		mPrintEachOnPageCheck.addItemListener(this);
		mRescaleWideCheck.addItemListener(this);
		mRescaleLongCheck.addItemListener(this);
		// Typing marks the tab modified directly, without checking mDoListening.
		mContTextField.addKeyListener( new KeyAdapter() {
			public void keyTyped(KeyEvent e) { setModifiedState(true); };
		});
		mBottomPosCheck.addItemListener(this);
		mTopPosCheck.addItemListener(this);

		mDoListening = true;
	}

	/**
	 * Applies the properties.
	 * To enable undo, a CompoundEdit needs to be passed in from the calling dialog.
	 * @param compoundEdit CompoundEdit, to which the apply-prop edit is to be added.
	 */
	protected void applyTab(CompoundEdit compoundEdit) {
		// original printing table properties values
		Hashtable<Object, Object> origPrintProps = mTableUIProp.getTableProp().getPrintProperties();

		// create new properties map
		HashMap<String, String> printPropMap = new HashMap<String, String>();
		// Boolean options are written as the strings "true" or "false", not as Boolean objects.
		printPropMap.put("printAllLayers", mPrintAllCheck.isSelected() ? "true" : "false");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		printPropMap.put("printEachLayerOnSeparatePage", mPrintEachOnPageCheck.isSelected() ? "true" : "false");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		printPropMap.put("rescaleWideTableToFitPage", mRescaleWideCheck.isSelected() ? "true" : "false");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		printPropMap.put("rescaleLongTableToFitPage", mRescaleLongCheck.isSelected() ? "true" : "false");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$

		// When the spinner has no value, the windowOrphanLines key is left out of the map, so the
		// map can hold eight or nine entries.
		Object lnsObj = mLinesSpinner.getValue();
		if(lnsObj != null) {
			printPropMap.put("windowOrphanLines", lnsObj.toString());  //$NON-NLS-1$
		}
			
		// An empty field is saved as empty text, and the next initTab then shows the resource
		// default in its place.
		printPropMap.put("continuationText", mContTextField.getText()); //$NON-NLS-1$
		printPropMap.put("continuationTextAtBottom", mBottomPosCheck.isSelected() ? "true" : "false");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		printPropMap.put("continuationTextAtTop", mTopPosCheck.isSelected() ? "true" : "false");  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$

		// create table properties edit and add to compound edit
		new TablePropertiesEdit(compoundEdit, origPrintProps, printPropMap, LtResUtil.getString("TablePropUndoEditPresName")); //$NON-NLS-1$
	}

	protected void launchHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_tableprop_print");   //$NON-NLS-1$
	}

	protected void onSpinnerChanged(NumberSpinner ns) {  
		// Changes made by initTab are not counted as user edits.
		if(mDoListening) {
			setModifiedState(true);
		}
	}

	/**
	 * The spinner's editor component is listed here, not the spinner itself.
	 */
	protected void setComponentOrder() {
		mComponentOrder.add(mPrintAllCheck);
		mComponentOrder.add(mPrintEachOnPageCheck);
		mComponentOrder.add(mRescaleWideCheck);
		mComponentOrder.add(mRescaleLongCheck);
		mComponentOrder.add(mLinesSpinner.getEditor());
		mComponentOrder.add(mContTextField);
		mComponentOrder.add(mBottomPosCheck);
		mComponentOrder.add(mTopPosCheck);
	}

	// private methods ------------------------------

	// build the unique "Printing" tab panel
	private void buildTab() {
		JPanel topLeftPnl = createTopLeftPanel();
		JPanel posPnl = createPositionPanel();

		// add sample panel on right
		mPreviewCanvas = new PreviewCanvas(); // store in super attribute
		// The sample panel is given a 350 by 250 size and draws the preview on the canvas stored
		// in the base class field.
		JPanel sampPnl = LtBaseDialog.createSamplePanel(LtResUtil.getString("SampleTitle"), //$NON-NLS-1$
				mPreviewCanvas, getSampleVisSpec(),
				new Dimension(350, 250));

		// set content
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// All three panels share these constraints, so each one fills its cell and takes an equal
		// share of any extra space. The controls sit in the left column above the position panel,
		// and the sample panel is to their right beside both.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, topLeftPnl, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(5, 5, 5, 5));
		DialogUtil.addUsingGBL(this, posPnl, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 5, 5, 5));
		DialogUtil.addUsingGBL(this, sampPnl, gbc, 1, 0, 1, 2, GridBagConstraints.FIRST_LINE_START,
				new Insets(15, 5, 5, 5));

	}

	// creates the main controls panel.
	private JPanel createTopLeftPanel() {
		// The check boxes and the spinner label are added with the default constraints (no weight,
		// no fill). Only the continuation text field gets weight and horizontal fill, because the
		// shared gbc is changed just before that field is added.
		JPanel retPnl = new JPanel(new GridBagLayout());

		// check items
		mPrintAllCheck = new JCheckBox(LtResUtil.getString("TablePropPrintAllLayer")); //$NON-NLS-1$
		mPrintAllCheck.setMnemonic(LtResUtil.getAccessKey("TablePropPrintAllLayer").intValue()); //$NON-NLS-1$
		mPrintEachOnPageCheck = new JCheckBox(LtResUtil.getString("TablePropPrintOnPage")); //$NON-NLS-1$
		mPrintEachOnPageCheck.setMnemonic(LtResUtil.getAccessKey("TablePropPrintOnPage").intValue()); //$NON-NLS-1$
		mRescaleWideCheck = new JCheckBox(LtResUtil.getString("TablePropPrintRescaleWide")); //$NON-NLS-1$
		mRescaleWideCheck.setMnemonic(LtResUtil.getAccessKey("TablePropPrintRescaleWide").intValue()); //$NON-NLS-1$
		mRescaleLongCheck = new JCheckBox(LtResUtil.getString("TablePropPrintRescaleLong")); //$NON-NLS-1$
		mRescaleLongCheck.setMnemonic(LtResUtil.getAccessKey("TablePropPrintRescaleLong").intValue()); //$NON-NLS-1$

		// orphan lines spinner
		JLabel prntLnsLbl = new JLabel(LtResUtil.getString("TablePropPrintLines")); //$NON-NLS-1$
		// The spinner is built through the base class helper, which makes its changes reach
		// onSpinnerChanged.
		mLinesSpinner = createNumberSpinner(2, 1, 100, true, 1);   
		AccessibilityUtil.makeSpinnerAccessible(
				mLinesSpinner, 
				prntLnsLbl, 
				"TablePropPrintLines", //$NON-NLS-1$
				LtResUtil.getDefaultResourceBundle());

		// cont text
		JLabel txtLbl = new JLabel(LtResUtil.getString("TablePropPrintContTextLabel")); //$NON-NLS-1$
		mContTextField = new JTextField();
		// Sets the field's preferred width to 18 columns; its actual width can still grow through
		// the horizontal fill below.
		mContTextField.setColumns(18);
		AccessibilityUtil.makeComponentAccessible(
				mContTextField, 
				txtLbl, 
				"TablePropPrintContTextLabel", //$NON-NLS-1$
				LtResUtil.getDefaultResourceBundle());

		// set content
		GridBagConstraints gbc = new GridBagConstraints();
		DialogUtil.addUsingGBL(retPnl, mPrintAllCheck, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(5, 5, 2, 5));   
		DialogUtil.addUsingGBL(retPnl, mPrintEachOnPageCheck, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 15, 5, 5));   // slight adjustment for subordination
		DialogUtil.addUsingGBL(retPnl, mRescaleWideCheck, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 5, 5, 5));   
		DialogUtil.addUsingGBL(retPnl, mRescaleLongCheck, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 5, 5, 5));   

		DialogUtil.addUsingGBL(retPnl, prntLnsLbl, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 5, 5, 5));
		DialogUtil.addUsingGBL(retPnl, mLinesSpinner, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 5, 5, 5));
		DialogUtil.addUsingGBL(retPnl, txtLbl, gbc, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(5, 5, 5, 5));
		// These settings stay on gbc, so they apply to this field and would apply to anything
		// added after it.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(retPnl, mContTextField, gbc, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(5, 5, 5, 5));

		return retPnl;
	}

	// This method creates the lower-left continuation text position panel
	private JPanel createPositionPanel() {
		// Holds two separate check boxes, not a radio group, so top and bottom can both be on or
		// both be off.
		JPanel retPnl = new JPanel(new GridBagLayout());
		retPnl.setBorder( BorderFactory.createTitledBorder(
				LtResUtil.getString("TablePropPrintPositionTitle"))); //$NON-NLS-1$

		mBottomPosCheck = new JCheckBox(LtResUtil.getString("TablePropPrintBottom")); //$NON-NLS-1$
		mTopPosCheck = new JCheckBox(LtResUtil.getString("TablePropPrintTop")); //$NON-NLS-1$

		mBottomPosCheck.setMnemonic(LtResUtil.getAccessKey("TablePropPrintBottom").intValue()); //$NON-NLS-1$
		mTopPosCheck.setMnemonic(LtResUtil.getAccessKey("TablePropPrintTop").intValue()); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		DialogUtil.addUsingGBL(retPnl, mBottomPosCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(5, 5, 5, 5));
		// Weight is set only for the second box, so extra space goes to its cell and both boxes
		// stay at the top left.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(retPnl, mTopPosCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 5, 5, 5));

		return retPnl;
	}

	/**
     * Handles check boxes.
     * @param e ItemEvent
     */
    public void itemStateChanged(ItemEvent e) {
    	// Events fired while initTab is loading values are ignored.
    	if (mDoListening) {
	        // really only unique item is the print all layers checkbox
			if (e.getSource() == mPrintAllCheck) {
				// Keeps the enabled state of "print each layer on new page" in step with "print
				// all layers", as initTab does on load; any checkbox change, including this one,
				// then marks the tab modified.
				mPrintEachOnPageCheck.setEnabled(mPrintAllCheck.isSelected());
			}
			setModifiedState(true);
    	}
    }
}
