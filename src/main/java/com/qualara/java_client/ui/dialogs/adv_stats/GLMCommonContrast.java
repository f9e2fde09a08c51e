package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssPseudoVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GLMCommonContrast extends BaseSubDialog implements ItemListener, ListSelectionListener
{
    // constants used by the central state manager
    public static  final   String CHANGE_BUTTON           = "IDS_CHANGE_BUTTON";
    public static  final   String SRC_LIST                = "IDS_SOURCE_LIST";
    public static  final   String LAST_RADIO			  = "IDS_CONTRAST_LAST";
    public static  final   String RADIO_FIRST 			  = "IDS_CONTRAST_FIRST";
    public static  final   String CONTRAST_COMBO          = "IDS_CONTRAST_COMBO";
    public static  String GLM_CONTRAST_INDEX_MAP		  = "IDS_GLM_CONTRAST_INDEX_MAP";

    /**
     * This counter is shared by all instances and counts down, so each pseudo variable gets a
     * distinct negative id that does not clash with real variable ids.
     */
    private static   int				mLocalId = -1;

    // dialog widgets
    private JLabel				 					mRefCategorylabel;
    private JButton									mChangeButton;
    private JComboBox 								mContrastCombo;
    private JScrollPane 							mFactorSrollPane;
    private JRadioButton                            mLastRadio;
    private JRadioButton                            mFirstRadio;
    private SpssButtonGroup 					    mRadioGroup;
    private TargetVariableList 						mFactorList;
    private VarListModel                            mFixFactorVars;
    private VarListModel                            mRandFactorVars;
    private Vector<String>                          mRepMeasuresFactors;
    private GLMContrastFormatter 					mFormatter;
    private String[]                                mContrastItems;
    private String[]                                mContrastItemsWithoutNone;
    // This map keeps the contrast keyword selected for each variable, i.e. the formater holds the labels for drawing the table cells
    // but this holds the keywords - needed for generating syntax.
    private  HashMap<Integer, Object> 				mContrastIndexMap;
    private BaseProcedureDialog                     mParent;

    public GLMCommonContrast(BaseProcedureDialog parent, String title, Vector<String> repMeasuresFactors, VarListModel fixFactorVars, VarListModel randFactorVars)
    {
        super(parent, title, true);
        mParent = parent;
        mFixFactorVars = fixFactorVars;
        mRandFactorVars = randFactorVars;
        mRepMeasuresFactors = repMeasuresFactors;
        this.setLocationRelativeTo(parent);
    }

    // This method is called for the ComboBox selections and the Change button.
    public void itemStateChanged(ItemEvent e) {

        // Only react when the state has changed to selected (1); a change to deselected (2)
        // fires a second event.
        if ( e.getStateChange() == ItemEvent.SELECTED){
            int simpleIndex = 1;
            int repeatedIndex = 2;
            // Without "None" the combo items shift one place up, so Simple and Repeated move from
            // indexes 1 and 2 to 0 and 1.
            if(this.isOnlyWithinSubjectsFactorsSelected())
            {
                simpleIndex--;
                repeatedIndex--;
            }



            // Only Simple and Repeated take a reference category, so the first and last radio
            // buttons are enabled for just those two.
            boolean refCatEnabled = mContrastCombo.getSelectedIndex() == simpleIndex || mContrastCombo.getSelectedIndex() == repeatedIndex;
            mRefCategorylabel.setEnabled(refCatEnabled);
            mLastRadio.setEnabled(refCatEnabled);
            mFirstRadio.setEnabled(refCatEnabled);
        }
    }

    public String getDialogHelpID() {
        return "idh_glmu_con";
    }


    public static String getGLMContrastSyntax(BaseDialog dlg, DialogDataModel model) {
        ISpssVariable[] varArray = model.getVarArray(SRC_LIST);
        HashMap varMap = loadLuidKeyMap(model, SRC_LIST, false);

        HashMap indexMap = loadLuidKeyMap(model, GLM_CONTRAST_INDEX_MAP, true);

        String contrastKeywords = "";
        String varSyntaxString = "";
        String contrastLabel = "";
        String contrastIndex = "";
        if(varArray != null)
        {
            for(ISpssVariable thisVar:varArray)
            {
                if(!(thisVar instanceof SpssPseudoVariable)) {
                    // The label is the formatter's display text and the index map holds the
                    // keyword; both must have an entry for every non-pseudo variable in the list,
                    // or toString() on a missing entry throws.
                    contrastLabel = varMap.get(thisVar.getId().asInt()).toString();
                    contrastIndex = indexMap.get(thisVar.getId().asInt()).toString();
                    // Variables whose label still equals the default suffix keep the default
                    // contrast and emit no /CONTRAST subcommand.
                    if (!contrastLabel.equals(dlg.getResString("IDS_CONTRAST_DEFAULT_SUFFIX")))
                    {
                        // Format: /CONTRAST ( <var>) = <contrast> <refcat>
                        varSyntaxString = contrastLabel.substring(contrastLabel.indexOf("(") + 1, contrastLabel.indexOf(")"));
                        // The extracted text contains "(" only when the label is nested, such as
                        // "(Simple(first))" built from a restored keyword; then "(1)" is appended
                        // to the keyword.
                        if(varSyntaxString.indexOf("(") != -1) // a reference category in the label means the first category is used
                            contrastIndex = contrastIndex + "(1)";
                        contrastKeywords += SyntaxUtil.getSubCommand("/CONTRAST(") +  thisVar.getName() + ")=" + contrastIndex + "\n";
                    }
                }
            }
        }
        return  contrastKeywords;
    }

    protected void loadState(DialogDataModel model)
    {
        // The map is replaced only when the model holds one; otherwise the map created in initVars
        // is kept, which may be empty.
        if(model.getMap(GLM_CONTRAST_INDEX_MAP) != null)
            mContrastIndexMap = loadLuidKeyMap(model, GLM_CONTRAST_INDEX_MAP, true);
        mFormatter.setVarMap(loadLuidKeyMap(model, mFactorList.getIdentifier(), false));
        mFactorList.removeAll();

        this.loadTargetList(mFactorList, model);
        // This must run after mContrastIndexMap has been loaded. Restored pseudo variables read
        // their keyword from the map, and newly added factors get default entries.
        setListModel();
        // Selecting the first row fires valueChanged, which needs an index map entry for that
        // variable.
        mFactorList.setSelectedIndex(0);

        Boolean rdo = model.getBoolean(RADIO_FIRST);
        if (rdo != null && rdo)
            mFirstRadio.setSelected(true);

        rdo = model.getBoolean(LAST_RADIO);
        if (rdo != null && rdo)
            mLastRadio.setSelected(true);

        // The saved index refers to the combo item list that was showing when the state was saved,
        // which can be with or without "None".
        Integer comboIdx = model.getInteger(CONTRAST_COMBO);
        if (comboIdx != null && comboIdx.intValue() < mContrastCombo.getItemCount())
            mContrastCombo.setSelectedIndex(comboIdx.intValue());

        mContrastCombo.setEnabled(this.getNumItemsInFactorList() > 0);
        mChangeButton.setEnabled(this.getNumItemsInFactorList() > 0);
    }

    // Within subjects factors cannot have a "None" contrast. Therefore the "None" option
    // is left out of the combo box when only such factors have been selected.
    private void updateContrastComboboxItems() {
        if(this.isOnlyWithinSubjectsFactorsSelected()) {
            mContrastCombo.setModel(new DefaultComboBoxModel<String>(mContrastItemsWithoutNone));
        } else {
            mContrastCombo.setModel(new DefaultComboBoxModel<String>(mContrastItems));
        }
    }

    protected int getNumItemsInFactorList() {
        return mFactorList.getModel().getSize();
    }

    protected boolean isOnlyWithinSubjectsFactorsSelected() {
        // Only a repeated measures parent has within subjects factors; for any other parent this
        // is always false.
        if(mParent instanceof RepeatedMeasureDlg) {
            int fixCnt = 0, withinCnt = 0;

            ISpssVariable[] vl = mFactorList.getSelectedValues();
            for(ISpssVariable var:vl) {
                // If its not in the fixed list then its a within subjects factor as it must be in one or the other.
                if(fixFactorsContainsVar(var)) {
                    fixCnt++;
                } else {
                    withinCnt++;
                }
            }

            // An empty selection gives zero for both counts and returns false.
            if(fixCnt == 0 && withinCnt > 0) {
                return true;
            }
        }

        return false;
    }
    
    protected boolean isMixedFactorsSelected() {
        if(mParent instanceof RepeatedMeasureDlg) {
            int fixCnt = 0, withinCnt = 0;

            ISpssVariable[] vl = mFactorList.getSelectedValues();
            for(ISpssVariable var:vl) {
                if(fixFactorsContainsVar(var)) {
                    fixCnt++;
                } else {
                    withinCnt++;
                }
            }

            if(fixCnt > 0 && withinCnt > 0) {
                return true;
            }
        }

        return false;
    }

    // This is used to determin if a particular variable in the collapsed view is actually a between subjects factor.
    // If its not found in this list then by definition it must be a within subjects factor.
    private boolean fixFactorsContainsVar(ISpssVariable var) {
        Vector<String> fixList;
        boolean isBetweenSubjects = false;

        // Between subjects factors are matched by name against the parent's fixed factor list.
        if (mParentDlg instanceof RepeatedMeasureDlg) {
            fixList = ((RepeatedMeasureDlg) mParentDlg).getFixFactorVarList();
        } else if (mParentDlg instanceof UnivariateDlg) {
            fixList = ((UnivariateDlg) mParentDlg).getFixFactorVarList();
        } else if (mParentDlg instanceof MultivariateDlg) {
            fixList = ((MultivariateDlg) mParentDlg).getFixFactorVarList();
        } else {
            // Unknown dialog
            assert(false);
            return false;
        }

        for(String fixFacName:fixList) {
            if(fixFacName.equals(var.getName())) {
                isBetweenSubjects = true;
                break;
            }
        }

        return isBetweenSubjects;
    }

    protected boolean saveState(DialogDataModel model)
    {
        saveTargetList(mFactorList, model);
        // The index map is passed so that pseudo variables, which have negative ids and are not in
        // the data source, still get an entry in the "_index" map.
        saveLuidKeyMap(model, mFormatter.getVarMapForSerialization(), mFactorList.getIdentifier(), mContrastIndexMap);
        saveLuidKeyMap(model, mContrastIndexMap, GLM_CONTRAST_INDEX_MAP, mContrastIndexMap);
        model.putInteger(CONTRAST_COMBO, mContrastCombo.getSelectedIndex());
        model.putBoolean(LAST_RADIO, mLastRadio.isSelected());
        model.putBoolean(RADIO_FIRST, mFirstRadio.isSelected());

        return true;
    }

    /**
     * Save a map keyed by luid.
     * <p>
     * For clementine a second map is saved under key + "_index", which maps
     * each luid key to the variable name, so that the keys can be looked up
     * again by name when the map is loaded.
     *
     * @param model
     * @param map
     * @param key   The map Key
     * @param contrastIndexMap Supplies the values stored for pseudo variables
     */
    public static void saveLuidKeyMap(DialogDataModel model, HashMap<Integer, Object> map, String key, HashMap<Integer, Object> contrastIndexMap)
    {
        model.putMap(key, map);
        // Variable ids are only locally unique. For a Clementine caller the map is saved together
        // with names, so the ids can be resolved again when the map is loaded.
        if (CommandLine.isClementineCaller()) {
            LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
            ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
            HashMap indexMap = new HashMap();
            for (Map.Entry<Integer, Object> entry : map.entrySet()) {
                int varIndex = ds.findVarIndex(new LocallyUniqueId(entry.getKey()));
                if (varIndex > -1) {
                    ISpssVariable var = ds.getVariable(varIndex);
                    indexMap.put(entry.getKey(), var.getName());
                } else {
                    // If its less then 0 then its a pseudo var, which is not in the data source.
                    if (entry.getKey() < 0  && contrastIndexMap != null) {
                        indexMap.put(entry.getKey(), contrastIndexMap.get(entry.getKey()));
                    } else {
                        assert (false);
                    }
                }
            }
            model.putMap(key + "_index", indexMap);
        }
    }

    /**
     * Loads a map and, if requested, looks up the keys vars in ds by name and returns the map with their current luids as keys.
     * If not being called by Clementine, the original map is returned.
     *
     * @param model The model with the saved vars
     * @param key   The map Key
     * @param updateKeys Whether the keys are looked up again by variable name
     * @return If called by clementine, the maps keys will be the current luids, otherwise they'll be the same as what was saved
     */
    public static HashMap<Integer, Object> loadLuidKeyMap(DialogDataModel model, String key, boolean updateKeys) {
        HashMap origmap = model.getMap(key);

        if (origmap != null && CommandLine.isClementineCaller()) {
            // Lookup all locally unique variable ids and replace them with the new ones.
            origmap = SpssVarFormatter.updateLuids(model, key, origmap);
            if (updateKeys) {
                LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
                ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
                HashMap newMap = new HashMap();
                HashMap indexMap = model.getMap(key + "_index");
                for (Map.Entry<Integer, Object> entry : (Set<Map.Entry<Integer, Object>>) origmap.entrySet()) {
                    // Every key must have an "_index" entry, otherwise toString() on null throws.
                    String varName = indexMap.get(entry.getKey()).toString();
                    if (entry.getKey() < 0) {
                        // If its less then 0 then its a pseudo var, and we don't need to update it.
                        newMap.put(entry.getKey(), entry.getValue());
                    } else {
                        int varIndex = ds.findVarIndex(varName);
                        // Entries whose variable no longer exists in the active data source are
                        // dropped from the map.
                        if (varIndex > -1) {
                            ISpssVariable var = ds.getVariable(varIndex);
                            newMap.put(var.getId().asInt(), entry.getValue());
                        }
                    }
                }
                origmap = newMap;
            }
        }
        return origmap;
    }


    protected void init()
    {
        super.init();
        initVars();
        JPanel dlgPanel = getViewPanel();

        JPanel plotPanel = setupPlotPanel();

        JPanel plotInfoPanel = setupContrastPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(dlgPanel,plotPanel, gbc,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets componentGroupInset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(dlgPanel,plotInfoPanel, gbc,
                0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, componentGroupInset);

        pack();
        setFocusTraversalPolicy();
    }

    /**
     * Copy the target list info from the model into the list
     * @param list
     * @param model
     */
    private void loadTargetList(VariableList list, DialogDataModel model)
    {
        ISpssVariable[] vars = model.getVarArray(list.getIdentifier());
        if (vars != null && vars.length > 0)
        {
            list.getModel().removeAll();
            for (ISpssVariable var : vars)
            {
                list.getModel().addElement(var);
            }
        }
    }

    /**
     * Store the target list information in the model
     * @param list
     * @param model
     */
    private static void saveTargetList(VariableList list, DialogDataModel model)
    {
        VarListModel targetListModel = list.getModel();
        // The array is sized to the list, and every slot is filled.
        ISpssVariable[] vars = new ISpssVariable[targetListModel.getSize()];
        int numVars=0;
        for(int i = 0; i < targetListModel.getSize(); i++)
        {
            ISpssVariable var = list.getModel().getElementAt(i);
            // Both branches store the variable as it is; pseudo variables are saved alongside the
            // real ones.
            if(var.getId().asInt() < 0) {// This is a pseudo var so just get it.
                vars[numVars++] = var;
            } else {
                vars[numVars++] = var;
            }

        }

        model.putVarArray(list.getIdentifier(), vars);
    }

    private void initVars() {
        // The combo values are loaded from resources so that they are internationalizable.

        mContrastItems = this.getResStringArray("IDS_CONTRAST_COMBO_ITEMS");

        mContrastItemsWithoutNone = this.getResStringArray("IDS_CONTRAST_COMBO_ITEMS_WITHOUT_NONE");


        mFactorList = new TargetVariableList();
        mFactorList.setIdentifier(SRC_LIST);
        // no icons
        mFactorList.setShowIcon(false);
        mFactorList.setShowVarLabels(false, true);
        mFactorList.setAllowDuplicates(false);
        mFormatter = new GLMContrastFormatter(mFactorList);
        mFactorList.setModel(new GLMContrastListModel(mFormatter));
        mFactorList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));

        mFactorSrollPane = new JScrollPane(mFactorList);
    	mFactorSrollPane.setPreferredSize(new Dimension(150, 80));

        mRefCategorylabel = new JLabel(getResString("IDS_UNIVARIATE_REFERENCE_CATEGORY"));
        mRefCategorylabel.setEnabled(false);

        ToggleButtonAction lastActionCommand = new ToggleButtonAction(mParentDlg, LAST_RADIO);
        mLastRadio = new JRadioButton(lastActionCommand);
        mLastRadio.setSelected(true);
        mLastRadio.setEnabled(false);

        ToggleButtonAction firstActionCommand = new ToggleButtonAction(mParentDlg, RADIO_FIRST);
        mFirstRadio = new JRadioButton(firstActionCommand);
        mFirstRadio.setEnabled(false);

        mRadioGroup = new SpssButtonGroup();
        mRadioGroup.add(mLastRadio);
        mRadioGroup.add(mFirstRadio);

        ComboboxAction contrastComboAction = new ComboboxAction(mParentDlg, CONTRAST_COMBO);
        mContrastCombo = new JComboBox(mContrastItems);
        mContrastCombo.setAction(contrastComboAction);
        mContrastCombo.addItemListener(this);

        ToggleButtonAction tba = new ToggleButtonAction(mParentDlg, CHANGE_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                changeListData();
            }
        };
        mFactorList.addListSelectionListener(this);
        mChangeButton = new JButton(tba);
        // The item listener on the button means itemStateChanged also handles the Change button,
        // as the comment on that method says.
        mChangeButton.addItemListener(this);

        mContrastIndexMap = new HashMap();
    }

    private void setFocusTraversalPolicy() {
        Vector v = new Vector();

        v.add(mFactorList);
        v.add(mContrastCombo);
        v.add(mRadioGroup);
        v.add(mChangeButton);

	    // The command buttons come last in the focus order, after the dialog's own controls.
	    int count=mCmdButtonPanel.getComponentCount();
	    for (int i=0; i<count; i++)
	      v.add(mCmdButtonPanel.getComponent(i));

	    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));

    }

    // This is the list selection listener
    public void valueChanged(ListSelectionEvent e) {
        if(e.getSource() == mFactorList) {
            updateContrastComboboxItems();

            // A selection that mixes between and within subjects factors cannot share one contrast
            // list, so editing is disabled for it.
            mChangeButton.setEnabled(!isMixedFactorsSelected());
            mContrastCombo.setEnabled(!isMixedFactorsSelected());

            // when variable selection changes, need to update contrast combo to display the selected
            // contrast
            ISpssVariable var = (ISpssVariable) mFactorList.getSelectedValue();
            if (var == null)
                return;

            // Every list entry gets a keyword in setListModel or changeListData; a variable
            // without one throws here. An empty selection leaves the combo as it is.
            String selectedContrast = mContrastIndexMap.get(var.getId().asInt()).toString();

            // Clearing first makes the combo fire a selection event even when the same item is
            // chosen again, so itemStateChanged refreshes the reference category controls.
            mContrastCombo.setSelectedItem(null);
            mContrastCombo.setSelectedItem(selectedContrast);
        }
    }

    /**
     * Called when the "Change" button is selected. Update the list with contrast values.
     */
    private void changeListData() {

        String[] keywordMap;

        // The keyword array must line up index for index with the combo items currently shown,
        // which updateContrastComboboxItems sets from the same selection test.
        if(this.isOnlyWithinSubjectsFactorsSelected()) {
            // Keywords for within subjects factors -- corresponds directly to mContrastItemsWithoutNone, NONE has been cut out.
            keywordMap = new String[] {"Deviation", "Simple", "Difference", "Helmert", "Repeated", "Polynomial"};
        } else {
            // Keywords for contrast method
            keywordMap = new String[] {"None", "Deviation", "Simple", "Difference", "Helmert", "Repeated", "Polynomial"};
        }


        String postfix = mContrastCombo.getSelectedItem().toString();
        // The reference category is added only when the radio buttons are enabled, i.e. for Simple
        // or Repeated, and only for "first"; "last" leaves the label unchanged.
        if (mFirstRadio.isEnabled() && mFirstRadio.isSelected())
            postfix = postfix + "(" + mFirstRadio.getText().toLowerCase() + ")";

        ISpssVariable[] vars = mFactorList.getSelectedValues();

        for (ISpssVariable var : vars) {
        	
        	//check for polynomial contrast on string variables
            if (var.getType() > 0 && mContrastCombo.getSelectedIndex() == (mContrastCombo.getItemCount()-1)) { //string
            	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CONTRAST_POLYNOMIAL_MAY_NOT_BE_SPECIFIED_FOR_STRING_VAR_MSG"), VersionInfo.getAppVersionString());
            } else {
            	((GLMContrastListModel)mFactorList.getModel()).setElementPropertyAt(var, postfix);
            	mContrastIndexMap.put(var.getId().asInt(), keywordMap[mContrastCombo.getSelectedIndex()]);
            }
           
        }
    }

    // The list model needs to be set after the dialog has been loaded, particularly after the
    // mContrastIndexMap has been set after all the variables have been set to their default
    // value.
    private void setListModel() {

        String[] keywordMap = {"None", "Deviation", "Simple", "Difference", "Helmert", "Repeated", "Polynomial"};
    	// Add the repeated measures factors as pseudo variables
    	GLMContrastListModel m = (GLMContrastListModel)mFactorList.getModel();
    	
    	if (mRepMeasuresFactors != null && mRepMeasuresFactors.size() > 0 ) {
    		
    		for (String repVar:mRepMeasuresFactors) {
    			
    			SpssVariable var = new SpssPseudoVariable();
    			var.setName(repVar);
    			
           		// Repeated measures factors are matched by name, because restored pseudo variables
           		// carry ids from an earlier session.
           		if(!hasItemWithName(var)) {
           			var.setId(new LocallyUniqueId(mLocalId--));
           			m.addElement(var,getResString("IDS_CONTRAST_COMBO_POLYNOMIAL_ITEM"));
           			// New within subjects factors default to Polynomial, the last keyword in the
           			// list.
           			mContrastIndexMap.put(var.getId().asInt(), keywordMap[keywordMap.length - 1]);
           		} else {
           			// Restore the displayed label of the existing variable from its saved contrast keyword
           			// when no saved label is present.
           			for(int id = 0; id < m.getSize();id++) {
           				ISpssVariable existingVar = m.getElementAt(id);
           				if(existingVar.getName().equals(repVar)) {
           					String keyVal = mContrastIndexMap.get(existingVar.getId().asInt()).toString();
           					// The stored label is the saved keyword wrapped in brackets, e.g.
           					// "(Simple(1))" is not produced here; "Simple" becomes "(Simple)".
           					if (mFormatter.getVarMap().get(existingVar.getId().asInt()) == null)
           						mFormatter.getVarMap().put(existingVar.getId().asInt(), "(" + keyVal +")" );
           					break;
           				}
           			}
           		}
    		}  
    	}
		
    	// Move all factors from the fixFactorVars and the random into the displayed factors list, except the ones already there.
		if (mFixFactorVars != null)
		{
			for (int i = 0; i < mFixFactorVars.getSize(); i++)
			{
				ISpssVariable var = mFixFactorVars.getElementAt(i);
				// Clementine callers match by name because ids may change between sessions;
				// everyone else matches by id.
				if (!hasItem(var))
				{
					m.addElement(var, getResString("IDS_CONTRAST_DEFAULT_SUFFIX"));
					// Between subjects factors not yet in the list default to None, with the
					// default suffix as their label.
					mContrastIndexMap.put(var.getId().asInt(), keywordMap[0]);
				}
			}
		}

        if (mRandFactorVars != null)
		{
			for (int i = 0; i < mRandFactorVars.getSize(); i++)
			{
				ISpssVariable var = mRandFactorVars.getElementAt(i);
				if (!hasItem(var))
				{
					m.addElement(var, getResString("IDS_CONTRAST_DEFAULT_SUFFIX"));
					mContrastIndexMap.put(var.getId().asInt(), keywordMap[0]);
				}
			}
		}
    }

	private boolean hasItem(ISpssVariable var)
	{
		boolean found = false;
		boolean clementineCaller = CommandLine.isClementineCaller();
		GLMContrastListModel m = (GLMContrastListModel) mFactorList.getModel();
		for (int i = 0; i < m.getSize(); i++)
		{
			ISpssVariable v = m.getElementAt(i);
			if (clementineCaller)
			{
				found = var.getName().equals(v.getName());
			}
			else
			{
                found = var.getId().equals(v.getId());
			}
			if (found) break;
		}
		return found;

	}

	private boolean hasItemWithName(ISpssVariable var)
	{
		boolean found = false;

		GLMContrastListModel m = (GLMContrastListModel) mFactorList.getModel();
		for (int i = 0; i < m.getSize(); i++)
		{
			ISpssVariable v = m.getElementAt(i);

			if(v.getName().equals(var.getName()))
			{
				found = true;
			}
			if (found) break;
		}
		return found;

	}

    private JPanel setupPlotPanel()
    {
        JPanel plotPanel = new JPanel();
        plotPanel.setLayout(new GridBagLayout());

        JLabel plotLabel = DialogUtil.createLabel(this, "IDS_CONTRAST_FACTORS");
        plotLabel.setLabelFor(mFactorList);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx=1.0;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(plotPanel, plotLabel, gbc,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty=1.0;
        DialogUtil.addUsingGBL(plotPanel, mFactorSrollPane, gbc,
                0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        return plotPanel;
    }

    private JPanel setupContrastPanel()
    {
        JPanel oneContrastPanel = new JPanel();

        oneContrastPanel.setLayout(new GridBagLayout());
        oneContrastPanel.setBorder(new TitledBorder(getResString("IDS_CHANGE_CONTRASTS")));

        JLabel contrastLabel = DialogUtil.createLabel(this, "IDS_CONTRAST");
        contrastLabel.setLabelFor(mContrastCombo);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.weightx = 0.0;
        gbc1.weighty = 0.0;
        gbc1.fill = GridBagConstraints.HORIZONTAL;
        Insets componentInset = DialogUtil.getStandardControlInsets();
        Insets spinnerInset = null;

        int hSpace = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(oneContrastPanel, contrastLabel, gbc1, 0, 0, 1, 1,
                GridBagConstraints.CENTER, componentInset);
        DialogUtil.addUsingGBL(oneContrastPanel, mContrastCombo, gbc1, 1, 0, 2, 1,
                GridBagConstraints.FIRST_LINE_START, componentInset);


        gbc1.fill = GridBagConstraints.NONE;
        gbc1.weightx=1.0;
        spinnerInset = new Insets(componentInset.top, hSpace, componentInset.bottom, componentInset.right);

        DialogUtil.addUsingGBL(oneContrastPanel, mChangeButton, gbc1, 3, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, spinnerInset);

        gbc1.weightx=0.0;
        gbc1.weighty=1.0;
        gbc1.fill = GridBagConstraints.HORIZONTAL;
        componentInset = new Insets(3, 3, 0, 0);
        DialogUtil.addUsingGBL(oneContrastPanel, mRefCategorylabel, gbc1, 0, 1, 2, 0,
                GridBagConstraints.FIRST_LINE_START, componentInset);
        componentInset = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(oneContrastPanel, mLastRadio, gbc1, 2, 1, 1,0,
                GridBagConstraints.FIRST_LINE_START, componentInset);

        gbc1.weighty=1.0;
        gbc1.weightx=1.0;
        DialogUtil.addUsingGBL(oneContrastPanel, mFirstRadio, gbc1, 3, 1, 1, 0,
                GridBagConstraints.FIRST_LINE_START, componentInset);


        return oneContrastPanel;
    }
}
