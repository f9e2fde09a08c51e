/*
 * First wizard page for comparing datasets: the user picks either an open dataset that is not the
 * active one, or an external .sav file typed in or chosen with Browse. initComponents builds the
 * controls and preselects a radio button depending on whether any other datasets are open, and
 * initPanel places them in a TableLayout. Changing the radio selection toggles which controls are
 * enabled. aboutToHidePanel gathers VariableBlock vectors for the active dataset and for the
 * chosen source, read either from a data view's columns or from SysFileProxy for a file path.
 * getNextPage always names the dictionary-comparison page.
 */
package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.ContentValidatorFileChooser;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.uitools.util.SwingItem;

import info.clearthought.layout.TableLayout;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * Description: Implements SelectDataset page for CompareDatasets wizard
 */


public class SelectDatasetWizardPage extends AbstractWizardPage implements ActionListener, ItemListener
{
    /**
     * Page identifier passed to the base class at construction.
     */
    public static final String PAGE_ID = "SelectDatasets";
    static final String EXTERNAL_DATA_FILE_RADIO_KEY = "IDS_EXTERNAL_DATAFILE_RADIO";
    static final String OPEN_DATASET_KEY = "IDS_OPEN_DATASET_RADIO";
    private JRadioButton mOpenDatasetsRadio;
    private JRadioButton mExternalDatasetRadio;
    private JList mOpenDatasetsList;
    private StringTextField mExternalDatasetEdit;
    private JButton mBrowseButton;
    /**
     * Kept separately to parent the file chooser and to receive the focus traversal policy.
     */
    private BaseWizardDialog mParentDialog;

    public SelectDatasetWizardPage(final BaseWizardDialog parentDialog)
    {
        super(PAGE_ID, "Select Datasets", parentDialog, true);
        mParentDialog = parentDialog;
    }

    /**
     * Components must exist before initPanel, which adds them and reads the radio button's icon
     * text gap.
     */
    public void init()
    {
        initComponents();
        initPanel();

    }

    private void initComponents()
    {
        mOpenDatasetsRadio = new JRadioButton(mWizardDialog.getResString("IDS_CD_OPEN_DATASETS_RADIO"));
        mOpenDatasetsRadio.addItemListener(this);
        mExternalDatasetRadio = new JRadioButton(mWizardDialog.getResString("IDS_CD_EXTERNAL_DATAFILE_RADIO"));
        mExternalDatasetRadio.addItemListener(this);

        final SpssButtonGroup buttonGroup = new SpssButtonGroup();
        buttonGroup.add(mOpenDatasetsRadio);
        buttonGroup.add(mExternalDatasetRadio);


        // Each entry is a SwingItem labelled with text and carrying its DataFrame, which
        // getOpenDatasetVarInfo unwraps.
        mOpenDatasetsList = new JList(getDataSetList().toArray());

        mOpenDatasetsList.setVisibleRowCount(3);
        mExternalDatasetEdit = new StringTextField(50);
        mBrowseButton = new JButton(mWizardDialog.getResString("IDS_CD_BROWSE_BUTTON"));
        mBrowseButton.addActionListener(this);

        // determine if there are any open datasets
        final boolean bOpenDatasets = mOpenDatasetsList.getModel().getSize() != 0;
        // enable the openDataSets radio button only if there are open datasets
        mOpenDatasetsRadio.setEnabled(bOpenDatasets);
        // With an empty list the open-datasets radio is disabled and the external-file radio is
        // selected; with one or more entries the open-datasets radio is selected.
        mOpenDatasetsRadio.setSelected(bOpenDatasets);
        mExternalDatasetRadio.setSelected(!bOpenDatasets);
        // Brings the list, text field and Browse button in line with whichever radio is now
        // selected.
        enableComponents();
    }

    private void initPanel()
    {
        final TableLayout myPanelLayout;
        JPanel panel = getPanel();
        // The first column is as wide as a radio icon plus its text gap, so the list and text
        // field line up under the radio labels.
        final int iInt = UIManager.getIcon("RadioButton.icon").getIconWidth() + mOpenDatasetsRadio.getIconTextGap();
        final int iHgap = 5;
        final JLabel selectDatasetLabel;
        final JScrollPane dataSetScrollPane;

        final double[] dColumns =
                {iInt,
                    TableLayout.FILL,
                    TableLayout.PREFERRED};
        // Row indexes used below: 0 label, 2 open radio, 3 list (FILL, so it takes the spare
        // height), 5 external radio, 6 text field and button; rows 1 and 4 are fixed 5-pixel
        // spacers.
        final double[] dRows =
                {TableLayout.PREFERRED, // select a dataset label
                    iHgap,
                    TableLayout.PREFERRED, // open datasets radio
                    TableLayout.FILL, // open datsets list
                    iHgap,
                    TableLayout.PREFERRED, // external datafile radio
                    TableLayout.PREFERRED // external datafile text box and the button

                };

        myPanelLayout = new TableLayout(dColumns, dRows);
        myPanelLayout.setHGap(4);
        myPanelLayout.setVGap(4);

        panel.setLayout(myPanelLayout);
        selectDatasetLabel = new JLabel(mWizardDialog.getResString("IDS_CD_SELECT_A_DATASET_LABEL"));
        dataSetScrollPane = new JScrollPane(mOpenDatasetsList);

        // Constraints read "col1, row1, col2, row2": label and radios span columns 0-2, the list
        // spans 1-2, the text field fills column 1 and the button sits in column 2.
        panel.add(selectDatasetLabel, " 0, 0, 2, 0");
        panel.add(mOpenDatasetsRadio, " 0, 2, 2, 2");
        panel.add(dataSetScrollPane, " 1, 3, 2, 3");
        panel.add(mExternalDatasetRadio, " 0, 5, 2, 5");
        panel.add(mExternalDatasetEdit, " 1, 6, 1, 6");
        panel.add(mBrowseButton, " 2, 6, 2, 6");


    }

    /**
     * Goes through every open document, keeps the DataFrames that are not the designated frame and
     * labels each "docName [datasetName]", e.g. "survey.sav [DataSet2]".
     */
    private ArrayList<SwingItem<DataFrame>> getDataSetList()
    {
        final SpssFrame[] openFrames;
        final ArrayList<SwingItem<DataFrame>> datasetList;

        datasetList = new ArrayList<SwingItem<DataFrame>>();
        openFrames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
        for (int iFrame = 0; iFrame < openFrames.length; iFrame++)
        {
            if (openFrames[iFrame] instanceof DataFrame)
            {
                String sTotalDatasetLabel;
                DataFrame dataFrame = (DataFrame) openFrames[iFrame];
                String sDocName = dataFrame.getCoreDocument().getDocName();

                getVarInfo(dataFrame.getDataView());

                // Dataset     The name of an open data source (other than the active dataset).
                //		Open data sources are listed with their file names.

                // Datasets that were produced by procedures have the form path\OUTPUT [Dataset number]
                // if no name, listed as the default: Dataset #
                String sDataSetName = dataFrame.getDatasetName();
                sTotalDatasetLabel = sDocName + " [" + sDataSetName + "]";

                // do not add the designated (active) dataset
                if (!SpssFrameMgr.getSpssFrameMgr().isDesignated(dataFrame))
                {
                    datasetList.add(new SwingItem<DataFrame>(sTotalDatasetLabel, dataFrame));
                }
            }

        }

        return datasetList;
    }

    /**
     * Builds one VariableBlock per column, from index 0 to columnCount-1 in column order, holding
     * name, label, type, measurement level and format type value; a source with no columns yields
     * an empty vector.
     */
    private Vector<VariableBlock> getVarInfo(DataView dataView)
    {
        ISpssDataSrc dataSrc = dataView.getDataSrc();
        Vector<VariableBlock> returnVector = new Vector<VariableBlock>();

        for (int i = 0; i < dataSrc.columnCount(); i++)
        {
            // create new VariableBlock from variable and place in varInfo
            ISpssVariable variable = dataSrc.getVariable(i);
            VariableBlock vb = new VariableBlock();
            vb.setAll(variable.getName(), variable.getLabel(), variable.getType(), variable.getMeasurementLevel(), variable.getFormat().getFormatType().value());
            returnVector.add(vb);
        }

        return (returnVector);
    }

    /**
     * The vector is filled by SysFileProxy from the file at the given path.
     */
    private Vector<VariableBlock> getVarInfo(String fileName)
    {
        Vector<VariableBlock> returnVector = new Vector<VariableBlock>();
        SysFileProxy.getSysFileProxy().getSysFileVarInfo(fileName, returnVector);
        return returnVector;
    }

    /**
     * Keys blocks by variable name; if two blocks share a name, the later one replaces the
     * earlier.
     */
    private Map<String,VariableBlock> getVarMap(Vector<VariableBlock> varInfo)
    {
        Map<String,VariableBlock> returnMap = new HashMap<String, VariableBlock>();
        for(VariableBlock vb : varInfo)
        {
            returnMap.put(vb.getVarName(), vb);
        }
        return returnMap;
    }


    private Vector<VariableBlock>  getCurrentDataViewVarInfo()
    {
        // The designated frame for the data-editor document type is cast to DataFrame to reach its
        // data view.
        DataFrame designatedDataFrame = (DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
        return getVarInfo(designatedDataFrame.getDataView());
    }

    private Vector<VariableBlock>  getOpenDatasetVarInfo()
    {
        final int iIndex;


        // getSelectedValue returns null when nothing is selected, so an empty vector is returned
        // in that case.
        iIndex = mOpenDatasetsList.getSelectedIndex();
        // getSelectedIndex returns -1 when nothing is selected, which gives an empty vector.
        if (iIndex < 0)
        {
            return new Vector<VariableBlock>();
        }
        // Items are the SwingItem<DataFrame> objects built by getDataSetList, so the cast matches
        // what the list holds.
        @SuppressWarnings("unchecked")
        DataFrame selectedDataFrane = ((SwingItem<DataFrame>)mOpenDatasetsList.getSelectedValue()).getData();
        return getVarInfo(selectedDataFrane.getDataView());
    }

    private Vector<VariableBlock>  getExternalDatasetVarInfo()
    {
        // Uses the field text exactly as it stands, whether typed or filled in by Browse.
        return getVarInfo(mExternalDatasetEdit.getText());
    }


// ---------------- extends abstractwizardpage ---------------

    @Override
    protected void aboutToShowPanel()
    {
        // Reapplied every time the page is shown, so focus order and initial focus also hold when
        // the user returns to this page.
        setFocusTraversalPolicy();
    }

    @Override
    protected void aboutToHidePanel()
    {
        Vector<VariableBlock> currentDataViewVariableList;
        Vector<VariableBlock> compareToViewVariableList;

        // The active dataset is always read; the radio selection decides whether the other side
        // comes from the list or from the file path.
        currentDataViewVariableList = getCurrentDataViewVarInfo();

        if( mOpenDatasetsRadio.isSelected())
        {
            compareToViewVariableList = getOpenDatasetVarInfo();
        }
        else
        {
            compareToViewVariableList = getExternalDatasetVarInfo();
        }

    }

    // set the focus order of the page and focus its default component
    private void setFocusTraversalPolicy()
    {
        // Tab order: open radio, list, external radio, text field, Browse, then the dialog's
        // command buttons.
        Vector<Component> components = new Vector<Component>();
        components.add(mOpenDatasetsRadio);
        components.add(mOpenDatasetsList);
        components.add(mExternalDatasetRadio);
        components.add(mExternalDatasetEdit);
        components.add(mBrowseButton);
        components.addAll(mParentDialog.getCmdButtonComponents());

        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(components, false);
        mParentDialog.setFocusTraversalPolicy(dftp);
        // Focus goes to the policy's default component for the dialog once the policy is
        // installed.
        Component initialComp = dftp.getDefaultComponent(mParentDialog);
        initialComp.requestFocusInWindow();
    }

//============ individual action & change listeners

    public void actionPerformed(ActionEvent e)
    {
        // the user selecting one or more files
        if (e.getSource() == mBrowseButton)
        {
            // show the file browser
            ContentValidatorFileChooser fileBrowser = null;
            // Opens a data-file chooser that starts in the remembered data directory and is told
            // whether the server connection is remote.
            fileBrowser = new ContentValidatorFileChooser(
                    RemoteFileChooser.ChooserType.OpenFile,
                    RemoteFileChooser.ChooserOption.Data,
                    FileLocationsUtil.getDataFilesDirectoryPath(),
                    DataServerProxy.getDataProxy().isRemoteConnection());


            RefFileFilter readSPSS;
            // add a file filter for reading in external data files
            final int iRc;

            // assign our filters to the file browser

            readSPSS = new RefFileFilter("SPSS (*.sav)", ".sav");

            fileBrowser.setDialogTitle("Choose File");
            fileBrowser.addChoosableFileFilter(readSPSS);
            fileBrowser.setAcceptAllFileFilterUsed(true);
            // The .sav filter is preselected, but the all-files filter stays available.
            fileBrowser.setFileFilter(readSPSS, true);

            iRc = fileBrowser.showOpenDialog(mParentDialog);
            // Only on approval is the directory remembered for next time and the chosen path
            // placed in the text field.
            if (iRc == JFileChooser.APPROVE_OPTION)
            {
                FileLocationsUtil.setDataFilesDirectoryPath(fileBrowser.getCurrentDirectory().getAbsolutePath());

                mExternalDatasetEdit.setText(fileBrowser.getSelectedFilePath());
                getVarInfo(fileBrowser.getSelectedFilePath());
            }
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Each radio fires both select and deselect events, so a single switch may call
        // enableComponents twice; the result is the same.
        if( e.getItem() == mOpenDatasetsRadio || e.getItem() == mExternalDatasetRadio)
        {
            enableComponents();
        }
    }

    /**
     * The list is enabled only in open-dataset mode, and the text field and Browse button only in
     * external-file mode.
     */
    private void enableComponents()
    {
        boolean bOpenDatasetChecked = mOpenDatasetsRadio.isSelected();
        mOpenDatasetsList.setEnabled(bOpenDatasetChecked);
        mExternalDatasetEdit.setEnabled( !bOpenDatasetChecked);
        mBrowseButton.setEnabled( !bOpenDatasetChecked);
    }

// ---------------------- implements awpage -----------------------


    public String getNextPage()
    {
        // Always goes on to the dictionary comparison; this page is never the last one.
        return CompareDictionariesWizardPage.PAGE_ID;
    }

    public boolean isLastPage()
    {
        return false;
    }

    public boolean hasNextPage()
    {
        return true;
    }
}
