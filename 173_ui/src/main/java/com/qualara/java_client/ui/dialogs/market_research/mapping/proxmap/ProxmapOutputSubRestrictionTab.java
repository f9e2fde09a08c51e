/*
 * Builds one output sub-tab of the proxmap dialog. It lets the user choose restriction-related
 * output tables and assign attribute variables to biplot, transformation and residual plot lists,
 * then turns those choices into command syntax fragments. The parent dialog's restriction tab
 * drives it through the two listener callbacks that loadTabState registers; those callbacks
 * enable, reset and reconcile the controls. getPrintSyntax and getPlotSyntax read the current
 * control states and return a fragment, or an empty string when nothing applies. The constructor
 * must run initVars before renderPanel, because the layout places the components that initVars
 * creates.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Sub-tab that listens for attribute-variable lists and restriction type changes from the
 * restriction tab and supplies print and plot syntax to the output tab.
 */
public class ProxmapOutputSubRestrictionTab extends ProxmapBaseTab implements IRestrictionAttributeListener, IRestrictionChangeListener,
    ProxmapOutputTab.OutputSubTabInterface {
    /**
     * Taken from the parent tab in the constructor; supplies resource strings to the controls and
     * gives access to the restriction tab that feeds this one.
     */
    LeidenProxmapDlg mParentDlg;
    
    ProxmapOutputTab mParentTab;
    
    private static final String BIPLOT = "BIPLOT";
    private static final String TRANSFORMATION = "TRANSFORMATION";
    private static final String RESIDUALS = "RESIDUALS";
    
    /**
     * When selected, getPrintSyntax emits only the fixed-coordinates fragment and ignores every
     * attribute table check; only restrictionChange with type FIXED enables it.
     */
    private JCheckBox mOriginalFixedCoordinatesCheck;
    private JCheckBox mOriginalAttributeCheck;
    private JCheckBox mTransformedAttributeCheck;
    private JCheckBox mAttributeWeightsCheck;
    private JCheckBox mFittedAttributeCheck;
    private JCheckBox mAttributeDirectionsCheck;
    
    /**
     * Shared source for all three target lists; rebuilt from each non-empty attribute list that
     * the restriction tab sends.
     */
    private SrcVariableList mSrcVarList;
    /**
     * Target lists hold SpssVariable objects moved in through the arrow buttons;
     * onRestrictionAttributeListener drops or replaces them so they stay within the current
     * attribute set.
     */
    private TargetVariableList mBiplotList;
    private TargetVariableList mTransformationList;
    private TargetVariableList mResidualsList;
    
    private JLabel mBiplotLabel;
    private JLabel mTransformationLabel;
    private JLabel mResidualsLabel;
    
    private JCheckBox mAddMarkersCheck;
    private JRadioButton mNoneRadio;
    private JRadioButton mTransformedRadio;
    /**
     * Makes the two label radios mutually exclusive; they matter only while the markers check is
     * selected and enabled.
     */
    private ButtonGroup mAddLebalButtonGroup;
    private JCheckBox mProjectionPlotCheck;
    
    /**
     * Each arrow is registered with the shared source list and one target list.
     */
    private ArrowButton  biplotListArrow;
    private ArrowButton  residualsListArrow;
    private ArrowButton  transformationListArrow;
    
    private TablesFixedCoordinatesPanel tablesFixedCoordinatesPanel;
    private TablesAttributePanel tablesAttributePanel;
    private GraphsPanel graphsPanel;
    
    private JLabel mAttributesTableLabel;
    
    /**
     * Initialization order matters: the controls must exist before renderPanel lays them out and
     * before the focus order references them.
     */
    public ProxmapOutputSubRestrictionTab(ProxmapOutputTab parent, BaseDialog dlg) {
        super(dlg, true);
        mParentTab = parent;
        mParentDlg = mParentTab.getParentDlg();
        setLayout(new GridBagLayout());
        
        initVars();
        renderPanel(this);
        
        setFocusTraversalPolicy();
    }
    
    @Override
    public void saveTabState(DialogDataModel model) {
        
    }
    
    @Override
    public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption) {
        // After this registration, attribute and restriction-type changes in the restriction tab
        // call back into onRestrictionAttributeListener and restrictionChange.
        mParentDlg.getProxmapRestrTab().addIRestrictionAttributeListener(this);
        mParentDlg.getProxmapRestrTab().addRestrictionChangeListener(this);
    }
    
    /**
     * With the fixed check selected the result is " FIXED (COORDINATES)". Otherwise, if only RAW
     * and WEIGHTS are checked, the builder holds "(RAW WEIGHTS ", which is trimmed and closed to
     * give " ATTRIBUTES (RAW WEIGHTS)".
     */
    @Override
    public String getPrintSyntax() 
    {
        StringBuilder ret = new StringBuilder();
        
        // The fixed-coordinates output returns at once, so attribute selections never combine with
        // it.
        if (mOriginalFixedCoordinatesCheck.isSelected())
        {
            ret.append(" FIXED ").append("(COORDINATES)");
            return ret.toString();
        }
        
        StringBuilder sibAttributes = new StringBuilder("(");
        if (mOriginalAttributeCheck.isSelected()) {
            sibAttributes.append("RAW ");
        }
        if (mTransformedAttributeCheck.isSelected()) {
            sibAttributes.append("TRANSFORMED ");
        }
        if (mFittedAttributeCheck.isSelected()) {
            sibAttributes.append("FITTED ");
        }
        if (mAttributeWeightsCheck.isSelected()) {
            sibAttributes.append("WEIGHTS ");
        }
        if (mAttributeDirectionsCheck.isSelected()) {
            sibAttributes.append("DIRECTIONS ");
        }

        // A length of 1 means only the opening parenthesis was written, so no attribute table is
        // requested and no fragment is produced.
        if ( sibAttributes.length() == 1) {
            return "";
        }
        if (sibAttributes.toString().trim().length() > 1) {
            ret.append(" ATTRIBUTES ");
        }
        ret.append(sibAttributes.toString().trim()).append(")");
        return ret.toString();
    }
    
    /**
     * Example: biplot list A, B with markers and the None label selected, and residuals list C,
     * gives " ATTRIBUTES (BIPLOT(A B) MARKERS LABELS(NONE) RESIDUALS(C))". Each list contributes a
     * space-separated name list only when it is non-empty.
     */
    @Override
    public String getPlotSyntax() {
        StringBuilder ret = new StringBuilder().append(" ATTRIBUTES ");
        
        StringBuilder sibPlot = new StringBuilder();
        // biplot
        if (mBiplotList.getModel().getSize() > 0) {
            sibPlot.append(" BIPLOT(");
            
            StringBuilder sbBiplot = new StringBuilder();
            for (int n=0; n<mBiplotList.getModel().getSize(); n++) {
                ISpssVariable var = mBiplotList.getModel().getElementAt(n);
                sbBiplot.append(var.getName()).append(" ");
            }
            sibPlot.append(sbBiplot.toString().trim()).append(")");
            
            // Selection alone is not enough: a control that was disabled but left selected adds
            // nothing. Markers can only appear inside the biplot part.
            if (mAddMarkersCheck.isSelected() && mAddMarkersCheck.isEnabled()) {
                sibPlot.append(" MARKERS");
                
                // If neither radio is both selected and enabled, MARKERS is written without a
                // LABELS clause.
                if (mNoneRadio.isSelected() && mNoneRadio.isEnabled()) {
                    sibPlot.append(" LABELS(NONE)");
                } else if (mTransformedRadio.isSelected() && mTransformedRadio.isEnabled()) {
                    sibPlot.append(" LABELS(TRANSFORMED)");
                }
            }
        }
        
        // transformation
        if (mTransformationList.getModel().getSize() > 0) {
            sibPlot.append(" TRANSFORMATION(");
            
            StringBuilder sbTransformation = new StringBuilder();
            for (int n=0; n<mTransformationList.getModel().getSize(); n++) {
                ISpssVariable var = mTransformationList.getModel().getElementAt(n);
                sbTransformation.append(var.getName()).append(" ");
            }
            sibPlot.append(sbTransformation.toString().trim()).append(")");
        }
        
        // projection
        if (mProjectionPlotCheck.isSelected() && mProjectionPlotCheck.isEnabled()) {
            sibPlot.append(" PROJECTIONS");
        }
        
        // residuals
        if (mResidualsList.getModel().getSize() > 0) {
            sibPlot.append(" RESIDUALS(");
            
            StringBuilder sbResidual = new StringBuilder();
            for (int n=0; n<mResidualsList.getModel().getSize(); n++) {
                ISpssVariable var = mResidualsList.getModel().getElementAt(n);
                sbResidual.append(var.getName()).append(" ");
            }
            sibPlot.append(sbResidual.toString().trim()).append(")");
        }
        
        // Empty when every target list is empty and projections were not emitted; the leading "
        // ATTRIBUTES " prefix is then discarded.
        if (sibPlot.length() == 0) {
            return "";
        }
        
        ret.append("(").append(sibPlot.toString().trim()).append(")");
        return ret.toString();
    }
    
    /**
     * Used when the restriction tab reports no attributes: the source and target lists are cleared
     * and every attribute-dependent control is deselected and disabled. The fixed-coordinates
     * check is left alone because restrictionChange governs it.
     */
    @Override
    public void setDefaults() {
        mSrcVarList.removeAll();
        mBiplotList.removeAll();
        mTransformationList.removeAll();
        mResidualsList.removeAll();
        
        mOriginalAttributeCheck.setEnabled(false);
        mOriginalAttributeCheck.setSelected(false);
        mTransformedAttributeCheck.setSelected(false);
        mTransformedAttributeCheck.setEnabled(false);
        mAttributeWeightsCheck.setSelected(false);
        mAttributeWeightsCheck.setEnabled(false);
        mFittedAttributeCheck.setSelected(false);
        mFittedAttributeCheck.setEnabled(false);
        mAttributeDirectionsCheck.setSelected(false);
        mAttributeDirectionsCheck.setEnabled(false);
        
        mAddMarkersCheck.setSelected(false);
        mAddMarkersCheck.setEnabled(false);
        mNoneRadio.setEnabled(false);
        // None stays the selected label choice, so turning markers on later yields LABELS(NONE)
        // unless the user picks the other radio.
        mNoneRadio.setSelected(true);
        mTransformedRadio.setEnabled(false);
        mTransformedRadio.setSelected(false);
        mProjectionPlotCheck.setSelected(false);
        mProjectionPlotCheck.setEnabled(false);
        
        biplotListArrow.setEnabled(false);
        residualsListArrow.setEnabled(false);
        transformationListArrow.setEnabled(false);
        
        mAttributesTableLabel.setEnabled(false);
        mSrcVarList.setEnabled(false);
    }
    
    /**
     * Builds the keyboard order: first the table checks, then the source list, then each arrow
     * followed by its target list, and the projection check last; setComponentOrder applies it.
     */
    public void setFocusTraversalPolicy() {
        Vector taborder = new Vector();
        taborder.add(mOriginalFixedCoordinatesCheck);
        taborder.add(mOriginalAttributeCheck);
        taborder.add(mTransformedAttributeCheck);
        taborder.add(mAttributeWeightsCheck);
        taborder.add(mFittedAttributeCheck);
        taborder.add(mAttributeDirectionsCheck);
        
        taborder.add(mSrcVarList);
        taborder.add(biplotListArrow);
        taborder.add(mBiplotList);
        taborder.add(mAddMarkersCheck);
        taborder.add(mAddLebalButtonGroup);
        taborder.add(transformationListArrow);
        taborder.add(mTransformationList);
        taborder.add(residualsListArrow);
        taborder.add(mResidualsList);
        taborder.add(mProjectionPlotCheck);
        
        setComponentOrder(taborder);
    }

    /**
     * Acts only on the ATTRIBUTES area. An empty list resets the tab. A non-empty list reconciles
     * each target list by view name: entries whose name still matches are swapped for the new
     * objects, and the rest are removed. Example: biplot holds "Age [age]" and "x"; if the new
     * list has age with the same label but no x, age is replaced and x dropped.
     */
    @Override
    public void onRestrictionAttributeListener(List<SpssVariable> lstVar, TransformationInfo.TransformationArea area) {
        if (area == TransformationInfo.TransformationArea.ATTRIBUTES)
        {
            if (lstVar.size()==0)
            {
                setDefaults();
            }
            else
            {
                mAttributesTableLabel.setEnabled(true);
                mSrcVarList.setEnabled(true);
                
                // Keyed by view name with insertion order kept; if two incoming variables share a
                // view name, the later one wins.
                Map<String, SpssVariable> newVars = new LinkedHashMap<String, SpssVariable>();
                lstVar.forEach((var) -> {
                    newVars.put(getViewName(var), var);
                });
                
                // Removals are collected during the forward pass and applied afterwards, so the
                // index loop never sees a list that changes under it.
                List<SpssVariable> removedBiplotVars = new ArrayList<SpssVariable>();
                for (int n=0; n<mBiplotList.getModel().getSize(); n++)
                {
                    SpssVariable oldVar = (SpssVariable) mBiplotList.getModel().getElementAt(n);
                    String viewName = getViewName(oldVar);
                    if (newVars.containsKey(viewName)) {
                        mBiplotList.getModel().setElementAt(n, newVars.get(viewName));
                    } else {
                        removedBiplotVars.add(oldVar);
                    }
                }
                // Removing from the end backwards keeps the indices of elements not yet visited
                // unchanged.
                for (int n=mBiplotList.getModel().getSize()-1; n>=0; n--)
                {
                    if (removedBiplotVars.contains(mBiplotList.getModel().getElementAt(n))) { 
                        mBiplotList.getModel().removeElementAt(n);
                    }
                }
                
                List<SpssVariable> removedTransformationVars = new ArrayList<SpssVariable>();
                for (int n=0; n<mTransformationList.getModel().getSize(); n++)
                {
                    SpssVariable oldVar = (SpssVariable) mTransformationList.getModel().getElementAt(n);
                    String viewName = getViewName(oldVar);
                    if (newVars.containsKey(viewName)) {
                        mTransformationList.getModel().setElementAt(n, newVars.get(viewName));
                    } else {
                        removedTransformationVars.add(oldVar);
                    }
                }
                for (int n=mTransformationList.getModel().getSize()-1; n>=0; n--)
                {
                    if (removedTransformationVars.contains(mTransformationList.getModel().getElementAt(n))) { 
                        mTransformationList.getModel().removeElementAt(n);
                    }
                }
                
                List<SpssVariable> removedResidualVars = new ArrayList<SpssVariable>();
                for (int n=0; n<mResidualsList.getModel().getSize(); n++)
                {
                    SpssVariable oldVar = (SpssVariable) mResidualsList.getModel().getElementAt(n);
                    String viewName = getViewName(oldVar);
                    if (newVars.containsKey(viewName)) {
                        mResidualsList.getModel().setElementAt(n, newVars.get(viewName));
                    } else {
                        removedResidualVars.add(oldVar);
                    }
                }
                for (int n=mResidualsList.getModel().getSize()-1; n>=0; n--)
                {
                    if (removedResidualVars.contains(mResidualsList.getModel().getElementAt(n))) { 
                        mResidualsList.getModel().removeElementAt(n);
                    }
                }
                
                // The source list is refilled in the incoming order after the target lists are
                // reconciled, then fully selected.
                mSrcVarList.removeAll();

                mOriginalAttributeCheck.setEnabled(true);

                mTransformedAttributeCheck.setEnabled(true);
                mAttributeWeightsCheck.setEnabled(true);
                mFittedAttributeCheck.setEnabled(true);
                mAttributeDirectionsCheck.setEnabled(true);

                mAddMarkersCheck.setEnabled(true);
                if (mAddMarkersCheck.isSelected()) {
                    mNoneRadio.setEnabled(true);
                    mTransformedRadio.setEnabled(true);
                } else {
                    mNoneRadio.setEnabled(false);
                    mTransformedRadio.setEnabled(false);
                }

                mProjectionPlotCheck.setEnabled(true);

                lstVar.forEach((var) -> {
                    mSrcVarList.getModel().addElement(var);
                });
                mSrcVarList.setSelectionInterval(0, mSrcVarList.getModel().getSize());

                mBiplotList.setEnabled(true);
                biplotListArrow.setEnabled(true);

                mAddMarkersCheck.setEnabled(true);
                if (mAddMarkersCheck.isSelected()) {
                    mNoneRadio.setEnabled(true);
                    mTransformedRadio.setEnabled(true);
                } else {
                    mNoneRadio.setEnabled(false);
                    mTransformedRadio.setEnabled(false);
                }

                transformationListArrow.setEnabled(true);
                mTransformationList.setEnabled(true);

                mResidualsList.setEnabled(true);
                residualsListArrow.setEnabled(true);
                
                // Markers are only written inside the biplot fragment, so an empty biplot list
                // disables them and both label radios, overriding the enabling above.
                if (mBiplotList.getModel().getSize() == 0)
                {
                    mAddMarkersCheck.setEnabled(false);
                    mNoneRadio.setEnabled(false);
                    mTransformedRadio.setEnabled(false);
                }
            }
        }
    }
    
    /**
     * Builds the name used to match old and new variables. Label "Age" with name "age" gives "Age
     * [age]"; a null or empty label gives just "age". A change of label therefore counts as a
     * different variable.
     */
    private String getViewName(SpssVariable variable) {
        String label = variable.getLabel();
        if (null == label || label.length() == 0) {
            label = variable.getName();
        }
        if (null != variable.getLabel() && variable.getLabel().length() > 0) {
            label = label + " [" + variable.getName() + "]";
        }
        return label;
    }
    
    /**
     * Stacks the fixed-coordinates panel, the attribute tables panel and the graphs panel, with an
     * empty box row below them. The graphs panel alone gets vertical weight and fills both ways,
     * so it absorbs any extra height.
     */
    private void renderPanel(JPanel parent){
        GridBagConstraints g = new GridBagConstraints();
        // Cloned so that the left and top changes below do not alter the instance DialogUtil
        // returns. Those changes carry over to every later row: left 3 from the first row on, top
        // 15 from the second row on.
        Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
        
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int row = 0;
        int col = 0;
        
        
        // First Row
        g.weightx = 1.0;
        g.fill = GridBagConstraints.HORIZONTAL;
        row = 0;
        col = 0;
        ins.left = 3;
        DialogUtil.addUsingGBL(parent, tablesFixedCoordinatesPanel, g, col, row, 3, 1, anchor, ins);

        // Second Row
        row++;
        ins.top = 15;
        DialogUtil.addUsingGBL(parent, tablesAttributePanel, g, 0, row, 3, 1, anchor, ins);
        
        // Third Row
        row++;
        g.weighty = 1.0;
        g.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(parent, graphsPanel, g, col, row, 2, 1, anchor, ins);
        
        // Empty space
        row++;
        g.fill = GridBagConstraints.VERTICAL;
        // The filler row gets no vertical weight, so the graphs panel keeps the extra space.
        g.weighty = 0;
        DialogUtil.addUsingGBL(parent, Box.createVerticalBox(), g, 0, row, 1, 1, anchor, ins);
    }
    
    /**
     * NONE or ATTRIBUTE disables and also clears the fixed check, so getPrintSyntax stops
     * short-circuiting to FIXED. FIXED only enables it and keeps the current selection. Any other
     * type string changes nothing.
     */
    @Override
    public void restrictionChange(String type) {
        if ("NONE".equalsIgnoreCase(type) || "ATTRIBUTE".equalsIgnoreCase(type))
        {
            mOriginalFixedCoordinatesCheck.setEnabled(false);
            mOriginalFixedCoordinatesCheck.setSelected(false);
        }
        else if ("FIXED".equalsIgnoreCase(type))
        {
            mOriginalFixedCoordinatesCheck.setEnabled(true);
        }
    }
    
    /**
     * Creates every control with its resource key, then the arrows and the biplot list listener,
     * and builds the three titled panels last.
     */
    private void initVars() {
        mOriginalFixedCoordinatesCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_FIXED_CONFIGURATION"));
        
        // Attributes
        /// check
        mTransformedAttributeCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMED_ATTRIBUTES"));
        mAttributeWeightsCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ATTRIBUTE_WEIGHTS"));
        mFittedAttributeCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_FITTED_ATTRIBUTES"));
        mAttributeDirectionsCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ATTRIBUTE_DIRECTIONS"));
        mOriginalAttributeCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ORIGINAL_ATTRIBUTES"));
        //// label
        mBiplotLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_BIPLOT");
        mTransformationLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMATION");
        mResidualsLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_RESIDUALS");
        
        // Configurations
        /// check
        mAddMarkersCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ADD_MARKERS") {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (mAddMarkersCheck.isSelected()) {
                    mNoneRadio.setEnabled(true);
                    mTransformedRadio.setEnabled(true);
                } else {
                    mNoneRadio.setEnabled(false);
                    mTransformedRadio.setEnabled(false);
                }
            }
        });
        mProjectionPlotCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_PROJECTION_PLOT"));
        /// radio button
        mNoneRadio = new JRadioButton(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_NO_VALUES"));
        mTransformedRadio = new JRadioButton(new ToggleButtonAction(this.mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMED_VALUES"));
        mAddLebalButtonGroup = new SpssButtonGroup();
        mAddLebalButtonGroup.add(mNoneRadio);
        mAddLebalButtonGroup.add(mTransformedRadio);
        
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        mBiplotList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mBiplotList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mBiplotList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_BIPLOT_TARGET_LIST");
        mTransformationList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mTransformationList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mTransformationList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMATION_TARGET_LIST");
        mResidualsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mResidualsList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mResidualsList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_RESIDUALS_TARGET_LIST");
        
        mAttributesTableLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ATTRIBUTES");
        
        // Each arrow is registered with the shared source list on one orientation and its own
        // target list on the other.
        this.biplotListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        this.biplotListArrow.registerVariableList(this.mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        this.biplotListArrow.registerVariableList(this.mBiplotList, SpssArrowButton.ButtonOrientation.left);
        this.transformationListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        this.transformationListArrow.registerVariableList(this.mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        this.transformationListArrow.registerVariableList(this.mTransformationList, SpssArrowButton.ButtonOrientation.left);
        this.residualsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        this.residualsListArrow.registerVariableList(this.mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        this.residualsListArrow.registerVariableList(this.mResidualsList, SpssArrowButton.ButtonOrientation.left);
        
        // Each of the three events applies the same rule. An empty biplot list disables and
        // deselects markers and disables both radios. A non-empty list enables markers, and the
        // radios follow the markers check's selection.
        mBiplotList.getModel().addListDataListener(new ListDataListener(){
            @Override
            public void intervalAdded(ListDataEvent e) {
                if (mBiplotList.getModel().getSize() == 0)
                {
                    mAddMarkersCheck.setEnabled(false);
                    mAddMarkersCheck.setSelected(false);
                    mNoneRadio.setEnabled(false);
                    mTransformedRadio.setEnabled(false);
                }
                else
                {
                    mAddMarkersCheck.setEnabled(true);
                    if (mAddMarkersCheck.isSelected()) {
                        mNoneRadio.setEnabled(true);
                        mTransformedRadio.setEnabled(true);
                    } else {
                        mNoneRadio.setEnabled(false);
                        mTransformedRadio.setEnabled(false);
                    }
                }
            }

            @Override
            public void intervalRemoved(ListDataEvent e) {
                if (mBiplotList.getModel().getSize() == 0)
                {
                    mAddMarkersCheck.setEnabled(false);
                    mAddMarkersCheck.setSelected(false);
                    mNoneRadio.setEnabled(false);
                    mTransformedRadio.setEnabled(false);
                }
                else
                {
                    mAddMarkersCheck.setEnabled(true);
                    if (mAddMarkersCheck.isSelected()) {
                        mNoneRadio.setEnabled(true);
                        mTransformedRadio.setEnabled(true);
                    } else {
                        mNoneRadio.setEnabled(false);
                        mTransformedRadio.setEnabled(false);
                    }
                }
            }

            @Override
            public void contentsChanged(ListDataEvent e) {
                if (mBiplotList.getModel().getSize() == 0)
                {
                    mAddMarkersCheck.setEnabled(false);
                    mAddMarkersCheck.setSelected(false);
                    mNoneRadio.setEnabled(false);
                    mTransformedRadio.setEnabled(false);
                }
                else
                {
                    mAddMarkersCheck.setEnabled(true);
                    if (mAddMarkersCheck.isSelected()) {
                        mNoneRadio.setEnabled(true);
                        mTransformedRadio.setEnabled(true);
                    } else {
                        mNoneRadio.setEnabled(false);
                        mTransformedRadio.setEnabled(false);
                    }
                }
            }
        });
        
        // Built after all controls, because their setupViewPanel methods place those controls.
        tablesFixedCoordinatesPanel = new TablesFixedCoordinatesPanel();
        tablesAttributePanel = new TablesAttributePanel();
        graphsPanel = new GraphsPanel();
    }
    
    /**
     * Titled section holding the single fixed-coordinates check.
     */
    class TablesFixedCoordinatesPanel extends TitledTopBorderPanel {
        public TablesFixedCoordinatesPanel() {
            super(ProxmapOutputSubRestrictionTab.this.mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TABLE_FIXEED_COORDINATES"));
        }
        
        @Override
        public JPanel setupViewPanel() {
            JPanel viewPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            ins.left = 15;
            int row = 0;
            int col = 0;
            
            // First Row
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(viewPanel, mOriginalFixedCoordinatesCheck, gbc, col++, row, 1, 1, anchor, ins);
            
            return viewPanel;
        }
    }
    
    
    class TablesAttributePanel extends TitledTopBorderPanel {
        public TablesAttributePanel() {
            super(ProxmapOutputSubRestrictionTab.this.mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TABLE_ATTRIBUTES"));
        }
        
        /**
         * Row 0 holds original, transformed and weights in columns 0–2. Row 1 places fitted and
         * directions under columns 1 and 2, leaving column 0 empty.
         */
        @Override
        public JPanel setupViewPanel() {
            JPanel viewPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            ins.left = 15;
            
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            
            // first row
            DialogUtil.addUsingGBL(viewPanel, mOriginalAttributeCheck, gbc, 0, 0, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(viewPanel, mTransformedAttributeCheck, gbc, 1, 0, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(viewPanel, mAttributeWeightsCheck, gbc, 2, 0, 1, 1, anchor, ins);
            
            //second row
            DialogUtil.addUsingGBL(viewPanel, mFittedAttributeCheck, gbc, 1, 1, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(viewPanel, mAttributeDirectionsCheck, gbc, 2, 1, 1, 1, anchor, ins);
            
            return viewPanel;
        }
    }
    
    class GraphsPanel extends TitledTopBorderPanel {
        public GraphsPanel() {
            super(ProxmapOutputSubRestrictionTab.this.mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_GRAPHS"));
        }
        
        /**
         * The grid has four columns. Column 0 has the attributes label in row 0 and the source
         * list spanning rows 1–6. Column 1 has the arrows in rows 1, 4 and 6. Column 2 has the
         * list labels in rows 0, 3 and 5, the lists in rows 1, 4 and 6, and the projection check
         * in row 7. Column 3 has the markers group in row 1, beside the biplot list.
         */
        @Override
        public JPanel setupViewPanel() {
            JPanel viewPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            ins.left = 15;
            
            int row = 0;
            int col = 0;
            
            // First Row
            gbc.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(viewPanel, mAttributesTableLabel, gbc, col, row, 1, 1, anchor, ins);
            gbc.weightx = 0.5;
            gbc.weighty = 1;
            JScrollPane scrollPane = new JScrollPane(mSrcVarList);
            // Preferred size is pinned to the list's minimum, so the scroll pane starts small and
            // grows only through its weights.
            scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
            scrollPane.setMinimumSize(mSrcVarList.getMinimumSize());
            DialogUtil.addUsingGBL(viewPanel, scrollPane, gbc, col++, ++row, 1, 6, anchor, ins);
            
            row = 1;
            gbc.weightx = 0;
            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.NONE;
            // Arrows get no weight and no fill, so they stay at natural size, centred beside their
            // target lists.
            DialogUtil.addUsingGBL(viewPanel, biplotListArrow, gbc, col, (row), 1, 1, GridBagConstraints.CENTER, ins);
            DialogUtil.addUsingGBL(viewPanel, transformationListArrow, gbc, col, (row+=3), 1, 1, GridBagConstraints.CENTER, ins);
            DialogUtil.addUsingGBL(viewPanel, residualsListArrow, gbc, col, (row+=2), 1, 1, GridBagConstraints.CENTER, ins);
            
            row = 0;
            col++;
            // A fresh clone drops the left of 15 used for the first two columns; the list column
            // instead gets the standard left inset plus 10.
            ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weighty = 1.0;
            gbc.weightx = 0.5;
            ins.left += 10;
            scrollPane = new JScrollPane(mBiplotList);
            scrollPane.setPreferredSize(mBiplotList.getMinimumSize());
            scrollPane.setMinimumSize(mBiplotList.getMinimumSize());
            DialogUtil.addUsingGBL(viewPanel, scrollPane, gbc, col, (row+=1), 1, 1, anchor, ins);
            scrollPane = new JScrollPane(mTransformationList);
            scrollPane.setPreferredSize(mTransformationList.getMinimumSize());
            scrollPane.setMinimumSize(mTransformationList.getMinimumSize());
            DialogUtil.addUsingGBL(viewPanel, scrollPane, gbc, col, (row+=3), 1, 1, anchor, ins);
            scrollPane = new JScrollPane(mResidualsList);
            scrollPane.setPreferredSize(mResidualsList.getMinimumSize());
            scrollPane.setMinimumSize(mResidualsList.getMinimumSize());
            DialogUtil.addUsingGBL(viewPanel, scrollPane, gbc, col, (row+=2), 1, 1, anchor, ins);
            
            gbc.weightx = 0;
            gbc.weighty = 0;
            row = 0;
            DialogUtil.addUsingGBL(viewPanel, mBiplotLabel, gbc, col, row, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(viewPanel, mTransformationLabel, gbc, col, (row = row + 3), 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(viewPanel, mResidualsLabel, gbc, col, (row = row + 2), 1, 1, anchor, ins);
            
            // Left inset is reduced by 5 only for the markers group and restored before the
            // projection check.
            ins.left -= 5;
            DialogUtil.addUsingGBL(viewPanel, getMarkers(), gbc, col+1, 1, 1, 1, anchor, ins);
            
            ins.left += 5;
            DialogUtil.addUsingGBL(viewPanel, mProjectionPlotCheck, gbc, col, (row = row + 2), 1, 1, anchor, ins);
            
            return viewPanel;
        }
        
        /**
         * The markers check sits above the two label radios, which are indented by a left inset of
         * 20 to show they depend on it.
         */
        private JPanel getMarkers() {
            JPanel markerPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            DialogUtil.addUsingGBL(markerPanel, mAddMarkersCheck, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, ins);
            ins.left = 20;
            DialogUtil.addUsingGBL(markerPanel, mNoneRadio, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, ins);
            DialogUtil.addUsingGBL(markerPanel, mTransformedRadio, gbc, 0, 2, 1, 1, GridBagConstraints.LINE_START, ins);
            return markerPanel;
        }
    }
}
