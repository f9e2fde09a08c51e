package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

/**
 * A split rule must always define a predictor with its matching rules and the
 * Statistics that were generated after evaluating the rules for the predictor.
 * The split rule type define if the match rule was automatic or custom.
 */
@Copyright
public interface ISplitRule {

    /**
     * Keys for getStatistic; a statistic the rule does not hold may come back as null, hence the
     * boxed Double.
     */
    public static final byte TV_STATISTICFLAG_IMPROVEMENT = 1;
    // F-Statistic === Anova
    public static final byte TV_STATISTICFLAG_FSTATISTIC = 2;
    public static final byte TV_STATISTICFLAG_CHI_SQUARE = 3;
    public static final byte TV_STATISTICFLAG_PVALUE = 4;
    public static final byte TV_STATISTICFLAG_ADJPVALUE = 5;
    public static final byte TV_STATISTICFLAG_DF1 = 6;
    public static final byte TV_STATISTICFLAG_DF2 = 7;
    public static final byte TV_STATISTICFLAG_LEVENESF = 8;
    public static final byte TV_STATISTICFLAG_ASSOCIATION = 9;
    
    /**
     * Defines how the original tree was generated
     */
    public static final byte TV_SPLITRULE_AUTO = 1;
    /**
     * Values returned by getSplitRuleType.
     */
    public static final byte TV_SPLITRULE_CUSTOM = 2;

    public Double getStatistic(byte aType);

    public IVariable getPredictor();

    public int getMissingValueMapping();
    
    public int getDumbRuleMapping();

    /**
     * The index selects a child branch of this split, in the range 0 to getNumChildren() - 1.
     */
    public IValueSet getMappedValues(int aIndex);
    
    public int getNumChildren();
    
    public byte getSplitRuleType();

}
