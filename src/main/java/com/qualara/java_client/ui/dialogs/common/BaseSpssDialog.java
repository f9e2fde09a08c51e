/*
 * Abstract dialog base that forwards each constructor form unchanged to BaseDialog and adds two
 * kinds of helper. The instance helpers read and write dialog size and location through
 * ProcedureDlgMgr, keyed by an action key. A static routine walks a container tree and switches
 * every VariableList it finds between showing names and showing labels, based on a NameLabelOption
 * and the user preference.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Point;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Dialog with java_client specific stuff.
 */
public abstract class BaseSpssDialog extends BaseDialog {


    // various variations of constructors based on the superclass

    public BaseSpssDialog(JFrame spssFrame,
                          ResourceBundle bundle,
                          String defaultBundlePath)
            throws HeadlessException {
        super(spssFrame, bundle, defaultBundlePath );
    }
    public BaseSpssDialog(JFrame spssFrame,
                          boolean modal,
                          ResourceBundle bundle,
                          String defaultBundlePath)
            throws HeadlessException {
        super(spssFrame, modal, bundle, defaultBundlePath);
    }

    public BaseSpssDialog(JFrame spssFrame,
                          String name,
                          ResourceBundle bundle,
                          String defaultBundlePath)
            throws HeadlessException {
        super(spssFrame, name, bundle, defaultBundlePath);
    }

    public BaseSpssDialog(JFrame spssFrame,
                          String name,
                          boolean modal,
                          ResourceBundle bundle,
                          String defaultBundlePath)
            throws HeadlessException {
        super(spssFrame, name, modal, bundle, defaultBundlePath);
    }

    public BaseSpssDialog(JDialog spssDlg,
                          String name,
                          boolean modal,
                          ResourceBundle bundle,
                          String defaultBundlePath) {
        super(spssDlg, name, modal, bundle, defaultBundlePath);
    }

    public BaseSpssDialog(BaseDialog owner,
                          String name,
                          boolean modal,
                          ResourceBundle bundle,
                          String defaultBundlePath) {
        super(owner, name, modal, bundle, defaultBundlePath);
    }

    /**
     * Size and location are restored independently. A stored size with no stored location still
     * applies the size and then centres the dialog on its parent.
     */
    protected void restoreDialogSizeLocationFromPrefs( String actionKey ) {

        // fetch dialog size & location from prefs
        Dimension size = ProcedureDlgMgr.getMgr().getDialogSize( actionKey );
        if( size != null ) {
            setSize( size );
        }

        Point location = ProcedureDlgMgr.getMgr().getDialogLocation( actionKey );
        if( location != null ) {
            setLocation( location );
        } else {
            // Standard Swing behaviour applies here: with a null parent the dialog is centred on
            // the screen.
            setLocationRelativeTo( getParent() );
        }

    }

    /**
     * Same as restoreDialogSizeLocationFromPrefs, except that a stored width below minWidth is
     * raised to it while the height is kept. For example, a stored 300x400 with minWidth 450 is
     * applied as 450x400. When no size is stored, minWidth has no effect.
     */
    protected void restoreWelcomeDialogSizeLocationFromPrefs( String actionKey, int minWidth ) {
        // fetch dialog size & location from prefs
        Dimension size = ProcedureDlgMgr.getMgr().getDialogSize( actionKey );
        if( size != null ) {
            if (size.width < minWidth) {
                size.setSize(minWidth, size.height);
            }
            setSize( size );
        }

        Point location = ProcedureDlgMgr.getMgr().getDialogLocation( actionKey );
        if( location != null ) {
            setLocation( location );
        } else {
            setLocationRelativeTo( getParent() );
        }
    }

    /**
     * Writes the current size and location under actionKey, which is the same key the restore
     * helpers read from.
     */
    protected void saveDialogSizeLocationToPrefs( String actionKey ) {
        ProcedureDlgMgr.getMgr().saveDialogSize( actionKey, getSize() );
        ProcedureDlgMgr.getMgr().saveDialogLocation( actionKey, getLocation() );
    }

    /**
     * Starts as no_override, so variable lists follow the user preference unless this is changed.
     */
    protected BaseProcedureDialog.NameLabelOption mNameLabelOverride = BaseProcedureDialog.NameLabelOption.no_override;

    public BaseProcedureDialog.NameLabelOption getNameLabelOverride() {
        return mNameLabelOverride;
    }

    /**
     * When showLabels is false the method returns without touching any list. The preference lookup
     * runs only for no_override; for any other option dfltShowLabels stays false.
     */
    public static void updateListTextDisplaySetting(BaseProcedureDialog.NameLabelOption nameLabelOpt,
                                                       Container cont, boolean showLabels) {
        if (showLabels) {
            boolean dfltShowLabels = false;
            if (nameLabelOpt.equals(BaseProcedureDialog.NameLabelOption.no_override)) {
                // Labels become the default only when the stored "var_list_display" value, or
                // PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS if none is stored, equals the first
                // entry of VAR_LIST_DISPLAY_VALUES.
                dfltShowLabels = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
                        .get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS)
                        .equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
            }
            recursiveUpdateListTextDisplaySetting(nameLabelOpt, cont, dfltShowLabels);
        }
    }

    private static void recursiveUpdateListTextDisplaySetting(BaseProcedureDialog.NameLabelOption nameLabelOpt,
                                                                 Container cont, boolean dfltShowLabels) {
        // Only show_names and show_labels force a choice. Any other option falls back to
        // dfltShowLabels.
        boolean showNames = nameLabelOpt.equals(BaseProcedureDialog.NameLabelOption.show_names);
        boolean showLabels = nameLabelOpt.equals(BaseProcedureDialog.NameLabelOption.show_labels);

        // Nested containers are searched depth-first. A VariableList is handled by the first
        // branch, so its own children are never visited.
        for (Component comp : cont.getComponents()) {
            if (comp instanceof VariableList) {
                VariableList varList = (VariableList) comp;
                if (showNames || showLabels) {
                    // Here showLabels is true for show_labels and false for show_names, so names
                    // are shown in the second case.
                    varList.setShowVarLabels(showLabels, false);
                } else {
                    varList.setShowVarLabels(dfltShowLabels, false);
                }
            } else if (comp instanceof Container) {
                recursiveUpdateListTextDisplaySetting(nameLabelOpt, (Container) comp, dfltShowLabels);
            }
        }
    }
}
