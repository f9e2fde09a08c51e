/*
 * Builds the HILOGLINEAR command from a Swing dialog with three lists: source variables, up to ten
 * factor variables that each carry a value range, and one cell-weight variable. It also offers a
 * choice between backward elimination and single-step entry, with maximum-steps and
 * removal-probability fields for backward elimination. List, item, focus and document events call
 * checkEnableOkCondition, which enables OK/Paste only when at least two factors are present and
 * none has an unset range. Define Range and the Model and Options sub-dialogs exchange values with
 * this dialog through the shared DialogDataModel, and generateSyntax reads those keys back.
 * saveDialogState sets the static mSave flag, and loadDialogState restores the stored cell count,
 * removal probability and range map only while that flag is set.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.loglinear_model_select;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.AnalyzeDefineRange;
import com.qualara.java_client.ui.dialogs.base.transform.auto_recode.AutoRecodeSpssVarFormatter;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One object acts as the listener for every control it builds: list models, radio buttons, focus
 * on lists and text fields, both text documents, and selection in the factor list.
 */
public class LoglinearModelSelectDlg extends BaseProcedureDialog implements
	ListDataListener, ActionListener, ItemListener, FocusListener,DocumentListener, ListSelectionListener {
    
    /**
     * These key strings are used both as resource keys and as DialogDataModel keys. MAX_STEPS_KEY
     * labels and binds the max-steps field, PRO_REM_KEY labels the probability field and stores
     * its text, and NUMBER_OF_CELLS_KEYS only stores the cell-count text.
     */
    static String NUMBER_OF_CELLS_KEYS = "IDS_NUMBER_OF_CELLS";
    static String MAX_STEPS_KEY = "IDS_MAXIMUM_STEPS";
    static String PRO_REM_KEY = "IDS_PROBABILITY_REMOVAL";
    /**
     * Identifier of the factor list, also used as the data-model key under which the formatter's
     * range map is saved and restored.
     */
    static final String TARGETLIST1KEY = "TARGET_LIST_1";    
    /**
     * Static, so it is shared by every instance of this dialog. saveDialogState sets it, reset
     * clears it, and loadDialogState restores stored values only while it is true.
     */
    static boolean mSave = false;
    
    /**
     * Cell-count text shown when there are no factors or when the first factor has no range at
     * all.
     */
    static final Integer DEF_VALUE_CELL = 0; 
    /**
     * Cell counts above this threshold are shown in scientific notation instead of as a plain
     * integer.
     */
    static final double NUM_OF_CELLS = 989910.0;        
    static final String MODEL_BUTTON = "IDS_COMMON_MODEL_BUTTON";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    /**
     * The two radio buttons store their selected state under these keys, and generateSyntax picks
     * the METHOD/CRITERIA branch by reading the same keys back.
     */
    static final String BACKWARD_ELIMINATON_KEY = "IDS_USE_BACKWARD";
    static final String SINGLE_STEP_KEY = "IDS_ENTER_SINGLE_STEP";
    /**
     * Passed to setMaxLimitOfList, so at most ten factor variables can be entered.
     */
    private static final int MAX_LIMIT_TARGET_LIST = 10;
    private static final int COLUMNS = 3;
    /**
     * Lower and upper bounds accepted by the maximum-steps IntTextField.
     */
    private static final Integer MIN_VALUE=1;
    private static final Integer MAX_VALUE=99;
    /**
     * Used as the initial field text in setDefaults and as the value written into the syntax when
     * the data model has no entry for the key.
     */
    private static String DEFAULT_MAX_STEPS = "10";
    private static String DEFAULT_PRO_REMOVAL = ".05";

    private JPanel mListPanel;
    private SrcVariableList mSrcVarList;
    private ArrowButton mCellWeightArrow;
    private ArrowButton mFactorArrow;
    private JScrollPane mCellWeightListScroll;
    private JScrollPane mTargetListScroll;
    /**
     * Public and static, so the list built by the most recent initVars call is the one every piece
     * of code sees.
     */
    public static TargetVariableList mTargetVarFactorList;    
    private TargetVariableList mCellWeightList;
    private JButton mDefineRange;
    private JLabel mNumberOfCells;
    private JLabel mCellWeightLabel;
    private JLabel mNumberOfCellsText;
    private JPanel mModelBuildingPanel;
    private SpssButtonGroup mButtonGroup;
    private JRadioButton mUseBackEliminationRadio;
    private JRadioButton mEnterSingleStepRadio;
    private JLabel mMaxStepslabel;
    private JLabel mProbRemovalLabel;
    private IntTextField mMaxStepsText;
    private FloatTextField mProbRemovalText;
    /**
     * Supplies each factor's display text, which the model, the renderer, the syntax and the
     * cell-count parsing all read. It also owns the per-variable range map that is saved with the
     * dialog state.
     */
    private AutoRecodeSpssVarFormatter mFormatter;

   
public LoglinearModelSelectDlg(JFrame parent) {        
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_LOGLINEAR_MODELSELECTION"));        
        setLocationRelativeTo(getParent());
    }    
    
    /**
     * Clearing mSave before setDefaults stops the next loadDialogState from restoring values saved
     * before the reset.
     */
    @Override
    public void reset() {
        super.reset();
        mSave = false;
        setDefaults();
    }         
    

    @Override
    public final String getIActionKey() {
	return "analyze_loglinear_model_sel";
    }
    	
    @Override
    public String getDialogHelpID() {
        return "idh_hilo";
    }

    /**
     * Builds the command from the factor list, the cell-weight list and DialogDataModel keys
     * written by this dialog and its sub-dialogs. The backward-elimination and single-step
     * branches each add their own /CRITERIA, /PRINT, optional /PLOT and /DESIGN subcommands and
     * then the terminator.
     */
    public String generateSyntax() {
    	StringBuffer buff = SyntaxUtil.startSyntax();
    	DialogDataModel dm = getDialogDataModel();
        // Read once here; it is appended only after the /CWEIGHT= subcommand that the
        // non-empty-list check adds.
        String cellweghtsvar = mCellWeightList.getVariablesStringList();
    	buff.append(SyntaxUtil.getMainCommand("HILOGLINEAR"));
    	String vt1 = new String(); 
        // Each factor is written as its formatter display text followed by a space, so the range
        // travels into the command along with the name.
        for(int i=0;i<mTargetVarFactorList.getModel().getSize(); i++) {
        	vt1 += (mFormatter.getDisplayText(mTargetVarFactorList.getModel().getElementAt(i)) + " ");            
        }
    	buff.append(SyntaxUtil.getMainCommandParamters(vt1));
    	boolean backslt =dm.getBoolean(BACKWARD_ELIMINATON_KEY);    	
    	// /CWEIGHT= is emitted only when the single-item cell-weight list holds a variable.
    	if(mCellWeightList.getModel().getSize()>0) {
    	buff.append("\n");
        buff.append(SyntaxUtil.getSubCommand("/CWEIGHT="));
    	}
        if(cellweghtsvar!=null && cellweghtsvar.length()>0) {        	 
        	    buff.append(cellweghtsvar);
        }
        // The backward branch writes /METHOD=BACKWARD and a /CRITERIA with MAXSTEPS and P. The
        // single-step branch below has neither.
        if(backslt) {
        buff.append("\n");
        buff.append(SyntaxUtil.getSubCommand("/METHOD=BACKWARD"));
        buff.append("\n");
        buff.append(SyntaxUtil.getSubCommand("/CRITERIA "));
        buff.append("MAXSTEPS(");
        		// MAXSTEPS falls back to "10" when the key is unset. The probability value is
        		// present only after saveDialogState has stored the field text.
        		if(dm.getString(MAX_STEPS_KEY)!=null)
        			buff.append(dm.getString(MAX_STEPS_KEY) + ") ");        		
        		else
        			buff.append(DEFAULT_MAX_STEPS + ") ");
                
                buff.append("P(");
        		if(dm.getString(PRO_REM_KEY)!=null)
        			buff.append(dm.getString(PRO_REM_KEY) + ") ");
        		else 
        			buff.append(DEFAULT_PRO_REMOVAL + ") ");
        		 
                buff.append("ITERATION(");
                		// ITERATION defaults to 20 and DELTA to .5 when the Options sub-dialog has
                		// not stored those keys.
                		if(dm.getString("IDS_MODEL_CRITERIA_MAX_ITERATIONS")!=null)
                			buff.append(dm.getString("IDS_MODEL_CRITERIA_MAX_ITERATIONS") + ") ");
                		else
                			buff.append("20) ");
                 // The convergence key holds a combo index, not a value. The text is read from the
                 // static combo in LoglinearModelSelectOptions, and index 0 writes no CONVERGE
                 // clause at all.
                 if((dm.getInteger("IDS_MODEL_CRITERIA_CONVERGENCE")) !=null) 
                {
                		int selectedIndex = (dm.getInteger("IDS_MODEL_CRITERIA_CONVERGENCE"));
                		DecimalFormatSymbols formatter = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
                		 String value =  LoglinearModelSelectOptions.mConvergenceCombo.getItemAt(selectedIndex).toString();          		    
                	    if (selectedIndex !=0){         	    	
                	    	// The locale decimal separator is replaced with '.' and the first
                	    	// character is dropped. For example, item "0,001" in a comma locale
                	    	// becomes "0.001" and then ".001", giving "CONVERGE(.001) ".
                	    	if (value.indexOf(formatter.getDecimalSeparator()) != -1){
                	    	    value = value.replace(formatter.getDecimalSeparator(), '.');
                	    	    }
                	        buff.append("CONVERGE(");
                	        buff.append (value.toString().substring(1) + ") ");
                	    }                	                	                
                }
               buff.append("DELTA(");
                		if(dm.getString("IDS_MODEL_CRITERIA_DELTA")!=null)
                			buff.append(dm.getString("IDS_MODEL_CRITERIA_DELTA") + ")");
                		else
                			buff.append(".5)");
               buff.append("\n");
               // In the /PRINT list, FREQ and RESID are on by default: they are added when their
               // key is unset or true. ASSOCIATION and ESTIM are added only when explicitly true.
               buff.append(SyntaxUtil.getSubCommand("/PRINT="));
               String strPre = "";                         
               // Custom-model flag written by the Model sub-dialog. In this branch it suppresses
               // ASSOCIATION and ESTIM and it enables /PLOT and the explicit /DESIGN terms.
               Boolean useCustomModel = dm.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
               
               Boolean displayFreq = dm.getBoolean("IDS_DISPLAY_FREQ_CHBOX");
        		if (displayFreq == null || displayFreq == true) {
        			strPre += "FREQ";
        		}
        		Boolean displayResiduals = dm.getBoolean("IDS_DISPLAY_RESIDUALS_CHBOX");
        		if (displayResiduals == null || displayResiduals == true) {
        			strPre += " RESID";                                        
        		}
                Boolean displayAssocList = dm.getBoolean("IDS_DISPLAY_SATURATED_MODEL_ASSO_CHBOX");
        		if (useCustomModel == null || useCustomModel != null && useCustomModel == false) {
        			if (displayAssocList != null && displayAssocList == true) {
        				strPre += " ASSOCIATION";
        			}
        		}                
                Boolean displayParam = dm.getBoolean("IDS_DISPLAY_SATURATED_MODEL_PARA_CHBOX");
        		if (useCustomModel == null || useCustomModel != null && useCustomModel == false) {
        			if (displayParam != null && displayParam == true) {
        				strPre += " ESTIM";
        			}
        		}
        		// With every print option off, the subcommand reads "/PRINT=NONE" rather than
        		// being left empty.
        		if (strPre.length() == 0) {
        			strPre = "NONE";
        		}
        		buff.append(strPre);
        		if(useCustomModel!=null && useCustomModel == true) {   
			        String strPre1 = "";                
		            Boolean plotResid = dm.getBoolean("IDS_PLOT_RESIDUALS_CHBOX");
		            if(plotResid!=null && plotResid == true) {
		            	strPre1 += "RESID";
		            } 
		        Boolean plotNormalProb = dm.getBoolean("IDS_PLOT_NORMAL_PROB_CHBOX");
		        if(plotNormalProb!=null && plotNormalProb == true) {
		             strPre1 += " NORMPROB";
		            } 
		        // /PLOT= is written only for a custom model with at least one plot box checked, so
		        // an empty plot list adds nothing.
		        if(strPre1.length()>0) {
		        	buff.append("\n");
		        	buff.append(SyntaxUtil.getSubCommand("/PLOT="));
		        }		        
		        buff.append(strPre1);	
        		}
        		buff.append("\n");
        		buff.append(SyntaxUtil.getSubCommand("/DESIGN"));        		
          if(useCustomModel!=null && useCustomModel == true) {   
           	 // The design terms are appended in the order they are stored, each preceded by a
           	 // space, for example "/DESIGN A*B C".
           	 Object[] custom = dm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);            	   
           	 for (Object element : custom) {
                 buff.append(" " + element);                   
			    }
           }     
         buff.append(SyntaxUtil.terminateSyntax());               	        		
        }
        // Single-step branch: /CRITERIA carries only ITERATION, optional CONVERGE and DELTA,
        // because the step fields are disabled in this mode.
        boolean SingleStepKey = dm.getBoolean(SINGLE_STEP_KEY);
        if(SingleStepKey) {	        	 
 	        buff.append("\n");
 	        buff.append(SyntaxUtil.getSubCommand("/CRITERIA "));
 	          buff.append("ITERATION(");
              		if(dm.getString("IDS_MODEL_CRITERIA_MAX_ITERATIONS")!=null)
              			buff.append(dm.getString("IDS_MODEL_CRITERIA_MAX_ITERATIONS") + ") ");
              		else
              			buff.append("20) ");
               if((dm.getInteger("IDS_MODEL_CRITERIA_CONVERGENCE")) !=null) 
              {
              		int selectedIndex = (dm.getInteger("IDS_MODEL_CRITERIA_CONVERGENCE"));
              		DecimalFormatSymbols formatter = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
              		 String value =  LoglinearModelSelectOptions.mConvergenceCombo.getItemAt(selectedIndex).toString();          		    
              	    if (selectedIndex !=0){         	    	
              	    	if (value.indexOf(formatter.getDecimalSeparator()) != -1){
              	    	    value = value.replace(formatter.getDecimalSeparator(), '.');
              	    	    }
              	        buff.append("CONVERGE(");
              	        buff.append (value.substring(1) + ") ");
              	    }                	                	                
              }
             buff.append("DELTA(");
              		if(dm.getString("IDS_MODEL_CRITERIA_DELTA")!=null)
              			buff.append(dm.getString("IDS_MODEL_CRITERIA_DELTA") + ")");
              		else
              			buff.append(".5)");
             buff.append("\n");
             buff.append(SyntaxUtil.getSubCommand("/PRINT="));
             String strPre = "";                         
             
             // FREQ carries its own trailing space, so with all defaults this yields "FREQ RESID",
             // the same as the backward branch.
             Boolean displayFreq = dm.getBoolean("IDS_DISPLAY_FREQ_CHBOX");
      		if (displayFreq == null || displayFreq == true) {
      			strPre += "FREQ ";
      		} 
      		Boolean displayResiduals = dm.getBoolean("IDS_DISPLAY_RESIDUALS_CHBOX");
      		if (displayResiduals == null || displayResiduals == true) {
      			strPre += "RESID";                                        
      		}
      		Boolean displayAssocList = dm.getBoolean("IDS_DISPLAY_SATURATED_MODEL_ASSO_CHBOX");
    		// Unlike the backward branch, ASSOCIATION and ESTIM are not gated on the custom-model
    		// flag here.
    		if (displayAssocList != null && displayAssocList == true) {
    				strPre += " ASSOCIATION";    			   
    		}    		
             Boolean displayParam = dm.getBoolean("IDS_DISPLAY_SATURATED_MODEL_PARA_CHBOX");    		
   		    if (displayParam != null && displayParam == true) {   				
   				strPre += " ESTIM";
   			}	 
    		if (strPre.length() == 0) {
    			strPre = "NONE";
    		}
    		buff.append(strPre);
    		Boolean useCustomModel = dm.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
    		if(useCustomModel!=null && useCustomModel == true) {   
		        String strPre1 = "";                
	            Boolean plotResid = dm.getBoolean("IDS_PLOT_RESIDUALS_CHBOX");
	            if(plotResid!=null && plotResid == true) {
	            	strPre1 += "RESID ";
	            } 
	        Boolean plotNormalProb = dm.getBoolean("IDS_PLOT_NORMAL_PROB_CHBOX");
	        if(plotNormalProb!=null && plotNormalProb == true) {
	             strPre1 += "NORMPROB ";
	            }
	        if(strPre1.length()>0) {
	        	buff.append("\n");
	        	buff.append(SyntaxUtil.getSubCommand("/PLOT="));
	        }	         
	        buff.append(strPre1);
    		}      		
      		buff.append("\n");
      		buff.append(SyntaxUtil.getSubCommand("/DESIGN"));
   
 	        if(useCustomModel!=null && useCustomModel == true) {   
	           	 Object[] asu = dm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
	           	 // In this branch the terms are sorted by natural ordering before output, so their
	           	 // order can differ from the backward branch for the same model.
	           	 Arrays.sort(asu);
	           	 for (Object element : asu) {	    
	                   buff.append(" " + element);                  
				    }
	             } 
       buff.append(SyntaxUtil.terminateSyntax());            
    }	      
        return buff.toString();
       
    }


    /**
     * Runs when variables enter the factor list or the cell-weight list, but acts only on
     * factor-list changes. Define Range is enabled when the list is non-empty and the source list
     * lacks focus, and this method never disables it.
     */
    public void intervalAdded(ListDataEvent e) {
	if (e.getSource() == mTargetVarFactorList.getModel()) {
	    //update define range button        
	    boolean tempstate =  mTargetVarFactorList.getModel().getSize() > 0 && !mSrcVarList.hasFocus();
	    if(tempstate) {
	    	mDefineRange.setEnabled(tempstate);
	    }	    
	    // OK/Paste is first disabled and re-enabled only when a cell-weight variable is already
	    // present and the factor condition holds.
	    enableOkPaste(false);
	    tempstate =  mCellWeightList.getModel().getSize() >0 ;	    
	    if(tempstate==true) {
	    	tempstate = checkEnableOkCondition();
	    	if(tempstate)
	    		enableOkPaste(tempstate);	    	
	    }
	}
    }

    /**
     * After a factor removal this re-checks OK/Paste and recomputes the cell count. It then prunes
     * model terms that name the removed variable.
     */
    public void intervalRemoved(ListDataEvent e) {
	if (e.getSource() == mTargetVarFactorList.getModel()) {
		boolean t = checkEnableOkCondition(); 
	    if(t)
            enableOkPaste(t);           
	        else
	    	 enableOkPaste(false);
	    // The cell count is the product over all factors of (max - min + 1). For example, ranges
	    // (1 3) and (1 2) give 3 * 2 = 6.
	    if (mTargetVarFactorList.getModel().getSize() > 0) {
	        double x = productOfRows();
	        // Above the threshold, DecimalFormat "0.#####E000" turns 1200000 into "1.2E006", which
	        // is shown as "1.2e+006". Below it, the text before the "." is kept, so 6.0 shows as
	        // "6".
	        if (x > NUM_OF_CELLS) {
	    	DecimalFormat format = new DecimalFormat("0.#####E000");
	    	String ns = format.format(x);	    	
    		int index = ns.indexOf("E");
    		String first = ns.substring(0,index);
    		String second = ns.substring(index+1);
    		mNumberOfCellsText.setText(first+"e+" +second );
	        } else {
	            	mNumberOfCellsText.setText(
	            	Double.toString(x).substring(0, Double.toString(x).indexOf(".")));
	            }
	        // When the first factor's display text ends in "(? ?)", meaning no range, the label is
	        // forced back to 0. The product alone would give 1 for such a factor.
	        if(mTargetVarFactorList.getModel().getSize() >= 1) {
	        String str = mFormatter.getDisplayText(mTargetVarFactorList.getModel().getElementAt(0));
	          String a = str.substring(str.indexOf("("));
	          int tt = a.indexOf(" ");
	          String b = a.substring(tt+1, a.lastIndexOf(")"));
	          a = a.substring(1,tt );
	           if(a.equals("?") && b.equals("?"))
	        	   mNumberOfCellsText.setText(DEF_VALUE_CELL.toString());
	        }	        
	        } else {
	    	mNumberOfCellsText.setText(DEF_VALUE_CELL.toString());
	        }
	        // Keeps the custom model consistent with the factors that remain; see
	        // updateDialogDataModel.
	        updateDialogDataModel(LoglinearModelSelectModel.MODEL_TERMS_KEY);
	    }
	    boolean tempstate =  mTargetVarFactorList.getModel().getSize() > 0 && !mSrcVarList.hasFocus();
	    if(tempstate) {
	    	mDefineRange.setEnabled(tempstate);
	    }	    
    }
    /**
     * Re-checks OK/Paste only for events from models other than the factor list. Define Range is
     * refreshed for any source.
     */
    public void contentsChanged(ListDataEvent e) {	
	if (e.getSource() != mTargetVarFactorList.getModel()) {	   
		boolean t = checkEnableOkCondition(); 
		if(t)
            enableOkPaste(t);           
	        else
	    	 enableOkPaste(false);
	}
	//update define range button
	boolean tempstate =  mTargetVarFactorList.getModel().getSize() > 0 && !mSrcVarList.hasFocus();
    if(tempstate) {
    	mDefineRange.setEnabled(tempstate);
    }	    
    }

    /**
     * Only the Define Range button is registered with this listener; the Model and Options buttons
     * run through their own actions.
     */
    public void actionPerformed(ActionEvent e) 
    {
    	if(e.getSource()==mDefineRange) {
    		defineRangeSubDialog();
    	}
    }

   /**
    * ItemEvent fires on both select and deselect. Because the fields take !isSelected(), choosing
    * single step disables the step fields and choosing backward elimination again re-enables them.
    */
   public void itemStateChanged(ItemEvent e){
    	Object obj = e.getItem();
    	if(obj==mEnterSingleStepRadio)
    	{
    		mMaxStepslabel.setEnabled(!mEnterSingleStepRadio.isSelected());
    		mMaxStepsText.setEnabled(!mEnterSingleStepRadio.isSelected());
    		mMaxStepsText.setOpaque(!mEnterSingleStepRadio.isSelected());
    		mProbRemovalLabel.setEnabled(!mEnterSingleStepRadio.isSelected());
    		mProbRemovalText.setEnabled(!mEnterSingleStepRadio.isSelected());
    		mProbRemovalText.setOpaque(!mEnterSingleStepRadio.isSelected());
    		// When the factor condition holds, OK/Paste follows the single-step selection and
    		// Define Range is disabled. When the condition fails, nothing changes here.
    		boolean t = checkEnableOkCondition();              
            if(t)
            {
            	enableOkPaste(mEnterSingleStepRadio.isSelected()); 
            	mDefineRange.setEnabled(false);
            }
    	}
    	
    	if(obj==mUseBackEliminationRadio)
    	{
    		boolean t = checkEnableOkCondition();              
            // For backward elimination, OK/Paste is enabled only when both step fields also
            // contain text.
            if(t && mMaxStepsText.getText().length()>0 && mProbRemovalText.getText().length()>0)
                enableOkPaste(mUseBackEliminationRadio.isSelected()); 
    	}
    }

 /**
  * Define Range is disabled while the source list or the cell-weight list has focus, so it applies
  * only to factor-list selections. Text fields select all their content on focus so that typing
  * replaces it.
  */
 public void focusGained(FocusEvent e) {
    	Object obj = e.getSource();
    	if(obj == mSrcVarList  || obj == mCellWeightList) {
        	mDefineRange.setEnabled(false);
    	}
    	
    	if(obj==mMaxStepsText)    		
    		mMaxStepsText.selectAll();
    	
    	if(obj==mProbRemovalText)    		
    		mProbRemovalText.selectAll();
    }

    /**
     * When focus leaves those lists, Define Range comes back exactly when the factor list is
     * non-empty.
     */
    public void focusLost(FocusEvent e) {
    	Object obj = e.getSource();
    	if(obj == mSrcVarList  || obj == mCellWeightList) {
    		if(mTargetVarFactorList.getModel().getSize()>0)
    			mDefineRange.setEnabled(true);
    		else
    			mDefineRange.setEnabled(false);
    	}
    }
    
    /**
     * Only while backward elimination is selected: OK/Paste tracks whether the edited field is
     * non-empty and the factor condition holds. The length checked is that of the changed document
     * only.
     */
    public void insertUpdate(DocumentEvent e) { 
    	if(mUseBackEliminationRadio.isSelected()) {
        boolean tempstate = e.getDocument().getLength()>0?true:false;            	
            	if(tempstate && checkEnableOkCondition())        	
            		enableOkPaste(true); 
            	else
            		enableOkPaste(false);
    	}
        }
    public void removeUpdate(DocumentEvent e) {
    	if(mUseBackEliminationRadio.isSelected()) {
    	boolean tempstate = e.getDocument().getLength()>0?true:false;            	
        	if(tempstate  && checkEnableOkCondition())        	
        		enableOkPaste(true); 
        	else
        		enableOkPaste(false);
    	}
        }
    public void changedUpdate(DocumentEvent e) {
    	if(mUseBackEliminationRadio.isSelected()) {
    	boolean tempstate = e.getDocument().getLength()>0?true:false;            	
        	if(tempstate && checkEnableOkCondition())        	
        		enableOkPaste(true); 
        	else
        		enableOkPaste(false);
    	}
        }
    
    /**
     * Selecting a factor disables the cell-weight arrow.
     */
    public void valueChanged(ListSelectionEvent e)  {   	
        Object obj = e.getSource();
        if (obj == mTargetVarFactorList)
        	mCellWeightArrow.setEnabled(false);        	
        }
            
    /**
     * Order matters: initVars creates the controls that setDefaults and setFocusTraversalPolicy
     * use, and both run before the panels are laid out.
     */
    @Override
    protected void init() {
	    super.init();
	    initVars();
	    setDefaults();
	    setFocusTraversalPolicy();	    
	    JPanel mainPanel = getViewPanel();
	    mListPanel = setupLists();	   
	    mModelBuildingPanel=setupModelBuildingPanel();
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;	    
	    // The list panel takes all extra width and height, while the model-building panel below it
	    // grows only horizontally, with a group gap above it.
	    DialogUtil.addUsingGBL(mainPanel,mListPanel,gbc,0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START,null);
	    Insets insets = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);
	    gbc.weighty=0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    DialogUtil.addUsingGBL(mainPanel,mModelBuildingPanel,gbc,0, 1, 1, 1,GridBagConstraints.FIRST_LINE_START,insets);
	    pack();
	}

    /**
     * Adds Model and Options buttons to the base option panel. Each one is a ToggleButtonAction
     * subclass whose actionPerformed opens the matching sub-dialog.
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
	    JPanel retVal = super.setupOptionsButtonPanel();
	    ToggleButtonAction modelbtn = new ToggleButtonAction(
		    MODEL_BUTTON) {
		@Override
		public void actionPerformed(ActionEvent e) {
		    runModelSubDlg();
		}
	    };
	    addOptionsPanelButton(retVal, new JButton(modelbtn));
	    ToggleButtonAction optionsbtn = new ToggleButtonAction(
		    OPTIONS_BUTTON) {
		@Override
		public void actionPerformed(ActionEvent e) {
		    runOptionsSubDlg();
		}
	    };
	    addOptionsPanelButton(retVal, new JButton(optionsbtn));
	    return retVal;
	}   
 
    /**
     * Besides the base state, this stores the cell-count text, the removal-probability text and
     * the formatter's range map, then sets mSave so the next load restores them.
     */
    @Override
    protected void saveDialogState() {
	super.saveDialogState();
	DialogDataModel dm = getDialogDataModel();
	// The probability field has no TextFieldAction binding, so this putString is how
	// generateSyntax receives its value under PRO_REM_KEY.
	dm.putString(NUMBER_OF_CELLS_KEYS, mNumberOfCellsText.getText());
	dm.putString(PRO_REM_KEY, mProbRemovalText.getText());	    
	getDialogDataModel().putMap(mTargetVarFactorList.getIdentifier(),
		  mFormatter.getVarMapForSerialization());	    
    // One of the two radios is normally selected, so in practice this only re-enables OK/Paste
    // when the factor condition holds; it never disables them.
    boolean t1 = mEnterSingleStepRadio.isSelected()||mUseBackEliminationRadio.isSelected();
    if(t1) {
    	boolean t = checkEnableOkCondition();
            if(t)
            	enableOkPaste(t);       
        }    	
	mSave = true;
	}

    /**
     * The cell-count label starts at "0" and is overwritten only when mSave is set. The range map
     * is restored before the base state so that factors show their stored ranges.
     */
    @Override
    protected void loadDialogState() {         
	    	mNumberOfCellsText.setText("0");
	    	if(mSave) {
                DialogDataModel dm = getDialogDataModel();
                mFormatter.setVarMap(getDialogDataModel().getMap(mTargetVarFactorList.getIdentifier()));                
	    	if((dm.getString(NUMBER_OF_CELLS_KEYS)) !=null) 
	    	mNumberOfCellsText.setText(dm.getString(NUMBER_OF_CELLS_KEYS));
	    	else	    	
	    		mNumberOfCellsText.setText("0");
    		if((dm.getString(PRO_REM_KEY)) != null)
    		mProbRemovalText.setText(dm.getString(PRO_REM_KEY));
    		else
    		mProbRemovalText.setText(DEFAULT_PRO_REMOVAL);
	    	}
	    	// The dialog stops listening to the factor model while the base class restores state.
	    	// Otherwise intervalAdded/intervalRemoved would recompute the cell-count label and
	    	// prune model terms during the restore.
	    	mTargetVarFactorList.getModel().removeListDataListener(this);
		super.loadDialogState();
	    mTargetVarFactorList.getModel().addListDataListener(this);
	    boolean t = checkEnableOkCondition();
        if(t)
        	enableOkPaste(t);
	    // Focus goes to the first source variable, which through focusGained also keeps Define
	    // Range disabled.
	    mSrcVarList.setSelectedIndex(0);
	    mSrcVarList.requestFocus();	  
	}

    /**
     * Builds all controls and wires listeners. The factor list, the cell-weight list and the
     * source list each get the same variable filter.
     */
    private void initVars() {
	    mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
	    mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
	    mSrcVarList.addFocusListener(this);	    
	    mTargetVarFactorList = new TargetVariableList();
	    mTargetVarFactorList.setIdentifier(TARGETLIST1KEY);
	    // The formatter is bound to the factor list and is shared by its LoglinearListModel and
	    // its renderer, so ranges set on the model show up in each row's text.
	    mFormatter = new AutoRecodeSpssVarFormatter(mTargetVarFactorList);  
	    mTargetVarFactorList.setModel(new LoglinearListModel(mTargetVarFactorList, mFormatter));	   
	    mTargetVarFactorList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));
	    mTargetVarFactorList.getModel().addListDataListener(this);
	    mTargetVarFactorList.addListSelectionListener(this);	    
	    // The minimum height fits six rows plus 2 pixels, and the scroll pane takes this as its
	    // preferred size.
	    mTargetVarFactorList.setMinimumSize(new Dimension(DialogUtil	    		
		    .getVarListWidth(), mTargetVarFactorList.getFixedCellHeight() * 6 + 2));
	    mTargetListScroll = new JScrollPane(mTargetVarFactorList);
	    mTargetListScroll.setPreferredSize(mTargetVarFactorList.getMinimumSize());	    
	    mTargetVarFactorList.setMaxLimitOfList(MAX_LIMIT_TARGET_LIST);
	    mTargetVarFactorList.addVarFilter(new SpssVarFilter(8, false));
	    
	    mDefineRange = new JButton(getResString("IDS_DEFINE_RANGE_BUTTON"));
	    mDefineRange.addActionListener(this);
	    // Mnemonics are set on every OS except macOS.
	    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			mDefineRange.setMnemonic(getDlgAccessKey("IDK_DEFINE_RANGE_BUTTON_KEY"));
		}
	    mNumberOfCells = new JLabel(getResString("IDS_NUMBER_OF_CELLS"));
	    mNumberOfCellsText = new JLabel();
	    mNumberOfCellsText.setPreferredSize(new Dimension(60, 16));
	    // single_item type means the cell-weight list holds one variable. Its scroll bars are
	    // turned off because its height fits that one row.
	    mCellWeightList  = new TargetVariableList(TargetVariableList.TargetListType.single_item);
	    mCellWeightList.setIdentifier("CellWeightsList");
	    mCellWeightListScroll = new JScrollPane(mCellWeightList);
	    mCellWeightListScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	    mCellWeightListScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
	    mCellWeightListScroll.setPreferredSize(mCellWeightList.getMinimumSize());	    
	    mCellWeightList.getModel().addListDataListener(this);
	    mCellWeightList.addFocusListener(this);
	    mCellWeightList.addVarFilter(new SpssVarFilter(8, false));	    
	    // Each arrow moves variables between the shared source list and its own target list,
	    // registered as right for the source and left for the target.
	    mFactorArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	    mFactorArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	    mFactorArrow.registerVariableList(mTargetVarFactorList, SpssArrowButton.ButtonOrientation.left);    	    
	    mCellWeightArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	    mCellWeightArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	    mCellWeightArrow.registerVariableList(mCellWeightList, SpssArrowButton.ButtonOrientation.left);
	    mButtonGroup = new SpssButtonGroup();
    	// Both radios go in one SpssButtonGroup, so selecting one clears the other and fires
    	// itemStateChanged for each.
    	ToggleButtonAction justUseBackerEliminaton = new ToggleButtonAction(
    		this,BACKWARD_ELIMINATON_KEY);
    	mUseBackEliminationRadio = new JRadioButton(justUseBackerEliminaton);
    	mUseBackEliminationRadio.addItemListener(this);
    	mButtonGroup.add(mUseBackEliminationRadio);    
    	
    	ToggleButtonAction justEnterSingleStep = new ToggleButtonAction(
        		this,SINGLE_STEP_KEY);
    	mEnterSingleStepRadio = new JRadioButton(justEnterSingleStep);
    	mEnterSingleStepRadio.addItemListener(this);
    	mButtonGroup.add(mEnterSingleStepRadio);
    	        
       mMaxStepslabel = DialogUtil.createLabel(this, MAX_STEPS_KEY); 
       mProbRemovalLabel = DialogUtil.createLabel(this, PRO_REM_KEY);
       // Maximum steps are limited to 1..99. The TextFieldAction binds the field to MAX_STEPS_KEY,
       // which generateSyntax reads.
       mMaxStepsText = new IntTextField(MIN_VALUE, MAX_VALUE,true);
       mMaxStepsText.setAction(new TextFieldAction(this,MAX_STEPS_KEY));
       mMaxStepsText.setColumns(COLUMNS);
       mMaxStepslabel.setLabelFor(mMaxStepsText);
       mMaxStepsText.getDocument().addDocumentListener(this);
       mMaxStepsText.addFocusListener(this);
       // The removal probability is limited to 0.01..0.99. Each text field also reports edits to
       // the document listeners above.
       mProbRemovalText= new FloatTextField(0.01,0.99,2,true);
       mProbRemovalText.setColumns(COLUMNS);
       mProbRemovalLabel.setLabelFor(mProbRemovalText);
       mProbRemovalText.getDocument().addDocumentListener(this);
       mProbRemovalText.addFocusListener(this);
    }

    /**
     * Reloads the source list from the active dataset, empties both target lists, selects backward
     * elimination and restores the default field texts. OK/Paste stays disabled until enough
     * factors with ranges are added.
     */
    private void setDefaults() {
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);        
        mTargetVarFactorList.removeAll();
        mCellWeightList.removeAll();
        mDefineRange.setEnabled(false);
        enableOkPaste(false);
        mUseBackEliminationRadio.setSelected(true);
        mMaxStepsText.setText(DEFAULT_MAX_STEPS);
        mProbRemovalText.setText(DEFAULT_PRO_REMOVAL);
        mNumberOfCellsText.setText(DEF_VALUE_CELL.toString());
        mSrcVarList.requestFocus();    
    }

    /**
     * Rebuilds the custom-model term array so that it keeps only terms whose variables are all
     * still factors. The key argument is not read; the array is always taken from and written back
     * under MODEL_TERMS_KEY.
     */
    private void updateDialogDataModel(String key) {
	    Vector<Object> newList= new Vector<Object>();
	    String temp = "";
	    // Getting the existing elements of the MODEL_TERMS  array:
	    Object[] oldList = getDialogDataModel().getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);   
	    // Now check to see if the old value exist in the target list and set only those values
	    if(oldList!=null) {
	    for(int k=0;k<oldList.length;k++) {	    
	    	temp = oldList[k].toString();
	    	// Terms are "*"-separated variable names. With factors A and C, terms "A", "A*B" and
	    	// "A*C" reduce to "A" and "A*C": the "A*B" loop breaks on B before the count reaches
	    	// 2.
	    	StringTokenizer sToken = new StringTokenizer(temp,"*");
	    	 int noOfTokens =sToken.countTokens();
	    	 int f=0;
	    	 for(int i=0;i<noOfTokens;i++) {
	    		temp =sToken.nextToken();
	    		if(isItemPresent(temp))
	    		{
	    		f++;
	    		// A term is added only once every token has matched, and a term with no tokens is
	    		// never added. A null old array results in an empty array being stored.
	    		if(f>=noOfTokens)
	    			newList.add(oldList[k].toString());
	    		}
	    		else
	    			break;
	    	 }
	    } 
	    }
	    getDialogDataModel().putArray(AbstractModelSubDialog.MODEL_TERMS_KEY, newList.toArray());
	}
    
/**
 * Exact, case-sensitive match of the name against each factor's getName().
 */
private boolean isItemPresent(String name) {
		
		for (int i = 0; i < mTargetVarFactorList.getModel().getSize(); i++) {
			if(mTargetVarFactorList.getModel().getElementAt(i).getName().equals(name)) {
			return true;
			}
		}
	return false;
}

/**
 * The Model sub-dialog receives the factor list's model directly so that it can build terms from
 * the current factors.
 */
private void runModelSubDlg() {
	    runSubDialog(new LoglinearModelSelectModel(this, getResString("IDS_LOGLINEAR_ANALYSIS_MODEL"),
		    mTargetVarFactorList.getModel(), null, null,"IDS_SATURATED_RADIO"));
	}
    
private void runOptionsSubDlg() {
    LoglinearModelSelectOptions lmso = new LoglinearModelSelectOptions(this,
    		getResString("IDS_LOGLINEAR_MODEL_OPTIONS"),true);
    runSubDialog(lmso);
}  

/**
 * Prefills the Define Range sub-dialog, runs it, then applies the returned minimum and maximum to
 * every selected factor and recomputes the cell count.
 */
private void defineRangeSubDialog() {
    String helpTopic = "idh_hilo_def";
    ISpssVariable[] varsInRow = mTargetVarFactorList.getSelectedValues();
    // With several factors selected, both bounds are blanked instead of being taken from any one
    // factor. With none selected, the data model values are left as they are.
    if(varsInRow.length > 1){
    	getDialogDataModel().putString("IDS_DEFINE_RANGE_MINIMUM", "");
    	getDialogDataModel().putString("IDS_DEFINE_RANGE_MAXIMUM", "");
    } else if (varsInRow.length == 1){
	// The display text is expected to end with "(min max)". For "(1 3)", t is 2, b becomes "3" and
	// a becomes "1". A "?" bound is shown as an empty field.
	String str = mFormatter.getDisplayText(varsInRow[0]);
          String a = str.substring(str.indexOf("("));
          int t = a.indexOf(" ");
          String b = a.substring(t+1, a.lastIndexOf(")"));          
          a = a.substring(1,t);
          if(a.equals("?"))
          	  a= "";
          if(b.equals("?"))
           	  b="";
          getDialogDataModel().putString("IDS_DEFINE_RANGE_MINIMUM",a);
      	  getDialogDataModel().putString("IDS_DEFINE_RANGE_MAXIMUM",b);              
    
    }
    // The range limits -999 and 9999 are passed to AnalyzeDefineRange along with this dialog's
    // help topic.
    runSubDialog(new AnalyzeDefineRange(this,
    		getResString("IDS_DEFINE_RANGE"), helpTopic, -999, 9999,
	    false, false, false));
    String minimum = getDialogDataModel().getString("IDS_DEFINE_RANGE_MINIMUM");
    String maximum = getDialogDataModel().getString("IDS_DEFINE_RANGE_MAXIMUM");
    // The factors are updated only if at least one bound came back non-empty. Both bounds are then
    // parsed as integers.
    if(!minimum.equals("") || !maximum.equals("")) {
    Integer m= Integer.parseInt(minimum); 
    Integer M= Integer.parseInt(maximum);
    LoglinearListModel model = (LoglinearListModel) mTargetVarFactorList.getModel();    
    int ind[] = mTargetVarFactorList.getSelectedIndices();
    for (int i = 0; i < ind.length; i++) {
		model.setElementPropertyAt(ind[i],m,M);			
	}
    // Same cell-count display as intervalRemoved. For example, ranges (1 3) and (1 4) give 12.
    double x = productOfRows();    
    if (x > NUM_OF_CELLS) {
	DecimalFormat format = new DecimalFormat("0.#####E000");
	String ns = format.format(x);	    	
		int index = ns.indexOf("E");
		String first = ns.substring(0,index);
		String second = ns.substring(index+1);
		mNumberOfCellsText.setText(first+"e+" +second );
    } else {
        	mNumberOfCellsText.setText(
        	Double.toString(x).substring(0, Double.toString(x).indexOf(".")));
        }   
	}		
	}  

/**
 * Any "?" in a factor's display text (an unset range) blocks OK/Paste. Otherwise at least two
 * factors are required: one defined factor gives false.
 */
private boolean checkEnableOkCondition() {    
 String st = "";
 int targetList =0;
 int rowsIteration =0;
for(int i=0;i<mTargetVarFactorList.getModel().getSize(); i++) {
	st = (mFormatter.getDisplayText(mTargetVarFactorList.getModel().getElementAt(i)));
    if(st.indexOf("?")!=-1) {
   	 targetList++;
    }
} 

    if(targetList>0)
    	return false;    
    else
    if(mTargetVarFactorList.getModel().getSize()>=2)
     return true;
    else
     return false;	
}

/**
 * Returns a - b + 1, which is called as (max, min) so that it counts the values in the range. When
 * both are "?", both stay 0 and the factor counts as 1.
 */
private double differenceOfNumbers(String a, String b) {
	int temp1 =0;
	int temp2 =0;
	if (a.equals("?") && b.equals("?")) {}
	else
	  {
		 temp1= Integer.parseInt(a);
		 temp2= Integer.parseInt(b);
	  }		  
	return temp1-temp2+1;
}

/**
 * Multiplies the range widths of all factors. It returns 1 for an empty list, which is why callers
 * show DEF_VALUE_CELL in that case.
 */
private double productOfRows() {
	double prod = 1;	
	for(int i=0;i<mTargetVarFactorList.getModel().getSize(); i++) {
		String str = mFormatter.getDisplayText(mTargetVarFactorList.getModel().getElementAt(i));
          // The parsing mirrors defineRangeSubDialog: a is the minimum and b the maximum taken
          // from the trailing "(min max)".
          String a = str.substring(str.indexOf("("));
          int t = a.indexOf(" ");
          String b = a.substring(t+1, a.lastIndexOf(")"));          
          a = a.substring(1,t);
          prod = prod * differenceOfNumbers(b,a);
	}
	return prod;
}

/**
 * The tab order runs through the lists and arrows, Define Range, the cell-weight list, the radio
 * group and the two text fields. It then takes only JButtons from the option panel, followed by
 * every component of the command panel.
 */
private void setFocusTraversalPolicy() {
    Vector v = new Vector<>();
    v.add(mSrcVarList);
    v.add(mFactorArrow);
    v.add(mCellWeightArrow);
    v.add(mTargetVarFactorList);   
    v.add(mDefineRange);
    v.add(mCellWeightList);    
    v.add(mButtonGroup);
    v.add(mMaxStepsText);
    v.add(mProbRemovalText);    
    for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
	if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
	    v.add(mOptionButtonPanel.getComponent(i));
	}
    }
    for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
	v.add(mCmdButtonPanel.getComponent(i));
    }
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
}

    /**
     * Layout: column 0 holds the source label and list (spanning five rows), and column 1 holds
     * the arrows. Columns 2-3 hold the factor list, Define Range, the cell count, and the
     * cell-weight label and list.
     */
    private JPanel setupLists() {    
	JPanel panel = new JPanel(true) ;
	panel.setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints(); 
	JLabel label = DialogUtil.createLabel(this, "IDS_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL");	
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);	
	gbc.weightx = 1;
	gbc.weighty = 1;
	gbc.fill = GridBagConstraints.BOTH;	
	JScrollPane srcScrollPane = new JScrollPane(mSrcVarList);
	srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
	DialogUtil.addUsingGBL(panel, srcScrollPane, gbc, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, null);	
 
	JLabel targetlabel1 = DialogUtil.createLabel(this, "IDS_LOGLINEAR_MODEL_FACTORS");
	targetlabel1.setLabelFor(mTargetVarFactorList);	
	gbc.weightx = 0;
	gbc.weighty=0;
	gbc.fill = GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(panel, targetlabel1, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);	
	gbc.weightx = 1;
	gbc.weighty=1;
	gbc.fill = GridBagConstraints.BOTH;
	// Only the source and factor scroll panes get weighty 1, so extra height goes to these two
	// lists.
	DialogUtil.addUsingGBL(panel, mTargetListScroll, gbc, 2, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, null);	
	Insets insetsV = new Insets(DialogUtil.getComponentGroupGap() / 2, 0, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.weightx = 0;
	gbc.weighty = 0;
	DialogUtil.addUsingGBL(panel, mDefineRange, gbc, 2, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insetsV);	
	DialogUtil.addUsingGBL(panel, mNumberOfCells, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
	gbc.fill = GridBagConstraints.HORIZONTAL;
	Insets insetsH = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
	DialogUtil.addUsingGBL(panel, mNumberOfCellsText, gbc, 3, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insetsH);	
	gbc.fill = GridBagConstraints.NONE;	
	mCellWeightLabel = DialogUtil.createLabel(this, "IDS_CELL_WEIGHTS");
	mCellWeightLabel.setLabelFor(mCellWeightList);
	Insets insets1 = new Insets(DialogUtil.getComponentGroupGap() * 2, 0, 0, 0);
	DialogUtil.addUsingGBL(panel, mCellWeightLabel, gbc, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets1);	
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.weighty=0;
	DialogUtil.addUsingGBL(panel, mCellWeightListScroll, gbc, 2, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, null);
	Insets def1 = DialogUtil.getArrowButtonInsets();
	Insets def=new Insets(0,def1.left,0,def1.right);
	gbc.weightx = 0;
	gbc.weighty=0;
	gbc.fill = GridBagConstraints.NONE;
	// The factor arrow is centered beside the factor list. The cell-weight arrow spans rows 4-5
	// anchored at PAGE_END so that it lines up with the cell-weight list, using only the
	// horizontal arrow insets.
	DialogUtil.addUsingGBL(panel, mFactorArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER,def1);
	DialogUtil.addUsingGBL(panel, mCellWeightArrow, gbc, 1, 4, 1, 2, GridBagConstraints.PAGE_END,def);
	return panel;
   }
    
    /**
     * Places each radio in column 0, the step labels in column 1 and the text fields in column 2.
     * The fields get weightx 1 so they absorb the extra width.
     */
    private JPanel setupModelBuildingPanel() {   
    	JPanel panel1 = new JPanel(true) ;
    	panel1.setLayout(new GridBagLayout());
    	panel1.setBorder(
    			BorderFactory.createTitledBorder(getResString("IDS_MODEL_BUILDING")));
    	GridBagConstraints gbc1 = new GridBagConstraints();
    	gbc1.weightx = 0;
    	gbc1.weighty=0;
    	int inMargin = DialogUtil.getGroupBoxInnerMargin();
    	Insets insets1=new Insets(0,inMargin,0,0);    	
    	gbc1.weightx = 0;
    	gbc1.weighty=0;    	    
     	DialogUtil.addUsingGBL(panel1, mUseBackEliminationRadio, gbc1, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets1);
     	Insets def1 = new Insets(inMargin, 9*inMargin, 0, 0); 
     	 DialogUtil.addUsingGBL(panel1, mMaxStepslabel, gbc1, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, def1);
     	 gbc1.weightx=1;
     	 Insets def = new Insets(3, 3 * DialogUtil.getComponentGroupGap(), 0, inMargin);
     	 DialogUtil.addUsingGBL(panel1, mMaxStepsText, gbc1, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, def);
     	 gbc1.weightx = 0;  	     	 
     	 Insets insets=new Insets(0,inMargin,inMargin,0);
     	 // The single-step radio sits in row 2, below the probability row, so both step fields
     	 // line up with the backward-elimination option above it.
     	 DialogUtil.addUsingGBL(panel1, mEnterSingleStepRadio, gbc1, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
     	DialogUtil.addUsingGBL(panel1, mProbRemovalLabel, gbc1, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, def1);
     	 gbc1.weightx=1;
     	 DialogUtil.addUsingGBL(panel1, mProbRemovalText, gbc1, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,def );
        return panel1;

    }
}
