package com.qualara.modelviewer.treeviewer.core.common;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.ISplitRule;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.treemodel.IValueSet;
import com.qualara.tree.treemodel.IVariable;
import com.qualara.tree.util.DateUtil;
import com.qualara.tree.util.DurationData;
import com.qualara.util.expression.BooleanLiteralNode;
import com.qualara.util.expression.ExpressionNode;
import com.qualara.util.expression.IdentifierNode;
import com.qualara.util.expression.LiteralNode;
import com.qualara.util.expression.Node;
import com.qualara.util.expression.NumericLiteralNode;
import com.qualara.util.expression.OperatorNode;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.TimeZone;

/**
 * Makes the texts drawn around the nodes of a tree: the label above a node (the values of the
 * parent's split that lead to it), the label below a split node (the splitting predictor) and the
 * predictor's statistics, and formats values as value labels, currency, dates or durations.
 */
@Copyright
public class LabelFormatter
{
    /**
     * Only static methods; no instances.
     */
    private LabelFormatter()
    {
    }

    /** The split that divides the node (its first competitor), or null for a terminal node. */
    public static ISplitRule getPredictor(ITreeNode pNode)
    {
        // A null or terminal node has no split. The first competitor is the split that is used.
        if (pNode == null || pNode.getNumChildren() == 0)
            return null;
        ISplitRule[] lRules = pNode.getCompetitors();
        return lRules == null || lRules.length == 0 ? null : lRules[0];
    }

    /** The values of the parent's split that send cases to this node; null for the root. */
    public static String getUpperLabel(ITreeNode pNode, LabelFormatterData pData)
    {
        // The root has no parent, so it gets no upper label.
        ISplitRule lRule = getPredictor(pNode.getParent());
        if (lRule == null)
            return null;
        // The sibling index picks which branch of the parent's split this node is.
        int lIndex = pNode.getSiblingIndex();
        IValueSet lValues = lRule.getMappedValues(lIndex);
        // A branch with no value expression starts empty, so a branch that only takes missing
        // values shows "<missing>" alone.
        String lLabel = lValues == null || lValues.getExpressionTreeRoot() == null ? ""
            : formatExpression(lValues.getExpressionTreeRoot(), lRule.getPredictor(), pData.mTreeDisplaySettings);
        // The branch that receives missing values gets "<missing>" added, e.g. "North; <missing>"
        // with separator "; ".
        if (lRule.getMissingValueMapping() == lIndex)
        {
            String lMissing = "<missing>";
            lLabel = lLabel.length() == 0 ? lMissing : lLabel + pData.mTreeDisplaySettings.getListSeparator() + lMissing;
        }
        return lLabel;
    }

    /**
     * The values an expression of a split selects, as shown above a node: "<= 35.0" for a
     * range, "North; South" for a set of categories (with value labels when they are shown).
     */
    static String formatExpression(Node pNode, IVariable pPredictor, TreeDisplaySettings pSettings)
    {
        // An always-true or always-false literal adds no text, so it drops out of an AND or OR.
        if (pNode instanceof BooleanLiteralNode)
            return "";
        if (!(pNode instanceof ExpressionNode))
            return String.valueOf(pNode);
        ExpressionNode e = (ExpressionNode)pNode;
        short op = e.getOperatorNode().getOperatorType();
        if (op == OperatorNode.OR || op == OperatorNode.AND)
        {
            String l = formatExpression(e.getLeftNode(), pPredictor, pSettings);
            String r = formatExpression(e.getRightNode(), pPredictor, pSettings);
            // OR joins categories with the nominal separator. AND joins range bounds with the
            // ordered-set separator, e.g. "> 10.0" and "<= 20.0".
            String sep = op == OperatorNode.OR ? pSettings.getNominalValuesSeparator() : pSettings.getOrderedSetSeparator();
            // An empty side is dropped so no separator dangles.
            return l.length() == 0 ? r : r.length() == 0 ? l : l + sep + r;
        }
        if (op == OperatorNode.NOT)
            return "not " + formatExpression(e.getLeftNode(), pPredictor, pSettings);
        // Only comparisons against a literal are formatted; anything else shows in its string
        // form.
        if (!(e.getRightNode() instanceof LiteralNode))
            return String.valueOf(pNode);
        LiteralNode lit = (LiteralNode)e.getRightNode();
        String value;
        if (lit instanceof NumericLiteralNode)
        {
            String name = e.getLeftNode() instanceof IdentifierNode ? ((IdentifierNode)e.getLeftNode()).getName() : null;
            // A precision set for this predictor overrides the default.
            Integer own = name == null ? null : pSettings.getPrecisionPredictorRange(name);
            NumberFormat f = NumberFormat.getNumberInstance(pSettings.getNumericLocale());
            f.setMinimumFractionDigits(own != null ? own.intValue() : pSettings.getPrecisionPredictorRange());
            // Equal minimum and maximum fix the digits. With precision 1, 35 becomes "35.0" and
            // 35.27 becomes "35.3".
            f.setMaximumFractionDigits(f.getMinimumFractionDigits());
            double d = lit.getNumericValue();
            // A value label replaces the number only when value labels are on and that exact value
            // has one.
            value = pPredictor != null && pSettings.getCustomSettings().getValueDisplayLabels() && pPredictor.hasValueLabel(d)
                ? pPredictor.getValueLabel(d, true) : f.format(d);
        }
        else
        {
            value = getValueLabel(pSettings, pPredictor, lit.getValue());
        }
        // Equality shows the bare value and not-equal adds "not ". Other operators keep their
        // symbol, e.g. "<= 35.0".
        switch (op)
        {
            case OperatorNode.EQUAL:
                return value;
            case OperatorNode.NOT_EQUAL:
                return "not " + value;
            default:
                return e.getOperatorNode().getSymbol() + " " + value;
        }
    }

    /** The splitting predictor of a node (its label or name), or null when the node does not split. */
    public static String getLowerLabel(ITreeNode pNode, LabelFormatterData pData)
    {
        ISplitRule lRule = getPredictor(pNode);
        if (lRule == null || lRule.getPredictor() == null)
            return null;
        IVariable lVar = lRule.getPredictor();
        String lLabel = lVar.getLabel();
        boolean lShowLabels = pData.mTreeDisplaySettings.getCustomSettings().getVariableDisplayLabels();
        // The label is used only when labels are shown and it is non-empty; otherwise the name.
        return lShowLabels && lLabel != null && lLabel.length() > 0 ? lLabel : lVar.getName();
    }

    /** The statistics of a node's split, such as "Adj. P-value=0.000, Chi-square=12.345, df=2". */
    public static String getPredictorStatistics(ITreeNode pNode, LabelFormatterData pData)
    {
        ISplitRule lRule = getPredictor(pNode);
        if (lRule == null)
            return null;
        TreeDisplaySettings lSettings = pData.mTreeDisplaySettings;
        String lName = lRule.getPredictor() == null ? null : lRule.getPredictor().getName();
        Integer lOwn = lName == null ? null : lSettings.getPrecisionPredictorStatistics(lName);
        NumberFormat lFormat = NumberFormat.getNumberInstance(lSettings.getNumericLocale());
        // These follow the same override rule as ranges, but with the statistics precision.
        lFormat.setMinimumFractionDigits(lOwn != null ? lOwn.intValue() : lSettings.getPrecisionPredictorStatistics());
        lFormat.setMaximumFractionDigits(lFormat.getMinimumFractionDigits());
        NumberFormat lCount = NumberFormat.getIntegerInstance(lSettings.getNumericLocale());
        // lTypes and lKeys are parallel: the same index is the same statistic. This order is the
        // order in the text.
        byte[] lTypes = {ISplitRule.TV_STATISTICFLAG_ADJPVALUE, ISplitRule.TV_STATISTICFLAG_PVALUE,
            ISplitRule.TV_STATISTICFLAG_CHI_SQUARE, ISplitRule.TV_STATISTICFLAG_FSTATISTIC,
            ISplitRule.TV_STATISTICFLAG_DF1, ISplitRule.TV_STATISTICFLAG_DF2,
            ISplitRule.TV_STATISTICFLAG_LEVENESF, ISplitRule.TV_STATISTICFLAG_IMPROVEMENT};
        String[] lKeys = {"IDS_BR_STATS_ADJPVALUE", "IDS_BR_STATS_PVALUE", "IDS_BR_STATS_CHISQUARE",
            "IDS_BR_STATS_FSTATS", "IDS_BR_STATS_DF1", "IDS_BR_STATS_DF2", "IDS_BR_STATS_LEVENESF",
            "IDS_BR_STATS_IMPROVEMENT"};
        // With no second df, the first df takes the plain "df" key.
        boolean lOneDf = lRule.getStatistic(ISplitRule.TV_STATISTICFLAG_DF2) == null;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lTypes.length; i++)
        {
            Double v = lRule.getStatistic(lTypes[i]);
            if (v == null)
                continue;
            String lKey = lOneDf && lTypes[i] == ISplitRule.TV_STATISTICFLAG_DF1 ? "IDS_BR_STATS_DF" : lKeys[i];
            boolean lIsDf = lTypes[i] == ISplitRule.TV_STATISTICFLAG_DF1 || lTypes[i] == ISplitRule.TV_STATISTICFLAG_DF2;
            // NaN and infinity use Double.toString. A whole df prints as an integer (2.0 gives
            // "2"). Other values use the fixed decimals.
            String lValue = v.isNaN() || v.isInfinite() ? v.toString() : (lIsDf && v.doubleValue() == Math.rint(v.doubleValue()) ? lCount : lFormat).format(v.doubleValue());
            if (b.length() > 0)
                b.append(lSettings.getListSeparator());
            b.append(TVUtil.getString(pData.mResourceBundle, lKey)).append('=').append(lValue);
        }
        // Null, not "", when the split has none of these statistics.
        return b.length() == 0 ? null : b.toString();
    }

    /** The label of a value of a variable when value labels are shown and it has one, else the value. */
    public static String getValueLabel(TreeDisplaySettings pSettings, IVariable pVariable, String pValue)
    {
        if (pVariable != null && pValue != null && pSettings.getCustomSettings().getValueDisplayLabels()
            && pVariable.hasValueLabel(pValue))
        {
            String lLabel = pVariable.getValueLabel(pValue, true);
            // An empty label falls back to the raw value.
            if (lLabel != null && lLabel.length() > 0)
                return lLabel;
        }
        return pValue;
    }

    /** A value in the currency format of the variable, or null when the variable is not shown as currency. */
    public static String formatCurrency(double pValue, TreeDisplaySettings pSettings, String pVariableName)
    {
        if (pSettings.getVariableFormat(pVariableName) != ITreeDisplaySettings.TV_FORMAT_CURRENCY)
            return null;
        return pSettings.getCurrencyFormat(pVariableName).format(pValue);
    }

    /** A value in seconds shown as a date when the variable is a date, else as a duration. */
    public static String formatDateDuration(double pValue, TreeDisplaySettings pSettings, String pVariableName)
    {
        if (pSettings.getVariableFormat(pVariableName) != ITreeDisplaySettings.TV_FORMAT_DATE)
            return formatDuration(pValue, pSettings, pVariableName);
        // Cloned so setting the time zone leaves the format held by the settings unchanged.
        DateFormat lFormat = (DateFormat)pSettings.getDateSettings().getDateFormat(pVariableName).clone();
        java.util.GregorianCalendar lDate = DateUtil.convertToDate(pValue);
        // Formatting in the calendar's own zone shows the fields the conversion produced, without
        // a zone shift.
        lFormat.setTimeZone(lDate.getTimeZone());
        return lFormat.format(lDate.getTime());
    }

    /** A number of seconds shown as a duration: [-][days ]hh:mm:ss. */
    public static String formatDuration(double pValue, TreeDisplaySettings pSettings, String pVariableName)
    {
        // The sign is added back at the end, so only the magnitude is converted.
        DurationData d = DateUtil.convertToTime(Math.abs(pValue));
        DateFormat lFormat = pSettings.getDateSettings().getDurationFormat(pVariableName);
        String lTime;
        if (lFormat != null)
        {
            lFormat = (DateFormat)lFormat.clone();
            lFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Hours, minutes and seconds become milliseconds after the epoch, formatted in UTC so
            // no zone offset shifts them. For example, 1 h 2 min 3 s is 3723000 ms, giving
            // "01:02:03". Days are shown separately.
            lTime = lFormat.format(new java.util.Date(((d.mHours * 60L + d.mMinutes) * 60L + d.mSeconds) * 1000L));
        }
        else
        {
            lTime = String.format("%02d:%02d:%02d", d.mHours, d.mMinutes, d.mSeconds);
        }
        // Days appear only when non-zero. For example, a negative value of 1 day, 1 h, 1 min, 1 s
        // gives "-1 01:01:01".
        return (pValue < 0 ? "-" : "") + (d.mDays > 0 ? d.mDays + " " : "") + lTime;
    }
}
