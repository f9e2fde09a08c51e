package com.ibm.vis.ui.awt;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.DateFormatter;
import com.ibm.vis.engine.LocalizationSettings;
import com.ibm.vis.engine.LocalizedDateFormatter;
import com.ibm.vis.engine.LocalizedNumberFormatter;
import com.ibm.vis.engine.NumberFormatter;
import com.ibm.vis.engine.StringFormatter;
import com.ibm.vis.engine.configuration.ContrastParameters;
import com.ibm.vis.engine.configuration.HighContrastState;
import com.ibm.vis.engine.configuration.IVisConfiguration;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.asynchronous.AsynchAction;
import com.ibm.vis.engine.internal.asynchronous.AsynchronousService;
import com.ibm.vis.engine.internal.globalization.LocalizationUtil;
import com.ibm.vis.engine.internal.interaction.effect.Effect;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.SpecUtil;
import com.ibm.vis.engine.internal.nativeImpl.ThreadHelper;
import com.ibm.vis.engine.internal.nativeImpl.ThreadLauncher;
import com.ibm.vis.engine.internal.nativeImpl.VisCommandExecutor;
import com.ibm.vis.engine.internal.nativeImpl.VisState;
import com.ibm.vis.engine.internal.util.SceneTreeUtil;
import com.ibm.vis.engine.internal.util.Version;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.interaction.events.RaveEvent;
import com.ibm.vis.interaction.events.RaveListener;
import com.ibm.vis.interaction.events.SpecChangeEvent;
import com.ibm.vis.interaction.events.VisControlBeingDestroyedEvent;
import com.ibm.vis.interaction.events.VisControlDestroyEvent;
import com.ibm.vis.interaction.events.VisControlStartupEvent;
import com.ibm.vis.interaction.events.VisualizationReadyEvent;
import com.ibm.vis.interaction.events.VisualizationRenderEvent;
import com.ibm.vis.interaction.internal.SceneItemImpl;
import com.ibm.vis.interaction.internal.events.EventDispatcher;
import com.ibm.vis.interaction.internal.events.EventDispatcherImpl;
import com.ibm.vis.internal.AbstractMappedJSONObject;
import com.ibm.vis.internal.accessibility.description.SimpleChartDescriber;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.Logger;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.internal.SceneNodeJSONSerializer;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.spec.internal.LocalizationSpec;
import com.ibm.vis.ui.VisController;
import com.ibm.vis.ui.awt.internal.CustomControlPanel;
import com.ibm.vis.ui.awt.internal.CustomPanel;
import com.ibm.vis.ui.awt.internal.SceneRendering;
import com.ibm.vis.ui.awt.internal.VisControlInteractivity;
import com.ibm.vis.ui.awt.internal.VisPanel;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * This class implements a VisControl which is a Swing JComponent
 * that when populated with a chart, can be used as is in swing applications.
 */

@Copyright(
		"\r\n\r\n" +
		"Licensed Materials - Property of IBM\r\n\r\n" +
		"IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" +
		"(C) Copyright IBM Corp. 2011, 2014\r\n\r\n" +
		"US Government Users Restricted Rights - Use, duplication or\r\n" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n"
)

public class VisControl extends JLayeredPane implements VisController {

    private static final long serialVersionUID = 8907778855126631333L;

    private final String id;

    private final Vis vis; // The Vis framework

    private final boolean allocatedVis; // Flag indicating if the Vis framework
    // was allocated by this VisControl
    private final VisControlInteractivity interactivity; // The VisControl
    // Interactivity
    // implementation
    private LocalizationSettings localizationSettings; // Stores settings
    // regarding the Vis
    // localization

    VisState visState;
    JSONObject setSpec;

    private SceneTree currentScene;
    private JSONObject defenderControllerSpec;
    private boolean defenderController = false;

    private final EventDispatcher eventDispatcher; // Dispatcher for Vis related
    // events
    private final Map<Object, RaveListener> backwardCompatibleListenersMap; // Map
    // for
    // deprecated
    // listeners

    private String baseURI = null;

    private final VisPanel foregroundPanel;
    /**
     * JLayeredPane paints higher layers above lower ones: background 0, custom 1, foreground 2,
     * map controls 3.
     */
    private static final Integer foregroundPanelLayer =
            new Integer(2);

    private VisPanel backgroundPanel;
    private static final Integer backgroundPanelLayer =
            new Integer(0);

    private CustomPanel customPanel;
    private static final Integer customPanelLayer =
            new Integer(1);

    private CustomControlPanel mapControlsPanel;
    private static final Integer mapControlsPanelLayer =
            new Integer(3);

    private Toolkit toolkit = null;

    private HighContrastState highContrastState;
    private int currentTransitionIndex;

    private final VisCommandExecutor executorService;

    /**
     * Creates a new VisControl with no Vis framework and adds the given
     * lifecycle startup listener.
     *
     * @param listener The lifecycle startup listener.
     *
     */
    public VisControl(RaveListener listener, String id) {
        this(null, listener, id); // allocate a new Vis Framework
    }

    /**
     * Creates a new VisControl with the given Vis framework and adds the given
     * lifecycle startup listener. The Vis framework will be shared if given.
     * Otherwise one will be created internally.
     *
     * @param vis The Vis framework. If null is given, it will be internally
     *            created. It will be shared so do not dispose it elsewhere or
     *            bugs might occur.
     * @param listener The lifecycle startup listener.
     */
    protected VisControl(Vis vis, RaveListener listener, String id) {

        this.id = id;
        if (vis == null) {
            this.vis = new Vis(null);
            this.allocatedVis = true;
        } else {
            this.vis = vis;
            this.allocatedVis = false;
        }

        this.executorService = VisCommandExecutor.newInstance();

        final ThreadHelper helper;

        // Only a Vis created here gets a new ThreadHelper; a shared Vis keeps the helper it
        // already has.
        if (allocatedVis) {
            helper = new ThreadHelper(executorService, this.vis.getLogger());
            this.vis.setThreadHelper(helper);
        } else {
            helper = this.vis.getThreadHelper();
        }

        // Sets the name of the component

        setName(id);

        // Creates the layer for the foreground

        foregroundPanel = new VisPanel(this, id + "-Fore");
        add(foregroundPanel, foregroundPanelLayer);

        // Set custom-background items - wait to build till spec requires them
        mapControlsPanel = null;
        customPanel = null;
        backgroundPanel = null;

        // Create the localization settings

        this.localizationSettings = new LocalizationSettings();

        // Creates the event system related infrastructure

        this.eventDispatcher = new EventDispatcherImpl(this);

        this.backwardCompatibleListenersMap =
                new HashMap<Object, RaveListener>();

        // Creates the interactivity part of the VisControl

        this.interactivity =
                new VisControlInteractivity(this, getRendering(),
                        eventDispatcher, helper);

        // Attach the startup listener given by the user

        if (listener != null) {
            // The listener is registered before the startup event fired at the end of the
            // constructor, so it receives that event.
            addListener("VisControlStartupEvent", listener);
        }

        // Listen to resizing of the control.

        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent ev) {
                Dimension dim = VisControl.this.getSize();
                interactivity.visControlSizeChanged(dim.width, dim.height);
                repaint();
            }
        });

        // Fire the visual control startup event

        fireVisControlStartupEvent();

        // Follow the system's high contrast setting by default
        highContrastState = HighContrastState.SYSTEM_DEFAULT;

        currentScene = null;
    }

    @Override
    public void copyConfigurationFrom(final IVisConfiguration src) {
        // A null source leaves the configuration unchanged.
        if (src != null) {
            setBaseURI(src.getBaseURI());
            setDateFormatter(src.getDateFormatter());
            setDefaultLocalization(src.getDefaultLocalization());
            setGenerateAccessibility(src.getGenerateAccessibility());
            setHighContrast(src.getHighContrast());
            setLocalizedDateFormatter(src.getLocalizedDateFormatter());
            setLocalizedNumberFormatter(src.getLocalizedNumberFormatter());
            setNumberFormatter(src.getNumberFormatter());
            setSpecificationDefaultVersion(src.getSpecificationDefaultVersion());
            setSpecificationValidation(src.getSpecificationValidation());
            setStringFormatter(src.getStringFormatter());
            setTooltipsForTruncatedText(src.getTooltipsForTruncatedText());
        }
    }

    private boolean highContrastFromSystem() {
        this.toolkit = Toolkit.getDefaultToolkit();
        Object object = this.toolkit.getDesktopProperty("win.highContrast.on");

        boolean result = false;
        if (object != null) {
            result = ((Boolean) object).booleanValue();
        }

        return result;

    }

    /**
     * Sets the Logger for this VisControl's Vis framework
     *
     * @param logger the new Logger for the Vis framework
     */
    @Override
    public void setLogger(Logger logger) {
        vis.setLogger(logger);
    }

    /**
     * Reports the Logger for this VisControl
     *
     * @return the Logger for the Vis framework
     */
    @Override
    public Logger getLogger() {
        return vis.getLogger();
    }

    /**
     * Adds a global RaveListener for this VisControl.
     *
     * @param listener The RAVE listener
     * @see addListener
     */
    @Override
    public void addGlobalListener(final RaveListener listener) {
        getEventDispatcher().addListener(listener);
    }

    /**
     * Adds a RaveListener to a particular group of events.
     *
     * @param group Name of the group of events
     * @param listener The RAVE listener
     */
    @Override
    public void addListener(final Object group, final RaveListener listener) {
        getEventDispatcher().addListenerToGroup(group, listener);
    }

    /**
     * Removes a generic RaveListener for this VisControl
     *
     * @param listener The RAVE listener
     * @see removeListener
     */
    @Override
    public void removeGlobalListener(final RaveListener listener) {
        getEventDispatcher().removeListener(listener);
    }

    /**
     * Removes a RaveListener from a given group of events.
     *
     * @param group Name of the group of events
     * @param listener The RAVE listener
     */
    @Override
    public void removeListener(final Object group, final RaveListener listener) {
        getEventDispatcher().removeListenerFromGroup(group, listener);
    }

    /**
     * Convenience method to add a listener to all visualization-related events.
     *
     * @see addListenerToGroup
     * @param listener The RAVE listener to add to visualization-related events.
     */
    @Override
    public void addVisualizationListener(final RaveListener listener) {
        getEventDispatcher().addListenerToGroup("SpecChangeEvent",
                listener);
        getEventDispatcher().addListenerToGroup(
                "VisualizationReadyEvent", listener);
        getEventDispatcher().addListenerToGroup(
                "VisualizationRenderEvent", listener);
    }

    /**
     * Convenience method to remove a listener to all visualization-related
     * events.
     *
     * @see removeListenerFromGroup
     * @param listener The RAVE listener to remove to visualization-related
     *            events.
     */
    @Override
    public void removeVisualizationListener(final RaveListener listener) {
        getEventDispatcher().removeListenerFromGroup(
                "SpecChangeEvent", listener);
        getEventDispatcher().removeListenerFromGroup(
                "VisualizationReadyEvent", listener);
        getEventDispatcher().removeListenerFromGroup(
                "VisualizationRenderEvent", listener);
    }

    /**
     * Convenience method to add a listener to all VisControl-related events.
     *
     * @see addListenerToGroup
     * @param listener The RAVE listener to add to visControl-related events.
     */
    @Override
    public void addVisControlListener(final RaveListener listener) {
        getEventDispatcher().addListenerToGroup(
                "VisControlStartupEvent", listener);
        getEventDispatcher().addListenerToGroup(
                "VisControlBeingDestroyedEvent", listener);
        getEventDispatcher().addListenerToGroup(
                "VisControlDestroyEvent", listener);
    }

    /**
     * Convenience method to remove a listener to all VisControl-related events.
     *
     * @see removeListenerFromGroup
     * @param listener The RAVE listener to remove to VisControl-related events.
     */
    @Override
    public void removeVisControlListener(final RaveListener listener) {
        getEventDispatcher().removeListenerFromGroup(
                "VisControlStartupEvent", listener);
        getEventDispatcher().removeListenerFromGroup(
                "VisControlBeingDestroyedEvent", listener);
        getEventDispatcher().removeListenerFromGroup(
                "VisControlDestroyEvent", listener);
    }

    /**
     * @deprecated visit addVisualizationListener
     */
    @Deprecated
    public void addVisualizationEventListener(
            final VisualizationEventListener listener) {

        RaveListener newListener = new RaveListener() {

            @Override
            public void update(final RaveEvent event,
                    final VisController visController) {

                // A single wrapper receives all three groups and routes each by group name.
                if ("SpecChangeEvent".equals(event.getEventGroup())) {
                    listener.onSpecChange(VisControl.this);
                } else if ("VisualizationReadyEvent".equals(event
                        .getEventGroup())) {
                    listener.onReady(VisControl.this);
                } else if ("VisualizationRenderEvent".equals(event
                        .getEventGroup())) {
                    listener.onRender(VisControl.this);
                }
            }
        };

        // The wrapper is keyed by the original listener, so the matching remove method can find
        // and unregister it.
        backwardCompatibleListenersMap.put(listener, newListener);
        addVisualizationListener(newListener);
    }

    /**
     * @deprecated
     * @param listener
     *            removeVisualizationListener()
     */
    @Deprecated
    public void removeVisualizationEventListener(
            final VisualizationEventListener listener) {

        RaveListener oldListener = backwardCompatibleListenersMap.get(listener);
        backwardCompatibleListenersMap.remove(listener);

        removeVisualizationListener(oldListener);
    }

    /**
     * @deprecated adVisControlListener
     */

    @Deprecated
    public void addVisControlLifecycleListener(
            final VisControlLifecycleListener listener) {

        RaveListener newListener = new RaveListener() {

            @Override
            public void update(final RaveEvent event,
                    final VisController visController) {
                // pass through to the new implementation
                if ("VisControlStartupEvent".equals(event
                        .getEventGroup())) {
                    listener.onStartup(VisControl.this);
                } else if ("VisControlBeingDestroyedEvent"
                        .equals(event.getEventGroup())) {
                    listener.onBeingDestroyed(VisControl.this);
                } else if ("VisControlDestroyEvent".equals(event
                        .getEventGroup())) {
                    listener.onDestroy(VisControl.this);
                }
            }
        };

        backwardCompatibleListenersMap.put(listener, newListener);
        addVisControlListener(newListener);
    }

    /**
     * @deprecated removeVisControlListener
     */
    @Deprecated
    public void removeVisControlLifecycleListener(
            final VisControlLifecycleListener listener) {

        RaveListener oldListener = backwardCompatibleListenersMap.get(listener);
        backwardCompatibleListenersMap.remove(listener);

        removeVisControlListener(oldListener);

    }

    /**
     * Sets the formatter used by the Vis for number formatting on the axes,
     * labels, tooltip, etc.
     *
     * @param formatter a NumberFormatter
     */

    @Override
    public void setNumberFormatter(NumberFormatter formatter) {
        vis.setNumberFormatter(formatter);
    }

    /**
     * Reports the NumberFormatter being used by this VisControl
     *
     * @return the NumberFormatter
     */
    @Override
    public NumberFormatter getNumberFormatter() {
        return vis.getNumberFormatter();
    }

    /**
     * Sets the localized formatter used by the Vis for number formatting on the
     * axes, labels, tooltip, etc.
     *
     * @param formatter a LocalizedNumberFormatter
     */
    @Override
    public void setLocalizedNumberFormatter(LocalizedNumberFormatter formatter) {
        vis.setLocalizedNumberFormatter(formatter);
    }

    /**
     * Reports the LocalizedNumberFormatter being used by this VisControl
     *
     * @return the LocalizedNumberFormatter
     */
    @Override
    public LocalizedNumberFormatter getLocalizedNumberFormatter() {
        return vis.getLocalizedNumberFormatter();
    }

    /**
     * Sets the formatter used by the Vis for dates and times
     *
     * @param formatter a DateFormatter
     */
    @Override
    public void setDateFormatter(DateFormatter formatter) {
        vis.setDateFormatter(formatter);
    }

    /**
     * Reports the DateFormatter being used by this VisControl
     *
     * @return the DateFormatter
     */
    @Override
    public DateFormatter getDateFormatter() {
        return vis.getDateFormatter();
    }

    /**
     * Sets the formatter used by the Vis for dates and times
     *
     * @param formatter a LocalizedDateFormatter
     */
    @Override
    public void setLocalizedDateFormatter(LocalizedDateFormatter formatter) {
        vis.setLocalizedDateFormatter(formatter);
    }

    /**
     * Reports the LocalizedDateFormatter being used by this VisControl
     *
     * @return the LocalizedDateFormatter
     */
    @Override
    public LocalizedDateFormatter getLocalizedDateFormatter() {
        return vis.getLocalizedDateFormatter();
    }

    /**
     * Sets the formatter used by the Vis for strings
     *
     * @param formatter a StringFormatter
     */
    @Override
    public void setStringFormatter(StringFormatter formatter) {
        vis.setStringFormatter(formatter);
    }

    /**
     * Reports the StringFormatter being used by this VisControl
     *
     * @return the StringFormatter
     */
    @Override
    public StringFormatter getStringFormatter() {
        return vis.getStringFormatter();
    }

    /**
     * Gets the interactivity for this VisControl. As a user, you should
     * consider this interactivity as read-only.
     *
     * @return the Interactivity associated with this VisControl
     */
    @Override
    public final Interactivity getInteractivity() {
        return interactivity;
    }

    /**
     * @deprecated Use setSceneTree
     */
    @Deprecated
    public void setScene(final JSONArray scene) {
    }

    /**
     * Sets the current scene and displays it using the transition at index 0
     * of the interactivity's change effects.
     *
     * @param scene
     *            the new scene for this VisControl
     *
     */
    public void setSceneTree(final SceneTree scene) {
        this.applySceneWithTransition(scene, 0);
    }

    /**
     * @deprecated use getSceneTree()
     */
    @Deprecated
    public JSONArray getScene() {
        if (currentScene != null) {
            return SceneNodeJSONSerializer.serialize(currentScene);
        } else
            return null;
    }

    /**
     * Returns the current scene being used by this VisControl
     *
     * @return the current scene.
     */
    public SceneTree getSceneTree() {
        return currentScene;
    }

    /**
     * Sets the specification that will then be used to derive the scene.
     *
     * @param specification
     *            the JSONObject describing the specification
     */
    @Override
    public final void setSpecification(final JSONObject specification) {
        setSpecificationWithTransition(specification, 0);
    }

    @Override
    public void setContrast(ContrastParameters contrastParameters) {

        // The last original spec is reapplied only when the Vis reports that the contrast changed,
        // and only if a spec has been set.
        if (this.vis.setContrast(contrastParameters)) {

            // reapply last spec
            JSONObject originalSpec = this.vis.getOrigSpecification();
            if (originalSpec != null) {
                this.setSpecification(originalSpec);
            }

        }
    }

    private boolean isHighContrastModeActive() {

        // set the contrast enabled flag in Vis
        if (highContrastState == HighContrastState.SYSTEM_DEFAULT) {
            // SYSTEM_DEFAULT reads the desktop property "win.highContrast.on"; when the property
            // is absent, high contrast is off.
            return highContrastFromSystem();
        } else if (highContrastState == HighContrastState.ALWAYS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get the specification being used by this VisControl
     *
     * @return a JSONObject describing the spec
     */
    @Override
    public final JSONObject getSpecification() {
        return vis.getSpecification();
    }

    /**
     * Passes a specification as a JSONObject to the framework and requests that
     * a scene be consecutively generated. Upon completion, will display the
     * generated scene.
     *
     * @param spec the JSONObject describing the specification.
     * @param transIndex the transition that should be used when the new scene
     *            is applied.
     */
    @Override
    public void setSpecificationWithTransition(final JSONObject spec,
            final int transIndex) {
        if (vis.getLogger() != null) {
            vis.getLogger().detail(LogComponent.AppVisBoard,
                    "VisControl: Setting Spec");
        }

        // Cleared on every spec, so isDefenderChart reflects only the latest spec.
        this.defenderControllerSpec = null;

        // A defender controller sets this flag before setting its reduced spec, so that spec is
        // not split a second time.
        if (!defenderController) {
            this._splitDefenderSpec(spec);
        }

        this.setSpec = spec;
        this.currentTransitionIndex = transIndex;

        // The set-spec action is queued before the complete-scene action, because completeScene
        // builds on the visState that setVisSpecification produces.
        AsynchronousService asynchronousService =
                new AsynchronousService();
        asynchronousService.clear();
        // Set the spec in the VisControl's Vis framework
        AsynchSetSpecAction asynchSetSpecAction = new AsynchSetSpecAction(this);
        // The Vis framework is handed the set-spec action it is currently running under.
        vis.setSpecAction(asynchSetSpecAction);
        asynchronousService.addAction(asynchSetSpecAction);
        // Complete the scene

        asynchronousService.addAction(new AsynchCompleteSceneAction(VisControl.this));

        asynchronousService.run();

    }

    boolean setVisSpecification() {
        try {
                // A thrown exception is caught and returns false, which makes the action report
                // failure.
                visState = vis.setSpecification(setSpec);
                fireSpecChangeEvent();
                visState.isSpecSet();
                return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    boolean completeScene() {
        try {
            if (vis.getLogger() != null) {
                vis.getLogger().detail(LogComponent.AppVisBoard,
                        "VisControl: Updating Scene");
            }
            // Builds the scene from the state left by setVisSpecification, so it must run after
            // it.
            visState = vis.makeSceneTree(null, visState);
            fireVisualizationReadyEvent();
            if (mapControlsPanel != null) {
                mapControlsPanel.specChanged();
            }
            applySceneWithTransition(visState.getSceneTree(), this.currentTransitionIndex);
            interactivity.notifySceneChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return true;
    }

    /**
     * Sets new data on the current specification and recreates the scene. If
     * you want to dynamically recreate a scene with the same specification
     * (animating it for instance, it will be much faster to use this method
     * than to set a new specification that is the same except for the data, as
     * RAVE will not try to optimize between successive specifications).
     *
     * @param data the JSONArray describing the new data
     * @param transIndex the transition that should be used
     * when the new scene is applied.
     */
    @Override
    public void updateSpecificationData(final JSONArray data,
            final int transIndex) {
        if(vis.getLogger() != null) {
            vis.getLogger().detail(LogComponent.AppVisBoard, "VisControl: Updating Spec Data");
        }
        // Unlike setSpecificationWithTransition, this runs synchronously on the calling thread.
        final VisState newVisState = vis.updateSpecificationData(data);
        fireSpecChangeEvent();
        if(vis.getLogger() != null) {
            vis.getLogger().detail(LogComponent.AppVisBoard, "VisControl: Updating Scene");
        }
        final VisState postScene = vis.recreateSceneTree(null, newVisState, 1);
        fireVisualizationReadyEvent();

        applySceneWithTransition(postScene.getSceneTree(), transIndex);
    }

    /**
     * Sets the current scene and displays it with the given transition of the
     * interactivity's change effects.
     *
     * @param scene
     *            the new scene for this VisControl
     *
     * @param transIndex the transition that should be used when the new scene
     *            is applied.
     */
    public void setSceneWithTransition(final SceneTree scene, final int transIndex) {
        this.applySceneWithTransition(scene, transIndex);
    }

    /**
     * Sets the current scene and displays it with the given transition of the
     * interactivity's change effects.
     *
     * @param currentScene the new scene for this VisControl
     *
     * @param transIndex the transition that should be used when the new scene
     *            is applied.
     */
  
    private void applySceneWithTransition(final SceneTree currentScene,
            final int transIndex) {

        if(vis.getLogger() != null) {
            vis.getLogger().detail(LogComponent.AppVisBoard, "VisControl: Setting Scene");
        }
        getAccessibleContext().setVisDescription(vis.getDescription());

        // Change the selected SceneItems according to the new scene.
        SceneItem[] previousSelectedSceneItems = interactivity.getSelected(0);

        // Points at the same array, so the replacements below are written straight into the
        // previous selection array.
        SceneItem[] newSelectedSceneItems = previousSelectedSceneItems;

        // We iterate over the list of previous SceneItems and creates a list of
        // new SceneItems from this one.

        for (int i = 0; i < previousSelectedSceneItems.length; i++) {

            final SceneNodeImpl selectedNode =
                    (SceneNodeImpl) (previousSelectedSceneItems[i]
                            .getSceneNode());
            final SceneNodeImpl foundNode =
                    (SceneNodeImpl) (currentScene.findNode(selectedNode.getId()));
            final String selectionKey = selectedNode.getShape().getKey();

            // An item with no key, or whose node id is gone from the new scene, is kept unchanged.
            if (selectionKey == null || foundNode == null) {
                continue;
            }

            final String foundKey = foundNode.getShape().getKey();

            // The same id still carries the same key (case-insensitive), so the selection stays as
            // it is.
            if (selectionKey.equalsIgnoreCase(foundKey)) {
                continue;
            }

            // If the node with the same id is not containing the same key,
            // we first look for a new one with the same key.

            for (SceneNode node : foundNode.getParent().getChildren()) {
                final String key = node.getShape().getKey();
                if (selectionKey.equalsIgnoreCase(key)) {
                    newSelectedSceneItems[i] = SceneItemImpl.createItem((SceneNodeImpl)node);
                    break; // Assumes no other nodes has this key.
                }
            }
        }

        // We now reapply the highlights on the new scene.

        String[] selectedIds = new String[newSelectedSceneItems.length];

        for (int i = 0; i < newSelectedSceneItems.length; ++i) {
            selectedIds[i] = newSelectedSceneItems[i].getSceneNode().getId();
        }

        this.interactivity.applySelectionHighlightOnScene(currentScene,
                selectedIds);

        // We reset the visControl (which stops the current animations).

        this.interactivity.reset();

        // We set the current ChangeEffect and generates the animation for
        // the new scene.

        final Effect trans =
                (Effect) this.interactivity.getChangeEffects()
                        .getChangeEffect(transIndex);

        this.interactivity.setStartAnimation(trans);

        // We set the new scene on the rendering from the VisControl.

        this.currentScene = currentScene;
        this.interactivity.updateStateWithSceneTree(currentScene);

        // Test to see if the spec requires a map layer

        if (specRequestsCustomPanel()) {
            try {
                installMapLayers();
                // The background panel gets the scene split off for the custom panel, while the
                // foreground still renders the full scene.
                SceneTree sceneTree = SceneTreeUtil.splitSceneForCustomPanel(currentScene);
                this.foregroundPanel.getRendering().setScene(currentScene);
                this.customPanel.initialize(vis, currentScene, currentScene.getScaledSize());
                this.mapControlsPanel.initialize(vis, currentScene.getScaledSize());
                this.backgroundPanel.getRendering().setScene(sceneTree);
            } catch(NoClassDefFoundError e) {
                JOptionPane.showMessageDialog(this, "Java RAVE requires the jxmapviewer2.jar library to display OpenStreets maps");
                removeMapLayers();
                this.foregroundPanel.getRendering().setScene(currentScene);
            } catch(Throwable t) {
                onError(t);
            }
        } else {
            removeMapLayers();
            this.foregroundPanel.getRendering().setScene(currentScene);
        }

        // When on the event dispatch thread, we inform the GUI of the new
        // size (that might impact wrapping).

        if (SwingUtilities.isEventDispatchThread()) {
            setComponentPreferredSize();
        }

        this.repaint();

    }

    private void onError(Throwable t) {

        JOptionPane.showMessageDialog(this, "Exception Thrown in VisControl: "
                + t);
        t.printStackTrace();
    }

    /**
     * Overrides JComponent's method, adding the triggering of the
     * VisualizationRenderEvent to the listeners.
     */
    @Override
    public void repaint() {
        super.repaint();
        fireVisualizationRenderEvent();
    }

    /*
     * install map layers on request
     */
    private final void installMapLayers() {
        if (backgroundPanel == null) {
            backgroundPanel = new VisPanel(this, id + "-Back");
        }
        // Removing before adding keeps the panel in the container once, at its layer; removing a
        // panel that is not a child does nothing.
        remove(backgroundPanel);
        add(backgroundPanel, backgroundPanelLayer);

        // prepare the custom layers
        if (customPanel == null) {
            // customPanel and mapControlsPanel are created together, so removeMapLayers can assume
            // mapControlsPanel exists whenever customPanel does.
            customPanel = CustomPanel.createCustomPanel(vis, id);
            mapControlsPanel = new CustomControlPanel(this, id + "-Controls");
        }

        remove(customPanel);
        add(customPanel, customPanelLayer);
        remove(mapControlsPanel);
        add(mapControlsPanel, mapControlsPanelLayer);
    }

    private final void removeMapLayers() {
        if (backgroundPanel != null) {
            remove(backgroundPanel);
        }
        if (customPanel != null) {
            remove(customPanel);
            remove(mapControlsPanel);
        }
    }

    /*
     * get the custom map controls panel
     */
    public CustomControlPanel getMapControlsPanel() {
        // Returns null whenever the spec has no custom configuration, even if the panel was
        // created earlier.
        return specRequestsCustomPanel() ? mapControlsPanel
                : null;
    }

    /**
     * Allows to wait synchronously for the current animation to be completed.
     * This method should not be called from the event dispatching thread.
     *
     */
    public void waitForAnimationCompletion() {
        getRendering().waitForStartAnimationCompletion();
    }

    /**
     * Sets the component's preferred size based on the size reported from the
     * rendering.
     */

    private void setComponentPreferredSize() {

        Dim dim = getRendering().getSize();

        // No size is reported before a scene has been rendered; the preferred size is then left
        // unchanged.
        if (dim == null) {
            return; // rendering reports no size
        }

        // Fractional sizes are truncated, so 120.7 x 80.2 becomes 120 x 80.
        Dimension newSize =
                new Dimension((int) dim.getWidth(), (int) dim.getHeight());

        if (newSize != this.getPreferredSize()) {

            this.invalidate();
            this.setPreferredSize(newSize);
            this.foregroundPanel.setSize(newSize);

            if (specRequestsCustomPanel()) {
                this.backgroundPanel.setSize(newSize);

                if (mapControlsPanel != null) {
                    mapControlsPanel.setSize(newSize);
                    mapControlsPanel.setVisible(true);
                }
            }

            // Makes sure that the new preferred size is used.
            // If an ancestor is a JScrollPane, it gets the revalidate call.
            // Otherwise the outermost JComponent ancestor gets it.

            JComponent parent = this;
            // Walks up to the nearest JScrollPane, or to the outermost JComponent ancestor when
            // none exists.
            while (!(parent instanceof JScrollPane)) {
                if (parent.getParent() instanceof JComponent) {
                    parent = (JComponent) parent.getParent();
                } else {
                    break;
                }
            }
            parent.revalidate();
        }
    }

    /**
     * Returns the dispatcher of events for this VisControl.
     *
     * @return The EventDispatcher.
     * @see com.ibm.vis.interaction.internal.events.EventDispatcher
     */
    public final EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /**
     * Triggers a new SpecChangeEvent through the EventDispatcher.
     */
    protected void fireSpecChangeEvent() {
        RaveEvent ev = new SpecChangeEvent();
        getEventDispatcher().notify(ev);
    }

    /**
     * Triggers a new VisualizationReadyEvent through the EventDispatcher.
     */
    protected void fireVisualizationReadyEvent() {
        RaveEvent ev = new VisualizationReadyEvent();
        getEventDispatcher().notify(ev);
    }

    /**
     * Triggers a new VisualizationRenderEvent through the EventDispatcher.
     */
    protected void fireVisualizationRenderEvent() {
        RaveEvent ev = new VisualizationRenderEvent();
        getEventDispatcher().notify(ev);
    }

    /**
     * Triggers a new VisControlStartupEvent through the EventDispatcher.
     */
    protected void fireVisControlStartupEvent() {
        RaveEvent ev = new VisControlStartupEvent();
        getEventDispatcher().notify(ev);
    }

    /**
     * Triggers a new VisControlBeingDestroyedEvent through the EventDispatcher.
     */
    protected void fireVisControlBeingDestroyedEvent() {
        RaveEvent ev = new VisControlBeingDestroyedEvent();
        getEventDispatcher().notify(ev);
    }

    /**
     * Triggers a new VisControlDestroyEvent through the EventDispatcher.
     */
    protected void fireVisControlDestroyEvent() {
        RaveEvent ev = new VisControlDestroyEvent();
        getEventDispatcher().notify(ev);
    }

    /**
     * Returns an image that represents the Vis chart at the moment calling this
     * method. With a custom panel, the background, custom and foreground
     * layers are combined at the size of the foreground image.
     *
     * @return an image that represent the Vis chart
     */
    public Image makeImage() {

        if (specRequestsCustomPanel()) {

            Image background = this.backgroundPanel.makeImage();
            Image custom = this.customPanel.makeImage();
            Image foreground = this.foregroundPanel.makeImage();

            // The output takes the foreground image's size. The layers are then drawn back to
            // front, matching the layer order of the panels.
            BufferedImage output =
                    new BufferedImage(foreground.getWidth(null),
                            foreground.getHeight(null),
                            BufferedImage.TYPE_INT_ARGB);

            Graphics2D graphics = output.createGraphics();

            try {

                graphics.drawImage(background, 0, 0, null);
                graphics.drawImage(custom, 0, 0, null);
                graphics.drawImage(foreground, 0, 0, null);
            } finally {
                graphics.dispose();
            }

            return output;
        } else {
            return this.foregroundPanel.makeImage();
        }
    }

    /**
     * Disposes this VisControl and the resources it owns, notifying the
     * listeners before and after.
     *
     */
    public void dispose() {

        // Listeners are told before anything is released, and get the destroy event only after the
        // executor is disposed.
        this.fireVisControlBeingDestroyedEvent();

        // Dispose the associated rendering.

        this.getRendering().dispose();

        // Dispose the associated interactivity.

        this.interactivity.dispose();

        // Dispose the associated foreground and background panels.
        this.foregroundPanel.dispose();
        if (this.backgroundPanel != null) {
            this.backgroundPanel.dispose();
        }
        if (this.customPanel != null) {
            this.customPanel.dispose();
        }
        if (this.mapControlsPanel != null) {
            this.mapControlsPanel.dispose();
        }

        // Dispose the vis framework if the VisControl was not given one.
        if (allocatedVis) {
            this.vis.dispose();
        }
        executorService.dispose();

        fireVisControlDestroyEvent();
        ThreadLauncher.disposeAll();

    }

    /**
     * This method is deprecated. Please use
     * getInteractivity().setStartAnimation(effect) instead.
     *
     * Sets the start animation associated with this VisControl.
     *
     * @deprecated
     * @param effect
     */
    @Deprecated
    public void setStartAnimation(Effect effect) {
        this.interactivity.setStartAnimation(effect);
    }

    /**
     * Reports whether geometry positions use fractional metrics; or use integer
     * rounding to quantize positions.
     *
     * @deprecated - was used for something that RAVE is no longer concerned
     *             with
     * @return whether fractional metrics are used
     */
    @Deprecated
    public boolean usesFractionalMetrics() {
        return vis.getVisContext().usesFractionalMetrics();
    }

    @Deprecated
    public void setDefaultLocalizationSpec(
            final JSONObject defaultLocalizationSpec) {
        final LocalizationSpec locSpec =
                (LocalizationSpec) AbstractMappedJSONObject
                        .createSpecObjectFromType(defaultLocalizationSpec,
                                "LocalizationSpec");
        vis.setDefaultLocalization(locSpec);
    }

    @Override
    public void setDefaultLocalization(final LocalizationSettings localization) {
        if (localization != null) {
            // Stored as a copy, and the getter also returns a copy, so callers cannot change the
            // settings in place.
            this.localizationSettings = localization.copy();
            LocalizationSpec localizationSpec =
                    LocalizationUtil.createLocationSpec(localizationSettings);
            vis.setDefaultLocalization(localizationSpec);
        }
    }

    @Override
    public LocalizationSettings getDefaultLocalization() {
        return this.localizationSettings.copy();
    }

    @Override
    public void setTooltipsForTruncatedText(final boolean tooltipsForTruncatedText) {
        this.vis.getVisContext().setTooltipsForTruncatedText(tooltipsForTruncatedText);
    
        // resize legends after setting new tooltip configuration
        this.vis.updateLegendVis();        
    }

    @Override
    public boolean getTooltipsForTruncatedText() {
        return this.vis.getVisContext().getTooltipsForTruncatedText();
    }

    /**
     * Provides accessibility info to the Vis
     *
     * @return The AccessibleContext
     */
    @Override
    public AccessibleVisControl getAccessibleContext() {
        // Created lazily on first request and reused afterwards.
        if (this.accessibleContext == null) {
            this.accessibleContext = new AccessibleVisControl();
        }
        return (AccessibleVisControl) this.accessibleContext;
    }

    /**
     * Turns on or off the specification validation system.
     *
     * @param validate
     *            the boolean value indicating if validation is on or off
     */
    @Override
    public void setSpecificationValidation(final boolean validate) {
        this.vis.setSpecificationValidation(validate);
    }

    /**
     * Returns whether specification validation is currently on or off for this
     * VisControl
     *
     * @return a boolean indicating if validation is currently on or off.
     */
    @Override
    public boolean getSpecificationValidation() {
        return this.vis.getSpecificationValidation();
    }

    @Override
    public void setSpecificationDefaultVersion(final String version) {
        // A null or empty string clears the default version instead of being parsed.
        if (version == null || version.isEmpty()) {
            this.vis.setSpecificationDefaultVersion(null);
        } else {
            this.vis.setSpecificationDefaultVersion(Version.parseVersion(version));
        }
    }

    @Override
    public String getSpecificationDefaultVersion() {
        Version v = this.vis.getSpecificationDefaultVersion();
        return v == null ? null : v.toString();
    }

    /*
     * WARNING - Not on the API
     */

    /**
     * Returns the Vis related to this VisControl
     */
    @Deprecated
    public final Vis getVis() {
        return vis;
    }

    /*
     * WARNING - Not on the API
     */

    /**
     * Returns the SceneRendering related to this VisControl
     */
    @Deprecated
    public final SceneRendering getRendering() {
        return foregroundPanel.getRendering();
    }

    /**
     * Sets the BaseURI
     *
     * @param baseURIPath The baseURI path
     */
    @Override
    public void setBaseURI(final String baseURIPath) {
        if (baseURIPath != null) {
            baseURI = baseURIPath;
            if (baseURI != null) {
                SpecUtil.setResourcePath(baseURI);
            }
        }
    }

    /**
     * Returns the BaseURI path
     *
     */
    @Override
    public String getBaseURI() {
        return baseURI;
    }

    /**
     * Sets the flag controlling the generation of accessibility
     * information in the chart.
     *
     * @param generate true of the chart should include built-in
     *            accessibility information, false if not.
     */
    @Override
    public void setGenerateAccessibility(boolean generate) {
        vis.getVisContext().setGenerateAccessibility(generate);
    }

    @Override
    public boolean getGenerateAccessibility() {
        return vis.getVisContext().getGenerateAccessibility();
    }

    /**
     * test to see if the spec requires a "custom" panel to be displayed for map
     * support
     *
     */

    boolean specRequestsCustomPanel() {
        if (vis.customConfig != null)
            return true;
        else
            return false;

    }

    // HighContrast
    // //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the Image's high-contrast state. The default is SYSTEM_DEFAULT,
     * which simply takes whatever is in the GUI.
     */
    @Override
    @Deprecated
    public void setHighContrast(final HighContrastState highContrast) {
        // The resulting flag is pushed to the Vis immediately, so a SYSTEM_DEFAULT state is
        // evaluated at call time.
        this.highContrastState = highContrast;

        // update the contrast enabled flag in Vis
        vis.setHighContrast(this.isHighContrastModeActive());
    }

    /**
     * Gets the Image's high-contrast state
     */
    @Override
    @Deprecated
    public HighContrastState getHighContrast() {

        // return either the current state or the default state
        if (highContrastState != null) {
            // A null state is reported as SYSTEM_DEFAULT.
            return highContrastState;
        } else {
            return HighContrastState.SYSTEM_DEFAULT;
        }
    }

    public final VisCommandExecutor getExecutorService() {
        return executorService;
    }

    public void buildDefenderController(final VisControl targetControl) {
        // Must be set before setSpecification below so the defender spec is taken whole rather
        // than split again.
        this.defenderController = true;

            targetControl.getInteractivity().linkDefenderInteractivity(
                    this.getInteractivity());
            // Uses the spec split off by the target's last setSpecification; the target must
            // already hold a defender spec.
            this.setSpecification(targetControl.defenderControllerSpec);
            this.getInteractivity().initializeDefenderPosition();
    }

    /**
     * Splits a spec that contains a "scrollUnit" element in two. The original keeps every grammar
     * except the scroll one, and defenderControllerSpec keeps only the scroll grammar, with its
     * height reduced to that grammar's bounds. Returns whether a split happened.
     */
    private boolean _splitDefenderSpec(final JSONObject origSpec) {

        @SuppressWarnings("unchecked")
        JSONArray grammarArray = (JSONArray) origSpec.get("grammar");

        // -1 means no grammar holds a scroll unit, and the spec is then left untouched.
        int scrollGrammarIndex = -1;
        if (grammarArray != null) {
            int lenGrammar = grammarArray.size();
            for (int i = 0; i < lenGrammar; i++) {
                @SuppressWarnings("unchecked")
                JSONArray eltArray =
                        (JSONArray) ((JSONObject) grammarArray.get(i))
                                .get("elements");
                if (eltArray != null) {
                    int lenElts = eltArray.size();
                    for (int j = 0; j < lenElts; j++) {
                        Object eltIntType =
                                ((JSONObject) eltArray.get(j))
                                        .get("interactionType");
                        // The loop keeps scanning after a match, so when several grammars hold a
                        // "scrollUnit" element, the last one wins.
                        if (eltIntType != null
                                && (eltIntType instanceof String)
                                && "scrollUnit"
                                        .equals(eltIntType)) {
                            // found the grammar holding the scroll unit
                            scrollGrammarIndex = i;
                        }
                    }
                }
            }
        }

        // build defender spec if required
        if (scrollGrammarIndex > -1) {

            double boundsHeight = 0;
            double boundsWidth = 0;

            // The clone is taken before the removal below, so scrollGrammarIndex still points at
            // the scroll grammar inside defenderControllerSpec.
            defenderControllerSpec =
                    (JSONObject) BasicFactory.deepClone(origSpec);

            // build the reduced spec
            @SuppressWarnings("unchecked")
            JSONArray originalSpecGrammar =
                    (JSONArray) origSpec.get("grammar");
            // Removes the scroll grammar from the caller's own spec object, so the main chart is
            // built without it. The deep clone above must be taken first, or the defender spec
            // would lose that grammar too.
            originalSpecGrammar.remove(scrollGrammarIndex);

            JSONObject defenderSize =
                    (JSONObject) defenderControllerSpec.get("size");

            // now get the defender grammar
            @SuppressWarnings("unchecked")
            JSONArray defenderGrammarArray =
                    (JSONArray) defenderControllerSpec
                            .get("grammar");
            JSONObject defenderControllerGrammar =
                    (JSONObject) defenderGrammarArray.get(scrollGrammarIndex);

            JSONObject defenderControllerBounds =
                    (JSONObject) (defenderControllerGrammar)
                            .get("bounds");
            if (defenderSize != null) {
                // The spec size must carry a numeric "height" here; a missing value throws a
                // NullPointerException when unboxed.
                boundsHeight =
                        ((Number) defenderSize.get("height"))
                                .doubleValue();

                // The bounds are left in place when they are absent or the height is not positive,
                // because percentages need a positive height to resolve against.
                if (defenderControllerBounds != null && boundsHeight > 0) {

                    double top =
                            _getBoundsValue(defenderControllerBounds,
                                    "top",
                                    boundsHeight);
                    double bottom =
                            _getBoundsValue(defenderControllerBounds,
                                    "bottom",
                                    boundsHeight);

                    BasicFactory.remove(defenderControllerGrammar,
                            "bounds");
                    // The defender chart height becomes the vertical span of the scroll grammar's
                    // bounds. For example, with height 400, top "10%" (40) and bottom "90%" (360),
                    // the new height is 320.
                    defenderSize.put("height", bottom - top);
                }
            }

            // now set the defender spec to the defender grammar only
            @SuppressWarnings("unchecked")
            JSONArray defenderGrammar = new JSONArray();
            defenderGrammar.add(defenderControllerGrammar);
            defenderControllerSpec.put("grammar", defenderGrammar);

            return true;

        } else {
            return false;
        }
    }

    // ------------------------------------------------------------------------------
    private static double _getBoundsValue(final JSONObject boundsObj,
            final String param, final double height) {
        //
        // Bounds Object has the format:
        // { "top":0,"bottom":0,"left":0,"right":0
        // }
        //
        // This can be interpreted in a number of ways: as doubles, or as
        // percentages
        //
        double val = 0;
        String valStr = null;
        Object valStrOrDouble = null;

        if (boundsObj.containsKey(param)) {
            valStrOrDouble = boundsObj.get(param);
            if (valStrOrDouble != null) {
                // could be a literal number, or a string
                if (valStrOrDouble instanceof String) {
                    valStr = (String) valStrOrDouble;

                    // parse as either a 'double', or as a %
                    if (valStr.endsWith("%")) {
                        // Strips the trailing "%" and scales by the height. For example, "25%"
                        // with height 200 gives 50.
                        double percent =
                                Double.parseDouble(valStr.substring(0,
                                        valStr.length() - 1));
                        percent = percent / 100;
                        val = percent * height;
                    } else {
                        // A non-percent string must parse as a double; otherwise
                        // NumberFormatException propagates to the caller.
                        val = Double.parseDouble(valStr);
                    }
                } else if (valStrOrDouble instanceof Number) {
                    val = ((Number) valStrOrDouble).doubleValue();
                }
            }
        }
        // A missing key, a null value or a value that is neither String nor Number all yield 0.
        return val;
    }

    @Override
    public boolean isDefenderChart() {
        if (defenderControllerSpec != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the contrast parameters of the Vis.
     */
    @Override
    public ContrastParameters getContrast() {
      return this.vis.getContrast();
    }

    public class AccessibleVisControl extends AccessibleJLayeredPane {

        private static final long serialVersionUID = 4591490668599730769L;
        private String visDescription;

        public AccessibleVisControl() {
            super();
        }

        @Override
        public AccessibleRole getAccessibleRole() {
            return VisAccessibleRole.VIS;
        }

        protected void setVisDescription(String visDescription) {
            String description = visDescription;
            // When the Vis gives no description and accessibility generation is on, a description
            // is derived from the current spec.
            if (description == null && getGenerateAccessibility()) {
                SimpleChartDescriber describer = new SimpleChartDescriber(vis.getCurrentSpec());
                description = describer.getDescription();
            }
            String oldDescription = this.visDescription;
            this.visDescription = description;
            firePropertyChange( AccessibleContext.ACCESSIBLE_DESCRIPTION_PROPERTY, oldDescription, this.visDescription);
            if (this.visDescription != null && !this.visDescription.equals(oldDescription)) {
                firePropertyChange( AccessibleContext.ACCESSIBLE_DESCRIPTION_PROPERTY, oldDescription, this.visDescription);
            }
        }

        @Override
        public String getAccessibleDescription() {
            // An explicitly set accessible description takes precedence over the chart's own,
            // which in turn takes precedence over the default.
            String description = this.accessibleDescription;
            if (description == null) {
                description = visDescription;
            }
            if (description == null) {
                description = super.getAccessibleDescription();
            }
            return description;
        }
    }

    public static class VisAccessibleRole extends AccessibleRole {
        private static final String VIS_ROLE_DISPLAY_STRING_KEY = "visRoleDisplayString";
        private static final String VIS_CONTROL_RESOURCES =  "com.ibm.vis.ui.awt.VisComponentResources";

        private VisAccessibleRole(String key) {
            super(key);
        }

        public static AccessibleRole VIS = new VisAccessibleRole(VIS_ROLE_DISPLAY_STRING_KEY);

        @Override
        protected String toDisplayString(String s, Locale locale) {
            // The bundle is named by s, and the role key passed to the constructor is looked up in
            // it.
            ResourceBundle resources = ResourceBundle.getBundle(s, locale);
            return resources.getString(key);
        }

        @Override
        public String toDisplayString(Locale locale) {
            return toDisplayString(VIS_CONTROL_RESOURCES, locale);
        }
    }

    class AsynchCompleteSceneAction extends AsynchAction {

        VisControl visControl;
        public AsynchCompleteSceneAction(VisControl visControl) {
            this.visControl = visControl;
        }
        @Override
        public void run() {
                // done or failed reports the outcome to the AsynchronousService running this
                // action.
                if (visControl.completeScene()) {
                    done();
                } else {
                    failed("The attempt to complete the scene failed");
                }
            }
    }

    class AsynchSetSpecAction extends AsynchAction {

        VisControl visControl;
        public AsynchSetSpecAction(VisControl visControl) {
            this.visControl = visControl;
        }

        @Override
        public void run() {
            if (visControl.setVisSpecification()) {
                done();
            } else {
                failed("The attempt to set the specification failed");
            }
        }
    }
}
