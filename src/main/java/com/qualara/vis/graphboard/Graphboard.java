package com.qualara.vis.graphboard;

import java.awt.BorderLayout;
import java.io.File;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.graphboard.vismodel.NviznModel;
import com.qualara.vis.graphboard.vismodel.NviznModelEvent;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * The graphboard: a panel showing a visualization model through a visualization component, with the folders of the
 * user's visualization repository (templates, maps) and the credentials used to reach remote ones.
 */
public class Graphboard extends JPanel {
    private static final long serialVersionUID = 1L;
    private final NviznModel mModel = new NviznModel();
    private final Map<String, PasswordAuthentication> mCredentials = new HashMap<String, PasswordAuthentication>();
    private VisualizationComponent mComponent;
    private boolean mEditEnabled;

    public Graphboard() {
        getVisualizationComponent();
    }

    public NviznModel getModel() {
        return mModel;
    }

    /** The component showing the model's current specification. */
    public VisualizationComponent getVisualizationComponent() {
        VisualizationSpecification spec = mModel.getVisualizationSpecification();
        Visualization vis = VisualizationFactory.getInstance().makeVisualization(spec);
        if (mComponent == null) {
            mComponent = new VisualizationComponent(vis);
            setLayout(new BorderLayout());
            add(mComponent.getJComponent(), BorderLayout.CENTER);
        } else {
            mComponent.setVisualization(vis);
        }
        return mComponent;
    }

    public File getTemplateDirectory() {
        return new File(VisRepository.getRepositoryDirectory(), "templates");
    }

    public File getMapDirectory() {
        return new File(VisRepository.getRepositoryDirectory(), "maps");
    }

    /** The folder of the user's style sheets in the repository. */
    public File getStylesheetDirectory() {
        return new File(VisRepository.getRepositoryDirectory(), "stylesheets");
    }

    /** Whether the graphboard is in editing mode (rather than exploring). */
    public boolean isEditEnabled() {
        return mEditEnabled;
    }

    /** Switches between editing and exploring; the model's listeners are told (EDIT_MODE_CHANGED). */
    public void setEditEnabled(boolean enabled) {
        if (enabled != mEditEnabled) {
            mEditEnabled = enabled;
            mModel.fireModelChanged(NviznModelEvent.EDIT_MODE_CHANGED);
        }
    }

    /** Credentials by repository host. */
    public Map<String, PasswordAuthentication> getCredentials() {
        return mCredentials;
    }

    /** What asks the user for credentials the map lacks: the default authenticator of the application. */
    public Authenticator getCredentialHelper() {
        return Authenticator.getDefault();
    }
}
