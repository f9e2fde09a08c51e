/*
 * Collects a dependent variable, factors, covariates and a regression weight from a source
 * variable list, and turns them, together with the sub-dialog settings held in the
 * DialogDataModel, into a BAYES REGRESSION command. generateSyntax writes the command header with
 * its BY and WITH clauses, then addBayesianBodySyntax appends the criteria, DESIGN and INFERENCE
 * parts and each sub-dialog's syntax in a fixed order. Changes to the dependent, factor and
 * covariate list models call back into the validation listeners, which switch OK/Paste on and off.
 * The priors and F-tests buttons may first start a data scan of the factors and wait until
 * finishedScanning raises mScanFinished. okPastePressed checks the save names, prunes the plot
 * targets and resets conjugate priors before handing over to the superclass.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements ListDataListener so that adding or removing variables in the dependent, factor or
 * covariate models re-runs the OK/Paste check; the weight list registers no listener, so it never
 * affects that check.
 */
public class BULRStatsDlg extends ScanBaseDlg implements ListDataListener {
	
	/**
	 * Identifier strings that initVars gives to the four target lists through setIdentifier.
	 */
	static final String BURL_DEP_VAR_LIST    = "IDS_BULR_DEP_VAR_LIST";
	
	static final String BULR_FACTOR_LIST     = "IDS_BULR_FACTOR_LIST";
	
	static final String BULR_COVARIATE_LIST  = "IDS_BULR_COVARIATE_LIST";
	
	static final String BULR_WEIGHT_LIST     = "IDS_BULR_WEIGHT_LIST";
	
	/**
	 * Each arrow button is registered with the source list and with exactly one target list in
	 * initVars.
	 */
	private ArrowButton        mDepVarListArrow;
	
	private ArrowButton        mFactorListArrow;
	
	private ArrowButton        mCovarListArrow;
	
	private ArrowButton        mWeightVarListArrow;
	
	/**
	 * The dependent and weight lists are single_item lists; the factor and covariate lists are
	 * normal lists.
	 */
	private TargetVariableList mDepVarList;
	
	private TargetVariableList mFactorList;
	
	private TargetVariableList mCovarList;
	
	private TargetVariableList mWeightVarList;

	public BULRStatsDlg(JFrame parentFrame) {
		super(parentFrame);
		setTitle(getResString("IDS_BULR_TITLE"));
		setLocationRelativeTo(getParent());
		// setVisible(true) comes last, so the title and the position are already set when the
		// dialog appears.
		setVisible(true);
	}
	
	public ArrayList<ISpssVariable> getSrcVariables() {
        return mSrcVarList.getAllVariables();
    }
	
	/**
	 * For a dependent list string "y", a factor string "a b" and a covariate string "x", with no
	 * extra terms, the header reads the main command from getMainCommand, then " REGRESSION y BY a
	 * b WITH x", then a newline. BY and WITH are written only when their lists are non-empty.
	 */
	public String generateSyntax() {
		DialogDataModel ddm = getDialogDataModel();
		StringBuffer paste = SyntaxUtil.startSyntax();
		paste.append(SyntaxUtil.getMainCommand("BAYES")).append(" REGRESSION ");
		String depVarsList = mDepVarList.getVariablesStringList();
		paste.append(depVarsList);
		
		// The last argument tells the helper which kind of extra terms to build: true here for
		// factors, false below for covariates.
		String addFactors = BULRBayesFactorSubDlg.getAdditonalFactorsOrCovSyntax(
				ddm, mFactorList.getModel(), mDistributionRadio.isSelected(), true);
		// The space is added only when extra terms exist, so an empty extra string adds nothing to
		// the plain list.
		String factorsList = mFactorList.getVariablesStringList() + (addFactors.length() > 0 ? " " + addFactors : "");
		if (factorsList.length() > 0) {
			paste.append(" BY ");
			paste.append(factorsList);
		}
		
		String addCovars = BULRBayesFactorSubDlg.getAdditonalFactorsOrCovSyntax(
				ddm, mCovarList.getModel(), mDistributionRadio.isSelected(), false);
		String covList = mCovarList.getVariablesStringList() + (addCovars.length() > 0 ? " " + addCovars : "");
		if (covList.length() > 0) {
			paste.append(" WITH ");
			paste.append(covList);
		}
		// The newline closes the header line before the subcommands that addBayesianBodySyntax
		// appends.
		paste.append("\n");
		addBayesianBodySyntax(paste, ddm);
		paste.append(SyntaxUtil.terminateSyntax());
		return paste.toString();
	}
	
	/**
	 * Joins the non-null variable names, each one followed by a space, so the result keeps a
	 * trailing blank. For {a, null, b} it returns "a b ", and for an empty array it returns "".
	 */
	public static String getSyntaxVarString(ISpssVariable[] varList) {
		String sVars = "";

		for (ISpssVariable var : varList) {
			if (var != null) {
				sVars += var.getName() + " ";
			}
		}

		return sVars;
	}
	
	
	/**
	 * The order of the appended parts is fixed: criteria, optional DESIGN, INFERENCE, then the
	 * priors, Bayes factor, save, predict, plots and F-tests syntax. Each helper reads its own
	 * keys from the shared data model.
	 */
	protected void addBayesianBodySyntax(StringBuffer paste, DialogDataModel dialogDataModel) {
		paste.append(BULRCriteriaSubDlg.getCriteriaDlgSyntax(dialogDataModel, mDistributionRadio.isSelected()));
		
		String factorsList = mFactorList.getVariablesStringList();
		String covList = mCovarList.getVariablesStringList();
		String wgtList = mWeightVarList.getVariablesStringList();
		// DESIGN is written when any of the three lists has content, and the weight list alone is
		// enough. With only a weight w selected the line is "/DESIGN REGWGT=w".
		if (factorsList.length() > 0 || covList.length() > 0 || wgtList.length() > 0) {
			paste.append(SyntaxUtil.getSubCommand("/DESIGN"));
			if (factorsList.length() > 0) {
				paste.append(" FACTORS=").append(factorsList);
			}
			if (covList.length() > 0) {
				paste.append(" COVARIATES=").append(covList);
			}
			if (wgtList.length() > 0) {
				paste.append(" REGWGT=").append(wgtList);
			}
			paste.append("\n");
		}

		paste.append(SyntaxUtil.getSubCommand("/INFERENCE"));
		String analysis = "";
		// getBoolean is null-checked before unboxing because a key may be absent. The Bayes factor
		// setting wins over the "both" setting, and when neither is true the analysis is
		// POSTERIOR.
		Boolean isBayesFactor = dialogDataModel.getBoolean("IDS_BAYES_FACTOR");
		Boolean isBothOptions = dialogDataModel.getBoolean("IDS_USE_BOTH");
		if (isBayesFactor != null && isBayesFactor) {
			analysis = "BAYESFACTOR";
		} else if (isBothOptions != null && isBothOptions) {
			analysis = "BOTH";
		} else {
			analysis = "POSTERIOR";
		}
		
		paste.append(" ANALYSIS=").append(analysis);

		// The priors, plots and F-tests helpers take the Bayes-factor radio state, while the
		// criteria and Bayes-factor helpers take the distribution radio state.
		paste.append(BULRPriorsSubDlg.getPriorsDlgSyntax(dialogDataModel, mBayesFactorRadio.isSelected()));
		paste.append(BULRBayesFactorSubDlg.getByesFactorSyntax(dialogDataModel, mDistributionRadio.isSelected()));
		paste.append(BULRSaveSubDlg.getSaveDlgSyntax(dialogDataModel));
		// The predict, plots and F-tests helpers also receive the live factor and covariate
		// models, so their output reflects the current list contents.
		paste.append(BULRPredictSubDlg.getPredictDlgSyntax(dialogDataModel, mFactorList.getModel(), mCovarList.getModel()));
		paste.append(BULRPlotsSubDlg.getPlotsSyntax(dialogDataModel, mBayesFactorRadio.isSelected(), mFactorList.getModel(), mCovarList.getModel()));
		paste.append(BULRFTestsSubDlg.getFTestsSyntax(dialogDataModel, mBayesFactorRadio.isSelected(), mFactorList.getModel(), mCovarList.getModel()));
	}
	
	public String getIActionKey() {
        return "analyze_bayesian_univariate_regression";
    }

	@Override
	public String getDialogHelpID() {
		return "idh_bayesian_linear";
	}
	
	// Validation
	@Override
	public void intervalAdded(ListDataEvent e) {
	   // OK/Paste is enabled only when there is a dependent variable and at least one factor or
	   // covariate. For example, a dependent with only a covariate enables it, and a dependent
	   // with only a weight leaves it disabled.
	   enableOkPaste(mDepVarList.getModel().getSize() > 0 && (mFactorList.getModel().getSize() > 0 || mCovarList.getModel().getSize() > 0));
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		// Applies the same rule as intervalAdded, so removing the last factor while no covariate
		// is present disables OK/Paste again.
		enableOkPaste(mDepVarList.getModel().getSize() > 0 && (mFactorList.getModel().getSize() > 0 || mCovarList.getModel().getSize() > 0));
	}

	/**
	 * Left empty because the enabling rule depends only on list sizes, and a contents change does
	 * not alter a size.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {}

	@Override
    /**
     * resets this dialog to its default values.
     */
	protected void setDefaults() {
		// The superclass defaults are restored first, then the four target lists are cleared.
		super.setDefaults();
		//the lists
		mDepVarList.removeAll();
		mFactorList.removeAll();
		mCovarList.removeAll();
		mWeightVarList.removeAll();
		
		// Disabled directly, because the lists are now empty and cannot meet the enabling rule.
		enableOkPaste(false);
	}

	@Override
    /**
     * Initializes the values.
     */
	protected void initVars()
	{
		// The source list is created here and later placed in the left column by setupPanel.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("IDS_BULR_SRC_VAR_LIST");
		
		// All three analysis radios call onAnalysisRadio, and the group below ties them together
		// as one choice.
		mDistributionRadio = new JRadioButton( new ToggleButtonAction(this, "IDS_BAYES_DISTRIBUTION") {
			public void actionPerformed( ActionEvent e) 
		    {
				onAnalysisRadio();
		    }
		});
		
		mBayesFactorRadio = new JRadioButton( new ToggleButtonAction(this, "IDS_BAYES_FACTOR") {
			public void actionPerformed( ActionEvent e) 
		    {
				onAnalysisRadio();
		    }
		});
		
		mUseBothRadio = new JRadioButton( new ToggleButtonAction(this, "IDS_USE_BOTH") {
			public void actionPerformed( ActionEvent e) 
		    {
				onAnalysisRadio();
		    }
		});
		
		mAnalysisGroup = new SpssButtonGroup();
		mAnalysisGroup.add(mDistributionRadio);
		mAnalysisGroup.add(mBayesFactorRadio);
		mAnalysisGroup.add(mUseBothRadio);
	             
		mDepVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDepVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Registering this dialog on the model is what makes intervalAdded and intervalRemoved
		// fire for the dependent list; the factor and covariate lists register in the same way.
		mDepVarList.getModel().addListDataListener(this);
		JScrollPane tmp = new JScrollPane(mDepVarList);
		tmp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		tmp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		tmp.setPreferredSize(mDepVarList.getMinimumSize());
		mDepVarList.setIdentifier(BURL_DEP_VAR_LIST);
		// The dependent, covariate and weight lists get the same SpssVarFilter, while the factor
		// list gets none.
		mDepVarList.addVarFilter(new SpssVarFilter( 8, true, false));
		
		mFactorList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mFactorList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFactorList.getModel().addListDataListener(this);
		// The minimum height is two list rows plus 2 pixels. With a fixed cell height of 16 this
		// gives 34.
		Dimension d = new Dimension(DialogUtil.getVarListWidth(), mFactorList.getFixedCellHeight()*2 + 2);
		mFactorList.setMinimumSize(d);
		tmp = new JScrollPane(mFactorList);
		tmp.setPreferredSize(mFactorList.getMinimumSize());
		mFactorList.setIdentifier(BULR_FACTOR_LIST);
		
		mCovarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mCovarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovarList.getModel().addListDataListener(this);
		d = new Dimension(DialogUtil.getVarListWidth(), mCovarList.getFixedCellHeight()*2 + 2);
		mCovarList.setMinimumSize(d);
		tmp = new JScrollPane(mCovarList);
		tmp.setPreferredSize(mCovarList.getMinimumSize());
		mCovarList.setIdentifier(BULR_COVARIATE_LIST);
		mCovarList.addVarFilter(new SpssVarFilter( 8, true, false));
		
		mWeightVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mWeightVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		tmp = new JScrollPane(mWeightVarList);
		tmp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		tmp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		tmp.setPreferredSize(mWeightVarList.getMinimumSize());
		mWeightVarList.setIdentifier(BULR_WEIGHT_LIST);
		mWeightVarList.addVarFilter(new SpssVarFilter( 8, true, false));
		
		// Each arrow links the source list (right orientation) to its target list (left
		// orientation), so one button can move a variable either way between the two.
		mDepVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mDepVarList, SpssArrowButton.ButtonOrientation.left);
		
		mFactorListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mFactorListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFactorListArrow.registerVariableList(mFactorList, SpssArrowButton.ButtonOrientation.left);
		
		mCovarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCovarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCovarListArrow.registerVariableList(mCovarList, SpssArrowButton.ButtonOrientation.left);
		
		mWeightVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mWeightVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mWeightVarListArrow.registerVariableList(mWeightVarList, SpssArrowButton.ButtonOrientation.left);
		
		// Selects the first source variable so the list starts with a selection.
		mSrcVarList.setSelectedIndex(0);
		
	}

	@Override
    /**
     * Constructs the body of the dialog.
     * @param dialogBody the main dialog body panel.
     */
	protected void setupPanel(JPanel dialogBody)
	{
		// Each label is tied with setLabelFor to the list it names.
		JLabel depVarLabel = DialogUtil.createLabel(this, "IDS_BULR_DEPENDENT_VARIABLE");
	    depVarLabel.setLabelFor(mDepVarList);
	    
	    JLabel factorLabel = DialogUtil.createLabel(this, "IDS_BULR_FACTOR");
	    factorLabel.setLabelFor(mFactorList);
	    
	    JLabel coviarLabel = DialogUtil.createLabel(this, "IDS_BULR_COVARIATE");
	    coviarLabel.setLabelFor(mCovarList);
	    
	    JLabel wgtLabel = DialogUtil.createLabel(this, "IDS_BULR_WEIGHT");
	    wgtLabel.setLabelFor(mWeightVarList);
	 
	    //Below is our main GBL
 		int row = 0;
 		// One GridBagConstraints object is reused for every add, so each step must reset the fill
 		// and weight values that the previous step changed.
 		GridBagConstraints gbc = new GridBagConstraints();
 		
 		Insets controlInsets = DialogUtil.getStandardControlInsets();
 		Insets arrowInsets;
 		int labelAnchor = GridBagConstraints.NORTHWEST;
 		JLabel tmpLabel = DialogUtil.createLabel(this, "IDS_BAYESIAN_SOURCE_LABEL");
 		tmpLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(dialogBody,tmpLabel, gbc, 0, row, 1, 1, labelAnchor, controlInsets);
		
		JScrollPane tmp = new JScrollPane(mSrcVarList);
		// The source list has a fixed preferred size of 170 by 340 pixels.
		tmp.setPreferredSize(new Dimension(170, 340));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = .5;
		gbc.weighty = 1.0;
		// The source list fills column 0 from row 1 and spans 9 rows, alongside the arrow column 1
		// and the target column 2.
		DialogUtil.addUsingGBL(dialogBody, tmp, gbc, 0, ++row, 1, 9, labelAnchor, controlInsets);
		
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		int compGroupGap = DialogUtil.getComponentGroupGap();
		// The row is reset to 0 because columns 1 and 2 are laid out from the top, independently
		// of column 0.
		row=0;
		arrowInsets = new Insets(0, arrowButtonInsets.left,0, arrowButtonInsets.right);
		// each arrow sits beside its list, one row below the list's label
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The dependent arrow sits at row 1 next to its list, while the label goes at row 0 in
		// column 2.
		DialogUtil.addUsingGBL(dialogBody, mDepVarListArrow, gbc, 1, row + 1, 1, 1, GridBagConstraints.PAGE_END, arrowInsets);
		gbc.weightx = .5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(dialogBody, depVarLabel, gbc, 2, row, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		tmp = new JScrollPane(mDepVarList);
		tmp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		tmp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		tmp.setPreferredSize(mDepVarList.getMinimumSize());
		DialogUtil.addUsingGBL(dialogBody,tmp, gbc, 2, ++row, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// row += 2 steps past each label row. Traced through: the factor label is at row 2 with
		// its list and arrow at 3, the covariate at 4/5, the weight at 6/7, and the analysis panel
		// at 8.
		DialogUtil.addUsingGBL(dialogBody,mFactorListArrow, gbc, 1, row+=2, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);
		gbc.weightx = .5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The top inset of compGroupGap puts a gap above each label after the first.
		DialogUtil.addUsingGBL(dialogBody,factorLabel, gbc, 2, row - 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(compGroupGap,0,0,0));
		
		gbc.fill = GridBagConstraints.BOTH;
		// The factor and covariate lists get vertical weight, so they take the extra height, while
		// the single-item boxes keep their own height.
		gbc.weighty = .5;
		gbc.weightx = .5;
		tmp = new JScrollPane(mFactorList);
		tmp.setPreferredSize(mFactorList.getMinimumSize());
		DialogUtil.addUsingGBL(dialogBody, tmp, gbc, 2, row, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(dialogBody,mCovarListArrow, gbc, 1, row+=2, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(dialogBody,coviarLabel, gbc, 2, row - 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(compGroupGap,0,0,0));
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = .5;
		gbc.weighty = .5;
		tmp = new JScrollPane(mCovarList);
		tmp.setPreferredSize(mCovarList.getMinimumSize());
		DialogUtil.addUsingGBL(dialogBody, tmp, gbc, 2, row, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		
		arrowInsets = new Insets(0, arrowButtonInsets.left,0, arrowButtonInsets.right);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(dialogBody,mWeightVarListArrow, gbc, 1, row+=2, 1, 1, GridBagConstraints.PAGE_END, arrowInsets);
		gbc.weightx = .5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(dialogBody,wgtLabel, gbc, 2, row - 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		// weight only allow one item
		tmp = new JScrollPane(mWeightVarList);
		tmp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		tmp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		// The weight box takes its preferred size from the dependent list's minimum size, so both
		// single-item boxes match.
		tmp.setPreferredSize(mDepVarList.getMinimumSize());
		DialogUtil.addUsingGBL(dialogBody,tmp, gbc, 2, row, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		gbc.fill = GridBagConstraints.BOTH;
		// The analysis radio panel sits under the weight box at row 8, still inside column 2.
		DialogUtil.addUsingGBL(dialogBody,createAnalysisPanel(), gbc, 2, ++row, 1, 1, GridBagConstraints.FIRST_LINE_START,controlInsets);
		
	}
	
	/**
	 * A vertical strut comes before each of the four buttons. The order of these components also
	 * sets the focus order, since setFocusTraversalPolicy walks the panel in order.
	 */
	protected JPanel setupOptionsButtonPanel() {
        JPanel optionsButtonPanel = createSideButtonPanel(true);
        optionsButtonPanel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));

        ToggleButtonAction bulrSaveAction = new ToggleButtonAction(this, "IDS_BULR_SAVE_BUTTON") {
        	public void actionPerformed( ActionEvent e )
	        {
	            onSaveButton();
	        }
        };
        JButton btnSave = new JButton(bulrSaveAction);

        ToggleButtonAction bulrPredictAction = new ToggleButtonAction(this, "IDS_BULR_PREDICT_BUTTON") {
        	public void actionPerformed( ActionEvent e )
	        {
        		onPredictButton();
	        }
        };
        JButton btnPredict = new JButton(bulrPredictAction);

        ToggleButtonAction bulrPlotsAction = new ToggleButtonAction(this, "IDS_BULR_PLOTS_BUTTON") {
        	public void actionPerformed( ActionEvent e )
	        {
        		onPlotsButton();
	        }
        };
        JButton btnPlots = new JButton(bulrPlotsAction);

        ToggleButtonAction bulrFTestAction = new ToggleButtonAction(this, "IDS_BULR_FTESTS_BUTTON") {
        	public void actionPerformed( ActionEvent e )
	        {
        		onFTestsButton();
	        }
        };
        JButton btnFTests = new JButton(bulrFTestAction);

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        // The gap between buttons is the sum of the top and bottom button insets.
        int gap = buttonInsets.top + buttonInsets.bottom;

        // add save, predict, plots and F-tests
        optionsButtonPanel.add( Box.createVerticalStrut(gap) );
        optionsButtonPanel.add( btnSave);
        optionsButtonPanel.add( Box.createVerticalStrut(gap) );
        optionsButtonPanel.add( btnPredict);
        optionsButtonPanel.add( Box.createVerticalStrut(gap) );
        optionsButtonPanel.add( btnPlots);
        optionsButtonPanel.add( Box.createVerticalStrut(gap) );
        optionsButtonPanel.add( btnFTests);

        return optionsButtonPanel;
    }

	protected void onCriteriaButton() {
        // The criteria sub-dialog is opened through runSubDialog, while the other sub-dialogs in
        // this dialog are opened simply by constructing them.
        runSubDialog(new BULRCriteriaSubDlg(this, getResString("IDS_BULR_CRITERIA_TITLE"), mDistributionRadio.isSelected()));
    }
	
	// factor variables that may need data scanning
	protected ArrayList<ISpssVariable> getScanVariables() {
		// Copies every factor in list order; covariates are never included in the scan.
		ArrayList<ISpssVariable> vars = new ArrayList<ISpssVariable>();
		for (int i=0; i<mFactorList.getModel().getSize(); i++) {
			vars.add(mFactorList.getModel().getElementAt(i));
		}
		return vars;
	}
	
	protected void onPriorsButton() {
		mScanVariables = getScanVariables();
		// The scan is skipped when there are no factors or when needScanning reports that the
		// factor model needs none; in that case the priors sub-dialog opens at once.
		if (mScanVariables.size() == 0 || !needScanning(mFactorList.getModel(), null)) {
			BULRPriorsSubDlg scanDlg = new BULRPriorsSubDlg(this, getResString("IDS_BULR_PRIORS_TITLE"),
					mBayesFactorRadio.isSelected(), mFactorList.getModel(), mCovarList.getModel(), false);
		} else {
			//run the scanning
			performScanning(this);
			//block until scanning is finished
			do {
  			      // The loop keeps printing and re-checking mScanFinished until finishedScanning
  			      // sets it to true.
  			      System.out.println("Proceeding Scanning......");
  			} while(!mScanFinished);
			
			System.out.println("mScanFinished - 1");
			
			BULRPriorsSubDlg scanDlg = new BULRPriorsSubDlg(this, getResString("IDS_BULR_PRIORS_TITLE"),
					mBayesFactorRadio.isSelected(), mFactorList.getModel(), mCovarList.getModel(), false);
			// The flag is cleared after the sub-dialog is built, so the next scan waits afresh
			// instead of passing straight through.
			mScanFinished = false;
		}
    }
	
	protected void onBayesFactorButton() {
        BULRBayesFactorSubDlg scanDlg = new BULRBayesFactorSubDlg(this, getResString("IDS_BULR_BF_TITLE"), 
        		mDistributionRadio.isSelected());
    }
	
	protected void onSaveButton() {
        BULRSaveSubDlg scanDlg = new BULRSaveSubDlg(this, getResString("IDS_BULR_SAVE_TITLE"));
    }
	
	protected void onPredictButton() {
        // The predict sub-dialog gets the current factor and covariate models, so its choices
        // follow the main lists.
        BULRPredictSubDlg scanDlg = new BULRPredictSubDlg(this, getResString("IDS_BULR_PREDICT_TITLE"), mFactorList.getModel(), mCovarList.getModel());
    }
	
	protected void onPlotsButton() {
        BULRPlotsSubDlg scanDlg = new BULRPlotsSubDlg(this, getResString("IDS_BULR_PLOTS_TITLE"), 
        		mBayesFactorRadio.isSelected(), mFactorList.getModel(), mCovarList.getModel());
    }
	
	protected void onFTestsButton() {
		// Follows the same scan-then-wait steps as onPriorsButton, but opens the F-tests
		// sub-dialog.
		mScanVariables = getScanVariables();
		// check to see if F-tests need to do data scanning
		if (mScanVariables.size() == 0 || !needScanning(mFactorList.getModel(), null)) {
			BULRFTestsSubDlg scanDlg = new BULRFTestsSubDlg(this, getResString("IDS_BULR_FTESTS_TITLE"), 
					mFactorList.getModel(), mCovarList.getModel(), mBayesFactorRadio.isSelected());
		} else {
			//run the scanning
			performScanning(this);
			//block until scanning is finished
			do {
  			      System.out.println("Proceeding Scanning......");
  			} while(!mScanFinished);
			
			System.out.println("mScanFinished - 1");
			
			BULRFTestsSubDlg scanDlg = new BULRFTestsSubDlg(this, getResString("IDS_BULR_FTESTS_TITLE"), 
					mFactorList.getModel(), mCovarList.getModel(), mBayesFactorRadio.isSelected());
			// Cleared for the same reason as in onPriorsButton: a stale true value would skip the
			// wait on the next scan.
			mScanFinished = false;
		}
    }
	
	// marks the scanning as finished so the waiting loop can continue
	public void finishedScanning(CoreFrequencies frequency) {
		// The superclass handling runs before the flag is raised, so the waiting code resumes only
		// after that call has returned.
		super.finishedScanning(frequency);
		mScanFinished = true;
	}	

	@Override
	protected boolean okPastePressed() {
		DialogDataModel ddm = getDialogDataModel();
		//reject save variable names that already exist in the dataset
		@SuppressWarnings("unchecked")
		Vector<BULRSaveSubDlg.SaveTableItem> saveVars = (Vector<BULRSaveSubDlg.SaveTableItem>)ddm.getObject("IDS_BULR_SAVE_TABLE_DATA_KEY");
		// The table is absent until the save sub-dialog has stored it, in which case no name is
		// checked.
		if (saveVars != null) {
			for (BULRSaveSubDlg.SaveTableItem item : saveVars) {
				if (item.getSave()) {
					String varName = item.getVariableName();
					// Blank names are skipped. The first checked name that already exists shows a
					// warning and returns false before any of the later steps or the superclass
					// run.
					if (varName.length() > 0 && BULRSaveSubDlg.existsInDataset(varName)) {
						String errorMsg = MessageFormat.format(getResString("ERR_BULR_SAVE_EXIST_VALUE_MSG"), varName);
						SpssAlertOptionPane.showWarningMessageDialog(
								this,
								errorMsg, VersionInfo.getAppVersionString());
						return false;
					}
				}
			}
		}
		
		// The whole && expression is the condition of the ternary. Conjugate priors count only
		// when the Bayes-factor radio is off and the key is present; otherwise the value is false.
		Boolean isPriorsConjugate = !mBayesFactorRadio.isSelected() && ddm.containsBooleanKey("IDS_BULR_PRIORS_CONJUGATE") ? 
				ddm.getBoolean("IDS_BULR_PRIORS_CONJUGATE").booleanValue() : false;
		
		ISpssVariable[] modelFactors = ddm.getVarArray("IDS_PRIORS_FACTOR_MODEL_KEY");
		ISpssVariable[] modelCovars = ddm.getVarArray("IDS_PRIORS_COV_MODEL_KEY");
		// Plot targets are pruned to the current lists before the superclass runs, so variables
		// removed from the main lists drop out of the stored plot settings.
		checkPlotsForRemoval(BULRPlotsSubDlg.BULR_PLOTS_FACTOR_TARGET_LIST_KEY, mFactorList.getModel());
		checkPlotsForRemoval(BULRPlotsSubDlg.BULR_PLOTS_COV_TARGET_LIST_KEY, mCovarList.getModel());
		
		// If conjugate priors were set up against a factor or covariate model that no longer
		// matches the lists, the user is told, and the conjugate flag and both prior tables are
		// cleared. The method then continues to the superclass rather than stopping.
		if (isPriorsConjugate && 
				(isScanVarModelChanged(modelFactors, mFactorList.getModel()) ||
				 isScanVarModelChanged(modelCovars, mCovarList.getModel())))  {
				
				JOptionPane.showMessageDialog(
	            		this,
	            		getResString("ERR_MSG_PRIOR_DETECT_CHANGE"), VersionInfo.getAppVersionString(), 
	            		JOptionPane.INFORMATION_MESSAGE);
				ddm.putBoolean("IDS_BULR_PRIORS_CONJUGATE", false);
				ddm.putObject("IDS_PRIORS_MEAN_TABLE_VECTOR", null);
				ddm.putObject("IDS_PRIORS_VCM_TABLE_VECTOR", null);
		}

		return super.okPastePressed();
	}

	private void checkPlotsForRemoval(String plotsKey, VarListModel varModel) {
		DialogDataModel ddm = getDialogDataModel();
		// Keeps only the stored plot targets whose names still appear in varModel, in their stored
		// order. For targets [a, b, c] and a model [b, c], the key is rewritten as [b, c].
		ISpssVariable[] plotsTarget = ddm.getVarArray(plotsKey);
		ArrayList<ISpssVariable> varList = new ArrayList<ISpssVariable>();
		for (ISpssVariable var : plotsTarget) {
			boolean foundFactor = false;
			for(int i=0; i<varModel.getSize(); i++) {
				if (var.getName().equals(varModel.getElementAt(i).getName())) {
					foundFactor = true;
					break;
				}
			}
			if (foundFactor) {
				varList.add(var);
			}
		}
		ddm.putVarArray(plotsKey, varList.toArray(new ISpssVariable[varList.size()]));
	}

	protected void setFocusTraversalPolicy()
	{
		// Sets the focus order: the source list, then each arrow followed by its list, then the
		// analysis group.
		Vector<Object> v = new Vector<Object>();
		v.add(mSrcVarList);
		v.add(mDepVarListArrow);
		v.add(mDepVarList);
		v.add(mFactorListArrow);
		v.add(mFactorList);
		v.add(mCovarListArrow);
		v.add(mCovarList);
		v.add(mWeightVarListArrow);
		v.add(mWeightVarList);
		v.add(mAnalysisGroup);
	    
	    int count = mOptionButtonPanel.getComponentCount();
	    for (int i=0; i<count; i++)	{
	       // Only JButtons are taken from the options panel, which skips the struts; every
	       // component of the command panel is added.
	       if (mOptionButtonPanel.getComponent(i) instanceof JButton){
		       v.add(mOptionButtonPanel.getComponent(i));
	       }
	     }
	     
	    count = mCmdButtonPanel.getComponentCount();
	    for (int i=0; i<count; i++){
	      v.add(mCmdButtonPanel.getComponent(i));
	    }
	    
	    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}
	
	/**
	 * Refresh target variables used in scaning.
	 * 
	 * @param orgVars
	 * @param varModelY
	 * @param varModelX
	 */
    public static ISpssVariable[] refreshTargetVars(ISpssVariable[] orgVars, VarListModel varModelY, VarListModel varModelX)
    {
    	ArrayList<ISpssVariable> varList = new ArrayList<ISpssVariable>();
    	// Walks orgVars from the end, so the result is in reverse order. For [a, b, c] with
    	// varModelY holding c and varModelX holding a, it returns [c, a].
    	for (int i=orgVars.length-1; i>=0; i--) {
    		boolean foundFactor = false;
    		for(int j=0; j<varModelY.getSize(); j++) {
    			if (orgVars[i].getName().equals(varModelY.getElementAt(j).getName())) {
    				foundFactor = true;
    				break;
    			}
    		}
    		// varModelX may be null and is checked only for names not found in varModelY;
    		// varModelY itself is always read.
    		if (!foundFactor && varModelX != null) { // checking against variable model X
    			for(int j=0; j<varModelX.getSize(); j++) {
        			if (orgVars[i].getName().equals(varModelX.getElementAt(j).getName())) {
        				foundFactor = true;
        				break;
        			}
        		}
    		}
    		if (foundFactor) {
    			varList.add(orgVars[i]);
    		}
    	}
    	
		return varList.toArray(new ISpssVariable[varList.size()]);
    }
}
