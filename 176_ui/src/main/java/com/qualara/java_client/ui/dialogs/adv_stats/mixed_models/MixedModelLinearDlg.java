/*
 * Gathers the structural variables for a linear mixed model before the main model dialog opens.
 * The user moves variables from the source list into subject, repeated, Kronecker and spatial
 * target lists, and picks a repeated covariance type. List-data and combo listeners keep the
 * combo, the Kronecker and spatial lists, their arrow buttons and the Continue button enabled or
 * disabled to match. On Continue the selections are checked, cloned into the dialog data model and
 * saved as persistent state under this dialog's action key. The "analyze_mixed" dialog is then
 * opened and this one is hidden. The main dialog's saved state, loaded at init, lets the move
 * handler reject variables that dialog already uses.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Acts as its own ListDataListener on the four target list models and its own ItemListener on the
 * covariance combo. Every enable/disable decision is recomputed from current list sizes and the
 * combo selection rather than tracked incrementally.
 */
public class MixedModelLinearDlg extends BaseProcedureDialog
implements ListDataListener, ItemListener 
{
    /**
     * The *_TARGET_LIST_KEY values are set as list identifiers, which the move handler reads to
     * tell which list is receiving variables; the *_VARIABLE_LIST_KEY values name the variable
     * arrays stored in the dialog data model.
     */
    static final String SOURCE_LIST_KEY             = "SOURCE_LIST_KEY";
    static final String SUBJECT_TARGET_LIST_KEY     = "SUBJECT_TARGET_LIST_KEY";
    static final String SUBJECT_VARIABLE_LIST_KEY   = "SUBJECT_VARIABLE_LIST_KEY";
    static final String REPEATED_TARGET_LIST_KEY    = "REPEATED_TARGET_LIST_KEY";
    static final String KRONECKER_TARGET_LIST_KEY   = "KRONECKER_TARGET_LIST_KEY";
    static final String SPATIAL_TARGET_LIST_KEY     = "SPATIAL_TARGET_LIST_KEY";
    static final String REPEATED_VARIABLE_LIST_KEY  = "TARGET_VARIABLE_LIST_KEY_SOMETHING";
    static final String SPATIAL_VARIABLE_LIST_KEY   = "TARGET_SPATIAL_VARIABLE_LIST_KEY";
    static final String KRONECKER_VARIABLE_LIST_KEY = "KRONECKER_VARIABLE_LIST_KEY";
    /**
     * Serves both as the ComboboxAction key and as the resource key for the combo's label.
     */
    static final String CO_VAR_COMBO                = "IDS_REP_COVAR_TYPE";
    
    /** Variable source list */   
    private SrcVariableList     mSrcVarList;
    /** Variable subject target list */
    private TargetVariableList  mTargetSubVarList;
    /** Variable repeated target list */
    private TargetVariableList  mTargetRepVarList;
    /** Variable kronecker target list */
    private TargetVariableList  mTargetKronVarList;
    /** Variable spatial target list */
    private TargetVariableList  mTargetSpatialVarList;
    /** Covariance type combo box */
    private JComboBox           mCoVarCombo;
    /**
     * Built in two stages: setupLists adds the source list and the four arrow buttons, then
     * setTabPolicy appends the target lists, the combo and the command buttons before installing
     * the focus policy.
     */
    private Vector<Object>      mTabOrder;
    
    /**This is a model holds data, save persistent data for this dialog and main dialog.*/
    private DialogDataModel mMainDlgModel;
        
    /**
     * Created first in initVars because every arrow button is given this handler.
     */
    private MixedModelLinearVarMoveHandler      mVarMoveHandler;
    /**
     * Kept as fields, unlike the subject and repeated arrows, because the listeners enable and
     * disable them as the covariance type changes.
     */
    private ArrowButton                         mSpatialArrowButton;
    private ArrowButton                         mKronArrowButton;
    
    /**
     * Non-modal (the false flag passed to the base dialog); strings and images come from the
     * advanced statistics resource bundle.
     */
    public MixedModelLinearDlg(JFrame inParentFrame)
    {
    	super(inParentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());

        String title = getResString("IDS_MIXED_MODE_LINEAR_TITLE");
        setTitle(title);
        setLocationRelativeTo(getParent());
    }
    
	/**
	 * Help topic id the base dialog uses for this dialog's help.
	 */
	public String getDialogHelpID() 
	{
		return "idh_mixi";
	}
	/**
	 * Also the key under which okPastePressed saves this dialog's data model as persistent state.
	 */
	public String getIActionKey() 
	{
		return "analyze_mixed_linear";
	}
	/**
	 * Returns null; this dialog passes its choices on only through the saved data model, not
	 * through syntax.
	 */
	public String generateSyntax() 
	{
        return null;
	}
	protected boolean canBeRecalled() 
	{
		return false;
	}
    /**
     * Clears the main dialog's saved state for the active dataset as well as this dialog's lists,
     * so the two dialogs start again together.
     */
    public void reset() 
    {
        super.reset();
        // clear all variables selected inside lists
        clearModel();        
        mTargetSubVarList.removeAll();
        mTargetRepVarList.removeAll();
        mTargetKronVarList.removeAll();
        mTargetSpatialVarList.removeAll();
        // Reloads the source list after the targets are emptied, so every variable is back in the
        // source.
        mSrcVarList.loadFromActiveDataset();
        // Changing the selection back to the diagonal type fires itemStateChanged, which
        // recomputes the state of the spatial and Kronecker lists.
        mCoVarCombo.setSelectedItem(getResString("IDS_DIAGONAL"));
        
        // Enable the command buttons
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.setSelectedIndex(0);
        // Focus on source list
        mSrcVarList.requestFocus();
    }
    /**
     * <p>This method is fired when a list is modified
     * </p>
     */
	public void intervalAdded(ListDataEvent e) 
	{		
		// Fired for additions to any of the four target lists. The covariance combo is usable only
		// when at least one repeated variable is present.
		boolean enable = (0 < mTargetRepVarList.getModel().getSize());
        mCoVarCombo.setEnabled(enable);
        // isSpatialCovType checks mCoVarCombo.isEnabled(), so the combo must be enabled or
        // disabled before this test; with an empty repeated list both the spatial and Kronecker
        // lists are disabled.
        if (enable && isSpatialCovType())
        {
            mTargetSpatialVarList.setEnabled(true);
            // The arrow is disabled only when the source list has no selection and the spatial
            // list's selected index is 0 or less; any other selection state leaves it enabled.
            if ((0 > mSrcVarList.getSelectedIndex()) && (0 >= mTargetSpatialVarList.getSelectedIndex()))
            {
                mSpatialArrowButton.setEnabled(false);   
            }
            else
            {
                mSpatialArrowButton.setEnabled(true);
            }
        }
        else 
        {
            mTargetSpatialVarList.setEnabled(false);
            mSpatialArrowButton.setEnabled(false);
        }
        // Kronecker list is active only for the three types the isKroneckerType range covers, and
        // only while repeated variables exist.
        if (enable && isKroneckerType())
        {
            mTargetKronVarList.setEnabled(true);
            if ((0 > mSrcVarList.getSelectedIndex()) && (0 >= mTargetKronVarList.getSelectedIndex()))
            {
                mKronArrowButton.setEnabled(false);
            }
            else 
            {
                mKronArrowButton.setEnabled(true);
            }
        }
        else
        {
            mTargetKronVarList.setEnabled(false);
            mKronArrowButton.setEnabled(false);
        }
        // Subject or repeated list sizes may have changed, so the Continue rule is re-evaluated.
        enableContinue();
	}
    /**
     * <p>This method is fired when removing items from a list
     * </p>
     */
	public void intervalRemoved(ListDataEvent e) 
	{
		// Same recomputation as intervalAdded, so removing the last repeated variable disables the
		// combo and with it the spatial and Kronecker lists and arrows.
		boolean enable = (0 < mTargetRepVarList.getModel().getSize());
        mCoVarCombo.setEnabled(enable);
        if (enable && isSpatialCovType())
        {
            mTargetSpatialVarList.setEnabled(true);
            if ((0 > mSrcVarList.getSelectedIndex()) && (0 >= mTargetSpatialVarList.getSelectedIndex()))
            {
                mSpatialArrowButton.setEnabled(false);
            }
            else 
            {
                mSpatialArrowButton.setEnabled(true);
            }
        }
        else 
        {
            mTargetSpatialVarList.setEnabled(false);
            mSpatialArrowButton.setEnabled(false);
        }
        if (enable && isKroneckerType())
        {
            mTargetKronVarList.setEnabled(true);
            if ((0 > mSrcVarList.getSelectedIndex()) && (0 >= mTargetKronVarList.getSelectedIndex()))
            {
                mKronArrowButton.setEnabled(false);
            }
            else 
            {
                mKronArrowButton.setEnabled(true);
            }
        }
        else
        {
            mTargetKronVarList.setEnabled(false);
            mKronArrowButton.setEnabled(false);
        }
        enableContinue();
	}	
    /**
     * <p>This method is fired when a list is changed
     * </p>
     */
	public void contentsChanged(ListDataEvent e) 
	{
		// Only the combo's enabled state is refreshed here; the spatial and Kronecker lists and
		// Continue are updated by the add and remove events.
		boolean enable = (0 < mTargetRepVarList.getModel().getSize());
        mCoVarCombo.setEnabled(enable);
	}
    /** This method will be called when the Combo value gets modified
     */
    public void itemStateChanged(ItemEvent e)
    {
        // The listener is registered only on the combo, but the source check keeps it limited to
        // that control.
        if (e.getSource() == mCoVarCombo) 
        {
            // A Swing combo selection change fires a DESELECTED event for the old item and a
            // SELECTED event for the new one; acting only on SELECTED recomputes once per change.
            if (ItemEvent.SELECTED == e.getStateChange())
            {
                // Unlike the list events, the repeated list size is not rechecked here;
                // isSpatialCovType and isKroneckerType already return false while the combo is
                // disabled.
                if (isSpatialCovType())
                {
                    mTargetSpatialVarList.setEnabled(true);
                    if ((0 > mSrcVarList.getSelectedIndex()) && (0 >= mTargetSpatialVarList.getSelectedIndex()))
                    {
                        mSpatialArrowButton.setEnabled(false);
                    }
                    else 
                    {
                        mSpatialArrowButton.setEnabled(true);
                    }
                }
                else 
                {
                    mTargetSpatialVarList.setEnabled(false);
                    mSpatialArrowButton.setEnabled(false);
                }
                if (isKroneckerType())
                {
                    mTargetKronVarList.setEnabled(true);
                    if ((0 > mSrcVarList.getSelectedIndex()) && (0 >= mTargetKronVarList.getSelectedIndex()))
                    {
                        mKronArrowButton.setEnabled(false);
                    }
                    else 
                    {
                        mKronArrowButton.setEnabled(true);
                    }
                }
                else
                {
                    mTargetKronVarList.setEnabled(false);
                    mKronArrowButton.setEnabled(false);
                }
            }
        }
    }
    /**
     * Selecting the first source entry after restoring state drives the arrow buttons' enabled
     * state.
     */
    public void loadDialogState() 
    {
        super.loadDialogState();
        mSrcVarList.setSelectedIndex(0);
    }
        
    /**
     * Order matters: initVars creates the lists, buttons and combo that setupLists lays out, and
     * setTabPolicy appends to the tab order that setupLists starts.
     */
    protected void init() 
    {
    	super.init();
        initVars();
        setupLists(getViewPanel());
        // select first element of source list to set enable status
        mSrcVarList.setSelectedIndex(0);
        // Applies the initial Continue state; with both target lists empty the button starts
        // enabled.
        enableContinue();
		setTabPolicy();
		// Sizes the dialog only after all components are in place.
		pack();
    }
        
    /**
     * Handles the Continue button. Returns false, leaving the dialog open, when the spatial or
     * Kronecker list is enabled but empty, or when the Kronecker list holds the same variables as
     * the repeated list.
     */
    protected boolean okPastePressed()
    {
    	// doValidation checks only the spatial list, hence the spatial-list message.
    	if (false == doValidation())
        {        
            String errStr = getResString("ERROR_MIXED_SPATIAL_LIST_EMPTY");
            SpssAlertOptionPane.showWarningMessageDialog(this, errStr, VersionInfo.getAppVersionString());
            return false;
        }
        else if (false == doKronValidation())
        {
            String errStr = getResString("ERROR_KRONECKER_LIST_EMPTY");
            SpssAlertOptionPane.showWarningMessageDialog(this, errStr, VersionInfo.getAppVersionString());
            return false;
        }
        // save state to model
        saveState(getDialogDataModel(), this);
        // call ProcedureDlgMgr.savePersistentState() to save dialog data and then launch the main dialog.
        saveVariables();
        // isSameVars reads the arrays that saveVariables just stored, so it must run after
        // saveVariables; it is checked only while the Kronecker list is enabled, when that array
        // was stored rather than nulled.
        if (mTargetKronVarList.isEnabled() && isSameVars())
        {
            String errStr = getResString("ERROR_REPEATED_KRONECKER_LIST_SAME");
            SpssAlertOptionPane.showWarningMessageDialog(this, errStr, VersionInfo.getAppVersionString());
            return false;
        }
        // Saves under this dialog's own key ("analyze_mixed_linear"), separate from the main
        // dialog's "analyze_mixed" state.
        ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
        ProcedureAction cmd = 
            (ProcedureAction)ActionCatalog.getActionCatalog().getSpssAction("analyze_mixed");
        ProcedureDialogLoader.showDialog(cmd, (JFrame)getParent());
        // Hidden rather than disposed after handing off to the main dialog.
        setVisible(false);
        return true;
    }
    
    /**
     * Turns the base OK/Paste row into a Continue-only row: Paste is removed, and OK is relabelled
     * and made the default button so Enter triggers okPastePressed.
     */
    protected JPanel setupCmdButtonPanel()
    {
    	JPanel outJPanel;
        
        outJPanel = super.setupCmdButtonPanel();
        
        JButton mPasteButton = getPasteButton();
        outJPanel.remove(mPasteButton);
        
        JButton mOkBtn = getOkButton();
        mOkBtn.setText(ResUtil.getCommonDlgString("IDS_CONTINUE"));
        getRootPane().setDefaultButton(mOkBtn);

        // Organize buttons into a well looking group of buttons.
        DialogUtil.createCmdButtonGroup(outJPanel);
    	
    	return outJPanel;
    }
    /**This method enables continue button by list status
     */    
    private void enableContinue()
    {
        // Continue is disabled only when repeated variables exist without any subject variable;
        // for example repeated = [time], subject = [] disables it, while both empty or both
        // non-empty enable it.
        boolean enable = true;
        if ((0 < mTargetRepVarList.getModel().getSize()))
        {
            if (0 == mTargetSubVarList.getModel().getSize())
            {
                enable = false;
            }
        }
        getOkButton().setEnabled(enable);
    }
    private void initVars() 
    {              
    	// Must exist before any arrow button is created, because each button is handed this
    	// handler.
    	mVarMoveHandler = new MixedModelLinearVarMoveHandler(this);
        
        // source list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // The source list uses move-original drags while the repeated, Kronecker and spatial lists
        // use keep-original; the subject list also uses move-original.
        mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        // spatial target
        mTargetSpatialVarList = new TargetVariableList();            
        ((TargetVariableList)mTargetSpatialVarList).addVarFilter(new SpssVarFilter(8, true, false));
        // spatial button
        mSpatialArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow is registered with the source list as its right side and its target list as
        // its left side, so one button serves both directions.
        mSpatialArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSpatialArrowButton.registerVariableList(mTargetSpatialVarList, SpssArrowButton.ButtonOrientation.left);
        mSpatialArrowButton.setVarMoveHandler(mVarMoveHandler);

        // kronecker target
        mTargetKronVarList = new TargetVariableList();
        // Same drag type as the repeated and spatial lists.
        mTargetKronVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        // kronecker button
        mKronArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);  
        mKronArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mKronArrowButton.registerVariableList(mTargetKronVarList, SpssArrowButton.ButtonOrientation.left);
        mKronArrowButton.setVarMoveHandler(mVarMoveHandler);
          
        // Combo 
        new VersionInfo();
        // The order of this list is relied on by index: isKroneckerType treats indices 8 to 10
        // (the three IDS_DIRECT_* entries) and isSpatialCovType treats 19 and above (the six
        // IDS_SP_* entries) as special, so inserting or reordering items shifts those checks.
        ArrayList list = new ArrayList();
        list.add(getResString("IDS_ANTE_DEP"));
        list.add(getResString("IDS_AR_1"));
        list.add(getResString("IDS_AR_1_HETR"));
        list.add(getResString("IDS_ARMA_1_1"));
        list.add(getResString("IDS_COMP_SYM"));
        list.add(getResString("IDS_COMP_SYM_COR_METX"));
        list.add(getResString("IDS_COMP_SYM_HETR"));
        list.add(getResString("IDS_DIAGONAL"));
        list.add(getResString("IDS_DIRECT_AR1"));
        list.add(getResString("IDS_DIRECT_UN"));
        list.add(getResString("IDS_DIRECT_CS"));
        list.add(getResString("IDS_FACTOR_ANA_FIRST_ORDER"));
        list.add(getResString("IDS_FACTOR_ANA_FIRST_ORDER_HETR"));
        list.add(getResString("IDS_HUYNCH"));
        list.add(getResString("IDS_SCALED_IDENTITY"));
        list.add(getResString("IDS_TOEPLITZ"));
        list.add(getResString("IDS_TOEPLITZ_HETR"));
        list.add(getResString("IDS_UNSTRUCTURED"));
        list.add(getResString("IDS_UNSTRUCTURED_COR_METX"));
        list.add(getResString("IDS_SP_POWER"));
        list.add(getResString("IDS_SP_EXPONENTIAL"));
        list.add(getResString("IDS_SP_GAUSSIAN"));
        list.add(getResString("IDS_SP_LINEAR"));
        list.add(getResString("IDS_SP_LINEARLOG"));
        list.add(getResString("IDS_SP_SPHERICAL"));
        // JComboBox needs an array, so the list is copied into a String array of the same size.
        String s[] = new String[list.size()];
        list.toArray(s);
        // Binds the combo to the CO_VAR_COMBO key so its selection takes part in the base dialog's
        // state handling.
        ComboboxAction action = new ComboboxAction(this, CO_VAR_COMBO);
        mCoVarCombo = new JComboBox(s);
        mCoVarCombo.setAction(action);
        // Starts disabled until a repeated variable is added; isSpatialCovType and isKroneckerType
        // return false for a disabled combo.
        mCoVarCombo.setEnabled(false);
        // The listener is added before the default is selected, so the change to the diagonal type
        // fires itemStateChanged.
        mCoVarCombo.addItemListener(this);
        // With the combo disabled, that event disables the spatial and Kronecker lists and their
        // arrows, which already exist at this point.
        mCoVarCombo.setSelectedItem(getResString("IDS_DIAGONAL"));
  
        // Subject list
        mTargetSubVarList = new TargetVariableList();
        mTargetSubVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Repeated list
        mTargetRepVarList = new TargetVariableList();
        mTargetRepVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        
        mTargetSpatialVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);

        // set identifier		
        mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
        // These identifiers are what preMoveVariables compares against to apply per-list rules.
        mTargetRepVarList.setIdentifier(REPEATED_TARGET_LIST_KEY);
        mTargetKronVarList.setIdentifier(KRONECKER_TARGET_LIST_KEY);
        mTargetSubVarList.setIdentifier(SUBJECT_TARGET_LIST_KEY);
        mTargetSpatialVarList.setIdentifier(SPATIAL_TARGET_LIST_KEY);
        
        // Filled later by setupLists and setTabPolicy.
        mTabOrder = new Vector<Object>();
        //Load persistent data from last time.
        mMainDlgModel = new DialogDataModel();
        // The main dialog's last saved state; preMoveVariables checks it for dependent and weight
        // variables, and clearModel empties it on reset.
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_mixed", mMainDlgModel);
    }

    /**
     * Lays the panel out on a grid: three note rows span four columns at the top, the source list
     * fills column 0 from row 4 down, arrow buttons sit in column 1, and the labelled target lists
     * and the combo stack in column 2.
     */
    private void  setupLists(JPanel inJPanel) 
    {
	   	JLabel note1 = new JLabel(getResString("IDS_NOTE_1"), JLabel.LEADING);
	   	JLabel note2 = new JLabel(getResString("IDS_NOTE_2"), JLabel.LEADING);
        
        // Non-focusable, transparent, word-wrapped text area used as a multi-line label.
        JTextArea description = new JTextArea(getResString("IDS_NOTE_3"));
        description.setOpaque(false);
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        description.setFocusable(false);
        description.setRows(2);
        description.setMinimumSize(new Dimension(160, 30));
        description.setPreferredSize(new Dimension(160, 30));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(gap, 0, 0, 0);
        // Add the notes
        DialogUtil.addUsingGBL(inJPanel, note1, gridBagConstraints, 0, 0, 4, 1, anchor, insets);
        // Each note takes its own row (0, 1, 2) across all four columns, with a group gap above
        // it.
        DialogUtil.addUsingGBL(inJPanel, note2, gridBagConstraints, 0, 1, 4, 1, anchor, insets);
        DialogUtil.addUsingGBL(inJPanel, description, gridBagConstraints, 0, 2, 4, 1, anchor, insets);
        
        // Source list setup and label
        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL");
        srcLabel.setLabelFor(mSrcVarList);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(inJPanel, srcLabel, gridBagConstraints, 0, 3, 1, 1, anchor, null);
        // Height is 12 list rows plus 2 pixels, using the subject list's cell height; for a cell
        // height of 18 that is 18 * 12 + 2 = 218 pixels, and the scroll pane's preferred size
        // copies it.
        mSrcVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mTargetSubVarList.getFixedCellHeight() * 12 ) + 2));
        JScrollPane scrollPane = new JScrollPane(mSrcVarList);
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        // Tab order starts with the source list, followed by each arrow in the order it is
        // created.
        mTabOrder.add(mSrcVarList);
   
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Spans rows 4 to 11 (height 8) so it runs beside every target list, and takes extra space
        // in both directions.
        DialogUtil.addUsingGBL(inJPanel, scrollPane, gridBagConstraints, 0, 4, 1, 8, anchor, null);
        
        // Creating subject arrow button 
        ArrowButton subjectArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The subject arrow is local; its lists are registered at the end of this method, after
        // all lists are placed.
        mTabOrder.add(subjectArrowButton);
        subjectArrowButton.setVarMoveHandler(mVarMoveHandler);
        
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.CENTER;
        Insets margins = DialogUtil.getArrowButtonInsets();
        // Arrow buttons get only horizontal margins.
        Insets inner = new Insets(0, margins.left, 0, margins.right);
        // Add the arrow buttons.
        DialogUtil.addUsingGBL(inJPanel, subjectArrowButton, gridBagConstraints, 1, 4, 1, 1, anchor, inner);
        
        // Two box setup
        JLabel subjectLabel = DialogUtil.createLabel(this, "IDS_SUBJECT");
        // Labels sit in rows 3, 5, 8 and 10 of column 2, each above its list in the next row.
        subjectLabel.setLabelFor(mTargetSubVarList);
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(gap, 0, 0, 0);
        // Add the list component labels
        DialogUtil.addUsingGBL(inJPanel, subjectLabel, gridBagConstraints, 2, 3, 1, 1, anchor, insets); 
        JScrollPane scrollPane_Super2 = new JScrollPane(mTargetSubVarList);
        // Target lists are four rows tall plus 2 pixels, one third of the source list's 12 rows.
        mTargetSubVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mTargetSubVarList.getFixedCellHeight() * 4) + 2));
        scrollPane_Super2.setPreferredSize(mTargetSubVarList.getMinimumSize());
        
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        // Add the scroll panes
        DialogUtil.addUsingGBL(inJPanel, scrollPane_Super2, gridBagConstraints, 2, 4, 1, 1, anchor, null);
        
        /* add valueChanged listener to subject target variable list*/
        mTargetSubVarList.getModel().addListDataListener(this);
        
        // Creating repeated arrow button 
        ArrowButton repeatedArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        repeatedArrowButton.setVarMoveHandler(mVarMoveHandler);
        mTabOrder.add(repeatedArrowButton);
        
        anchor = GridBagConstraints.CENTER;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // Add the arrow buttons.
        DialogUtil.addUsingGBL(inJPanel, repeatedArrowButton, gridBagConstraints, 1, 6, 1, 1, anchor, inner);
        
        // Two box setup
        JLabel repeatedLabel = DialogUtil.createLabel(this, "IDS_REPEATED");
        repeatedLabel.setLabelFor(mTargetRepVarList);
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Add the list component labels
        DialogUtil.addUsingGBL(inJPanel, repeatedLabel, gridBagConstraints, 2, 5, 1, 1, anchor, insets);
        
        JScrollPane scrollPane_Super3 = new JScrollPane(mTargetRepVarList);
        mTargetRepVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mTargetRepVarList.getFixedCellHeight() * 4) + 2));
        scrollPane_Super3.setPreferredSize(mTargetRepVarList.getMinimumSize());
        
        anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
         
        // Add the scroll panes
        mTargetRepVarList.getModel().addListDataListener(this);
        // Repeated list occupies row 6 beside its arrow in column 1; the listener above drives the
        // combo and the Continue button.
        DialogUtil.addUsingGBL(inJPanel, scrollPane_Super3, gridBagConstraints, 2, 6, 1, 1, anchor, null);
       
        // Add combox label
        JPanel comboPanel = new JPanel(new GridBagLayout());
        // The combo and its label share a nested panel placed in row 7, between the repeated and
        // Kronecker lists.
        JLabel covarLabel = DialogUtil.createLabel(this, CO_VAR_COMBO);
        covarLabel.setLabelFor(mCoVarCombo);
        gridBagConstraints.weightx = 0;
        Insets ci = DialogUtil.getStandardControlInsets();
        Insets labelInsets = new Insets(gap, ci.left, ci.bottom, ci.right);
        // The label takes row 0 and the combo row 1 of the nested panel, both with a group gap
        // above.
        DialogUtil.addUsingGBL(comboPanel, covarLabel, gridBagConstraints, 0, 0, 1, 1, anchor, labelInsets);
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        Insets comboInsets = new Insets(gap, ci.left, ci.bottom, 0);
        DialogUtil.addUsingGBL(comboPanel, mCoVarCombo, gridBagConstraints, 0, 1, 1, 1, anchor, comboInsets);
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(inJPanel, comboPanel, gridBagConstraints, 2, 7, 1, 1, anchor, null);
              
    	// kron arrow 
        mTabOrder.add(mKronArrowButton);
    	// Kronecker arrow goes to row 9, beside its list; its list registrations were made in
    	// initVars.
    	gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		// Add the arrow buttons.
		DialogUtil.addUsingGBL(inJPanel, mKronArrowButton, gridBagConstraints, 1, 9, 1, 1, anchor, inner);
    		
		// Two box setup
		
		JLabel kronLabel = DialogUtil.createLabel(this, "IDS_KRONECKER");
		kronLabel.setLabelFor(mTargetKronVarList);
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Add the list component labels
		DialogUtil.addUsingGBL(inJPanel, kronLabel, gridBagConstraints, 2, 8, 1, 1, anchor, ci);
    		
    	JScrollPane scrollPane_Super = new JScrollPane(mTargetKronVarList);
		mTargetKronVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mTargetKronVarList.getFixedCellHeight() * 4) + 2));
		scrollPane_Super.setPreferredSize(mTargetKronVarList.getMinimumSize());
    		
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
    	
		// Add the scroll panes
		mTargetKronVarList.getModel().addListDataListener(this);
		// Kronecker list in row 9; its model events also trigger the full recomputation in
		// intervalAdded and intervalRemoved.
		DialogUtil.addUsingGBL(inJPanel, scrollPane_Super, gridBagConstraints, 2, 9, 1, 1, anchor, null);
         
        // Spatial arrow is last in the arrow part of the tab order.
        mTabOrder.add(mSpatialArrowButton);
    	// spatial arrow     	    
        anchor = GridBagConstraints.CENTER;
    	gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;           
		// Add the arrow buttons.
		DialogUtil.addUsingGBL(inJPanel, mSpatialArrowButton, gridBagConstraints, 1, 11, 1, 1, anchor, inner);
		
		// Two box setup
		JLabel spatialLabel = DialogUtil.createLabel(this, "IDS_SPATIAL_COV_COORD");
		   spatialLabel.setLabelFor(mTargetSpatialVarList);
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Add the list component labels
		DialogUtil.addUsingGBL(inJPanel, spatialLabel, gridBagConstraints, 2, 10, 1, 1, anchor, ci);
		
		JScrollPane scrollPane_Super1 = new JScrollPane(mTargetSpatialVarList);
		mTargetSpatialVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mTargetSpatialVarList.getFixedCellHeight() * 4) + 2));
		scrollPane_Super1.setPreferredSize(mTargetSpatialVarList.getMinimumSize());
		
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		
		// Add the scroll panes
		mTargetSpatialVarList.getModel().addListDataListener(this);
		// Spatial list in row 11, the last row spanned by the source scroll pane.
		DialogUtil.addUsingGBL(inJPanel, scrollPane_Super1, gridBagConstraints, 2, 11, 1, 1, anchor, null);

        // registering varlists to each other
        subjectArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        // Each of these arrows moves between the source list and its own target list, like the
        // Kronecker and spatial arrows.
        repeatedArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        subjectArrowButton.registerVariableList(mTargetSubVarList, SpssArrowButton.ButtonOrientation.left);
        repeatedArrowButton.registerVariableList(mTargetRepVarList, SpssArrowButton.ButtonOrientation.left);         
    }
    /**
     * Writes a cloned copy of each target list into the dialog data model. The subject and
     * repeated arrays are always stored; Kronecker and spatial arrays are stored only while their
     * list is enabled, otherwise null is stored so no stale selection carries over.
     */
    private void saveVariables()
    {            
        // first, save the subject variables
        VarListModel varListModel1 = mTargetSubVarList.getModel();
        int size1 = varListModel1.getSize();
        ISpssVariable vars1[] = new ISpssVariable[size1];
        for (int i = 0; i < size1; i++)
        {
            ISpssVariable var1 = (ISpssVariable)varListModel1.getElementAt(i);
            try
            {
                // If cloning fails the message is traced and that slot stays null, so the stored
                // array keeps the list's length.
                vars1[i] = var1.clone();
            }
            catch (CloneNotSupportedException e)
            {
                TraceSettings.trace(e.getMessage());
            }
        }
        // Stored under SUBJECT_VARIABLE_LIST_KEY, which is also what the main dialog receives
        // through the saved model.
        getDialogDataModel().putVarArray(SUBJECT_VARIABLE_LIST_KEY, vars1);

        VarListModel varListModel2 = mTargetRepVarList.getModel();
        int size2 = varListModel2.getSize();
        ISpssVariable vars2[] = new ISpssVariable[size2];
        for (int i = 0; i < size2; i++)
        {
            ISpssVariable var2 = (ISpssVariable)varListModel2.getElementAt(i);
            try
            {
                vars2[i] = var2.clone();
            }
            catch (CloneNotSupportedException e)
            {
                TraceSettings.trace(e.getMessage());
            }
        }
        getDialogDataModel().putVarArray(REPEATED_VARIABLE_LIST_KEY, vars2);
        
        // A disabled Kronecker list means the chosen covariance type does not use it, so its
        // contents are ignored.
        if (mTargetKronVarList.isEnabled())
        {
            VarListModel varListModel3 = mTargetKronVarList.getModel();
            int size3 = varListModel3.getSize();
            ISpssVariable vars3[] = new ISpssVariable[size3];
            for (int i = 0; i < size3; i++)
            {
                ISpssVariable var = (ISpssVariable)varListModel3.getElementAt(i);
                try
                {
                    vars3[i] = var.clone();
                }
                catch (CloneNotSupportedException e)
                {
                    TraceSettings.trace(e.getMessage());
                }
            }
            getDialogDataModel().putVarArray(KRONECKER_VARIABLE_LIST_KEY, vars3);
        }
        else
        {
            getDialogDataModel().putVarArray(KRONECKER_VARIABLE_LIST_KEY, null);   
        }
        // Same rule for spatial coordinates: contents count only while the selected covariance
        // type enables the list.
        if (mTargetSpatialVarList.isEnabled())
        {
            VarListModel varListModel4 = mTargetSpatialVarList.getModel();
            int size4 = varListModel4.getSize();
            ISpssVariable vars4[] = new ISpssVariable[size4];
            for (int i = 0; i < size4; i++)
            {
                ISpssVariable var = (ISpssVariable)varListModel4.getElementAt(i);
                try
                {
                    vars4[i] = var.clone();
                }
                catch (CloneNotSupportedException e)
                {
                    TraceSettings.trace(e.getMessage());
                }
            }
            getDialogDataModel().putVarArray(SPATIAL_VARIABLE_LIST_KEY, vars4);
        }
        else
        {
            getDialogDataModel().putVarArray(SPATIAL_VARIABLE_LIST_KEY, null);   
        }
    }
    /**
     * Appends the target lists, the combo and the command buttons after the source list and arrows
     * added by setupLists, then installs a focus policy that follows that order.
     */
    private void setTabPolicy() 
    {
        mTabOrder.add(mTargetSubVarList);
		mTabOrder.add(mTargetRepVarList);
		mTabOrder.add(mTargetKronVarList);
		mTabOrder.add(mTargetSpatialVarList);    			
	    mTabOrder.add(mCoVarCombo);
	    // Uses the command panel as built by setupCmdButtonPanel, so the Continue button is
	    // included and Paste is not.
	    int count = mCmdButtonPanel.getComponentCount();
	    for(int n = 0; n < count; n++)
	    {
	    	mTabOrder.add(mCmdButtonPanel.getComponent(n));
	    }

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
               
	}
    private void clearModel() 
    {
    	SpssFrame outtxtFrame = null;
    	// The designated data window is cast to DataFrame to get the id of the dataset whose saved
    	// main-dialog state should be dropped.
    	outtxtFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
    	if(outtxtFrame != null)
    	{
    	    LocallyUniqueId datasetId = ((DataFrame)outtxtFrame).getDatasetId();
    	    // Removes the "analyze_mixed" persistence data for that dataset only; with no
    	    // designated data window this step is skipped.
    	    ProcedureDlgMgr.getMgr().removePersistenceData(datasetId, "analyze_mixed");
    	}
        // Null before initVars has run.
        if (mMainDlgModel != null)
        {
            mMainDlgModel.clear();
        }
    }
    /**
     * Fails only when the spatial list is enabled yet empty; a disabled list always passes.
     */
    private boolean doValidation()
    {
        boolean bRet = true;
        if (mTargetSpatialVarList.isEnabled())
        {
            if (0 == mTargetSpatialVarList.getModel().getSize())
            {
                bRet = false;   
            }
        }
        return bRet;
    }    
    /**
     * Same rule as doValidation applied to the Kronecker list.
     */
    private boolean doKronValidation()
    {
        boolean bRet = true;
        if (mTargetKronVarList.isEnabled())
        {
            if (0 == mTargetKronVarList.getModel().getSize())
            {
                bRet = false;   
            }
        }
        return bRet;
    }  
    /**
     * Returns true only when the Kronecker and repeated lists are the same size and every
     * Kronecker variable equals some repeated variable. For example Kronecker [a, b] with repeated
     * [b, a] gives true, while Kronecker [a] with repeated [a, b] gives false because the sizes
     * differ.
     */
    private boolean isSameVars()
    {
        boolean bRet = false;
        // The sizes come from the live list models, while the arrays come from the data model, so
        // this relies on saveVariables having just stored matching arrays.
        if (mTargetKronVarList.getModel().getSize() == mTargetRepVarList.getModel().getSize())
        {
            int len = mTargetKronVarList.getModel().getSize();         
            ISpssVariable[] vars1 = getDialogDataModel().getVarArray(KRONECKER_VARIABLE_LIST_KEY);
            ISpssVariable[] vars2 = getDialogDataModel().getVarArray(REPEATED_VARIABLE_LIST_KEY);
            // For each Kronecker variable, the inner loop searches the repeated array, and the
            // first variable with no match returns false at once.
            for (int i = 0; i < len; i ++)
            {
                bRet = false;
                for (int j = 0; j < len; j ++)
                {
                    if (vars1[i].equals(vars2[j]))
                    {
                        bRet = true;
                        break;
                    }
                }
                if (!bRet)
                {
                    return bRet;
                }
            }
        }
        // When both lists are empty the loop never runs and the result stays false.
        return bRet;
    }
    /**
     * True only while the combo is enabled and one of the last six entries (index 19 or higher) is
     * selected.
     */
    private boolean isSpatialCovType()
    {
        boolean bRet = false;
        if (mCoVarCombo.isEnabled())
        {
            int selIndex = mCoVarCombo.getSelectedIndex();
            // Indices 19 to 24 are the six IDS_SP_* entries added last in initVars.
            if (selIndex >= 19)
            {
                bRet = true;   
            }
        }
        return bRet;
    }
    /**
     * True only while the combo is enabled and index 8, 9 or 10 is selected.
     */
    private boolean isKroneckerType()
    {
        boolean bRet = false;
        if (mCoVarCombo.isEnabled())
        {
            int selIndex = mCoVarCombo.getSelectedIndex();
            // Those indices are IDS_DIRECT_AR1, IDS_DIRECT_UN and IDS_DIRECT_CS in the combo's
            // build order.
            if (selIndex >= 8 && selIndex <= 10)
            {
                bRet = true;   
            }
        }
        return bRet;
    }
    
    /**
     * Inner class so it can read the enclosing dialog's lists and the main dialog's model; every
     * arrow button in the dialog shares one instance.
     */
    private class MixedModelLinearVarMoveHandler implements IVarMoveHandler
    {
        /**
         * Parent for the message boxes shown when a move is rejected.
         */
        private BaseDialog mParent;
    	public MixedModelLinearVarMoveHandler(BaseDialog inParent)
    	{
    		mParent = inParent;
    	}
            
        /**
         * Returns false, after showing a message, for a move it rejects. For any list with an
         * identifier, variables that the main dialog already uses as dependent or residual weight
         * variables are rejected. Spatial moves also need all-numeric variables, and subject moves
         * reject variables already in the repeated, spatial or Kronecker list.
         */
        public boolean preMoveVariables(ISpssVariable[] variables, VariableList inListboxMove) 
        {
        	// get the dialogs model           	
        	String listKey = inListboxMove.getIdentifier();
        	// Lists without an identifier skip every check and always accept.
        	if(null != listKey)
        	{            		
        		// The dependent and weight checks apply only once the main dialog's saved state
        		// has been loaded.
        		if(null != mMainDlgModel)
        		{
        			// check if the variables are move to dependent variable list
        			ISpssVariable[] depVars = (ISpssVariable[])mMainDlgModel.getVarArray("IDS_DEPENDENT_VAR");
        			ISpssVariable[] weightVars = (ISpssVariable[])mMainDlgModel.getVarArray("IDS_RESIDUAL_WEIGHT");
        			// Dependent variables are checked first, so a variable that is both dependent
        			// and weight gets the dependent message.
        			if(checkVars(variables, depVars))
        			{
        				String resStr = getResString("ERR_DEPENDENT_VALUE_MSG");
        				SpssAlertOptionPane.showInformationMessageDialog(mParent, resStr, VersionInfo.getAppVersionString());
        				return false;
        			}
        			else if(checkVars(variables, weightVars))
        			{
        				String resStr = getResString("ERR_WEIGHT_VALUE_MSG");
    					SpssAlertOptionPane.showInformationMessageDialog(mParent, resStr, VersionInfo.getAppVersionString());
    					return false;
        			}        		
        		}
        		// Spatial coordinates must all be numeric; the first string-format variable
        		// rejects the whole move.
        		if(listKey.equals(SPATIAL_TARGET_LIST_KEY))
        		{
        			if(!isNumericVar(variables))
        			{
        				String resStr = getResString("ERR_WEIGHT_VALUE_MSG");
    					SpssAlertOptionPane.showInformationMessageDialog(mParent, resStr, VersionInfo.getAppVersionString());
    					return false;
        			}
        		}
        		else if(listKey.equals(SUBJECT_TARGET_LIST_KEY))
        		{
        			// Keeps a variable from being both a subject and a repeated, spatial or
        			// Kronecker variable.
        			if(isUsedByRepeatOrSpatialOrKronecker(variables))
        			{    		
        				String resStr = getResString("ERR_USED_SUBJECT_MSG");
        				SpssAlertOptionPane.showInformationMessageDialog(mParent, resStr, VersionInfo.getAppVersionString());
        				return false;
        			}	
        		}
        	}
            // Any move that passes the checks, including moves back to the source list, is
            // allowed.
            return true;
        }
        
        /**
         * Returns true as soon as any source variable shares an id with any target variable; a
         * null target array means nothing is used yet and gives false.
         */
        private boolean checkVars(ISpssVariable[] source, ISpssVariable[] target)
        {
            boolean bRet = false;
            int lenS = source.length;            
            if (null != target)
            {
                for (int i = 0; i < lenS; i ++)
                {
                    ISpssVariable s = (ISpssVariable)source[i];
                    for (ISpssVariable t : target)
                    {
                        // Variables are matched by id, not by object identity.
                        if (s.getId().equals(t.getId()))
                        {
                            return true;
                        }
                    }

                }
            }
            return bRet;
        }
        //returns false if any of the variables has a string format
    	private boolean isNumericVar(ISpssVariable[]     moveVars)
        {
            // An empty array passes, since the loop finds no string variable.
            boolean isAllNumeric = true;
            
            for (int i = 0; i < moveVars.length; i++)
            {
                // The check reads each variable's display format type, not its stored values.
                if(moveVars[i].getFormat().getFormatType().isStringFormat())
                {
                	// the variable is a string type variable
                	// so the check fails
                	return false;
                }
            }
            return isAllNumeric;
        }
    	//checks whether any variable is already in the repeated, spatial or kronecker list
        private boolean isUsedByRepeatOrSpatialOrKronecker(ISpssVariable[] variables)            	
    	{
            // The repeated list is always searched, but the spatial and Kronecker lists only while
            // enabled, so contents of a disabled list never block a subject move.
            boolean bRet = false;
            for (int i = 0; i < variables.length; i++)
            {
                ISpssVariable var = variables[i];
                // findElementIndex returns a negative index when the variable is absent, so 0 or
                // more means it is already in the list.
                int index = mTargetRepVarList.getModel().findElementIndex(var);               
                if (index >= 0)
                {
                    bRet = true;
                    break;
                }
                // Mirrors saveVariables, which also ignores a disabled spatial list.
                if (mTargetSpatialVarList.isEnabled())
                {
                    index = mTargetSpatialVarList.getModel().findElementIndex(var);
                    if (index >= 0)
                    {
                        bRet = true;
                        break;
                    }                    
                }
                // Same enabled-only rule for the Kronecker list.
                if (mTargetKronVarList.isEnabled())
                {
                    index = mTargetKronVarList.getModel().findElementIndex(var);
                    if (index >= 0)
                    {
                        bRet = true;
                        break;
                    }                    
                }
            }
    		return bRet;
    	}
    }
}
