/*
 * Builds the output sub-tab that lets the user pick attribute tables and attribute plots for a
 * restricted proxmap, then turns those choices into command syntax. The constructor creates the
 * controls in initVars, lays them out in renderPanel and fixes the keyboard focus order. Once
 * loadTabState subscribes the tab to the restriction tab, onRestrictionAttributeListener refills
 * the source list. It also prunes the three target lists, or resets everything through setDefaults
 * when no attributes remain. getPrintSyntax and getPlotSyntax read only the current control state,
 * and saveTabState writes nothing to the data model.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

@SuppressWarnings("serial")
public class ProxmapOutputSubRestrictionTab extends ProxmapBaseTab implements IRestrictionAttributeListener, ProxmapOutputTab.OutputSubTabInterface {

    /**
     * Taken from the parent tab in the constructor before initVars runs, because every action,
     * label and panel title built there reads its resources through this dialog.
     */
    LeidenProxmapDlg mParentDlg;
    ProxmapOutputTab mParentTab;

    private static final String BIPLOT = "BIPLOT";
	private static final String TRANSFORMATION = "TRANSFORMATION";
	private static final String RESIDUALS = "RESIDUALS";

    // Table Attributes
    private JCheckBox mOriginalAttributeCheck;
    private JCheckBox mTransformedAttributeCheck;
    private JCheckBox mAttributeWeightsCheck;
    private JCheckBox mFittedAttributeCheck;
    private JCheckBox mAttributeDirectionsCheck;

    // Graphs controls
    private SrcVariableList mSrcVarList;
    private TargetVariableList mBiplotList;
    private TargetVariableList mTransformationList;
    private TargetVariableList mResidualsList;
    private JLabel mBiplotLabel;
    private JLabel mTransformationLabel;
    private JLabel mResidualsLabel;
    private JCheckBox mProjectionPlotCheck;

    private ArrowButton biplotListArrow;
    private ArrowButton residualsListArrow;
    private ArrowButton transformationListArrow;

    // Panels
    private TablesAttributePanel tablesAttributePanel;
    private GraphsPanel graphsPanel;

    // Labels
    private JLabel mAttributesTableLabel;

    /**
     * The order of steps matters: mParentDlg must be set before initVars, renderPanel needs the
     * two panels that initVars creates, and the focus order can only list controls that already
     * exist.
     */
    public ProxmapOutputSubRestrictionTab(ProxmapOutputTab parent, BaseDialog parentDialog) {
        super(parentDialog, true);
        mParentTab = parent;
        mParentDlg = mParentTab.getParentDlg();
        setLayout(new GridBagLayout());
        initVars();
        renderPanel(this);
        setFocusTraversalPolicy();
    }

    /**
     * Left empty: no choice on this tab is stored in the data model, so its controls alone hold
     * the state.
     */
    public void saveTabState(DialogDataModel mDataModel) {
    }

    /**
     * Subscribes this tab to the restriction tab; from here on, attribute changes reach
     * onRestrictionAttributeListener, which keeps the lists in step.
     */
    public void loadTabState(DialogDataModel mDataModel, BaseProcedureDialog.NameLabelOption anOption) {
        mParentDlg.getProxmapRestrTab().addIRestrictionAttributeListener(this);
    }

    /**
     * Emits the table keywords in a fixed order, RAW, TRANSFORMED, FITTED, ATTRIBUTE_WEIGHTS,
     * DIRECTIONS, whatever order the boxes were ticked in. With original and weights ticked,
     * builder2 becomes "(RAW ATTRIBUTE_WEIGHTS " and the result is " ATTRIBUTES (RAW
     * ATTRIBUTE_WEIGHTS)".
     */
    public String getPrintSyntax() {
        StringBuilder builder1 = new StringBuilder();
        StringBuilder builder2 = new StringBuilder("(");
        if (mOriginalAttributeCheck.isSelected()) {
            builder2.append("RAW ");
        }

        if (mTransformedAttributeCheck.isSelected()) {
            builder2.append("TRANSFORMED ");
        }

        if (mFittedAttributeCheck.isSelected()) {
            builder2.append("FITTED ");
        }

        if (mAttributeWeightsCheck.isSelected()) {
            builder2.append("ATTRIBUTE_WEIGHTS ");
        }

        if (mAttributeDirectionsCheck.isSelected()) {
            builder2.append("DIRECTIONS ");
        }

        // A length of 1 means builder2 still holds only the opening parenthesis, so no box is
        // ticked and no ATTRIBUTES clause is produced.
        if (builder2.length() == 1) {
            return "";
        }

        // Past the check above, builder2 holds at least one keyword after the parenthesis, so this
        // condition holds whenever it is reached.
        if (builder2.toString().trim().length() > 1) {
            builder1.append(" ATTRIBUTES ");
        }

        // Trimming drops the space that follows the last keyword, so the closing parenthesis sits
        // directly after it.
        builder1.append(builder2.toString().trim());
        builder1.append(")");

        return builder1.toString();
    }

    /**
     * Builds the plot clause from the target lists in the order BIPLOT, TRANSFORMATION,
     * PROJECTIONS, RESIDUALS, using each variable's name rather than its display label. With
     * biplot holding a and b, residuals holding c and projections off, builder2 is " BIPLOT(a b)
     * RESIDUALS(c)" and the result is " ATTRIBUTES (BIPLOT(a b) RESIDUALS(c))".
     */
    public String getPlotSyntax() {
        StringBuilder builder1 = new StringBuilder(" ATTRIBUTES ");
        StringBuilder builder2 = new StringBuilder();
        int nBiplotNumber = mBiplotList.getModel().getSize();

        if (nBiplotNumber > 0) {
            builder2.append(" BIPLOT(");

            StringBuilder builder3 = new StringBuilder();
            for (int nIndex = 0; nIndex < nBiplotNumber; ++nIndex) {
                builder3.append(mBiplotList.getModel().getElementAt(nIndex).getName()).append(" ");
            }

			// The trim removes the trailing space left by the loop, giving "BIPLOT(a b)" rather
			// than "BIPLOT(a b )".
			builder2.append(builder3.toString().trim()).append(")");
		}

		int nTransformationNumber = mTransformationList.getModel().getSize();
		if (nTransformationNumber > 0) {
			builder2.append(" TRANSFORMATION(");
			StringBuilder builder3 = new StringBuilder();
			for (int nIndex = 0; nIndex < nTransformationNumber; ++nIndex) {
				builder3.append(mTransformationList.getModel().getElementAt(nIndex).getName()).append(" ");
			}

			builder2.append(builder3.toString().trim()).append(")");
		}

        // The box must be both ticked and enabled; it is enabled only while the restriction tab
        // reports attributes, so a leftover tick alone adds nothing.
        if (mProjectionPlotCheck.isSelected() && mProjectionPlotCheck.isEnabled()) {
            builder2.append(" PROJECTIONS");
        }

		int nResidualNumber = mResidualsList.getModel().getSize();
		if (nResidualNumber > 0) {
			builder2.append(" RESIDUALS(");
			StringBuilder builder3 = new StringBuilder();
			for (int nIndex = 0; nIndex < nResidualNumber; ++nIndex) {
				builder3.append(mResidualsList.getModel().getElementAt(nIndex).getName()).append(" ");
			}

			builder2.append(builder3.toString().trim()).append(")");
        }

        // Empty when every target list is empty and projections are not counted, so no ATTRIBUTES
        // keyword is emitted at all.
        if (builder2.length() == 0) {
            return "";
        }
        // Each section begins with a space, so the trim removes the first one before the whole
        // group is wrapped in parentheses.
        builder1.append("(").append(builder2.toString().trim()).append(")");

        return builder1.toString();
    }

    /**
     * Returns the tab to its state with no attributes: the lists are emptied, and every table box
     * and the projection box are unticked and disabled. The arrows, the attributes label and the
     * source list are disabled too; the three target lists keep their enabled state.
     */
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
        mProjectionPlotCheck.setSelected(false);
        mProjectionPlotCheck.setEnabled(false);
        biplotListArrow.setEnabled(false);
        residualsListArrow.setEnabled(false);
        transformationListArrow.setEnabled(false);
        mAttributesTableLabel.setEnabled(false);
        mSrcVarList.setEnabled(false);
    }

    /**
     * Tab order runs through the table boxes in their grid order (top row, then second row), then
     * the source list, then each arrow followed by the list it feeds, and ends on the projection
     * box.
     */
    public void setFocusTraversalPolicy(){
    	Vector<Component> comps = new Vector<Component>();
    	comps.add(mOriginalAttributeCheck);
    	comps.add(mTransformedAttributeCheck);
    	comps.add(mAttributeWeightsCheck);
    	comps.add(mFittedAttributeCheck);
    	comps.add(mAttributeDirectionsCheck);
    	comps.add(mSrcVarList);
    	comps.add(biplotListArrow);
    	comps.add(mBiplotList);
    	comps.add(transformationListArrow);
    	comps.add(mTransformationList);
    	comps.add(residualsListArrow);
    	comps.add(mResidualsList);
    	comps.add(mProjectionPlotCheck);
    	setComponentOrder(comps);
    }

    /**
     * Only notices for the ATTRIBUTES area are handled; notices for any other area leave the tab
     * unchanged.
     */
    public void onRestrictionAttributeListener(final List<SpssVariable> attributes,
            final TransformationInfo.TransformationArea transo) {
        if (transo == TransformationInfo.TransformationArea.ATTRIBUTES) {
            // An empty attribute list resets the tab, which also drops every variable already
            // moved into the target lists.
            if (attributes.size() == 0) {
                setDefaults();
            } else {
                mAttributesTableLabel.setEnabled(true);
                mSrcVarList.setEnabled(true);
                // Keys the new attributes by display name, keeping their order. If two attributes
                // share a display name, the later one wins.
                Map<String, SpssVariable> newAttributeHash = new LinkedHashMap<String, SpssVariable>();
                attributes.forEach(variable -> newAttributeHash.put(getViewName(variable), variable));

                // The first pass swaps each biplot entry still present by display name for the new
                // variable object and collects the rest. For biplot [A, B, C] with new attributes
                // A and C, A and C are replaced and B is collected.
                List<ISpssVariable> usedVarsForBiplotList = new ArrayList<ISpssVariable>();
                for (int nBiplot = 0; nBiplot < mBiplotList.getModel().getSize(); ++nBiplot) {
                    SpssVariable currVar = (SpssVariable) mBiplotList.getModel().getElementAt(nBiplot);
                    String theName = getViewName(currVar);
                    if (newAttributeHash.containsKey(theName)) {
                        mBiplotList.getModel().setElementAt(nBiplot, newAttributeHash.get(theName));
                    } else {
                        usedVarsForBiplotList.add(currVar);
                    }
                }
                // Removal runs from the end so that deleting an entry does not shift the indices
                // still to be visited; in the example above, index 1 is removed, leaving [A', C'].
                for (int nBiplot = mBiplotList.getModel().getSize() - 1; nBiplot >= 0; --nBiplot) {
                    if (usedVarsForBiplotList.contains(mBiplotList.getModel().getElementAt(nBiplot))) {
                        mBiplotList.getModel().removeElementAt(nBiplot);
                    }
                }

				// The same replace-then-remove pass as for the biplot list, applied to the
				// transformation list.
				List<ISpssVariable> usedVarsForTransList = new ArrayList<ISpssVariable>();
				for (int nTrans = 0; nTrans < mTransformationList.getModel().getSize(); ++nTrans) {
					SpssVariable currVar = (SpssVariable) mTransformationList.getModel().getElementAt(nTrans);
					String theName = getViewName(currVar);
					if (newAttributeHash.containsKey(theName)) {
						mTransformationList.getModel().setElementAt(nTrans, newAttributeHash.get(theName));
					} else {
						usedVarsForTransList.add(currVar);
					}
				}
				for (int nTrans = mTransformationList.getModel().getSize() - 1; nTrans >= 0; --nTrans) {
					if (usedVarsForTransList.contains(mTransformationList.getModel().getElementAt(nTrans))) {
						mTransformationList.getModel().removeElementAt(nTrans);
					}
				}

				// The same replace-then-remove pass, applied to the residuals list.
				List<ISpssVariable> usedVarsForResidList = new ArrayList<ISpssVariable>();
				for (int nResid = 0; nResid < mResidualsList.getModel().getSize(); ++nResid) {
					SpssVariable currVar = (SpssVariable) mResidualsList.getModel().getElementAt(nResid);
					String theName = getViewName(currVar);
					if (newAttributeHash.containsKey(theName)) {
						mResidualsList.getModel().setElementAt(nResid, newAttributeHash.get(theName));
					} else {
						usedVarsForResidList.add(currVar);
					}
				}
				for (int nResid = mResidualsList.getModel().getSize() - 1; nResid >= 0; --nResid) {
					if (usedVarsForResidList.contains(mResidualsList.getModel().getElementAt(nResid))) {
						mResidualsList.getModel().removeElementAt(nResid);
					}
				}

                // The source list is rebuilt from scratch in the order the attributes arrived,
                // while the target lists keep only the survivors of the passes above.
                mSrcVarList.removeAll();
                mOriginalAttributeCheck.setEnabled(true);
                mTransformedAttributeCheck.setEnabled(true);
                mAttributeWeightsCheck.setEnabled(true);
                mFittedAttributeCheck.setEnabled(true);
                mAttributeDirectionsCheck.setEnabled(true);
                mProjectionPlotCheck.setEnabled(true);
                attributes.forEach(variable -> mSrcVarList.getModel().addElement(variable));
                // Selects the source list from index 0 up to its size.
                mSrcVarList.setSelectionInterval(0, mSrcVarList.getModel().getSize());
                mBiplotList.setEnabled(true);
                biplotListArrow.setEnabled(true);
				transformationListArrow.setEnabled(true);
				mTransformationList.setEnabled(true);
				mResidualsList.setEnabled(true);
				residualsListArrow.setEnabled(true);
            }
        }
    }

    /**
     * Gives the name used to match variables across updates: the label followed by the bracketed
     * name, or the bare name when the label is null or empty. Label "Age group" with name "agegrp"
     * gives "Age group [agegrp]"; a null label gives "agegrp".
     */
    private String getViewName(SpssVariable var) {
        String retString = var.getLabel();
        if (null == retString || retString.length() == 0) {
            retString = var.getName();
        }
        if (null != var.getLabel()) {
            if (var.getLabel().length() > 0) {
                retString += " [" + var.getName() + "]";
            }
        }

        return retString;
    }

    /**
     * Stacks the table panel on row 0 and the graphs panel on row 1, which takes all spare height
     * through weighty 1 and BOTH fill. An empty box with weighty 0 closes the grid on row 2.
     */
    private void renderPanel(JPanel panel) {
        GridBagConstraints gbc = new GridBagConstraints();
        // Cloned, so setting left to 3 changes only this copy and not the object returned by
        // DialogUtil.
        Insets stdControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int gbcGridx = 0;
        int gbcGridy = 0;
        stdControlInsets.left = 3;
        DialogUtil.addUsingGBL(panel, tablesAttributePanel, gbc, gbcGridx, gbcGridy++, 2, 1, anchor, stdControlInsets);

        gbcGridx = 0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, graphsPanel, gbc, gbcGridx, gbcGridy++, 2, 1, anchor, stdControlInsets);

        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, Box.createVerticalBox(), gbc, gbcGridx, gbcGridy++, 1, 1, anchor, stdControlInsets);
    }

    /**
     * Creates every control before any layout runs. Each check box gets a toggle action keyed by a
     * resource id of the parent dialog, so mParentDlg must already be set.
     */
    private void initVars() {
        mTransformedAttributeCheck = new JCheckBox(
                new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMED_ATTRIBUTES"));
        mAttributeWeightsCheck = new JCheckBox(
                new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ATTRIBUTE_WEIGHTS"));
        mFittedAttributeCheck = new JCheckBox(
                new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_FITTED_ATTRIBUTES"));
        mAttributeDirectionsCheck = new JCheckBox(
                new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ATTRIBUTE_DIRECTIONS"));
        mOriginalAttributeCheck = new JCheckBox(
                new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ORIGINAL_ATTRIBUTES"));

        mBiplotLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_BIPLOT");
		mTransformationLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMATION");
		mResidualsLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_RESIDUALS");

        mProjectionPlotCheck = new JCheckBox(
                new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_PROJECTION_PLOT"));

        // The three target lists use the same eKeepOriginal drag type as the source list they are
        // fed from.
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

        // Each arrow is registered with the shared source list on its right and with its own
        // target list on its left, linking one source to three separate targets.
        biplotListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        biplotListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        biplotListArrow.registerVariableList(mBiplotList, SpssArrowButton.ButtonOrientation.left);
		transformationListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mTransformationList, SpssArrowButton.ButtonOrientation.left);
		residualsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mResidualsList, SpssArrowButton.ButtonOrientation.left);

        // The panels are built after every control they place, so the controls exist whenever
        // setupViewPanel lays them out.
        tablesAttributePanel = new TablesAttributePanel();
        graphsPanel = new GraphsPanel();
    }

    /**
     * panel for table attributes check boxes
     *
     */
    class TablesAttributePanel extends TitledTopBorderPanel {
        /**
         * The title comes from the parent dialog's resources, which is one more reason mParentDlg
         * has to be set before initVars runs.
         */
        public TablesAttributePanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TABLE_ATTRIBUTES"));
        }

        /**
         * Places the five table boxes in a two-row grid: original, transformed and weights on row
         * 0, fitted and directions on row 1, all stretching horizontally with equal weight.
         */
        public JPanel setupViewPanel() {
            JPanel mouter = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets stdControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
            // add a little spacing from the panel's borders
            stdControlInsets.left = 15;
            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;

            DialogUtil.addUsingGBL(mouter, mOriginalAttributeCheck, gbc, 0, 0, 1, 1, anchor, stdControlInsets);
            DialogUtil.addUsingGBL(mouter, mTransformedAttributeCheck, gbc, 1, 0, 1, 1, anchor, stdControlInsets);
            DialogUtil.addUsingGBL(mouter, mAttributeWeightsCheck, gbc, 2, 0, 1, 1, anchor, stdControlInsets);
            DialogUtil.addUsingGBL(mouter, mFittedAttributeCheck, gbc, 0, 1, 1, 1, anchor, stdControlInsets);
            DialogUtil.addUsingGBL(mouter, mAttributeDirectionsCheck, gbc, 1, 1, 1, 1, anchor, stdControlInsets);
            return mouter;
        }
    }

    /**
     * Graphs panel
     *
     */
    class GraphsPanel extends TitledTopBorderPanel {
        public GraphsPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_GRAPHS"));
        }

        /**
         * Three columns: the label and source list in column 0, the arrows in column 1, and the
         * target lists with their captions in column 2. Each arrow sits on the same row as the
         * list it feeds, rows 1, 4 and 6, and the projection box goes last on row 7.
         */
        public JPanel setupViewPanel() {
            JPanel mouter = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets stdControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
            // add a little spacing from the panel's borders
            stdControlInsets.left = 15;
            gbc.fill = GridBagConstraints.BOTH;

            // add the attributes label
            DialogUtil.addUsingGBL(mouter, mAttributesTableLabel, gbc, 0, 0, 1, 1, anchor, stdControlInsets);

            // the variable selection list
            gbc.weightx = 0.5;
            gbc.weighty = 1.0;
            // The scroll pane's preferred and minimum sizes are set to the list's minimum size.
            JScrollPane tmpScrollPane = new JScrollPane(mSrcVarList);
            tmpScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
            tmpScrollPane.setMinimumSize(mSrcVarList.getMinimumSize());
            // A grid height of 6 lets the source list span rows 1 to 6, next to all three arrows
            // and target lists.
            DialogUtil.addUsingGBL(mouter, tmpScrollPane, gbc, 0, 1, 1, 6, anchor, stdControlInsets);
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.NONE;

            // insert the arrow buttons
            DialogUtil.addUsingGBL(mouter, biplotListArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, stdControlInsets);
			DialogUtil.addUsingGBL(mouter, transformationListArrow, gbc, 1, 4, 1, 1, GridBagConstraints.CENTER, stdControlInsets);
			DialogUtil.addUsingGBL(mouter, residualsListArrow, gbc, 1, 6, 1, 1, GridBagConstraints.CENTER, stdControlInsets);

            // The right column uses its own copy of the standard insets, widened by 10 on the
            // left, so the source column keeps its 15-pixel inset.
            Insets rhsTopControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

            // add the other collumn lists
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weighty = 1.0;
            gbc.weightx = 0.5;
            rhsTopControlInsets.left += 10; // add a little space
			JScrollPane tmpScrollPane1 = new JScrollPane(mBiplotList);
			tmpScrollPane1.setPreferredSize(mBiplotList.getMinimumSize());
			tmpScrollPane1.setMinimumSize(mBiplotList.getMinimumSize());
			DialogUtil.addUsingGBL(mouter, tmpScrollPane1, gbc, 2, 1, 1, 1, anchor, rhsTopControlInsets);
			JScrollPane tmpScrollPane2 = new JScrollPane(mTransformationList);
			tmpScrollPane2.setPreferredSize(mTransformationList.getMinimumSize());
			tmpScrollPane2.setMinimumSize(mTransformationList.getMinimumSize());
			DialogUtil.addUsingGBL(mouter, tmpScrollPane2, gbc, 2, 4, 1, 1, anchor, rhsTopControlInsets);
			JScrollPane tmpScrollPane3 = new JScrollPane(mResidualsList);
			tmpScrollPane3.setPreferredSize(mResidualsList.getMinimumSize());
			tmpScrollPane3.setMinimumSize(mResidualsList.getMinimumSize());
			DialogUtil.addUsingGBL(mouter, tmpScrollPane3, gbc, 2, 6, 1, 1, anchor, rhsTopControlInsets);

            // add labels
            gbc.weightx =0.0;
            gbc.weighty =0.0;
            DialogUtil.addUsingGBL(mouter, mBiplotLabel, gbc, 2, 0, 1, 1, anchor, rhsTopControlInsets);
			DialogUtil.addUsingGBL(mouter, mTransformationLabel, gbc, 2, 3, 1, 1, anchor, rhsTopControlInsets);
			DialogUtil.addUsingGBL(mouter, mResidualsLabel, gbc, 2, 5, 1, 1, anchor, rhsTopControlInsets);

            // Add the projection plot check box
            rhsTopControlInsets.left += 5; // add some space
			// Shifted 5 more to the left than the lists, 15 beyond the standard inset in all.
			DialogUtil.addUsingGBL(mouter, mProjectionPlotCheck, gbc, 2, 7, 1, 1, anchor,
					rhsTopControlInsets);

            return mouter;
        }
    }
}
