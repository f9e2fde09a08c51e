/*
 * Turns the training statistics held on a tree's terminal nodes into gains table rows. create
 * clears the previous result, checks the input and picks the target category, then collects the
 * leaves (nodes without children) and sums their cases, target counts or mean-weighted sums. It
 * sorts the leaves by response rate or mean, optionally follows a training table's order, and then
 * emits node rows or percentile rows, each filled in by fill. The getters read the lists that
 * create filled, so they describe only the last call to create, and that call must return OK
 * before any row exists.
 */
package com.qualara.tree.gains;

import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.treemodel.IVariable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The gains of a tree's terminal nodes, computed from the node statistics the tree model holds
 * (training sample). Columns: 0 nodes, 1 node N, 2 node %, 3 percentile, 4 percentile N, 5 gain N,
 * 6 gain %, 7 response %, 8 mean (regression trees), 9 index %, 10 lift; profit, ROI and expense
 * (8, 11, 12 for classification trees) need profit values that the tree model does not hold and are
 * not present. Node-by-node and cumulative tables have one terminal node a row, sorted by response
 * (classification, for the target category) or by mean (regression); percentile tables have one row
 * per percentile step of the cases so sorted, cumulative, with the nodes that fall in the step.
 */
public class GainsTable {
    private static final int NUM_COLUMNS = 13;

    /**
     * Parallel lists with one entry per row: the nodes of the row and its column values indexed by
     * column number.
     */
    private final List<ITreeNode[]> mNodes = new ArrayList<ITreeNode[]>();
    private final List<Double[]> mValues = new ArrayList<Double[]>();
    private final boolean[] mHasColumn = new boolean[NUM_COLUMNS];

    public GainsStatus create(GainsSettings settings, ITreeModel treeModel) {
        return create(settings, treeModel, null);
    }

    /**
     * Builds the table. When a training table is given and the rows are to be sorted by the
     * training sample, the nodes keep the training table's order.
     */
    public GainsStatus create(GainsSettings settings, ITreeModel treeModel, GainsTable trainingTable) {
        // State is reset before any check, so a call that fails leaves an empty table rather than
        // the rows of an earlier call.
        mNodes.clear();
        mValues.clear();
        java.util.Arrays.fill(mHasColumn, false);
        if (settings == null || treeModel == null || treeModel.getRoot() == null) {
            return GainsStatus.error("No tree model or gains settings");
        }
        if (settings.getDataSample() == DataSample.TEST) {
            return GainsStatus.error("The tree model holds no test sample statistics");
        }
        boolean cls = treeModel.isClassification();
        String target = null;
        if (cls) {
            target = settings.getTargetCategory();
            // Without a category in the settings, the first valid value name of the target
            // variable is used.
            if (target == null) {
                IVariable var = treeModel.getMetadata() == null ? null : treeModel.getMetadata().getTarget();
                String[] names = var == null ? null : var.getValidValueNames();
                if (names == null || names.length == 0) {
                    return GainsStatus.error("No target category");
                }
                target = names[0];
            }
            // The root must hold a count for the category; without it every gain below would be
            // zero.
            if (treeModel.getRoot().getClsInfo() == null || treeModel.getRoot().getClsInfo().getCategoryCount(target) == null) {
                return GainsStatus.error("No statistics for target category " + target);
            }
        }
        final String targetCat = target;
        List<ITreeNode> leaves = new ArrayList<ITreeNode>();
        for (Iterator it = treeModel.getNodeIterator(); it.hasNext();) {
            ITreeNode n = (ITreeNode) it.next();
            if (n.getNumChildren() == 0) {
                leaves.add(n);
            }
        }
        if (leaves.isEmpty()) {
            return GainsStatus.error("The tree has no terminal nodes");
        }
        // For classification totalGain is the number of target-category cases in all leaves; for
        // regression totalSum is the sum of size times mean, so totalSum / totalN is the
        // case-weighted overall mean.
        double totalN = 0, totalGain = 0, totalSum = 0;
        for (ITreeNode n : leaves) {
            totalN += size(n);
            totalGain += cls ? gain(n, targetCat) : 0;
            totalSum += cls ? 0 : size(n) * mean(n);
        }
        if (totalN <= 0) {
            return GainsStatus.error("The tree's nodes hold no cases");
        }
        // The baseline for lift: the overall response rate or overall mean. Example: 40 target
        // cases in 200 gives 0.2.
        final double overall = cls ? totalGain / totalN : totalSum / totalN;

        // Sort key is the leaf's response rate (target count divided by size, 0 for an empty leaf)
        // or its mean; List.sort is stable, so ties keep iterator order.
        Comparator<ITreeNode> byStat = Comparator.comparingDouble(n -> stat(n, cls, targetCat));
        if (settings.getSortOrder() == SortOrder.DESCENDING) {
            byStat = byStat.reversed();
        }
        leaves.sort(byStat);
        // Node rows only: leaves are put in the order their ids appear in the training table, and
        // leaves it does not list follow in the sorted order.
        if (trainingTable != null && settings.getSortKey() == DataSample.TRAINING && settings.getType() != GainsType.PERCENTILE) {
            List<ITreeNode> ordered = new ArrayList<ITreeNode>();
            for (int r = 0; r < trainingTable.getNumRows(); r++) {
                for (int k = 0; k < trainingTable.getNumNodes(r); k++) {
                    for (ITreeNode n : leaves) {
                        if (n.getId() == trainingTable.getNode(r, k).getId() && !ordered.contains(n)) {
                            ordered.add(n);
                        }
                    }
                }
            }
            for (ITreeNode n : leaves) {
                if (!ordered.contains(n)) {
                    ordered.add(n);
                }
            }
            leaves = ordered;
        }

        // Column 0 (nodes) is always present; getValue still returns null for it because its
        // content comes from getNode.
        mHasColumn[0] = true;
        if (settings.getType() == GainsType.PERCENTILE) {
            mHasColumn[3] = mHasColumn[4] = true;
        } else {
            mHasColumn[1] = mHasColumn[2] = true;
        }
        if (cls) {
            mHasColumn[5] = mHasColumn[6] = mHasColumn[7] = true;
        } else {
            mHasColumn[8] = true;
        }
        mHasColumn[9] = mHasColumn[10] = true;

        if (settings.getType() == GainsType.PERCENTILE) {
            // An increment outside 1 to 100 falls back to 10.
            int step = settings.getPercentileIncrement() <= 0 || settings.getPercentileIncrement() > 100 ? 10 : settings.getPercentileIncrement();
            int leaf = 0;
            double usedOfLeaf = 0; // cases of the current leaf already counted
            double cumN = 0, cumGain = 0, cumSum = 0;
            // Steps run up to 100 and always end at 100. Example: increment 30 gives rows 30, 60,
            // 90 and 100, and after 100 the step jumps to 101 to stop.
            for (int p = step; p <= 100; p = p == 100 ? 101 : Math.min(100, p + step)) {
                // The number of cases, counted from the top of the sorted leaves, that this row's
                // cumulative totals reach. Example: 200 cases at 30 percent gives 60.
                double cut = totalN * p / 100.0;
                List<ITreeNode> rowNodes = new ArrayList<ITreeNode>();
                // Leaves are consumed until the cut is reached; the 1e-9 tolerance stops floating
                // point residue from taking a sliver of the next leaf. A leaf larger than the
                // remaining room is split: only take cases are counted and usedOfLeaf remembers
                // the rest for the next row.
                while (leaf < leaves.size() && cumN < cut - 1e-9) {
                    ITreeNode n = leaves.get(leaf);
                    double left = size(n) - usedOfLeaf;
                    double take = Math.min(left, cut - cumN);
                    if (!rowNodes.contains(n)) {
                        rowNodes.add(n);
                    }
                    // The leaf's target count is shared out in proportion to the cases taken.
                    // Example: taking 10 of a 50 case leaf with 20 target cases adds 4 to cumGain.
                    double share = size(n) > 0 ? take / size(n) : 0;
                    cumN += take;
                    cumGain += cls ? share * gain(n, targetCat) : 0;
                    cumSum += cls ? 0 : take * mean(n);
                    usedOfLeaf += take;
                    if (usedOfLeaf >= size(n) - 1e-9) {
                        leaf++;
                        usedOfLeaf = 0;
                    }
                }
                // When no leaf was consumed for the step, the row shows the current leaf, or the
                // last one once all are used, so every row has at least one node.
                if (rowNodes.isEmpty()) {
                    rowNodes.add(leaves.get(Math.min(leaf, leaves.size() - 1)));
                }
                Double[] v = new Double[NUM_COLUMNS];
                v[3] = (double) p;
                v[4] = cumN;
                fill(v, cls, cumN, cumGain, cumSum, totalGain, overall);
                addRow(rowNodes.toArray(new ITreeNode[0]), v);
            }
        } else {
            boolean cumulative = settings.getType() == GainsType.CUMULATIVE;
            double cumN = 0, cumGain = 0, cumSum = 0;
            for (ITreeNode n : leaves) {
                // rn, rg and rs are the row's cases, target count and mean-weighted sum; in
                // cumulative tables they are replaced by running totals down the rows.
                double rn = size(n), rg = cls ? gain(n, targetCat) : 0, rs = cls ? 0 : size(n) * mean(n);
                if (cumulative) {
                    cumN += rn;
                    cumGain += rg;
                    cumSum += rs;
                    rn = cumN;
                    rg = cumGain;
                    rs = cumSum;
                }
                Double[] v = new Double[NUM_COLUMNS];
                v[1] = rn;
                // Node % is the row's cases as a share of all leaf cases.
                v[2] = rn / totalN * 100.0;
                fill(v, cls, rn, rg, rs, totalGain, overall);
                addRow(new ITreeNode[] {n}, v);
            }
        }
        return GainsStatus.OK;
    }

    /**
     * Writes the statistics columns from counts. Example for classification: n 50, gain 20,
     * totalGain 40, overall 0.2 gives gain % 50, response 40, lift 2 and index 200. A zero count
     * or zero baseline leaves the column null rather than dividing by zero.
     */
    private static void fill(Double[] v, boolean cls, double n, double gain, double sum, double totalGain, double overall) {
        if (cls) {
            v[5] = gain;
            v[6] = totalGain > 0 ? gain / totalGain * 100.0 : null;
            v[7] = n > 0 ? gain / n * 100.0 : null;
            double lift = n > 0 && overall > 0 ? (gain / n) / overall : Double.NaN;
            v[9] = Double.isNaN(lift) ? null : lift * 100.0;
            v[10] = Double.isNaN(lift) ? null : lift;
        } else {
            v[8] = n > 0 ? sum / n : null;
            double lift = n > 0 && overall != 0 ? (sum / n) / overall : Double.NaN;
            v[9] = Double.isNaN(lift) ? null : lift * 100.0;
            v[10] = Double.isNaN(lift) ? null : lift;
        }
    }

    private void addRow(ITreeNode[] nodes, Double[] values) {
        mNodes.add(nodes);
        mValues.add(values);
    }

    /**
     * Missing node size, category count or mean is treated as 0 by these helpers.
     */
    private static double size(ITreeNode n) {
        return n.getNodeSize() == null ? 0 : n.getNodeSize();
    }

    private static double gain(ITreeNode n, String target) {
        Double c = n.getClsInfo() == null ? null : n.getClsInfo().getCategoryCount(target);
        return c == null ? 0 : c;
    }

    private static double mean(ITreeNode n) {
        Double m = n.getRegInfo() == null ? null : n.getRegInfo().getMean();
        return m == null ? 0 : m;
    }

    private static double stat(ITreeNode n, boolean cls, String target) {
        if (cls) {
            return size(n) > 0 ? gain(n, target) / size(n) : 0;
        }
        return mean(n);
    }

    public int getNumRows() {
        return mNodes.size();
    }

    /** Number of terminal nodes in the row (one, except in percentile tables). */
    public int getNumNodes(int row) {
        return mNodes.get(row).length;
    }

    public ITreeNode getNode(int row, int index) {
        return mNodes.get(row)[index];
    }

    public boolean hasColumn(int column) {
        // Indexes outside 0 to 12 are reported as absent instead of throwing.
        return column >= 0 && column < NUM_COLUMNS && mHasColumn[column];
    }

    /** The row's value in the column; null where the column is absent or has no value for the row. */
    public Double getValue(int row, int column) {
        // Column 0 is excluded here even though it is always present.
        return hasColumn(column) && column > 0 ? mValues.get(row)[column] : null;
    }
}
