package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Temporal causal modeling (the catalog's analyze_temporal_causal_modeling_model): Fields, Model,
 * Model Options and Build Options tabs; pastes TCM MODEL. Also the file chooser its dialogs (the
 * model tab, the Apply gating dialog) use to pick a model system file.
 */
public class TemporalCausalModeling extends BaseTabbedDialog {

    private FieldsTab mFieldsTab;
    private ModelTab mModelTab;
    private ModelOptionTab mModelOptionTab;
    private BuildOptionTab mBuildOptionTab;

    public TemporalCausalModeling(JFrame parent) {
        super(parent, false, TCMResBundle.getDefaultResourceBundleName(), TCMResBundle.getImageFolder());
        setTitle(getResString("IDS_TCM_MODEL_TITLE"));
        enableOkPaste(true);
    }

    public String getIActionKey() {
        return "analyze_temporal_causal_modeling_model";
    }

    @Override
    protected void init() {
        super.init();
        mFieldsTab = new FieldsTab(this);
        addTab(getResString("IDS_TCM_FIELDS_TAB"), mFieldsTab);
        mModelTab = new ModelTab(this);
        addTab(getResString("IDS_TCM_MODEL_TAB"), mModelTab);
        mModelOptionTab = new ModelOptionTab(this);
        addTab(getResString("IDS_TCM_MODEL_OPTIONS_TAB"), mModelOptionTab);
        mBuildOptionTab = new BuildOptionTab(this);
        addTab(getResString("IDS_TCM_BUILD_OPTIONS_TAB"), mBuildOptionTab);
        pack();
    }

    /**
     * TCM MODEL: the model file of the Model tab goes to /MODELSYSTEM with REESTIMATE in /OPTIONS, as
     * TCM APPLY writes them; /FIELDS takes the targets (the Targets and Both lists and the series to
     * analyze), the candidate inputs (the Candidate inputs and Both lists) and the forced inputs.
     */
    public String generateSyntax() {
        StringBuffer buff = SyntaxUtil.startSyntax();
        buff.append(SyntaxUtil.getMainCommand("\nTCM MODEL"));
        String modelFile = mModelTab.getModelFilePath();
        if (modelFile.length() > 0) {
            buff.append("\n").append(SyntaxUtil.getSubCommand("/MODELSYSTEM File="));
            buff.append(SyntaxUtil.wrapText(modelFile, '\''));
            buff.append("\n").append(SyntaxUtil.getSubCommand("/OPTIONS REESTIMATE="));
            buff.append(mModelTab.isReestimate() ? "YES" : "NO");
        }
        String[][] fields = mFieldsTab.getFieldNames();
        Set<String> targets = new LinkedHashSet<String>();
        add(targets, fields[0]);
        add(targets, fields[1]);
        add(targets, mModelTab.getSeriesNames());
        Set<String> candidates = new LinkedHashSet<String>();
        add(candidates, fields[2]);
        add(candidates, fields[1]);
        Set<String> forced = new LinkedHashSet<String>();
        add(forced, fields[3]);
        if (!targets.isEmpty() || !candidates.isEmpty() || !forced.isEmpty()) {
            buff.append("\n").append(SyntaxUtil.getSubCommand("/FIELDS"));
            appendList(buff, "TARGETS", targets);
            appendList(buff, "CANDIDATES", candidates);
            appendList(buff, "FORCE", forced);
        }
        buff.append(SyntaxUtil.terminateSyntax());
        return buff.toString();
    }

    private static void add(Set<String> set, String[] names) {
        for (String name : names) {
            set.add(name);
        }
    }

    private static void appendList(StringBuffer buff, String keyword, Set<String> names) {
        if (!names.isEmpty()) {
            buff.append(' ').append(keyword).append('=').append(String.join(" ", names));
        }
    }

    /**
     * Shows an open-file dialog (on the data server when connected to one) with one filter for
     * each description and extension, the first selected, starting in the folder last used.
     *
     * @return the chosen file's full path and its name, or null when the dialog was cancelled
     */
    public static String[] showOpenFileDialog(Component parent, String title, String[] filterDescriptions,
            String[] filterExtensions) {
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(),
                DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(title);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        for (int i = 1; i < filterDescriptions.length; i++) {
            fileChooser.addChoosableFileFilter(new RefFileFilter(filterDescriptions[i], filterExtensions[i]));
        }
        fileChooser.setFileFilter(new RefFileFilter(filterDescriptions[0], filterExtensions[0]));
        fileChooser.setAcceptAllFileFilterUsed(false);
        if (fileChooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
        return new String[] { fileChooser.getSelectedFilePath(), fileChooser.getSelectedFileName() };
    }
}
