/*
 * Lets the user pick a scoring model file and reads it through the backend. Browse opens a remote
 * file chooser limited to .xml and .zip files, adds the chosen path to the list once and selects
 * it. Each settled selection change triggers valueChanged, which has readModel fetch the model's
 * properties and its input and output data models whenever the path differs from the last one
 * read. It then refreshes the details box and the Finish button. The getters pass those results on
 * to later pages, validate lets the wizard continue only after a successful read, and the list and
 * selection are kept in the parent's DialogDataModel between openings.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.ModelOutputRole;
import com.obvezo.framework.common.data.StorageType;
import com.qualara.cftool.ToolDataModelProvider;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.CFExecutionResponse;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.MC.ModelPMMLFileHandler;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * First page of the scoring wizard: the scoring models (XML or ZIP model files) the user has
 * browsed for, and the details of the selected one. Selecting a model has the processor read it
 * (the scoring component's model container, as the simulation's model handler does), which gives
 * the model's properties and its input and output data models for the following pages.
 */
public class SelectModelPage extends AbstractDialogStateWizardPage implements ListSelectionListener, ActionListener {

    /**
     * Keys in the parent's data model: the array of full model paths, and the selected path, which
     * is null when nothing is selected.
     */
    static final String MODEL_FILES_KEY = "IDS_SCORING_WIZARD_P1_MODEL_FILES";
    static final String SELECTED_MODEL_KEY = "IDS_SCORING_WIZARD_P1_SELECTED_MODEL";
    /** The processor reads the model synchronously; at most an hour, as for the simulation. */
    private static final int READ_TIMEOUT = 3600000;

    /**
     * The wizard dialog; it provides the data model, the display text for a model type and the
     * Finish button state.
     */
    private final ScoringWizardDlg mParent;
    private DefaultListModel<String> mModelFiles;
    private JList<String> mModelList;
    private JTextArea mDetailsArea;
    private JButton mBrowseButton;

    /**
     * The path most recently passed to readModel, whether or not the read succeeded; valueChanged
     * compares against it so that a settled selection of the same path does not read the file
     * again.
     */
    private String mReadModelPath;
    /**
     * These three are set only by readModel. They are cleared at the start of every read, so after
     * a failure none of them holds data from the previously read model.
     */
    private ParseScoringPropertiesXML.ScoringPropertiesInfo mProperties;
    private DataModel mInputDataModel;
    private DataModel mOutputDataModel;

    public SelectModelPage(ScoringWizardDlg parent) {
        super("SelectModelPage", parent.getResString("IDS_SCORING_WIZARD_TITLE"), parent, true);
        mParent = parent;
    }

    @Override
    public void init() {
        mModelFiles = new DefaultListModel<String>();
        mModelList = new JList<String>(mModelFiles);
        // Single selection, so getSelectedValue always names the one model whose data the page
        // holds.
        mModelList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mModelList.setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean hasFocus) {
                // The list model holds full paths, but only the file name is shown: for example,
                // "/models/churn.xml" is displayed as "churn.xml", while getSelectedValue still
                // returns the full path.
                return super.getListCellRendererComponent(list, new File(value.toString()).getName(), index, isSelected, hasFocus);
            }
        });
        // The page listens to its own list, and selection changes are what drive readModel.
        mModelList.addListSelectionListener(this);
        mDetailsArea = new JTextArea(8, 40);
        mDetailsArea.setEditable(false);
        mDetailsArea.getAccessibleContext().setAccessibleDescription(mWizardDialog.getResString("IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING"));
        mBrowseButton = DialogUtil.createButton(mWizardDialog, "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON", this);

        // The layout has a label across both columns, then the list (growing) beside the Browse
        // button (fixed size), then the details label, then the details box (growing) across both
        // columns. Because gbc is reused, fill and weights are reset before each fixed-size
        // component.
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        JLabel modelsLabel = DialogUtil.createLabel(mWizardDialog, "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL");
        modelsLabel.setLabelFor(mModelList);
        DialogUtil.addUsingGBL(mWizardPage, modelsLabel, gbc, 0, 0, 2, 1, anchor, new Insets(0, gap, 0, gap));
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(mWizardPage, new JScrollPane(mModelList), gbc, 0, 1, 1, 1, anchor, new Insets(0, gap, 0, 0));
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(mWizardPage, mBrowseButton, gbc, 1, 1, 1, 1, anchor, new Insets(0, gap, 0, gap));
        JLabel detailsLabel = DialogUtil.createLabel(mWizardDialog, "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL");
        detailsLabel.setLabelFor(mDetailsArea);
        DialogUtil.addUsingGBL(mWizardPage, detailsLabel, gbc, 0, 2, 2, 1, anchor, new Insets(gap, gap, 0, gap));
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(mWizardPage, new JScrollPane(mDetailsArea), gbc, 0, 3, 2, 1, anchor, new Insets(0, gap, gap, gap));
    }

    @Override
    public String getNextPage() {
        // The next page is always the field matching page, named by its page name.
        return "MatchDatasetFieldsToModelFieldsPage";
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
        return true;
    }

    @Override
    public boolean validate() {
        return isPageValidToContinue();
    }

    /** The models browsed for before, and the one selected last. */
    @Override
    protected void loadDialogState() {
        // The list is replaced only when an array is stored; with none, the current entries
        // remain. Restoring the selection fires valueChanged, which reads that model again unless
        // it was the last path read.
        DialogDataModel ddm = mParent.getDialogDataModel();
        Object[] files = ddm.getArray(MODEL_FILES_KEY);
        if (files != null) {
            mModelFiles.clear();
            for (Object file : files) {
                mModelFiles.addElement(file.toString());
            }
        }
        String selected = ddm.getString(SELECTED_MODEL_KEY);
        // The stored selection is ignored when its path is no longer in the list.
        if (selected != null && mModelFiles.contains(selected)) {
            mModelList.setSelectedValue(selected, true);
        }
    }

    @Override
    protected void saveDialogState() {
        DialogDataModel ddm = mParent.getDialogDataModel();
        // The whole list is saved, with its elements in display order.
        ddm.putArray(MODEL_FILES_KEY, mModelFiles.toArray());
        ddm.putString(SELECTED_MODEL_KEY, getModelFilePath());
    }

    /** A model is selected and the processor could read it. */
    public boolean isPageValidToContinue() {
        // readModel sets all three values together, so this fails both before any read and after a
        // failed read; a model whose parsed properties report an unknown type also fails.
        return mProperties != null && !mProperties.isUnknownModel() && mInputDataModel != null && mOutputDataModel != null;
    }

    public String getModelFilePath() {
        // Null before init has built the list, and also when no entry is selected.
        return mModelList == null ? null : mModelList.getSelectedValue();
    }

    /** The model file's name without its extension. */
    public String getModelName() {
        String path = getModelFilePath();
        if (path == null) {
            return "";
        }
        // For example, "churn.model.xml" gives "churn.model". Requiring dot > 0 keeps a name with
        // only a leading dot, such as ".xml", whole, and a name without a dot is returned
        // unchanged.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The model type the model's properties give (e.g. LR, TSC_XML), null before a model is read. */
    public String getModelType() {
        return mProperties == null ? null : mProperties.getModelType();
    }

    public DataModel getInputDataModel() {
        return mInputDataModel;
    }

    public DataModel getOutputDataModel() {
        return mOutputDataModel;
    }

    /**
     * The model's target: the field of the input data model that its predicted value is for (the
     * predicted-value output field itself when the inputs don't hold it), or null.
     */
    public Field getTargetField() {
        if (mOutputDataModel == null) {
            return null;
        }
        // The output fields are scanned in order, and the first with the predicted-value role
        // decides the result. For example, if output field "pred" names target "y" and the input
        // model has "y", the input field "y" is returned; otherwise "pred" itself is returned.
        for (int i = 0; i < mOutputDataModel.getFieldCount(); i++) {
            Field field = mOutputDataModel.getField(mOutputDataModel.getFieldName(i));
            ModelOutputDescriptor desc = field.getModelOutputDescriptor();
            if (desc != null && desc.getModelOutputRole() == ModelOutputRole.predictedValue) {
                String target = desc.getTargetField();
                Field input = (target != null && mInputDataModel != null) ? mInputDataModel.getField(target) : null;
                return input != null ? input : field;
            }
        }
        // Reached when there is no output data model or no output field has the predicted-value
        // role.
        return null;
    }

    public boolean isTargetString() {
        Field target = getTargetField();
        // False when there is no target at all.
        return target != null && target.getFieldStorage() == StorageType.string;
    }

    public void valueChanged(ListSelectionEvent e) {
        // Intermediate events, such as those from a mouse drag, are skipped; only the final
        // selection is handled.
        if (e.getValueIsAdjusting()) {
            return;
        }
        String path = getModelFilePath();
        // A cleared selection (null path) triggers no read.
        if (path != null && !path.equals(mReadModelPath)) {
            readModel(path);
        }
        // The details and the Finish state are refreshed after every settled change, even when the
        // model was not read again.
        showDetails();
        mParent.enableFinish(mParent.canFinish());
    }

    /** Browse adds a chosen model file to the list and selects it. */
    public void actionPerformed(ActionEvent e) {
        // The chooser starts in the selected model's folder, or at "" when nothing is selected.
        // File.getParent returns null for a bare name, so the chooser argument maps that case to
        // "" as well.
        String folder = getModelFilePath() != null ? new File(getModelFilePath()).getParent() : "";
        RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic, folder == null ? "" : folder, true, false, true, true);
        chooser.setDialogTitle(mWizardDialog.getResString("IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE"));
        chooser.setApproveButtonText(mWizardDialog.getResString("IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT"));
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The accepted extensions are given as one string with ":" between them.
        RefFileFilter filter = new RefFileFilter(mWizardDialog.getResString("IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER"), ".xml:.zip", ":");
        chooser.addChoosableFileFilter(filter);
        chooser.setFileFilter(filter);
        if (chooser.showOpenDialog(mWizardDialog) == JFileChooser.APPROVE_OPTION) {
            String path = chooser.getSelectedFilePath();
            // The same path is never listed twice. Choosing a path that is already selected
            // changes no selection, so no event fires and the model is not read again.
            if (!mModelFiles.contains(path)) {
                mModelFiles.addElement(path);
            }
            mModelList.setSelectedValue(path, true);
        }
    }

    /** Has the processor read the model file; its properties and data models, or none on failure. */
    private void readModel(String path) {
        // The path is recorded and the old results are cleared before the call. A failed read
        // therefore leaves the page invalid, and the same path is not retried until a different
        // one has been selected.
        mReadModelPath = path;
        mProperties = null;
        mInputDataModel = null;
        mOutputDataModel = null;
        // A synchronous backend call for the active dataset, with a one-hour timeout, returning
        // the properties XML and the two data model XMLs as bytes.
        CFExecutionResponse response = SysFileProxy.getSysFileProxy().executeBackendFrameworkOperation(
                SpssMgr.getSpssMgr().getActiveClientDatasetId(), ModelPMMLFileHandler.getExecutionXML(true).getBytes(),
                "InputPMMLContainer", null, path, READ_TIMEOUT, false);
        // No response, a nonzero error code, or any of the three XMLs being null or empty all
        // count as failure: an error naming only the file is shown, and the fields stay null.
        if (response == null || response.getErrorCode() != 0 || isEmpty(response.getModelPropertiesXml())
                || isEmpty(response.getInputDataModelXml()) || isEmpty(response.getOutputDataModelXml())) {
            SpssAlertOptionPane.showErrorMessageDialog(mWizardDialog,
                    mWizardDialog.getResString("IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN") + ": " + new File(path).getName(),
                    VersionInfo.getAppVersionString());
            return;
        }
        // The properties XML is decoded as UTF-8 before parsing, as are both data model XMLs in
        // readDataModel.
        mProperties = ParseScoringPropertiesXML.initParseScoringPropertiesFromXML(
                new String(response.getModelPropertiesXml(), StandardCharsets.UTF_8));
        mInputDataModel = readDataModel(response.getInputDataModelXml());
        mOutputDataModel = readDataModel(response.getOutputDataModelXml());
    }

    /**
     * Null and zero-length arrays are treated the same.
     */
    private static boolean isEmpty(byte[] xml) {
        return xml == null || xml.length == 0;
    }

    private static DataModel readDataModel(byte[] xml) {
        // A new provider is used for each XML, so the input and output models are built
        // separately.
        ToolDataModelProvider provider = new ToolDataModelProvider();
        provider.setDataModelFromXml(new String(xml, StandardCharsets.UTF_8));
        return provider.getDataModel();
    }

    /** The model's type, target and fields, for the details box. */
    private void showDetails() {
        // For example, with type text "Logistic", target "churn" and inputs "age" and "income",
        // the text is "Logistic\nchurn\n  age\n  income\n". When no model has been read, the box
        // is emptied.
        StringBuilder details = new StringBuilder();
        if (mProperties != null) {
            details.append(mParent.getDisplayTextForModelType(mProperties.getModelType())).append('\n');
            Field target = getTargetField();
            if (target != null) {
                details.append(target.getFieldName()).append('\n');
            }
            if (mInputDataModel != null) {
                for (int i = 0; i < mInputDataModel.getFieldCount(); i++) {
                    details.append("  ").append(mInputDataModel.getFieldName(i)).append('\n');
                }
            }
        }
        mDetailsArea.setText(details.toString());
        // Moves the caret to the start so the box shows the top of the text rather than the end.
        mDetailsArea.setCaretPosition(0);
    }
}
