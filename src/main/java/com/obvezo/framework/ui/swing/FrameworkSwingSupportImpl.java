/*
 * Gives a Swing UI session its resource providers, feature dialogs, help and required-value
 * checks, all looked up through the extension manager of the session's application. Each new
 * feature UI gets the resource provider of its own feature's extension. Help goes to the
 * application as an invoke_CDB_help callback. Validation walks the feature UI's controls, may show
 * one error dialog listing what is missing, and stores the values only when every check passes.
 */
package com.obvezo.framework.ui.swing;

import java.awt.Component;

import com.obvezo.core.application.callback.DefaultCallbackRequest;
import com.obvezo.core.application.callback.DefaultCallbackResponse;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.core.extension.specification.AppDetailsSpecification;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.session.SessionCallbackType;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.FrameworkUISupportImpl;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.swing.ResourceProviderWrapper;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.common.SwingFeatureUI;
import com.obvezo.ui.swing.control.AbstractSwingControl;

/** The Swing support of a session: builds feature dialogs, shows their help and checks them. */
public class FrameworkSwingSupportImpl extends FrameworkUISupportImpl implements FrameworkSwingSupport {

    public FrameworkSwingSupportImpl(UISession session) {
        super(session);
    }

    /**
     * Looked up again on each call through session, application and framework support; nothing is
     * kept in this object.
     */
    private ExtensionManagerImpl extensions() {
        return getUISession().getApplication().getFrameworkApplicationSupport().getExtensionManager();
    }

    public SwingResourceProvider newSwingResourceProvider(String extensionId) {
        ExtensionDescriptor ext = extensions().getExtensionDescriptor(extensionId);
        // An unknown extension id gives null, and newSwingUI passes that null on as the provider.
        if (ext == null)
            return null;
        return new ResourceProviderWrapper(ext.getResourceBundleManager(), ext.getBundleIDs(), getUISession());
    }

    public ExtensionObjectSwingUI newSwingUI(Feature feature) {
        return new SwingFeatureUI(feature, getUISession(), newSwingResourceProvider(feature.getExtensionID()));
    }

    /**
     * Asks the application to show the help file the feature's AppDetails name (attribute
     * helpLink), as extension help; nothing happens when the feature names none.
     */
    public void helpRequested(ExtensionObjectSwingUI ui) {
        Feature feature = ui.getFeature();
        // Each step yields null when the one before did, so a feature with no descriptor,
        // AppDetails or helpLink ends at the return below.
        FeatureDescriptor fd = extensions().getExtensionObjectDescriptor(feature);
        AppDetailsSpecification details = fd == null ? null : fd.getAppDetails();
        String help = details == null ? null : details.getStringAttribute("helpLink");
        // An empty helpLink is treated like a missing one.
        if (help == null || help.length() == 0)
            return;
        DefaultCallbackRequest req = new DefaultCallbackRequest(SessionCallbackType.invoke_CDB_help, help);
        // The application is told which extension the help belongs to; neither the callback's
        // return value nor its response is read.
        req.setProperty("extension_id", feature.getExtensionID());
        getUISession().handleCallback(req, new DefaultCallbackResponse());
    }

    /**
     * A required control (enabled and required by its condition) must hold a value: not null, not
     * empty text, not an empty list. With applyValues the values are then stored in the feature.
     */
    public boolean validationRequested(ExtensionObjectSwingUI ui, boolean showErrors, boolean stopAtFirst, boolean applyValues, Component parent) {
        // A UI that is not a FeatureUI has no control manager to check, so it always passes.
        if (!(ui instanceof FeatureUI))
            return true;
        FeatureUI featureUI = (FeatureUI) ui;
        boolean ok = true;
        StringBuilder missing = new StringBuilder();
        for (String name : featureUI.getControlManager().getPropertyNames()) {
            Control c = featureUI.getControlManager().getControl(name);
            // Controls that are not Swing controls have no required flag here and are skipped.
            if (!(c instanceof AbstractSwingControl))
                continue;
            AbstractSwingControl sc = (AbstractSwingControl) c;
            if (!sc.isRequired() || !sc.isEnabled())
                continue;
            Object v = c.getControlValue(name);
            // A text of three spaces trims to empty and counts as missing; an empty list prints as
            // "[]", which is not blank, so the Collection test is what catches it.
            boolean empty = v == null || v.toString().trim().isEmpty()
                    || (v instanceof java.util.Collection && ((java.util.Collection<?>) v).isEmpty());
            if (empty) {
                ok = false;
                String title = sc.getRequiredTitle();
                // Names are joined with commas, using the required title or else the property
                // name, so titles A and B give "A, B".
                missing.append(missing.length() > 0 ? ", " : "").append(title != null ? title : name);
                // With stopAtFirst only the first missing control is named; otherwise every one is
                // listed.
                if (stopAtFirst)
                    break;
            }
        }
        if (!ok && showErrors) {
            // Without branding the dialog title is an empty string.
            String appName = getUISession().getApplication().getApplicationBranding() == null ? ""
                    : getUISession().getApplication().getApplicationBranding().getApplicationName();
            AlertOptionPane.showErrorMessageDialog(parent, "Required: " + missing, appName);
        }
        // Values are applied only when nothing is missing, so a failed check leaves the feature's
        // properties as they were.
        if (ok && applyValues)
            featureUI.getControlManager().applyToPropertySetProvider();
        return ok;
    }
}
