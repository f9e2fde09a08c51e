package com.qualara.ac.outputcommon.util;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects._ResponseItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *
 *  Build the output (visualizations) navigation pane information.
 *
 *  1) determineLayout()
 *  2) getTitleHTML() (optional, may be invoked multiple times as needed)
 *  3) getOutputHTML()
 *  4) getNavigationPaneHTML() (last)
 *
 */
public class OutputMap {

    private ArrayList<NavItem> mItems = new ArrayList<NavItem>();
    private List<_ResponseItem> mResponseItems;
    private RepackageInfo mRepackageInfo;
    private LocalizationProcessorBase mLocalizer;
    private String mUUID;
    private String mImagesURL;
    private ArrayList<ITEM_CATEGORY> mCategoryOrder = new ArrayList<ITEM_CATEGORY>();

    /**
     * Construct an output map object
     *
     * @param responseItems The list of output items (charts, tables, ...)
     * @param localizationProcessor The localizer to use
     * @param uuid The UUID for the output page
     * @param imagesURL The URL for images partial path
     */
    public OutputMap(List<_ResponseItem> responseItems, LocalizationProcessorBase localizationProcessor, String uuid, String imagesURL) {
        mResponseItems = responseItems;
        mLocalizer = localizationProcessor;
        mUUID = uuid;
        mImagesURL = imagesURL;
    }

    /**
     * Supply re-package information to the output map.
     * Optional.
     *
     * @param repackageInfo The re-package information
     * @return The output map object
     */
    public OutputMap setRepackageInfo(RepackageInfo repackageInfo) {
        mRepackageInfo = repackageInfo;
        return this;
    }

    /**
     *
     * Determine the output layout information. This information
     * is cached and used when generating HTML. The HTML generating
     * functions must be invoked AFTER this function is invoked the
     * first time.
     */
    public void determineLayout() {

        // The index to display in the outline
        int itemIndex = 0;
        NavItem ni = new NavItem();
        int controlIndex = -1;
        int childIndex = -1;

        // Iterate over each item
        for (_ResponseItem responseItem: mResponseItems) {

            // Make sure this item is valid
            if (   (null != responseItem)
                && (false == responseItem.getData().isEmpty()) ) {

                // Increment the actual (complete) item index
                itemIndex++;

                // Get the category information
                ITEM_CATEGORY curCat = responseItem.getCategory();

                // Categories are recorded in order of first appearance; this order drives the
                // section order of the navigation pane.
                if (false == mCategoryOrder.contains(curCat)) {
                    mCategoryOrder.add(curCat);
                }

                // Default outout level title
                String itemName = responseItem.getName();

                // Default tooltip title
                String tooltip = responseItem.getDescription();

                // A null or empty description falls back to the item name, so every entry has a
                // tooltip.
                if ( (null == tooltip) || (tooltip.isEmpty()) ) {
                    tooltip = itemName;
                }

                // Get the ID
                String id = responseItem.getId();

                // Instance 0 keeps the bare id; later instances get a suffix, e.g. id "chart" with
                // instance 2 becomes "chart#2", which is the key looked up in the repackage info.
                if (responseItem.getInstance() > 0) {
                    id += "#" + Integer.toString(responseItem.getInstance());
                }

                // Get the repackaging data for this item
                int comboItemIndex = -1;
                // Without repackage info the index stays -1 and every item is laid out as its own
                // entry.
                if (null != mRepackageInfo) {
                    comboItemIndex = mRepackageInfo.getComboItemIndex(id);
                }

                // If this is a combo item
                if (comboItemIndex >= 0) {

                    // Use the repackaging tooltip if one is supplied
                    RepackageItem repackageItem = mRepackageInfo.getComboValue(id);

                    if (repackageItem != null) {
                        String repackTip = repackageItem.getTooltip();

                        if ( (null != repackTip) && (false == repackTip.isEmpty()) ) {
                            tooltip = repackTip;
                        }

                        // If this is not a STANDARD or GRID_LAYOUT combo item, then it's a multi-
                        // chart item that must be controlled by a VALUE or DROPDOWN controller
                        if (   (repackageItem.getType() != RepackageItem.Type.STANDARD)
                                && (repackageItem.getType() != RepackageItem.Type.GRID_LAYOUT) ) {

                            // Does this have its own controller?
                            if (   (repackageItem.getControllerPosition() == RepackageItem.ControllerPosition.FIRST)
                                    && (comboItemIndex == 0) ) {

                                // Yes, and this needs to be a unique outline entry. The
                                // title we use, however, is the common combo cag used
                                // for the controllable - from which this item derives
                                itemName = repackageItem.getTitle();
                                // Remember the controller's display index so later children can
                                // point back to it.
                                controlIndex = itemIndex;
                                childIndex = -1;

                                ni = new NavItem();
                                ni.addItemIndex(itemIndex)
                                  .addResponseItem(responseItem)
                                  .setCategory(curCat)
                                  .setDescription(tooltip);

                                ni.setOutlineTitle(itemName)
                                  .setTitle(itemName)
                                  .setTitleFootnotes(responseItem.getTitleFootnotes());

                                // The controller entry is held in ni and not saved yet; the next
                                // child item adds itself to it and then saves it.
                                continue;
                            }
                            else {

                                // childIndex is reset by each controller, so only the first
                                // child after a controller joins that controller entry; every later
                                // child takes the branch below.
                                if (-1 == childIndex) {

                                    // Yes, the control has already been created - this is
                                    // a child item under that controller
                                    ni.addItemIndex(itemIndex);
                                    ni.addResponseItem(responseItem);
                                    // The first child is merged into the controller entry, and the
                                    // entry is saved only here, so a controller with no following
                                    // child is never added to mItems.
                                    childIndex = itemIndex;
                                    mItems.add(ni);
                                    continue;
                                }
                                else {

                                	// use the child-item's setting of the tooltip information
                                	// as above the child-item's tooltip does not get set.
                                	tooltip = responseItem.getDescription();
                            		// The child repeats the fallback above because the tooltip at
                            		// this point may have come from the repackage item instead of
                            		// the child itself.
                            		if ( (null == tooltip) || (tooltip.isEmpty()) ) {
                            			tooltip = itemName;
                            		}

                            		// Create a NAVItem to represent the child by filling in the parent index
                            		ni = new NavItem();
                            		// The child entry starts with the controller's index and then
                            		// falls through to get its own index as well, so it carries
                            		// two indices.
                            		ni.addItemIndex(controlIndex);
                             	}
                            }
                        }
                        else {

                            // This is a "standard" combo item.
                            // Does it have items (i.e. is it a VALUE or DROPDOWN
                            // controller) and is it the first item (i.e. a duplicate
                            // of the value of another item)?
                            controlIndex = -1;

                            // Combo index above 0 means a later member of a standard or grid
                            // combo; it is folded into the entry opened by member 0 instead of
                            // getting its own outline line.
                            if (0 < comboItemIndex) {

                                // Yes, attach it to the current entry instead of
                                // adding a new outline entry.
                            	ni.addItemIndex(itemIndex);
                                ni.addResponseItem(responseItem);
                                continue;
                            }

                            // Member 0 of a standard or grid combo is shown under the combo title,
                            // not its own name.
                            itemName = repackageItem.getTitle();

                            ni = new NavItem();

                        }
                    }
                }
                else {
                    // Non-combo items always get a fresh entry, so they never merge with a combo
                    // entry.
                    ni = new NavItem();
                }

                // Build the basic new item entry
                ni.addItemIndex(itemIndex)
                  .addResponseItem(responseItem)
                  .setCategory(curCat)
                  .setDescription(tooltip);

                // The outline title and the displayed title are the same string at this point.
                ni.setOutlineTitle(itemName)
                  .setTitle(itemName)
                  .setTitleFootnotes(responseItem.getTitleFootnotes());

                // Save the item
                mItems.add(ni);
            }
        }
    }

    /**
     *
     * Render the navigation pane (sidebar)
     *
     * Must be invoked AFTER the determineLayout() function is invoked the
     * first time
     *
     * @return The HTML for the pane.
     */
    public String getNavigationPaneHTML() {
        StringBuilder retval = new StringBuilder();

        ArrayList<NavItem> items;

        // Create a flag which indicates whether to treat the subsection as
        // expandable (and therefore requires a p area to expand or
        // collapse)
        boolean needsHeader = false;

        // A header is needed only when there are at least two distinct entries, since the first
        // and last differ only then.
        if (mItems.size() > 1) {
            if (mItems.get(0) != mItems.get(mItems.size() - 1)) {
                needsHeader = true;
            }
        }

        // Display indices start at 1 and run on across categories; e.g. 2 items in the first
        // category and 3 in the second number 1..2 and 3..5. The links themselves take the
        // entry's position in mItems, so they match getTitleHTML.
        int itemIdx = 1;
        for (Iterator<ITEM_CATEGORY> it = mCategoryOrder.iterator(); it.hasNext();) {
			ITEM_CATEGORY curCat = it.next();
			items = getOutputItemsByType(curCat);
			int numItems = items.size();
        	// Empty categories emit nothing but still add 0 to the running index.
        	if(numItems > 0) { retval.append(getListItems(curCat, needsHeader, itemIdx)); }
			itemIdx += numItems;
		}

        return retval.toString();
    }

    /**
     *
     * Render the span items that make up the title.
     *
     * Must be invoked AFTER the determineLayout() function is invoked the
     * first time
     *
     * @return The HTML for the span items
     */
    public String getTitleHTML() {
        StringBuilder sb = new StringBuilder();

        int curItemIdx = 1;
        String footnoteNum;
        String footnoteText;
        Integer foot;

        // mItems should be pre-populated with one item per title
        Iterator<NavItem> itemIterator = mItems.iterator();
        while (itemIterator.hasNext()) {
            NavItem item = itemIterator.next();
            // The class "multi<uuid>_<n>" ties this title span to the nav link and tooltip with
            // the same n; getStyle hides all of them except the one marked active.
            sb.append("\t\t\t<span class=\"multi" + mUUID);
            sb.append("_" + Integer.toString(curItemIdx) + "\"");
            sb.append(getDataIndices(item, curItemIdx));
            sb.append(">");
            sb.append(escapeHtml(item.getTitle()));
            HashMap<Integer, String> footnotes = item.getTitleFootnotes();
            if ( (null != footnotes) && (false == footnotes.isEmpty()) ) {
                sb.append("\n\t\t\t\t<span class=\"table_tooltip_right\">\n");
                Iterator<Map.Entry<Integer, String>> it = footnotes.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, String> pair = it.next();
                    // Footnote keys are zero-based and are shown one-based, e.g. key 0 is shown as
                    // [1].
                    foot = Integer.valueOf(pair.getKey() + 1);
                    footnoteNum = foot.toString();
                    footnoteText = escapeHtml(pair.getValue());
                    sb.append("\t\t\t\t\t<span class=\"table_footnote_title1_superscript\">[" + footnoteNum + "]</span>\n");
                    sb.append("\t\t\t\t\t<span class=\"table_tooltip_title1_text\">" + footnoteText + "</span>\n");
                }
                sb.append("\t\t\t\t</span>\n\t\t\t");
            }
            sb.append("</span>\n");
            curItemIdx++;
        }

        sb.append(this.getTitleTooltipHTML());

        return sb.toString();
    }

    /**
     *
     * Render the final output part of the page
     *
     * Must be invoked AFTER the determineLayout() function is invoked the
     * first time
     *
     * @return The HTML for the item
     */
    public String getOutputHTML() {
        StringBuilder sb = new StringBuilder();

        // mItems should be pre-populated with one item per title
        Iterator<NavItem> itemIterator = mItems.iterator();
        while (itemIterator.hasNext()) {
            NavItem item = itemIterator.next();
            sb.append("\t\t<div class=\"modelVisualizationDiv modelVisualizationDiv"
                      + mUUID + " multi" + mUUID + "_" + item.getPrimaryIndex().toString() + "\" ");
            sb.append("id=\"movelVisualization" + mUUID + "_" + item.getPrimaryIndex().toString() + "\"");
            // Output divs are tied by their primary index, so data-item here is always 0.
            sb.append(getDataIndices(item, 0));
            sb.append(" style=\"display: none;\"></div>\n");
        }
        return sb.toString();
    }

    /**
     *
     * Get the title tooltip HTML
     *
     * @return The title tooltip HTML
     */
    public String getTitleTooltipHTML() {
        StringBuilder sb = new StringBuilder();

        sb.append("\t\t\t<div class=\"MVInfotooltip\">\n");
        sb.append("\t\t\t\t<a class=\"infodot\">\n");
        sb.append("\t\t\t\t\t<img alt=\"" + mLocalizer.process("Information") + "\" src=\"" + mImagesURL + "/info_small_18.svg\">\n");
        sb.append("\t\t\t\t\t<span class=\"MVInfotooltiptext\">\n");

        int curItemIdx = 1;

        // mItems should be pre-populated with one item per title
        Iterator<NavItem> itemIterator = mItems.iterator();
        while (itemIterator.hasNext()) {
            NavItem item = itemIterator.next();
            sb.append("\t\t\t\t\t\t<span class=\"multi" + mUUID + "_" + Integer.toString(curItemIdx) + "\"");
            sb.append(getDataIndices(item, curItemIdx));
            sb.append(">" + escapeHtml(item.getDescription()) + "</span>\n");
            curItemIdx++;
        }

        sb.append("\t\t\t\t\t</span>\n");
        sb.append("\t\t\t\t</a>\n");
        sb.append("\t\t\t</div>\n");

        return sb.toString();
    }

    private String getListItems(ITEM_CATEGORY category, boolean needsHeader, int idx) {
        StringBuilder retval = new StringBuilder();

        ArrayList<NavItem> items = getOutputItemsByType(category);

        if (needsHeader) {
            String itemTranslated = mLocalizer.process(category.toString());
            retval.append("\t\t\t\t<p tabindex=0 class=\"menuList\">" + itemTranslated + "</p>\n");
        }

        retval.append("\t\t\t\t<ul class=\"menuList\">\n");
        Iterator<NavItem> itemIterator = items.iterator();
        for (int curItemIdx = idx; itemIterator.hasNext(); curItemIdx++) {
            NavItem item = itemIterator.next();
            curItemIdx = mItems.indexOf(item) + 1;
            retval.append("\t\t\t\t\t <li class=\"");
            // The first entry overall (index 1) is marked active so that something is visible at
            // first load.
            if (curItemIdx == 1) {
                retval.append("active ");
            }
            retval.append("menuList\"><a tabindex=0 id=\"showModelVisualization");
            retval.append(mUUID);
            retval.append("_" + Integer.toString(curItemIdx) + "\"");

            retval.append(getDataIndices(item, curItemIdx));

            retval.append(">");
            retval.append(escapeHtml(item.getOutlineTitle()));
            retval.append("</a></li>\n");
        }
        retval.append("\t\t\t\t</ul>\n");

        return retval.toString();
    }

    /**
     * Returns null for null input, so the callers append the text "null".
     */
    private static String escapeHtml(String text) {
        if (null == text) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Only whether the item has indices matters; the written value is always overrideIdx, never
     * the stored indices.
     */
    private String getDataIndices(NavItem item, int overrideIdx) {
        StringBuilder retval = new StringBuilder();

        ArrayList<Integer> indices = item.getItemIndices();
        int numItems = indices.size();

        if (numItems > 0) {
            String dataItem = Integer.toString(overrideIdx);
            retval.append(" data-item=\"" + dataItem + "\"");
        }

        return retval.toString();
    }

    private ArrayList<NavItem> getOutputItemsByType(ITEM_CATEGORY cat) {
        ArrayList<NavItem> retval = new ArrayList<NavItem>();
        Iterator<NavItem> itemIterator = mItems.iterator();
        while (itemIterator.hasNext()) {
            NavItem item = itemIterator.next();
            // Categories are compared by identity, which is sound for enum constants.
            if (item.getCategory() == cat) {
                retval.add(item);
            }
        }
        return retval;
    }

	/**
	 * The nonce lets this inline style block pass a content security policy that requires that
	 * nonce.
	 */
	public static String getStyle(String uuid, String mvUUID) {
        StringBuilder sb = new StringBuilder();
        sb.append("    <style nonce=\"" + uuid + "\">\n");
        // The prefix match hides every multi span for this visualization; only the one carrying
        // "active" is shown.
        sb.append("      span[class^=\"multi" + mvUUID + "\"] {display: none;}\n");
        sb.append("      span[class^=\"multi" + mvUUID + "\"].active {display: inline-block;}\n");
        sb.append("    </style>\n");
        return sb.toString();
	}

}
