package com.qualara.vis.graphboard;

import java.awt.BorderLayout;
import java.io.File;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.component.VisualizationComponent;
import com.qualara.pes.help.Helper;
import com.qualara.pes.ui.dialog.RepositoryPathInfo;
import com.qualara.vis.graphboard.help.HelpHandler;
import com.qualara.vis.graphboard.palette.GraphboardToolBar;
import com.qualara.vis.graphboard.vismodel.NviznModelEventListener;
import com.qualara.vis.graphboard.permission.PermissionModel;
import com.qualara.vis.graphboard.template.TemplateBuilder;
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
    private final PermissionModel mPermissionModel = new PermissionModel();
    private final RepositoryPathInfo mRepositoryPathInfo = new RepositoryPathInfo();
    /**
     * Dialogs take this panel as their parent, so they appear over the graphboard's window.
     */
    private final ErrorHandler mErrorHandler = new ErrorHandler(this);
    private SwingActions mSwingActions;
    private HelpHandler mHelpHandler;
    private TemplateBuilder mTemplateBuilder;
    private Locale mInputLocale = Locale.getDefault();
    private Locale mOutputLocale = Locale.getDefault();
    private List<GraphboardToolBar> mPalettes;

    public Graphboard() {
        // This must come first: it creates mComponent, which the listener below is attached to,
        // and puts it in the center.
        getVisualizationComponent();
        // Drawn at a new size, the items (and so the hits) of the visualization sit elsewhere.
        mComponent.getJComponent().addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent e) {
                mModel.fireModelChanged(NviznModelEvent.HIT_CHANGE);
            }
        });
    }

    public NviznModel getModel() {
        return mModel;
    }

    /** The component showing the model's current specification. */
    public VisualizationComponent getVisualizationComponent() {
        VisualizationSpecification spec = mModel.getVisualizationSpecification();
        // Every call makes a new visualization from the model's current specification, so calling
        // this also replaces what is shown.
        Visualization vis = VisualizationFactory.getInstance().makeVisualization(spec);
        if (mComponent == null) {
            mComponent = new VisualizationComponent(vis);
            // The BorderLayout is set only once, with the first component. getPalettes relies on
            // it to put the palettes at NORTH.
            setLayout(new BorderLayout());
            add(mComponent.getJComponent(), BorderLayout.CENTER);
        } else {
            mComponent.setVisualization(vis);
        }
        return mComponent;
    }

    public File getTemplateDirectory() {
        // new File only names the path; no folder is created here.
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
        // Listeners are told only of a real change; setting the current mode again fires nothing.
        if (enabled != mEditEnabled) {
            mEditEnabled = enabled;
            mModel.fireModelChanged(NviznModelEvent.EDIT_MODE_CHANGED);
        }
    }

    /** Credentials by repository host. */
    public Map<String, PasswordAuthentication> getCredentials() {
        // The live map is returned, so entries callers add or remove are what the graphboard uses.
        return mCredentials;
    }

    /** What asks the user for credentials the map lacks: the default authenticator of the application. */
    public Authenticator getCredentialHelper() {
        return Authenticator.getDefault();
    }

    /** What the host's license lets the graphboard offer. */
    public PermissionModel getPermissionModel() {
        return mPermissionModel;
    }

    /** The locale of the user interface; the graphboard's texts follow it. */
    public void setInputLocale(Locale locale) {
        // A null locale falls back to the JVM default. Only the user interface texts follow it;
        // the output locale is separate.
        mInputLocale = locale == null ? Locale.getDefault() : locale;
        GraphboardInternationalization.setLocale(mInputLocale);
    }

    public Locale getInputLocale() {
        return mInputLocale;
    }

    /** The locale charts are made in (their titles, labels and number formats). */
    public void setOutputLocale(Locale locale) {
        mOutputLocale = locale == null ? Locale.getDefault() : locale;
    }

    public Locale getOutputLocale() {
        return mOutputLocale;
    }

    /** Sets how the host shows help topics (a repository dialogs' helper is wrapped). */
    public void setHelpHandler(Helper helper) {
        // A null helper clears the help handler.
        mHelpHandler = helper == null ? null : HelpHandler.forHelper(helper, this);
    }

    /** The host's help, or null when none was set. */
    public HelpHandler getHelpHander() {
        return mHelpHandler;
    }

    /** Where templates and style sheets are taken from (local or a repository folder). */
    public RepositoryPathInfo getRepositoryPathInfo() {
        return mRepositoryPathInfo;
    }

    /** The builder the graphboard's template dialogs work with, or null. */
    public void setTemplateBuilder(TemplateBuilder builder) {
        mTemplateBuilder = builder;
    }

    public TemplateBuilder getTemplateBuilder() {
        return mTemplateBuilder;
    }

    /** The actions the host's menus and buttons use. */
    public synchronized SwingActions getSwingActions() {
        // Synchronized, so concurrent first calls still make just one SwingActions per graphboard.
        if (mSwingActions == null) {
            mSwingActions = new SwingActions(this);
        }
        return mSwingActions;
    }

    /** Shows the graphboard's errors to the user. */
    public ErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    /**
     * The graphboard's palettes, shown above the chart: undo and redo of the model's changes
     * (while editing), and the switch between editing and exploring.
     */
    public synchronized List<GraphboardToolBar> getPalettes() {
        // Built once: the buttons, the listener and the bar are added on the first call only, and
        // later calls return the same palettes.
        if (mPalettes == null) {
            mPalettes = new ArrayList<GraphboardToolBar>();
            GraphboardToolBar history = new GraphboardToolBar("history",
                    GraphboardInternationalization.getLocalizedMessage("paletteHistory"), GraphboardToolBar.Behavior.EDIT_MODE);
            final JButton undo = new JButton(GraphboardInternationalization.getLocalizedMessage("undo"));
            final JButton redo = new JButton(GraphboardInternationalization.getLocalizedMessage("redo"));
            undo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    mModel.undo();
                }
            });
            redo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    mModel.redo();
                }
            });
            history.add(undo);
            history.add(redo);
            GraphboardToolBar mode = new GraphboardToolBar("mode",
                    GraphboardInternationalization.getLocalizedMessage("paletteMode"), GraphboardToolBar.Behavior.ALWAYS);
            final JToggleButton edit = new JToggleButton(GraphboardInternationalization.getLocalizedMessage("edit"));
            edit.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // setEditEnabled fires EDIT_MODE_CHANGED, and the listener below then sets the
                    // toggle's selection from mEditEnabled again.
                    setEditEnabled(edit.isSelected());
                }
            });
            mode.add(edit);
            NviznModelEventListener sync = new NviznModelEventListener() {
                public void modelChanged(NviznModelEvent event) {
                    // Undo and redo are enabled only while editing and only when the history
                    // allows. The toggle follows mEditEnabled, so mode changes made in code show
                    // on the button.
                    undo.setEnabled(mEditEnabled && mModel.canUndo());
                    redo.setEnabled(mEditEnabled && mModel.canRedo());
                    edit.setSelected(mEditEnabled);
                }
            };
            mModel.addListener(sync);
            // Called once with a null event to set the buttons' states before any model event. The
            // listener never reads the event, so null is accepted.
            sync.modelChanged(null);
            mPalettes.add(history);
            mPalettes.add(mode);
            JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
            for (GraphboardToolBar p : mPalettes) {
                bar.add(p);
            }
            // The palettes go above the chart; revalidate lays out the panel again, since it may
            // already be showing.
            add(bar, BorderLayout.NORTH);
            revalidate();
        }
        // The list cannot be changed by callers, but the toolbars in it can.
        return Collections.unmodifiableList(mPalettes);
    }
}
