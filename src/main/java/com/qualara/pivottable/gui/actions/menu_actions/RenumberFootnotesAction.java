/*
 * Renumbers user footnote markers in the order they first appear in the table's cells, starting at
 * 1. Markers found in the container's ordered text specs are keyed by their uses-reference, and
 * each new reference gets the text returned by EditorUtil.convertUsesRefToMarker for its number.
 * Four kinds of items are updated through that map: cell markers, which get the number plus a
 * period; format affixes; footnote text specs that define a reference; and footnote aesthetic
 * mappings. References themselves are not changed, only the displayed text. Special markers are
 * skipped at every step. An undo entry is recorded before any change.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.label.TextSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RenumberFootnotesAction extends PTBaseAction {
    
    public RenumberFootnotesAction(PTInfo editorInfo) {
        super("RenumberFootnotes", editorInfo);
    }
    
    /**
     * Menu use passes false, so the table is redrawn afterwards.
     */
    public void actionPerformed(ActionEvent aEvt) {
        renumberFootnotes(false);
    }
    
    /**
     * isFromSystemEvent only suppresses the final redraw; the undo entry and every renumbering
     * step run the same either way.
     */
    public void renumberFootnotes(boolean isFromSystemEvent) {
        VisualizationSpecification visSpec = mEditorInfo.getVisualizationSpecification();
        
        // Always add spec undo
        mEditorInfo.getUndoManager().addSpecUndo();
        
        ContainerFrameSpecification container = EditorUtil
                .findContainer(visSpec);
        // Without a container nothing is renumbered, but the undo entry is already added and the
        // table is still redrawn unless called from a system event.
        if (container != null) {
            // First find all markers in table cells
            // Use ordered list since that is order necessary.
            ArrayList<TextSpecification> markerTextSpecs = EditorUtil.extractMarkerTextSpecs(EditorUtil.getOrderedTextSpecs(container));

            // Get footnotes, in row,column order and renumber.
            ArrayList<String> orderedMarkerList = new ArrayList<String>();
            // Keeps duplicates so the map below can keep the first number given to a repeated
            // reference.
            for (TextSpecification marker : markerTextSpecs) {
                String markerRef = marker.getUsesReference();
                if (markerRef != null && !EditorUtil.isSpecialMarker(markerRef)) {
                    orderedMarkerList.add(markerRef);
                }
            }
            
            // Build map of new order
            Map<String, String> newOrderMap = new HashMap<String, String>();
            // Incremented only when a reference is new, so the numbers have no gaps.
            int orderCount = 1;
            // Numbers start at 1 in first-appearance order; a reference seen twice keeps its first
            // number, e.g. a,b,a maps a to 1, b to 2.
            for (String marker : orderedMarkerList) {
                if (!newOrderMap.containsKey(marker)) {
                    newOrderMap.put(marker, EditorUtil.convertUsesRefToMarker(String.valueOf(orderCount++), mEditorInfo));
                }
            }
            
            // Change footnote marker numbering
            for (TextSpecification marker : markerTextSpecs) {
                String markerRef = marker.getUsesReference();
                // References that are null, empty, special or absent from the map leave the marker
                // text unchanged.
                if (markerRef != null && markerRef.length() > 0 && !EditorUtil.isSpecialMarker(markerRef)) {
                    String newRef = newOrderMap.get(markerRef);
                    if (newRef != null) {
                        // A marker whose reference was second to appear shows the converted form
                        // of 2 followed by a period.
                        marker.setText(newRef + ".");
                    }
                }
            }
            
            // Renumber labels of footnotes
            // Check format affixes first, then actual footnote text specs.
            AffixSpecification[] affixes = visSpec.findDescendantsOfType(AffixSpecification.class);
            // Only affixes that define a reference present in the map are rewritten; others keep
            // their value.
            for (AffixSpecification affix : affixes) {
                String affixRef = affix.getDefinesReference();
                if (affixRef != null && affixRef.length() > 0 && !EditorUtil.isSpecialMarker(affixRef)) {
                    String newRef = newOrderMap.get(affixRef);
                    if (newRef != null) {
                        // If first affix, must completely set the value to the marker
                        FormatSpecification format = (FormatSpecification) affix.getParent();
                        // Affixes are compared by identity with the format's first affix. The
                        // first gets the bare marker, and each later one gets the localized
                        // separator before it, so a format carrying references numbered 1 and 3
                        // reads as the marker for 1, then the separator and the marker for 3.
                        if (affix == format.getAffixes()[0]) {
                            affix.setValue(newRef);
                        }
                        else {
                            // Otherwise prefix the newRef with the footnote separator.
                            affix.setValue(PTResUtil.getString("FootnoteSeparator") + newRef);
                        }
                    }
                }
            }
            
            // TextSpecifications
            TextSpecification[] texts = visSpec
                    .findDescendantsOfType(TextSpecification.class);
            // Covers every TextSpecification in the visualization, not only the container, so
            // footnote definitions outside the table are renumbered as well.
            for (TextSpecification text : texts) {
                String textRef = text.getDefinesReference();
                if (textRef != null && textRef.length() > 0 && !EditorUtil.isSpecialMarker(textRef)) {
                    String newRef = newOrderMap.get(textRef);
                    if (newRef != null) {
                        text.setText(newRef);
                    }
                }
            }
            
            // updated marker that appear in aesthetics footnotes.
            FootnotesSpecification[] footnotes = visSpec.findDescendantsOfType(FootnotesSpecification.class);
            if (footnotes.length > 0) {
                for (FootnotesSpecification footnote : footnotes) {
                    FootnoteMappingSpecification[] aesthetics = footnote.getAestheticMappings();
                    for (FootnoteMappingSpecification aesthetic : aesthetics) {
                        String defines = aesthetic.getDefinesReference();
                        // A null defining reference finds no entry, because only non-null
                        // references were put into the map, so that mapping is skipped.
                        String mapTo = newOrderMap.get(defines);
                        if (mapTo != null) {
                            // only change the mapTo if it is a user marker
                            if (!EditorUtil.isSpecialMarker(defines)) {
                                // The aesthetic target becomes the new marker text for that
                                // footnote.
                                aesthetic.setToAesthetic(mapTo);
                            }
                        }
                    }
                }
            }
        }
        
        // Callers passing true are expected to handle redrawing themselves.
        if (!isFromSystemEvent) {
            mEditorInfo.redrawTable();
        }
    }
}
