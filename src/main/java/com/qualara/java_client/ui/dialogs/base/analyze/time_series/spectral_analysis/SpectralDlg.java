/*
 * Builds a Swing dialog where the user picks time-series variables and spectral analysis options,
 * then turns those choices into TSET and SPECTRA command syntax. init() first creates every
 * control in initVars(), then applies setDefaults(), the tab order and the panel layout, in that
 * order, because the later steps read the fields that initVars() fills. From then on, list,
 * document and item callbacks share the control state. They recompute which bivariate options are
 * usable and whether OK/Paste is enabled. generateSyntax() only reads that state, and
 * okPastePressed() checks the span value before the command is issued.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.spectral_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.trends.res.TrendsResBundle;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registers itself as the listener on the target list model, the span document, the window combo
 * and most check boxes, so every edit goes back through enableButtons().
 */
public class SpectralDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener, ItemListener {
	/**
	 * Action and resource keys for each control; each one is handed to the action object that
	 * labels that control.
	 */
	final static String	SPAN_TEXT					= "IDS_TIME_SPECTRAL_SPAN";
	final static String	CENTER_VARIABLE_KEY			= "IDS_TIME_SPECTRAL_CENTER_VARIABLE_CHECK_BOX";
	final static String	BIVARIATE_KEY				= "IDS_TIME_SPECTRAL_BIVARIATE_ANALYSIS_CHECK_BOX";
	final static String	PERIODOGRAM_KEY				= "IDS_TIME_SPECTRAL_PERIODOGRAM_CHECK_BOX";
	final static String	SPECTRAL_DENSITY_KEY		= "IDS_TIME_SPECTRAL_SPECTRAL_DENSITY_CHECK_BOX";
	final static String	SQUARED_COHERENCY_KEY		= "IDS_TIME_SPECTRAL_SQUARED_COHERENCY_CHECK_BOX";
	final static String	COSPECTRAL_DENSITY_KEY		= "IDS_TIME_SPECTRAL_COSPECTRAL_DENSITY_CHECK_BOX";
	final static String	QUADRATURE_SPECTRUM_KEY		= "IDS_TIME_SPECTRAL_QUADRATURE_SPECTRUM_CHECK_BOX";
	final static String	PHASE_SPECTRUM_KEY			= "IDS_TIME_SPECTRAL_PHASE_SPECTRUM_CHECK_BOX";
	final static String	CROSS_AMPLITUDE_KEY			= "IDS_TIME_SPECTRAL_CROSS_AMPLITUDE_CHECK_BOX";
	final static String	GAIN_KEY					= "IDS_TIME_SPECTRAL_GAIN_CHECK_BOX";
	final static String	BY_FREQUENCY_KEY			= "IDS_TIME_SPECTRAL_BY_FREQUENCY_RADIO";
	final static String	BY_PERIOD_KEY				= "IDS_TIME_SPECTRAL_BY_PERIOD_RADIO";
	final static String	SPECTRAL_WIN_COMBO_KEY		= "IDS_TIME_SPECTRAL_WIN_COMBO";
	/**
	 * Bounds passed to the span IntTextField, so the span is limited to 0 through 99.
	 */
	private static final int	SPAN_MINVALUE			= 0;
	private static final int	SPAN_MAXVALUE			= 99;
	private static final String TIME_SERIES_SPECTRAL_SRCLIST_KEY = "TIME_SERIES_SPECTRAL_SRCLIST_KEY";
	private static final String TIME_SERIES_SPECTRAL_TARLIST_KEY = "TIME_SERIES_SPECTRAL_TARLIST_KEY";
	/**
	 * Default span, restored by setDefaults(); 5 is odd, so the defaults pass the okPastePressed()
	 * check.
	 */
	private static final String	SPAN_VALUE					= "5";
	/**
	 * Parsed as an int and used both as the field's column count and as the document's length
	 * limit, which keeps the span to two digits.
	 */
	private static final String	SPAN_SIZE					= "2";
	
	// instance variables
	private JComboBox			mSpectralWinCB;
	/**
	 * Enabled unless the combo's "none" entry (index 5) is selected; generateSyntax() and
	 * okPastePressed() read the span only while it is enabled.
	 */
	private IntTextField		mSpan;
	private JLabel				mSpanLabel;
	private JCheckBox			mCenterVariable;
    /**
     * Enabled only while the target list holds two or more variables; the six cross-spectral check
     * boxes follow its enabled and selected state.
     */
    private JCheckBox			mBivariate;
	private JCheckBox			mPeriodogram;
	private JCheckBox			mSpectralDensity;
	private JCheckBox			mSquaredCoherency;
	private JCheckBox			mCospectralDensity;
	private JCheckBox			mQuadratureSpectrum;
	private JCheckBox			mPhaseSpectrum;
	private JCheckBox			mCrossAmplitude;
	private JCheckBox			mGain;
	private JRadioButton		mByFrequency;
	private JRadioButton		mByPeriod;
	private SrcVariableList		mSrcVarList;
	private TargetVariableList	mTargetVariableList;
	private ArrowButton			mArrowButton;
	/**
	 * Holds the by-frequency and by-period radio buttons; the group itself is placed in the tab
	 * order.
	 */
	private SpssButtonGroup mRadioGroup;

	public SpectralDlg(JFrame parent) {
		super(parent,false,TrendsResBundle.getDefaultResourceBundleName(),TrendsResBundle.getImageFolder());
		setTitle(getResString("IDS_TIME_SERIES_SPECTRAL_TITLE"));
	}

	public final String getIActionKey() {
		return "analyze_time_series_spectral";
	}
    
	/**
	 * Each change to the target list's size or contents rechecks the two-variable rule for
	 * bivariate analysis and then the OK/Paste state.
	 */
	public void intervalAdded(ListDataEvent e) {
		enableButtons();
		enableBivariate();
	}

	public void intervalRemoved(ListDataEvent e) {
		enableButtons();
		enableBivariate();
	}

	public void contentsChanged(ListDataEvent e) {
		enableButtons();
		enableBivariate();		
	}

	/**
	 * Span edits only affect the empty-field check in enableButtons(), so the bivariate state is
	 * not recomputed here.
	 */
	public void changedUpdate(DocumentEvent drEvent) {
		enableButtons();
	}

	public void insertUpdate(DocumentEvent drEvent) {
		enableButtons();
	}

	public void removeUpdate(DocumentEvent drEvent) {
		enableButtons();
	}

	/**
	 * Called for the combo and for the check boxes that have this listener. The span state is
	 * recomputed on every call, whatever the source, so toggling a check box also reapplies it.
	 * enableButtons() runs before enableCheckBoxes(), but it reads only the selected state of the
	 * six cross boxes, not their enabled state.
	 */
	public void itemStateChanged(ItemEvent itemEvent) {
		// the span is not used when no window (index 5) is chosen
		boolean isEnabled = (mSpectralWinCB.getSelectedIndex() != 5);
		mSpan.setEnabled(isEnabled);
		mSpan.setOpaque(isEnabled);
		mSpanLabel.setEnabled(isEnabled);

		enableButtons();
		enableCheckBoxes();
	}

    /**
     *  Generate the syntax
     */
	public String generateSyntax() {
	    StringBuffer sb = SyntaxUtil.startSyntax();
               
        // Emits a comment line titled from the resource bundle, followed by TSET PRINT=DEFAULT as
        // its own terminated command, and then SPECTRA.
        sb.append("* "+ getResString("IDS_TIME_SERIES_SPECTRAL_SYNTAX_TITLE") + ".");
        sb.append("\n");
	    
        // TSET mainCmd
	    sb.append(SyntaxUtil.getMainCommand("TSET "));
        // PRINT sub command
        sb.append(SyntaxUtil.getMainCommandParamters("PRINT=DEFAULT"));
        
        sb.append(SyntaxUtil.terminateSyntax());
         
        // SPECTRA mainCmd
        sb.append(SyntaxUtil.getMainCommand("SPECTRA"));
        sb.append("\n");
                
        // VARIABLES sub command.
        // To hold the 'target' list of variables.
        String targetListString = "";
        String combo = "";
        String span = "";

        // All target variables go into one argument, so VARIABLES receives a single space-joined
        // string rather than one entry per variable.
        targetListString = mTargetVariableList.getVariablesStringList(); 
        // Populate syntax for VARIABLES sub-command
        List<String> currentArgs = new ArrayList<String>();
        currentArgs.add(targetListString);
		sb.append(SyntaxUtil.getMultiValueSubCommand("VARIABLES", currentArgs, true));
        
        // WINDOW sub command
		switch (mSpectralWinCB.getSelectedIndex()) {
			case 0:
				combo = "HAMMING";
				break;
			case 1:
				combo = "TUKEY";
				break;
			case 2:
				combo = "PARZEN";
				break;
			case 3:
				combo = "BARTLETT";
				break;
			case 4:
				combo = "DANIELL";
				break;
			case 5:
				combo = "NONE";
				break;
		}
        
		// The "none" window takes no span. Every other window passes the span text as its braced
		// argument; for example, index 1 with span 5 passes "TUKEY" and "5".
		if (mSpectralWinCB.getSelectedIndex() == 5) {
            sb.append(SyntaxUtil.getSingleValueSubCommand("WINDOW", "NONE", true));
		} else if (combo.length() > 0) {
			span = mSpan.getText();
            sb.append(SyntaxUtil.getBracedSingleValueSubCommand("WINDOW", combo, span, true));    
        }
        
		if (mCenterVariable.isSelected()) {
            sb.append(SyntaxUtil.getSubCommand("/CENTER"));
            sb.append("\n");
		}

        // PLOT sub command
        List<String> plotArgs = new ArrayList<String>();
        // Plot keywords build up in one space-separated string; for example, periodogram plus
        // spectral density gives "P S ".
        String argString = "";
		if (mPeriodogram.isSelected()) {
			argString = argString + "P" + " ";
		}

		if (mSpectralDensity.isSelected()) {
			argString = argString + "S" + " ";
		}

		// Also checks isEnabled, so cross options stay out of the syntax once the target list
		// drops below two variables, even if the box is still ticked. /CROSS is written before
		// PLOT, and the cross keywords join the same PLOT argument string.
		if (mBivariate.isEnabled() && mBivariate.isSelected()) {
            sb.append(SyntaxUtil.getSubCommand("/CROSS"));
       
			if (mSquaredCoherency.isSelected()) {
				argString = argString + "K" + " ";
			}

			if (mCospectralDensity.isSelected()) {
				argString = argString + "CS" + " ";
			}

			if (mQuadratureSpectrum.isSelected()) {
				argString = argString + "QS" + " ";
			}

			if (mPhaseSpectrum.isSelected()) {
				argString = argString + "PH" + " ";
			}

			if (mCrossAmplitude.isSelected()) {
				argString = argString + "A" + " ";
			}

			if (mGain.isSelected()) {
				argString = argString + "G" + " ";
			}
          sb.append("\n");
		}
        // The whole string is passed as one PLOT argument, which can be empty if no plot box is
        // selected.
        plotArgs.add(argString);
        sb.append(SyntaxUtil.getMultiValueSubCommand("PLOT", plotArgs, false));


		// Written straight after the PLOT text; any state other than by-frequency yields BY
		// PERIOD.
		if (mByFrequency.isSelected()) {
			sb.append(" BY FREQUENCY");
		} else {
			sb.append(" BY PERIOD");
		}
        
        sb.append(SyntaxUtil.terminateSyntax());

		return sb.toString();
	}
    
	/**
	 * Clears the target list, which fires list events and so disables bivariate and OK/Paste. It
	 * then deselects the options and selects the first window, which re-enables the span through
	 * itemStateChanged if it was on "none". setDefaults() then re-ticks center and periodogram and
	 * restores span 5 and by-frequency.
	 */
	public void reset() {
		super.reset();
		mTargetVariableList.removeAll();
		mSpectralDensity.setSelected(false);
		mBivariate.setSelected(false);
		mSquaredCoherency.setSelected(false);
		mCospectralDensity.setSelected(false);
		mQuadratureSpectrum.setSelected(false);
		mPhaseSpectrum.setSelected(false);
		mCrossAmplitude.setSelected(false);
		mGain.setSelected(false);
		mSpectralWinCB.setSelectedIndex(0);
		setDefaults();
	}
	
    /**
     *  ID of Help Context to be returned.
     */
	@Override
	public String getDialogHelpID() {
		return "idh_spec";
	}
    
    /**
     *  Check if the value of the 'Span Text Field' is an odd number; if yes return true, else
     *  show a warning message and return false.
     *  
     * @return true if the value of 'Span Text Field' is odd or the field is disabled, else false.
     */
	public boolean okPastePressed() {
		boolean ok = true;
		// The check is skipped while the span is disabled, so a "none" window is accepted whatever
		// the field holds.
		if (mSpan.isEnabled() && Integer.parseInt(mSpan.getText()) % 2 != 1) {
			ok = false;
			if (Integer.parseInt(mSpan.getText()) == 0) {
				mSpan.requestFocus();
				mSpan.selectAll();
				SpssAlertOptionPane.showInformationMessageDialog(this,
															getResString("ERR_TIME_SPECTRAL_SPAN_TEXT_ALERT_FOR_ZERO"),
															VersionInfo.getAppVersionString());
			} else {
				mSpan.requestFocus();
				mSpan.selectAll();
				SpssAlertOptionPane
						.showInformationMessageDialog(this,
								getResString("ERR_TIME_SPECTRAL_SPAN_TEXT_ALERT_FOR_ODD"),
								VersionInfo.getAppVersionString());
			}
		}
		return ok;
	}
    
	/**
	 * Load the dialog state
	 * 
	 * */
	@Override
	public void loadDialogState(){
		super.loadDialogState();
		// Puts the selection back on the first source variable after the inherited state restore.
		mSrcVarList.setSelectedIndex(0);
	}
	
	@Override
	protected void init() {
		// super.init() runs first because this setup uses getViewPanel() and mCmdButtonPanel from
		// the parent. initVars() must come next, since setDefaults() and setTabTraversalOrder()
		// dereference the fields it creates.
		super.init();
		JPanel contentPane = getViewPanel();

		initVars();
		setDefaults();
		setTabTraversalOrder();

		JPanel varPane = setupAllPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		// The whole layout is one cell that grows in both directions with the dialog.
		DialogUtil.addUsingGBL(contentPane, varPane, gbc, 0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START, null);

		pack();
	}
	
	private void setDefaults() {
		// Reloads the source variables and focuses the first one, then restores the default
		// options. Bivariate and the six cross boxes are disabled here whatever the target list
		// holds, until the next list event calls enableBivariate().
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();	
		mCenterVariable.setSelected(true);
		mPeriodogram.setSelected(true);
		mSpan.setText(SPAN_VALUE);
		mBivariate.setEnabled(false);
		mSquaredCoherency.setEnabled(false);
		mCospectralDensity.setEnabled(false);
		mQuadratureSpectrum.setEnabled(false);
		mPhaseSpectrum.setEnabled(false);
		mCrossAmplitude.setEnabled(false);
		mGain.setEnabled(false);
		mByFrequency.setSelected(true);
	}

	/**
	 * The Vector order is the Tab order, so a new control has to be added here in its visual
	 * position. The command buttons come last, taken from whatever mCmdButtonPanel holds when this
	 * runs.
	 */
	private void setTabTraversalOrder() {
		Vector components = new Vector();

		components.add(mSrcVarList);
		components.add(mArrowButton);
		components.add(mTargetVariableList);
		components.add(mSpectralWinCB);
		components.add(mSpan);
		components.add(mCenterVariable);
		components.add(mBivariate);
		components.add(mPeriodogram);
		components.add(mSpectralDensity);
		components.add(mSquaredCoherency);
		components.add(mCospectralDensity);
		components.add(mQuadratureSpectrum);
		components.add(mPhaseSpectrum);
		components.add(mCrossAmplitude);
		components.add(mGain);
		components.add(mRadioGroup);

		Component[] buttons = mCmdButtonPanel.getComponents();

		for (Component component : buttons) {
			components.add(component);
		}

		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(components, false);

		this.setFocusTraversalPolicy(policy);
	}

	private void initVars() {
		// Both lists move the original variables and use the same filter, so a variable can only
		// be in one of them. Only the target list's model gets this dialog as a listener.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.addVarFilter(new SpssVarFilter(2048, false));
		mSrcVarList.setIdentifier(TIME_SERIES_SPECTRAL_SRCLIST_KEY);
		mSrcVarList.loadFromActiveDataset();
		
		mTargetVariableList = new TargetVariableList();
		mTargetVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVariableList.addVarFilter(new SpssVarFilter(2048, false));
		mTargetVariableList.getModel().addListDataListener(this);
		mTargetVariableList.setIdentifier(TIME_SERIES_SPECTRAL_TARLIST_KEY);

		// The arrow button is tied to both lists, with opposite orientations for the source and
		// the target.
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVariableList, SpssArrowButton.ButtonOrientation.left);

		ComboboxAction a = new ComboboxAction(this, SPECTRAL_WIN_COMBO_KEY);
		// The combo items come from a resource string array; its order has to match the index
		// switch in generateSyntax() and the index-5 test.
		mSpectralWinCB  = new JComboBox(getResStringArray("IDS_TIME_SPECTRAL_WIN_COMBO_ITEM"));
		mSpectralWinCB.setAction(a);
		mSpectralWinCB.addItemListener(this);
		 
		TextFieldAction textFieldAction = new TextFieldAction(this,	SPAN_TEXT);
		mSpan = new IntTextField(SPAN_MINVALUE, SPAN_MAXVALUE, true);
		mSpan.setColumns(Integer.parseInt(SPAN_SIZE));
		// The numeric document replaces the default one before the listener is added, so the
		// listener sits on the document that is actually edited. Adding it earlier would attach it
		// to the discarded document.
		mSpan.setDocument(new FixedLengthNumericDocument(Integer.parseInt(SPAN_SIZE), true, false));
		mSpan.setAction(textFieldAction);
		mSpan.getDocument().addDocumentListener(this);
		mSpanLabel = DialogUtil.createLabel(this, "IDS_TIME_SPECTRAL_SPAN_TEXT_LABEL");
        mSpanLabel.setLabelFor(mSpan);

		// Center variable has no item listener, because it does not affect whether OK/Paste is
		// enabled.
		ToggleButtonAction toggleButtonAction = new ToggleButtonAction(this,CENTER_VARIABLE_KEY);		
		mCenterVariable = new JCheckBox(toggleButtonAction);
		toggleButtonAction = new ToggleButtonAction(this, BIVARIATE_KEY);	
		mBivariate = new JCheckBox(toggleButtonAction);
		mBivariate.addItemListener(this);
		toggleButtonAction = new ToggleButtonAction(this, PERIODOGRAM_KEY);
		mPeriodogram = new JCheckBox(toggleButtonAction);
		mPeriodogram.addItemListener(this);
		toggleButtonAction = new ToggleButtonAction(this, SPECTRAL_DENSITY_KEY);
		mSpectralDensity = new JCheckBox(toggleButtonAction);
		mSpectralDensity.addItemListener(this);
		toggleButtonAction = new ToggleButtonAction(this, SQUARED_COHERENCY_KEY);	
		mSquaredCoherency = new JCheckBox(toggleButtonAction);
		mSquaredCoherency.addItemListener(this);
		toggleButtonAction = new ToggleButtonAction(this, COSPECTRAL_DENSITY_KEY);
		mCospectralDensity = new JCheckBox(toggleButtonAction);
		mCospectralDensity.addItemListener(this);
		toggleButtonAction = new ToggleButtonAction(this, QUADRATURE_SPECTRUM_KEY);	 
		mQuadratureSpectrum = new JCheckBox(toggleButtonAction);
		mQuadratureSpectrum.addItemListener(this);
		toggleButtonAction = new ToggleButtonAction(this, PHASE_SPECTRUM_KEY);
		mPhaseSpectrum = new JCheckBox(toggleButtonAction);
		mPhaseSpectrum.addItemListener(this);
		toggleButtonAction = new ToggleButtonAction(this, CROSS_AMPLITUDE_KEY);
        mCrossAmplitude = new JCheckBox(toggleButtonAction);
		mCrossAmplitude.addItemListener(this);
		toggleButtonAction = new ToggleButtonAction(this, GAIN_KEY);
		mGain = new JCheckBox(toggleButtonAction);
		mGain.addItemListener(this);

		// The eight plot check boxes are put in a shared group; the radio buttons get their own
		// group below.
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mPeriodogram);
		bg.add(mSpectralDensity);
		bg.add(mSquaredCoherency);
		bg.add(mCospectralDensity);
		bg.add(mQuadratureSpectrum);
		bg.add(mPhaseSpectrum);
		bg.add(mCrossAmplitude);
		bg.add(mGain);

		toggleButtonAction = new ToggleButtonAction(this, BY_FREQUENCY_KEY);
		mByFrequency = new JRadioButton(toggleButtonAction);
		toggleButtonAction = new ToggleButtonAction(this, BY_PERIOD_KEY);
		mByPeriod = new JRadioButton(toggleButtonAction);

		mRadioGroup = new SpssButtonGroup();
		mRadioGroup.add(mByFrequency);
		mRadioGroup.add(mByPeriod);
	}

	/**
	 * The six cross boxes are usable only when bivariate is both enabled and ticked; calling
	 * setEnabled does not change their selected state.
	 */
	private void enableCheckBoxes() {
	    boolean bEnable = (mBivariate.isEnabled() && mBivariate.isSelected());
	    mSquaredCoherency.setEnabled(bEnable);
		mCospectralDensity.setEnabled(bEnable);
		mQuadratureSpectrum.setEnabled(bEnable);
		mPhaseSpectrum.setEnabled(bEnable);
		mCrossAmplitude.setEnabled(bEnable);
		mGain.setEnabled(bEnable);
	}
    
	private void enableBivariate() {
		
		// For example, one target variable disables bivariate, which through enableCheckBoxes()
		// disables all six cross boxes.
		mBivariate.setEnabled(mTargetVariableList.getModel().getSize() >= 2);
		enableCheckBoxes();
	}

	/**
	 * For example, with one target variable, periodogram ticked and the span cleared on a Tukey
	 * window, OK stays off; choosing "none" turns it on, because the span is then disabled. With
	 * only bivariate ticked and no cross box, OK stays off.
	 */
	private void enableButtons() {
		// variable list must have at least one item and one checkbox must be
		// on (single or bivariate is OK)
		if (mTargetVariableList.getModel().getSize() >= 1) {// at least
															// something in the
															// Target list
			if ((mPeriodogram.isSelected() || mSpectralDensity.isSelected())) { // single
																				// spectra

				if (mSpan.isEnabled()
						&& mSpan.getText().length() == 0) {
				    enableOkPaste(false);
				} else {
				    enableOkPaste(true);
				}
			} else if (mBivariate.isEnabled() && mBivariate.isSelected()) {// bivariate

				if (mSquaredCoherency.isSelected()
						|| mCospectralDensity.isSelected()
						|| mQuadratureSpectrum.isSelected()
						|| mPhaseSpectrum.isSelected() || mCrossAmplitude.isSelected()
						|| mGain.isSelected()) {
					if (mSpan.isEnabled()
							&& mSpan.getText().length() == 0) {
                        enableOkPaste(false);
					} else {
					    enableOkPaste(true);
					}
				} else {
				    enableOkPaste(false);
				}
			} else {
			    enableOkPaste(false);
			}
		} else {
		    enableOkPaste(false);
		}
	}

	private JPanel setupAllPanel() {
		// The window panel, center box, bivariate box and plot panel all go into the list panel's
		// grid, below and beside the lists, rather than into a separate container.
		JPanel entirePanel = setupListPanel();
		JPanel Panel1 = setupSpectralWinPanel();
		JPanel Panel2 = setupPlotPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int groupGap = DialogUtil.getComponentGroupGap();
		// Insets are offsets from the shared group gap, so the spacing follows DialogUtil's
		// metrics.
		Insets panelIns = new Insets(groupGap - 5, 0, 0, 0);

		DialogUtil.addUsingGBL(entirePanel, Panel1, gbc, 2, 2, 1, 1,GridBagConstraints.FIRST_LINE_START, panelIns);

		Insets compIns = new Insets(0, groupGap - 2, 0, 0);

		DialogUtil.addUsingGBL(entirePanel, Panel2, gbc, 1, 5, 2, 1,GridBagConstraints.FIRST_LINE_START, compIns);

		compIns = new Insets(0, groupGap - 9, 0, 0);

		DialogUtil.addUsingGBL(entirePanel, mCenterVariable, gbc, 2, 3, 1, 1,GridBagConstraints.FIRST_LINE_START, compIns);

		compIns = new Insets(0, groupGap, 0, 0);

		DialogUtil.addUsingGBL(entirePanel, mBivariate, gbc, 1, 4, 2, 1,GridBagConstraints.FIRST_LINE_START, compIns);

		return entirePanel;
	}

	private JPanel setupPlotPanel() {
		JPanel plotPanel = new JPanel(new GridBagLayout());
	
	
		// The eight boxes are passed to the grid panel factory in this order, with 4 as its layout
		// argument; the separator and radio buttons are then added at rows 4 and 5 of the returned
		// panel.
		plotPanel = PanelFactory.getGridPanel(new JComponent[] { mPeriodogram,
																	mSquaredCoherency, mQuadratureSpectrum,
																	mCrossAmplitude, mSpectralDensity,
																	mCospectralDensity, mPhaseSpectrum, mGain }, 
																	getResString("IDS_TIME_SPECTRAL_PLOT_GROUP_LABEL"),
																	4);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
    
		int buttonGap = DialogUtil.getGroupBoxInnerMargin();
		// The radio buttons get bottom and right padding, and the separator gets top padding, all
		// taken from the group box inner margin.
		Insets buttonIns = new Insets(0, 0, buttonGap - 4, buttonGap - 2);
		Insets separatorIns = new Insets(buttonGap - 2, 0, 0, 0);

		DialogUtil.addUsingGBL(plotPanel, new JSeparator(), gbc, 0, 4, 3, 1,GridBagConstraints.FIRST_LINE_START, separatorIns);

		DialogUtil.addUsingGBL(plotPanel, mByFrequency, gbc, 0, 5, 1, 1,GridBagConstraints.FIRST_LINE_START, buttonIns);
		DialogUtil.addUsingGBL(plotPanel, mByPeriod, gbc, 1, 5, 1, 1,GridBagConstraints.FIRST_LINE_START, buttonIns);

		return plotPanel;
	}

	private JPanel setupListPanel() {
		JPanel listPanel = new JPanel(new GridBagLayout());

		JLabel tsSrcLabel = DialogUtil.createLabel(this,"IDS_TIME_SERIES_SPECTRAL_SOURCE_LIST_LABEL");
		tsSrcLabel.setLabelFor(mSrcVarList);

		JLabel tsTarLabel = DialogUtil.createLabel(this,"IDS_TIME_SERIES_VARIABLES_LIST_LABEL");
		tsTarLabel.setLabelFor(mTargetVariableList);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(listPanel, tsSrcLabel, gbc, 0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START, null);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane scroller = new JScrollPane(mSrcVarList);
		// Each list's preferred size is set to its minimum size, and the BOTH fill with weights
		// lets the scroller grow from there.
		scroller.setPreferredSize(mSrcVarList.getMinimumSize());

		// The source scroller spans five rows, so the target list, window panel and check boxes in
		// column 2 sit beside it.
		DialogUtil.addUsingGBL(listPanel, scroller, gbc, 0, 1, 1, 5,GridBagConstraints.FIRST_LINE_START, null);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		// The arrow button stays at its natural size and is centered between the two lists.
		DialogUtil.addUsingGBL(listPanel, mArrowButton, gbc, 1, 1, 1, 1,GridBagConstraints.CENTER, arrowInsets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(listPanel, tsTarLabel, gbc, 2, 0, 1, 1,GridBagConstraints.FIRST_LINE_START, null);

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		scroller = new JScrollPane(mTargetVariableList);
		scroller.setPreferredSize(mTargetVariableList.getMinimumSize());

		DialogUtil.addUsingGBL(listPanel, scroller, gbc, 2, 1, 1, 1,GridBagConstraints.FIRST_LINE_START, null);

		return listPanel;
	}

	private JPanel setupSpectralWinPanel() {
		JPanel winPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int groupGap = DialogUtil.getGroupBoxInnerMargin();
		Insets generalInsets = new Insets(groupGap, groupGap, groupGap,
				groupGap);

		// The combo spans both columns of row 0, and the span label and field share row 1 below
		// it.
		DialogUtil.addUsingGBL(winPanel, mSpectralWinCB, gbc, 0, 0, 2, 1,GridBagConstraints.FIRST_LINE_START, generalInsets);
		
		/**This label is not added to the panel directly. 
		 * It is passed on as the mnemonic key label for the comboBox. 
		 * */
        JLabel comboLabel = DialogUtil.createLabel(this, "IDS_TIME_SPECTRAL_SPECTRAL_WIN_GROUP_LABEL");
        comboLabel.setLabelFor(mSpectralWinCB);

		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(winPanel, mSpanLabel, gbc, 0, 1, 1, 1,GridBagConstraints.FIRST_LINE_START, generalInsets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(winPanel, mSpan, gbc, 1, 1, 1, 1,GridBagConstraints.FIRST_LINE_START, generalInsets);
	    // The panel returned from here, not winPanel itself, is the one placed in the layout.
	    return PanelFactory.setupMnemonickey(winPanel, comboLabel);
	}
}
