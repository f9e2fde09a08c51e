/*
 * A list control that follows the selection in a VariableList and shows the categories (value
 * labels) that the selected variables share. On each completed selection change, valueChanged
 * walks the selected variables and lets analyzeCategories collect or cross-check their labels. It
 * then sorts the items, places non-missing categories before missing ones and refills the
 * DefaultListModel. When nothing can be listed, it stores a message that paintChildren draws in
 * italics over the empty list; non-scale variables without categories get placeholder categories 1
 * and 2, also shown in italics.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CategoriesList extends BaseDataList implements ListSelectionListener {

    /**
     * valueChanged carries one of these values across its loop over the selected variables;
     * gt_PseudoCats also switches the list to the italic font.
     */
    enum GatherType {
        gt_NoCats,           //  None of the selected variables contained categories
        gt_CatsPresent,      //  The selected variables contained categories.
        gt_PseudoCats,       //  The selected non-scale variables have no categories. Placeholder categories 1 and 2 are shown.
        gt_MixedSelection    //  Some of the selected variables contain categories and some do not. Don't show any categories.
    }

    /**
     * One row of the list: the label text, whether the value counts as missing for its variable,
     * and the value itself; analyzeCategories matches rows through equals.
     */
    public static class VarCatItem implements Comparable<Object> {
        private String mName;
        private OBS mObs;
        private boolean mIsMissing;

        public VarCatItem(String name, boolean isMissing, OBS obs) {
            mName = name;
            mIsMissing = isMissing;
            mObs = obs;
        }

        public String getName() {
            return mName;
        }
        public OBS getObs() {
            return mObs;
        }
        public boolean isMissing() {
            return mIsMissing;
        }
        public boolean isString() {
            return mObs.isString();
        }
        public Icon getIcon() {
            return mIsMissing ? sMissingIcon : sNormalIcon;
        }

        public String toString() {
            return getName();
        }

        /**
         * Collections.sort in valueChanged uses this order; the branch is picked from this item's
         * OBS alone, so a string value compares by String.compareTo and anything else numerically,
         * e.g. 1.0 against 2.0 gives -1 and equal numbers give 0.
         */
        public int compareTo(Object o) {
            VarCatItem other = (VarCatItem)o;
            VarCatItem vo = (VarCatItem)o;
            if (!(o instanceof VarCatItem)) {
                return -1;
            }
            OBS other_obs = ((VarCatItem)o).mObs;
            OBS obs = mObs;

            if (obs.isString()) {
                return obs.getString().compareTo(other_obs.getString());
            }

            if (obs.getNum() < other_obs.getNum()) {
                return -1;
            }
            else if (obs.getNum() > other_obs.getNum()) {
              return 1;
            }
            return 0;

        }

        /**
         * Natural ordering: numeric items precede string items, and strings split into the same
         * number of digit and non-digit runs are ordered by their single differing digit run. For
         * example, "Q10" against "Q9" splits into ["Q","10"] and ["Q","9"], the runs differ at
         * index 1, and 10 > 9 gives 1, whereas plain String.compareTo would put "Q10" first.
         */
        public int compareTo1(Object o) {
            if (!(o instanceof VarCatItem)) {
                return -1;
            }
            VarCatItem other = (VarCatItem)o;
            if (this.isString() != other.isString()) {
                return this.isString() ? 1 : -1;
            }

            if (this.isString()) {
                String thisStringValue = mObs.getString();
                String otherStringValue = other.mObs.getString();
                ArrayList<String> thisSplittedData = split(thisStringValue);
                ArrayList<String> otherStringData = split(otherStringValue);
                // No runs, or a different run count, means the run-by-run rule cannot apply, so
                // whole-string order decides.
                if (thisSplittedData.size() == 0 || (thisSplittedData.size() != otherStringData.size())) {
                    return thisStringValue.compareTo(otherStringValue);
                }
                int i = 0;
                String thisPart = "";
                String otherPart = "";
                for (; i < thisSplittedData.size(); i++) {
                    thisPart = thisSplittedData.get(i);
                    otherPart = otherStringData.get(i);

                    if (!thisPart.equals(otherPart)) {
                        break;
                    }
                }
                // Every run matched, so the strings are equal.
                if (i == thisSplittedData.size())
                    return 0;
                int firstValue = 0;
                int secondValue = 0;
                // A differing run that is not digits, or whose digits exceed the int range, makes
                // parseInt throw and falls back to whole-string order.
                try {
                    firstValue = Integer.parseInt(thisPart);
                    secondValue = Integer.parseInt(otherPart);
                    // Steps past the differing run so the loop below checks only the runs after
                    // it.
                    i++;
                } catch (NumberFormatException nfe) {
                    return thisStringValue.compareTo(otherStringValue);
                }
                // Any later run that also differs means more than one spot differs, so
                // whole-string order decides instead.
                for (; i < thisSplittedData.size(); i++) {
                    String thisToken = thisSplittedData.get(i);
                    String otherToken = otherStringData.get(i);
                    if (!thisToken.equals(otherToken))
                        return thisStringValue.compareTo(otherStringValue);
                }
                return firstValue < secondValue ? -1 : 1;
            }
            else {
                if (mObs.getNum() < other.mObs.getNum()) {
                    return -1;
                }
                else if (mObs.getNum() > other.mObs.getNum()) {
                  return 1;
                }
            }
            return 0;
        }

        /**
         * Each match is a maximal run of digits or of non-digits, e.g. "Q10a" gives
         * ["Q","10","a"]; an empty string yields no tokens.
         */
        private ArrayList<String> split(String source) {
            String englReg = "(\\d+|\\D+)";
            Pattern p = Pattern.compile(englReg);
            ArrayList<String> tokens = new ArrayList<String>();
            Matcher m = p.matcher(source);
            while (m.find()) {
                tokens.add(m.group(1));
            }
            return tokens;
        }

        /**
         * Vector.indexOf in analyzeCategories relies on this, so a category matches only if label
         * text, missing flag and value all agree.
         */
        public boolean equals(Object other) {
            if (!(other instanceof VarCatItem)) {
                return false;
            }
            VarCatItem otherItem = ((VarCatItem)other);
            return ( isMissing() == otherItem.isMissing() ) &&
                    ( getName().equals(otherItem.getName()) ) &&
                    ( mObs.equals(otherItem.mObs) ) ;
        }
    }

    /**
     * An inner class so it can ask the enclosing list for focus; the single JLabel is reconfigured
     * and returned for every cell.
     */
    public class CatlistCellRenderer extends JLabel implements ListCellRenderer {
        CatlistCellRenderer() {
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            if (value instanceof VarCatItem) {
                VarCatItem item = (VarCatItem)value;
                setIcon(item.getIcon());
                setText(item.getName());
            }
            if (isSelected) {
                // The focus of the CategoriesList itself decides; a selected row in an unfocused
                // list is drawn light gray on black text.
                if (CategoriesList.this.hasFocus()) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                }
                else { //inactive selection
                    setBackground(Color.lightGray);
                    setForeground(Color.black);
                }
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            setEnabled(list.isEnabled());
            setFont(list.getFont());
            return this;
        }

        /**
         * Non-empty text passes through the bidi preparation only when
         * ComponentState.isBtdRtlOrLtr() holds; null or empty text is set unchanged.
         */
        public void setText(String text) {
            if (ComponentState.isBtdRtlOrLtr() && text != null &&  text.length() > 0) {
              super.setText(ComponentState.prepareStringForBidiRendering(text));              
            }
            else {
              super.setText(text);
            }
        }
    }

    /**
     * After normal painting, and only while the model has no rows and a message is set, the
     * message is wrapped to the list's width and drawn centred, line by line.
     */
    protected void paintChildren(Graphics g) {
        super.paintChildren(g);

        if (  (getModel().getSize() == 0) &&
              (mEmptyText.length() > 0)  &&
              (g instanceof Graphics2D) ) {

            Graphics2D g2 = (Graphics2D)g;
            Rectangle rc = getBounds();
            float advance;
            float x,y;

            // Shrinks the box by 4 pixels on each side, so a 200-pixel-wide list wraps the text at
            // 192 pixels.
            rc.grow(-4,-4);

            // save the font, set new font
            Font oldFont = g.getFont();
            g.setFont(mItalicFont);

            AttributedString aStr = new AttributedString(mEmptyText);
            aStr.addAttribute(TextAttribute.FONT, mItalicFont);

            // Null transform, no antialiasing and fractional metrics; this context sets where
            // lines break.
            LineBreakMeasurer lineMeasurer = new LineBreakMeasurer(aStr.getIterator(), new FontRenderContext(null, false, true) );

            Vector<TextLayout> lines = new Vector<TextLayout>();
            TextLayout thisLayout;

            // nextLayout returns null once all of the text has been laid out.
            while ( (thisLayout = lineMeasurer.nextLayout(rc.width)) != null) {
                lines.add(thisLayout);
            }

            // Draw the lines top-down, each centered horizontally
            y = rc.y;
            for (TextLayout thisLine : lines) {
                advance = thisLine.getAdvance();        // width
                x = rc.x + (rc.width - advance)/2;      // offset the left
                // The baseline moves down by the ascent before drawing and by descent plus leading
                // afterwards, so lines stack without overlap.
                y += thisLine.getAscent();
                thisLine.draw(g2, x, y);
                y += thisLine.getDescent() + thisLine.getLeading();
            }

            // Restores the caller's font so later painting is not italic.
            g.setFont(oldFont);
        }
    }

    /**
     * The list whose selection drives this one; until it is set, updateUI skips font and listener
     * setup.
     */
    private VariableList mVarList = null;
    private Font mNormalFont;
    private Font mItalicFont;
    /**
     * Starts empty so nothing is painted until valueChanged sets a message.
     */
    private String mEmptyText = "";

    /**
     * Any updateUI call made during super() still sees mVarList as null, so the explicit call at
     * the end is what derives the fonts and registers the listener.
     */
    public CategoriesList(VariableList varList) {
        super();

        mVarList = varList;

        setBackground(SystemColor.control);
        setModel(new DefaultListModel());
        setCellRenderer(new CatlistCellRenderer());
        updateUI();
    }

    /**
     * Removing the listener before adding it again keeps repeated look-and-feel updates from
     * registering this list twice.
     */
    public void updateUI() {
        if (mVarList != null) {
            mVarList.removeListSelectionListener(this);
        }//if

        super.updateUI();

        if (mVarList != null) {
            mNormalFont = getFont();

            // derive the italic font
            Map newAttrs = new HashMap(mNormalFont.getAttributes());
            // Copies every attribute of the current font and changes only its posture to oblique.
            newAttrs.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
            mItalicFont = new Font(newAttrs);

            mVarList.addListSelectionListener(this);
        }//if
    }

    public void valueChanged(ListSelectionEvent e) {

        // Ignores intermediate events while the selection is still being dragged.
        if (e.getValueIsAdjusting()) {
            return;
        }
        VariableList varList = mVarList;

        int varCnt = 0;
        boolean sayScale = false;
        GatherType gatherType = GatherType.gt_NoCats;
        Vector<VarCatItem> items = new Vector<VarCatItem>();

        for (ISpssVariable var : varList.getSelectedValues()) {
            MeasurementLevel ml = var.getDisplayMeasurementLevel();
            // Only nominal and ordinal variables contribute categories; sayScale records that at
            // least one did, which decides the scale note below.
            if (ml.equals(MeasurementLevel.nominal) || ml.equals(MeasurementLevel.ordinal)) {
                sayScale = true;
                // Drops the previous variable's placeholders so they are not compared against this
                // variable's real labels.
                if (gatherType.equals(GatherType.gt_PseudoCats)) {
                    // placeholders sit at indices 0 and 1; they are added again if still needed
                    items.remove(1);
                    items.remove(0);
                }
                // firstVar holds only for the first selected variable, whatever its level, because
                // varCnt counts every variable.
                gatherType = analyzeCategories(var, items, varCnt == 0);
                if (gatherType.equals(GatherType.gt_MixedSelection)) {
                    break;
                }
            }
            else if (gatherType.equals(GatherType.gt_CatsPresent)) {
                gatherType = GatherType.gt_MixedSelection;
                items.clear();
                break;
            }
            varCnt++;
        }//for

        // If sorting throws, the trace is printed and the items keep their current order.
        try {
            Collections.sort(items);
        } 
        catch (Exception ex) {
            ex.printStackTrace();
        }

        // add the vector of items to the model in the following order: 1. non-missing, 2. missing.
        DefaultListModel model = (DefaultListModel)getModel();
        model.clear();


        // Missing categories go last while each group keeps its sorted order, e.g. values 1, 2, 9
        // with 1 missing appear as 2, 9, 1.
        ArrayList<VarCatItem> sortedItems = new ArrayList<VarCatItem>();
        sortedItems.ensureCapacity(items.size());
        for (VarCatItem thisItem : items) {
            if (!thisItem.isMissing()) {
                sortedItems.add(thisItem);
            }
        }
        for (VarCatItem thisItem : items) {
            if (thisItem.isMissing()) {
                sortedItems.add(thisItem);
            }
        }
        model.setSize(sortedItems.size());
        for (int i = 0; i < sortedItems.size(); i++) {
            model.set(i, sortedItems.get(i));
        }        

        // figure out the no-selection / no-items message
        String message = "";
        // The message names the reason the list is empty: a mixed selection, selected variables
        // without categories (with a scale note when none is nominal or ordinal), or no selection
        // at all.
        if (model.size() == 0) {
            if (gatherType.equals(GatherType.gt_MixedSelection)) {
                message = ResUtil.getCommonDlgString("IDS_MIXED_SELECTION");
            }
            else {
                if (!mVarList.getSelectionModel().isSelectionEmpty()) {
                    message = ResUtil.getCommonDlgString("IDS_NO_CATEGORIES");
                    if (!sayScale) {
                        message += (" " + ResUtil.getCommonDlgString("IDS_SCALE_VARIABLE"));
                    }
                }
                else {
                    message = ResUtil.getCommonDlgString("IDS_NO_SELECTIONS");
                }
            }
        }
        else {
            // Select the first row of data as default
            getSelectionModel().setSelectionInterval(0, 0);
        }

        // setEmptyText does not repaint on its own; the repaint call below makes paintChildren
        // pick up the new message.
        setEmptyText(message);
        setFont(gatherType.equals(GatherType.gt_PseudoCats) ? mItalicFont : mNormalFont);
        this.repaint();
    }

    /**
     * The first variable adds all of its labels; each later one must have as many labels as
     * gathered so far and every label must already be present. For example, labels
     * {1:"Yes",2:"No"} followed by {1:"Yes",2:"no"} fail on "no", giving gt_MixedSelection with
     * the list cleared.
     */
    private GatherType analyzeCategories(ISpssVariable var, Vector<VarCatItem> items, boolean firstVar) {
        GatherType gt = GatherType.gt_CatsPresent;

        IValueLabelMap labels = var.getValueLabels();
        int nonMissingValueLabels = 0;
        if (firstVar || (labels.size() == items.size())) {
            Set valLabEntries = labels.getValueLabelEntries();
            
            for (Object aValLabEntry : valLabEntries) {
                Map.Entry entry = (Map.Entry) aValLabEntry;
                OBS key = (OBS) entry.getKey();
                String value = (String) entry.getValue();
                // Counts labels whose value is not missing for this variable; zero triggers the
                // placeholder or no-category result below.
                if (!var.isMissing(key) ) {
                    nonMissingValueLabels++;
                }
                VarCatItem item = new VarCatItem(value, var.isMissing(key), key);
                if (firstVar) {
                    items.add(item);
                }
                else {
                    if (items.indexOf(item) < 0) {
                        gt = GatherType.gt_MixedSelection;
                        items.clear(); //don't keep paritally gather categories from other variables.
                        break;
                    }
                }//if

            }//for

        }
        else {
            gt = GatherType.gt_MixedSelection;
            items.clear(); //don't keep paritally gather categories from other variables.
        }

        // Placeholders are inserted at indices 0 and 1, where valueChanged later removes them; a
        // scale variable gets gt_NoCats instead.
        if ((nonMissingValueLabels == 0) && (gt != GatherType.gt_MixedSelection)) {
            if (var.getDisplayMeasurementLevel() != MeasurementLevel.scale) {
                // a non-scale variable without non-missing categories gets placeholder categories 1 and 2
                String name1, name2;
                // The resource string is used as a String.format pattern that receives the numbers
                // 1 and 2.
                String categoryFormat = ResUtil.getCommonDlgString("IDS_CATEGORY_NUM");
                name1 = String.format(categoryFormat, 1);
                name2 = String.format(categoryFormat, 2);
                items.insertElementAt(new VarCatItem(name1, false, new OBS(1.0)), 0);
                items.insertElementAt(new VarCatItem(name2, false, new OBS(2.0)), 1);
                gt = GatherType.gt_PseudoCats;
            }
            else {
                gt = GatherType.gt_NoCats;
            }
        }

        return gt;
    }

    public String getEmptyText() {
        return mEmptyText;
    }

    public void setEmptyText(String emptyText) {
        this.mEmptyText = emptyText;
    }

    /**
     * Both icons are loaded once, when the class is initialized, from image resources whose names
     * come from ResUtil, and every VarCatItem shares them.
     */
    public static Icon sNormalIcon = new ImageIcon( ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_NORMAL_CAT_IMAGE")) );

    public static Icon sMissingIcon = new ImageIcon( ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_MISSING_CAT_IMAGE")) );
}
