/*
 * Lists the OMS requests held by the OMS manager and builds new ones from chosen output types,
 * command identifiers, subtypes, labels and a destination. It lets the user end or restore
 * existing requests and turns the table into OMSLOG, OMSEND and OMS syntax. init builds the
 * controls in initVars before laying them out; loadDialogState, reset and notifyOmsEvent copy
 * manager selectors in as active rows, and the Add button appends new rows from
 * createRequestObject. Each row's status text, compared with localized strings, drives button
 * states, the paste summary and generateSyntax. Sub-dialog choices arrive only through the shared
 * DialogDataModel, and the identifier and subtype lists come from omsgui.ini.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.output.OMS.IOmsEventListener;
import com.qualara.java_client.core.documents.output.OMS.OmParsedColumn;
import com.qualara.java_client.core.documents.output.OMS.OmsColumns;
import com.qualara.java_client.core.documents.output.OMS.OmsDestinationFormat;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
import com.qualara.java_client.core.documents.output.OMS.OmsOutputSpecification;
import com.qualara.java_client.core.documents.output.OMS.OmsViewerSelectType;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * OMS control panel dialog.
 * 
 */
@SuppressWarnings("synthetic-access")
public class OmsCtrlPanelDlg extends BaseProcedureDialog implements ListSelectionListener, ItemListener, DocumentListener,
        TableModelListener, KeyListener, FocusListener, IOmsEventListener
{
   //
   // Model resource IDs
   //
   private final static String LABEL_BUTTON = "IDS_LABELS_BUTTON"; //$NON-NLS-1$
   /**
    * Model keys given to the PlainList constructors for the command identifier list and the output
    * type list in initVars.
    */
   private final static String IDENTIFIER_LIST = "IDENTIFIER_LIST"; //$NON-NLS-1$
   private final static String OUTPUT_TYPE_LIST = "OUTPUT_TYPE_LIST"; //$NON-NLS-1$
   /**
    * Resource IDs for the exclude-viewer check box and the two browse buttons; each is handed to a
    * ToggleButtonAction in initVars, and the control is then built from that action.
    */
   private final static String EXCLUDE_VIEWER_CHECK = "IDS_OMS_EXCLUDE_VIEWER_CHECK";//$NON-NLS-1$
   private final static String FOLDER_BROWSE_BUTTON = "IDS_OMS_FOLDER_BROWSE_BUTTON"; //$NON-NLS-1$
   private final static String FILE_BROWSE_BUTTON = "IDS_OMS_FILE_BROWSE_BUTTON"; //$NON-NLS-1$
   private final static String IDS_OMS_OBJECT_NAME_RADIO = "IDS_OMS_OBJECT_NAME_RADIO";//$NON-NLS-1$
   private final static String IDS_OMS_FILE_RADIO = "IDS_OMS_FILE_RADIO";//$NON-NLS-1$
   /**
    * Resource IDs for the Add, Logging, Delete, End All and End buttons. The End button's text is
    * later swapped between the IDS_OMS_END_BUTTON and IDS_OMS_RESTORE_BUTTON strings, and its
    * action compares its current text with the former to decide which way to toggle.
    */
   private final static String ADD_BUTTON = "IDS_OMS_ADD_BUTTON";//$NON-NLS-1$
   private final static String LOGGING_BUTTON = "IDS_OMS_LOGGING_BUTTON";//$NON-NLS-1$
   private final static String DELETE_BUTTON = "IDS_OMS_DELETE_BUTTON";//$NON-NLS-1$
   private final static String END_ALL_BUTTON = "IDS_OMS_END_ALL_BUTTON";//$NON-NLS-1$
   private final static String END_BUTTON = "IDS_OMS_END_BUTTON";//$NON-NLS-1$
   /**
    * The options button reuses a common options label and is the only ToggleButtonAction here
    * built without passing the dialog.
    */
   private final static String IDS_OMS_OPTION_BUTTON = "IDS_COMMON_OPTIONS_3DOT";//$NON-NLS-1$
   
   /**
    * Package-visible, unlike the other radio IDs, and used to build the dataset destination
    * radio's action.
    */
   final static String IDS_OMS_DATASET_RADIO = "IDS_OMS_DATASET_RADIO"; //$NON-NLS-1$
   
   /**
    * Action key for the label text field, attached through a TextFieldAction in initVars.
    */
   final static String LABEL_TEXT = "IDS_LABEL_TEXT"; //$NON-NLS-1$

   /**
    * Static, so the flag is shared by every instance of the dialog. The Add button sets it after a
    * request is added, and while it is true showBrowseFileDialog offers the OXML filter whatever
    * format index the model holds.
    */
   static boolean isNewRowAdded = false;

   // Used to represent object types
   private String IDS_ALL;
   /**
    * Localized names of the output types, filled in initVars. Table cells and list entries are
    * matched against them with equals, so they must be the very strings initOutputList places in
    * the output type list.
    */
   private String IDS_MODELS;
   private String IDS_TREES;
   private String IDS_WARNINGS;
   private String IDS_HEADINGS;
   private String IDS_TEXTS;
   private String IDS_TABLES;
   private String IDS_LOGS;
   private String IDS_CHARTS;
   
   /**
    * Ten localized format names: entries 0 and 1 stay the two Excel formats and entries 2 to 9 are
    * sorted. The index kept under FILE_FORMAT_COMBO in the data model is read as a position in
    * this array.
    */
   public String[] mComboArray; //Used to set file formats in data model

   /** Output type list */
   private PlainList mOutputTypeList;

   /** Identifier list */
   private PlainList mIdentifierList;

   /** Subtype */
   private JList mSubTypeList;

   /** ID text field */
   private StringTextField mIdField;

   /* Label button */
   private JButton mLabelButton;

   /** Label text field */
   private StringTextField mLabelField;

   /** None radio button */
   private JRadioButton mNoneRadio;

   /** File radio button */
   private JRadioButton mFileRadio;

   /* Object Name radio button */
   private JRadioButton mObjectNameRadio;

   /** Data set radio button */
   private JRadioButton mDataSetRadio;
   
   /**
    * Enabled together with the folder field only while the object name radio is selected.
    */
   private JLabel mFolderLabel;
   /** sub type scroll pane */
   private JScrollPane mSubTypeScrollPane;

   /**
    * Destination file path. It is editable only while the file radio is selected, and changes to
    * its document re-run enableAddButton.
    */
   private FileTextField mFileText;
   /* Folder text field */
   private FileTextField mFolderText;

   /**
    * Dataset name for the dataset destination; DatasetNameValidator checks it when Add is pressed.
    */
   private StringTextField mDatasetText;

   /**
    * When selected, new requests get the viewer value No, so generateSyntax writes VIEWER=NO.
    * enableAddButton then stops requiring a destination path.
    */
   private JCheckBox mExcludeCheck;

   /**
    * Opens the save-file chooser through showBrowseFileDialog; enabled only with the file radio.
    */
   private JButton mFileBrowseButton;
   /* Folder browse button */
   private JButton mFolderBrowseButton;

   /** OMS request table */
   private PlainTable mRequestTable;

   /** Output type list built from res bundle */
   private ArrayList<String> mOutputList;

   /** Add button */
   private JButton mAddButton;

   /** End button */
   private JButton mEndButton;

   /** End All button */
   private JButton mEndAllButton;

   /** Delete button */
   private JButton mDelButton;

   /* Logging button */
   private JButton mLoggingButton;

   /* Option button */
   private JButton mOptionButton;

   /** OMS table model */
   private OmsTableModel mRequestTableModel;

   /** Sub type list model */
   private DefaultListModel mSubTypeListModel;

   /** Tree set comparator */
   private Comparator<Object> mComparator;

   /** All identifiers selected */
   private boolean mAllIdentifiersSelected = false;

   /** Active status text */
   private String ACTIVE_STATUS_TEXT = "active"; //$NON-NLS-1$

   /** New status text */
   private String NEW_STATUS_TEXT = "new"; //$NON-NLS-1$

   /** End status text */
   private String END_STATUS_TEXT = "end"; //$NON-NLS-1$

   /** Timer Object */
   private Timer mTimer;

   /**
    * Constructor
    * 
    * @param oFrame frame
    */
   public OmsCtrlPanelDlg(JFrame oFrame)
   {
      super(oFrame, false, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());
      setTitle(getResString("IDS_OMS_CONTROL_TITLE"));//$NON-NLS-1$

      // Registering here means notifyOmsEvent is called for manager changes while the dialog
      // lives; the timer below removes the listener again.
      OmsManager omsManager = OutputManager.getOutputManager().getOmsManager();
      omsManager.addOmsListener(this);

      // Timer is used to periodically check if this OmsControlPanel dialog box still is
      // visible, and to unsubscribe from the OMS manager once it is not.
      mTimer = new Timer(5000, new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // Polled every 5000 ms. Once the dialog is hidden, the timer stops itself, drops its
            // own reference and unregisters the listener, so a hidden dialog stops receiving OMS
            // events. Events that arrive before the next poll are turned away by the visibility
            // test in notifyOmsEvent.
            if (!OmsCtrlPanelDlg.this.isVisible())
            {
               // No longer visible so cleanup
               OmsCtrlPanelDlg.this.mTimer.stop();
               OmsCtrlPanelDlg.this.mTimer = null;
               OutputManager.getOutputManager().getOmsManager().removeOmsListener(OmsCtrlPanelDlg.this);
            }
         }
      });
      // Started once, from the constructor.
      mTimer.start();
   }

   /**
    * This method is called when the "Paste" button is pressed. A confirmation dialog is shown before it returns. If it
    * returns true, the paste button will fire.
    * 
    * @return true if the paste operation should continue
    */
   @Override
   public boolean okPastePressed()
   {
      // Tallies rows by status text for the confirmation summary. A row marked to end increments
      // both end and active, so 2 active, 1 ended and 3 new rows show active 3, end 1 and create
      // 3.
      int active = 0;
      int nw = 0;
      int end = 0;

      List requestObjects = mRequestTableModel.getRequestObjects();
      for (Iterator iter = requestObjects.iterator(); iter.hasNext();)
      {
         OmsRequest element = (OmsRequest) iter.next();

         if (element.getStatus().equals(ACTIVE_STATUS_TEXT))
         {
            active = active + 1;
         }
         else if (element.getStatus().equals(NEW_STATUS_TEXT))
         {
            nw = nw + 1;
         }
         else if (element.getStatus().equals(END_STATUS_TEXT))
         {
            end = end + 1;
            active = active + 1;
         }
      }
      boolean isChecked = false;
      DialogDataModel model = getDialogDataModel();
      // The flag is absent until updateLogState or the logging sub-dialog writes it. In that case
      // logging is reported as disabled instead of a null being unboxed.
      if ((Boolean) model.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK") != null) //$NON-NLS-1$
      {
         isChecked = ((Boolean) model.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK")).booleanValue(); //$NON-NLS-1$
      }
      // The message holds a heading and a blank line, then one line each for the active, end and
      // create counts and the logging state, then a blank line and a closing note.
      StringBuilder message = new StringBuilder();
      message.append(getResString("IDS_OMS_SUMMARY_LABEL")); //$NON-NLS-1$
      message.append("\n\n"); //$NON-NLS-1$
      message.append(getResString("IDS_OMS_ACTIVE_SUMMARY_LABEL")).append(active); //$NON-NLS-1$
      message.append("\n"); //$NON-NLS-1$
      message.append(getResString("IDS_OMS_END_SUMMARY_LABEL")).append(end); //$NON-NLS-1$
      message.append("\n"); //$NON-NLS-1$
      message.append(getResString("IDS_OMS_CREATE_SUMMARY_LABEL")).append(nw); //$NON-NLS-1$
      message.append("\n"); //$NON-NLS-1$
      if (isChecked)
      {
         message.append(getResString("IDS_OMS_LOGGING_SUMMARY_LABEL")).append(getResString("IDS_OMS_LOGGING_ENABLED")); //$NON-NLS-1$//$NON-NLS-2$
      }
      else
      {
         message.append(getResString("IDS_OMS_LOGGING_SUMMARY_LABEL")).append(getResString("IDS_OMS_LOGGING_DISABLED")); //$NON-NLS-1$ //$NON-NLS-2$
      }
    
      message.append("\n"); //$NON-NLS-1$
      message.append("\n"); //$NON-NLS-1$
      message.append(getResString("IDS_OMS_SUMMARY_NOTE_LABEL")); //$NON-NLS-1$
      
      // Only an explicit OK returns true; Cancel or closing the alert returns false, and the paste
      // does not go ahead.
      int response = SpssAlertOptionPane.showConfirmDialog(this, message.toString(), getResString("IDS_OMS_SUMMARY_TITLE"), //$NON-NLS-1$
            SpssAlertOptionPane.IconType.eNone, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
      return ((response == JOptionPane.OK_OPTION));
   }

   /**
    * Gets the dialog's help ID, used with the help icon.
    * 
    * @return The help ID.
    */
   @Override
   public String getDialogHelpID()
   {
      return "idh_idd_full_oms_gui"; //$NON-NLS-1$
   }

   /**
    * Gets the dialog's action key.
    * 
    * @return String containing dialog action key.
    */
   @Override
   public String getIActionKey()
   {
      return "utilities_oms_control_panel"; //$NON-NLS-1$
   }

   /*
    * (non-Javadoc) Listener implementation
    */
   public void valueChanged(ListSelectionEvent e)
   {
      // Adjusting events arrive while a selection drag is still in progress; skipping them makes
      // each handler below run once per finished selection.
      if (e.getValueIsAdjusting())
      {
         return;
      }
      Object obj = e.getSource();

      // The event source tells which list changed. Events from the request table come from its
      // selection model, which initVars registers, so the last branch compares against that
      // object.
      if (obj.equals(mOutputTypeList) || obj.equals(mSubTypeList))
      {
         enableAddButton();
         mLabelButton.setEnabled(!mIdentifierList.isSelectionEmpty());
         mLabelField.setEnabled(!mIdentifierList.isSelectionEmpty());
         mLabelField.setOpaque(!mIdentifierList.isSelectionEmpty());

      }
      else if (obj.equals(mIdentifierList))
      {
         if (!e.getValueIsAdjusting())
         {
            // True only when every identifier in the list is selected, for example 40 of 40.
            // createRequestObject then stores IDS_ALL for the commands, and loadAllList reselects
            // everything after a refill.
            mAllIdentifiersSelected = (mIdentifierList.getModel().getSize() == mIdentifierList.getSelectedIndices().length);
         }
         // Besides the label controls, this rebuilds the subtype list for the new identifier set.
         enableLabelFields();
      }
      else if (obj.equals(mRequestTable.getSelectionModel()))
      {
         // Changed the states (enabled/disabled) for End/Restore and
         // Delete buttons depending on state of the selected
         // request.
         if (e.getValueIsAdjusting())
         {
            return;
         }
         // Single selection mode makes getSelectedRow the only selected row. After a removal or
         // clear it is -1, and the buttons then keep their previous state.
         int row = mRequestTable.getSelectedRow();
         if (row > -1)
         {
            OmsRequest request = mRequestTableModel.getRow(row);
            String status = request.getStatus();
            // Ended rows offer Restore and active rows offer End, both with Delete disabled. Only
            // new rows enable the Delete button.
            if (status.equals(END_STATUS_TEXT))
            {
               mEndButton.setText(getResString("IDS_OMS_RESTORE_BUTTON")); //$NON-NLS-1$
               mEndButton.setEnabled(true);
               mDelButton.setEnabled(false);

            }
            else if (status.equals(ACTIVE_STATUS_TEXT))
            {
               mEndButton.setText(getResString("IDS_OMS_END_BUTTON")); //$NON-NLS-1$
               mEndButton.setEnabled(true);
               mDelButton.setEnabled(false);
            }
            else if (status.equals(NEW_STATUS_TEXT))
            {
               mEndButton.setText(getResString("IDS_OMS_END_BUTTON")); //$NON-NLS-1$
               mEndButton.setEnabled(false);
               mDelButton.setEnabled(true);
            }

         }

      }
   }

   /** Implements a FocusListener */
   // This method is called when the focus is gained by a component
   public void focusGained(FocusEvent e)
   {}

   /** Implements a FocusListener */
   // This method is called when the focus is lost by a component; not used.
   public void focusLost(FocusEvent e)
   {}

   /**
    * Based on selected rows in the identifier list, enable the label field, label button and reduce the selectable sub
    * types
    */
   private void enableLabelFields()
   {
      // The label controls follow the identifier selection: with no identifier selected, the label
      // button and field are disabled and the field turns transparent.
      mLabelButton.setEnabled(!mIdentifierList.isSelectionEmpty());
      mLabelField.setEnabled(!mIdentifierList.isSelectionEmpty());
      mLabelField.setOpaque(!mIdentifierList.isSelectionEmpty());
      enableAddButton();

      // Reads omsgui.ini afresh on every call. Each row pairs the key used for subtype lookup, at
      // index 0, with the displayed identifier, at index 1.
      Object[][] cellData = getCellData();
      Object[] identifiers = mIdentifierList.getSelectedValues();
      // The shared model is emptied first so that subtypes of identifiers no longer selected
      // disappear.
      mSubTypeListModel.clear();
      // Sort and create list subtype items based on selected identifiers and command_subtype map
      // stored in omsgui.ini
      Set set = new TreeSet(mComparator);
      // For each selected identifier, the matching ini row is found by a case-insensitive match on
      // the trimmed identifier. If several rows carry the same identifier, the subtypes of the
      // last match win, because subtypes is reassigned on each match.
      for (Object objectId : identifiers)
      {
         String identifier = objectId.toString();
         Vector subtypes = null;
         //get all subtypes for selected command_identifiers
         for (Object[] cellDatum : cellData)
         {
            String commandId = cellDatum[1].toString().trim();
            if (commandId.equalsIgnoreCase(identifier))
            {
               // Get subtypes for this selected command_identifier
               subtypes = getSubTypes(cellDatum[0].toString());
            }
         }
         // Place subtypes in TreeSet to filter out duplicate subtypes
         if (subtypes != null)
         {
            // The TreeSet sorts with mComparator and drops duplicates, so a subtype shared by two
            // selected identifiers is listed once. With the case-insensitive comparator, Means and
            // means also collapse into whichever was added first.
            for (String subtype : (Vector<String>) subtypes)
            {
               set.add(subtype);
            }
         }
      }
      //Fill up the listModel from the Set
      String subType;
      // Copies the sorted set into the model. The list then shows this model instead of the full
      // list of subtypes it was created with.
      for (Iterator it = set.iterator(); it.hasNext();)
      {
         subType = (String) it.next();
         mSubTypeListModel.addElement(subType);
      }
      //Set the list model in the view
      mSubTypeList.setModel(mSubTypeListModel);
   }

   /**
    * This method implements the DocumentListener interface
    * 
    * @param docEvent
    */
   public void insertUpdate(DocumentEvent docEvent)
   {
      // Fires for the label, file, folder and dataset text fields, whose contents all feed the Add
      // button decision.
      enableAddButton();
   }

   /**
    * This method implements the DocumentListener interface
    * 
    * @param docEvent
    */
   public void removeUpdate(DocumentEvent docEvent)
   {
      enableAddButton();
   }

   /**
    * This method implements the DocumentListener interface
    * 
    * @param docEvent
    */
   public void changedUpdate(DocumentEvent docEvent)
   {
      enableAddButton();
   }

   /**
    * TableModel change listener
    * 
    * @param e event
    */
   public void tableChanged(TableModelEvent e)
   {
      // Recomputed from all rows on every model change, so End All ends up enabled only if some
      // row is active. New and ended rows turn OK/Paste on, but nothing in this handler turns it
      // off again.
      mEndAllButton.setEnabled(false);
      List requests = mRequestTableModel.getRequestObjects();
      for (Iterator it = requests.iterator(); it.hasNext();)
      {
         OmsRequest request = ((OmsRequest) it.next());
         if (request.getStatus().equals(ACTIVE_STATUS_TEXT))
         {
            mEndAllButton.setEnabled(true);
         }
         else if (request.getStatus().equals(NEW_STATUS_TEXT))
         {
            // A new row enables Delete and disables End, whichever row is selected.
            enableOkPaste(true);
            mDelButton.setEnabled(true);
            mEndButton.setEnabled(false);
         }
         else if (request.getStatus().equals(END_STATUS_TEXT))
         {
            enableOkPaste(true);
         }

      }

   }

   /*
    * (non-Javadoc) ItemListener implementation
    */
   public void itemStateChanged(ItemEvent e)
   {
      enableAddButton();
      // Fired by the four destination radios and the exclude check box. Each radio's text field
      // and browse button are enabled only while that radio is selected, and None leaves them all
      // disabled.
      boolean fileRadioSel = mFileRadio.isSelected();
      boolean objectNameSel = mObjectNameRadio.isSelected();
      boolean datasetRadioSel = mDataSetRadio.isSelected();
      // Options apply to file, folder and dataset destinations only, so None disables the options
      // button.
      mOptionButton.setEnabled(fileRadioSel || objectNameSel || datasetRadioSel);

      mFileText.setEnabled(fileRadioSel);
      mFileText.setOpaque(fileRadioSel);
      mFileBrowseButton.setEnabled(fileRadioSel);

      mFolderLabel.setEnabled(objectNameSel);
      mFolderText.setEnabled(objectNameSel);
      mFolderText.setOpaque(objectNameSel);
      mFolderBrowseButton.setEnabled(objectNameSel);
      mDatasetText.setEnabled(datasetRadioSel);
      mDatasetText.setOpaque(datasetRadioSel);
   }

   /**
    * (non-Javadoc) KeyListener implementation Needed so choose dialog form can implement a KeyListener, but not used.
    * 
    * @param e key event
    */
   public void keyTyped(KeyEvent e)
   {}

   /**
    * KeyListener implementation
    * 
    * @param e
    */
   public void keyPressed(KeyEvent e)
   {
      // change focus on a TAB
      if (e.getKeyChar() == '\t')
      {
         // JTable binds Tab to moving between cells, so the next component is taken from the
         // dialog's traversal policy, starting from the component that raised the event.
         getFocusTraversalPolicy().getComponentAfter(this, (Component) e.getSource()).requestFocus();
      }
      else if (e.getKeyCode() == KeyEvent.VK_DELETE)
      {
         // The Delete key removes the selected row whatever its status, and the Delete button is
         // then disabled.
         int row = mRequestTable.getSelectedRow();
         if (row > -1)
         {
            mRequestTableModel.removeRequest(row);
            mDelButton.setEnabled(false);
         }
      }
   }

   /*
    * (non-Javadoc)
    */
   public void keyReleased(KeyEvent e)
   {}

   /**
    * Notifies this listener of OMS events.
    * 
    * @param type the OMS select event type
    * @param param event parameter, not used
    */
   public void notifyOmsEvent(OmsViewerSelectType type, int param)
   {
      // Don't update now if we're not active.
      if (!isVisible())
      {
         // Hidden dialogs skip updates; the constructor's timer removes the listener within five
         // seconds of the dialog being hidden.
         return;
      }

      // On a viewer select or unselect, rows that came from the manager are rebuilt. Rows the user
      // added but has not yet pasted are kept.
      if ((type == OmsViewerSelectType.kSelect) || (type == OmsViewerSelectType.kUnselect))
      {
         // Remove all active and ended commands.
         for (int x = mRequestTableModel.getRowCount() - 1; x >= 0; x--)
         {
            OmsRequest request = mRequestTableModel.getRow(x);
            if (request.getStatus().equals(ACTIVE_STATUS_TEXT) || request.getStatus().equals(END_STATUS_TEXT))
            {
               mRequestTableModel.removeRequest(x);
            }
         }

         // Repopulate the active commands
         loadRequestObjects();
      }
      else if (type == OmsViewerSelectType.kLog)
      {
         // Only the logging values in the data model are refreshed; the table is left alone.
         updateLogState();
      }

      // Ignore other types.
      return;
   }

   /**
    * Resets the dialog to its original state.
    */
   @Override
   public void reset()
   {
      // The order matters. The table is emptied before loadRequestObjects so manager rows are not
      // added twice, and any new rows not yet pasted are discarded.
      super.reset();
      setDefaults();
      mRequestTableModel.clear();
      loadRequestObjects();
      mOutputTypeList.clearSelection();
      mIdentifierList.clearSelection();
      mSubTypeList.clearSelection();
      // The End button goes back to its End text, since the table no longer has a selected row.
      mEndButton.setText(getResString("IDS_OMS_END_BUTTON")); //$NON-NLS-1$
      mEndButton.setEnabled(false);

   }

   /**
    * Generates the image related part of the DESTINATION subcommand for a request.
    * 
    * @param omsRequest the request
    * @return the image keywords
    */
   public String generateGraphicsImagesSyntax(OmsRequest omsRequest)
   {
      // Builds the image keywords from the request's image settings; generateSyntax appends them
      // only for the OXML and HTML formats.
      StringBuilder builder = new StringBuilder();

      Destination destinationFormat = omsRequest.getDestinationFormat();
      if (omsRequest.isImage())
      {
          // The images text is the display string from createRequestObject or addSelectorToTable,
          // such as Included. Format=PNG. size=100%. The format is found by substring search in
          // the order JPG, PNG, BMP, EMF, VML; if none matches, IMAGEFORMAT= is left without a
          // value.
          String images = omsRequest.getImages();
          builder.append(" IMAGES=YES IMAGEFORMAT="); //$NON-NLS-1$
          if (images.contains("JPG"))
          {
             builder.append("JPG");
          }
          else
          {
             if (images.contains("PNG"))
             {
                builder.append("PNG");
             }
             else
             {
                if (images.contains("BMP"))
                {
                   builder.append("BMP");
                }
                else
                {
                   if (images.contains("EMF"))
                   {
                      builder.append("EMF");
                   }
                   else
                   {
                      if (images.contains("VML"))
                      {
                         builder.append("VML");
                      }
                   }
                }
             }
          }
         // CHARTSIZE takes the numeric size stored on the request; a size of 100 gives
         // CHARTSIZE=100.
         builder.append(" CHARTSIZE="); //$NON-NLS-1$
         builder.append(omsRequest.getChartSize());
         if (omsRequest.isImageMaps())
         {
            builder.append(" IMAGEMAP=YES"); //$NON-NLS-1$
         }
         // OXML destinations also request charts, trees and models as images, on a second line.
         if (destinationFormat.getFileFormat() == Destination.FileFormat.eOXML)
         {
            builder.append("\n   CHARTFORMAT=IMAGE TREEFORMAT=IMAGE MODELFORMAT=IMAGE");            
         }                
      }
      else
      {
         // Requests without images state IMAGES=NO explicitly.
         builder.append(" IMAGES=NO"); //$NON-NLS-1$
      }
      return builder.toString();
   }

   /**
    * Generates the OMSLOG, OMSEND and OMS syntax for the requests in the table.
    * 
    * @return String containing the command syntax
    */
   @Override
   public String generateSyntax()
   {
      // Builds one syntax block: an optional logging command first, then one command per table
      // row, in table order.
      StringBuffer syntax = SyntaxUtil.startSyntax();

      List requestObjects = mRequestTableModel.getRequestObjects();

      DialogDataModel model = getDialogDataModel();
      Boolean isChecked = (Boolean) model.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK"); //$NON-NLS-1$

      // Logging syntax is written only when the model holds a logging flag and its settings differ
      // from the manager's current state. Turning logging on gives OMSLOG with FILE and FORMAT;
      // turning it off gives OMSEND LOG.
      if ((isChecked != null) && logChanged())
      {
         if (isChecked.booleanValue())
         {
            syntax.append("* ").append(getResString("IDS_OMS_IDENTIFIERS_SYNTAX_TITLE")).append("."); //$NON-NLS-1$ //$NON-NLS-2$
            syntax.append("\n"); //$NON-NLS-1$
            syntax.append(SyntaxUtil.getMainCommand("OMSLOG ")); //$NON-NLS-1$
            syntax.append(SyntaxUtil.getMainCommandParamters("FILE=")); //$NON-NLS-1$
            String filename = (String) model.getString("LOGGING_FILE_TEXT"); //$NON-NLS-1$
            syntax.append(CharacterUtil.smartQuote(filename));
            syntax.append("\n").append(SyntaxUtil.getSubCommand("/FORMAT=")); //$NON-NLS-1$ //$NON-NLS-2$
            // The XML radio value is unboxed directly, so the model must hold it whenever logging
            // is on; updateLogState writes it together with the activity flag.
            boolean isXML = ((Boolean) model.getBoolean("IDS_OMS_LOGGING_XML_RADIO")).booleanValue(); //$NON-NLS-1$
            if (isXML)
            {
               syntax.append("XML");//$NON-NLS-1$
            }
            else
            {
               syntax.append("TEXT");//$NON-NLS-1$
            }
            syntax.append(SyntaxUtil.terminateSyntax());
         }
         else
         {
            syntax.append("* OMSEND.\nOMSEND LOG.\n"); //$NON-NLS-1$
         }
      }

      // Ended rows become OMSEND for their tag, new rows become a full OMS command, and every row
      // that is not new, ended rows included, also adds a single space.
      for (Iterator iter = requestObjects.iterator(); iter.hasNext();)
      {
         OmsRequest element = (OmsRequest) iter.next();

         // OMSEND names the request by its ID, which for manager rows is the tag taken from the
         // selector.
         if (element.getStatus().equals(END_STATUS_TEXT))
         {
            syntax.append("* ").append(getResString("IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE")).append("."); //$NON-NLS-1$//$NON-NLS-2$
            syntax.append("\n").append(SyntaxUtil.getMainCommand("OMSEND"));//$NON-NLS-1$//$NON-NLS-2$
            syntax.append(SyntaxUtil.getMainCommandParamters("TAG=[")); //$NON-NLS-1$
            syntax.append(CharacterUtil.smartQuote(element.getId())).append("]");            
            syntax.append(SyntaxUtil.terminateSyntax());
         }

         if (element.getStatus().equals(NEW_STATUS_TEXT))
         {
            Destination destFormat = element.getDestinationFormat();
            syntax.append("* ").append(getResString("IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE")).append(".");             
            syntax.append("\n"); //$NON-NLS-1$
            // A dataset destination needs the dataset declared first, so DATASET DECLARE with the
            // destination's string form comes before OMS.
            if (destFormat.getFormatType() == Destination.DestFormat.eDataSet)
            {
               syntax.append(SyntaxUtil.getMainCommand("DATASET DECLARE ")); //$NON-NLS-1$
               syntax.append(SyntaxUtil.getMainCommandParamters(destFormat.toString()));
               syntax.append(SyntaxUtil.terminateSyntax());
            }
            syntax.append(SyntaxUtil.getMainCommand("OMS"));//$NON-NLS-1$
            // SELECT subcommand along with its value
            syntax.append("\n").append(SyntaxUtil.getSingleParameterSubCommand("SELECT", getSyntaxSelectType(element.getTypes()), true));//$NON-NLS-1$ //$NON-NLS-2$
            StringBuffer cb = new StringBuffer();
            StringBuffer sb = new StringBuffer();
            String strList = element.getCommands();

            // COMMANDS is left out when the cell is empty or holds IDS_ALL. Otherwise the
            // comma-separated cell is split, and each trimmed name is quoted by smartQuote and
            // followed by a space. The final space is deleted before the closing bracket, so two
            // names appear as two quoted names separated by one space.
            if ((strList.length() > 0) && !strList.equals(IDS_ALL))
            {
               String savestartstr = strList.trim();
               String[] strTemp = savestartstr.split(",");
               cb.append(" COMMANDS=[");//$NON-NLS-1$
               for (String temp : strTemp)
               {
                  cb.append(CharacterUtil.smartQuote(temp.trim())).append(" "); //$NON-NLS-1$
               }
               cb.deleteCharAt(cb.length() - 1);
               cb.append(']');                
            }

            // Subtypes follow the same split-and-quote rule and are also skipped when the cell is
            // empty or holds IDS_ALL.
            strList = element.getSubtypes();
            
            if ((strList.length() > 0) && !strList.equals(IDS_ALL))
            {
               String[] strTemp = strList.trim().split(","); //$NON-NLS-1$
               sb.append(" SUBTYPES=["); //$NON-NLS-1$
               for (String temp : strTemp)
               {
                  sb.append(CharacterUtil.smartQuote(temp.trim())).append(" "); //$NON-NLS-1$
               }
               sb.deleteCharAt(sb.length() - 1);
               sb.append(']');                
            }

            // Labels is handled as a single string in the table
            strList = element.getLabels();
            // Labels are one string, such as the space-separated double-quoted form the label
            // button produces, and are not split.
            int labelcount = strList.length();
            cb.append(sb);
            // sb is appended onto cb, so /IF is opened once if commands, subtypes or labels are
            // present, and their keywords follow in that order.
            if (cb.length() > 0 || labelcount > 0)
            {
               syntax.append(SyntaxUtil.getSubCommand("/IF"));//$NON-NLS-1$
               syntax.append(cb);
            }

            if (labelcount > 0)
            {
               syntax.append(" LABELS=[");//$NON-NLS-1$
               // Text that already starts and ends with a double quote is written as it is.
               // Otherwise smartQuote wraps the whole string, except when the text ends with a
               // single quote but does not start with one.
               if (strList.charAt(0) != '"' || strList.charAt(labelcount - 1) != '"')
               {
                  if (strList.charAt(0) == '\'' || strList.charAt(labelcount - 1) != '\'')
                  {
                     strList = CharacterUtil.smartQuote(strList);
                  }
               }
               syntax.append(strList).append("]"); //$NON-NLS-1$
            }
            // Avoids an empty line before /DESTINATION when the previous part already ended with a
            // newline.
            if (syntax.charAt(syntax.length() - 1) == '\n')
            {
               syntax.append("").append(SyntaxUtil.getSubCommand("/DESTINATION")); //$NON-NLS-1$
            }
            else
            {
               syntax.append("\n").append(SyntaxUtil.getSubCommand("/DESTINATION")); //$NON-NLS-1$
            }
            // NUMBERED falls back to TableNumber_ when the request carries no number; it is
            // written only for the SAV format.
            String tableNumberAction = "TableNumber_"; //$NON-NLS-1$
            if (element.getNumber() != null)
            {
               tableNumberAction = element.getNumber();
            }
            String destPath = destFormat.getDestPath();
            // FORMAT is written only for a destination other than None that has a non-empty path.
            if (destFormat.getFormatType() != Destination.DestFormat.eNone && destPath != null && destPath.length() > 0)
            {
               if (destFormat.getFileFormat() == Destination.FileFormat.eOXML)
               {                 
                  syntax.append(" FORMAT=OXML"); //$NON-NLS-1$
                  syntax.append(generateGraphicsImagesSyntax(element));
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eHTML)
               {
                  syntax.append(" FORMAT=HTML");//$NON-NLS-1$
                  syntax.append(generateGraphicsImagesSyntax(element));                  
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eSAV)
               {
                  syntax.append(" FORMAT=SAV NUMBERED=").append(tableNumberAction);//$NON-NLS-1$
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eSVWSOXML)
               {
                  syntax.append(" FORMAT=SVWSOXML");//$NON-NLS-1$
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eTEXT)
               {
                  syntax.append(" FORMAT=TEXT");//$NON-NLS-1$
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eTABTEXT)
               {
                  syntax.append(" FORMAT=TABTEXT");//$NON-NLS-1$
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eSPV)
               {
                  syntax.append(" FORMAT=SPV");//$NON-NLS-1$
                  if (element.isStaticTables())
                  {
                     syntax.append(" TABLES=STATIC"); //$NON-NLS-1$
                  }
                  else
                  {
                     syntax.append(" TABLES=PIVOTTABLE"); //$NON-NLS-1$
                  }
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eXLS)
               {
                  syntax.append(" FORMAT=XLS");//$NON-NLS-1$                 
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eXLSX || destFormat.getFileFormat() == Destination.FileFormat.eXLSM)
               {
                  // XLSM requests are written with FORMAT=XLSX as well.
                  syntax.append(" FORMAT=XLSX");//$NON-NLS-1$
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.ePDF)
               {
                  syntax.append(" FORMAT=PDF");//$NON-NLS-1$
               }
               else if (destFormat.getFileFormat() == Destination.FileFormat.eDOC)
               {
                  syntax.append(" FORMAT=DOC");//$NON-NLS-1$
               }      
               
            }
            // The path keyword follows the destination kind: OUTFILE for a file or a dataset, and
            // OUTPUTSET=SUBTYPES FOLDER for a folder. None destinations from createRequestObject
            // carry no path and add nothing here.
            if (destPath != null && destPath.length() > 0)
            {
               syntax.append("\n  "); //$NON-NLS-1$
               if (destFormat.getFormatType() == Destination.DestFormat.eFile)
               {
                  syntax.append(" OUTFILE=").append(CharacterUtil.smartQuote(destPath)); //$NON-NLS-1$
               }
               if (destFormat.getFormatType() == Destination.DestFormat.eFolder)
               {
                  syntax.append(" OUTPUTSET=SUBTYPES FOLDER=").append(CharacterUtil.smartQuote(destPath)); //$NON-NLS-1$
               }
               if (destFormat.getFormatType() == Destination.DestFormat.eDataSet)
               {
                  syntax.append(" OUTFILE=").append(CharacterUtil.smartQuote(destPath)); //$NON-NLS-1$
               }
            }
            // The viewer cell holds Yes or No, set by createRequestObject or addSelectorToTable,
            // and is matched by substring.
            String viewerCheck = element.getViewer();
            if (viewerCheck.contains("No"))
            {
               syntax.append(" VIEWER=NO");//$NON-NLS-1$
            }
            else if (viewerCheck.contains("Yes"))
            {
               syntax.append(" VIEWER=YES");//$NON-NLS-1$
            }
            // SEQUENCE columns are written as stored, for example RALL CALL LALL. DIMNAMES columns
            // are quoted as a whole unless they already contain a double quote, as the per-name
            // quoted form from addSelectorToTable does.
            if (element.getColumnForm() == OmsRequest.ColumnForm.eSEQUENCE)
            {
               syntax.append("\n").append(SyntaxUtil.getSubCommand("/COLUMNS SEQUENCE=[")).append(element.getColumns()).append("]"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (element.getColumnForm() == OmsRequest.ColumnForm.eDIMNAMES)
            {
               if (element.getColumns().contains("\""))
               {
                  syntax.append("\n").append(SyntaxUtil.getSubCommand("/COLUMNS DIMNAMES=[")).append(element.getColumns()).append("]"); //$NON-NLS-1$//$NON-NLS-2$
               }
               else
               {
                  syntax.append("\n").append(SyntaxUtil.getSubCommand("/COLUMNS DIMNAMES=[")).append(CharacterUtil.smartQuote(element.getColumns())).append("]"); //$NON-NLS-1$ //$NON-NLS-2$
               }
            }
            // /TAG is written only for a non-blank ID that does not start with $.
            String omsTag = element.getId();
            if (omsTag.trim().length() > 0)
            {
               if (!omsTag.startsWith("$"))//$NON-NLS-1$
               {
                  syntax.append("\n").append(SyntaxUtil.getSubCommand("/TAG=")).append(CharacterUtil.smartQuote(omsTag)); //$NON-NLS-1$
               }            
            }

            syntax.append(SyntaxUtil.terminateSyntax());
         }
         else
         {
            syntax.append(" "); //$NON-NLS-1$
         }
      }

      return syntax.toString();
   }

   /**
    * Turns the space-separated localized type names in a table cell into keywords; the chart and
    * table names, for example, become CHARTS TABLES. Each token is compared whole, so a localized
    * name containing a space would match nothing. Unknown tokens are traced at level 15 and
    * dropped.
    */
   private String getSyntaxSelectType(String elementString)
   {
      String selectedType = elementString.trim();
      StringBuilder strTemp = new StringBuilder();
      StringTokenizer st = new StringTokenizer(selectedType, " ", false); //$NON-NLS-1$
      while (st.hasMoreTokens())
      {
         String temp = st.nextToken();
         if (temp.equals(getResString("IDS_OMS_OUTPUT_ALL"))) //$NON-NLS-1$
         {
            strTemp.append("ALL ");//$NON-NLS-1$
         }
         else if (temp.equals(getResString("IDS_OMS_OUTPUT_CHART"))) //$NON-NLS-1$ //$NON-NLS-2$
         {
            strTemp.append("CHARTS ");//$NON-NLS-1$
         }
         else if (temp.equals(getResString("IDS_OMS_OUTPUT_LOG"))) //$NON-NLS-1$ //$NON-NLS-2$
         {
            strTemp.append("LOGS "); //$NON-NLS-1$
         }
         else if (temp.equals(getResString("IDS_OMS_OUTPUT_TABLE"))) //$NON-NLS-1$ //$NON-NLS-2$
         {
            strTemp.append("TABLES "); //$NON-NLS-1$
         }
         else if (temp.equals(getResString("IDS_OMS_OUTPUT_TEXT"))) //$NON-NLS-1$ //$NON-NLS-2$
         {
            strTemp.append("TEXTS "); //$NON-NLS-1$
         }
         else if (temp.equals(getResString("IDS_OMS_OUTPUT_HEADING"))) //$NON-NLS-1$ //$NON-NLS-2$
         {
            strTemp.append("HEADINGS "); //$NON-NLS-1$
         }
         else if (temp.equals(getResString("IDS_OMS_OUTPUT_WARNING"))) //$NON-NLS-1$ //$NON-NLS-2$
         {
            strTemp.append("WARNINGS "); //$NON-NLS-1$
         }
         else if (temp.equals(getResString("IDS_OMS_OUTPUT_TREE"))) //$NON-NLS-1$ 
         {
            strTemp.append("TREES "); //$NON-NLS-1$
         }
         else if (temp.equals(getResString("IDS_OMS_OUTPUT_MODEL"))) //$NON-NLS-1$ //$NON-NLS-2$
         {
            strTemp.append("MODELS "); //$NON-NLS-1$
         }
         else
         {
            TraceSettings.trace1("Unknown OMS type: (" + temp + ")", 15); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      // Trimming removes the space after the last keyword.
      return strTemp.toString().trim();
   }

   /**
    * Checks to see what is the selected object type
    */
   private boolean isSelectedType(int index, String type)
   {
      // Only the TABLES, MODELS, LOGS and CHARTS keywords are recognized, and any other keyword
      // returns false. The index must be a valid position in the output type list.
      ListModel listModel = mOutputTypeList.getModel();
      String selectedOption = (String) listModel.getElementAt(index);
      if (type.equals("TABLES")) //$NON-NLS-1$
      {
         return selectedOption.equals(IDS_TABLES);
      }
      if (type.equals("MODELS")) //$NON-NLS-1$
      {
         return selectedOption.equals(IDS_MODELS);
      }
      if (type.equals("LOGS")) //$NON-NLS-1$
      {
         return selectedOption.equals(IDS_LOGS);
      }
      else if (type.equals("CHARTS")) //$NON-NLS-1$
      {
         return selectedOption.equals(IDS_CHARTS);
      }
      return false;

   }

   /**
    * Checks to see if the list of object types only contains the graphic type
    */
   private boolean onlyGraphSelected()
   {
      // Returns true when none of tables, texts, warnings, headings or logs is selected. Charts,
      // trees or models alone, or an empty selection, all count as graphics only.
      int selectedIndices[] = mOutputTypeList.getSelectedIndices();
      boolean onlyGraphs = true;
      for (int index : selectedIndices)
      {
         ListModel listModel = mOutputTypeList.getModel();
         String selectedOption = (String) listModel.getElementAt(index);
         if (selectedOption.equals(IDS_TABLES) || selectedOption.equals(IDS_TEXTS) || selectedOption.equals(IDS_WARNINGS)
               || selectedOption.equals(IDS_HEADINGS) || selectedOption.equals(IDS_LOGS))
         {
            onlyGraphs = false;
            break;
         }
      }
      return onlyGraphs;
   }

   /**
    * Checks whether the logging settings in the data model differ from the current OMS manager state.
    * 
    * @return true if any logging setting changed
    */
   private boolean logChanged()
   {
      // Compares the logging settings in the model with those of the OMS manager. If the model is
      // on with file a.xml in XML and the manager logs to a.xml in XML, the result is false;
      // switching the radio to text makes it true.
      DialogDataModel model = getDialogDataModel();
      String logFilePath = "";//$NON-NLS-1$
      Boolean isChecked = (Boolean) model.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK"); //$NON-NLS-1$
      boolean active = false;
      if (isChecked != null)
      {
         active = isChecked.booleanValue();
      }

      // With logging off, the compared path is empty, so an off state matches a manager whose log
      // path is the empty string.
      if (active)
      {
         logFilePath = (String) model.getString("LOGGING_FILE_TEXT"); //$NON-NLS-1$
      }

      boolean isXML = ((Boolean) model.getBoolean("IDS_OMS_LOGGING_XML_RADIO")).booleanValue(); //$NON-NLS-1$

      OmsManager omsManager = OutputManager.getOutputManager().getOmsManager();

      String originalLogFile = omsManager.getLogPath();

      boolean alreadyLogging = false;
      if (originalLogFile != null && originalLogFile.length() > 0)
      {
         alreadyLogging = true;
      }

      boolean originalIsXML = omsManager.isXmlLogFormat();

      // A difference in any one of the on/off state, the file path or the XML format counts as a
      // change.
      if (active != alreadyLogging || !logFilePath.equals(originalLogFile) || isXML != originalIsXML)
      {
         // if there is a change in any value return true.
         return true;
      }

      return false;
   }

   @Override
   protected void loadDialogState()
   {
      // The order matters. The model is cleared after the base state loads, so earlier sub-dialog
      // values such as the file format index are dropped. updateLogState runs last so that the
      // manager's logging values survive the clear.
      super.loadDialogState();
      setDefaults();

      DialogDataModel model = getDialogDataModel();
      model.clear();
      mLabelField.setText(""); //$NON-NLS-1$      

      enableOkPaste(false);

      // load the dialog from the OmsManager list.
      loadRequestObjects();
      updateLogState();

   }

   /**
    * Initialize the dialog
    */
   @Override
   protected void init()
   {
      // initVars must run first, because the panel builders below place the controls it creates.
      super.init();
      initVars();

      JPanel mainPanel = getViewPanel();

      JPanel textPanel = setupRequestPanel();
      JPanel buttonPanel = setupAddPanel();
      JPanel listPanel = setupListPanel();
      JPanel dest = setupDestinationPanel();

      // main panel layout
      GridBagConstraints gbc = new GridBagConstraints();
      Insets insets = DialogUtil.getStandardControlInsets();
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      // Row 0 holds the request table panel across both columns and row 1 the Add panel. Rows 2
      // and 3 hold the list panel on the left, beside the destination label and panel on the
      // right.
      DialogUtil.addUsingGBL(mainPanel, textPanel, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(mainPanel, buttonPanel, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(mainPanel, listPanel, gbc, 0, 2, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);

      JLabel jLabel = new JLabel(getResString("IDS_OMS_OUTPUT_DESTINATION")); //$NON-NLS-1$
      gbc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(mainPanel, jLabel, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(mainPanel, dest, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      // Fill the text field with appropriate values
      setDefaults();

      // Populate the output type list box.
      initOutputList();

      // Fill out the all identifiers list box
      loadAllList();

      // Focus order is set only after every control it lists exists.
      setTabTraversalOrder();

      // Finally make everything look nice, and make all the components fit
      pack();
   }

   /**
    * Create the tab traversal order.
    */
   @SuppressWarnings("unchecked")
   private void setTabTraversalOrder()
   {
      // Focus moves in the order of this vector: the table and its buttons first, then the lists,
      // the destination controls, and the ID and label controls.
      Vector vector = new Vector();

      vector.add(mRequestTable);
      vector.add(mEndButton);
      vector.add(mEndAllButton);
      vector.add(mDelButton);
      vector.add(mLoggingButton);
      vector.add(mAddButton);

      vector.add(mOutputTypeList);
      vector.add(mIdentifierList);
      vector.add(mSubTypeList);
      // The four destination radios are entered through one SpssButtonGroup item instead of one
      // entry each.
      SpssButtonGroup buttonGroup = new SpssButtonGroup();
      buttonGroup.add(mNoneRadio);
      buttonGroup.add(mFileRadio);
      buttonGroup.add(mObjectNameRadio);
      buttonGroup.add(mDataSetRadio);
      vector.add(buttonGroup);
      vector.add(mFileText);
      vector.add(mFileBrowseButton);
      vector.add(mFolderText);
      vector.add(mFolderBrowseButton);
      vector.add(mDatasetText);
      vector.add(mOptionButton);
      vector.add(mExcludeCheck);

      vector.add(mIdField);
      vector.add(mLabelButton);
      vector.add(mLabelField);

      // The base dialog's command buttons come last, in the order their panel holds them.
      Component[] components = mCmdButtonPanel.getComponents();
      for (Component component : components)
         vector.add(component);

      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));

   }

   /**
    * Load the request objects that have been created in this or outside this instance of the dialog.
    */
   private void loadRequestObjects()
   {
      // enable the end all button if OMS is active.
      boolean state = OutputManager.getOutputManager().getOmsManager().isOmsActive();
      // End All follows whether the manager reports OMS as active at all.
      mEndAllButton.setEnabled(state);

      // add all the requests to the table
      for (Iterator iter = OutputManager.getOutputManager().getOmsManager().getSelectors().iterator(); iter.hasNext();)
      {
         OmsObjectSelector selector = (OmsObjectSelector) iter.next();

         addSelectorToTable(selector);

      }
      // End is enabled only when OMS is active and a row is already selected.
      state = (state && mRequestTable.getSelectedRow() > -1);
      mEndButton.setEnabled(state);
   }

   /**
    * Add a request to the table
    * 
    * @param selector
    */
   private void addSelectorToTable(OmsObjectSelector selector)
   {
      // Turns one manager selector into a table row with the active status; every cell is a
      // display string.
      OmsRequest request = new OmsRequest();
      request.setStatus(ACTIVE_STATUS_TEXT);
      request.setId(selector.getOmsTag());
      List v = getSelectedTypes(selector.getSelectedTypes());
      StringBuilder sb1 = new StringBuilder();
      // A selector with every type bit set yields as many options as the output list holds, eight,
      // and the cell shows IDS_ALL. Otherwise each type's display name is followed by a space.
      if (v.size() == mOutputList.size())
      {
         sb1.append(IDS_ALL);

      }
      else
      {
         for (Iterator it = v.iterator(); it.hasNext();)
         {
            OmsObjectSelector.SelectOption so = (OmsObjectSelector.SelectOption) it.next();

            sb1.append(getSelectType(so)).append(" "); //$NON-NLS-1$
         }
      }
      request.setTypes(sb1.toString());

      // Commands are joined with commas and the trailing comma is removed, so A and B become A,B;
      // no commands at all gives IDS_ALL.
      Vector v1 = selector.getIfOptions().getCommands();
      String tempString = ""; //$NON-NLS-1$
      for (Iterator it1 = v1.iterator(); it1.hasNext();)
      {
         tempString += (String) it1.next() + ",";//$NON-NLS-1$ 
      }
      String strList;

      if (tempString.length() > 0)
      {
         strList = removeLastCharacter(tempString);
      }
      else
      {
         strList = IDS_ALL;
      }
      request.setCommands(strList);

      v1 = selector.getIfOptions().getSubtypes();
      tempString = ""; //$NON-NLS-1$
      for (Iterator it2 = v1.iterator(); it2.hasNext();)
      {
         tempString += (String) it2.next() + ","; //$NON-NLS-1$ 
      }
      if (tempString.length() > 0)
      {
         tempString = removeLastCharacter(tempString);
      }
      // A selector limited to tables with no subtypes shows IDS_ALL. sb1 carries a trailing space,
      // hence the trim before comparing.
      if (sb1.toString().trim().equals(IDS_TABLES) && tempString.length() == 0)
      {
         tempString = IDS_ALL;
      }
      request.setSubtypes(tempString);

      // The selector's names fill the labels cell, joined with commas like the commands.
      v1 = selector.getIfOptions().getNames();
      tempString = ""; //$NON-NLS-1$
      for (Iterator it2 = v1.iterator(); it2.hasNext();)
      {
         tempString += (String) it2.next() + ","; //$NON-NLS-1$ 
      }
      if (tempString.length() > 0)
      {
         tempString = removeLastCharacter(tempString);
      }
      request.setLabels(tempString.trim());

      // The destination cell shows the OUTFILE expression, the output folder or, when there is no
      // output, the tag.
      if (selector.getOutputSpec().getOutputType() == OmsOutputSpecification.OutputType.kOUTFILE)
      {
         strList = selector.getOutputSpec().getDestOutFileExpression();
         request.setDestination(strList);
      }
      if (selector.getOutputSpec().getOutputType() == OmsOutputSpecification.OutputType.kOUTPUTSET)
      {
         strList = selector.getOutputSpec().getDestFolder();
         request.setDestination(strList);
      }
      if (selector.getOutputSpec().getOutputType() == OmsOutputSpecification.OutputType.kOUTPUTTYPENONE)
      {
         strList = selector.getOmsTag();
         request.setDestination(strList);
      }

      // getFormat yields an empty string for formats it does not list.
      request.setFormat(getFormat(selector.getDestFormat()));

      OmsColumns.COLUMNSFORM columnsfrm = selector.getColumns().getColumnsForm();
      //Get the columns form
      if (columnsfrm == OmsColumns.COLUMNSFORM.kDIMNAMES)
      {

         v1 = selector.getColumns().getColDimName();
         tempString = ""; //$NON-NLS-1$
         for (Iterator it3 = v1.iterator(); it3.hasNext();)
         {
            String temp = (String) it3.next();
            // Each dimension name is wrapped in double quotes with a space after it, so
            // generateSyntax writes them without further quoting.
            tempString += "\"" + temp + "\" "; //$NON-NLS-1$ //$NON-NLS-2$
         }
         request.setColumns(tempString);

      }
      if (columnsfrm == OmsColumns.COLUMNSFORM.kSEQUENCE)
      {
         // Sequence columns are stored as their tokens, separated by spaces.
         Vector v3 = selector.getColumns().getColSequence();
         tempString = ""; //$NON-NLS-1$
         for (Iterator it4 = v3.iterator(); it4.hasNext();)
         {
            OmParsedColumn omParsedColumn = (OmParsedColumn) it4.next();
            String temp = omParsedColumn.getColumnToken();
            tempString += temp + " "; //$NON-NLS-1$ 
         }
         request.setColumns(tempString);

      }
      request.setViewer((selector.getDestIsViewer() ? "Yes" : "No")); //$NON-NLS-1$ //$NON-NLS-2$
      request.setNumber(selector.getNumColName());
      if (selector.getImageFormatSpecified())
      {
         String val;
         val = getImgFormat(selector.getImageFormat());
         // Uses the same text layout that createRequestObject writes, so
         // generateGraphicsImagesSyntax can find the format in either.
         request.setImages("Included. Format=" + val + ". size=" + selector.getChartSizeString() + "%");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         request.setImagesDe("image");//$NON-NLS-1$
      }

      mRequestTableModel.addRequest(request);
   }

   /**
    * initialize the member variables
    */
   private void initVars()
   {
      // The status texts are replaced by localized strings here, and every later status comparison
      // uses these values.
      ACTIVE_STATUS_TEXT = getResString("IDS_ACTIVE"); //$NON-NLS-1$
      NEW_STATUS_TEXT = getResString("IDS_NEW"); //$NON-NLS-1$
      END_STATUS_TEXT = getResString("IDS_END"); //$NON-NLS-1$

      // IDS_ALL is the localized text that table cells use in place of a full list of types,
      // commands or subtypes.
      IDS_ALL = getResString("IDS_OMS_OUTPUT_ALL"); //$NON-NLS-1$
      IDS_MODELS = getResString("IDS_OMS_OUTPUT_MODEL"); //$NON-NLS-1$
      IDS_TREES = getResString("IDS_OMS_OUTPUT_TREE"); //$NON-NLS-1$
      IDS_WARNINGS = getResString("IDS_OMS_OUTPUT_WARNING"); //$NON-NLS-1$
      IDS_HEADINGS = getResString("IDS_OMS_OUTPUT_HEADING"); //$NON-NLS-1$
      IDS_TEXTS = getResString("IDS_OMS_OUTPUT_TEXT"); //$NON-NLS-1$
      IDS_TABLES = getResString("IDS_OMS_OUTPUT_TABLE"); //$NON-NLS-1$
      IDS_LOGS = getResString("IDS_OMS_OUTPUT_LOG"); //$NON-NLS-1$
      IDS_CHARTS = getResString("IDS_OMS_OUTPUT_CHART"); //$NON-NLS-1$

      // mOutputList must exist before setupListPanel copies it into the output type list.
      initOutputList();

      mOutputTypeList = new PlainList(OUTPUT_TYPE_LIST);
      mOutputTypeList.addListSelectionListener(this);
      mIdentifierList = new PlainList(IDENTIFIER_LIST);
      mIdentifierList.addListSelectionListener(this);
      mIdentifierList.addFocusListener(this);

      // Sub-Type lists
      Vector subTypes = getAllSubTypes();
      Vector v = new Vector();
      for (int i = 0; i < subTypes.size(); i++)
      {
         String string = (String) subTypes.elementAt(i);
         // Keeps the text from two characters past the first equals sign; for an entry reading a=
         // b, this gives b.
         String subObj = string.substring(string.indexOf("=") + 2, string.length());//$NON-NLS-1$ 
         v.addElement(subObj);
         //sort the list of subtypes
         mComparator = new Comparator() {
            public int compare(Object otit1, Object otit2)
            {
               if (otit1 instanceof String && otit2 instanceof String)
               {
                  return ((otit1.toString().compareToIgnoreCase(otit2.toString())));
               }
               return 0;
            }
         };
         Collections.sort(v, mComparator);

      }
      // The list starts with every subtype; enableLabelFields later swaps in mSubTypeListModel,
      // which holds only the subtypes of the selected identifiers.
      mSubTypeList = new JList(v);
      mSubTypeListModel = new DefaultListModel();
      mSubTypeList.addListSelectionListener(this);
      mSubTypeScrollPane = new JScrollPane(mSubTypeList);

      // Label text field
      mIdField = new StringTextField();

      // After the label sub-dialog returns, the chosen labels are read from LIST_ACTION in the
      // data model. If that array is null, the field keeps its text.
      ToggleButtonAction buttonAction = new ToggleButtonAction(this, LABEL_BUTTON)
      {
         public void actionPerformed(ActionEvent ae)
         {
            runLabelsubDialog();
            Object[] labels = getDialogDataModel().getArray("LIST_ACTION");//$NON-NLS-1$
            StringBuilder strTemp = new StringBuilder();
            if (labels != null)
            {
               for (Object obj : labels)
               {
                  String temp = obj.toString();
                  if (temp.length() > 0)
                  {
                     // A label that begins with a quote is first passed through unSmartQuote.
                     // Every label is then wrapped in double quotes and the labels are joined by
                     // spaces.
                     if (temp.charAt(0) == '\'' || temp.charAt(0) == '"')
                     {
                        temp = CharacterUtil.unSmartQuote(temp);
                     }
                  }
                  strTemp.append("\"").append(temp).append("\" "); //$NON-NLS-1$ 
               }
               // Trimming removes the space after the last label.
               mLabelField.setText(strTemp.toString().trim());
            }
         }

      };
      mLabelButton = new JButton(buttonAction);

      mFolderLabel = new JLabel(getResString("IDS_OMS_FOLDER")); //$NON-NLS-1$
      mLabelField = new StringTextField();

      // The new document must be installed before the listener is added, because the listener
      // attaches to whatever document getDocument returns at that moment.
      mLabelField.setDocument(new FixedLengthDocument(30000));
      mLabelField.setAction(new TextFieldAction(this, LABEL_TEXT));
      mLabelField.getDocument().addDocumentListener(this);

      // The None radio takes a plain resource label instead of a ToggleButtonAction.
      mNoneRadio = new JRadioButton(getResString("IDS_OMS_NONE_RADIO")); //$NON-NLS-1$
      mNoneRadio.addItemListener(this);
      ToggleButtonAction action = new ToggleButtonAction(this, IDS_OMS_FILE_RADIO);//$NON-NLS-1$
      mFileRadio = new JRadioButton(action);
      mFileRadio.addItemListener(this);

      action = new ToggleButtonAction(this, IDS_OMS_OBJECT_NAME_RADIO);
      mObjectNameRadio = new JRadioButton(action);
      mObjectNameRadio.addItemListener(this);

      action = new ToggleButtonAction(this, IDS_OMS_DATASET_RADIO);
      mDataSetRadio = new JRadioButton(action);
      mDataSetRadio.addItemListener(this);

      // Document listeners on the file and folder fields keep the Add button in step with typed or
      // browsed paths.
      mFileText = new FileTextField();
      mFileText.setColumns(10);
      mFileText.setFocusable(true);
      mFileText.getDocument().addDocumentListener(this);

      mFolderText = new FileTextField();
      mFolderText.setColumns(10);
      mFolderText.setFocusable(true);
      mFolderText.getDocument().addDocumentListener(this);

      mDatasetText = new StringTextField(10);
      mDatasetText.getDocument().addDocumentListener(this);
      action = new ToggleButtonAction(this, EXCLUDE_VIEWER_CHECK);
      mExcludeCheck = new JCheckBox(action);
      mExcludeCheck.addItemListener(this);

      action = new ToggleButtonAction(this, FILE_BROWSE_BUTTON)
      {
         public void actionPerformed(ActionEvent ae)
         {
            showBrowseFileDialog();
         }
      };
      mFileBrowseButton = new JButton(action);

      action = new ToggleButtonAction(this, FOLDER_BROWSE_BUTTON)
      {
         public void actionPerformed(ActionEvent ae)
         {
            showBrowseFolderDialog();
         }
      };
      mFolderBrowseButton = new JButton(action);

      // Setup the table
      List headers = new ArrayList();
      String title0 = getResString("IDS_OMS_TABLE_HEADER_STATUS"); //$NON-NLS-1$
      String title1 = getResString("IDS_OMS_TABLE_HEADER_ID"); //$NON-NLS-1$
      String title2 = getResString("IDS_OMS_TABLE_HEADER_TYPES"); //$NON-NLS-1$
      String title3 = getResString("IDS_OMS_TABLE_HEADER_COMMANDS"); //$NON-NLS-1$
      String title4 = getResString("IDS_OMS_TABLE_HEADER_SUBTYPES"); //$NON-NLS-1$
      String title5 = getResString("IDS_OMS_TABLE_HEADER_LABELS");//$NON-NLS-1$
      String title6 = getResString("IDS_OMS_TABLE_HEADER_DEST"); //$NON-NLS-1$
      String title7 = getResString("IDS_OMS_TABLE_HEADER_FORMAT"); //$NON-NLS-1$
      String title8 = getResString("IDS_OMS_TABLE_HEADER_COLUMN"); //$NON-NLS-1$
      String title9 = getResString("IDS_OMS_TABLE_HEADER_VIEWER");//$NON-NLS-1$
      String title10 = getResString("IDS_OMS_TABLE_HEADER_NUMBER");//$NON-NLS-1$
      String title11 = getResString("IDS_OMS_TABLE_HEADER_IMAGES");//$NON-NLS-1$
      String title12 = getResString("IDS_OMS_TABLE_HEADER_IMAGEDE");//$NON-NLS-1$

      // The first header is blank, for the image column, and the thirteen titles follow: fourteen
      // columns in all, indexed 0 to 13.
      headers.add(" "); //$NON-NLS-1$
      headers.add("<HTML><B>" + title0 + "</B></HTML>"); //$NON-NLS-1$ //$NON-NLS-2$
      headers.add("<HTML><B>" + title1 + "</B></HTML>"); //$NON-NLS-1$ //$NON-NLS-2$
      headers.add("<HTML><B>" + title2 + "</B></HTML>"); //$NON-NLS-1$ //$NON-NLS-2$
      headers.add("<HTML><B>" + title3 + "</B></HTML>"); //$NON-NLS-1$ //$NON-NLS-2$
      headers.add("<HTML><B>" + title4 + "</B></HTML>"); //$NON-NLS-1$ //$NON-NLS-2$
      headers.add("<HTML><B>" + title5 + "</B></HTML>"); //$NON-NLS-1$ //$NON-NLS-2$
      headers.add("<HTML><B>" + title6 + "</B></HTML>"); //$NON-NLS-1$ //$NON-NLS-2$
      headers.add("<HTML><B>" + title7 + "</B></HTML>"); //$NON-NLS-1$ //$NON-NLS-2$
      headers.add("<HTML><B>" + title8 + "</B></HTML>"); //$NON-NLS-1$//$NON-NLS-2$
      headers.add("<HTML><B>" + title9 + "</B></HTML>"); //$NON-NLS-1$//$NON-NLS-2$
      headers.add("<HTML><B>" + title10 + "</B></HTML>"); //$NON-NLS-1$//$NON-NLS-2$
      headers.add("<HTML><B>" + title11 + "</B></HTML>"); //$NON-NLS-1$//$NON-NLS-2$
      headers.add("<HTML><B>" + title12 + "</B></HTML>"); //$NON-NLS-1$//$NON-NLS-2$

      // Setup the table model, table and renderers
      mRequestTableModel = new OmsTableModel();
      mRequestTableModel.setColumnNames(headers);
      mRequestTable = new PlainTable(mRequestTableModel);
      mRequestTable.addKeyListener(this);

      // Single selection lets the buttons and the Delete key act on getSelectedRow alone.
      // Auto-resize is off so the preferred widths below hold and the table scrolls sideways.
      mRequestTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mRequestTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // The dialog listens to the model for End All and OK/Paste states, and to the selection
      // model for the per-row End, Restore and Delete states.
      mRequestTableModel.addTableModelListener(this);
      mRequestTable.getSelectionModel().addListSelectionListener(this);

      // tooltips for the table header

      String[] tooltipStrings = getResStringArray("IDS_OMS_TOOLTIP_LIST");//$NON-NLS-1$
      // Header tooltips come from a resource string array. Reordering is disabled so that column 0
      // keeps the image renderer and the indices used for the widths stay valid.
      OmsToolTipHeader th = new OmsToolTipHeader(mRequestTable.getColumnModel());
      th.setToolTipStrings(tooltipStrings);
      th.setReorderingAllowed(false);
      mRequestTable.setTableHeader(th);

      // Set the table column widths
      TableCellRenderer renderer = new ImageColumnRenderer();
      ((DefaultTableCellRenderer) (renderer)).setHorizontalAlignment(JLabel.CENTER);
      // Column 0 uses ImageColumnRenderer, with centered content.
      mRequestTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
      TableColumnModel columnModel = mRequestTable.getColumnModel();
      // Widths in pixels: 25 for the image column, then 50, 40 and 60 for the next three, 110 for
      // columns 4 to 7, 140 for column 13 and 80 for the rest.
      for (int i = 0; i < mRequestTableModel.getColumnCount(); i++)
      {
         TableColumn col = columnModel.getColumn(i);
         switch (i)
         {
          case 0:
             col.setPreferredWidth(25);
             break;

          case 1:
             col.setPreferredWidth(50);
             break;
            
          case 2:
             col.setPreferredWidth(40);
             break;

            case 3:
               col.setPreferredWidth(60);
               break;

            case 4:
               col.setPreferredWidth(110);
               break;

            case 5:
               col.setPreferredWidth(110);
               break;
               
            case 6:
               col.setPreferredWidth(110);
               break;
               
            case 7:
               col.setPreferredWidth(110);
               break;
               
            case 13:
               col.setPreferredWidth(140);
               break;
               
           default:
               col.setPreferredWidth(80);
               break;
         }
      }
      // Buttons
      action = new ToggleButtonAction(this, ADD_BUTTON)
      {
         // Adds a row only when validateData passes. It then resets the input controls and selects
         // a row, so valueChanged updates the End and Delete buttons.
         public void actionPerformed(ActionEvent ae)
         {
            if (validateData())
            {
               int row = mRequestTable.getSelectedRow();
               mRequestTableModel.addRequest(createRequestObject());
               setDefaults();
               isNewRowAdded = true;
               int rows = mRequestTable.getRowCount();
               mRequestTable.setColumnSelectionInterval(1, 1);
               // With exactly one row after the add, row 0 is selected. Otherwise the row after
               // the previous selection is chosen: a previous selection of 2 selects 3, and no
               // previous selection (-1) selects 0.
               if (rows - 1 == 0)
               {
                  mRequestTable.setRowSelectionInterval(rows - 1, rows - 1);
               }
               else
               {
                  mRequestTable.setRowSelectionInterval(row + 1, row + 1);
               }
               mRequestTable.requestFocus();
            }
         }
      };
      mAddButton = new JButton(action);

      action = new ToggleButtonAction(this, END_BUTTON)
      {
         public void actionPerformed(ActionEvent ae)
         {

            // The button's current text decides the direction: End marks the row ended and
            // relabels the button Restore; any other text restores the row to active.
            int row = mRequestTable.getSelectedRow();
            if (row > -1)
            {
               OmsRequest request = mRequestTableModel.getRow(row);
               if (mEndButton.getText().equals(getResString("IDS_OMS_END_BUTTON"))) //$NON-NLS-1$
               {
                  request.setStatus(END_STATUS_TEXT);
                  mEndButton.setText(getResString("IDS_OMS_RESTORE_BUTTON")); //$NON-NLS-1$
               }
               else
               {
                  request.setStatus(ACTIVE_STATUS_TEXT);
                  mEndButton.setText(getResString("IDS_OMS_END_BUTTON")); //$NON-NLS-1$
               }
               // Firing the row update runs tableChanged, which refreshes End All and OK/Paste.
               mRequestTableModel.fireTableRowsUpdated(row, row);
            }
         }
      };
      mEndButton = new JButton(action);

      action = new ToggleButtonAction(this, END_ALL_BUTTON)
      {
         public void actionPerformed(ActionEvent ae)
         {
            List requestObjects = mRequestTableModel.getRequestObjects();
            for (Iterator iter = requestObjects.iterator(); iter.hasNext();)
            {
               OmsRequest element = (OmsRequest) iter.next();
               // Every active or ended row becomes ended; new rows are left as they are.
               if (!element.getStatus().equals(NEW_STATUS_TEXT))// new requests are not ended
               {
                  element.setStatus(END_STATUS_TEXT);
               }
            }
            // After the data change, the End button shows Restore but stays disabled until
            // valueChanged sees a row selected again.
            mRequestTableModel.fireTableDataChanged();
            mEndAllButton.setEnabled(false);
            mEndButton.setText(getResString("IDS_OMS_RESTORE_BUTTON")); //$NON-NLS-1$
            mEndButton.setEnabled(false);
         }
      };

      mEndAllButton = new JButton(action);

      action = new ToggleButtonAction(this, DELETE_BUTTON)
      {
         public void actionPerformed(ActionEvent ae)
         {
            int row = mRequestTable.getSelectedRow();
            if (row >= 0)
            {
               mRequestTableModel.removeRequest(row);
               mDelButton.setEnabled(false);
            }
         }
      };
      mDelButton = new JButton(action);

      action = new ToggleButtonAction(this, LOGGING_BUTTON)
      {
         public void actionPerformed(ActionEvent ae)
         {
            runLoggingSubDialog();
         }
      };
      mLoggingButton = new JButton(action);

      action = new ToggleButtonAction(IDS_OMS_OPTION_BUTTON)
      {
         public void actionPerformed(ActionEvent ae)
         {
            runOptionSubDialog();
         }
      };
      mOptionButton = new JButton(action);

      // OK/Paste and Delete start disabled; tableChanged enables them once a new or ended row
      // exists.
      enableOkPaste(false);
      mDelButton.setEnabled(false);

      mComboArray = new String[10];
      // XLS and XLSX are placed first, and Arrays.sort then orders indices 2 to 9 by localized
      // text, its upper bound of 10 being exclusive. Callers therefore find formats through
      // getFormatComboIndex instead of fixed numbers.
      mComboArray[0] = getResString("IDS_OMS_FORMAT_XLS");      
      mComboArray[1] = getResString("IDS_OMS_FORMAT_XLSX");
      mComboArray[2] = getResString("IDS_OMS_FORMAT_OXML"); //$NON-NLS-1$
      mComboArray[3] = getResString("IDS_OMS_FORMAT_HTML"); //$NON-NLS-1$
      mComboArray[4] = getResString("IDS_OMS_FORMAT_SPSS");//$NON-NLS-1$
      mComboArray[5] = getResString("IDS_OMS_FORMAT_TXT");//$NON-NLS-1$
      mComboArray[6] = getResString("IDS_OMS_FORMAT_TAB");//$NON-NLS-1$
      mComboArray[7] = getResString("IDS_OMS_FORMAT_SPV"); //$NON-NLS-1$
      mComboArray[8] = getResString("IDS_OMS_FORMAT_PDF");//$NON-NLS-1$
      mComboArray[9] = getResString("IDS_OMS_FORMAT_DOC");//$NON-NLS-1$
      //Keep the two Excel formats first and sort the rest
      Arrays.sort(mComboArray, 2, 10);
   }
   
   /**
    * Copy the current logging state of the OMS manager into the data model
    */
   private void updateLogState()
   {
      // Mirrors the manager's logging state into the model keys that the logging sub-dialog and
      // generateSyntax read. Logging counts as on when the log path is non-empty.
      DialogDataModel model = getDialogDataModel();
      OmsManager omsManager = OutputManager.getOutputManager().getOmsManager();
      String originalLogFile = omsManager.getLogPath();

      boolean isEnabled = originalLogFile != null && originalLogFile.length() > 0;
      model.putBoolean("IDS_OMS_LOG_ACTIVITY_CHECK", isEnabled); //$NON-NLS-1$
      // The XML and text radio keys are written as complements, so exactly one of them is true.
      model.putBoolean("IDS_OMS_LOGGING_XML_RADIO", (Boolean)omsManager.isXmlLogFormat()); //$NON-NLS-1$
      model.putBoolean("IDS_OMS_LOGGING_TEXT_RADIO", !(Boolean)omsManager.isXmlLogFormat()); //$NON-NLS-1$
      model.putString("LOGGING_FILE_TEXT", originalLogFile); //$NON-NLS-1$
   }

   /**
    * Get the format string.
    */
   private String getFormat(OmsDestinationFormat dfmt)
   {
      // Maps the manager's format to the names shown in the format column; other formats give an
      // empty string.
      String fmt = ""; //$NON-NLS-1$
      if (dfmt == OmsDestinationFormat.kOXML)
      {
         fmt = "OXML"; //$NON-NLS-1$
      }
      else if (dfmt == OmsDestinationFormat.kHTML)
      {
         fmt = "HTML";//$NON-NLS-1$
      }
      else if (dfmt == OmsDestinationFormat.kSAV)
      {
         fmt = "SAV";//$NON-NLS-1$
      }
      else if (dfmt == OmsDestinationFormat.kSVWSOXML)
      {
         fmt = "SVWSOXML";//$NON-NLS-1$
      }
      else if (dfmt == OmsDestinationFormat.kTEXT)
      {
         fmt = "TEXT";//$NON-NLS-1$
      }
      else if (dfmt == OmsDestinationFormat.kTABTEXT)
      {
         fmt = "TABTEXT";//$NON-NLS-1$
      }
      return fmt;
   }

   /**
    * Get the image format string
    * 
    */
   private String getImgFormat(OmsObjectSelector.ImageFormat curimgformat)
   {
      // JPG, PNG, BMP and EMF are named; any other image format gives an empty string.
      String imgFormat = "";//$NON-NLS-1$

      if (curimgformat == OmsObjectSelector.ImageFormat.kJPG)
      {
         imgFormat = "JPG";//$NON-NLS-1$
      }
      else if (curimgformat == OmsObjectSelector.ImageFormat.kPNG)
      {
         imgFormat = "PNG";//$NON-NLS-1$

      }
      else if (curimgformat == OmsObjectSelector.ImageFormat.kBMP)
      {
         imgFormat = "BMP";//$NON-NLS-1$
      }
      else if (curimgformat == OmsObjectSelector.ImageFormat.kEMF)
      {
         imgFormat = "EMF";//$NON-NLS-1$
      }
      return imgFormat;
   }

   /**
    * Remove last character
    * 
    */
   private String removeLastCharacter(String strTemp)
   {
      // Drops the last character, so a,b, becomes a,b; an empty string is returned unchanged.
      String strL = strTemp;
      if (strTemp.length() != 0)
      {
         strL = strTemp.substring(0, strTemp.length() - 1);
      }
      return (strL);
   }

   /**
    * Setup the New Requests panel
    * 
    * @return
    */
   private JPanel setupAddPanel()
   {
      JTextArea text1 = null;
      JPanel panel = new JPanel(new GridBagLayout());
      // The description sits in a text area so that it wraps. Disabling it with its disabled color
      // set to the normal foreground keeps it out of focus without greying it.
      text1 = new JTextArea(getResString("IDS_OMS_REQUEST_LABEL")); //$NON-NLS-1$
      text1.setOpaque(false);
      text1.setEditable(false);
      text1.setFocusable(false);
      text1.setWrapStyleWord(true);
      text1.setLineWrap(true);
      text1.setDisabledTextColor(text1.getForeground());
      text1.setEnabled(false);

      FocusableLabel tipLabel = null;
      // The tip text has a separate Mac variant.
      if (OSInfo.getOSType() == OSInfo.OSType.MAC)
      {
         tipLabel = new FocusableLabel(getResString("IDS_OMS_REQUEST_TIP_MAC")); //$NON-NLS-1$ 
      }
      else
      {
         tipLabel = new FocusableLabel(getResString("IDS_OMS_REQUEST_TIP")); //$NON-NLS-1$

      }

      // New request header added to the panel
      GridBagConstraints gbc = new GridBagConstraints();
      Insets insets = DialogUtil.getStandardControlInsets();
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      JPanel jPanel;
      jPanel = setupNewRequestPanel();
      // The New Request header spans both columns above the description.
      DialogUtil.addUsingGBL(panel, jPanel, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

      // Description and tip
      gbc.weightx = 1.0;
      DialogUtil.addUsingGBL(panel, text1, gbc, 0, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);
      DialogUtil.addUsingGBL(panel, tipLabel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      // Add button on the right
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      // The Add button gets its own insets and sits in column 1, beside the description.
      Insets i = new Insets(0, 3, 6, 3);
      DialogUtil.addUsingGBL(panel, mAddButton, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, i);
      return panel;
   }

   /**
    * Setup the New request panel
    */
   private JPanel setupNewRequestPanel()
   {
      // The label sits between two separators; the separators take all extra width and the label
      // none, which centers the label.
      JPanel panel = new JPanel(new GridBagLayout());

      JSeparator separator1 = new JSeparator(javax.swing.SwingConstants.HORIZONTAL);
      JSeparator separator2 = new JSeparator(javax.swing.SwingConstants.HORIZONTAL);
      JLabel newRequestLabel = new JLabel(getResString("IDS_OMS_NEW_REQUEST")); //$NON-NLS-1$

      // Label added in the center between two separators
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      Insets insets = DialogUtil.getStandardControlInsets();

      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(panel, separator1, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.CENTER, insets);

      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.fill = GridBagConstraints.NONE;

      DialogUtil.addUsingGBL(panel, newRequestLabel, gridBagConstraints, 1, 0, 1, 1, GridBagConstraints.CENTER, insets);

      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(panel, separator2, gridBagConstraints, 2, 0, 1, 1, GridBagConstraints.CENTER, insets);
      return panel;
   }

   /**
    * Setup the main panel components with default values i.e. clear the fields
    */
   private void setDefaults()
   {
      // Clears and disables the destination and label inputs and reselects None; list selections
      // and the request table are untouched.
      mSubTypeList.setEnabled(false);
      // Selecting None fires itemStateChanged through the radio's item listener whenever its state
      // changes.
      mNoneRadio.setSelected(true);

      mFileText.setEnabled(false);
      mFileText.setOpaque(false);
      mFolderText.setEnabled(false);
      mFolderText.setOpaque(false);
      mFileBrowseButton.setEnabled(false);
      mFolderBrowseButton.setEnabled(false);
      mDatasetText.setEnabled(false);
      mDatasetText.setOpaque(false);
      mFolderLabel.setEnabled(false);

      // Add starts disabled, and enableAddButton turns it on once the inputs are complete.
      mAddButton.setEnabled(false);
      mExcludeCheck.setSelected(false);
      mLabelButton.setEnabled(false);
      mLabelField.setEnabled(false);
      mLabelField.setOpaque(false);
      mFileText.setText(""); //$NON-NLS-1$
      mFolderText.setText(""); //$NON-NLS-1$
      mDatasetText.setText(""); //$NON-NLS-1$
      mIdField.setText(""); //$NON-NLS-1$
      mLabelField.setText(""); //$NON-NLS-1$
   }

   private List<OmsObjectSelector.SelectOption> getSelectedTypes(int selections)
   {
      // Each option is added when all its bits are set in the mask, in the fixed order charts,
      // texts, logs, warnings, tables, headings, trees, models, which becomes the order of names
      // in the types cell. A mask with only the chart and table bits gives kCHARTS then kTABLES.
      List<OmsObjectSelector.SelectOption> v = new ArrayList<OmsObjectSelector.SelectOption>();
      if ((selections & OmsObjectSelector.SelectOption.kCHARTS.value()) == OmsObjectSelector.SelectOption.kCHARTS.value())
      {
         v.add(OmsObjectSelector.SelectOption.kCHARTS);
      }

      if ((selections & OmsObjectSelector.SelectOption.kTEXTS.value()) == OmsObjectSelector.SelectOption.kTEXTS.value())
      {
         v.add(OmsObjectSelector.SelectOption.kTEXTS);

      }
      if ((selections & OmsObjectSelector.SelectOption.kLOGS.value()) == OmsObjectSelector.SelectOption.kLOGS.value())
      {
         v.add(OmsObjectSelector.SelectOption.kLOGS);
      }
      if ((selections & OmsObjectSelector.SelectOption.kWARNINGS.value()) == OmsObjectSelector.SelectOption.kWARNINGS.value())
      {
         v.add(OmsObjectSelector.SelectOption.kWARNINGS);
      }
      if ((selections & OmsObjectSelector.SelectOption.kTABLES.value()) == OmsObjectSelector.SelectOption.kTABLES.value())
      {
         v.add(OmsObjectSelector.SelectOption.kTABLES);
      }
      if ((selections & OmsObjectSelector.SelectOption.kHEADINGS.value()) == OmsObjectSelector.SelectOption.kHEADINGS.value())
      {
         v.add(OmsObjectSelector.SelectOption.kHEADINGS);
      }
      if ((selections & OmsObjectSelector.SelectOption.kANSWERTREES.value()) == OmsObjectSelector.SelectOption.kANSWERTREES.value())
      {
         v.add(OmsObjectSelector.SelectOption.kANSWERTREES);
      }
      if ((selections & OmsObjectSelector.SelectOption.kMODELS.value()) == OmsObjectSelector.SelectOption.kMODELS.value())
      {
         v.add(OmsObjectSelector.SelectOption.kMODELS);
      }

      return v;
   }

   /**
    * Setup the Request panel i.e. the top part of the dialog with a table and buttons
    * 
    * @return
    */
   private JPanel setupRequestPanel()
   {
      // The table fills the left column over four rows, with End, End All, Delete and Logging
      // stacked to its right.
      JPanel panel = new JPanel(new GridBagLayout());

      GridBagConstraints grc = new GridBagConstraints();
      Insets insets = DialogUtil.getStandardControlInsets();
      int hgap = DialogUtil.getComponentGroupGap();

      JLabel label = DialogUtil.createLabel(this, "IDS_OMS_REQUEST_LABEL_COLON");//$NON-NLS-1$
      label.setLabelFor(mRequestTable);
      DialogUtil.addUsingGBL(panel, label, grc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      // The lower buttons use half the group gap above them.
      Insets buttonInsets = new Insets(hgap / 2, insets.left, insets.bottom, insets.right);

      // Request Table
      grc.weightx = 1.0;
      grc.weighty = 1.0;
      grc.fill = GridBagConstraints.BOTH;
      JScrollPane jScrollPane = new JScrollPane(mRequestTable);
      jScrollPane.setPreferredSize(new Dimension(100, 100));
      DialogUtil.addUsingGBL(panel, jScrollPane, grc, 0, 1, 1, 4, GridBagConstraints.FIRST_LINE_START, insets);

      // The buttons
      grc.fill = GridBagConstraints.NONE;
      grc.weightx = 0.0;
      grc.weighty = 0.0;
      DialogUtil.addUsingGBL(panel, mEndButton, grc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
      DialogUtil.addUsingGBL(panel, mEndAllButton, grc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets);
      DialogUtil.addUsingGBL(panel, mDelButton, grc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets);

      // The Logging button takes the spare height, with a top gap of twice the group gap
      // separating it from the other buttons.
      grc.weighty = 1.0;
      buttonInsets.top = hgap * 2;
      DialogUtil.addUsingGBL(panel, mLoggingButton, grc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets);

      // The buttons in this panel are made the same width.
      DialogUtil.normalizeButtonWidths(panel);
      return panel;
   }

   /**
    * Setup the destination panel
    * 
    * @return JPanel for destination panel
    */
   private JPanel setupDestinationPanel()
   {
      // Top to bottom: None; the file radio with its field and browse button; the object name
      // radio; an indented folder label with its field and button; a sub-panel with the dataset
      // radio and name; the centered options button; and the exclude check box.
      JPanel panel = new JPanel(new GridBagLayout());
      panel.setBorder(BorderFactory.createLineBorder(Color.GRAY));

      GridBagConstraints grc = new GridBagConstraints();
      Insets insets = DialogUtil.getStandardControlInsets();

      // Linking the label to the folder field lets the label's mnemonic move focus to the field.
      mFolderLabel.setLabelFor(mFolderText);

      grc.weightx = 0.0;
      grc.weighty = 0.0;
      // None and file radio buttons
      DialogUtil.addUsingGBL(panel, mNoneRadio, grc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
      DialogUtil.addUsingGBL(panel, mFileRadio, grc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      grc.weightx = 1.0;
      grc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(panel, mFileText, grc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      grc.weightx = 0.0;
      grc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(panel, mFileBrowseButton, grc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      DialogUtil.addUsingGBL(panel, mObjectNameRadio, grc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);

      int hgap = DialogUtil.getComponentGroupGap();
      // The folder label is indented by the group gap under the object name radio.
      Insets insets2 = new Insets(insets.top, hgap, insets.bottom, insets.right);
      DialogUtil.addUsingGBL(panel, mFolderLabel, grc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets2);

      grc.weightx = 1.0;
      grc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(panel, mFolderText, grc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      grc.weightx = 0.0;
      grc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(panel, mFolderBrowseButton, grc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      JPanel jPanelDatasetGroup = new JPanel(new GridBagLayout());
      DialogUtil.addUsingGBL(jPanelDatasetGroup, mDataSetRadio, grc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      grc.weightx = 1.0;
      grc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(jPanelDatasetGroup, mDatasetText, grc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      Insets offsets = new Insets(hgap, 0, insets.bottom, insets.right);
      DialogUtil.addUsingGBL(panel, jPanelDatasetGroup, grc, 0, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, offsets);

      JPanel jPanelDataset = new JPanel(new FlowLayout(FlowLayout.CENTER));
      jPanelDataset.add(mOptionButton);
      DialogUtil.addUsingGBL(panel, jPanelDataset, grc, 0, 5, 3, 1, GridBagConstraints.FIRST_LINE_START, offsets);

      // The exclude check box takes the spare height and uses half the indent.
      grc.weighty = 1.0;
      insets2.left /= 2;
      DialogUtil.addUsingGBL(panel, mExcludeCheck, grc, 0, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, insets2);

      return panel;
   }

   /**
    * Setup the lists panel
    * 
    * @return
    */
   private JPanel setupListPanel()
   {
      // Three lists side by side with their labels; below them sit the ID field, the label button
      // and the label field.
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      Insets insets = DialogUtil.getStandardControlInsets();

      JLabel label = DialogUtil.createLabel(this, "IDS_OMS_OUTPUT_TYPES"); //$NON-NLS-1$
      label.setLabelFor(mOutputTypeList);

      //Fill up the output type list
      DefaultListModel listModel = (DefaultListModel) mOutputTypeList.getModel();
      // Fills the output type list from mOutputList; the cast requires the PlainList to use a
      // DefaultListModel.
      for (String strListOption : mOutputList)
      {
         listModel.addElement(strListOption);
      }

      DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;

      JScrollPane scrollPane = new JScrollPane(mOutputTypeList);
      scrollPane.setPreferredSize(new Dimension(50, 150));
      DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      label = DialogUtil.createLabel(this, "IDS_OMS_COMMAND_IDENTIFIERS"); //$NON-NLS-1$
      label.setLabelFor(mIdentifierList);
      DialogUtil.addUsingGBL(panel, label, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      JScrollPane scrollPane2 = new JScrollPane(mIdentifierList);
      scrollPane2.setPreferredSize(new Dimension(70, 150));
      // The identifier list never scrolls sideways.
      scrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      DialogUtil.addUsingGBL(panel, scrollPane2, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      label = DialogUtil.createLabel(this, "IDS_OMS_TABLE_SUBTYPE"); //$NON-NLS-1$
      label.setLabelFor(mSubTypeList);
      DialogUtil.addUsingGBL(panel, label, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;

      mSubTypeScrollPane.setPreferredSize(new Dimension(100, 150));
      DialogUtil.addUsingGBL(panel, mSubTypeScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      label = DialogUtil.createLabel(this, "IDS_OMS_ID");//$NON-NLS-1$
      label.setLabelFor(mIdField);
      DialogUtil.addUsingGBL(panel, label, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(panel, mIdField, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 0.0;
      gbc.fill = GridBagConstraints.NONE;

      DialogUtil.addUsingGBL(panel, mLabelButton, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(panel, mLabelField, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

      return panel;
   }

   // Methods created to allow access to the ini file directly
   /**
    * Get all subTypes from the INI file
    * 
    * @return Vector of subtypes
    */
   private Vector<String> getAllSubTypes()
   {
      Vector<String> vec = new Vector<String>();
      // A null handler, or a missing Command_Subtypes or Subtypes section, gives an empty vector.
      // Otherwise the entries are the Subtypes key-value pairs in string form, sorted.
      IniHandler object = IniHandler.loadIniFile(VersionInfo.getStatisticsHome() + File.separatorChar + "omsgui.ini", true, ""); //$NON-NLS-1$ //$NON-NLS-2$
      if (object != null)
      {
         if (object.getPrivateProfileSection("Command_Subtypes") == null) { return vec; }
         HashMap hashMap = object.getPrivateProfileSection("Subtypes");//$NON-NLS-1$
         if (hashMap == null) { return vec; }
         Set entrySet = hashMap.keySet();
         for (Iterator iter = entrySet.iterator(); iter.hasNext();)
         {
            String element = (String) iter.next();
            vec.add(((IniHandler.KeyValuePair) hashMap.get(element)).toString());
         }
         Collections.sort(vec);// Sort the subtypes
      }
      return vec;
   }

   /**
    * Get all command identifier names and descriptions from INI file
    * 
    * @return Main data of the identifiers list
    */
   private Object[][] getCellData()
   {
      // Returns two-cell rows built from the Commands section; a missing file, or a missing
      // Subtypes, Command_Subtypes or Commands section, gives an empty array.
      String strFilename = VersionInfo.getStatisticsHome() + File.separatorChar + "omsgui.ini";//$NON-NLS-1$
      File oFile = new File(strFilename);
      Object[][] objTemp = null;
      if (oFile.exists())
      {
         IniHandler object = IniHandler.loadIniFile(strFilename, true, ""); //$NON-NLS-1$         
         if (object != null && object.getPrivateProfileSectionNames() != null)
         {
            HashMap hashMap = null;
            // check if [Subtypes] section is missing
            if (object.getPrivateProfileSection("Subtypes") == null) { return new Object[0][2]; }
            // check if [Command_Subtypes] section is missing
            if (object.getPrivateProfileSection("Command_Subtypes") == null) { return new Object[0][2]; }
            // check if [Commands] section is missing
            hashMap = object.getPrivateProfileSection("Commands");//$NON-NLS-1$
            if (hashMap == null) { return new Object[0][2]; }
            Iterator it = hashMap.keySet().iterator();
            // The trimmed key goes to cell 0 and the pair to cell 1, in the HashMap's unordered
            // iteration; callers sort through TreeSets.
            objTemp = new Object[hashMap.size()][2];

            int i = 0;
            int j = 0;

            while (it.hasNext())
            {
               String temp = (String) it.next();

               objTemp[i][j] = temp.trim();
               j++;
               objTemp[i][j] = hashMap.get(temp);
               j = 0;
               i++;
            }
         }
      }
      // Raw rows are split by refineData before use.
      return (objTemp == null) ? new Object[0][2] : refineData(objTemp);
   }

   /**
    * Refine data that has just been pulled from the INI file, so that it can be used in the dialog
    * 
    * @param objTemp
    * @return
    */
   private Object[][] refineData(Object[][] objTemp)
   {
      // Replaces each raw row with the two sides of its pair's text, split on equals signs.
      int rowCount = objTemp.length;

      Object[][] objNew = new Object[rowCount][2];
      String temp[];
      int j = 0;
      for (int i = 0; i < rowCount; i++)
      {
         temp = objTemp[i][1].toString().split("=");//$NON-NLS-1$
         // Three parts join the first two as the key, so a=b=c gives key ab and value c; two parts
         // give a and b. A row that splits into any other number of parts keeps null cells.
         if (temp.length == 3)
         {
            objNew[i][j] = temp[0] + temp[1];
            j++;
            objNew[i][j] = temp[2];
         }
         if (temp.length == 2)
         {
            objNew[i][j] = temp[0];
            j++;
            objNew[i][j] = temp[1];
         }
         j = 0;
      }
      return objNew;
   }

   /**
    * get subtype given the command identifier
    * 
    * @param command command identifier
    * @return Vector of subtypes
    */
   private Vector<String> getSubTypes(String command)
   {
      // Returns the subtype names for one command key from omsgui.ini, or an empty vector when the
      // file or the Command_Subtypes section is missing.
      String strFilename = VersionInfo.getStatisticsHome() + File.separatorChar + "omsgui.ini";//$NON-NLS-1$
      File oFile = new File(strFilename);
      Vector<String> vec = new Vector<String>();
      IniHandler object;

      if (oFile.exists())
      {
         object = IniHandler.loadIniFile(strFilename, true, ""); //$NON-NLS-1$
         if (object != null && object.getPrivateProfileSection("Command_Subtypes") != null)
         {
            String ss = object.getPrivateProfileString("Command_Subtypes", command).toString();//$NON-NLS-1$
            // The first and last characters of the stored value are dropped and the rest is split
            // on semicolons, so a value such as [a;b] yields the keys a and b.
            ss = ss.substring(1, ss.length() - 1);
            StringTokenizer st = new StringTokenizer(ss, ";");//$NON-NLS-1$
            HashMap hashMap = object.getPrivateProfileSection("Subtypes");//$NON-NLS-1$
            while (st.hasMoreTokens())
            {
               String s = st.nextToken().trim();
               // Each key is looked up in the Subtypes section, and the trimmed text after its
               // first equals sign is kept.
               String subObj = ((IniHandler.KeyValuePair) hashMap.get(s)).toString();
               vec.add(subObj.substring(subObj.indexOf("=") + 1, subObj.length()).trim());//$NON-NLS-1$ 
            }
         }
      }
      return vec;
   }

   /**
    * Load the identifier list with all command identifiers
    */
   private void loadAllList()
   {
      // Listeners are detached while the model is refilled, so clearing and adding entries do not
      // run valueChanged or the focus handlers; they are reattached at the end.
      ListModel listModel = mIdentifierList.getModel();
      mIdentifierList.removeListSelectionListener(this);
      mIdentifierList.removeFocusListener(this);

      ((DefaultListModel) listModel).clear();

      Object[][] commandName = getCellData();
      // The TreeSet sorts the identifiers and drops duplicates.
      Set set = new TreeSet(mComparator);

      for (Object[] anInt : commandName)
      {
         set.add(anInt[1].toString().trim());
      }
      for (Iterator it = set.iterator(); it.hasNext();)
      {
         ((DefaultListModel) listModel).addElement(it.next().toString().trim());
      }
      // If every identifier was selected before, the full range is selected again after the
      // refill.
      if (mAllIdentifiersSelected)
      {
         mIdentifierList.setSelectionInterval(0, listModel.getSize());
      }
      mIdentifierList.addFocusListener(this);
      mIdentifierList.addListSelectionListener(this);
   }

   /**
    * Run and handle results from label subdialog
    */
   private void runLabelsubDialog()
   {
      // The label button action reads this sub-dialog's result from the data model.
      runSubDialog(new OmsLabelSubDialog(this));
   }

   /**
    * Display the option subdialog
    */
   private void runOptionSubDialog()
   {
      runSubDialog(new OmsOptionSubDialog(this));
   }

   /**
    * Run and handle results from logging subdialog
    */
   private void runLoggingSubDialog()
   {
      // OK/Paste is enabled only when the sub-dialog is accepted and its logging settings differ
      // from the manager's.
      if (runSubDialog(new OmsLoggingSubDialog(this)))
      {
         DialogDataModel model = getDialogDataModel();
         if ((Boolean) model.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK") != null && logChanged()) //$NON-NLS-1$
         {
            enableOkPaste(true);
         }
      }

   }

   /**
    * Run and handle results from file brwose dlg
    */
   private void showBrowseFileDialog()
   {
      // Chooses the file chooser's filter from the file format index.
      DialogDataModel model = getDialogDataModel();
      Object comboItemIndex = model.getInteger("FILE_FORMAT_COMBO");//$NON-NLS-1$
      int index;
      if (comboItemIndex != null)
      {
         index = (Integer) model.getInteger("FILE_FORMAT_COMBO");//$NON-NLS-1$
      }
      else
      {
         // With no format stored, a dataset destination defaults to the SPSS entry and any other
         // destination to OXML.
         if (mDataSetRadio.isSelected())
         {
            index = getFormatComboIndex("SPSS"); //$NON-NLS-1$
         }
         else
         {
            index = getFormatComboIndex("OXML"); //$NON-NLS-1$
         }
      }

      // Once any request has been added, the OXML filter is used whatever the stored index.
      if (isNewRowAdded)// If a new row was added use OXML as the file format.
      {
         index = getFormatComboIndex("OXML"); //$NON-NLS-1$
      }
      // Pick the filter description and extension for the selected format
      String title;
      String strTemp;

      // Each branch pairs a filter description with the extension appended to file names; SPV
      // takes its strings from the core resources. An index matching none of the names gives an
      // empty description and extension.
      if (isSelectedFormat("OXML", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_OXML_FILE_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_OXML_FILE_EXTENSION");//$NON-NLS-1$
   }
      else if (isSelectedFormat("HTML", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_HTML_FILE_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_HTML_FILE_EXTENSION");//$NON-NLS-1$
   }
      else if (isSelectedFormat("SPSS", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_SAV_FILE_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_SAV_FILE_EXTENSION");//$NON-NLS-1$
   }
      else if (isSelectedFormat("TXT", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_TEXT_FILE_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_TEXT_FILE_EXTENSION");//$NON-NLS-1$
   }
      else if (isSelectedFormat("TAB", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_TAB_FILE_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_TAB_FILE_EXTENSION");//$NON-NLS-1$
   }
      else if (isSelectedFormat("SPV", index)) //$NON-NLS-1$
   {
      title = CoreResUtil.getString("IDS_OUTPUT_FILE_FILTER");
      strTemp = CoreResUtil.getString("IDS_OUTPUT_FILE_FILTER_EXTENSION");
   }
      else if (isSelectedFormat("XLS", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_XLS_FILES_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_XLS_FILES_EXTENSION");
   }
      else if (isSelectedFormat("XLSX", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_XLSX_FILES_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_XLSX_FILES_EXTENSION");
   }
      else if (isSelectedFormat("XLSM", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_XLSM_FILES_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_XLSM_FILES_EXTENSION");
   }
      else if (isSelectedFormat("PDF", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_PDF_FILES_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_PDF_FILES_EXTENSION");
   }
      else if (isSelectedFormat("DOC", index)) //$NON-NLS-1$
   {
      title = getResString("IDS_OMS_DOC_FILES_FILTER"); //$NON-NLS-1$
      strTemp = getResString("IDS_OMS_DOC_FILES_EXTENSION");
   }
      else
   {
      title = ""; //$NON-NLS-1$
         strTemp = "";//$NON-NLS-1$
   }
             
     getFileChooser(title, strTemp);
   }

   /**
    * Run folder browse dlg.
    */
   private void showBrowseFolderDialog()
   {
      // Browses for a folder, on the data server when the connection is remote, starting in the
      // data files directory.
      boolean isDataServerRemote = DataServerProxy.getDataProxy().isRemoteConnection();
      RemoteFileChooser chooser = new OpenFolderChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.Generic,
            FileLocationsUtil.getDataFilesDirectoryPath(), isDataServerRemote);
      
      chooser.setDialogTitle(getResString("IDS_OMS_FOLDER_BROWSE_TITLE")); //$NON-NLS-1$
      // Preselects the starting directory itself.
      chooser.setSelectedFile(chooser.getCurrentDirectory());

      // The approve-button mnemonic is not set on Mac.
      if (OSInfo.getOSType() != OSInfo.OSType.MAC)
      {
         chooser.setApproveButtonMnemonic(getDlgAccessKey("IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY")); //$NON-NLS-1$
      }

      int returnVal = chooser.showDialog(this, getResString("IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT"));//$NON-NLS-1$
      // On approval, the path fills the folder field, whose document listener re-runs
      // enableAddButton; cancelling only writes a trace.
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
         
         String filePath = chooser.getSelectedFilePath();
         // set the path in the output folder
         mFolderText.setText(filePath);
      }
      else
      {
         TraceSettings.trace1("No Selection", 15); //$NON-NLS-1$
      }
      // UIManager defaults are global, so writing them after the chooser has closed affects file
      // choosers opened later, not this one.
      UIManager.getDefaults().put("FileChooser.lookInLabelText",
      		CoreResUtil.getString("IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT"));//$NON-NLS-1$
      UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText",
      		CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));//$NON-NLS-1$
		UIManager.getDefaults().put("FileChooser.fileNameLabelText",
				CoreResUtil.getString("IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT"));//$NON-NLS-1$
      
   }

   /**
    * Inner class for opening the folder based file chooser
    */
   class OpenFolderChooser extends RemoteFileChooser
   {
      /**
       * Folder chooser that, after installing the base strings, overwrites the look-in,
       * files-of-type and file-name labels in the UIManager defaults with save-in and open-folder
       * texts.
       */
      public OpenFolderChooser(RemoteFileChooser.ChooserType chooserType, RemoteFileChooser.ChooserOption chooserOption,
            String currentDirectory, boolean isDataServerRemote)
      {
         super(chooserType, chooserOption, currentDirectory, isDataServerRemote, false, false, false);
         
      }
      @Override
      protected void installStrings(){
    	    super.installStrings();

    	    UIManager.getDefaults().put("FileChooser.lookInLabelText",
    	    		CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT"));//$NON-NLS-1$
    	    UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText",
    	    		CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));//$NON-NLS-1$
    		UIManager.getDefaults().put("FileChooser.fileNameLabelText",
    				CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT"));//$NON-NLS-1$
    	  }
   };

   /**
    * Gets the format combo index.
    *
    * @param format the format
    * @return the format combo index
    */
   private int getFormatComboIndex(String format)
   {
      // Maps a format key to the position of its localized name in mComboArray. A name absent from
      // the array gives -1 from indexOf, and an unknown key gives 0.
      List list = Arrays.asList(mComboArray);

   if (format.equals("OXML")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_OXML")));  //$NON-NLS-1$
   }
      else if (format.equals("HTML")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_HTML")));  //$NON-NLS-1$
   }
      else if (format.equals("SPSS")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_SPSS"))); //$NON-NLS-1$
   }
      else if (format.equals("TXT")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_TXT"))); //$NON-NLS-1$
   }
      else if (format.equals("TAB")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_TAB"))); //$NON-NLS-1$
   }
      else if (format.equals("SPV")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_SPV"))); //$NON-NLS-1$
   }   
      else if (format.equals("XLS")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_XLS"))); //$NON-NLS-1$
   }
      else if (format.equals("XLSX")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_XLSX"))); //$NON-NLS-1$
   }
      else if (format.equals("XLSM")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_XLSM"))); //$NON-NLS-1$
   }
      else if (format.equals("PDF")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_PDF"))); //$NON-NLS-1$
   }
      else if (format.equals("DOC")) //$NON-NLS-1$
   {
      return list.indexOf((getResString("IDS_OMS_FORMAT_DOC"))); //$NON-NLS-1$
   } 
      return 0;
   }

   /**
    * Checks if is text format.
    *
    * @param format the format
    * @return true, if is text format
    */
   private boolean isTextFormat(int format)
   {
      // True for the positions of the plain text and tab-separated text formats.
      List list = Arrays.asList(mComboArray);       
   
   if (format == list.indexOf((getResString("IDS_OMS_FORMAT_TXT"))))
   {
      return true;
   }
   else
   { 
      if (format == list.indexOf((getResString("IDS_OMS_FORMAT_TAB"))))  
      {
         return true;
      }
   }
   return false;
}

   /**
    * Checks if is selected format.
    *
    * @param fileFormat the file format
    * @param index the index
    * @return true, if is selected format
    */
   private boolean isSelectedFormat(String fileFormat, int index)
   {
      // The index must lie between 0 and 9. The entry at that position is compared with the
      // localized name for the key, and unknown keys give false.
      String fileFormatComboIndex=mComboArray[index];      
      if (fileFormat.equals("OXML")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_OXML"));  //$NON-NLS-1$
   }
      else if (fileFormat.equals("HTML")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_HTML"));  //$NON-NLS-1$
   }
      else if (fileFormat.equals("SPSS")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_SPSS")); //$NON-NLS-1$
   }
      else if (fileFormat.equals("TXT")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_TXT"));  //$NON-NLS-1$
   }
      else if (fileFormat.equals("TAB")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_TAB"));  //$NON-NLS-1$
   }
      else if (fileFormat.equals("SPV")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_SPV"));  //$NON-NLS-1$
   }
      else if (fileFormat.equals("XLS")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_XLS")); //$NON-NLS-1$
   }
      else if (fileFormat.equals("XLSX")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_XLSX")); //$NON-NLS-1$
   } 
      else if (fileFormat.equals("XLSM")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_XLSM")); //$NON-NLS-1$
   }
      else if (fileFormat.equals("PDF")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_PDF")); //$NON-NLS-1$
   }       
      else if (fileFormat.equals("DOC")) //$NON-NLS-1$
   {
      return fileFormatComboIndex.equals(getResString("IDS_OMS_FORMAT_DOC")); //$NON-NLS-1$
   }
      
      return false;
   } 

   /**
    * Executes a File choooser dlg for getting filename.
    *
    * @param Title the filter description
    * @param strTemp the file extension
    */
   private void getFileChooser(String Title, String strTemp)
   {
      // Opens a save dialog filtered to one description and extension, then puts the chosen path
      // into the file field, adding the extension if needed.
      boolean isDataServerRemote = DataServerProxy.getDataProxy().isRemoteConnection();
      String currentDirectory = FileLocationsUtil.getDataFilesDirectoryPath();
      if (getResString("IDS_OMS_SAV_FILE_EXTENSION").equalsIgnoreCase(strTemp)) //$NON-NLS-1$
      {
         currentDirectory = FileLocationsUtil.getDataFilesDirectoryPath();
      }


      RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic,
            currentDirectory, isDataServerRemote);
      
      fileChooser.getAcceptAllFileFilter();
      fileChooser.setDialogTitle(getResString("IDS_OMS_FILE_BROWSE_TITLE")); //$NON-NLS-1$
      // The chooser opens with no file name filled in.
      fileChooser.setSelectedFile(null);

      RefFileFilter userFileFilter = new RefFileFilter(Title, strTemp);

      // The filter list is reset to just this filter; the accept-all filter is offered only on
      // Mac.
      fileChooser.resetChoosableFileFilters();
      fileChooser.addChoosableFileFilter(userFileFilter);
      fileChooser.setAcceptAllFileFilterUsed(OSInfo.getOSType() == OSInfo.OSType.MAC);
      fileChooser.setFileFilter(userFileFilter);

      int returnVal = fileChooser.showSaveDialog(this);
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
         // Both branches store the chosen directory as the data files directory for the next
         // chooser.
         if (getResString("IDS_OMS_SAV_FILE_EXTENSION").equalsIgnoreCase(strTemp)) //$NON-NLS-1$
         {
            FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
         }
         else
         {
            FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
         }

         String filename = fileChooser.getSelectedFilePath();

         // Compares the end of the name with the extension, ignoring case: for extension .abc,
         // report becomes report.abc while report.ABC is kept. A name shorter than the extension
         // gives a negative offset, which fails the match, so the extension is appended.
         if (!strTemp.regionMatches(true, 0, filename, filename.length() - strTemp.length(), strTemp.length()))
            filename += strTemp;

         // set the path in the output text field
         mFileText.setText(filename);

      }
      else
      {
         TraceSettings.trace1("No Selection", 15); //$NON-NLS-1$
      }
   }

   /**
    * Create an OMSRequest from the Panel
    * 
    * @return
    */
   private OmsRequest createRequestObject()
   {
      // Builds a new-status row from the current controls and the option values in the data model;
      // the Add action calls validateData first.
      OmsRequest req = new OmsRequest();
      // The destination starts as None with OXML and no path; the branches below fill in its kind,
      // path and file format.
      Destination dest = new Destination(Destination.DestFormat.eNone, Destination.FileFormat.eOXML, null, null);
      req.setStatus(NEW_STATUS_TEXT);
      if (mIdField.getText().length() == 0)
      {
         req.setId(""); //$NON-NLS-1$
      }
      else
      {
         req.setId(mIdField.getText());
      }

      // the request list holds the selected output types
      Object[] elements = mOutputTypeList.getSelectedValues();
      StringBuilder sb1 = new StringBuilder();// mOutputTypeList

      // Selecting all eight types stores IDS_ALL; otherwise each selected name is followed by a
      // space.
      if (elements.length == mOutputList.size())
      {
         sb1.append(IDS_ALL);
      }
      else
      {

         for (Object element : elements)
         {
            sb1.append(element).append(" "); //$NON-NLS-1$
         }
      }

      req.setTypes(sb1.toString());

      if (mAllIdentifiersSelected)
      {
         req.setCommands(IDS_ALL);
      }
      else{
      // the request list holds the selected commands/identifiers separated by a comma.
      elements = mIdentifierList.getSelectedValues();
      StringBuilder sb2 = new StringBuilder();
      for (Object element : elements)
      {
         sb2.append(element).append(", ");//$NON-NLS-1$
      }

      // Identifiers are joined with a comma and a space. Trimming leaves a trailing comma, which
      // removeLastCharacter drops, so A and B give A, B.
      String strList = removeLastCharacter(sb2.toString().trim());
      req.setCommands(strList);
      }
      // the request list holds the selected subtypes
      boolean tablesIsSelected = false;
      // Subtypes count as all only when Tables is selected together with an identifier and every
      // subtype in the list is selected.
      int selectedItems[] = mOutputTypeList.getSelectedIndices();
      for (int selectedItem : selectedItems)
      {
         if (isSelectedType(selectedItem, "TABLES"))//$NON-NLS-1$
            if (mIdentifierList.getSelectedIndices().length > 0)
            {
               tablesIsSelected = true;
            }
      }

      elements = mSubTypeList.getSelectedValues();

      StringBuilder sb3 = new StringBuilder();
      String strList;
      if (tablesIsSelected && elements.length == mSubTypeList.getModel().getSize())
      {
         strList = IDS_ALL;
      }
      else
      {
         for (Object element : elements)
         {
            sb3.append(element).append(", ");//$NON-NLS-1$
         }
         strList = sb3.toString().trim();
         if (strList.length() > 0)
         {
            strList = removeLastCharacter(strList);
         }
      }

      req.setSubtypes(strList);

      // Label text is stored as typed.
      req.setLabels(mLabelField.getText());

      // the request list holds the selected destination
      if (mNoneRadio.isSelected())
      {
         // A None destination shows the ID, or a single space, in the destination cell. The
         // Destination's path stays null, so generateSyntax writes no path.
         dest.setFormatType(Destination.DestFormat.eNone);
         if (mIdField.getText().length() > 0)
         {
            req.setDestination(mIdField.getText());
         }
         else
         {
            req.setDestination(" "); //$NON-NLS-1$
         }

      }
      else if (mFileRadio.isSelected())
      {
         // File, folder and dataset destinations store the path or name on the Destination and,
         // through its string form, in the destination cell.
         dest.setFormatType(Destination.DestFormat.eFile);
         dest.setDestPath(mFileText.getText());
         req.setDestination(dest.toString());
      }
      else if (mObjectNameRadio.isSelected())
      {
         dest.setFormatType(Destination.DestFormat.eFolder);
         dest.setDestPath(mFolderText.getText());
         req.setDestination(dest.toString());
      }

      else if (mDataSetRadio.isSelected())
      {
         dest.setFormatType(Destination.DestFormat.eDataSet);
         dest.setDestPath(mDatasetText.getText());
         req.setDestination(dest.toString());
      }

      // the request list holds the selected format
      DialogDataModel model = getDialogDataModel();
      // The format defaults to OXML, the options sub-dialog may store another index, and a dataset
      // destination always uses SPSS.
      int index = getFormatComboIndex("OXML");
      Object comboItemIndex = model.getInteger("FILE_FORMAT_COMBO");//$NON-NLS-1$
      if (comboItemIndex != null)
      {
         index = (Integer) model.getInteger("FILE_FORMAT_COMBO");//$NON-NLS-1$
      }
      
      //If Dataset is selected then use the SPSS format for proper syntax
      if (mDataSetRadio.isSelected())         
      {
         index = getFormatComboIndex("SPSS");
      }
      String selectedFormat = ""; //$NON-NLS-1$
     // Each matched name sets both the format text and the Destination's file format. An index
     // matching none leaves the format text empty and the file format at the default OXML.
     if (isSelectedFormat("OXML", index)) //$NON-NLS-1$
     {
        selectedFormat = getResString("IDS_OMS_FORMAT_OXML");  //$NON-NLS-1$
        dest.setFileFormat(Destination.FileFormat.eOXML);
     }
     else if (isSelectedFormat("HTML", index)) //$NON-NLS-1$
     {
        selectedFormat = getResString("IDS_OMS_FORMAT_HTML");  //$NON-NLS-1$
        dest.setFileFormat(Destination.FileFormat.eHTML);
   }
      else if (isSelectedFormat("SPSS", index)) //$NON-NLS-1$
   {
        selectedFormat = getResString("IDS_OMS_FORMAT_SPSS"); //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.eSAV);
   }
      else if (isSelectedFormat("TXT", index)) //$NON-NLS-1$
   {
        selectedFormat = getResString("IDS_OMS_FORMAT_TXT");  //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.eTEXT);
   }
      else if (isSelectedFormat("TAB", index)) //$NON-NLS-1$
   {
        selectedFormat = getResString("IDS_OMS_FORMAT_TAB");  //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.eTABTEXT);
   }
      else if (isSelectedFormat("SPV", index)) //$NON-NLS-1$
   {
        selectedFormat = getResString("IDS_OMS_FORMAT_SPV");  //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.eSPV);
   }   
      else if (isSelectedFormat("XLS", index)) //$NON-NLS-1$
   {
        selectedFormat = getResString("IDS_OMS_FORMAT_XLS");  //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.eXLS);
   }
      else if (isSelectedFormat("XLSX", index)) //$NON-NLS-1$
   {
        selectedFormat = getResString("IDS_OMS_FORMAT_XLSX");  //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.eXLSX);
   } 
      else if (isSelectedFormat("XLSM", index)) //$NON-NLS-1$
   {
         selectedFormat = getResString("IDS_OMS_FORMAT_XLSM");  //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.eXLSM);
   }
      else if (isSelectedFormat("PDF", index)) //$NON-NLS-1$
   {
         selectedFormat = getResString("IDS_OMS_FORMAT_PDF");  //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.ePDF);
   } 
      else if (isSelectedFormat("DOC", index)) //$NON-NLS-1$
   {
         selectedFormat = getResString("IDS_OMS_FORMAT_DOC");  //$NON-NLS-1$
      dest.setFileFormat(Destination.FileFormat.eDOC);
   } 
     
     
      
      req.setFormat(selectedFormat);
      req.setDestinationFormat(dest);

      // the request list holds the selected columns
      Boolean isTableNone = (Boolean) model.getBoolean("IDS_OMS_TABLE_NONE_RADIO"); //$NON-NLS-1$
      // The column choices come from the options sub-dialog's radio keys.
      Boolean isAllDimensions = (Boolean) model.getBoolean("IDS_OMS_ALL_DIMENSION_RADIO"); //$NON-NLS-1$
      Boolean isListPosition = (Boolean) model.getBoolean("IDS_OMS_LIST_POSITION_RADIO"); //$NON-NLS-1$
      Boolean isListDimension = (Boolean) model.getBoolean("IDS_OMS_LIST_DIMENSION_RADIO"); //$NON-NLS-1$

      // With none of the four keys present, the columns are a single space and the column form is
      // left at its default.
      if (isTableNone == null && isAllDimensions == null && isListPosition == null && isListDimension == null)
      {
         req.setColumns(" "); //$NON-NLS-1$         
      }
      else if (isTableNone)
      {
         req.setColumnForm(OmsRequest.ColumnForm.eCOLUMNS);
         req.setColumns(" "); //$NON-NLS-1$
      }
      else if (isAllDimensions)
      {
         // Column layouts apply only when Tables is among the selected types; all dimensions
         // becomes the sequence RALL CALL LALL.
         selectedItems = mOutputTypeList.getSelectedIndices();
         for (int selectedItem : selectedItems)
         {
            if (isSelectedType(selectedItem, "TABLES"))//$NON-NLS-1$  
            {
               req.setColumnForm(OmsRequest.ColumnForm.eSEQUENCE);
               req.setColumns("RALL CALL LALL");//$NON-NLS-1$
            }
         }
      }
      else if (isListPosition)
      {
         // A position list uses the text typed in the options sub-dialog as the sequence.
         selectedItems = mOutputTypeList.getSelectedIndices();
         for (int selectedItem : selectedItems)
         {
            if (isSelectedType(selectedItem, "TABLES"))//$NON-NLS-1$
            {
               req.setColumnForm(OmsRequest.ColumnForm.eSEQUENCE);
               String temp = (model.getString("IDS_LIST_POS_TEXT")); //$NON-NLS-1$
               req.setColumns(temp);
            }
         }
      }
      else if (isListDimension)
      {
         // A dimension list stores the typed names for DIMNAMES.
         selectedItems = mOutputTypeList.getSelectedIndices();
         for (int selectedItem : selectedItems)
         {
            if (isSelectedType(selectedItem, "TABLES"))//$NON-NLS-1$
            {
               req.setColumnForm(OmsRequest.ColumnForm.eDIMNAMES);
               String temp = (model.getString("IDS_LIST_DIMENSION_TEXT")); //$NON-NLS-1$
               req.setColumns(temp);
            }
         }

      }

      if (mExcludeCheck.isSelected())
      {
         req.setViewer("No"); //$NON-NLS-1$ 
      }
      else
      {
         req.setViewer("Yes"); //$NON-NLS-1$
      }

      // Table Number Action String
      if (index == getFormatComboIndex("SPSS")) //$NON-NLS-1$
      {
         // Table numbering applies only to the SPSS format; other formats store a single space.
         req.setNumber((model.getString("TABLE_NUMBER_ACTION"))); //$NON-NLS-1$
   }
      else
      {
         req.setNumber(" "); //$NON-NLS-1$
   }

      // Static Table
      Boolean isChecked = (Boolean) model.getBoolean("IDS_OMS_STATIC_TABLES_CHECK"); //$NON-NLS-1$
      // Static tables become TABLES=STATIC for SPV destinations; an absent check counts as off.
      if (isChecked != null && ((Boolean) isChecked).booleanValue())
      {
         req.setStaticTables(true);
      }
      else
      {
         req.setStaticTables(false);
   }

      // charts
      isChecked = (Boolean) model.getBoolean("IDS_OMS_INCLUDE_IMAGES_CHECK"); //$NON-NLS-1$
      if (isChecked != null && ((Boolean) isChecked).booleanValue())
      {
         req.setImage(true);
         // The image combo index reuses index: 0, 1 and 2 pick JPG, PNG and BMP, a missing index
         // means 0, and any other value keeps JPG.
         index = 0;
         comboItemIndex = model.getInteger("IMAGE_FORMAT_COMBO");//$NON-NLS-1$
         if (comboItemIndex != null)
         {
            index = (Integer) model.getInteger("IMAGE_FORMAT_COMBO");//$NON-NLS-1$
         }

         String strIndex = "JPG";//$NON-NLS-1$
         switch (index)
         {
          case 0:
             strIndex = "JPG";//$NON-NLS-1$
             break;
          case 1:
             strIndex = "PNG";//$NON-NLS-1$
             break;
          case 2:
             strIndex = "BMP";//$NON-NLS-1$
             break;
         }
         Boolean isMapsChecked = (Boolean) model.getBoolean("IDS_OMS_INCLUDE_IMAGEMAPS_CHECK"); //$NON-NLS-1$
         if (isMapsChecked != null && isMapsChecked.booleanValue())
         {
            req.setImageMaps(true);
         }
         else
         {
            req.setImageMaps(false);
         }
         strIndex += ", "; //$NON-NLS-1$
         String temp = (model.getString("IDS_OMS_IMAGE_SIZE_TEXT")); //$NON-NLS-1$
         // The size text must parse as an integer.
         req.setChartSize(Integer.parseInt(temp));
         strIndex += temp + "%"; //$NON-NLS-1$
         // The three-letter format and the text after the comma and space are cut from the
         // combined string: PNG with size 100 gives PNG, 100%, stored as Included. Format=PNG.
         // size=100%.
         req.setImages("Included. Format=" + strIndex.substring(0, 3) + ". size=" + strIndex.substring(5, strIndex.length()));
      }
      else
      {
         req.setImages(" "); //$NON-NLS-1$
   }
      // Image column marker
      if (isChecked != null && isChecked)
      {
         // The image marker column shows Image only when images are included.
         req.setImagesDe("Image"); //$NON-NLS-1$
      }
      else
      {
         req.setImagesDe(" "); //$NON-NLS-1$
   }
      return req;
   }

   /**
    * Implementation to handle Add button enabled/disabled state
    */
   private void enableAddButton()
   {
      // Recomputes the Add button state from the current selections and fields.
      boolean tableAndCommandSelected = false;
      boolean logSelected = false;
      // Get the currently selected type
      int selectedTypes[] = mOutputTypeList.getSelectedIndices();
      // Tables with at least one identifier enables the subtype list and makes a subtype or label
      // text required. A selected Logs type is noted for the case without identifiers.
      for (int selectedType : selectedTypes)
         if (isSelectedType(selectedType, "TABLES") && !mIdentifierList.isSelectionEmpty())//$NON-NLS-1$
         {
            tableAndCommandSelected = true;
         }
         else if (isSelectedType(selectedType, "LOGS"))//$NON-NLS-1$
         {
            logSelected = true;
         }

      boolean enabled = false;
      mSubTypeList.setEnabled(tableAndCommandSelected);

      // With both types and identifiers chosen, a Tables request needs a subtype or label text.
      // Unless the exclude check box is set, a file, folder or dataset destination also needs its
      // field filled, while None needs nothing more. For example, Tables with one identifier and
      // one subtype stays disabled while the file path is empty.
      if ((!mOutputTypeList.isSelectionEmpty()) && (!mIdentifierList.isSelectionEmpty()))
      {
         if (mExcludeCheck.isSelected())
         {
            enabled = !tableAndCommandSelected || ((!mSubTypeList.isSelectionEmpty()) || (mLabelField.getText().length() > 0));
         }
         else
         {
            enabled = (!tableAndCommandSelected) || ((!mSubTypeList.isSelectionEmpty()) || (mLabelField.getText().length() > 0));

            if (enabled)
            {
               if (mFileRadio.isSelected())
               {
                  enabled = mFileText.getText().length() > 0;
               }
               else if (mObjectNameRadio.isSelected())
               {
                  enabled = mFolderText.getText().length() > 0;
               }
                  else if (mDataSetRadio.isSelected())
                  {
                     enabled = mDatasetText.getText().length() > 0;
                  }
               else
               {
                  enabled = true;
               }
            }
         }
      }
      else
      // only the log type is selected
      if (logSelected && (mOutputTypeList.getSelectedIndices().length == 1))
      {
         // Logs alone, with no identifier, requires the chosen destination's text or the exclude
         // check box; with None and no exclusion, Add stays disabled.
         if (mFileRadio.isSelected())
         {
            enabled = mFileText.getText().length() > 0;
         }
         else if (mObjectNameRadio.isSelected())
         {
            enabled = mFolderText.getText().length() > 0;
         }
         else if (mDataSetRadio.isSelected())
         {
            enabled = mDatasetText.getText().length() > 0;
         }
         enabled |= mExcludeCheck.isSelected();
      }

      mAddButton.setEnabled(enabled);
   }

   /**
    * Validation when Add button is pressed
    * 
    * @return false if data is not valid
    */
   private boolean validateData()
   {
      // Checks the destination value, the format against the chosen types and the uniqueness of
      // the ID. On the first hard failure it shows a message or focuses the field concerned and
      // returns false.
      boolean status = true;
      if (mDataSetRadio.isSelected())
      {
         // A result of 0 from the validator counts as an invalid dataset name.
         if (DatasetNameValidator.validateDatasetName(mDatasetText.getText(), this) == 0)
         {
            mDatasetText.requestFocus();
            mDatasetText.selectAll();
            status = false;
            return status;
         }
         else
         {
            // getSelectedIndex gives the lowest selected index, so only the first selected type in
            // list order is tested for Tables.
            if (!isSelectedType(mOutputTypeList.getSelectedIndex(), "TABLES"))//$NON-NLS-1$
            {
               SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OMS_DATASET"), VersionInfo.getAppVersionString());
               status = false;
            }
         }
      }
      else if (mFileRadio.isSelected())
      {
         // file
         if (mFileText.getText() != null && mFileText.getText().length() > 0 && !FileValidator.validatePath(this, mFileText.getText(), true, DataServerProxy.getDataProxy().isRemoteConnection()))
         {
            mFileText.requestFocus();
            status = false;
            return status;
         }
      }
      else if (mObjectNameRadio.isSelected())
      {
         // folder
         if (mFolderText.getText() != null && mFolderText.getText().length() > 0)
         {
            String temp = mFolderText.getText();
            // A folder is checked as the path of a dummy file xxx inside it, joined with a slash
            // when the text already contains one and a backslash otherwise: /tmp/out becomes
            // /tmp/out/xxx.
            int separator = temp.indexOf('/') == -1 ? '\\' : '/';
            temp = temp + (char) separator;
            if (!FileValidator.validatePath(this, temp + "xxx", true, DataServerProxy.getDataProxy().isRemoteConnection()))//$NON-NLS-1$
            {
               mFolderText.requestFocus();
               status = false;
               return status;
            }
         }
      }

      DialogDataModel model = getDialogDataModel();

      // These format checks run only when the options sub-dialog stored a file format: SPSS needs
      // Tables first, and plain or tab text cannot take graphics-only types.
      if (status)
      {
         Object comboItemIndex = model.getInteger("FILE_FORMAT_COMBO");//$NON-NLS-1$
         if (comboItemIndex != null)
      {
            Boolean isSPSSFormat =  (((Integer) model.getInteger("FILE_FORMAT_COMBO")).intValue() ==  getFormatComboIndex("SPSS")); //$NON-NLS-1$ //$NON-NLS-2$
           
            if (!isSelectedType(mOutputTypeList.getSelectedIndex(), "TABLES") && (isSPSSFormat))//$NON-NLS-1$
            {
               SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OMS_DATASET"), VersionInfo.getAppVersionString());
               status = false;
            }
            if (onlyGraphSelected() && (isTextFormat((Integer) model.getInteger("FILE_FORMAT_COMBO"))))
            {
               SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OMS_COMBINATION"), VersionInfo.getAppVersionString());
               status = false;
            }
         }
      }

      List requestObjects = mRequestTableModel.getRequestObjects();
      String idname = mIdField.getText();
      if (status)
      {
         // A non-blank ID must not equal, case-sensitively, the ID of any row already in the
         // table.
         if (idname.trim().length() != 0)
         {
            for (Iterator iter = requestObjects.iterator(); iter.hasNext();)
            {
               OmsRequest element = (OmsRequest) iter.next();
               if (element.getId().equals(idname))
               {
                  SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OMS_ID"), VersionInfo.getAppVersionString());
                  status = false;
                  mIdField.selectAll();
                  mIdField.requestFocus();
                  break;
               }
            }
         }
      }
      return status;
   }

   /**
    * Generate the initial output type list from the resource file
    */
   private void initOutputList()
   {
      // The eight type names, sorted by localized text; the size of this list is what the
      // all-types checks compare against.
      mOutputList = new ArrayList<String>();

      mOutputList.add(getResString("IDS_OMS_OUTPUT_CHART")); //$NON-NLS-1$
      mOutputList.add(getResString("IDS_OMS_OUTPUT_LOG")); //$NON-NLS-1$
      mOutputList.add(getResString("IDS_OMS_OUTPUT_TABLE")); //$NON-NLS-1$
      mOutputList.add(getResString("IDS_OMS_OUTPUT_TEXT")); //$NON-NLS-1$
      mOutputList.add(getResString("IDS_OMS_OUTPUT_HEADING")); //$NON-NLS-1$
      mOutputList.add(getResString("IDS_OMS_OUTPUT_WARNING")); //$NON-NLS-1$
      mOutputList.add(getResString("IDS_OMS_OUTPUT_TREE")); //$NON-NLS-1$
      mOutputList.add(getResString("IDS_OMS_OUTPUT_MODEL")); //$NON-NLS-1$
      Collections.sort(mOutputList);
   }

   /**
    * Get the display string for a select option
    * 
    * @return String representing the selected object.
    */
   private String getSelectType(OmsObjectSelector.SelectOption selectOption)
   {
      // Maps a select option to its localized display name; an unmatched option gives an empty
      // string.
      String option = "";//$NON-NLS-1$
      if (selectOption == OmsObjectSelector.SelectOption.kCHARTS)
      {
         option = IDS_CHARTS;
      }
      if (selectOption == OmsObjectSelector.SelectOption.kLOGS)
      {
         option = IDS_LOGS;
      }
      if (selectOption == OmsObjectSelector.SelectOption.kTABLES)
      {
         option = IDS_TABLES;
      }
      if (selectOption == OmsObjectSelector.SelectOption.kTEXTS)
      {
         option = IDS_TEXTS;
      }
      if (selectOption == OmsObjectSelector.SelectOption.kHEADINGS)
      {
         option = IDS_HEADINGS;
      }
      if (selectOption == OmsObjectSelector.SelectOption.kWARNINGS)
      {
         option = IDS_WARNINGS;
      }
      if (selectOption == OmsObjectSelector.SelectOption.kANSWERTREES)
      {
         option = IDS_TREES;
      }
      if (selectOption == OmsObjectSelector.SelectOption.kMODELS)
      {
         option = IDS_MODELS;
      }
      return option;
   }

   /**
    * Cell rendenrer class for image column
    */
   private class ImageColumnRenderer extends DefaultTableCellRenderer implements TableCellRenderer
   {
      @Override
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
      {
         // A new etched label is returned for every cell. The value is cast to ImageIcon and shown
         // only on the selected row, so other rows stay blank.
         JLabel label = new JLabel();
         label.setBorder(BorderFactory.createEtchedBorder());
         label.setOpaque(true);
         if (isSelected)
         {
            label.setIcon((ImageIcon) value);
         }
         return label;
      }
   }
}; // End class OmsCtrlPanelDlg
