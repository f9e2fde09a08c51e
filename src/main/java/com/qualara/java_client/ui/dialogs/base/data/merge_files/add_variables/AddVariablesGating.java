/*
 * Lets the user pick the data to merge in, either a named dataset already open in another data
 * editor window or an external data file, and on Continue records that choice in static fields.
 * init builds the controls through initVars and setDefault, then lays them out and sets the tab
 * order. After that the radio item events, text field document events and list selection events
 * each recompute whether mDefineButton is enabled. continuePressed reads the selected row or the
 * file path, tests an external file for encryption, and writes the static fields only when a
 * choice has been accepted.
 */
package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class represents a dialog box used to choose a Data set from disk or from an already opened Dataeditor.
 */

public class AddVariablesGating extends BaseGatingDialog implements ItemListener, DocumentListener, ListSelectionListener
{

   public String getNextProcDlgActionKey()
   {
      return "data_merge_files_continue_add_vars"; //$NON-NLS-1$
   }

   public String getIActionKey()
   {
      return "data_merge_files_add_vars"; //$NON-NLS-1$
   }

   /**
    * These static fields are written only by continuePressed, so they hold the most recently
    * accepted choice and outlive this dialog instance. The open-dataset branch sets only the
    * dataset id and the name key.
    */
   static String sFILE_NAME_KEY;
   /**
    * Null whenever the accepted choice is an external file; otherwise it holds the id of the
    * chosen open dataset.
    */
   static LocallyUniqueId sLOCALLY_UNIQUE_DATASETID_KEY = null;
   static String sMANGLED_PASSWORD;
   static Vector<VariableBlock> sVARBLOCKS_FROM_ENCRYPTEDFILE;

   /**
    * Runs parallel to the list model: entry i is the dataset id behind list row i, because
    * initVars adds an id and a caption in the same step.
    */
   Vector<LocallyUniqueId> mLocallyUniqueIDs;

   private static final String SAVE_BROWSE_KEY = "IDS_ADD_VARIABLES_BROWSE";
   private static final String ADD_VARIABLES_EXTERNAL_RADIO_KEY = "IDS_ADD_VARIABLES_EXTERNAL_RADIO";
   private static final String ADD_VARIABLES_OPEN_DATASET_RADIO_KEY = "IDS_ADD_VARIABLES_OPEN_DATASET_RADIO";

   private FileTextField mFileNameText;
   private JRadioButton mOpenDataSetRadioButton;
   private JRadioButton mExternalSorceRadioButton;
   private PlainList mList;
   private JButton mBrowseButton;
   private SpssButtonGroup mButtonGroup;
   /**
    * Maps each list caption, such as "file.sav[DataSet2]", to its bare dataset name, so
    * continuePressed can recover the name from the selected caption. A repeated caption overwrites
    * the earlier entry.
    */
   private Hashtable<String,String> mFileDatasetNames;


   /**
    * Constructor
    *
    * @param owner     - parent frame
    * 
    *  @throws HeadlessException
    */
   public AddVariablesGating(JFrame owner) throws HeadlessException
   {
      super(owner, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
      
      // The title names the active document and its dataset, and is built from the document that
      // findDataDocument returns for the active id.
      LocallyUniqueId currentDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
      IDataDocument dataDoc = DataMgr.getDataMgr().findDataDocument(currentDatasetId);
      setTitle(getResString("IDS_ADD_VARIABLES_BASE_TITLE") + " "
            + dataDoc.getDocName() + "[" + dataDoc.getDatasetName()+ "]");
      setLocationRelativeTo(getParent());
      pack();
   }

   //Return the WhatsThis help command ID.
   public String getDialogHelpID()
   {
      return "IDH_IDD_ADD_GATING"; //$NON-NLS-1$
   }

   /*
    * (non-Javadoc)
    * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
    */
   @Override
   public void itemStateChanged(ItemEvent e)
   {
      // Both radio states are checked on every item event. Define is enabled in open-dataset mode
      // only when a list row is selected, and in external mode only when the file text is
      // non-empty.
      if (mOpenDataSetRadioButton.isSelected())
      {
         mFileNameText.setEnabled(false);
         mFileNameText.setOpaque(false);
         mBrowseButton.setEnabled(false);
         mList.setEnabled(true);
         mList.setOpaque(true);
         if (mList.getModel().getSize() > 0 && !mList.isSelectionEmpty())
         {
            this.mDefineButton.setEnabled(true);
         }
         else
         {
            this.mDefineButton.setEnabled(false);
         }
      }
      if (mExternalSorceRadioButton.isSelected())
      {
         mFileNameText.setEnabled(true);
         mFileNameText.setOpaque(true);
         mBrowseButton.setEnabled(true);
         mList.setEnabled(false);
         mList.setOpaque(false);
         if (mFileNameText.getText().length() > 0)
         {
            this.mDefineButton.setEnabled(true);
         }
         else
         {
            this.mDefineButton.setEnabled(false);
         }
      }
   }

   @Override
   protected void loadDialogState()
   {
      // Restores no saved state; it only shows the dialog.
      this.setVisible(true);
   }

   /*
    * (non-Javadoc)
    * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
    */
   public void insertUpdate(DocumentEvent e)
   {
      // All three DocumentListener methods apply the same rule. For example, deleting the last
      // character of the path leaves a length of 0 and disables Define, while typing in
      // open-dataset mode keeps Define disabled.
      if (mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() >0 )
         mDefineButton.setEnabled(true);
      else
         mDefineButton.setEnabled(false);
   }

   /*
    * (non-Javadoc)
    * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
    */
   public void removeUpdate(DocumentEvent e)
   {
      if (mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() > 0 )
         mDefineButton.setEnabled(true);
      else
         mDefineButton.setEnabled(false);
   }

   /*  (non-Javadoc)
    * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
    */
   public void changedUpdate(DocumentEvent e)
   {
      if (mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() > 0 )
         mDefineButton.setEnabled(true);
      else
         mDefineButton.setEnabled(false);
   }

   //ListSelectionListener
   /* (non-Javadoc)
    * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
    */
   public void valueChanged(ListSelectionEvent evt)
   {
      // A selection change enables Define only in open-dataset mode, so list events cannot enable
      // it while the external radio is chosen.
      if (!mList.isSelectionEmpty() && mOpenDataSetRadioButton.isSelected())
         mDefineButton.setEnabled(true);
      else
         mDefineButton.setEnabled(false);
   }

   public boolean continuePressed()
   {
      boolean result = true;
      // This branch needs a selected row. An empty selection gives index -1, and both the id
      // vector and the name table are looked up from that row.
      if (mOpenDataSetRadioButton.isSelected())
      {
         sLOCALLY_UNIQUE_DATASETID_KEY = mLocallyUniqueIDs.get(mList.getSelectedIndex());
         sFILE_NAME_KEY = mFileDatasetNames.get(mList.getSelectedValue().toString());
      }
      if (mExternalSorceRadioButton.isSelected())
      {
         // testOpenEncryptedData checks the typed path and may prompt for a password. It reports
         // whether to continue and supplies the mangled password, the variable blocks and any
         // error message.
         DocUtil.DataEncryptionTestResults testResults = DocUtil
               .testOpenEncryptedData(this.getParentFrame(),mFileNameText.getText());
         result = testResults.isCanContinue();
         // On success the file path becomes the name key and the dataset id is cleared, which
         // marks the choice as an external file rather than an open dataset.
         if (result)
         {
            sMANGLED_PASSWORD = testResults.getMangledPassword();
            sVARBLOCKS_FROM_ENCRYPTEDFILE = testResults.getVarBlocks();
            sFILE_NAME_KEY = mFileNameText.getText();
            sLOCALLY_UNIQUE_DATASETID_KEY = null;
         }
         else  if (testResults.isPasswordDlgOKPressed())
         {
            String errMsg = testResults.getErrorMsg();
            if (errMsg == null)
               errMsg = getResString("ERR_ADD_CASES_RENAME_INVALID_FILENAME_ERROR");

            SpssAlertOptionPane.showErrorMessageDialog(this, errMsg,
                  VersionInfo.getAppVersionString());
            mFileNameText.requestFocus();
            mFileNameText.selectAll();
            return false;
         }
      }
      return result;
   }

   protected void init()
   {
      super.init();

      // Must exist before initVars, which fills this table while building the list.
      mFileDatasetNames = new Hashtable<String,String>();
      
      initVars();

      JPanel panel = getViewPanel();
      int groupGap = DialogUtil.getComponentGroupGap();
      // Adds one component-group gap below the whole panel.
      Insets insets = new Insets(0,0,groupGap,0);
      int anchor = java.awt.GridBagConstraints.WEST;
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = java.awt.GridBagConstraints.BOTH;
      // The panel sits in a single cell that has weight in both directions, so it takes all the
      // extra space of the view.
      DialogUtil.addUsingGBL(panel, setupExportPanel(), gbc, 0, 0, 1, 1, anchor, insets);
      setTabTraversalOrder();
      pack();
   }

   /**
    * 
    * Loads the Browse box
    */
   private void doLoadRemote()
   {
      RemoteFileChooser.ChooserType dtSelected = RemoteFileChooser.ChooserType.OpenFile;
      // The chooser starts in the remembered data-files directory and browses remotely when the
      // data proxy reports a remote connection.
      RemoteFileChooser fc = new RemoteFileChooser(dtSelected,RemoteFileChooser.ChooserOption.Generic,
            FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());

      fc.setFileFilter(new RefFileFilter((getResString("IDS_ADD_VARIABLES_BASE_FILE_DESC")),
                       (getResString("IDS_ADD_VARIABLES_BASE_FILE_EXT"))));
      // Leaves the data-file filter as the only choice.
      fc.setAcceptAllFileFilterUsed(false);

      fc.setDialogTitle(getResString("IDS_ADD_VARIABLES_OPEN_FILE_TITLE"));
      int returnVal = fc.showOpenDialog(getParent());//Display the file chooser dialog.
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
         // Remembers the directory the user browsed to, so the next chooser opens there.
         FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
         fc.setCurrentDirectory(fc.getSelectedFile());
         String filePath = fc.getSelectedFilePath();
         mFileNameText.setText(filePath);
      }
   }

   /**
    * Creates panel to hold all control elements on for the user to pick
    * by which mean to Merge files
    * @return JPanel for Merge files type.
    */
   private JPanel setupExportPanel() 
   {
      JPanel panel = new JPanel(true);
      panel.setLayout(new GridBagLayout());

      GridBagConstraints gbc = new GridBagConstraints();
      
      Insets ctrlInsets = DialogUtil.getStandardControlInsets();
      
      int anchor = java.awt.GridBagConstraints.WEST;
      
      JTextArea topLabel = new JTextArea(getResString("IDS_ADD_VARIABLES_BASE_TOP_LABEL"));
      topLabel.setLineWrap(true);
      topLabel.setWrapStyleWord(true);
      topLabel.setBorder(null);
      topLabel.setOpaque(false);
      topLabel.setFocusable(false); // keep the label out of the focus cycle
      gbc.weightx = 1.0;
      gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(panel, topLabel, gbc, 0, 0, 2, 1, anchor, null);
      gbc.weightx = 0;
      gbc.fill = java.awt.GridBagConstraints.NONE;
      
      DialogUtil.addUsingGBL(panel, mOpenDataSetRadioButton, gbc, 0, 1, 1, 1, anchor, ctrlInsets);
      JScrollPane listScroll = new JScrollPane(mList);
      int textBase = DialogUtil.getComponentGroupGap();
      // The size scales with the group gap; a gap of 10 gives a list of 300 by 100 pixels.
      listScroll.setPreferredSize(new Dimension(textBase*30, textBase*10));

      // Indents the list and the path field by three gaps, for example 30 pixels when the gap is
      // 10, so they sit under their radio buttons.
      Insets indentInsets = new Insets(0,textBase*3,0,0);
      gbc.fill = java.awt.GridBagConstraints.BOTH;
      gbc.weightx = 1;
      gbc.weighty = 1;
      // The list is the only component with a vertical weight of 1, so it takes the extra height
      // when the dialog grows.
      DialogUtil.addUsingGBL(panel, listScroll, gbc, 0, 2, 1, 1, anchor, indentInsets);
      gbc.fill = java.awt.GridBagConstraints.NONE;
      gbc.weightx = 0;
      gbc.weighty = 0;
      DialogUtil.addUsingGBL(panel, mExternalSorceRadioButton, gbc, 0, 3, 1, 1, anchor, ctrlInsets);
      
      gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gbc.weighty = 0;//This prevents the text field from absorbing extra height after the list scroll pane is resized.
      DialogUtil.addUsingGBL(panel, mFileNameText, gbc, 0, 5, 1, 1, anchor, indentInsets);
      gbc.fill = java.awt.GridBagConstraints.NONE;

      // A top inset of -3 shifts the Browse button up 3 pixels next to the path field.
      Insets browseInsets = new Insets(-3,6,ctrlInsets.bottom,ctrlInsets.right);
      DialogUtil.addUsingGBL(panel, mBrowseButton, gbc, 1, 5, 1, 1, anchor, browseInsets);
      // Item events from the Browse button also run itemStateChanged, which recomputes the enabled
      // states.
      mBrowseButton.addItemListener(this);
      JLabel encryLBl = new JLabel(getResString("IDS_ADD_VARIABLES_BASE_BOTTOM_LABEL"));
      DialogUtil.addUsingGBL(panel, encryLBl, gbc, 0, 6, 2, 1, anchor, null);
      gbc.gridy = 1;
      return panel;
   }

   /**
    * Init the variables
    */
   private void initVars()
   {
      mFileNameText = new FileTextField();
      mFileNameText.setColumns(30);
      mFileNameText.setFocusable(true);
      // Every edit of the path goes through the DocumentListener methods, which keeps Define in
      // step with the typing.
      mFileNameText.getDocument().addDocumentListener(this);
      mButtonGroup = new SpssButtonGroup();
      //external
      ToggleButtonAction externalRadioAction = new ToggleButtonAction(this,ADD_VARIABLES_EXTERNAL_RADIO_KEY);
      // Both radios share one button group, so selecting one deselects the other, and each radio
      // reports item events to itemStateChanged.
      mExternalSorceRadioButton = new JRadioButton(externalRadioAction);
      mExternalSorceRadioButton.addItemListener(this);
      mButtonGroup.add(mExternalSorceRadioButton);
      //opendataset
      ToggleButtonAction openRadioAction = new ToggleButtonAction(this,ADD_VARIABLES_OPEN_DATASET_RADIO_KEY);
      mOpenDataSetRadioButton = new JRadioButton(openRadioAction);
      mOpenDataSetRadioButton.addItemListener(this);
      mButtonGroup.add(mOpenDataSetRadioButton);

      //save browse command
      ToggleButtonAction resultBrowseAction = new ToggleButtonAction(this,SAVE_BROWSE_KEY)
      {
         /**
          * {@inheritDoc}
          */
         public void actionPerformed(ActionEvent evt)
         {
            // Browse opens the file chooser instead of toggling any state; a path the user
            // approves is written into the text field.
            doLoadRemote();
         }
      };

      mBrowseButton = new JButton(resultBrowseAction);
      //Open documents list
      javax.swing.DefaultListModel model = new javax.swing.DefaultListModel();

      // The list is filled from the open document frames, and the dataset id of each row is
      // collected alongside it.
      SpssFrameMgr fmgr = SpssFrameMgr.getSpssFrameMgr();
      SpssFrame[] frames = fmgr.getOpenDocuments();
      DataMgr dataMgr = DataMgr.getDataMgr();
      mLocallyUniqueIDs = new Vector<LocallyUniqueId>();
      // fills open edit datset documents
      if (frames != null)
      {
         IDataDocument dataDoc = null;
         for (SpssFrame frame : frames)
         {
            // Only data editor frames are considered, and the designated data editor window is
            // skipped, so its dataset is not offered.
            if (frame.docType() == DocType.DE_DOC && (frame != fmgr.getDesignatedWindow(DocType.DE_DOC)))
            {
               dataDoc = dataMgr.findDataDocument(((DataFrame)frame).getDatasetId());
               // Datasets with an empty name are skipped, so only named datasets appear in the
               // list.
               if (dataDoc.getDatasetName().length() != 0)
               {
                  String caption = dataDoc.getDocName() + "[" + dataDoc.getDatasetName()+ "]";
                  model.addElement(caption);
                  mFileDatasetNames.put(caption,dataDoc.getDatasetName());
                  // The id is added in the same step as the caption, which keeps mLocallyUniqueIDs
                  // aligned with the list rows.
                  mLocallyUniqueIDs.add(((DataFrame)frame).getDatasetId());
               }
            }
         }
      }
      mList = new PlainList(model, "", PlainList.DragType.eNoAutoDrag);
      // Single selection ensures that continuePressed sees just one index.
      mList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
      mList.addListSelectionListener(this);
      // Must run after mList exists, because setDefault reads the list size.
      setDefault();
   }

   /**
    * Method sets the default behavior
    */
   private void setDefault()
   {
      // With at least one open dataset, the dialog starts in open-dataset mode. With none, it
      // starts in external mode and the open-dataset radio is disabled.
      if (mList.getModel().getSize() > 0)
      {
         // Selecting the radio and taking focus are deferred to the event queue, while the enabled
         // states are set at once. The deferred setSelected fires itemStateChanged, which then
         // sets the Define button.
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               mOpenDataSetRadioButton.requestFocus();
               mOpenDataSetRadioButton.setSelected(true);
               mOpenDataSetRadioButton.setEnabled(true);
            }
         });
         mList.setEnabled(true);
         mFileNameText.setEnabled(false);
         mBrowseButton.setEnabled(false);
      }
      else
      {
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               mExternalSorceRadioButton.requestFocus();
               mExternalSorceRadioButton.setSelected(true);
               mOpenDataSetRadioButton.setEnabled(false);
            }
         });
         mList.setEnabled(false);
         // The open-dataset radio is disabled here and again in the deferred run, so it stays
         // disabled once the external radio is selected.
         mOpenDataSetRadioButton.setEnabled(false);
         mFileNameText.setEnabled(true);
         mBrowseButton.setEnabled(true);
      }
   }
   /*
    *  Sets the tab focus order of the dialog controls
    */
   private void setTabTraversalOrder()
   {
      // Tab order runs through the radio group, the list, the path field and Browse, then through
      // the command buttons in their panel order.
      Vector<Object> controlVector = new Vector<Object>();
      controlVector.add(mButtonGroup);
      controlVector.add(mList);
      controlVector.add(mFileNameText);
      controlVector.add(mBrowseButton);
      Component[] cmdComps = mCmdButtonPanel.getComponents();
      for (Component comp : cmdComps)
      {
         controlVector.add(comp);
      }
      DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(controlVector, false);
      this.setFocusTraversalPolicy(focusPolicy);
   }
}
