/*
 * Builds a modal sub-dialog that generates cutpoints for the scanned variable currently selected
 * in the parent VisualBanderDlg. The user picks one of three methods with radio buttons:
 * equal-width intervals, equal percentiles, or the mean plus chosen standard deviations. Document
 * listeners keep each pair of numeric fields in step and refresh the read-only last-cutpoint
 * field. Focus-lost handlers format the first location and fill whichever equal-width field is
 * still empty from the other two and the variable's scanned range. Two flags are raised around
 * programmatic setText calls so listeners skip their own writes, and continuePressed hands the
 * final numbers to the parent dialog.
 */
package com.qualara.java_client.ui.dialogs.base.transform.visual_bander;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntDocument;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The same instance is registered in initVars as item, document and focus listener on its own
 * controls, so each handler dispatches on the event source or document.
 */
public class VisualBanderMakeCutpoints extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener 
{
	/**
	 * Kept mutually exclusive by mRadioGroup; the selected one decides which field group is
	 * enabled, how canEnableContinue judges the input and which generator continuePressed calls.
	 */
	private JRadioButton mEqualWidthRadio;
	private JRadioButton mEqualPercentileRadio;
	private JRadioButton mCutPtAtMeanRadio;

	// equal width intervals
	private JLabel mCutPtLocationLabel;
	private JLabel mNoOfCutptsInEWLabel;
	private JLabel mWidthInEWLabel;
	private JLabel mLastCutPtLocLabel;
	/**
	 * Typed in the variable's display format; the text is parsed into mFirstLoc only when focus
	 * leaves the field, not while typing.
	 */
	private ContextEnabledTextField mCutPtLocationEdit;
	private IntTextField mNoOfCutPtsInEWEdit;
	private FloatTextField mWidthInEWEdit;
	/**
	 * Read-only, non-focusable display of the computed last cutpoint, written only by
	 * calculateLastCutPoints and the infinite-value branch of focusLost.
	 */
	private JTextField mLastCutPtEdit;

	// equal percentile intervals
	private JLabel mNoOfCutptsInEPLabel;
	private JLabel mWidthInEPLabel;
	private IntTextField mNoOfCutPtsInEPEdit;
	private FloatTextField mWidthInEPEdit;

	// cutpoint at mean and std dev intervals
	private JCheckBox mFirstStdDevCheck;
	private JCheckBox mSecondStdDevCheck;
	private JCheckBox mThirdStdDevCheck;

	// flag for avoid re-entrant calculation
	private boolean mUniformAutoUpdated;
	/**
	 * Raised while one percentile field is rewritten from the other, so the rewritten field's
	 * document events do not write back into the field that started the change.
	 */
	private boolean mPercentileAutoUpdated;
	
	/**
	 * Numeric first cutpoint, set from the parsed location text in focusLost or from the scanned
	 * minimum in calculateRemainingField; the last-cutpoint preview and the uniform generator read
	 * this value rather than the field text.
	 */
	private double mFirstLoc;

	/**
	 * A field initializer, so it runs after the superclass constructor returns and captures the
	 * parent's current variable once; calculateRemainingField fetches it again on each call.
	 */
	private VisualBanderDlg.ScannedVarListVar var = ((VisualBanderDlg) mParentDlg).getCurrentVar();
	
	/**
	 * Titles of the two interval group boxes, dimmed and undimmed together with the radios so the
	 * active group stands out.
	 */
	private TitledBorder mEqualWidthPanelBorder;
	private TitledBorder mEqualPercentilePanelBorder;

	private SpssButtonGroup mRadioGroup;

	/**
	 * Resource keys resolved through ToggleButtonAction and getResString for the radio and
	 * checkbox captions.
	 */
	private static final String EQUAL_WIDTH_INTERVAL_RADIO = "IDS_VB_EQUAL_WIDTH_INTERVALS";
	private static final String EQUAL_PERCENTILE_RADIO = "IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES";
	private static final String FIRST_STD_DEVIATION = "IDS_VB_+/-_1_STD_DEVIATION";
	private static final String SECOND_STD_DEVIATION = "IDS_VB_+/-_2_STD_DEVIATION";
	private static final String THIRD_STD_DEVIATION = "IDS_VB_+/-_3_STD_DEVIATION";
	private static final String CUTPTS_AT_MEAN_N_STD_DEVIATION = "IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES";


	/**
	 * Only passes the parent and a localized title upward; every control is built later in init().
	 */
	public VisualBanderMakeCutpoints(BaseProcedureDialog parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_VB_MAKE_CUTPOINTS"), true);
	}

	/**
	 * Each radio in the group fires an event both when it is selected and when it is deselected,
	 * so switching methods runs two of these branches; each one enables its own group and disables
	 * the others.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == mEqualWidthRadio ) {
			boolean selected = mEqualWidthRadio.isSelected();
			enableEqualWidthGroup(selected);
			enableEqualPercentileGroup( ! selected);
			enableCutPtAtMeanAndStdDevGroup( ! selected);
			// Titled borders change only on the selection event, so the deselect event of the
			// other radio cannot undo them.
			if (selected) {
				DialogUtil.enableTitledBorder(mEqualWidthPanelBorder, true);
				DialogUtil.enableTitledBorder(mEqualPercentilePanelBorder, false);
				repaint();
			}
			// Re-checked on every switch because the rules for enabling Apply differ per method.
			enableContinue(canEnableContinue());
		}
		if (e.getSource() == mEqualPercentileRadio ) {
			boolean selected = mEqualPercentileRadio.isSelected();
			enableEqualWidthGroup( ! selected);
			enableEqualPercentileGroup(selected);
			enableCutPtAtMeanAndStdDevGroup( ! selected);
			if (selected) {
				DialogUtil.enableTitledBorder(mEqualWidthPanelBorder, false);
				DialogUtil.enableTitledBorder(mEqualPercentilePanelBorder, true);
				repaint();
			}
			enableContinue(canEnableContinue());
		}
		if (e.getSource() == mCutPtAtMeanRadio) {
			enableEqualWidthGroup( ! mCutPtAtMeanRadio.isSelected());
			enableEqualPercentileGroup( ! mCutPtAtMeanRadio.isSelected());
			enableCutPtAtMeanAndStdDevGroup( mCutPtAtMeanRadio.isSelected());
			enableContinue(canEnableContinue());
		}
	}

	/**
	 * Returns false to keep the dialog open; the percentile path returns the parent's result, so a
	 * failed percentile generation also keeps it open.
	 */
	@Override
	public boolean continuePressed() {
		boolean cutPtsOK = false;

		// A variable with more than two existing cutpoints needs the user's OK first; Cancel
		// leaves the dialog and the existing cutpoints untouched.
		if (var.getCutPts().size() > 2 && ! showDialog(getResString("ERR_VB_EXISTING_CUTPOINTS_REPLACED"))) {
			return false;
		}
		if (mEqualWidthRadio.isSelected()) {
			calculateUniformCutPoints();
		} else if (mEqualPercentileRadio.isSelected()) {
			// Parsed without checks, relying on canEnableContinue having enabled Apply only when
			// both percentile fields hold positive numbers.
			String strNoIntervals = mNoOfCutPtsInEPEdit.getText();
			int noIntervals = Integer.parseInt(strNoIntervals);
			String strpercentile = mWidthInEPEdit.getText();
			double width = Double.parseDouble(strpercentile);
			cutPtsOK = ((VisualBanderDlg) mParentDlg).createPercentileCutPts(noIntervals, width);
			return cutPtsOK;
		} else {
			calculateMeanSdCutPts();
		}
		return true;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_bander_cutpoints";
	}

	//------------------------------------------
	// Begin DocumentListener methods
	//------------------------------------------
	public void insertUpdate(DocumentEvent e) {
		if (e.getDocument() == mNoOfCutPtsInEPEdit.getDocument()) {
			// A write made by the width handler below is ignored here, so the two percentile
			// fields do not rewrite each other in a loop.
			if (mPercentileAutoUpdated) {
				// do nothing
			} else {
				int intScanStart = 0;

				// Clearing the count also clears the width, so the pair is never left with a stale
				// partner.
				if (mNoOfCutPtsInEPEdit.getText().equals(""))  {
					mWidthInEPEdit.setText("");
					enableContinue(canEnableContinue());
					return;
				}
				intScanStart = Integer.parseInt(mNoOfCutPtsInEPEdit.getText());
				if ((intScanStart > 0) && (intScanStart <= 500)) {
					double dCurrentWidth = -1;
					// Splits 100 percent into count+1 equal bands, for example a count of 3 gives
					// 100/4 = 25.00 and a count of 4 gives 20.00.
					double dModWidth = 100.0 / (intScanStart + 1);
					mPercentileAutoUpdated = true;
					// The other field's document is the one changed, so this listener never
					// mutates the document that is currently notifying.
					mWidthInEPEdit.setText(String.format(com.qualara.java_client.core.common.ComponentState.getSPSSLocale(), "%.2f", dModWidth));
					mPercentileAutoUpdated = false;
				} else {
					// Counts outside 1 to 500 leave the width as it was and only show a message.
					showInfoDialog(getResString("ERR_VB_NUMBER_TOO_SMALL_OR_MANY"));
				}
			}
			enableContinue(canEnableContinue());
		}

		if (e.getDocument() == mWidthInEPEdit.getDocument()) {
			if (mPercentileAutoUpdated) {
				// do nothing
			} else {
				String strNewWidth =  mWidthInEPEdit.getText();
				double dCurrentWidth = 0;
				double dModWidth = 0;

				if (strNewWidth.equals(""))  {
					mNoOfCutPtsInEPEdit.setText("");
					enableContinue(canEnableContinue());
					return;
				}
				try {
					// A lone decimal point is treated as zero, so it changes nothing instead of
					// failing to parse.
					if (strNewWidth.equals(".")) {
						dCurrentWidth = 0.0;
					} else {
						dCurrentWidth = Double.parseDouble(strNewWidth);
					}
				} catch (NumberFormatException excp) {
					//do nothing
				}
				// Widths outside (0, 50] give a count of zero, which leaves the count field
				// unchanged.
				if (strNewWidth.length() <= 0 || dCurrentWidth <= 0 || dCurrentWidth > 50.0) {
					dModWidth = 0;
				} else {
					// Inverse of the count formula: a width of 25 gives 100/25-1 = 3, and a width
					// of 30 gives 2.33, which rounds to 2.
					dModWidth = 100.0 / dCurrentWidth - 1.0;
				}
				dModWidth = Math.round(dModWidth);
				// Very small widths are refused: 0.1 gives 999 cutpoints, which is above the limit
				// of 500.
				if ((dModWidth > 500) && (dCurrentWidth != 0.0)) {
					showInfoDialog(getResString("ERR_VB_WIDTH_TOO_SMALL"));
					return;
				} else if ((int) dModWidth > 0) {
					String sPercentStr = "";
					sPercentStr = String.format("%d", (int) dModWidth);
					mPercentileAutoUpdated = true;
					mNoOfCutPtsInEPEdit.setText(sPercentStr);
					mPercentileAutoUpdated = false;
				}
			}
			enableContinue(canEnableContinue());
		}

		// Refreshes the preview from mFirstLoc, so it shows the last committed location until
		// focus leaves this field.
		if (e.getDocument() == mCutPtLocationEdit.getDocument()) {
			calculateLastCutPoints();
		}

		// Counts from 1 to 500 update the last cutpoint; an empty field does nothing, and any
		// other value shows a message.
		if (e.getDocument() == mNoOfCutPtsInEWEdit.getDocument()) {
			int xCount = 0;
			if (mNoOfCutPtsInEWEdit.getText().length() > 0) {
				xCount = Integer.parseInt(mNoOfCutPtsInEWEdit.getText());
				if ((xCount > 0) && (xCount <= 500)) {
					calculateLastCutPoints();
				} else {
					// prevent overwrite in focus lost
					mUniformAutoUpdated = true;
					showInfoDialog(getResString("ERR_VB_NUMBER_TOO_SMALL_OR_MANY"));
					mUniformAutoUpdated = false;
				}
			}
			enableContinue(canEnableContinue());
		}

		if (e.getDocument() == mWidthInEWEdit.getDocument()) {
			double dCurrent = 0;
			// A lone decimal point counts as zero; the preview updates only for a positive width.
			dCurrent = mWidthInEWEdit.getText().equals(".") ? 0 : Double.parseDouble(mWidthInEWEdit.getText());
			if (dCurrent > 0) {
				calculateLastCutPoints();
			}
			enableContinue(canEnableContinue());
		}
	}

	/**
	 * Mirrors insertUpdate for deletions, except that an out-of-range percentile count shows no
	 * message and the percentile width is parsed without the decimal-point special case, a failed
	 * parse leaving it at zero.
	 */
	public void removeUpdate(DocumentEvent e) {
		if (e.getDocument() == mNoOfCutPtsInEPEdit.getDocument()) {
			if (mPercentileAutoUpdated) {
				// do nothing
			} else {
				int intScanStart = 0;
				if (mNoOfCutPtsInEPEdit.getText().equals("")) {
					mWidthInEPEdit.setText("");
					enableContinue(canEnableContinue());
					return;
				}
				intScanStart = Integer.parseInt(mNoOfCutPtsInEPEdit.getText());
				if ((intScanStart > 0) && (intScanStart <= 500)) {
					double dCurrentWidth = -1;
					double dModWidth = 100.0 / (intScanStart + 1);
					mPercentileAutoUpdated = true;
					mWidthInEPEdit.setText(String.format(com.qualara.java_client.core.common.ComponentState.getSPSSLocale(), "%.2f", dModWidth));
					mPercentileAutoUpdated = false;
				}
			}
			enableContinue(canEnableContinue());
		}

		if (e.getDocument() == mWidthInEPEdit.getDocument()) {
			if (mPercentileAutoUpdated ) {
				// do nothing
			} else {
				String strNewWidth =  mWidthInEPEdit.getText();
				double dCurrentWidth = 0;
				double dModWidth = 0;

				if (strNewWidth.equals("")) {
					mNoOfCutPtsInEPEdit.setText("");
					enableContinue(canEnableContinue());
					return;
				}
				try {
					dCurrentWidth = Double.parseDouble(strNewWidth);
				} catch (NumberFormatException excp) {
					//do nothing
				}
				if (strNewWidth.length() <= 0 || dCurrentWidth <= 0 || dCurrentWidth > 50.0) {
					dModWidth = 0;
				} else {
					dModWidth = 100.0 / dCurrentWidth - 1.0;
				}
				dModWidth = Math.round(dModWidth);
				if ((dModWidth > 500) && (dCurrentWidth != 0.0))  {
					// The flag is held while the message is up, so percentile document events that
					// fire during the modal message are ignored.
					mPercentileAutoUpdated = true;
					showInfoDialog(getResString("ERR_VB_WIDTH_TOO_SMALL"));
					mPercentileAutoUpdated = false;
					return;
				} else if ((int) dModWidth > 0) {
					String sPercentStr = "";
					sPercentStr = String.format("%d", (int) dModWidth);
					mPercentileAutoUpdated = true;
					mNoOfCutPtsInEPEdit.setText(sPercentStr);
					mPercentileAutoUpdated = false;
				}
			}
			enableContinue(canEnableContinue());
		}

		if (e.getDocument() == mNoOfCutPtsInEWEdit.getDocument()) {
			int xCount = 0;
			if (mNoOfCutPtsInEWEdit.getText().length() > 0) {
				xCount = Integer.parseInt(mNoOfCutPtsInEWEdit.getText());
				if ((xCount > 0) && (xCount <= 500)) {
					calculateLastCutPoints();
				} else {
					// prevent overwrite in focus lost
					mUniformAutoUpdated = true;
					showInfoDialog(getResString("ERR_VB_NUMBER_TOO_SMALL_OR_MANY"));
					mUniformAutoUpdated = false;
				}
			}
			enableContinue(canEnableContinue());
		}

		if (e.getDocument() == mWidthInEWEdit.getDocument()) {
			// Skips a lone decimal point before parsing, so deleting back to "." does not refresh
			// the preview.
			if ((mWidthInEWEdit.getText().length() > 0) && !mWidthInEWEdit.getText().equals(".") && (Double.parseDouble(mWidthInEWEdit.getText()) > 0)) {
				calculateLastCutPoints();
			}
			enableContinue(canEnableContinue());
		}
	}

	/**
	 * Applies the removeUpdate rules to attribute changes on the same documents.
	 */
	public void changedUpdate(DocumentEvent e) {
		if (e.getDocument() == mNoOfCutPtsInEPEdit.getDocument()) {
			if (mPercentileAutoUpdated) {
				// do nothing
			} else {
				int intScanStart = 0;
				if (mNoOfCutPtsInEPEdit.getText().equals("")) {
					mWidthInEPEdit.setText("");
					enableContinue(canEnableContinue());
					return;
				}
				intScanStart = Integer.parseInt(mNoOfCutPtsInEPEdit.getText());
				if ((intScanStart > 0) && (intScanStart <= 500)) {
					double dCurrentWidth = -1;
					double dModWidth = 100.0 / (intScanStart + 1);
					mPercentileAutoUpdated = true;
					mWidthInEPEdit.setText(String.format(com.qualara.java_client.core.common.ComponentState.getSPSSLocale(), "%.2f", dModWidth));
					mPercentileAutoUpdated = false;
				}
			}
			enableContinue(canEnableContinue());
		}

		if (e.getDocument() == mWidthInEPEdit.getDocument()) {
			if (mPercentileAutoUpdated) {
				// do nothing
			} else {
				String strNewWidth =  mWidthInEPEdit.getText();
				double dCurrentWidth = 0;
				double dModWidth = 0;

				if (strNewWidth.equals("")) {
					mNoOfCutPtsInEPEdit.setText("");
					enableContinue(canEnableContinue());
					return;
				}
				try {
					dCurrentWidth = Double.parseDouble(strNewWidth);
				} catch (NumberFormatException excp) {
					//do nothing
				}
				if (strNewWidth.length() <= 0 || dCurrentWidth <= 0 || dCurrentWidth > 50.0) {
					dModWidth = 0;
				} else {
					dModWidth = 100.0 / dCurrentWidth - 1.0;
				}
				dModWidth = Math.round(dModWidth);
				if ((dModWidth > 500) && (dCurrentWidth != 0.0) ) {
					showInfoDialog(getResString("ERR_VB_WIDTH_TOO_SMALL"));
					return;
				} else if ((int) dModWidth > 0) {
					String sPercentStr = "";
					sPercentStr = String.format("%d", (int) dModWidth);
					mPercentileAutoUpdated = true;
					mNoOfCutPtsInEPEdit.setText(sPercentStr);
					mPercentileAutoUpdated = false;
				}
			}
			enableContinue(canEnableContinue());
		}

		if (e.getDocument() == mNoOfCutPtsInEWEdit.getDocument()) {
			int xCount = 0;
			if (mNoOfCutPtsInEWEdit.getText().length() > 0) {
				xCount = Integer.parseInt(mNoOfCutPtsInEWEdit.getText());
				if ((xCount > 0) && (xCount <= 500)) {
					calculateLastCutPoints();
				} else {
					// prevent overwrite in focus lost
					mUniformAutoUpdated = true;
					showInfoDialog(getResString("ERR_VB_NUMBER_TOO_SMALL_OR_MANY"));
					mUniformAutoUpdated = false;
				}
			}
			enableContinue(canEnableContinue());
		}

		if (e.getDocument() == mWidthInEWEdit.getDocument()) {
			if ((mWidthInEWEdit.getText().length() > 0) && (Double.parseDouble(mWidthInEWEdit.getText()) > 0)) {
				calculateLastCutPoints();
			}
			enableContinue(canEnableContinue());
		}
	}
	//------------------------------------------
	// End DocumentListener methods
	//------------------------------------------

	//------------------------------------------
	// Begin FocusListener methods
	//------------------------------------------
	public void focusGained(final FocusEvent e) {
		// not yet used
	}

	/**
	 * Focus loss commits typed values: it parses and reformats the first location, runs
	 * calculateRemainingField for the three equal-width fields, and range-checks both width
	 * fields.
	 */
	public void focusLost(FocusEvent e) {
		String strCandidate = "";

		if (e.getSource() == mCutPtLocationEdit) {
			// Skipped while the flag is up, so a focus loss caused by this class's own message or
			// rewrite does not re-parse the field.
			if ( ! mUniformAutoUpdated ) {
				strCandidate = mCutPtLocationEdit.getText();

				if (strCandidate.length() > 0) {
					OBS newValue = new OBS();
					// Parses with the variable's own format; on success newValue holds the number,
					// and on failure the field is cleared.
					boolean legit = CellValueFormatter.stringToObs(strCandidate, var.getSpssVar().getFormat(), newValue);
					if (legit) {
						mFirstLoc = newValue.getNum();
						// An infinite result clears the location and the last-cutpoint display and
						// beeps instead of storing an unusable value.
						if (Double.isInfinite(mFirstLoc)) {
							mCutPtLocationEdit.setText("");
							mLastCutPtEdit.setText("");
							Toolkit.getDefaultToolkit().beep();
						} else {
							// Text already in exponent notation is kept as typed; other text is
							// rewritten in the variable's format.
							if (strCandidate.indexOf("E") == - 1) {
								SPSS_Format tempFormat = var.getSpssVar().getFormat();
								String invokerText = "";
								// Inputs of 40 or more characters are shown in E format with the
								// variable's width and decimals.
								if (strCandidate.length() >= 40) {
									tempFormat = new SPSS_Format(FormatType.E, tempFormat.getWidth(),tempFormat.getDecimals()) ;
								} 
								invokerText = CellValueFormatter.obsToString(newValue, tempFormat);
								mUniformAutoUpdated  = true;
								mCutPtLocationEdit.setText(invokerText);
							}
							mUniformAutoUpdated  = false;
							calculateRemainingField();
						}
					} else {
						mCutPtLocationEdit.setText("");
					}
					// Runs even after an invalid entry was cleared, so an empty location can be
					// refilled from the scanned minimum.
					calculateRemainingField();
				}
			}
		}

		// Skipped while the out-of-range message from the count's document handler is showing.
		if (e.getSource() == mNoOfCutPtsInEWEdit ) {
			if (!mUniformAutoUpdated) {
				calculateRemainingField();
			}
		}

		if (e.getSource() == mWidthInEWEdit) {
			double sInputValue = 0;
			String strInput = mWidthInEWEdit.getText();

			if (strInput.length() > 0) {
				sInputValue = Double.parseDouble(strInput);
				// Only an exact zero is refused here; the message is followed by reselecting the
				// whole text so the next keystroke replaces it.
				if ( sInputValue == 0 ) {
					showInfoDialog(getResString("ERR_VB_BIN_WIDTH_POSITIVE"));
					setSelectionText(mWidthInEWEdit,  0);
				}
			}
			if ( ! mUniformAutoUpdated){
				calculateRemainingField();
			}
		}

		if (e.getSource() == mWidthInEPEdit) {
			double sInputValue;
			String strInput = mWidthInEPEdit.getText();
			if (strInput.length() > 0 ) {
				sInputValue = Double.parseDouble(strInput);
				// The percentile width must lie in (0, 50], the same range canEnableContinue
				// requires.
				if ((sInputValue <= 0) || (sInputValue > 50) ) {
					showInfoDialog(getResString("ERR_VB_BIN_WIDTH_PTILE_POSITIVE"));
					setSelectionText(mWidthInEPEdit,  0);
				}
			}
		}
	}

	//------------------------------------------
	// End FocusListener methods
	//------------------------------------------

	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		// Nothing is written to the data model; cutpoints are handed to the parent in
		// continuePressed.
		return true;
	}

	/**
	 * Selects from cursorStart to the end at once, but asks for focus later on the event thread,
	 * after the message dialog that preceded the call has closed.
	 */
	private void setSelectionText(final JTextField thisField, final int cursorStart) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				thisField.requestFocusInWindow();
			}
		});
		thisField.setSelectionStart(cursorStart);
		thisField.setSelectionEnd(thisField.getText().length());
	}

	@Override
	protected void init() {
		// Controls must exist before the layout is built, the layout before pack, and the command
		// buttons before the focus order is listed, hence this sequence.
		super.init();
		initVars(); 
		// GridBag
		GridBagConstraints gBC = new GridBagConstraints();
		gBC.weightx = 1.0;
		gBC.weighty = 1.0;
		gBC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(getViewPanel(), setupViewPanel(), gBC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		pack();
		// Runs after the panel is laid out, so the enable and disable calls act on placed
		// components.
		setDefaults();
		setFocusTraversalPolicy();
		// Shows the continue action with the Apply caption.
		renameContinueAction("IDS_APPLY");
	}

	// initialization
	private void initVars() {
		// Creates every control and attaches this dialog as the listener; it must run before
		// setupViewPanel, which places these fields.
		ToggleButtonAction acEqWidthInt = new ToggleButtonAction(this, EQUAL_WIDTH_INTERVAL_RADIO);
		mEqualWidthRadio = new JRadioButton(acEqWidthInt);
		mEqualWidthRadio.addItemListener(this);
		ToggleButtonAction acEqPercentInt = new ToggleButtonAction(this, EQUAL_PERCENTILE_RADIO);
		mEqualPercentileRadio = new JRadioButton(acEqPercentInt);
		mEqualPercentileRadio.addItemListener(this);
		ToggleButtonAction acCutPtsAtMeanStdDev = new ToggleButtonAction(this, CUTPTS_AT_MEAN_N_STD_DEVIATION);
		mCutPtAtMeanRadio = new JRadioButton(acCutPtsAtMeanStdDev);
		mCutPtAtMeanRadio.addItemListener(this);

		// Equal width intervals relates components
		mCutPtLocationLabel = DialogUtil.createLabel(this, "IDS_VB_FIRST_CUTPOINT_LOCATION");
		mNoOfCutptsInEWLabel = DialogUtil.createLabel(this, "IDS_VB_NUMBER_OF_CUTPOINTS");
		mWidthInEWLabel = DialogUtil.createLabel(this, "IDS_VB_WIDTH");
		mLastCutPtLocLabel = new JLabel(getResString("IDS_VB_LAST_CUTPOINT_LOCATION"));
		mCutPtLocationEdit = new ContextEnabledTextField();
		mCutPtLocationEdit.addFocusListener(this);
		mCutPtLocationEdit.getDocument().addDocumentListener(this);
		mNoOfCutPtsInEWEdit = new IntTextField(true);
		mNoOfCutPtsInEWEdit.setDocument(new IntDocument());
		mNoOfCutPtsInEWEdit.getDocument().addDocumentListener(this);
		mNoOfCutPtsInEWEdit.addFocusListener(this);
		mWidthInEWEdit = new FloatTextField(true);
		mWidthInEWEdit.setDocument(new FloatDocument(true));
		mWidthInEWEdit.setMinVal(0.0);
		mWidthInEWEdit.setIncludeMinRange(false);
		mWidthInEWEdit.getDocument().addDocumentListener(this);

		//remove FloatTextField focus lost listener
		for (FocusListener fl : mWidthInEWEdit.getFocusListeners()) {
			// A listener that is itself a FloatTextField is taken off, so only this dialog's
			// focusLost, with its own range checks and messages, reacts when focus leaves; only
			// the first such listener is removed.
			if (fl instanceof FloatTextField) {
				mWidthInEWEdit.removeFocusListener(fl);
				break;
			}
		}
		mWidthInEWEdit.addFocusListener(this);
		// Read-only display styled like a label: no border, no background, no focus.
		mLastCutPtEdit = new JTextField();
		mLastCutPtEdit.setOpaque(false);
		mLastCutPtEdit.setBorder(BorderFactory.createEmptyBorder());
		mLastCutPtEdit.setEditable(false);
		mLastCutPtEdit.setFocusable(false);

		// set label for
		mCutPtLocationLabel.setLabelFor(mCutPtLocationEdit);
		mNoOfCutptsInEWLabel.setLabelFor(mNoOfCutPtsInEWEdit);
		mWidthInEWLabel.setLabelFor(mWidthInEWEdit);

		// Equal percentile intervals related components
		mNoOfCutptsInEPLabel = DialogUtil.createLabel(this, "IDS_VB_NUMBER_OF_CUTPOINTS(%)");
		mWidthInEPLabel = DialogUtil.createLabel(this, "IDS_VB_WIDTH(%)");
		// Unlike the other numeric fields, the percentile count gets no focus listener, so it is
		// checked only by its document handlers and canEnableContinue.
		mNoOfCutPtsInEPEdit = new IntTextField(0, 500, true);
		mNoOfCutPtsInEPEdit.setDocument(new IntDocument());
		mNoOfCutPtsInEPEdit.getDocument().addDocumentListener(this);
		mWidthInEPEdit = new FloatTextField(true);
		mWidthInEPEdit.setDocument(new FloatDocument(true));
		mWidthInEPEdit.getDocument().addDocumentListener(this);

		//remove FloatTextField focus lost listener
		for (FocusListener fl : mWidthInEPEdit.getFocusListeners()) {
			if (fl instanceof FloatTextField) {
				mWidthInEPEdit.removeFocusListener(fl);
				break;
			}
		}
		mWidthInEPEdit.addFocusListener(this);

		// set labelFor
		mNoOfCutptsInEPLabel.setLabelFor(mNoOfCutPtsInEPEdit);
		mWidthInEPLabel.setLabelFor(mWidthInEPEdit);

		// Cutpoint at mean and std deviation related components
		ToggleButtonAction acFirtStdDev = new ToggleButtonAction(this, FIRST_STD_DEVIATION);
		mFirstStdDevCheck = new JCheckBox(acFirtStdDev);
		ToggleButtonAction acSecondStdDev = new ToggleButtonAction(this, SECOND_STD_DEVIATION);
		mSecondStdDevCheck = new JCheckBox(acSecondStdDev);
		ToggleButtonAction acThirdStdDev = new ToggleButtonAction(this, THIRD_STD_DEVIATION);
		mThirdStdDevCheck = new JCheckBox(acThirdStdDev);

		// Grouping makes the three radios exclusive, which the branches of itemStateChanged and
		// canEnableContinue rely on.
		mRadioGroup = new SpssButtonGroup();
		mRadioGroup.add(mEqualWidthRadio);
		mRadioGroup.add(mEqualPercentileRadio);
		mRadioGroup.add(mCutPtAtMeanRadio);

		// Border titles tell the user how many fields each method needs: at least two for equal
		// width, either one for percentiles.
		mEqualWidthPanelBorder = BorderFactory.createTitledBorder(getResString("IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS"));
		mEqualPercentilePanelBorder = BorderFactory.createTitledBorder(getResString("IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD"));
	}

	private void setFocusTraversalPolicy() {
		// Tab order runs through the radio group, the equal-width fields, the percentile fields,
		// the three checkboxes, and then every command button in panel order.
		Vector toBeRequest = new Vector<>();
		toBeRequest.add(mRadioGroup);
		toBeRequest.add(mCutPtLocationEdit);
		toBeRequest.add(mNoOfCutPtsInEWEdit);
		toBeRequest.add(mWidthInEWEdit);
		toBeRequest.add(mNoOfCutPtsInEPEdit);
		toBeRequest.add(mWidthInEPEdit);
		toBeRequest.add(mFirstStdDevCheck);
		toBeRequest.add(mSecondStdDevCheck);
		toBeRequest.add(mThirdStdDevCheck);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			toBeRequest.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(toBeRequest, false));
	}

	// setup set up GUI components
	private JPanel setupViewPanel() {
		// Stacks seven rows in one column: each method's radio followed by its indented field
		// group, and the apply note last.
		JPanel mainTab = new JPanel();
		mainTab.setLayout(new GridBagLayout());
		// main tab panel gridbagconstraints
		GridBagConstraints gBtabC = new GridBagConstraints();
		gBtabC.weightx = 1.0;
		gBtabC.weighty = 0.0;
		gBtabC.fill = GridBagConstraints.HORIZONTAL;

		/*first group -Equal width intervals*/
		DialogUtil.addUsingGBL(mainTab, mEqualWidthRadio, gBtabC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());
		gBtabC.weighty = 1.0;
		gBtabC.fill = GridBagConstraints.BOTH;
		Insets gInset1 = DialogUtil.getStandardControlInsets();
		// Field groups are indented by twice the group gap so they sit under their radio.
		Insets gInset2 = new Insets(gInset1.top, DialogUtil.getComponentGroupGap() * 2, gInset1.bottom, gInset1.right);
		DialogUtil.addUsingGBL(mainTab, setupEqualWidthIntervalPanel(), gBtabC, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, gInset2);

		/*second group -equal percentile intevals*/
		gBtabC.weighty = 0.0;
		gBtabC.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainTab, mEqualPercentileRadio, gBtabC, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, gInset1);
		gBtabC.weighty = 1.0;
		gBtabC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainTab, setupEqualPercentilePanel(), gBtabC, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, gInset2);

		/*third group - cutpoints at mean and std deviation*/
		gBtabC.weighty = 0.0;
		gBtabC.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainTab, mCutPtAtMeanRadio, gBtabC, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, gInset1);
		gBtabC.weighty = 0.0;
		gBtabC.fill = GridBagConstraints.HORIZONTAL;
		JPanel groupPane3 = setupMeanAndStdDeviationCutPtPanel();
		DialogUtil.createButtonGroup(groupPane3);
		DialogUtil.addUsingGBL(mainTab, groupPane3, gBtabC, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, gInset2);

		// The apply note keeps only a top gap and no indent.
		gInset2.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(mainTab, setupApplyDescPanel(), gBtabC, 0, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, gInset2);

		return mainTab;
	}

	/**
	 * Call this method to set the initial values for the components.
	 */
	private void setDefaults() {
		// Groups are set directly because setSelected fires an item event only when the radio's
		// state actually changes.
		enableEqualWidthGroup(true);
		enableEqualPercentileGroup(false);
		enableCutPtAtMeanAndStdDevGroup(false);
		// Turn on the first radio button.
		mEqualWidthRadio.setSelected(true);
		// Apply starts disabled since every field is empty.
		enableContinue(false);
	}

	/**
	 * The checkboxes keep their states while disabled, so they still apply if the mean method is
	 * chosen again.
	 */
	private void enableCutPtAtMeanAndStdDevGroup(boolean enabled) {
		mFirstStdDevCheck.setEnabled(enabled);
		mSecondStdDevCheck.setEnabled(enabled);
		mThirdStdDevCheck.setEnabled(enabled);
	}

	/**
	 * Opacity follows the enabled state, so disabled fields do not paint their own background.
	 */
	private void enableEqualPercentileGroup(boolean enabled) {
		mNoOfCutptsInEPLabel.setEnabled(enabled);
		mWidthInEPLabel.setEnabled(enabled);
		mNoOfCutPtsInEPEdit.setEnabled(enabled);
		mWidthInEPEdit.setEnabled(enabled);
		mNoOfCutPtsInEPEdit.setOpaque(enabled);
		mWidthInEPEdit.setOpaque(enabled);
	}

	/**
	 * Also dims the last-cutpoint label and display together with the three inputs.
	 */
	private void enableEqualWidthGroup(boolean enabled) {
		mCutPtLocationLabel.setEnabled(enabled);
		mNoOfCutptsInEWLabel.setEnabled(enabled);
		mWidthInEWLabel.setEnabled(enabled);
		mCutPtLocationEdit.setEnabled(enabled);
		mNoOfCutPtsInEWEdit.setEnabled(enabled);
		mLastCutPtEdit.setEnabled(enabled);
		mWidthInEWEdit.setEnabled(enabled);
		mLastCutPtLocLabel.setEnabled(enabled);
		mCutPtLocationEdit.setOpaque(enabled);
		mNoOfCutPtsInEWEdit.setOpaque(enabled);
		mWidthInEWEdit.setOpaque(enabled);
	}

	// helper setup method
	private JPanel setupEqualWidthIntervalPanel() {
		// Labels go in column 0 and fields in column 1 across four rows; the last row absorbs
		// extra height.
		JPanel equalWidthPane = new JPanel();
		equalWidthPane.setLayout(new GridBagLayout());
		equalWidthPane.setBorder(mEqualWidthPanelBorder);
		// equal width interval group panel gridbagconstraints
		GridBagConstraints gBewip = new GridBagConstraints();
		gBewip.weightx = 0.0;
		gBewip.weighty = 0.0;
		gBewip.fill = GridBagConstraints.HORIZONTAL;

		int panelMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets controlInsets = new Insets(3, 3, 3, panelMargin);
		Insets labelInsets = new Insets(3, panelMargin, 3, 0);
		DialogUtil.addUsingGBL(equalWidthPane, mCutPtLocationLabel, gBewip, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		DialogUtil.addUsingGBL(equalWidthPane, mNoOfCutptsInEWLabel, gBewip, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		DialogUtil.addUsingGBL(equalWidthPane, mWidthInEWLabel, gBewip, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);

		gBewip.weightx = 1.0;
		DialogUtil.addUsingGBL(equalWidthPane, mCutPtLocationEdit, gBewip, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		DialogUtil.addUsingGBL(equalWidthPane, mNoOfCutPtsInEWEdit, gBewip, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		DialogUtil.addUsingGBL(equalWidthPane, mWidthInEWEdit, gBewip, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		gBewip.weighty = 1.0;
		gBewip.weightx = 0;
		DialogUtil.addUsingGBL(equalWidthPane, mLastCutPtLocLabel, gBewip, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		// Extra internal height makes the borderless display line up with the editable fields
		// above it.
		gBewip.ipady = 7;
		gBewip.weightx = 1.0;
		controlInsets.set(1, 3, panelMargin, panelMargin);
		DialogUtil.addUsingGBL(equalWidthPane, mLastCutPtEdit, gBewip, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		return equalWidthPane;
	}

	// helper setup method
	private JPanel setupEqualPercentilePanel() {
		JPanel equalPercentilePane = new JPanel();
		equalPercentilePane.setLayout(new GridBagLayout());
		equalPercentilePane.setBorder(mEqualPercentilePanelBorder);
		// equal percentile interval group panel gridbagconstraints
		GridBagConstraints gBepip = new GridBagConstraints();
		gBepip.weightx = 0.0;
		gBepip.weighty = 0.0;
		gBepip.fill = GridBagConstraints.HORIZONTAL;

		// added for sizing
		JLabel fill = new JLabel(" ");
		int panelMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets controlInsets = new Insets(3, 3, 3, panelMargin);
		Insets labelInsets = new Insets(3, panelMargin, 3, 0);
		DialogUtil.addUsingGBL(equalPercentilePane, mNoOfCutptsInEPLabel, gBepip, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		DialogUtil.addUsingGBL(equalPercentilePane, mWidthInEPLabel, gBepip, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		gBepip.weightx = 1.0;
		DialogUtil.addUsingGBL(equalPercentilePane, mNoOfCutPtsInEPEdit, gBepip, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		DialogUtil.addUsingGBL(equalPercentilePane, mWidthInEPEdit, gBepip, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		// fill added
		gBepip.weighty = 1.0;
		// A blank label across both columns takes up spare vertical space so the two fields stay
		// at the top.
		DialogUtil.addUsingGBL(equalPercentilePane, fill, gBepip, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);

		return equalPercentilePane;
	}

	// helper setup method
	private JPanel setupMeanAndStdDeviationCutPtPanel() {
		JPanel meanAndStdDevCutPtPanel = new JPanel();
		meanAndStdDevCutPtPanel.setLayout(new GridBagLayout());
		// Mean and Std Dev cutpoint group panel gridbagconstraints
		GridBagConstraints gBmsdcpp = new GridBagConstraints();
		gBmsdcpp.weightx = 1.0;
		gBmsdcpp.weighty = 0.0;
		gBmsdcpp.fill = GridBagConstraints.HORIZONTAL;

		Insets controlInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(meanAndStdDevCutPtPanel, mFirstStdDevCheck, gBmsdcpp, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		DialogUtil.addUsingGBL(meanAndStdDevCutPtPanel, mSecondStdDevCheck, gBmsdcpp, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		DialogUtil.addUsingGBL(meanAndStdDevCutPtPanel, mThirdStdDevCheck, gBmsdcpp, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);

		return meanAndStdDevCutPtPanel;
	}

	// helper setup method
	private JPanel setupApplyDescPanel() {
		JPanel applyDescPane = new JPanel();
		applyDescPane.setLayout(new GridBagLayout());
		//create icon label
		ResourceBundle dialogResBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
				com.qualara.java_client.ui.resources.ResUtil.getLocale());
		// The icon file name comes from the shared dialog resource bundle and is placed under the
		// common image folder.
		String iconPath = CommonDlgResBundle.getImageFolder() +  ResUtil.getString(dialogResBundle, "IDS_INFO_DOT_IMAGE");
		URL iconURL = ResUtil.getImageResourceFullPath(iconPath);
		final JLabel lblModifyOnlySelected = new JLabel();
		lblModifyOnlySelected.setIcon(new ImageIcon(iconURL));
		//create desc label
		final JTextArea descLabel = new JTextArea();
		// A wrapped, transparent, unfocusable text area is used as a two-row multi-line label in
		// the label font.
		descLabel.setRows(2);
		descLabel.setFont(mLastCutPtLocLabel.getFont());
		descLabel.setOpaque(false);
		descLabel.setLineWrap(true);
		descLabel.setWrapStyleWord(true);
		descLabel.setText(getResString("IDS_APPLY_DESC"));
		descLabel.setFocusable(false);

		// apply description panel gridbagconstraints
		GridBagConstraints gBewip = new GridBagConstraints();
		gBewip.weightx = 1.0;
		gBewip.weighty = 0.0;
		gBewip.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(applyDescPane, lblModifyOnlySelected, gBewip, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gBewip.weightx = 1.0;
		DialogUtil.addUsingGBL(applyDescPane, descLabel, gBewip, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		return applyDescPane;
	}

	/**
	 * True only when the user picks OK; any other way of closing the dialog counts as a refusal.
	 */
	private boolean showDialog(String msg) {
		String title = VersionInfo.getAppVersionString();
		int selection =  SpssAlertOptionPane.showConfirmDialog(this, msg, title, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
		if (selection == SpssAlertOptionPane.OK_OPTION) {
			return true;
		}
		return false;
	}

	private void showInfoDialog(String msg) {
		String title = VersionInfo.getAppVersionString();
		SpssAlertOptionPane.showInformationMessageDialog(this, msg, title);
	}

	// Calculate the delta width for equal width interval bins and create the cutpoints
	private void calculateUniformCutPoints() {
		mCutPtLocationEdit.getText();
		String strEWNumber = mNoOfCutPtsInEWEdit.getText();
		// The step between cutpoints is the typed width times the parent's format multiplier; a
		// width of 5 with a multiplier of 1 gives a step of 5.
		double sEWWidth = Double.parseDouble(mWidthInEWEdit.getText());
		double modWidth = ((VisualBanderDlg) mParentDlg).calculatedWidthForFormatType();
		double delta = sEWWidth * modWidth;
		((VisualBanderDlg) mParentDlg).createUniformCutPts(mFirstLoc, Integer.parseInt(strEWNumber), delta);
	}

	//create Mean N SD cutpoints
	private void calculateMeanSdCutPts() {
		// Indexes 0, 1 and 2 stand for the plus-or-minus 1, 2 and 3 standard deviation checkboxes.
		boolean[] selections = {false, false, false};
		if (mFirstStdDevCheck.isSelected()) {
			selections[0] = true;
		}
		if (mSecondStdDevCheck.isSelected()) {
			selections[1] = true;
		}
		if (mThirdStdDevCheck.isSelected()) {
			selections[2] = true;
		}
		((VisualBanderDlg) mParentDlg).createMeanSdCutPts(selections);
	}

	// Calculate the last cutoff point for equal width interval bins.
	private void calculateLastCutPoints() {
		// Computes the display-only last cutpoint; the cutpoints themselves are made in
		// continuePressed.
		String strLastLoc = "";
		String strEWFirstLoc = "";
		String strEWNumber = "";
		String strEWWidth = "";

		strEWFirstLoc = mCutPtLocationEdit.getText();
		strEWNumber = mNoOfCutPtsInEWEdit.getText();
		strEWWidth = mWidthInEWEdit.getText();

		// A location in exponent notation is copied into the display unchanged instead of being
		// computed.
		if (strEWFirstLoc.indexOf("E") >= 0) {
			mLastCutPtEdit.setText(strEWFirstLoc);
		} else if (strEWFirstLoc.length() > 0 && strEWNumber.length() > 0 && strEWWidth.length() > 0) {
			// A lone decimal point counts as zero width, which makes the last cutpoint equal the
			// first.
			double dEWWidth = strEWWidth.equals(".") ? 0
					: Double.parseDouble(strEWWidth) * ((VisualBanderDlg) mParentDlg).calculatedWidthForFormatType();
			// With n cutpoints there are n-1 steps: first 10, count 5 and width 2 with a
			// multiplier of 1 give 10 + 4 * 2 = 18.
			double dLastLocation = mFirstLoc + (Integer.parseInt(strEWNumber) - 1) * dEWWidth;
			OBS newValue = new OBS();
			newValue.setNum(dLastLocation);
			SPSS_Format tempFormat = var.getSpssVar().getFormat();

			// Shown in the variable's own format so it reads like the first location.
			strLastLoc = CellValueFormatter.obsToString(newValue, var.getSpssVar().getFormat());
			mLastCutPtEdit.setText(strLastLoc);
		}
		enableContinue(canEnableContinue());
	}

	/**
	 * Only one radio can be selected, so at most one branch below decides the result; each
	 * requires its own fields to be present and positive.
	 */
	private boolean canEnableContinue() {
		boolean enabled = false;
		String strEWFirstLoc = "";
		String strEWNumber = "";
		String strEWWidth = "";

		if (mEqualWidthRadio.isSelected()) {
			strEWFirstLoc = mCutPtLocationEdit.getText();
			strEWNumber = mNoOfCutPtsInEWEdit.getText();
			strEWWidth = mWidthInEWEdit.getText();

			if (strEWFirstLoc.length() <= 0
					|| strEWNumber.length() <= 0
					|| strEWWidth.length() <= 0) {
				enabled = false;
			} else {
				int tmpNumber = Integer.parseInt(strEWNumber);
				double tmpWidth = strEWWidth.equals(".") ? 0 : Double.parseDouble(strEWWidth);
				if (tmpNumber <= 0 || tmpWidth <= 0) {
					enabled = false;
				} else {
					enabled = true;
				}
			}
		}
		// The mean method needs no field input; with no checkbox ticked an empty selection array
		// is still passed on.
		if (mCutPtAtMeanRadio.isSelected()) {
			enabled = true;
		}

		if (mEqualPercentileRadio.isSelected()) {
			String strNumber = mNoOfCutPtsInEPEdit.getText();
			String strpercentVal = mWidthInEPEdit.getText();
			if (strNumber.length() <= 0 || strpercentVal.length() <= 0) {
				enabled = false;
			} else {
				int tmpVal = Integer.parseInt(strNumber);
				double tmpPercentVal = Double.parseDouble(strpercentVal);
				// Percentile widths above 50 are rejected here as well as in focusLost.
				if (tmpVal <= 0 || tmpPercentVal <= 0 || (tmpPercentVal > 50)) {
					enabled = false;
				} else {
					enabled = true;
				}
			}
		}
		return enabled;
	}

	/*This handles calculation of one of the first cutpoint location, number of cutpoints or width value,
	 provided the other two are filled in. Hence calculation of the left out value*/
	private void calculateRemainingField() {
		// Fills whichever single equal-width field is empty from the other two and the variable's
		// scanned minimum and maximum; when zero or two fields are empty, nothing is computed.
		double nScanLowLimit = 0.0;
		double nScanHighLimit = 0.0;
		String strEWFirstLoc = "";
		String strEWNumber = "";
		String strEWWidth = "";

		// first cutpoint location
		strEWFirstLoc = mCutPtLocationEdit.getText();
		// number of cutpoints
		strEWNumber = mNoOfCutPtsInEWEdit.getText();
		// width
		strEWWidth = mWidthInEWEdit.getText();
		// Fetched again on each call rather than using the field, so it reads whatever the parent
		// reports as current now.
		VisualBanderDlg.ScannedVarListVar var = ((VisualBanderDlg) mParentDlg).getCurrentVar();

		nScanLowLimit = var.getMinVal(); 
		nScanHighLimit = var.getMaxVal();
		// First location missing: the scanned minimum is used, both in the field and in mFirstLoc.
		if (strEWFirstLoc.length() <= 0 && strEWNumber.length() > 0 && strEWWidth.length() > 0 ) {
			strEWFirstLoc  = String.format(com.qualara.java_client.core.common.ComponentState.getSPSSLocale(), "%.2f", nScanLowLimit);
			OBS newValue = new OBS();
			newValue.setNum(nScanLowLimit);
			mFirstLoc = nScanLowLimit;
			String strFirstLocText = CellValueFormatter.obsToString(newValue, var.getSpssVar().getFormat());
			mUniformAutoUpdated = true;
			mCutPtLocationEdit.setText(strFirstLocText);
			mUniformAutoUpdated = false;
		}

		// Count missing: the span from the first location to the scanned maximum is divided by the
		// scaled width.
		if (strEWFirstLoc.length() > 0 && strEWNumber.length() <= 0 && strEWWidth.length() > 0 ) {
			double nWidth = 0;
			double nCalculatedWidth = 0;
			nWidth = nScanHighLimit - mFirstLoc;
			nCalculatedWidth = Double.parseDouble(strEWWidth);
			double modWidth = ((VisualBanderDlg) mParentDlg).calculatedWidthForFormatType();
			nCalculatedWidth = nCalculatedWidth * modWidth;
			double dRoundValue = 0;
			if (nWidth > 0) {
				if (nCalculatedWidth == 0) {
					dRoundValue = 0;
				} else {
					dRoundValue = nWidth/nCalculatedWidth;
				}
				// A fractional ratio is raised by one and later truncated, giving the ceiling:
				// span 90 and width 20 give 4.5, then 5.5, then 5, while width 30 gives exactly 3.
				if (dRoundValue != Math.ceil(dRoundValue)) {
					dRoundValue = dRoundValue + 1;
				}
				// More than 500 cutpoints clears all three fields and moves focus to the width,
				// with the flag held so focusLost ignores these writes.
				if ((dRoundValue > 500) && (nCalculatedWidth != 0)) {
					mUniformAutoUpdated = true;
					showInfoDialog(getResString("ERR_VB_WIDTH_TOO_SMALL"));
					mCutPtLocationEdit.setText("");
					mNoOfCutPtsInEWEdit.setText("");
					mWidthInEWEdit.setText("");
					mWidthInEWEdit.requestFocus();
					mUniformAutoUpdated = false;
					return;
				}
				strEWNumber = String.format("%d", (int) dRoundValue);
				mUniformAutoUpdated = true;
				// A scaled width of zero clears the count instead of writing 0.
				if (nCalculatedWidth == 0) {
					mNoOfCutPtsInEWEdit.setText("");
				} else {
					mNoOfCutPtsInEWEdit.setText(strEWNumber);
				}
				mUniformAutoUpdated = false;
			}
		}

		// Width missing: the span is divided by the count and then by the format multiplier, the
		// reverse of the scaling used elsewhere.
		if (strEWFirstLoc.length() > 0 && strEWNumber.length() > 0 && strEWWidth.length() <= 0) {
			double nWidth = 0;
			nWidth = nScanHighLimit - mFirstLoc;
			if (nWidth > 0) {
				double dUniformCutWidth = Double.parseDouble(strEWNumber);
				dUniformCutWidth = nWidth / dUniformCutWidth;
				double modWidth = ((VisualBanderDlg) mParentDlg).calculatedWidthForFormatType();
				dUniformCutWidth = dUniformCutWidth / modWidth;
				String strFormat = "";
				String strCutPtWidth = "";
				// Math.max(3, 2) is 3, so the pattern is "%.3f", for example a span of 90 with 4
				// cutpoints and a multiplier of 1 gives 22.500.
				strFormat = String.format("%%.%df" , Math.max(3, 2));
				strCutPtWidth = String.format(strFormat, dUniformCutWidth);
				mUniformAutoUpdated = true;
				mWidthInEWEdit.setText(strCutPtWidth);
				mUniformAutoUpdated = false;
			}
		}
	}
}
