/*
 * Collects the time and event settings for a complex-samples Cox regression dialog: one source
 * variable list feeds four single-item target lists (start, end, status, subject) through arrow
 * buttons and drag-and-drop. Every arrow button and target drop listener routes moves through one
 * CSCoxMoveHandler, which accepts or refuses each move. The status variable drives a Define Event
 * subdialog, whose results become three parallel buffers: raw values, syntax-quoted values and
 * value-label text. These buffers are the tab's shared state. They are saved to and restored from
 * the dialog data model, cleared when the status variable leaves, and their emptiness, together
 * with the end and status lists, decides whether OK/Paste is enabled and whether the Define Event
 * button shows the mandatory colour.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard.CalculateTheNumberPage2Of3;
import com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard.CalculateTheNumberPage3Of3;
import com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard.DateAndTimeWizardDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class CSCoxRegTimeEventTab extends BaseProcedureTab implements ItemListener, FocusListener, ListDataListener, MouseListener {
  // constants
  public static final String SRC_VAR_LIST = "IDS_CSCOX_TIME_EVENT_SRC_VARLIST";
  /**
   * Identifiers given through setIdentifier to the start, end, status and subject target lists, so
   * each list carries its own key.
   */
  public static final String START_TARGET_LIST_KEY  = "IDS_CSCOX_TIME_EVENT_START_TARGET_LIST";
  public static final String END_TARGET_LIST_KEY = "IDS_CSCOX_TIME_EVENT_END_TARGET_LIST";
  public static final String STATUS_TARGET_LIST_KEY = "IDS_CSCOX_TIME_EVENT_STATUS_TARGET_LIST";
  public static final String SUBJECT_TARGET_LIST_KEY = "IDS_CSCOX_TIME_EVENT_SUBJECT_TARGET_LIST";
  /**
   * Data model keys used by saveTabState and loadTabState: the STRING key holds mEventString, the
   * SYNTAX key holds mSynEventString and the VALUE key holds mEventValue.
   */
  public final static String TIME_EVENT_STRING_KEY = "IDS_CSCOX_TIME_EVENT_STRING_KEY";
  public final static String TIME_EVENT_SYNTAX_KEY = "IDS_CSCOX_TIME_EVENT_SYNTAX_KEY";
  public final static String TIME_EVENT_VALUE_KEY = "IDS_CSCOX_TIME_EVENT_VALUE_KEY";
  /**
   * Longest part of mEventValue shown in the event field; for example, a 50-character label text
   * is shown as its first 37 characters plus " ...", 41 characters in all, while the tooltip keeps
   * the full text.
   */
  public static final int EVENT_STRING_LENGTH = 37;
  // variables
  private SrcVariableList mSrcVarList;

  /**
   * The Time 0 and Varies radio buttons form one group; Time 0 disables the start-variable label
   * and list, Varies enables them.
   */
  private JRadioButton mTime0Button;
  private JRadioButton mVariesButton;
  private JLabel mStartVarLabel;
  /**
   * Single-item target lists; each getter below returns the variable only when its list holds
   * exactly one entry.
   */
  private TargetVariableList mTargetStartVariableList;
  private ArrowButton mStartVarArrowButton;
  private TargetVariableList mTargetEndVariableList;
  /**
   * Scroll panes of the end and status lists are kept in fields because getMandatoryFields marks
   * these panes, not the lists.
   */
  private JScrollPane mTargetEndScrollPaneList;
  private ArrowButton mEndVarArrowButton;
  private TargetVariableList mTargetStatusVariableList;
  private JScrollPane mTargetStatusScrollPaneList;
  private ArrowButton mStatusVarArrowButton;
  /**
   * Read-only, borderless field that shows the defined event, or the default resource text when
   * none is defined.
   */
  private StringTextField mEventField;
  private  JTextArea mInfoArea;
  /**
   * Value-label text of the event, e.g. "Died,Lost" or "Low THRU High"; a non-empty value means an
   * event is defined, and that gates OK/Paste, isMisValuePresent, the alert colour and the
   * re-enabling in aboutToShowTab.
   */
  private StringBuffer mEventValue = new StringBuffer();
  /**
   * Raw status values as chosen in Define Event, e.g. "1,3" or "1 THRU 3", kept parallel to
   * mEventValue.
   */
  private StringBuffer mEventString = new StringBuffer();
  /**
   * The same values as mEventString after CSCoxRegSyntax.quoteValue, for command syntax.
   */
  private StringBuffer mSynEventString = new StringBuffer();
  private JButton mDefineEventButton;
  /**
   * Set during Define Event when any chosen individual value is a user-missing value of the status
   * variable; it is only read through isMisValuePresent, which ignores it while no event is
   * defined.
   */
  private boolean mMisValuePresent = false;
  private TargetVariableList mTargetSubjectVariableList;
  private ArrowButton mSubjectVarArrowButton;

  /**
   * One handler shared by all four arrow buttons and all four target drop listeners, so clicks and
   * drags obey the same move rules.
   */
  private IVarMoveHandler mMoveHandler;

  /**
   * Everything is built during construction, so every field is assigned before any list, item or
   * mouse event can reach the handlers.
   */
  public CSCoxRegTimeEventTab(BaseTabbedDialog parent) {
    super(parent, true);

    // init panel
    initializePanel();
  }

  @Override
  public void focusGained(FocusEvent e) {}

  @Override
  public void focusLost(FocusEvent e) {}

  public ISpssVariable getEndVar()
  {
      // Null is returned both before the list exists and when it is empty.
      if( mTargetEndVariableList == null)
	      return( null);

      // Only a list holding exactly one variable yields a result; any other size returns null.
      if( mTargetEndVariableList.getModel().getSize() == 1)
	  return( mTargetEndVariableList.getModel().getElementAt( 0));
      else
	  return( null);
  }


  public ISpssVariable getStatusVar()
  {
      // Same rule as getEndVar, applied to the status list.
      if( mTargetStatusVariableList == null)
	      return( null);

      if( mTargetStatusVariableList.getModel().getSize() == 1)
	   return( mTargetStatusVariableList.getModel().getElementAt( 0));
     else
	   return( null);
  }

  public String getEventString() {
    return mEventString.toString();
  }

  public String getSynEventString(){
    return mSynEventString.toString();
  }

  // return the related dialog help-id
  @Override
  public String getDialogHelpID() {
      return( "idh_cscoxreg_time_event");
  }


  public ISpssVariable getStartVar()
  {
      // Same rule as getEndVar, applied to the start list, which holds a variable only when Varies
      // is chosen.
      if( mTargetStartVariableList ==  null)
	      return( null);

      if( mTargetStartVariableList.getModel().getSize() == 1)
	  return( mTargetStartVariableList.getModel().getElementAt( 0));
      else
	  return( null);
  }

  public ISpssVariable getSubjectVar()
  {
      // Same rule as getEndVar, applied to the optional subject list.
      if( mTargetSubjectVariableList == null)
	      return( null);

     if( mTargetSubjectVariableList.getModel().getSize() == 1)
       return( mTargetSubjectVariableList.getModel().getElementAt( 0));
     else
       return( null);
  }

  public VarListModel getSrcListModel()
  {
      return( mSrcVarList.getModel());
  }


  // restore the event strings from the model
  public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption useLabels) {
    String eventString;
    // Each stored value is appended to the current buffer rather than replacing it; a key that is
    // absent leaves its buffer as it is.
    eventString = model.getString(TIME_EVENT_STRING_KEY);
    if(eventString != null)
    mEventString.append(eventString);

    String synEventString;
    synEventString = model.getString(TIME_EVENT_SYNTAX_KEY);
    if(synEventString != null)
      mSynEventString.append(synEventString);

    String eventValue;
    eventValue = model.getString(TIME_EVENT_VALUE_KEY);
    if(eventValue != null)
      mEventValue.append(eventValue);

    // The button colour and OK/Paste state are recomputed from the restored buffers, so a stored
    // event counts as defined at once.
    checkAlertField();
    setEnabledOkPaste();
  }

  // save the event strings to the model
  public void saveTabState(DialogDataModel model) {
    // Without a model nothing is written.
    if (model == null) return;
    String eventString;
    if (mEventString != null){
      // Empty buffers are stored as empty strings, so a later loadTabState appends nothing and the
      // tab comes back with no event.
      eventString = mEventString.toString();
      model.putString(TIME_EVENT_STRING_KEY, eventString);
    }

    String synEventString;
    if(mSynEventString != null){
      synEventString = mSynEventString.toString();
      model.putString(TIME_EVENT_SYNTAX_KEY, synEventString);
    }

    String eventValue;
    if(mEventValue != null){
      eventValue = mEventValue.toString();
      model.putString(TIME_EVENT_VALUE_KEY, eventValue);
    }
  }

  @Override
  public void mouseClicked(java.awt.event.MouseEvent e){

	  // Clicking the status list enables Define Event; clicking any other target list disables it;
	  // clicking the source list disables it only while the start list holds a variable; clicks on
	  // other sources change nothing.
	  Object src = e.getSource();

	  if( src instanceof TargetVariableList){
		  if( (TargetVariableList) src == mTargetStatusVariableList){
			  mDefineEventButton.setEnabled(true);
		  }
		  else
			  mDefineEventButton.setEnabled(false);
	  }
	  else if( src instanceof SrcVariableList &&  mTargetStartVariableList.getModel().getSize() > 0)
	  {
		 mDefineEventButton.setEnabled(false);
	  }
  }

  @Override
  public void mousePressed(java.awt.event.MouseEvent e){
  }

  @Override
  public void mouseReleased(java.awt.event.MouseEvent e){
  }

  @Override
  public void mouseEntered(MouseEvent e){
  }

  @Override
  public void mouseExited(MouseEvent e){
  }

  @Override
  public void itemStateChanged(ItemEvent e) {
    // The item state is not checked, so both the deselect and the select event of a switch reach
    // this method; the enabled state ends as set by whichever button's event arrives last.
    Object src = e.getSource();
    if (src == mTime0Button){
      mStartVarLabel.setEnabled(false);
      mTargetStartVariableList.setEnabled(false);
    }
    if (src == mVariesButton){
      mStartVarLabel.setEnabled(true);
      mTargetStartVariableList.setEnabled(true);
    }
  }

  @Override
  public void intervalAdded(ListDataEvent event) {
    // Every target list model registers this tab, so the event can come from any of the four; only
    // a status-list addition enables Define Event.
    Object obj = event.getSource();
    if(obj.equals(mTargetStatusVariableList.getModel()) && mTargetStatusVariableList.getModel().getSize() > 0){
      mDefineEventButton.setEnabled(true);
    }
    // OK/Paste depends only on the end and status lists plus the event, so additions to the start
    // or subject list do not recompute it.
    if(obj.equals(mTargetStatusVariableList.getModel()) || obj.equals(mTargetEndVariableList.getModel()))
      setEnabledOkPaste();

    // The alert colour is refreshed for every addition, because enabling Define Event with no
    // event defined must switch it to the mandatory colour.
    checkAlertField();
  }

  @Override
  public void intervalRemoved(ListDataEvent event) {
    // Removing the status variable invalidates its event: the controls are disabled, all three
    // buffers are emptied, and the min, max and individual selections kept in the dialog data
    // model are cleared, so no event definition stays tied to the removed variable.
    Object obj = event.getSource();
    if(obj.equals(mTargetStatusVariableList.getModel())){
      mDefineEventButton.setEnabled(false);
      mInfoArea.setEnabled(false);
      mEventField.setEnabled(false);
      mEventField.setText("");
      mEventString.delete(0, mEventString.length());
      mSynEventString.delete(0, mSynEventString.length());
      mEventValue.delete(0,mEventValue.length());
      ((CSCoxRegressionDlg)mParent).getDialogDataModel().putString("CSCOX_REG_DEFINE_EVENT_MIN_SELECTED_VALUES", null);
      ((CSCoxRegressionDlg)mParent).getDialogDataModel().putString("CSCOX_REG_DEFINE_EVENT_MAX_SELECTED_VALUES", null);
      ((CSCoxRegressionDlg)mParent).getDialogDataModel().putArray("CSCOX_REG_DEFINE_EVENT_SELECTED_VALUES", null);
    }
    // With the status variable gone, OK/Paste is recomputed and ends up disabled.
    if(obj.equals(mTargetStatusVariableList.getModel()) || obj.equals(mTargetEndVariableList.getModel()))
      setEnabledOkPaste();

    checkAlertField();
  }

  @Override
  public void contentsChanged(ListDataEvent event) {
    // Content changes only affect the alert colour; OK/Paste is left to the add and remove
    // handlers.
    checkAlertField();
  }

  protected void aboutToShowTab()
  {
      super.aboutToShowTab();

      // The glass pane's drop listeners are replaced on every showing, so drops land only in this
      // tab's lists and earlier registrations do not pile up.
      Component glassPane = ((CSCoxRegressionDlg)getTopLevelAncestor()).getGlassPane();

      if( glassPane instanceof DragPane  )
      {
	      DragPane pane = (DragPane)glassPane;
	      Vector dropListeners = pane.getDropListeners();
	      dropListeners.removeAllElements();

        // The source list has no move handler, so drops back onto it are not checked, while all
        // four target lists use mMoveHandler.
        pane.addDropListener( new VarListDropListener(mSrcVarList));
        pane.addDropListener( new VarListDropListener(mTargetEndVariableList, mMoveHandler));
        pane.addDropListener( new VarListDropListener(mTargetStartVariableList, mMoveHandler));
        pane.addDropListener( new VarListDropListener(mTargetStatusVariableList, mMoveHandler));
        pane.addDropListener( new VarListDropListener(mTargetSubjectVariableList, mMoveHandler));

      }

      // An event defined earlier, for example one restored by loadTabState, re-enables the info
      // area, the field and the button, and its text is shown again.
      if(mEventValue.length()>0){
        mInfoArea.setEnabled(true);
        mEventField.setEnabled(true);
        setEventStringField();
        mDefineEventButton.setEnabled(true);

      }

      // The focus order is rebuilt on each showing because it reads the command button panel as it
      // is at call time.
      setFocusTraversalPolicy();

      checkAlertField();

      setEnabledOkPaste();
  }

  /**
   * Clears the target lists and the event buffers, then setDefaults reloads the source list and
   * restores the Time 0 state.
   */
  public void reset(){
    super.reset();
    // target list models
    mTargetEndVariableList.removeAll();
    mTargetStartVariableList.removeAll();
    mTargetStatusVariableList.removeAll();
    mTargetSubjectVariableList.removeAll();
    // StringBuffers
    mEventString.delete(0, mEventString.length());
    mSynEventString.delete(0, mSynEventString.length());
    mEventValue.delete(0,mEventValue.length());

    setDefaults();
  }

  /**
   * Example: a user-missing value was chosen, so mMisValuePresent is true, but once the status
   * variable is removed mEventValue is empty and this returns false even though the flag itself
   * was never cleared.
   */
  public boolean isMisValuePresent(){
    if(mEventValue.length() > 0)
      return mMisValuePresent;
    else
      return false;
  }

  public void resetMisValue(){
    // Does nothing unless a status variable is present; otherwise the variable goes back to the
    // source list, the event buffers are emptied and the field shows its default text again.
    if(mTargetStatusVariableList.getModel().getSize() == 1){
      mSrcVarList.getModel().addElement(mTargetStatusVariableList.getModel().getElementAt(0));
      mTargetStatusVariableList.removeAll();
      if(mEventValue.length() > 0)
        mEventValue.delete(0, mEventValue.length());
      mEventString.delete(0, mEventString.length());
      mSynEventString.delete(0, mSynEventString.length());
      mEventField.setText(getResString("IDS_CSCOX_TIME_EVENT_INFO_DEF_VALUE"));
    }
  }

	/**
	 * Only the Varies choice requires a start variable; with Time 0 the start list is disabled and
	 * never checked. On failure a warning is shown, focus moves to the start list and the tab is
	 * refused.
	 */
	protected boolean validateTab() {
		// Show warning message if no variable moved to the start variable target list
		if (mVariesButton.isSelected() && mTargetStartVariableList.getModel().getSize() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CSCOX_TIME_EVENT_MESG1"), VersionInfo.getAppVersionString());
			mTargetStartVariableList.requestFocusInWindow();
			return false;
		}
		return true;
	}

  /**
   * Enables OK/Paste once end and status variables and an event are defined
   */
  private void setEnabledOkPaste(){
    // All three conditions are needed: for example, with end and status variables set but Define
    // Event never continued, mEventValue is empty and OK/Paste stays disabled.
    boolean bflag = false;
    if(mTargetEndVariableList.getModel().getSize() > 0
        && mTargetStatusVariableList.getModel().getSize() > 0
        && mEventValue.length() > 0)
      bflag = true;

    ((CSCoxRegressionDlg)mParent).enableOkPaste(bflag);

  }

  /**
   * Initializes panel
   */
  private void initializePanel() {
    // initVars must run first because every panel builder places fields it creates.
    initVars();
    GridBagConstraints gbc = new GridBagConstraints();
    int li_anchor = GridBagConstraints.FIRST_LINE_START;
    // The source list panel occupies column 0 across three rows; column 1 holds, from top to
    // bottom, the survival, event and subject panels.
    Insets insets = new Insets( UIToolDialogUtil.getStandardDialogInsets().top, UIToolDialogUtil.getStandardDialogInsets().left, 0, 15);
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(this, setupListPanel(), gbc, 0, 0, 1, 3, li_anchor, insets);

    insets.set(10, UIToolDialogUtil.getStandardDialogInsets().left + 5, 0, 40);
    // The survival and event panels get no vertical weight, so extra height goes to the source
    // list and the subject panel.
    gbc.weighty = 0;
    DialogUtil.addUsingGBL(this, setupSurvivalPanel(), gbc, 1, 0, 1, 1, li_anchor, insets);

    insets.set(0, UIToolDialogUtil.getStandardDialogInsets().left + 5, 0, 40);

    DialogUtil.addUsingGBL(this, setupEventPanel(), gbc, 1, 1, 1, 1, li_anchor, insets);
    gbc.weighty = 1;
    DialogUtil.addUsingGBL(this, setupsubjectPanel(), gbc, 1, 2, 1, 1, li_anchor, insets);


    // setDefaults needs the source list, the radio buttons and the Define Event button, so it runs
    // after the controls are built.
    setDefaults();
    setFocusTraversalPolicy();
  }

  private void setFocusTraversalPolicy() {
    // Order: source list, both radios, start arrow and list, end arrow, status arrow and list,
    // subject arrow and list, Define Event, then every JButton found in the command button panel.
    Vector veccmp = new Vector();
    veccmp.add(mSrcVarList);
    veccmp.add(mTime0Button);
    veccmp.add(mVariesButton);
    veccmp.add(mStartVarArrowButton);
    veccmp.add(mTargetStartVariableList);
    veccmp.add(mEndVarArrowButton);
    veccmp.add(mStatusVarArrowButton);
    veccmp.add(mTargetStatusVariableList);
    veccmp.add(mSubjectVarArrowButton);
    veccmp.add(mTargetSubjectVariableList);
    veccmp.add(mDefineEventButton);

    JPanel jp = ((BaseTabbedDialog)mParent).getCmdButtonPanel();
    for(int i = 0; i < jp.getComponentCount(); i++) {
      Component cp = jp.getComponent(i);
      if(cp instanceof JButton)
        veccmp.add(cp);
    }

    setComponentOrder(veccmp);
  }

  private void initVars() {
    // The handler is created first because each arrow button below receives it when it is set up.
    mMoveHandler = new CSCoxMoveHandler();


    // src variable list
    mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
    mSrcVarList.setIdentifier(SRC_VAR_LIST);
    // Single selection means at most one variable is moved at a time, which matches the handler's
    // rule of refusing anything but exactly one variable.
    mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The plan filter decides which dataset variables the source list shows.
    mSrcVarList.addVarFilter(new ComplexSamplesPlan.sourceCsCoxRegFilter());

    // start var label
    mStartVarLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_TIME_EVENT_TIME_START_VAR");

    // Start Var Group Button:  time 0
    ToggleButtonAction time0ButtonAction = new ToggleButtonAction(mParent, "IDS_CSCOX_TIME_EVENT_TIME_0");
    mTime0Button = new JRadioButton(time0ButtonAction);
    mTime0Button.addItemListener(this);

    // Start Var Group Button: varies
    ToggleButtonAction variesButtonAction = new ToggleButtonAction(mParent, "IDS_CSCOX_TIME_EVENT_TIME_VARIES");
    mVariesButton = new JRadioButton(variesButtonAction);
    mVariesButton.addItemListener(this);
    // Start Var Button Group
    SpssButtonGroup startVarBG = new SpssButtonGroup();
    startVarBG.add(mTime0Button);
    startVarBG.add(mVariesButton);

    // target start-var list
    mTargetStartVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    // Listening to the model, not the list, lets the data handlers react to moves made by arrow
    // buttons and by drag-and-drop alike.
    mTargetStartVariableList.getModel().addListDataListener(this);
    // The start and end lists share the same variable filter; the status and subject lists get
    // none.
    mTargetStartVariableList.addVarFilter(new SpssVarFilter(8, true, false));
    mTargetStartVariableList.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(),mTargetStartVariableList.getFixedCellHeight()));
    mTargetStartVariableList.setMaximumSize(new Dimension(DialogUtil.getVarListWidth(),mTargetStartVariableList.getFixedCellHeight()));
    mTargetStartVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mTargetStartVariableList.setIdentifier(START_TARGET_LIST_KEY);

    mStartVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mStartVarArrowButton.setVarMoveHandler(mMoveHandler);
    // Each arrow button is registered with the source list for moving right and with its own
    // target for moving back, and consults the shared move handler.
    mStartVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    mStartVarArrowButton.registerVariableList(mTargetStartVariableList, SpssArrowButton.ButtonOrientation.left);

    // target end-var list
    mTargetEndVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    mTargetEndVariableList.getModel().addListDataListener(this);
    mTargetEndVariableList.addVarFilter(new SpssVarFilter(8, true, false));
    mTargetEndVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mTargetEndVariableList.setMaximumSize(new Dimension(DialogUtil.getVarListWidth(),mTargetEndVariableList.getFixedCellHeight()));
    mTargetEndVariableList.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(),mTargetStartVariableList.getFixedCellHeight()));
    mTargetEndVariableList.setIdentifier(END_TARGET_LIST_KEY);


    mEndVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mEndVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    mEndVarArrowButton.registerVariableList(mTargetEndVariableList, SpssArrowButton.ButtonOrientation.left);
    mEndVarArrowButton.setVarMoveHandler( mMoveHandler);

    // target status-var list
    mTargetStatusVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    mTargetStatusVariableList.getModel().addListDataListener(this);
    mTargetStatusVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mTargetStatusVariableList.setMaximumSize(new Dimension(DialogUtil.getVarListWidth(),mTargetStatusVariableList.getFixedCellHeight()));
    mTargetStatusVariableList.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mTargetStartVariableList.getFixedCellHeight()));
    mTargetStatusVariableList.setIdentifier(STATUS_TARGET_LIST_KEY);

    mStatusVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mStatusVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    mStatusVarArrowButton.registerVariableList(mTargetStatusVariableList, SpssArrowButton.ButtonOrientation.left);

    mStatusVarArrowButton.setVarMoveHandler(mMoveHandler);

    mEventField = new StringTextField();
    mEventField.setText(getResString("IDS_CSCOX_TIME_EVENT_INFO_DEF_VALUE"));
    mEventField.setOpaque(false);
    mEventField.setEditable(false);
    mEventField.setBorder(null);
    // The Define Event action is overridden: it opens the subdialog for the current status
    // variable and, on Continue, rebuilds the three event buffers from what the subdialog left in
    // the dialog data model.
    ToggleButtonAction defineEventButtonAction = new ToggleButtonAction(mParent, "IDS_CSCOX_TIME_EVENT_DEFINE"){
      public void actionPerformed(ActionEvent ae){
        // With no status variable the click does nothing.
        if(mTargetStatusVariableList.getModel().getSize() > 0){
          ISpssVariable statusvar = (ISpssVariable)mTargetStatusVariableList.getModel().getElementAt(0);
          boolean bflag = ((CSCoxRegressionDlg)mParent).isUserMissingIncluded();
          // The subdialog gets the status variable and the parent's user-missing setting;
          // wasContinuePressed is read right after setVisible returns.
          CSDefineEventDlg defDlg = new CSDefineEventDlg((BaseProcedureDialog)mParent, statusvar, bflag);
          defDlg.pack();
          defDlg.setVisible(true);

          if(defDlg.wasContinuePressed()){
            // The previous event is discarded only on Continue; cancelling keeps the old event and
            // its buffers.
            mEventValue.delete(0, mEventValue.length());
            mEventString.delete(0, mEventString.length());
            mSynEventString.delete(0, mSynEventString.length());
            mMisValuePresent = false;

            DialogDataModel dm = ((CSCoxRegressionDlg)mParent).getDialogDataModel();
            boolean bind = false;
            // When the individual-value flag is absent from the model, range mode is used.
            Boolean bvalue = dm.getBoolean("IDS_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE");
            if(bvalue != null)
              bind = bvalue.booleanValue();

            if (bind) {   //individual value
              // Each array element is a combo box; each non-empty selection is appended to all
              // three buffers with a trailing comma, e.g. selections "1", "" and "3" with label
              // Died on 1 give "1,3," and "Died,3,".
              Object[] oa = dm.getArray("CSCOX_REG_DEFINE_EVENT_SELECTED_VALUES");
              for (Object o : oa) {
                JComboBox combo = (JComboBox)o;
                String selected = (String)combo.getSelectedItem();
                if(selected != null && selected.length() > 0){
                  mEventString.append(selected).append(",");
                  mSynEventString.append(CSCoxRegSyntax.quoteValue(statusvar, selected)).append(",");
                  String variableLabel = getVarLabel(selected);
                  mEventValue.append(variableLabel).append(",");
                  // Once a user-missing value is found the flag stays true and later values are
                  // not checked.
                  if(!mMisValuePresent)
                    mMisValuePresent = ((CSCoxRegressionDlg)mParent).isUserMissingValue(statusvar, selected);
                }
              }  //for
            }
            else {   // min//max value
              // Range mode builds "min THRU max" in all three buffers, e.g. min 1 and max 3 give
              // "1 THRU 3" in mEventString and the matching labels, or the raw values, in
              // mEventValue.
              String min = dm.getString("CSCOX_REG_DEFINE_EVENT_MIN_SELECTED_VALUES");
              mEventValue.append(getVarLabel(min));
              mEventString.append(min);
              mSynEventString.append(CSCoxRegSyntax.quoteValue(statusvar, min));
              mEventValue.append(" THRU ");
              mEventString.append(" THRU ");
              mSynEventString.append(" THRU ");
              String max = dm.getString("CSCOX_REG_DEFINE_EVENT_MAX_SELECTED_VALUES");
              mEventString.append(max);
              mSynEventString.append(CSCoxRegSyntax.quoteValue(statusvar, max));
              // The max key is read again here and yields the same value as max, passed through
              // getVarLabel.
              mEventValue.append(getVarLabel(dm.getString("CSCOX_REG_DEFINE_EVENT_MAX_SELECTED_VALUES")));
            }
            // A trailing comma left by the individual-value loop is removed from all three buffers
            // together, keeping them parallel: "1,3," becomes "1,3".
            if(mEventValue.lastIndexOf(",") == mEventValue.length() - 1){
              mEventValue.deleteCharAt(mEventValue.length() - 1);
              mEventString.deleteCharAt(mEventString.length() - 1);
              mSynEventString.deleteCharAt(mSynEventString.length() - 1);
            }
            // The new event is shown, its controls enabled, and the alert colour and OK/Paste
            // recomputed from the rebuilt buffers.
            setEventStringField();
            mEventField.setEnabled(true);
            mInfoArea.setEnabled(true);
            checkAlertField();
            setEnabledOkPaste();
            defDlg.dispose();
          }
        }
      }
    };
    mDefineEventButton = new JButton(defineEventButtonAction);

    // Info text above the event field; it stays disabled until an event is defined.
    mInfoArea = new JTextArea(getResString("IDS_CSCOX_TIME_EVENT_INFO"));
    mInfoArea.setLineWrap(true);
    mInfoArea.setWrapStyleWord(true);
    mInfoArea.setBorder(null);
    mInfoArea.setOpaque(false);
    mInfoArea.setFocusable(false);
    mInfoArea.setRows(2);
    // Width 100 with the current preferred height keeps the wrapping text from forcing the panel
    // wider.
    mInfoArea.setMinimumSize(new Dimension(100, mInfoArea.getPreferredSize().height));
    mInfoArea.setPreferredSize(new Dimension(100, mInfoArea.getPreferredSize().height));

    // target subject-var list
    mTargetSubjectVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    mTargetSubjectVariableList.getModel().addListDataListener(this);
    mTargetSubjectVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mTargetSubjectVariableList.setMaximumSize(new Dimension(DialogUtil.getVarListWidth(),mTargetSubjectVariableList.getFixedCellHeight()));
    mTargetSubjectVariableList.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mTargetStartVariableList.getFixedCellHeight()));
    mTargetSubjectVariableList.setIdentifier(SUBJECT_TARGET_LIST_KEY);

    mSubjectVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mSubjectVarArrowButton.setVarMoveHandler(mMoveHandler);
    mSubjectVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    mSubjectVarArrowButton.registerVariableList(mTargetSubjectVariableList, SpssArrowButton.ButtonOrientation.left);
  }

  private void setDefaults() {
    // The source list is reloaded from the active dataset and its first entry selected.
    mSrcVarList.loadFromActiveDataset();
    mSrcVarList.setSelectedIndex(0);

    // Time 0 is forced, so the first branch disables the start label and list; the Varies branch
    // cannot apply right after because the group is exclusive.
    mTime0Button.setSelected(true);
    if (mTime0Button.isSelected()){
      mStartVarLabel.setEnabled(false);
      mTargetStartVariableList.setEnabled(false);
    }
    if (mVariesButton.isSelected()){
      mStartVarLabel.setEnabled(true);
      mTargetStartVariableList.setEnabled(true);
    }
    // Define Event and the info area stay disabled until a status variable is added.
    mDefineEventButton.setEnabled(false);
    mInfoArea.setEnabled(false);
  }

  private JPanel setupListPanel() {
    JPanel listPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    // The label in row 0 does not grow; the scroll pane in row 1 takes all extra space in both
    // directions.
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    int li_anchor = GridBagConstraints.FIRST_LINE_START;

    JLabel varLabel = DialogUtil.createLabel(mParent, "IDS_COMPSAMP_VARIABLES_LABEL");
    varLabel.setLabelFor(mSrcVarList);
    DialogUtil.addUsingGBL(listPanel, varLabel, gbc, 0, 0, 1, 1, li_anchor, null);

    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;

    JScrollPane varPanelScrollPane = new JScrollPane(mSrcVarList);
    // The scroll pane's preferred size is taken from the list's minimum size.
    varPanelScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
    DialogUtil.addUsingGBL(listPanel, varPanelScrollPane, gbc, 0, 1, 1, 1, li_anchor, null);

    return listPanel;
  }


  private JPanel setupSurvivalPanel() {
    JPanel emptyPanel = new JPanel(new GridBagLayout());
    TitledBorder tb = new TitledBorder(getResString("IDS_CSCOX_TIME_EVENT_SURVIVAL_TITLE"));
    emptyPanel.setBorder(tb);
    GridBagConstraints gbc = new GridBagConstraints();
    int li_anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1;
    gbc.weighty = 0;
    // The start-of-interval panel sits in row 0 without vertical weight; the end-of-interval panel
    // in row 1 takes the extra height.
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(emptyPanel, setupStartOfIntervalPanel(), gbc, 0, 0, 1, 1, li_anchor, null);

    gbc.weightx = 1;
    gbc.weighty = 1;

    DialogUtil.addUsingGBL(emptyPanel, setupEndIntervalPanel(), gbc, 0, 1, 1, 1, li_anchor, null);

    return emptyPanel;
  }
  private JPanel setupOneTargetListPanel(ArrowButton arrowButton,
                                         TargetVariableList targetVarList,
                                         String label,
                                         JLabel overrideLabelObject,
                                         JScrollPane overrideScrollPane) {
    // arrow button, label and target list panel
    JPanel emptyPanel = PanelFactory.getEmptyPanel("");
    // A caller-supplied label is used when given; the start panel passes mStartVarLabel, so the
    // label the radio buttons enable and disable is the one shown here. Otherwise a label is made
    // from the resource key.
    JLabel l_StartVarArrowLabel = overrideLabelObject;
    if (null == l_StartVarArrowLabel)
      l_StartVarArrowLabel = DialogUtil.createLabel(mParent, label);
    l_StartVarArrowLabel.setLabelFor(targetVarList);

    GridBagConstraints gbc = new GridBagConstraints();
    int li_groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    int li_anchor = GridBagConstraints.FIRST_LINE_START;
    // arrow button
    Insets insets = new Insets(li_groupBoxInnerMargin, DialogUtil.getArrowButtonInsets().left, li_groupBoxInnerMargin , DialogUtil.getArrowButtonInsets().right + 5);
    // The arrow button sits in column 0 spanning two rows; the label goes at column 1 row 0 and
    // the list at column 1 row 1.
    DialogUtil.addUsingGBL(emptyPanel, arrowButton, gbc, 0, 0, 1, 2, li_anchor, insets);

    // label
    insets.set(0, DialogUtil.getArrowButtonInsets().left + 5, 0, 0);
    gbc.weightx = 0;
    gbc.weighty = 0;
    DialogUtil.addUsingGBL(emptyPanel, l_StartVarArrowLabel, gbc, 1, 0, 1, 1, li_anchor, insets);

    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // target list
    insets.set(0, DialogUtil.getArrowButtonInsets().left + 5, li_groupBoxInnerMargin , DialogUtil.getArrowButtonInsets().right);

    // The list goes into the caller's scroll pane, which lets the end and status panes be kept in
    // fields for mandatory marking; both scroll bars are off and the pane is sized to the list's
    // minimum size.
    overrideScrollPane.setViewportView(targetVarList);
    overrideScrollPane.setPreferredSize(targetVarList.getMinimumSize());
    overrideScrollPane.setMinimumSize(targetVarList.getMinimumSize());
    overrideScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    overrideScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    DialogUtil.addUsingGBL(emptyPanel, overrideScrollPane, gbc, 1, 1, 1, 1,
                           li_anchor, insets);

    return emptyPanel;
  }
  private JPanel setupStartOfIntervalPanel() {
    JPanel emptyPanel = new JPanel(true);
    emptyPanel.setLayout(new GridBagLayout());
    TitledBorder tb = new TitledBorder(getResString("IDS_CSCOX_TIME_EVENT_START_INTERVALL_TITLE"));
    emptyPanel.setBorder(tb);
    GridBagConstraints gbc = new GridBagConstraints();
    int li_groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    int li_anchor = GridBagConstraints.FIRST_LINE_START;
    Insets insets = new Insets(0,  li_groupBoxInnerMargin, 0, 0);
    // Time 0 and Varies take rows 0 and 1; the start arrow, label and list go in row 2 beneath
    // them.
    DialogUtil.addUsingGBL(emptyPanel, mTime0Button, gbc, 0, 0, 1, 1, li_anchor, insets);
    DialogUtil.addUsingGBL(emptyPanel, mVariesButton, gbc, 0, 1, 1, 1, li_anchor, insets);
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    JScrollPane startVarJScrollPane = new JScrollPane();
    JPanel startVarArrowPanel = setupOneTargetListPanel(mStartVarArrowButton,
                                                        mTargetStartVariableList, "IDS_CSCOX_TIME_EVENT_TIME_START_VAR", mStartVarLabel, startVarJScrollPane);
    insets.set(0, li_groupBoxInnerMargin, 0, li_groupBoxInnerMargin);
    DialogUtil.addUsingGBL(emptyPanel, startVarArrowPanel, gbc, 0, 2, 1, 1, li_anchor, insets);

    return emptyPanel;
  }
  private JPanel setupEndIntervalPanel() {
    JPanel emptyPanel = PanelFactory.getEmptyPanel(getResString("IDS_CSCOX_TIME_EVENT_END_INTERVALL_TITLE"));
    int li_groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    int li_anchor = GridBagConstraints.FIRST_LINE_START;
    Insets insets = new Insets(0, li_groupBoxInnerMargin, li_groupBoxInnerMargin, li_groupBoxInnerMargin);
    mTargetEndScrollPaneList = new JScrollPane();
    // The end list's pane is stored in mTargetEndScrollPaneList before use so getMandatoryFields
    // can mark it.
    JPanel tmpPanel = setupOneTargetListPanel(mEndVarArrowButton, mTargetEndVariableList, "IDS_CSCOX_TIME_EVENT_TIME_END_VAR", null, mTargetEndScrollPaneList);
    // get the list to grow with the panel
    DialogUtil.addUsingGBL(emptyPanel, tmpPanel, gbc, 0, 0, 1, 1, li_anchor, insets);

    return emptyPanel;
  }
  private JPanel setupEventPanel() {
    JPanel emptyPanel = new JPanel(new GridBagLayout());
    TitledBorder tb = new TitledBorder(getResString("IDS_CSCOX_TIME_EVENT_EVENT_TITLE"));
    emptyPanel.setBorder(tb);
    GridBagConstraints gbc = new GridBagConstraints();
    int li_groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    int li_anchor = GridBagConstraints.FIRST_LINE_START;
    // The status arrow, label and list panel fills row 0 across both columns.
    Insets insets = new Insets(0, li_groupBoxInnerMargin * 2 - 2, li_groupBoxInnerMargin, li_groupBoxInnerMargin * 2);
    mTargetStatusScrollPaneList = new JScrollPane();
    JPanel tmpPanel = setupOneTargetListPanel(mStatusVarArrowButton, mTargetStatusVariableList, "IDS_CSCOX_TIME_EVENT_STATUS_VAR", null, mTargetStatusScrollPaneList);
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(emptyPanel, tmpPanel, gbc, 0, 0, 2, 1, li_anchor, insets);
    insets.set(0, li_groupBoxInnerMargin * 2, li_groupBoxInnerMargin, li_groupBoxInnerMargin);
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.BOTH;
    insets.set(0, DialogUtil.getArrowButtonInsets().left + 12, 0, DialogUtil.getArrowButtonInsets().right);
    // Row 1 puts the info text in column 0 and the event field in column 1.
    DialogUtil.addUsingGBL(emptyPanel, mInfoArea, gbc, 0, 1, 1, 1, li_anchor, insets);
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insets.set(0,  li_groupBoxInnerMargin, 0, DialogUtil.getArrowButtonInsets().right);
    DialogUtil.addUsingGBL(emptyPanel, mEventField, gbc, 1, 1, 1, 1, li_anchor, insets);

    // A blank label fills column 0 of row 2, so the Define Event button sits in column 1 anchored
    // east.
    JLabel tmpLabel = new JLabel(" ");
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insets.set(0,  li_groupBoxInnerMargin , li_groupBoxInnerMargin, li_groupBoxInnerMargin * 3);
    DialogUtil.addUsingGBL(emptyPanel, tmpLabel, gbc, 0, 2, 1, 1, li_anchor, insets);

    insets.set(0,  li_groupBoxInnerMargin * 3, li_groupBoxInnerMargin, DialogUtil.getArrowButtonInsets().right * 2 + 4 );
    gbc.weightx = 0;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(emptyPanel, mDefineEventButton, gbc, 1, 2, 1, 1, GridBagConstraints.EAST, insets);

    return emptyPanel;
  }
  private JPanel setupsubjectPanel() {
    JPanel emptyPanel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    int li_groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    int li_anchor = GridBagConstraints.FIRST_LINE_START;
    // The subject row is optional input; the wrapped info text below it takes the extra height.
    Insets insets = new Insets(0, li_groupBoxInnerMargin * 2 + 3, 0, li_groupBoxInnerMargin * 3);
    JScrollPane subjectVarArrowJScrollPane = new JScrollPane();
    JPanel subjectVarArrowPanel = setupOneTargetListPanel(mSubjectVarArrowButton,
      mTargetSubjectVariableList, "IDS_CSCOX_TIME_EVENT_SUBJECT_ID", null, subjectVarArrowJScrollPane);
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(emptyPanel, subjectVarArrowPanel, gbc, 0, 0, 1, 1, li_anchor, insets);
    JTextArea jta = new JTextArea(getResString("IDS_CSCOX_TIME_EVENT_INFO1"));
    jta.setLineWrap(true);
    jta.setWrapStyleWord(true);
    jta.setBorder(null);
    jta.setOpaque(false);
    jta.setFocusable(false);
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    jta.setMinimumSize(new Dimension(70, 30));
    jta.setRows(2);
    jta.setPreferredSize(new Dimension(70, jta.getHeight()));
    insets.set(li_groupBoxInnerMargin, DialogUtil.getArrowButtonInsets().left + 12, li_groupBoxInnerMargin, DialogUtil.getArrowButtonInsets().right);
    DialogUtil.addUsingGBL(emptyPanel, jta, gbc, 0, 1, 1, 1, li_anchor, insets);

    return emptyPanel;
  }

  private String getVarLabel(String value){
    // The status list must hold a variable, since element 0 is read without a check.
    ISpssVariable var = (ISpssVariable)mTargetStatusVariableList.getModel().getElementAt(0);
    // The value is parsed with the status variable's format and compared with each value-label
    // key; the first match returns its label trimmed, otherwise the value comes back unchanged,
    // e.g. "1" labelled " Died " gives "Died" and an unlabelled "7" gives "7".
    Set labels = var.getValueLabels().getValueLabelEntries();
    // With no value labels at all, parsing is skipped and the value is returned as is.
    if(labels.size() > 0){
      OBS obs = new OBS();
      CellValueFormatter.stringToObs(value, var.getFormat(), obs);
      Iterator itr = labels.iterator();
      while(itr.hasNext()){
        Map.Entry e = (Map.Entry)itr.next();
        OBS key = (OBS)e.getKey();
        if (key.equals(obs))
          return ((String)e.getValue()).trim();
      }
    }
    return value;
  }

  private void setEventStringField(){
    String eventString = mEventValue.toString();
    // Example: a 40-character text becomes its first 37 characters plus " ..."; text of 37
    // characters or fewer is shown whole.
    if(eventString.length() > EVENT_STRING_LENGTH)
      eventString = eventString.substring(0, EVENT_STRING_LENGTH) + " ...";

    mEventField.setText(eventString);
    mEventField.setToolTipText(mEventValue.toString());
  }

  @Override
  protected List<MandatoryField> getMandatoryFields() {
    // Only the end and status panes are mandatory; the start and subject lists are optional here,
    // and the start list is checked separately by validateTab.
    return Arrays.asList(new MandatoryField[] {new MandatoryField(mTargetEndScrollPaneList), new MandatoryField(mTargetStatusScrollPaneList)});
  }

  private void checkAlertField()
  {
    // The mandatory colour is used only when the button is enabled and no event is defined, e.g.
    // just after a status variable is added; a defined event or a disabled button gets the default
    // colour.
    if(mDefineEventButton.isEnabled()){
      if(mEventValue.length()<=0){
        mDefineEventButton.setForeground(MANDATORY_COLOR);
      }else{
        mDefineEventButton.setForeground(getDefaultButtonForegroundColor());
      }
    } else {
      mDefineEventButton.setForeground(getDefaultButtonForegroundColor());
    }
  }

  /**
   * Checks every move into the four target lists; moves to any other list are accepted. A move is
   * refused unless it carries exactly one variable, and plan variables are refused for all four
   * targets.
   */
  class CSCoxMoveHandler implements IVarMoveHandler{
    @Override
    public boolean preMoveVariables(ISpssVariable[] vars, VariableList target) {
      if (target.equals(mTargetEndVariableList) || target.equals(mTargetStartVariableList) ||
        target.equals(mTargetStatusVariableList) || target.equals(mTargetSubjectVariableList)){
        // A null or multi-variable move is refused silently, without a warning.
        if (vars == null){
          return false;
        }
        if (vars.length != 1){
          return false;
        }
        ISpssVariable var = vars[0];
        SPSS_Format format = var.getFormat();
        // The extra type and format checks apply only to the start and end lists.
        if (target.equals(mTargetEndVariableList) || target.equals(mTargetStartVariableList)){
          // A variable whose getType() is above zero is refused with a warning.
          if (var.getType() > 0) {
            SpssAlertOptionPane.showWarningMessageDialog(CSCoxRegTimeEventTab.this, getResString("ERR_CSCOX_TIME_EVENT_MESG3"), VersionInfo.getAppVersionString());
            return false;
          }

          // A date or time formatted variable is always refused; choosing the first option (ret 0)
          // also opens the date and time wizard on its number-calculation pages.
          if (var.getType() == 0 && format.getFormatType().isDateOrTimeFormat()) {
            String array[] = getResStringArray("IDS_CSCOX_TIME_EVENT_ARRAY");
            int ret = SpssAlertOptionPane.showOptionDialog(CSCoxRegTimeEventTab.this, getResString("ERR_CSCOX_TIME_EVENT_MESG2"), VersionInfo.getAppVersionString(),
              SpssAlertOptionPane.IconType.eQuestion, array, array[0]);
            if (ret == 0) {
              try {
                DateAndTimeWizardDlg wizDlg = new DateAndTimeWizardDlg(SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC));
                // The page map is cleared and pages 2 and 3 are registered, with page 3 passed to
                // resetStackForTreeTraversal, so the wizard opens directly at page 2.
                wizDlg.getWizardModel().clearPageMap();

                CalculateTheNumberPage3Of3 page3 = new CalculateTheNumberPage3Of3(wizDlg);

                Vector abort = new Vector();
                abort.add(page3);

                wizDlg.getWizardModel().resetStackForTreeTraversal(abort);

                CalculateTheNumberPage2Of3 page2 = new CalculateTheNumberPage2Of3(wizDlg);
                wizDlg.registerPage(page2);
                wizDlg.registerPage(page3);

                wizDlg.showWizardPage(null, page2);
                // page3 receives its page2 reference after page 2 is shown but before the wizard
                // is made visible.
                page3.setPage2(page2);
                wizDlg.setVisible(true);
              }
              catch (Exception ex) {
                // A failure while building the wizard is only printed; the move is still refused.
                ex.printStackTrace();
              }
            }
            return false;
          }
        }
        // The plan-variable check runs for every target list, including the status and subject
        // lists.
        if (CSPlanCoxRegDlg.isPlanVariable(var.getName())){
          SpssAlertOptionPane.showWarningMessageDialog(CSCoxRegTimeEventTab.this, getResString("ERR_CSCOX_TIME_EVENT_MESG4"), VersionInfo.getAppVersionString());
          return false;
        }
      }
      // Anything that passes all checks, or that targets a list other than the four, is allowed to
      // move.
      return true;
    }
  }
}
