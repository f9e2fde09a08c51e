/*
 * Builds the options subdialog for the simple dot scatter plot: a missing-values group whose two
 * radios stay disabled with variable-by-variable selected, a display-groups check box, and three
 * plot-shape images that share one MatrixImagesGroup. The chosen image is stored in the data model
 * as index 0, 1 or 2 by saveState and restored by loadState. Focus order lives in
 * jComponentsVector: the check box, then one image slot at index 1, then the command buttons. The
 * key, focus and mouse listeners keep that slot pointing at the current image and install a new
 * traversal policy each time.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class ScatterPlotSimpleDotOptions extends BaseSubDialog {
	// Subdialog strings
	public static final String EXCLUDE_CASES_LISTWISE_RADIO =          "IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO";
	public static final String EXCLUDE_CASES_VAR_BY_VAR_RADIO =        "IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO";
	public static final String DISPLAY_GROUPS_SIMPLE_OPTIONS_CHECK =   "IDS_OPT_SUBDLG_FOR_SIMPLE_DOT_DISPLAY_GROUPS_CHECK";

    // Controls to add:
    private JRadioButton mExCasesListwiseRadio;
    private JRadioButton mExCasesVarByVarRadio;
    private JCheckBox mDisplayGroupsCheck;
    // Labels
    private JLabel mAsymmetricLabel;
    private JLabel mSymmetricLabel;
    private JLabel mFlatLabel;
    // Image labels group object
    private MatrixImagesGroup mOptionsImageLabelGroup;
    // Images
    private MatrixImage mAsymmetricImage;
    private MatrixImage mSymmetricImage;
    private MatrixImage mFlatImage;

    /**
     * Ordered focus list passed to DialogFocusTraversalPolicy; index 1 must always hold exactly
     * one shape image, because the listeners replace that slot by position.
     */
    private Vector<Object> jComponentsVector;

	public ScatterPlotSimpleDotOptions(BaseProcedureDialog parent,
											String title, boolean modal) {
		super(parent, title, modal, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        this.setTitle(title);
        this.setLocationRelativeTo(this.getParent());
	}

	public String getDialogHelpID() {
		return "idh_idd_scatter_dot_shape";
	}

	/**
	 * The order matters: setDefaults needs the controls made by initVars, and setTabTraversalOrder
	 * reads the command button panel, so it runs after the layout is built.
	 */
	protected void init() {
		super.init();
        initVars();
        setDefaults();
        setUpUI(getViewPanel());
        setTabTraversalOrder();
        pack();
	}

    /**
     * A missing key leaves the asymmetric default from setDefaults, and an index outside 0 to 2
     * falls through setImageSelected unchanged; the image is restored before the base state is
     * loaded.
     */
    protected void loadState(DialogDataModel dataModel) {
        Integer imageSelected = dataModel.getInteger("IDS_SCATTER_PLOT_SIMPLE_DOT_OPTIONS_SELECTED_IMAGE");
        if (null != imageSelected) {
            setImageSelected(imageSelected.intValue());
        }
        super.loadState(dataModel); // Make sure the check box settings are correct
    }

    /**
     * If no image in the group is selected, -1 is stored; true is returned whatever the base class
     * does.
     */
    protected boolean saveState(DialogDataModel dataModel) {
    	super.saveState(dataModel);
    	dataModel.putInteger("IDS_SCATTER_PLOT_SIMPLE_DOT_OPTIONS_SELECTED_IMAGE", new Integer(getSelectedImageIndex()));
		return true;
	}

	/**
	 * Each image gets its own mouse, key and focus listener instance, while all three key
	 * listeners share one vector and one group. setLabelFor ties each caption to its image.
	 */
	private void initVars(){
        mExCasesListwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_CASES_LISTWISE_RADIO));
        mExCasesVarByVarRadio =  DialogUtil.createRadioButton(this, EXCLUDE_CASES_VAR_BY_VAR_RADIO, null);
        mDisplayGroupsCheck =  DialogUtil.createCheckBox(this, DISPLAY_GROUPS_SIMPLE_OPTIONS_CHECK, null);

        mAsymmetricLabel = DialogUtil.createLabel(this, "IDS_SD_ASYMMETRIC_LABEL");
        mSymmetricLabel = DialogUtil.createLabel(this, "IDS_SD_SYMMETRIC_LABEL");
        mFlatLabel = DialogUtil.createLabel(this, "IDS_SD_FLAT_LABEL");

        mOptionsImageLabelGroup = new MatrixImagesGroup();

        mAsymmetricImage = new MatrixImage(getResImageURL("IDS_SD_ASYMMETRIC_IMAGE"));
        mAsymmetricImage.setImageLabelGroup(mOptionsImageLabelGroup);
        mAsymmetricImage.addMouseListener(new imageMouseSelectionListener());

        mSymmetricImage = new MatrixImage(getResImageURL("IDS_SD_SYMMETRIC_IMAGE"));
        mSymmetricImage.setImageLabelGroup(mOptionsImageLabelGroup);
        mSymmetricImage.addMouseListener(new imageMouseSelectionListener());

        mFlatImage = new MatrixImage(getResImageURL("IDS_SD_FLAT_IMAGE"));
        mFlatImage.setImageLabelGroup(mOptionsImageLabelGroup);
        mFlatImage.addMouseListener(new imageMouseSelectionListener());

        mAsymmetricLabel.setLabelFor(mAsymmetricImage);
        mSymmetricLabel.setLabelFor(mSymmetricImage);
        mFlatLabel.setLabelFor(mFlatImage);

        // The order asymmetric, symmetric, flat matches indices 0, 1 and 2 used by
        // getSelectedImageIndex and setImageSelected.
        Vector<Object> imageVector = new Vector<Object>();
        imageVector.add(mAsymmetricImage);
        imageVector.add(mSymmetricImage);
        imageVector.add(mFlatImage);

		mAsymmetricImage.addKeyListener(new optionsDlgImageLabelKeyListener(imageVector, mOptionsImageLabelGroup));
		mSymmetricImage.addKeyListener(new optionsDlgImageLabelKeyListener(imageVector, mOptionsImageLabelGroup));
		mFlatImage.addKeyListener(new optionsDlgImageLabelKeyListener(imageVector, mOptionsImageLabelGroup));

		 mAsymmetricImage.addFocusListener(new imageFocusListener());
		 mSymmetricImage.addFocusListener(new imageFocusListener());
		 mFlatImage.addFocusListener(new imageFocusListener());
	}

    // Set the default control states.
	private void setDefaults() {
		// The missing values radios stay disabled, with variable-by-variable selected.
		mExCasesListwiseRadio.setEnabled(false);
		mExCasesVarByVarRadio.setEnabled(false);
		mExCasesVarByVarRadio.setSelected(true);

		// Index 0 is the default shape and is also the image placed in focus slot 1 by
		// setTabTraversalOrder.
		mAsymmetricImage.setSelected(true);

	    // The parent is cast to ScatterPlotSimpleDotDlg, so any other parent type throws
	    // ClassCastException here. When its X axis element type is 3, the display-groups check box
	    // is disabled.
	    if (((ScatterPlotSimpleDotDlg)this.getParent()).getTypeOfElementInXAxisList() == 3)	{
	    	mDisplayGroupsCheck.setEnabled(false);
	    }

	}

	/**
	 * Lays out one column: listwise radio (row 0), variable-by-variable radio (row 1), separator
	 * (row 2) and check box (row 3). The listwise radio alone gets the group box margin as its top
	 * inset.
	 */
	private JPanel setupMissingValuesPanel() {
        JPanel missingValuesPanel = new JPanel(new GridBagLayout());
        missingValuesPanel.setBorder( BorderFactory.createTitledBorder(getResString("IDS_OPT_SUBDLG_MISSING_VALUES_CAPTION")));

        JSeparator aSeparator = new JSeparator(JSeparator.HORIZONTAL);
        aSeparator.setEnabled(true);
        aSeparator.setSize(1,1);

        GridBagConstraints aConstraint = new GridBagConstraints();
        aConstraint.weightx = 1.0;
        aConstraint.weighty = 0.0;
        int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
        aConstraint.fill = GridBagConstraints.HORIZONTAL;
        Insets anInsets = new Insets(groupBoxMargin, groupBoxMargin, 0, groupBoxMargin);

        DialogUtil.addUsingGBL(missingValuesPanel, mExCasesListwiseRadio,
                aConstraint, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, anInsets);
        // Add variable-by-Variable radio button and immediately following line
        anInsets.set(DialogUtil.getStandardControlInsets().top,
                groupBoxMargin, groupBoxMargin, groupBoxMargin);
        // The insets changed just above give this radio the standard control top gap; the check
        // box at row 3 reuses the same Insets object.
        DialogUtil.addUsingGBL( missingValuesPanel, mExCasesVarByVarRadio,
                aConstraint, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, anInsets);

        // Now add the horizontal separator
        DialogUtil.addUsingGBL(missingValuesPanel, aSeparator,
                aConstraint, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Now add the display groups checkbox
        aConstraint.weighty = 1.0;
        // Only this last row gets weighty 1.0, so it takes the spare height and the rows above
        // stay packed at the top.
        DialogUtil.addUsingGBL(missingValuesPanel, mDisplayGroupsCheck,
                aConstraint, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, anInsets);

        return missingValuesPanel;
	}

	/**
	 * Images are passed first, then their labels in the same asymmetric, symmetric, flat order,
	 * together with the caption and the value 3.
	 */
	private JPanel createPlotShapePanel() {
		return PanelFactory.getPanelForImageLabels(	new JComponent[]{mAsymmetricImage, mSymmetricImage, mFlatImage,
				mAsymmetricLabel, mSymmetricLabel, mFlatLabel}, getResString("IDS_SD_PLOT_SHAPE_LABEL"), 3);
	}

    /**
     * The missing-values panel sits at row 0 and stretches in width; the shape panel sits at row 1
     * with weightx 0 and a component-group gap above it. Both rows share spare height.
     */
    private void setUpUI(JPanel aPanel){
    	JPanel panel = setupMissingValuesPanel();
        GridBagConstraints gbConstraints = new GridBagConstraints();
        gbConstraints.weightx = 1.0;
        gbConstraints.weighty = 1.0;
        gbConstraints.fill = GridBagConstraints.BOTH;
        int vInset = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(aPanel, panel,
                gbConstraints, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        // Panel for shape
    	JPanel shapePanel = createPlotShapePanel();

        gbConstraints.weightx = 0.0;
        gbConstraints.weighty = 1.0;
        gbConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(aPanel, shapePanel,
                gbConstraints, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(vInset, 0, 0, 0));
    }

    /**
     * Only the check box, one image and the command buttons are in the cycle. The radios are left
     * out, and only the image in slot 1 is reachable by Tab.
     */
    private void setTabTraversalOrder() {
        jComponentsVector = new Vector<Object>();
        jComponentsVector.add(mDisplayGroupsCheck);

        jComponentsVector.add(mAsymmetricImage);
        Component[] cmpArray = mCmdButtonPanel.getComponents();

        for (Component element : cmpArray) {
            jComponentsVector.add(element);
        }
        DialogFocusTraversalPolicy aDialogFocusTraversalPolicy = new
        DialogFocusTraversalPolicy(jComponentsVector, false);
        this.setFocusTraversalPolicy(aDialogFocusTraversalPolicy);
    }


    /**
     * Returns the position of the group's selected image, or -1 when none of the three is
     * selected.
     */
    private int getSelectedImageIndex()
    {
    	int menuSelectedItemIndex = -1;
    	if(mOptionsImageLabelGroup.isSelected(mAsymmetricImage)){
    		menuSelectedItemIndex = 0;
    	} else if(mOptionsImageLabelGroup.isSelected(mSymmetricImage)){
    		menuSelectedItemIndex = 1;
    	} else if(mOptionsImageLabelGroup.isSelected(mFlatImage)){
    		menuSelectedItemIndex = 2;
    	}
    	return menuSelectedItemIndex;
    }

    /**
     * Values other than 0, 1 or 2 leave the current selection as it is.
     */
    private void setImageSelected(int imageIndex){
    	switch (imageIndex) {
			case 0:
				mAsymmetricImage.setSelected(true);
				break;
			case 1:
				mSymmetricImage.setSelected(true);
				break;
			case 2:
				mFlatImage.setSelected(true);
				break;
		}
    }

    // private classes

	private class optionsDlgImageLabelKeyListener extends ImageLabelKeyListener {

		optionsDlgImageLabelKeyListener(Vector v, MatrixImagesGroup group) {
			super(v, group);
		}

		/**
		 * Only arrow keys are handled, and the base listener handles them first. Then the group's
		 * selected image is reselected and moved into slot 1. For example, [check, asym, ok,
		 * cancel] becomes [check, sym, asym, ok, cancel] after the insert and [check, sym, ok,
		 * cancel] after remove(2). A null selected image would throw NullPointerException.
		 */
		public void keyPressed(KeyEvent event) {
			if(event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT){
			super.keyPressed(event);
			MatrixImage selectedMatrixImage = mOptionsImageLabelGroup.getSelectedMatrixImage();
			selectedMatrixImage.setSelected(true);
			jComponentsVector.insertElementAt(selectedMatrixImage, 1);
			jComponentsVector.remove(2);
			DialogFocusTraversalPolicy aDialogFocusTraversalPolicy = new
	        DialogFocusTraversalPolicy(jComponentsVector, false);
			setFocusTraversalPolicy(aDialogFocusTraversalPolicy);
			}else if(event.getKeyCode() == KeyEvent.VK_UP || event.getKeyCode() == KeyEvent.VK_LEFT){
				super.keyPressed(event);
				MatrixImage selectedMatrixImage = mOptionsImageLabelGroup.getSelectedMatrixImage();
				selectedMatrixImage.setSelected(true);
				jComponentsVector.insertElementAt(selectedMatrixImage, 1);
				jComponentsVector.remove(2);
				DialogFocusTraversalPolicy aDialogFocusTraversalPolicy = new
		        DialogFocusTraversalPolicy(jComponentsVector, false);
				setFocusTraversalPolicy(aDialogFocusTraversalPolicy);
			}
		}
	}


	// listener's classes
	private class imageFocusListener extends FocusAdapter{
		/**
		 * Gaining focus selects the image and puts it in slot 1. Removing before inserting gives
		 * the same list as the key listener's insert-then-remove.
		 */
		public void focusGained(FocusEvent e) {
			MatrixImage tempImage = (MatrixImage)(e.getSource());
			tempImage.setSelected(true);
			jComponentsVector.remove(1);
			jComponentsVector.insertElementAt(tempImage, 1);
			DialogFocusTraversalPolicy aDialogFocusTraversalPolicy = new
	        DialogFocusTraversalPolicy(jComponentsVector, false);
			setFocusTraversalPolicy(aDialogFocusTraversalPolicy);
		}
	}

	private class imageMouseSelectionListener extends MouseAdapter{
		/**
		 * A click gives the clicked image a lowered bevel inside a 2-pixel black line and selects
		 * it. The border is not cleared from the other images here. The image then takes focus
		 * slot 1 as in the focus listener.
		 */
		public void mouseClicked(MouseEvent event) {

			MatrixImage tempImage = (MatrixImage)(event.getSource());
			Border newLineBorder = BorderFactory.createLineBorder(Color.BLACK, 2);

			Border compoundBorder = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), newLineBorder);
			tempImage.setBorder(compoundBorder);

			tempImage.setSelected(true);

			jComponentsVector.remove(1);
			jComponentsVector.insertElementAt(tempImage, 1);
			DialogFocusTraversalPolicy aDialogFocusTraversalPolicy = new
	        DialogFocusTraversalPolicy(jComponentsVector, false);
			setFocusTraversalPolicy(aDialogFocusTraversalPolicy);
		}
	}
}
