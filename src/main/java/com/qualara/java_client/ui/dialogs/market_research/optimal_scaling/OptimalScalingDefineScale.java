/*
 * Builds and runs the "Define scale" subdialog for optimal scaling, where the user picks one of
 * five scale levels and, for the two spline levels, a degree and a number of interior knots. init
 * creates the controls, applies defaults, lays out two titled panels and sets the tab order.
 * loadState then reads the current scale back out of the display text of the selected variable or
 * variables in the parent dialog and sets the radios and fields to match. Radio changes enable or
 * disable the spline fields, and field edits toggle Continue. continuePressed rejects a zero
 * degree before handing over to the base class.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// class OptimalScalingDefineScale.java
//
// This class has code that determines the "Define scale" subdialog in Optimal Scaling

public class OptimalScalingDefineScale extends BaseSubDialog implements DocumentListener, FocusListener,
					ItemListener
{
	// Constants used with keys to property file
	static final String SPLINE_ORDINAL = "IDS_OS_SPLINE_ORDINAL";
	/**
	 * Action keys for the five scale radios, each passed to a ToggleButtonAction in initVars.
	 */
	static final String SPLINE_NOMINAL = "IDS_OS_SPLINE_NOMINAL";
	static final String NUMERIC = "IDS_OS_NUMERIC";
	static final String ORDINAL = "IDS_OS_ORDINAL";
	static final String NOMINAL = "IDS_OS_NOMINAL";

	/**
	 * Keys under which the degree and knots text is kept, both by the text field actions and by
	 * the explicit puts at the end of loadState.
	 */
	static final String DEGREE_TEXT_FIELD_KEY = "DEGREE_TEXT_FIELD_KEY";
	static final String INTERIOR_KNOTS_TEXT_FIELD_KEY = "INTERIOR_KNOTS_TEXT_FIELD_KEY";

	// Private constants
	private static final String DEFAULT_DEGREE_TEXT = "2";
	private static final String DEFAULT_INTERIOR_KNOTS_TEXT = "2";
	private static final String SPACE = " ";
	/**
	 * Resource keys for the scale names that loadState compares against the text between
	 * parentheses in a variable's display text.
	 */
	private static final String SPLINE_ORDINAL_STR = "IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT";
	private static final String SPLINE_NOMINAL_STR = "IDS_OS_SPLINE_NOMINAL_DISPLAY_TEXT";
	private static final String NUMERIC_STR = "IDS_OS_NUMERIC_DISPLAY_TEXT";
	private static final String ORDINAL_STR = "IDS_OS_ORDINAL_DISPLAY_TEXT";
	private static final String NOMINAL_STR = "IDS_OS_NOMINAL_DISPLAY_TEXT";
	
	// Private member variables
	private JRadioButton mSplineOrdinalRadio;
    private JRadioButton mSplineNominalRadio;
    private JRadioButton mNumericRadio;
    private JRadioButton mOrdinalRadio;
    private JRadioButton mNominalRadio;
    private JLabel mDegreeLabel;
    private JLabel mInteriorKnotsLabel;
    private IntTextField mDegreeTextField;
    private ContextEnabledTextField mInteriorKnotsTextField;
    private SpssButtonGroup mRadioButtonGroup;
	
	/**
	 * The title is looked up in the parent dialog's resources before the base class builds the
	 * subdialog.
	 */
	OptimalScalingDefineScale(OptimalScalingDlg inParentDlg)
	{
		super(inParentDlg, inParentDlg.getResString("IDS_OS_DEFINE_SCALE_TITLE"), true);

	}

	public String getDialogHelpID()
	{
		return "idh_catr_scale";
	}
	
	/**
	 * Selecting all text when a field gains focus lets typing replace the whole value instead of
	 * inserting into it.
	 */
	public void focusGained(FocusEvent e)
	{
		if (e.getSource().equals(mDegreeTextField))
		{
			mDegreeTextField.selectAll();
		}
		else if (e.getSource().equals(mInteriorKnotsTextField))
		{
			mInteriorKnotsTextField.selectAll();
		}
	}


	/**
	 * select(0,0) clears the highlight so a field that has lost focus shows no leftover selection.
	 */
	public void focusLost(FocusEvent e)
	{
		if (e.getSource().equals(mDegreeTextField))
		{
			mDegreeTextField.select(0,0);
		}
		else if (e.getSource().equals(mInteriorKnotsTextField))
		{
			mInteriorKnotsTextField.select(0,0);
		}
	}



	/**
	 * Every insertion or removal re-checks whether both spline fields still hold text, so clearing
	 * either field disables Continue at once.
	 */
	public void insertUpdate(DocumentEvent event)
	{
		updateContinue();
	}


	public void removeUpdate(DocumentEvent event)
	{
		updateContinue();
	}


	/**
	 * Attribute changes leave the text length unchanged, so they cannot affect the Continue rule.
	 */
	public void changedUpdate(DocumentEvent event)
	{
	}


	/**
	 * The branch is chosen only by the event source, whether the item was selected or deselected.
	 * A spline level re-checks the field text because either field may be empty. The other three
	 * levels ignore the spline fields, so Continue is enabled unconditionally.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource().equals(mSplineOrdinalRadio) || e.getSource().equals(mSplineNominalRadio))
		{
			enableSplinePanelComponents(true);
			updateContinue();
		}
		else if (e.getSource().equals(mNumericRadio) || e.getSource().equals(mOrdinalRadio) ||
					e.getSource().equals(mNominalRadio))
		{
			enableSplinePanelComponents(false);
			enableContinue(true);
		}
	}


	public boolean continuePressed()
	{
		boolean retVal;
		// Degree 0 is rejected here, while the dialog stays open and focus goes back to the field.
		// This check relies on the text parsing as an integer, so it runs only for spline levels,
		// where Continue is enabled only while both fields are non-empty. Non-numeric text would
		// still make the Integer constructor throw.
		if ((mSplineOrdinalRadio.isSelected() || mSplineNominalRadio.isSelected()) && isDegreeTextZero())
		{
			SpssAlertOptionPane.showWarningMessageDialog(this,
				getResString("ERR_OS_VALUE_OUT_OF_RANGE"),
				VersionInfo.getAppVersionString());
			mDegreeTextField.selectAll();
			mDegreeTextField.requestFocus();
			retVal = false;
		}
		else
		{
			// Only a nonzero degree, or a non-spline level, reaches the base class, whose result
			// decides whether the subdialog closes.
			retVal = super.continuePressed();
		}
		return retVal;
	}
	

	/**
	 * The parent's dependent flag chooses the source: the single selected dependent variable, or
	 * every selected independent variable. The scale is the substring between the first "(" and
	 * the first ")" of the formatter's display text. The three plain levels must equal their
	 * resource text, ignoring case. The spline levels are matched with contains, because the
	 * degree and knot count follow the name.
	 */
	protected void loadState(DialogDataModel dialogDataModel)
	{
		super.loadState(dialogDataModel);
		//Before loading degree and interior knots values into text fields, determine if all selected dependent/independent
		//variables have the same scale types and can be displayed in the dialog
		if (((OptimalScalingDlg)mParentDlg).getDependentFlag())
		{
			TargetVariableList dependentVarList = ((OptimalScalingDlg)mParentDlg).getDependentVarList();
			OptimalScalingDlgVarListModel dependentVarListModel = (OptimalScalingDlgVarListModel)dependentVarList.getModel();
			SpssVariable dependentVar = (SpssVariable)dependentVarList.getSelectedValue();
			OptimalScalingDlgVarFormatter varFormatter = dependentVarListModel.getVarFormatter();
			String dependentText = varFormatter.getDisplayText(dependentVar);
			// If the display text has no parentheses, indexOf returns -1 and substring throws, so
			// the formatter's text must contain "(...)".
			String dependentScaleStr = dependentText.substring((dependentText.indexOf("(") + 1),
				dependentText.indexOf(")"));
			if (dependentScaleStr.equalsIgnoreCase(getResString(NUMERIC_STR)))
			{
				mNumericRadio.setSelected(true);
				enableSplinePanelComponents(false);
			}
			else if (dependentScaleStr.equalsIgnoreCase(getResString(ORDINAL_STR)))
			{
				mOrdinalRadio.setSelected(true);
				enableSplinePanelComponents(false);
			}
			else if (dependentScaleStr.equalsIgnoreCase(getResString(NOMINAL_STR)))
			{
				mNominalRadio.setSelected(true);
				enableSplinePanelComponents(false);
			}
			else if (dependentScaleStr.contains(getResString(SPLINE_ORDINAL_STR)))
			{
				// indexMain is the second space and indexDegree the third. For scale text "w1 w2 2
				// 3", the first space is at 2, so indexMain is 5 and indexDegree is 7. That gives
				// degree "2" from substring(6,7) and knots "3" from index 8 onward. The parse
				// therefore assumes the spline name spans exactly two space-separated words.
				int indexMain = dependentScaleStr.indexOf(" ", dependentScaleStr.indexOf(" ") + 1);
				int indexDegree = dependentScaleStr.indexOf(" ", indexMain + 1);
				String degree = dependentScaleStr.substring(indexMain + 1, indexDegree);
				String knots = dependentScaleStr.substring(indexDegree + 1, dependentScaleStr.length());
				mSplineOrdinalRadio.setSelected(true);
				enableSplinePanelComponents(true);
				mDegreeTextField.setText(degree);
				mInteriorKnotsTextField.setText(knots);
			}
			else if (dependentScaleStr.contains(getResString(SPLINE_NOMINAL_STR)))
			{
				int indexMain = dependentScaleStr.indexOf(" ", dependentScaleStr.indexOf(" ") + 1);
				int indexDegree = dependentScaleStr.indexOf(" ", indexMain + 1);
				String degree = dependentScaleStr.substring(indexMain + 1, indexDegree);
				String knots = dependentScaleStr.substring(indexDegree + 1, dependentScaleStr.length());
				mSplineNominalRadio.setSelected(true);
				enableSplinePanelComponents(true);
				mDegreeTextField.setText(degree);
				mInteriorKnotsTextField.setText(knots);
			}
		}
		else
		{
			// The first selected independent variable is the reference, and every other selected
			// variable is compared with it.
			boolean isMatch = true;
			TargetVariableList independentVarList = ((OptimalScalingDlg)mParentDlg).getIndependentVarList();
			OptimalScalingDlgVarListModel independentVarListModel = (OptimalScalingDlgVarListModel)independentVarList.getModel();
			ISpssVariable[] independentSelectedVars = independentVarList.getSelectedValues();
			OptimalScalingDlgVarFormatter varFormatter = independentVarListModel.getVarFormatter();
			String independentText = varFormatter.getDisplayText(independentSelectedVars[0]);
			String independentScaleStr = independentText.substring((independentText.indexOf("(") + 1),
				independentText.indexOf(")"));
			String degree = "";
			String knots = "";
			if (independentSelectedVars.length > 1)
			{
				// For a plain level, each other variable's scale must match the reference exactly,
				// ignoring case. For a spline level, it only needs the same spline kind. Two
				// spline variables with different degrees or knot counts still match, and the
				// reference's values are the ones shown.
				for (int i = 1; i < independentSelectedVars.length; i++)
				{
					String text = varFormatter.getDisplayText(independentSelectedVars[i]);
					String scaleStr = text.substring(text.indexOf("(") + 1, text.indexOf(")"));
					if (independentScaleStr.equalsIgnoreCase(getResString(NUMERIC_STR)) ||
						independentScaleStr.equalsIgnoreCase(getResString(ORDINAL_STR)) ||
						independentScaleStr.equalsIgnoreCase(getResString(NOMINAL_STR)))
					{
						if (!independentScaleStr.equalsIgnoreCase(scaleStr))
						{
							isMatch = false;
							break;
						}
					}
					else if (independentScaleStr.contains(getResString(SPLINE_ORDINAL_STR)))
					{
						if (!scaleStr.contains(getResString(SPLINE_ORDINAL_STR)))
						{
							isMatch = false;
							break;
						}
					}
					else if (independentScaleStr.contains(getResString(SPLINE_NOMINAL_STR)))
					{
						if (!scaleStr.contains(getResString(SPLINE_NOMINAL_STR)))
						{
							isMatch = false;
							break;
						}
					}
				}
			}
			// On a match, the radio and fields are set from the reference variable, using the same
			// word-position parse as the dependent branch.
			if (isMatch)
			{
				if (independentScaleStr.equalsIgnoreCase(getResString(NUMERIC_STR)))
				{
					mNumericRadio.setSelected(true);
					enableSplinePanelComponents(false);
				}
				else if (independentScaleStr.equalsIgnoreCase(getResString(ORDINAL_STR)))
				{
					mOrdinalRadio.setSelected(true);
					enableSplinePanelComponents(false);
				}
				else if (independentScaleStr.equalsIgnoreCase(getResString(NOMINAL_STR)))
				{
					mNominalRadio.setSelected(true);
					enableSplinePanelComponents(false);
				}
				else if (independentScaleStr.contains(getResString(SPLINE_ORDINAL_STR)))
				{
					int indexMain = independentScaleStr.indexOf(" ", independentScaleStr.indexOf(" ") + 1);
					int indexDegree = independentScaleStr.indexOf(" ", indexMain + 1);
					degree = independentScaleStr.substring(indexMain + 1, indexDegree);
					knots = independentScaleStr.substring(indexDegree + 1, independentScaleStr.length());
					mDegreeTextField.setText(degree);
					mInteriorKnotsTextField.setText(knots);
					mSplineOrdinalRadio.setSelected(true);
					enableSplinePanelComponents(true);
				}
				else if (independentScaleStr.contains(getResString(SPLINE_NOMINAL_STR)))
				{
					int indexMain = independentScaleStr.indexOf(" ", independentScaleStr.indexOf(" ") + 1);
					int indexDegree = independentScaleStr.indexOf(" ", indexMain + 1);
					degree = independentScaleStr.substring(indexMain + 1, indexDegree);
					knots = independentScaleStr.substring(indexDegree + 1, independentScaleStr.length());
					mDegreeTextField.setText(degree);
					mInteriorKnotsTextField.setText(knots);
					mSplineNominalRadio.setSelected(true);
					enableSplinePanelComponents(true);
				}
			}
			else
			{
				//The selected scale types are not the same.  Set the buttons to SPLINE ORDINAL
				mSplineOrdinalRadio.setSelected(true);
				mDegreeTextField.setText(DEFAULT_DEGREE_TEXT);
				mInteriorKnotsTextField.setText(DEFAULT_INTERIOR_KNOTS_TEXT);
			}
		}
		
		// Save loaded state
		dialogDataModel.putString(DEGREE_TEXT_FIELD_KEY,mDegreeTextField.getText());
		dialogDataModel.putString(INTERIOR_KNOTS_TEXT_FIELD_KEY,mInteriorKnotsTextField.getText());
	}


	/**
	 * The order matters. initVars must create the controls before setDefaults and the layout use
	 * them. The radio button group only exists after addComponentsToPanel builds the level panel,
	 * so the tab traversal is set up after that. pack comes last, so the window is sized for the
	 * finished layout.
	 */
	protected void init()
	{
		super.init();

		initVars();

		setDefaults();

		addComponentsToPanel(getViewPanel());

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		pack();
	}


	/**
	 * Each radio gets a ToggleButtonAction keyed by its constant and reports to this dialog's
	 * itemStateChanged. Both text fields get a TextFieldAction keyed for the data model, a
	 * document listener for the Continue rule and a focus listener for selection.
	 */
	private void initVars()
	{
		ToggleButtonAction splineOrdinalAction =
			new ToggleButtonAction(this, SPLINE_ORDINAL);
		mSplineOrdinalRadio = new JRadioButton(splineOrdinalAction);
		mSplineOrdinalRadio.addItemListener(this);

		ToggleButtonAction splineNominalAction =
			new ToggleButtonAction(this, SPLINE_NOMINAL);
		mSplineNominalRadio = new JRadioButton(splineNominalAction);
		mSplineNominalRadio.addItemListener(this);

		ToggleButtonAction numericAction =
			new ToggleButtonAction(this, NUMERIC);
		mNumericRadio = new JRadioButton(numericAction);
		mNumericRadio.addItemListener(this);

		ToggleButtonAction ordinalAction =
			new ToggleButtonAction(this, ORDINAL);
		mOrdinalRadio = new JRadioButton(ordinalAction);
		mOrdinalRadio.addItemListener(this);

		ToggleButtonAction nominalAction =
			new ToggleButtonAction(this, NOMINAL);
		mNominalRadio = new JRadioButton(nominalAction);
		mNominalRadio.addItemListener(this);

		mDegreeTextField = new IntTextField(1, 99999999, true);
		mDegreeTextField.setAction(new TextFieldAction(this, DEGREE_TEXT_FIELD_KEY));
		mDegreeTextField.setColumns(8);
		mDegreeTextField.getDocument().addDocumentListener(this);
		mDegreeTextField.addFocusListener(this);
		
		mDegreeLabel = DialogUtil.createLabel(this, "IDS_OS_DEGREE_LABEL");
		mDegreeLabel.setLabelFor(mDegreeTextField);

		mInteriorKnotsTextField = new ContextEnabledTextField();
		mInteriorKnotsTextField.setAction(new TextFieldAction(this, INTERIOR_KNOTS_TEXT_FIELD_KEY));
		mInteriorKnotsTextField.setColumns(5);
		// The numeric document replaces the field's default one, so the document listener must be
		// added after this call. A listener added earlier would stay on the discarded document.
		mInteriorKnotsTextField.setDocument(new FixedLengthNumericDocument(8, true, false));
		mInteriorKnotsTextField.getDocument().addDocumentListener(this);
		mInteriorKnotsTextField.addFocusListener(this);
		
		mInteriorKnotsLabel = DialogUtil.createLabel(this, "IDS_OS_INTERIOR_KNOTS_LABEL");
		mInteriorKnotsLabel.setLabelFor(mInteriorKnotsTextField);
	}


	/**
	 * Spline ordinal with degree "2" and two interior knots is the starting state. Both fields are
	 * non-empty, so Continue starts enabled.
	 */
	private void setDefaults()
	{
		mSplineOrdinalRadio.setSelected(true);
		mDegreeTextField.setText(DEFAULT_DEGREE_TEXT);
		mInteriorKnotsTextField.setText(DEFAULT_INTERIOR_KNOTS_TEXT);
		enableContinue(true);
	}


	/**
	 * Opacity follows the enabled flag, so a disabled field stops painting its own background and
	 * blends into the panel.
	 */
	private void enableSplinePanelComponents(boolean in_enable)
	{
		mDegreeLabel.setEnabled(in_enable);
		mDegreeTextField.setEnabled(in_enable);
		mDegreeTextField.setOpaque(in_enable);
		mInteriorKnotsLabel.setEnabled(in_enable);
		mInteriorKnotsTextField.setEnabled(in_enable);
		mInteriorKnotsTextField.setOpaque(in_enable);
	}
	

	/**
	 * The text is parsed as a whole integer, so "0" and "00" both count as zero, while "10" does
	 * not.
	 */
	private boolean isDegreeTextZero()
	{
		return (0 == new Integer(mDegreeTextField.getText()).intValue());
	}


	/**
	 * Continue needs both spline fields to be non-empty. The selected level is not checked here,
	 * so callers use this only for spline levels or field edits.
	 */
	private void updateContinue()
	{
		enableContinue(mDegreeTextField.getText().length() > 0 &&
			mInteriorKnotsTextField.getText().length() > 0);
	}

	
	/**
	 * The scale level panel goes in row 0. The spline panel sits below it in row 1, with a
	 * component-group gap above it. Both panels fill their cells and share extra space.
	 */
	private void addComponentsToPanel(JPanel inPanel)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(inPanel, setupOptimalScalingLevelPanel(), gbc, 0, 0,
								1, 1, GridBagConstraints.FIRST_LINE_START, null);

		Insets newInsets = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);
		DialogUtil.addUsingGBL(inPanel, setupSplinePanel(), gbc, 0, 1,
								1, 1, GridBagConstraints.PAGE_START, newInsets);
	}
	

	/**
	 * Spline ordinal, spline nominal and numeric form column 0, and ordinal and nominal form
	 * column 1. Only the numeric row has weighty 1, so extra height collects in the last row and
	 * the radios stay packed at the top. Column 1 takes the extra width.
	 */
	private JPanel setupOptimalScalingLevelPanel()
	{
		JPanel retVal = new JPanel(new GridBagLayout());
		retVal.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_OPTIMAL_SCALING_LEVEL_PANEL_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets newInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(retVal, mSplineOrdinalRadio, gbc, 0, 0, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		DialogUtil.addUsingGBL(retVal, mSplineNominalRadio, gbc, 0, 1, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(retVal, mNumericRadio, gbc, 0, 2, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(retVal, mOrdinalRadio, gbc, 1, 0, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		DialogUtil.addUsingGBL(retVal, mNominalRadio, gbc, 1, 1, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		// The button group is created only after all five radios have been placed on the panel.
		// setTabTraversal later uses it as a single tab stop.
		mRadioButtonGroup = DialogUtil.createButtonGroup(retVal);
		return retVal;
	}


	/**
	 * The spline panel is a single row: degree label, degree field, knots label, knots field. The
	 * shared Insets object is reset before the third and fourth additions to change the left gap
	 * and margins. Only the last cell gets weightx 1, so the knots field's cell absorbs any extra
	 * width.
	 */
	private JPanel setupSplinePanel()
	{
		JPanel retVal = new JPanel(new GridBagLayout());
		retVal.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_SPLINE_PANEL_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weighty = 1.0;
		Insets newInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
								DialogUtil.getGroupBoxInnerMargin(),
								DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(retVal, mDegreeLabel, gbc, 0, 0, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		DialogUtil.addUsingGBL(retVal, mDegreeTextField, gbc, 1, 0, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		newInsets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getComponentGroupGap()
								,0,0);
		DialogUtil.addUsingGBL(retVal, mInteriorKnotsLabel, gbc, 2, 0, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		gbc.weightx = 1.0;
		newInsets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
						0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(retVal, mInteriorKnotsTextField, gbc, 3, 0, 1, 1,
								GridBagConstraints.FIRST_LINE_START, newInsets);
		return retVal;
	}


	/**
	 * The radio group is one tab stop, followed by the degree field, the knots field and then each
	 * command button.
	 */
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> oTabOrder = new Vector<Object>();

		oTabOrder.add(mRadioButtonGroup);
		oTabOrder.add(mDegreeTextField);
		oTabOrder.add(mInteriorKnotsTextField);

		// Adds the command panel buttons to the vector
		// in the order found on screen.
		int iLen = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < iLen; i++)
		{
			oTabOrder.add(mCmdButtonPanel.getComponent(i));
		}
		return oTabOrder;
	}
}
