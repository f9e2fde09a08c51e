package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.SyntxEditorOptionsPanel;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.JCheckBox;

/**
 * Options page wrapping the shared syntax editor panel; that panel calls back into optionChanged
 * and makeMultiLineCheckBox.
 */
class SyntaxOptionPanel extends OptionPanel implements SyntxEditorOptionsPanel.SyntaxEditorOptionsCallback
{
    private SyntxEditorOptionsPanel mSyntxEditorOptionsPanel;

    /**
     * Instantiate the Syntax options panel.
     *
     * @param parent The parent dialog.
     * @param parentPrefs User preferences node to be associated with this page.
     * @param shortName The short string used to identify the option panel in the navigator pane.
     */
    public SyntaxOptionPanel(OptionsDlg parent, Preferences parentPrefs, String shortName)
    {
        super(parent, parentPrefs, shortName);

        SyntaxEditorState syntaxEditorState = SyntaxPrefManager.getSyntaxEditorPreferences();
        // Built from the preferences already loaded, so readPrefs has nothing left to do.
        mSyntxEditorOptionsPanel = new SyntxEditorOptionsPanel(this,syntaxEditorState, OSInfo.getOSType() == OSInfo.OSType.MAC);

        setLayout(new BorderLayout());
        add(mSyntxEditorOptionsPanel, BorderLayout.NORTH);

        // Setup the focus component order.
        mComponentOrder = mSyntxEditorOptionsPanel.getComponentFocusOrder();
        mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
    }

    @Override
    protected int getId()
    {
        return 0;
    }


    /**
     * Return the syntax editor state associated with the panel.
     *
     * @return the syntax editor state associated with the panel.
     */
    public SyntaxEditorState getSyntaxEditorState()
    {
        // Returns null if the editor panel hasn't been created yet.
        return mSyntxEditorOptionsPanel != null ? mSyntxEditorOptionsPanel.getSyntaxEditorState() : null;
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_pref_syntax"; //$NON-NLS-1$
    }

    @Override
    protected void initVars()
    {
    }

    @Override
    protected void readPrefs()
    {
        // Nothing to do; the prefs are loaded in the constructor.
    }

    @Override
    protected void savePrefs()
    {
        SyntaxPrefManager.savePrefs(mSyntxEditorOptionsPanel.getSyntaxEditorState());
    }

    public void optionChanged()
    {
        // Marks the page as changed and turns on Apply, so savePrefs runs for this edit.
        setOptionsChanged(true);
        mOptionDialog.enableApplyAction(true);
    }

    public JCheckBox makeMultiLineCheckBox(Action action, int gapHeight)
    {
        return new SpssMultiLineCheckBox(action, gapHeight);
    }
}
