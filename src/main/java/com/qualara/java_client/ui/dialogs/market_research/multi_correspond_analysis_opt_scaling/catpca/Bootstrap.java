/*
 * Builds and runs a modal sub-dialog for bootstrapping options of the categorical principal
 * components procedure: whether to bootstrap, balanced or unbalanced sampling, sample count,
 * confidence level, Procrustes or reflection matching, and per-plot confidence-ellipse thresholds.
 * init creates the controls, applies defaults from the parent's data model, lays out three panels
 * and sets the tab order. A checkbox listener then switches the dependent controls on or off, and
 * document listeners keep Continue enabled only while every enabled text field holds text. Each
 * plot's threshold combo selects which of two remembered values its value field shows, and those
 * values live in mPlotValues. loadState and saveState persist mPlotValues and the ellipse control
 * state.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class Bootstrap
	extends BaseSubDialog
	implements DocumentListener, ItemListener, FocusListener	{
		
	/**
	 * Row indexes into the three-element control arrays and into mPlotValues; loops run from
	 * LOADING_PLOT to CATEGORY_PLOT, so the three values must stay 0, 1 and 2.
	 */
	protected static final int LOADING_PLOT		= 0;
	protected static final int OBJECT_PLOT		= 1;
	protected static final int CATEGORY_PLOT	= 2;
	
	private JCheckBox mPerformBTCheck;
	private JRadioButton mBalancedRadio;
	private JRadioButton mUnbalancedRadio;
	private SpssButtonGroup mRadioGroup1;
	private JLabel mNumberSamplesLabel;
	private JLabel mConfLevelLabel;
	private IntTextField mNumberSamplesIntField;
	private FloatTextField mConfLevelIntField;
	private JRadioButton mProcrustesRadio;
	private JRadioButton mReflectionRadio;
	private SpssButtonGroup mRadioGroup2;
	private JLabel[] mThresholdAreaLabels;
	private JLabel[] mOperatorLabels;
	private JLabel[] mValueLabels;
	private JComboBox[] mThresholdAreaCombos;
	private JComboBox[] mOperatorCombos;
	private FloatTextField[] mValueFloatFields;
	private JLabel mNumberPointsLabel;
	private FloatTextField mNumberPointsIntField;
	
	/**
	 * One row per plot and one column per threshold option, holding the value last entered for
	 * that option; the combo's selected index picks the column, so the threshold combo may offer
	 * at most two choices.
	 */
	private float[][] mPlotValues;

	public Bootstrap(BaseProcedureDialog prnParent)	{
		super(prnParent, prnParent.getResString("IDS_CATPCA_BOOTSTRAP_TITLE"), true);
		
	}


	public String getDialogHelpID() {
		return "idh_cpca_bootstrap";
	}	

	
	public void focusGained(FocusEvent prnEvent) {}

	/**
	 * Commits the edited value only when focus leaves one of the three ellipse value fields, so
	 * the remembered value follows the field after each edit.
	 */
	public void focusLost(FocusEvent prnEvent) {
		Object oSource = prnEvent.getSource();
		for (int i = 0; i < 3; i ++)	{
			if (oSource == mValueFloatFields[i])	{
				updatePlotValue(i);
			}
		}
	}
	public void insertUpdate(DocumentEvent prnEvent) {
		updateContinue(prnEvent);
	}

	public void removeUpdate(DocumentEvent prnEvent) {
		updateContinue(prnEvent);
	}

	public void changedUpdate(DocumentEvent prnEvent) {
		updateContinue(prnEvent);
	}

	/**
	 * The checkbox re-evaluates enablement; a threshold combo change instead loads that option's
	 * remembered value into the matching value field. For example, switching the object plot combo
	 * to index 0 shows mPlotValues[1][0], which is 2.0 after the defaults. Both the deselect and
	 * the select events run this, and each writes the value for the current selection.
	 */
	public void itemStateChanged(ItemEvent event) {
		if (event.getSource() == mPerformBTCheck)	{
			onPerformBootstrapping();
		}
		else	{
			for (int i = 0; i < mThresholdAreaCombos.length; i ++)	{
				if (event.getSource() == mThresholdAreaCombos[i])	{
					int iCatSelected = mThresholdAreaCombos[i].getSelectedIndex();
					mValueFloatFields[i].setText(String.valueOf(mPlotValues[i][iCatSelected]));	
				}
			}
		}
		
	}
		
	/**
	 * Controls must exist before setDefaults touches them, and both steps must run before the
	 * panels are built from the fields; tab order and pack come last so they see the finished
	 * component tree.
	 */
	protected void init()	{
		super.init();
		
		initVars();
		setDefaults();
		
		JPanel pnlView = getViewPanel();
		JPanel pnlTop = setupTopPanel();
		JPanel pnlMethod = setupMethodPanel();
		JPanel pnlEllipses = setupEllipsesPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		
		int x, y, w, h, al;
		x = y = 0;
		w = h = 1;		
		al = GridBagConstraints.FIRST_LINE_START;
		
		// A top inset of one group gap separates each panel below the checkbox from the row above
		// it.
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		
		DialogUtil.addUsingGBL(pnlView, mPerformBTCheck, gbc, x, y, w, h, al, null);
		DialogUtil.addUsingGBL(pnlView, pnlTop, gbc, x, ++ y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlView, pnlMethod, gbc, x, ++ y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlView, pnlEllipses, gbc, x, ++ y, w, h, al, insets);
		
		setTabTraversal();
		
		pack();		
	}

	/**
	 * Only the threshold values are read back here; the keys join the plot index twice and the
	 * slot index as text, so plot 1, slot 0 reads "IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA110". A
	 * missing key leaves the default value in place.
	 */
	protected void loadState(DialogDataModel prnDDM) {
		super.loadState(prnDDM);
		String strTmp;
		for (int i = LOADING_PLOT; i <= CATEGORY_PLOT; i ++)	{
			for (int j = 0; j < 2; j ++)	{
				strTmp = prnDDM.getString("IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i + i + j); 
				if (strTmp != null)	{
					mPlotValues[i][j] = Float.parseFloat(strTmp);
				}
			}
		}
	}

	/**
	 * Writes each plot's combo enabled state and selected index and both remembered values under
	 * the same key scheme that loadState reads, then returns the superclass result.
	 */
	protected boolean saveState(DialogDataModel prnDDM) {
		for (int i = LOADING_PLOT; i <= CATEGORY_PLOT; i ++)	{
			prnDDM.putBoolean("IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i + "_STATUS" + i, mThresholdAreaCombos[i].isEnabled());
			prnDDM.putInteger("IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i + "_IDX" + i, mThresholdAreaCombos[i].getSelectedIndex());
			for (int j = 0; j < 2; j ++)	{
				prnDDM.putString("IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i + i +j, String.valueOf(mPlotValues[i][j])); 
			}
		}
		prnDDM.putBoolean("IDS_CATPCA_BOOTSTRAP_NUMBER_POINTS_STATUS", mNumberPointsIntField.isEnabled());
		return super.saveState(prnDDM);
	}

	/**
	 * Any enabled field left empty disables Continue; disabled fields are skipped, so clearing a
	 * field while bootstrapping is off does not block the dialog. The value fields are checked
	 * first and return early; the remaining fields share one if-else chain, and Continue is
	 * enabled only when none of them is empty.
	 */
	private void updateContinue(DocumentEvent e) {
		for (int i = LOADING_PLOT; i <= CATEGORY_PLOT; i ++)	{
			if (mValueFloatFields[i].isEnabled() && mValueFloatFields[i].getText().length() == 0)	{
				enableContinue(false);
				return;
			}
		}
		
		if (mNumberPointsIntField.isEnabled() && mNumberPointsIntField.getText().length() == 0)	{
			enableContinue(false);
		}
		else if (mConfLevelIntField.isEnabled() && mConfLevelIntField.getText().length() == 0)	{
			enableContinue(false);
		}
		else if (mNumberSamplesIntField.isEnabled() && mNumberSamplesIntField.getText().length() == 0)	{
			enableContinue(false);
		}
		else	{
			enableContinue(true);
		}
	}
	
	/**
	 * Tab order runs top to bottom through the dialog, with each plot's combo, operator and value
	 * grouped together, and ends with the command buttons.
	 */
	private void setTabTraversal()	{
		Vector<Object> vTraversal = new Vector<Object>();
		vTraversal.add(mPerformBTCheck);
		vTraversal.add(mRadioGroup1);
		vTraversal.add(mNumberSamplesIntField);
		vTraversal.add(mConfLevelIntField);
		vTraversal.add(mRadioGroup2);
		for (int i = LOADING_PLOT; i <= CATEGORY_PLOT; i ++)	{
			vTraversal.add(mThresholdAreaCombos[i]);
			vTraversal.add(mOperatorCombos[i]);
			vTraversal.add(mValueFloatFields[i]);
		}
		vTraversal.add(mNumberPointsIntField);
		
		Component[] oButtons = mCmdButtonPanel.getComponents();
		for (Component cp: oButtons) {
			vTraversal.add(cp);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vTraversal, false));
	}

	/**
	 * Two rows of paired controls: the sampling radios, then the samples label and field, then the
	 * confidence label and field. The weight on the last cell lets the second column take any
	 * extra width.
	 */
	private JPanel setupTopPanel()	{
		JPanel pnlPanelTop = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		int al, x, y, w, h;
		x = y = 0;
		w = h = 1;
		al = GridBagConstraints.FIRST_LINE_START;
		
		int nGBI = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, nGBI, nGBI, 0);
		
		DialogUtil.addUsingGBL(pnlPanelTop, mBalancedRadio, gbc, x, y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlPanelTop, mUnbalancedRadio, gbc, ++ x, y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlPanelTop, mNumberSamplesLabel, gbc, x = 0, ++ y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlPanelTop, mNumberSamplesIntField, gbc, ++ x, y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlPanelTop, mConfLevelLabel, gbc, x = 0, ++ y, w, h, al, insets);
		// gbc is reused for each add, so this weight also applies to every later cell added with
		// the same constraints.
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(pnlPanelTop, mConfLevelIntField, gbc, ++ x, y, w, h, al, insets);
		
		return pnlPanelTop;
	}
	
	/**
	 * The Procrustes and reflection radios sit side by side inside a titled border, and the weight
	 * on the second radio absorbs spare width.
	 */
	private JPanel setupMethodPanel()	{
		JPanel pnlPanelMethod = new JPanel(new GridBagLayout());
		pnlPanelMethod.setBorder(new TitledBorder(this.getResString("IDS_CATPCA_BOOTSTRAP_METHOD_TITLE")));

		GridBagConstraints gbc = new GridBagConstraints();
		int al, x, y, w, h;
		x = y = 0;
		w = h = 1;
		al = GridBagConstraints.FIRST_LINE_START;
		
		int nGBI = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, nGBI, nGBI, 0);
		
		DialogUtil.addUsingGBL(pnlPanelMethod, mProcrustesRadio, gbc, x, y, w, h, al, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(pnlPanelMethod, mReflectionRadio, gbc, ++ x, y, w, h, al, insets);	
		
		return pnlPanelMethod;
	}
	
	/**
	 * The three plot sub-panels each span two columns so the number-of-points label and field can
	 * sit in two columns beneath them.
	 */
	private JPanel setupEllipsesPanel()	{
		JPanel pnlPanelEllipses = new JPanel(new GridBagLayout());
		pnlPanelEllipses.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_CATPCA_BOOTSTRAP_ELLIPSES_TITLE")));
	
		JPanel pnlLoadingPlot = setupEllipsesSubPanel("IDS_CATPCA_BOOTSTRAP_LOADING_PLOT_TITLE", LOADING_PLOT);
		JPanel pnlObjectPlot = setupEllipsesSubPanel("IDS_CATPCA_BOOTSTRAP_OBJECT_PLOT_TITLE", OBJECT_PLOT);
		JPanel pnlCatPlot = setupEllipsesSubPanel("IDS_CATPCA_BOOTSTRAP_CATEGORY_PLOT_TITLE", CATEGORY_PLOT);
		
		GridBagConstraints gbc = new GridBagConstraints();
		int al, x, y, w, h;
		x = y = 0;
		w = h = 1;
		al = GridBagConstraints.FIRST_LINE_START;
		
		int nGBI = DialogUtil.getGroupBoxInnerMargin();
		
		DialogUtil.addUsingGBL(pnlPanelEllipses, pnlLoadingPlot, gbc, x, y, 2, h, al, null);
		DialogUtil.addUsingGBL(pnlPanelEllipses, pnlObjectPlot, gbc, x, ++ y, 2, h, al, null);
		DialogUtil.addUsingGBL(pnlPanelEllipses, pnlCatPlot, gbc, x, ++ y, 2, h, al, null);

		Insets insets = new Insets(nGBI, nGBI, nGBI, 0);
		DialogUtil.addUsingGBL(pnlPanelEllipses, mNumberPointsLabel, gbc, x, ++ y, w, h, al, insets);
		gbc.weightx = 1.0;
		// Shrinks the left inset so the points field sits close to its label.
		insets.set(nGBI, 2, nGBI, 0);		
		DialogUtil.addUsingGBL(pnlPanelEllipses, mNumberPointsIntField, gbc, ++ x, y, w, h, al, insets);
	
		return pnlPanelEllipses;
	}
	
	/**
	 * The xPos index selects which plot's labels, combo, operator combo and value field to place;
	 * labels form the first row and the editable controls form the second.
	 */
	private JPanel setupEllipsesSubPanel(String prstrTitle, int xPos)	{
		JPanel pnlEllipses = new JPanel(true);
		pnlEllipses.setLayout(new GridBagLayout());	
		pnlEllipses.setBorder(new TitledBorder(this.getResString(prstrTitle)));	
		
		GridBagConstraints gbc = new GridBagConstraints();
		int x = 0, y = 0, w = 1, h = 1, al = GridBagConstraints.FIRST_LINE_START;
		
		int nGBI = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, nGBI, 2, 0);
		DialogUtil.addUsingGBL(pnlEllipses, mThresholdAreaLabels[xPos], gbc, x, y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlEllipses, mOperatorLabels[xPos], gbc, ++ x, y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlEllipses, mValueLabels[xPos], gbc, ++ x, y, w, h, al, insets);
		
		insets.set(0, nGBI, nGBI, nGBI);
		DialogUtil.addUsingGBL(pnlEllipses, mThresholdAreaCombos[xPos], gbc, x = 0, ++ y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlEllipses, mOperatorCombos[xPos], gbc, ++ x, y, w, h, al, insets);
		DialogUtil.addUsingGBL(pnlEllipses, mValueFloatFields[xPos], gbc, ++ x, y, w, h, al, insets);
		
		return pnlEllipses;
	}
	
	/**
	 * Creates every control and attaches this dialog as item, document and focus listener, so
	 * events reach the handlers above once the defaults are applied.
	 */
	private void initVars()	{
		ToggleButtonAction tba = new ToggleButtonAction(this, "IDS_CATPCA_BOOTSTRAP_PERFORM");
		mPerformBTCheck = new JCheckBox(tba);
		mPerformBTCheck.addItemListener(this);
		
		mRadioGroup1 = new SpssButtonGroup();
		tba = new ToggleButtonAction(this, "IDS_CATPCA_BOOTSTRAP_BALANCED");
		mBalancedRadio = new JRadioButton(tba);
		tba = new ToggleButtonAction(this, "IDS_CATPCA_BOOTSTRAP_UNBALANCED");
		mUnbalancedRadio = new JRadioButton(tba);
		mRadioGroup1.add(mBalancedRadio);
		mRadioGroup1.add(mUnbalancedRadio);
		
		mNumberSamplesLabel = DialogUtil.createLabel(mParentDlg, "IDS_CATPCA_BOOTSTRAP_NUMBER_SAMPLES");
		mNumberSamplesIntField = new IntTextField(true);
		mNumberSamplesIntField.setAction(new TextFieldAction(this, "IDS_CATPCA_BOOTSTRAP_NUMBER_SAMPLES"));
		mNumberSamplesIntField.setColumns(8);
		mNumberSamplesIntField.getDocument().addDocumentListener(this);
		mNumberSamplesLabel.setLabelFor(mNumberSamplesIntField);

		mConfLevelLabel = DialogUtil.createLabel(mParentDlg, "IDS_CATPCA_BOOTSTRAP_CONF_LEVEL");
		mConfLevelIntField = new FloatTextField(0.0, 100.0, 2, true);
		mConfLevelIntField.setAction(new TextFieldAction(this, "IDS_CATPCA_BOOTSTRAP_CONF_LEVEL"));
		mConfLevelIntField.setAllowMinMax(false, false);
		mConfLevelIntField.setColumns(8);
		mConfLevelIntField.getDocument().addDocumentListener(this);
		mConfLevelLabel.setLabelFor(mConfLevelIntField);
		
		mRadioGroup2 = new SpssButtonGroup();
		tba = new ToggleButtonAction(this, "IDS_CATPCA_BOOTSTRAP_PROCRUSTES");
		mProcrustesRadio = new JRadioButton(tba);
		tba = new ToggleButtonAction(this, "IDS_CATPCA_BOOTSTRAP_REFLECTION");
		mReflectionRadio = new JRadioButton(tba);
		mRadioGroup2.add(mProcrustesRadio);
		mRadioGroup2.add(mReflectionRadio);
		
		mThresholdAreaLabels = new JLabel[3];
		mOperatorLabels = new JLabel[3];
		mValueLabels = new JLabel[3];
		mThresholdAreaCombos = new JComboBox[3];
		mOperatorCombos = new JComboBox[3];
		mValueFloatFields = new FloatTextField[3];
		// All three threshold combos share the same option strings; each row of mPlotValues relies
		// on these options mapping to column index 0 or 1.
		String[] strThresholds = this.getResStringArray("IDS_CATPCA_BOOTSTRAP_THRESHOLD_OPTIONS");
		String[] strOperators = new String[]	{">", "<"};
		for (int i = LOADING_PLOT; i <= CATEGORY_PLOT; i ++)	{
			mThresholdAreaLabels[i] = DialogUtil.createLabel(mParentDlg, "IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i);
			mOperatorLabels[i] = DialogUtil.createLabel(mParentDlg, "IDS_CATPCA_BOOTSTRAP_OPERATOR", i);
			mValueLabels[i] = DialogUtil.createLabel(mParentDlg, "IDS_CATPCA_BOOTSTRAP_VALUE", i);
			mThresholdAreaCombos[i] = new JComboBox(strThresholds);
			mThresholdAreaCombos[i].setAction(new ComboboxAction(this, "IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i));
			mThresholdAreaCombos[i].addItemListener(this);
			mOperatorCombos[i] = new JComboBox(strOperators);
			mOperatorCombos[i].setAction(new ComboboxAction(this, "IDS_CATPCA_BOOTSTRAP_OPERATOR" + i));
			mValueFloatFields[i] = new FloatTextField(0.0,100.0,2,true);
			mValueFloatFields[i].setAction(new TextFieldAction(this, "IDS_CATPCA_BOOTSTRAP_VALUE" + i));
			mValueFloatFields[i].getDocument().addDocumentListener(this);
			mValueFloatFields[i].addFocusListener(this);
			mValueLabels[i].setLabelFor(mValueFloatFields[i]);
			mOperatorLabels[i].setLabelFor(mOperatorCombos[i]);
			mThresholdAreaLabels[i].setLabelFor(mThresholdAreaCombos[i]);
		} 
		
		mNumberPointsLabel = DialogUtil.createLabel(mParentDlg, "IDS_CATPCA_BOOTSTRAP_NUMBER_POINTS");
		TextFieldAction tf = new TextFieldAction(this, "IDS_CATPCA_BOOTSTRAP_NUMBER_POINTS");
		mNumberPointsIntField = new FloatTextField(4.0,100.0,2,true);
		mNumberPointsIntField.setAction(tf);
		mNumberPointsIntField.setColumns(8);
		mNumberPointsIntField.getDocument().addDocumentListener(this);
		mNumberPointsLabel.setLabelFor(mNumberPointsIntField);
		
		// Allocated last; until setDefaults fills it every entry is 0.
		mPlotValues = new float[3][2];		
	}
	
	/**
	 * The threshold combos are set before their value fields because a selection change copies
	 * mPlotValues into the field. Combo 1 moving to index 1 writes mPlotValues[1][1], still 0 at
	 * that point, into its field, and the "2" set below then overwrites it.
	 */
	private void setDefaults()	{
		mPerformBTCheck.setSelected(false);
		mBalancedRadio.setSelected(true);
		mNumberSamplesIntField.setText("1000");
		mConfLevelIntField.setText("95");
		
		mProcrustesRadio.setSelected(true);
		mThresholdAreaCombos[0].setSelectedIndex(0);
		mThresholdAreaCombos[1].setSelectedIndex(1);
		mThresholdAreaCombos[2].setSelectedIndex(0);
		mValueFloatFields[0].setText("0");
		mValueFloatFields[1].setText("2");
		mValueFloatFields[2].setText("2");
		
		// Fills mPlotValues with the same numbers the fields show: the loading row becomes {0, 2}
		// and the object and category rows become {2, 2}.
		for (int i = 0; i < mPlotValues.length; i ++)	{
			mPlotValues[i][0] = i < 1 ? 0 : 2;
			mPlotValues[i][1] = 2;
		}
		mNumberPointsIntField.setText("40");
		
		DialogDataModel prnDDM = mParentDlg.getDialogDataModel();
		// The key check sits inside the ternary's condition, so a null data model or an absent key
		// leaves bootstrapping available; only an explicit false for the no-rotation option
		// disables the checkbox.
		boolean bNoTransform = prnDDM != null && prnDDM.containsBooleanKey("IDS_CATPCA_OPTS_ROTATION_NONE") ? prnDDM.getBoolean("IDS_CATPCA_OPTS_ROTATION_NONE").booleanValue() : true;
		
		mPerformBTCheck.setEnabled(bNoTransform);
		// Run explicitly because setting the checkbox to false is no change from its initial state
		// and may fire no item event.
		onPerformBootstrapping();
	}
	
	/**
	 * Stores the field's current text into the column chosen by the combo, so later switching back
	 * to that option restores this number.
	 */
	private void updatePlotValue(int xPlot)	{
		int iCatDesired = mThresholdAreaCombos[xPlot].getSelectedIndex();
		mPlotValues[xPlot][iCatDesired] = Float.parseFloat(mValueFloatFields[xPlot].getText());
	}
	
	/**
	 * Bootstrap controls follow the checkbox only while it is itself enabled, so a disabled but
	 * selected checkbox still turns them off.
	 */
	private void onPerformBootstrapping()	{
		
		boolean bEnable = mPerformBTCheck.isEnabled() && mPerformBTCheck.isSelected();
		
		mBalancedRadio.setEnabled(bEnable);
		mUnbalancedRadio.setEnabled(bEnable);
		
		mNumberSamplesLabel.setEnabled(bEnable);
		mConfLevelLabel.setEnabled(bEnable);
		mNumberSamplesIntField.setEnabled(bEnable);
		mConfLevelIntField.setEnabled(bEnable);
		
		mProcrustesRadio.setEnabled(bEnable);
		mReflectionRadio.setEnabled(bEnable);
		
		// The ellipse controls also need a two-dimensional solution; with any other parent class
		// their enablement is left unchanged.
		if (mParentDlg instanceof CatPrincipalComponentsDlg)	{
			int iDimension = ((CatPrincipalComponentsDlg)mParentDlg).getDimension();
			bEnable = bEnable && iDimension == 2;
			setEllipsesEnabled(bEnable);
		}
	}
	
	/**
	 * Reads the parent's data model to learn whether each plot is requested. For loading and
	 * object plots a null model or an absent key counts as requested; the category plot counts
	 * only when a non-empty variable list is stored.
	 */
	private boolean checkPlotSetting(int xPlot)	{
		boolean bCheck = false;
		DialogDataModel prnDDM = mParentDlg.getDialogDataModel();
		if (xPlot == LOADING_PLOT)	{
			bCheck = prnDDM != null && prnDDM.containsBooleanKey("IDS_CATPCA_LOAD_DISP_COMP_LOADINGS") ? prnDDM.getBoolean("IDS_CATPCA_LOAD_DISP_COMP_LOADINGS").booleanValue() : true;
		}
		else if (xPlot == OBJECT_PLOT)	{
			bCheck = prnDDM != null && prnDDM.containsBooleanKey("IDS_CATPCA_OBJ_OBJECT_POINTS") ? prnDDM.getBoolean("IDS_CATPCA_OBJ_OBJECT_POINTS").booleanValue() : true;			
		}
		else if (xPlot == CATEGORY_PLOT)	{
			ISpssVariable[] vars = prnDDM != null ? prnDDM.getVarArray("IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON") : null;
			bCheck = vars != null && vars.length > 0;
		}
		return bCheck;
	}
	
	/**
	 * Each plot row is enabled only when ellipses are allowed and that plot is requested; the
	 * number-of-points field depends on the global flag alone.
	 */
	private void setEllipsesEnabled(boolean prnEnable)	{
		boolean bEnable;
		for (int i = LOADING_PLOT; i <= CATEGORY_PLOT; i ++)	{
			bEnable = prnEnable & checkPlotSetting(i);
			mThresholdAreaLabels[i].setEnabled(bEnable);
			mThresholdAreaCombos[i].setEnabled(bEnable);
			mOperatorLabels[i].setEnabled(bEnable);
			mOperatorCombos[i].setEnabled(bEnable);
			mValueLabels[i].setEnabled(bEnable);
			mValueFloatFields[i].setEnabled(bEnable);
		}
		mNumberPointsLabel.setEnabled(prnEnable);
		mNumberPointsIntField.setEnabled(prnEnable);
	}
}
