/*
 * Navigation keeps its state as the selected item, the move level, a stack of earlier selections
 * and a link cursor. The item lists are rebuilt from the interactivity on every call, so moves
 * follow whatever scene is current. Moves go through select(item, true), which pushes the previous
 * selection for back() to pop; setSelected does not push. Items are matched by their scene node
 * rather than by the item object, so an item rebuilt for the same node still counts as selected.
 */
package com.ibm.vis.interaction.internal;

import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.interaction.navigation.FeatureShift;
import com.ibm.vis.interaction.navigation.MoveWeight;
import com.ibm.vis.interaction.navigation.Navigation;
import com.ibm.vis.interaction.navigation.NavigationDirection;
import com.ibm.vis.interaction.navigation.NavigationLevel;
import com.ibm.vis.engine.internal.util.SceneIdUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Keyboard navigation over the items of the scene shown, in drawing order: a move goes to the
 * next item (right, down) or the previous one (left, up) at the level chosen, by one, a page of
 * ten, or to the end; a feature shift goes to the next or previous graph or element. The items
 * visited can be gone back over; link moves walk the items of the selected item's element.
 */
public class NavigationImpl extends Navigation {
    private static final int PAGE = 10;
    private final InteractivityImpl interactivity;
    private SceneItem selected;
    private NavigationLevel level = NavigationLevel.ITEM;
    private final Deque<SceneItem> history = new ArrayDeque<SceneItem>();
    /**
     * -1 means no link target is chosen; otherwise it is an index into linkItems(), clamped when
     * read.
     */
    private int linkTarget = -1;

    public NavigationImpl(InteractivityImpl interactivity) {
        this.interactivity = interactivity;
    }

    public void setSelected(SceneItem item) { select(item, false); }
    public void setMoveLevel(NavigationLevel level) { this.level = level == null ? NavigationLevel.ITEM : level; }

    public SceneItem move(NavigationDirection direction, MoveWeight range) {
        List<SceneItem> items = itemsAtLevel();
        if (items.isEmpty())
            return null;
        boolean forward = direction == NavigationDirection.RIGHT || direction == NavigationDirection.DOWN;
        // At GRAPH or ELEMENT level the selected item is often not in the level list, which holds
        // only the first item of each group, so the loop below falls back to the entry sharing its
        // key.
        int at = indexOf(items, selected);
        String k = level == NavigationLevel.ITEM ? null : key(selected, level);
        for (int i = 0; at < 0 && k != null && i < items.size(); i++)
            if (k.equals(key(items.get(i), level)))
                at = i;
        int step = range == MoveWeight.PAGE ? PAGE : 1;
        // Example: with 25 entries, at = 20 and a forward PAGE move, to = 30, which the next line
        // clamps to 24. With no position, a forward move starts at 0 and a backward one at the
        // last entry.
        int to = range == MoveWeight.ALL ? (forward ? items.size() - 1 : 0)
                : at < 0 ? (forward ? 0 : items.size() - 1) : at + (forward ? step : -step);
        return select(items.get(Math.max(0, Math.min(items.size() - 1, to))), true);
    }

    public SceneItem moveFeaturePart(FeatureShift feature) { return nextFeature(feature); }

    public SceneItem nextFeature(FeatureShift feature) {
        List<SceneItem> items = all();
        String key = key(selected, NavigationLevel.ELEMENT);
        int at = indexOf(items, selected);
        boolean forward = feature != FeatureShift.PREVIOUS;
        // Starts at the selection's neighbour and skips items of the same element. With no
        // selection, key is null and at is -1, so a forward shift takes the first item and a
        // backward one finds nothing and returns the unchanged selection.
        for (int i = at + (forward ? 1 : -1); i >= 0 && i < items.size(); i += forward ? 1 : -1)
            if (key == null || !key.equals(key(items.get(i), NavigationLevel.ELEMENT)))
                return select(items.get(i), true);
        return selected;
    }

    public SceneItem first() { List<SceneItem> l = itemsAtLevel(); return l.isEmpty() ? null : select(l.get(0), true); }
    public SceneItem firstItem() { List<SceneItem> l = all(); return l.isEmpty() ? null : select(l.get(0), true); }
    public SceneItem lastItem() { List<SceneItem> l = all(); return l.isEmpty() ? null : select(l.get(l.size() - 1), true); }

    public SceneItem back() {
        if (history.isEmpty())
            return selected;
        // back() does not push, so repeated calls walk further back through the stack, which has
        // no size limit.
        selected = history.pop();
        return selected;
    }

    /**
     * Toggles between off and the first link.
     */
    public void linkToggleTarget() { linkTarget = linkTarget < 0 ? 0 : -1; }

    public void linkShift(FeatureShift shift) {
        List<SceneItem> links = linkItems();
        if (!links.isEmpty())
            linkTarget = Math.floorMod((linkTarget < 0 ? 0 : linkTarget) + (shift == FeatureShift.PREVIOUS ? -1 : 1), links.size());
    }

    public SceneItem linkSelectTarget() {
        List<SceneItem> links = linkItems();
        // The min clamps the target when the link list has shrunk since the last shift.
        return linkTarget < 0 || links.isEmpty() ? selected : select(links.get(Math.min(linkTarget, links.size() - 1)), true);
    }

    private List<SceneItem> linkItems() {
        List<SceneItem> out = new ArrayList<SceneItem>();
        String key = key(selected, NavigationLevel.ELEMENT);
        for (SceneItem i : all())
            if (key != null && key.equals(key(i, NavigationLevel.ELEMENT)) && !same(i, selected))
                out.add(i);
        return out;
    }

    /** One item for each graph, element or item (the first of each), in drawing order. */
    private List<SceneItem> itemsAtLevel() {
        List<SceneItem> out = new ArrayList<SceneItem>();
        List<String> seen = new ArrayList<String>();
        for (SceneItem i : all()) {
            // At ITEM level the item's own ID is the key, so each distinct ID appears once; items
            // whose key is null are left out.
            String k = level == NavigationLevel.ITEM ? ((SceneItemImpl) i).getID() : key(i, level);
            if (k != null && !seen.contains(k)) {
                seen.add(k);
                out.add(i);
            }
        }
        return out;
    }

    private static String key(SceneItem item, NavigationLevel level) {
        if (item == null)
            return null;
        String id = ((SceneItemImpl) item).getID();
        if (level == NavigationLevel.GRAPH)
            return SceneIdUtil.getGraphIndex(id);
        // At every level but GRAPH the key joins the graph index with the element index, so all
        // items of one element share it.
        Integer e = SceneIdUtil.getIndexFromID(id, 'E');
        return SceneIdUtil.getGraphIndex(id) + "E" + e;
    }

    private SceneItem select(SceneItem item, boolean remember) {
        // Only a real change of node is pushed, so selecting the same item again adds no duplicate
        // to the history.
        if (remember && selected != null && !same(item, selected))
            history.push(selected);
        selected = item;
        return item;
    }

    private List<SceneItem> all() {
        // getAllItems(false) leaves out negated items, so hidden or out-of-bounds items are never
        // visited.
        return Arrays.asList(interactivity.getAllItems(false));
    }

    private static int indexOf(List<SceneItem> items, SceneItem item) {
        for (int i = 0; item != null && i < items.size(); i++)
            if (same(items.get(i), item))
                return i;
        return -1;
    }

    private static boolean same(SceneItem a, SceneItem b) {
        return a != null && b != null && a.getSceneNode() == b.getSceneNode();
    }
}
