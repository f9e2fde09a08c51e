/*
 * Builds and runs the Proximities Restrictions sub-dialog, where the user picks one of three
 * restriction modes with radio buttons, moves variables into a target list, and tags each target
 * row with a transformation string. init wires the controls, applies defaults and lays out two
 * titled panels. Item, action, document and list-data events then keep control enablement and the
 * Continue button consistent with the chosen mode, the combobox index and the target-list size.
 * The per-row strings live in a vector shared with the list cell renderer, are restored in
 * loadState and are written back to the parent's data model under "FormatVector" when
 * continuePressed runs.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.MultiDimensionalCommonPanel;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ProximitiesRestrictions extends BaseSubDialog implements ActionListener, ListDataListener, DocumentListener, FocusListener,
ItemListener
{
	/**
	 * Identifiers passed unchanged to the MultiDimensionalCommonPanel constructor in initVars;
	 * public so other code can refer to the same names.
	 */
	public final static String FILEPATH		= "fileIdentifier";
	public final static String SRC_IDENTIFIER = "srcIdentifier";
	public final static String TARGET_IDENTIFIER = "targetIdentifier";
	
	private JRadioButton mNoRestrictionsRadioButton;
	private JRadioButton mCoordinatesRadioButton;
	private JRadioButton mIndependentVariablesRadioButton;
	private SpssButtonGroup mRestrictionsButtonGrp;
	
	private GridBagConstraints mConstraints;
	private Insets mInsets;
	
	private JButton mChangeButton;
	private JLabel mIndependentVarTransform;
	private JLabel mDegree;
	private JLabel mKnots;
	private IntTextField mDegreeTextField;
	private IntTextField mKnotsTextField;
	private JComboBox mIndependentVarTransformCombobox;
	private MultiDimensionalCommonPanel  mRestrictionVariablesPanel;
	
	/**
	 * One display string per target-list row, describing its transformation; the same instance is
	 * handed to the renderer in initVars and saved by continuePressed.
	 */
	private Vector<String> mFormatVector;
	
	/**
	 * Draws the target list using the format vector and also listens to the target list model, so
	 * it is registered both as renderer and as list-data listener.
	 */
	private ProximitiesListCellRenderer mProximitiesRenderer;
	
	public ProximitiesRestrictions(BaseProcedureDialog parent, String DlgTitle, boolean modal)
	{
		super(parent,DlgTitle,modal);
		// Centers the sub-dialog over the parent procedure dialog.
		setLocationRelativeTo(getParent());
	}
	
	public String getDialogHelpID( )
	{
	    return "idh_prxa_restrict" ;
	}
	
	/**
	 * Branches on which radio button raised the event, not on getStateChange, so a deselection
	 * also runs that button's branch; the final state relies on the selected button's event being
	 * handled after the deselected one's.
	 */
	public void itemStateChanged(ItemEvent iEvent)
	{
		if (iEvent.getSource() == mNoRestrictionsRadioButton)
		{
			mRestrictionVariablesPanel.enableComponents(false);
			enableAllComponents(false);
			mRestrictionVariablesPanel.makeLabelVisible(false);
			enableContinue(true);
		}
		else if (iEvent.getSource() == mCoordinatesRadioButton)
		{
			mRestrictionVariablesPanel.enableComponents(true);
			enableAllComponents(false);
			mRestrictionVariablesPanel.makeLabelVisible(true);
			// Restricted modes need at least one target variable before Continue is allowed; with
			// an empty list Continue stays disabled.
			if (mRestrictionVariablesPanel.getTargetList().getModel().getSize() >= 1)
				enableContinue(true);
			else
				enableContinue(false);
		}
		else if (iEvent.getSource() == mIndependentVariablesRadioButton)
		{
			mRestrictionVariablesPanel.enableComponents(true);
			enableAllComponents(true);
			mRestrictionVariablesPanel.makeLabelVisible(false);
			// Index 4 is the spline entry (fifth in sComboContents); only spline takes degree and
			// knots, so those fields are enabled and made opaque just for it.
			if (mIndependentVarTransformCombobox.getSelectedIndex() == 4)
			{
				mDegree.setEnabled(true);
				mDegreeTextField.setEnabled(true);
				mDegreeTextField.setOpaque(true);
				mKnots.setEnabled(true);
				mKnotsTextField.setEnabled(true);
				mKnotsTextField.setOpaque(true);
			}
			else
			{
				mDegree.setEnabled(false);
				mDegreeTextField.setEnabled(false);
				mDegreeTextField.setOpaque(false);
				mKnots.setEnabled(false);
				mKnotsTextField.setEnabled(false);
				mKnotsTextField.setOpaque(false);
			}
			if (mRestrictionVariablesPanel.getTargetList().getModel().getSize() >= 1)
				enableContinue(true);
			else
				enableContinue(false);
		}
	}
	/**
	 * Reacts only to the transformation combobox; the Change button also has this registered, but
	 * its clicks fall through here and are handled by ActionClass.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == mIndependentVarTransformCombobox)
		{
			if (mIndependentVarTransformCombobox.getSelectedIndex() == 4)
			{
				mDegree.setEnabled(true);
				mKnots.setEnabled(true);
				mDegreeTextField.setEnabled(true);
				mDegreeTextField.setOpaque(true);
				mKnotsTextField.setEnabled(true);
				mKnotsTextField.setOpaque(true);
			}
			else
			{
				mDegree.setEnabled(false);
				mKnots.setEnabled(false);
				mDegreeTextField.setEnabled(false);
				mDegreeTextField.setOpaque(false);
				mKnotsTextField.setEnabled(false);
				mKnotsTextField.setOpaque(false);
				// For non-spline choices the Change button follows the combobox's own enabled
				// state; for spline the button is left as is, and the document listeners decide it
				// once a field is edited.
				mChangeButton.setEnabled(mIndependentVarTransformCombobox.isEnabled());
			}
		}
	}
	
	/**
	 * With spline selected, the Change button is enabled only when both degree and knots contain
	 * text; for example clearing knots to "" disables it. For any other transformation the method
	 * changes nothing.
	 */
	public void insertUpdate(DocumentEvent e)
	{
		if ((mIndependentVarTransformCombobox.getSelectedIndex() == 4) && (mDegreeTextField.getText().length() > 0) && (mKnotsTextField.getText().length() > 0))
		{
			mChangeButton.setEnabled(true);
		}
		else if ((mIndependentVarTransformCombobox.getSelectedIndex() == 4) && ((mDegreeTextField.getText().length() == 0) || (mKnotsTextField.getText().length() == 0)))
		{
			mChangeButton.setEnabled(false);
		}
	}
	/**
	 * Same rule as insertUpdate, so deleting characters re-evaluates the button the same way
	 * typing does.
	 */
	public void removeUpdate(DocumentEvent e)
	{
		if ((mIndependentVarTransformCombobox.getSelectedIndex() == 4) && (mDegreeTextField.getText().length() > 0) && (mKnotsTextField.getText().length() > 0))
		{
			mChangeButton.setEnabled(true);
		}
		else if ((mIndependentVarTransformCombobox.getSelectedIndex() == 4) && ((mDegreeTextField.getText().length() == 0) || (mKnotsTextField.getText().length() == 0)))
		{
			mChangeButton.setEnabled(false);
		}
	}
	public void changedUpdate(DocumentEvent e)
	{
	}
	
	/**
	 * Continue follows the target-list size alone, whatever restriction mode is selected; adding
	 * the first variable enables it, removing the last disables it.
	 */
	public void intervalAdded(ListDataEvent e)
	{
		if (mRestrictionVariablesPanel.getTargetList().getModel().getSize() >= 1)
			enableContinue(true);
		else
			enableContinue(false);
	}
	public void intervalRemoved(ListDataEvent e)
	{
		if (mRestrictionVariablesPanel.getTargetList().getModel().getSize() >= 1)
			enableContinue(true);
		else
			enableContinue(false);
	}
	public void contentsChanged(ListDataEvent e)
	{
	}
	
	/**
	 * Selecting the whole field on focus lets typing replace the current degree or knots value
	 * outright.
	 */
	public void focusGained(FocusEvent fe)
	{
		if (fe.getSource().equals(mDegreeTextField))
			mDegreeTextField.selectAll();
		else if (fe.getSource().equals(mKnotsTextField))
			mKnotsTextField.selectAll();
	}
	public void focusLost(FocusEvent fe)
	{
	}
	
	
	/**
	 * Publishes the per-row format strings to the parent's data model under "FormatVector", where
	 * loadState looks for them later; always returns true so the dialog may close.
	 */
	public boolean continuePressed()
	{
		mParentDlg.getDialogDataModel().putObject("FormatVector", mFormatVector);
		return true;
	}
	/**
	 * Drag-and-drop is attached only when the glass pane is a DragPane; with any other glass pane
	 * the lists get no drag adapters.
	 */
	public void pack()
	{
		super.pack();
		
		if (getGlassPane() instanceof DragPane) 
			addDragAdapters() ;
	}
	
	/**
	 * Order matters: initVars creates every control that setDefaults and setUpUI use, the tab
	 * order needs the laid-out panels and the command buttons from super.init, and pack comes last
	 * so drag adapters attach to the finished lists.
	 */
	protected void init()
	{
		super.init();
		JPanel viewPanel = getViewPanel();
		
		initVars();
		setDefaults();
		setUpUI(viewPanel);
		
		// set focus traversal
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}
	
	/**
	 * Validates the incoming model before the base class reads it, restores the format vector,
	 * then recomputes enablement from whichever radio button is selected after the load.
	 */
	protected void loadState(DialogDataModel ddModel)
	{
		ProximitiesUtils.validateRestrictionSubDialogModel(ddModel);
		super.loadState(ddModel);
		
		// When no saved vector exists, the vector created in initVars stays in use; otherwise both
		// this dialog and the renderer switch to the saved instance and the list is redrawn with
		// it.
		Vector vFormatVector = (Vector)ddModel.getObject("FormatVector");
		if (vFormatVector != null)
		{
			mFormatVector = vFormatVector;
			mProximitiesRenderer.setFormatVector(vFormatVector);
			mRestrictionVariablesPanel.getTargetList().repaint();
		}
		
		// This branch mirrors itemStateChanged but leaves the Continue button untouched, and the
		// No Restrictions branch does not hide the panel label.
		if (mNoRestrictionsRadioButton.isSelected())
		{
			mRestrictionVariablesPanel.enableComponents(false);
			enableAllComponents(false);
		}
		else if (mIndependentVariablesRadioButton.isSelected())
		{
			mRestrictionVariablesPanel.enableComponents(true);
			enableAllComponents(true);
			mRestrictionVariablesPanel.makeLabelVisible(false);
			if (mIndependentVarTransformCombobox.getSelectedIndex() == 4)
			{
				mDegree.setEnabled(true);
				mDegreeTextField.setEnabled(true);
				mDegreeTextField.setOpaque(true);
				mKnots.setEnabled(true);
				mKnotsTextField.setEnabled(true);
				mKnotsTextField.setOpaque(true);
			}
			else
			{
				mDegree.setEnabled(false);
				mDegreeTextField.setEnabled(false);
				mDegreeTextField.setOpaque(false);
				mKnots.setEnabled(false);
				mKnotsTextField.setEnabled(false);
				mKnotsTextField.setOpaque(false);
			}
		}
		else if (mCoordinatesRadioButton.isSelected())
		{
			mRestrictionVariablesPanel.enableComponents(true);
			enableAllComponents(false);
			mRestrictionVariablesPanel.makeLabelVisible(true);
		}
	}
	
	/**
	 * Both lists get a drag adapter on the shared glass pane and a drop listener that routes drops
	 * through the base dialog's move handler, so variables can be dragged in either direction.
	 */
	private void addDragAdapters()
    {
        DragPane glassPane = (DragPane)this.getGlassPane();
        PlainList sourceList = mRestrictionVariablesPanel.getSourceList();
        PlainList targetList = mRestrictionVariablesPanel.getTargetList();
        
        DialogUtil.modifyMouseInputListeners(sourceList, new PlainListDragAdapter(sourceList, glassPane, "PlainList"));
        glassPane.addDropListener(new PlainListDropListener(sourceList, mPlainListVarMoveHandler));
        DialogUtil.modifyMouseInputListeners(targetList, new PlainListDragAdapter(targetList, glassPane, "PlainList"));
        glassPane.addDropListener(new PlainListDropListener(targetList, mPlainListVarMoveHandler));
    }
	
	/**
	 * Creates every control and hooks this dialog up as item, action, document, focus and
	 * list-data listener, then seeds the data model with syntax and display strings.
	 */
	private void initVars()
	{
		mNoRestrictionsRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON"));
		mNoRestrictionsRadioButton.addItemListener(this);
		mCoordinatesRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON"));
		mCoordinatesRadioButton.addItemListener(this);
		mIndependentVariablesRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON"));
		mIndependentVariablesRadioButton.addItemListener(this);
		mRestrictionsButtonGrp = new SpssButtonGroup();
		mRestrictionsButtonGrp.add(mNoRestrictionsRadioButton);
		mRestrictionsButtonGrp.add(mCoordinatesRadioButton);
		mRestrictionsButtonGrp.add(mIndependentVariablesRadioButton);
		
		mConstraints = new GridBagConstraints();
		mInsets = new Insets(0, 0, 0, 0);
		
		// ActionClass performs the Change action; the extra listener only reaches actionPerformed
		// above, which ignores this source.
		mChangeButton = DialogUtil.createButton(this, "IDS_PROXIMITIES_RESTRICTION_CHANGE_BUTTON", new ActionClass());
		mChangeButton.addActionListener(this);
		
		mIndependentVarTransform = DialogUtil.createLabel(mParentDlg,"IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL");
		// The array order fixes the combobox indices used elsewhere: 0 interval, 1 nominal, 2
		// ordinal breaking ties, 3 ordinal keeping ties, 4 spline.
		String[] sComboContents = {getResString("IDS_PROXIMITIES_RESTRICTION_INTERVAL"),
				                   getResString("IDS_PROXIMITIES_RESTRICTION_NOMINAL"),
								   getResString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES"),
								   getResString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES"),
								   getResString("IDS_PROXIMITIES_RESTRICTION_SPLINE")};	
		mIndependentVarTransformCombobox = new JComboBox<>(sComboContents);
		mIndependentVarTransform.setLabelFor(mIndependentVarTransformCombobox);
		
		ComboboxAction aComboboxAction = new ComboboxAction(mParentDlg, "IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_COMBO");		
		mIndependentVarTransformCombobox.setAction(aComboboxAction);
		
		mIndependentVarTransformCombobox.setFont(mIndependentVarTransform.getFont());
		mIndependentVarTransformCombobox.addActionListener(this);
		mIndependentVarTransformCombobox.setPreferredSize(new Dimension(170, 22));
		

		// Degree starts at "2" and knots at "1", so a first spline Change yields the spline label
		// followed by "2 1".
		mDegreeTextField = new IntTextField(1, 3, true);
		mDegreeTextField.setColumns(4);
		mDegreeTextField.setText("2");
		mDegree = DialogUtil.createLabel(this, "IDS_PROXIMITIES_RESTRICTION_DEGREE_LABEL");
		mDegree.setLabelFor(mDegreeTextField);
		TextFieldAction degreeAction = new TextFieldAction(this, "IDS_PROXIMITIES_RESTRICTION_DEGREE_TXT");		
		mDegreeTextField.setAction(degreeAction);	
        mDegreeTextField.getDocument().addDocumentListener(this);
        mDegreeTextField.addFocusListener(this);
		
		mKnotsTextField = new IntTextField(0, 99999999);
		mKnotsTextField.setColumns(4);
		mKnotsTextField.setText("1");
		mKnots = DialogUtil.createLabel(this, "IDS_PROXIMITIES_RESTRICTION_KNOTS_LABEL");
		mKnots.setLabelFor(mKnotsTextField);
		TextFieldAction knotsAction = new TextFieldAction(this, "IDS_PROXIMITIES_RESTRICTION_KNOTS_TXT");		
		mKnotsTextField.setAction(knotsAction);
		mKnotsTextField.getDocument().addDocumentListener(this);
		mKnotsTextField.addFocusListener(this);

		mFormatVector = new Vector<String>();
		// Uses the model's MAX_TEXT as the dimension count for the variables panel, falling back
		// to "2" when it is absent.
		String maxDimensions = mParentDlg.getDialogDataModel().getString("MAX_TEXT");
		if (maxDimensions == null)
			maxDimensions = "2";
		mRestrictionVariablesPanel = new MultiDimensionalCommonPanel(this, "", FILEPATH, SRC_IDENTIFIER, TARGET_IDENTIFIER, maxDimensions, "", true);
		// This dialog's list-data listener drives the Continue button from the target-list size.
		mRestrictionVariablesPanel.getTargetList().getModel().addListDataListener(this);
		mProximitiesRenderer = new ProximitiesListCellRenderer(mRestrictionVariablesPanel.getTargetList(), mFormatVector);
		mRestrictionVariablesPanel.getTargetList().getModel().addListDataListener(mProximitiesRenderer);
		mRestrictionVariablesPanel.getTargetList().setCellRenderer(mProximitiesRenderer);
		
		DialogDataModel ddModel = mParentDlg.getDialogDataModel();
		// Maps each transformation to its command-syntax keyword; spline is split into "SPLINE
		// DEGREE=" and "INKNOT=" so the degree and knot values can be inserted after each.
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY_SYNTAX", "INTERVAL");
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY_SYNTAX", "NOMINAL");
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY_SYNTAX", "ORDINAL(UNTIE)");
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY_SYNTAX", "ORDINAL(KEEPTIES)");
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY_SYNTAX", "SPLINE DEGREE=");
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY_INKNOT_SYNTAX", "INKNOT=");
		// Stores localized display strings under model keys, some of which differ from their
		// resource names, such as ORDINAL_UNITE for the break-ties text.
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_INVERVAL", getResString("IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY"));
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_NOMINAL", getResString("IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY"));
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_UNITE", getResString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY"));
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_ORDINAL", getResString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY"));
		ddModel.putString("IDS_PROXIMITIES_RESTRICTION_SPLINE", getResString("IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY"));
		// Gives the renderer the interval display text, which matches combobox index 0.
		mProximitiesRenderer.setIntervalText((getResString("IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY")));
	}
	
	/**
	 * Starts in No Restrictions mode with the variables panel, transformation controls and panel
	 * label all disabled or hidden.
	 */
	private void setDefaults()
	{
		mNoRestrictionsRadioButton.setSelected(true);
		mRestrictionVariablesPanel.enableComponents(false);
		enableAllComponents(false);
		mRestrictionVariablesPanel.makeLabelVisible(false);
	}
	/**
	 * Stacks the restriction-mode panel above the variables panel, both filling their cells.
	 * mConstraints is shared and mutated by every setup method, so each one sets weights and fill
	 * before adding.
	 */
	private void setUpUI(JPanel viewPanel)
	{
		JPanel subDialogPanel = setupRestrictionCommonSpace();
		JPanel subTransformPanel = setupRestrictionVariables();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, subDialogPanel, mConstraints, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(viewPanel, subTransformPanel, mConstraints, 0, 1, 1, 1, anchor, null);
	}
	
	/**
	 * Lays the three radio buttons in one column, with the group-box margin around the outer edges
	 * and the standard control gap between buttons.
	 */
	private JPanel setupRestrictionCommonSpace()
	{	  
	  JPanel commonSpacePanel = new JPanel(new GridBagLayout());
	  commonSpacePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXSCAL_RESTRICTION_COMMONSPACE_PANEL")));
	  
	  // Add radio buttons
	  mConstraints.weightx = 1.0;
	  mConstraints.weighty = 0.0;
	  mConstraints.fill = GridBagConstraints.NONE;
	  int anchor = GridBagConstraints.FIRST_LINE_START;
	  
	  // Vars used for insets
	  int insetSize = DialogUtil.getGroupBoxInnerMargin();
	  Insets insets = DialogUtil.getStandardControlInsets();
	  int vertGap = insets.top;
	  
	  // Place 1st radio button
	  mInsets.set(insetSize, insetSize, 0, insetSize);
	  DialogUtil.addUsingGBL( commonSpacePanel, mNoRestrictionsRadioButton, mConstraints,
		  0, 0, 1, 1, anchor, mInsets);
	  // Place 2nd radio button
	  mInsets.set(vertGap,insetSize,0,insetSize);
	  DialogUtil.addUsingGBL( commonSpacePanel, mCoordinatesRadioButton, mConstraints, 
		  0, 1, 1, 1, anchor, mInsets);
	 // Place 3rd radio button - set weighty to 1.0 so that the empty space absorbs as much vertical 
	  // space as possible, ensuring that the buttons are aligned to the top of the panel
	  mConstraints.weighty = 1.0;
	  mInsets.set(vertGap, insetSize, insetSize, insetSize);
	  DialogUtil.addUsingGBL( commonSpacePanel, mIndependentVariablesRadioButton, mConstraints,
		  0, 2, 1, 1, anchor, mInsets);
	  
	  return commonSpacePanel;
	}
	
	/**
	 * The variables panel takes no extra vertical weight, so spare height goes to the
	 * transformation panel below it.
	 */
	private JPanel setupRestrictionVariables()
	{
		JPanel restrictionVariablesPanel = new JPanel(new GridBagLayout());
		restrictionVariablesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXSCAL_RESTRICTION_VARIABLES_PANEL")));
		
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 0.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(restrictionVariablesPanel, mRestrictionVariablesPanel, mConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		JPanel transformPanel = setupTransformationPanel();
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(restrictionVariablesPanel, transformPanel, mConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		return restrictionVariablesPanel;
	}
	
	
	/**
	 * Grid of four columns: row 0 holds the Change button in columns 2 to 3, row 1 the label and
	 * the combobox spanning columns 1 to 3, row 2 the degree label, degree field, knots label and
	 * knots field.
	 */
	private JPanel setupTransformationPanel()
	{
		JPanel transformPanel = new JPanel(new GridBagLayout());
		
		int insetSize = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_END;
		
		mConstraints.weightx = 0.0;
		mConstraints.weighty = 0.0;
		mConstraints.fill = GridBagConstraints.NONE;
		
		Insets insets = new Insets(insetSize, insetSize, 0, DialogUtil.getComponentGroupGap() * 3);		
		DialogUtil.addUsingGBL(transformPanel, mChangeButton, mConstraints, 2, 0, 2, 1, anchor, insets);
		
        // The label column takes the spare width, which pushes the combobox and fields toward the
        // end anchor.
        mConstraints.weightx = 1.0;
        insets.set(insetSize, insetSize * 3, 0, 0);
		DialogUtil.addUsingGBL(transformPanel, mIndependentVarTransform, mConstraints, 0, 1, 1, 1, anchor, insets);
		
		mConstraints.weightx = 0.0;
		insets.set(insetSize, insetSize * 3, 0, DialogUtil.getComponentGroupGap() * 3);
		DialogUtil.addUsingGBL(transformPanel, mIndependentVarTransformCombobox, mConstraints, 1, 1, 3, 1, anchor, insets);
		
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;
		insets.set(insetSize, insetSize, insetSize, 0);		
		DialogUtil.addUsingGBL(transformPanel, mDegree, mConstraints, 0, 2, 1, 1, anchor, insets);
		
		mConstraints.weightx = 0.0;
		insets.set(insetSize, insetSize * 3, insetSize, 0);		
		DialogUtil.addUsingGBL(transformPanel, mDegreeTextField, mConstraints, 1, 2, 1, 1, anchor, insets);
		
		DialogUtil.addUsingGBL(transformPanel, mKnots, mConstraints, 2, 2, 1, 1, anchor, insets);
		insets.set(insetSize, insetSize, insetSize, DialogUtil.getComponentGroupGap() * 3);
		DialogUtil.addUsingGBL(transformPanel, mKnotsTextField, mConstraints, 3, 2, 1, 1, anchor, insets);		
		
		return transformPanel;
	}
	
	/**
	 * Turns all transformation controls on or off together; opacity follows enablement so disabled
	 * text fields look inactive. Callers in spline mode then re-enable degree and knots on their
	 * own.
	 */
	private void enableAllComponents(boolean isEnabled)
	{
		mChangeButton.setEnabled(isEnabled);
		mIndependentVarTransform.setEnabled(isEnabled);
		mIndependentVarTransformCombobox.setEnabled(isEnabled);
		mDegree.setEnabled(isEnabled);
		mDegreeTextField.setEnabled(isEnabled);
		mDegreeTextField.setOpaque(isEnabled);
		mKnots.setEnabled(isEnabled);
		mKnotsTextField.setEnabled(isEnabled);
		mKnotsTextField.setOpaque(isEnabled);
	}
	
	/**
	 * Tab order runs through the radio group, the variables panel's own elements, the
	 * transformation controls, then every JButton in the command button panel.
	 */
	private Vector<Object> setTabTraversal()
	{
	    Vector<Object> tabVector = new Vector<Object>();
		tabVector.add(mRestrictionsButtonGrp);
		mRestrictionVariablesPanel.getElementsForFocusVector(tabVector);
		tabVector.add(mChangeButton);
		tabVector.add(mIndependentVarTransformCombobox);
		tabVector.add(mDegreeTextField);
		tabVector.add(mKnotsTextField);
		// Only JButton children of the command panel are added, so other components there are
		// skipped by tabbing.
		for (int iIter = 0; iIter < mCmdButtonPanel.getComponentCount(); iIter++)
			if (mCmdButtonPanel.getComponent(iIter) instanceof JButton)
				tabVector.add(mCmdButtonPanel.getComponent(iIter));
		
		return tabVector;
	}
	
	/**
	 * Handles the Change button: for every selected target row it replaces that row's format
	 * string with the display text for the current combobox index.
	 */
	private class ActionClass implements ActionListener
	{
		public void actionPerformed(ActionEvent ae)
		{
			// Indices come from the target list's current selection; with nothing selected the
			// loop does not run and only the repaint happens.
			int[] iVarIndex = mRestrictionVariablesPanel.getTargetList().getSelectedIndices();
			for (int iIter = 0; iIter < iVarIndex.length; iIter++)
			{
				if (mIndependentVarTransformCombobox.getSelectedIndex() == 2)
				{
					// Remove followed by add at the same index swaps the entry in place, keeping
					// each string aligned with its list row.
					mProximitiesRenderer.getFormatVector().remove(iVarIndex[iIter]);
					mProximitiesRenderer.getFormatVector().add(iVarIndex[iIter],
											                   getResString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY"));
			    }
				else if (mIndependentVarTransformCombobox.getSelectedIndex() == 3)
				{
					mProximitiesRenderer.getFormatVector().remove(iVarIndex[iIter]);
					mProximitiesRenderer.getFormatVector().add(iVarIndex[iIter],
											                   getResString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY"));
				}
				else if (mIndependentVarTransformCombobox.getSelectedIndex() == 4)
				{
					mProximitiesRenderer.getFormatVector().remove(iVarIndex[iIter]);
					// The spline string is the spline display text, the degree and the knots
					// joined by spaces; degree "3" and knots "2" give "<spline text> 3 2".
					mProximitiesRenderer.getFormatVector().add(iVarIndex[iIter],
											                   getResString("IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY") + " " + 
											                   mDegreeTextField.getText() + " " +
											                   mKnotsTextField.getText());
				}
				else if (mIndependentVarTransformCombobox.getSelectedIndex() == 0)
				{
					mProximitiesRenderer.getFormatVector().remove(iVarIndex[iIter]);
					mProximitiesRenderer.getFormatVector().add(iVarIndex[iIter],
											                   getResString("IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY"));
				}
				else if (mIndependentVarTransformCombobox.getSelectedIndex() == 1)
				{
					mProximitiesRenderer.getFormatVector().remove(iVarIndex[iIter]);
					mProximitiesRenderer.getFormatVector().add(iVarIndex[iIter],
											                   getResString("IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY"));
				}
			}
			// Repaints so the renderer shows the updated strings at once, since editing the vector
			// fires no list event.
			mRestrictionVariablesPanel.getTargetList().repaint();
		}
	}
}
