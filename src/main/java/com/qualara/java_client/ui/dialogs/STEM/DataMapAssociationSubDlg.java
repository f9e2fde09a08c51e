package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.STEM.ContextDataItem.AssocType;
import com.qualara.java_client.ui.dialogs.STEM.ContextDataItem.CoordinateSys;
import com.qualara.java_client.ui.dialogs.STEM.ContextDataItem.DataType;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;

/**
 * <code>DataMapAssociationSubDlg</code> is the sub-dialog for the association of data with a map.
 * 
 * <p> The user can either associate the data with a map by specifying the coordinate fields of 
 * the current data or by selecting a map and matching map key fields with data key fields.</p>
 */
public class DataMapAssociationSubDlg extends BaseDialog 
                                            implements ItemListener, ListDataListener, DocumentListener  {

  /** Width of the coordinate dropdowns. */
  static int COMBOBOX_WIDTH = 50;

  /** Identifier of the data field list. */
  static String DATA_FIELD_LIST        = "IDS_STEM_ASSOCIATION_DATA_FIELD_LIST";
  /** Identifier of the target data keys list. */
  static String TARGET_DATA_KEYS       = "IDS_STEM_ASSOCIATION_TARGET_DATA_KEYS";
  /** Identifier of the map keys list. */
  static String SRC_MAP_KEY_LIST       = "IDS_STEM_ASSOCIATION_SRC_MAP_KEY_LIST";
  /** Identifier of the selected map keys list. */
  static String TARGET_MAP_KEYS        = "IDS_STEM_ASSOCIATION_TARGET_MAP_KEYS";


  /**
   * Action for Continue button.
   */
  protected ContinueAction mContinueAction;
  protected ValidateAction mValidateAction;
  
  private JLabel              mEventDataLabel;
  private FocusableTextArea   mEventDataName;

  /**  Title of the zone. */
  private FocusableLabel      mAssocLabel;

  /** Label for the map selection. */
  private JLabel              mMapLabel;
  private JComboBox           mMapCombo;

  private JRadioButton        mByValueRadio;
  private JRadioButton        mByCoordinateRadio;
  private SpssButtonGroup     mButtonGroup;

  private JLabel              mDataFieldListLabel;
  private SrcVariableList     mDataFieldList;
  private JScrollPane         mDataFieldListScrollPane;

  private JLabel              mDataKeyLabel;
  private TargetVariableList  mDataKeyList;
  private JScrollPane         mDataKeyScrollPane;
  
  private ArrowButton         mDataArrowButton;
  
  private JLabel              mAllMapKeyListLabel;
  private SrcVariableList     mAllMapKeyList;  
  private JScrollPane         mAllMapKeyListScrollPane;
  
  private JLabel              mMapKeyListLabel;
  private TargetVariableList  mMapKeyList;
  private ArrowButton         mMapKeyArrowButton;
  private JScrollPane         mMapKeyScrollPane;

  private JLabel              mXLabel;
  private JComboBox           mXCombo;
  
  private JLabel              mYLabel;
  private JComboBox           mYCombo;
  
  private JLabel              mZLabel;
  private JComboBox           mZCombo;

  private JButton             mValidateButton;
  private JButton             mContinueButton;  
  
  private JLabel              mKeyTableLabel;
  private JTable              mKeyTable;
  private                     KeyTableModel mKeyTableModel;

  private Vector<String>                         			mMapFiles;
  private Hashtable<String, Vector<ISpssVariable>>       				mMapKeys;
  private ContextDataItem			                        mDataSourceItem;
  private boolean                         							mIsGSAR;
  private boolean                         							mIsContinuePressed;
  private boolean                         							mValidationContinuePressed;
  private String[]                        							mRoleString;
  private boolean                         							mIsPoint;
  protected BaseWizardDialog											mParentDlg;
  private String                                                    mDisplayProjection;

  /**
   * Creates a <code>DataMapAssociationSubDlg</code> dialog.
   * @param parent            the parent dialog
   * @param dataSourceItem    the data source item
   * @param mapFiles          the collection of displayable map files
   * @param mapKeys           the collection of keys in each map file
   * @param isGSAR            true if GSAR is used, false otherwise
   * @param isPoint           true if the feature type is point, false otherwise
   * @param roleString        the role string
   */
  public DataMapAssociationSubDlg(BaseWizardDialog parent, ContextDataItem dataSourceItem, Vector<String> mapFiles, 
  		Hashtable<String, Vector<ISpssVariable>> mapKeys, boolean isGSAR, boolean isPoint, String roleString[]) 
  {
    // The controls used by initializePanel are created in init(), so init() must already have run
    // by the time the super constructor returns. The control fields have no initializers, so
    // nothing resets them after super().
    super ( parent, parent.getResString( "IDS_STEM_DATA_MAP_ASSOC_SUB_TITLE" ),
            true, ResUtil.getBundle( STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() ), 
            STEMResBundle.getImageFolder() );
    mParentDlg = parent;
    mDataSourceItem = dataSourceItem;
    mMapFiles = mapFiles;
    mMapKeys = mapKeys;
    mIsGSAR = isGSAR; 
    mIsPoint = isPoint;
    mRoleString = roleString;
    mDisplayProjection = "SIMPLE";

    initializePanel ();
    setLocationRelativeTo( getParent( ) );

    // This is set after the panel is built, so that setup can never leave the dialog looking
    // accepted.
    mIsContinuePressed = false;
  }
  
  /* 
   * Called when the user changes the text (non-Javadoc)
   * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
   */
  public void insertUpdate ( DocumentEvent docEvent ) { 
    enableContinue();
  }
  
  /* 
   * Called when the user removes (non-Javadoc)
   * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
   */
  public void removeUpdate ( DocumentEvent docEvent ) { 
    enableContinue();
  }
  
  /* 
   * (non-Javadoc)
   * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
   */
  public void changedUpdate ( DocumentEvent arg0 ) { }
  
  /* (non-Javadoc)
	 * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
	 */
	public void doHelp ( ) {

    StatsHelp.getStatsHelp ( ).showHelp ( StatsHelp.Book.BASE, "idh_stem_association" );
	}
  
	/**
	 * This is the <b>itemStateChanged()</b> event handler method, it is called by clicking the
	 * <b>byValue</b> or <b>byCoordinate</b> Radio buttons.
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged ( ItemEvent itemEvent ) {

    // Only the two association radios change which controls are enabled. Other sources are ignored
    // here.
    if ( itemEvent.getSource () == mByValueRadio || itemEvent.getSource () == mByCoordinateRadio ) {

      enableControls( );
      enableContinue();
    }
	}
	
	/* 
   * Called when items get added to a list (non-Javadoc)
   * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
   */
	public void intervalAdded ( ListDataEvent listDataEvent ) { 
    
    // Changes in either target key list re-evaluate both Continue and Validate, because both
    // depend on the key counts.
    if ( listDataEvent.getSource() == mDataKeyList.getModel()
        || listDataEvent.getSource() == mMapKeyList.getModel() ) { 
      
          enableContinue();
          enableValidate();
        }
  }
	
  /* (non-Javadoc)
   * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
   */
  public void intervalRemoved ( ListDataEvent listDataEvent ) { 

    if ( listDataEvent.getSource() == mDataKeyList.getModel()
        || listDataEvent.getSource() == mMapKeyList.getModel() ) { 
      
      enableContinue();
      enableValidate();
    }
  }
  
  /* (non-Javadoc)
   * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
   */
  public void contentsChanged ( ListDataEvent listDataEvent ) { }
  
  /**
   * (non-Javadoc)
   * @see com.qualara.uitools.dialogs.BaseDialog#init()
   */
  protected void init () {

    super.init();

    initVars ();
    setDefault ();
  }

  /**
   * Create and initialize all of the variables and controls for this dialog panel.
   */
  private void initializePanel () {

    DefaultComboBoxModel vMapItems = new DefaultComboBoxModel( mMapFiles );
    mMapCombo.setModel( vMapItems );

    mEventDataName.setText( mDataSourceItem.getDisplayID() );
    
    // Keys are loaded only when there is at least one map to select.
    if(vMapItems.getSize() > 0){
      selectMap();
    }
    /*
     * Fill the coordinate combo boxes.
     */
    Vector<String> xAxisItems = getNonTimeNumericFields(); 

    DefaultComboBoxModel vXAxisItems = new DefaultComboBoxModel( xAxisItems );
    mXCombo.setModel( vXAxisItems );

    DefaultComboBoxModel vYAxisItems = new DefaultComboBoxModel( xAxisItems );
    mYCombo.setModel( vYAxisItems );

    DefaultComboBoxModel vZAxisItems = new DefaultComboBoxModel( xAxisItems );
    mZCombo.setModel( vZAxisItems );

    loadDataKeySourceList();

    addComponents( getViewPanel () );

    setFocusTraversalPolicy(  new DialogFocusTraversalPolicy( setTabTraversal(), false ) );

    mByValueRadio.setSelected( true );

    // Coordinates need the empty entry plus at least two distinct numeric fields. For example, two
    // numeric fields give a size of 3, which passes, while one numeric field gives a size of 2,
    // which disables the option. Map-type data that is not point data, and role-context data under
    // GSAR, also cannot use coordinates.
    if (xAxisItems.size () < 3 ||
        (mDataSourceItem.getDataType () == DataType.MAP && !mIsPoint) ||
        (mIsGSAR && mDataSourceItem.isRoleContext())) {
      mByCoordinateRadio.setEnabled( false );      
    }
    else {
      // A saved coordinate name that is no longer among the numeric fields maps to index 0, the
      // empty entry. Continue then stays disabled until the user picks a field.
      mXCombo.setSelectedIndex( getCoordinateFieldIndex( xAxisItems, mDataSourceItem.getCoordinateXVar () ) );
      mYCombo.setSelectedIndex( getCoordinateFieldIndex( xAxisItems, mDataSourceItem.getCoordinateYVar () ) );
      mZCombo.setSelectedIndex( getCoordinateFieldIndex( xAxisItems, mDataSourceItem.getCoordinateZVar () ) );
    }
    
    // With no maps to choose from, only the coordinate option is usable. If coordinates were also
    // disabled above, neither radio button is enabled.
    if (vMapItems.getSize() == 0) {
      mByCoordinateRadio.setSelected( true );
      mByValueRadio.setEnabled( false );
    }
    // Under GSAR, data that is not role context defaults to coordinates when they are available.
    if (mByCoordinateRadio.isEnabled () && mIsGSAR && !mDataSourceItem.isRoleContext()) {
      mByCoordinateRadio.setSelected( true );
    }
    
    // The stored association type overrides the defaults only when the user could actually choose
    // either option.
    if(mByCoordinateRadio.isEnabled() && mByValueRadio.isEnabled() ){
      
      if(mDataSourceItem.getAssocType() == AssocType.COORDINATE ){
        mByCoordinateRadio.setSelected( true ); 
      }
      else if(mDataSourceItem.getAssocType() == AssocType.KEYS ){
        mByValueRadio.setSelected( true ); 
      }
    }

    enableControls();
    pack();
  }
  
  /**
   * Select the associated map in the ComboBox and load its keys.
   */
  private void selectMap(){

      int selectIndex = 0;
      String curSelection = mDataSourceItem.getMapAssocId();
      
      for (int i = 0; i < mMapFiles.size(); i++) {
        if (curSelection.equals( mMapFiles.get(i) )) {
          selectIndex = i;
          break;
        }
      }
      
      // Selecting an index fires the combo's action listener, which loads the keys with
      // isFromMapName false. The reload below then redistributes the saved map keys into the
      // target list. If curSelection matches no map file, index 0 is selected.
      mMapCombo.setSelectedIndex(selectIndex);
      // An empty association id means no map was saved, so the listener's plain load is kept.
      if(curSelection.length()>0 && mMapFiles.contains(curSelection)){
        loadMapKeyList(curSelection, true);
      }
      
  }

  /**
   * Return proper index for coordinate field.
   * @param fieldList the list of fields
   * @param field     the field name
   */
  private int getCoordinateFieldIndex ( Vector<String> fieldList, String field ) {

    int index = fieldList.indexOf( field );
    
    if (index < 0) {
      index = 0;
    }
    
    return index;
  }

  /**
   * Create and return the command buttons panel
   * (non-Javadoc)
   * @see com.qualara.uitools.dialogs.BaseDialog#setupCmdButtonPanel()
   */
  protected JPanel setupCmdButtonPanel () {
    JPanel localCmdButtonPanel = new JPanel( true );

    Insets buttonInsets = DialogUtil.getStandardButtonInsets();
    boolean areButtonsBelow = DialogUtil.areCommandButtonsBelow();
    mContinueAction = new ContinueAction();
    mContinueButton = new JButton( mContinueAction );

    JButton cancelButton = new JButton( new CancelAction() );
    JButton helpButton = new JButton( new HelpAction() );
    
    mValidateAction = new ValidateAction();
    mValidateButton = new JButton( mValidateAction );
    
    /* Get rid of unnecessary borders in OSX */
    DialogUtil.setupMacHelpButton( helpButton );

    if ( areButtonsBelow ) {
      /*
       * Create buttons panel using GBL
       */
      localCmdButtonPanel.setBorder (new EmptyBorder( DialogUtil.getMainButtonGap(), 0, 0, 0 ));

      /* Get the left and right button sides inset */
      int insetOnSides = buttonInsets.left + buttonInsets.right;

      // On macOS, Help sits on the far left with zero weight. The weighted Cancel cell pushes
      // Cancel, Continue and Validate to the right.
      if ( (OSInfo.getOSType () == OSType.MAC) ) {
        
        localCmdButtonPanel.setLayout( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();

        Insets cmdButtonInsets = new Insets( 0, insetOnSides, 0, 0 );
        
        /* Add the help button on the extreme left and give it 0 weight, so it does not grow */
        gbc.weightx = 0.0d;
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        DialogUtil.addUsingGBL( localCmdButtonPanel, helpButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null); 
        
        /* and the other buttons to the right side of the dialog */
        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.NONE;
        
        DialogUtil.addUsingGBL( localCmdButtonPanel, cancelButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, cmdButtonInsets);   
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0d;
        DialogUtil.addUsingGBL( localCmdButtonPanel, mContinueButton, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, cmdButtonInsets);   
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0d;
        DialogUtil.addUsingGBL( localCmdButtonPanel, mValidateButton, gbc, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, cmdButtonInsets);
      
      }      
      else {
        // On other systems the buttons are centred in a row, in the order Validate, Continue,
        // Cancel, Help.
        localCmdButtonPanel.setLayout (new FlowLayout( FlowLayout.CENTER, insetOnSides, 0 ));

        localCmdButtonPanel.add (mValidateButton);
        localCmdButtonPanel.add (mContinueButton);
        localCmdButtonPanel.add( cancelButton );
        localCmdButtonPanel.add( helpButton );
      }
    }
    else {
      /*
       * Create buttons panel using Vertical box
       */
      localCmdButtonPanel.setBorder (new EmptyBorder( 0, DialogUtil.getMainButtonGap(), 0, 0 ));

      /* get the top and bottom buttons side gap */
      int topAndBottomGap = buttonInsets.top + buttonInsets.bottom;

      // When the buttons sit beside the content, they are stacked vertically. Validate and
      // Continue get double gaps to set them apart from the rest.
      localCmdButtonPanel.setLayout (new BoxLayout( localCmdButtonPanel, BoxLayout.Y_AXIS ));
      
      /* add the gap on the top */
      localCmdButtonPanel.add( Box.createVerticalStrut( topAndBottomGap * 2 ) );
      
      localCmdButtonPanel.add( mValidateButton );
      localCmdButtonPanel.add( Box.createVerticalStrut( topAndBottomGap * 2 ) );
      localCmdButtonPanel.add( mContinueButton );

      localCmdButtonPanel.add( Box.createVerticalStrut( topAndBottomGap ) );
      localCmdButtonPanel.add( cancelButton );
      localCmdButtonPanel.add( Box.createVerticalStrut( topAndBottomGap ) );
      localCmdButtonPanel.add( helpButton );
      localCmdButtonPanel.add( Box.createVerticalStrut( topAndBottomGap ) );
    }
    /*
     * There is no default button, so don't let the User accidentally
     * press Return
     */
    JRootPane localRootPane = getRootPane();
    // There is no default button, so pressing Return never fires Continue or Validate by accident.
    localRootPane.setDefaultButton( null );
    /*
     * Tell the layout manager to lay out the buttons in the cmdButtonPanel as a group.
     */
    DialogUtil.createCmdButtonGroup( localCmdButtonPanel );
    return localCmdButtonPanel;
  }

  /**
   * Create and initialize various controls.
   */
  private void initVars () {
    
    /* Text field to display the event data. */
    mEventDataName = new FocusableTextArea( "", null );

    /** Label for the event data. */
    mEventDataLabel = DialogUtil.createLabel( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL" );
    mEventDataLabel.setLabelFor( mEventDataName );

    /* Sub heading of the association */
    mAssocLabel = new FocusableLabel( getResString( "IDS_STEM_DATA_MAP_ASSOC_SUB_LABEL" ) );

    /** Map Label */
    mMapLabel = DialogUtil.createLabel ( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL" );

    /** Combobox to show the list of maps to associate data**/
    mMapCombo = new JComboBox();
    mMapCombo.setAction( new ComboboxAction( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL" ) );
    mMapCombo.addActionListener( new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Object item = mMapCombo.getSelectedItem();
        
        if (item != null) {
          loadMapKeyList( item.toString(), false );
        }
      }
    });
    mMapLabel.setLabelFor( mMapCombo );

    /** Radio button for matching event with map */
    ToggleButtonAction byKeyAction = new ToggleButtonAction( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_KEY" );
    mByValueRadio = new JRadioButton (byKeyAction);
    mByValueRadio.addItemListener( this );

    /** Radio button for association by coordinates */
    ToggleButtonAction byCoordAction = new ToggleButtonAction( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE" );
    mByCoordinateRadio = new JRadioButton (byCoordAction);
    mByCoordinateRadio.addItemListener( this );

    mButtonGroup = new SpssButtonGroup();
    mButtonGroup.add( mByValueRadio );
    mButtonGroup.add( mByCoordinateRadio );

    mDataFieldList = new SrcVariableList( VarMoveType.eMoveOriginal );
    mDataFieldList.setIdentifier( DATA_FIELD_LIST );
    // The minimum height is four list rows plus 2 pixels. For example, 18-pixel cells give 4 × 18
    // + 2 = 74.
    mDataFieldList.setMinimumSize( new Dimension (DialogUtil.getVarListWidth(), 
            4 * mDataFieldList.getFixedCellHeight () + 2));
    
    /** Sub heading of the data field list */
    mDataFieldListLabel = DialogUtil.createLabel ( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL" );
    mDataFieldListLabel.setLabelFor( mDataFieldList );

    mDataFieldListScrollPane = new JScrollPane ( mDataFieldList );
    mDataFieldListScrollPane.setPreferredSize( mDataFieldList.getMinimumSize() );
    mDataFieldListScrollPane.setMinimumSize( new Dimension (DialogUtil.getVarListWidth(), 
            4 * mDataFieldList.getFixedCellHeight () + 2));
    mDataFieldListScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
    mDataFieldListScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );

    /* Create new target list  */
    mDataKeyList = new TargetVariableList();
    mDataKeyList.setDragType( VarMoveType.eMoveOriginal );
    mDataKeyList.setIdentifier( TARGET_DATA_KEYS );
    // Listening to the target models keeps the buttons in step when the arrow buttons move
    // variables.
    mDataKeyList.getModel().addListDataListener( this );
    mDataKeyList.setMinimumSize( new Dimension (DialogUtil.getVarListWidth(), 
            4 * mDataKeyList.getFixedCellHeight () + 2));
    
    /** Sub heading of the data key list */
    mDataKeyLabel = DialogUtil.createLabel ( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL" );
    mDataKeyLabel.setLabelFor( mDataKeyList );

    mDataKeyScrollPane =  new JScrollPane ( mDataKeyList );
    mDataKeyScrollPane.setPreferredSize( mDataKeyList.getMinimumSize());
    mDataKeyScrollPane.setMinimumSize( mDataKeyList.getMinimumSize());
    mDataKeyScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
    mDataKeyScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );

    /** All the map keys list available*/
    mAllMapKeyList = new SrcVariableList( VarMoveType.eMoveOriginal );
    mAllMapKeyList.setIdentifier( SRC_MAP_KEY_LIST );
    mAllMapKeyList.setMinimumSize( new Dimension (DialogUtil.getVarListWidth(), 
            4 * mAllMapKeyList.getFixedCellHeight () + 2));   
    
    /** Sub heading of the list of all map keys */
    mAllMapKeyListLabel = DialogUtil.createLabel ( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL" );
    mAllMapKeyListLabel.setLabelFor( mAllMapKeyList );

    mAllMapKeyListScrollPane = new JScrollPane ( mAllMapKeyList );
    mAllMapKeyListScrollPane.setPreferredSize( mAllMapKeyList.getMinimumSize() );
    mAllMapKeyListScrollPane.setMinimumSize( mAllMapKeyList.getMinimumSize() );
    mAllMapKeyListScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
    mAllMapKeyListScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
    
    /** Target map keys list */
    mMapKeyList =  new TargetVariableList();
    mMapKeyList.setDragType( VarMoveType.eMoveOriginal );
    mMapKeyList.setIdentifier( TARGET_MAP_KEYS );
    mMapKeyList.getModel().addListDataListener( this );
    mMapKeyList.setMinimumSize( new Dimension (DialogUtil.getVarListWidth(), 
            4 * mMapKeyList.getFixedCellHeight () + 2));
    
    /** Sub heading of the selected map keys */
    mMapKeyListLabel = DialogUtil.createLabel( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL" );
    mMapKeyListLabel.setLabelFor( mMapKeyList );
    
    mMapKeyScrollPane = new JScrollPane ( mMapKeyList );
    mMapKeyScrollPane.setPreferredSize( mMapKeyList.getMinimumSize() );
    mMapKeyScrollPane.setMinimumSize( mMapKeyList.getMinimumSize() );
    mMapKeyScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
    mMapKeyScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
    
    /** Label for the X coordinate */
    mXLabel = DialogUtil.createLabel ( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X" );

    /* Create a combo box for selecting the X axis field */
    mXCombo = new JComboBox( new DefaultComboBoxModel() );
    Dimension size = mXCombo.getPreferredSize();
    // One Dimension object is shared by the X, Y and Z combos, so all three get the 50-pixel
    // width.
    size.width = COMBOBOX_WIDTH;
    mXCombo.setPreferredSize (size);
    mXCombo.setAction( new ComboboxAction( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X" ) );
    mXLabel.setLabelFor( mXCombo );
    mXCombo.addActionListener( new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        enableContinue ( );
      }
    });

    /** Label for the Y coordinate */
    mYLabel = DialogUtil.createLabel ( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y" );

    mYCombo = new JComboBox( new DefaultComboBoxModel() );
    mYCombo.setPreferredSize (size);
    mYCombo.setAction( new ComboboxAction( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y" ) );
    mYLabel.setLabelFor( mYCombo );
    mYCombo.addActionListener( new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        enableContinue ( );
      }
    });

    /** Label for the Z coordinate */
    mZLabel = DialogUtil.createLabel ( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z" );
    
    mZCombo = new JComboBox( new DefaultComboBoxModel() );
    mZCombo.setPreferredSize (size);
    mZCombo.setAction( new ComboboxAction( this, "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z" ) );
    mZLabel.setLabelFor( mZCombo );
    mZCombo.addActionListener( new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        enableContinue ( );
      }
    });
    
    /* Arrow button used to move the variables from the data field list to the data key list */
    mDataArrowButton = new ArrowButton( ButtonOrientation.right );
    mDataArrowButton.registerVariableList( mDataFieldList, ButtonOrientation.right );
    mDataArrowButton.registerVariableList( mDataKeyList, ButtonOrientation.left );
        
       
    /* Arrow button used to move the variables from key list to select key*/
    mMapKeyArrowButton = new ArrowButton( ButtonOrientation.right );
    mMapKeyArrowButton.registerVariableList( mAllMapKeyList, ButtonOrientation.right );
    mMapKeyArrowButton.registerVariableList( mMapKeyList, ButtonOrientation.left );
    
  }

  /**
   * Set up the initial value of controls. 
   */
  private void setDefault () {    

  }
  
  /**
   * Action when map keys are selected in Map Combo keyList is updated
   * @param item - the selected item
   */
  private void loadMapKeyList(String item, boolean isFromMapName){
    
    // The lists are looked up by the displayed map name. Both lists are cleared first, so a map
    // change drops any keys the user had already moved.
    Vector<ISpssVariable> mapKeysByItem = mMapKeys.get(item);
    mAllMapKeyList.removeAll();
    mMapKeyList.removeAll();
    
    Vector<String> curKeyList = new Vector<String>();
    // Saved map keys are restored only on the initial selection and only for non-map data. When
    // the user switches maps by hand, all keys start in the source list.
    if(mDataSourceItem.getDataType() != DataType.MAP && isFromMapName){
      curKeyList = mDataSourceItem.getSelectedMapKeys();
    }
    

    VarListModel targetMapKeysListModel = mMapKeyList.getModel();
    VarListModel allMapKeysListModel = mAllMapKeyList.getModel();
    
    // Keys land in either list in the map's own order, not the saved order. The pairing with the
    // data keys is by position, so that order matters for validation.
    for( ISpssVariable keyVar : mapKeysByItem){

      if(!curKeyList.contains(keyVar.getName())){
           allMapKeysListModel.addElement( keyVar ); 
      }
      else{
          targetMapKeysListModel.addElement( keyVar );
      }
    }
  }
  
  /**
   * Load the data fields into the data field list and the data key list.
   */
  private void loadDataKeySourceList(){

    mDataFieldList.removeAll();
    
    Vector<String> curKeyList = new Vector<String>();
    // Map-type data keeps its keys in the key list, while other data keeps the selected data keys.
    // saveSelections writes back to the matching property.
    if(mDataSourceItem.getDataType() == DataType.MAP){
      curKeyList = mDataSourceItem.getKeyList();
    }
    else{
      curKeyList = mDataSourceItem.getSelectedDataKeys();
    }

    VarListModel targetDataKeysListModel = mDataKeyList.getModel();
    
    Vector<ISpssVariable> varsList = mDataSourceItem.getSpssVars();
    VarListModel currVarListModel = mDataFieldList.getModel();
 
    // Each variable goes to exactly one list: the target list if its name was saved as a key, the
    // source list otherwise.
    for( ISpssVariable keyVar : varsList){
      
      if(!curKeyList.contains(keyVar.getName())){
        currVarListModel.addElement( keyVar );
      }
      else{
        targetDataKeysListModel.addElement( keyVar );
      }
    }
    
    
  }


  /**
   * Setup and return the Tab Traversal Vector
   * 
   */
  private Vector<Object> setTabTraversal () {

    Vector<Object> tabVector = new Vector<Object>();

    tabVector.add ( mEventDataLabel );
    tabVector.add ( mEventDataName );
    tabVector.add ( mAssocLabel );
    // The tab order follows the screen layout: the coordinate controls come before the key
    // controls, even though the key option is the default.
    tabVector.add ( mByCoordinateRadio );
    tabVector.add ( mXCombo );
    tabVector.add ( mYCombo );
    tabVector.add ( mZCombo );
    tabVector.add ( mByValueRadio );
    tabVector.add ( mMapCombo );
    tabVector.add ( mDataFieldList );
    tabVector.add ( mDataArrowButton );
    tabVector.add ( mDataKeyList );
    tabVector.add ( mAllMapKeyList );
    tabVector.add ( mMapKeyArrowButton );
    tabVector.add ( mMapKeyList );
    

    /* Add all the other command button panel controls to the Traversal Vector after the "standard" ones */
    int mButtonCount = mCmdButtonPanel.getComponentCount();

    for( int i=0; i<mButtonCount; i++ ){

      tabVector.add( mCmdButtonPanel.getComponent(i));
    }

    return tabVector;
  }

  /**
   * Add all of the components on this dialog to the <i>View Tab</i> panel.
   * @param aPanel  The View Tab panel.
   */
  private void addComponents ( JPanel aPanel ) {

    /* GridBagConstraints variable */
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0d;
    gbc.weighty = 0.0d;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    int gap = DialogUtil.getGroupBoxInnerMargin();

    gbc.fill = GridBagConstraints.HORIZONTAL;

    /* INSETS variable */
    Insets insetConstraints = new Insets( 2, 0, gap, 2*gap ); 

    /*
     * Create a new Panel for the event data
     */
    JPanel dataPanel = PanelFactory.getEmptyPanel( "" ); 
    
    /* Label for the event data */
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, 0, 2, 2);
    DialogUtil.addUsingGBL( dataPanel , mEventDataLabel, gbc, 0, 0, 1, 1, anchor, insetConstraints);

    /* text for the event data */
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insetConstraints.set( 1, 2, 2, 2);
    DialogUtil.addUsingGBL( dataPanel , mEventDataName, gbc, 1, 0, 1, 1, anchor, insetConstraints);

    /* Adding dataPanel to the Grid on the view */
    insetConstraints.set( gap, 0, gap, gap );

    DialogUtil.addUsingGBL( aPanel, dataPanel, gbc, 0, 0, 2, 1, anchor, insetConstraints);
    /*
    * Add the association sub heading to the view
    */
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, 0, 2, 2);

    DialogUtil.addUsingGBL( aPanel, mAssocLabel, gbc, 0, 1, 2, 1, anchor, insetConstraints);

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, 0, 2, 2);
    
    /* Adding mByCoordinateRadio to the grid */
    DialogUtil.addUsingGBL( aPanel, mByCoordinateRadio, gbc, 0, 2, 2, 1, anchor, insetConstraints);

    /* new panel for Coordinate radio button */
    JPanel coordinatePanel = PanelFactory.getEmptyPanel( "" );
    
    JPanel XcoordinatePanel = PanelFactory.getEmptyPanel( "" );

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, 0, 2, 2);
    DialogUtil.addUsingGBL( XcoordinatePanel, mXLabel, gbc, 0, 0, 1, 1, anchor, insetConstraints);

    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insetConstraints.set( 1, 2, 2, 2);
    DialogUtil.addUsingGBL( XcoordinatePanel, mXCombo, gbc, 1, 0, 1, 1, anchor, insetConstraints);
    
    insetConstraints.set( gap, gap*2, 2, gap);
    DialogUtil.addUsingGBL( coordinatePanel, XcoordinatePanel, gbc, 0, 0, 1, 1, anchor, insetConstraints );
    
    JPanel YcoordinatePanel = PanelFactory.getEmptyPanel( "" );

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, 0, 2, 2);
    DialogUtil.addUsingGBL( YcoordinatePanel, mYLabel, gbc, 0, 0, 1, 1, anchor, insetConstraints);

    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insetConstraints.set( 1, 2, 2, 2);
    DialogUtil.addUsingGBL( YcoordinatePanel, mYCombo, gbc, 1, 0, 1, 1, anchor, insetConstraints);  
    
    insetConstraints.set( 1, gap*2, gap, gap);
    DialogUtil.addUsingGBL( coordinatePanel, YcoordinatePanel, gbc, 0, 1, 1, 1, anchor, insetConstraints );
    
    JPanel ZCoordinatePanel = PanelFactory.getEmptyPanel( "" );

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, 0, 2, 2);
    DialogUtil.addUsingGBL( ZCoordinatePanel, mZLabel, gbc, 0, 0, 1, 1, anchor, insetConstraints);

    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insetConstraints.set( 1, 2, 2, 2);
    DialogUtil.addUsingGBL( ZCoordinatePanel, mZCombo, gbc, 1, 0, 1, 1, anchor, insetConstraints);  
    
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insetConstraints.set( gap, gap*2, gap, gap);
    DialogUtil.addUsingGBL( coordinatePanel, ZCoordinatePanel, gbc, 1, 0, 1, 1, anchor, insetConstraints );
    
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( gap, gap*2, gap, gap);
    
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insetConstraints.set( 1, gap*2, gap, 2);
    
    /* Add Coordinate panel to the View panel */
    DialogUtil.addUsingGBL( aPanel, coordinatePanel, gbc, 0, 3, 2, 1, anchor, insetConstraints);
    
    /* Add the map keys radio button */
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, 0, 2, 2);
    DialogUtil.addUsingGBL( aPanel, mByValueRadio, gbc, 0, 4, 2, 1, anchor, insetConstraints);

    JPanel keyPanel = PanelFactory.getEmptyPanel( getResString("IDS_STEM_DATA_MAP_ASSOC_SUB_KEY_PANEL_TITLE") );

    JPanel mapNamePanel = PanelFactory.getBasicPanel( new JComponent[] {mMapLabel, mMapCombo },
        PanelFactory.PanelType.xaxis, "" );
    
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    insetConstraints.set( gap, gap, gap, 2);
    DialogUtil.addUsingGBL( keyPanel , mapNamePanel, gbc, 0, 0, 3, 1, anchor, insetConstraints);
     
    /* Add the list box and its label*/
    gbc.weightx = 0d;
    gbc.weighty = 0d;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, gap, 2, gap );
    /* and add the label for the List and put mDataFieldListLabel in the keyPanel */
    DialogUtil.addUsingGBL( keyPanel, mDataFieldListLabel, gbc, 0, 1, 1, 1, anchor, insetConstraints);
    
    /* Add the list box in the keyPanel */
    gbc.weightx = 1d;
    gbc.weighty = 0d;
    gbc.fill = GridBagConstraints.BOTH;
    insetConstraints.set( 1, gap, gap, gap );
    DialogUtil.addUsingGBL( keyPanel, mDataFieldListScrollPane, gbc, 0, 2, 1, 1, anchor, insetConstraints);

    gbc.weightx = 0d;
    gbc.weighty = 0d;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, gap, 2, gap );
    /* and add the label for the List and put mAllMapKeyListLabel in the keyPanel */
    DialogUtil.addUsingGBL( keyPanel, mAllMapKeyListLabel, gbc, 0, 3, 1, 1, anchor, insetConstraints);
    
    /* Add the list box in the keyPanel */
    gbc.weightx = 0d;
    gbc.weighty = 1d;
    gbc.fill = GridBagConstraints.BOTH;
    insetConstraints.set( 1, gap, gap, gap );
    DialogUtil.addUsingGBL( keyPanel, mAllMapKeyListScrollPane, gbc, 0, 4, 1, 1, anchor, insetConstraints);
    
    /* Add the arrow button and put it in the keyPanel */
    gbc.weightx = 0d;
    gbc.weighty = 0d;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, gap, gap, gap );
    DialogUtil.addUsingGBL( keyPanel, mDataArrowButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, insetConstraints);
    
    /* Add the arrow button and put it in the keyPanel */
    gbc.weightx = 0d;
    gbc.weighty = 0d;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, gap, gap, gap );
    DialogUtil.addUsingGBL( keyPanel, mMapKeyArrowButton, gbc, 1, 4, 1, 1, GridBagConstraints.CENTER, insetConstraints);

    /* Add the title for the List and put mDataKeyLabel in the keyPanel */
    gbc.weightx = 1d;
    gbc.weighty = 0d;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, gap, 2, gap );
      
    DialogUtil.addUsingGBL( keyPanel, mDataKeyLabel, gbc, 2, 1, 1, 1, anchor, insetConstraints);
       
    /* Add the data key list box in the keyPanel */
    gbc.weightx = 1d;
    gbc.weighty = 0d;
    gbc.fill = GridBagConstraints.BOTH;
    insetConstraints.set( 1, gap, gap, gap );
      
    DialogUtil.addUsingGBL( keyPanel, mDataKeyScrollPane, gbc, 2, 2, 1, 1, anchor, insetConstraints);

    /* Add the title for the List and put mMapKeyListLabel in the keyPanel */
    gbc.weightx = 1d;
    gbc.weighty = 0d;
    gbc.fill = GridBagConstraints.NONE;
    insetConstraints.set( 1, gap, 2, gap );
      
    DialogUtil.addUsingGBL( keyPanel, mMapKeyListLabel, gbc, 2, 3, 1, 1, anchor, insetConstraints);
      
    /* Add the list box in the keyPanel */
    gbc.weightx = 0d;
    gbc.weighty = 1d;
    gbc.fill = GridBagConstraints.BOTH;
    insetConstraints.set( 1, gap, gap, gap );
      
    DialogUtil.addUsingGBL( keyPanel, mMapKeyScrollPane, gbc, 2, 4, 1, 1, anchor, insetConstraints);
     
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    insetConstraints.set( 1, gap*2, gap, 2);

    DialogUtil.addUsingGBL( aPanel, keyPanel, gbc, 0, 5, 2, 1, anchor, insetConstraints);
    
  }
  
  /**
   * Returns the names of the numeric fields without date or time format, preceded by an empty entry.
   */
  private Vector<String> getNonTimeNumericFields () {

    Vector<String> inputList = new Vector<String>();
    for (ISpssVariable var: mDataSourceItem.getSpssVars()) {
      // A type of 0 marks a numeric variable. Date and time formats are numeric too, but they are
      // excluded as coordinates.
      if (var.getType () == 0 && !var.getFormat ().getFormatType().isDateOrTimeFormat()) {
        inputList.add (var.getName ());
      }
    }
    
    if (inputList.size () > 0) {
      // The empty entry at index 0 means "no field". It lets a coordinate combo start blank and
      // gives getCoordinateFieldIndex a fallback. It is added only when at least one numeric field
      // exists, so with no numeric fields the list stays empty.
      inputList.insertElementAt( "", 0 );
    }

    return inputList;
  }
  
  /**
   * Enable the Z coordinate controls as requested; they stay disabled for GSAR.
   */
  private void enableZCoordinate( boolean saveParamState ){
    // Under GSAR the Z controls stay disabled whatever is requested, and saveSelections does not
    // store a Z field.
    if (mIsGSAR) {
      mZCombo.setEnabled( false );
      mZLabel.setEnabled( false );
    }
    else{
      mZCombo.setEnabled( saveParamState );
      mZLabel.setEnabled( saveParamState );
    }
  }
  
  /**
   * Enable or disable the various controls.
   */
  private void enableControls () {
    
    if ( mByValueRadio.isSelected() ) {
      
      /* Enable the controls related to map keys selection controls*/
      mMapLabel.setEnabled( true );
      mMapCombo.setEnabled( true );
      
      mDataFieldListLabel.setEnabled( true );
      mDataFieldList.setEnabled( true );
      
      mDataKeyLabel.setEnabled( true );
      mDataKeyList.setEnabled( true );
      
      mDataArrowButton.setEnabled( true );
      
      mAllMapKeyListLabel.setEnabled( true );
      mAllMapKeyList.setEnabled( true );
      
      mMapKeyListLabel.setEnabled( true );
      mMapKeyList.setEnabled( true );
      
      
      mMapKeyArrowButton.setEnabled( true );
            
      /* Disable the controls related to coordinates Selection controls */
      mXLabel.setEnabled( false );
      mXCombo.setEnabled( false );

      mYLabel.setEnabled( false );
      mYCombo.setEnabled( false );

      enableZCoordinate(false);
      
      mValidateButton.setEnabled( true );
      
    }
    else if ( mByCoordinateRadio.isSelected() ) {
      
      /* Disable the controls related to map keys selection controls*/
      mMapLabel.setEnabled( false );
      mMapCombo.setEnabled( false );
      
      mDataFieldListLabel.setEnabled( false );
      mDataFieldList.setEnabled( false );
      
      mDataKeyLabel.setEnabled(false );
      mDataKeyList.setEnabled( false );
      
      mDataArrowButton.setEnabled( false );
      
      mAllMapKeyListLabel.setEnabled( false );
      mAllMapKeyList.setEnabled( false );
      
      mMapKeyListLabel.setEnabled( false );
      mMapKeyList.setEnabled( false );
      
      mMapKeyArrowButton.setEnabled( false );
            
      /* Enable the controls related to coordinates Selection controls */
      mXLabel.setEnabled( true );
      mXCombo.setEnabled( true );

      mYLabel.setEnabled( true );
      mYCombo.setEnabled( true );

      enableZCoordinate(true);
      
      mValidateButton.setEnabled( false );
    }
    
    // This runs after the radio branches and overrides them. Map-type data supplies its own
    // geometry, so only the data key lists stay usable.
    if (mDataSourceItem.getDataType () == DataType.MAP ) {
      
      /* Don't enable Select File controls if Event item has Map features */
      mMapLabel.setEnabled( false );
      mMapCombo.setEnabled( false );
     
      mAllMapKeyListLabel.setEnabled( false );
      mAllMapKeyList.setEnabled( false );
      
      mMapKeyArrowButton.setEnabled( false );
      
      mMapKeyListLabel.setEnabled( false );
      mMapKeyList.setEnabled( false );
      
    }
    enableValidateButton();  
  }
  
  
  /** 
   * Enable the Continue button, if one of the Radio boxes has been selected and suitable selections have been made.
   */
  private void enableContinue () {

    boolean enabled = true;
    
    // The coordinate option needs X and Y chosen, neither of them the empty entry, and X different
    // from Y. Z is optional, but if it is set it must differ from both.
    if (mByCoordinateRadio.isSelected()) {
      
      if( mXCombo.getSelectedItem() == null || mYCombo.getSelectedItem() == null) {
        enabled = false;
      }
      if( enabled ){
        
        if( mXCombo.getSelectedItem().toString().length() == 0 
            || mYCombo.getSelectedItem().toString().length() == 0 ){
          enabled = false;
        }
        else if( mXCombo.getSelectedItem().toString().equals(
            mYCombo.getSelectedItem().toString() )) { 
          enabled = false;
        }  
        if( enabled &&  mZCombo.isEnabled() ){
          
          String zCoor = "";
          if(  mZCombo.getSelectedItem() != null 
              && mZCombo.getSelectedItem().toString().length() != 0 ){
          
            zCoor = mZCombo.getSelectedItem().toString(); 
          }
          if( enabled 
              && zCoor.length() > 0 
              && (zCoor.equals( mXCombo.getSelectedItem().toString() ) 
                  || zCoor.length () > 0 
                  && zCoor.equals( mYCombo.getSelectedItem().toString() ) ) ) { 
            enabled = false;
          }  
        }
      }
    }
    else if ( mByValueRadio.isSelected() ) {
      
      // The key option needs at least one data key.
      if(mDataKeyList.getModel().getSize()>0){
        enabled = true;
      }
      else {
        enabled = false;
      }
      // The map key list is enabled only for non-map data. Then the map keys must pair one-to-one
      // with the data keys: for example, 2 data keys and 2 map keys pass, while 2 and 1 fail.
      if(enabled && mMapKeyList.isEnabled()){
        if( mMapKeyList.getModel().getSize() > 0 &&
           (mDataKeyList.getModel().getSize() == mMapKeyList.getModel().getSize()) ) {
          enabled = true;
        }
        else{
          enabled = false;
        }
      }
    }   

    mContinueButton.setEnabled( enabled );
  } 
  
  /**
   * Check to see that Validate button is on enabled or not.
   */
  private void enableValidate() {

    boolean enabled = true;

    if (mByCoordinateRadio.isSelected()) {
      enabled = false;
    }
    else if (mByValueRadio.isSelected()) {
      
      // The map combo is disabled for map-type data, which therefore has nothing to validate
      // against.
      if( !mMapCombo.isEnabled() ) {
        enabled = false;
      }  
      if( enabled ) {
        if( (mMapKeyList.getModel().getSize() > 0) &&
           (mDataKeyList.getModel().getSize() == mMapKeyList.getModel().getSize()) ) {
          enabled = true;
        }  
        else {
          enabled = false;
        } 
      }
    }
    mValidateButton.setEnabled( enabled );

  }
  
  /**
   * Did the user press the Continue button instead of the Cancel button?
   * @see DataMapAssociationSubDlg.ContinueAction 
   * @return true if "Continue" is pressed, false otherwise.
   */
  public boolean continuePressed () {
    return mIsContinuePressed;
  }
  
  /**
   * Check the selections before continuing.
   * @return true if the selections are valid, false otherwise
   */
  private boolean checkControls (){

    boolean valid = true;
    
    if (mByCoordinateRadio.isSelected ()) {

      /* Check that all the coordinate fields are set to different variables. */
      boolean varsSame = false;
      
      String xvar = (String) mXCombo.getSelectedItem ();
      String yvar = (String) mYCombo.getSelectedItem ();
      
      // This repeats the rule from enableContinue as a final check and warns the user instead of
      // silently refusing.
      if (xvar.equals( yvar )) {
        varsSame = true;
      }
      
      // Z is checked only when it is in use, that is, when GSAR is off.
      if (!varsSame && !mIsGSAR) {
        String zvar = (String) mZCombo.getSelectedItem ();
        if (zvar.equals( xvar ) || zvar.equals( yvar )) {
          varsSame = true;
        }
      }
      
      if (varsSame) {
        SpssAlertOptionPane.showWarningMessageDialog( this, 
            getResString("IDS_STEM_DATA_MAP_ASSOC_SUB_SAME_VAR_ERROR"),
            VersionInfo.getAppVersionString());    
        valid = false;
      }

    } 
    
    if(valid) {
      valid = isSelectedFieldTypeSame();      
    }
    
    return valid;
  }
    
  /**
   * Check if field types in Data variable list and Key field list of map data are same or not.
   * 
   * @return - <b>true</b> If selected fields type in Data variable list and
   *           Key field list of map data are same <br>
   *           <b>false</b> If selected fields type in Data variable list and Key
   *           field list of map data are not same
   * 
   */
  boolean isSelectedFieldTypeSame(){

    boolean valid = true;

    if (mByValueRadio.isSelected()) {
      
      // With no keys, or with unequal counts, there are no pairs to compare and the result stays
      // true.
      if ((mDataKeyList.getModel().getSize() > 0)
          && (mDataKeyList.getModel().getSize() == mMapKeyList.getModel().getSize())) {

        ISpssVariable dataItem = null;

        ISpssVariable mapItem = null;

        /* Get the Data keylist size */
        int dataKeyListSize = mDataKeyList.getModel().getSize();

        /*
         *  Iterating through mDataKeyList and mMapKeyList.
         *  Check if one field is numeric and other one is string. 
         */
        for (int i = 0; i < dataKeyListSize; i++) {

          dataItem = mDataKeyList.getModel().getElementAt(i);
          mapItem = mMapKeyList.getModel().getElementAt(i);

          // Keys are compared pairwise by position: the data key at index i against the map key at
          // index i. Mixing a numeric key (type 0) with a string key (type greater than 0) fails
          // at the first such pair.
          if ((dataItem.getType() == 0 && mapItem.getType() > 0)
              || (dataItem.getType() > 0 && mapItem.getType() == 0)) {

            valid = false;
            break;
          }
        }

        if (!valid) {
          SpssAlertOptionPane.showWarningMessageDialog( this, getResString("IDS_STEM_VALIDATE_SAME_TYPE_ERROR"),
              VersionInfo.getAppVersionString() );
        }
      }
    }
    return valid;
  }
  
	/**
	 * Disables the validate button; it is enabled again by enableValidate when the keys change.
	 */
	private void enableValidateButton() {

	  boolean enabled = true;

	  if (mDataSourceItem.getDataType() != DataType.MAP) {
	    enabled = true;
	  }
	  else {
	    enabled = false;
	  }
	  
	  if(enabled){
	    if (mByCoordinateRadio.isSelected()) {
	      enabled = false;
	    }
	    else if (mByValueRadio.isSelected()) {	      
	      enabled = true;
	    }
	  }
   
    if ( enabled && mByValueRadio.isSelected() ) {
	    if ( (mDataKeyList.getModel().getSize() > 0)
	         && (mDataKeyList.getModel().getSize() == mMapKeyList.getModel().getSize()) ) {
	        enabled = true;
	    }
	    else {
	        enabled = false;
	    }	    
	  }
	  
	  mValidateButton.setEnabled( false );  
	}

  /**
   * Method to save the parameters when "Continue" button is pressed.
   */
  private void saveSelections() {
    
    
    if (mByCoordinateRadio.isSelected ()) {
      
      mDataSourceItem.setAssocType( AssocType.COORDINATE );

      mDataSourceItem.setCoordinateXVar( (String) mXCombo.getSelectedItem () );
      mDataSourceItem.setCoordinateYVar( (String) mYCombo.getSelectedItem () );
      // Choosing coordinates clears any key selections, so the two association modes never both
      // look active.
      mDataSourceItem.setSelectedDataKeys( new Vector<String>() );
      mDataSourceItem.setSelectedMapKeys( new Vector<String>() );
      /*
       * Unless GSAR is used, save the Z coordinate field as well.
       */
      if (!mIsGSAR && mZCombo.getSelectedItem () != null && mZCombo.getSelectedItem ().toString().length () > 0) {
        mDataSourceItem.setCoordinateZVar( 
            (String) mZCombo.getSelectedItem () );
      }
      else if (!mIsGSAR) {
        mDataSourceItem.setCoordinateZVar( "" );
      }
    }
    else if (mByValueRadio.isSelected ()) {
      mDataSourceItem.setAssocType( AssocType.KEYS );
      // By this point the Continue gate has ensured a map exists whenever the key option is
      // enabled.
      String mapID = mMapCombo.getSelectedItem().toString();
      mDataSourceItem.setMapAssocId( mapID);
      
      Vector<String> mapKeyList = new Vector<String>();
      Vector<String> dataKeyList = new Vector<String>();
      
      VarListModel dataKeyListModel = mDataKeyList.getModel();
      for(int i=0; i<dataKeyListModel.getSize(); i++){
        dataKeyList.add(dataKeyListModel.getElementAt( i ).getName());
      }
      
      // Map keys are read only for non-map data. For map-type data the list is disabled, and
      // mapKeyList stays empty.
      if( mMapKeyList.isEnabled() ){
        VarListModel mapKeyListModel = mMapKeyList.getModel();
        for(int i=0; i<mapKeyListModel.getSize(); i++){
          mapKeyList.add(mapKeyListModel.getElementAt( i ).getName());
        }
      }
      
      // Non-map data stores both key lists as pairs. Map-type data has no map keys, so its data
      // keys go into the key list instead, which is also where loadDataKeySourceList reads them
      // back from.
      if(mapKeyList.size()>0 && dataKeyList.size()>0 ){
        mDataSourceItem.setSelectedDataKeys( dataKeyList );
        mDataSourceItem.setSelectedMapKeys( mapKeyList );
      }
      else if(mapKeyList.size()==0){
        mDataSourceItem.setKeyList( dataKeyList );
      }
      // Choosing keys clears the coordinate fields, mirroring the clearing of keys in the
      // coordinate branch.
      mDataSourceItem.setCoordinateXVar( "" );
      mDataSourceItem.setCoordinateYVar( "" );
      
    }
  }  

  /**
   * Returns the display projection selected in the coordinate system sub-dialog.
   *
   * @return the display projection
   */
  String getDisplayProjection () {
      
    return mDisplayProjection;
  }
  
  /**
   * Display coordinate system Sub-dialog for setting coordinate parameters
   *
   * @return false if the coordinate system sub-dialog was cancelled, true otherwise. 
   */
  private boolean runSetCoordinateSub () {

    boolean result = true;
    int nSelectedRadio = -1;
    
    // The coordinate system is asked for only when coordinates are used and at least one map
    // exists to display them on.
    if ( mMapFiles.size () > 0 && mByCoordinateRadio.isSelected () ) {
      SelectCoordinateSubDlg coorDlg = new SelectCoordinateSubDlg( mParentDlg, true );
      coorDlg.setVisible( true );

      if (!coorDlg.continuePressed ()) {
        result = false;
      }
      else {
        nSelectedRadio = coorDlg.getSelectedRadioIndex ();
        // This is a one-element array used as an out parameter by the sub-dialog.
        String displayProjString[] = new String[1];
        coorDlg.getSelctedDisplayProjection(displayProjString);
        mDisplayProjection = displayProjString[0];
        // The radio index maps in order to geographic, Cartesian, WKID and named projection. Only
        // the last two read an extra value from the sub-dialog. Any other index, such as the
        // initial -1, leaves the coordinate system unchanged.
        switch (nSelectedRadio) {
        case 0:
          mDataSourceItem.setCoorSystem( CoordinateSys.GEO );
          break;
        case 1:
          mDataSourceItem.setCoorSystem( CoordinateSys.CARTESIAN );
          break;
        case 2:
          mDataSourceItem.setCoorSystem( CoordinateSys.WKID );
          mDataSourceItem.setWKID( coorDlg.getWKID () );
          break;
        case 3:
          mDataSourceItem.setCoorSystem( CoordinateSys.PROJECTION );
          mDataSourceItem.setProjection( coorDlg.getCSName () );
          break;
        }
      }
    }

    return result;
  }

  /**
   * <p><code>KeyTableModel</code> implements the tablemodel for KeyTable.</p>
   * <p>Shows the selected data keys next to the selected map keys.</p>
   */
  class KeyTableModel extends AbstractTableModel {
    
    private TargetVariableList  mDataKeyList;
    private TargetVariableList  mMapKeyList;
    private String[]            mColumnNames;
     
    public KeyTableModel(String[] colName, TargetVariableList dataKeysList,
        TargetVariableList mapKeysList) {
      mDataKeyList = dataKeysList;
      mMapKeyList = mapKeysList;
      mColumnNames = colName;
    }
    
    public int getRowCount() {
      int rowCount = 0;
      int datakeys = mDataKeyList.getModel().getSize();
      int mapkeys = mDataKeyList.getModel().getSize();
      if(datakeys  >= mapkeys){
        rowCount =  datakeys;
      }
      else {
        rowCount =  mapkeys;
      }
      return rowCount;
    }
    
    //Returns table column count
    public int getColumnCount() {
      return 2;
    }

    //Returns value at particular row, column of key table
    public Object getValueAt(int row, int column) {
      ISpssVariable var = null;
      if(column == 0) {
        // Column 0 shows data keys and column 1 shows map keys, so each row is one key pair.
        var = mDataKeyList.getModel().getElementAt( row );
      }
      else if(column == 1) {
        var = mMapKeyList.getModel().getElementAt( row );
      }
      return var;
    }
    
    /*
     * Add the ISpssVariable from selected keys to key table row wise...
     */
    public void setValueAt(Object var, int row, int column) {
      // A value is inserted at the row rather than replacing it, which shifts the later keys down
      // by one.
      if(var instanceof ISpssVariable){
        if(column == 0) {
          mDataKeyList.getModel().insertElementAt( (ISpssVariable)var, row );
        }
        else if(column == 1){
          mMapKeyList.getModel().insertElementAt( (ISpssVariable)var, row );
        }    
      }
    }
    
    /*
     *  (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable(int row, int col) {
       // Cells are read-only, and the pairs are edited through the lists.
       return false;
     }
  }

  /**
   * defines an action for the "Cancel" button on the main dialog
   */
  protected class CancelAction extends AbstractAction {

    /**
     * creates an action for the "Cancel" button.
     */
    protected CancelAction () {

      putValue( Action.NAME, UIToolResUtil.getString( "IDS_CANCEL" ) );
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#
     *        actionPerformed( java.awt.event.ActionEvent )
     */
    public void actionPerformed( ActionEvent event ) {

      processCancel();
    }
  } // end class CancelAction

  /**
   * defines an action for the "Help" button on the main dialog
   */
  protected class HelpAction extends AbstractAction {

    /**
     * creates an action for the "Help" button.
     */
    HelpAction () {

      putValue( Action.NAME, UIToolResUtil.getString( "IDS_HELP" ) );
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#
     *        actionPerformed( java.awt.event.ActionEvent )
     */
    public void actionPerformed( ActionEvent event ) {

      doHelp();
    }
  } // end class HelpAction
  
  /**
   * defines an action for the "Continue" button
   */
  class ContinueAction extends AbstractAction {

    /**
     * creates an action for the "Continue" button.
     */
    ContinueAction () {

      putValue( Action.NAME, ResUtil.getCommonDlgString( "IDS_CONTINUE" ) );
    }

    /**
     * send action for the "Continue" button
     * and exit the dialog
     */
    public void actionPerformed( ActionEvent event ) {

      /* set the exit status : CONTINUE */
      
      if (checkControls ()) {
        // The selections are saved only after the coordinate sub-dialog is accepted. If that
        // sub-dialog is cancelled, this dialog stays open and nothing is saved.
        /* Run the Coordinate sub-dialog as required */
        if (runSetCoordinateSub ()) {
          mIsContinuePressed = true;          
          /* save the selection */
          saveSelections ();
          dispose();
        }
      }
    }
  } // Class ContinueAction
  
  /**
   * defines an action for the "Validate" button
   */
  class ValidateAction extends AbstractAction {

    /**
     * creates an action for the "Validate" button.
     */
    ValidateAction () {

      putValue( Action.NAME, ResUtil.getCommonDlgString( "IDS_VALIDATE" ) );
      putValue( Action.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey( "IDK_VALIDATE" ) );
    }

    /**
     * send action for the "Validate" button .
     * to validate Data and Map keys are same and match.
     */
    @SuppressWarnings( "unchecked" )
    public void actionPerformed( ActionEvent event ) {

      // Validate applies the same pairwise type check as Continue, before any call to the proxy.
      if (isSelectedFieldTypeSame () ) {
        
        /* to return whethere keys validation completed successfully or it do not.*/
        if (callBackend() ) {                    
          /* 
           * Once backend(matchShapeKeys) has been called 
           * mValidationContinuePressed flag has value based on user input in ValidateKeysSubDlg dialog. 
           */
          if (mValidationContinuePressed) {        
            mIsContinuePressed = true;          
            /* save the selection */
            saveSelections ();
            
            // Unlike Continue, a successful validation closes the dialog without running the
            // coordinate sub-dialog, since it is only reachable in key mode.
            dispose();
          }
        }        
      }
    }

    /**
     * This method Calls matchShapeKeys method of java proxy provided by backend .
     * @return true on successful completion else false   
     */ 
    @SuppressWarnings( "unchecked" )
    private boolean callBackend(){
    
      boolean returnValue = true;
      // This is reset on every call, so a stale result from an earlier validation cannot close the
      // dialog.
      mValidationContinuePressed = false;      
      
      SysFileProxy proxy = SysFileProxy.getSysFileProxy();

      // The parent must be the wizard dialog, because the shape file path is resolved from its
      // geographic relation page.
      STEMWizardDlg stemWizardDlg = (STEMWizardDlg) getParent();
      String shpFilePath = stemWizardDlg.getGeoRelationPage().getShpFilePath(mMapCombo.getSelectedItem().toString());
      VarListModel mapKeyListModel;
      Vector<String> mapList = new Vector<String>();
      String mapKeys = "";
      mapKeyListModel = mMapKeyList.getModel();

      for (int i = 0; i < mapKeyListModel.getSize(); i++) {

        String mapKeySelectedStr = mapKeyListModel.getElementAt(i).getName();
        mapList.add(mapKeySelectedStr);
        // The names are joined for display with a trailing separator. For example, keys A and B
        // give "A;B;".
        mapKeys = mapKeys + mapKeySelectedStr + ";";
      }
      
      LocallyUniqueId dataSourceId = null;
      // A dataset UID is sent only for open datasets. Other sources pass null and are identified
      // by their full name.
      if (mDataSourceItem.getDataType() == DataType.DATASET) {
        dataSourceId = mDataSourceItem.getDatasetUID();
      }
      String dataFileFullName = mDataSourceItem.getDataSourceFullName();
      
      Vector<String> dataKeyList = new Vector<String>();
      String dataKeys = "";
      String dataKeySelectedStr;

      VarListModel varListModel = mDataKeyList.getModel();

      for (int i = 0; i < varListModel.getSize(); i++) {
        dataKeySelectedStr = varListModel.getElementAt(i).getName();
        dataKeyList.add(dataKeySelectedStr);
        dataKeys = dataKeys + dataKeySelectedStr + ";";
      }

      Vector<Vector<String>> unMatchedMapVals = new Vector<Vector<String>>();
      Vector<Vector<String>> unMatchedDataVals = new Vector<Vector<String>>();
      Vector<Integer> matchedCount = new Vector<Integer>();

      // The three result vectors are filled in place by the call. They are passed empty and read
      // only when no error is reported.
      ASMapsError error = proxy.matchShapeKeys(shpFilePath,
                                                  mapList,
                                                  dataSourceId,
                                                  dataFileFullName,
                                                  dataKeyList,
                                                  2001,
                                                  unMatchedMapVals,
                                                  unMatchedDataVals,
                                                  matchedCount);
      if (!error.getHasError()) {
        /*
         * Ask the user whether to go on if more than 100 map values are unmatched.
         */
        if (unMatchedMapVals.size() > 100) {
          String alertMsg = getResString("IDS_STEM_VALIDATE_KEYS_TOO_MANY_UNMATCHED");
          int result = SpssAlertOptionPane.showConfirmDialog(
          DataMapAssociationSubDlg.this,                          
          alertMsg,
          VersionInfo.getAppVersionString(),
          SpssAlertOptionPane.OptionType.YES_NO_OPTION);

          if (result == SpssAlertOptionPane.NO_OPTION) {
            return false;
          }
        }
        /*
         * Opens ValidateKeysSubDlg with the match results
         */
        File mapFile =  new File(shpFilePath);        
        
        // The match results are stored on the data item before the review dialog opens, whatever
        // the user then decides.
        mDataSourceItem.setUnMatchedMapValues( unMatchedMapVals );
        mDataSourceItem.setUnMatchedDataValues( unMatchedDataVals );
        // The first element of the count vector is taken as the number of matched values.
        mDataSourceItem.setNumMatchedValues( matchedCount.get(0) );
              
        ValidateKeysSubDlg validateKeysSubDlg =  new ValidateKeysSubDlg( (BaseWizardDialog) getParent(), 
                                                      mDataSourceItem,
                                                      matchedCount.get(0),
                                                      mDataSourceItem.getSourceId(),
                                                      dataKeys,
                                                      mapFile.getName(),
                                                      mapKeys);
        validateKeysSubDlg.setVisible(true);
        // Only the review dialog's Continue lets the Validate action save and close this dialog.
        mValidationContinuePressed = validateKeysSubDlg.continuePressed();     
      
      }
      else {          
        /*
         * Put Error into message box
         */
        String msg = error.getMessage();
        String explain = error.getExplain();
        SpssAlertOptionPane.showWarningMessageDialog( DataMapAssociationSubDlg.this, 
            (msg + " " + explain), 
            VersionInfo.getAppVersionString() );
        
        returnValue = false;
      }
    
      return returnValue; 
    }
    

  } // Class ValidateAction
  
}
