/*
 * Lets the user split each scanned variable's values into ordered bands and turns those choices
 * into recode command syntax. The frequency table given to the constructor fills one
 * ScannedVarListVar per listed variable in mVarMap, with its non-missing values, bin count and
 * histogram. Selecting a variable in valueChanged makes it mScannedVar and installs a
 * CutPointTableModel over its cut-point vector. Table edits, the cut-point generators, copying
 * between variables and makeLabel all change that vector and then rescale the histogram. Each
 * vector ends with a High row and an empty trailing row, with the real cut points sorted before
 * them. okPastePressed checks the names before generateSyntax writes RECODE, labels and
 * MissingSpec remapping.
 */
package com.qualara.java_client.ui.dialogs.base.transform.visual_bander;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.FocusHighlighter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.TextAttribute;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.text.DefaultCaret;

/**
 *
 * @ingroup BaseTransformsDlg
 */

public class VisualBanderDlg extends BaseProcedureDialog implements ListSelectionListener, MouseListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener{

	public static final int LOWER_END_POINT_START_OFFSET = 100;
	/**
	 * Maximum length of a label cell; setColumnEditors applies it to the label column editor
	 * through a FixedLengthDocument.
	 */
	private final static int MAX_LABEL=120;

	/**
	 * Resource keys handed to ToggleButtonAction for the buttons, radios and check box created in
	 * initVars and makeButtonActions.
	 */
	private final static String FROM_ANOTHER_VAR_BUTTON = "IDS_VB_FROM_ANOTHER_VAR_BUTTON";
	private final static String TO_ANOTHER_VAR_BUTTON = "IDS_VB_TO_OTHER_VAR_BUTTON";
	private final static String EXCLUDED_RADIO = "IDS_VB_ENDPOINTS_EXCLUDED";
	private final static String INCLUDED_RADIO = "IDS_VB_ENDPOINTS_INCLUDED";
	private final static String MAKE_CUTPOINT_BUTTON = "IDS_VB_MAKE_CUTPOINTS_BUTTON";
	private final static String MAKE_LABEL_BUTTON = "IDS_VB_MAKE_LABELS_BUTTON";
	private final static String REVERSE_SCALE_CHECK = "IDS_VB_REVERSE_SCALE_CHECK";

	/** <code>mFromAnotherVar</code> button containing the action 'From another Variable'*/
	private JButton mFromAnotherVar;

	/** <code>mToOtherVar</code> button containing the action 'To other Variable'*/
	private JButton mToOtherVar;

	/** <code>mCasesScannedEdit</code> text field containing the no of cases scanned.*/
	private IntTextField mCasesScannedEdit;

	/** <code>mMissingValEdit</code> text field containing the no of missing values for a variable.*/
	private IntTextField mMissingValEdit;

	/** <code>mCurrVarNameEdit</code> text field containing the name of the current variable.*/
	private StringTextField mCurrVarNameEdit;

	/** <code>mCurrVarLabelEdit</code> text field containing the label of the current variable.*/
	private StringTextField mCurrVarLabelEdit;

	/** <code>mBandedVarNameEdit</code> text field containing the banded variable name.*/
	private StringTextField mBandedVarNameEdit;

	/** <code>mBandedVarLabelEdit</code> text field containing the banded variable label.*/
	private StringTextField mBandedVarLabelEdit;

	/** <code>mMinValEdit</code> text field containing the minimum value.*/
	private JTextField mMinValEdit;

	/** <code>mMaxValEdit</code> text field containing the maximum value.*/
	private JTextField mMaxValEdit;

	/** <code>mCutPtable</code> contains the cut points of the current variable.*/
	private PlainTable mCutPtable;

	/** <code>mMakeCutPtButton</code> button containing the action 'Make cutpoints'*/
	private JButton mMakeCutPtButton;

	/** <code>mMakeLblButton</code> button containing the action 'Make labels'*/
	private JButton mMakeLblButton;

	/** <code>mRevScaleCheck</code> reverse scale check box.*/
	private JCheckBox mRevScaleCheck;

	/** <code>mIncludedRadio</code> 'Included' radio button.*/
	private JRadioButton mIncludedRadio;

	/** <code>mExcludedRadio</code> 'Excluded' radio button with no default value.*/
	private JRadioButton mExcludedRadio;

	/** <code>mEndPtPanelBorder</code> border for the panel containing 'Included' and 'Excluded'.*/
	private TitledBorder mEndPtPanelBorder;

	/** <code>mHistogramPanel</code> contains the histogram data.*/
	private VisualBanderHistogram mHistogramPanel;

	/** <code>mScannedVar</code> contains the current selected variable.*/
	private ScannedVarListVar mScannedVar;

	/** <code>mMaxCutPts</code> is Num to hold maxcutpoints*/
	private int mMaxCutPts;

	/** <code>mRadioGroup</code> contains Endpoint radio group.*/
	private SpssButtonGroup mRadioGroup;

	/** <code>mPopupMenu</code> the popup menu.*/
	private JPopupMenu mPopupMenu;

	/** <code>mCutItem</code> context menu - Cut.*/
	private JMenuItem mCutItem;

	/** <code>mCopyItem</code> context menu - Copy.*/
	private JMenuItem mCopyItem;

	/** <code>mPasteItem</code> context menu - Paste.*/
	private JMenuItem mPasteItem;

	/** <code>mClearItem</code> context menu - Clear contents.*/
	private JMenuItem mClearItem;

	/** <code>mDeleteRow</code> context menu - Delete entire row.*/
	private JMenuItem mDeleteRow;

	/** <code>mDeleteLbls</code> context menu - delete all labels.*/
	private JMenuItem mDeleteLbls;

	/** <code>mDeleteCutpts</code> context menu - delete all cutpoints.*/
	private JMenuItem mDeleteCutpts;

	/**
	 * Also decides how getCopyToListModel and getCopyFromListModel show their entries ("label
	 * [name]" or the name alone), and updateCutPoints rebuilds the same string to match a chosen
	 * entry back to its variable, so all three must format alike.
	 */
	private boolean mShowLabels; // flag to indicate if labels should be displayed in the variable list

	/**
	 * Set by isVarNamePresentInScannedList when the user declines to drop a clashing source
	 * variable; okPastePressed clears it first and returns false while it is set.
	 */
	private boolean mReplaceCanceled=false;

	/** <code>mAreCPLabeled</code> indicates whether or not cutpoints are labelled.*/
	private boolean mAreCPLabeled;

	/** <code>mOriginalCutPts</code> last stored cut points, used to decide if the histogram scale needs to be reset.*/
	private Vector<CutPoint> mOriginalCutPts;

	/** <code>mPlane</code> custom internal class containing the dimension parameters.*/
	private Plane mPlane;

	/** <code>mScannedVarList</code> contains the set of scanned variables.*/
	private SrcVariableList mScannedVarList;

	/** <code>mVarMap</code> is a hashmap of entire variable information.*/
	private HashMap<SpssVariable, ScannedVarListVar> mVarMap;

	/** <code>mCasesScanned</code> contains the total no of cases scanned for frequencies.*/
	private long mCasesScanned;

	/** <code>mPressedColumn</code> tracks the Pressed Column */
	private int mPressedColumn=-1;

	/**
	 * Set by okPastePressed when the user confirms with zero variables to create, so
	 * generateSyntax returns an empty string instead of a header comment alone; cleared at the
	 * start of each okPastePressed.
	 */
	private boolean mSyntaxSuppressed = false;

	/**
	 * Constructor.
     * @param parentFrame parent frame Main application Frame
     * @param freqTable Frequency table of selected variables from the dataset
	 */
	public VisualBanderDlg(JFrame parentFrame, CoreFrequencies freqTable) {
    	super(parentFrame, true, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
       	setTitle( getResString( "IDS_VISUAL_BANDER_TITLE" ) );
       	// getFreqTable pairs entry i of the frequency table with element i of the scanned list and
       	// computes each variable's non-missing values, bin count and histogram. The constructor
       	// body relies on mScannedVarList and mVarMap, which only initVars (called from init)
       	// builds, so init has to have run by this point.
       	getFreqTable(freqTable);
       	// Selecting the first variable fires valueChanged, which fills the name, label, min and
       	// max fields, the cut-point table and the histogram for it.
       	if(mScannedVarList.getModel().getSize() > 0){
       		mScannedVarList.setSelectedIndex(0);
       	}
       	// Closing from the title bar is handled by the WindowAdapter added in init, which disposes
       	// only when canDispose agrees.
       	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Returns the syntax string to send to the server
	 * @return syntax
	 */
	@Override
	public String generateSyntax() {
		// okPastePressed sets this flag when the user confirmed creating no variables at all.
		if (mSyntaxSuppressed) {
			return "";
		}

		StringBuffer synBuff = SyntaxUtil.startSyntax();

		// begin with a comment
		synBuff.append("* ");
		synBuff.append(getResString("IDS_VISUAL_BANDER_SYNTAX_TITLE"));
		synBuff.append(".");

		// Variables are written in list order; each list element is a key of mVarMap.
		VarListModel varMap = mScannedVarList.getModel();

		// Iterate through variables
		synBuff.append("\n");
		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);
			// A variable is written out only when it has a banded name and more than two cut-point
			// entries, that is at least one real cut point besides the High row and the trailing
			// empty row. getBandedVarCount and canEnableReset use the same size test.
			String bandedVarName = scannedVar.getBandedVarName();

			// make sure the banded variable name is valid and the variable
			// has some value requiring binning
			if (!bandedVarName.equals("") && ((scannedVar.getCutPts() != null) && scannedVar.getCutPts().size() > 2)) {
				// add an asterisk command for the source variable
				synBuff.append(SyntaxUtil.getMainCommand("*"));
				// A comment line naming the source variable heads each variable's block of
				// commands.
				synBuff.append(scannedVar.getSpssVar().getName());
				synBuff.append(SyntaxUtil.terminateSyntax());

				// handle any missing values issues for the source variable
				MissingSpec mrspec = new MissingSpec(scannedVar);
				// add recode command to create the banded variable
				synBuff.append(SyntaxUtil.getMainCommand("RECODE "));
				// mrspec, built just above from the variable's cut points and missing-value rule,
				// decides whether the source's missing values must be moved clear of the bin codes
				// 1..n before the banded variable can keep them.
				synBuff.append(SyntaxUtil.getMainCommandParamters(scannedVar.getSpssVar().getName()));

				// add explicit MISSING treatment if no remapping of missing values is needed
				if (!mrspec.haveRemapping()) {
					// Without remapping the source's missing values are copied through unchanged.
					// With remapping they fall into ELSE=SYSMIS, and the IF lines from
					// generateTransformSyntax, written after the RECODE, put the shifted values
					// back.
					synBuff.append(" (MISSING=COPY)");
				}

				// add the actual recode content
				if (scannedVar.isEndptIncluded()) {
					// With cut points 10 and 20, included endpoints give (LO THRU 10=1) (LO THRU
					// 20=2) (LO THRU HI=3), and excluded endpoints give (20 THRU HI=3) (10 THRU
					// HI=2) (LO THRU HI=1). Reversing the scale turns the codes into 3, 2, 1 in
					// both cases.
					synBuff.append(generateRECODEcmdforIncluded(scannedVar, scannedVar.isReversedScale()));
				} else {
					synBuff.append(generateRECODEcmdforExcluded(scannedVar,scannedVar.isReversedScale()));
				}

				// add the rest of the recode command for the target variable
				synBuff.append(" (ELSE=SYSMIS) INTO ");
				synBuff.append(bandedVarName);
				synBuff.append(SyntaxUtil.terminateSyntax());

				// add any transformation needed (for missing values)
				synBuff.append(mrspec.generateTransformSyntax());

				// generate variable label command for the target variable
				synBuff.append(SyntaxUtil.getMainCommand("VARIABLE LABELS "));
				synBuff.append(SyntaxUtil.getMainCommandParamters(bandedVarName));
				// An empty banded label leaves the VARIABLE LABELS command with the name alone.
				if(!scannedVar.getBandedVarLabel().equals("")){
					synBuff.append(" ");
					synBuff.append(CharacterUtil.smartQuote(scannedVar.getBandedVarLabel()));
				}
				synBuff.append(SyntaxUtil.terminateSyntax());

				// generate format command for the target variable
				synBuff.append(SyntaxUtil.getMainCommand("FORMATS "));
				// The banded codes are small whole numbers, so a five-wide format with no decimals
				// is written for them.
				synBuff.append(SyntaxUtil.getMainCommandParamters(bandedVarName + " (F5.0)"));
				synBuff.append(SyntaxUtil.terminateSyntax());

				// handle the value labels
				synBuff.append(SyntaxUtil.getMainCommand("VALUE LABELS "));
				// Bin labels from getValueLabelList come first, then the source's labels for
				// missing values at the remapped positions that mrspec supplies.
				synBuff.append(SyntaxUtil.getMainCommandParamters(bandedVarName + getValueLabelList(scannedVar, scannedVar.isReversedScale()) + mrspec.getLabelsForMissingValues()));
				synBuff.append(SyntaxUtil.terminateSyntax());

				// add any MISSING VALUES command for the target variable
				synBuff.append(mrspec.generateMissingValuesSyntax());

				// add VARIABLE LEVEL command for the target variable
				synBuff.append(SyntaxUtil.getMainCommand("VARIABLE LEVEL "));
				// The banded codes follow the order of the cut points, so the new variable is
				// marked ordinal.
				synBuff.append(SyntaxUtil.getMainCommandParamters(bandedVarName + " (ORDINAL)"));
				synBuff.append(SyntaxUtil.terminateSyntax());
			}
		}
		// A trailing EXECUTE is added only when SyntaxUtil.readTransformationMergePrefs returns
		// true.
		if (SyntaxUtil.readTransformationMergePrefs()) {
			synBuff.append(SyntaxUtil.getMainCommand("EXECUTE"));
			synBuff.append(SyntaxUtil.terminateSyntax());
		}

		return synBuff.toString();
	}

	/**
	 * Builds one (LO THRU x=code) clause per entry except the trailing empty row; the High row
	 * holds a string OBS, so it gives LO THRU HI. Codes run 1..n upward, or n..1 when reverseFlag
	 * is set, where n is the vector size minus one.
	 */
	public String generateRECODEcmdforIncluded(ScannedVarListVar scannedVar, boolean reverseFlag) {
		String Thru = "";
		Vector cutpointBins = scannedVar.getCutPts();
		int noOfBins = cutpointBins.size();

		for (int i = 0; i < noOfBins - 1; i++) {
			CutPoint cutpt = (CutPoint) cutpointBins.get(i);
			if (!cutpt.getOBS().isString()) {
				String binCode;
				if (reverseFlag)
					binCode = String.format("%d",(noOfBins - 1 - i));
				else
					binCode = String.format("%d",(i + 1));

				// getFormattedStringValue writes the number in a locale-free form for the command.
				double bin = cutpt.getOBS().getNum();
				Thru = Thru + " (LO THRU " +
						getFormattedStringValue(bin) + "=" + binCode+ ")";
			}
			else {
				String binCode;
				if (reverseFlag)
					binCode = String.format("%d",(noOfBins - 1 - i));
				else
					binCode = String.format("%d",(i + 1));

				Thru = Thru + " (LO THRU HI=" + binCode + ")";
			}
		}

		return Thru;
	}

	/**
	 * Builds clauses from the top band down, each running from a cut point up to HiStr, and ends
	 * with LO THRU HiStr for the lowest band. HiStr stays HI when the entry before the last is the
	 * High row; otherwise it becomes the last entry's number.
	 */
	public String generateRECODEcmdforExcluded(ScannedVarListVar scannedVar, boolean reverseFlag) {
		String syntax = "";
		Vector cutpointBins = scannedVar.getCutPts();

		// upper bound of the ranges, HI unless the "High" row is not the highest cut point
		String HiStr = "HI";
		int noPts = cutpointBins.size();
		if (noPts > 0) {
			CutPoint cutpt = (CutPoint) cutpointBins.get(noPts-2);
			if (!(cutpt.getOBS().isString()) || !(cutpt.getOBS().getString().equals(getResString("IDS_VB_GRID_HIGH_VALUE"))) ) {
				cutpt = (CutPoint) cutpointBins.get(noPts-1);
				HiStr = getFormattedStringValue(cutpt.getOBS().getNum());
			}
		}
		
		int noOfBins = cutpointBins.size();
		// i walks from size-2 down to 1 and reads entry i-1, so the cut point at index k gets code
		// k+2, or size-2-k when reversed. For [10, 20, High, trailing], 10 gets code 2 and 20 gets
		// code 3.
		for (int i = noOfBins - 2; i > 0; i--) {
			CutPoint cutpt2 = (CutPoint) cutpointBins.get(i - 1);
			String loVal = getFormattedStringValue(cutpt2.getOBS().getNum());
			String binCode;
			if (reverseFlag)
				binCode = String.format("%d",(noOfBins - 1 - i));
			else
				binCode = String.format("%d",(i + 1));

			syntax = syntax + " (" + loVal + " THRU " + HiStr + "=" + binCode + ")";
		}
		// The lowest band gets code 1, or size-1 when reversed, which is the far end of the codes
		// used above.
		if (reverseFlag) {
			String binCode = String.format("%d",(noOfBins - 1));

			syntax = syntax + " (LO THRU " + HiStr + "=" + binCode + ")";
		} else {
			syntax = syntax + " (LO THRU " + HiStr + "=" + "1" + ")";
		}
		return syntax;
	}

	/**
	 * Pairs each code with its cut point's label in the same order and numbering as the RECODE
	 * clauses, covering the High row but not the trailing row. An empty label is written as an
	 * empty quoted string. For labels low, none and top on 10, 20 and High it yields code 1 with
	 * low, code 2 with an empty label and code 3 with top.
	 */
	public String getValueLabelList(ScannedVarListVar scannedVar, boolean reverseFlag) {
		String syntax = "";
		Vector cutpointBins = scannedVar.getCutPts();
		int noOfBins = cutpointBins.size();

		for (int i = 0; i < noOfBins - 1; i++) {
			CutPoint cutpt = (CutPoint) cutpointBins.get(i);

			String binCode;
			if (reverseFlag)
				binCode = String.format("%d",(noOfBins - 1 - i));
			else
				binCode = String.format("%d",(i + 1));

			syntax = syntax + " " + binCode + " ";

			if (cutpt.getLabel().length() > 0) {
				syntax = syntax + CharacterUtil.smartQuote(cutpt.getLabel());
			} else {
				syntax = syntax + "''";
			}
		}
		return syntax;
	}

	/**
	 * Runs before the syntax is produced; returning false keeps the dialog open. It validates
	 * banded names, asks about overwrites and reports how many variables will be created.
	 */
	@Override
	public boolean okPastePressed() {
		// A cell still in edit mode would otherwise keep its typed text out of the model during
		// the checks below.
		if(mCutPtable.isEditing()){
			mCutPtable.getCellEditor().stopCellEditing();
		}
		mSyntaxSuppressed = false;
		mReplaceCanceled=false;

		VarListModel varMap = mScannedVarList.getModel();
		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);
			boolean binVarEmpty =scannedVar.getBandedVarName().equals("");

			// A banded name that matches the dataset's weight or filter variable is refused
			// outright, cleared, and focus goes back to the name field.
			if(!binVarEmpty && isVarNameWeightedOrFilterd(scannedVar.getBandedVarName()))	{
				showInfoDialog(getResString("ERR_VB_VARIABLE_WEIGHT_OR_FILTER"));
				mBandedVarNameEdit.setText("");
				scannedVar.setBandedVarName("");
				mBandedVarNameEdit.requestFocus();
				return false;
			}
			else if(!binVarEmpty && !scannedVar.getSpssVar().getName().equals(scannedVar.getBandedVarName()) && isVarNamePresentInScannedList(scannedVar)){
				// A banded name equal to another scanned source variable is handled inside
				// isVarNamePresentInScannedList, which may drop that variable or cancel. Either
				// way the loop stops here, so later variables are not checked.
				break;
			}
			else if (!binVarEmpty && !mReplaceCanceled && isVarNamePresentInDataSet(scannedVar.getBandedVarName())) {
				// An existing dataset variable of that name needs confirmation; after OK the loop
				// stops, so only the first such clash is asked about.
				if (!showDialog(getResString("ERR_VB_VARIABLE_EXIST")))
					return false;
				break;
			}
		}

		// getBandedVarNames lists variables that have a name but no cut points, or cut points but
		// no name; the user may go on anyway.
		String msg = getBandedVarNames();
		if(!msg.equals("") && !mReplaceCanceled){
			if(!showDialog(String.format(ComponentState.getSPSSLocale(), getResString("ERR_VB_MISSING_NAME_OR_CUTPT"), msg)))  {
				mBandedVarNameEdit.requestFocus();
				return false;
			}
		}
		if(!mReplaceCanceled){
			// The count uses the same test as generateSyntax, so the number shown matches the
			// variables the syntax creates.
			int total= getBandedVarCount();
			boolean ok = showDialog(String.format(ComponentState.getSPSSLocale(), getResString("ERR_VB_VARIABLE_CREATED_COUNT"), total));
			mSyntaxSuppressed = ok && (total == 0);
			return ok;
		}
		else{
    		// A declined replacement in isVarNamePresentInScannedList keeps the dialog open.
    		return false;
    	}
	}

	/**
	 * Key under which ProcedureDlgMgr stores this dialog's size and location in loadDialogState
	 * and saveDialogState.
	 */
	@Override
	public String getIActionKey() {
		return "transform_visual_binning";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_bander_main";
	}
	/**
	 * pTileInterval is the number of percentile cut points wanted and pTileIncr the step in
	 * percent. Duplicate percentile values are dropped, so fewer points may result, and the user
	 * then confirms the shorter list. The new vector replaces the current variable's cut points, a
	 * cloned copy goes to mOriginalCutPts for later rescaling, and a fresh table model is
	 * installed.
	 */
	public boolean createPercentileCutPts(int pTileInterval, double pTileIncr){// Takes total cut points & percentile increment

		double[] DupliCutPtscntInPtile = getDupliCutPtsCountInPtile(pTileInterval, pTileIncr);
		// mMaxCutPts was just set by getDupliCutPtsCountInPtile to the number of distinct values
		// found.
		if(mMaxCutPts < pTileInterval){
			if(!showDialog(String.format(ComponentState.getSPSSLocale(), getResString("ERR_VB_LESS_CUTPOINTS_GENERATED"), mMaxCutPts)))
					return false;
		}
		Vector<CutPoint> cutPtArray = new Vector<CutPoint>();
		for (int i=0; i<mMaxCutPts; i++){
			CutPoint cutPt = new CutPoint();
			cutPt.setOBS(new OBS(DupliCutPtscntInPtile[i]));
			cutPtArray.add(cutPt);
		}

		// The High row and the trailing empty row close the vector, as every cut-point list in
		// this dialog requires.
		CutPoint topPt = new CutPoint(new OBS(getResString("IDS_VB_GRID_HIGH_VALUE")));
		cutPtArray.add(topPt);
		CutPoint lowerPt = new CutPoint(new OBS());
		cutPtArray.add(lowerPt);
		mScannedVar.setCutPts(cutPtArray);

		// store original value to be used to calculate if the
		// histogram scale needs to be reset
		mOriginalCutPts = new Vector<CutPoint>();
		// The snapshot holds clones, which recalculateHistOnDelCutPt later compares with the live
		// list to find which end changed.
		try {
			for (CutPoint cp : cutPtArray) {
				mOriginalCutPts .add((CutPoint) cp.clone());
			}
		} catch (CloneNotSupportedException ex) {
			ex.printStackTrace();
		}

		double minData = mScannedVar.getMinVal();
		double maxData = mScannedVar.getMaxVal();
		// The histogram is first rebuilt over the data range; the new model's refresh may then
		// widen it for cut points outside that range.
		createHistoData(mScannedVar, minData, maxData);
		mCutPtable.setModel(new CutPointTableModel(cutPtArray));
		setColumnEditors();

		setDefaultSelectedCell();
		return true;
	}

	/**
	 * Selects the value cell of the first row, since column 0 holds only row numbers. Does nothing
	 * on an empty table.
	 */
	private void setDefaultSelectedCell() {
		if(mCutPtable.getRowCount()>0){
			mCutPtable.setRowSelectionInterval(0, 0);
			mCutPtable.setColumnSelectionInterval(1, 1);
		}
	}

	/**
	 * Percentile i+1 is pTileIncr*(i+1), capped at 100. A value is kept only if not already
	 * stored, and kept values are packed from index 0, so entries from mMaxCutPts on stay 0.
	 * Example: three points at 25, 50 and 75 where the 25th and 50th percentiles are both 4 and
	 * the 75th is 7 give [4, 7, 0] and mMaxCutPts 2.
	 */
	public double[] getDupliCutPtsCountInPtile(int pTileInterval, double pTileIncr){// percentile cut points without duplicates
    	double[] cutPts= new double[pTileInterval] ;
    	int insertIndex =0;
    	boolean dupFlag = false;
    	for( int i=0; i<pTileInterval; i++){
    		double refPer = pTileIncr * (i+1);
    		if(refPer > 100){
    			refPer = 100;
    		}
    		double value = getPercentile(mScannedVar.getValMap(), refPer);
    		for(int ptr =0; ptr < i; ptr++){
				if(cutPts[ptr] == value){
					dupFlag = true;
					break;
				}
    		}
    		if(!dupFlag){
    			cutPts[insertIndex] = value;
    			insertIndex++;
    		}
    		dupFlag = false;
    	}
    	mMaxCutPts = insertIndex;

    	return cutPts;


	}

	/**
	 * Returns a step size per format: 24*60*60 (a day in seconds) for the date formats and WKDAY,
	 * 31 days for MOYR and MONTH, 93 days for QYR and 7 for WKYR. TIME, DTIME and DATETIME give 60
	 * at narrow widths and 1 otherwise, and every other format gives 1. Example: TIME of width 5
	 * gives 60.
	 */
	public double calculatedWidthForFormatType() {

		double width = 1;
		SPSS_Format spssFormat = mScannedVar.getSpssVar().getFormat();
		switch (spssFormat.getFormatType()) {
		case DATE:
		case ADATE:
		case EDATE:
		case JDATE:
		case SDATE:
			width = 24*60*60;
			break;
		case QYR:
			width = 24*60*60*93;
			break;
		case MOYR:
			width = 24*60*60*31;
			break;
		case WKYR:
			width = 24*60*60*7;
			break;
		case WKDAY:
			width = 24*60*60;
			break;
		case MONTH:
			width = 24*60*60*31;
			break;
		case TIME:
			if (spssFormat.getWidth() <= 5)
		    	width = 60;
		    else
		    	width = 1;
			break;
		case DTIME:
			if (spssFormat.getWidth() <= 9)
		    	width = 60;
		    else
		    	width = 1;
			break;
		case DATETIME:
			if (spssFormat.getWidth() < 20)
		    	width = 60;
		    else
		    	width = 1;
			break;
		}

		return width;
	}

	/**
	 * Handles selection in both the scanned-variable list and the cut-point table; interim events
	 * while a selection is still adjusting are ignored.
	 */
	public void valueChanged(ListSelectionEvent lse) {

		if (lse.getValueIsAdjusting()) {
			return;
		}

		if( lse.getSource() == mScannedVarList.getSelectionModel() && mScannedVarList.getSelectedIndex() != -1){

			// Before switching, the banded name typed for the previous variable is stored on it. A
			// name that is not standard selects the previous variable again and stops, leaving the
			// text in place for correction.
			if(mScannedVar != null){
				String text = mBandedVarNameEdit.getText();
				if(!text.equals("")){
					VarNameValidator.ValidNameCode vnc = VarNameValidator.validateSPSSName(text, true);
					if ((vnc != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD ) ) { // show error
			   			mScannedVarList.setSelectedValue(mScannedVar.getSpssVar(), true);
			   			return;
			   	    }
					mScannedVar.setBandedVarName(text);
				}
				else{
					mScannedVar.setBandedVarName(text);
				}
			}

			Object selectedVar = mScannedVarList.getSelectedValue();
			// From here on every control and the histogram refer to the newly selected variable.
			mScannedVar = mVarMap.get(selectedVar);

			//Updating current variable info mCurrVarNameEdit,mCurrVarLabelEdit and mMissingValEdit
			//Updating all info mBandedVarNameEdit,mBandedVarLabelEdit and mMaxValEdit,mMinValEdit for current selected var
			mCurrVarNameEdit.setText((mScannedVar.getSpssVar()).getName());
			mCurrVarLabelEdit.setText((mScannedVar.getSpssVar()).getLabel());
			mCurrVarNameEdit.setCaretPosition(0);
			mCurrVarLabelEdit.setCaretPosition(0);

			mMissingValEdit.setText(Long.toString((mScannedVar).getMissingVals()));

			mBandedVarNameEdit.setOpaque(true);

			mBandedVarNameEdit.setEnabled(true);
			mBandedVarNameEdit.setEditable(true);
			mBandedVarLabelEdit.setEnabled(true);
			mBandedVarLabelEdit.setOpaque(true);
			mBandedVarLabelEdit.setEditable(true);

			// Min and max fields are filled only when the variable has non-missing values;
			// otherwise they keep their previous text.
			if((mScannedVar.getValMap() != null) && (mScannedVar.getValMap().size() > 0)){
				mMinValEdit.setText(CellValueFormatter.obsToString(new OBS((mScannedVar).getMinVal()), (mScannedVar.getSpssVar().getFormat())));
				mMaxValEdit.setText(CellValueFormatter.obsToString(new OBS((mScannedVar).getMaxVal()), (mScannedVar.getSpssVar().getFormat())));
			}

			mBandedVarNameEdit.setText((mScannedVar).getBandedVarName());
			mBandedVarLabelEdit.setText((mScannedVar).getBandedVarLabel());
			mBandedVarNameEdit.setCaretPosition(0);
			mBandedVarLabelEdit.setCaretPosition(0);

			//Enabling and disabling required controls
			mMakeCutPtButton.setEnabled(mScannedVar.canDrawHistogram());
			mMakeLblButton.setEnabled(true);

			// The endpoint border's title colour shows whether the radios are active; setDefaults
			// turns it grey.
			mEndPtPanelBorder.setTitleColor(Color.black);
			this.repaint();

			mIncludedRadio.setEnabled(true);
			mExcludedRadio.setEnabled(true);

			if(mScannedVar.isEndptIncluded()){
				mIncludedRadio.setSelected(true);
			}
			else{
				mExcludedRadio.setSelected(true);
			}
			mRevScaleCheck.setEnabled(true);
			mRevScaleCheck.setSelected((mScannedVar).isReversedScale());

			//Populating PlainTable containing Values/Cutpoint and Label

			mCutPtable.setEnabled(true);
			// The model constructor writes the vector back to mScannedVar, substitutes a High and
			// trailing pair when the variable has no cut points yet, and sorts the list.
			mCutPtable.setModel(new CutPointTableModel(mScannedVar.getCutPts()));
			setColumnEditors();
			setDefaultSelectedCell();

			// Updating the histogram
			mPlane.setPlaneAttributes(mScannedVar.getMaxVal(), mScannedVar.getMaximumValue(), mHistogramPanel.getWidth(), mHistogramPanel.getHeight(), mScannedVar.getNoOfBins());
			mHistogramPanel.setScannedVariable(mScannedVar);
			mHistogramPanel.setMarkAxis(mScannedVar.canDrawHistogram());
			mHistogramPanel.setPlotCutPoints(mScannedVar.canDrawHistogram());
			mHistogramPanel.setPlotData(true);
			mHistogramPanel.repaint();

			enableCopyButtons();
			mCutPtable.addNotify();
			enableOkPaste(true);
			// Reset is available while any variable holds real cut points.
			enableReset(canEnableReset());
			setColumnEditors();
			if(allValuesMissing()){
				mScannedVarList.remove(mScannedVarList.getSelectedIndex());
			}
			// The cases-scanned count is the same for every variable, so it is written only once.
			if(mCasesScannedEdit.getText().equals("")){
				mCasesScannedEdit.setText(""+mCasesScanned);
			}

		}
		// Table branch: the chosen cut point is highlighted in the histogram. The High and
		// trailing rows are not cut points and are skipped, as is a table holding only those two
		// rows.
		if(lse.getSource() == mCutPtable.getSelectionModel()){
			//To set the selected cutpoint to be red in histogram
			int selectedRow = mCutPtable.getSelectedRow();
			if(mCutPtable.getRowCount() > 2 && selectedRow != -1){
				if(selectedRow < mCutPtable.getRowCount() - 2 ) {
					mPlane.setSelectedCutPoint(selectedRow);
					mHistogramPanel.repaint();
				}
			}
		}

	}

	/**
	 * showInfoDialog and showMessage both show an information box titled with the application
	 * version string.
	 */
	public void showInfoDialog(String message){
		SpssAlertOptionPane.showInformationMessageDialog(this, message, VersionInfo.getAppVersionString());
	}

	public void showMessage(String str){
		SpssAlertOptionPane.showInformationMessageDialog(this, str, VersionInfo.getAppVersionString());
	}

	/**
	 * Reads the selection from the list instead of using mScannedVar.
	 */
	public ScannedVarListVar getCurrentVar() {
		Object selectedVar = mScannedVarList.getSelectedValue();
		ScannedVarListVar scannedVar = mVarMap.get(selectedVar);
		return scannedVar;
	}

	/**
	 * With a single variable there is nothing to copy, and the buttons keep the state setDefaults
	 * gave them. Copy-from is enabled as soon as some other variable holds real cut points (the
	 * loop stops at the first one); copy-to is enabled when the current variable does.
	 */
	public void enableCopyButtons(){

		VarListModel varMap = mScannedVarList.getModel();
		if(varMap.getSize() > 1){

			for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
					SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
					ScannedVarListVar scannedVar = mVarMap.get(var);
					if(!(scannedVar.getSpssVar().getName().equals(mScannedVar.getSpssVar().getName()))){
						if(scannedVar.getCutPts() != null && (scannedVar.getCutPts().size() > 2)){
							mFromAnotherVar.setEnabled(true);
							break;
						}
						else{
							mFromAnotherVar.setEnabled(false);
						}
					}
			}

			if(mScannedVar.getCutPts() != null && (mScannedVar.getCutPts().size() > 2)){
				mToOtherVar.setEnabled(true);
			}
			else{
				mToOtherVar.setEnabled(false);
			}
		}
	}

	/**
	 * Gives the smallest step between neighbouring values for a format. createHistoData uses it
	 * when min equals max, and makeLabel uses it to turn a cut point into the start of the next
	 * band. For time formats, decimals take precedence over width. Other formats step by 1 when
	 * minVal and every data value are whole, else by 10^-decimals. Example: 2 decimals with data
	 * 1.5 and 3 gives 0.01; data 1 and 3 gives 1.
	 */
	public double getOffset(FormatType spssFormatType, int width,int decimalNum, double minVal, ScannedVarListVar scannedVar) {
		double offset =0;
		switch (spssFormatType) {
		case DATE:
		case ADATE:
		case EDATE:
		case JDATE:
		case SDATE:

			offset = 24*60*60;
			break;
		case QYR:
			offset = 24*60*60*93;
			break;
		case MOYR:
			offset = 24*60*60*31;
			break;
		case WKYR:
			offset = 24*60*60*7;
			break;
		case WKDAY:
			offset = 1;
			break;
		case MONTH:
			offset = 1;
			break;
		case TIME:
			if (decimalNum > 0) {
				offset = java.lang.Math.pow(10, (-1)*decimalNum);
			}
		    else {
		    	if (width >= 8 && width < 11)
		    		offset = 1;
		    	else
		    		offset = 60;
		    }
			break;
		case DTIME:
			if (decimalNum > 0) {
				offset = java.lang.Math.pow(10, (-1)*decimalNum);
			}
		    else {
		    	if (width >= 12 && width < 15)
		    		offset = 1;
		    	else
		    		offset = 60;
		    }
			break;
		case DATETIME:
			if (decimalNum > 0) {
				offset = java.lang.Math.pow(10, (-1)*decimalNum);
			}
		    else {
		    	if (width >= 20 && width < 23)
		    		offset = 1;
		    	else
		    		offset = 60;
		    }
			break;
		default:
			if (minVal == java.lang.Math.ceil(minVal) && areAllDataValuesInt(scannedVar)) {
				offset = 1;
			}
			else {
				int no = (-1) * decimalNum;
				offset = java.lang.Math.pow(10, no);
			}
			break;
		}
		return offset;
	}

	/**
	 * True when every key of the non-missing frequency map is a whole number; an empty map also
	 * gives true.
	 */
	public boolean areAllDataValuesInt(ScannedVarListVar scannedVar) {
		boolean areVals = true;
		TreeMap<OBS, Double> valMap = scannedVar.getValMap();
		for (Map.Entry<OBS, Double> entry : valMap.entrySet()) {
			double key = entry.getKey().getNum();
			if (!(key == java.lang.Math.ceil(key))) {
				areVals = false;
				break;
			}
		}
		return areVals;
	}

	/**
	 * Cut point i is startPt + step*i for i below interval; start 10, three points and step 5 give
	 * 10, 15, 20, High and the trailing row. The vector goes to the variable selected in the list,
	 * and the remaining steps match createPercentileCutPts.
	 */
	public void createUniformCutPts(double startPt, int interval, double step) {// Takes start point, total cut points & step value
		Vector<CutPoint> cutPtArray = new Vector<CutPoint>();

		for (int i=0; i<interval; i++){
			CutPoint cutPt = new CutPoint();
			cutPt.setOBS(new OBS(startPt + step*i));
			cutPtArray.add(cutPt);
		}

		CutPoint topPt = new CutPoint(new OBS(getResString("IDS_VB_GRID_HIGH_VALUE")));
		cutPtArray.add(topPt);
		CutPoint lowerPt = new CutPoint(new OBS());
		cutPtArray.add(lowerPt);
		
		Object selectedVar = mScannedVarList.getSelectedValue();
		ScannedVarListVar scannedVar = mVarMap.get(selectedVar);
		
		scannedVar.setCutPts(cutPtArray);

		// store original value to be used to calculate if the
		// histogram scale needs to be reset
		mOriginalCutPts = new Vector<CutPoint>();
		try {
			for (CutPoint cp : cutPtArray) {
				mOriginalCutPts .add((CutPoint) cp.clone());
			}
		} catch (CloneNotSupportedException ex) {
			ex.printStackTrace();
		}

		double minData = mScannedVar.getMinVal();
		double maxData = mScannedVar.getMaxVal();
		createHistoData(mScannedVar, minData, maxData);
		mCutPtable.setModel(new CutPointTableModel(cutPtArray));
		setColumnEditors();
		setDefaultSelectedCell();
	}

	/**
	 * sdCutPtsFlag[i] asks for cut points at the mean plus and minus (i+1) standard deviations;
	 * the mean itself is always added.
	 */
	public void createMeanSdCutPts(boolean[] sdCutPtsFlag) {// Takes mean +/- sd cut point flags
		Object selectedVar = mScannedVarList.getSelectedValue();
		ScannedVarListVar scannedVar = mVarMap.get(selectedVar);

		double[] meanSD = getMeanAndStdDev(scannedVar.getValMap());
		Vector<CutPoint> cutPtArray = new Vector<CutPoint>();
		// Any exception in this block, including CloneNotSupportedException, is caught and
		// dropped, and the method returns quietly.
		try {
			// Upper points are inserted in order and lower ones appended, so the vector stays
			// unsorted until the table model sorts it. Example: mean 50, SD 10 and flags true,
			// false, true give 60, 40, 80, 20, 50, displayed as 20, 40, 50, 60, 80.
			for (int i=0; i<3; i++){
				if(sdCutPtsFlag[i]){
					OBS bandVarStart = new OBS();
					bandVarStart.setNum(meanSD[0] + (i+1)*meanSD[1]);
					OBS bandVarEnd = new OBS();
					bandVarEnd.setNum(meanSD[0] - (i+1)*meanSD[1]);

					CutPoint cutPt = new CutPoint();
					int index=0;
					cutPt.setOBS(new OBS(bandVarStart.getNum()));
					index = getIndexInCPArray(cutPtArray,cutPt);
					cutPtArray.add(index,cutPt);


					cutPt = new CutPoint();
					cutPt.setOBS(new OBS(bandVarEnd.getNum()));
					cutPtArray.add(cutPt);
				}

			}
			OBS bandVarMean = new OBS();
			bandVarMean.setNum(meanSD[0]);
			CutPoint cutPt = new CutPoint();
			cutPt.setOBS(new OBS(bandVarMean.getNum()));
			cutPtArray.add(cutPt);

			// store original value to be used to calculate if the
			// histogram scale needs to be reset
			mOriginalCutPts = new Vector<CutPoint>();
			for (CutPoint cp : cutPtArray) {
				mOriginalCutPts .add((CutPoint) cp.clone());
			}
			// The snapshot never passes through the table model, so it is sorted here; its High
			// and trailing rows are added after sorting so they stay last.
			Collections.sort(mOriginalCutPts, new ObsSorter());

			CutPoint topPt1 = new CutPoint(new OBS(getResString("IDS_VB_GRID_HIGH_VALUE")));
			cutPtArray.add(topPt1);
			CutPoint lowerPt1 = new CutPoint(new OBS());
			cutPtArray.add(lowerPt1);

			CutPoint topPt2 = new CutPoint(new OBS(getResString("IDS_VB_GRID_HIGH_VALUE")));
			mOriginalCutPts.add(topPt2);
			CutPoint lowerPt2 = new CutPoint(new OBS());
			mOriginalCutPts.add(lowerPt2);

			 scannedVar.setCutPts(cutPtArray);
			double minData = mScannedVar.getMinVal();
			double maxData = mScannedVar.getMaxVal();
			createHistoData(mScannedVar, minData, maxData);
			// The new model sorts the real cut points and keeps the High and trailing rows last.
			mCutPtable.setModel(new CutPointTableModel(cutPtArray));
			setColumnEditors();
			setDefaultSelectedCell();

		}
		catch (Exception e) { }
	}

	/**
	 * Entries for every variable except the current one, formatted according to mShowLabels as
	 * updateCutPoints expects.
	 */
	public DefaultListModel getCopyToListModel() {
		DefaultListModel returnModel = new DefaultListModel();
		VarListModel varMap = mScannedVarList.getModel();

		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);
			if (scannedVar != mScannedVar) {
				if(mShowLabels){
					returnModel.addElement(scannedVar.getSpssVar().getLabel() + " [" +scannedVar.getSpssVar().getName() + "]");
				}
				else{
					returnModel.addElement(scannedVar.getSpssVar().getName());
				}
			}
		}
		return returnModel;
	}

	/**
	 * Like getCopyToListModel, but lists only variables that already have real cut points to copy
	 * from.
	 */
	public DefaultListModel getCopyFromListModel() {
		DefaultListModel returnModel = new DefaultListModel();
		VarListModel varMap = mScannedVarList.getModel();

		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);

			if (scannedVar != mScannedVar && scannedVar.getCutPts() != null && scannedVar.getCutPts().size() > 2) {
				if(mShowLabels){
					returnModel.addElement(scannedVar.getSpssVar().getLabel() + " [" +scannedVar.getSpssVar().getName() + "]");
				}
				else{
					returnModel.addElement(scannedVar.getSpssVar().getName());
				}
			}
		}
		return returnModel;
	}

	/**
	 * A click in the table body forgets the header column remembered for the Delete shortcut, so
	 * that shortcut then clears nothing.
	 */
	public void mouseClicked(MouseEvent e) {
		if(e.getSource() == mCutPtable){
			mPressedColumn=-1;
		}

	}

	/**
	 * Popup triggering is tested on both press and release because platforms differ in which mouse
	 * event reports isPopupTrigger.
	 */
	public void mousePressed(MouseEvent e) {
		doPopup(e);

	}

	public void mouseReleased(MouseEvent e) {
		doPopup(e);

	}

	public void mouseEntered(MouseEvent e) {}

	public void mouseExited(MouseEvent e) {

	}

	/**
	 * Entries of sourceVarname are display strings from the copy list models and are matched
	 * against the same format. With updateScanned, each listed variable receives clones of the
	 * current cut points, endpoint rule and reverse flag. Without it, the first listed variable's
	 * settings are cloned into the current variable and the table is rebuilt. Each match ends the
	 * inner search, and the copy-from direction stops after the first entry.
	 */
	public void updateCutPoints(Object[] sourceVarname, boolean updateScanned) {// Copy to and from scanned variable
		if(sourceVarname != null){
			VarListModel varMap = mScannedVarList.getModel();
			for(Object varName : sourceVarname){
				for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
					SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
					ScannedVarListVar scannedVar = mVarMap.get(var);
					String newVarName = ((mShowLabels)? ((scannedVar.getSpssVar().getLabel() + " [" +scannedVar.getSpssVar().getName() + "]")) : (scannedVar.getSpssVar().getName()));

					if(newVarName.equals(varName.toString())){
						Vector<CutPoint> targetVarCutPt = new Vector<CutPoint>();
						if(updateScanned){// cut points of the current variable are copied to the listed variable
							Vector<CutPoint> sourceVarCutPts = mScannedVar.getCutPts();
							try {
								for (CutPoint cp : sourceVarCutPts) {
									targetVarCutPt.add((CutPoint) cp.clone());
								}
							} catch (CloneNotSupportedException ex) {
								ex.printStackTrace();
							}
							scannedVar.setCutPts(targetVarCutPt);
							scannedVar.setEndptIncluded(mScannedVar.isEndptIncluded());

							if(scannedVar.isEndptIncluded()){
								mIncludedRadio.setSelected(true);
							}
							else{
								mExcludedRadio.setSelected(true);
							}
							scannedVar.setReversedScale(mScannedVar.isReversedScale());
							mRevScaleCheck.setSelected(scannedVar.isReversedScale());
						}
						else{// cut points of the listed variable are copied to the current variable
							Vector<CutPoint> sourceVarCutPts = scannedVar.getCutPts();
							try {
								for (CutPoint cp : sourceVarCutPts) {
									targetVarCutPt.add((CutPoint) cp.clone());
								}
							} catch (CloneNotSupportedException ex) {
								ex.printStackTrace();
							}
							mScannedVar.setCutPts(targetVarCutPt);
							mScannedVar.setEndptIncluded(scannedVar.isEndptIncluded());

							if(mScannedVar.isEndptIncluded()){
								mIncludedRadio.setSelected(true);
							}
							else{
								mExcludedRadio.setSelected(true);
							}
							mScannedVar.setReversedScale(scannedVar.isReversedScale());
							mRevScaleCheck.setSelected(mScannedVar.isReversedScale());
							mCutPtable.setModel(new CutPointTableModel(mScannedVar.getCutPts()));
							setColumnEditors();
							setDefaultSelectedCell();
						}

						break;
					}
				}
				if(!updateScanned) break;
			}
		}
	}

	/**
	 * True if another variable already uses varName as its banded name. The comparison is exact
	 * and case-sensitive through String.equals, and the current variable is skipped by source
	 * name.
	 */
	public boolean isBandedVarNameDuplicated(String varName){
		VarListModel varMap = mScannedVarList.getModel();

		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);
			if(!(scannedVar.getSpssVar().getName().equals(mScannedVar.getSpssVar().getName())) && (scannedVar.getBandedVarName()).equals(varName)){
				return true;
			}
		}
		return false;
	}

	/**
	 * When the table is reached by keyboard, restores the previous cell selection as long as it
	 * does not sit on the row-number column; otherwise selects the first value cell.
	 */
	public void focusGained(FocusEvent fe) {
		if(fe.getSource() == mCutPtable){//In scenario of tab selction of table
			int rowAnchorIndex =  mCutPtable.getSelectionModel().getAnchorSelectionIndex();
			int columnAnchorIndex =  mCutPtable.getColumnModel().getSelectionModel().getAnchorSelectionIndex();

			int lastSelectedRowIndex = mCutPtable.getSelectionModel().getLeadSelectionIndex();
			int lastSelectedColIndex = mCutPtable.getColumnModel().getSelectionModel().getLeadSelectionIndex();

			//If the previous cell selected state exists, then restore it, otherwise reset the cutpoint table selection
			 if(rowAnchorIndex > -1 && columnAnchorIndex > 0 && lastSelectedRowIndex > -1 && lastSelectedColIndex > 0){
				mCutPtable.setRowSelectionInterval(rowAnchorIndex, lastSelectedRowIndex);
				mCutPtable.setColumnSelectionInterval(columnAnchorIndex, lastSelectedColIndex);
			}
			else if(mCutPtable.getRowCount()>0 && mCutPtable.getColumnCount()>1){
				setDefaultSelectedCell();
			}
		}
	}

	/**
	 * Leaving the banded-name field validates and stores the name, and an emptied field clears it.
	 * Leaving the label field stores the label unchecked. These handlers take the place of
	 * StringTextField's own focus handling, which initVars removes from the name field.
	 */
	public void focusLost(FocusEvent fe) {
		if(fe.getSource() == mBandedVarNameEdit && mScannedVar != null){

			if(!mBandedVarNameEdit.getText().equals("")){

				validateBandedVarName(mBandedVarNameEdit.getText());
			}
			else{
				mScannedVar.setBandedVarName("");
			}
		}

		if(fe.getSource() == mBandedVarLabelEdit && mScannedVar != null){
			mScannedVar.setBandedVarLabel(mBandedVarLabelEdit.getText());
		}
	}

	/**
	 * The check box and radios write straight into the current variable. Automatically made labels
	 * encode < or <=, so changing the endpoint rule warns and clears mAreCPLabeled. Both radios
	 * fire when the selection moves, but the cleared flag limits this to one message.
	 */
	public void itemStateChanged(ItemEvent ie) {
		if(ie.getSource() == mRevScaleCheck && mScannedVar != null){
			mScannedVar.setReversedScale(mRevScaleCheck.isSelected());
		}

		if(ie.getSource() == mIncludedRadio && mScannedVar != null){
			mScannedVar.setEndptIncluded(mIncludedRadio.isSelected());
			if(areCutPtsLabeled(mScannedVar) && mAreCPLabeled){
				mAreCPLabeled = false;
				showInfoDialog(getResString("ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT"));
			}
		}

		if(ie.getSource() == mExcludedRadio && mScannedVar != null){
			mScannedVar.setEndptIncluded(!mExcludedRadio.isSelected());
			if(areCutPtsLabeled(mScannedVar) && mAreCPLabeled){
				mAreCPLabeled = false;
				showInfoDialog(getResString("ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT"));
			}
		}
	}

	/**
	 * True when any entry, the High row included, carries a non-empty label.
	 */
	public boolean areCutPtsLabeled(ScannedVarListVar scannedVar){
		Vector<CutPoint> cutPts = scannedVar.getCutPts();
		if(cutPts != null){
			for(CutPoint cutPt : cutPts){
				if(!cutPt.getLabel().equals("")){
					return true;
				}
			}
		}
		return false;
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Delete on a real cut-point row clears its label when the label column is selected, and
	 * otherwise removes the whole cut point; the High and trailing rows are protected. The
	 * KeyAdapter added in initVars also reacts to Delete by clearing the selected cells.
	 */
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_DELETE){
			int selectedRow = mCutPtable.getSelectedRow();
			Vector<CutPoint> cutPtArray = mScannedVar.getCutPts();

			if(selectedRow != -1 && selectedRow < cutPtArray.size() - 2) {
				/*Warning Message On Cut Point Deletion/Modification From Scanned Variable*/
				if(mAreCPLabeled){
					mAreCPLabeled=false;
					showInfoDialog(getResString("ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT"));
				}

				if (mCutPtable.getSelectedColumn() == 2)
					cutPtArray.get(selectedRow).setLabel("");//Clear the label of the cut point
				else
					cutPtArray.remove(selectedRow);//Remove Entire Cut Point On delete from scan Var cutPt array

				mCutPtable.setModel(new CutPointTableModel(cutPtArray));
				setColumnEditors();

				setDefaultSelectedCell();
				enableReset(true);
				// Focus is requested after the current event finishes, once the table has its new
				// model.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						mCutPtable.grabFocus();
					}
				});
			}
		}
		else if ( e.getKeyCode() == KeyEvent.VK_A && e.isControlDown() ) {
			mCutPtable.selectAll();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	// Handles the reset button of the dialog.
	@Override
	public void reset() {

		// Nothing changes unless the user confirms discarding every variable's cut points.
		if(!showDialog(getResString("ERR_VB_DISCARD_ALL_CHANGES")))
			return;

		super.reset();
		setDefaults();
		// The empty model has no list, so when setDefaultVarProperties below calls setCutPts and
		// the table refreshes, the model skips sorting and rescaling.
		mCutPtable.setModel(new CutPointTableModel());
		setColumnEditors();
		setDefaultSelectedCell();
		mHistogramPanel.setScannedVariable(null);
		mHistogramPanel.setPlotData(false);
		mHistogramPanel.setPlotCutPoints(false);
		mHistogramPanel.setMarkAxis(false);
		mHistogramPanel.repaint();
		mScannedVarList.clearSelection();
		enableOkPaste(false);

		// On reset clear the histogram and reset values to default.
		VarListModel varMap = mScannedVarList.getModel();
		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);
			scannedVar.setDefaultVarProperties();
			// Each histogram is recomputed over its own data range, undoing any widening made for
			// cut points outside it.
			createHistoData(scannedVar, scannedVar.getMinVal(), scannedVar.getMaxVal());
		}
	}

	/**
	 * True when any variable holds a real cut point beyond the High and trailing rows; canDispose
	 * and cancelPressed also use it to decide whether to ask before discarding.
	 */
	public boolean canEnableReset() {
		VarListModel varMap = mScannedVarList.getModel();
		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);
			if((scannedVar.getCutPts() != null) && (scannedVar.getCutPts().size() > 2)){
				return true;
			}
		}
		return false;
	}
	// Asks for confirmation when the close button is clicked
	protected boolean canDispose()
	{
		// can't close while editing a cell in progress.
		if(mCutPtable.isEditing()){
			// A cell being edited blocks closing until the edit is finished.
			return false;
		}

		// Confirmation is asked only when there are cut points to lose.
		if(canEnableReset())
		{
			// user confirmed - ok to discard changes.
			if( SpssAlertOptionPane.showConfirmDialog(this,
					getResString("ERR_VB_DISCARD_CHANGES"),
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eWarning,
					SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION)
				return true;
			else
				return false; // Keep up the dialog
		}
		else{
			return true;
		}
	}
	/**
	 * Builds the controls in initVars and lays out four panels to the right of the variable list.
	 * It then packs, so the histogram panel has a real size before that size is fixed as its
	 * minimum.
	 */
	@Override
	protected void init() {
		super.init();

		initVars();

		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		gbc.fill = GridBagConstraints.BOTH;
		int aligment = GridBagConstraints.FIRST_LINE_START;
		int lineGap = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(viewPanel, setupScannedVarListPanel(), gbc, 0, 0, 1, 3, aligment, null);

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel,setupCasesScannednCopyBandsPanel(), gbc, 0, 3, 1, 1, aligment, null);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		Insets insets = new Insets(0, lineGap, 0, 0);
		DialogUtil.addUsingGBL(viewPanel,setupVarNameLabelPanel(), gbc, 1, 0, 1, 1, aligment, insets);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel,setupMinMaxValPanel(), gbc, 1, 1, 1, 1, aligment, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(viewPanel,setupGridDescPanel(), gbc, 1, 2, 1, 1, aligment, insets);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel,setupGridnCutPointsPanel(), gbc, 1, 3, 1, 1, aligment, insets);

		pack();

		// Need min size so plane knows just how big to make itself
		mHistogramPanel.setMinimumSize(new Dimension(mHistogramPanel.getWidth(), mHistogramPanel.getHeight()));

		// setDefaults runs after layout and leaves every per-variable control disabled until a
		// variable is selected.
		setDefaults();

		setFocusTraversalPolicy();

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if(canDispose()){
				    // call to actual dispose
					dispose();
				}
			}
		});
		// On resize the plane is recomputed for the new pixel size; nothing happens before a
		// variable has been selected.
		mHistogramPanel.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent evt) {
				if(mScannedVar==null){
					return;
				}
				mPlane.setPlaneAttributes(mScannedVar.getMaxVal(), mScannedVar.getMaximumValue(), mHistogramPanel.getWidth(), mHistogramPanel.getHeight(), mScannedVar.getNoOfBins());
				mHistogramPanel.setScannedVariable(mScannedVar);
				mHistogramPanel.setMarkAxis(mScannedVar.canDrawHistogram());
				mHistogramPanel.setPlotCutPoints(mScannedVar.canDrawHistogram());
				mHistogramPanel.setPlotData(true);
				mHistogramPanel.repaint();
			}
		});

	}

	/**
	 * Restores the size and position saved under getIActionKey. Without a saved position, the
	 * dialog is centred on its parent. The dialog is shown at the end.
	 */
	@Override
	protected void loadDialogState() {
		Dimension tempDim = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());

		if (tempDim != null) {
			this.setSize(tempDim);
		}

		Point tempPoint = ProcedureDlgMgr.getMgr().getDialogLocation(getIActionKey());

		if (tempPoint != null) {
			this.setLocation(tempPoint);
		}
		else if (this.getParent() != null) {
			this.setLocationRelativeTo(this.getParent());
		}
		this.setVisible(true);
	}

	@Override
	protected void saveDialogState() {
		ProcedureDlgMgr.getMgr().saveDialogSize(
				getIActionKey(), this.getSize());
			ProcedureDlgMgr.getMgr().saveDialogLocation(
				getIActionKey(), this.getLocation());
	}


	//=======Start of Private Methods and Classes========
	private void initVars() {
		//Added to copy data from another variable.
		ToggleButtonAction fromAVar = new ToggleButtonAction( this, FROM_ANOTHER_VAR_BUTTON ) {
			public void actionPerformed(ActionEvent ae) {
				runCopyFromSubDialog();
			}
		};
		mFromAnotherVar = new JButton(fromAVar);

		//Added to copy data to another variable.
		ToggleButtonAction toOtherVar = new ToggleButtonAction( this, TO_ANOTHER_VAR_BUTTON ) {
			public void actionPerformed(ActionEvent ae) {
				runCopyToSubDialog();
			}
		};
		mToOtherVar = new JButton(toOtherVar);

		// The list model from VisualBanderProcDlg supplies both the mVarMap keys and the contents
		// of mScannedVarList, so every list element has an entry in the map.
		mVarMap = new HashMap<SpssVariable, ScannedVarListVar>();
		VarListModel varMap = VisualBanderProcDlg.getTargetListModel();
		for(int i=0; i<varMap.getSize(); i++){
			SpssVariable spssVar = (SpssVariable)varMap.getElementAt(i);
			ScannedVarListVar scannedVar = new ScannedVarListVar(spssVar);
			mVarMap.put(spssVar, scannedVar);
		}

		mScannedVarList = new SrcVariableList(varMap);
		// Dragging from the list leaves the variable in place.
		mScannedVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);

		mShowLabels = VisualBanderProcDlg.canShowLabel();

		// The cases-scanned and missing-value counts are display-only.
		mCasesScannedEdit = new IntTextField(true);
		mCasesScannedEdit.setEditable(false);
		mCasesScannedEdit.setOpaque(false);

		mMissingValEdit = new IntTextField(true);
		mMissingValEdit.setEditable(false);
		mMissingValEdit.setOpaque(false);

		mCurrVarNameEdit = new StringTextField();
		mCurrVarLabelEdit = new StringTextField();

		mBandedVarNameEdit = new StringTextField();
		/*Remove StringTextField focuslistener from StringTextField as it updates the variable only for focus lost event
		with reset. It should update variable each time with in focus event.*/
		FocusListener[] fls = mBandedVarNameEdit.getFocusListeners();
		// StringTextField registers itself as a focus listener; removing it leaves this dialog's
		// focusLost as the only handler that stores the banded name.
		for (FocusListener fl : fls) {
			if(fl instanceof StringTextField) {
				mBandedVarNameEdit.removeFocusListener(fl);
			}
		}
		mBandedVarNameEdit.addFocusListener(this);

		// Banded names are limited to 64 characters, and labels, below, to 255.
		mBandedVarNameEdit.setDocument(new FixedLengthDocument(64));

		mBandedVarLabelEdit = new StringTextField();
		mBandedVarLabelEdit.addFocusListener(this);

		mBandedVarLabelEdit.setDocument(new FixedLengthDocument(255));
		mMinValEdit = new JTextField();
		mMaxValEdit = new JTextField();


		// editCellAt is overridden so that starting an edit by typing replaces the cell's text
		// rather than appending to it.
		mCutPtable = new PlainTable(new CutPointTableModel()){
			@Override
      		public boolean editCellAt(int row, int column, EventObject e) {
            	boolean val = super.editCellAt(row,column,e);
            	// typing into a cell replaces its content
            	if (val && e instanceof KeyEvent && (editorComp instanceof JTextField)) {
					((JTextField)editorComp).setText("");
		  		}
            	return val;
      		}

      		// Labels longer than 15 characters get a tooltip with the full text. View and model
      		// columns match because column reordering is turned off below.
      		public String getToolTipText(MouseEvent e) {
            	String tip = null;
            	java.awt.Point p = e.getPoint();
            	int rowIndex = rowAtPoint(p);
            	int colIndex = columnAtPoint(p);
            	int realColumnIndex = convertColumnIndexToModel(colIndex);

            	if (realColumnIndex == 2) {
            		String labelVal = (String)getModel().getValueAt(rowIndex, colIndex);
            		if (labelVal.length() > 15)
            			tip = labelVal;
            	}
            	return tip;
       		}
		};

		// Delete key clears the selected cells
		mCutPtable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent event) {
				if(event.getKeyCode() == KeyEvent.VK_DELETE)
					clearSelectedCells();
			}
		});
		setDefaultSelectedCell();
		mCutPtable.addFocusListener(this);


		//Column header selectable
		mCutPtable.getTableHeader().setReorderingAllowed(false);
		mCutPtable.getTableHeader().addMouseListener(new MouseAdapter()
		{
			// Pressing a header selects that column over every row except the trailing empty one,
			// and remembers the column for the Delete shortcut below; with 5 rows it selects rows
			// 0 to 3.
			public void mousePressed(MouseEvent e)
			{
				if (e.isPopupTrigger()) {
					doPopup(e);
				}
				else {
					if(mCutPtable.isEditing()){
						mCutPtable.getCellEditor().stopCellEditing();
					}
					mPressedColumn = ((JTableHeader)e.getSource()).getTable().columnAtPoint(e.getPoint());
					int rowCount = mCutPtable.getRowCount();
					if(rowCount>1){
						mCutPtable.setRowSelectionInterval(0, rowCount-2);
					}
					else if(rowCount>0){
						mCutPtable.setRowSelectionInterval(0, rowCount-1);
					}
					mCutPtable.setColumnSelectionInterval(mPressedColumn, mPressedColumn);
				}
			}
			public void mouseClicked(MouseEvent e) {
				mPressedColumn = ((JTableHeader)e.getSource()).getTable().columnAtPoint(e.getPoint());
			}
		});

		// Delete shortcut on the header, active whenever the dialog window has focus. It acts only
		// on the column last pressed: column 1 resets the cut points to the High and trailing
		// rows, and column 2 clears all labels, each after confirmation. Tables with 0 or 2 rows
		// hold nothing to clear.
		ActionListener productivityAction = new ActionListener()
        {
			public void actionPerformed(ActionEvent event)
			{
				 int rowCount =  ((JTableHeader)event.getSource()).getTable().getRowCount();

				 //Do not show the popup if only 1 row exists
				 if ((rowCount == 2) || (rowCount == 0))
					 return;


				// Show confirm dialog for deleting either
				if(mPressedColumn ==1){

					// Create confirmation dialog box.
					int decision = SpssAlertOptionPane.showConfirmDialog(
							VisualBanderDlg.this,
							getResString("ERR_VB_CLEAR_VALUE_LABELS_MSG"),
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eWarning,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

					if(decision == SpssAlertOptionPane.OK_OPTION)
					{
						// A model built from null writes a fresh High and trailing pair back to
						// the current variable.
						mCutPtable.setModel(new CutPointTableModel(null));
						setColumnEditors();
						setDefaultSelectedCell();
					}
				}
				else if(mPressedColumn == 2){
					// Create confirmation dialog box.
					int decision = SpssAlertOptionPane.showConfirmDialog(
							VisualBanderDlg.this,
							getResString("ERR_VB_CLEAR_LABELS_MSG"),
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eWarning,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					if(decision == SpssAlertOptionPane.OK_OPTION)
					{
						((CutPointTableModel) mCutPtable.getModel()).clearLabels();
					}
				}
			}
		};
		mCutPtable.getTableHeader().registerKeyboardAction(productivityAction,
		  "Delete Popup",
		  KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0),
		  JComponent.WHEN_IN_FOCUSED_WINDOW
		);

		// One renderer for all cells: the number column is styled like the header, values align
		// right and labels left.
		mCutPtable.setDefaultRenderer(Object.class, new CutPointTableRenderer());

		mCutPtable.addMouseListener(this);
		mCutPtable.setCellSelectionEnabled(true);

		mCutPtable.addKeyListener(this);
		mCutPtable.setFocusCycleRoot(false);
		
		// setting the focus on table even if it is in edit mode.
		mCutPtable.setSurrendersFocusOnKeystroke(true);
		
		// Column 0 is fixed to the width of eight digits in the table font; this runs later on the
		// event thread, after the table is set up.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				TableColumn column1 = mCutPtable.getColumnModel().getColumn(0);

		    	int preWidth = mCutPtable.getFontMetrics(mCutPtable.getFont()).stringWidth("66666666");
		    	column1.setMinWidth(preWidth);
				column1.setPreferredWidth(preWidth);
				column1.setMaxWidth(preWidth);
			}
		});
		// Table selection changes go to valueChanged, which highlights the chosen cut point in the
		// histogram.
		mCutPtable.getSelectionModel().addListSelectionListener(this);
		setColumnEditors();
		makeTabActions();
		makeClipboardActions();
		makeButtonActions();
    	ToggleButtonAction checkAction = new ToggleButtonAction( this, REVERSE_SCALE_CHECK );
		mRevScaleCheck = new JCheckBox(checkAction);
		mRevScaleCheck.addItemListener(this);

    	ToggleButtonAction includeEndPt = new ToggleButtonAction( this, INCLUDED_RADIO);
		mIncludedRadio = new JRadioButton(includeEndPt);
		mIncludedRadio.addItemListener(this);

    	ToggleButtonAction excludeEndpts = new ToggleButtonAction( this, EXCLUDED_RADIO);
		mExcludedRadio = new JRadioButton(excludeEndpts);
		mExcludedRadio.addItemListener(this);

		// Grouping makes the two endpoint radios exclusive; their item events set the current
		// variable's endpoint rule.
		mRadioGroup = new SpssButtonGroup();

		mRadioGroup.add(mIncludedRadio);
		mRadioGroup.add(mExcludedRadio);

		mEndPtPanelBorder = BorderFactory.createTitledBorder(getResString("IDS_VB_UPPER_ENDPOINTS"));

		// Creating the popup
		PopupMenuListener pListener = new PopupMenuListener();
		mPopupMenu = new JPopupMenu();

		mCutItem = new JMenuItem(ResUtil.getString("edit_cut"));
		mCopyItem = new JMenuItem(ResUtil.getString("edit_copy"));
		mPasteItem = new JMenuItem(ResUtil.getString("edit_paste"));
		mClearItem = new JMenuItem(ResUtil.getString("edit_clear"));
		mDeleteRow = new JMenuItem(getResString("IDS_VB_DELETE_ROW_MENUITEM"));
		mDeleteLbls = new JMenuItem(getResString("IDS_VB_DELETE_LABELS_MENUITEM"));
		mDeleteCutpts = new JMenuItem(getResString("IDS_VB_DELETE_CUTPOINTS_MENUITEM"));

		mCutItem.addActionListener(pListener);
		mCopyItem.addActionListener(pListener);
		mPasteItem.addActionListener(pListener);
		mClearItem.addActionListener(pListener);
		mDeleteRow.addActionListener(pListener);
		mDeleteLbls.addActionListener(pListener);
		mDeleteCutpts.addActionListener(pListener);

		mPopupMenu.add(mCutItem);
		mPopupMenu.add(mCopyItem);
		mPopupMenu.add(mPasteItem);
		mPopupMenu.add(mClearItem);
		mPopupMenu.addSeparator();
		mPopupMenu.add(mDeleteRow);
		mPopupMenu.add(mDeleteLbls);
		mPopupMenu.add(mDeleteCutpts);
	}

	/**
	 * Make cutpoints opens VisualBanderMakeCutpoints; Make labels calls makeLabel directly.
	 */
	private void makeButtonActions() {
		ToggleButtonAction makeCutPtAction = new ToggleButtonAction( this, MAKE_CUTPOINT_BUTTON) {
			public void actionPerformed(ActionEvent ae) {
				runCutPointSubDialog();
			}
		};
		mMakeCutPtButton = new JButton(makeCutPtAction);

		ToggleButtonAction makeLblAction = new ToggleButtonAction( this, MAKE_LABEL_BUTTON) {
			public void actionPerformed(ActionEvent ae) {
				makeLabel();
			}
		};
		mMakeLblButton = new JButton(makeLblAction);
	}

	/**
	 * Tab and Shift+Tab move focus out of the table to the next or previous component instead of
	 * moving between cells.
	 */
	private void makeTabActions() {
		 AbstractAction lostTabFwdAction = new AbstractAction() {
				public void actionPerformed(ActionEvent event) {
					KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
				}
			};

			AbstractAction lostTabBackAction = new AbstractAction() {
				public void actionPerformed(ActionEvent event) {
					KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
				}
			};
	       // now get the keystroke for Tabs
	       mCutPtable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		   mCutPtable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,KeyEvent.SHIFT_MASK), "tabIn");
		   mCutPtable.getActionMap().put("tabIn", lostTabBackAction);
		   mCutPtable.getActionMap().put("tabOut", lostTabFwdAction );

	}

	/**
	 * Ctrl+X copies the selected cells to the system clipboard with the table's TransferHandler
	 * and then clears them, so only labels actually disappear. Ctrl+V passes clipboard text to
	 * pasteData. Clipboard errors are printed and ignored.
	 */
	private void makeClipboardActions() {
		 // Code to handle the Cut on Ctrl+X in cut point grid.
		   AbstractAction cutAction = new AbstractAction() {
			 public void actionPerformed(ActionEvent event) {
			        Clipboard systemClipboard =
			            mCutPtable.getToolkit().getSystemClipboard();
			        TransferHandler transferHandler = mCutPtable.getTransferHandler();

			        if ((transferHandler != null) && (systemClipboard != null))
			        {
			        	transferHandler.exportToClipboard(
			                mCutPtable, systemClipboard, TransferHandler.COPY);

			        	clearSelectedCells();
			        }
			 }
		   };
		   mCutPtable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_DOWN_MASK), "cut");
		   mCutPtable.getActionMap().put("cut", cutAction);

		 // Code to handle the Paste on Ctrl+V in cut point grid.
		   AbstractAction pasteAction = new AbstractAction() {
			public void actionPerformed(ActionEvent arg0) {
				Clipboard systemClipboard = mCutPtable.getToolkit().getSystemClipboard();
				if (systemClipboard != null) {
					Transferable content = systemClipboard.getContents(null);
					if(content!=null && systemClipboard.isDataFlavorAvailable(DataFlavor.stringFlavor)){
						try {
							Object obj = content.getTransferData(DataFlavor.stringFlavor);
							String dataOnClipboard = obj.toString();
							pasteData(dataOnClipboard);
						} catch (UnsupportedFlavorException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		   };
		   mCutPtable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK), "paste");
		   mCutPtable.getActionMap().put("paste", pasteAction);
	}

	/**
	 * Pastes tab-separated columns and newline-separated rows starting at the selected cell, skips
	 * cells beyond the table, and selects the covered area. Example: "5\tlow" and "10\thigh" on
	 * two lines, pasted at row 0, column 1, set value 5 and label low on row 0, then 10 and high
	 * on row 1. Each write goes through the model's setValueAt, so values are parsed and checked
	 * for duplicates, and may insert rows.
	 */
	private void pasteData(String dataOnClipboard) {
		int startRow = mCutPtable.getSelectedRow();
		int startCol = mCutPtable.getSelectedColumn();
		mCutPtable.clearSelection();
		int curRow = startRow;
		int curCol = startCol;
		String[] selectedRows = dataOnClipboard.split("\n");
		for(String row: selectedRows){
			String[] cellValues = row.split("\t");
			for(String cellValue: cellValues){
				if(curRow < mCutPtable.getRowCount() && curCol < mCutPtable.getColumnCount()) {
		            mCutPtable.setValueAt(cellValue, curRow, curCol);
		        }
				mCutPtable.getColumnModel().getSelectionModel().addSelectionInterval(curCol, curCol);
				curCol++;
			}
			mCutPtable.getSelectionModel().addSelectionInterval(curRow, curRow);
			curCol = startCol;
			curRow++;
		}
	}

	/**
	 * Writes an empty string into each selected cell, then reselects the same block. The model
	 * ignores empty values, so values stay and labels are cleared.
	 */
	private void clearSelectedCells() {
		int selectedRows[] = mCutPtable.getSelectedRows();
		int selectedCols[] = mCutPtable.getSelectedColumns();

		for(int r: selectedRows){
			for(int c: selectedCols){
				mCutPtable.setValueAt("", r, c);
			}
		}
		mCutPtable.clearSelection();
		mCutPtable.getSelectionModel().setSelectionInterval(selectedRows[0], selectedRows[selectedRows.length-1]);
		mCutPtable.getColumnModel().getSelectionModel().setSelectionInterval(selectedCols[0], selectedCols[selectedCols.length-1]);
	}

	/**
	 * Cancelling asks for confirmation only when some variable has cut points; any answer but Yes
	 * keeps the dialog open.
	 */
	@Override
	protected boolean cancelPressed() {
		boolean canCancel = true;

		if(canEnableReset()) { // checking if changes exists in any reset context, then only prompt
			// user confirmed - ok to discard changes.
				if( SpssAlertOptionPane.showConfirmDialog(this,
						getResString("ERR_VB_DISCARD_CHANGES"),
						VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.IconType.eWarning,
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) != SpssAlertOptionPane.YES_OPTION){
					canCancel = false; // cancel should not be pressed
				}
		}
		return canCancel;
	}

	/**
	 * Focus follows the layout: variable list, banded name and label, histogram, table, endpoint
	 * radios, the buttons and check box, then the dialog's command buttons in panel order.
	 */
	private void setFocusTraversalPolicy() {
		Vector focusOrder = new Vector();
		focusOrder.add(mScannedVarList);
		focusOrder.add(mBandedVarNameEdit);
		focusOrder.add(mBandedVarLabelEdit);
		focusOrder.add(mHistogramPanel);
		focusOrder.add(mCutPtable);
		focusOrder.add(mRadioGroup);
		focusOrder.add(mMakeCutPtButton);
		focusOrder.add(mMakeLblButton);
		focusOrder.add(mRevScaleCheck);
		focusOrder.add(mFromAnotherVar);
		focusOrder.add(mToOtherVar);
		int buttonCount = mCmdButtonPanel.getComponentCount();
		for(int i=0; i<buttonCount; i++){
			focusOrder.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}

	@SuppressWarnings("serial")
	class CutPointTableRenderer extends DefaultTableCellRenderer {

		JLabel mLabel;

		/**
		 * Strings are passed through ComponentState.prepareStringForBidiRendering when
		 * bidirectional text handling is on. DefaultTableCellRenderer returns itself, so mLabel
		 * and this are the same component.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			// With no table there is nothing to style, so the renderer itself is returned.
			if (null == table) return this;

			if(ComponentState.isBtdRtlOrLtr() && value != null && (value instanceof String) && ((String)value).length() > 0){// Run this only if you need to show RTL properly or reverse the text in a LTR
				mLabel = (JLabel) super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
			}
			else{
				mLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}


			// Look of the fixed column in the cutpoint table
			if (column == 0) {

				JTableHeader tableHeader = table.getTableHeader();
				setOpaque(true);
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				setForeground(tableHeader.getForeground());
				setBackground(tableHeader.getBackground());
				setFont(tableHeader.getFont());

				mLabel.setHorizontalAlignment(JLabel.LEFT);

			} else if (column == 1) {
				mLabel.setHorizontalAlignment(JLabel.RIGHT);
			} else if (column == 2) {
				mLabel.setHorizontalAlignment(JLabel.LEFT);
			}
			return mLabel;
		}
	}

	/**
	 * Table over a ScannedVarListVar's cut-point vector, with row numbers in column 0, values in
	 * column 1 and labels in column 2. The vector is handed to mScannedVar, so edits here change
	 * the variable directly. The last two entries are the High and trailing rows.
	 */
	class CutPointTableModel extends AbstractTableModel{
		Vector<CutPoint> mCutPointList;

		/**
		 * No list means zero rows, and fireTableDataChanged then skips sorting and rescaling.
		 */
		public CutPointTableModel(){
		}

		/**
		 * mScannedVar must be set before a model is built with this constructor, because the
		 * constructor writes the list back to it and refreshes the histogram from it.
		 */
		public CutPointTableModel(Vector<CutPoint> cutPointList){
			if(cutPointList == null){
				cutPointList = new Vector<CutPoint>();
		    	CutPoint topPt = new CutPoint(new OBS(getResString("IDS_VB_GRID_HIGH_VALUE")));
		    	cutPointList.add(topPt);
		    	CutPoint lowerPt = new CutPoint(new OBS());
		    	cutPointList.add(lowerPt);
			}
			mCutPointList = cutPointList;
			mScannedVar.setCutPts(mCutPointList);
			fireTableDataChanged();
			enableCopyButtons();
			mHistogramPanel.setPlotCutPoints(mScannedVar.canDrawHistogram());
			mHistogramPanel.setMarkAxis(mScannedVar.canDrawHistogram());
			mHistogramPanel.repaint();
		}

		public int getRowCount() {
			if(mCutPointList != null){
				return mCutPointList.size();
			}
			return 0;
		}

		public int getColumnCount() {
			return 3;
		}

		/**
		 * Row numbers count from 1. The value cell of row rowCount-2 reads High, and the trailing
		 * row shows no label. rowCount comes from the table, which equals the model's size while
		 * this model is installed.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			int rowCount = mCutPtable.getRowCount();

			CutPoint cutPt = mCutPointList.get(rowIndex);
			Object value;

			if(columnIndex == 0){
				value = rowIndex+1;
			}
			else if(columnIndex == 1 && rowIndex != rowCount-2){
				// formatOBS(CutPoint) sets the decimals of the format object returned by getFormat
				// to one more than it reported before formatting.
				value = formatOBS(cutPt);
			}
			else if(columnIndex == 1 && rowIndex == rowCount-2){
				value = getResString("IDS_VB_GRID_HIGH_VALUE");// "High"
			}
			else if(columnIndex == 2 && rowIndex != rowCount - 1){
				value = cutPt.getLabel();
			}
			else{
				value = "";
			}
			return value;
		}

		public String getColumnName(int columnIndex){
			switch(columnIndex){
				case 1:
					return getResString("IDS_VB_VALUE");
				case 2:
					return getResString("IDS_VB_LABEL_TB");
				default:
					return " ";
			}
	    }

		/**
		 * Values and labels are editable on every row, including the High and trailing rows; a
		 * value typed there adds a new cut point.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {

			if(columnIndex > 0 && rowIndex >= 0){
				return true;
			}
			return false;
		}

		/**
		 * A value is parsed with the variable's format. Unparseable text and duplicates are
		 * dropped, duplicates with a message. On the High or trailing row the parsed value becomes
		 * a new cut point placed before High; on other rows it replaces the existing value. Labels
		 * are stored as typed.
		 */
		@SuppressWarnings("deprecation")
		@Override
		public void setValueAt(Object value, int rowIndex, int colIndex) {
			CutPoint cutpoint = mCutPointList.get(rowIndex);

			CutPoint newCutpoint = null;
			OBS newObs = new OBS();
			 if(colIndex==1 && !value.toString().equals("")){
					if(CellValueFormatter.stringToObs(value.toString(), mScannedVar.getSpssVar().getFormat(), newObs) && !isDuplicate(newObs)){

						if(mAreCPLabeled){
							mAreCPLabeled = false;
							showInfoDialog(getResString("ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT"));
						}
						if (rowIndex >= (getRowCount()-2))	{
							newCutpoint = new CutPoint(newObs);
					    	// Example: [10, 20, High, trailing] with 15 typed on the High row
					    	// becomes [10, 20, 15, High, trailing], which the setCutPts call below
					    	// resorts to 10, 15, 20.
					    	mCutPointList.add((getRowCount()-2),newCutpoint);
				    	} else {
				    		cutpoint.setOBS(newObs);
				    		newCutpoint = cutpoint;
				    	}

					}
			 }
			 else if(colIndex==2){
				 cutpoint.setLabel(value.toString());
			 }
			 if (newCutpoint != null)	{
				 int i = mCutPointList.indexOf(newCutpoint);
                 if (i != -1)	 mCutPtable.setRowSelectionInterval(i,i);
			 }
			 mScannedVar.setCutPts(mCutPointList);

			 // Fewer entries than the snapshot means a cut point was removed, which may shrink the
			 // histogram; otherwise the range is widened to cover every real cut point. A snapshot
			 // of size 2 holds no cut points and is not compared.
			 if (mOriginalCutPts != null && mOriginalCutPts.size() != 2
						&& mCutPointList.size() < mOriginalCutPts.size()) {
					recalculateHistOnDelCutPt();
				} else if (mCutPointList.size() > 2)	{
					for(int i=0;i<mCutPointList.size()-2;i++)	{
						recalculateHistOnAddCutPt(mCutPointList.get(i).getOBS().getNum());
					}
				}
			 enableCopyButtons();
			 mHistogramPanel.setPlotCutPoints(mScannedVar.canDrawHistogram());
			 mHistogramPanel.setMarkAxis(mScannedVar.canDrawHistogram());
			 mHistogramPanel.repaint();
		}

		/**
		 * Only real cut points are compared; the High and trailing rows are skipped.
		 */
		private boolean isDuplicate(OBS newObs){
			for(int i=0;i < mCutPointList.size()-2; i++){
				CutPoint cp = mCutPointList.get(i);
				if(cp.getOBS().equals(newObs)){
					showInfoDialog(getResString("ERR_VB_KEY_DUPLICATE_MESSAGE"));
					return true;
				}
			}
			return false;
		}

		/**
		 * Keeps real cut points in ascending order with the High and trailing rows last.
		 * subList(0, size-2) needs at least those two entries, which every list built by the
		 * constructor has.
		 */
		@Override
		public void fireTableDataChanged() {
			super.fireTableDataChanged();
			if(mCutPointList != null){
				Collections.sort(mCutPointList.subList(0, mCutPointList.size()-2), new ObsSorter());

				selectCutpoint();

				enableReset(canEnableReset());

				if (mOriginalCutPts != null && mOriginalCutPts.size() != 2
						&& mCutPointList.size() < mOriginalCutPts.size()) {
					recalculateHistOnDelCutPt();
				} else if (mCutPointList.size() > 2)	{
					for(int i=0;i<mCutPointList.size()-2;i++)	{
						recalculateHistOnAddCutPt(mCutPointList.get(i).getOBS().getNum());
					}
				}
			}
		}

		// Selects the first cut point flagged as selected
		public void selectCutpoint(){

			// Selects the first cut point whose isSelected flag is set and puts focus on its value
			// cell.
			for(int index=0; index<mCutPointList.size(); index++){
				CutPoint cutPt = mCutPointList.get(index);
				if(cutPt.isSelected()){
					if(index > -1 && index < mCutPtable.getRowCount()){
						mCutPtable.grabFocus();
						mCutPtable.setRowSelectionInterval(index, index);
						mCutPtable.setColumnSelectionInterval(1,1);
					}
					break;
				}
			}
		}

		// clear all the labels
		public void clearLabels(){
			// Clears every label, the High row's included, then refreshes the table.
			for(CutPoint cp: mCutPointList){
				cp.setLabel("");
			}
			fireTableDataChanged();
		}


		public Vector<CutPoint> getTableData(){
			return mCutPointList;
		}

	}

	/**
	 * Holds one variable's state across selections, so the user can switch variables without
	 * losing banded names, cut points or flags. The histogram, the table model and generateSyntax
	 * all read from it.
	 */
	@SuppressWarnings("unchecked")
	class ScannedVarListVar{
		private JLabel mMeasurementIcon;

		private SpssVariable mSpssVar; /// Orig variable.
		private String mBandedVarName;
		private String mBandedVarLabel;

		private long mMissingVals;

		private double mMinVal;
		private double mMaxVal;
		private double mMaxValFromFreqTable;

		Vector<HistoBin> mHistobins;

		public double mInterval;
		public double mStartpos;
		public double mEndpos;

		public int mNoOfBins;

		Vector<CutPoint> mCutPtArray;
		private TreeMap<OBS,Double> mFreqTable;
		public boolean mIsReversedScale;
		public boolean mIsEndptIncluded;
		public boolean mDrawHistogram;// true when maximum != minimum

		public ScannedVarListVar(SpssVariable spssVar){
			mBandedVarName = "";
			mBandedVarLabel = "";
			mIsEndptIncluded = true;
			// Endpoints start included, and no histogram is drawn until setValMap finds two
			// distinct values.
			mDrawHistogram = false;

			mSpssVar = spssVar;
			// Create banded variable label
			if(mSpssVar.getLabel().equals("")){
				// The default banded label is the source's label, or its name when the label is
				// empty, followed by the bracketed suffix from the resources.
				mBandedVarLabel = mSpssVar.getName() + getResString("IDS_VB_BRACKET_BINNED");
			}
			else{
				mBandedVarLabel = mSpssVar.getLabel() + getResString("IDS_VB_BRACKET_BINNED");
			}

			mMeasurementIcon = new JLabel(VariableList.getStandardIcon(mSpssVar));
			mMeasurementIcon.setOpaque(true);
		}
		public void setHistoBin(Vector<HistoBin> bin){
			mHistobins = bin;
		}
		public double getStartPos(){
			return mStartpos;
		}
		public double getEndPos(){
			return mEndpos;
		}
		public void setEndPos(double pos){
			mEndpos = pos;
		}
		public void setStartPos(double pos){
			mStartpos = pos;
		}
		public void setInterval(double pos){
			mInterval = pos;
		}
		public double getInterval(){
			return mInterval;
		}

		public String getBandedVarLabel(){
			return mBandedVarLabel;
		}

		public void setBandedVarLabel(String badVar){
			mBandedVarLabel = badVar;
		}

		/**
		 * Restores the defaults a new instance starts with; the frequencies and histogram data are
		 * left unchanged.
		 */
		public void setDefaultVarProperties(){
			// Create banded variable label
			if(mSpssVar.getLabel().equals("")){
				mBandedVarLabel = mSpssVar.getName() + getResString("IDS_VB_BRACKET_BINNED");
			}
			else{
				mBandedVarLabel = mSpssVar.getLabel() + getResString("IDS_VB_BRACKET_BINNED");
			}
			this.setCutPts(null);
			this.setBandedVarName("");
			this.setReversedScale(false);
			this.setEndptIncluded(true);
		}

		public String getBandedVarName(){
			return mBandedVarName;
		}

		public void setBandedVarName(String badVar){
			mBandedVarName = badVar;
		}

		public double getMaxVal(){
			return mMaxVal;
		}

		public void setMaxVal(double val){
			mMaxVal = val;
		}
		public double getMinVal(){
			return mMinVal;
		}

		public void setMinVal(double val){
			mMinVal = val;
		}

		public long getMissingVals(){
			return mMissingVals;
		}

		public void setMissingVals(long missingVals){
			mMissingVals = missingVals;
		}

		/**
		 * After getNonMissingCount this map holds only non-missing values.
		 */
		public TreeMap<OBS,Double> getValMap(){
			return mFreqTable;
		}

		/**
		 * Min and max are the first and last keys of the sorted map; an empty map leaves them and
		 * mDrawHistogram as they were.
		 */
		public void setValMap(TreeMap<OBS,Double> freqTable){
			mFreqTable = freqTable;
			if(mFreqTable.size() > 0){
				mMinVal = mFreqTable.firstKey().getNum();
				mMaxVal = mFreqTable.lastKey().getNum();
				mDrawHistogram = (mMaxVal!=mMinVal);
			}
		}

		public SpssVariable getSpssVar(){
			return mSpssVar;
		}

		public void setNoOfBins(int noOfBins){
			mNoOfBins = noOfBins;
		}
		/**
		 * Holds the largest bin count computed by computeFreqForEachBin, which scales the bar
		 * heights.
		 */
		public double getMaximumValue(){
			return mMaxValFromFreqTable;
		}

		public void setMaximumValue(double maxVal){
			mMaxValFromFreqTable = maxVal;
		}
		public int getNoOfBins(){
			return mNoOfBins;
		}

		public Vector<HistoBin> getHistoBins(){
			return mHistobins;
		}

		/**
		 * Also refreshes whichever CutPointTableModel is installed, which sorts and rescales if
		 * that model has a list; mCutPtable must already exist when this is called.
		 */
		public void setCutPts(Vector<CutPoint> cutArray){
			mCutPtArray = cutArray;
			((CutPointTableModel)mCutPtable.getModel()).fireTableDataChanged();
		}

		public Vector<CutPoint> getCutPts(){
			return mCutPtArray;
		}

		public boolean isReversedScale(){
			return mIsReversedScale;
		}

		public boolean canDrawHistogram(){
			return mDrawHistogram;
		}

		public void setReversedScale(boolean isReversed){
			mIsReversedScale = isReversed;
		}

		public boolean isEndptIncluded(){
			return mIsEndptIncluded;
		}

		public void setEndptIncluded(boolean isEndptIncluded){
			mIsEndptIncluded = isEndptIncluded;
		}

		/*
		 * Returns the icon with information about the measurement level
		 */
		public JLabel getMeasurementIcon() {
			return mMeasurementIcon;
		}
	}

	// Sorts cut points by their value
	class ObsSorter implements Comparator<CutPoint> {
		/**
		 * Orders cut points by OBS.compareTo on their values.
		 */
		public int compare(CutPoint o1, CutPoint o2) {
			return o1.getOBS().compareTo(o2.getOBS());
		}
	}

	private void getFreqTable(CoreFrequencies freq){
		int varMapCount = freq.getVarMapCount();//should be equal to selected no of vars
		VarListModel varMap = mScannedVarList.getModel();
		mCasesScanned = freq.casesPassed();
		for(int mapIndex=0; mapIndex < varMapCount; mapIndex++){
			ObsVecMap obsVecMap = freq.getVariableMap(mapIndex);

			// A keySpec above 0 marks string keys, which are parsed as numbers. getNonMissingCount
			// must run first because it replaces the variable's frequency map with its non-missing
			// part.
			short keySpecList = obsVecMap.getKeySpec().get(0);
			TreeMap<OBS,Double> map = obsVecMap.getObsMap();

			SpssVariable var = (SpssVariable) varMap.getElementAt(mapIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);

			long nonMissingCaseCnt = getNonMissingCount(map, scannedVar);
			// MUST be after getNonMissingCount call
			if(scannedVar.getValMap().size() > 0){
				double minVal = (keySpecList > 0) ? Double.parseDouble(scannedVar.getValMap().firstKey().getString()) : scannedVar.getValMap().firstKey().getNum();
				double maxVal = (keySpecList > 0) ? Double.parseDouble(scannedVar.getValMap().lastKey().getString()) : scannedVar.getValMap().lastKey().getNum();

				int noOfBin = computeNumOfBin(nonMissingCaseCnt);
				scannedVar.setNoOfBins(noOfBin);
				createHistoData(scannedVar, minVal, maxVal);
			}
		}
	}

	/**
	 * Worked values: 100 cases give 3 + 2*6.64, which is 16; 1000 give 32; 10000 exceed 40 and are
	 * capped. One case gives 3. Zero cases make both logs negative infinity and their product
	 * positive infinity, and the int cast gives Integer.MAX_VALUE, which is capped to 40.
	 */
	private int computeNumOfBin( long casesNum ){
		// number of bins from the case count, limited to 3..40
		int numOfBin = (int)(3+Math.log10(casesNum)*(Math.log(casesNum)/Math.log(2)));
		if(numOfBin < 3){
			numOfBin = 3;
		}
		else if (numOfBin > 40) {
			numOfBin = 40;
		}
		return numOfBin;
	}

	private int getBandedVarCount(){
		int total = 0;
		VarListModel varMap = mScannedVarList.getModel();
		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);

			if(!scannedVar.getBandedVarName().equals("") && (scannedVar.getCutPts() != null) && scannedVar.getCutPts().size() > 2)
				total++;
		}
		return total;
	}

	/**
	 * Collects variables whose name and cut points disagree: a banded name with no real cut
	 * points, or real cut points without a name. Names come back comma-separated, for example a,
	 * b.
	 */
	private String getBandedVarNames(){
		String output = "";
		VarListModel varMap = mScannedVarList.getModel();

		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar scannedVar = mVarMap.get(var);
			if( (scannedVar.getBandedVarName().equals("") && (scannedVar.getCutPts() != null) && scannedVar.getCutPts().size() > 2) || (!scannedVar.getBandedVarName().equals("") && (scannedVar.getCutPts() == null || scannedVar.getCutPts().size() == 2)) ){
				output += scannedVar.getSpssVar().getName() + " ";
			}
		}
		output =output.trim();

		if(output.contains(" ")){
				output = output.replace(" ", ", ");
		}
		return output;

	}

	/**
	 * Looks for a scanned source variable whose name equals this banded name; the last match wins.
	 * On confirmation, that variable is removed from both the list and mVarMap; otherwise the
	 * banded name is cleared and mReplaceCanceled is set. Returns whether a match existed either
	 * way.
	 */
	private boolean isVarNamePresentInScannedList(ScannedVarListVar scannedVar){
		boolean varNamePresent=false;
		ScannedVarListVar tempScannedVar=null;
		VarListModel varMap = mScannedVarList.getModel();
		for(int varIndex=0; varIndex < varMap.getSize(); varIndex++){
			SpssVariable var = (SpssVariable) varMap.getElementAt(varIndex);
			ScannedVarListVar tempScannedVar1 = mVarMap.get(var);
			if(tempScannedVar1.getSpssVar().getName().equals(scannedVar.getBandedVarName())){
				varNamePresent = true;
				tempScannedVar = tempScannedVar1;
			}
		}
		//ask if Banded variable exists in Variable list

		if(varNamePresent){
			if(showDialog(getResString("ERR_VB_VARIABLE_IN_SCAN_LIST"))){
				//remove Banded var from Variable list and remove from varMap and notify

				mScannedVarList.getModel().removeElement(tempScannedVar.getSpssVar());
				mScannedVarList.addNotify();
				mVarMap.remove(tempScannedVar.getSpssVar());
			}
			else{
				mBandedVarNameEdit.setText("");
				scannedVar.setBandedVarName("");
				mReplaceCanceled = true;
			}
		}
		return varNamePresent;

	}

	/**
	 * findVarIndex returns -1 for a name that is not in the active dataset.
	 */
	private boolean isVarNamePresentInDataSet(String varName){
		LocallyUniqueId activeDataset = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc currentActiveData = DataMgr.getDataMgr().getDataSource( activeDataset );
		int varIndex = currentActiveData.findVarIndex(varName);

		return (varIndex == -1 ? false : true);
	}

	/**
	 * True only when the name exists and is the dataset's filter or weight variable.
	 */
	private boolean isVarNameWeightedOrFilterd(String varName){
		LocallyUniqueId activeDataset = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc currentActiveData = DataMgr.getDataMgr().getDataSource( activeDataset );
		int varIndex = currentActiveData.findVarIndex(varName);
		return (varIndex != -1) && ((currentActiveData.getFilterVarIndex() == varIndex) || (currentActiveData.getWeightVarIndex() == varIndex));
	}

	/**
	 * Compute the percentile value for the values in the frequency table.
	 * @param freqTable value frequencies
	 * @param pTile percentile
	 * @return percentile value
	 */
	@SuppressWarnings("unchecked")
	private double getPercentile(TreeMap<OBS,Double> freqTable, double pTile ){

		// The result falls back to the system-missing value when the map is empty or pTile lies
		// outside 0..100.
		LocallyUniqueId activeDataset = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc currentActiveData = DataMgr.getDataMgr().getDataSource( activeDataset );
		double colPTile = currentActiveData.getSystemMissing();
		double sum = 0;
		for (Map.Entry<OBS,Double> ent: freqTable.entrySet()){
			sum += ent.getValue();
		}
		int length = freqTable.size();
		int orderedIndex = length;
		LinkedList<OBS> values = new LinkedList<OBS>();
		values.addAll(freqTable.keySet());
		Iterator i = (Iterator) freqTable.keySet().iterator();
		// Walks down from the top value, subtracting each frequency from the running total until
		// the total no longer exceeds pTile percent of all cases; an exact hit averages the two
		// neighbouring values. Example with keys 1, 2, 3, 4 once each: 50 gives target 2, the
		// total falls 4, 3, 2 and hits exactly, so the result is 2.5. 30 gives target 1.2, the
		// total falls to 1, and the result is 2.
		if (length > 0 && !(pTile < 0) && !(pTile > 100) ) {
			//escape for one value
			if( length == 1 ) {
				colPTile = ((OBS)i.next()).getNum();
			}
			//check asking to the min and max values about the percentile
			else if(isZeroDiff(pTile, 0, 1)) {
				// isZeroDiff against 0 accepts only a pTile of exactly 0, because comparisons with
				// zero require equality.
				colPTile = ((OBS)i.next()).getNum();
			}
			else if(isZeroDiff(pTile, 100, 1)) {
				colPTile = values.get(orderedIndex-1).getNum();
			}
			else {
				//find the cummulative percentage related with the case that the number of elements to accumulate should exceed.
				double accumulativeFreq = (pTile/100)*sum;
				double cumulativePercent = sum;
				double lastIteratedCumulativePercent = 0;
				OBS[] keySet = new OBS[length];
				freqTable.keySet().toArray(keySet);
				// lastIteratedCumulativePercent counts the steps taken and widens the isZeroDiff
				// tolerance by one ulp factor per step, absorbing rounding from repeated
				// subtraction.
				while(accumulativeFreq < cumulativePercent)	{
					if(orderedIndex <= 0 || isZeroDiff(accumulativeFreq, cumulativePercent, lastIteratedCumulativePercent)) {
						break;
					}
					orderedIndex--;
					cumulativePercent -= freqTable.get(keySet[orderedIndex]);
					lastIteratedCumulativePercent++;
				}

				if( orderedIndex ==  freqTable.size())
					colPTile = ((OBS)i.next()).getNum();
				else if( orderedIndex == 0)
					colPTile = values.get(orderedIndex).getNum();
				else if(isZeroDiff(accumulativeFreq, cumulativePercent, lastIteratedCumulativePercent))
					colPTile = (values.get(orderedIndex-1).getNum() + values.get(orderedIndex+1-1).getNum()) / 2 ;
				else
					colPTile = values.get(orderedIndex+1-1).getNum();
			}
		}
	    return colPTile;
	}

	// Fuzzy comparison: the tolerance is c ulps relative to the larger magnitude
	private boolean isZeroDiff(double a, double b, double c ) {
	    // Equal values always match. Otherwise both values must be non-zero and differ by at most
	    // c times Math.ulp(1.0) times the larger magnitude, so with c equal to 0 only exact
	    // equality passes.
	    double absa, absb, dx;
	    absa = Math.abs(a); absb = Math.abs(b);
	    dx = Math.abs(a-b);

	    return  dx == 0 || (a != 0 && b != 0) &&  dx <=
	            (((absa < absb) ? absb : absa) * (Math.ulp(1.0) * c));
	}

	/**
	 * Splits the frequency table: keys that are user-missing for the variable or equal the
	 * system-missing value count as missing, and the rest go into a new map stored as the
	 * variable's frequencies. missingCount is an int, so the compound += narrows each running sum
	 * to int.
	 */
	private long getNonMissingCount(TreeMap<OBS,Double> freqTable, ScannedVarListVar scannedVar){
		long nonMissingCaseCnt = 0;
		int missingCount = 0;
		LocallyUniqueId activeDataset = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc currentActiveData = DataMgr.getDataMgr().getDataSource( activeDataset );
		TreeMap<OBS,Double> tempValMap = new TreeMap<OBS,Double>();
		for(Map.Entry<OBS,Double> entry : freqTable.entrySet()){
			OBS key = entry.getKey();
			double keyVal = entry.getValue();
			boolean isMissing = scannedVar.getSpssVar().isMissing(key);
			boolean isSysMiss = ((key.getNum() == currentActiveData.getSystemMissing()) ? true : false);

			if( isMissing || isSysMiss )
				missingCount += keyVal;
			else{
				nonMissingCaseCnt += keyVal;
				tempValMap.put(key, keyVal);
			}
		}
		scannedVar.setValMap(tempValMap);
		scannedVar.setMissingVals(missingCount);
		return nonMissingCaseCnt;
	}

	/**
	 * The interval spreads noOfBins-1 steps over the range, and one extra step is added at each
	 * end. Example: min 0, max 30 and 4 bins give interval 10, start -10 and end 40. When min
	 * equals max, the format's getOffset step is used instead, so the bins keep a width.
	 */
	private void createHistoData(ScannedVarListVar scannedVar, double minVal, double maxVal){
		int noOfBins = scannedVar.getNoOfBins();
		SPSS_Format spssFmt = scannedVar.getSpssVar().getFormat();
		double interval = ((maxVal - minVal)/(noOfBins-1));// if noOfBins is one then interval will be inf or nan
		// the interval is zero when the high and low values are the same
		if (0 == interval) {
			interval = getOffset(spssFmt.getFormatType(), spssFmt.getWidth(), spssFmt.getDecimals(), scannedVar.getMinVal(), scannedVar);
		}
		scannedVar.setInterval(interval);
		double startPos = minVal - interval;
		scannedVar.setStartPos(startPos);
		double endPos = maxVal + interval;
		scannedVar.setEndPos(endPos);

		//Compute FrequencyForEachBin(StartingPosition,NumberOfBins,EndPos)
		computeFreqForEachBin(scannedVar, startPos, noOfBins, interval);
	}

	/**
	 * Boundaries are start+interval*(i+1) for i from 0 to noOfBins. A value in [pos[k], pos[k+1])
	 * is counted in slot k+1, so slot 0 stays empty. With start -10, interval 10 and 4 bins, the
	 * boundaries are 0, 10, 20, 30, 40, and a value of 30 lands in slot 4.
	 */
	private void computeFreqForEachBin(ScannedVarListVar scannedVar, double startPos,int noOfBins, double interval){
		double[] posData;
		double[] binFreqData;
		try{
			posData = new double[noOfBins+1];
			binFreqData = new double[noOfBins+1];

			for(int i=0;i<=noOfBins;i++){
				posData[i] = startPos + (interval*(i+1));
				binFreqData[i] = 0;
			}
		}
		catch(Exception e){
			e.printStackTrace();
			return;
		}

		TreeMap<OBS,Double> freqTable = scannedVar.getValMap();
		for(Map.Entry<OBS,Double> entry : freqTable.entrySet()){
			double value = (scannedVar.getSpssVar().getType() > 0) ? Double.parseDouble(entry.getKey().getString()) : entry.getKey().getNum();
			double freq =  entry.getValue();
			for(int posIndex=0;posIndex < noOfBins; posIndex++){
				if( value >= posData[posIndex] && value < posData[posIndex+1]){
					binFreqData[posIndex+1] += freq;
				}
			}
		}

		Vector<HistoBin> histoBins = new Vector<HistoBin>(noOfBins+1);
		double maxValFromFreqTable = 0;
		OBS histoVal = new OBS();
		SPSS_Format spssFmt = scannedVar.getSpssVar().getFormat();

    	spssFmt.setDecimals((byte)2);// 2 decimals is enough to differentiate between bins
		
		for(int i=0;i<=noOfBins;i++){
			histoVal.setNum(posData[i]);
			HistoBin hBin = new HistoBin();
			hBin.setLabel(formatOBS(histoVal, spssFmt ));
  			hBin.setBinBoundry(posData[i]);
			hBin.setBinCount(binFreqData[i]);
			histoBins.add(i,hBin);

			// The tallest slot becomes the variable's maximum value, which scales the bar heights.
			maxValFromFreqTable = maxValFromFreqTable < binFreqData[i] ? binFreqData[i] : maxValFromFreqTable;
		}
		scannedVar.setHistoBin(histoBins);
		scannedVar.setMaximumValue(maxValFromFreqTable);
	}

	/**
	 * Widens the histogram when a cut point falls outside the current start and end positions. The
	 * histogram is rebuilt with that cut point as the new lower or upper data bound, and the other
	 * bound stays at the current start or end position.
	 */
	private void recalculateHistOnAddCutPt(double value)	{
		//Take mCutPts, get Max and Min
		//Take MinVal,MaxVal
		boolean recalHist = false;
		Object selectedVar = mScannedVarList.getSelectedValue();
		ScannedVarListVar scannedVar = mVarMap.get(selectedVar);
		double minData = scannedVar.getStartPos();
		double maxData = scannedVar.getEndPos();
		if(value < minData)
		{
			minData = value;
			recalHist = true;
		}
		if(value > maxData)
		{
			maxData = value;
			recalHist = true;
		}
		if(recalHist){
			createHistoData(scannedVar, minData, maxData);
			mHistogramPanel.setMaximumHt(mScannedVar.getMaximumValue());
			mHistogramPanel.setPlotData(true);
			mHistogramPanel.setMarkAxis(true);
			mHistogramPanel.repaint();
		}
	}

	/**
	 * After a deletion, compares the live cut points with the mOriginalCutPts snapshot to decide
	 * whether the histogram needs rebuilding, then makes the live list the new snapshot.
	 */
	private void recalculateHistOnDelCutPt()	{
		boolean recalHist = false;
		Object selectedVar = mScannedVarList.getSelectedValue();
		ScannedVarListVar scannedVar = mVarMap.get(selectedVar);
		double minData = scannedVar.getMinVal();
		double maxData = scannedVar.getMaxVal();
		double interval = scannedVar.getInterval();
		Vector<CutPoint> mOriginalCutPrArray = mOriginalCutPts;
		int cutPtSize = mOriginalCutPrArray.size();
		Vector<CutPoint> mModifiedCutPrArray = scannedVar.getCutPts();
		CutPoint originalCutPrArray0 = mModifiedCutPrArray.get(0);

		/*Cutpoint2(leftside) check with Minimum value*/
		if( !(originalCutPrArray0.equals((CutPoint)mOriginalCutPrArray.get(0))) )	{
			CutPoint firstCutPtconstant = mOriginalCutPrArray.get(0);
			if(firstCutPtconstant.getOBS().getNum() < (minData-interval))
				recalHist = true;
			if(cutPtSize > 1)	{
				CutPoint firstCutPt = mOriginalCutPrArray.get(1);
				if(firstCutPt.getOBS().getNum() < (minData-interval))   {
					minData = firstCutPt.getOBS().getNum();
					recalHist = true;
				}
			}
		}
		else{/*Cutpoint2(rightside) check with Maximum value*/
			// Otherwise the last real cut point, at size-3, is compared. If it changed and the
			// snapshot's value lay beyond both the end position and maxVal plus one interval, the
			// histogram is rebuilt over the data range.
			CutPoint firstCutPt = mOriginalCutPrArray.get(cutPtSize-3);
			if( !(mModifiedCutPrArray.get(mModifiedCutPrArray.size()-3).equals(firstCutPt)) )	{
			if(firstCutPt.getOBS().getNum() > scannedVar.getEndPos())   {
				if(firstCutPt.getOBS().getNum() > (maxData+interval)){
					recalHist = true;
				}

			}
		}
		}

		if(recalHist){
			createHistoData(scannedVar, minData, maxData);
			mHistogramPanel.setMaximumHt(mScannedVar.getMaximumValue());
			mHistogramPanel.setPlotData(true);
			mHistogramPanel.setMarkAxis(true);
			mHistogramPanel.repaint();
		}

		// With no real cut points left, the histogram returns to the plain data range.
		if((scannedVar.getCutPts()).size() == 2){
			createHistoData(scannedVar, scannedVar.getMinVal(), scannedVar.getMaxVal());
		}
		//keep the current cut points as the new original ones
		mOriginalCutPts = new Vector<CutPoint>();
		try {
			for (CutPoint cp : scannedVar.getCutPts()) {
				mOriginalCutPts .add((CutPoint) cp.clone());
			}
		} catch (CloneNotSupportedException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * One histogram bar: its boundary value, its count and the formatted boundary label.
	 */
	class HistoBin{
		double mBoundry;
		double mCount;

		String mLabel = "";

		public void setBinBoundry(double boundry){
			mBoundry = boundry;
		}

		public void setLabel(String label){
			mLabel  =  label;
		}

		public void setBinCount(double count){
			mCount = count;
		}

		public double getCount(){
			return mCount;
		}

		public double getBoundry(){
			return mBoundry;
		}

		public String getLabel(){
			return mLabel;
		}
	}

	/**
	 * Copy-from lists only variables that have cut points; the last argument is false here and
	 * true for copy-to.
	 */
	private void runCopyFromSubDialog()
	{
		VisualBanderCopyVariables subDialog = new VisualBanderCopyVariables(this, getResString("IDS_VB_COPY_FROM_TITLE"), getResString("IDS_VB_COPY_FROM_DESC"), getCopyFromListModel(), false);
		runSubDialog(subDialog );
	}

	private void runCopyToSubDialog()
	{
		VisualBanderCopyVariables subDialog = new VisualBanderCopyVariables(this, getResString("IDS_VB_COPY_TO_TITLE"), getResString("IDS_VB_COPY_TO_DESC"), getCopyToListModel(), true);
		runSubDialog(subDialog);
	}
	/**
	 * Fills empty labels from the cut points, keeping labels the user typed and counting them. For
	 * cut points 10 and 20 with whole-number data, included endpoints give "<= 10", "11 - 20" and
	 * "21+", and excluded endpoints give "< 10", "10 - 19" and "20+", with values shown in the
	 * variable's format. The trailing row is never labelled because the loop stops at High.
	 */
	@SuppressWarnings("unchecked")
	private void makeLabel(){
		// Set before labelling, so later edits, deletions or endpoint changes can warn that these
		// labels no longer fit.
		mAreCPLabeled = true;
		int labeledCnt = 0;
		boolean flag =mIncludedRadio.isSelected();
		String sym = (flag)?"<= ":"< ";

		Vector<CutPoint> cp = mScannedVar.getCutPts();
		for (int i=0;i < cp.size();i++)	{
			CutPoint cutpt = cp.get(i);

			if (i==0)	{
				if (!(cutpt.getOBS().equals(new OBS(getResString("IDS_VB_GRID_HIGH_VALUE"))))) {//Handles the lowest cut point value
					String upr = CellValueFormatter.obsToString(cutpt.getOBS(), mScannedVar.getSpssVar().getFormat());
					if(!cutpt.getLabel().equals("")){
						labeledCnt++;
					}
					else{
						cutpt.setLabel(sym+ upr);
					}
				}
				else if ((cutpt.getOBS().equals(new OBS(getResString("IDS_VB_GRID_HIGH_VALUE"))))) {//Handles the High row when it is the only one
					if(!cutpt.getLabel().equals("")){
						labeledCnt++;
					}
					else{
						cutpt.setLabel(sym+getResString("IDS_VB_GRID_HIGH_VALUE"));
					}
					break;
				}
			}
			else {
 				SPSS_Format fmt = mScannedVar.getSpssVar().getFormat();

 				CutPoint prevCutPt = cp.get(i-1);

				if ((cutpt.getOBS().equals(new OBS(getResString("IDS_VB_GRID_HIGH_VALUE"))))) {//Handles the High row
	 				if ((i-1) >= 0)	{
	 					if (flag)	{
	 						double diff = getOffset(fmt.getFormatType(), fmt.getWidth(), fmt.getDecimals(), prevCutPt.getOBS().getNum(), mScannedVar);
	 						String lws = CellValueFormatter.obsToString((new OBS(prevCutPt.getOBS().getNum() + diff)), mScannedVar.getSpssVar().getFormat());

							lws = lws + '+';
	 						if(!cutpt.getLabel().equals("")){
								labeledCnt++;
	 						}
	 						else{
	 							cutpt.setLabel(lws);
	 						}
	 					} else { // When included radio is not selected
		 					String lws = CellValueFormatter.obsToString(prevCutPt.getOBS(), mScannedVar.getSpssVar().getFormat());
							lws = lws + '+';
	 						if(!cutpt.getLabel().equals("")){
	 							labeledCnt++;
	 						}
	 						else{
	 							cutpt.setLabel(lws);
	 						}
	 					}
	 					break;
	 				}
	 			}
				else {
					String upr,lwr;
					if (flag) {
						double diff = getOffset(fmt.getFormatType(), fmt.getWidth(), fmt.getDecimals(), prevCutPt.getOBS().getNum(), mScannedVar);
						// When adding one step would pass the cut point itself, the step falls
						// back to 10^-decimals.
						if (( (prevCutPt.getOBS().getNum() + diff)) > cutpt.getOBS().getNum()) {
							diff = java.lang.Math.pow(10, (-1)*fmt.getDecimals());
						}
						upr = CellValueFormatter.obsToString((new OBS(prevCutPt.getOBS().getNum() + diff)), mScannedVar.getSpssVar().getFormat());
						lwr = CellValueFormatter.obsToString(cutpt.getOBS(), mScannedVar.getSpssVar().getFormat());
					}
					else {
						double diff = getOffset(fmt.getFormatType(), fmt.getWidth(), fmt.getDecimals(), cutpt.getOBS().getNum(), mScannedVar);
						if (( (prevCutPt.getOBS().getNum())) > (cutpt.getOBS().getNum() - diff) ) {
							diff = java.lang.Math.pow(10, (-1)*fmt.getDecimals());
						}
						upr = CellValueFormatter.obsToString(prevCutPt.getOBS(), mScannedVar.getSpssVar().getFormat());
						lwr = CellValueFormatter.obsToString((new OBS(cutpt.getOBS().getNum() - diff)), mScannedVar.getSpssVar().getFormat());
					}
					String str = upr + " - ";
					str += lwr;
		 			if(!cutpt.getLabel().equals("")){
						labeledCnt++;
		 			}
		 			else{
		 				cutpt.setLabel(str);
		 			}
				}
			}
		}
		mScannedVar.setCutPts(cp);
		if(labeledCnt>0){
			// The counts exclude the trailing row: with three cut points plus High (five entries)
			// and one label kept, the message reports 3 of 4.
			showInfoDialog(String.format(ComponentState.getSPSSLocale(), getResString("ERR_VB_M_OF_N_LABELS_CREATED"),cp.size()-1-labeledCnt,cp.size()-1));
		}
		mCutPtable.setModel(new CutPointTableModel(cp));
		setColumnEditors();
		mCutPtable.addNotify();
		setDefaultSelectedCell();
	}

	/**
	 * Clears and disables the per-variable controls until a variable is selected; the endpoint
	 * radio returns to Included.
	 */
	private void setDefaults(){
		mCurrVarNameEdit.setText("");
		mCurrVarNameEdit.setOpaque(false);
		mCurrVarNameEdit.setEditable(false);
		mCurrVarLabelEdit.setText("");
		mCurrVarLabelEdit.setOpaque(false);
		mCurrVarLabelEdit.setEditable(false);

		mBandedVarNameEdit.setText("");
		mBandedVarNameEdit.setOpaque(false);
		mBandedVarNameEdit.setEditable(false);
		mBandedVarNameEdit.setEnabled(false);

		mBandedVarLabelEdit.setText("");
		mBandedVarLabelEdit.setOpaque(false);
		mBandedVarLabelEdit.setEditable(false);
		mBandedVarLabelEdit.setEnabled(false);
		mMinValEdit.setText("");
		mMinValEdit.setOpaque(false);
		mMinValEdit.setEditable(false);
		mMaxValEdit.setText("");
		mMaxValEdit.setOpaque(false);
		mMaxValEdit.setEditable(false);
		mCasesScannedEdit.setText("");
		mMissingValEdit.setText("");
		mMakeCutPtButton.setEnabled(false);
		mMakeLblButton.setEnabled(false);
		mRevScaleCheck.setEnabled(false);
		mFromAnotherVar.setEnabled(false);
		mToOtherVar.setEnabled(false);
		mIncludedRadio.setEnabled(false);
		mExcludedRadio.setEnabled(false);

		mEndPtPanelBorder.setTitleColor(Color.gray);
		this.repaint();

		mIncludedRadio.setSelected(true);

		enableReset(false);

		mCutPtable.setEnabled(false);
	}

	private JPanel setupScannedVarListPanel() {
		// The list allows a single selection, and its selection events go to valueChanged.
		JPanel scannedVarListPanel = new JPanel();
		scannedVarListPanel.setLayout(new GridBagLayout());

		JLabel scannedVarListLabel = DialogUtil.createLabel(this, "IDS_VB_SCANNED_VARLIST_LABEL");
		scannedVarListLabel.setLabelFor(mScannedVarList);

		JScrollPane scannedVarListSP = new JScrollPane(mScannedVarList);

		mScannedVarList.setMinimumSize(new Dimension(150,230));
		scannedVarListSP.setPreferredSize(mScannedVarList.getMinimumSize());



		scannedVarListSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scannedVarListSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		mScannedVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mScannedVarList.getSelectionModel().addListSelectionListener(this);

	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int aligment = GridBagConstraints.FIRST_LINE_START;
	    DialogUtil.addUsingGBL(scannedVarListPanel, scannedVarListLabel, gbc, 0,0, 2, 1, aligment, null);//Left and Right need to take ColumnSpan of 2 for following List controls
	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(scannedVarListPanel, scannedVarListSP, gbc, 0, 1, 2, 1, aligment, null);//Left and Right need to take ColumnSpan of 2 for following List controls

	    return scannedVarListPanel;
	}

	private JPanel setupCasesScannednCopyBandsPanel() {
		// The cases-scanned and missing-value counts sit above the copy-bands buttons, which share
		// one width.
		JPanel casesScannednCopyBandsPanel = new JPanel();
		casesScannednCopyBandsPanel.setLayout(new GridBagLayout());

		JLabel casesScannedLabel = new JLabel(getResString("IDS_VB_CASES_SCANNED"));
		JLabel missingValueLabel = new JLabel(getResString("IDS_VB_MISSING_VALUES"));

		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int aligment = GridBagConstraints.FIRST_LINE_START;
	    int lineGap = DialogUtil.getComponentGroupGap();
	    Insets insets = new Insets(lineGap, 0, 0, 0);
	    DialogUtil.addUsingGBL(casesScannednCopyBandsPanel, casesScannedLabel, gbc, 0, 0, 1, 1, aligment, insets);
		insets.set(lineGap, lineGap, 0, 0);
	    DialogUtil.addUsingGBL(casesScannednCopyBandsPanel, mCasesScannedEdit, gbc, 1, 0, 1, 1, aligment, insets);
		insets.set(lineGap, 0, 0, 0);
	    DialogUtil.addUsingGBL(casesScannednCopyBandsPanel, missingValueLabel, gbc, 0, 1, 1, 1, aligment, insets);
		insets.set(lineGap, lineGap, 0, 0);
	    DialogUtil.addUsingGBL(casesScannednCopyBandsPanel, mMissingValEdit, gbc, 1, 1, 1, 1, aligment, insets);

	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;
		insets.set(lineGap, 0, 0, 0);
	    DialogUtil.addUsingGBL(casesScannednCopyBandsPanel, setupCopyBandsPanel(), gbc, 0, 2, 2, 1, aligment, insets);
		return casesScannednCopyBandsPanel;
	}

	private JPanel setupCopyBandsPanel() {
		JPanel copyBandsPanel = new JPanel();
		copyBandsPanel.setLayout(new GridBagLayout());
		TitledBorder copyBandsBorder = BorderFactory.createTitledBorder(getResString("IDS_VB_COPY_BANDS"));
		copyBandsPanel.setBorder(copyBandsBorder);

	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    int aligment = GridBagConstraints.FIRST_LINE_START;
	    Insets insets = DialogUtil.getStandardButtonInsets();
	    DialogUtil.addUsingGBL(copyBandsPanel, mFromAnotherVar, gbc, 0, 0, 1, 1, aligment, insets);
	    gbc.weighty = 1.0;
	    DialogUtil.addUsingGBL(copyBandsPanel, mToOtherVar, gbc, 0, 1, 1, 1, aligment, insets);
	    DialogUtil.normalizeButtonWidths(copyBandsPanel);
	    return copyBandsPanel;
	}

	private JPanel setupVarNameLabelPanel() {
		// A grid of the current and banded variable names and labels under Name and Label
		// headings.
		JPanel varNameLabelPanel = new JPanel();
		varNameLabelPanel.setLayout(new GridBagLayout());

		JLabel nameLabel = new JLabel(getResString("IDS_VB_NAME"));
		JLabel labeLabel = new JLabel(getResString("IDS_VB_LABEL"));
		JLabel curVarLabel = new JLabel(getResString("IDS_VB_CURRENT_VAR"));
		JLabel bandVarLabel = DialogUtil.createLabel(this, "IDS_VB_BANDED_VAR");
		bandVarLabel.setLabelFor(mBandedVarNameEdit);

		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int aligment = GridBagConstraints.FIRST_LINE_START;
	    Insets insets = new Insets(3, 5, 3, 3);
		Insets insets2 = new Insets(3, 0, 0, 0);
	    gbc.weightx = 1.0;
	    DialogUtil.addUsingGBL(varNameLabelPanel, nameLabel, gbc, 1, 0, 1, 1, aligment, insets);
		DialogUtil.addUsingGBL(varNameLabelPanel, labeLabel, gbc, 2, 0, 2, 1, aligment, insets);

		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(varNameLabelPanel, curVarLabel, gbc, 0, 1, 1, 1, aligment, insets2);

		mCurrVarNameEdit.setMinimumSize(new Dimension(150,20));
		mCurrVarLabelEdit.setMinimumSize(new Dimension(280,20));
		mCurrVarNameEdit.setPreferredSize(new Dimension(150,20));
		mCurrVarLabelEdit.setPreferredSize(new Dimension(280,20));
		DialogUtil.addUsingGBL(varNameLabelPanel, mCurrVarNameEdit, gbc, 1, 1, 1, 1, aligment, insets);
		DialogUtil.addUsingGBL(varNameLabelPanel, mCurrVarLabelEdit, gbc, 2, 1, 2, 1, aligment, insets);

		DialogUtil.addUsingGBL(varNameLabelPanel, bandVarLabel, gbc, 0, 2, 1, 1, aligment, insets2);

		mBandedVarNameEdit.setMinimumSize(new Dimension(150,20));
		mBandedVarLabelEdit.setMinimumSize(new Dimension(280,20));
		mBandedVarNameEdit.setPreferredSize(new Dimension(150,20));
		mBandedVarLabelEdit.setPreferredSize(new Dimension(280,20));
		DialogUtil.addUsingGBL(varNameLabelPanel, mBandedVarNameEdit, gbc, 1, 2, 1, 1, aligment, insets);
		DialogUtil.addUsingGBL(varNameLabelPanel, mBandedVarLabelEdit, gbc, 2, 2, 2, 1, aligment, insets);
		return varNameLabelPanel;
	}

	private JPanel setupMinMaxValPanel() {
		// Besides the layout, this creates mHistogramPanel and mPlane, which valueChanged and the
		// resize listener use, so it must run before the first variable is selected.
		JPanel minMaxValPanel = new JPanel();
		minMaxValPanel.setLayout(new GridBagLayout());

		JLabel minValLabel = new JLabel(getResString("IDS_VB_MINIMUM_VALUE"));
		JLabel maxValLabel = new JLabel(getResString("IDS_VB_MAXIMUM_VALUE"));
		JLabel nonMissingValLabel = new JLabel(getResString("IDS_VB_NONMISSING_VALUE"));

		mMinValEdit.setPreferredSize(new Dimension(120,20));
		mMaxValEdit.setPreferredSize(new Dimension(120,20));
		mHistogramPanel = new VisualBanderHistogram();
		mPlane = new Plane(20, 5, 550, 100, 0, new String[] {getResString("IDS_VB_NO_DATA_FOR_HISTOGRAM"),getResString("IDS_VB_CUTPOINT_OVERLAPED_MSG")});
		mHistogramPanel.setXyPlane(mPlane);
		mHistogramPanel.setMarkAxis(false);
		mHistogramPanel.setPlotData(false);
		mHistogramPanel.setBackground(Color.white);
		mHistogramPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

		mHistogramPanel.addFocusListener(new FocusHighlighter(mHistogramPanel));

		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    int aligment = GridBagConstraints.FIRST_LINE_START;
	    int lineGap = DialogUtil.getComponentGroupGap();
	    Insets insets = new Insets(3, lineGap, 3, 3);
		Insets insets2 = new Insets(3, 0, 0, 0);
	    DialogUtil.addUsingGBL(minMaxValPanel, minValLabel, gbc, 0, 0, 1, 1, aligment, insets2);
	    gbc.weightx = 1.0;
	    DialogUtil.addUsingGBL(minMaxValPanel, mMinValEdit, gbc, 1, 0, 1, 1, aligment, insets);
	    gbc.weightx = 1.0;
	    DialogUtil.addUsingGBL(minMaxValPanel, nonMissingValLabel, gbc, 2, 0, 1, 1, aligment, insets2);

	    gbc.weightx = 0.0;
	    aligment = GridBagConstraints.FIRST_LINE_END;
	    DialogUtil.addUsingGBL(minMaxValPanel, maxValLabel, gbc, 3, 0, 1, 1, aligment, insets2);
	    DialogUtil.addUsingGBL(minMaxValPanel, mMaxValEdit, gbc, 4, 0, 1, 1, aligment, insets);

	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(minMaxValPanel, mHistogramPanel, gbc, 0, 1, 5, 1, aligment, insets);

		return minMaxValPanel;
	}

	private JPanel setupGridDescPanel() {
		// Holds a label for the table, an info icon from the common dialog bundle and a wrapped
		// description that cannot take focus.
		JPanel gridDescPanel = new JPanel();
		gridDescPanel.setLayout(new GridBagLayout());

		JLabel gridLabel = DialogUtil.createLabel(this, "IDS_VB_GRID_LABEL");
		gridLabel.setVerticalAlignment(JLabel.BOTTOM);
		gridLabel.setHorizontalAlignment(JLabel.LEFT);
		gridLabel.setLabelFor(mCutPtable);

		ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

		String imagePath = CommonDlgResBundle.getImageFolder() + ResUtil.getString( rb, "IDS_INFO_DOT_IMAGE" );
		URL imageURL = ResUtil.getImageResourceFullPath( imagePath );
        JLabel imageLabel = new JLabel();
        imageLabel.setIcon(new ImageIcon(imageURL));


        JTextArea gridDescTA = new JTextArea();
        gridDescTA.setRows(3);
        gridDescTA.setFont(gridLabel.getFont());
        gridDescTA.setOpaque(false);
        gridDescTA.setLineWrap(true);
        gridDescTA.setWrapStyleWord(true);
        gridDescTA.setText(getResString("IDS_VB_GRID_DESC"));
        gridDescTA.setFocusable(false);

		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 0.0;
	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.VERTICAL;
	    int aligment = GridBagConstraints.SOUTHWEST;
	    DialogUtil.addUsingGBL(gridDescPanel, gridLabel, gbc, 0, 0, 1, 1, aligment, new Insets(0, 0, 0, 1));
	    int lineGap = DialogUtil.getComponentGroupGap();
	    DialogUtil.addUsingGBL(gridDescPanel, imageLabel, gbc, 1, 0, 1, 1, aligment, new Insets(0, lineGap, 0, 0));
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(gridDescPanel, gridDescTA, gbc, 2, 0, 1, 1, aligment, null);

		return gridDescPanel;
	}

	private JPanel setupGridnCutPointsPanel() {
		// The table spans four grid rows on the left; the endpoint radios, the two buttons and the
		// reverse check box are stacked to its right.
		JPanel gridnCutPointsPanel = new JPanel();
		gridnCutPointsPanel.setLayout(new GridBagLayout());

		JScrollPane cutPTableSP = new JScrollPane(mCutPtable);
		mCutPtable.setMinimumSize(new Dimension(390,150));
		cutPTableSP.setPreferredSize(mCutPtable.getMinimumSize());

		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;
	    int aligment = GridBagConstraints.FIRST_LINE_START;
		int lineGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, lineGap, 0, 0);
	    DialogUtil.addUsingGBL(gridnCutPointsPanel, cutPTableSP, gbc, 0, 0, 1, 4, aligment, null);
	    gbc.weightx = 0.2;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    DialogUtil.addUsingGBL(gridnCutPointsPanel, setupUpperEndptPanel(), gbc, 1, 0, 1, 1, aligment, insets);
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    Insets buttonInsets = DialogUtil.getStandardButtonInsets();
	    Insets cbInsets = DialogUtil.getStandardControlInsets();
	    insets.set(buttonInsets.top, lineGap, buttonInsets.bottom, buttonInsets.right);
	    DialogUtil.addUsingGBL(gridnCutPointsPanel, mMakeCutPtButton, gbc, 1, 1, 1, 1, aligment, insets);
	    DialogUtil.addUsingGBL(gridnCutPointsPanel, mMakeLblButton, gbc, 1, 2, 1, 1, aligment, insets);
	    insets.set(cbInsets.top, lineGap, cbInsets.bottom, cbInsets.right);
	    DialogUtil.addUsingGBL(gridnCutPointsPanel, mRevScaleCheck, gbc, 1, 3, 1, 1, aligment, insets);
	    DialogUtil.normalizeButtonWidths(gridnCutPointsPanel);
		return gridnCutPointsPanel;
	}

	private JPanel setupUpperEndptPanel() {
		JPanel upperEndptPanel = PanelFactory.getEmptyPanel(getResString("IDS_VB_UPPER_ENDPOINTS"));

		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int aligment = GridBagConstraints.FIRST_LINE_START;
	    Insets insets = DialogUtil.getStandardControlInsets();
	    DialogUtil.addUsingGBL(upperEndptPanel, mIncludedRadio, gbc, 0, 0, 1, 1, aligment, insets);
	    gbc.weighty = 1.0;
	    DialogUtil.addUsingGBL(upperEndptPanel, mExcludedRadio, gbc, 0, 1, 1, 1, aligment, insets);

		return upperEndptPanel;
	}
	private void runCutPointSubDialog() {
		VisualBanderMakeCutpoints subDialog = new VisualBanderMakeCutpoints(this);
		runSubDialog(subDialog);
	}
	private void rescaleHistogramIfNeeded() {
		// Applies to the current variable's list the same rescaling rule that setValueAt and
		// fireTableDataChanged use.
		Vector<CutPoint> currCutPts = mScannedVar.getCutPts();
		if(currCutPts != null) {
			if (mOriginalCutPts != null && mOriginalCutPts.size() != 2
					&& currCutPts.size() < mOriginalCutPts.size()) {
				recalculateHistOnDelCutPt();
			} else if (currCutPts.size() > 2)	{
				for(int i=0;i<currCutPts.size()-2;i++)	{
					recalculateHistOnAddCutPt(currCutPts.get(i).getOBS().getNum());
				}
			}
		}
	}
	private boolean showDialog(String message){
		// True only when the user picks OK.
		return SpssAlertOptionPane.showConfirmDialog(this, message, VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION;
	}

	//returns the index in the cutPtArray where the param CutPoint needs to inesrted in sorted order
	private int getIndexInCPArray(Vector<CutPoint> cutPtArray,CutPoint cutPt) {
		// Returns the first index whose value compares greater, so inserting there keeps ascending
		// order and equal values go after existing ones. For [60, 40] and 80 it returns 2.
		if(cutPtArray.size() == 0){
			return 0;
		}
		for(int count = 0;count < cutPtArray.size();count++){
			CutPoint cp = cutPtArray.get(count);
			if(cp.getOBS().compareTo(cutPt.getOBS()) == 1){
				return count;
			}
		}
		return cutPtArray.size();
	}

	private double[] getMeanAndStdDev(TreeMap<OBS, Double> freqTable){
		//Compute=Mean & StD
		double[] valArray = new double[]{0,0};
		double meanVal = 0;
		double stdDevVal = 0;
		double sum = 0;
		for (Map.Entry<OBS,Double> entry : freqTable.entrySet()){
			sum += entry.getValue();
		}
		if(sum <= 0){
			return valArray;
		}
		for (Map.Entry<OBS,Double> entry : freqTable.entrySet()){
			meanVal += (entry.getKey().getNum()*entry.getValue()/sum);
		}
		valArray[0] = meanVal;
		if(sum <= 1){
			return valArray;
		}
		for (Map.Entry<OBS,Double> entry : freqTable.entrySet()){
			stdDevVal += ((entry.getKey().getNum() - meanVal)*(entry.getKey().getNum() - meanVal)*entry.getValue()/(sum-1));
		}
		if(stdDevVal < Double.MAX_VALUE){
			valArray[1] = Math.sqrt(stdDevVal);
		}
		return valArray;
	}

	private void validateBandedVarName(String name)	{
		// Validation codes above 0, other than 100 and 3, show a warning, and the user's answer
		// decides whether the name is kept.
		int test = VarNameValidator.validateSPSSName(name, true).asInt();// True for no trailing blank
		boolean ok = true; // Assume ok to proceed
		if( test > 0 && test != 100  && test != 3) ok = DialogUtil.showBadSpssVarNameWarning(test,this);
		if (ok) 	{
			if (name.equals("")) mScannedVar.setBandedVarName(name);
			else if (isBandedVarNameDuplicated(name)) {
				showInfoDialog(getResString("ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE"));
				mBandedVarNameEdit.setText("");
				mBandedVarNameEdit.requestFocus();
			} else mScannedVar.setBandedVarName(name);
		}
		else {
			// A rejected name moves the list selection back to the variable it was typed for, then
			// clears the field.
			if(mScannedVar != null){
				if(!(mScannedVarList.getSelectedValue()).equals(mScannedVar.getSpssVar()))	{
					mScannedVarList.setSelectedValue(mScannedVar.getSpssVar(),true);
				}
			}
			mBandedVarNameEdit.setText("");
			mBandedVarNameEdit.requestFocus();
		}
	}

	private boolean allValuesMissing() {
		// Shows a message and returns true when the missing rule's value is -2 and its first two
		// missing values equal the data source's lowest and highest bounds.
		boolean allValuesMissing = false;
		OBS[] dataArray = new OBS[] {new OBS(0.0), new OBS(0.0), new OBS(0.0)};
		ISpssVariable.Rule returnVal = mScannedVar.getSpssVar().getMissingValues(
				dataArray[0], dataArray[1], dataArray[2]);
        if (returnVal.value() == -2) {
			LocallyUniqueId activeDataset = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc currentActiveData = DataMgr.getDataMgr().getDataSource( activeDataset );
			double systemLoVal = currentActiveData.getObslo();
			double systemHiVal = currentActiveData.getObshi();
			// missing range covers LO THRU HI
			if (dataArray[0].getNum() == systemLoVal
					&& dataArray[1].getNum() == systemHiVal) {
				showInfoDialog(getResString("ERR_VB_ALL_VALUES_ARE_MISSING"));
				allValuesMissing = true;
			}
        }
        return allValuesMissing;
	}

	private void doPopup(MouseEvent e) {
		// Paste is enabled only when the clipboard holds text, Delete row is disabled on the High
		// row, and no menu appears over the row-number column.
		if(e.isPopupTrigger()) {
			boolean state = false;
			Clipboard systemClipboard = mCutPtable.getToolkit().getSystemClipboard();
			if(systemClipboard != null && systemClipboard.isDataFlavorAvailable(DataFlavor.stringFlavor)){
				state = true;
			}
			mPasteItem.setEnabled(state);

			int rowindex = mCutPtable.rowAtPoint(e.getPoint());
			int colindex = mCutPtable.columnAtPoint(e.getPoint());
			int count = mCutPtable.getRowCount();
			mDeleteRow.setEnabled((rowindex != (count - 2)));//Do not allow to delete the High row
			if(colindex!=0){
				mPopupMenu.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	/**
	 * Format Double Value to Locale specific
	 * @param doubleValue
	 * @return String
	 */
	@SuppressWarnings("deprecation")
	private String getFormattedStringValue(double doubleValue) {
		// Formats with DialogUtil.formatDouble, then switches to 15 significant digits when the
		// fraction has 13 or more characters, and to a plain integer when the fraction is exactly
		// .0. UIToolResUtil.removeLocale gives the string written into the command.
		char decimalSeparator = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale()).getDecimalSeparator();//the decimal seperator varies by language
		StringBuilder doubleVal = new StringBuilder(DialogUtil.formatDouble(doubleValue));
		int indx = doubleVal.indexOf("" + decimalSeparator); //"" is used to avoid explicitly conversion to String
		if(indx != -1){
			String decimalPortion = doubleVal.substring(indx);
			if(decimalPortion.length() >= 13){
				doubleVal = new StringBuilder(String.format(UIToolResUtil.getSPSSLocale(),"%.15G", doubleValue));
			}else if(decimalPortion.length() == 2 && decimalPortion.equals(".0")){
				doubleVal = new StringBuilder(String.format(UIToolResUtil.getSPSSLocale(),"%d", Math.round(doubleValue)));
			}
		}
		return UIToolResUtil.removeLocale(doubleVal.toString());
	}

	private void setColumnEditors(){
    	// Called after every setModel because JTable by default recreates its columns for a new
    	// model, which discards custom editors. Both editors get a caret that follows text past
    	// the field's width and a run direction chosen from ComponentState's bidirectional
    	// setting; labels are capped at MAX_LABEL characters.
    	TableColumn valColumn = mCutPtable.getColumnModel().getColumn(1); // 1:value column,2:label column
	    JTextField valTextField = new JTextField();
	    
		if (ComponentState.isBtdRtlOrLtr()){//To Handle Visual data redering for RTL or BIDI(BTD_VISRTL or BTD_CONTEXTRTL) BTD.
			if(ComponentState.getBTD() == 1){ //To Handle Visual data redering for RTL.
				valTextField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			}
			else{
				valTextField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}

	    //This is to Enable insertion of caret in tetxt(for windows) when the text exceeded the length of textfield in cutpoint tab .
	    valTextField.setCaret(new DefaultCaret());
	    valColumn.setCellEditor(new DefaultCellEditor(valTextField));

    	TableColumn labelColumn = mCutPtable.getColumnModel().getColumn(2);// 1:value column,2:label column
    	JTextField labelTextField = new JTextField();
    	//This is to Enable insertion of caret in tetxt(for windows) when the text exceeded the length of textfield in cutpoint tab .
    	labelTextField.setCaret(new DefaultCaret());
    	labelTextField.setDocument(new FixedLengthDocument(MAX_LABEL));
    	if (ComponentState.isBtdRtlOrLtr()){//To Handle Visual data redering for RTL or BIDI(BTD_VISRTL or BTD_CONTEXTRTL) BTD.
    		if(ComponentState.getBTD() == 1){ //To Handle Visual data redering for RTL.
    			labelTextField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
    		}
    		else{
    			labelTextField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
    		}
    	}
		labelColumn.setCellEditor(new DefaultCellEditor(labelTextField));

	}
	public void propertyChange(PropertyChangeEvent evt) {
		// When a cell editor starts, its component gets this dialog as a focus listener.
		if(evt.getPropertyName().equals("tableCellEditor")){
			if(evt.getNewValue() != null && mCutPtable.getEditorComponent() != null){
				mCutPtable.getEditorComponent().addFocusListener(this);
			}
		}
	}

	private String formatOBS(CutPoint cp) {
		SPSS_Format mFormat = mScannedVar.getSpssVar().getFormat();
		int decimals = mFormat.getDecimals();
		decimals += 1;
		mFormat.setDecimals((byte) decimals);
		String obsString = formatOBS(cp.getOBS(), mFormat);
		return obsString;
	}

	private String formatOBS(OBS value, SPSS_Format fmt) {
		// A value whose formatted text reaches 40 characters is reformatted in E notation with the
		// same width and decimals.
		String ret;
		ret =	CellValueFormatter.obsToString(value, fmt);
		if (ret.length() >= 40) {
			fmt = new SPSS_Format(FormatType.E, fmt.getWidth(), fmt.getDecimals());
			ret = CellValueFormatter.obsToString(value, fmt);
		}
		return ret;
	}

	// Handles the items of the cut point table's popup menu.
	class PopupMenuListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{

			// Cut and Paste reuse the table's cut and paste actions; Copy dispatches a synthetic
			// Ctrl+C key press, so the table's built-in copy binding handles it.
			if(event.getSource()==mCutItem){
		        Action cutAction = mCutPtable.getActionMap().get("cut");

	            if (cutAction != null) {
	            			// rather than try to 'clear' stuff manualy,
	            			// just do our copy and then do a delete
					cutAction.actionPerformed(new ActionEvent
						(mCutPtable, 1, "cut"));
	            }
			}
			else if(event.getSource()==mCopyItem){
				mCutPtable.dispatchEvent(new KeyEvent(mCutPtable, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_C, 'C'));
			}
			else if(event.getSource()==mPasteItem){
				Action pasteAction = mCutPtable.getActionMap().get("paste");
	            if (pasteAction != null) {
					pasteAction.actionPerformed(new ActionEvent(mCutPtable, 1, "paste"));
	            }
			}
			else if(event.getSource()== mClearItem){
				clearSelectedCells();
			}
			else if(event.getSource()==mDeleteRow){
				// Follows the same rules as the Delete key on a value cell: only real cut points
				// are removed, with a warning when the labels were made automatically.
				int selectedRow = mCutPtable.getSelectedRow();
				Vector<CutPoint> cutPtArray = mScannedVar.getCutPts();

				if(selectedRow != -1 && selectedRow < cutPtArray.size() - 2) {
					/*Warning Message On Cut Point Deletion/Modification From Scanned Variable*/
					if(mAreCPLabeled){
						mAreCPLabeled=false;
						showInfoDialog(getResString("ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT"));
					}

						cutPtArray.remove(selectedRow);//Remove Entire Cut Point On delete from scan Var cutPt array

					mCutPtable.setModel(new CutPointTableModel(cutPtArray));
					setColumnEditors();

					setDefaultSelectedCell();
				}
			}
			else if(event.getSource()==mDeleteLbls){
				// Clears every label except the trailing row's through the model's setValueAt.
				CutPointTableModel model = (CutPointTableModel)mCutPtable.getModel();
				for(int i=0;i<model.getRowCount()-1;i++)
				{
					model.setValueAt("",i,2);
				}
				mCutPtable.setModel(model);
				setColumnEditors();
			}
			else if(event.getSource()==mDeleteCutpts){
				// Removing all cut points leaves only the High and trailing rows built by the
				// null-list constructor.
				mScannedVar.setCutPts(null);
				mCutPtable.setModel(new CutPointTableModel(mScannedVar.getCutPts()));
				setColumnEditors();
				setDefaultSelectedCell();
			}
		}
	}

	// Remaps user missing values of the source variable so they do not collide with the bin codes.
	private static class MissingSpec {

		/**
		 * Relocated missing values start at the highest bin code plus this margin.
		 */
		private static final int SAFETY_RANGE = 100;
		private ScannedVarListVar mScannedVar;
		private int mMaxBin;				// number of bins (for four bins, this is 3)
		/**
		 * Next free code above the bins for a relocated value; it starts at mMaxBin + SAFETY_RANGE
		 * and grows as values are placed.
		 */
		private int mRelocationTarget;
		private boolean mHaveRemapping;
		private boolean mHasRange = false;
		private boolean mHasDiscrete = false;
		private OBS[] mOriginalMissing;		// 0 and 1 are range
		/**
		 * Missing values as they will be on the banded variable, slot for slot with
		 * mOriginalMissing.
		 */
		private OBS[] mNewMissing;
		/**
		 * Amount added to every value in the missing range; 0 when the range does not collide with
		 * the bin codes.
		 */
		private double mRangeOffset;
		private double mDiscreteOffset;
		
		public MissingSpec(ScannedVarListVar var) {
			// Reads the source's missing-value rule into mOriginalMissing. Range rules go to
			// setRange, one to three discrete values go to setDiscrete, and any other rule leaves
			// nothing to remap. mMaxBin is the cut-point vector size minus one, which is the
			// highest bin code: [10, 20, High, trailing] gives codes 1 to 3, mMaxBin 3, and
			// relocation starting at 103.
			mScannedVar = var;
			SpssVariable evalVar = var.getSpssVar();
			mOriginalMissing = new OBS[] {new OBS(0.0), new OBS(0.0), new OBS(0.0)};
			mNewMissing = new OBS[] {new OBS(0.0), new OBS(0.0), new OBS(0.0)};
			ISpssVariable.Rule mrsRule = evalVar.getMissingValues(mOriginalMissing[0], mOriginalMissing[1],mOriginalMissing[2]);
			mMaxBin = var.getCutPts().size() - 1;	// account for trailing system missing cutpoint
			mRelocationTarget = mMaxBin + SAFETY_RANGE;
			mHaveRemapping = false;
			switch (mrsRule) {
			case range_plus:
			case range:
				setRange();
				break;
			case two:
			case one:
			case three:
				setDiscrete();
				break;
			default:
				break;
			}
			
		}
		
		public void setRange() {
			// The extra discrete value of a range rule is handled first: if it is a bin code, it
			// moves to mRelocationTarget, which then advances. A range that misses 0..mMaxBin is
			// kept. A range starting at LO is shifted down so its top lands on -1, so LO THRU 2
			// gets offset -3. Any other range moves its start to mRelocationTarget, so 2 THRU 5
			// with target 104 becomes 104 THRU 107.
			mHasRange = true;
			if (mOriginalMissing[2].isEmpty() == false) {
				mHasDiscrete = true;
				if (discreteOverlaps(mOriginalMissing[2].getNum()) == false) {
					mNewMissing[2] = new OBS((mOriginalMissing[2].getNum()));
					mDiscreteOffset = 0.0;
				} else {
					mHaveRemapping =true;
					mNewMissing[2] = new OBS(mRelocationTarget);
					mRelocationTarget++;
				}
			}
			if (rangeOverlaps(mOriginalMissing[0].getNum(), mOriginalMissing[1].getNum()) == false) {
				mNewMissing[0] = new OBS((mOriginalMissing[0].getNum())); // resulting equal new and old!
				mNewMissing[1] = new OBS((mOriginalMissing[1].getNum()));
				mRangeOffset = 0.0;
			} else {
				mHaveRemapping =true;
				// Is the range a Lo-Thru style range?
				if (isLow(mOriginalMissing[0].getNum())) {
					mRangeOffset = (0.0) - (mOriginalMissing[1].getNum() + 1);
					mNewMissing[0] = new OBS((mOriginalMissing[0].getNum()));
					mNewMissing[1] = new OBS((mOriginalMissing[1].getNum()) + mRangeOffset);
				} else {
					// TODO FIXME: If safe offset not enough for number of range values... Won't cover the "range_plus"
					mRangeOffset = (mRelocationTarget ) - mOriginalMissing[0].getNum();
					mNewMissing[0] = new OBS((mOriginalMissing[0].getNum()) + mRangeOffset);
					mNewMissing[1] = new OBS((mOriginalMissing[1].getNum()) + mRangeOffset);
				}
			}
		}
		
		public void setDiscrete() {
			// If any discrete missing value is a bin code, all of them move by the same offset,
			// taken from the smallest so that it lands on mRelocationTarget. Example: missing 1, 2
			// and 9 with mMaxBin 3 get offset 102 and become 103, 104 and 111. Empty slots stay
			// marked empty.
			mHasDiscrete = true;
			int overlapFlag = 0;
			double baseVal = mOriginalMissing[0].getNum();
			for (OBS e : mOriginalMissing) {
				if (e.isEmpty() == false) {
					if (e.getNum() < baseVal) {
						baseVal = e.getNum();
					}
					if (discreteOverlaps(e.getNum())) {
						overlapFlag = 1;
					}
				}
			}
			if (overlapFlag == 0) {
				mDiscreteOffset = 0.0;
			} else {
				mDiscreteOffset = mRelocationTarget - (int)baseVal;
			}
			for (int i = 0; i < mOriginalMissing.length; i++) {
				if (mOriginalMissing[i].isEmpty() == false) {
					if (overlapFlag == 0) {
						mNewMissing[i] = new OBS((mOriginalMissing[i].getNum()));
					} else {
						mHaveRemapping =true;
						mNewMissing[i] = new OBS((mOriginalMissing[i].getNum()) + mDiscreteOffset);
					}
				} else {
					mNewMissing[i].setEmpty(true);
				}
			}
		}
		
		private boolean rangeOverlaps(double range0, double range1) {
			// Ends given in reverse order are swapped. Any overlap with 0..mMaxBin counts, so a
			// range touching 0 is also moved.
			double tReshape;
			if (range0 > range1) {
				tReshape = range1;
				range1 = range0;
				range0 = tReshape;
			}
			return ((range1 >= 0.0) && (range0 <= mMaxBin));
		}

		private boolean discreteOverlaps(double item) {
			// Bin codes start at 1, so a discrete value of 0 stays where it is.
			return ((item >= 1.0) && (item <= mMaxBin));
		}

		private boolean isLow(double val) {
			// LO and HI are recognised by equality with the active data source's lowest and
			// highest bounds.
			LocallyUniqueId activeDataset = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc currentActiveData = DataMgr.getDataMgr().getDataSource( activeDataset );
			return ( ( val ) == currentActiveData.getObslo() );
		}

		private boolean isHigh(double val) {
			LocallyUniqueId activeDataset = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc currentActiveData = DataMgr.getDataMgr().getDataSource( activeDataset );
			return ( ( val ) == currentActiveData.getObshi() );
		}

		private String getFormattedStringValue(double inputValue) {
			// LO and HI keywords for the data dictionary's lowest and highest values
			if (isLow(inputValue)) {
				return "LO";
			}
			if (isHigh(inputValue)) {
				return "HI";
			}
			
			char decimalSeparator = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale()).getDecimalSeparator();
			String tempValue = Double.toString(inputValue); 
			int decimalPointPosition = tempValue.indexOf(decimalSeparator);
			String formatedValue = null;
			if(decimalPointPosition != -1){
				String decimalPortion = tempValue.substring(decimalPointPosition);
				if(decimalPortion.length() >= 13){
					formatedValue =String.format("%.15G", inputValue);
				}else if(decimalPortion.length() == 2 && decimalPortion.equals(".0")){
					formatedValue = String.format("%d", Math.round(inputValue));
				}else{
					if(tempValue.indexOf('E') != -1){
						formatedValue = DialogUtil.formatDouble(inputValue);
					}else{
						formatedValue = tempValue;
					}
				}
			}
			else{
				formatedValue = tempValue;
			}
			return formatedValue;
		}	// get formatted string	
		
		public String generateTransformSyntax() {
			// Builds the IF lines that restore missing values after the RECODE sent them to
			// system-missing. A shifted range gives one IF over all missing values that adds
			// mRangeOffset. A range rule's discrete value then gets its own IF VALUE line, written
			// later so it sets that value after the offset. Discrete-only rules use one IF that
			// adds mDiscreteOffset.
			String updateSyntax = "";
			if (mHasRange) {
				// First, do implicit regeneration for range of missing values
				if (mRangeOffset != 0.0) {
					updateSyntax = generateTransformMissingSyntax(mRangeOffset);
				}
				// Now, consider discrete values, specifically the offset possibility
				if (mHasDiscrete) {
					if ((mRangeOffset != 0) || (mOriginalMissing[2].getNum() != mNewMissing[2].getNum())) {
					}
					updateSyntax += generateTransformValueSyntax(mOriginalMissing[2].getNum(), mNewMissing[2].getNum());
				}
			} else if (mHasDiscrete) {
				// Only have discrete missing values.  NewMissing values have same offset, which is used for generating
				// the transformation statements
				if (mDiscreteOffset != 0.0) {
					updateSyntax = generateTransformMissingSyntax(mDiscreteOffset);
				}
			}
			return updateSyntax;
		}
		
		private String generateTransformMissingSyntax(double valOffset) {
			// Emits IF (MISSING (source)) banded=VALUE (source) + offset., with the offset written
			// by getFormattedStringValue.
			String transformSyntax = "";
			// Generate If Missing block
			transformSyntax += SyntaxUtil.getMainCommand("IF");
			transformSyntax += SyntaxUtil.getMainCommandParamters("(MISSING (");
			transformSyntax += mScannedVar.getSpssVar().getName();
			transformSyntax += ")) ";
			transformSyntax += mScannedVar.getBandedVarName();
			transformSyntax += "=VALUE (";
			transformSyntax += mScannedVar.getSpssVar().getName();
			transformSyntax += ") + ";
			String valueString = getFormattedStringValue(valOffset);
			transformSyntax += valueString;
			transformSyntax += ".\n";
			return transformSyntax;
		}
		
		private String generateTransformValueSyntax(double singleVal, double adjustedVal) {
			// Emits IF (VALUE (source) EQ old) banded=new., which maps one original value to its
			// relocated code.
			String transformSyntax = "";
			// Generate If Value block
			transformSyntax += SyntaxUtil.getMainCommand("IF");
			transformSyntax += SyntaxUtil.getMainCommandParamters("(VALUE (");
			transformSyntax += mScannedVar.getSpssVar().getName();
			transformSyntax += ") EQ ";
			String svString = getFormattedStringValue(singleVal);
			String av = getFormattedStringValue(adjustedVal);
			transformSyntax += svString;
			transformSyntax += ") ";
			transformSyntax += mScannedVar.getBandedVarName();
			transformSyntax += "=";
			transformSyntax += av;
			transformSyntax += ".\n";
			return transformSyntax;
		}		
		
		public String generateMissingValuesSyntax() {
			// Declares the relocated values missing on the banded variable. For a range rule, the
			// discrete value, if any, comes first, then the shifted range; for discrete rules,
			// each filled slot is listed in order.
			String missingVarSyntax = "";
			if (mHasRange) {
				missingVarSyntax += SyntaxUtil.getMainCommand("MISSING VALUES ");
				missingVarSyntax += mScannedVar.getBandedVarName();
				missingVarSyntax += " ";
				missingVarSyntax += "(";
				if (mHasDiscrete) {
					String singleValue =  getFormattedStringValue(mNewMissing[2].getNum());
					missingVarSyntax += singleValue;
					missingVarSyntax += " , ";
				}
				String startRange = getFormattedStringValue(mNewMissing[0].getNum());
				missingVarSyntax += startRange;
				missingVarSyntax += " THRU ";
				String endRange = getFormattedStringValue(mNewMissing[1].getNum());
				missingVarSyntax += endRange;
				missingVarSyntax += ")";
				missingVarSyntax += ".\n";
			} else if (mHasDiscrete) {
				missingVarSyntax += SyntaxUtil.getMainCommand("MISSING VALUES ");
				missingVarSyntax += mScannedVar.getBandedVarName();
				missingVarSyntax += " ";
				missingVarSyntax += "(";
				for (int i = 0; i < 3; i++) {
					if (mOriginalMissing[i].isEmpty() == false) {
						if (i > 0) {
							missingVarSyntax += " , ";
						}
						String missingValue = getFormattedStringValue(mNewMissing[i].getNum()); 
						missingVarSyntax += missingValue;
					}
				}
				missingVarSyntax += ")";
				missingVarSyntax += ".\n";
			}
			return missingVarSyntax;
		}		// get missing value syntax
		
		private String missingLabelItem(double val, String label) {
			// One value-label pair: the formatted value followed by the quoted label.
			String bit;
			bit = "";
			bit += " ";
			bit += getFormattedStringValue(val);
			bit += " ";

			bit += CharacterUtil.smartQuote(label);
			return bit;
		}					// missing label item
	
		public String getLabelsForMissingValues() {
			// Carries the source's value labels for missing values to their new positions. Labels
			// whose value lies inside the original range are shifted by mRangeOffset, and each
			// discrete value takes its label to its relocated value. generateSyntax appends this
			// string after the bin labels in VALUE LABELS.
			String result = "";
			IValueLabelMap labelMap = mScannedVar.getSpssVar().getValueLabels();
			Set<Map.Entry<OBS, String>> snapShot = labelMap.getValueLabelEntries();
			if (mHasRange) {
				// Cycle through the found values and process the ones in the range 
				for (Map.Entry<OBS, String> labelEntry : snapShot) {
					OBS key = labelEntry.getKey();
					if ((key.getNum() >= mOriginalMissing[0].getNum()) && (key.getNum() <= mOriginalMissing[1].getNum())) {
						// Within missing range
						result += missingLabelItem(key.getNum() + mRangeOffset, labelEntry.getValue());
					}
				}
				if (mHasDiscrete) {
					String discreteLookup = labelMap.get(mOriginalMissing[2]);
					if (discreteLookup != null) {
						result += missingLabelItem(mNewMissing[2].getNum(), discreteLookup);
					}
				}
			} else if (mHasDiscrete) {
				for (int i = 0; i < 3; i++) {
					if (mOriginalMissing[i].isEmpty() == false) {
						String discreteLookup = labelMap.get(mOriginalMissing[i]);
						if (discreteLookup != null) {
							result += missingLabelItem(mNewMissing[i].getNum(), discreteLookup);
						}
					}
				}
			}
			
			return result;
		}
		
        public boolean haveRemapping() {
        	// generateSyntax uses this to choose between MISSING=COPY and the IF lines.
        	return mHaveRemapping;
        }

	}
 	// end of missing spec

}
