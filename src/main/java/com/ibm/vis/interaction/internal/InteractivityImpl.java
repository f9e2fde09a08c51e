package com.ibm.vis.interaction.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.interaction.defender.ScrollUnitRenderer;
import com.ibm.vis.engine.internal.interaction.effect.DirtyNodeManager;
import com.ibm.vis.engine.internal.interaction.effect.EffectBuilder;
import com.ibm.vis.engine.internal.interaction.effect.StyleEffect;
import com.ibm.vis.engine.internal.nativeImpl.EventCoordinateHelper;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.ChangeEffects;
import com.ibm.vis.interaction.GraphInteractivity;
import com.ibm.vis.interaction.HighlightRepresentation;
import com.ibm.vis.interaction.HighlightState;
import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.interaction.MapPanZoomInteractivity;
import com.ibm.vis.interaction.PanZoom;
import com.ibm.vis.interaction.Popup;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.interaction.ViewportZoom;
import com.ibm.vis.interaction.ZOrder;
import com.ibm.vis.interaction.events.RaveEvent;
import com.ibm.vis.interaction.events.RaveListener;
import com.ibm.vis.interaction.internal.events.EventDispatcher;
import com.ibm.vis.interaction.navigation.Navigation;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The engine side of a visualization's interactivity: the vis, the state of the scene shown
 * (current tree, selections), the interactivity methods working on it (told when the scene is
 * replaced), hit detection on the scene, highlight effects by representation index (0 is the
 * selection), dragging, and the link to a defender (overview) chart. Drawing, the popup and the
 * running of interactivity work are left to the control's subclass.
 */
public abstract class InteractivityImpl extends Interactivity {
    /** The event group of a viewport passed to a linked defender. */
    public static final String DEFENDER_VIEWPORT_EVENT = "DefenderViewPortEvent";
    /**
     * Keys of the lazily created methods; getMethod finds a method by comparing its getType() with
     * these.
     */
    private static final int PAN_ZOOM = 1000, VIEWPORT_ZOOM = 1001, MAP_PAN_ZOOM = 1002;

    final Vis vis;
    private final SceneState sceneState = new SceneState();
    private final List<InteractivityMethod> methods = new ArrayList<InteractivityMethod>();
    protected final EventCoordinateHelper coordinateHelper;
    protected final EventDispatcher dispatcher;
    protected final DirtyNodeManager dirtyNodeManager;
    /** The highlight effects by representation index; 0 (the selection) is always there. */
    protected final Map<Integer, StyleEffect> highlightEffect = new HashMap<Integer, StyleEffect>();
    /** The scroll unit drawn when this is a defender chart. */
    protected final ScrollUnitRenderer scrollUnitRenderer = new ScrollUnitRenderer();
    private final ChangeEffectsImpl changeEffects = new ChangeEffectsImpl();
    private final GraphInteractivity graphInteractivity = new GraphInteractivity() { };
    private final ZOrder zOrder = new ZOrder() { };
    private Navigation navigation;
    private Interactivity defender;
    private double zoomLimit = Double.NaN;
    private String zoomUnit;
    private SceneItem[] dragged;
    private double dragX, dragY;
    private boolean clickInScroll;
    private Dim canvas = new Dim(0, 0);

    protected InteractivityImpl(Vis vis) {
        this(vis, new EventCoordinateHelper(), null, null, new DirtyNodeManager());
    }

    /**
     * @param defender the defender chart linked from the start, or null
     */
    protected InteractivityImpl(Vis vis, EventCoordinateHelper coordinateHelper, EventDispatcher dispatcher,
            Interactivity defender, DirtyNodeManager dirtyNodeManager) {
        this.vis = vis;
        this.coordinateHelper = coordinateHelper;
        this.dispatcher = dispatcher;
        this.defender = defender;
        this.dirtyNodeManager = dirtyNodeManager;
        // Entry 0 (the selection) is made here so applySelectionHighlightOnScene can fetch it
        // without a null check.
        highlightEffect.put(0, new StyleEffect(0, new HighlightRepresentation(null), 0, sceneState));
    }

    public Vis getVisInstance() {
        return vis;
    }

    public SceneState getSceneState() {
        return sceneState;
    }

    /** Adds an interactivity method to be told of new scenes. */
    public void addMethod(InteractivityMethod method) {
        methods.add(method);
    }

    /** The method of the given kind, or null. */
    public InteractivityMethod getMethod(int type) {
        for (InteractivityMethod m : methods)
            if (m.getType() == type)
                return m;
        return null;
    }

    /** Shows a new scene: it becomes the scene state's tree and every method is told. */
    public void setSceneTree(SceneTree sceneTree) {
        updateStateWithSceneTree(sceneTree);
        notifySceneChanged();
    }

    /** The scene state takes the new scene (the control draws it). */
    public void updateStateWithSceneTree(SceneTree sceneTree) {
        sceneState.setSceneTree(sceneTree);
    }

    /** Tells every method that the scene was replaced. */
    public void notifySceneChanged() {
        for (InteractivityMethod m : methods)
            m.sceneChanged();
    }

    public void visControlSizeChanged(int width, int height) {
        canvas = new Dim(width, height);
    }

    /** The size of the control showing the scene. */
    public Dim getCanvasDimensions() {
        return canvas;
    }

    // ---- drawing, left to the control
    public abstract void installHighlightEffectOnScene(SceneTree scene);

    public abstract void installHighlightEffect();

    public abstract void installMoreEffects();

    /** Shows the highlights now on the scene. */
    public abstract void rendererShowHighlights(SceneItem[] highlights);

    public abstract void executeInteractivity(InteractivityWrapper r);

    @Deprecated
    public abstract void setScene(JSONArray scene);

    @Deprecated
    public abstract JSONArray getScene();

    // ---- selection and highlights
    public SceneItem[] getSelected(int visID) {
        return sceneState.getSelected(visID);
    }

    /** Puts the selection highlight on the items of the given ids of a new scene. */
    public void applySelectionHighlightOnScene(SceneTree scene, String[] selectedIds) {
        // Relies on entry 0 existing from the constructor.
        StyleEffect selection = highlightEffect.get(0);
        // Clear first so ids selected on the previous scene are not kept as targets on the new
        // one.
        selection.clear();
        selection.install(new EffectBuilder(scene));
        selection.addTargetIDs(Arrays.asList(selectedIds));
        selection.apply();
    }

    @Override
    public void setHighlightRepresentation(int index, HighlightRepresentation hlRep) {
        // A new index gets a fresh effect. An existing one keeps its installed targets and only
        // changes how they look.
        StyleEffect effect = highlightEffect.get(index);
        if (effect == null)
            highlightEffect.put(index, new StyleEffect(index, hlRep, index, sceneState));
        else
            effect.setRepresentation(hlRep);
    }

    /** A highlight state that, applied, puts each highlight effect on its items and shows them. */
    @Override
    public HighlightState makeHighlightState() {
        return new HighlightState() {
            @Override
            public void apply() {
                SceneTree scene = sceneState.getSceneTree();
                // Groups the node ids by representation index. LinkedHashSet drops duplicate ids
                // and keeps their first order.
                Map<Integer, Set<String>> ids = new HashMap<Integer, Set<String>>();
                for (Map.Entry<SceneItem, Integer> e : highlighted.entrySet()) {
                    if (!ids.containsKey(e.getValue()))
                        ids.put(e.getValue(), new LinkedHashSet<String>());
                    ids.get(e.getValue()).add(e.getKey().getSceneNode().getId());
                }
                // Every effect is cleared and reinstalled on the current scene, even those with no
                // targets now, so highlights from the last state go. Only effects with targets are
                // applied.
                for (Map.Entry<Integer, StyleEffect> e : highlightEffect.entrySet()) {
                    StyleEffect effect = e.getValue();
                    effect.clear();
                    effect.install(new EffectBuilder(scene));
                    Collection<String> targets = ids.get(e.getKey());
                    if (targets != null) {
                        effect.addTargetIDs(targets);
                        effect.apply();
                    }
                }
                // Any node may have gained or lost a highlight, so the whole scene is marked dirty
                // rather than single nodes.
                if (dirtyNodeManager != null)
                    dirtyNodeManager.makeGloballyDirty();
                rendererShowHighlights(highlighted.keySet().toArray(new SceneItem[0]));
            }
        };
    }

    // ---- items
    private HitDetection hits() {
        return new HitDetection(vis, sceneState.getSceneTree());
    }

    private Point toScene(double x, double y) {
        // With no helper, the given coordinates are taken as scene coordinates unchanged.
        return coordinateHelper == null ? new Point(x, y) : coordinateHelper.toScene(sceneState.getSceneTree(), x, y);
    }

    @Override
    public SceneItem[] getItems() {
        return getAllItems(false);
    }

    /** The element items of the scene in drawing order; negated ones (hidden, out of bounds) on request. */
    @Override
    public SceneItem[] getAllItems(final boolean includeNegated) {
        return hits().getFilteredItems(new com.ibm.vis.interaction.internal.hitdetection.HitDetectionFilter() {
            @Override
            public boolean matches(SceneNode node) {
                // Only element nodes whose id carries an element member key count. Out-of-bounds
                // nodes are left out unless includeNegated is set.
                return HitDetection.isElementOfType(node, null) && SceneIdUtil.getElementMemberKeyFromId(node.getId()) != null
                        && (includeNegated || !((SceneNodeImpl) node).isOutOfBounds());
            }
        });
    }

    @Override
    public SceneItem[] getItemsAtPoint(double x, double y) {
        return getItemsAtPointForType(x, y, null);
    }

    @Override
    public SceneItem[] getItemsAtPointForType(double x, double y, String type) {
        Point p = toScene(x, y);
        return hits().getItemsAtPoint(p.getX(), p.getY(), type);
    }

    @Override
    public SceneItem[] getItemsInPolygon(double[] x, double[] y) {
        return getItemsInPolygonForType(x, y, null);
    }

    @Override
    public SceneItem[] getItemsInPolygonForType(double[] x, double[] y, String type) {
        // y must have at least x.length entries. Each vertex is converted on its own.
        double[] sx = new double[x.length], sy = new double[y.length];
        for (int i = 0; i < x.length; i++) {
            Point p = toScene(x[i], y[i]);
            sx[i] = p.getX();
            sy[i] = p.getY();
        }
        return hits().getItemsInPolygon(sx, sy, type);
    }

    private static boolean hasRow(int[] bits, int row) {
        // Row r is bit r % 32 of word r / 32; for example, row 37 is bit 5 of word 1. Negative
        // rows and rows past the array are absent.
        return row >= 0 && row / 32 < bits.length && (bits[row / 32] & (1 << (row % 32))) != 0;
    }

    /** The items all of whose rows are in the bit vector. */
    @Override
    public SceneItem[] getItemsForRows(int[] rowBitVec) {
        List<SceneItem> out = new ArrayList<SceneItem>();
        for (SceneItem item : getAllItems(false)) {
            int[] rows = item.getRows();
            // An item with no rows never matches, since it cannot have all its rows in the set.
            boolean all = rows != null && rows.length > 0;
            for (int i = 0; all && i < rows.length; i++)
                all = hasRow(rowBitVec, rows[i]);
            if (all)
                out.add(item);
        }
        return out.toArray(new SceneItem[out.size()]);
    }

    @Override
    public SceneItem[] getItemsMatchingAnyRows(int[] rowBitVec) {
        List<SceneItem> out = new ArrayList<SceneItem>();
        for (SceneItem item : getAllItems(false)) {
            int[] rows = item.getRows();
            // One matching row is enough; the break keeps the item from being added twice.
            for (int i = 0; rows != null && i < rows.length; i++)
                if (hasRow(rowBitVec, rows[i])) {
                    out.add(item);
                    break;
                }
        }
        return out.toArray(new SceneItem[out.size()]);
    }

    @Override
    public SceneItem getTooltipItem(double x, double y) {
        for (SceneItem item : getItemsAtPoint(x, y))
            if (item.tooltipText() != null && !item.tooltipText().isEmpty())
                return item;
        return null;
    }

    @Override
    public SceneItem getMetaItem(double x, double y) {
        for (SceneItem item : getItemsAtPoint(x, y))
            if (item.getMetaKeys() != null && item.getMetaKeys().length > 0)
                return item;
        return null;
    }

    /** The other items sharing rows with the given ones (the rest of a pile), without them. */
    @Override
    public SceneItem[] getItemsExcluding(SceneItem[] items) {
        // The largest row sizes the vector. For example, a largest row of 70 gives 70 / 32 + 1 = 3
        // words.
        int max = 0;
        for (SceneItem item : items)
            for (int r : item.getRows() == null ? new int[0] : item.getRows())
                max = Math.max(max, r);
        int[] bits = new int[max / 32 + 1];
        // The given items are recognised by their scene node, not by the SceneItem instance.
        Set<SceneNode> given = new java.util.HashSet<SceneNode>();
        for (SceneItem item : items) {
            given.add(item.getSceneNode());
            for (int r : item.getRows() == null ? new int[0] : item.getRows())
                bits[r / 32] |= 1 << (r % 32);
        }
        List<SceneItem> out = new ArrayList<SceneItem>();
        for (SceneItem item : getItemsMatchingAnyRows(bits))
            if (!given.contains(item.getSceneNode()))
                out.add(item);
        return out.toArray(new SceneItem[out.size()]);
    }

    /** The item hovered: the first (topmost) of those at the point. */
    @Override
    public SceneItem getMainHoverItem(SceneItem[] items) {
        return items == null || items.length == 0 ? null : items[0];
    }

    /** The category of the field at the (rounded) index value, or null for no such category. */
    @Override
    public String getCategory(String facetId, double value) {
        Object f = vis.getByID(facetId);
        if (!(f instanceof Field) || ((Field) f).categories == null)
            return null;
        String[] cats = ((Field) f).categories;
        // Rounded to the nearest index, so 2.4 is category 2 and 2.5 is category 3. Indexes
        // outside the categories give null.
        int i = (int) Math.round(value);
        return i >= 0 && i < cats.length ? cats[i] : null;
    }

    /** The value as the field shows it: its category, or the number formatted the field's way. */
    @Override
    public String getFormattedLabel(String facetId, double value) {
        Object f = vis.getByID(facetId);
        if (!(f instanceof Field))
            return null;
        String category = getCategory(facetId, value);
        // Fields without a category at this value fall back to their number format.
        return category != null ? category : ((Field) f).getFormattedStringValue(value, 0, null);
    }

    @Override
    public int[] getMatchingRows(String[] facetIds, double[] facetValues) {
        return vis.getMatchingRows(facetIds, facetValues, false);
    }

    /** Moves the items (pie slices) out from the centre of their coordinates by the offset in pixels. */
    @Override
    public void offsetSlices(SceneItem[] chartItems, int sliceOffset) {
        for (SceneItem item : chartItems) {
            SceneNodeImpl node = (SceneNodeImpl) item.getSceneNode();
            Rect b = HitDetection.sceneBounds(node);
            SceneNodeImpl parent = node.getParent();
            // The slice moves away from its parent's centre. With no parent or no parent bounds,
            // the canvas centre is used.
            Rect c = parent == null ? null : HitDetection.sceneBounds(parent);
            if (c == null)
                c = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
            // Items without scene bounds are left where they are.
            if (b == null)
                continue;
            double dx = b.getCenterX() - c.getCenterX(), dy = b.getCenterY() - c.getCenterY();
            // Moves the node sliceOffset pixels along the unit vector. For example, dx 30, dy 40
            // gives len 50, so an offset of 10 moves it by (6, 8). A slice centred on its parent
            // (len 0) stays put, which avoids dividing by zero.
            double len = Math.hypot(dx, dy);
            if (len > 0)
                node.translate(dx / len * sliceOffset, dy / len * sliceOffset);
        }
        // Redrawn once after all items have moved.
        rendererRedrawSceneTree();
    }

    @Override
    public void startDrag(SceneItem[] items, double xPos, double yPos) {
        dragged = items;
        Point p = toScene(xPos, yPos);
        dragX = p.getX();
        dragY = p.getY();
        // Tested in scene coordinates at the drag's start point; isClickInScroll reports this
        // until stopDrag.
        clickInScroll = scrollUnitRenderer.contains(dragX, dragY);
    }

    /** Moves the dragged items with the pointer and shows the highlight state given. */
    @Override
    public void dragTo(double xPos, double yPos, HighlightState hls) {
        if (dragged == null)
            return;
        Point p = toScene(xPos, yPos);
        // Moves by the change since the last pointer position, which is then stored. Each call
        // therefore adds only its own step.
        for (SceneItem item : dragged)
            item.getSceneNode().translate(p.getX() - dragX, p.getY() - dragY);
        dragX = p.getX();
        dragY = p.getY();
        if (hls != null)
            hls.apply();
        else
            rendererRedrawSceneTree();
    }

    @Override
    public void stopDrag() {
        dragged = null;
        clickInScroll = false;
    }

    // ---- defender (overview) chart
    @Override
    public void setZoomLimit(double actualViewport) {
        zoomLimit = actualViewport;
    }

    @Override
    public void setZoomUnit(String unit) {
        zoomUnit = unit;
    }

    public String getZoomUnit() {
        return zoomUnit;
    }

    /** True when the viewport {min, max} is no narrower than the zoom limit (when one is set). */
    @Override
    public boolean canZoomOnDefender(double[] value, String toUnit) {
        // True when no limit is set or the value is not a {min, max} pair.
        return value == null || value.length < 2 || Double.isNaN(zoomLimit) || Math.abs(value[1] - value[0]) >= zoomLimit;
    }

    @Override
    public void linkDefenderInteractivity(Interactivity defenderInteractivity) {
        defender = defenderInteractivity;
    }

    /** The defender viewport for the attacker's range: the range, widened about its centre to the zoom limit. */
    @Override
    public double[] createDefenderViewPortEvent(double attackerXMin, double attackerXMax, String attackerUnits) {
        // The ends may come in either order. For example, with a zoom limit of 10, the range 6..4
        // becomes 0..10 about its centre 5.
        double min = Math.min(attackerXMin, attackerXMax), max = Math.max(attackerXMin, attackerXMax);
        if (!Double.isNaN(zoomLimit) && max - min < zoomLimit) {
            double c = (min + max) / 2;
            min = c - zoomLimit / 2;
            max = c + zoomLimit / 2;
        }
        return new double[] { min, max };
    }

    /** Passes this chart's x viewport to the linked defender, which moves its scroll unit there. */
    @Override
    public void fireDefenderViewPortEvent() {
        // Only an InteractivityImpl defender can show a scroll unit.
        if (!(defender instanceof InteractivityImpl) || getViewportZoom() == null)
            return;
        double[][] vp;
        // If the viewport cannot be read, nothing is passed on and no event is fired.
        try {
            vp = getViewportZoom().getViewport();
        } catch (RuntimeException e) {
            return;
        }
        if (vp == null || vp.length == 0 || vp[0] == null || vp[0].length < 2)
            return;
        // vp[0] is the x range of the viewport.
        double[] range = createDefenderViewPortEvent(vp[0][0], vp[0][1], zoomUnit);
        ((InteractivityImpl) defender).showScrollUnit(range[0], range[1]);
        if (dispatcher != null)
            dispatcher.notify(new RaveEvent(DEFENDER_VIEWPORT_EVENT));
    }

    /** Sets the scroll unit over the data range given (x values) and redraws. */
    public void showScrollUnit(double xMin, double xMax) {
        // Maps the data range to a share of the plot width. For example, full viewport 0..100,
        // range 25..75 and plot x 50 width 200 give f0 0.25, f1 0.75, and a unit at x 100 of width
        // 100.
        Rect plot = plotArea();
        double[][] full = null;
        try {
            full = getViewportZoom() == null ? null : getViewportZoom().getViewport();
        } catch (RuntimeException e) {
        }
        // With no plot, no viewport, or a zero-width full range (which would divide by zero), the
        // unit covers the whole plot.
        if (plot == null || full == null || full.length == 0 || full[0] == null || full[0].length < 2
                || full[0][1] == full[0][0])
            scrollUnitRenderer.setScrollUnit(plot);
        else {
            double f0 = (xMin - full[0][0]) / (full[0][1] - full[0][0]);
            double f1 = (xMax - full[0][0]) / (full[0][1] - full[0][0]);
            // Clamped, so a range past the viewport ends stops at the plot edges.
            f0 = Math.max(0, Math.min(1, f0));
            f1 = Math.max(0, Math.min(1, f1));
            scrollUnitRenderer.setScrollUnit(new Rect(plot.getMinX() + f0 * Math.abs(plot.getWidth()), plot.getMinY(),
                    (f1 - f0) * Math.abs(plot.getWidth()), Math.abs(plot.getHeight())));
        }
        // Effects are installed before the redraw so the new scroll unit appears in it.
        installMoreEffects();
        rendererRedrawSceneTree();
    }

    /** The bounds of the first coordinate system of the scene, in scene coordinates. */
    private Rect plotArea() {
        SceneTree scene = sceneState.getSceneTree();
        return scene == null ? null : findCoords(scene.getRoot());
    }

    private static Rect findCoords(SceneNode node) {
        // Depth first; the first coords node with bounds wins, and later coordinate systems are
        // not looked at.
        if (node instanceof SceneNodeImpl && SceneIdUtil.isCoordsId(node.getId())) {
            Rect r = HitDetection.sceneBounds((SceneNodeImpl) node);
            if (r != null)
                return r;
        }
        if (node.getChildren() != null)
            for (SceneNode c : node.getChildren()) {
                Rect r = findCoords(c);
                if (r != null)
                    return r;
            }
        return null;
    }

    /** The defender's scene, with its scroll unit on it. */
    @Override
    public SceneTree buildDefenderScene() {
        SceneTree scene = sceneState.getSceneTree();
        // With no scene, nothing is installed and null is returned.
        if (scene != null)
            scrollUnitRenderer.install(new EffectBuilder(scene), vis);
        return scene;
    }

    @Override
    public boolean isClickInScroll() {
        return clickInScroll;
    }

    @Override
    public void addInteractivityListener(RaveListener listener) {
        if (dispatcher != null)
            dispatcher.addListener(listener);
    }

    /** A defender starts with its scroll unit over the whole plot area. */
    @Override
    public void initializeDefenderPosition() {
        scrollUnitRenderer.setScrollUnit(plotArea());
    }

    // ---- the parts
    @Override
    public ChangeEffects getChangeEffects() {
        return changeEffects;
    }

    @Override
    public GraphInteractivity getGraphInteractivity() {
        return graphInteractivity;
    }

    /**
     * Synchronized so two callers cannot each add a method of the same kind; getMethod would only
     * ever return the first.
     */
    @Override
    public synchronized PanZoom getPanZoom() {
        InteractivityMethod m = getMethod(PAN_ZOOM);
        // The pan-zoom gets the canvas size as it is now.
        if (m == null)
            addMethod(m = new PanZoomImpl(getCanvasDimensions(), this));
        return (PanZoom) m;
    }

    @Override
    public synchronized ViewportZoom getViewportZoom() {
        InteractivityMethod m = getMethod(VIEWPORT_ZOOM);
        if (m == null)
            addMethod(m = new ViewportZoomImpl(this));
        return (ViewportZoom) m;
    }

    @Override
    public synchronized MapPanZoomInteractivity getMapPanZoomInteractivity() {
        InteractivityMethod m = getMethod(MAP_PAN_ZOOM);
        if (m == null)
            addMethod(m = new MapPanZoomInteractivityImpl(this, vis));
        return (MapPanZoomInteractivity) m;
    }

    @Override
    public synchronized Navigation getNavigation() {
        if (navigation == null)
            navigation = new NavigationImpl(this);
        return navigation;
    }

    @Override
    public ZOrder getZOrder() {
        return zOrder;
    }

    /** Takes the highlights off and lets go of the scene. */
    public void dispose() {
        // Effects are cleared but stay in the map, so entry 0 still exists after dispose.
        for (StyleEffect e : highlightEffect.values())
            e.clear();
        sceneState.clearSelectionState();
        dragged = null;
        defender = null;
    }
}
