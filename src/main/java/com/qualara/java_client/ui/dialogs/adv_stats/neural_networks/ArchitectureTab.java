/*
 * Builds and drives the architecture tab of the multilayer perceptron dialog. The tab offers
 * either automatic architecture selection, bounded by a minimum and maximum hidden unit count, or
 * a custom design of hidden layers, unit counts, activation functions and dependent-variable
 * rescaling. The constructor runs initialize, which creates the controls in initVars, lays them
 * out in nested GridBag panels and applies setDefaults. Afterwards itemStateChanged and
 * aboutToShowTab keep each control's enabled state consistent with the radio choices and with the
 * measurement level that the parent dialog's VariablesTab reports for the dependent variables.
 * validateTab checks the numeric fields. getArchitectureSyntax and getRescalingDepVarSyntax write
 * only options whose radio is both enabled and selected, so the enablement rules also decide which
 * keywords reach the command text.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The tab listens to its own radios as an ItemListener and to its numeric fields as a
 * FocusListener and DocumentListener. All enablement logic lives in itemStateChanged and
 * aboutToShowTab. setDefaults, itemStateChanged and aboutToShowTab each cast mParent to
 * NeuralNetworksMLPModelDlg, so the parent must be that dialog type.
 */
public class ArchitectureTab extends BaseProcedureTab implements ItemListener, FocusListener, DocumentListener
{
	final int MAX_LIKLIHOOD_ESTIMATE = 0;
	final int DEVIANCE = 1;
	final int PEARSON_CHI_SQUARE = 2;
	final int FIXED_VALUE = 3;

	// property constants used for tool tip descriptions
	private static final String MIN_NUMBER_UNITS = "IDS_MLP_MIN_NUMBER_UNITS"; //$NON-NLS-1$
	private static final String MAX_NUMBER_UNITS = "IDS_MLP_MAX_NUMBER_UNITS"; //$NON-NLS-1$
    private static final String UNIT_IN_LAYER1 = "IDS_MLP_UNIT_IN_LAYER1";//$NON-NLS-1$
    private static final String UNIT_IN_LAYER2 = "IDS_MLP_UNIT_IN_LAYER2";//$NON-NLS-1$
	/**
	 * These two keys go to the TextFieldActions of the two correction fields. Both correction
	 * labels are created from the same resource key, so these keys are what tell the two fields
	 * apart.
	 */
	private static final String NORM_CORRECTION = "IDS_MLP_NORM_CORRECTION";//$NON-NLS-1$
	private static final String ADJ_NORM_CORRECTION = "IDS_MLP_ADJ_NORM_CORRECTION";//$NON-NLS-1$

	/**
	 * Automatic mode controls: the radio plus the minimum and maximum unit fields and their
	 * labels. Only automatic mode enables the fields, and setDefaults seeds them with 1 and 50.
	 */
	private JRadioButton mAutoSelectionRadio;
	private JLabel mMinUnitsLabel;
	private JLabel mMaxUnitsLabel;
	private IntTextField mMinUnitsInHiddenLayer;
	private IntTextField mMaxUnitsInHiddenLayer;

	/**
	 * Custom mode radio. mHiddenLayerPanel is the titled group holding the layer count, hidden
	 * activation and unit count sub-panels, and each sub-panel has its titled border greyed or
	 * restored together with its controls.
	 */
	private JRadioButton mCustomSelectionRadio;
	private JPanel mHiddenLayerPanel;
	private JRadioButton mHiddenLayerOneRadio;
	private JRadioButton mHiddenLayerTwoRadio;
	private JPanel mNumOfHiddenLayerPanel;

	private JRadioButton mActivHyberTangentRadio;
	private JRadioButton mActivSigmoidRadio;
	private JPanel mNumOfHiddenActivitionPanel;

	/**
	 * Unit count choice. Auto compute leaves both unit fields disabled. Custom set enables the
	 * layer one field, and also the layer two field when two hidden layers are chosen.
	 */
	private JRadioButton mAutoComputeRadio;
	private JRadioButton mCustomSetRadio;
	private JLabel mHiddenLayerOneLabel;
	private JLabel mHiddenLayerTwoLabel;
	private IntTextField  mHiddenLayerOneUnits;
	private IntTextField  mHiddenLayerTwoUnits;
	private JPanel mNumOfUnitsPanel;

	private JPanel mOutputLayerPanel;

	/**
	 * Output activation radios. Softmax is enabled only in custom mode while the dependent
	 * variables are all categorical, and the chosen function decides which rescaling radios can be
	 * used.
	 */
	private JRadioButton mOutActivHyberTangentRadio;
	private JRadioButton mOutActivSigmoidRadio;
	private JRadioButton mOutActivIdentityRadio;
	private JRadioButton mOutActivSoftmaxRadio;
	private JPanel mOutputActivFuncPanel;

	/**
	 * Rescaling radios and their correction fields. getRescalingDepVarSyntax reads a correction
	 * field only for its own radio and picks one radio through an else-if chain, so at most one
	 * correction value is ever emitted.
	 */
	private JRadioButton mStandarizedRadio;
	private JRadioButton mNormalizedRadio;
	private JRadioButton mAjustedNormRadio;
	private JRadioButton mNoneRadio;
	private JLabel mNormCorrectionLabel;
	private JLabel mAjustedNormCorrectionLabel;
	private FloatTextField mNormCorrection;
	private FloatTextField mAjustedNormCorrection;
	private JPanel mRescalingPanel;

	/**
	 * Informational note in the output layer group, drawn with an info icon beside it. Both are
	 * enabled only while custom mode is active.
	 */
	private JTextArea mMessageArea;
	private JLabel mImageLabel;


    /**
     * Horizontal rule placed between the automatic section and the custom radio.
     */
    private JSeparator mSeparator;
	
	
	/**
	 * super(parent,true) runs first. initialize then builds everything, including setDefaults,
	 * which already asks the parent for its variables tab, so getVariablesTab must return a tab by
	 * the time this constructor runs.
	 */
	public ArchitectureTab(BaseTabbedDialog parent) {
		
		super(parent,true);
		
		initialize();
	    
	    }


	/**
	 *  Implements the FocusListener interface
	 */
	public void focusGained(FocusEvent e) {}
	public void focusLost(FocusEvent e) {}

	/**
	 * These DocumentListener callbacks are registered on all six numeric fields in initVars. Their
	 * bodies are empty, so typing changes no enablement state, and the field text is checked only
	 * when doValidation runs.
	 */
	public void insertUpdate        (DocumentEvent e) {}

	public void removeUpdate        (DocumentEvent e) {}

	public void changedUpdate       (DocumentEvent e)
	{        
	}

	
	/**
	 * @return true if automatic architecture selection is checked.  
	 */
	public boolean isAutoArchitectureSelected()
	{
		// Only this radio is read. It shares an SpssButtonGroup with the custom radio, and
		// setDefaults selects it, so a false result means the custom mode is the active one.
		return(mAutoSelectionRadio.isSelected());
	}


	/**
	 * This is the central enablement handler for every radio on the tab. It never checks
	 * e.getStateChange(), so a branch runs both when its source becomes selected and when it is
	 * deselected. A switch within a group therefore runs two branches, and the one delivered last
	 * decides the final state. Each source matches at most one branch, and the hidden activation
	 * radios match none. The setSelected calls inside branches fire nested events back into this
	 * method.
	 */
	public void itemStateChanged( ItemEvent e )
	{
		// Get the measurment level of the Dependent Variables
		final VariablesTab.DepVarMeasurment status = ((NeuralNetworksMLPModelDlg)mParent).getVariablesTab().checkDepentVarMeasurement();

		// The status is fetched on every event, before the source is known, because the custom and
		// output activation branches depend on it. An UNDEFINED status makes all four output
		// activation branches do nothing.
		Object source = e.getSource();

		// Automatic mode keeps only the minimum and maximum fields and their labels enabled. Every
		// custom group gets a greyed titled border and each of its controls is disabled, while
		// their selections are left alone, so switching back to custom restores the earlier
		// choices.
		if ( source == mAutoSelectionRadio )
		{
			mMinUnitsInHiddenLayer.setEnabled(true);
			mMaxUnitsInHiddenLayer.setEnabled(true);
			mMinUnitsLabel.setEnabled(true);
			mMaxUnitsLabel.setEnabled(true);

			DialogUtil.enableTitledBorder(mNumOfHiddenLayerPanel,false);
			DialogUtil.enableTitledBorder(mNumOfHiddenActivitionPanel,false);
			DialogUtil.enableTitledBorder(mNumOfUnitsPanel,false);
			DialogUtil.enableTitledBorder(mOutputActivFuncPanel,false);
			DialogUtil.enableTitledBorder(mRescalingPanel,false);
			DialogUtil.enableTitledBorder(mOutputLayerPanel,false);
			DialogUtil.enableTitledBorder(mHiddenLayerPanel,false);
			// repaint follows the border changes so the greyed titles are redrawn together with
			// the disabled controls.
			repaint();

			mHiddenLayerOneRadio.setEnabled(false);
			mHiddenLayerTwoRadio.setEnabled(false);

			mActivHyberTangentRadio.setEnabled(false);
			mActivSigmoidRadio.setEnabled(false);

			mAutoComputeRadio.setEnabled(false);
			mCustomSetRadio.setEnabled(false);
			mHiddenLayerOneLabel.setEnabled(false);
			mHiddenLayerTwoLabel.setEnabled(false);
			mHiddenLayerOneUnits.setEnabled(false);
			mHiddenLayerTwoUnits.setEnabled(false);

			mOutActivHyberTangentRadio.setEnabled(false);
			mOutActivSigmoidRadio.setEnabled(false);
			mOutActivIdentityRadio.setEnabled(false);
			mOutActivSoftmaxRadio.setEnabled(false);

			mStandarizedRadio.setEnabled(false);
			mNormalizedRadio.setEnabled(false);
			mAjustedNormRadio.setEnabled(false);
			mNoneRadio.setEnabled(false);
			mNormCorrectionLabel.setEnabled(false);
			mAjustedNormCorrectionLabel.setEnabled(false);
			mNormCorrection.setEnabled(false);
			mAjustedNormCorrection.setEnabled(false);

			mMessageArea.setEnabled(false);
			mImageLabel.setEnabled(false);
		}

		// Custom mode turns the min/max fields off and the groups back on, then rebuilds the
		// dependent choices in three layers. First come the hidden layer controls, then the unit
		// fields, which depend on custom set and on the layer count, and last the output and
		// rescaling controls, which depend on the measurement status and on the chosen output
		// function.
		if ( source == mCustomSelectionRadio )
		{
			mMinUnitsInHiddenLayer.setEnabled(false);
			mMaxUnitsInHiddenLayer.setEnabled(false);
			mMinUnitsLabel.setEnabled(false);
			mMaxUnitsLabel.setEnabled(false);

			DialogUtil.enableTitledBorder(mNumOfHiddenLayerPanel,true);
			DialogUtil.enableTitledBorder(mNumOfHiddenActivitionPanel,true);
			DialogUtil.enableTitledBorder(mNumOfUnitsPanel,true);
			DialogUtil.enableTitledBorder(mOutputActivFuncPanel,true);
			DialogUtil.enableTitledBorder(mRescalingPanel,true);
			DialogUtil.enableTitledBorder(mOutputLayerPanel,true);
			DialogUtil.enableTitledBorder(mHiddenLayerPanel,true);
			repaint();

			mHiddenLayerOneRadio.setEnabled(true);
			mHiddenLayerTwoRadio.setEnabled(true);

			mActivHyberTangentRadio.setEnabled(true);
			mActivSigmoidRadio.setEnabled(true);

			mAutoComputeRadio.setEnabled(true);
			mCustomSetRadio.setEnabled(true);

			// Both unit fields are first switched off and then re-enabled from the current
			// selections, so the end state does not depend on their earlier state. For example,
			// custom set with one hidden layer leaves only the layer one field and its label on.
			mHiddenLayerTwoLabel.setEnabled(false);
			mHiddenLayerTwoUnits.setEnabled(false);
			mHiddenLayerOneLabel.setEnabled(false);
			mHiddenLayerOneUnits.setEnabled(false);

			if ( mCustomSetRadio.isSelected() )
			{
				mHiddenLayerOneLabel.setEnabled(true);
				mHiddenLayerOneUnits.setEnabled(true);
				if ( mHiddenLayerTwoRadio.isSelected() )
				{
					mHiddenLayerTwoLabel.setEnabled(true);
					mHiddenLayerTwoUnits.setEnabled(true);
				}
			}
			mOutActivHyberTangentRadio.setEnabled(true);
			mOutActivSigmoidRadio.setEnabled(true);
			mOutActivIdentityRadio.setEnabled(true);
			// Softmax starts disabled here and is turned back on at the end of this branch only
			// for an all-categorical status.
			mOutActivSoftmaxRadio.setEnabled(false);

			// Every rescaling control and the rescaling border start off. Only a scale or mixed
			// status below turns any of them back on.
			mStandarizedRadio.setEnabled(false);
			mNormalizedRadio.setEnabled(false);
			mAjustedNormRadio.setEnabled(false);
			mNoneRadio.setEnabled(false);
			mNormCorrectionLabel.setEnabled(false);
			mAjustedNormCorrectionLabel.setEnabled(false);
			mNormCorrection.setEnabled(false);
			mAjustedNormCorrection.setEnabled(false);

			DialogUtil.enableTitledBorder(mRescalingPanel,false);
			repaint();
			// With scale or mixed dependents, rescaling applies, and the output function decides
			// which of its methods can be used.
			if ( (status == VariablesTab.DepVarMeasurment.MIXED) || (status == VariablesTab.DepVarMeasurment.ALL_SCALE) )
			{
				DialogUtil.enableTitledBorder(mRescalingPanel,true);
				repaint();
				if ( mOutActivSoftmaxRadio.isSelected() ) //someone changed the measurment level to scale, while selecting "softmax"
				{
					mOutActivIdentityRadio.setEnabled(true);
					// Selecting identity fires a nested itemStateChanged. For this scale or mixed
					// status, its identity branch selects standardized rescaling, so the fallback
					// from softmax also resets rescaling to standardized.
					mOutActivIdentityRadio.setSelected(true);
					mOutActivSoftmaxRadio.setEnabled(false);
				}
				// Identity output allows every rescaling method, and each correction field follows
				// its own radio. For example, with normalized selected only the normalized
				// correction and its label are enabled.
				if ( mOutActivIdentityRadio.isSelected() && mOutActivIdentityRadio.isEnabled() )
				{
					mStandarizedRadio.setEnabled(true);
					mNormalizedRadio.setEnabled(true);
					mAjustedNormRadio.setEnabled(true);
					mNoneRadio.setEnabled(true);

					if ( mNormalizedRadio.isSelected() )
					{
						mNormCorrectionLabel.setEnabled(true);
						mNormCorrection.setEnabled(true);
					}
					else
					{
						mNormCorrectionLabel.setEnabled(false);
						mNormCorrection.setEnabled(false);
					}

					if ( mAjustedNormRadio.isSelected() )
					{
						mAjustedNormCorrectionLabel.setEnabled(true);
						mAjustedNormCorrection.setEnabled(true);
					}
					else
					{
						mAjustedNormCorrectionLabel.setEnabled(false);
						mAjustedNormCorrection.setEnabled(false);
					}	
				}
				else if ( mOutActivHyberTangentRadio.isSelected() )
				{
					mAjustedNormRadio.setEnabled(true);
					mAjustedNormCorrectionLabel.setEnabled(true);
					mAjustedNormCorrection.setEnabled(true);
				}
				else if ( mOutActivSigmoidRadio.isSelected() )
				{
					mNormalizedRadio.setEnabled(true);
					mNormCorrectionLabel.setEnabled(true);
					mNormCorrection.setEnabled(true);
				}
			}
			else if ( status == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL )
				mOutActivSoftmaxRadio.setEnabled(true);

			// The note and its icon become active only in custom mode.
			mMessageArea.setEnabled(true);
			mImageLabel.setEnabled(true);

		}

		// Custom unit counts enable the layer one field, and also the layer two field when two
		// hidden layers are chosen.
		if (source == mCustomSetRadio)
		{
			mHiddenLayerOneLabel.setEnabled(true);
			mHiddenLayerOneUnits.setEnabled(true);
			if ( mHiddenLayerTwoRadio.isSelected() )
			{
				mHiddenLayerTwoLabel.setEnabled(true);
				mHiddenLayerTwoUnits.setEnabled(true);
			}
		}
		// Automatic unit counts need no entries, so both unit fields and their labels go off.
		if (source == mAutoComputeRadio)
		{
			mHiddenLayerOneLabel.setEnabled(false);
			mHiddenLayerOneUnits.setEnabled(false);
			mHiddenLayerTwoLabel.setEnabled(false);
			mHiddenLayerTwoUnits.setEnabled(false);
		}
		// Choosing one layer leaves only the layer one field usable, and only when custom unit
		// counts are chosen. With auto compute, both fields stay off.
		if (source == mHiddenLayerOneRadio)
		{
			if (mCustomSetRadio.isSelected())
			{
				mHiddenLayerOneLabel.setEnabled(true);
				mHiddenLayerOneUnits.setEnabled(true);
				mHiddenLayerTwoLabel.setEnabled(false);
				mHiddenLayerTwoUnits.setEnabled(false);
			}
			else
			{
				mHiddenLayerOneLabel.setEnabled(false);
				mHiddenLayerOneUnits.setEnabled(false);
				mHiddenLayerTwoLabel.setEnabled(false);
				mHiddenLayerTwoUnits.setEnabled(false);
			}
		}
		// Choosing two layers makes both unit fields usable when custom unit counts are chosen,
		// and leaves both off under auto compute.
		if (source == mHiddenLayerTwoRadio)
		{
			if (mCustomSetRadio.isSelected())
			{
				mHiddenLayerOneLabel.setEnabled(true);
				mHiddenLayerOneUnits.setEnabled(true);
				mHiddenLayerTwoLabel.setEnabled(true);
				mHiddenLayerTwoUnits.setEnabled(true);
			}
			else
			{
				mHiddenLayerOneLabel.setEnabled(false);
				mHiddenLayerOneUnits.setEnabled(false);
				mHiddenLayerTwoLabel.setEnabled(false);
				mHiddenLayerTwoUnits.setEnabled(false);
			}
		}

		// This branch acts only once the measurement status is known. For all-categorical
		// dependents it disables every rescaling control. Otherwise it forces adjusted normalized
		// on and selects it, which also fires the adjusted normalized branch, and it enables that
		// method's correction field.
		if ( (source == mOutActivHyberTangentRadio) && (status != VariablesTab.DepVarMeasurment.UNDEFINED) )
		{
			if (status == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL)
			{
				mStandarizedRadio.setEnabled(false);
				mNormalizedRadio.setEnabled(false);
				mAjustedNormRadio.setEnabled(false);
				mNoneRadio.setEnabled(false);
				mNormCorrectionLabel.setEnabled(false);
				mAjustedNormCorrectionLabel.setEnabled(false);
				mNormCorrection.setEnabled(false);
				mAjustedNormCorrection.setEnabled(false);
			}
			else
			{
				mStandarizedRadio.setEnabled(false);
				mNormalizedRadio.setEnabled(false);
				mNormCorrectionLabel.setEnabled(false);
				mNormCorrection.setEnabled(false);
				mAjustedNormRadio.setEnabled(true);
				mAjustedNormRadio.setSelected(true);
				if ( mAjustedNormRadio.isSelected() )
				{
					mAjustedNormCorrectionLabel.setEnabled(true);
					mAjustedNormCorrection.setEnabled(true);
				}
				else
				{
					mAjustedNormCorrectionLabel.setEnabled(false);
					mAjustedNormCorrection.setEnabled(false);
				}
				mNoneRadio.setEnabled(false);
			}
		}

		// This mirrors the tanh branch with normalized rescaling. With scale or mixed dependents,
		// normalized is the only enabled and selected method, and its correction field is turned
		// on.
		if ( (source == mOutActivSigmoidRadio) && (status != VariablesTab.DepVarMeasurment.UNDEFINED) )
		{
			if (status == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL)
			{
				mStandarizedRadio.setEnabled(false);
				mNormalizedRadio.setEnabled(false);
				mAjustedNormRadio.setEnabled(false);
				mNoneRadio.setEnabled(false);
				mNormCorrectionLabel.setEnabled(false);
				mAjustedNormCorrectionLabel.setEnabled(false);
				mNormCorrection.setEnabled(false);
				mAjustedNormCorrection.setEnabled(false);
			}
			else
			{
				mStandarizedRadio.setEnabled(false);
				mNormalizedRadio.setEnabled(true);
				mNormalizedRadio.setSelected(true);
				mAjustedNormRadio.setEnabled(false);
				mAjustedNormCorrectionLabel.setEnabled(false);
				mAjustedNormCorrection.setEnabled(false);
				if ( mNormalizedRadio.isSelected() )
				{
					mNormCorrectionLabel.setEnabled(true);
					mNormCorrection.setEnabled(true);
				}
				else
				{
					mNormCorrectionLabel.setEnabled(false);
					mNormCorrection.setEnabled(false);
				}
				mNoneRadio.setEnabled(false);
			}
		}

		// Identity output with scale or mixed dependents enables all four rescaling radios and
		// selects standardized. With standardized selected through its group, the normalized and
		// adjusted tests below normally both fail, which leaves both correction fields disabled.
		// None stays enabled as a fourth choice.
		if ( (source == mOutActivIdentityRadio) && (status != VariablesTab.DepVarMeasurment.UNDEFINED) )
		{
			if (status == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL)
			{
				mStandarizedRadio.setEnabled(false);
				mNormalizedRadio.setEnabled(false);
				mAjustedNormRadio.setEnabled(false);
				mNoneRadio.setEnabled(false);
				mNormCorrectionLabel.setEnabled(false);
				mAjustedNormCorrectionLabel.setEnabled(false);
				mNormCorrection.setEnabled(false);
				mAjustedNormCorrection.setEnabled(false);
			}
			else
			{
				mStandarizedRadio.setEnabled(true);
				mStandarizedRadio.setSelected(true);
				mNormalizedRadio.setEnabled(true);
				mAjustedNormRadio.setEnabled(true);

				if ( mNormalizedRadio.isSelected() )
				{
					mNormCorrectionLabel.setEnabled(true);
					mNormCorrection.setEnabled(true);
					mAjustedNormCorrectionLabel.setEnabled(false);
					mAjustedNormCorrection.setEnabled(false);
				}
				else
				{
					mNormCorrectionLabel.setEnabled(false);
					mNormCorrection.setEnabled(false);
				}
				if ( mAjustedNormRadio.isSelected() )
				{
					mAjustedNormCorrectionLabel.setEnabled(true);
					mAjustedNormCorrection.setEnabled(true);
					mNormCorrectionLabel.setEnabled(false);
					mNormCorrection.setEnabled(false);
				}
				else
				{
					mAjustedNormCorrectionLabel.setEnabled(false);
					mAjustedNormCorrection.setEnabled(false);
				}
				mNoneRadio.setEnabled(true);
			}
		}
		// Softmax output takes no rescaling. For any known status, all rescaling controls and the
		// rescaling border are switched off.
		if ( (source == mOutActivSoftmaxRadio) && (status != VariablesTab.DepVarMeasurment.UNDEFINED) )
		{
			mStandarizedRadio.setEnabled(false);
			mNormalizedRadio.setEnabled(false);
			mAjustedNormRadio.setEnabled(false);
			mNoneRadio.setEnabled(false);
			mNormCorrectionLabel.setEnabled(false);
			mAjustedNormCorrectionLabel.setEnabled(false);
			mNormCorrection.setEnabled(false);
			mAjustedNormCorrection.setEnabled(false);
			DialogUtil.enableTitledBorder(mRescalingPanel,false);
			repaint();
		}

		// Standardized and none take no correction value, so both correction fields and their
		// labels go off.
		if ( (source == mNoneRadio) || (source == mStandarizedRadio) )
		{
			mAjustedNormCorrectionLabel.setEnabled(false);
			mAjustedNormCorrection.setEnabled(false);
			mNormCorrectionLabel.setEnabled(false);
			mNormCorrection.setEnabled(false);
		}
		// Adjusted normalized uses only its own correction, so the normalized correction is turned
		// off.
		if ( source == mAjustedNormRadio )
		{
			mAjustedNormCorrectionLabel.setEnabled(true);
			mAjustedNormCorrection.setEnabled(true);
			mNormCorrectionLabel.setEnabled(false);
			mNormCorrection.setEnabled(false);
		}
		// Normalized uses only its own correction, so the adjusted normalized correction is turned
		// off.
		if ( source == mNormalizedRadio )
		{
			mNormCorrectionLabel.setEnabled(true);
			mNormCorrection.setEnabled(true);
			mAjustedNormCorrectionLabel.setEnabled(false);
			mAjustedNormCorrection.setEnabled(false);
		}
	}


	public String getDialogHelpID()
	{
		// This is a fixed help topic identifier for the architecture tab.
		return "idh_idd_mlp_architecture"; //$NON-NLS-1$
	}

	// resets the dialog to its initial state and set the defaults
	public void reset()
	{
		// setDefaults runs after the base reset, so its values are the ones left on this tab's
		// controls.
		super.reset();

		setDefaults();
	}


    /**
     * Builds the /ARCHITECTURE subcommand from the current controls. Each keyword needs its radio
     * to be both enabled and selected, so choices greyed out by the enablement rules are left out.
     * Example: custom mode with two layers, custom units 10 and 5, tanh hidden and identity output
     * produces a newline, then /ARCHITECTURE   AUTOMATIC=NO HIDDENLAYERS=2 (NUMUNITS=10,5)
     * HIDDENFUNCTION=TANH OUTPUTFUNCTION=IDENTITY followed by a trailing space.
     */
    public String getArchitectureSyntax()
    {
		StringBuffer buff = new StringBuffer( "\n  /ARCHITECTURE "); //$NON-NLS-1$
		
		if (mAutoSelectionRadio.isSelected())
		{
		    // Automatic mode with the default values gives AUTOMATIC=YES (MINUNITS=1 MAXUNITS=50).
		    // Integer.parseInt throws NumberFormatException on empty or non-integer text, which
		    // doValidation checks for in this mode. parseInt also rewrites text such as 007 as 7.
		    buff.append(  "  AUTOMATIC=YES " ); //$NON-NLS-1$
		    buff.append(  "(MINUNITS=" ); //$NON-NLS-1$
		    buff.append(Integer.parseInt(mMinUnitsInHiddenLayer.getText()));
		    buff.append(  " MAXUNITS=" ); //$NON-NLS-1$
		    buff.append(Integer.parseInt(mMaxUnitsInHiddenLayer.getText())).append(") "); //$NON-NLS-1$
		}

		if (mCustomSelectionRadio.isSelected())
		{
		    buff.append(  "  AUTOMATIC=NO " ); //$NON-NLS-1$
		    if ( mHiddenLayerOneRadio.isEnabled() && mHiddenLayerOneRadio.isSelected() )
		    {
			buff.append(  "HIDDENLAYERS=1 " ); //$NON-NLS-1$
		    }
		    else if ( mHiddenLayerTwoRadio.isEnabled() && mHiddenLayerTwoRadio.isSelected() )
		    {
			buff.append(  "HIDDENLAYERS=2 " ); //$NON-NLS-1$
		    }

		    // NUMUNITS depends on two choices. Auto compute gives (NUMUNITS=AUTO). Custom counts
		    // give one value per hidden layer: layer fields 8 and 4 with two layers give
		    // (NUMUNITS=8,4), while one layer gives (NUMUNITS=8) and ignores the second field.
		    if ( mAutoComputeRadio.isEnabled() && mAutoComputeRadio.isSelected() )
		    {
			buff.append("(NUMUNITS=AUTO) "); //$NON-NLS-1$
		    }
		    else if( mCustomSetRadio.isEnabled() && mCustomSetRadio.isSelected() )
		    {
			if ( mHiddenLayerOneRadio.isEnabled() && mHiddenLayerOneRadio.isSelected() )
			{
			    buff.append("(NUMUNITS=");//$NON-NLS-1$
			    buff.append(Integer.parseInt(mHiddenLayerOneUnits.getText())).append(") "); //$NON-NLS-1$
			}
			else if ( mHiddenLayerTwoRadio.isEnabled() && mHiddenLayerTwoRadio.isSelected() )
			{
			    buff.append(  "(NUMUNITS=");//$NON-NLS-1$
			    buff.append(Integer.parseInt(mHiddenLayerOneUnits.getText()));
			    buff.append(",");//$NON-NLS-1$
			    buff.append(Integer.parseInt(mHiddenLayerTwoUnits.getText())).append(") "); //$NON-NLS-1$
			}
		    }

		    // The activation pairs are tested as separate ifs rather than an else-if chain. Each
		    // pair sits in its own SpssButtonGroup, so normally at most one HIDDENFUNCTION and one
		    // OUTPUTFUNCTION are written.
		    if ( mActivHyberTangentRadio.isEnabled() && mActivHyberTangentRadio.isSelected() )
			buff.append(  "HIDDENFUNCTION=TANH " ); //$NON-NLS-1$

		    if ( mActivSigmoidRadio.isEnabled() && mActivSigmoidRadio.isSelected() )
			buff.append(  "HIDDENFUNCTION=SIGMOID " ); //$NON-NLS-1$

		    if ( mOutActivHyberTangentRadio.isEnabled() && mOutActivHyberTangentRadio.isSelected() )
			buff.append(  "OUTPUTFUNCTION=TANH " ); //$NON-NLS-1$

		    if ( mOutActivSigmoidRadio.isEnabled() && mOutActivSigmoidRadio.isSelected() )
			buff.append(  "OUTPUTFUNCTION=SIGMOID " ); //$NON-NLS-1$

		    if ( mOutActivIdentityRadio.isEnabled() && mOutActivIdentityRadio.isSelected() )
			buff.append(  "OUTPUTFUNCTION=IDENTITY " ); //$NON-NLS-1$

		    // SOFTMAX can appear only for all-categorical dependents, the one status under which
		    // custom mode enables the softmax radio.
		    if ( mOutActivSoftmaxRadio.isEnabled() && mOutActivSoftmaxRadio.isSelected() )
			buff.append(  "OUTPUTFUNCTION=SOFTMAX " ); //$NON-NLS-1$
		}

		// If neither mode radio is selected, only the header with /ARCHITECTURE is returned.
		return buff.toString();
	}

    /**
     * Returns the DEPENDENT rescaling keyword, or an empty string when no rescaling radio is
     * enabled and selected, as in automatic mode or with softmax or all-categorical output.
     * Correction text goes through Double.parseDouble and back out as a double, so .5 becomes 0.5
     * and the default 0.02 stays 0.02. Normalized rescaling then gives DEPENDENT=NORMALIZED
     * (CORRECTION=0.02) with a trailing space.
     */
    public String getRescalingDepVarSyntax()
    {
        StringBuffer buff = new StringBuffer("");//$NON-NLS-1$

	if ( mStandarizedRadio.isEnabled() && mStandarizedRadio.isSelected() )
	{
	    buff.append("DEPENDENT=STANDARDIZED ").append(""); //$NON-NLS-1$ //$NON-NLS-2$
	}
	else if( mNormalizedRadio.isEnabled() && mNormalizedRadio.isSelected() )
	{
	    buff.append("DEPENDENT=NORMALIZED (CORRECTION=");//$NON-NLS-1$
	    // Empty text makes parseDouble throw NumberFormatException. doValidation reports an
	    // enabled correction field that is empty, but it does not parse the field's text.
	    buff.append(Double.parseDouble(mNormCorrection.getText())).append(") ");//$NON-NLS-1$
	}
	else if( mAjustedNormRadio.isEnabled() && mAjustedNormRadio.isSelected() )
	{
	    buff.append("DEPENDENT=ADJNORMALIZED (CORRECTION=");//$NON-NLS-1$
	    buff.append(Double.parseDouble(mAjustedNormCorrection.getText())).append(") ");//$NON-NLS-1$
	}
	else if( mNoneRadio.isEnabled() && mNoneRadio.isSelected() )
	{
	    buff.append("DEPENDENT=NONE ").append("");//$NON-NLS-1$//$NON-NLS-2$
	}

	return(buff.toString());
    }


    /**
     * Validates the tab's controls.
     *
     * @return true if UI states are found to be valid
     */
    protected boolean validateTab()
    {
        // All checks live in doValidation. A false result comes either after a warning dialog or
        // silently, for values out of range or that cannot be parsed.
        return(doValidation());
    }

	/**
	 * Sets up the component that will get focus when this tab is displayed
	 * @return JComponent
	 */
	protected JComponent getDefaultFocusComponent()
	{
		// The automatic radio gets focus first because it is the top control of the tab.
		return mAutoSelectionRadio;
	}

	/**
	 * Runs before the tab is displayed and rebuilds the whole enablement state, because the
	 * dependent variables may have changed on the variables tab since itemStateChanged last ran.
	 * Softmax is disabled first and re-enabled only for all-categorical dependents. The auto and
	 * custom blocks below repeat itemStateChanged's branches for whichever mode is selected, and
	 * the focus order is rebuilt last.
	 */
	protected void aboutToShowTab()
	{
		super.aboutToShowTab();
		mOutActivSoftmaxRadio.setEnabled(false);
		// Get the measurment level of the Dependent Variables
		final VariablesTab.DepVarMeasurment status = ((NeuralNetworksMLPModelDlg)mParent).getVariablesTab().checkDepentVarMeasurement();

		if ( (status == VariablesTab.DepVarMeasurment.MIXED) || (status == VariablesTab.DepVarMeasurment.ALL_SCALE) )
		{
			// A softmax choice left over from all-categorical dependents is replaced by identity.
			// That selection fires itemStateChanged, which for scale or mixed dependents selects
			// standardized rescaling. The custom block below re-derives rescaling enablement
			// afterwards, whatever those nested events left behind.
			if ( mCustomSelectionRadio.isSelected() )
			{
				if ( mOutActivSoftmaxRadio.isSelected() ) //someone changed the measurment level to scale, while selecting "softmax"
				{
					DialogUtil.enableTitledBorder(mRescalingPanel,false);
					mOutActivIdentityRadio.setSelected(true);
				}
				else
					DialogUtil.enableTitledBorder(mRescalingPanel,true);
				repaint();
			}
		}
		else if ( status == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL )
			mOutActivSoftmaxRadio.setEnabled(true);

		// Automatic mode: this matches itemStateChanged's automatic branch control for control.
		if ( mAutoSelectionRadio.isSelected() )
		{
			mMinUnitsInHiddenLayer.setEnabled(true);
			mMaxUnitsInHiddenLayer.setEnabled(true);
			mMinUnitsLabel.setEnabled(true);
			mMaxUnitsLabel.setEnabled(true);

			DialogUtil.enableTitledBorder(mNumOfHiddenLayerPanel,false);
			DialogUtil.enableTitledBorder(mNumOfHiddenActivitionPanel,false);
			DialogUtil.enableTitledBorder(mNumOfUnitsPanel,false);
			DialogUtil.enableTitledBorder(mOutputActivFuncPanel,false);
			DialogUtil.enableTitledBorder(mRescalingPanel,false);
			DialogUtil.enableTitledBorder(mOutputLayerPanel,false);
			DialogUtil.enableTitledBorder(mHiddenLayerPanel,false);
			repaint();

			mHiddenLayerOneRadio.setEnabled(false);
			mHiddenLayerTwoRadio.setEnabled(false);

			mActivHyberTangentRadio.setEnabled(false);
			mActivSigmoidRadio.setEnabled(false);

			mAutoComputeRadio.setEnabled(false);
			mCustomSetRadio.setEnabled(false);
			mHiddenLayerOneLabel.setEnabled(false);
			mHiddenLayerTwoLabel.setEnabled(false);
			mHiddenLayerOneUnits.setEnabled(false);
			mHiddenLayerTwoUnits.setEnabled(false);

			mOutActivHyberTangentRadio.setEnabled(false);
			mOutActivSigmoidRadio.setEnabled(false);
			mOutActivIdentityRadio.setEnabled(false);
			mOutActivSoftmaxRadio.setEnabled(false);

			mStandarizedRadio.setEnabled(false);
			mNormalizedRadio.setEnabled(false);
			mAjustedNormRadio.setEnabled(false);
			mNoneRadio.setEnabled(false);
			mNormCorrectionLabel.setEnabled(false);
			mAjustedNormCorrectionLabel.setEnabled(false);
			mNormCorrection.setEnabled(false);
			mAjustedNormCorrection.setEnabled(false);

			mMessageArea.setEnabled(false);
			mImageLabel.setEnabled(false);
		}
		// Custom mode: this matches itemStateChanged's custom branch, except that the
		// softmax-to-identity fallback was already handled above. The rescaling border is left out
		// of the first enable list because the status test below sets it.
		if ( mCustomSelectionRadio.isSelected() )
		{
			mMinUnitsInHiddenLayer.setEnabled(false);
			mMaxUnitsInHiddenLayer.setEnabled(false);
			mMinUnitsLabel.setEnabled(false);
			mMaxUnitsLabel.setEnabled(false);

			DialogUtil.enableTitledBorder(mNumOfHiddenLayerPanel,true);
			DialogUtil.enableTitledBorder(mNumOfHiddenActivitionPanel,true);
			DialogUtil.enableTitledBorder(mNumOfUnitsPanel,true);
			DialogUtil.enableTitledBorder(mOutputActivFuncPanel,true);
			DialogUtil.enableTitledBorder(mOutputLayerPanel,true);
			DialogUtil.enableTitledBorder(mHiddenLayerPanel,true);
			repaint();

			mHiddenLayerOneRadio.setEnabled(true);
			mHiddenLayerTwoRadio.setEnabled(true);

			mActivHyberTangentRadio.setEnabled(true);
			mActivSigmoidRadio.setEnabled(true);

			mAutoComputeRadio.setEnabled(true);
			mCustomSetRadio.setEnabled(true);

			mHiddenLayerTwoLabel.setEnabled(false);
			mHiddenLayerTwoUnits.setEnabled(false);
			mHiddenLayerOneLabel.setEnabled(false);
			mHiddenLayerOneUnits.setEnabled(false);

			if ( mCustomSetRadio.isSelected() )
			{
				mHiddenLayerOneLabel.setEnabled(true);
				mHiddenLayerOneUnits.setEnabled(true);
				if ( mHiddenLayerTwoRadio.isSelected() )
				{
					mHiddenLayerTwoLabel.setEnabled(true);
					mHiddenLayerTwoUnits.setEnabled(true);
				}
			}
			mOutActivHyberTangentRadio.setEnabled(true);
			mOutActivSigmoidRadio.setEnabled(true);
			mOutActivIdentityRadio.setEnabled(true);
			mOutActivSoftmaxRadio.setEnabled(false);

			mStandarizedRadio.setEnabled(false);
			mNormalizedRadio.setEnabled(false);
			mAjustedNormRadio.setEnabled(false);
			mNoneRadio.setEnabled(false);
			mNormCorrectionLabel.setEnabled(false);
			mAjustedNormCorrectionLabel.setEnabled(false);
			mNormCorrection.setEnabled(false);
			mAjustedNormCorrection.setEnabled(false);

			DialogUtil.enableTitledBorder(mRescalingPanel,false);
			repaint();
			// Scale or mixed dependents re-enable the rescaling border. The identity, tanh or
			// sigmoid output then decides which rescaling radios and correction fields become
			// usable, exactly as in itemStateChanged.
			if ( (status == VariablesTab.DepVarMeasurment.MIXED) || (status == VariablesTab.DepVarMeasurment.ALL_SCALE) )
			{
				DialogUtil.enableTitledBorder(mRescalingPanel,true);
				repaint();
				if ( mOutActivIdentityRadio.isSelected() && mOutActivIdentityRadio.isEnabled() )
				{
					mStandarizedRadio.setEnabled(true);
					mNormalizedRadio.setEnabled(true);
					mAjustedNormRadio.setEnabled(true);
					mNoneRadio.setEnabled(true);

					if ( mNormalizedRadio.isSelected() )
					{
						mNormCorrectionLabel.setEnabled(true);
						mNormCorrection.setEnabled(true);
					}
					else
					{
						mNormCorrectionLabel.setEnabled(false);
						mNormCorrection.setEnabled(false);
					}

					if ( mAjustedNormRadio.isSelected() )
					{
						mAjustedNormCorrectionLabel.setEnabled(true);
						mAjustedNormCorrection.setEnabled(true);
					}
					else
					{
						mAjustedNormCorrectionLabel.setEnabled(false);
						mAjustedNormCorrection.setEnabled(false);
					}	
				}
				else if ( mOutActivHyberTangentRadio.isSelected() )
				{
					mAjustedNormRadio.setEnabled(true);
					mAjustedNormCorrectionLabel.setEnabled(true);
					mAjustedNormCorrection.setEnabled(true);
				}
				else if ( mOutActivSigmoidRadio.isSelected() )
				{
					mNormalizedRadio.setEnabled(true);
					mNormCorrectionLabel.setEnabled(true);
					mNormCorrection.setEnabled(true);
				}
			}
			else if ( status == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL )
				mOutActivSoftmaxRadio.setEnabled(true);

			mMessageArea.setEnabled(true);
			mImageLabel.setEnabled(true);
		}

		// The focus order is rebuilt on every showing, so the parent's current command buttons are
		// appended after this tab's controls.
		setFocusTraversalPolicy();
	}


	/**
	 * Tab order follows the visual layout: the automatic controls, the custom layer and activation
	 * radios, the unit fields, the output functions in row order, then each rescaling radio
	 * followed by its correction field. JButton children of the parent's command panel are
	 * appended in panel order, and other components in that panel are skipped. Disabled controls
	 * are included in the list as well.
	 */
	private void setFocusTraversalPolicy ()
	{
		Vector vec = new Vector();

		vec.add(mAutoSelectionRadio);
		vec.add(mMinUnitsInHiddenLayer);
		vec.add(mMaxUnitsInHiddenLayer);
		vec.add(mCustomSelectionRadio);
		vec.add(mHiddenLayerOneRadio);
		vec.add(mHiddenLayerTwoRadio);
		vec.add(mActivHyberTangentRadio);
		vec.add(mActivSigmoidRadio);
		vec.add(mAutoComputeRadio);
		vec.add(mCustomSetRadio);
		vec.add(mHiddenLayerOneUnits);
		vec.add(mHiddenLayerTwoUnits);
		vec.add(mOutActivIdentityRadio);
		vec.add(mOutActivSoftmaxRadio);
		vec.add(mOutActivHyberTangentRadio);
		vec.add(mOutActivSigmoidRadio);
		vec.add(mStandarizedRadio);
		vec.add(mNormalizedRadio);
		vec.add(mNormCorrection);
		vec.add(mAjustedNormRadio);
		vec.add(mAjustedNormCorrection);
		vec.add(mNoneRadio);
		
		// add buttons
		JPanel cmdPanel = mParent.getCmdButtonPanel();
		for (int ixComp = 0; ixComp < cmdPanel.getComponentCount(); ixComp++)
		{
			final Component comp = cmdPanel.getComponent(ixComp);
			if (comp instanceof JButton)
			{
				vec.add(comp);
			}
		}
		setComponentOrder(vec);
	}

	/**
	 * initVars must run before any layout because the layout calls read the component fields it
	 * creates. setDefaults runs last, once every control exists.
	 */
	private void initialize()
	{
		super.initPanel();
		initVars();

		// One GridBagConstraints object is reused for every row of the tab, so each setting stays
		// in force for later rows until it is changed.
		GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

		int groupPanelInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupPanelInnerMargin, 0, 0, groupPanelInnerMargin);
        int formatting = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(this, mAutoSelectionRadio, gbc, 0, 0, 1, 1, formatting, insets);

        // The minimum and maximum rows are indented by ten group-box inner margins so they sit
        // under the automatic radio.
        insets.set(0, groupPanelInnerMargin*10, groupPanelInnerMargin, 0);
		DialogUtil.addUsingGBL(this, setupAutoSelectionMinPanel(), gbc, 0, 1, 1, 1, formatting, insets);
        DialogUtil.addUsingGBL(this, setupAutoSelectionMaxPanel(), gbc, 0, 2, 1, 1, formatting, insets);

        insets.set(0, 0, 0, groupPanelInnerMargin);
		gbc.fill = GridBagConstraints.HORIZONTAL;

        insets.set(0, 0, 0, groupPanelInnerMargin);
        DialogUtil.addUsingGBL(this, mSeparator, gbc, 0, 3, 1, 1, formatting, insets);

        DialogUtil.addUsingGBL(this, mCustomSelectionRadio, gbc, 0, 4, 1, 1, formatting, insets);

        // The custom sub-groups are indented by three inner margins under the custom radio.
        insets.set(0, groupPanelInnerMargin * 3, 0, groupPanelInnerMargin);

		setupHiddenLayersPanel();
        DialogUtil.addUsingGBL(this, mHiddenLayerPanel, gbc, 0, 5, 1, 1, formatting, insets);
        
		setupOutputLayerPanel();
		
		// weighty becomes 1.0 only for the output layer row, so that row takes all spare height
		// and the rows above keep their natural size.
		gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(this, mOutputLayerPanel, gbc, 0, 6, 1, 1, formatting, insets);
        
		setDefaults();
	}

	/**
	 * The label sits in column 0 with no extra width and the field in column 1 with weightx 1.0.
	 * Spare width goes to the field's column, while fill NONE keeps the field at its five-column
	 * size, anchored to the left.
	 */
	private JPanel setupAutoSelectionMinPanel()
	{
		JPanel autoSelMinPanel = new JPanel(true);
		autoSelMinPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
        int formatting = GridBagConstraints.FIRST_LINE_START;
        
    	final int GB_INNER_MARGIN = DialogUtil.getGroupBoxInnerMargin();
    	gbc.fill = GridBagConstraints.NONE;
        Insets insets = new Insets(0, 0, 0, GB_INNER_MARGIN);

        DialogUtil.addUsingGBL(autoSelMinPanel, mMinUnitsLabel, gbc, 0, 0, 1, 1, formatting, insets);

        gbc.weightx = 1.0;
        insets.set(0, GB_INNER_MARGIN, 0, 0);

		DialogUtil.addUsingGBL(autoSelMinPanel, mMinUnitsInHiddenLayer, gbc, 1, 0, 1, 1, formatting, insets);
		
		return(autoSelMinPanel);
	}

	/**
	 * Same layout as setupAutoSelectionMinPanel, applied to the maximum label and field.
	 */
	private JPanel setupAutoSelectionMaxPanel()
	{
		JPanel autoSelMaxPanel = new JPanel(true);
		autoSelMaxPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
        int formatting = GridBagConstraints.FIRST_LINE_START;
        
    	final int GB_INNER_MARGIN = DialogUtil.getGroupBoxInnerMargin();
    	gbc.fill = GridBagConstraints.NONE;
        Insets insets = new Insets(0, 0, 0, GB_INNER_MARGIN);

        DialogUtil.addUsingGBL(autoSelMaxPanel, mMaxUnitsLabel, gbc, 0, 0, 1, 1, formatting, insets);

        gbc.weightx = 1.0;
        insets.set(0, GB_INNER_MARGIN, 0, 0);

		DialogUtil.addUsingGBL(autoSelMaxPanel, mMaxUnitsInHiddenLayer, gbc, 1, 0, 1, 1, formatting, insets);
		
		return(autoSelMaxPanel);
	}

	/**
	 * The left column holds the layer count group in row 0 and the hidden activation group in row
	 * 1. The unit count group fills the right column across both rows.
	 */
	private void setupHiddenLayersPanel()
	{
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int formatting = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        
    	final int GB_INNER_MARGIN = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, 0, 0, 0);
        // ipadx 100 widens the two left sub-panels. It is reset to 0 before the unit count group
        // is added, so that group is not widened too.
        gbc.ipadx=100;

		setupNumberOfHiddenLayerPanel();
        DialogUtil.addUsingGBL(mHiddenLayerPanel, mNumOfHiddenLayerPanel, gbc, 0, 0, 1, 1, formatting, insets);

		setupHiddenLayerActivFunctionPanel();
        DialogUtil.addUsingGBL(mHiddenLayerPanel, mNumOfHiddenActivitionPanel, gbc, 0, 1, 1, 1, formatting, insets);

		insets.set(0, GB_INNER_MARGIN, 0, 0);
        gbc.ipadx=0;

		setupLayerUnitsPanel();
        DialogUtil.addUsingGBL(mHiddenLayerPanel, mNumOfUnitsPanel, gbc, 1, 0, 1, 2, formatting, insets);
	}
	/**
	 * The output activation group spans columns 0 and 1 of row 0. Row 1 holds the info icon and
	 * the message area. The rescaling group fills column 2 across both rows with 70 pixels of
	 * extra internal width.
	 */
	private void setupOutputLayerPanel()
	{
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.2;
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        
    	final int GB_INNER_MARGIN = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, 0, 0, 0);
        int formatting = GridBagConstraints.FIRST_LINE_START;

		setupOutputLayerActivFunctionPanel();
        DialogUtil.addUsingGBL(mOutputLayerPanel, mOutputActivFuncPanel, gbc, 0, 0, 2, 1, formatting, insets);

        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        Insets insets1 = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(mOutputLayerPanel, mImageLabel, gbc, 0, 1, 1, 1, formatting, insets1);

        // A preferred height of 0 keeps the wrapped text from setting its row's height. The area
        // gets its space from fill BOTH and its weight instead.
        mMessageArea.setPreferredSize(new Dimension(325,0));
        gbc.weightx = 0.3;
        gbc.weighty = 0.5;
        insets1.set(0, 0, 0, 0);
        DialogUtil.addUsingGBL(mOutputLayerPanel, mMessageArea, gbc, 1, 1, 1, 1, formatting, insets1);

		gbc.fill = GridBagConstraints.BOTH;
        insets.set(0, GB_INNER_MARGIN, 0, 0);
        gbc.ipadx=70;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

		setupRescalingDepVariablePanel();
        DialogUtil.addUsingGBL(mOutputLayerPanel, mRescalingPanel, gbc, 2, 0, 1, 2, formatting, insets);
	}

	/**
	 * Puts the tab in automatic mode with a minimum of 1 and a maximum of 50. It also preselects
	 * the choices that will apply if custom mode is chosen later: one hidden layer, tanh hidden
	 * activation, auto computed units, empty unit fields, identity or softmax output, standardized
	 * rescaling and corrections of 0.02. Every custom control is left disabled.
	 */
	private void setDefaults()
	{
		mMinUnitsLabel.setEnabled(true);
		mMaxUnitsLabel.setEnabled(true);

		// When a radio's state changes, setSelected fires itemStateChanged, so the automatic
		// branch may also run here. The explicit enabling that follows gives the same result
		// either way.
		mAutoSelectionRadio.setSelected(true);
		mMinUnitsInHiddenLayer.setEnabled(true);

		mCustomSelectionRadio.setEnabled(true);
		mMinUnitsInHiddenLayer.setEnabled(true);
		mMinUnitsInHiddenLayer.setText("1"); //$NON-NLS-1$
		mMaxUnitsInHiddenLayer.setEnabled(true);
		mMaxUnitsInHiddenLayer.setText("50"); //$NON-NLS-1$


		DialogUtil.enableTitledBorder(mNumOfHiddenLayerPanel,false);
		DialogUtil.enableTitledBorder(mNumOfHiddenActivitionPanel,false);
		DialogUtil.enableTitledBorder(mNumOfUnitsPanel,false);
		DialogUtil.enableTitledBorder(mOutputActivFuncPanel,false);
		DialogUtil.enableTitledBorder(mRescalingPanel,false);
		DialogUtil.enableTitledBorder(mOutputLayerPanel,false);
		DialogUtil.enableTitledBorder(mHiddenLayerPanel,false);
		repaint();

		mHiddenLayerOneRadio.setEnabled(false);
		mHiddenLayerOneRadio.setSelected(true);
		mHiddenLayerTwoRadio.setEnabled(false);        

		mActivHyberTangentRadio.setEnabled(false);
		mActivHyberTangentRadio.setSelected(true);
		mActivSigmoidRadio.setEnabled(false);

		mAutoComputeRadio.setEnabled(false);
		mAutoComputeRadio.setSelected(true);
		mCustomSetRadio.setEnabled(false);
		mHiddenLayerOneLabel.setEnabled(false);
		mHiddenLayerTwoLabel.setEnabled(false);
		mHiddenLayerOneUnits.setEnabled(false);
		mHiddenLayerOneUnits.setText(""); //$NON-NLS-1$
		mHiddenLayerTwoUnits.setEnabled(false);
		mHiddenLayerTwoUnits.setText(""); //$NON-NLS-1$

		mOutActivHyberTangentRadio.setEnabled(false);
		mOutActivSigmoidRadio.setEnabled(false);
		mOutActivIdentityRadio.setEnabled(false);
		mOutActivSoftmaxRadio.setEnabled(false);

		// Softmax is the default output only when every dependent variable is categorical. Any
		// other status, including UNDEFINED, defaults to identity.
		final VariablesTab.DepVarMeasurment status = ((NeuralNetworksMLPModelDlg)mParent).getVariablesTab().checkDepentVarMeasurement();
		if (status == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL)
			mOutActivSoftmaxRadio.setSelected(true);
		else
			mOutActivIdentityRadio.setSelected(true);

		// This block must come after the output selection. Selecting identity fires
		// itemStateChanged, whose identity branch enables every rescaling radio for scale or mixed
		// dependents, and these lines turn them off again while keeping standardized selected.
		mStandarizedRadio.setEnabled(false);
		mStandarizedRadio.setSelected(true);
		mNormalizedRadio.setEnabled(false);
		mAjustedNormRadio.setEnabled(false);
		mNoneRadio.setEnabled(false);
		mNormCorrectionLabel.setEnabled(false);
		mAjustedNormCorrectionLabel.setEnabled(false);
		mNormCorrection.setEnabled(false);
		// 0.02 is the starting correction for both normalized and adjusted normalized rescaling,
		// and getRescalingDepVarSyntax writes it unless the user edits it.
		mNormCorrection.setText("0.02");//$NON-NLS-1$
		mAjustedNormCorrection.setEnabled(false);
		mAjustedNormCorrection.setText("0.02");//$NON-NLS-1$

		mMessageArea.setEnabled(false);
		mImageLabel.setEnabled(false);
	}

	/**
	 * Creates each control with its resource-keyed action, attaches this tab as a listener and
	 * gathers related radios into SpssButtonGroups. Listeners are attached here, before
	 * setDefaults runs, which is why the default selections already reach itemStateChanged.
	 */
	private void initVars()
	{

		ToggleButtonAction autoSelectionAction                = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_AUTO_SELECTION");                 //$NON-NLS-1$
		mAutoSelectionRadio                                   = new JRadioButton(autoSelectionAction);
		mAutoSelectionRadio.addItemListener(this);

		ToggleButtonAction customSelectionAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION");//$NON-NLS-1$
		mCustomSelectionRadio                                  = new JRadioButton(customSelectionAction);
		mCustomSelectionRadio.addItemListener(this);

		// The two mode radios share one group, and isAutoArchitectureSelected and doValidation
		// treat them as alternatives.
		SpssButtonGroup bg                          = new SpssButtonGroup();
		bg.add( mAutoSelectionRadio );
		bg.add( mCustomSelectionRadio );


		mMinUnitsLabel                       = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS");        //$NON-NLS-1$

		// The unit fields are IntTextFields constructed with the bounds 0 and Integer.MAX_VALUE.
		// doValidation still rejects zero, and it parses the text as a long to catch values above
		// Integer.MAX_VALUE.
		mMinUnitsInHiddenLayer                  = new IntTextField(0,Integer.MAX_VALUE,true);
		mMinUnitsInHiddenLayer.setAction(new TextFieldAction(mParent,MIN_NUMBER_UNITS));
		mMinUnitsInHiddenLayer.setColumns(5);

		mMinUnitsInHiddenLayer.addFocusListener(this);

		mMinUnitsInHiddenLayer.getDocument().addDocumentListener(this);

		// setLabelFor links the label to its field for Swing mnemonics and accessibility.
		mMinUnitsLabel.setLabelFor( mMinUnitsInHiddenLayer );

		mMaxUnitsLabel                       = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS");        //$NON-NLS-1$

		mMaxUnitsInHiddenLayer                  = new IntTextField(0,Integer.MAX_VALUE,true);
		mMaxUnitsInHiddenLayer.setAction(new TextFieldAction(mParent,MAX_NUMBER_UNITS));
		mMaxUnitsInHiddenLayer.setColumns(5);

		mMaxUnitsInHiddenLayer.addFocusListener(this);

		mMaxUnitsInHiddenLayer.getDocument().addDocumentListener(this);

		mMaxUnitsLabel.setLabelFor( mMaxUnitsInHiddenLayer );

		///Hidden Layer Panel
		mHiddenLayerPanel                    = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYERS"));//$NON-NLS-1$
		mNumOfHiddenLayerPanel               = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_NUM"));//$NON-NLS-1$

		ToggleButtonAction hiddenLayerOneAction                  = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE");//$NON-NLS-1$
		mHiddenLayerOneRadio                                   = new JRadioButton(hiddenLayerOneAction);
		mHiddenLayerOneRadio.addItemListener(this);

		ToggleButtonAction hiddenLayerTwoAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO");//$NON-NLS-1$
		mHiddenLayerTwoRadio                                  = new JRadioButton(hiddenLayerTwoAction);
		mHiddenLayerTwoRadio.addItemListener(this);

		SpssButtonGroup bgnum                          = new SpssButtonGroup();
		bgnum.add( mHiddenLayerOneRadio );
		bgnum.add( mHiddenLayerTwoRadio );

		mNumOfHiddenActivitionPanel          = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_ACTIVATION_FUNCTION"));//$NON-NLS-1$

		ToggleButtonAction activHyberTangentAction                  = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT");//$NON-NLS-1$
		mActivHyberTangentRadio                                   = new JRadioButton(activHyberTangentAction);
		mActivHyberTangentRadio.addItemListener(this);

		ToggleButtonAction activSigmoidAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID");//$NON-NLS-1$
		mActivSigmoidRadio                                  = new JRadioButton(activSigmoidAction);
		mActivSigmoidRadio.addItemListener(this);

		SpssButtonGroup bgactiv                          = new SpssButtonGroup();
		bgactiv.add( mActivHyberTangentRadio );
		bgactiv.add( mActivSigmoidRadio );

		///OutPut Layer Panel
		mOutputLayerPanel   = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_ARCHITECTURE_OUTPUT_LAYER"));//$NON-NLS-1$

		mOutputActivFuncPanel               = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_ACTIVATION_FUNCTION"));//$NON-NLS-1$

		ToggleButtonAction outACtivHyberTangentAction                  = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT");//$NON-NLS-1$
		mOutActivHyberTangentRadio                                   = new JRadioButton(outACtivHyberTangentAction);
		mOutActivHyberTangentRadio.addItemListener(this);

		ToggleButtonAction OutActivSigmoidAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID");//$NON-NLS-1$
		mOutActivSigmoidRadio                                  = new JRadioButton(OutActivSigmoidAction);
		mOutActivSigmoidRadio.addItemListener(this);

		ToggleButtonAction OutActivIdentityAction                  = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY");//$NON-NLS-1$
		mOutActivIdentityRadio                                   = new JRadioButton(OutActivIdentityAction);
		mOutActivIdentityRadio.addItemListener(this);

		ToggleButtonAction OutActivSoftmaxAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX");//$NON-NLS-1$
		mOutActivSoftmaxRadio                                  = new JRadioButton(OutActivSoftmaxAction);
		mOutActivSoftmaxRadio.addItemListener(this);

		// All four output functions share one group, in the same top-to-bottom order as their rows
		// in setupOutputLayerActivFunctionPanel.
		SpssButtonGroup bgOutActiv                          = new SpssButtonGroup();
		bgOutActiv.add( mOutActivIdentityRadio );
		bgOutActiv.add( mOutActivSoftmaxRadio );
		bgOutActiv.add( mOutActivHyberTangentRadio );
		bgOutActiv.add( mOutActivSigmoidRadio );

		///Rescaling Dependent Variables Panel
		mRescalingPanel               = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_ARCHITECTURE_RESCALING_DEP_VARIABLE"));//$NON-NLS-1$

		ToggleButtonAction standariezdAction                  = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED");//$NON-NLS-1$
		mStandarizedRadio                                   = new JRadioButton(standariezdAction);
		mStandarizedRadio.addItemListener(this);

		ToggleButtonAction normalizedAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED");//$NON-NLS-1$
		mNormalizedRadio                                  = new JRadioButton(normalizedAction);
		mNormalizedRadio.addItemListener(this);

		ToggleButtonAction ajustedNormAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED");//$NON-NLS-1$
		mAjustedNormRadio                                  = new JRadioButton(ajustedNormAction);
		mAjustedNormRadio.addItemListener(this);

		ToggleButtonAction noneAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NONE");//$NON-NLS-1$
		mNoneRadio                                  = new JRadioButton(noneAction);
		mNoneRadio.addItemListener(this);

		// The four rescaling methods form one group. getRescalingDepVarSyntax tests them in this
		// order and stops at the first that is enabled and selected.
		SpssButtonGroup bgRescaling                          = new SpssButtonGroup();
		bgRescaling.add( mStandarizedRadio );
		bgRescaling.add( mNormalizedRadio );
		bgRescaling.add( mAjustedNormRadio );
		bgRescaling.add( mNoneRadio );

		mNormCorrectionLabel                       = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_ARCHITECTURE_CORRECTION");        //$NON-NLS-1$

		// The correction fields are FloatTextFields, and getRescalingDepVarSyntax turns their text
		// into a double.
		mNormCorrection                  = new FloatTextField(true);
		mNormCorrection.setAction(new TextFieldAction(mParent,NORM_CORRECTION));
		mNormCorrection.setColumns(5);

		mNormCorrection.addFocusListener(this);

		mNormCorrection.getDocument().addDocumentListener(this);

		mNormCorrectionLabel.setLabelFor( mNormCorrection );

		// This label uses the same resource key as the normalized correction label, so both rows
		// show the same caption.
		mAjustedNormCorrectionLabel                       = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_ARCHITECTURE_CORRECTION");        //$NON-NLS-1$

		mAjustedNormCorrection                  = new FloatTextField(true);
		mAjustedNormCorrection.setAction(new TextFieldAction(mParent,ADJ_NORM_CORRECTION));
		mAjustedNormCorrection.setColumns(5);

		mAjustedNormCorrection.addFocusListener(this);

		mAjustedNormCorrection.getDocument().addDocumentListener(this);

		mAjustedNormCorrectionLabel.setLabelFor( mAjustedNormCorrection );

		///Number of Units in each Hiddden Layer
		mNumOfUnitsPanel                     = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_NUM"));//$NON-NLS-1$

		ToggleButtonAction autoComputeAction                  = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE");//$NON-NLS-1$
		mAutoComputeRadio                                   = new JRadioButton(autoComputeAction);
		mAutoComputeRadio.addItemListener(this);

		ToggleButtonAction customSetAction                       = new ToggleButtonAction(mParent,"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM");//$NON-NLS-1$
		mCustomSetRadio                                  = new JRadioButton(customSetAction);
		mCustomSetRadio.addItemListener(this);

		SpssButtonGroup bgUnits                          = new SpssButtonGroup();
		bgUnits.add( mAutoComputeRadio );
		bgUnits.add( mCustomSetRadio );

		mHiddenLayerOneLabel                       = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1");        //$NON-NLS-1$

		mHiddenLayerOneUnits                  = new IntTextField(0,Integer.MAX_VALUE,true);
		mHiddenLayerOneUnits.setAction(new TextFieldAction(mParent,UNIT_IN_LAYER1));
		mHiddenLayerOneUnits.setColumns(5);

		mHiddenLayerOneUnits.addFocusListener(this);

		mHiddenLayerOneUnits.getDocument().addDocumentListener(this);

		mAutoComputeRadio.addItemListener(this);

		mHiddenLayerOneLabel.setLabelFor(mHiddenLayerOneUnits);

		mHiddenLayerTwoLabel                       = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2");        //$NON-NLS-1$

		mHiddenLayerTwoUnits                   = new IntTextField(0,Integer.MAX_VALUE,true);
		mHiddenLayerTwoUnits.setAction(new TextFieldAction(mParent,UNIT_IN_LAYER2));
		mHiddenLayerTwoUnits.setColumns(5);

		mHiddenLayerTwoUnits.addFocusListener(this);

		mHiddenLayerTwoUnits.getDocument().addDocumentListener(this);

		mHiddenLayerTwoLabel.setLabelFor(mHiddenLayerTwoUnits);

        mSeparator = new JSeparator();

		// The info icon's path is the common dialog image folder plus the file name stored under
		// IDS_INFO_DOT_IMAGE in the common resource bundle for the current locale.
		ResourceBundle bi_res = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
		URL infoImageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bi_res, "IDS_INFO_DOT_IMAGE"));         //$NON-NLS-1$

		mImageLabel       = new JLabel();
		mImageLabel.setIcon(new ImageIcon(infoImageURL));

		// The note is styled as plain text: it is transparent, word-wrapped, three rows high,
		// drawn in the output radios' font so it matches them, and non-focusable so tabbing skips
		// it.
		mMessageArea                  = new JTextArea();
		mMessageArea.setRows(3);
		mMessageArea.setOpaque(false);
		mMessageArea.setFont(mOutActivIdentityRadio.getFont());
		mMessageArea.setLineWrap(true);
		mMessageArea.setWrapStyleWord(true);
		mMessageArea.setText(getResString("ERR_NNET_MLP_ARCHITECTURE_MESSAGE"));
		mMessageArea.setFocusable(false);

	}

	/**
	 * weighty 1.0 on the second radio gives its row all spare height. With the first-line-start
	 * anchor, both radios stay at the top of the group.
	 */
	private void setupNumberOfHiddenLayerPanel()
	{
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.fill    = GridBagConstraints.NONE;
		gbc.weightx = 1.0;

		Insets cit = DialogUtil.getStandardControlInsets();
		int formatting = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mNumOfHiddenLayerPanel, mHiddenLayerOneRadio, gbc, 0, 0, 1, 1, formatting, cit);

		gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mNumOfHiddenLayerPanel, mHiddenLayerTwoRadio, gbc, 0, 1, 1, 1, formatting, cit);
	}

	/**
	 * The two hidden activation radios are stacked in rows 0 and 1 with the standard control
	 * insets.
	 */
	private void setupHiddenLayerActivFunctionPanel()
	{
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets cit = DialogUtil.getStandardControlInsets();
		int formatting = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mNumOfHiddenActivitionPanel, mActivHyberTangentRadio, gbc, 0, 0, 1, 1, formatting, cit);
        DialogUtil.addUsingGBL(mNumOfHiddenActivitionPanel, mActivSigmoidRadio, gbc, 0, 1, 1, 1, formatting, cit);
	}

	/**
	 * Identity, softmax, tanh and sigmoid occupy rows 0 to 3. This order must match the focus
	 * order built in setFocusTraversalPolicy.
	 */
	private void setupOutputLayerActivFunctionPanel()
	{
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets cit = DialogUtil.getStandardControlInsets();
		int formatting = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mOutputActivFuncPanel, mOutActivIdentityRadio, gbc, 0, 0, 1, 1, formatting, cit);
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(mOutputActivFuncPanel, mOutActivSoftmaxRadio,  gbc, 0, 1, 1, 1, formatting, cit);
        DialogUtil.addUsingGBL(mOutputActivFuncPanel, mOutActivHyberTangentRadio, gbc, 0, 2, 1, 1, formatting, cit);
        DialogUtil.addUsingGBL(mOutputActivFuncPanel, mOutActivSigmoidRadio,  gbc, 0, 3, 1, 1, formatting, cit);
	}

	/**
	 * Radios and correction rows alternate: row 0 standardized, 1 normalized, 2 its correction, 3
	 * adjusted normalized, 4 its correction, 5 none. Each correction label is indented 45 pixels,
	 * with its field beside it in column 1.
	 */
	private void setupRescalingDepVariablePanel()
	{
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill    = GridBagConstraints.NONE;

		Insets cit = DialogUtil.getStandardControlInsets();
		// cit2 is a new Insets built from cit's values, so the set calls below change only cit2
		// and leave the standard insets untouched.
		Insets cit2 = new Insets(cit.top, cit.left, cit.bottom, cit.right);
		int formatting = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mRescalingPanel, mStandarizedRadio, gbc, 0, 0 , 1, 1, formatting, cit);
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(mRescalingPanel, mNormalizedRadio, gbc, 0, 1, 1, 1, formatting, cit);
        DialogUtil.addUsingGBL(mRescalingPanel, mAjustedNormRadio, gbc, 0, 3, 1, 1, formatting, cit2);
        DialogUtil.addUsingGBL(mRescalingPanel, mNoneRadio, gbc, 0, 5, 1, 1, formatting, cit2);

        gbc.weightx = 0.0;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.weighty = 1.0;
        cit2.set(cit.top, 45, 0, 0);
        // weighty 1.0 on the two correction label rows gives those rows the group's spare height.
        DialogUtil.addUsingGBL(mRescalingPanel, mNormCorrectionLabel, gbc, 0, 2, 1, 1, formatting, cit2);
        DialogUtil.addUsingGBL(mRescalingPanel, mAjustedNormCorrectionLabel, gbc, 0, 4, 1, 1, formatting, cit2);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill    = GridBagConstraints.NONE;
        
    	final int GB_INNER_MARGIN = DialogUtil.getGroupBoxInnerMargin();
        cit2.set(3, 3, 0, GB_INNER_MARGIN);
        DialogUtil.addUsingGBL(mRescalingPanel, mNormCorrection, gbc, 1, 2, 1, 1, formatting, cit2);
        DialogUtil.addUsingGBL(mRescalingPanel, mAjustedNormCorrection, gbc, 1, 4, 1, 1, formatting, cit2);
	}

	/**
	 * Rows 0 and 1 hold auto compute and custom set, and rows 2 and 3 hold the layer one and layer
	 * two label and field pairs. Labels are indented 45 pixels, and fields sit in column 1 with a
	 * 20 pixel left inset.
	 */
	private void setupLayerUnitsPanel()
	{
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		Insets cit = DialogUtil.getStandardControlInsets();
		Insets cit2 = new Insets(cit.top, cit.left, cit.bottom, cit.right);
		int formatting = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mNumOfUnitsPanel, mAutoComputeRadio, gbc, 0, 0, 1, 1, formatting, cit);
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(mNumOfUnitsPanel, mCustomSetRadio, gbc, 0, 1, 1, 1, formatting, cit);

        gbc.weightx = 0.0;
        gbc.fill    = GridBagConstraints.NONE;
        cit2.set(cit.top, 45, 0, 0);
        DialogUtil.addUsingGBL(mNumOfUnitsPanel, mHiddenLayerOneLabel, gbc, 0, 2, 1, 1, formatting, cit2);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mNumOfUnitsPanel, mHiddenLayerTwoLabel, gbc, 0, 3, 1, 1, formatting, cit2);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill    = GridBagConstraints.NONE;
        
    	final int GB_INNER_MARGIN = DialogUtil.getGroupBoxInnerMargin();
        cit2.set(3, 20, 0, GB_INNER_MARGIN);
        DialogUtil.addUsingGBL(mNumOfUnitsPanel, mHiddenLayerOneUnits, gbc, 1, 2, 1, 1, formatting, cit2);
		gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mNumOfUnitsPanel, mHiddenLayerTwoUnits, gbc, 1, 3, 1, 1, formatting, cit2);
	}
    
    /**
     * Checks only the fields of the selected mode, and only those that are enabled, then stops at
     * the first problem. A problem the user can correct gets a warning dialog, and the offending
     * field is passed to NeuralNetworksMLPModelDlg.setSelectionText. Out-of-range or unparsable
     * numbers return false without a message.
     */
    private boolean doValidation()
    {
        if(mAutoSelectionRadio.isSelected()) {
			try
			{
            if(mMinUnitsInHiddenLayer.isEnabled())
            {
                boolean noText = false;
                noText = mMinUnitsInHiddenLayer.getText().equals("");
                // Empty text short-circuits before parsing, so only non-empty text reaches
                // Long.parseLong. Text that is not a long throws and ends in the catch below.
                if(noText || (!noText && Long.parseLong(mMinUnitsInHiddenLayer.getText())==0))
                {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_ARCHITECTURE_WARNING1"),VersionInfo.getAppVersionString());//$NON-NLS-1$
                    NeuralNetworksMLPModelDlg.setSelectionText(mMinUnitsInHiddenLayer);
                    return(false);
                }
            }

            if(mMaxUnitsInHiddenLayer.isEnabled())
            {
                boolean fieldEmpty = false;
                fieldEmpty = mMaxUnitsInHiddenLayer.getText().equals("");
                if(fieldEmpty || (!fieldEmpty && Long.parseLong(mMaxUnitsInHiddenLayer.getText())==0))
                {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_ARCHITECTURE_WARNING2"),VersionInfo.getAppVersionString());//$NON-NLS-1$
                    NeuralNetworksMLPModelDlg.setSelectionText(mMaxUnitsInHiddenLayer);
                    return(false);
                }
            }
            // This order check runs only when both fields have text. Values outside 0 to
            // Integer.MAX_VALUE fail silently, and the minimum must be strictly below the maximum:
            // 10 and 10 fail with the third warning, while 1 and 50 pass.
            if(mMaxUnitsInHiddenLayer.isEnabled() && !mMaxUnitsInHiddenLayer.getText().equals("") && !mMinUnitsInHiddenLayer.getText().equals("")) {//$NON-NLS-1$//$NON-NLS-2$
                long maxInt = Long.parseLong(mMaxUnitsInHiddenLayer.getText());
                // Parsing as a long first lets values just past Integer.MAX_VALUE (2147483647) be
                // caught here instead of failing in the later int parse. For example, 3000000000
                // fails this test silently.
                if(maxInt<0 || maxInt>Integer.MAX_VALUE) {
                    return(false);
                }
                long minInt = Long.parseLong(mMinUnitsInHiddenLayer.getText());
                if(minInt<0 || minInt>Integer.MAX_VALUE) {
                    return(false);
                }
                if(!(minInt<maxInt)) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_ARCHITECTURE_WARNING3"),VersionInfo.getAppVersionString());//$NON-NLS-1$
                    NeuralNetworksMLPModelDlg.setSelectionText(mMaxUnitsInHiddenLayer);
                    return(false);
                }
            }
			}			
			catch (Exception e)
			{
			    // An unparsable integer field marks the tab invalid without a message.
			    return (false);
			}
        }
        // In custom mode, each enabled unit field must be non-empty and nonzero, and each has its
        // own warning for each of those two cases.
        if(mCustomSelectionRadio.isSelected()) {
            if(mHiddenLayerOneUnits.isEnabled())
            {
                String oneunits = mHiddenLayerOneUnits.getText();
                if(oneunits.equals("")) {//$NON-NLS-1$
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_ARCHITECTURE_WARNING4"),VersionInfo.getAppVersionString());//$NON-NLS-1$
                    NeuralNetworksMLPModelDlg.setSelectionText(mHiddenLayerOneUnits);
                    return(false);
                }
                else
                {
                    try{
                        long num = Long.parseLong(oneunits);
                        // Zero gets a message of its own, separate from the empty-field message.
                        // Text such as 00 also parses to 0 and lands here.
                        if(num==0) {
                            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_ARCHITECTURE_WARNING5"),VersionInfo.getAppVersionString());//$NON-NLS-1$
                            NeuralNetworksMLPModelDlg.setSelectionText(mHiddenLayerOneUnits);
                            return(false);
                        }
                        else if(num>Integer.MAX_VALUE) {
                            return(false);
                        }
                    }
                    catch (Exception err) { return(false); }
                }
            }
            if(mHiddenLayerTwoUnits.isEnabled())
            {
                String twounits = mHiddenLayerTwoUnits.getText();
                if(twounits.equals("")) {//$NON-NLS-1$
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_ARCHITECTURE_WARNING6"),VersionInfo.getAppVersionString());//$NON-NLS-1$
                    NeuralNetworksMLPModelDlg.setSelectionText(mHiddenLayerTwoUnits);
                    return(false);
                }
                else
                {
                    try{
                        long num = Long.parseLong(twounits);
                        if(num==0) {
                            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_ARCHITECTURE_WARNING7"),VersionInfo.getAppVersionString());//$NON-NLS-1$
                            NeuralNetworksMLPModelDlg.setSelectionText(mHiddenLayerTwoUnits);
                            return(false);
                        }
                        else if(num>Integer.MAX_VALUE) {
                            return(false);
                        }
                    }
                    catch (Exception err) { return(false); }
                }
            }
            // For the correction fields, only emptiness is checked, and only for enabled ones. If
            // both are empty, the normalized correction field is the one selected for the user.
            boolean istextempty = false;
            boolean istexttwo = false;
            istextempty = (mNormCorrection.isEnabled() && mNormCorrection.getText().equals("") ? true : false);//$NON-NLS-1$
            istexttwo = (mAjustedNormCorrection.isEnabled() && mAjustedNormCorrection.getText().equals("") ? true : false);//$NON-NLS-1$
            if(istextempty || istexttwo) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_MLP_ARCHITECTURE_WARNING8"),VersionInfo.getAppVersionString());//$NON-NLS-1$
                if(istextempty){ //show the empty text field as wrong data
                    NeuralNetworksMLPModelDlg.setSelectionText(mNormCorrection);
                }
                else{
                    NeuralNetworksMLPModelDlg.setSelectionText(mAjustedNormCorrection);
                }
                return(false);
            }
        }

        // Reached when every enabled field of the selected mode passed, or when neither mode radio
        // is selected.
        return(true);
    }
}
