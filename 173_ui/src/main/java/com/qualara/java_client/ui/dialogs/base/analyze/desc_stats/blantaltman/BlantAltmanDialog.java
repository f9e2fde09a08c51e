/*
 * Shows a Swing dialog where the user moves variables from the active dataset's source list into a
 * three-column pairing table, and turns those choices into a BLDATMAN command. In the table,
 * columns 1 and 2 hold the two variables of a row. init creates the widgets, lays them out, sets
 * the focus order, and then calls pack, which attaches drag-and-drop to the whole component tree.
 * A table model listener, together with the mouse, key and arrow handlers, keeps the OK/Paste
 * buttons and the paired-only check box in step with what the table holds. generateSyntax reads
 * the table, the two check boxes, flags in the dialog data model, and static text fields on
 * CriteriaSubDialog and PrintSubDialog. The static check box and strings are shared by every
 * instance, and reset clears them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.blantaltman;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.PairedVariableUtility;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Besides its own anonymous listeners, the dialog is itself a FocusListener and a
 * DocumentListener; the document callbacks all route to doEnableOkPaste.
 */
public class BlantAltmanDialog extends BaseProcedureDialog implements FocusListener, DocumentListener {	
	private SrcVariableList mSrcVarList;
	private ArrowButton mTargetListArrow;
	private BlantAltmanTbl mTargetTable;
	private JScrollPane mTargetScrollPane;
	/**
	 * Filled in by setupTargetListPanel before any focus change, so focusLost can put back the
	 * scroll pane's original border.
	 */
	private Border mDefaultScrollPaneBorder;
	/**
	 * Shown around the table's scroll pane while the table has focus.
	 */
	private Border mBlueBorder = BorderFactory
			.createLineBorder(Color.BLUE);
	/**
	 * Supplies the up, down and side buttons that ArrowActionListener handles; the same group is
	 * passed to BlantAltmanTbl so the table can refresh their state through updateArrows.
	 */
	private BlantAltmanButtonGroup mUpDownArrow;
	/**
	 * These keys are handed to ToggleButtonAction, which builds the check box and option button
	 * actions from them.
	 */
	static final String APPLY_LOG_TRANSFORMATION = "IDS_DISPLAY_LOG_TRANSSFORMATION";
	static final String APPLY_PAIRED_ONLY = "IDS_APPLY_PAIRED_ONLY";
	static final String CRITERIA_BUTTON = "IDS_CRITERIA_BUTTON";
	static final String PRINT_BUTTON = "IDS_PRINT_BUTTON";
	static final String PLOT_BUTTON = "IDS_PLOT_BUTTON";
	private JButton criteriaButton;
	private JButton printButton;
	private JButton plotButton;
	private JCheckBox mApplyLogTransformation;
	/**
	 * Static, so every dialog instance shares one check box; initVars replaces it, reset clears
	 * it, and generateSyntax and okPastePressed read it.
	 */
	protected static JCheckBox mPairedOnly;
	/**
	 * Static text slots that reset sets back to null along with printRows.
	 */
	protected static String perText;
	protected static String aLText;
	protected static String mDText;
	protected static String printRows;

	/**
	 * 
	 * @param parent the owning frame
	 */
	public BlantAltmanDialog(JFrame parent) {
		// The base class gets the analyze resource bundle and image folder, which getResString and
		// DialogUtil.createLabel later read from.
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_BLAND-ALTMAN"));
		setLocationRelativeTo(getParent());
	}

	/**
	 * Method to reset the BlantAltmanDialog
	 */
	public void reset() {
		// The base reset runs first, and the dialog then restores its own widgets: both check
		// boxes cleared, paired-only disabled until the table qualifies again, and OK/Paste turned
		// off.
		super.reset();
		mApplyLogTransformation.setSelected(false);
		mPairedOnly.setSelected(false);
		mPairedOnly.setEnabled(false);
		enableOkPaste(false);
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		// Keeps the Reset button out of keyboard focus, so focus stays on the source list
		// requested just above.
		mResetButton.setFocusable(false);
		mTargetListArrow.setEnabled(true);
		// Empties the pairing table; the table model listener then re-evaluates OK/Paste and
		// paired-only.
		PairedVariableUtility.resetTable(mTargetTable);
		perText = null;
		aLText = null;
		mDText = null;
		printRows = null;
	}

	@Override
	public String getIActionKey() {
		return "analyze_desc_stat_blant_altman";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_bld_altmn";
	}


	/*********************************************************************************
	 *
	 * Builds the BLDATMAN command syntax from the dialog's settings.
	 * 
	 * @return The BLDATMAN command syntax.
	 *
	 *********************************************************************************/
	public String generateSyntax() {
		// Three forms of the main command are possible. Column one alone is used when no
		// column-two cell is filled. An explicit PAIRED=YES list is used when paired-only is
		// checked. Otherwise a VARIABLE/WITH pair of lists is built. Subcommands follow in a fixed
		// order: /CRITERIA, then /PRINT and /PLOT when anything is chosen for them.
		StringBuffer bldAltManSyntaxStrgBffr = SyntaxUtil.startSyntax();
		List<String> listOneList = mTargetTable.getListOneValues();
		List<String> listTwoList = mTargetTable.getListTwoValues();
		// LinkedHashSet keeps first-seen order and drops repeats, so the generated lists follow
		// the table's order.
		Set<String> nWithSet = new LinkedHashSet<String>();
		Set<String> nVarSet = new LinkedHashSet<String>();
		boolean varOnly = true;
		// varOnly stays true only if every column-two value is blank after trimming; for example,
		// a second column of "", "" leaves it true.
		for (int listLen = 0; listLen < listTwoList.size(); listLen++) {
			if (listTwoList.get(listLen).trim().length() > 0) {
				nWithSet.add(listTwoList.get(listLen).trim());
				varOnly = false;
			}

		}
		if (varOnly) {
			// Trimmed, nonblank column-one names are joined with ", ", and the last two characters
			// cut the trailing separator. For example, a, b, a, "" gives "a, b, " and then
			// BLDATMAN VARIABLE=a, b.
			for (int len = 0; len < listOneList.size(); len++) {
				if (listOneList.get(len).trim().length() > 0) {
					nVarSet.add(listOneList.get(len).trim());
				}

			}
			String varLst = nVarSet.stream().reduce("", (str, elemt) -> str + elemt + ", ");
			bldAltManSyntaxStrgBffr
					.append(SyntaxUtil.getMainCommand("BLDATMAN VARIABLE=" + varLst.substring(0, varLst.length() - 2)));
			bldAltManSyntaxStrgBffr.append("\n");
		} else {
			// Reached only with paired-only checked, which the table listener allows only when the
			// table has no blank cells. That lets getSyntaxString cast every cell it reads to a
			// variable.
			if (mPairedOnly.isSelected()) {
				List<String> nOneList = new ArrayList<>();
				List<String> nTwoList = new ArrayList<>();
				for(int len =0; len<listOneList.size(); len++) {
					if( len < listTwoList.size() && listOneList.get(len).trim().length()>0 &&
							listTwoList.get(len).trim().length()>0 && !listOneList.get(len).equals(listTwoList.get(len))) {
						nOneList.add(listOneList.get(len).trim());
						nTwoList.add(listTwoList.get(len).trim());
					}
				}
				String varOneLst = nOneList.stream().reduce("", (str, elemt) -> str + elemt + ", ");
				String varTwoLst = nTwoList.stream().reduce("", (str, elemt) -> str + elemt + ", ");
				// The emitted text comes from getSyntaxString, which reads columns 1 and 2 of the
				// table directly; rows (x,y) and (u,v) give VARIABLE=x u WITH=y v PAIRED=YES.
				bldAltManSyntaxStrgBffr.append(SyntaxUtil.getMainCommand("BLDATMAN VARIABLE=" + getSyntaxString(mTargetTable, true) ));
				bldAltManSyntaxStrgBffr.append("\n");

			} else {
				// Column one is deduplicated without trimming or dropping blanks, while column two
				// loses blank entries. Both lists are space-joined with the trailing space cut.
				// For example, one = a, b and two = c, "" gives VARIABLE=a b WITH=c.
				Set<String> varSet = listOneList.stream().collect(Collectors.toCollection(LinkedHashSet::new));
				Set<String> withSet = listTwoList.stream().filter(v -> v.trim().length() > 0)
						.collect(Collectors.toCollection(LinkedHashSet::new));
				String varLst = varSet.stream().reduce("", (str, elemt) -> str + elemt + " ");
				String withLst = withSet.stream().reduce("", (str, elemt) -> str + elemt + " ");
				bldAltManSyntaxStrgBffr.append(SyntaxUtil.getMainCommand("BLDATMAN VARIABLE=" + varLst.substring(0, varLst.length() - 1)+ " WITH="+
						withLst.substring(0, withLst.length() - 1)));
				bldAltManSyntaxStrgBffr.append("\n");
			}
		}
		// LOGTRANSFORM follows the check box directly, with no data model lookup.
		if (mApplyLogTransformation.isSelected()) {
			bldAltManSyntaxStrgBffr.append(SyntaxUtil.getSubCommand("/CRITERIA LOGTRANSFORM=TRUE "));
		} else {
			bldAltManSyntaxStrgBffr.append(SyntaxUtil.getSubCommand("/CRITERIA LOGTRANSFORM=FALSE"));
		}
		// Criteria Dialog Box
		DialogDataModel mDataModel = getDialogDataModel();
		// PERCENTAGE appears only when explicitly true; false and null both leave it out.
		Boolean applyRatioPercentage = mDataModel.getBoolean("IDS_APPLY_RATIO_AS_IN_PERCENTAGE");
		if (applyRatioPercentage != null) {
			if (applyRatioPercentage == true) {
				bldAltManSyntaxStrgBffr.append(SyntaxUtil.getSubCommand("PERCENTAGE=TRUE "));
			}
		}
		// When the criteria dialog never stored a scope, SCOPE=ANALYSIS is written, the same as an
		// explicit true.
		Boolean scopeAnalysis = mDataModel.getBoolean("IDS_SCOPE_OP1");
		if (scopeAnalysis != null) {
			if (scopeAnalysis == true) {
				bldAltManSyntaxStrgBffr.append(SyntaxUtil.getSubCommand("SCOPE=ANALYSIS "));
			} else {
				bldAltManSyntaxStrgBffr.append(SyntaxUtil.getSubCommand("SCOPE=LISTWISE "));
			}
		} else {
			bldAltManSyntaxStrgBffr.append(SyntaxUtil.getSubCommand("SCOPE=ANALYSIS "));
		}
		// Agreement limit
		Boolean userDefined = mDataModel.getBoolean("IDS_USER_DEFINED_OP1");
		Boolean percentile = mDataModel.getBoolean("ID_PERCENTILE");
		// For a percentile, the text is split at "=" and the right side is trimmed and quoted. A
		// field text of 90 becomes AGREEMENT_LIMITS="90". Unlike the neighbouring keywords, this
		// piece is appended raw, without SyntaxUtil.getSubCommand.
		if (percentile != null) {
			if (percentile == true) {
				String magText = "AGREEMENT_LIMITS=" + CriteriaSubDialog.percentileText.getText() + " ";
				String[] mTextToken = magText.split("=");
				String percentageLimit = mTextToken[0] + "=" + "\"" + mTextToken[1].trim() + "\"";
				bldAltManSyntaxStrgBffr.append(percentageLimit);
			} else if (percentile == false) {
				// The SyntaxUtil output is split at "=", and whatever follows it is trimmed and
				// wrapped in double quotes, giving TWOSD or THREESD in quotes. When
				// IDS_TWO_STANDARD_DEV is null, no agreement limit is written at all.
				Boolean twoStdDev = mDataModel.getBoolean("IDS_TWO_STANDARD_DEV");
				if (twoStdDev != null) {
					if (twoStdDev == true) {
						StringBuffer twoSD = SyntaxUtil.getSubCommand("AGREEMENT_LIMITS=TWOSD ");
						String twoSDString = twoSD.toString();
						String[] mTextToken = twoSDString.split("=");
						String twoSDStrng = mTextToken[0] + "=" + "\"" + mTextToken[1].trim() + "\"";
						bldAltManSyntaxStrgBffr.append(twoSDStrng);
					} else if (twoStdDev == false) {
						StringBuffer threeSD = SyntaxUtil.getSubCommand("AGREEMENT_LIMITS=THREESD ");
						String threeSDString = threeSD.toString();
						String[] mTextToken = threeSDString.split("=");
						String threeStdDev = mTextToken[0] + "=" + "\"" + mTextToken[1].trim() + "\"";
						bldAltManSyntaxStrgBffr.append(threeStdDev);
					}
				}
			}
		} else {
			// With no percentile choice stored, the limit defaults to a quoted 95, built by the
			// same split-and-quote steps.
			String magText = "AGREEMENT_LIMITS=" + " 95 ";
			String[] mTextToken = magText.split("=");
			String defPercentageLimit = mTextToken[0] + "=" + "\"" + mTextToken[1].trim() + "\"";
			bldAltManSyntaxStrgBffr.append(defPercentageLimit);
		}
		// A non-null static field means the criteria sub dialog has created its text fields, so
		// both CI levels are taken from them. cIMeanDiff is read under this same test. Otherwise
		// both levels default to 95.
		if (CriteriaSubDialog.cIAgreementLmt !=null) {
			// First Criteria Level:
			String textString = CriteriaSubDialog.cIAgreementLmt.getText();
			String mStrnText = "CILEVEL_AGREEMENT=" + textString + " ";
			String reformedSyntax = SyntaxUtil.getSubCommand(mStrnText).toString();
			bldAltManSyntaxStrgBffr.append(reformedSyntax);
			
			// Criteria Level 2
			String ciMeanDiff = CriteriaSubDialog.cIMeanDiff.getText();
			reformedSyntax = "CILEVEL_MEANDIFF=" + ciMeanDiff;
			String reformedSntx = SyntaxUtil.getSubCommand(reformedSyntax).toString() + " ";
			bldAltManSyntaxStrgBffr.append(reformedSntx);
		} else {
			String agreementLmtNoText="95";
			StringBuffer reformedSyntax = SyntaxUtil.getSubCommand("CILEVEL_AGREEMENT=" + agreementLmtNoText + " ");
			bldAltManSyntaxStrgBffr.append(reformedSyntax);
			StringBuffer reformedSntx = SyntaxUtil.getSubCommand("CILEVEL_MEANDIFF=" + agreementLmtNoText+ " " );
			bldAltManSyntaxStrgBffr.append(reformedSntx);			
		}
		// Print Dialog
		Boolean printDiff = false;
		StringBuffer meanDiffSyntax = new StringBuffer();
		Boolean rawPercentNtxt = mDataModel.getBoolean("IDS_MEAN_DIFF_AND_CI");
		// Only IDS_MEAN_DIFF_AND_CI is checked for null; the later keys are unboxed directly, so
		// they must be present in the model whenever this one is.
		if (rawPercentNtxt != null) {
			if (rawPercentNtxt == true) {
				meanDiffSyntax.append(SyntaxUtil.getSubCommand("MEANDIFF "));
				printDiff = true;
			}
			rawPercentNtxt = mDataModel.getBoolean("IDS_AGREEMENT_LIMIT_AND_CI");
			if (rawPercentNtxt == true) {
				meanDiffSyntax.append(SyntaxUtil.getSubCommand("AGREEMENT"));
				printDiff = true;
			}
			rawPercentNtxt = mDataModel.getBoolean("IDS_PRINT_DETAILS_OF_ANALYSIS");
			if (rawPercentNtxt == true) {
				printDiff = true;
				meanDiffSyntax.append(SyntaxUtil.getSubCommand("DETAILS "));
				// The row count comes straight from the print sub dialog's static text field,
				// wrapped as ROWS(n).
				meanDiffSyntax.append(SyntaxUtil.getSubCommand("ROWS(" + PrintSubDialog.noOfRowsToDisplay.getText() + ") "));
			}
			rawPercentNtxt = mDataModel.getBoolean("IDS_ENABLE_SORTING");
			// One of the four BY keywords opens SORT( and the ascending or descending keyword
			// closes it. Differences with descending, for example, gives SORT(BY=DIFFERENCE
			// DESCENDING=TRUE).
			if (rawPercentNtxt == true) {
				printDiff = true;
				rawPercentNtxt = mDataModel.getBoolean("IDS_FIRST_MEASUREMENT");
				if (rawPercentNtxt == true) {
					meanDiffSyntax.append(SyntaxUtil.getSubCommand("SORT(BY=MEASUREMENT "));
				}
				rawPercentNtxt = mDataModel.getBoolean("IDS_DIFFERENCES");
				if (rawPercentNtxt == true) {
					meanDiffSyntax.append(SyntaxUtil.getSubCommand("SORT(BY=DIFFERENCE "));
				}
				rawPercentNtxt = mDataModel.getBoolean("IDS_RATIOS");
				if (rawPercentNtxt == true) {
					meanDiffSyntax.append(SyntaxUtil.getSubCommand("SORT(BY=RATIO "));
				}
				rawPercentNtxt = mDataModel.getBoolean("IDS_MEANS");
				if (rawPercentNtxt == true) {
					meanDiffSyntax.append(SyntaxUtil.getSubCommand("SORT(BY=MEAN "));
				}
				rawPercentNtxt = mDataModel.getBoolean("IDS_ASCENDING_PRINT");
				if (rawPercentNtxt == true) {
					meanDiffSyntax.append(SyntaxUtil.getSubCommand("DESCENDING=FALSE) "));
				}
				rawPercentNtxt = mDataModel.getBoolean("IDS_DESCENDING_PRINT");
				if (rawPercentNtxt == true) {
					meanDiffSyntax.append(SyntaxUtil.getSubCommand("DESCENDING=TRUE) "));
				}
			}
		}
		// The collected print keywords go on a new line after the /PRINT subcommand.
		if (printDiff) {
			bldAltManSyntaxStrgBffr.append("\n");
			bldAltManSyntaxStrgBffr.append(SyntaxUtil.getSubCommand("/PRINT "));
			bldAltManSyntaxStrgBffr.append(meanDiffSyntax);
		}
		
		// Plot
		Boolean plot = mDataModel.getBoolean("IDS_RATIO_PLOTS");
		Boolean print = false;
		StringBuffer plotString = new StringBuffer();
		if(plot != null) {
		if (mDataModel.getBoolean("IDS_RATIO_PLOTS")) {
			plotString.append(SyntaxUtil.getSubCommand("RATIO "));
			print = true;
		}
		if (mDataModel.getBoolean("IDS_ZERO_DIFFERENCES")) {
			plotString.append(SyntaxUtil.getSubCommand("REFLINE "));
			print = true;
		}
		// Agreement limits set the flag on their own; IDS_CI_OF_AL only decides whether the (CI)
		// form is written.
		if(mDataModel.getBoolean("IDS_AGREEMENT_LIMITS")) {
			print = true;
			if (mDataModel.getBoolean("IDS_CI_OF_AL")) {
			plotString.append(SyntaxUtil.getSubCommand("AGREEMENT_LIMITS(CI) "));
			} else {
				plotString.append(SyntaxUtil.getSubCommand("AGREEMENT_LIMITS "));
			}
		}
		if(mDataModel.getBoolean("IDS_CI_OF_MD")) {
			plotString.append(SyntaxUtil.getSubCommand("CI_MEANDIFF "));
			print = true;
		}
		}
		 if(print) {
			bldAltManSyntaxStrgBffr.append("\n"); 
			 bldAltManSyntaxStrgBffr.append(SyntaxUtil.getSubCommand("/PLOT ")); 
			 bldAltManSyntaxStrgBffr.append(plotString); 
		}
		// The terminator from SyntaxUtil closes the command after all subcommands.
		bldAltManSyntaxStrgBffr.append(SyntaxUtil.terminateSyntax());
		return bldAltManSyntaxStrgBffr.toString();
	}
	
	/**
	 * isPaired picks the column order and the suffix. With true, column 1 comes before WITH= and
	 * column 2 after it, ending in PAIRED=YES. With false, the columns swap and the suffix is
	 * (PAIR). Each cell in the rows read is cast to ISpssVariable, so those cells must hold
	 * variables rather than blank strings.
	 */
	private static String getSyntaxString(final PlainTable pTable, final boolean isPaired) {
		String firstVarString = "";
		String secondVarString = "";
		int firstCol = isPaired ? 1: 2;
		int secondCol = isPaired ? 2: 1;
		String variableString = isPaired ? "PAIRED=YES" : "(PAIR)";
		// the last table row is left out
		for(int i=0; i<pTable.getRowCount()-1; i++) {

			// Names are space-separated, so WITH= lands right after the trailing space of the
			// first list, and the suffix right after the second list's trailing space.
			firstVarString = firstVarString + ((ISpssVariable)pTable.getValueAt(i, firstCol)).getName() + " ";
			secondVarString = secondVarString + ((ISpssVariable)pTable.getValueAt(i, secondCol)).getName() + " ";
		}
		firstVarString = firstVarString.concat("WITH=");
		String concatFrstAndSecList = firstVarString.concat(secondVarString).concat(variableString);
		return concatFrstAndSecList;
	}
	
	  /**
	   * First, a paired-only run with a pair that repeats a variable shows a warning and cancels.
	   * Second, when both columns have equally many values, PairedVariableUtility is asked whether
	   * a duplicate pair exists, and the action stops if so. Only when both checks pass does the
	   * base class carry out OK/Paste.
	   */
	  @Override public boolean okPastePressed() { if (mPairedOnly.isSelected() &&
	  !validatePairs()) { SpssAlertOptionPane.showWarningMessageDialog((JComponent)
	  mTargetTable.getParent(),
	  ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING"),
	  VersionInfo.getAppVersionString()); return false; }
	  
	  if (mTargetTable.getListTwoValues().size() ==
	  mTargetTable.getListOneValues().size() &&
	  PairedVariableUtility.isDuplicatePairAvailable(mTargetTable)) { return false; 
	  } 
	  return super.okPastePressed(); }
	  
	  /** 
	   * Checks that no pair in the target table uses the same variable twice.
	   * 
	   * @return false if a pair repeats a variable.
	   */ 
	  private boolean validatePairs() {
	  
	  // Variables are compared by getName, so two cells naming the same variable count as a repeat
	  // even if they hold different objects. The first match ends the scan with false.
	  for (int row = 0; row < mTargetTable.getRowCount(); row++) { if
	  (!(mTargetTable.getValueAt(row, 1).toString().isEmpty()) &&
	  !(mTargetTable.getValueAt(row, 1).toString().isEmpty())) { SpssVariable
	  listOne = (SpssVariable) mTargetTable.getValueAt(row, 1); SpssVariable
	  listTwo = (SpssVariable) mTargetTable.getValueAt(row, 2); if
	  (listOne.getName().equals(listTwo.getName())) { return false; } } } return
	  true; }
	 

	/* FocusListener Methods */

	/**
	 * focusGained Event
	 */
	public void focusGained(FocusEvent e) {
		// Focus in the source list turns the shared arrow to point right (add to table) and
		// enables it. Focus in the table only highlights its scroll pane.
		if (e.getSource() instanceof SrcVariableList) {
			mTargetListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mTargetTable.setSelectionBackground(Color.lightGray);
			mTargetListArrow.setEnabled(true);
		} else if (e.getSource() instanceof PlainTable) {
			mTargetScrollPane.setBorder(mBlueBorder);
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
		// Restores the border for any focus loss, whichever component lost it.
		mTargetScrollPane.setBorder(mDefaultScrollPaneBorder);
	}

	/**
	 * method to pack the dialog box
	 */
	public void pack() {
		// super.pack must run first so the glass pane and component tree exist. The source list's
		// drag adapters are then removed before addDragAdapters walks the dialog again.
		super.pack();
		DialogUtil.removeDragAdapters((DragPane) getGlassPane(), mSrcVarList);
		IVarMoveHandler varHandler = mVarMoveHandler;
		// Only a DragPane glass pane can carry the drop listener that addDragAdapters registers.
		if (getGlassPane() instanceof DragPane) {
			// Glasspane must be a DragPane
			addDragAdapters((DragPane) getGlassPane(), this, varHandler);
		}

	}

	protected boolean validateDialogDataModel(boolean setErrorHint) {
		// The table data stored in the model is checked by PairedVariableUtility before the base
		// class validates the rest.
		PairedVariableUtility.validateTableData(getDialogDataModel());
		return super.validateDialogDataModel(setErrorHint);
	}

	/**
	 * Set default values.
	 * 
	 */
	protected void setDefaults() {
		// Scrolls to and selects the first source variable and gives the list focus, so the arrow
		// can add it at once.
		mSrcVarList.ensureIndexIsVisible(0);
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	protected void init() {
		// Order matters: initVars creates the widgets that setDefaults and the layout methods use,
		// the focus order lists the option buttons built during layout, and pack comes last so
		// drag adapters cover every component.
		super.init();
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}

	@Override
	protected void saveDialogState() {
		// The table is copied into the data model before the base class saves that model.
		PairedVariableUtility.saveTableData(getDialogDataModel(), mTargetTable);
		super.saveDialogState();
	}

	protected void loadDialogState() {
		// The base class restores the model first so the table can be refilled from it; the dialog
		// is made visible only after the lists are validated.
		super.loadDialogState();
		PairedVariableUtility.loadTableData(getDialogDataModel(), mTargetTable);
		validateSerializableLists();
		setVisible(true);
	}

	/*
	 * Adds the criteria, print and plot buttons to the options panel and
	 * handles them
	 */

	protected JPanel setupOptionsButtonPanel() {
		// Each button click builds a fresh sub dialog instance and hands it to runSubDialog; these
		// buttons are the ones that fill the data model keys and static fields generateSyntax
		// reads.
		JPanel panel = super.setupOptionsButtonPanel();
		ToggleButtonAction actCriteria = new ToggleButtonAction(this, CRITERIA_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runCriteriaSubDialog();
			}
		};
		criteriaButton = new JButton(actCriteria);
		addOptionsPanelButton(panel, criteriaButton);
		ToggleButtonAction actPrint = new ToggleButtonAction(this, PRINT_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runPrintSubDlg();
			}
		};
		 printButton = new JButton(actPrint);
		addOptionsPanelButton(panel, printButton);
		ToggleButtonAction actPlot = new ToggleButtonAction(this, PLOT_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runPlotSubDlg();
			}
		};
		plotButton = new JButton(actPlot);
		addOptionsPanelButton(panel, plotButton);
		return panel;
	}

	/**
	*     Method for Criteria
	*/
	private void runCriteriaSubDialog() {
		// A new CriteriaSubDialog is created on every click, with this dialog as owner.
		runSubDialog(new CriteriaSubDialog(this));
	}

	/** Method for Print */
	private void runPrintSubDlg() {
		runSubDialog(new PrintSubDialog(this));
	}

	/**
	*     Method for Plot
	*/

	private void runPlotSubDlg() {
		runSubDialog(new PlotSubDialog(this));
	}
	
	/**
	 * enabling Ok and Paste button
	 */

	private void updateOkPaste() {
		// OK/Paste becomes enabled when column one has more than one distinct value, or when
		// column two has a nonblank value and column one is not empty. For example, column one a,
		// b with column two "", "" qualifies through the distinct count of 2.
		boolean enableOkPaste =  false;
		enableOkPaste = mTargetTable.getListOneValues().stream().distinct().count() > 1
				|| ((mTargetTable.getListTwoValues().stream().filter(w ->w.trim().length()>0).count()>0)
						&& (mTargetTable.getListOneValues().size())>0) ? true
						: false;;	
		// If the last row is blank in both columns, the earlier result stands. Otherwise any blank
		// column-one cell, checked over all rows, turns OK/Paste off.
		if(enableOkPaste) {
			int rowLength = mTargetTable.getRowCount();
			if (mTargetTable.getValueAt(rowLength-1, 2).toString().trim().length()<1 &&
					mTargetTable.getValueAt(rowLength-1, 1).toString().trim().length()<=0){
				enableOkPaste = true;
			}else {
				for(int len=0; len<rowLength; len++) {
					if(mTargetTable.getValueAt(len, 1).toString().trim().length()<1) {
						enableOkPaste = false;
						break;
					}
				}
			}
		}
		super.enableOkPaste(enableOkPaste);
	}
	
	/**
	 * Despite its name, this returns false only when every row but the last is filled in both
	 * columns and the last row is empty in both. For example, (a,b),( , ) gives false, while
	 * (a,b),(c, ) gives true because the last row holds something.
	 */
	private boolean iSBlankCellAvailable(){
		int blankRowsCount = mTargetTable.getRowCount();
		for (int row = 0; row < blankRowsCount-1; row++) {
			if(mTargetTable.getValueAt(row, 1).toString().trim().length()<1
					|| mTargetTable.getValueAt(row, 2).toString().trim().length()<1) {
				return true;
			}
		}
		if(mTargetTable.getValueAt(blankRowsCount-1, 1).toString().trim().length()>=1
				|| mTargetTable.getValueAt(blankRowsCount-1, 2).toString().trim().length()>=1) {
			return true;
		}
		return false;
	}

	/**
	 * init Method for intializing all variables and widgets
	 */

	private void initVars() {
		// Variables are copied, not removed, when they move into the table, and two SpssVarFilter
		// instances restrict which ones the list offers.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mSrcVarList.addVarFilter(new SpssVarFilter(16,false,false));
		mSrcVarList.addVarFilter(new SpssVarFilter(4, false, false));
			// Gaining focus turns the arrow right; the dialog's own focusGained does the same when
			// it receives this list's events.
			mSrcVarList.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(FocusEvent e) {
					// Change the arrow to point right.
					mTargetListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				}

				@Override
				public void focusLost(FocusEvent e) {
				}
			});
			
			// The list is filled from the active dataset before selection, so index 0 refers to a
			// loaded variable.
			mSrcVarList.loadFromActiveDataset();
			mSrcVarList.setSelectedIndex(0);

			// Create arrow and add arrow listener
			mTargetListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mTargetListArrow.addActionListener(new ArrowActionListener());
			mTargetListArrow.setEnabled(true);

			// instantiate target Table
			ArrayList<String> columnTitleList = new ArrayList<String>();
			columnTitleList.add(getResString("IDS_BLANDALTMAN_COL1_HEADING"));
			columnTitleList.add(getResString("IDS_BLANDALTMAN_COL2_HEADING"));
			columnTitleList.add(getResString("IDS_BLANDALTMAN_COL3_HEADING"));
			mUpDownArrow = new BlantAltmanButtonGroup();
			mTargetTable = new BlantAltmanTbl(mSrcVarList, columnTitleList, mUpDownArrow);
			// Every model change re-evaluates OK/Paste and paired-only eligibility. Paired-only
			// needs both columns equally long, at least one second-column value, and
			// iSBlankCellAvailable false. The check box is unchecked whenever it is disabled, so
			// generateSyntax only takes the paired branch for a table that qualifies.
			mTargetTable.getDefaultTableModel().addTableModelListener(e -> {
				updateOkPaste();
				boolean enablePaired = (mTargetTable.getListOneValues().size()==mTargetTable.getListTwoValues().size()
						&& mTargetTable.getListTwoValues().size()>0 && !iSBlankCellAvailable())?true:false;
				if(!enablePaired) {
					mPairedOnly.setSelected(false);
				}
				mPairedOnly.setEnabled(enablePaired);
				});
			
			// Focus in the table turns the arrow left, so the same button then moves the selected
			// table entry back out.
			mTargetTable.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent e) {
					mTargetListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
				}

				public void focusLost(FocusEvent e) {
				}
			});
			// These handlers keep the up, down and side buttons and OK/Paste in line with the
			// table's selection.
			mTargetTable.addMouseListener(new TableMouseListner());
			mTargetTable.addKeyListener(new TableKeyListner());

			mTargetScrollPane = new JScrollPane(mTargetTable);
			ToggleButtonAction disLogTranss = new ToggleButtonAction(this, APPLY_LOG_TRANSFORMATION);
			mApplyLogTransformation = new JCheckBox(disLogTranss);

			ToggleButtonAction applyPairedOnly = new ToggleButtonAction(this, APPLY_PAIRED_ONLY);
			mPairedOnly = new JCheckBox(applyPairedOnly);

			// Each button gets its own ArrowActionListener instance; the listener works out which
			// button fired by comparing the event source.
			mUpDownArrow.getUpArrowButton().addActionListener(new ArrowActionListener());
			mUpDownArrow.getDownArrowButton().addActionListener(new ArrowActionListener());
			mUpDownArrow.getSideButton().addActionListener(new ArrowActionListener());
			// Paired-only starts disabled and is enabled only by the table model listener.
			mPairedOnly.setEnabled(false);

	}		

	/**
	 * Wraps the arrow group's button panel in its own GridBag panel with standard insets and no
	 * stretch weight.
	 */
	private JPanel arrowButtonsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		JPanel buttonPanel = mUpDownArrow.getArrowButtonPanel();
		Insets stdControlInset = DialogUtil.getStandardControlInsets();
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		constraints.weightx = 0;	
		DialogUtil.addUsingGBL(panel, buttonPanel, constraints, 0, 0, 1, 1, anchor, stdControlInset);
		return panel;
	}

	/**
	 * Add the Drag and Drop adaptors.
	 */
	private void addDragAdapters(DragPane glassPane, Component component, IVarMoveHandler varHandler) {
		// VariableList and PlainTable are tested before Container because Swing components are
		// Containers too. Without this order they would be recursed into instead of getting
		// adapters. Any PlainTable found wires the adapter and drop listener to mTargetTable.
		if (component instanceof VariableList) {
			// Add drag adapters for variable lists and dictionaries
			VariableList varList = (VariableList) component;
			DialogUtil.modifyMouseInputListeners(varList,
					new ListDragAdapter(varList, glassPane, VariableList.class.getSimpleName()));
		} else if (component instanceof PlainTable) {
			// Add drag adapters for tables.
			PairedVariablesDragAdapter adapter = new PairedVariablesDragAdapter(mTargetTable, glassPane,
					PlainTable.class.getSimpleName());
			DialogUtil.modifyMouseInputListeners(mTargetTable, adapter);
			// Drops onto the glass pane are handled by PairedVariablesDropListener, which places
			// variables from the source list into the target table.
			glassPane.addDropListener(
					new PairedVariablesDropListener(mTargetTable, varHandler, mSrcVarList, true));
		} else if (component instanceof Container) {
			// Call addDragAdapters recursively for containers.
			Component[] children = ((Container) component).getComponents();
			for (Component child : children) {
				addDragAdapters(glassPane, child, varHandler);
			}
		}
	}

	private void doEnableOkPaste() {
		// Called from the DocumentListener callbacks; it sets OK/Paste from isPairTableValid
		// rather than from updateOkPaste's rules.
		enableOkPaste(isPairTableValid());
	}

	private boolean isPairTableValid() {
		// A table with a single row gives false; otherwise the result of
		// PairedVariableUtility.isBlankCellAvailable is returned unchanged.
		if (mTargetTable.getRowCount() == 1) {
			return false;
		}
		return PairedVariableUtility.isBlankCellAvailable(mTargetTable);
	}

	/**
	 * Panel which displays the source Variable list and the variable lable
	 * 
	 * @return panel - The panel on which the source list, its label and the
	 *         arrow button are added.
	 */
	private JPanel setupSrcListPanel() {

		GridBagConstraints constraints = new GridBagConstraints();
		JPanel panel = new JPanel(new GridBagLayout());
		JLabel label = DialogUtil.createLabel(this, "IDS_VARIABLES");
		label.setLabelFor(mSrcVarList);
		int row = 0;
		int col = 0;
		int vSpan = 1;
		int hSpan = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		constraints.fill = GridBagConstraints.NONE;
		int leftEdgeOffset = DialogUtil.getGroupBoxInnerMargin();
		Insets stdControlInset = new Insets(0, leftEdgeOffset, 0, 0);
		DialogUtil.addUsingGBL(panel, label, constraints, col, row, hSpan, vSpan, anchor, stdControlInset);

		row++;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		constraints.weighty = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// The source list spans two grid columns in row 1.
		hSpan = 2;

		// The list is wrapped in a scroll pane with a preferred size a bit
		// wider than the list's minimum size.
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

		JScrollPane scroller = new JScrollPane(mSrcVarList);
		// The scroller's preferred width is the list's minimum width plus 100 pixels, and its
		// height is the minimum height.
		Dimension scrollerSize = mSrcVarList.getMinimumSize();
		scrollerSize.width += 100;
		scroller.setPreferredSize(scrollerSize);
		DialogUtil.addUsingGBL(panel, scroller, constraints, col, row, hSpan, vSpan, anchor, stdControlInset);

		col = 0;
		row++;

		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		// After row++ the arrow goes to column 2, row 1, beside the list. The -50 top inset and
		// the bottom inset raised by 50 shift it upward, and the right inset subtracts the left
		// margin used elsewhere.
		Insets aInset = new Insets(-50, arrowButtonInsets.left, arrowButtonInsets.bottom + 50,
				arrowButtonInsets.right - leftEdgeOffset);
		DialogUtil.addUsingGBL(panel, mTargetListArrow, constraints, col + 2, row - 1, hSpan - 1, vSpan, anchor,
				aInset);
		return panel;
	}

	/* Sets the keyboard focus order of the dialog's controls */
	private void setFocusTraversalPolicy() {
		// The order runs from source list through the arrow, table, table buttons, option buttons
		// and check boxes to the standard dialog buttons; DialogFocusTraversalPolicy follows this
		// Vector.
		Vector<Component> focusSequence = new Vector<Component>();
		focusSequence.add(mSrcVarList);
		focusSequence.add(mTargetListArrow);
		focusSequence.add(mTargetTable);
		focusSequence.add(mUpDownArrow.getUpArrowButton());
		focusSequence.add(mUpDownArrow.getDownArrowButton());
		focusSequence.add(mUpDownArrow.getSideButton());
		focusSequence.add(criteriaButton);
		focusSequence.add(printButton);
		focusSequence.add(plotButton);
		focusSequence.add(mApplyLogTransformation);
		focusSequence.add(mPairedOnly);
		focusSequence.add(getHelpButton());
		focusSequence.add(getResetButton());
		focusSequence.add(getPasteButton());
		focusSequence.add(getCancelButton());
		focusSequence.add(getOkButton());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusSequence, false));
	}

	/**
	 * Panel which displays the target table and its label
	 * 
	 * @return panel - The panel on which the target table and the label are
	 *         added.
	 */

	private JPanel setupTargetListPanel() {
		int row = 0;
		int col = 0;
		int vSpan = 1;
		int hSpan = 1;
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.NONE;
		int leftEdgeOffset = DialogUtil.getGroupBoxInnerMargin();
		Insets stdControlInset = new Insets(0, leftEdgeOffset, 0, 0);
		JPanel panel = new JPanel(new GridBagLayout());

		JLabel label = DialogUtil.createLabel(this, "IDS_BLANT_TARGET_LABEL");
		label.setLabelFor(mTargetTable);

		DialogUtil.addUsingGBL(panel, label, constraints, col, row, hSpan, vSpan, anchor, stdControlInset);
		row++;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;

		// The border is saved here, before the scroll pane can take focus and get the blue border.
		mDefaultScrollPaneBorder = mTargetScrollPane.getBorder();
		DialogUtil.addUsingGBL(panel, mTargetScrollPane, constraints, col, row, hSpan, vSpan, anchor, stdControlInset);

		return panel;
	}

	/**
	 * Lays out the source list, the target table, the check boxes and the
	 * arrow buttons on the view panel.
	 * 
	 * @param panel
	 */
	private void setupViewPanel(JPanel panel) {

		GridBagConstraints constraints = new GridBagConstraints();
		int row = 0;
		int col = 0;
		int hspan = 1;
		int vspan = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int leftEdgeOffset = DialogUtil.getGroupBoxInnerMargin();
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets stdControlInset = new Insets(componentGroupGap,leftEdgeOffset,0,0);

		// The source panel takes grid column 0 and the target panel column 2, both stretching with
		// weight 1. Column 1 is left for the up/down/side buttons.
		DialogUtil.addUsingGBL(panel, setupSrcListPanel(), constraints, col, row, hspan, vspan, anchor, stdControlInset);

		col = 2;
		DialogUtil.addUsingGBL(panel, setupTargetListPanel(), constraints, col, row, hspan, vspan, anchor,
				stdControlInset);

		// Zero weights keep the check boxes and button group from taking extra space; they sit in
		// column 2, rows 1 and 2, under the table.
		constraints.weightx = 0;
		constraints.weighty = 0;

		row = 1;
		DialogUtil.addUsingGBL(panel, mApplyLogTransformation, constraints, col, row, hspan, vspan, anchor,
				stdControlInset);
		row = 2;
		DialogUtil.addUsingGBL(panel, mPairedOnly, constraints, col, row, hspan, vspan, anchor, stdControlInset);
		constraints.weightx = 0;
		// row - 2 is 0, so the button group sits in column 1 of the first row, between the source
		// list and the table.
		DialogUtil.addUsingGBL(panel, setupButtonsPanel(), constraints, col + 1 , row - 2, hspan, vspan, anchor,
				stdControlInset);
	}
	
	/**
	 * Same construction as arrowButtonsPanel; this is the one setupViewPanel places.
	 */
	private JComponent setupButtonsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		JPanel buttonPanel = mUpDownArrow.getArrowButtonPanel();
		Insets stdControlInset = DialogUtil.getStandardControlInsets();
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		constraints.weightx = 0;
		DialogUtil.addUsingGBL(panel, buttonPanel, constraints, 0, 0, 1, 1, anchor, stdControlInset);
		return panel;
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		// Every document change rechecks OK/Paste through doEnableOkPaste.
		doEnableOkPaste();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		doEnableOkPaste();
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		doEnableOkPaste();
	}

	/**
	 * One listener class serves the add/remove arrow and the up, down and side buttons, branching
	 * on the event source.
	 */
	private class ArrowActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Runs before the move below; the table model listener re-evaluates OK/Paste once
			// setValueAt or the utility changes the table.
			updateOkPaste();
			if (e.getSource() == mTargetListArrow) {
				// The arrow's orientation, set by the focus listeners, decides direction: left
				// removes the table selection back to the source list, and right adds the source
				// selection to the table.
				if (mTargetListArrow.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
					PairedVariableUtility.removeElementFromTable(mTargetTable, mSrcVarList);
				} else {
					PairedVariableUtility.addElementToTable(mTargetTable, mSrcVarList);
				}
				mTargetListArrow.setFocusable(false);
			} else if (e.getSource() == mUpDownArrow.getUpArrowButton()) {
				if (mUpDownArrow.getUpArrowButton().isEnabled()) {
					// Get the Selected Value.
					int column = mTargetTable.getSelectedColumn();
					int row = mTargetTable.getSelectedRow();
					Object selectedValue = null;
					Object prevValue = null;
					// A nonblank selected cell is swapped with the cell above in the same column.
					// For example, a in row 0 and b in row 1 with row 1 selected become b, a, and
					// the selection moves to row 0.
					String sString = mTargetTable.getValueAt(row, column).toString().trim();
					if (sString.length() > 0) {
						selectedValue = mTargetTable.getValueAt(row, column);
						if (row > 0) {
							prevValue = mTargetTable.getValueAt(row - 1, column);
							mTargetTable.setValueAt(prevValue, row, column);
							mTargetTable.setValueAt(selectedValue, row - 1, column);
						}

					}
					mTargetTable.changeSelection(mTargetTable.getSelectedRow() - 1, column, false, false);
					mUpDownArrow.getUpArrowButton().setFocusable(false);
					// At the top row, moving up is no longer possible, so up is disabled; down is
					// re-enabled when there is a row to move into.
					if (mTargetTable.getSelectedRow() == 0) {
						mUpDownArrow.getUpArrowButton().setEnabled(false);
						if (mTargetTable.getRowCount() > 1)
							mUpDownArrow.getDownArrowButton().setEnabled(true);
					}
				}
			} else if (e.getSource() == mUpDownArrow.getDownArrowButton()) {
				if (mUpDownArrow.getDownArrowButton().isEnabled()) {
					int column = mTargetTable.getSelectedColumn();
					int row = mTargetTable.getSelectedRow();
					Object selectedValue = null;
					Object nextValue = null;
					// A nonblank cell with a row below swaps with that row's cell in the same
					// column, mirroring the up button.
					String sString = mTargetTable.getValueAt(row, column).toString().trim();
					if (sString.length() > 0) {
						selectedValue = mTargetTable.getValueAt(row, column);
						if ((mTargetTable.getRowCount() - 1) > row) {
							nextValue = mTargetTable.getValueAt(row + 1, column);
							mTargetTable.setValueAt(nextValue, row, column);
							mTargetTable.setValueAt(selectedValue, row + 1, column);
						} else {
							mTargetTable.setValueAt("", row, 2);
							Object[] newRec = { mTargetTable.getRowCount() + 1, sString, "" };
						}
					}
					mTargetTable.changeSelection(mTargetTable.getSelectedRow() + 1, column, false, false);
					mUpDownArrow.getDownArrowButton().setFocusable(false);
					// At the bottom row down is disabled, and up is re-enabled unless that row is
					// also row 0.
					if (mTargetTable.getSelectedRow() == mTargetTable.getRowCount() - 1) {
						mUpDownArrow.getDownArrowButton().setEnabled(false);
						if (mTargetTable.getSelectedRow() != 0) {
							mUpDownArrow.getUpArrowButton().setEnabled(true);
						}
					}
				}
			} else if (e.getSource() == mUpDownArrow.getSideButton()) {
				if (mUpDownArrow.getSideButton().isEnabled()) {
					// A blank second cell in the selected row leaves nothing to swap, so the side
					// button is disabled instead.
					if (mTargetTable.getValueAt(mTargetTable.getSelectedRow(), 2).toString().trim().isEmpty()) {
						mUpDownArrow.getSideButton().setEnabled(false);
					} else {
						int[] nRows = null;
						if (mTargetTable.getSelectedRows().length > 0) {
							nRows = mTargetTable.getSelectedRows();
							// swap the two variables of each selected pair
							for (int rowNo = 0; rowNo < nRows.length; rowNo++) {
								Object listOneValue = mTargetTable.getValueAt(nRows[rowNo], 1);
								Object listTwoValue = mTargetTable.getValueAt(nRows[rowNo], 2);
								mTargetTable.setValueAt(listTwoValue, nRows[rowNo], 1);
								mTargetTable.setValueAt(listOneValue, nRows[rowNo], 2);
							}
							mTargetTable.setRowSelectionInterval(nRows[0], nRows[nRows.length - 1]);

						}
						// Rechecks the selected row after the swap and disables the side button if
						// its second cell is blank.
						if (mTargetTable.getValueAt(mTargetTable.getSelectedRow(), 2).toString().trim().isEmpty()) {

							mUpDownArrow.getSideButton().setEnabled(false);
						}
						mUpDownArrow.getSideButton().setFocusable(false);
						criteriaButton.setFocusable(false);
					}
				}
			}
		}
	}

	/* Defining MouseListner for PlainTable */
	private class TableMouseListner implements MouseListener {

		@Override
		public void mouseClicked(MouseEvent e) {
			// A click refreshes the table's up, down and side buttons for the new selection.
			mTargetTable.updateArrows();
		}

		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
		 */
		@Override
		public void mousePressed(MouseEvent e) {
		}

		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseReleased(MouseEvent e) {
			// On release the arrows are refreshed and OK/Paste is re-evaluated, since a mouse
			// action may have edited the table.
			mTargetTable.updateArrows();
			updateOkPaste();
		}

		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseEntered(MouseEvent e) {
		}

		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseExited(MouseEvent e) {
		}

	}

	/**
	 * Listeners on the table receive key events before the table's own key bindings act, so
	 * keyPressed sees the old selection. keyReleased refreshes the arrows again after the key has
	 * taken effect.
	 */
	private class TableKeyListner implements KeyListener {

		/* (non-Javadoc)
		 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
		 */
		@Override
		public void keyTyped(KeyEvent e) {
		}

		@Override
		public void keyPressed(KeyEvent e) {
			mTargetTable.updateArrows();
			updateOkPaste();
		}

		/* (non-Javadoc)
		 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
		 */
		@Override
		public void keyReleased(KeyEvent e) {
			mTargetTable.updateArrows();
		}

	}
	}
