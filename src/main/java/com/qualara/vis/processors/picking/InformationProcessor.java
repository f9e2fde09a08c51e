package com.qualara.vis.processors.picking;

import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.ResultsProcessor;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.model.graphics.Graphic;
import com.qualara.vis.processors.DrawableText;

/**
 * Finds drawn items: run on a visualization, it keeps the info of every item made by the
 * element with the wanted id whose properties match the wanted ones (e.g. a facet).
 */
public class InformationProcessor extends ResultsProcessor {
    private final String id;
    private final Map<?, ?> properties;
    /**
     * Items are kept in the order offered. The list is cleared at each start, so the same
     * processor can run again.
     */
    private final List<ItemInfo> items = new ArrayList<ItemInfo>();
    private boolean processInvisibles = true;
    private final InformationProcessorFilter filter;
    private final Shape pickPath;

    /**
     * Matches by id and properties, with no filter and no pick path. It is used through
     * getInfoProcessor and by subclasses.
     */
    protected InformationProcessor(String id, Map<?, ?> properties) {
        this.id = id;
        this.properties = properties;
        this.filter = null;
        this.pickPath = null;
    }

    /**
     * Keeps the items the filter chooses. With a pick path only the items drawn over it are
     * offered to the filter; with none (null) every item is.
     */
    public InformationProcessor(InformationProcessorFilter filter, Shape pickPath) {
        this.id = null;
        this.properties = null;
        this.filter = filter;
        this.pickPath = pickPath;
    }

    public static InformationProcessor getInfoProcessor(String id, Map<?, ?> properties) {
        return new InformationProcessor(id, properties);
    }

    /**
     * A processor for picking with the mouse: it keeps, in drawing order, every visible item drawn over the given
     * area (e.g. a small square around the clicked point); a text item counts as a whole.
     */
    public static InformationProcessor getPickingProcessor(Shape pickPath) {
        InformationProcessor processor = new InformationProcessor(new InformationProcessorFilter() {
            public boolean matches(ItemInfo itemInfo, Shape path) {
                return true;
            }

            public SubPartInfo getSubPartInfo(ItemInfo itemInfo, DrawableText text, AffineTransform xform) {
                // -1, -1 stands for the whole text, so picking never records a part.
                return new SubPartInfo(-1, -1);
            }

            public boolean isInterested(Graphic g, List items, Rectangle2D bounds) {
                // Every graphic that has bounds is looked at; graphics without bounds are skipped.
                return bounds != null;
            }
        }, pickPath);
        processor.setProcessInvisibles(false);
        return processor;
    }

    /**
     * A processor for reading data coordinates at a point (e.g. where the user drags a guide line): it keeps, in
     * drawing order, the visible items drawn at the point (within a pixel) that carry their data coordinates under
     * {@link ItemInfo#COORDINATES_KEY} (a String[] of the coordinate values, x first).
     */
    public static InformationProcessor getCoordinatesPickingProcessor(Point point) {
        // This is a 2x2 square around the point. For (10, 20) it spans x 9 to 11 and y 19 to 21.
        Rectangle2D pickArea = new Rectangle2D.Double(point.x - 1, point.y - 1, 2, 2);
        InformationProcessor processor = new InformationProcessor(new InformationProcessorFilter() {
            public boolean matches(ItemInfo itemInfo, Shape path) {
                // Only items that carry data coordinates are kept.
                return itemInfo.get(ItemInfo.COORDINATES_KEY) != null;
            }

            public SubPartInfo getSubPartInfo(ItemInfo itemInfo, DrawableText text, AffineTransform xform) {
                return new SubPartInfo(-1, -1);
            }

            public boolean isInterested(Graphic g, List items, Rectangle2D bounds) {
                return bounds != null;
            }
        }, pickArea);
        processor.setProcessInvisibles(false);
        return processor;
    }

    /** Whether items drawn invisible (fully transparent) are kept too; they are by default. */
    public void setProcessInvisibles(boolean processInvisibles) {
        this.processInvisibles = processInvisibles;
    }

    @Override
    public void start() throws VisualizationException {
        super.start();
        // Results of an earlier run are cleared so no item is kept twice.
        items.clear();
    }

    /** Offered each drawn item in turn; keeps it when it is one of the wanted items. */
    public void offer(ItemInfo info) {
        // When invisibles are not wanted, items with a fully transparent color are dropped. An
        // item with no color is still offered on.
        if (!processInvisibles && info.getColor() != null && info.getColor().getAlpha() == 0) {
            return;
        }
        // A filter, when given, takes the place of the id and property match.
        if (filter != null) {
            offerFiltered(info);
        } else if (info.matches(id, properties)) {
            items.add(info);
        }
    }

    private void offerFiltered(ItemInfo info) {
        Graphic g = Graphic.of(info);
        Rectangle2D bounds = g.getBounds();
        // With a pick path, graphics without bounds, or whose bounds miss the path, are skipped
        // before the filter sees them.
        if (pickPath != null && (bounds == null || !pickPath.intersects(bounds))) {
            return;
        }
        // isInterested is asked before matches, and it sees the items kept so far.
        if (!filter.isInterested(g, items, bounds) || !filter.matches(info, pickPath)) {
            return;
        }
        if (info.getText() != null) {
            InformationProcessorFilter.SubPartInfo part = filter.getSubPartInfo(info,
                    new DrawableText(info.getText(), info.getFont(), bounds), new AffineTransform());
            if (part != null && part.isPart()) {
                // Only a real part is recorded, as {start, end} under SUBPARTS_KEY. The whole text
                // leaves the item unmarked.
                info.put(ItemInfo.SUBPARTS_KEY, new int[] { part.getStart(), part.getEnd() });
            }
        }
        items.add(info);
    }

    public ItemInfo[] getItems() {
        // Returns a new array, so callers cannot change the kept list through it.
        return items.toArray(new ItemInfo[items.size()]);
    }
}
