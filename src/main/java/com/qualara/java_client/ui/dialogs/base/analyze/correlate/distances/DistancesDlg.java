/*
 * Builds a dialog for the PROXIMITIES command and turns its choices into command syntax. The user
 * moves analysis variables from a source list into a target list, can put one variable into a
 * case-label list, and picks whether distances run between cases or between variables. The user
 * also picks a similarity or a dissimilarity measure, with a button that opens the matching
 * sub-dialog. init creates the components, applies defaults, lays them out and sets focus order,
 * in that order. The flag field and both target lists' data events decide when OK/Paste is
 * enabled. generateSyntax reads boolean, integer and string entries from the dialog data model and
 * turns stored integer choices into keywords through static maps on the two sub-dialog classes.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distances;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class is the main dialog for the Distances subopts dialog.
 */
public class DistancesDlg extends BaseProcedureDialog 
												  implements  ListDataListener, 
												  			  ItemListener, 
												  			  ActionListener{

	/**
	 * Identifiers given to the analysis target list and the case-label target list at the end of
	 * initVars.
	 */
	public static final String TARGET_LIST_KEY = "IDS_DIS_TARGET_VAR_KEY";
	public static final String TARGET_CASE_LIST_KEY = "IDS_DIS_CASE_TARGET_VAR_KEY";
	public static final String MEASURE_LABEL_KEY = "IDS_DIS_MEASURE_LABEL_KEY12";
	/* Attributes used for the dialog's components layout. */
	 private SrcVariableList mSrcVarList;
	 private TargetVariableList mTargetVarList;
	 private JScrollPane mSrcScrollPane;
	 private JScrollPane mTargetScrollPane;
	 private JScrollPane mTargetCaseScrollPane;
	 private ArrowButton mArrowButton;
	 private ArrowButton mArrowButtonForCase;
	 private JRadioButton mCasesRadioButton;
	 private JRadioButton mVariablesRadioButton;
	 private JRadioButton mDissimilaritiesRadioButton;
	 private JRadioButton mSimilaritiesRadioButton;
	 private JLabel mMeasuresLabel;
	 private TargetVariableList mTargetCaseVariableList;
	 private JButton mMeasureButton;
	 private JLabel mItemCaseLabel;
	 /**
	  * True while the between-variables radio is selected. updateOkPasteButton then needs at least
	  * two target variables instead of one.
	  */
	 private boolean flag = false;
	 /**
	  * Last measure text shown for each measure family. itemStateChanged restores it when the
	  * measure radio flips, so switching back does not lose a sub-dialog choice.
	  */
	 private String mSimilarityValue;
	 private String mDisimilarityValue;
	 
	 /* Attributes used to layout the each of the "button pair" control groups. */
	 private  SpssButtonGroup mCompbuttongroup;
	 /**
	  * Groups the dissimilarities/similarities pair; the group above holds the cases/variables
	  * pair. Both groups are also single stops in the focus order.
	  */
	 private  SpssButtonGroup mMeabuttongroup;
	 
	/**
	 * Sets only the title and position; the components are created later in init.
	 */
	public DistancesDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_DISTANCES"));
		setLocationRelativeTo(getParent());
	}
	 
	@Override
	public String getDialogHelpID() {
		// Help topic id for this dialog.
		return "idh_prox";
	}
	
	@Override
	public String generateSyntax() 
	{
		// Assembles the command as PROXIMITIES plus the target variables, an optional /ID line,
		// /VIEW, then /MEASURE and usually /STANDARDIZE for whichever measure family is selected.
		// With the defaults (dissimilarities, no sub-dialog option set) this ends in
		// /MEASURE=EUCLID and /STANDARDIZE=NONE.
		StringBuffer sb = SyntaxUtil.startSyntax();
		sb.append(SyntaxUtil.getMainCommand("PROXIMITIES"));
		sb.append(SyntaxUtil.getMainCommandParamters(mTargetVarList.getVariablesStringList()));
		DialogDataModel dialogDataModel = getDialogDataModel();
		sb.append("\n");
		/** CASE ID **/
		Boolean b = dialogDataModel.getBoolean("IDS_BETWEEN_CASES");
	    if(b != null && b){
	    		if(mTargetCaseVariableList.getVariablesStringList().length() != 0){
	    		sb.append(SyntaxUtil.getSubCommand("/ID="));
	 			sb.append(mTargetCaseVariableList.getVariablesStringList());
	 			sb.append("\n");
	    		}
	    }
		// The VIEW keyword comes from whichever compute-distance radio key is true in the data
		// model.
		sb.append(SyntaxUtil.getSubCommand("/VIEW="));
		/** VIEW **/
	    b = dialogDataModel.getBoolean("IDS_BETWEEN_CASES");
	    if(b != null && b){
			sb.append("CASE");
		 }
		b = dialogDataModel.getBoolean("IDS_BETWEEN_VARIABLE");
		if(b != null && b){
			sb.append("VARIABLE");
		 }
		/** MEASURE */
		b = dialogDataModel.getBoolean("IDS_SIMILARTIES");
		if(b != null && b){
			// Each option starts false, and a null entry counts as not chosen.
			boolean interval = false, absValues = false, changeSign = false, rescale = false, binary = false;
			Boolean interval_bol = dialogDataModel.getBoolean("IDS_INTERVAL");
			if(interval_bol != null && interval_bol)
				interval = true;
			Boolean abol = dialogDataModel.getBoolean("IDS_ABS_VALUES");
			if(abol != null && abol)
				absValues = true;
			Boolean ssbol = dialogDataModel.getBoolean("IDS_CHANGE_SIGN");
			if(ssbol != null && ssbol)
				changeSign = true;
			Boolean rbol = dialogDataModel.getBoolean("IDS_RESCALE");
			if(rbol != null && rbol)
				rescale = true;
			Boolean ibbol = dialogDataModel.getBoolean("IDS_BINARY");
			if(ibbol != null && ibbol)
				binary = true;
			
			// Transform keywords always come first, in the fixed order ABSOLUTE, REVERSE, RESCALE,
			// followed by the interval and/or binary measure keyword. For example, absolute values
			// plus an interval measure give ABSOLUTE followed by the mapped interval keyword.
			if(interval ||  absValues == true || changeSign == true || rescale == true || binary == true){
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/MEASURE="));
				if(absValues)
					sb.append("ABSOLUTE ");
				if(changeSign)
					sb.append("REVERSE ");
				if(rescale)
					sb.append("RESCALE ");
				if(interval){
					 // The stored integer indexes DistancesSimilarity's interval map. Both the
					 // entry and the map key must exist, or the unboxing or toString throws.
					 int intervalValue = dialogDataModel.getInteger("INTERVAL_KEY_SIMILARITY_DIS").intValue();
					 sb.append(DistancesSimilarity.getIntervalMap().get(Integer.valueOf(intervalValue)).toString().trim());
				}
				if(binary){
					 int binValue = dialogDataModel.getInteger("BINARY_KEY_SIMILARITY_DIS").intValue();
					 sb.append(DistancesSimilarity.getBinMap().get(Integer.valueOf(binValue)).toString().trim());
					// A binary measure is followed by the present and absent values in
					// parentheses, as "(present,absent)".
					sb.append(" ("+dialogDataModel.getString("IDS_PRESENT1_DIS")+","+dialogDataModel.getString("IDS_ABESNT_DIS")+")");
				}
					
			}
			else{
				// With no option chosen, similarity falls back to CORRELATION.
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/MEASURE=CORRELATION"));
			}	
			/** MEASURE ends  */
			/** STANDARDIZED starts **/
			Boolean interval_bol_std = dialogDataModel.getBoolean("IDS_INTERVAL");
			// STANDARDIZE is written with options only for interval measures. If both by-case and
			// by-variable were true, the later by-variable check wins.
			String std_case_var="";
			if(interval_bol_std != null && interval_bol_std){
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/STANDARDIZE="));
				Boolean b_std = dialogDataModel.getBoolean("IDS_BY_CASE");
				if(b_std != null && b_std == true){
					std_case_var = "CASE";
				}
				b_std = dialogDataModel.getBoolean("IDS_BY_VARIABLE");
				if(b_std != null && b_std == true){
					std_case_var = "VARIABLE";
				}
				int std_value = dialogDataModel.getInteger("STD_KEY_SIMILARITY_DIS").intValue();
				String tempStdVal = (DistancesSimilarity.getStdMap().get(std_value)).toString();

				// A mapped value of NONE is written without the CASE/VARIABLE prefix; any other
				// value gets the prefix glued in front.
				if(!tempStdVal.trim().equals("NONE")){
					sb.append(std_case_var+tempStdVal);
				}
				else{
					sb.append(tempStdVal);
				}
			}
			else if(binary == true){
				
			}
			else{
				// Reached only when neither interval nor binary is chosen. A binary measure falls
				// into the empty branch above and writes no STANDARDIZE line at all.
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/STANDARDIZE=NONE"));
			}
		}
		/** STANDARDIZED ends' **/
		/** DISSIMILARITIES starts **/
		b = dialogDataModel.getBoolean("IDS_DISSIMILARITIES");
		if(b != null && b){
			boolean interval = false, absValues = false, changeSign = false, rescale = false, binary = false, count = false;
			Boolean interval_bol = dialogDataModel.getBoolean("IDS_DISS_INTERVAL");
			if(interval_bol != null && interval_bol)
				interval = true;
			Boolean abol = dialogDataModel.getBoolean("IDS_DISS_ABS_VALUES");
			if(abol != null && abol)
				absValues = true;
			Boolean ssbol = dialogDataModel.getBoolean("IDS_DISS_CHANGE_SIGN");
			if(ssbol != null && ssbol)
				changeSign = true;
			Boolean rbol = dialogDataModel.getBoolean("IDS_DISS_RESCALE");
			if(rbol != null && rbol)
				rescale = true;
			Boolean ibbol = dialogDataModel.getBoolean("IDS_DISS_BINARY");
			if(ibbol != null && ibbol)
				binary = true;
			Boolean cbbol = dialogDataModel.getBoolean("IDS_COUNTS");
			if(cbbol != null && cbbol)
				count = true;
			
			// Same keyword order as the similarity branch: transforms, then interval, count and
			// binary keywords in that order.
			if(interval ||  absValues == true || changeSign == true || rescale == true || binary == true || count == true){
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/MEASURE="));
				if(absValues)
					sb.append("ABSOLUTE ");
				if(changeSign)
					sb.append("REVERSE ");
				if(rescale)
					sb.append("RESCALE ");
				if(interval){
					 int intervalValue = dialogDataModel.getInteger("INTERVAL_KEY_SIMILARITY").intValue();
					 sb.append(DistancesDissimilarity.getIntervalMap().get(Integer.valueOf(intervalValue)).toString().trim());
					 int powValue = dialogDataModel.getInteger("POWER_KEY").intValue();
					 int rootValue = dialogDataModel.getInteger("ROOT_KEY").intValue();
					// Index 5 takes a power and a root, and index 4 only a power. The stored
					// values are zero-based, so each gets 1 added: powValue 1 and rootValue 0 with
					// index 5 give "(2,1)", and powValue 1 with index 4 gives "(2)".
					if(intervalValue == 5){
						sb.append("("+(powValue+1)+","+(rootValue+1)+")");	
					}
					if(intervalValue == 4){
						sb.append("("+(powValue+1)+")");
					}
				}
				if(count){
					 // A count measure's keyword comes from the count map, using the same lookup
					 // rules as the interval map.
					 int intervalValue = dialogDataModel.getInteger("COUNT_KEY").intValue();
					 sb.append(DistancesDissimilarity.getCountMap().get(Integer.valueOf(intervalValue)).toString().trim());

				}
				if(binary){
					 int binValue = dialogDataModel.getInteger("BINARY_KEY_SIMILARITY").intValue();
					 sb.append(DistancesDissimilarity.getBinMap().get(Integer.valueOf(binValue)).toString().trim());
					// The present/absent pair for binary dissimilarities is read from its own
					// keys, separate from the similarity ones.
					sb.append(" ("+dialogDataModel.getString("IDS_PRESENT1661")+","+dialogDataModel.getString("IDS_ABESNT2266")+")");
				}
					
			}
			else{
				sb.append("\n");
				// With no option chosen, dissimilarity falls back to EUCLID.
				sb.append(SyntaxUtil.getSubCommand("/MEASURE=EUCLID"));
			}
			/** MEASURE ends  */
			Boolean dis_interval_bol_std = dialogDataModel.getBoolean("IDS_DISS_INTERVAL");
			Boolean dis_count_bol_std = dialogDataModel.getBoolean("IDS_COUNTS");
			String std_case_var = "";
			// Unlike similarity, count measures also get a STANDARDIZE line here.
			if(( dis_interval_bol_std != null && dis_interval_bol_std == true) || ( dis_count_bol_std != null && dis_count_bol_std == true) ){
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/STANDARDIZE="));
				Boolean b_std = dialogDataModel.getBoolean("IDS_DISS_BY_CASE");
				if(b_std != null && b_std == true){
					std_case_var = "CASE";
				}
				b_std = dialogDataModel.getBoolean("IDS_DISS_BY_VARIABLE");
				if(b_std != null && b_std == true){
					std_case_var = "VARIABLE";
				}
				int std_value = dialogDataModel.getInteger("STD_KEY_SIMILARITY1233").intValue();
				String tempStdVal = (DistancesDissimilarity.getStdMap().get(std_value)).toString();
				if(!tempStdVal.trim().equals("NONE")){
					sb.append(std_case_var+tempStdVal);
				}
				else{
					sb.append(tempStdVal);
				}
			}
			else if(binary == true){
				
			}
			else{
				// NONE is written only when the measure is neither interval, count nor binary.
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/STANDARDIZE=NONE"));
			}
		}
		/** DISSIMILARITIES ends **/
		sb.append(SyntaxUtil.terminateSyntax());	
		// Closes with the terminator from SyntaxUtil.terminateSyntax before returning.
		return sb.toString();
	}
	
	@Override
	public String getIActionKey() {
		// Action key for this menu command.
		return "analyze_correlate_distances";
	}
	
	/**
	 * Both target lists register this dialog as their data listener, so any add, remove or change
	 * in either list recomputes OK/Paste.
	 */
	public void intervalAdded(ListDataEvent e) {
		updateOkPasteButton();
	}
	
	public void intervalRemoved(ListDataEvent e) {

		updateOkPasteButton();
	}

	public void contentsChanged(ListDataEvent e) {

		updateOkPasteButton();
	}
	
	/**
	 * All four radio buttons report here, and each call re-checks every radio's state rather than
	 * the event source. Between cases, the case-label controls are enabled and OK needs one target
	 * variable. Between variables, the case-label controls are disabled and OK needs two.
	 */
	public void itemStateChanged(ItemEvent e) {
		if(mCasesRadioButton.isSelected()){
			setEnabledComponents(true);
			enableOkPaste(mTargetVarList.getModel().getSize() > 0);
			flag = false;
		}	
		if(mVariablesRadioButton.isSelected()){
			mArrowButtonForCase.setEnabled(false);
			setEnabledComponents(false);
			enableOkPaste(mTargetVarList.getModel().getSize() > 1);
			flag = true;
		}
		if(mDissimilaritiesRadioButton.isSelected()){
			// setDefaults selects the radios before it assigns the stored texts, so on the first
			// run these fields are still null and the resource defaults are shown.
			if(mDisimilarityValue == null){
				mMeasuresLabel.setText(getResString("IDS_EUCLIDEAN_DIS"));
			}
			else{
				mMeasuresLabel.setText(mDisimilarityValue);
			}
		}
		if(mSimilaritiesRadioButton.isSelected()){
			if(this.mSimilarityValue == null){	
				mMeasuresLabel.setText(getResString("IDS_PEARSON_CORRR"));
			}
			else{
				mMeasuresLabel.setText(mSimilarityValue);
			}
		}
	}
	
	public void actionPerformed(ActionEvent e) {
		// Only mMeasureButton registers this listener here. The similarity sub-dialog opens when
		// similarities is selected, and the dissimilarity sub-dialog opens otherwise.
		if(e.getSource().equals(mMeasureButton) && mSimilaritiesRadioButton.isSelected())
			runSubDialog(new DistancesSimilarity(this, getResString("IDS_DISTANCE_SIMILARITY"), true));
		else
			runSubDialog(new DistancesDissimilarity(this, getResString("IDS_DISTANCE_DISSIMILARTY"), true));
	}
	
	@Override
	public void reset(){
		// Empties both target lists after the base reset; setDefaults then reloads the source list
		// and restores the default radios and measure texts.
		super.reset();
		mTargetVarList.removeAll();
		mTargetCaseVariableList.removeAll();
		setDefaults();
	}
	
	/**
	 * Shows the chosen measure text and keeps it, so itemStateChanged can restore it after the
	 * user flips to similarities and back.
	 */
	public void setDissimilarityMeasureLabel(String value){
		mMeasuresLabel.setText(value);
		this.mDisimilarityValue = value;
	}
	
	/**
	 * Same as the dissimilarity setter, for the similarity family.
	 */
	public void setSimilarityMeasureLabel(String value){
		mMeasuresLabel.setText(value);
		this.mSimilarityValue = value;
	}
	
	@Override
	protected void init() 
	{
		// Order matters: initVars creates every component and button group, setDefaults touches
		// them, and setupComponents adds them to panels. The focus policy lists those components,
		// and pack sizes the window last, once all are added.
		super.init();  
		initVars();
		setDefaults();
		setupComponents(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}	
	
	@Override
	public void loadDialogState(){
		// After the saved state is restored, the first source variable is selected and the source
		// list takes focus.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}
	
	private void updateOkPasteButton() {

		// For example, between variables with one target variable leaves OK/Paste disabled, and
		// adding a second enables it; between cases one variable is enough.
		if(flag){
			enableOkPaste(mTargetVarList.getModel().getSize() > 1);
		}else{
			enableOkPaste(mTargetVarList.getModel().getSize() > 0);
		}
	}
	
	private void setupComponents(JPanel viewPanel) {

		// Grid layout: column 0 holds the source list, column 1 the arrow buttons, and column 2
		// the target and case-label lists. Rows 4 and 5 hold the compute and measure panels across
		// columns 1–2. One gbc is reused, so each weight/fill setting carries over to later adds
		// until changed.
		GridBagConstraints gbc = new GridBagConstraints();
		 
		 //left-panel creation---START
		 JLabel varLabel = DialogUtil.createLabel(this, "IDS_VARIABLES");
		 varLabel.setLabelFor(mTargetVarList);
		 
		//source variable list widget.
		  gbc.weightx = 1.0;
		  gbc.fill = GridBagConstraints.HORIZONTAL;
		  JLabel srcVarLabel = DialogUtil.createLabel(this,
				  										"IDS_CORRELATE_DISTANCES_SOURCE_LABEL");
		  srcVarLabel.setLabelFor(mSrcVarList);
		  DialogUtil.addUsingGBL(viewPanel, srcVarLabel, gbc, 0, 0, 1
				  , 1,GridBagConstraints.FIRST_LINE_START, null);
		  
		  gbc.weighty = 1.0;
		  gbc.fill = GridBagConstraints.BOTH;
		  int vGap = DialogUtil.getComponentGroupGap();
		 
		  // The source pane spans rows 1–5, so it runs beside the target list, the case-label list
		  // and both panels.
		  DialogUtil.addUsingGBL(viewPanel, mSrcScrollPane, gbc
				  , 0,1,1,5
				  , GridBagConstraints.FIRST_LINE_START,null);
	
	      // Arrow button used to move variables between the source and target list.
	      gbc.weightx = 0.0;
	      gbc.weighty = 0.0;
	      gbc.fill = GridBagConstraints.NONE;
	      Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();
	      DialogUtil.addUsingGBL(viewPanel,mArrowButton,gbc
	    		  						,1,1,1,1
	    		  						,GridBagConstraints.CENTER,arrowBtnInsets);
	      
	      gbc.weightx = 1.0;
		  gbc.fill = GridBagConstraints.HORIZONTAL;
		  DialogUtil.addUsingGBL(viewPanel, varLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		  
		  gbc.weighty = 1.0;
		  gbc.fill = GridBagConstraints.BOTH; 
		  // Bottom gap separates the target list from the case-label heading below it.
		  Insets targetInsets = new Insets(0, 0, vGap , 0 );
		  DialogUtil.addUsingGBL(viewPanel, mTargetScrollPane, gbc, 2, 1, 1, 1, 
				  										GridBagConstraints.FIRST_LINE_START, targetInsets);
		  
		  gbc.weightx = 0.0;
	      gbc.weighty = 0.0;
	      gbc.fill = GridBagConstraints.NONE;  
	      Insets aBtnInsets = new Insets(0, DialogUtil.getArrowButtonInsets().left, 0 , DialogUtil.getArrowButtonInsets().right );
	      // The case arrow spans rows 2–3 and is anchored at PAGE_END, so it sits beside the
	      // case-label list in row 3 rather than its heading.
	      DialogUtil.addUsingGBL(viewPanel, mArrowButtonForCase, gbc, 1, 2, 1, 2,
	    		  						GridBagConstraints.PAGE_END, aBtnInsets);
	      
	      gbc.weightx = 1.0;
		  gbc.fill = GridBagConstraints.HORIZONTAL;
		  DialogUtil.addUsingGBL(viewPanel, mItemCaseLabel,  gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		  DialogUtil.addUsingGBL(viewPanel, mTargetCaseScrollPane,  gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		  // Compute and Measure panels---START
		  gbc.weighty = 1.0;
		  gbc.fill = GridBagConstraints.BOTH; 
		  Insets subInsets = new Insets(vGap, DialogUtil.getArrowButtonInsets().left, 0, 0);
		  // Both panels get a top group gap and a left inset matching the arrow column's.
		  DialogUtil.addUsingGBL(viewPanel, setUpComputeDistanesPanel(), gbc, 1, 4, 2, 1, 
				  		GridBagConstraints.FIRST_LINE_START , subInsets);
		  
		  subInsets = new Insets(vGap, DialogUtil.getArrowButtonInsets().left, 0, 0);
		  DialogUtil.addUsingGBL(viewPanel, setUpMeasuresPanel(), gbc, 1, 5, 2, 1, 
				  		GridBagConstraints.FIRST_LINE_START,subInsets);
	  }
	
	private void setFocusTraversalPolicy(){
		// Focus runs source list, first arrow, target list, case arrow, case list, the two radio
		// groups, the measure button, then every component of the command button panel in order.
		Vector v_Vector = new Vector();
		 v_Vector.add(mSrcVarList);
		 v_Vector.add(mArrowButton);
		 v_Vector.add(mTargetVarList);
		 v_Vector.add(mArrowButtonForCase);
		 v_Vector.add(mTargetCaseVariableList);
		 v_Vector.add(mCompbuttongroup);
		 v_Vector.add(mMeabuttongroup);
		 v_Vector.add(mMeasureButton);
		 for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ ) {
			 v_Vector.add( mCmdButtonPanel.getComponent(i));
			 }
		 DialogFocusTraversalPolicy focusTraversalPolicy = new DialogFocusTraversalPolicy(v_Vector,
					false);
		 setFocusTraversalPolicy(focusTraversalPolicy);
	}
	
	private JPanel setUpComputeDistanesPanel(){
		 // The second radio takes all spare width and height, which keeps the pair packed at the
		 // panel's top-left.
		 JPanel computePanel = new JPanel(new GridBagLayout());
		 computePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COMPUTE_DISTANCE")));
		 GridBagConstraints gbc = new GridBagConstraints();
		 mCompbuttongroup.add(mCasesRadioButton);
		 mCompbuttongroup.add(mVariablesRadioButton);
		 
		 gbc.weightx = 0.0;
		 gbc.weighty = 0.0;
		 gbc.fill = GridBagConstraints.HORIZONTAL;
		 Insets bInsets = DialogUtil.getStandardControlInsets();
		 DialogUtil.addUsingGBL(computePanel, mCasesRadioButton, gbc, 0, 0, 1, 1,
				 GridBagConstraints.FIRST_LINE_START, bInsets);
		 gbc.weighty = 1.0;
		 gbc.weightx = 1.0;
		 DialogUtil.addUsingGBL(computePanel, mVariablesRadioButton, gbc, 1, 0, 1, 1,
				 GridBagConstraints.FIRST_LINE_START, bInsets);
		 
		return computePanel;	  
	}
	
	
	private JPanel setUpMeasuresPanel() {
		// Row 0 holds the two measure radios, and row 1 holds the button-and-label panel spanning
		// both columns.
		JPanel measuresPanel = new JPanel();
		measuresPanel.setLayout(new GridBagLayout());
		TitledBorder tb_measurePanel = BorderFactory.createTitledBorder(getResString("IDS_MEASURE"));
		measuresPanel.setBorder(tb_measurePanel);
		GridBagConstraints gbc = new GridBagConstraints();
		
		mMeabuttongroup.add(mDissimilaritiesRadioButton);
		mMeabuttongroup.add(mSimilaritiesRadioButton);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets bInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(measuresPanel, mDissimilaritiesRadioButton, gbc, 0, 0, 1, 1,
				 GridBagConstraints.FIRST_LINE_START, bInsets);
		DialogUtil.addUsingGBL(measuresPanel, mSimilaritiesRadioButton, gbc, 1, 0, 1, 1,
				 GridBagConstraints.FIRST_LINE_START, bInsets);
		 
		 gbc.weighty = 1.0;
		 gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(measuresPanel, setUpSubMeasuresPanel(), gbc, 0, 1, 2, 1,
				 GridBagConstraints.FIRST_LINE_START, null);
		
		return measuresPanel;
	}
	
	private JPanel setUpSubMeasuresPanel() {
		// The measure button sits left with no stretch, and the label to its right takes the spare
		// width. The label's top inset is the group gap minus 4.
		JPanel subMeasurePanel = new JPanel(new GridBagLayout());
			
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = DialogUtil.getStandardButtonInsets();
		DialogUtil.addUsingGBL(subMeasurePanel, mMeasureButton, gbc, 0, 1, 1, 1, 
				 GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		insets = new Insets((DialogUtil.getComponentGroupGap()-4), 3, 0, 0);
		DialogUtil.addUsingGBL(subMeasurePanel, mMeasuresLabel, gbc, 1, 1, 1, 1, 
				 GridBagConstraints.FIRST_LINE_START, insets);
	
		return subMeasurePanel;
	}
	
	private void setDefaults(){
		// Selecting the radios here fires itemStateChanged, because the listeners are attached in
		// initVars. OK/Paste is then forced off until variables are moved in.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		mCasesRadioButton.setSelected(true);
		mDissimilaritiesRadioButton.setSelected(true);
		enableOkPaste(false);
		mSimilarityValue = getResString("IDS_PEARSON_CORRR");
		mDisimilarityValue = getResString("IDS_EUCLIDEAN_DIS");
		mMeasuresLabel.setText(getResString("IDS_EUCLIDEAN_DIS"));
	}
	/**
	 * Enables or disables every case-label control together. Opacity follows the enabled state, so
	 * the disabled list shows the panel background.
	 */
	private void setEnabledComponents(boolean b){
		mItemCaseLabel.setEnabled(b);
		mTargetCaseVariableList.setEnabled(b);
		mTargetCaseVariableList.setOpaque(b);
		mArrowButtonForCase.setEnabled(b);
	}
	
	private void initVars(){
		 /* 
			 * Initialize source variable list.
			 */
			mSrcVarList = new  SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
			mSrcScrollPane = new JScrollPane(mSrcVarList);
			mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

			/*
			 * Initialize the target list box.
			 */
			mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
			mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
			mTargetVarList.getModel().addListDataListener(this);
			// The analysis list gets a filter built with two arguments, and the case-label list
			// gets a three-argument one further down.
			mTargetVarList.addVarFilter(new  SpssVarFilter(8, false));
			
			mItemCaseLabel = DialogUtil.createLabel(this, "IDS_CASES");
			mTargetScrollPane = new JScrollPane(mTargetVarList);
			// Minimum height fits five rows plus 2 pixels; the scroll pane's preferred size is
			// taken from it.
			mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
					(mTargetVarList.getFixedCellHeight() * 5) + 2));
			mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());

			/*
			 * Initialize the arrow button used to move variables between
			 * the source and target lists.
			 */
			mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			// Each arrow is registered with the shared source list as the right direction and its
			// own target as the left one.
			mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
			
			// single_item list for the one case-label variable. Both scroll bars are switched off
			// below.
			mTargetCaseVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
			mTargetCaseVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
			mTargetCaseVariableList.getModel().addListDataListener(this);
			mItemCaseLabel.setLabelFor(mTargetCaseVariableList);
			mTargetCaseScrollPane  = new JScrollPane(mTargetCaseVariableList);
			mTargetCaseScrollPane.setPreferredSize(mTargetCaseVariableList.getMinimumSize());
			mTargetCaseScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			mTargetCaseScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			
			mArrowButtonForCase = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mArrowButtonForCase.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mArrowButtonForCase.registerVariableList(mTargetCaseVariableList, SpssArrowButton.ButtonOrientation.left);
			
			/**
			 * Initialize cases and variables radio button 
			 */
			mCasesRadioButton = new JRadioButton(new ToggleButtonAction(this,"IDS_BETWEEN_CASES"));
			mVariablesRadioButton = new JRadioButton(new ToggleButtonAction(this,"IDS_BETWEEN_VARIABLE"));
			mCasesRadioButton.addItemListener(this);
			mVariablesRadioButton.addItemListener(this);
			
			/**
			 * Initialize dissimilarities and similarities radio button 
			 */
			mSimilaritiesRadioButton = new JRadioButton(new ToggleButtonAction(this,"IDS_SIMILARTIES"));
			mDissimilaritiesRadioButton = new JRadioButton(new ToggleButtonAction(this,"IDS_DISSIMILARITIES"));
			mDissimilaritiesRadioButton.addItemListener(this);
			mSimilaritiesRadioButton.addItemListener(this);
			// Starts with the Euclidean text; its minimum size becomes its preferred size.
			mMeasuresLabel = new JLabel(getResString("IDS_EUCLIDEAN_DIS"));
			mMeasuresLabel.setBorder(BorderFactory.createEmptyBorder());
			mMeasuresLabel.setOpaque(false);
			mMeasuresLabel.setPreferredSize(mMeasuresLabel.getMinimumSize());

			mMeasureButton = new JButton(new ToggleButtonAction(this,"IDS_MEASURES_DOT"));
			mMeasureButton.addActionListener(this);
			
			mTargetCaseVariableList.addVarFilter(new  SpssVarFilter(8, false, false));
			
			// The groups are created here but filled only when setupComponents builds the panels,
			// so setupComponents must run after initVars.
			mCompbuttongroup = new SpssButtonGroup();
			mMeabuttongroup = new SpssButtonGroup();
			mTargetVarList.setIdentifier(TARGET_LIST_KEY);
			mTargetCaseVariableList.setIdentifier(TARGET_CASE_LIST_KEY);
	}

}
