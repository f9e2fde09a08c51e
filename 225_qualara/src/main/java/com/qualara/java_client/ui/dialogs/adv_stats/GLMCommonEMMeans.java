package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Estimated Marginal Means dialog for the Univariate, Multivariate and Repeated Measures dialogs.
 */
@SuppressWarnings("serial")
public class GLMCommonEMMeans extends BaseSubDialog implements ListDataListener, ItemListener {
	public static final String OVERALL = "(OVERALL)";
	
	// Source factors list.
	public static final String OPTIONS_SOURCE_LIST = "IDS_OPTIONS_SRC_LIST";

	// Destination factors list.
	public static final String OPTIONS_TARGET_LIST = "IDS_OPTIONS_TARGET_LIST";
	
	// Compare main effect check
	public static final String COMPARE_MAIN_EFFECT = "IDS_GLM_COMPARE_MAIN_EFFECTS";

	// Compare simple main effect check
	public static final String COMPARE_SIMPLE_MAIN_EFFECT = "IDS_GLM_COMPARE_SIMPLE_MAIN_EFFECTS";
	
	// Confidence interval adjustment combo
	public static final String CONFI_INTERVAL = "IDS_CONFIDENCE_INTERVAL_COMBO";
	
	// Syntax keyword
	static final String OPTIONS	= "OPTIONS";

	private PlainList mSrcList;
	private JScrollPane mSrcScrollPane;

	private PlainList mTargetList;
	private JScrollPane mTargetScrollPane;

	private PlainListArrowButton mArrowButton;

	private JCheckBox mCompMainEffect;
	
	private JCheckBox mCompSimpleMainEffect;
	
	private JLabel mConfiIntervalLabel;
	
	private JComboBox mConfiInterval;

	/**
	 * Constructor.
	 * @param parent parent dialog
	 */
	public GLMCommonEMMeans(BaseProcedureDialog parent) {
		super(parent, "", true);
		String dlgTitle = "";
		// The title depends on the parent type; any parent that is neither Univariate nor
		// Multivariate gets the repeated-measures title.
		if (parent instanceof UnivariateDlg){
			dlgTitle = parent
					.getResString("IDS_UNIVARIATE_EMMEANS_TITLE");
		} else if (parent instanceof MultivariateDlg){
			dlgTitle = parent
					.getResString("IDS_MULTIVARIATE_EMMEANS_TITLE");
		} else {
			dlgTitle = parent
					.getResString("IDS_REP_MEA_EMMEANS_TITLE");
		}
		setTitle(dlgTitle);
	}	// end Constructor

	/**
	 * Gets the help id for this dialog.
	 * 
	 * @return a String that us the idh name for this dialog.
	 */
	@Override
	public String getDialogHelpID() {

		return "idh_glm_emmeans";
	}	// end getDialogHelpID

	/**
	 * Override of pack() used to add drag adapters for the factor lists.
	 */
	@Override
	public void pack() {
		super.pack();
		// Drag adapters are added only when the glass pane is a DragPane, after super.pack() has
		// set it up.
		if (getGlassPane() instanceof DragPane) {
			addDragAdapters();
		}
	}  // end pack

	/**
	 * Loads the state.
	 * @param model the data model for the state.
	 */
	@Override
	protected void loadState(DialogDataModel model) {
		super.loadState(model);

		((DefaultListModel)mSrcList.getModel()).removeAllElements();
		// The source list is rebuilt on each load so it follows the parent's current factors;
		// clearing first keeps entries from piling up across loads.
		mSrcList.setModel(getSrcListModel());
		// Selecting index 0 picks "(OVERALL)", which is always added first.
		mSrcList.setSelectedIndex(0);
	}	// end loadState
	
	// listener to update the enabled state of compareMainEffect and compareSimpleEffect checkboxes
	@Override
	public void intervalAdded(ListDataEvent e) {
		mCompMainEffect.setEnabled(canCompareMainEffectEnabled());
		mCompSimpleMainEffect.setEnabled(canCompareSimpleMainEffectEnabled());
	}

	// listener to update the enabled state of compareMainEffect and compareSimpleEffect checkboxes
	@Override
	public void intervalRemoved(ListDataEvent e) {	
		// check if need to reset each checkbox we'll set the new enabled stated later 
		boolean canCompareMainEnabled = canCompareMainEffectEnabled();
		// Checkboxes whose condition no longer holds are cleared before being disabled, so a
		// hidden selection cannot still produce COMPARE syntax.
		if (!canCompareMainEnabled) {
			mCompMainEffect.setSelected(false);
		}
		if (!canCompareSimpleMainEffectEnabled()) {
			mCompSimpleMainEffect.setSelected(false);
		}
		// The adjustment resets to the first entry, LSD, once neither comparison is possible.
		if (!canCompareMainEnabled && !canCompareSimpleMainEffectEnabled()) {			
			mConfiInterval.setSelectedIndex(0);
		}
		mCompMainEffect.setEnabled(canCompareMainEnabled);
		mCompSimpleMainEffect.setEnabled(canCompareSimpleMainEffectEnabled());
	}

	// compareMainEffect could be checked if a target item other than (OVERALL) has no "*" sign in it
	public boolean canCompareMainEffectEnabled() {	
		boolean canCompareChecked = false;
		for (int i = 0 ; i < mTargetList.getModel().getSize(); i ++) {
			String temp = mTargetList.getModel().getElementAt(i).toString();
			// Main effects are items with no "*"; "(OVERALL)" never counts, so a list holding only
			// it leaves both checkboxes disabled.
			if (!temp.equals(OVERALL) && !temp.contains("*")) { // no OVERALL and no "*" basically
				canCompareChecked = true;
				break;
			}
		}
		return canCompareChecked;
	}
	
	// compareSimpleMainEffect could be checked if a target item other than (OVERALL) along has "*" sign in it
	public boolean canCompareSimpleMainEffectEnabled() {	
		boolean canCompareChecked = false;
		for (int i = 0 ; i < mTargetList.getModel().getSize(); i ++) {
			String temp = mTargetList.getModel().getElementAt(i).toString();
			// Simple main effects need an interaction, recognised by a "*" in the item text.
			if (!temp.equals(OVERALL) && temp.contains("*")) { // no OVERALL but "*"
				canCompareChecked = true;
				break;
			}
		}
		return canCompareChecked;
	}
	
	@Override
	public void contentsChanged(ListDataEvent e) {
		mCompMainEffect.setEnabled(canCompareMainEffectEnabled());
		mCompSimpleMainEffect.setEnabled(canCompareSimpleMainEffectEnabled());
	}

	// This is a listener for state changes of Compare Main Effect and Compare Simple Main Effect
	// both of them could enable or disable the confidence interval adjustment
	@Override
	public void itemStateChanged(ItemEvent e) {
		// The adjustment combo applies only while at least one comparison is checked.
		mConfiIntervalLabel.setEnabled(mCompMainEffect.isSelected() ||  mCompSimpleMainEffect.isSelected());		
		mConfiInterval.setEnabled(mCompMainEffect.isSelected() ||  mCompSimpleMainEffect.isSelected());
	}
	
	/**
	 * Static method that generates syntax for the common features of the Estimated Marginal Mean
	 * section of the Univariate dialog.
	 * @param sb a StringBuffer reference to attach syntax to.
	 * @param model the data model to get the settings from.
	 * @param dstList the list whose variables go into the WITH clause.
	 * @param regularItems items in Display Means For list 
	 * @param cmd text appended after the TABLES keyword
	 * @return syntax
	 */
	public static String getEMMeanSyntax(StringBuffer sb, DialogDataModel model, TargetVariableList dstList, Object[] regularItems, String cmd) {
        final String[] CONFI_INTERVAL_CLI = new String[]{"LSD", "BONFERRONI", "SIDAK"};

        String headStr = "";
        for (Object tarObj : regularItems) {   	
        	StringBuffer emMeanSub = SyntaxUtil.getSubCommand("/EMMEANS=");
        	String tarItem = tarObj.toString();
        	String TABLES = "";
        	// "(OVERALL)" already carries its own parentheses, so it is appended bare to give
        	// TABLES(OVERALL); other items are wrapped, giving TABLES(a*b).
        	if (tarItem.contains(OVERALL)) { // tables keyword should not include the parens if "(Overall)" is the selected item
        		TABLES = headStr + "TABLES" + tarItem + " ";
        	} else {
        		TABLES = headStr + "TABLES(" + tarItem + ") ";
        	}
			if (cmd != null && cmd.length() > 0) {
				TABLES += cmd;
			}

			// retrieve any/all items in dstList
			if (dstList != null && dstList.getModel().getSize() > 0) {
				// Each covariate is fixed at its mean, e.g. two covariates x and y give
				// "WITH(x=MEAN y=MEAN) ".
				TABLES += ("WITH" + "(");
				for (int i = 0; i < dstList.getModel().getSize(); i ++) {
					TABLES += (dstList.getModel().getElementAt(i).getName() + "=" + "MEAN" + " ");
				}
				// Trimming drops the space after the last MEAN before the closing parenthesis.
				TABLES = TABLES.trim() + ") ";
			}
			
			
			emMeanSub.append(TABLES);
        	sb.append(emMeanSub);
        	
        	boolean isEffectSelectedInSubCmd = false;
        	// No comparison is written for the overall mean; only the TABLES line goes out for it.
        	if (!tarItem.contains(OVERALL)) { // won't do anything for "(OVERALL)"
	        	Boolean compareMainEffect = model.getBoolean(GLMCommonEMMeans.COMPARE_MAIN_EFFECT);
	        	Boolean compareSimpleMainEffect = model.getBoolean(GLMCommonEMMeans.COMPARE_SIMPLE_MAIN_EFFECT);
	        	
	        	if (!tarItem.contains("*")) { // the cur item does not contain "*"
        			String compare = "";
        			if (compareMainEffect != null && compareMainEffect == true) {
                		compare = compare + "COMPARE";
                		compare += " ADJ(";
                		// The combo index maps straight into CONFI_INTERVAL_CLI, so the combo
                		// items must stay in LSD, Bonferroni, Sidak order; an index outside 0..2
                		// throws.
                		compare += CONFI_INTERVAL_CLI[model.getInteger(GLMCommonEMMeans.CONFI_INTERVAL)];
                		sb.append(compare + ")").append("\n");
                		isEffectSelectedInSubCmd = true;
                	}
	        	} else { // the cur item has "*" and we have a chance to covert it to a simple main effect
	        		// An interaction "a*b" splits into its factors, and one COMPARE(factor) line
	        		// is written per factor, so "a*b" yields COMPARE(a) and COMPARE(b).
	        		String[] everything = tarItem.split("\\*"); 
	        		// as what we know about the split string is; e.g., tarItem's value = one*two, tarItem_split[0] = one, tarItem_split[1] = two
	        		if (compareSimpleMainEffect != null && compareSimpleMainEffect == true) {
	        			for (int i = 0; i < everything.length; i++) {
	        				// The first COMPARE line continues the TABLES line already appended;
	        				// later ones repeat the whole /EMMEANS=TABLES(...) text so each stands
	        				// as its own subcommand.
	        				String headStr1 = (i == 0) ? headStr : emMeanSub.toString();
	        				String compareSimple = headStr1 + "COMPARE";
	            			compareSimple += "(" + everything[i]  + ")";
	            			compareSimple += " ADJ(";
	            			compareSimple += CONFI_INTERVAL_CLI[model.getInteger(GLMCommonEMMeans.CONFI_INTERVAL)];
	            			sb.append(compareSimple + ")").append("\n");
	            			
	            			isEffectSelectedInSubCmd = true;
	        			}
	                	
	                }
	        	}
        	}
        	
        	// Ends the subcommand line when no COMPARE line supplied the newline.
        	if (!isEffectSelectedInSubCmd) {
        		sb.append("\n");
        	}
        	headStr = "";
        }
      
		return sb.toString();
	}

	/**
	 * Override of init to create the controls and lay out the dialog.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();

		JPanel cp = getViewPanel();

		JPanel meanPanel = setupMeanPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		int subCompGap = DialogUtil.getComponentGroupGap();
    	Insets gapBetween = new Insets(0,0,subCompGap,0);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(cp, meanPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, gapBetween);

		pack();
		setFocusTraversalPolicy();
	}	// end init

	/**
	 * Initialize our dialog variables.
	 */
	private void initVars() {
		// Source list
		mSrcList = new PlainList(OPTIONS_SOURCE_LIST, PlainList.DragType.eAutoDragCopy);
		mSrcList.setDataSource(true);
		mSrcScrollPane = new JScrollPane(mSrcList);
		mSrcScrollPane.setPreferredSize(mSrcList.getMinimumSize());
		// Listening on the source model too means filling it also re-evaluates the checkbox
		// states.
		mSrcList.getModel().addListDataListener(this);

		// Target list
		mTargetList = new PlainList(OPTIONS_TARGET_LIST, PlainList.DragType.eAutoDragCopy);
		mTargetScrollPane = new JScrollPane(mTargetList);
		Dimension tarSize = mTargetList.getMinimumSize();
		// A fixed 40-pixel height is set on the target pane; the grid weight of 1.0 below lets it
		// grow with the dialog.
		tarSize.height = 40;
		mTargetScrollPane.setPreferredSize(tarSize);
		mTargetList.getModel().addListDataListener(this);
		
		// Arrow button
		mArrowButton = new PlainListArrowButton(SpssArrowButton.ButtonOrientation.right);
		
		// Compare main effect check box
		ToggleButtonAction compareToggle = new ToggleButtonAction(mParentDlg, COMPARE_MAIN_EFFECT);
		mCompMainEffect = new JCheckBox(compareToggle);
		mCompMainEffect.setEnabled(false);
		mCompMainEffect.addItemListener(this);
		
		// Compare simple main effect check box
		ToggleButtonAction compareSimpleToggle = new ToggleButtonAction(mParentDlg, COMPARE_SIMPLE_MAIN_EFFECT);
		mCompSimpleMainEffect = new JCheckBox(compareSimpleToggle);
		mCompSimpleMainEffect.setEnabled(false);
		mCompSimpleMainEffect.addItemListener(this);
		
		// Confidence interval combo box
		ComboboxAction confiIntervalAction = new ComboboxAction(mParentDlg, CONFI_INTERVAL);
		mConfiInterval = new JComboBox(getResStringArray("IDS_REP_MEA_OPT_CONFIDENCE_COMBO_ITEMS"));
		mConfiInterval.setAction(confiIntervalAction);	
		mConfiInterval.setEnabled(false);
		// Label for the confidence interval combo box
		mConfiIntervalLabel = DialogUtil.createLabel(mParentDlg, "IDS_CONFIDENCE_INTERVAL_ADJUSTMENT");
		mConfiIntervalLabel.setEnabled(false);
		mConfiIntervalLabel.setLabelFor(mConfiInterval);

		mArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetList, SpssArrowButton.ButtonOrientation.left);
		
		JPopupMenu popupSrc = new JPopupMenu();
        popupSrc.add(new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UNIVARIATE_OPTIONS_FACTORS_TOOLTIP"))));
        mSrcList.addMouseListener(new VariablesDlgPopupListener(popupSrc));

        JPopupMenu popupTarget = new JPopupMenu();
        popupTarget.add(new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UNIVARIATE_OPTIONS_TEST_TOOLTIP"))));
        mTargetList.addMouseListener(new VariablesDlgPopupListener(popupTarget));

	} // end initVars

	/**
	 * Set up the Estimated Marginal Means for panel.
	 * @return the panel for the list box.
	 */
	private JPanel setupMeanPanel() {
		JPanel meanPanel = new JPanel();
		meanPanel.setLayout(new GridBagLayout());
		meanPanel.setBorder(new TitledBorder(getResString("IDS_ESTIMATED_MARGINAL_MEANS")));

		// Labels
        JLabel srcLabel = DialogUtil.createLabel(mParentDlg, "IDS_FACTORS_AND_FACTOR_INTERACTIONS");
        srcLabel.setLabelFor(mSrcList);

        JLabel dstLabel = DialogUtil.createLabel(mParentDlg, "IDS_DISPLAY_MEANS_FOR");
        dstLabel.setLabelFor(mTargetList);
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        
        int adjHt, horizAdj;
        
        horizAdj = 0;
        adjHt = 0;
        int typeVert = GridBagConstraints.FIRST_LINE_START;
        horizAdj = DialogUtil.getGroupBoxInnerMargin();
        int subCompGap = DialogUtil.getComponentGroupGap();
        Insets gapBetween = new Insets(horizAdj, horizAdj, adjHt, 0);
        Insets buttonInsets = DialogUtil.getArrowButtonInsets();
        Insets ctrlInsets = DialogUtil.getStandardControlInsets();
        
    	gbc.fill = GridBagConstraints.HORIZONTAL;

        // Factors and Factor Interactions label
        DialogUtil.addUsingGBL(meanPanel, srcLabel, gbc, 0, adjHt, 1, 1,
        			typeVert, gapBetween);
        adjHt++;
        // Fixed Factors Scroll pane
    	gbc.fill = GridBagConstraints.BOTH;
    	gapBetween = new Insets(0,horizAdj,horizAdj,0);
        // The source pane spans five rows so it lines up with the target list, checkboxes and
        // combo in column 2.
        DialogUtil.addUsingGBL(meanPanel, mSrcScrollPane, gbc, 0, adjHt++, 1, 5,
        			typeVert, gapBetween);

        // Arrow button
    	gbc.fill = GridBagConstraints.NONE;
    	gbc.weightx = 0.0;
    	gbc.weighty = 0.0;
		// The arrow button sits in column 1, row 1, between the two lists, beside the top of the
		// source pane.
		DialogUtil.addUsingGBL(meanPanel, mArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, buttonInsets);
        
        // Label for HLinearLayout
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gapBetween = new Insets(horizAdj, 0, 0, horizAdj);
		DialogUtil.addUsingGBL(meanPanel, dstLabel, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, gapBetween);
   
		// Display Means for Scroll Pane
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gapBetween = new Insets(0, 0, 0, horizAdj);
        DialogUtil.addUsingGBL(meanPanel, mTargetScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.CENTER, gapBetween);

        // Compare Main effects check box 
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gapBetween = new Insets(subCompGap, 0, 0, horizAdj);
        DialogUtil.addUsingGBL(meanPanel, mCompMainEffect, gbc, 2, 2, 1, 1, GridBagConstraints.CENTER, gapBetween);
        
        // Compare Simple Main effects check box 
        Insets simpleInsets = (Insets) ctrlInsets.clone();
        simpleInsets.left = 0;
        DialogUtil.addUsingGBL(meanPanel, mCompSimpleMainEffect, gbc, 2, 3, 1, 1, GridBagConstraints.CENTER, simpleInsets);
       
        // Confidence interval adjustment label
        gapBetween = new Insets(subCompGap, 0, ctrlInsets.bottom, horizAdj);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(meanPanel, mConfiIntervalLabel, gbc, 2, 4, 1, 1, GridBagConstraints.CENTER, gapBetween);
        
        // Confidence interval adjustment combo box
        gbc.weighty = 0.0;
        gapBetween = new Insets(0, 0, horizAdj, horizAdj);
        DialogUtil.addUsingGBL(meanPanel, mConfiInterval, gbc, 2, 5, 1, 1, GridBagConstraints.CENTER, gapBetween);
   		
		return meanPanel;
	} // end setupMeanPanel()

	/**
	 * Get the factor combinations that are accumulated in the parent
	 * dialog and fill the source list model with them.
	 * @return the model containing the factors... easy.
	 */
	private DefaultListModel getSrcListModel(){
		DefaultListModel listModel = (DefaultListModel)mSrcList.getModel();

		Vector combs;
		if (mParentDlg instanceof UnivariateDlg){
		    combs = ((UnivariateDlg)mParentDlg).getFactorCombinations();
		}
		else if (mParentDlg instanceof MultivariateDlg){
		    combs = ((MultivariateDlg)mParentDlg).getFactorCombinations();
		}
		else {
		    // Any parent that is not Univariate or Multivariate is cast to RepeatedMeasureDlg, so
		    // another parent type throws ClassCastException here.
		    combs = ((RepeatedMeasureDlg)mParentDlg).getFactorCombinations(OPTIONS);
		}

		// "(OVERALL)" goes in before the factors so it always sits at index 0.
		listModel.addElement(OVERALL); // This be 1st item in Factor and Factor Interactions no matter what
		if (combs != null) {
			for (int i=0; i<combs.size(); i++) {
				listModel.addElement((String)combs.get(i));
			}
		}

		return listModel;
    }

	/**
	 * Add the mouse listeners for dragging and dropping the fixed factors
	 * to and from the fixed factors box.
	 */
	private void addDragAdapters() {
		final String PLAIN_LIST = "PlainList";
		DragPane dragPane = (DragPane)getGlassPane();

		// Add drag adapter for the fixed factors box
		PlainListDragAdapter ffDragAdapter;
		ffDragAdapter = new PlainListDragAdapter(mSrcList, dragPane, PLAIN_LIST);
		DialogUtil.modifyMouseInputListeners(mSrcList, ffDragAdapter);
		dragPane.addDropListener(new PlainListDropListener(mSrcList, mPlainListVarMoveHandler));

		ffDragAdapter = new PlainListDragAdapter(mTargetList, dragPane, PLAIN_LIST);
		DialogUtil.modifyMouseInputListeners(mTargetList, ffDragAdapter);
		dragPane.addDropListener(new PlainListDropListener(mTargetList, mPlainListVarMoveHandler));
	}	// end addDragAdapters

	/**
	 * Establish the focus traversal policy for this dialog.
	 */
	private void setFocusTraversalPolicy() {
		// Using DialogFocusTraversalPolicy, put up the order of components to be picked
		Vector<Component> aryComponents = new Vector<Component>();

		aryComponents.add(mSrcList);
		aryComponents.add(mArrowButton);
		aryComponents.add(mTargetList);

		aryComponents.add(mCompMainEffect);
		aryComponents.add(mCompSimpleMainEffect);
		aryComponents.add(mConfiInterval);

		// Add the command buttons
		int nBtnCount = mCmdButtonPanel.getComponentCount();
		// Command buttons come last in the tab order, after the dialog's own controls.
		for (int j = 0; j < nBtnCount; j++)
			aryComponents.add(mCmdButtonPanel.getComponent(j));

		DialogFocusTraversalPolicy ftp =
						new DialogFocusTraversalPolicy(aryComponents, false);
		setFocusTraversalPolicy(ftp);
	}	// end setFocusTraversalPolicy

	/**
	* A private class used to show the popup menu on the JLists.
	*/
	class VariablesDlgPopupListener extends MouseAdapter {
		JPopupMenu popup;

		/**
		 * Constructor.
		 * @param menu the popup menu that gets attached.
		 */
		VariablesDlgPopupListener(JPopupMenu menu) {
	          popup = menu;
	    }

		/**
		 * MousePressed override, checks to see if this is a popup trigger.
		 * @param e the event that got us here.
		 */
		@Override
		public void mousePressed(MouseEvent e) {
	        maybeShowPopup(e);
	    }

		/**
		 * MouseReleased override, checks to see if this is a popup trigger.
		 * @param e the event that got us here.
		 */
		@Override
		public void mouseReleased(MouseEvent e) {
	        maybeShowPopup(e);
	    }

		/**
		 * Checks to see if this is a popup trigger, must be defined for different
		 * OS.
		 * @param e the event that got us here.
		 */
	    private void maybeShowPopup(MouseEvent e) {
	        // Popup triggers fire on press on some platforms and on release on others, so both
	        // handlers check.
	        if (e.isPopupTrigger()) {
	            popup.show(e.getComponent(),
	                       e.getX(), e.getY());
	        }
	    }
	}	// end VariablesDlgPopupListener
}	// end GLMCommonEMMeans
