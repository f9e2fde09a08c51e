package com.qualara.vis.processors.picking;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.List;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.model.graphics.Graphic;
import com.qualara.vis.processors.DrawableText;

/**
 * Chooses the items an InformationProcessor keeps (see InformationProcessor(filter, pickPath)):
 * each drawn graphic is offered to isInterested, the items of the graphics it wants to matches,
 * and the texts of the kept items to getSubPartInfo.
 */
public interface InformationProcessorFilter {

    /**
     * The part of a drawn text an item was picked at: the characters from start up to end, or
     * -1, -1 for the whole text.
     */
    public static class SubPartInfo {
        private final int start;
        private final int end;

        /**
         * Both values are stored as given; isPart decides whether they name a part.
         */
        public SubPartInfo(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        /** True when a part of the text, not the whole text, is named. */
        public boolean isPart() {
            // (0, 0) and (2, 5) count as parts. -1, -1, or an end before the start, mean the whole
            // text.
            return start >= 0 && end >= start;
        }
    }

    /**
     * @param itemInfo the drawn item
     * @param pickPath the area picked, or null when every item is looked at
     * @return whether the processor keeps the item
     */
    boolean matches(ItemInfo itemInfo, Shape pickPath);

    /**
     * @param itemInfo a kept item
     * @param text     its text as drawn
     * @param xform    the transform from the text's box to the output
     * @return the part of the text the item stands for
     */
    SubPartInfo getSubPartInfo(ItemInfo itemInfo, DrawableText text, AffineTransform xform);

    /**
     * @param g      a drawn graphic
     * @param items  the items kept so far
     * @param bounds the bounds of the graphic on the output (null when it has none)
     * @return whether the items of the graphic are looked at
     */
    boolean isInterested(Graphic g, List items, Rectangle2D bounds);
}
