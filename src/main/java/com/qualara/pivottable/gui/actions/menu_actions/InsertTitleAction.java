package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.ScriptDataUtil;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.CellFormatsProperties;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.FrameSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextPositionType;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.SwingUtilities;

/**
 * This object handles Menu-> Insert Title... It has to figure out where to put
 * the title (on top) as well as modifying the style specs for some of the
 * items above the graph container.
 */
public class InsertTitleAction extends PTBaseAction {

    public InsertTitleAction(PTInfo editorInfo) {
        super("Title", editorInfo); //$NON-NLS-1$
    }

    @Override
    public boolean getMenuItemEnableStatus(TableEditorFrame tableEditorFrame) {
        boolean ret = true;

        // If table title is visible already, don't need to insert.
        LabelSpecification labels[] = mEditorInfo
                .getVisualizationSpecification().findDescendantsOfType(
                        LabelSpecification.class);

        // Every title label is checked, so one visible title frame among several hidden ones still
        // disables the item.
        for (LabelSpecification label : labels) {
            if (label.getLabelPurpose() == LabelPurposeType.TITLE) {
                LabelFrameSpecification labelFrame = label
                        .findAncestorOfType(LabelFrameSpecification.class);

                // title already inserted
                if (labelFrame != null
                        && (labelFrame.getStyle() == null
                                || labelFrame.getStyle().getVisible() == null || labelFrame
                                .getStyle().getVisible())) {
                    // A title label counts as present when its frame has no style or no visible
                    // flag, since both default to visible; only an explicit false keeps the menu
                    // item enabled.
                    return false;
                }
            }
        }

        return ret;
    }

    public void actionPerformed(ActionEvent aEvt) {
        final String title = PTResUtil.getString("InsertTableTitle"); //$NON-NLS-1$

        insertTitle(mEditorInfo, title);
    }

    /**
     * Inserts a title with the given text, or makes an existing title visible
     * and sets its text.
     * 
     * @param inEditorInfo
     * @param inTitle
     */
    public static void insertTitle(PTInfo inEditorInfo, String inTitle) {
        // The undo entry is recorded before any change so a single undo restores the whole
        // insertion, whichever branch runs.
        VisualizationSpecification visSpec = inEditorInfo
                .getVisualizationSpecification();
        GraphSpecification graphSpec = EditorUtil.getFirstGraphSpec(visSpec);
        // Add the undo entry up front.
        inEditorInfo.getUndoManager().addSpecUndo();

        FrameSpecification containerFrame = null;
        ArrayList<LabelFrameSpecification> labelFrames = EditorUtil
                .findLabelFrames(visSpec, LabelPurposeType.TITLE);
        if (labelFrames.size() > 0) {
            // String to replace current title
            for (LabelFrameSpecification labelFrame : labelFrames) {
                // Existing title frames are assumed to carry a style; a frame without one would
                // throw here.
                labelFrame.getStyle().setVisible(true);

                for (TextSpecification specRef : labelFrame.getLabelChild()
                        .getTextSpecifications()) {
                    // Only the first text without a defined reference is replaced, leaving
                    // footnote-style defining texts in the same label untouched.
                    if (specRef.getDefinesReference() == null) {
                        // Only replace the one
                        specRef.setText(inTitle);
                        break;
                    }
                }
            }
            // Return the first one
            containerFrame = labelFrames.get(0);
        } else {
            // Need to add a label frame and attach to the container frame or to
            // what the top location is attached to.
            LocationSpecification location = graphSpec
                    .getLocation(LocationPartType.TOP);
            if (location != null) {
                // The graph's top may already hang off another frame; the new title is then
                // chained above that frame instead of displacing it.
                containerFrame = (FrameSpecification) location.getAttachedTo();
                if (containerFrame != null) {
                    // A label frame that is not a title gets a new title frame
                    // attached to it.
                    if (containerFrame instanceof LabelFrameSpecification
                            && ((LabelFrameSpecification) containerFrame)
                                    .getLabelChild() != null
                            && ((LabelFrameSpecification) containerFrame)
                                    .getLabelChild().getLabelPurpose() != LabelPurposeType.TITLE) {
                        // attach to frame
                        containerFrame = insertTitle(inEditorInfo,
                                visSpec, containerFrame);
                    } else {
                        // Otherwise just make visible and set the label
                        // child title to this.
                        StyleSpecification style = containerFrame
                                .getStyle(""); //$NON-NLS-1$
                        // A frame with no default style gets one created so the visible flag can
                        // be stored.
                        if (style == null) {
                            style = new StyleSpecification();
                            containerFrame.setStyle(style);
                        }
                        style.setVisible(true);

                        if (containerFrame instanceof LabelFrameSpecification) {
                            LabelSpecification label = ((LabelFrameSpecification) containerFrame)
                                    .getLabelChild();
                            if (label != null) {
                                // Old text elements are cleared first so the label ends up holding
                                // exactly one text, the new title.
                                removeTextElements(label);
                                label.addText(inTitle);
                            }
                        }
                    }
                } else {
                    // Attach it and top location a sibling of table
                    containerFrame = insertTitle(inEditorInfo, visSpec,
                            graphSpec);
                }
            } else {
                // Top location a sibling of table
                containerFrame = insertTitle(inEditorInfo, visSpec, graphSpec);
            }
        }

        // Selection and redraw need the Swing event thread; off that thread the change comes from
        // a script and only redraws when screen updating is on.
        if (SwingUtilities.isEventDispatchThread()) {
            // Put into the selection manager
            SelectionMgr selMan = inEditorInfo.getSelectionMgr();
            Object model = new Object();
            String frameId = containerFrame.getId();
            HashMap<String, String> details = new HashMap<String, String>();
            ItemInfo itemInfo = ItemInfo.makeItemInfo(frameId, details);

            ItemWrapper wrapper = new ItemWrapper(frameId, null, null,
                    itemInfo, null);
            ArrayList<IPvtSelectItem> selList = new ArrayList<IPvtSelectItem>();
            selList.add(wrapper);

            // The chart is redrawn before selection rectangles are computed, so the new title
            // frame has a laid-out area to pick from.
            visSpec.fireSpecificationChangedEvent(new SpecificationChangeEvent(
                    model, "redraw chart")); //$NON-NLS-1$
            // Send notification to re-render selection
            ArrayList<Rectangle> selectionSet = selMan
                    .getTotalSelectedlRect(selMan.getItemInfosForHighlightShapes(inEditorInfo, selList));

            for (Rectangle area : selectionSet) {
                ItemInfo selectedItems[] = ItemPicker.getPickedItems(area, inEditorInfo);
                // The selection is cleared per rectangle, so after the loop only items picked from
                // the last rectangle remain selected.
                selMan.clear();
                ArrayList<IPvtSelectItem> updatedItems = selMan
                        .getUpdatedSelectionItems(selectedItems, inEditorInfo);
                selMan.addAll(updatedItems);
            }

            inEditorInfo.redrawTable();
        } else if (ScriptDataUtil.getUpdateScreen()) {
            // Only render if in update mode.
            inEditorInfo.redrawTable();
        }
    }

    /**
     * Removes all TextSpecifications for a table title
     * 
     * @param inLabel
     */
    private static void removeTextElements(LabelSpecification inLabel) {
        // Iterates over the array returned before removal starts, so removing elements does not
        // disturb the loop.
        TextSpecification[] textElements = inLabel.getTextSpecifications();
        for (TextSpecification textElement : textElements) {
            inLabel.remove(textElement);
        }
    }

    /**
     * Inserts a label frame for a title and attaches the top location of the
     * given frame to it
     * 
     * @param inEditorInfo
     * @param inVisSpec
     * @param inGraphSpec
     */
    private static FrameSpecification insertTitle(PTInfo inEditorInfo,
            VisualizationSpecification inVisSpec, FrameSpecification inGraphSpec) {
        // Builds a title frame pinned at 0%,0% and sized to its content, then hangs the given
        // frame's top location from it.
        LabelFrameSpecification labelFrame = new LabelFrameSpecification();
        labelFrame.setStyle(new StyleSpecification());

        inVisSpec.addFrame(labelFrame);

        // top = spec@"0%"
        // height = sizetocontent()
        // width = sizetocontent()
        // left = spec@"0%"
        LocationSpecification top = new LocationSpecification(
                LocationPartType.TOP);
        top.setFixedValue(new Length("0%")); //$NON-NLS-1$

        LocationSpecification height = new LocationSpecification(
                LocationPartType.HEIGHT);
        height.setSizeToContent();
        LocationSpecification width = new LocationSpecification(
                LocationPartType.WIDTH);
        width.setSizeToContent();

        LocationSpecification left = new LocationSpecification(LocationPartType.LEFT);
        left.setFixedValue(new Length("0%")); //$NON-NLS-1$

        // Add the locations, but do not tie yet
        labelFrame.addLocation(top);
        labelFrame.addLocation(height);
        labelFrame.addLocation(width);
        labelFrame.addLocation(left);

        // Create Text Spec
        LabelSpecification titleLabelSpec = null;

        // Off the event thread the text comes from script data, on it from the default resource
        // string; the text passed to the public method is not used here.
        if (!SwingUtilities.isEventDispatchThread()) {
            // Take the title text from the script data
            String title = ScriptDataUtil.getStringData();
            titleLabelSpec = new LabelSpecification(title);
        } else {
            titleLabelSpec = new LabelSpecification(
                    PTResUtil.getString("InsertTableTitle")); //$NON-NLS-1$
        }

        StyleSpecification style = new StyleSpecification();

        // Text style starts from the table look's title cell format, then the font size is
        // overridden to 16 points.
        CellFormatsProperties.setupTextStyle(style, inEditorInfo
                .getTableCellFormatStyle("title")); //$NON-NLS-1$

        titleLabelSpec.setStyle(style);
        // Font size of the title should be 16 points
        style.setFontSize(new Length("16")); //$NON-NLS-1$
        // Make sure it is a table title
        titleLabelSpec.setLabelPurpose(LabelPurposeType.TITLE);
        // Add the child
        labelFrame.setLabelChild(titleLabelSpec);

        // Finally attach the top location to this frame spec
        LocationSpecification topLocation = inGraphSpec
                .getLocation(LocationPartType.TOP);
        // A frame without a top location gets one, so the attachment always takes effect.
        if (topLocation == null) {
            topLocation = new LocationSpecification(LocationPartType.TOP);
            inGraphSpec.addLocation(topLocation);
        }
        topLocation.setAttachedTo(labelFrame);

        return labelFrame;
    }

    /**
     * Given a PTInfo object, attempt to "locate" the label structure and then
     * get the text for the right title.
     * 
     * @param inEditorInfo
     * @return
     */
    public static TextSpecification getTitle(PTInfo inEditorInfo) {
        TextSpecification titleText = null;

        // must commit any current edits first
        if (inEditorInfo.getTextEditor() != null) {
            inEditorInfo.getTextEditor().commitEdit();
        }

        VisualizationSpecification visSpec = inEditorInfo
                .getVisualizationSpecification();
        GraphSpecification graphSpec = EditorUtil.getFirstGraphSpec(visSpec);
        LocationSpecification topLocation = graphSpec
                .getLocation(LocationPartType.TOP);
        if (topLocation != null) {
            // Only a label frame attached at the top can hold the title; any other frame type
            // yields no title.
            Object attached = topLocation.getAttachedTo();
            LabelFrameSpecification frame = attached instanceof LabelFrameSpecification
                    ? (LabelFrameSpecification) attached : null;
            if (frame != null) {
                // Walks up the chain of top attachments to the outermost frame, where the title
                // sits above other label frames.
                frame = getTitleFrame(frame);
                LabelSpecification labelSpec = frame.getLabelChild();
                // Now get the text, favoring one with no TextPositionType
                // or the default which is "normal".
                TextSpecification[] labels = labelSpec
                        .getTextSpecifications();
                // Returns the first text with no position or NORMAL position; null when none
                // matches or there is no top attachment.
                for (TextSpecification label : labels) {
                    TextPositionType position = label.getPosition();
                    if (position == null
                            || position == TextPositionType.NORMAL) {
                        titleText = label;
                        break;
                    }
                }
            }
        }

        return titleText;
    }

    /**
     * Recursive; follows each frame's top attachment until one has none, assuming every link is a
     * label frame and the chain has no cycle.
     */
    private static LabelFrameSpecification getTitleFrame(
            LabelFrameSpecification inFrame) {
        LabelFrameSpecification result = inFrame;
        LocationSpecification topLocation = inFrame
                .getLocation(LocationPartType.TOP);
        if (topLocation != null) {
            LabelFrameSpecification ref = (LabelFrameSpecification) topLocation
                    .getAttachedTo();
            if (ref != null) {
                result = getTitleFrame(ref);
            }
        }

        return result;
    }
}
