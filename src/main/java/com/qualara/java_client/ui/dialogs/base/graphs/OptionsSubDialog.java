/*
 * Builds an options sub-dialog for graph procedures with radios for excluding cases with missing
 * values, display checkboxes, and an error-bar panel of three radios, each paired with a numeric
 * edit. An integer display rule of OR-ed bit flags decides which controls are enabled or
 * pre-selected, whether the error-bar controls follow the error-bars check, and whether the edits
 * start empty. init creates the controls in initVars, lays them out and sets the tab order. The
 * constructor body relies on those controls already existing: it applies the rule in setupDisplay,
 * attaches listeners in setupListeners, and replays the check state through itemStateChanged. From
 * then on itemStateChanged keeps each label and edit enabled only while its radio is selected, and
 * loadState moves a restored selection off a disabled radio.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * The dialog is its own ItemListener, so itemStateChanged tells the error-bars check and the three
 * error radios apart by event source.
 */
public class OptionsSubDialog
    extends BaseSubDialog
    implements ItemListener
{
   // variables that hold the name id for items on the ui
   public static final String EXCLUDE_CASES_LISTWISE_RADIO      =  "IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO";
   public static final String EXCLUDE_CASES_VAR_BY_VAR_RADIO    =  "IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO";
   public static final String DISPLAY_GROUPS_CHECK              =  "IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK";
   public static final String DISPLAY_CHART_CHECK               =  "IDS_OPT_SUBDLG_DISPLAY_CHART_CHECK";
   public static final String DISPLAY_ERROR_BARS_CHECK          =  "IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK";
   public static final String CONF_INTERVALS_RADIO              =  "IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO";
   public static final String STD_ERROR_RADIO                   =  "IDS_OPT_SUBDLG_STD_ERROR_RADIO";
   public static final String STD_DEVIATION_RADIO               =  "IDS_OPT_SUBDLG_STD_DEVIATION_RADIO";
   public static final String CONF_INTERVAL_LEVEL_PCT_EDIT      =  "IDS_CONF_INTERVAL_LEVEL_PCT_EDIT";
   public static final String STD_DEVIATION_MULTIPLIER_EDIT     =  "IDS_STD_DEVIATION_MULTIPLIER_EDIT";
   public static final String STD_ERROR_MULTIPLIER_EDIT         =  "IDS_STD_ERROR_MULTIPLIER_EDIT";

   // display rules

   public static final int ENABLE_EXCLUDE_RADIOS                   =  0x0001;
   /**
    * Display rule bits are combined with | and each one is tested as (rule & FLAG) == FLAG; for
    * example ENABLE_DISPLAY_ERROR_BARS_CHECK |
    * ERROR_BARS_PANEL_RADIOS_DEPEND_ON_DISPLAY_ERROR_BARS_CHECK | SELECT_DISPLAY_ERROR_BARS_CHECK
    * is 0x0008 | 0x0040 | 0x0200 = 0x0248.
    */
   public static final int ENABLE_DISPLAY_GROUPS_CHECK             =  0x0002;
   public static final int ENABLE_DISPLAY_CHART_CHECK              =  0x0004;
   public static final int ENABLE_DISPLAY_ERROR_BARS_CHECK         =  0x0008;
   public static final int DISABLE_ERROR_BARS_PANEL                =  0x0010;
   /**
    * itemStateChanged tests this bit before
    * ERROR_BARS_PANEL_RADIOS_DEPEND_ON_DISPLAY_ERROR_BARS_CHECK, so when both are set the check
    * toggles only the confidence radio and its level controls.
    */
   public static final int CONFIDENCE_INTERVALS_DEPENDS_ON_DISPLAY_ERROR_BARS_CHECK = 0x0020;
   /**
    * setupListeners tests this bit first, so when both dependency bits are set it attaches
    * listeners to the check and to all three radios.
    */
   public static final int ERROR_BARS_PANEL_RADIOS_DEPEND_ON_DISPLAY_ERROR_BARS_CHECK = 0x0040;
   public static final int SELECT_DISPLAY_GROUPS_CHECK             =  0x0080;
   public static final int SELECT_DISPLAY_CHART_CHECK              =  0x0100;
   public static final int SELECT_DISPLAY_ERROR_BARS_CHECK         =  0x0200;

   /**
    * When set, setDefaultValues writes empty text into all three edits and ignores the values
    * passed to the constructor.
    */
   public static final int NO_DEFAULT_EDIT_VALUES                  =  0x0400;

   /**
    * Enables the listwise radio even without ENABLE_EXCLUDE_RADIOS, while the variable-by-variable
    * radio still needs that bit.
    */
   public static final int ENABLE_EXCLUDE_CASES_LISTWISE_RADIO     =  0x0800;

   /**
    * These int defaults are widened to float by the shortest constructor, so Float.toString later
    * writes them as "95.0" and "2.0".
    */
   private static final int  CONFIDENCE_LEVEL_PCT_EDIT_DEFAULT  =  95;
   private static final int  STD_ERROR_MULT_EDIT_DEFAULT        =  2;
   private static final int  STD_DEV_MULT_EDIT_DEFAULT          =  2;


   // UI elements

   private JRadioButton       mExCasesListwiseRadio;
   private JRadioButton       mExCasesVarByVarRadio;
   private JCheckBox          mDisplayGroupsCheck;
   private JCheckBox          mDisplayChartCheck;
   private JCheckBox          mDisplayErrorBarsCheck;
   private JRadioButton       mConfidenceRadio;
   private JLabel             mLevelLabel;
   /**
    * The three edits are enabled, and painted opaque, only while their radio is selected and any
    * dependency on the error-bars check allows it.
    */
   private FloatTextField     mLevelPctEdit;
   private JRadioButton       mStdErrorRadio;
   private JLabel             mStdErrorMultLabel;
   private FloatTextField     mStdErrorMultEdit;
   private JRadioButton       mStdDevRadio;
   private JLabel             mStdDevMultLabel;
   private FloatTextField     mStdDevMultEdit;
   private JPanel             mErrorRepresentsPanel;
   /**
    * Stored so that itemStateChanged and setDefaultValues can read the rule after construction;
    * setupDisplay and setupListeners take it as a parameter instead.
    */
   private int                mDisplayRule;

   /**
    * The groups make their radios mutually exclusive, and each group goes into the tab order as a
    * single entry.
    */
   private SpssButtonGroup    mExcludeCasesRadioGroup,
                              mErrorBarRadioGroup;






   // constructors the default one sets default values

   public OptionsSubDialog(BaseProcedureDialog baseDlg,  int displayRule)
   {
      // Uses a null id, which later selects the default caption, a modal dialog, and defaults of
      // 95 percent confidence and multipliers of 2.
      this(baseDlg,null,true,displayRule,
         CONFIDENCE_LEVEL_PCT_EDIT_DEFAULT,
         STD_ERROR_MULT_EDIT_DEFAULT,
         STD_DEV_MULT_EDIT_DEFAULT);
   }


   /**
    * Same as the shortest constructor, but the caller supplies the three starting edit values.
    */
   public OptionsSubDialog(BaseProcedureDialog baseDlg,  int displayRule,  float confLevelPct,
                           float stdErrorMult, float stdDevMult)
   {
      this(baseDlg,null,true,displayRule,confLevelPct,stdErrorMult,stdDevMult);
   }


   /**
    * The id chooses the title: only a null id makes the constructor load the default options
    * caption.
    */
   public OptionsSubDialog( BaseProcedureDialog baseDlg, String id, boolean isModal, int displayRule,
                            float confLevelPct, float stdErrorMult, float stdDevMult )
   {
      super(baseDlg,id,isModal,GraphsResBundle.getDefaultResourceBundleName(),
            GraphsResBundle.getImageFolder());
      // Must be assigned before setDefaultValues and the replayed itemStateChanged below, since
      // both read the field.
      mDisplayRule = displayRule;
      // The controls built in initVars must already exist here, since setupDisplay dereferences
      // them. setupDisplay also runs before setupListeners, so the setSelected calls inside it
      // fire no itemStateChanged. The dependent radios and edits therefore keep the disabled state
      // from initVars until the listeners below are attached and the check state is applied.
      setupDisplay(displayRule);
      setupListeners(displayRule);
      // The synthetic event only has to carry the check as its source, because itemStateChanged
      // looks at nothing else in the event.
      if (mDisplayErrorBarsCheck.isSelected())
         itemStateChanged(new ItemEvent(mDisplayErrorBarsCheck,ItemEvent.ITEM_STATE_CHANGED,
                                        mDisplayErrorBarsCheck,ItemEvent.SELECTED));
      // if no id was provided use the default title...
      if (id == null)
         setTitle(getResString("IDS_OPT_SUBDLG_OPTIONS_CAPTION"));

      // the caption should be Options
      setDefaultValues(confLevelPct,stdErrorMult,stdDevMult);
      // Runs last so the dialog is positioned relative to its parent only after its title and edit
      // texts are in place.
      setLocationRelativeTo(getParent());
   }


   //overrides BaseSubDialog

   protected void loadState( DialogDataModel dataModel )
   {
      // The base class restores control states first; the checks below then repair a selection
      // that has become unreachable.
      super.loadState(dataModel);
      // If the confidence radio is usable but a selected radio is disabled, the selection moves to
      // confidence. For example, under the confidence-only dependency rule a restored
      // standard-error choice would be stuck, so it is replaced, and the group deselects the other
      // radio.
      if (mConfidenceRadio.isEnabled())
      {
         if (!mStdErrorRadio.isEnabled() && mStdErrorRadio.isSelected())
               mConfidenceRadio.setSelected(true);
         if (!mStdDevRadio.isEnabled() && mStdDevRadio.isSelected())
            mConfidenceRadio.setSelected(true);
      }
   }

   /**
    * Enables the controls that depend on the event source; with no matching source nothing
    * changes, and with no dependency bit the check alone changes nothing.
    */
   public void itemStateChanged(ItemEvent e)
   {
      Object    src   =  e.getSource();
      boolean   flag;

      if (src == mDisplayErrorBarsCheck)
      {
         flag  =  mDisplayErrorBarsCheck.isSelected();

         // Under the confidence-only rule the check drives just the confidence radio, its label
         // and its level edit; the other two radios stay disabled from initVars.
         if ((mDisplayRule & CONFIDENCE_INTERVALS_DEPENDS_ON_DISPLAY_ERROR_BARS_CHECK) == CONFIDENCE_INTERVALS_DEPENDS_ON_DISPLAY_ERROR_BARS_CHECK)
         {
            mConfidenceRadio.setEnabled(flag);
            mLevelLabel.setEnabled(flag);
            mLevelPctEdit.setEnabled(flag);
            // setOpaque is paired with setEnabled throughout, so a disabled edit is drawn without
            // its own background.
            mLevelPctEdit.setOpaque(flag);
         }
         else if ((mDisplayRule & ERROR_BARS_PANEL_RADIOS_DEPEND_ON_DISPLAY_ERROR_BARS_CHECK) == ERROR_BARS_PANEL_RADIOS_DEPEND_ON_DISPLAY_ERROR_BARS_CHECK)
         {
            // Each radio follows the check, but its label and edit also require that radio to be
            // selected. With the check on and standard error chosen, only the multiplier edit for
            // standard error becomes enabled.
            mConfidenceRadio.setEnabled(flag);
            mLevelLabel.setEnabled(flag && mConfidenceRadio.isSelected());
            mLevelPctEdit.setEnabled(flag && mConfidenceRadio.isSelected());
            mLevelPctEdit.setOpaque(flag && mConfidenceRadio.isSelected());
            mStdErrorRadio.setEnabled(flag);
            mStdErrorMultLabel.setEnabled(flag && mStdErrorRadio.isSelected());
            mStdErrorMultEdit.setEnabled(flag && mStdErrorRadio.isSelected());
            mStdErrorMultEdit.setOpaque(flag && mStdErrorRadio.isSelected());
            mStdDevRadio.setEnabled(flag);
            mStdDevMultLabel.setEnabled(flag && mStdDevRadio.isSelected());
            mStdDevMultEdit.setEnabled(flag && mStdDevRadio.isSelected());
            mStdDevMultEdit.setOpaque(flag && mStdDevRadio.isSelected());
         }
      }
      else if (src == mConfidenceRadio)
      {
         // Selecting one radio in a group deselects the previous one, which fires a second event
         // for that radio, so its edit gets disabled in the same change.
         flag  =  mConfidenceRadio.isSelected();
         mLevelLabel.setEnabled(flag);
         mLevelPctEdit.setEnabled(flag);
         mLevelPctEdit.setOpaque(flag);
      }
      else if (src == mStdErrorRadio)
      {
         flag  =  mStdErrorRadio.isSelected();
         mStdErrorMultLabel.setEnabled(flag);
         mStdErrorMultEdit.setEnabled(flag);
         mStdErrorMultEdit.setOpaque(flag);
      }
      else if (src == mStdDevRadio)
      {
         flag =   mStdDevRadio.isSelected();
         mStdDevMultLabel.setEnabled(flag);
         mStdDevMultEdit.setEnabled(flag);
         mStdDevMultEdit.setOpaque(flag);

      }
      return;
   }

   /**
    * Returns a fixed help identifier, whatever the display rule is.
    */
   public String getDialogHelpID()
   {
      return "idh_grop";
   }



   /**
    * Order matters: initVars must create the controls before setUpUI places them, and the tab
    * order is built only after the command buttons exist in mCmdButtonPanel.
    */
   protected void init()
   {
      super.init();
      JPanel   viewPanel  = getViewPanel();
      initVars();
      setUpUI(viewPanel);
      setTabTraversalOrder();
      // Sizes the window to the preferred size of the finished layout.
      pack();
      return;
   }

   /**
    * Attaches listeners only when a dependency bit is set; with neither bit set, the radios and
    * edits keep their initVars disabled state permanently.
    */
   private void setupListeners(int displayRule)
   {
      if ((displayRule  &  ERROR_BARS_PANEL_RADIOS_DEPEND_ON_DISPLAY_ERROR_BARS_CHECK) == ERROR_BARS_PANEL_RADIOS_DEPEND_ON_DISPLAY_ERROR_BARS_CHECK)
      {
         mDisplayErrorBarsCheck.addItemListener(this);
         mConfidenceRadio.addItemListener(this);
         mStdErrorRadio.addItemListener(this);
         mStdDevRadio.addItemListener(this);
      }
      else if ((displayRule & CONFIDENCE_INTERVALS_DEPENDS_ON_DISPLAY_ERROR_BARS_CHECK)  ==  CONFIDENCE_INTERVALS_DEPENDS_ON_DISPLAY_ERROR_BARS_CHECK)
      {
         mDisplayErrorBarsCheck.addItemListener(this);
         mConfidenceRadio.addItemListener(this);
      }
      return;
   }



   /**
    * Applies the enable and select bits to the controls. These setSelected calls happen before any
    * listener is attached, so the constructor replays the check state afterwards.
    */
   private void setupDisplay(int displayRule)
   {
      // With rule 0x0800 alone, the listwise radio is enabled while the variable-by-variable radio
      // is disabled; with 0x0001, both are enabled.
      if ((displayRule  & ENABLE_EXCLUDE_CASES_LISTWISE_RADIO) == ENABLE_EXCLUDE_CASES_LISTWISE_RADIO)
         mExCasesListwiseRadio.setEnabled(true);
      else
         mExCasesListwiseRadio.setEnabled((displayRule & ENABLE_EXCLUDE_RADIOS) == ENABLE_EXCLUDE_RADIOS);

      mExCasesVarByVarRadio.setEnabled((displayRule & ENABLE_EXCLUDE_RADIOS) == ENABLE_EXCLUDE_RADIOS);

      mDisplayGroupsCheck.setEnabled((displayRule & ENABLE_DISPLAY_GROUPS_CHECK) == ENABLE_DISPLAY_GROUPS_CHECK);
      mDisplayGroupsCheck.setSelected((displayRule & SELECT_DISPLAY_GROUPS_CHECK) == SELECT_DISPLAY_GROUPS_CHECK);

      mDisplayChartCheck.setEnabled((displayRule & ENABLE_DISPLAY_CHART_CHECK) == ENABLE_DISPLAY_CHART_CHECK);
      mDisplayChartCheck.setSelected((displayRule & SELECT_DISPLAY_CHART_CHECK) == SELECT_DISPLAY_CHART_CHECK);

      mDisplayErrorBarsCheck.setEnabled((displayRule & ENABLE_DISPLAY_ERROR_BARS_CHECK) == ENABLE_DISPLAY_ERROR_BARS_CHECK);
      mDisplayErrorBarsCheck.setSelected((displayRule & SELECT_DISPLAY_ERROR_BARS_CHECK) == SELECT_DISPLAY_ERROR_BARS_CHECK);

      // Passes true unless DISABLE_ERROR_BARS_PANEL is set, so by default the error-bar panel's
      // titled border is shown enabled.
      enableTitledBorder(mErrorRepresentsPanel,(displayRule & DISABLE_ERROR_BARS_PANEL)  !=  DISABLE_ERROR_BARS_PANEL);
      return;
   }


   /**
    * Lists focusable items in visual order from top to bottom, ending with every command button,
    * and hands them to DialogFocusTraversalPolicy.
    */
   private void setTabTraversalOrder()
   {
      Vector   tabOrder = new Vector();

      tabOrder.add(mExcludeCasesRadioGroup);
      tabOrder.add(mDisplayGroupsCheck);
      tabOrder.add(mDisplayChartCheck);
      tabOrder.add(mDisplayErrorBarsCheck);
      tabOrder.add(mErrorBarRadioGroup);
      tabOrder.add(mLevelPctEdit);
      tabOrder.add(mStdErrorMultEdit);
      tabOrder.add(mStdDevMultEdit);
      // add on the individual buttoons in the commandButton panel

      Component[] buttons  = mCmdButtonPanel.getComponents();   // returns a copy...

      for (Component  button : buttons)
         tabOrder.add(button);

      // now set the policy on the dialog
      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrder,false));
      return;
   }





   /**
    * Stacks the three sections vertically in the parent grid. The missing-values and error-bar
    * panels have weighty 1 and share extra height, while the display panel has weighty 0 and keeps
    * its preferred height.
    */
   private void setUpUI(JPanel parent)
   {
      GridBagConstraints   gbc = new GridBagConstraints();
      JPanel               panel;
      int                  componentGroupGap;

      panel =  setupMissingValuesPanel();
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;

      componentGroupGap =  DialogUtil.getComponentGroupGap();

      DialogUtil.addUsingGBL(parent,panel,gbc,0,0,1,1,GridBagConstraints.FIRST_LINE_START,null);

      // add the display options

      panel =  setupDisplayPanel();
      gbc.weightx    =  1;
      gbc.weighty    =  0;
      // The left standard inset lines the borderless display panel up with the contents of the
      // titled boxes, and the top gap separates it from the box above.
      Insets   insets =  new Insets(componentGroupGap,DialogUtil.getStandardControlInsets().left,0,0);
      DialogUtil.addUsingGBL(parent,panel,gbc,0,1,1,1,GridBagConstraints.FIRST_LINE_START,insets);
      // lets add in whatever is on the error panel...
      gbc.weightx    =  1;
      gbc.weighty    =  1;
      gbc.fill       =  GridBagConstraints.BOTH;
      // The same Insets object is reused, with only the left indent dropped, because the error-bar
      // panel has its own titled border.
      insets.set(componentGroupGap,0,0,0);
      DialogUtil.addUsingGBL(parent,mErrorRepresentsPanel,gbc,0,3,1,1,GridBagConstraints.FIRST_LINE_START,insets);
      return;
   }


   /**
    * Builds the titled missing-values box: the two exclusion radios, then a separator, then the
    * display-groups check.
    */
   private JPanel setupMissingValuesPanel()
   {
      JPanel               panel       =  new JPanel(new GridBagLayout());
      JSeparator           separator;
      GridBagConstraints   gbc         =  new GridBagConstraints();
      int                  groupMargin;
      Border               border;
      Insets               insets,
                           standardInsets;

      border   =  BorderFactory.createTitledBorder(getResString("IDS_OPT_SUBDLG_MISSING_VALUES_CAPTION"));
      panel.setBorder(border);
      separator   =  new JSeparator(SwingConstants.HORIZONTAL);
      separator.setEnabled(true);
      separator.setSize(1,1);


      gbc.weightx =  1;
      gbc.weighty =  0;
      groupMargin =  DialogUtil.getGroupBoxInnerMargin();
      gbc.fill    =  GridBagConstraints.HORIZONTAL;
      insets      =  new Insets(groupMargin,groupMargin,0,groupMargin);
      DialogUtil.addUsingGBL(panel,mExCasesListwiseRadio,gbc,0,0,1,1,GridBagConstraints.FIRST_LINE_START,insets);
      standardInsets   =  DialogUtil.getStandardControlInsets();
      insets.set(standardInsets.top,groupMargin,groupMargin,groupMargin);
      DialogUtil.addUsingGBL(panel,mExCasesVarByVarRadio,gbc,0,1,1,1,GridBagConstraints.FIRST_LINE_START,insets);
      DialogUtil.addUsingGBL(panel,separator,gbc,0,2,1,1,GridBagConstraints.FIRST_LINE_START,null);
      // Only the last row gets vertical weight, so any extra height falls below the check and the
      // rows above stay packed at the top.
      gbc.weighty    =  1;
      DialogUtil.addUsingGBL(panel,mDisplayGroupsCheck,gbc,0,3,1,1,GridBagConstraints.FIRST_LINE_START,standardInsets);

      return panel;
   }



   /**
    * Builds the borderless middle section: the chart check, a centered separator, then the
    * error-bars check, with group gaps around the separator.
    */
   private JPanel setupDisplayPanel()
   {
      JPanel               panel       =  new JPanel(new GridBagLayout());
      JSeparator           separator;
      GridBagConstraints   gbc         =  new GridBagConstraints();
      int                  groupMargin;
      Insets               insets;


      separator   =  new JSeparator(SwingConstants.HORIZONTAL);
      separator.setEnabled(true);
      separator.setSize(1,1);


      gbc.weightx =  1;
      gbc.weighty =  0;
      gbc.fill    =  GridBagConstraints.HORIZONTAL;
      DialogUtil.getStandardControlInsets();
      groupMargin =  DialogUtil.getGroupBoxInnerMargin();
      insets      =  new Insets(0,groupMargin,DialogUtil.getComponentGroupGap(),groupMargin);
      DialogUtil.addUsingGBL(panel,mDisplayChartCheck,gbc,0,0,1,1,GridBagConstraints.FIRST_LINE_START,insets);
      DialogUtil.addUsingGBL(panel,separator,gbc,0,1,1,1,GridBagConstraints.CENTER,null);

      insets.set(DialogUtil.getComponentGroupGap(),groupMargin,0,groupMargin);
      DialogUtil.addUsingGBL(panel,mDisplayErrorBarsCheck,gbc,0,2,1,1,GridBagConstraints.FIRST_LINE_START,insets);
      return panel;

   }

   /**
    * Creates every control and both button groups, and builds the error-bar panel; the
    * constructor's setupDisplay and setupListeners depend on all of these fields.
    */
   private void initVars()
   {

      mExCasesListwiseRadio         =  DialogUtil.createRadioButton(this,EXCLUDE_CASES_LISTWISE_RADIO,null);
      mExCasesVarByVarRadio         =  DialogUtil.createRadioButton(this,EXCLUDE_CASES_VAR_BY_VAR_RADIO,null);
      mDisplayGroupsCheck           =  DialogUtil.createCheckBox(this,DISPLAY_GROUPS_CHECK,null);
      mDisplayChartCheck            =  DialogUtil.createCheckBox(this,DISPLAY_CHART_CHECK,null);
      mDisplayErrorBarsCheck        =  DialogUtil.createCheckBox(this,DISPLAY_ERROR_BARS_CHECK,null);
      mConfidenceRadio              =  DialogUtil.createRadioButton(this,CONF_INTERVALS_RADIO,null);
      mStdErrorRadio                =  DialogUtil.createRadioButton(this,STD_ERROR_RADIO,null);
      mStdDevRadio                  =  DialogUtil.createRadioButton(this,STD_DEVIATION_RADIO,null);
      // The confidence edit is built with a lower bound of 50 and an upper bound of 99.9, while
      // the two multiplier edits below use 1 and 99999.
      mLevelPctEdit                 =  new FloatTextField(50,99.9,2,true);
      mLevelPctEdit.setAction(new TextFieldAction(this,CONF_INTERVAL_LEVEL_PCT_EDIT));
      // Selecting all text on focus lets a typed value replace the old one instead of being
      // inserted into it.
      mLevelPctEdit.addFocusListener(new FocusAdapter()
                                          {
                                             public void focusGained(FocusEvent e)
                                             {
                                                mLevelPctEdit.selectAll();
                                             }

                                          });

      mStdErrorMultEdit             =  new FloatTextField(1,99999,2,true);
      mStdErrorMultEdit.setAction(new TextFieldAction(this,STD_ERROR_MULTIPLIER_EDIT));

      mStdErrorMultEdit.addFocusListener(new FocusAdapter()
                                          {
                                             public void focusGained(FocusEvent e)
                                             {
                                                mStdErrorMultEdit.selectAll();
                                             }
                                          });

      mStdDevMultEdit               =  new FloatTextField(1,99999,2,true);
      mStdDevMultEdit.setAction(new TextFieldAction(this,STD_DEVIATION_MULTIPLIER_EDIT));
      mStdDevMultEdit.addFocusListener(new FocusAdapter()
                                          {
                                             public void focusGained(FocusEvent e)
                                             {
                                                mStdDevMultEdit.selectAll();
                                             }
                                          }
      );

      mLevelLabel       =  DialogUtil.createLabel(this,"IDS_OPT_SUBDLG_LEVEL_PCT");
      mLevelLabel.setLabelFor(mLevelPctEdit);

      mStdErrorMultLabel=  DialogUtil.createLabel(this,"IDS_OPT_SUBDLG_MULTIPLIER1");
      mStdErrorMultLabel.setLabelFor(mStdErrorMultEdit);

      mStdDevMultLabel  =  DialogUtil.createLabel(this,"IDS_OPT_SUBDLG_MULTIPLIER2");
      mStdDevMultLabel.setLabelFor(mStdDevMultEdit);

      // Must come after the radios, labels and edits are created, because the panel places those
      // fields directly.
      mErrorRepresentsPanel   =  setupErrorsRepresentPanel();

      mExcludeCasesRadioGroup =  new SpssButtonGroup();
      mExcludeCasesRadioGroup.add(mExCasesListwiseRadio);
      mExcludeCasesRadioGroup.add(mExCasesVarByVarRadio);
      // Listwise exclusion and confidence intervals are the initial choices; loadState may later
      // replace them.
      mExcludeCasesRadioGroup.setSelected(mExCasesListwiseRadio.getModel(),true);

      mErrorBarRadioGroup     =  new SpssButtonGroup();
      mErrorBarRadioGroup.add(mConfidenceRadio);
      mErrorBarRadioGroup.add(mStdErrorRadio);
      mErrorBarRadioGroup.add(mStdDevRadio);
      mErrorBarRadioGroup.setSelected(mConfidenceRadio.getModel(),true);


      // Every error-bar control starts disabled. Only itemStateChanged enables them, either
      // through the constructor's replay or through later user clicks.
      mConfidenceRadio.setEnabled(false);
      mStdErrorRadio.setEnabled(false);
      mStdDevRadio.setEnabled(false);

      mLevelLabel.setEnabled(false);
      mStdErrorMultLabel.setEnabled(false);
      mStdDevMultLabel.setEnabled(false);
      mLevelPctEdit.setEnabled(false);
      mLevelPctEdit.setOpaque(false);
      mStdErrorMultEdit.setEnabled(false);
      mStdErrorMultEdit.setOpaque(false);
      mStdDevMultEdit.setEnabled(false);
      mStdDevMultEdit.setOpaque(false);

   }

   /**
    * Under NO_DEFAULT_EDIT_VALUES all three edits start blank; otherwise each shows Float.toString
    * of its value, for example 1.96f as "1.96".
    */
   private void setDefaultValues(float confLevelPct, float stdErrorMult, float stdDevMult)
   {
      if ((mDisplayRule  & NO_DEFAULT_EDIT_VALUES) == NO_DEFAULT_EDIT_VALUES )
      {
         mLevelPctEdit.setText("");
         mStdErrorMultEdit.setText("");
         mStdDevMultEdit.setText("");
      }
      else
      {
         mLevelPctEdit.setText(Float.toString(confLevelPct));
         mStdErrorMultEdit.setText(Float.toString(stdErrorMult));
         mStdDevMultEdit.setText(Float.toString(stdDevMult));
      }

   }


   /**
    * Lays out a two-column grid: each radio spans both columns on rows 0, 2 and 4, and its label
    * and edit sit below it in columns 0 and 1 on rows 1, 3 and 5.
    */
   private JPanel setupErrorsRepresentPanel()
   {
      JPanel               panel       =  new JPanel(new GridBagLayout());
      GridBagConstraints   gbc         =  new GridBagConstraints();
      int                  groupMargin;
      Insets               insets,
                           standardInsets;
      Border               border;


      border   =  BorderFactory.createTitledBorder(getResString("IDS_OPT_SUBDLG_ERROR_BARS_REPRESENT_CAPTION"));
      panel.setBorder(border);

      gbc.weightx =  1;
      gbc.weighty =  0;
      groupMargin =  DialogUtil.getGroupBoxInnerMargin();
      standardInsets = DialogUtil.getStandardControlInsets();
      insets      =  new Insets(groupMargin,groupMargin,0,groupMargin);
      DialogUtil.addUsingGBL(panel,mConfidenceRadio,gbc,0,0,2,1,GridBagConstraints.FIRST_LINE_START,insets);

      gbc.weightx =  0;
      gbc.weighty =  0;
      // The 25-pixel left inset indents each label under its radio, and the 3-pixel right inset
      // spaces it from its edit.
      DialogUtil.addUsingGBL(panel,mLevelLabel,gbc,0,1,1,1,GridBagConstraints.FIRST_LINE_START,new Insets(0,25,5,3));

      gbc.weighty =  0;
      gbc.fill    =  GridBagConstraints.NONE;
      insets.set(standardInsets.top,standardInsets.left,0,groupMargin);
      DialogUtil.addUsingGBL(panel,mLevelPctEdit,gbc,1,1,1,1,GridBagConstraints.FIRST_LINE_START,insets);

      gbc.weightx =  1;
      gbc.weighty =  0;
      insets.set(groupMargin,groupMargin,0,groupMargin);
      DialogUtil.addUsingGBL(panel,mStdErrorRadio,gbc,0,2,2,1,GridBagConstraints.FIRST_LINE_START,insets);

      gbc.weightx =  0;
      gbc.weighty =  0;
      DialogUtil.addUsingGBL(panel,mStdErrorMultLabel,gbc,0,3,1,1,GridBagConstraints.FIRST_LINE_START,new Insets(0,25,5,3));

      gbc.weighty =  0;
      gbc.fill    =  GridBagConstraints.NONE;
      insets.set(standardInsets.top,standardInsets.left,0,groupMargin);
      DialogUtil.addUsingGBL(panel,mStdErrorMultEdit,gbc,1,3,1,1,GridBagConstraints.FIRST_LINE_START,insets);

      gbc.weightx =  1;
      gbc.weighty =  0;
      insets.set(groupMargin,groupMargin,0,groupMargin);
      DialogUtil.addUsingGBL(panel,mStdDevRadio,gbc,0,4,2,1,GridBagConstraints.FIRST_LINE_START,insets);

      gbc.weightx =  0;
      gbc.weighty =  0;
      DialogUtil.addUsingGBL(panel,mStdDevMultLabel,gbc,0,5,1,1,GridBagConstraints.FIRST_LINE_START,new Insets(0,25,5,3));

      // The last edit takes the vertical weight and a bottom group margin, so extra height goes
      // below the third row and the box closes evenly.
      gbc.weighty =  1;
      gbc.fill    =  GridBagConstraints.NONE;
      insets.set(DialogUtil.getStandardControlInsets().top,
                  DialogUtil.getStandardControlInsets().left,
                  DialogUtil.getGroupBoxInnerMargin(),
                  DialogUtil.getGroupBoxInnerMargin());
      DialogUtil.addUsingGBL(panel,mStdDevMultEdit,gbc,1,5,1,1,GridBagConstraints.FIRST_LINE_START,insets);

      return panel;

   }

}  // end class OptionsSubDialog
