/*
 * Reads the layer dimensions of a light pivot table once, at construction, and keeps lookups for
 * the layer controls: each layer dimension's label, each dimension's category labels, and each
 * layer's index keyed by its category positions. Footnote index arrays are stored alongside under
 * "dimension:category" keys, where category 0 is the dimension label and 1 onward are the
 * categories in order. The constructor registers the object with the editor info before parsing.
 * The getters return whatever parse left, so some are null when the table has no layer dimensions.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class LtLayerControlData 
        {
    static String copyright()
            {
        return "\n\n(C) Copyright Example Vendor 1989, 2012.\n\n";
            }

    /**
     * Footnote index arrays keyed by makeFootnoteKey; holds an entry only where at least one
     * footnote was found.
     */
    private HashMap<String, int[]> mFootnotesMap;

    private LtEditorInfo mInfo;
    /**
     * Maps a layer's category positions joined with ";" (for example "0;2") to that layer's
     * 0-based order in the heading walk.
     */
    private Map<String, Integer> mKeyIndexMap;
    /**
     * One ordered set of category labels per layer dimension, indexed like the dimension labels.
     */
    private LinkedHashSet<String>[] mCategoriesArray;
    private ArrayList<String> mDimensionLabels;

    /**
     * Registers this object with info before parsing, so info already refers to it while the
     * lookups are built.
     */
    public LtLayerControlData(LtEditorInfo info)
    {
        mInfo = info;
        mInfo.setLayerControlData(this);

        parse();

    }

    private void parse()
    {
        mFootnotesMap =new HashMap<String, int[]>();
        mDimensionLabels = new ArrayList<String>();
        LightPivotTable lpt = mInfo.getLightPivotTable();

        long [] dimHandles = PivotTable.GetLayerDimensions(lpt.getTableHandle());

        HeaderCellData hcd = new HeaderCellData();
        int dimno = 0;
        // build a list of layer dimension labels and footnotes
        if (dimHandles != null)
        {
            for (long h : dimHandles)
            {
                // Cleared before each fill so a dimension without footnotes does not pick up the
                // previous dimension's array if the fill leaves the field unset.
                hcd.setFootnotesIndexArray(null);
                CellText.fillInCellDataEx(hcd, lpt.getTableHandle(), h, lpt.getCellFormatter());
                mDimensionLabels.add(hcd.getCellText());
                int[] footnotes = hcd.getFootnotesIndexArray();
                if (footnotes != null && footnotes.length > 0)
                {
                    // Category 0 marks the footnotes of the dimension label itself, e.g. key "2:0"
                    // for the third dimension.
                    mFootnotesMap.put(makeFootnoteKey(dimno, 0), footnotes);
                }
                dimno++;
            }
        }

        // With no labels the method stops here, leaving mKeyIndexMap and mCategoriesArray null.
        if (mDimensionLabels.size() == 0)
        {
            return;
        }

        // dimHandles is non-null here, because a non-empty label list can only come from the loop
        // above.
        int numDims = dimHandles.length;

        // collect the roles of each layer heading dimension
        ArrayList<Integer> arrayOfRoles = new ArrayList<Integer>();
        int numStacks = DisplayHeadings.LayerHeadingGetNumDimensions(lpt.getLayerHandle());
        int[] rstarts = new int[numStacks];

        // rstarts[d] is the index in arrayOfRoles of the first role of dimension d
        for (int d = 0; d < numStacks; d++)
        {
            // Each dimension's roles are appended up to and including the first role 3.
            rstarts[d] = arrayOfRoles.size();
            int[] roles = DisplayHeadings.LayerHeadingGetRoles(d, lpt.getLayerHandle(), true);
            for (int r : roles)
            {
                arrayOfRoles.add(r);
                // roles following role 3 are not collected
                if (r == 3)
                {
                    break;
                }
            }
        } 

        // Holds the collected role values themselves, in dimension order.
        int[] startsOfStacks = new int[arrayOfRoles.size()];
        // convert to plain array
        for (int i = 0; i < startsOfStacks.length; i++)
        {
            startsOfStacks[i] = arrayOfRoles.get(i);
        }


        if (numDims == 1 && startsOfStacks.length > 0)
        {
            // check whether every layer title matches the first dimension label
            String firstDimLabel = mDimensionLabels.get(0);

            long h = DisplayHeadings.LayerHeadingConstruct(lpt.getTableHandle(), true);
            if (h != 0)
            {
                CellData cd = new CellData();
                boolean sameKey = true;
                while (DisplayHeadings.LayerHeadingNextLayer(h))
                {
                    long[] titles = DisplayHeadings.LayerHeadingGetLayerTitles(h);
                    if (startsOfStacks[0] == 2 && titles.length > 0)
                    {
                        CellText.fillInCellDataEx(cd, lpt.getTableHandle(), titles[0], lpt.getCellFormatter());
                        if (!firstDimLabel.equals(cd.getCellText()))
                        {
                            sameKey = false;
                            break;
                        }
                    }
                }

            }
            DisplayHeadings.LayerHeadingDestroy(h);

        }

        // collect category labels and footnotes per dimension, then map each layer's category positions to its index
        mKeyIndexMap = new HashMap<String, Integer>();
        // A second heading walk, separate from the one above, drives both category collection and
        // the layer index.
        long h = DisplayHeadings.LayerHeadingConstruct(lpt.getTableHandle(), true);
        if (h != 0)
        {
            CellData cd = new CellData();
            // Generic array creation is not allowed, so a raw array is created; each slot gets its
            // own set below.
            mCategoriesArray = new LinkedHashSet[numDims];
            Set<Integer> footnotesSet = new LinkedHashSet<Integer>();

            for (int d = 0; d < numDims; d++)
            {
                mCategoriesArray[d] = new LinkedHashSet<String>();
                long[] categoryNodes = PivotTable.GetLayerCategoryNodes(lpt.getTableHandle(), d);
                if (categoryNodes.length > 0)
                {

                    // Category ordinals start at 1 because 0 is used for the dimension label's
                    // footnotes.
                    int ix = 1;
                    // each group is a node count followed by that many nodes
                    int span = (int)categoryNodes[0];
                    // For nodes [2, a, b, 1, c]: span 2 reads a and b at i=1, then i becomes 3 and
                    // span becomes 1; the loop's i++ moves to 4 and reads c, ending at i=5.
                    for (int i = 1; i < categoryNodes.length; i++)
                    {
                        String key = "";
                        // Footnotes are gathered per category group, so the set starts empty for
                        // each group.
                        footnotesSet.clear();
                        for (int j = 0; j < span; j++)
                        {
                            CellText.fillInCellDataEx(cd, lpt.getTableHandle(), categoryNodes[i + j], lpt.getCellFormatter());
                            if (cd.getCellText() != null && cd.getCellText().length() > 0)
                            {
                                // Nodes with empty or null text add nothing, so a group "A", "",
                                // "B" yields "A B".
                                key += cd.getCellText() + " ";
                            }

                            int[] footnotes = cd.getFootnotesIndexArray();
                            if (footnotes != null)
                            {
                                for(int footnote : footnotes)
                                {
                                    footnotesSet.add(footnote);
                                }
                            }
                            // Reset so the next node's fill does not carry this node's footnotes
                            // forward.
                            cd.setFootnotesIndexArray(null);

                        }
                        if (footnotesSet.size() > 0)
                        {
                            // The set keeps first-seen order and drops repeats, so the array lists
                            // each footnote once in that order.
                            int[] fnArray = new int[footnotesSet.size()];
                            Integer[] footnotesTemp = footnotesSet.toArray(new Integer[0]);
                            for (int i1=0; i1<fnArray.length; i1++)
                            {
                                fnArray[i1] = footnotesTemp[i1];
                            }
                            mFootnotesMap.put(makeFootnoteKey(d, ix), fnArray);
                        }
                        // Repeated labels are kept once in the set while ix still advances, so set
                        // positions can differ from footnote ordinals.
                        mCategoriesArray[d].add(key.trim());
                        // Skips this group's nodes so i lands on the next group's count, which
                        // becomes the new span if present.
                        i += span;
                        if (i < categoryNodes.length)
                            span = (int)categoryNodes[i];

                        ix++;
                    }
                }
            }

            // k counts layers in walk order and becomes the value stored for each position key.
            int k = 0;
            while (DisplayHeadings.LayerHeadingNextLayer(h))
            {
                DisplayHeadings.LayerHeadingGetLayerTitles(h);
                StringBuilder key = new StringBuilder();
                int[] positions = DisplayHeadings.LayerHeadingGetLayerCategoryPositions(h);
                for (int i=0; i<positions.length; i++)
                {
                    if (i==0)
                    {
                        key.append(positions[i]);
                    }
                    else
                    {
                        key.append(";").append(positions[i]);            
                    }
                }
                mKeyIndexMap.put(key.toString(), k);
                k++;

            }

            DisplayHeadings.LayerHeadingDestroy(h);
        }

    }

    public Map<String, Integer> getKeyIndexMap()
    {
        return mKeyIndexMap;
    }

    public LinkedHashSet<String>[] getCategoriesArray()
    {
        return mCategoriesArray;
    }

    public ArrayList<String> getDimensionLabels()
    {
        return mDimensionLabels;
    }

    /**
     * cat 0 gives the dimension label's footnotes and 1 onward the category in group order;
     * returns null where nothing was stored.
     */
    public int[] getLayerFootnotes(int dimension, int cat)
    {
        String key = makeFootnoteKey(dimension, cat);
        return mFootnotesMap.get(key);
    }

    private String makeFootnoteKey(int dimension, int cat)
    {
        // Produces keys such as "1:3" for dimension 1, category 3.
        return String.format("%d:%d", dimension, cat);
    }

}
