/*
 * Builds the Distances dialog: the user picks variables, an optional single case-label variable,
 * whether distances are computed between cases or between variables, and whether the measure is a
 * similarity or a dissimilarity, and the dialog turns these choices into PROXIMITIES command
 * syntax. init must run first, because it creates the components in initVars, applies defaults,
 * lays them out and then sets the focus order. After that, list data events and radio button item
 * events keep the OK/Paste buttons and the mandatory border on the target list in step with the
 * mode: at least one variable is needed for cases and at least two for variables. The Measures
 * button opens a similarity or dissimilarity sub-dialog. generateSyntax reads the choices back
 * from the dialog data model and maps the stored indexes to names through those sub-dialog
 * classes.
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
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/** 
 * The Distances Dialog
 * 
 */
public class DistancesDlg extends BaseProcedureDialog 
    implements ListDataListener, ItemListener, ActionListener 
{

	/**
	 * Creates the dialog for the given parent frame
	 *
	 */

	public DistancesDlg( JFrame parent )
	{
		// The resource bundle name and image folder passed here are what getResString uses to
		// resolve every IDS_ key in this class, so the title can only be set after this call.
		super( parent, false, AnalyzeResBundle.getDefaultResourceBundleName(),AnalyzeResBundle.getImageFolder() );
		setTitle( getResString("IDS_DISTANCES") );

		// Centers the dialog over its parent frame, or on screen when the parent is null.
		setLocationRelativeTo(getParent());

    
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_prox";
	}
  
  //variable list identifier constants
  public final static String TARGET_LIST_KEY = "IDS_DIS_TARGET_VAR_KEY";
  /**
   * Set on the case list in initVars, next to TARGET_LIST_KEY on the main target list, so the two
   * lists carry distinct identifiers.
   */
  public final static String TARGET_CASE_LIST_KEY = "IDS_DIS_CASE_TARGET_VAR_KEY";
  public final static String MEASURE_LABEL_KEY = "IDS_DIS_MEASURE_LABEL_KEY12";
  
  /**
   * The Mandatory List
   */
	@Override
	protected List<MandatoryField> getMandatoryFields()
	{
		// Only the main target list is mandatory; the case-label list may stay empty, and
		// generateSyntax then omits /ID.
		MandatoryField target = new MandatoryField(mTargetScrollPane);
		return Arrays.asList(target);
	}

	/**
	 * Generates the command syntax for this dialog
	 */
	@Override
	public String generateSyntax()
	{
    
    // PROXIMITIES command syntax
   
		// Begin syntax.
		StringBuffer command = SyntaxUtil.startSyntax();
  
		// Get the list of target variables.
    
		command.append(SyntaxUtil.getMainCommand( "PROXIMITIES" ));
    
        // The selected target variables become the parameters of PROXIMITIES itself, before any
        // subcommand.
        command.append(SyntaxUtil.getMainCommandParamters(mTargetVarList.getVariablesStringList()));
        
	
		DialogDataModel model = getDialogDataModel();
    command.append("\n");
    // /ID is written only in between-cases mode and only when the case-label list holds a
    // variable; if either condition fails, no /ID line is written at all.
    Boolean between_cases = model.getBoolean("IDS_BETWEEN_CASES");
    if(between_cases!=null && between_cases)
    {
      if(mTargetCaseVariableList.getVariablesStringList().length()!=0)
      {
        
        //subcommands
        command.append(SyntaxUtil.getSubCommand("/ID="));
		command.append(mTargetCaseVariableList.getVariablesStringList());
		command.append("\n");
      }
    }
    // /VIEW gets CASE or VARIABLE from whichever compute-distance option the model reports as
    // true.
    command.append(SyntaxUtil.getSubCommand("/VIEW="));
    between_cases = model.getBoolean("IDS_BETWEEN_CASES");
    if(between_cases!=null && between_cases){
      command.append( "CASE");
    }
    Boolean between_variable = model.getBoolean("IDS_BETWEEN_VARIABLE");
    if(between_variable!=null && between_variable)
      
       command.append( "VARIABLE");
    

    
    
    // Similarity branch: when no similarity measure type is flagged, it falls back to
    // /MEASURE=CORRELATION.
    Boolean similaritiesrbtn = model.getBoolean("IDS_SIMILARTIES");
    if(similaritiesrbtn!=null && similaritiesrbtn)
    {
      Boolean interval=model.getBoolean("IDS_INTERVAL");
      Boolean absvalue=model.getBoolean("IDS_ABS_VALUES");
      Boolean chnagesign=model.getBoolean("IDS_CHANGE_SIGN");
      Boolean rescale=model.getBoolean("IDS_RESCALE");
      Boolean binary=model.getBoolean("IDS_BINARY");  
    
        if( (interval!=null && interval)|| ( absvalue!=null && absvalue)||( chnagesign!=null && chnagesign)||(rescale!=null && rescale)|| (binary!=null && binary))
        {
          command.append("\n");
          command.append(SyntaxUtil.getSubCommand("/MEASURE="));
          
          // The transform keywords come first, each with a trailing space, so the measure name
          // appended next stays separated from them; e.g. absolute plus rescale gives "ABSOLUTE
          // RESCALE " before the name.
          if(absvalue!=null && absvalue)
          command.append("ABSOLUTE ");
          if(chnagesign!=null && chnagesign)
          command.append("REVERSE ");
          if(rescale!=null && rescale)
          command.append("RESCALE ");
          
          if((interval!=null && interval))
          {
                 
          // The stored interval index must be a key of the similarity interval map; otherwise get
          // returns null and toString throws.
          int intervalValue=model.getInteger("INTERVAL_KEY_SIMILARITY_DIS");; 
		  String intervalName =  DistancesSimilarity.getIntervalMap().get(Integer.valueOf(intervalValue)).toString();
          command.append(intervalName.trim());
          } 
          if((binary!=null && binary))
          {
          int binaryValue=model.getInteger("BINARY_KEY_SIMILARITY_DIS");; 
		  // Binary measures are written as name followed by the present and absent values, e.g.
		  // present 1 and absent 0 give "NAME (1,0)" with the strings inserted as stored.
		  String binName =  DistancesSimilarity.getBinMap().get(Integer.valueOf(binaryValue)).toString();
          command.append(binName.trim());
          command.append(" (");
          String present=model.getString("IDS_PRESENT1_DIS");
          command.append(present);
          command.append(",");
          String absent=model.getString("IDS_ABESNT_DIS");
          command.append(absent);
          command.append(")");  
          }
        }
        else
        {
           command.append("\n");
           command.append(SyntaxUtil.getSubCommand("/MEASURE=CORRELATION"));
        }
        String bycase="";
		// /STANDARDIZE is written only for an interval measure. With no interval and a binary
		// measure, nothing is written; otherwise an explicit /STANDARDIZE=NONE is written.
		Boolean standardizeInterval=model.getBoolean("IDS_INTERVAL");
		if(standardizeInterval!=null && standardizeInterval)
		{
			command.append("\n");
			command.append(SyntaxUtil.getSubCommand("/STANDARDIZE="));
			// If both by-case and by-variable are true, by-variable wins because it is checked
			// second.
			Boolean bycases=model.getBoolean("IDS_BY_CASE");
			if(bycases!=null && bycases)
				bycase="CASE";
			Boolean byvariable=model.getBoolean("IDS_BY_VARIABLE");
			if(byvariable!=null && byvariable)
				bycase="VARIABLE";
        	
			int key=model.getInteger("STD_KEY_SIMILARITY_DIS");
        	String standardizename=DistancesSimilarity.getStdMap().get(key).toString();
        	// The CASE or VARIABLE prefix is joined directly onto the untrimmed map entry, but an
        	// entry that trims to NONE is written bare, since NONE takes no direction.
        	if(!standardizename.trim().equals("NONE"))
        		command.append(bycase+standardizename);
        	else
        		command.append(standardizename);
       
		}
		else if(!(binary!=null && binary))
		{
			command.append("\n");
			command.append(SyntaxUtil.getSubCommand("/STANDARDIZE=NONE"));	
		}
    }
    // Dissimilarity branch: it reads its own set of model keys, adds the count measure type, and
    // falls back to /MEASURE=EUCLID when nothing is flagged.
    Boolean dissimilaritiesrbtn = model.getBoolean("IDS_DISSIMILARITIES");
    if(dissimilaritiesrbtn!=null && dissimilaritiesrbtn)
    {
      Boolean interval=model.getBoolean("IDS_DISS_INTERVAL");
      Boolean absvalue=model.getBoolean("IDS_DISS_ABS_VALUES");
      Boolean chnagesign=model.getBoolean("IDS_DISS_CHANGE_SIGN");
      Boolean rescale=model.getBoolean("IDS_DISS_RESCALE");
      Boolean binary=model.getBoolean("IDS_DISS_BINARY");  
      Boolean count=model.getBoolean("IDS_COUNTS");
    
        if( (interval!=null && interval)|| ( absvalue!=null && absvalue)||( chnagesign!=null && chnagesign)||(rescale!=null && rescale)|| (binary!=null && binary)|| (count!=null && count))
        {
          command.append("\n");
          command.append(SyntaxUtil.getSubCommand("/MEASURE="));
          
          if(absvalue!=null && absvalue)
          command.append("ABSOLUTE ");
          if(chnagesign!=null && chnagesign)
          command.append("REVERSE ");
          if(rescale!=null && rescale)
          command.append("RESCALE ");
          
          if((interval!=null && interval))
          {
                 
          // The interval index is looked up in the dissimilarity interval map and must be one of
          // its keys.
          int intervalValue=model.getInteger("INTERVAL_KEY_SIMILARITY");; 
		  String intervalName =  DistancesDissimilarity.getIntervalMap().get(Integer.valueOf(intervalValue)).toString();
          command.append(intervalName.trim());
          // POWER_KEY and ROOT_KEY hold zero-based selections, so one is added when writing them;
          // e.g. power 1 and root 0 are written as "(2,1)".
          int power = model.getInteger("POWER_KEY");
          
          int root = model.getInteger("ROOT_KEY");
          
          // Index 5 takes both a power and a root argument.
          if(intervalValue==5)
          {
            command.append("(");
            command.append(power+1);
            command.append(",");
            command.append(root+1);
            command.append(")");  
          }
          
          // Index 4 takes only the power argument, e.g. power 2 gives "(3)". Every other index
          // gets no parentheses.
          if(intervalValue==4)
          {
          		command.append("(");
          		command.append(power+1);
          		command.append(")");
          }
          }
          if((count!=null && count ))
          {
          int countValue=model.getInteger("COUNT_KEY");; 
		  // The count measure name comes from the dissimilarity count map, keyed by the stored
		  // COUNT_KEY index.
		  String countName =  DistancesDissimilarity.getCountMap().get(Integer.valueOf(countValue)).toString();
          command.append(countName.trim());  
          }
          if((binary!=null && binary))
          {
          int binaryValue=model.getInteger("BINARY_KEY_SIMILARITY");; 
		  // It appends the binary measure name, then the present and absent values from their own
		  // model keys.
		  String binName =  DistancesDissimilarity.getBinMap().get(Integer.valueOf(binaryValue)).toString();
          command.append(binName.trim());
          command.append(" (");
          String present=model.getString("IDS_PRESENT1661");
          command.append(present);
          command.append(",");
          String absent=model.getString("IDS_ABESNT2266");
          command.append(absent);
          command.append(")");  
          }
        }
        else
        {
           command.append("\n");
           command.append(SyntaxUtil.getSubCommand("/MEASURE=EUCLID"));
        }
        String dissbycase="";
        
		Boolean standardizeInterval=model.getBoolean("IDS_DISS_INTERVAL");
		Boolean standardizeCount=model.getBoolean("IDS_COUNTS");
		
		// Unlike the similarity branch, a count measure also triggers /STANDARDIZE here.
		if((standardizeInterval!=null && standardizeInterval) || (standardizeCount!=null && standardizeCount))
		
		{
			command.append("\n");
			command.append(SyntaxUtil.getSubCommand("/STANDARDIZE="));
			Boolean bycases=model.getBoolean("IDS_DISS_BY_CASE");
			if(bycases!=null && bycases)
				dissbycase="CASE";
			Boolean byvariable=model.getBoolean("IDS_DISS_BY_VARIABLE");
			if(byvariable!=null && byvariable)
				dissbycase="VARIABLE";
        	
			// Same prefix rule as the similarity branch: the CASE or VARIABLE prefix is joined to
			// the map entry unless the entry trims to NONE.
			int key=model.getInteger("STD_KEY_SIMILARITY1233");
        	String standardizename=DistancesDissimilarity.getStdMap().get(key).toString();
        	if(!standardizename.trim().equals("NONE"))
        		command.append(dissbycase+standardizename);
        	else
        		command.append(standardizename);
       
		}
		else if(!(binary!=null && binary))
		{
			command.append("\n");
			command.append(SyntaxUtil.getSubCommand("/STANDARDIZE=NONE"));	
		}
		
      
    }//measure dissimilarities end
    

		// Terminate syntax.
		command.append(SyntaxUtil.terminateSyntax());
		// The buffer was opened by startSyntax and closed by terminateSyntax, so the returned text
		// is one complete command.
		return command.toString();
	}

	@Override
	public String getIActionKey()
	{
		return "analyze_correlate_distances";
	}

  /** True when distances are computed between variables. */
  private boolean flag = false;

  /**
   * Last similarity measure name shown; itemStateChanged restores it when Similarities is selected
   * again.
   */
  private String mSimilarityValue;
  
  /**
   * Last dissimilarity measure name shown, restored the same way when Dissimilarities is
   * reselected.
   */
  private String mDisimilarityValue;

  /** The list for source variables. */
  private SrcVariableList mSrcVarList;

  /** The list for target variables. */
  private TargetVariableList mTargetVarList;

  /** ScrollPane for mSrcVarList. */
  private JScrollPane mSrcScrollPane;

  /** ScrollPane for mTargetVarList. */
  private JScrollPane mTargetScrollPane;

  /** ScrollPane for TargetCaseVariableList. */
  private JScrollPane mTargetCaseScrollPane;

  /**
   * The button for moving the variable between source and target variable list.
   */
  private ArrowButton mArrowButton;

  /** The button move the variable between source and target case list. */
  private ArrowButton mArrowButtonForCase;

  /** The button for Compute Distances between Cases */
  private JRadioButton mCasesRadioButton;

  /** The button for Compute Distances between Variables */
  private JRadioButton mVariablesRadioButton;

  /** The button for Measure box Dissimilarities */
  private JRadioButton mDissimilaritiesRadioButton;

  /** The button for Measure box Similarities */
  private JRadioButton mSimilaritiesRadioButton;

  /** This label shows the name of the selected measure */
  private JLabel mMeasuresLabel;

  /** This list is to show variable of case. */
  private TargetVariableList mTargetCaseVariableList;
  /**
   * Opens the measure sub-dialog that matches the selected measure radio button.
   */
  private JButton mMeasureButton;
  private JLabel mItemCaseLabel;
  /**
   * Groups the Cases and Variables radio buttons and is also one stop in the focus order.
   */
  private SpssButtonGroup mCompbuttongroup;
  /**
   * Groups the Dissimilarities and Similarities radio buttons and is also a focus stop.
   */
  private SpssButtonGroup mMeabuttongroup;
  
  /**
   * Implements ListDataListener's interface method intervalAdded to update
   * "OK" and "Paste" buttons when event occurs at mTargetVarList.
   * 
   * @param e
   *            ListDataEvent
   */
  @Override
  public void intervalAdded( ListDataEvent e )
  {
    // Both target lists register this dialog, but only changes to the main target list re-mark its
    // border. The minimum is two variables in variables mode and one otherwise.
    updateOkPasteButton();
    if( e.getSource().equals( mTargetVarList.getModel() ) )
    {
      if( mVariablesRadioButton.isSelected() )
        processScrollPane( 2 );
      else
        processScrollPane( 1 );
    }
  }

  /**
   * Implements ListDataListener's interface method intervalRemoved to update
   * "OK" and "Paste" buttons when event occurs.
   * 
   * @param e
   *            ListDataEvent
   */
  @Override
  public void intervalRemoved( ListDataEvent e )
  {
    // Mirrors intervalAdded, so removing variables can bring back the mandatory border, e.g.
    // dropping from two variables to one in variables mode.
    updateOkPasteButton();
    if( e.getSource().equals( mTargetVarList.getModel() ) )
    {
      if( mVariablesRadioButton.isSelected() )
        processScrollPane( 2 );
      else
        processScrollPane( 1 );
    }
  }

  /**
   * Implements ListDataListener's interface method contentsChanged to update
   * "OK" and "Paste" buttons when event occurs.
   * 
   * @param e
   *            ListDataEvent
   */
  @Override
  public void contentsChanged( ListDataEvent e )
  {
    // A content change does not alter the list size, so the border is left as it is and only the
    // buttons are refreshed.
    updateOkPasteButton();
  }

  /**
   * Check if target variable list occurs with size less than given minimum
   * 
   * @param minValue
   *            Minimum allowable length for list
   */
  private void processScrollPane( int minValue )
  {
    // The border is updated at once, and the focus listener then re-checks it later with the same
    // minimum.
    if( mTargetVarList.getModel().getSize() < minValue )
      mTargetScrollPane.setBorder( MANDATORY_BORDER );
    else
      mTargetScrollPane.setBorder( getDefaultScrollPaneBorder() );
    // Re-registering on each call makes the focus check use the current mode's minimum and not an
    // earlier one.
    addValidationFocusListener( mTargetVarList, minValue );
  }

  /**
   * Replaces any validation focus listener on the component with a new one.
   * 
   * @param comp the component to validate
   * @param minValue minimum number of items required
   */
  protected void addValidationFocusListener( JComponent comp, int minValue )
  {
    // lets remove previous focus listeners if necessary
    for( FocusListener listener : comp.getFocusListeners() )
    {
      // Only this dialog's own validators are removed; other focus listeners on the list stay in
      // place.
      if( listener instanceof ValidationFocusListener )
      {
        comp.removeFocusListener( listener );
      }
    }
    comp.addFocusListener( new ValidationFocusListener( comp, minValue ) );
  }

  /**
   * Sets the mandatory border on the component's scroll pane when it has too few items.
   * 
   * @param comp the component to validate
   * @param minValue minimum number of items required
   */
  protected void validateField( JComponent comp, int minValue )
  {
    try
    {
      boolean compEmpty = checkIfComponentIsEmpty( comp, minValue );
      // Assumes the list sits in a viewport whose parent is a JScrollPane. If the structure
      // differs, the exception is caught below and the border is left unchanged.
      JScrollPane scrollPane = (JScrollPane)comp.getParent().getParent();
      // A disabled list never shows the mandatory border, even when it is short of items.
      if( compEmpty && comp.isEnabled() )
      {
        scrollPane.setBorder( MANDATORY_BORDER );
      }
      else
      {
        scrollPane.setBorder( getDefaultScrollPaneBorder() );
      }
    }
    catch( Exception e )
    {
      System.err.println( "Error validating mandatory field: " + e.getMessage() );
    }
  }

  /**
   * 
   * @param comp the component to check
   * @param minValue minimum number of items required
   * @return true if the component is a list with fewer than minValue items
   */
  private boolean checkIfComponentIsEmpty( JComponent comp, int minValue )
  {
    // Components that are not lists are never reported as empty, so they never get the mandatory
    // border.
    if( comp instanceof JList<?> )
    {
      JList<?> list = (JList<?>)comp;
      ListModel<?> model = list.getModel();
      return model.getSize() < minValue;
    }
    return false;
  }

  /**
   * The ValidationFocusListener Class
   *
   */
  private class ValidationFocusListener extends FocusAdapter
  {
    /**
     * The Component
     */
    private final JComponent component;
    /**
     * The Size
     */
    private final int size;

    /**
     * The constructor for ValidationFocusListener
     * @param comp The JComponent 
     * @param minSize The Size
     */
    public ValidationFocusListener( JComponent comp, int minSize )
    {
      component = comp;
      size = minSize;
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost( FocusEvent event )
    {
      // The check runs on both losing and gaining focus, so the border also updates when the user
      // only tabs through the list.
      validateField( component, size );
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public void focusGained( FocusEvent event )
    {
      validateField( component, size );
    }
  }

  /**
   * Toggle radio button's selection to ungrey respective box and grey the
   * other.
   */
  @Override
  public void itemStateChanged( ItemEvent e )
  {

    //the enable and disable of label's Cases correspond to the
    // "Compute Distance" box'c check
    if( mCasesRadioButton.isSelected() )
    {
      // Cases mode: the case-label widgets are enabled and one variable is enough to run. flag
      // stays false so updateOkPasteButton applies the same rule.
      setEnabledComponents( true );
      enableOkPaste( mTargetVarList.getModel().getSize() > 0 );
      flag = false;
    }

    if( mVariablesRadioButton.isSelected() )
    {
      // Variables mode: a case label has no use here, so its arrow and list are disabled, and at
      // least two variables are required.
      mArrowButtonForCase.setEnabled( false );
      setEnabledComponents( false );
      enableOkPaste( mTargetVarList.getModel().getSize() > 1 );
      flag = true;
    }

    // Every item event re-reads all four buttons rather than only the one that fired, so deselect
    // and select events both leave a consistent state.
    if( mDissimilaritiesRadioButton.isSelected() )
    {
      if( mDisimilarityValue == null )
        mMeasuresLabel.setText( getResString( "IDS_EUCLIDEAN_DIS" ) );
      else
        mMeasuresLabel.setText( mDisimilarityValue );
    }
    if( mSimilaritiesRadioButton.isSelected() )
    {
      // The resource strings act as defaults only while no name has been stored; setDefaults
      // normally fills both names.
      if( mSimilarityValue == null )
        mMeasuresLabel.setText( getResString( "IDS_PEARSON_CORRR" ) );
      else
        mMeasuresLabel.setText( mSimilarityValue );
    }

    // The border minimum follows the same mode rule as the OK/Paste enabling above.
    if( mVariablesRadioButton.isSelected() )
    {
      processScrollPane( 2 );
    }
    else
    {
      processScrollPane( 1 );
    }
  }

  /**
   * Opens the similarity or dissimilarity measures sub dialog
   */
  @Override
  public void actionPerformed( ActionEvent ae )
  {
    // Any action other than the Measures button with Similarities selected opens the dissimilarity
    // sub-dialog.
    if( ae.getSource().equals( mMeasureButton ) && mSimilaritiesRadioButton.isSelected() )
    {
      runSubDialog( new DistancesSimilarity( this, getResString( "IDS_DISTANCE_SIMILARITY" ), true ) );
    }
    else
    {
      runSubDialog( new DistancesDissimilarity(
          this,
          getResString( "IDS_DISTANCE_DISSIMILARTY" ),
          true ) );
    }
  }

  /**
   * Reset to default values.
   */
  @Override
  public void reset()
  {
    // The base reset runs first, then both target lists are emptied before setDefaults reloads the
    // source list and selects the default radio buttons.
    super.reset();
    mTargetVarList.removeAll();
    mTargetCaseVariableList.removeAll();
    setDefaults();
  }

  /**
   * This method will allow for other dialogs to set the label , mDisimilarityValue
   * @param name 
   */
  public void setDissimilarityMeasureLabel( String name )
  {
    // It updates the visible label and stores the name, so switching to Similarities and back
    // restores this text.
    mMeasuresLabel.setText( name );
    mDisimilarityValue = name;
  }

  /**
   * This method allows for other dialogs to set the mSimilarityValue label
   * @param name
   */
  public void setSimilarityMeasureLabel( String name )
  {
    // Same as the dissimilarity setter, but for the name restored when Similarities is selected.
    mMeasuresLabel.setText( name );
    mSimilarityValue = name;
  }

  /**
   * Initializes and lays out the dialog components
   *
   */
  @Override
  protected void init()
  {
    // Order matters: the components must exist before defaults are applied and before layout, and
    // the focus policy needs both them and the command button panel. pack then sizes the dialog to
    // the finished layout.
    super.init();
    initVars();
    setDefaults();
    setupComponents( getViewPanel() );
    setFocusTraversalPolicy();
    pack();
  }
  
  /**
   * Override loadDialogState to reset the focus of mSrcVarList variable
   */
  @Override
  public void loadDialogState()
  {
    // After saved state is restored, focus goes back to the first source variable, as it does
    // after setDefaults.
    super.loadDialogState();
    mSrcVarList.setSelectedIndex( 0 );
    mSrcVarList.requestFocus();
  }

  // ***************************************************************************
  // PRIVATE METHODS
  // ***************************************************************************

  private void updateOkPasteButton()
  {
    // flag mirrors the Variables radio button as set in itemStateChanged. Variables mode needs
    // more than one target variable, cases mode at least one.
    if( flag ) // VARIABLES
      enableOkPaste( mTargetVarList.getModel().getSize() > 1 );
    else
      // CASES
      enableOkPaste( mTargetVarList.getModel().getSize() > 0 );
  }

  private void setupComponents( JPanel panel )
  {
    // The single constraints object is reused for every cell, so a value not set in a block
    // carries over from the previous one. For example, the case label and case list inherit
    // weighty 0.0 from the case arrow block.
    GridBagConstraints gbc = new GridBagConstraints();
    /**
     * The strings to display source and target variable label.
     */
    String IDS_VARIABLES_STRING = "IDS_VARIABLES";

    /**
     * The strings to display source label.
     */
    String IDS_COMPUTE_SOURCE_STRING = "IDS_CORRELATE_DISTANCES_SOURCE_LABEL";

    JLabel varLabel = DialogUtil.createLabel( this, IDS_VARIABLES_STRING );
    varLabel.setLabelFor( mTargetVarList );

    gbc.weightx = 1.0D;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    JLabel srcLabel = DialogUtil.createLabel( this, IDS_COMPUTE_SOURCE_STRING );
    srcLabel.setLabelFor( mSrcVarList );
    int anchor = GridBagConstraints.FIRST_LINE_START;
    // Column 0 holds the source label in row 0 and the source list across rows 1 to 5. Column 1
    // holds the arrows, and column 2 holds the target and case widgets.
    DialogUtil.addUsingGBL( panel, srcLabel, gbc, 0, 0, 1, 1, anchor, null );

    gbc.weighty = 1.0D;
    gbc.fill = GridBagConstraints.BOTH;
    int yIndex = 1;
    int topMargin = DialogUtil.getComponentGroupGap();
    int rows = 5;
    anchor = GridBagConstraints.FIRST_LINE_START;
    // Spanning five rows lets the source list stand beside the target list, the case widgets and
    // both option panels.
    DialogUtil.addUsingGBL( panel, mSrcScrollPane, gbc, 0, 1, 1, rows, anchor,
        null );

    // add mArrowButton
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    int xIndex = 1;
    yIndex = 1;
    rows = 1;
    int gbcAnchor = GridBagConstraints.CENTER;
    Insets ins = DialogUtil.getArrowButtonInsets();
    DialogUtil.addUsingGBL( panel, mArrowButton, gbc, xIndex, yIndex, 1, rows,
        gbcAnchor, ins );

    // add target variable label
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    xIndex = 2;
    yIndex = 0;
    rows = 1;
    anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL( panel, varLabel, gbc, xIndex, yIndex, 1, rows,
        anchor, null );

    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    yIndex = 1;
    rows = 1;
    anchor = GridBagConstraints.FIRST_LINE_START;
    // The bottom inset puts a group gap between the target list and the case label below it.
    Insets topMarginInsets = new Insets( 0, 0, topMargin, 0 );
    DialogUtil.addUsingGBL( panel, mTargetScrollPane, gbc, xIndex, yIndex, 1,
        rows, anchor, topMarginInsets );

    // add mArrowButtonForCase
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    xIndex = 1;
    yIndex = 2;
    rows = 2;
    anchor = GridBagConstraints.PAGE_END;
    // Only the horizontal arrow insets are kept, so the case arrow lines up with the main arrow
    // without extra vertical space.
    Insets insetCase = new Insets( 0, DialogUtil.getArrowButtonInsets().left,
        0, DialogUtil.getArrowButtonInsets().right );
    DialogUtil.addUsingGBL( panel, mArrowButtonForCase, gbc, xIndex, yIndex, 1,
        rows, anchor, insetCase );

    // add Cases label
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    xIndex = 2;
    yIndex = 2;
    anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL( panel, mItemCaseLabel, gbc, xIndex, yIndex, 1, 1,
        anchor, null );

    // add Cases List
    yIndex = 3;
    anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL( panel, mTargetCaseScrollPane, gbc, xIndex, yIndex,
        1, 1, anchor, null );
    // add Compute Distances Panel
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    xIndex = 1;
    yIndex = 4;
    rows = 1;
    anchor = GridBagConstraints.FIRST_LINE_START;
    Insets sectionInset = new Insets( topMargin,
        DialogUtil.getArrowButtonInsets().left, 0, 0 );
    // The option panels start in column 1 and span two columns, so they sit under both the arrows
    // and the target lists.
    DialogUtil.addUsingGBL( panel, setUpComputeDistanesPanel(), gbc, xIndex,
        yIndex, 2, rows, anchor, sectionInset );

    // add Measure Panel
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    xIndex = 1;
    yIndex = 5;
    rows = 1;
    anchor = GridBagConstraints.FIRST_LINE_START;
    sectionInset = new Insets( topMargin, DialogUtil.getArrowButtonInsets().left,
        0, 0 );
    DialogUtil.addUsingGBL( panel, setUpMeasuresPanel(), gbc, xIndex, yIndex,
        2, rows, anchor, sectionInset );
  }

  private void setFocusTraversalPolicy()
  {
    // The focus order runs through the lists and arrows, then each radio group as one stop, then
    // the Measures button, then the command buttons.
    Vector order = new Vector();

    order.add( mSrcVarList );
    order.add( mArrowButton );
    order.add( mTargetVarList );
    order.add( mArrowButtonForCase );
    order.add( mTargetCaseVariableList );
    order.add( mCompbuttongroup );
    order.add( mMeabuttongroup );
    order.add( mMeasureButton );

    // Add Command Buttons
    for( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ )
      order.add( mCmdButtonPanel.getComponent( i ) );

    setFocusTraversalPolicy( new DialogFocusTraversalPolicy( order, false ) );
  }

  private JPanel setUpComputeDistanesPanel()
  {
    JPanel computePanel = new JPanel( new GridBagLayout() );
    computePanel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_COMPUTE_DISTANCE" ) ) );

    GridBagConstraints gbc = new GridBagConstraints();

    // Both compute-distance radio buttons go into mCompbuttongroup, which setFocusTraversalPolicy
    // also lists as one stop.
    mCompbuttongroup.add(mCasesRadioButton);
    mCompbuttongroup.add(mVariablesRadioButton);
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // add Cases Radio button
    int fillHoriz = GridBagConstraints.FIRST_LINE_START;
    Insets ins = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL( computePanel, mCasesRadioButton, gbc, 0, 0, 1, 1,
        fillHoriz, ins );
    // add Variabls Radio button
    gbc.weighty = 1.0;
    // Giving the second button the extra weight keeps both buttons packed at the left of the
    // panel.
    gbc.weightx = 1.0;
    DialogUtil.addUsingGBL( computePanel, mVariablesRadioButton, gbc, 1, 0, 1, 1,
        fillHoriz, ins );

    return computePanel;
  }

  private JPanel setUpMeasuresPanel()
  {
    JPanel measPanel = new JPanel( new GridBagLayout() );
    measPanel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_MEASURE" ) ) );

    GridBagConstraints gbc = new GridBagConstraints();
    
    // The measure radio buttons are grouped the same way as the compute-distance pair.
    mMeabuttongroup.add(mDissimilaritiesRadioButton);
    mMeabuttongroup.add(mSimilaritiesRadioButton);
    
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // add Dissimilarities Radio button
    int fillHoriz = GridBagConstraints.FIRST_LINE_START;
    Insets ins = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL( measPanel, mDissimilaritiesRadioButton, gbc, 0, 0, 1,
        1, fillHoriz, ins );
    // add Similarities Radio button
    DialogUtil.addUsingGBL( measPanel, mSimilaritiesRadioButton, gbc, 1, 0, 1, 1,
        fillHoriz, ins );
    // add measure button and label panel
    gbc.weighty = 1.0;
    gbc.weightx = 1.0;
    // The button and label row spans both radio button columns.
    DialogUtil.addUsingGBL( measPanel, setUpSubMeasuresPanel(), gbc, 0, 1, 2, 1,
        fillHoriz, null );
    return measPanel;
  }

  private JPanel setUpSubMeasuresPanel()
  {
    JPanel subMeasPanel = new JPanel( new GridBagLayout() );
    GridBagConstraints gbc = new GridBagConstraints();

    // add method button
    gbc.weighty = 1.0;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    Insets marginInsets = DialogUtil.getStandardButtonInsets();
    DialogUtil.addUsingGBL( subMeasPanel, mMeasureButton, gbc, 0, 1, 1, 1,
        anchor, marginInsets );

    // add similarity value
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    // The label's top inset is four pixels less than the group gap; e.g. a gap of 10 gives an
    // inset of 6.
    int topInset = DialogUtil.getComponentGroupGap() - 4;
    Insets measureLabelInset = new Insets( topInset, 3, 0, 0 );
    anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL( subMeasPanel, mMeasuresLabel, gbc, 1, 1, 1, 1,
        anchor, measureLabelInset );

    return subMeasPanel;
  }

  private void setDefaults()
  {

    // Reloads the source variables from the active dataset, so this also runs again on reset.
    mSrcVarList.loadFromActiveDataset();
    mSrcVarList.setSelectedIndex( 0 );
    mSrcVarList.requestFocus();
    // Selecting the default radio buttons fires itemStateChanged, which sets flag, the case
    // widgets and the measure label to match.
    mCasesRadioButton.setSelected( true );
    mDissimilaritiesRadioButton.setSelected( true );

    // This runs after those events, so OK/Paste start disabled because the target list is still
    // empty.
    enableOkPaste( false );

    // Both names are set here, so itemStateChanged has a stored name to show whichever measure is
    // selected.
    this.mSimilarityValue=getResString( "IDS_PEARSON_CORRR" );
    this.mDisimilarityValue=getResString( "IDS_EUCLIDEAN_DIS" );
    
    mMeasuresLabel.setText( getResString( "IDS_EUCLIDEAN_DIS" ) );
  }

  private void setEnabledComponents( boolean enabled )
  {
    mItemCaseLabel.setEnabled( enabled );
    mTargetCaseVariableList.setEnabled( enabled );
    // Opacity follows the enabled state, so the disabled case list also stops painting its
    // background.
    mTargetCaseVariableList.setOpaque( enabled );
    mArrowButtonForCase.setEnabled( enabled );
  }

  private void initVars()
  {
    /** ** source scroll pane ********* */
    mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal );
    mSrcScrollPane = new JScrollPane( mSrcVarList );
    // The scroll pane's preferred size comes from the list's minimum size.
    mSrcScrollPane.setPreferredSize( mSrcVarList.getMinimumSize() );

    /** ** target scroll pane ********* */
    mTargetVarList = new TargetVariableList( TargetVariableList.TargetListType.normal );
    mTargetVarList.setDragType( VariableList.VarMoveType.eMoveOriginal );
    // Changes to this list's model drive intervalAdded, intervalRemoved and contentsChanged.
    mTargetVarList.getModel().addListDataListener( this );
    mTargetVarList.addVarFilter( new SpssVarFilter( 8,
        false ) );
    mItemCaseLabel = DialogUtil.createLabel( this, "IDS_CASES" );
    
    mTargetScrollPane = new JScrollPane( mTargetVarList );
    int minWidth = DialogUtil.getVarListWidth();

    // The minimum height is five rows plus two pixels; e.g. a cell height of 16 gives 82.
    int minHeight = 5
        * mTargetVarList.getFixedCellHeight() + 2;
    mTargetVarList.setMinimumSize( new Dimension( minWidth, minHeight ) );
    mTargetScrollPane.setPreferredSize( mTargetVarList.getMinimumSize() );

    mArrowButton = new ArrowButton(
        com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation.right );
    // The main arrow moves variables from the source list to the target list and back.
    mArrowButton.registerVariableList( mSrcVarList,
        SpssArrowButton.ButtonOrientation.right );
    mArrowButton.registerVariableList( mTargetVarList,
        SpssArrowButton.ButtonOrientation.left );

    /** ** target case scroll pane ********* */
    mTargetCaseVariableList = new TargetVariableList(
        TargetVariableList.TargetListType.single_item );
    mTargetCaseVariableList.setDragType( VariableList.VarMoveType.eMoveOriginal );
    // The case list shares the same listener, so its changes refresh OK/Paste but not the target
    // border.
    mTargetCaseVariableList.getModel().addListDataListener( this );
    mItemCaseLabel.setLabelFor( mTargetCaseVariableList );
    mTargetCaseScrollPane = new JScrollPane( mTargetCaseVariableList );
    mTargetCaseScrollPane.setPreferredSize( mTargetCaseVariableList.getMinimumSize() );

    // Both scroll bars are turned off for the single-item case list.
    mTargetCaseScrollPane
        .setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
    mTargetCaseScrollPane
        .setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );

    mArrowButtonForCase = new ArrowButton(
        com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation.right );
    // The second arrow shares the source list but moves into the case list.
    mArrowButtonForCase.registerVariableList( mSrcVarList,
        SpssArrowButton.ButtonOrientation.right );
    mArrowButtonForCase.registerVariableList( mTargetCaseVariableList,
        SpssArrowButton.ButtonOrientation.left );

    /** ** Compute Distances Between Cases and Variable ********* */
    mCasesRadioButton = new JRadioButton( new ToggleButtonAction( this,
        "IDS_BETWEEN_CASES" ) );
    // These radio buttons carry the keys IDS_BETWEEN_CASES and IDS_BETWEEN_VARIABLE, the same keys
    // that generateSyntax reads from the dialog data model.
    mVariablesRadioButton = new JRadioButton( new ToggleButtonAction( this,
        "IDS_BETWEEN_VARIABLE" ) );
    mCasesRadioButton.addItemListener( this );
    mVariablesRadioButton.addItemListener( this );

    mSimilaritiesRadioButton = new JRadioButton( new ToggleButtonAction( this,
        "IDS_SIMILARTIES" ) );
    mDissimilaritiesRadioButton = new JRadioButton( new ToggleButtonAction(
        this, "IDS_DISSIMILARITIES" ) );
    mDissimilaritiesRadioButton.addItemListener( this );
    mSimilaritiesRadioButton.addItemListener( this );
    // The label starts with the dissimilarity default, which matches Dissimilarities being
    // selected in setDefaults.
    mMeasuresLabel = new JLabel( getResString( "IDS_EUCLIDEAN_DIS" ) );
    mMeasuresLabel.setBorder( BorderFactory.createEmptyBorder() );
    mMeasuresLabel.setOpaque( false );
    mMeasuresLabel.setPreferredSize( mMeasuresLabel.getMinimumSize() );
    mMeasureButton = new JButton( new ToggleButtonAction( this,
        "IDS_MEASURES_DOT" ) );
    // Besides its action, the button reports to actionPerformed, which chooses the sub-dialog.
    mMeasureButton.addActionListener( this );

    mTargetCaseVariableList.addVarFilter( new SpssVarFilter(
        8, false, false ) );

    // The groups are created here but filled only later, when setupComponents builds the two
    // option panels.
    mCompbuttongroup = new SpssButtonGroup();
    
    mMeabuttongroup = new SpssButtonGroup();
    
    // The identifiers are assigned last, once both lists have been created.
    mTargetVarList.setIdentifier( TARGET_LIST_KEY );
    mTargetCaseVariableList.setIdentifier( TARGET_CASE_LIST_KEY );
  }
}
