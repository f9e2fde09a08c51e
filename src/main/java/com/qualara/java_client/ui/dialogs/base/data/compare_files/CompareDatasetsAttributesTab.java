/*
 * A tab that lets the user choose whether variable dictionary properties are compared, and which
 * ones. The checkbox list is filled once, from the attributes shown in the variable view of the
 * designated data editor window. Whether the list is enabled follows the radio buttons.
 * getTabSyntax turns the choice into an /OUTPUT VARPROPERTIES subcommand. The compare-or-not
 * choice is read from the dialog data model under the radio's key, while the property list is read
 * straight from the checkboxes.
 */
package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.CheckBoxList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class CompareDatasetsAttributesTab extends BaseProcedureTab implements ItemListener  {
    
    /**
     * The radio keys name both the toggle actions and the data-model entries; getTabSyntax reads
     * ATTR_DONT_COMPARE_RADIO from the model.
     */
    static final String ATTR_DONT_COMPARE_RADIO = "IDS_ATTR_DONT_COMPARE_RADIO"; //$NON-NLS-1$
    static final String ATTR_COMPARE_RADIO = "IDS_ATTR_COMPARE_RADIO"; //$NON-NLS-1$
    /**
     * Syntax ids for two list items: the variable view's values column is stored as valueLabels,
     * and the custom attributes item is appended after the displayed attributes.
     */
    static final String ATTR_ITEM_VALUELABELS_ID = "valueLabels"; //$NON-NLS-1$
    static final String ATTR_ITEM_CUSTOM_ID = "attributes"; //$NON-NLS-1$
    
    private JRadioButton mDontCompareDDRadio;
    private JRadioButton mCompareDDRadio;
    private JLabel mCheckboxListLabel;
    private CheckBoxList mCheckboxList;
    private SpssButtonGroup mButtonGroup;
    private DefaultListModel mAttributeModel;

	public CompareDatasetsAttributesTab(BaseTabbedDialog parent) {
	
		super(parent, true);
	}

	@Override
	public void reset() {
		super.reset();
		setDefaults();
        
	}

	@Override
	public String getDialogHelpID() {
		return "idh_compare_datasets_attributes";
	}

	public boolean doCompareDataDictionaries() {
		return !mDontCompareDDRadio.isSelected();
	}
	
	@Override
	public void itemStateChanged(ItemEvent ie) {
		boolean enableList = mCompareDDRadio.isSelected();
        mCheckboxListLabel.setEnabled(enableList);
        mCheckboxList.setEnabled(enableList);
        }

	/* example COMPARE DATASETS> Attributes
	 *  /OUTPUT VARPROPERTIES=ALL NONE
	 *   SHOWDDTAB  
	 *   DISPLAY=VARIABLE VARIABLE=VAR_NAME RENAME 
	 *   DISPLAY=CASE ALL CaseCount ActiveMatch Weight MatchOperator KeyVars(nospec) s12 s1 
	 */
	public String getTabSyntax(DialogDataModel dataModel) {
		
		final StringBuffer sb = SyntaxUtil.startSyntax();        
		sb.append("\n").append(SyntaxUtil.getSubCommand("/OUTPUT")); //$NON-NLS-1$ //$NON-NLS-2$
		
		Boolean theCompareProperties = dataModel.getBoolean(ATTR_DONT_COMPARE_RADIO);
		
		String DDSyntax = getVarPropertiesSyntaxValue();
		
		// A null model value, a true don't-compare value, or an empty property list all produce
		// NONE; otherwise the space-separated list, or ALL, from getVarPropertiesSyntaxValue is
		// written.
		if(theCompareProperties != null){
			sb.append(" VARPROPERTIES="); //$NON-NLS-1$
			if(theCompareProperties.booleanValue() || DDSyntax.length() == 0){
				sb.append("NONE"); //$NON-NLS-1$
			}else{
				sb.append(DDSyntax);
			}
		}else{
			sb.append(" VARPROPERTIES=").append("NONE"); //$NON-NLS-1$ //$NON-NLS-2$
		}
        
        return sb.toString();
	}

	@Override
	protected boolean validateTab() {

		return true;
	}

	protected boolean canEnableOkPaste() {

		return true;
	}

	@Override
	protected void initPanel() {
		
		super.initPanel();
		// The components must exist before the layout below adds them.
		initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        Insets defaultInsets = DialogUtil.getStandardControlInsets();
        //information
        JLabel attrInfoLabel =  DialogUtil.createLabel(mParent, "IDS_ATTR_INFO_LABEL"); //$NON-NLS-1$
        int groupGap = DialogUtil.getComponentGroupGap();
        
        Insets compYNoSpcInsets = new Insets(groupGap, groupGap, defaultInsets.bottom, defaultInsets.right);
        DialogUtil.addUsingGBL(this, attrInfoLabel, gbc, 0, 0, 1,1, GridBagConstraints.FIRST_LINE_START, compYNoSpcInsets);       
 
        //variable dictionaryInsets       
        DialogUtil.addUsingGBL(this, mDontCompareDDRadio, gbc, 0, 1, 1,1, GridBagConstraints.FIRST_LINE_START, compYNoSpcInsets);  
        
        Insets dontCompareInsets = new Insets(defaultInsets.top, groupGap, defaultInsets.bottom, defaultInsets.right);
        DialogUtil.addUsingGBL(this, mCompareDDRadio, gbc, 0, 3, 1,1, GridBagConstraints.FIRST_LINE_START, dontCompareInsets); 
        
        // Moves the list label and the scroll pane two group gaps further right than the compare
        // radio.
        dontCompareInsets.left += 2*groupGap;
        
        DialogUtil.addUsingGBL(this, mCheckboxListLabel, gbc, 0, 4, 1,1, GridBagConstraints.FIRST_LINE_START, dontCompareInsets);        
        JScrollPane varScroll = new JScrollPane(mCheckboxList);
        // The weights are set just before the scroll pane is added, so that it can take spare
        // room; its minimum and preferred sizes are set to 200 by 125.
        gbc.weightx=1;
        gbc.weighty=1;
        DialogUtil.addUsingGBL(this, varScroll, gbc, 0, 5, 1,1, GridBagConstraints.FIRST_LINE_START, dontCompareInsets);
        
        varScroll.setMinimumSize(new Dimension(200,125));
        varScroll.setPreferredSize(new Dimension(200,125));
		setTabTraversal();
	}
	
    private void initVars(){
    	
		mDontCompareDDRadio = new JRadioButton(new ToggleButtonAction(mParent, ATTR_DONT_COMPARE_RADIO));
		mDontCompareDDRadio.addItemListener(this);
		mCompareDDRadio = new JRadioButton(new ToggleButtonAction(mParent, ATTR_COMPARE_RADIO));
		mCompareDDRadio.addItemListener(this);
				
		// The button group keeps the two radios mutually exclusive.
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mDontCompareDDRadio);
		mButtonGroup.add(mCompareDDRadio);
		
		mCheckboxList = new CheckBoxList();
		mAttributeModel = new DefaultListModel();
		mCheckboxListLabel = DialogUtil.createLabel(mParent, "IDS_ATTR_LIST_LABEL"); //$NON-NLS-1$
		mCheckboxList.setModel(mAttributeModel);
		mCheckboxListLabel.setLabelFor(mCheckboxList);
    	// Must run after the model is set on the list, because it adds the items to that model.
    	initAttributeList();
    }
    
	/**
	 * Selects don't-compare and explicitly disables the list, since setSelected only fires
	 * itemStateChanged when the state changes. It checks measure, value labels, missing and role,
	 * matched ignoring case, and unchecks every other item.
	 */
	private void setDefaults() {
		mDontCompareDDRadio.setSelected(true);
		mCheckboxList.setEnabled(false);
		mCheckboxListLabel.setEnabled(false);
		for (int i=0; i < mAttributeModel.size(); i++) {
			 AttributeItem a = (AttributeItem) mAttributeModel.get(i);
			 String attrID = a.getAttributeId();
			 a.setSelected(attrID.equalsIgnoreCase("measure") ||  //$NON-NLS-1$
			         attrID.equalsIgnoreCase(ATTR_ITEM_VALUELABELS_ID) || 
			         attrID.equalsIgnoreCase("missing") || //$NON-NLS-1$
			         attrID.equalsIgnoreCase("role"));  //$NON-NLS-1$
			        }
	
	}

    private void setTabTraversal(){
		// The order is rebuilt from scratch: the radio group, the list, then each command button
		// of the parent dialog.
		mComponentOrder.clear();
        addToComponentOrder(mButtonGroup);
        addToComponentOrder(mCheckboxList);

        Component[] c = mParent.getCmdButtonPanel().getComponents();

        for (Component component : c) {
            addToComponentOrder(component);
        	}
     }
    
    private void initAttributeList(){      
        // If the designated data editor window is not a DataFrame, nothing is added, including the
        // custom attributes item. Attributes beginning with $ or @, and type, name and decimals,
        // are skipped; values is relabelled from a resource string, and the others take their
        // column names.
        SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if(frame instanceof DataFrame){           
            DataFrame dframe = (DataFrame)frame;

            // table 1 is the variable view
            VarViewTable varViewDataView = (VarViewTable) dframe.getDataView().getDataTable(1);
            VarViewTableModel model = (VarViewTableModel) varViewDataView.getModel();

            for(String attr : model.getDisplayedAttributes()){
            	if(attr.startsWith("$") || attr.startsWith("@") || attr.equals("type") || attr.equals("name") || attr.equals("decimals")){ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            		continue;
            	}
            	String resName;
            	if (attr.equals("values")) { //$NON-NLS-1$
            	    attr = ATTR_ITEM_VALUELABELS_ID;
            	    resName = mParent.getResString("IDS_ATTR_VALUELABELS");
            	} else 
            	    resName = VarViewTableModel.columnIdToColumnName(attr);
                mAttributeModel.addElement(new AttributeItem(attr, resName));
            }
            mAttributeModel.addElement(new AttributeItem(ATTR_ITEM_CUSTOM_ID, mParent.getResString("IDS_ATTR_CUSTOM")));
        }
    }

    /**
     * Uppercases each checked item's id, except alignment, which becomes ALIGN, and joins them
     * with spaces. If no item is unchecked, which includes an empty model, the result is ALL.
     * Example: nothing checked gives "", which getTabSyntax turns into NONE.
     */
    private String getVarPropertiesSyntaxValue(){
        String varSyntax = ""; //$NON-NLS-1$
        boolean allSelected = true;
        for(int i=0; i < mAttributeModel.size(); i++){
            AttributeItem item = (AttributeItem)mAttributeModel.getElementAt(i);
            if(item.isSelected()){
                if(item.getAttributeId().equalsIgnoreCase("alignment")){ //$NON-NLS-1$
                    varSyntax += "ALIGN"; //$NON-NLS-1$
                }else{
                    varSyntax += item.getAttributeId().toUpperCase();
                }
                if(i < mAttributeModel.size()-1)
                    varSyntax += " ";    //$NON-NLS-1$
            }else{
                allSelected = false;
            }

        }
        if(allSelected){
            varSyntax = "ALL"; //$NON-NLS-1$
        }
        
        return varSyntax;
    }
    
    /**
     * A checkbox that keeps the syntax id apart from its displayed label; its own selected state
     * is what getVarPropertiesSyntaxValue reads.
     */
    private class AttributeItem extends JCheckBox{

        private String attributeId;

        AttributeItem(String attributeId, String name){
            super(name);
            this.attributeId = attributeId;
        }

        String getAttributeId() {
            return attributeId;
        }

    }
}
