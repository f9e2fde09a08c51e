/*
 * Reads a PMML document into a tree model. The stream overloads parse the XML, find the TreeModel
 * and DataDictionary elements and pass them on. The element overload builds variables from the
 * dictionary, assigns target, weight and predictor roles from the mining schema, decides
 * classification versus regression, then walks the nodes recursively: each node's counts become
 * classification or regression statistics, and the predicates of its children become its split
 * rule. Errors in the document are handed to TMUtil.Throw with a key of the resource bundle. The
 * stream overloads catch every exception, print it and return null.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.IFactorySettings;
import com.qualara.tree.treemodel.ISplitRule;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.IValue;
import com.qualara.tree.treemodel.IVariable;
import com.qualara.util.expression.BooleanLiteralNode;
import com.qualara.util.expression.ExpressionNode;
import com.qualara.util.expression.Node;
import com.qualara.util.expression.NumericLiteralNode;
import com.qualara.util.expression.OperatorNode;
import com.qualara.util.expression.SimpleIdentifierNode;
import com.qualara.util.expression.StringLiteralNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Builds tree models from PMML: the data dictionary gives the variables (with their measurement
 * level, storage, labels and values), the TreeModel element its mining schema (target and
 * predictors) and its nodes. Each node's predicate becomes the mapped values of its parent's
 * split; score distributions become the category counts of classification trees, scores the
 * predicted values of regression trees.
 */
@Copyright
public class TreeModelFactory
{
    /**
     * Default bundle for error messages when the settings name none.
     */
    static final String RESOURCE_BUNDLE = "com.qualara.tree.treemodel.res.TreeModelRes";

    /**
     * Only static methods; no instances are made.
     */
    private TreeModelFactory()
    {
    }

    /** The string without trailing blanks (null stays null). */
    public static String rtrim(String s)
    {
        if (s == null)
            return null;
        // Moves the end left past each whitespace character. Example: "age  " gives "age", an
        // all-blank string gives "".
        int n = s.length();
        while (n > 0 && Character.isWhitespace(s.charAt(n - 1)))
            n--;
        return s.substring(0, n);
    }

    /** Reads the model from a classpath resource or, failing that, from the file of that name; null when it cannot be read. */
    public static ITreeModel createTreeModel(String aResourceName, int aType, String aPriorCatNames, Locale aLocale)
    {
        // With no class loader (bootstrap classes) the resource lookup is skipped and the name is
        // read as a file path.
        InputStream in = TreeModelFactory.class.getClassLoader() == null ? null
            : TreeModelFactory.class.getClassLoader().getResourceAsStream(aResourceName);
        try
        {
            if (in == null)
                in = new FileInputStream(new File(aResourceName));
            try
            {
                return createTreeModel(in, aType, aPriorCatNames, aLocale);
            }
            finally
            {
                // The stream is closed even when parsing fails; the outer catch then turns any
                // failure, including a missing file, into null.
                in.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a PMML document from the stream; aType is kept for the callers and all types are read
     * as PMML. A model that cannot be read or built is reported and gives null.
     */
    public static ITreeModel createTreeModel(InputStream aStream, int aType, String aPriorCatNames, Locale aLocale)
    {
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            // Parsing fails for any document that has a DOCTYPE, so no DTD entity is declared or
            // expanded. A parser that does not know this feature throws on setFeature, and the
            // catch below returns null.
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = f.newDocumentBuilder().parse(aStream).getDocumentElement();
            // Both elements are looked up among the direct children of the document element only.
            Element tree = first(root, "TreeModel");
            Element header = first(root, "DataDictionary");
            if (tree == null || header == null)
                TMUtil.Throw(RESOURCE_BUNDLE, aLocale, "ERR_INVALID_INPUT_FILE", new Object[] {""}, null);
            return createTreeModel(tree, header, aPriorCatNames, aLocale);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses default settings apart from the locale, no statistics element, then applies the priors
     * once the target is known. The cast relies on the model built below being a TreeModel.
     */
    public static ITreeModel createTreeModel(org.w3c.dom.Node aTree, org.w3c.dom.Node aDataHeader, String aPriorCatNames, Locale aLocale)
    {
        FactorySettings s = new FactorySettings();
        s.setLocale(aLocale);
        ITreeModel model = createTreeModel(aTree, aDataHeader, null, s);
        setPriors((TreeModel)model, aPriorCatNames);
        return model;
    }

    public static ITreeModel createTreeModel(org.w3c.dom.Node aTree, org.w3c.dom.Node aDataHeader, IFactorySettings aSettings)
    {
        return createTreeModel(aTree, aDataHeader, null, aSettings);
    }

    public static ITreeModel createTreeModel(org.w3c.dom.Node aTree, org.w3c.dom.Node aDataHeader, org.w3c.dom.Node aStatistics,
                                             IFactorySettings aSettings)
    {
        // Missing settings fall back to the default locale and bundle, and to keeping nodes with a
        // False predicate.
        Locale locale = aSettings == null || aSettings.getLocale() == null ? Locale.getDefault() : aSettings.getLocale();
        String bundle = aSettings != null && aSettings.getResourceName() != null ? aSettings.getResourceName() : RESOURCE_BUNDLE;
        boolean dumbNodes = aSettings == null || aSettings.getIncludeDumbNodes();
        if (!(aTree instanceof Element) || !(aDataHeader instanceof Element))
            TMUtil.Throw(bundle, locale, "ERR_INVALID_INPUT_TO_METHOD", new Object[] {"createTreeModel()"}, null);
        Element tree = (Element)aTree;

        Metadata metadata = readDictionary((Element)aDataHeader, bundle, locale);
        Element schema = first(tree, "MiningSchema");
        if (schema == null)
            TMUtil.Throw(bundle, locale, "ERR_MISSING_MININGSCHEMA", null, null);
        List<String> active = new ArrayList<String>();
        // Every MiningField must name a variable of the dictionary.
        for (Element f : children(schema, "MiningField"))
        {
            Variable v = (Variable)metadata.getVariableByName(f.getAttribute("name"));
            if (v == null)
                TMUtil.Throw(bundle, locale, "ERR_UNDEFINED_VARIABLE", new Object[] {f.getAttribute("name")}, null);
            String usage = f.getAttribute("usageType");
            // Either usage marks the target, and only one may do so.
            if ("predicted".equals(usage) || "target".equals(usage))
            {
                if (metadata.getTarget() != null)
                    TMUtil.Throw(bundle, locale, "ERR_MANY_PREDICTEDVARIABLES", null, null);
                v.setState(IVariable.PREDICTED);
                metadata.setTarget(v);
            }
            else if ("frequencyWeight".equals(usage))
                metadata.setFrequencyWeight(v);
            else if ("analysisWeight".equals(usage))
                metadata.setCaseWeight(v);
            else if ("supplementary".equals(usage))
                v.setState(IVariable.SUPPLEMENTARY);
            else
            {
                // Any other usage, including an absent usageType (getAttribute gives ""), makes
                // the field an active predictor.
                v.setState(IVariable.ACTIVE);
                metadata.addPredictor(v);
                active.add(v.getName());
            }
        }
        // A model without a target is rejected.
        if (metadata.getTarget() == null)
            TMUtil.Throw(bundle, locale, "ERR_NO_PREDICTEDVARIABLE", null, null);

        TreeModel model = new TreeModel(metadata, bundle, locale);
        model.setTreeModelName(tree.getAttribute("modelName"));
        for (String a : active)
            model.addActivePredictorName(a);
        // A tree is classification unless its function is regression or its target is continuous.
        // Example: functionName "classification" with a continuous target is read as regression.
        boolean classification = !"regression".equals(tree.getAttribute("functionName"))
            && metadata.getTarget().getMeasurementLevel() != IVariable.CONTINUOUS;
        ((TreeStatistics)model.getStatistics()).setClassification(classification);

        Element rootElement = first(tree, "Node");
        if (rootElement == null)
            TMUtil.Throw(bundle, locale, "ERR_MISSING_ROOT", null, null);
        // One-element array so the recursive calls share a counter for nodes whose id cannot be
        // read.
        int[] nextId = {0};
        TreeNode root = readNode(rootElement, null, model, metadata, classification, dumbNodes, nextId, bundle, locale);
        model.initialize(root);
        // Statistics are read only when an element is given; the other overloads pass none.
        if (aStatistics instanceof Element)
            readStatistics((Element)aStatistics, (TreeStatistics)model.getStatistics());
        return model;
    }

    private static Metadata readDictionary(Element dictionary, String bundle, Locale locale)
    {
        Metadata metadata = new Metadata();
        for (Element f : children(dictionary, "DataField"))
        {
            Variable v = new Variable(f.getAttribute("name"));
            if (f.hasAttribute("displayName"))
                v.setLabel(f.getAttribute("displayName"));
            String optype = f.getAttribute("optype");
            // Absent or other optype values, such as categorical, give nominal.
            v.setMeasurementLevel("continuous".equals(optype) ? IVariable.CONTINUOUS
                : "ordinal".equals(optype) ? IVariable.ORDINAL : IVariable.NOMINAL);
            String type = f.getAttribute("dataType");
            // A variable is string when dataType is "string", or when dataType is absent and
            // optype is not continuous; every other dataType is numeric. Example: dataType "" with
            // optype "categorical" gives string.
            boolean numeric = !("string".equals(type) || type.length() == 0 && !"continuous".equals(optype));
            v.setStorageType(numeric ? IVariable.NUMERIC : IVariable.STRING);
            for (Element e : children(f, "Value"))
            {
                Value value;
                try
                {
                    // Values of a numeric variable must parse as doubles; a failure goes to
                    // TMUtil.Throw and continue leaves that value out.
                    value = numeric ? new Value(Double.parseDouble(e.getAttribute("value"))) : new Value(e.getAttribute("value"));
                }
                catch (NumberFormatException ex)
                {
                    TMUtil.Throw(bundle, locale, "ERR_STORAGETYPE_AND_VALUES_MISMATCH", new Object[] {v.getName()}, ex);
                    continue;
                }
                if (e.hasAttribute("displayValue"))
                    value.setLabel(e.getAttribute("displayValue"));
                String property = e.getAttribute("property");
                // Absent or unknown property values mean valid.
                value.setProperty("missing".equals(property) ? IValue.PROPERTY_MISSING
                    : "invalid".equals(property) ? IValue.PROPERTY_INVALID : IValue.PROPERTY_VALID);
                v.addValue(value);
            }
            metadata.addVariable(v);
        }
        return metadata;
    }

    /** The key of a category value as the variable stores it (numbers in their double form). */
    private static String categoryKey(IVariable target, String value)
    {
        // Numeric categories are keyed by their double form so spellings agree. Example: score "1"
        // and distribution value "1.00" both give "1.0". Text that does not parse stays as is.
        if (target.getStorageType() == IVariable.NUMERIC)
        {
            try
            {
                return String.valueOf(Double.parseDouble(value));
            }
            catch (NumberFormatException e)
            {
                return value;
            }
        }
        return value;
    }

    /**
     * Absent or unparsable attribute gives null instead of an exception.
     */
    private static Double number(Element e, String attribute)
    {
        if (!e.hasAttribute(attribute))
            return null;
        try
        {
            return Double.valueOf(e.getAttribute(attribute));
        }
        catch (NumberFormatException ex)
        {
            return null;
        }
    }

    private static TreeNode readNode(Element e, TreeNode parent, TreeModel model, Metadata metadata, boolean classification,
                                     boolean dumbNodes, int[] nextId, String bundle, Locale locale)
    {
        TreeNode node = new TreeNode();
        int id;
        try
        {
            // A missing or non-numeric id takes the next free number.
            id = Integer.parseInt(e.getAttribute("id").trim());
        }
        catch (NumberFormatException ex)
        {
            id = nextId[0];
        }
        // The counter stays above every id seen. Example: ids 5 then a missing id give 5 and 6,
        // and the counter ends at 7.
        nextId[0] = Math.max(nextId[0], id) + 1;
        node.setId(id);
        Double count = number(e, "recordCount");
        List<Element> distribution = children(e, "ScoreDistribution");
        // Without recordCount the node size is the sum of its distribution counts, with missing
        // counts taken as 0.
        if (count == null)
        {
            double sum = 0;
            for (Element d : distribution)
                sum += number(d, "recordCount") == null ? 0 : number(d, "recordCount").doubleValue();
            count = Double.valueOf(sum);
        }
        if (count.doubleValue() < 0)
            TMUtil.Throw(bundle, locale, "ERR_INVALID_RECORDCOUNT", new Object[] {e.getAttribute("id")}, null);
        node.setNodeSize(count);
        IVariable target = metadata.getTarget();
        if (classification)
        {
            ClsInfo info = node.createClsInfo();
            // A score attribute names the dominant category; without it the category with the
            // highest count wins, the first one on ties since the comparison is strict.
            String best = e.hasAttribute("score") ? categoryKey(target, e.getAttribute("score")) : null;
            double bestCount = -1;
            for (Element d : distribution)
            {
                Double n = number(d, "recordCount");
                String key = categoryKey(target, d.getAttribute("value"));
                CategoryData data = new CategoryData(n);
                Double p = number(d, "probability");
                // Percent comes from probability, else from count over node size, else NaN.
                // Example: 30 of 120 cases gives 25.
                data.setPercent(p != null ? Double.valueOf(p.doubleValue() * 100.0)
                    : n != null && count.doubleValue() > 0 ? Double.valueOf(n.doubleValue() * 100.0 / count.doubleValue()) : Double.valueOf(Double.NaN));
                info.addCategoryData(key, data);
                if (!e.hasAttribute("score") && n != null && n.doubleValue() > bestCount)
                {
                    bestCount = n.doubleValue();
                    best = key;
                }
            }
            node.setDominantCategory(best);
        }
        else
        {
            // A regression node's score is both its prediction and its mean; an unparsable score
            // is an error, while an absent one leaves both null.
            Double score = number(e, "score");
            if (e.hasAttribute("score") && score == null)
                TMUtil.Throw(bundle, locale, "ERR_INVALID_SCOREVALUE", new Object[] {e.getAttribute("score")}, null);
            node.setPredicted(score);
            RegInfo info = node.createRegInfo();
            info.setMean(score);
            Map<String, Double> ext = extensions(e);
            info.setStdDev(ext.get("stddev"));
            // The effect is the change from the parent's prediction, which is already set because
            // parents are read before their children. Example: parent 10, child 12.5 gives 2.5.
            if (parent != null && parent.getPredicted() != null && score != null)
                info.setEffect(Double.valueOf(score.doubleValue() - parent.getPredicted().doubleValue()));
        }
        if (parent != null)
        {
            parent.addChild(node);
            node.setParent(parent);
        }
        // Nodes are added to the model in pre-order, each parent before its children.
        model.addNewNode(node);
        List<Element> kids = children(e, "Node");
        if (!kids.isEmpty())
        {
            // The split rule belongs to this node and gets one mapped value set per child index,
            // built from that child's predicate.
            SplitRule rule = new SplitRule();
            rule.setNumChildren(kids.size());
            // Extension values whose normalized names appear in STATISTICS become split
            // statistics.
            for (Map.Entry<String, Double> x : extensions(e).entrySet())
            {
                Byte type = STATISTICS.get(x.getKey());
                if (type != null)
                    rule.setStatistic(type.byteValue(), x.getValue());
            }
            for (int i = 0; i < kids.size(); i++)
            {
                Element predicate = predicate(kids.get(i));
                // A child without a predicate gets an always-true expression.
                Node expression = predicate == null ? new BooleanLiteralNode(true) : expression(predicate, metadata, rule, bundle, locale);
                // The child whose predicate mentions isMissing is the one missing values go to.
                if (containsMissing(predicate))
                    rule.setMissingValueMapping(i);
                rule.addMappedValues(i, new ValueSet(expression));
                // The mapped values of a False child are still added so the child indexes stay
                // aligned, but the node itself is dropped when such nodes are not kept.
                if (!dumbNodes && predicate != null && "False".equals(localName(predicate)))
                    continue;
                readNode(kids.get(i), node, model, metadata, classification, dumbNodes, nextId, bundle, locale);
            }
            // The rule is attached only when some predicate named a field.
            if (rule.getPredictor() != null)
                node.addCompetitor(rule);
        }
        return node;
    }

    /**
     * Keys are in the normalized form that extensions produces; "df" and "df1" map to the same
     * flag.
     */
    private static final Map<String, Byte> STATISTICS = new HashMap<String, Byte>();
    static
    {
        STATISTICS.put("improvement", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_IMPROVEMENT));
        STATISTICS.put("fstatistic", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_FSTATISTIC));
        STATISTICS.put("chisquare", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_CHI_SQUARE));
        STATISTICS.put("pvalue", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_PVALUE));
        STATISTICS.put("adjpvalue", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_ADJPVALUE));
        STATISTICS.put("df", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_DF1));
        STATISTICS.put("df1", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_DF1));
        STATISTICS.put("df2", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_DF2));
        STATISTICS.put("levenesf", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_LEVENESF));
        STATISTICS.put("association", Byte.valueOf(ISplitRule.TV_STATISTICFLAG_ASSOCIATION));
    }

    /** The numeric name/value pairs of a node's Extension elements, keyed by lower-case name without separators. */
    private static Map<String, Double> extensions(Element e)
    {
        Map<String, Double> r = new HashMap<String, Double>();
        for (Element x : children(e, "Extension"))
        {
            Double v = number(x, "value");
            if (v != null)
                r.put(x.getAttribute("name").toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]", ""), v);
        }
        return r;
    }

    /**
     * Used both to find a node's predicate and to pick the parts of a compound predicate.
     */
    private static final String[] PREDICATES = {"SimplePredicate", "SimpleSetPredicate", "CompoundPredicate", "True", "False"};

    /**
     * The first child element whose local name is a predicate kind.
     */
    private static Element predicate(Element node)
    {
        for (Element c : children(node, null))
            for (String p : PREDICATES)
                if (p.equals(localName(c)))
                    return c;
        return null;
    }

    /**
     * True when the predicate or any element nested in it is an isMissing SimplePredicate.
     */
    private static boolean containsMissing(Element predicate)
    {
        if (predicate == null)
            return false;
        if ("SimplePredicate".equals(localName(predicate)) && "isMissing".equals(predicate.getAttribute("operator")))
            return true;
        for (Element c : children(predicate, null))
            if (containsMissing(c))
                return true;
        return false;
    }

    /**
     * The index of an operator is added to OperatorNode.GREATER, so this order must match the
     * order of the operator constants starting there.
     */
    private static final String[] OPERATORS = {"greaterThan", "greaterOrEqual", "lessThan", "lessOrEqual", "equal", "notEqual"};

    /**
     * A numeric variable gets a numeric literal when the text parses; otherwise the text is kept
     * as a string literal.
     */
    private static Node literal(IVariable v, String value)
    {
        if (v != null && v.getStorageType() == IVariable.NUMERIC)
        {
            try
            {
                return new NumericLiteralNode(Double.parseDouble(value));
            }
            catch (NumberFormatException e)
            {
                // kept as text below
            }
        }
        return new StringLiteralNode(value);
    }

    /**
     * The first field seen becomes the rule's predictor; a later predicate on another field makes
     * the rule custom. Names are compared after rtrim, so "age " and "age" count as the same
     * field.
     */
    private static IVariable predictor(Element predicate, Metadata metadata, SplitRule rule, String bundle, Locale locale)
    {
        String field = predicate.getAttribute("field");
        IVariable v = metadata.getVariableByName(field);
        if (v == null)
            TMUtil.Throw(bundle, locale, "ERR_UNDEFINED_VARIABLE", new Object[] {field}, null);
        if (rule.getPredictor() == null)
            rule.setPredictor(v);
        else if (!rtrim(rule.getPredictor().getName()).equals(rtrim(v.getName())))
            rule.setSplitRuleType(ISplitRule.TV_SPLITRULE_CUSTOM);
        return v;
    }

    /**
     * Combines left to right: [a, b, c] gives ((a op b) op c). The list must not be empty; callers
     * check this.
     */
    private static Node join(List<Node> nodes, short op)
    {
        Node r = nodes.get(0);
        for (int i = 1; i < nodes.size(); i++)
            r = new ExpressionNode(r, new OperatorNode(op), nodes.get(i));
        return r;
    }

    /**
     * An item is either a double-quoted string whose backslash escapes are kept for later, or a
     * run of non-blank characters. Example: "New York" LA gives the two items New York and LA.
     */
    private static final Pattern ARRAY_ITEM = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"|(\\S+)");

    /** The expression tree of a PMML predicate. */
    private static Node expression(Element p, Metadata metadata, SplitRule rule, String bundle, Locale locale)
    {
        String name = localName(p);
        if ("True".equals(name) || "False".equals(name))
            return new BooleanLiteralNode("True".equals(name));
        if ("SimplePredicate".equals(name))
        {
            IVariable v = predictor(p, metadata, rule, bundle, locale);
            String op = p.getAttribute("operator");
            if ("isMissing".equals(op) || "isNotMissing".equals(op))
                return "isMissing".equals(op) ? new BooleanLiteralNode(false) : new BooleanLiteralNode(true);
            // An unknown operator or a missing value attribute is an error.
            int i = java.util.Arrays.asList(OPERATORS).indexOf(op);
            if (i < 0 || !p.hasAttribute("value"))
                TMUtil.Throw(bundle, locale, "ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", new Object[] {v.getName()}, null);
            return new ExpressionNode(new SimpleIdentifierNode(v.getName()), new OperatorNode((short)(OperatorNode.GREATER + i)),
                                      literal(v, p.getAttribute("value")));
        }
        if ("SimpleSetPredicate".equals(name))
        {
            IVariable v = predictor(p, metadata, rule, bundle, locale);
            // An absent booleanOperator means isIn.
            boolean in = !"isNotIn".equals(p.getAttribute("booleanOperator"));
            List<Node> items = new ArrayList<Node>();
            Element array = first(p, "Array");
            Matcher m = ARRAY_ITEM.matcher(array == null ? "" : array.getTextContent());
            while (m.find())
            {
                // Removes each escaping backslash from a quoted item.
                String value = m.group(1) != null ? m.group(1).replaceAll("\\\\(.)", "$1") : m.group(2);
                items.add(new ExpressionNode(new SimpleIdentifierNode(v.getName()),
                    new OperatorNode(in ? OperatorNode.EQUAL : OperatorNode.NOT_EQUAL), literal(v, value)));
            }
            // isIn becomes value equality joined by OR, isNotIn inequality joined by AND. An empty
            // array gives false for isIn and true for isNotIn.
            return items.isEmpty() ? new BooleanLiteralNode(!in) : join(items, in ? OperatorNode.OR : OperatorNode.AND);
        }
        // CompoundPredicate: and, or, xor and surrogate (which keeps its first, primary predicate)
        String op = p.getAttribute("booleanOperator");
        // isMissing parts are left out, and a surrogate keeps only its first remaining part.
        List<Node> parts = new ArrayList<Node>();
        for (Element c : children(p, null))
            if (java.util.Arrays.asList(PREDICATES).contains(localName(c)))
            {
                if ("SimplePredicate".equals(localName(c)) && "isMissing".equals(c.getAttribute("operator")))
                    continue;
                parts.add(expression(c, metadata, rule, bundle, locale));
                if ("surrogate".equals(op))
                    break;
            }
        // A compound predicate with no usable parts is always true.
        if (parts.isEmpty())
            return new BooleanLiteralNode(true);
        if ("and".equals(op))
            return join(parts, OperatorNode.AND);
        // A surrogate holds a single part at this point, so the join returns that part unchanged.
        // Any other operator, xor included, goes to TMUtil.Throw.
        if ("or".equals(op) || "surrogate".equals(op))
            return join(parts, OperatorNode.OR);
        TMUtil.Throw(bundle, locale, "ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", new Object[] {op}, null);
        return null;
    }

    private static void readStatistics(Element statistics, TreeStatistics stats)
    {
        // Risk and its standard error are set only when present and numeric.
        Double risk = number(statistics, "risk");
        if (risk != null)
            stats.setRisk(risk);
        Double se = number(statistics, "seOfRisk");
        if (se != null)
            stats.setSEofRisk(se);
        // Each child element with a name and a numeric importance gives that predictor's
        // importance.
        for (Element c : children(statistics, null))
        {
            Double importance = number(c, "importance");
            if (importance != null && c.hasAttribute("name"))
                stats.setPredictorImportance(c.getAttribute("name"), importance);
        }
    }

    /**
     * Sets the prior of target categories from "name=value" items separated by ';' or ','; names
     * given without values share the priors equally.
     */
    private static void setPriors(TreeModel model, String priors)
    {
        if (priors == null || priors.trim().length() == 0)
            return;
        // Example: "a=0.3;b=0.7" gives 0.3 and 0.7, and "a;b;c" gives a third each. The equal
        // share counts every item, so "a=0.5;b" gives b 0.5.
        String[] items = priors.split("[;,]");
        TreeStatistics stats = (TreeStatistics)model.getStatistics();
        for (String item : items)
        {
            String[] kv = item.split("=", 2);
            String key = categoryKey(model.getMetadata().getTarget(), kv[0].trim());
            try
            {
                stats.setPriorValue(key, Double.valueOf(kv.length == 2 ? Double.parseDouble(kv[1].trim()) : 1.0 / items.length));
            }
            catch (NumberFormatException e)
            {
                // A value that does not parse also falls back to the equal share.
                stats.setPriorValue(key, Double.valueOf(1.0 / items.length));
            }
        }
    }

    /**
     * Nodes parsed without namespace awareness have no local name, so the prefix is cut from the
     * qualified name. Example: "pmml:Node" gives "Node".
     */
    static String localName(org.w3c.dom.Node n)
    {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().replaceFirst("^.*:", "");
    }

    /**
     * Only direct child elements are returned, in document order; a null name returns all of them.
     */
    static List<Element> children(Element e, String name)
    {
        List<Element> r = new ArrayList<Element>();
        for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (name == null || name.equals(localName(n))))
                r.add((Element)n);
        return r;
    }

    static Element first(Element e, String name)
    {
        List<Element> r = children(e, name);
        return r.isEmpty() ? null : r.get(0);
    }
}
