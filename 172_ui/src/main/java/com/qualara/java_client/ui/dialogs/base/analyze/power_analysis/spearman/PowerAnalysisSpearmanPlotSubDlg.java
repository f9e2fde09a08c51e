/*
 * Builds a modal sub-dialog of plot choices for a Spearman power analysis, and turns the saved
 * choices into a /PLOT subcommand. Each check box, radio and text field is bound to a string key
 * through a ToggleButtonAction or TextFieldAction. The static getSubDialogSyntax reads those same
 * keys back from a DialogDataModel, so the keys declared here link the controls to the syntax.
 * Check box clicks run enableControls, which greys out dependent controls and decides whether
 * Continue may be pressed; text edits only redo the Continue decision; radio clicks rebuild the
 * tab order. In multi-value mode every control except the sample-size plot check box is disabled,
 * the Continue checks are skipped, and the syntax drops everything but the sample-size plot
 * request.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.spearman;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired.PlotHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Power Analysis: Spearman Plots.
 */
public class PowerAnalysisSpearmanPlotSubDlg extends BaseSubDialog
{
  /**
   * Model keys for the 2D plot group. Each is passed both to the control's action, which stores
   * the value under it, and to getSubDialogSyntax, which reads it back, so changing a value here
   * changes both sides at once.
   */
  public static String PE_NULL_HYPOTHESIS_CHECK               = "IDS_POWER_ANALYSIS_PLOTS_PE_NULL_HYPOTHESIS_CHECK";
  public static String PE_ALTERNATINVEL_HYPOTHESIS_CHECK        = "IDS_POWER_ANALYSIS_PLOTS_PE_ALTERNATIVE_HYPOTHESIS_CHECK";
  public static String PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK     = "IDS_POWER_ANALYSIS_PLOTS_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK";
  public static String PE_SAMPLE_SIZE_PAIRS_CHECK             = "IDS_POWER_ANALYSIS_PLOTS_PE_SAMPLE_SIZE_PAIRS_CHECK";
  /**
   * Used both as the model key and as the label text key for the 2D user-range check box and its
   * lower and upper field labels.
   */
  public static String USER_PLOT_RANGE_SAMPLE_SIZE_CHECK      = "IDS_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
  public static String TWO_D_PLOT_RANGE_LOWER_KEY             = "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER";
  public static String TWO_D_PLOT_RANGE_UPPER_KEY             = "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER";
  
  /**
   * Keys for the first 3D plot: its check box, the pair of radios that put sample size on X or Y,
   * and its own user-specified sample-size range.
   */
  public static String THREE_D_PE_VERUS_1_CHECK               = "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK";
  public static String THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO      = "IDS_POWER_ANALYSIS_PLOTS_XSAMPLE_YNULLHYPOTHESIS_RADIO";
  public static String THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO      = "IDS_POWER_ANALYSIS_PLOTS_YSAMPLE_XNULLHYPOTHESIS_RADIO";
  public static String THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK    = "IDS_POWER_ANALYSIS_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
  public static String THREE_D_USER_PLOT_RANGE_LOWER_KEY      = "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER";
  public static String THREE_D_USER_PLOT_RANGE_UPPER_KEY      = "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER";

  /**
   * Keys for the second 3D plot, whose radios decide whether the null hypothesis value goes on the
   * X or the Y axis.
   */
  public static String THREE_D_PE_VERUS_2_CHECK               = "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK2";
  public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO = "IDS_POWER_ANALYSIS_PLOTS_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO";
  public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO = "IDS_POWER_ANALYSIS_PLOTS_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO";
  
  /**
   * Rotation keys shared by both 3D plots; createLabel also uses them as label text keys.
   */
  public static String VERTICAL_ROTATION_KEY                  = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
  public static String HORIZAONTAL_ROTATION_KEY               = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";
	
  /**
   * Read only by getSubDialogSyntax, where a true value is enough by itself to start the /PLOT
   * subcommand; none of the controls built in this class is bound to it.
   */
  public static String DISPLAY_TOOLTIPL_KEY                   = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
		
  /**
   * A private copy of the standard control insets. LEVEL_ONE__INSETS adds 20 pixels of left indent
   * on top of it and LEVEL_TWO_INSETS adds another 20, so nested rows step right by 20 and 40
   * pixels.
   */
  private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
  private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
  private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left+20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
  
  private JCheckBox mPENullHypothesisCheck;
  private JCheckBox mPEAlternativeHypothesisCheck;
  private JCheckBox mPEDiffBetweenHypothesizedCheck;
  
  private JCheckBox mPESampleSizePairsCheck;
  private JCheckBox mUserSpecifiedPlotRangeSampleSizeCheck;
  private JLabel mPlotRangeOfSampleSizeLowerLabel;
  private SPSSTextField mPlotRangeOfSampleSizeLowerField;
  private JLabel mPlotRangeOfSampleSizeUpperLabel;
  private SPSSTextField mPlotRangeOfSampleSizeUpperField;

  private JCheckBox m3DPEVersusCheck;
  private SpssButtonGroup mSampleSizeGroup;
  private JRadioButton mSampleSizeOnXRadio;
  private JRadioButton mSampleSizeOnYRadio;
  private JCheckBox m3DUserPlotRangeSampleSizeCheck;
  private JLabel m3DPlotRangeLowerLabel;
  private SPSSTextField m3DPlotRangeLowerField;
  private JLabel m3DPlotRangeHigherLabel;
  private SPSSTextField m3DPlotRangeUpperField;

  private JCheckBox m3DPEVersusCheck2;
  private SpssButtonGroup mHypothesisValueGroup;
  private JRadioButton mHypothesisValueOnXRadio;
  private JRadioButton mHypothesisValueOnYRadio;
  
  private JLabel mVerticalRotationLabel;
  private IntTextField mVerticalRotaionField;
  private JLabel mVerticalDegreeLabel;
  
  private JLabel mHorizontalRotationLabel;
  private IntTextField mHorizontalRotaionField;
  private JLabel mHorizontalDegreeLabel;
  
  /**
   * Fixed at construction. When true, enableControls disables nearly every control,
   * canEnableContinue returns true at once, and continuePressed skips all range checks.
   */
  private boolean mIsMultiValuePower;
  
  public PowerAnalysisSpearmanPlotSubDlg(BaseProcedureDialog parentDlg, String title, boolean isMultiValuePower) 
  {
    super( parentDlg, title, true);
        
    mIsMultiValuePower = isMultiValuePower;
    
    // Order matters: setupPanel creates the controls that setDefaults fills in; enableControls
    // then greys out the controls based on those defaults; the focus policy comes last because it
    // picks whichever radio is selected at that moment.
    setupPanel();
    setDefaults();
    enableControls();
    setLocationRelativeTo( parentDlg );
    setMyFocusTraversalPolicy();
    pack();
  } 
  
  @Override
  public String getDialogHelpID()
  {
    return "idh_power_spearman_plot";
  }



  @Override
  protected void loadState( DialogDataModel model )
  {
    // Enabled states depend on the current selections, so they are recomputed after the base class
    // loads values. Without this, dependent fields could keep the enabled state left over from
    // before the load.
    super.loadState(model);
    enableControls();
  }
  
  /**
   * Static, so the parent dialog can build syntax from the model without an open sub-dialog. It
   * reads every flag by key, opens /PLOT only if some plot or tooltip flag is true, appends
   * keywords for the chosen plots, and in multi-value mode drops all but the sample-size range
   * part.
   */
  public static String getSubDialogSyntax( DialogDataModel model, boolean isMultiValuePower )
  {
    StringBuffer buf = new StringBuffer();
    
    // Each flag falls back to false when its key is absent from the model. Example: a model that
    // never stored PE_NULL_HYPOTHESIS_CHECK yields no NULL keyword.
    boolean isPENullHypothesisSel = (model.getBoolean( PE_NULL_HYPOTHESIS_CHECK ) != null) ? model.getBoolean(PE_NULL_HYPOTHESIS_CHECK).booleanValue() : false;
    boolean isPEAlternatuneHypothesisSel = (model.getBoolean( PE_ALTERNATINVEL_HYPOTHESIS_CHECK ) != null) ? model.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK).booleanValue() : false;
    boolean isPEDiffBetweenHypothesisSel = (model.getBoolean( PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK ) != null) ? model.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK).booleanValue() : false;
    boolean isPESampleSizePairsSel = (model.getBoolean( PE_SAMPLE_SIZE_PAIRS_CHECK ) != null) ? model.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK).booleanValue() : false;
    boolean isUserSpecifiedPlotRangeSampleSizeSel = (model.getBoolean( USER_PLOT_RANGE_SAMPLE_SIZE_CHECK ) != null) ? model.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false;

    boolean is3DPEVersusSel = (model.getBoolean( THREE_D_PE_VERUS_1_CHECK ) != null) ? model.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false;
    // If the X radio key is absent, this is false, and the code below takes the Y-axis branch for
    // sample size.
    boolean isSampleSizeOnXRadio = (model.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO ) != null) ? model.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO).booleanValue() : false;
    boolean is3DUserPlotRangeSampleSizeSel = (model.getBoolean( THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK ) != null) ? model.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false;

    boolean is3DPEVersus2Sel = (model.getBoolean( THREE_D_PE_VERUS_2_CHECK ) != null) ? model.getBoolean(THREE_D_PE_VERUS_2_CHECK).booleanValue() : false;
    boolean isXNullHypothesisRadio = (model.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO ) != null) ? model.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO).booleanValue() : false;
    
    boolean isDisplayTooltips = (model.getBoolean(DISPLAY_TOOLTIPL_KEY) != null) ? model.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue() : false;
    
    // Missing rotations fall back to 10 and 325 degrees, the same numbers setDefaults puts in the
    // fields.
    String verticalRotation =  model.getString( VERTICAL_ROTATION_KEY  ) != null ? model.getString(VERTICAL_ROTATION_KEY ) : "10";
    String horizontalRotation =  model.getString( HORIZAONTAL_ROTATION_KEY  ) != null ? model.getString(HORIZAONTAL_ROTATION_KEY  ) : "325";
    
    // The user-range flags are not tested here: a range alone never opens /PLOT unless its plot
    // check box is also set.
    if (  isPENullHypothesisSel || isPEAlternatuneHypothesisSel || isPEDiffBetweenHypothesisSel || isPESampleSizePairsSel
        || is3DPEVersusSel || is3DPEVersusSel || is3DPEVersus2Sel || isDisplayTooltips )
    {
      buf.append( SyntaxUtil.getSubCommand("/PLOT") );
      
      // NULL, ALTERNATIVE and DIFF are written only for single-value power; in multi-value mode
      // these check boxes are also disabled in the dialog.
      if ( isPENullHypothesisSel && !isMultiValuePower)
        buf.append( " NULL");

      if ( isPEAlternatuneHypothesisSel && !isMultiValuePower )
        buf.append( " ALTERNATIVE");

      if ( isPEDiffBetweenHypothesisSel && !isMultiValuePower)
        buf.append( " DIFF");

      // The helper gets the keyword N, whether the sample-size plot was chosen, whether the user
      // range applies, and the keys holding the bounds. The user-range flag is forced false in
      // multi-value mode, so only the plot choice itself reaches the helper there.
      buf.append(  PowerAnalysisPlotSyntaxHelper.getRangeSyntax( model, "N", isPESampleSizePairsSel,
                                                                isUserSpecifiedPlotRangeSampleSizeSel && !isMultiValuePower,
                                                                TWO_D_PLOT_RANGE_LOWER_KEY, TWO_D_PLOT_RANGE_UPPER_KEY  ) );
      
      //These are all ignored for multi-value power
      if ( !isMultiValuePower )
      {
        if ( is3DPEVersusSel )
        {
          // The two radios are exclusive, so one flag is enough to pick the axis. Example: with
          // sample size on X, the range is built with N_XAXIS and followed by " DIFF_YAXIS";
          // otherwise N_YAXIS is followed by " DIFF_XAXIS".
          if ( isSampleSizeOnXRadio )
          {          
            buf.append(  PowerAnalysisPlotSyntaxHelper.getRangeSyntax( model, "N_XAXIS", is3DPEVersusSel, is3DUserPlotRangeSampleSizeSel,
                                                                       THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY  ) );

            buf.append( " DIFF_YAXIS");
          }
          else
          {
            buf.append(  PowerAnalysisPlotSyntaxHelper.getRangeSyntax( model, "N_YAXIS", is3DPEVersusSel, is3DUserPlotRangeSampleSizeSel,
                                                                       THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY  ) );

            buf.append( " DIFF_XAXIS");
          }
        }
        
        if ( is3DPEVersus2Sel )
        {
          // Example: with the null value on X this appends " NULL_XAXIS ALTERNATIVE_YAXIS";
          // otherwise the axes swap.
          if ( isXNullHypothesisRadio )
          {
            buf.append( " NULL_XAXIS ALTERNATIVE_YAXIS");
          }
          else
          {
            buf.append( " NULL_YAXIS ALTERNATIVE_XAXIS");
          }
        }
        
        // Rotation is written once, even if both 3D plots are chosen. With the default values this
        // appends " VROTATE(10) HROTATE(325)".
        if ( is3DPEVersusSel || is3DPEVersus2Sel )
        {
          buf.append( " VROTATE(");
          buf.append( verticalRotation );
          buf.append( ")");
          
          buf.append( " HROTATE(");
          buf.append( horizontalRotation );
          buf.append( ")");
        }
      }
    } //end of all subcommand if
    
    // The buffer goes through the helper before it is returned; when the guard above was false it
    // is still empty at this point.
    return PowerAnalysisPlotSyntaxHelper.clearPlotSyntaxIfOnlyPlotCommand(buf);
  } 
  
  /**
   * Controls must exist before listeners are attached, and enabled states are set before the
   * layout is built and packed.
   */
  protected void setupPanel( )
  {   
    myInitVars();
    addListeners();
    enableControls();
    // Calls the private overload that lays the already-created controls into the dialog's view
    // panel.
    setupPanel(getViewPanel());
    pack();
  }


  private void addListeners()
  {
    // A listener on each of the six text fields, so typing into or clearing a required field turns
    // Continue on or off at once.
    mPlotRangeOfSampleSizeLowerField.getDocument().addDocumentListener( new MyDocumentListener() );
    mPlotRangeOfSampleSizeUpperField.getDocument().addDocumentListener( new MyDocumentListener() );
    m3DPlotRangeLowerField.getDocument().addDocumentListener( new MyDocumentListener() );
    m3DPlotRangeUpperField.getDocument().addDocumentListener( new MyDocumentListener() );
    mVerticalRotaionField.getDocument().addDocumentListener( new MyDocumentListener() );
    mHorizontalRotaionField.getDocument().addDocumentListener( new MyDocumentListener() );
  }

  protected void myInitVars()
  {
    // Each check box's action stores its state under its key; the extra MyActionListener reruns
    // enableControls so the dependent controls follow each click.
    mPENullHypothesisCheck = new JCheckBox( new ToggleButtonAction(this, PE_NULL_HYPOTHESIS_CHECK ));
    mPENullHypothesisCheck.addActionListener( new MyActionListener() );
    
    mPEAlternativeHypothesisCheck = new JCheckBox( new ToggleButtonAction(this, PE_ALTERNATINVEL_HYPOTHESIS_CHECK ) );
    mPEAlternativeHypothesisCheck.addActionListener( new MyActionListener() );
    
    mPEDiffBetweenHypothesizedCheck = new JCheckBox( new ToggleButtonAction(this, PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK ));
    mPEDiffBetweenHypothesizedCheck.addActionListener( new MyActionListener() );
    
    mPESampleSizePairsCheck = new JCheckBox( new ToggleButtonAction(this, PE_SAMPLE_SIZE_PAIRS_CHECK ));
    mPESampleSizePairsCheck.addActionListener( new MyActionListener() );
    
    mUserSpecifiedPlotRangeSampleSizeCheck = new JCheckBox( new ToggleButtonAction(this, USER_PLOT_RANGE_SAMPLE_SIZE_CHECK ) );
    mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener( new MyActionListener() );
    
    // The field is created before its label so setLabelFor can point the label at it.
    mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField( true );
    mPlotRangeOfSampleSizeLowerLabel = DialogUtil.createLabel( this,  TWO_D_PLOT_RANGE_LOWER_KEY );
    mPlotRangeOfSampleSizeLowerLabel.setLabelFor( mPlotRangeOfSampleSizeLowerField );
    
    mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField( false );
    mPlotRangeOfSampleSizeUpperLabel = DialogUtil.createLabel( this,  TWO_D_PLOT_RANGE_UPPER_KEY );
    mPlotRangeOfSampleSizeUpperLabel.setLabelFor( mPlotRangeOfSampleSizeUpperField );
    
    //3D graph 1 radio
    m3DPEVersusCheck = new JCheckBox( new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK ) );
    m3DPEVersusCheck.addActionListener( new MyActionListener() );
    
    // Radios get MyRadioActionListener rather than enableControls, because switching axis changes
    // no enabled state, only which radio is in the tab order. The button group makes each pair
    // mutually exclusive.
    mSampleSizeOnXRadio = new JRadioButton( new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO ) );
    mSampleSizeOnXRadio.addActionListener( new MyRadioActionListener() );
    
    mSampleSizeOnYRadio = new JRadioButton( new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO ) );
    mSampleSizeOnYRadio.addActionListener( new MyRadioActionListener() );
    mSampleSizeGroup = new SpssButtonGroup();
    mSampleSizeGroup.add(mSampleSizeOnXRadio); 
    mSampleSizeGroup.add(mSampleSizeOnYRadio); 
    
    m3DUserPlotRangeSampleSizeCheck = new JCheckBox( new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK ));
    m3DUserPlotRangeSampleSizeCheck.addActionListener( new MyActionListener() );
    
    m3DPlotRangeLowerField = get3DPlotRange( true );
    m3DPlotRangeLowerLabel = DialogUtil.createLabel( this,  THREE_D_USER_PLOT_RANGE_LOWER_KEY );
    m3DPlotRangeLowerLabel.setLabelFor( m3DPlotRangeLowerField );
    
    m3DPlotRangeUpperField = get3DPlotRange( false );
    m3DPlotRangeHigherLabel = DialogUtil.createLabel( this,  THREE_D_USER_PLOT_RANGE_UPPER_KEY );
    m3DPlotRangeHigherLabel.setLabelFor( m3DPlotRangeUpperField );

    //3D graph 2 radio
    m3DPEVersusCheck2 = new JCheckBox(  new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK ) );
    m3DPEVersusCheck2.addActionListener( new MyActionListener() );
    
    mHypothesisValueOnXRadio = new JRadioButton( new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO ) );
    mHypothesisValueOnXRadio.addActionListener( new MyRadioActionListener() );
    
    mHypothesisValueOnYRadio = new JRadioButton( new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO ) );
    mHypothesisValueOnYRadio.addActionListener( new MyRadioActionListener() );
    mHypothesisValueGroup = new SpssButtonGroup();
    mHypothesisValueGroup.add( mHypothesisValueOnXRadio ); 
    mHypothesisValueGroup.add( mHypothesisValueOnYRadio ); 
    
    mVerticalRotationLabel = DialogUtil.createLabel( this, VERTICAL_ROTATION_KEY );
    mVerticalRotaionField = getDegreeIntField( true );
    mVerticalRotationLabel.setLabelFor( mVerticalRotaionField  );
    // The degrees unit label uses a literal resource key rather than a constant, and both rotation
    // rows share it.
    mVerticalDegreeLabel = DialogUtil.createLabel( this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
    
    mHorizontalRotationLabel = DialogUtil.createLabel( this,  HORIZAONTAL_ROTATION_KEY );
    mHorizontalRotaionField = getDegreeIntField( false );
    mHorizontalRotationLabel.setLabelFor( mHorizontalRotaionField  );
    mHorizontalDegreeLabel = DialogUtil.createLabel( this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES" );
  }

  /**
   * Builds an integer field bounded by the sample-size limits, 4 to 5000 inclusive, and binds it
   * to the lower or upper 2D range key on the parent dialog.
   */
  private SPSSTextField getPlotRangeOfSampleSizeField( boolean lowerField )
  {
    PlotHelper.MinMaxInfo info = getSamplSizeMinMaxInfo();
    
    // The limits are doubles cast to int: 4.0 becomes 4 and 5000.0 becomes 5000.
    SPSSTextField field = new IntTextField( (int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive );
    field.setAllowMinMax( info.mMinInclusive, info.mMaxInclusive);
    field.setAction(  new TextFieldAction( mParentDlg, (lowerField ? TWO_D_PLOT_RANGE_LOWER_KEY : TWO_D_PLOT_RANGE_UPPER_KEY) ) );
    // A fixed preferred size of 50 by 25 keeps the field narrow inside its FlowLayout row.
    field.setPreferredSize( new Dimension( 50, 25 ) );
    return field;
  }
  
  /**
   * Same limits and size as the 2D range fields, but bound to the 3D range keys, so the two ranges
   * are stored separately.
   */
  private SPSSTextField get3DPlotRange( boolean lowerField )
  {
    PlotHelper.MinMaxInfo info = getSamplSizeMinMaxInfo();
    
    SPSSTextField field = new IntTextField( (int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive );
    field.setAllowMinMax( info.mMinInclusive, info.mMaxInclusive);
    field.setAction(  new TextFieldAction( mParentDlg, (lowerField ? THREE_D_USER_PLOT_RANGE_LOWER_KEY : THREE_D_USER_PLOT_RANGE_UPPER_KEY) ) );
    field.setPreferredSize( new Dimension( 50, 25 ) );
    return field;
  }
  
  /**
   * Builds a rotation field limited to 0 to 359 degrees. Both ends are allowed here, which matches
   * the inclusive flags in get3DVerticalHorizontalRotationDegrees.
   */
  private IntTextField getDegreeIntField( boolean isVerticalRotation )
  {
    PlotHelper.MinMaxInfo info = get3DVerticalHorizontalRotationDegrees(isVerticalRotation);
    IntTextField field = new IntTextField( (int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive );
    field.setAllowMinMax( true, true);
    field.setAction(  new TextFieldAction( mParentDlg, isVerticalRotation ? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY ) );
    field.setPreferredSize( new Dimension( 50, 25 ) );
    
    return field;
  } 
  
  /**
   * Applies the dependency rules: a range field needs both its plot and its user-range check box;
   * the axis radios need their 3D plot; the rotation fields need either 3D plot. In multi-value
   * mode everything here is disabled. It ends by deciding whether Continue may be pressed.
   */
  private void enableControls() 
  {   
    boolean isPESampleSizePairsSelected = mPESampleSizePairsCheck.isSelected();
    boolean isUserSpecifiedPlotRangeSampleSizeSelected = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
    
    mPENullHypothesisCheck.setEnabled( !mIsMultiValuePower );
    mPEAlternativeHypothesisCheck.setEnabled( !mIsMultiValuePower );
    mPEDiffBetweenHypothesizedCheck.setEnabled( !mIsMultiValuePower );
    
    // The user-range check box only makes sense once the sample-size plot is chosen.
    mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled( isPESampleSizePairsSelected && !mIsMultiValuePower);
    // Example: sample-size plot on and user range on gives enabled fields; turning either off
    // disables both the labels and the fields.
    mPlotRangeOfSampleSizeLowerLabel.setEnabled( isUserSpecifiedPlotRangeSampleSizeSelected && isPESampleSizePairsSelected && !mIsMultiValuePower );
    mPlotRangeOfSampleSizeLowerField.setEnabled( isUserSpecifiedPlotRangeSampleSizeSelected && isPESampleSizePairsSelected && !mIsMultiValuePower );
    
    mPlotRangeOfSampleSizeUpperLabel.setEnabled( isUserSpecifiedPlotRangeSampleSizeSelected && isPESampleSizePairsSelected && !mIsMultiValuePower );
    mPlotRangeOfSampleSizeUpperField.setEnabled( isUserSpecifiedPlotRangeSampleSizeSelected && isPESampleSizePairsSelected && !mIsMultiValuePower );

    // Despite its name, this holds the state of the first 3D plot check box.
    boolean is2DPEVersusSel = m3DPEVersusCheck.isSelected();
    boolean is3DUserPlotRangeSampleSizeSel = m3DUserPlotRangeSampleSizeCheck.isSelected();
    
    m3DPEVersusCheck.setEnabled( !mIsMultiValuePower );
    mSampleSizeOnXRadio.setEnabled(  is2DPEVersusSel && !mIsMultiValuePower );
    mSampleSizeOnYRadio.setEnabled(  is2DPEVersusSel && !mIsMultiValuePower );
    m3DUserPlotRangeSampleSizeCheck.setEnabled( is2DPEVersusSel );
    
    m3DPlotRangeLowerLabel.setEnabled ( is2DPEVersusSel && is3DUserPlotRangeSampleSizeSel && !mIsMultiValuePower );
    m3DPlotRangeLowerField.setEnabled ( is2DPEVersusSel && is3DUserPlotRangeSampleSizeSel && !mIsMultiValuePower );
    
    m3DPlotRangeHigherLabel.setEnabled( is2DPEVersusSel && is3DUserPlotRangeSampleSizeSel && !mIsMultiValuePower );
    m3DPlotRangeUpperField.setEnabled( is2DPEVersusSel && is3DUserPlotRangeSampleSizeSel && !mIsMultiValuePower );
    
    
    boolean is3DPEVersus2Sel = m3DPEVersusCheck2.isSelected();
    m3DPEVersusCheck2.setEnabled( !mIsMultiValuePower );
    
    mHypothesisValueOnXRadio.setEnabled( is3DPEVersus2Sel && !mIsMultiValuePower );
    mHypothesisValueOnYRadio.setEnabled( is3DPEVersus2Sel && !mIsMultiValuePower );
    
    // This later call sets the final enabled state of the 3D user-range check box, and it also
    // requires multi-value mode to be off.
    m3DUserPlotRangeSampleSizeCheck.setEnabled( is2DPEVersusSel && !mIsMultiValuePower );
    m3DPlotRangeLowerLabel.setEnabled ( is2DPEVersusSel && is3DUserPlotRangeSampleSizeSel && !mIsMultiValuePower );
    m3DPlotRangeLowerField.setEnabled( is2DPEVersusSel && is3DUserPlotRangeSampleSizeSel && !mIsMultiValuePower );
    
    m3DPlotRangeHigherLabel.setEnabled(  is2DPEVersusSel && is3DUserPlotRangeSampleSizeSel && !mIsMultiValuePower );
    m3DPlotRangeUpperField.setEnabled( is2DPEVersusSel && is3DUserPlotRangeSampleSizeSel && !mIsMultiValuePower );

    // The rotation fields serve both 3D plots, so they are active when either plot is chosen.
    boolean isRotateSelected = (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected() );
    
    mVerticalRotationLabel.setEnabled( isRotateSelected  && !mIsMultiValuePower );
    mVerticalRotaionField.setEnabled( isRotateSelected && !mIsMultiValuePower );
    mVerticalDegreeLabel.setEnabled( isRotateSelected && !mIsMultiValuePower  );
    
    mHorizontalRotationLabel.setEnabled( isRotateSelected && !mIsMultiValuePower  );
    mHorizontalRotaionField.setEnabled( isRotateSelected && !mIsMultiValuePower  );
    mHorizontalDegreeLabel.setEnabled( isRotateSelected && !mIsMultiValuePower  );
   
    // Recomputed last, after the new selections are in place, so Continue matches them.
    enableContinue( canEnableContinue() );
  }

  /**
   * Set the defaults for the dialog.
   */
  private void setDefaults() 
  {
    // All plots start unchecked with empty ranges; the X radio of each group starts selected.
    mPENullHypothesisCheck.setSelected( false );
    mPEAlternativeHypothesisCheck.setSelected( false );
    mPEDiffBetweenHypothesizedCheck.setSelected( false );
    
    mPESampleSizePairsCheck.setSelected( false );
    mUserSpecifiedPlotRangeSampleSizeCheck.setSelected( false );
    mPlotRangeOfSampleSizeLowerField.setText(  "" );
    mPlotRangeOfSampleSizeUpperField.setText(  "" );

    m3DPlotRangeLowerField.setText(  "" );
    m3DPlotRangeUpperField.setText(  "" );
    m3DPEVersusCheck.setSelected( false );
    // Selecting X in the button group deselects Y, so no explicit call for Y is needed.
    mSampleSizeOnXRadio.setSelected( true );
    
    m3DUserPlotRangeSampleSizeCheck.setSelected( false );
    m3DPlotRangeLowerField.setText(  "" );
    m3DPlotRangeUpperField.setText(  "" );
    m3DPEVersusCheck2.setSelected( false );
    mHypothesisValueOnXRadio.setSelected( true );
    
    // These rotations, 10 and 325, match the defaults in getSubDialogSyntax and the values given
    // to the rotation MinMaxInfo.
    mVerticalRotaionField.setText( "10" );
    mHorizontalRotaionField.setText( "325" );
  }

  /** 
   * Test whether the Continue button should be enable, depending on the ready state of the controls. 
   */
  private boolean  canEnableContinue()
  {
    // Every flag starts true, so a group whose check boxes are off can never block Continue. Only
    // emptiness is tested here; numeric limits are checked later in continuePressed.
    boolean plotLowerOK = true;
    boolean plotUpperOK = true;
    
    boolean threeDPlotLowerOK = true;
    boolean threeDPlotUpperOK = true;
    
    boolean verticalOK = true;
    boolean horizontalOK = true;
    
    // Multi-value mode disables these inputs, so nothing in them can block Continue.
    if ( mIsMultiValuePower )
      return true;
    
    boolean pESampleSizePairsSelected = mPESampleSizePairsCheck.isSelected();
    boolean isUserSpecifiedPlotRangeSampleSizeSelected = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
    if ( pESampleSizePairsSelected && isUserSpecifiedPlotRangeSampleSizeSelected )
    {
      // Whitespace-only text counts as empty. Example: lower "10" and upper "  " makes plotUpperOK
      // false, and Continue stays disabled.
      plotLowerOK = mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0;
      plotUpperOK = mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0;
    }
    
    boolean is3DPEVersusSelected = m3DPEVersusCheck.isSelected();
    boolean isUserSpecifiedPlotRanges3DSampleSizeSelected = m3DUserPlotRangeSampleSizeCheck.isSelected();
    if ( is3DPEVersusSelected  && isUserSpecifiedPlotRanges3DSampleSizeSelected )
    {
      threeDPlotLowerOK = m3DPlotRangeLowerField.getText().trim().length() > 0;
      threeDPlotUpperOK = m3DPlotRangeUpperField.getText().trim().length() > 0;
    }
    
    boolean is3DPEVersus2Selected = m3DPEVersusCheck2.isSelected();
    // The rotation fields are only required while a 3D plot that uses them is chosen.
    if ( is3DPEVersusSelected || is3DPEVersus2Selected )
    {
      verticalOK = mVerticalRotaionField.getText().trim().length() > 0;
      horizontalOK = mHorizontalRotaionField.getText().trim().length() > 0;
    }
    
    return  plotLowerOK && plotUpperOK && threeDPlotLowerOK && threeDPlotUpperOK && verticalOK && horizontalOK;
  }
  
  /**
   * Checks a lower/upper pair against the allowed range, shows an error and focuses the offending field if invalid.
   */
  public boolean testRangeValues( JComponent lowerComponent, JComponent upperComponent, double lower, double upper, PlotHelper.MinMaxInfo info )
  {
    // Checks run in a fixed order and only the first failure is reported: lower against the
    // minimum, then lower below upper, then upper against the maximum. With limits 4 to 5000
    // inclusive: lower 3 fails the first check; lower 100 and upper 100 fails the second; lower 10
    // and upper 6000 fails the third.
    String errMsg = null;
    JComponent invalid = null;

    // With an exclusive minimum the bound itself is rejected; with an inclusive minimum only
    // values below it are rejected.
    if ( (info.mMinInclusive == false && lower <= info.mMinValue ) ||
        (info.mMinInclusive == true && lower < info.mMinValue ) )
    {
      // MessageFormat puts the minimum into the message, and the message key depends on whether
      // the bound is inclusive.
      errMsg = MessageFormat.format( getResString( (info.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR" )), info.mMinValue );
      invalid = lowerComponent;
    }
    else if ( lower >= upper )
    {
      // Equal bounds also fail here, and focus goes to the upper field.
      errMsg = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
      invalid = upperComponent;
    }
    else if ( 
           (info.mMaxInclusive == false && upper >= info.mMaxValue) ||
           (info.mMaxInclusive == true && upper > info.mMaxValue) )
    {
      errMsg = MessageFormat.format( getResString( info.mMaxInclusive ? "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_UPPER_LESS_ERROR"), info.mMaxValue);
      invalid = upperComponent;
    }

    if ( errMsg != null )
    {
      // The error is shown first, then focus moves to the field at fault so the user can correct
      // it.
      SpssAlertOptionPane.showErrorMessageDialog( this, errMsg, "" );
      invalid.requestFocusInWindow();
    }
    
    return errMsg == null;
  }
  
  /**
   * Checks a single value against the allowed range, shows an error and focuses the field if invalid.
   */
  public boolean testValue(  JComponent input, double value, PlotHelper.MinMaxInfo info )
  {
    // Tests one value against both limits and reports a single message naming both. Example: with
    // 0 to 359 inclusive, 360 fails because 360 > 359, and -1 fails because -1 < 0.
    String errMsg = null;

    if ( (info.mMinInclusive == false && value <= info.mMinValue) ||
         (info.mMinInclusive == true && value < info.mMinValue) ||
         (info.mMaxInclusive == false && value >= info.mMaxValue) ||
         (info.mMaxInclusive == true && value > info.mMaxValue))
    {
      errMsg = MessageFormat.format( getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"), info.mMinValue, info.mMaxValue );
    }


    if ( errMsg != null )
    {
      SpssAlertOptionPane.showErrorMessageDialog( this, errMsg, "" );
      input.requestFocusInWindow();
    }
    
    return errMsg == null;
  }
  
  
  private PlotHelper.MinMaxInfo getSamplSizeMinMaxInfo()
  {
    // Sample-size limits of 4 to 5000, both inclusive. The same object shape feeds both the field
    // limits and the checks in continuePressed, so the two stay in step.
    return new PlotHelper.MinMaxInfo(4.0, true, 5000.0, true );
  }

  /**
   * Rotation limits of 0 to 359 degrees, inclusive at both ends. The fifth argument is 10 for
   * vertical and 325 for horizontal, the same numbers used as rotation defaults elsewhere.
   */
  public static PlotHelper.MinMaxInfo  get3DVerticalHorizontalRotationDegrees( boolean isVerticalRotation )
  {
    return isVerticalRotation ? new PlotHelper.MinMaxInfo( 0.0, true, 359.0, true, new Double( 10 ) ) : 
      new PlotHelper.MinMaxInfo(0.0, true, 359.0, true, new Double(325) );
  }
  
  /**
   * Validate the entered ranges and rotations before closing.
   */
  @Override
  public boolean continuePressed() 
  {    
    // Each stage runs only while valuesOk is still true, so at most one error message is shown per
    // press. The checks are skipped entirely in multi-value mode.
    boolean valuesOk = true;
    
    if ( !mIsMultiValuePower )
    {
      boolean pESampleSizePairsSelected = mPESampleSizePairsCheck.isSelected();
      boolean isUserSpecifiedPlotRangeSampleSizeSelected = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
      
      if ( pESampleSizePairsSelected && isUserSpecifiedPlotRangeSampleSizeSelected )
      {
        // canEnableContinue only enables Continue when both of these fields are non-empty, and the
        // 2D values are read as integers.
        int lowerN = Integer.parseInt( mPlotRangeOfSampleSizeLowerField.getText() );
        int upperN = Integer.parseInt( mPlotRangeOfSampleSizeUpperField.getText() );
        
        PlotHelper.MinMaxInfo info = getSamplSizeMinMaxInfo();
        valuesOk = testRangeValues( mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField, lowerN, upperN, info );
      }
      
      if ( valuesOk )
      {
        boolean isPEVersusSelected = m3DPEVersusCheck.isSelected(); 
        boolean isUserPlotSampleSizeSelected = m3DUserPlotRangeSampleSizeCheck.isSelected();
            
        if ( isPEVersusSelected && isUserPlotSampleSizeSelected )
        {
          // The 3D bounds are read as doubles but checked against the same 4 to 5000 limits.
          double lowerN = Double.parseDouble( m3DPlotRangeLowerField.getText() );
          double upperN = Double.parseDouble( m3DPlotRangeUpperField.getText() );
          
          PlotHelper.MinMaxInfo info = getSamplSizeMinMaxInfo();
          valuesOk = testRangeValues( m3DPlotRangeLowerField, m3DPlotRangeUpperField, lowerN, upperN, info );
        }
      }

      boolean isRotateSelected = (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected() );
      if ( valuesOk && isRotateSelected )   
      {
        // The vertical limits are reused for the horizontal value; both rotations share the 0 to
        // 359 range, so the result is the same.
        double value = Double.parseDouble(mVerticalRotaionField.getText());
        PlotHelper.MinMaxInfo info = get3DVerticalHorizontalRotationDegrees( true );
        valuesOk = testValue( mVerticalRotaionField, value, info );
        
        if ( valuesOk )
        {
          value = Double.parseDouble(mHorizontalRotaionField.getText());
          valuesOk = testValue( mHorizontalRotaionField, value, info );
        }
      }
    }
    
    // False means one of the checks failed and an error was already shown.
    return valuesOk;
  }

  /**
   * Setup the GUI placement of controls within the main 
   * viewing panel of the dialog.
   * 
   * @param panel JPanel containing the view controls.
   */
  private void setupPanel(JPanel panel) 
  { 
    // Stacks the 2D and 3D group boxes in one grid panel, then places that panel in the view panel
    // with weighty 1 so it takes any extra vertical space.
    Insets baseInsets = DialogUtil.getStandardControlInsets(); 
    
    GridBagConstraints gbc = new GridBagConstraints();
    int vspace = DialogUtil.getComponentGroupGap();
    // Half the standard group gap goes above and half below the combined panel.
    Insets groupInsets = new Insets( vspace/2, 0, vspace/2, 0 );

    gbc.weightx = 1.0; gbc.weighty = 0.0;
    final int Anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    
     
    JPanel graphsPanel = new JPanel ( new GridBagLayout() );
    DialogUtil.addUsingGBL( graphsPanel, createTwoDimensionalPanel(), gbc, 0, 0, 1, 1, Anchor, baseInsets );
    DialogUtil.addUsingGBL( graphsPanel, createThreeDimensionalPanel(), gbc, 0, 1, 1, 1, Anchor, baseInsets );
    
    gbc.weightx = 1.0; gbc.weighty = 1.0;
    DialogUtil.addUsingGBL( panel, graphsPanel, gbc, 0, 2, 1, 1, Anchor, groupInsets  );
    
  }   
  
  /**
   * Populate the two dimensional graph group
   */
  private JPanel createTwoDimensionalPanel()
  {
    // A titled box with the three hypothesis check boxes in rows 0 to 2 and the sample-size block
    // in row 3.
    JPanel panel = new JPanel( new GridBagLayout() );
    panel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX" ) ) );

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    final int Anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0; gbc.weighty = 0.0;
    
    DialogUtil.addUsingGBL( panel, mPENullHypothesisCheck, gbc, 0, 0, 1, 1, Anchor,  BASE_INSETS  );
    DialogUtil.addUsingGBL( panel, mPEAlternativeHypothesisCheck, gbc, 0, 1, 1, 1, Anchor,  BASE_INSETS );
    DialogUtil.addUsingGBL( panel, mPEDiffBetweenHypothesizedCheck, gbc, 0, 2, 1, 1, Anchor,  BASE_INSETS );
    DialogUtil.addUsingGBL( panel, createPESampleSizePairsPanel(), gbc, 0, 3, 1, 1, Anchor,  BASE_INSETS );

    return panel;
  }
  
  /**
   * Puts the sample-size check box above its range row, and indents the row by 20 pixels with
   * LEVEL_ONE__INSETS. Fill is NONE, so the row keeps its natural width.
   */
  private JPanel createPESampleSizePairsPanel() 
  {
    JPanel panel = new JPanel( new GridBagLayout() );
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    final int Anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0; gbc.weighty = 0.0;
        
    // An empty panel with a fixed minimum size of 100 by 10, added as the last item in the range
    // row.
    JPanel helper = new JPanel();
    helper.setSize( new Dimension( 100, 10 ) );
    helper.setMinimumSize( new Dimension( 100, 10 ) );

    // A left-aligned flow row holding, in order, the user-range check box, lower label and field,
    // upper label and field.
    JPanel rangePanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
    rangePanel.add( mUserSpecifiedPlotRangeSampleSizeCheck );
    rangePanel.add( mPlotRangeOfSampleSizeLowerLabel );
    rangePanel.add( mPlotRangeOfSampleSizeLowerField );
    rangePanel.add( mPlotRangeOfSampleSizeUpperLabel  );
    rangePanel.add( mPlotRangeOfSampleSizeUpperField );
    rangePanel.add(  helper );

    DialogUtil.addUsingGBL( panel, mPESampleSizePairsCheck, gbc, 0, 0, 1, 1, Anchor,  BASE_INSETS );
    DialogUtil.addUsingGBL( panel, rangePanel, gbc, 0, 1, 1, 1, Anchor,  LEVEL_ONE__INSETS );

    return panel;
  }
  

  /**
   * Populate the control for the three dimensional graph group
   */
  private JPanel createThreeDimensionalPanel()
  {
    // Three rows in a titled box: the first 3D plot, the second 3D plot, then the shared rotation
    // controls.
    JPanel panel = new JPanel( new GridBagLayout() );
    panel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX" ) ) );
        
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    final int Anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0; gbc.weighty = 0.0;
    
   
    JPanel verticalPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
    verticalPanel.add( mVerticalRotationLabel );
    verticalPanel.add( mVerticalRotaionField );
    verticalPanel.add( mVerticalDegreeLabel );
    
    JPanel horizontalPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
    horizontalPanel.add( mHorizontalRotationLabel );
    horizontalPanel.add( mHorizontalRotaionField );
    horizontalPanel.add( mHorizontalDegreeLabel );

    // A horizontal gap of 20 and a vertical gap of 0 separate the vertical and horizontal rotation
    // groups on one line.
    JPanel degreePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 20, 0 ));
    degreePanel.add( verticalPanel );
    degreePanel.add( horizontalPanel );

    DialogUtil.addUsingGBL( panel, createThreeDimensionalPEVersus(), gbc, 0, 0, 1, 1, Anchor, BASE_INSETS  );
    DialogUtil.addUsingGBL( panel, createThreeDimensionalPEVersus2(), gbc, 0, 1, 1, 1, Anchor, BASE_INSETS  );
    DialogUtil.addUsingGBL( panel, degreePanel, gbc, 0, 2, 1, 1, Anchor, BASE_INSETS  );
 
    return panel;
  }
  
  /**
   * 
   * @return a panel containing the controls for the first 3D power estimation plot
   */
  private JPanel createThreeDimensionalPEVersus()
  {
    // The check box comes first, then both axis radios and the user-range row, all indented with
    // LEVEL_ONE__INSETS beneath it.
    JPanel panel = new JPanel( new GridBagLayout() );
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    final int Anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0; gbc.weighty = 0.0;

    DialogUtil.addUsingGBL( panel, m3DPEVersusCheck, gbc, 0, 0, 1, 1, Anchor,  BASE_INSETS  );
    DialogUtil.addUsingGBL( panel, mSampleSizeOnXRadio, gbc, 0, 1, 1, 1, Anchor,  LEVEL_ONE__INSETS );
    DialogUtil.addUsingGBL( panel, mSampleSizeOnYRadio, gbc, 0, 2, 1, 1, Anchor,  LEVEL_ONE__INSETS );
    DialogUtil.addUsingGBL( panel, create3DUserPlotRangeSampleSizePanel(), gbc, 0, 3, 1, 1, Anchor,  LEVEL_ONE__INSETS );
    
    return panel;
  }
  
  /**
   * 
   * @return a panel containing the user specified sample size range controls for the 3D plot
   */
  private JPanel create3DUserPlotRangeSampleSizePanel()
  {
    // Same structure as the 2D range row, but with the 3D controls and no check box of its own
    // above it.
    JPanel panel = new JPanel( new GridBagLayout() );
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    final int Anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0; gbc.weighty = 0.0;
    
    JPanel helper = new JPanel();
    helper.setSize( new Dimension( 100, 10 ) );
    helper.setMinimumSize( new Dimension( 100, 10 ) );

    JPanel rangePanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
    rangePanel.add( m3DUserPlotRangeSampleSizeCheck );
    rangePanel.add( m3DPlotRangeLowerLabel );
    rangePanel.add( m3DPlotRangeLowerField );
    rangePanel.add( m3DPlotRangeHigherLabel  );
    rangePanel.add( m3DPlotRangeUpperField );
    rangePanel.add(  helper );

    DialogUtil.addUsingGBL( panel, rangePanel, gbc, 0, 0, 1, 1, Anchor,  BASE_INSETS );
    
    return panel;
  }

  /**
   * 
   * @return a panel containing pertinent data for the pe verus panel two relationships
   */
  private JPanel createThreeDimensionalPEVersus2()
  {
    // The second 3D plot has no range row, only its check box and the two indented axis radios.
    JPanel panel = new JPanel( new GridBagLayout() );
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    final int Anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0; gbc.weighty = 0.0;
    
    DialogUtil.addUsingGBL( panel, m3DPEVersusCheck2, gbc, 0, 0, 1, 1, Anchor,  BASE_INSETS );
    DialogUtil.addUsingGBL( panel, mHypothesisValueOnXRadio, gbc, 0, 1, 1, 1, Anchor,  LEVEL_ONE__INSETS );
    DialogUtil.addUsingGBL( panel, mHypothesisValueOnYRadio, gbc, 0, 2, 1, 1, Anchor,  LEVEL_ONE__INSETS );

    return panel;
  }
  
  /**
   * Tab order follows the controls; only the selected radio of each group is included.
   */
  private void  setMyFocusTraversalPolicy()
  {
    // Lists the controls in screen order. Only the currently selected radio of each group is
    // included, so the list goes stale whenever a radio changes; MyRadioActionListener rebuilds it
    // at that point.
    Vector v = new Vector();
    
    v.add( mPENullHypothesisCheck );
    v.add( mPEAlternativeHypothesisCheck );
    v.add( mPEDiffBetweenHypothesizedCheck );
    v.add( mPESampleSizePairsCheck );
    v.add( mUserSpecifiedPlotRangeSampleSizeCheck );
    v.add( mPlotRangeOfSampleSizeLowerField );
    v.add( mPlotRangeOfSampleSizeUpperField );
    v.add( m3DPEVersusCheck );
    v.add( mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio );
    v.add( m3DUserPlotRangeSampleSizeCheck );
    v.add( m3DPlotRangeLowerField );
    v.add( m3DPlotRangeUpperField );
    v.add( m3DPEVersusCheck2 );
    v.add( mHypothesisValueOnXRadio.isSelected() ? mHypothesisValueOnXRadio : mHypothesisValueOnYRadio );
    v.add( mVerticalRotaionField );
    v.add( mHorizontalRotaionField );
    
    // The command buttons are added last, so Tab reaches them after all the plot controls.
    int nCnt = mCmdButtonPanel.getComponentCount();
    for( int i = 0; i < nCnt; i++ )
      v.add( mCmdButtonPanel.getComponent(i) );
    
    setFocusTraversalPolicy( new DialogFocusTraversalPolicy ( v, false ) );  
  }
  
  /**
   * Same action as MyDocumentListener: any text change re-decides whether Continue is enabled.
   */
  public void insertUpdate( DocumentEvent event )
  {
    enableContinue( canEnableContinue() );
  }
  
  public void removeUpdate( DocumentEvent event )
  {
    enableContinue( canEnableContinue() );
  }
  
  /**
   * Attached to the six text fields. All three document events re-decide Continue, so typing,
   * deleting or replacing text keeps it current.
   */
  class MyDocumentListener implements DocumentListener
  {
    @Override
    public void insertUpdate( DocumentEvent event ) 
    {
      enableContinue( canEnableContinue() );
    }
    
    @Override
    public void removeUpdate( DocumentEvent event )
    {
      enableContinue( canEnableContinue() );
    }
  
    @Override
    public void changedUpdate( DocumentEvent event )
    {
      // Attribute changes are also handled, so every kind of document event takes the same path.
      enableContinue( canEnableContinue() );
    }
  }
  
  /** 
   * Handle the check box changes.
   */
  class MyActionListener implements ActionListener
  {
    /**
     * Every check box shares this handler, since enableControls reapplies all dependency rules at
     * once.
     */
    @Override
    public void actionPerformed( ActionEvent event )
    {
      enableControls();
    }
  }
  
  /**
   * Radio clicks change which radio should be in the tab order, so the focus policy is rebuilt
   * rather than the enabled states.
   */
  class MyRadioActionListener implements ActionListener
  {
    @Override
    public void actionPerformed( ActionEvent event )
    {
      setMyFocusTraversalPolicy();
    }
  }
}
