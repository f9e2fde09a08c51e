/*
 * Builds the estimated-marginal-means sub-dialog for a GLM procedure dialog. The source list holds
 * (OVERALL) followed by the parent's factor combinations, and an arrow button or drag and drop
 * copies entries into a target list. Below the target list are a checkbox for comparing main
 * effects and a confidence-interval adjustment combo. init() creates the controls in initVars(),
 * lays them out, then packs; packing attaches drag adapters when the glass pane is a DragPane. The
 * dialog listens to both list models and to the checkbox, so each change to the target list
 * re-evaluates the checkbox, and the checkbox enables or disables the combo and its label.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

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
 * Registered as list-data listener on both list models and as item listener on the comparison
 * checkbox.
 */
public class GLMCommonEMMeans extends BaseSubDialog implements
		ListDataListener, ItemListener {
    
	 /**
	  * Fixed first entry of the source list; it never counts as a main effect when deciding
	  * whether the comparison checkbox can be enabled.
	  */
	 public static final String OVERALL = "(OVERALL)";
	 static final String OPTIONS = "OPTIONS";
	 public static final String OPTIONS_SOURCE_LIST = "IDS_OPTIONS_SRC_LIST";
	 public static final String OPTIONS_TARGET_LIST = "IDS_OPTIONS_TARGET_LIST";
	 public static final String COMPARE_MAIN_EFFECT = "IDS_GLM_COMPARE_MAIN_EFFECTS";
	 public static final String CONFI_INTERVAL= "IDS_CONFIDENCE_INTERVAL_COMBO";
	     
	 private PlainList mSrcList;
	 private JScrollPane mSrcScrollPane;
	 private PlainList mTargetList;
	 private JScrollPane mTargetScrollPane;
	 private PlainListArrowButton mArrowButton;
	 private JCheckBox mCompMainEffect;
	 private JComboBox mConfiInterval;
	 private JLabel mConfiIntervalLabel;
	
	
	 
		/**
		 * The title resource depends on the parent's type; any parent that is neither
		 * UnivariateDlg nor MultivariateDlg gets the repeated-measures title, matching the cast
		 * used in getSrcListModel.
		 */
		public GLMCommonEMMeans (BaseProcedureDialog parentDlg){
			super (parentDlg, "", true);
			String titleStr = "";
			if(parentDlg instanceof UnivariateDlg)
			      titleStr = parentDlg.getResString("IDS_UNIVARIATE_EMMEANS_TITLE");
			else if(parentDlg instanceof MultivariateDlg)
			    	 titleStr = parentDlg.getResString("IDS_MULTIVARIATE_EMMEANS_TITLE");
			else
			    	 titleStr  = parentDlg.getResString("IDS_REP_MEA_EMMEANS_TITLE");
			
			setTitle(titleStr);
		}
		
		@Override
		public String getDialogHelpID() {
			return "idh_glm_emmeans";
		}

		/**
		 * Drag adapters are attached after the base pack and only when the glass pane is a
		 * DragPane; init() calls pack, so this happens during initialization.
		 */
		@Override
		public void pack() {
			super.pack();
			if (getGlassPane() instanceof DragPane) {
				addDragAdapters();
			}
		}
		@Override
	    protected void loadState(DialogDataModel variableData) {
		       super.loadState(variableData);
		       ((DefaultListModel)mSrcList.getModel()).removeAllElements();
		       mSrcList.setModel(getSrcListModel());
		       // Selects the first entry, which is always (OVERALL).
		       mSrcList.setSelectedIndex(0);
	    }
		
		 /**
	     * Implements ListDataListener interfaces
	     */
	    public void intervalAdded(ListDataEvent e) {
	    	// Also called for additions to the source model, since the dialog listens to both
	    	// models; the check itself reads only the target list.
	    	mCompMainEffect.setEnabled(canCompareMainEffectEnabled());
		}

		/**
		 * Once the last main effect leaves the target list, the checkbox is cleared and the combo
		 * reset to its first item, so no stale comparison setting remains while the checkbox is
		 * disabled.
		 */
		public void intervalRemoved(ListDataEvent e) {
			boolean enabled = canCompareMainEffectEnabled();
			if(enabled == false){
				mCompMainEffect.setSelected(false);
				mConfiInterval.setSelectedIndex(0);
			}
			mCompMainEffect.setEnabled(enabled);
		}
		
		/**
		 * Returns true at the first target entry that is neither (OVERALL) nor contains '*'; for
		 * example [(OVERALL), A*B] gives false, while [(OVERALL), A] gives true at the second
		 * entry, and an empty list gives false.
		 */
		public boolean canCompareMainEffectEnabled(){
			boolean enabled = false;
			for(int i=0; i<mTargetList.getModel().getSize(); i++) {
				String str = mTargetList.getModel().getElementAt(i).toString();
				if(!str.equals(OVERALL) && str.contains("*") == false){
					enabled = true;
					break;
				}
			}
			return enabled;
		}

		public void contentsChanged(ListDataEvent e) {
			mCompMainEffect.setEnabled(canCompareMainEffectEnabled());
		}

		/**
	     * Implement ItemListener interface
	     */
	    public void itemStateChanged(ItemEvent e) {
	    	     // Label and combo follow the checkbox selection, so they are enabled only while
	    	     // main effects are being compared.
	    	     mConfiIntervalLabel.setEnabled(mCompMainEffect.isSelected());
	    	     mConfiInterval.setEnabled(mCompMainEffect.isSelected());
	    }
	    
	    
	    /**
	     * Intializes class specific attributes. <br>
	     * Calls init() of base class for common intializations.
	     */
	    protected void init() {
		 super.init();
		 // Must run before setupMeanPanel, which places the components this creates.
		 initVars();
		 JPanel mainPanel = getViewPanel();
		 JPanel emMeanPanel = setupMeanPanel();
		 GridBagConstraints gbc = new GridBagConstraints();
		 int compGrpGap = DialogUtil.getComponentGroupGap();
		    
		 Insets p = new Insets(0,0,compGrpGap,0);
		    
		 gbc.weightx = 1.0;	
		 gbc.weighty = 1;	
		 gbc.fill = GridBagConstraints.BOTH; 
		 
		 DialogUtil.addUsingGBL(mainPanel, emMeanPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, p);
		 
		 // Packing here also installs the drag adapters through the overridden pack.
		 pack();
		    
		// Set the focus traversal order of components
		 setFocusTraversalPolicy();
	    }
	    
	    private void initVars() {
	    	mSrcList = new PlainList(OPTIONS_SOURCE_LIST, PlainList.DragType.eAutoDragCopy);
    		mSrcList.setDataSource(true);
    		mSrcScrollPane = new JScrollPane(mSrcList);
    		// The source pane's preferred size is the list's minimum size.
    		mSrcScrollPane.setPreferredSize(mSrcList.getMinimumSize());
    		mSrcList.getModel().addListDataListener(this);
            
            mTargetList = new PlainList(OPTIONS_TARGET_LIST,PlainList.DragType.eAutoDragCopy);
    		mTargetScrollPane = new JScrollPane(mTargetList);    
    		Dimension dim = mTargetList.getMinimumSize();
    		// The target pane keeps the list's minimum width but a fixed preferred height of 40.
    		dim.height = 40;
    		mTargetScrollPane.setPreferredSize(dim);
    		mTargetList.getModel().addListDataListener(this); 
    		
    		mArrowButton = new PlainListArrowButton(SpssArrowButton.ButtonOrientation.right);
    		
    		ToggleButtonAction tAction = new ToggleButtonAction(mParentDlg, COMPARE_MAIN_EFFECT);
    		mCompMainEffect = new JCheckBox(tAction);
    		// Starts disabled until the target list holds a main effect; the ListDataListener
    		// methods enable it.
    		mCompMainEffect.setEnabled(false);
    		mCompMainEffect.addItemListener(this);
    		
    		ComboboxAction comboAction = new ComboboxAction(mParentDlg, CONFI_INTERVAL);
    		String confiItemStr[] = getResStringArray("IDS_REP_MEA_OPT_CONFIDENCE_COMBO_ITEMS");
    		mConfiInterval = new JComboBox(confiItemStr);
    		mConfiInterval.setAction(comboAction);
    		// Combo and its label start disabled and are enabled by itemStateChanged once the
    		// checkbox is selected.
    		mConfiInterval.setEnabled(false);
    		
    		mConfiIntervalLabel = DialogUtil.createLabel(mParentDlg, "IDS_CONFIDENCE_INTERVAL_ADJUSTMENT");
    		mConfiIntervalLabel.setEnabled(false);
    		
    		mConfiIntervalLabel.setLabelFor(mConfiInterval);

            // add PlainList which can receive drop into the 
             // pair (PlainList, Direction) which indicate how it can be "moved" ...
            mArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
            mArrowButton.registerVariableList(mTargetList, SpssArrowButton.ButtonOrientation.left);
	    
	    JPopupMenu factorPopup = new JPopupMenu ();
		factorPopup.add(new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UNIVARIATE_OPTIONS_FACTORS_TOOLTIP"))));
		// Each list gets its own popup holding one menu item with the tooltip text, shown on the
		// platform's popup trigger.
		mSrcList.addMouseListener(new VariablesDlgPopupListener(factorPopup));
		
		JPopupMenu listPopup = new JPopupMenu();
		listPopup.add(new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UNIVARIATE_OPTIONS_TEST_TOOLTIP"))));
		mTargetList.addMouseListener(new VariablesDlgPopupListener(listPopup));
	    }
	    
	    /**
		 * Implement the mouse popup listener for the Options Dlg
		 */
		class VariablesDlgPopupListener extends MouseAdapter
		{
			JPopupMenu popup;
			
			VariablesDlgPopupListener(JPopupMenu popupMenu) {
			    popup = popupMenu;
			}
			public void mousePressed(MouseEvent e) {				
				maybeShowPopup(e);
			}
			
			public void mouseReleased(MouseEvent e) {
				maybeShowPopup(e);
			}
			
			private void maybeShowPopup(MouseEvent e) {
				// Checked on both press and release because, depending on the platform, the popup
				// trigger arrives on one or the other.
				if (e.isPopupTrigger()) {
					popup.show(e.getComponent(),
					e.getX(), e.getY());
				}
			}
		}

	    /**
	     * Lays out a three-column grid: column 0 holds the factors label and source pane, column 1
	     * the arrow button, column 2 the target label, target pane, checkbox, combo label and
	     * combo in rows 0 to 4.
	     */
	    private JPanel setupMeanPanel() {
		  JPanel meanPanel;
		  meanPanel = new JPanel();
		  meanPanel.setLayout(new GridBagLayout());
		    
		  meanPanel.setBorder(new TitledBorder(getResString("IDS_ESTIMATED_MARGINAL_MEANS")));
		    
		  JLabel factorsLabel = DialogUtil.createLabel(mParentDlg, "IDS_FACTORS_AND_FACTOR_INTERACTIONS");
		  factorsLabel.setLabelFor(mSrcList);
		    
		  JLabel targetLabel = DialogUtil.createLabel(mParentDlg, "IDS_DISPLAY_MEANS_FOR");
		  targetLabel.setLabelFor(mTargetList);
		    GridBagConstraints gbc = new GridBagConstraints();
		    gbc.weightx = 1;
		    gbc.weighty = 0;		//fixed heights when resizing dialog
		    gbc.fill = GridBagConstraints.BOTH; //components expand to fill extra space 
		    int anchor = GridBagConstraints.FIRST_LINE_START;   //comps anchored to the top left
		    
		    int inset = DialogUtil.getGroupBoxInnerMargin();
		    int compGrpGap = DialogUtil.getComponentGroupGap();
		    Insets p = new Insets(inset, inset, 0, 0);   //comp insets from container's borders
		    Insets arrowButtinInset = DialogUtil.getArrowButtonInsets();
		    Insets stdInset = DialogUtil.getStandardControlInsets();
	        
	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        DialogUtil.addUsingGBL(meanPanel, factorsLabel, gbc, 0, 0, 1, 1, anchor, p);

	        gbc.fill = GridBagConstraints.BOTH; 
	       
	        p = new Insets(0, inset, inset, 0);
	        // The source pane spans rows 1 to 4 so it runs alongside the target pane and the
	        // comparison controls.
	        DialogUtil.addUsingGBL(meanPanel, mSrcScrollPane, gbc, 0, 1, 1, 4, anchor, p);
	        
	        //move buttons
	        anchor = GridBagConstraints.CENTER;
	        gbc.weightx = 0;		
		    gbc.weighty = 0;
	        gbc.fill = GridBagConstraints.NONE;
	        
	        DialogUtil.addUsingGBL(meanPanel, mArrowButton, gbc, 1, 1, 1, 1, anchor, arrowButtinInset);
	        
	        gbc.weightx = 1;		
		    gbc.anchor = GridBagConstraints.FIRST_LINE_START;
	        // "display means for:" label
	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        p = new Insets(inset, 0, 0, inset);
	        DialogUtil.addUsingGBL(meanPanel, targetLabel, gbc, 2, 0, 1, 1, anchor, p);
	        
	        //display means list
	        gbc.fill = GridBagConstraints.BOTH;	
	        gbc.weighty = 1;	
	        p = new Insets(0, 0, 0, inset);
	        
	        // Only the target pane has weighty 1, so extra vertical space on resize goes to it.
	        DialogUtil.addUsingGBL(meanPanel, mTargetScrollPane, gbc, 2, 1, 1, 1, anchor, p);

			gbc.weightx = 1;	
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			p = new Insets(compGrpGap, 0, 0, inset);
			DialogUtil.addUsingGBL(meanPanel, mCompMainEffect, gbc, 2, 2, 1, 1, anchor, p);
			
			gbc.weightx = 1;	
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			p = new Insets(compGrpGap, 0, stdInset.bottom, inset);
			DialogUtil.addUsingGBL(meanPanel, mConfiIntervalLabel, gbc, 2, 3, 1, 1, anchor, p);
			
			gbc.weighty = 0;
			p = new Insets(0, 0, inset, inset);
		    DialogUtil.addUsingGBL(meanPanel, mConfiInterval, gbc, 2, 4, 1, 1, anchor, p);

	        return meanPanel;
	    }
	    
	    /**
	     * Appends to the source list's existing model and returns it, so callers must clear it
	     * first, as loadState does. The repeated-measures branch passes OPTIONS to its parent; a
	     * null vector leaves only (OVERALL).
	     */
	    private DefaultListModel getSrcListModel() {
	    	Vector<String> factCombVect = null;
	    	DefaultListModel mainEffectListModel = (DefaultListModel)mSrcList.getModel();
	    	if(mParentDlg instanceof UnivariateDlg)
	    		factCombVect = ((UnivariateDlg) mParentDlg).getFactorCombinations();
	    	else if(mParentDlg instanceof MultivariateDlg)
	    		factCombVect = ((MultivariateDlg) mParentDlg).getFactorCombinations();
	    	else
	    		factCombVect = ((RepeatedMeasureDlg) mParentDlg).getFactorCombinations(OPTIONS);
	    	mainEffectListModel.addElement(OVERALL);
	    	
	    	if (factCombVect != null){
	    		for(int i = 0; i<factCombVect.size(); i++){
	    			mainEffectListModel.addElement(factCombVect.get(i));
	    		}
	    	}
	    	return mainEffectListModel;
	    }
	    
	    private void addDragAdapters() {
			// Only called from pack after checking the glass pane is a DragPane, so the cast
			// holds.
			DragPane dp = (DragPane) getGlassPane();
			PlainListDragAdapter srcDragAdapter = 
				new PlainListDragAdapter(mSrcList, dp, "PlainList");
			DialogUtil.modifyMouseInputListeners(mSrcList, srcDragAdapter);
			// Each list's mouse input listeners are modified with its drag adapter, and a drop
			// listener on the shared pane routes drops onto that list to the inherited move
			// handler.
			dp.addDropListener(new PlainListDropListener(
				mSrcList, mPlainListVarMoveHandler));
	
			PlainListDragAdapter targetDragAdapter = 
				new PlainListDragAdapter(mTargetList, dp, "PlainList");
			DialogUtil.modifyMouseInputListeners(mTargetList, targetDragAdapter);
			dp.addDropListener(new PlainListDropListener(
				mTargetList, mPlainListVarMoveHandler));			
		}
	    
	    /**
	     * Tab order runs through the lists, arrow button, checkbox and combo, then through each
	     * component of the command button panel in its component order; the combo label is not
	     * included.
	     */
	    private void setFocusTraversalPolicy() {
			Vector v = new Vector();
			
			v.add(mSrcList);
			v.add(mArrowButton);
			v.add(mTargetList);
			v.add(mCompMainEffect);
			v.add(mConfiInterval);
			
			int numComp =  mCmdButtonPanel.getComponentCount();
			for (int i = 0; i < numComp; i++) {
				v.add (mCmdButtonPanel.getComponent(i));
			} 
			setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v,false));	
		}
}
