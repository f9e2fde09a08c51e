/*
 * Holds the criteria for filtering association rules. Antecedent and consequent items each have an
 * enable flag, an include/exclude operator and an item list; confidence, rule support, antecedent
 * support and lift each have an enable flag, a comparison operator and min/max bounds. There is
 * also an optional target and a newStatXML flag. The Parameters constructor reads every value by
 * key through ParamParser and then validates it. The no-arg constructor and the setters skip
 * validation. Validation only warns when item filtering has no items, but it throws ACException
 * for bad bounds, a missing lift maximum, or when there is no criterion and no target.
 */
package com.qualara.ac.rulesfiltering.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.rulesfiltering.base.RulesFilteringMessageService;
import com.qualara.ac.rulesfiltering.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.math.MissingValue;

import java.util.List;

public class RulesFilteringSettings {
	public String copyright ()
	{
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Each criterion is a group of an enable flag, an operator and its operands; the operands are
	 * consulted only when the flag is true.
	 */
	private boolean isBasedOnAntecedent;
    private IncludeExcludeOperatorType antecedentOperator;
    private List<String> antecedentItems;

    private boolean isBasedOnConsequent;
    private IncludeExcludeOperatorType consequentOperator;
    private List<String> consequentItems;

    private boolean isBasedOnConfidence;
    private OperatorType confidenceOperator;
    private double minConfidence;
    private double maxConfidence;

    private boolean isBasedOnRuleSupport;
    private OperatorType ruleSupportOperator;
    private double minRuleSupport;
    private double maxRuleSupport;

    private boolean isBasedOnAntecedentSupport;
    private OperatorType antecedentSupportOperator;
    private double minAntecedentSupport;
    private double maxAntecedentSupport;

    private boolean isBasedOnLift;
    private OperatorType liftOperator;
    private double minLift;
    private double maxLift;

    /**
     * A non-empty target counts as a filter criterion on its own in validate, even when every flag
     * is false.
     */
    private String target = null;
    
    private boolean newStatXML;
    
	public boolean isBasedOnAntecedent() {
		return isBasedOnAntecedent;
	}

	public void setBasedOnAntecedent(boolean isBasedOnAntecedent) {
		this.isBasedOnAntecedent = isBasedOnAntecedent;
	}

	public List<String> getAntecedentItems() {
		return antecedentItems;
	}

	public void setAntecedentItems(List<String> antecedentItems) {
		this.antecedentItems = antecedentItems;
	}

	public boolean isBasedOnConsequent() {
		return isBasedOnConsequent;
	}

	public void setBasedOnConsequent(boolean isBasedOnConsequent) {
		this.isBasedOnConsequent = isBasedOnConsequent;
	}

	public List<String> getConsequentItems() {
		return consequentItems;
	}

	public void setConsequentItems(List<String> consequentItems) {
		this.consequentItems = consequentItems;
	}

	public boolean isBasedOnConfidence() {
		return isBasedOnConfidence;
	}

	public void setBasedOnConfidence(boolean isBasedOnConfidence) {
		this.isBasedOnConfidence = isBasedOnConfidence;
	}

	public OperatorType getConfidenceOperator() {
		return confidenceOperator;
	}

	public void setConfidenceOperator(OperatorType confidenceOperator) {
		this.confidenceOperator = confidenceOperator;
	}

	public double getMinConfidence() {
		return minConfidence;
	}

	public void setMinConfidence(double minConfidence) {
		this.minConfidence = minConfidence;
	}

	public double getMaxConfidence() {
		return maxConfidence;
	}

	public void setMaxConfidence(double maxConfidence) {
		this.maxConfidence = maxConfidence;
	}

	public boolean isBasedOnRuleSupport() {
		return isBasedOnRuleSupport;
	}

	public void setBasedOnRuleSupport(boolean isBasedOnRuleSupport) {
		this.isBasedOnRuleSupport = isBasedOnRuleSupport;
	}

	public OperatorType getRuleSupportOperator() {
		return ruleSupportOperator;
	}

	public void setRuleSupportOperator(OperatorType ruleSupportOperator) {
		this.ruleSupportOperator = ruleSupportOperator;
	}

	public double getMinRuleSupport() {
		return minRuleSupport;
	}

	public void setMinRuleSupport(double minRuleSupport) {
		this.minRuleSupport = minRuleSupport;
	}

	public double getMaxRuleSupport() {
		return maxRuleSupport;
	}

	public void setMaxRuleSupport(double maxRuleSupport) {
		this.maxRuleSupport = maxRuleSupport;
	}

	public boolean isBasedOnAntecedentSupport() {
		return isBasedOnAntecedentSupport;
	}

	public void setBasedOnAntecedentSupport(boolean isBasedOnAntecedentSupport) {
		this.isBasedOnAntecedentSupport = isBasedOnAntecedentSupport;
	}	

	public OperatorType getAntecedentSupportOperator() {
		return antecedentSupportOperator;
	}

	public void setAntecedentSupportOperator(OperatorType antecedentSupportOperator) {
		this.antecedentSupportOperator = antecedentSupportOperator;
	}

	public double getMinAntecedentSupport() {
		return minAntecedentSupport;
	}

	public void setMinAntecedentSupport(double minAntecedentSupport) {
		this.minAntecedentSupport = minAntecedentSupport;
	}

	public double getMaxAntecedentSupport() {
		return maxAntecedentSupport;
	}

	public void setMaxAntecedentSupport(double maxAntecedentSupport) {
		this.maxAntecedentSupport = maxAntecedentSupport;
	}

	public boolean isBasedOnLift() {
		return isBasedOnLift;
	}

	public void setBasedOnLift(boolean isBasedOnLift) {
		this.isBasedOnLift = isBasedOnLift;
	}

	public OperatorType getLiftOperator() {
		return liftOperator;
	}

	public void setLiftOperator(OperatorType liftOperator) {
		this.liftOperator = liftOperator;
	}

	public double getMinLift() {
		return minLift;
	}

	public void setMinLift(double minLift) {
		this.minLift = minLift;
	}

	public double getMaxLift() {
		return maxLift;
	}

	public void setMaxLift(double maxLift) {
		this.maxLift = maxLift;
	}


	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public boolean isNewStatXML() {
		return newStatXML;
	}

	public void setNewStatXML(boolean newStatXML) {
		this.newStatXML = newStatXML;
	}

	/**
	 * Leaves the flags false, the operators, lists and target null, and the bounds 0.0; validate
	 * is not run, so this instance may carry no criterion at all.
	 */
	public RulesFilteringSettings ()
	{
		
	}

	/**
	 * Every key is read unconditionally, so apart from maxLift, a failure while reading a key
	 * propagates out of the constructor.
	 */
	public RulesFilteringSettings (Parameters parameters){
		ParamParser parser = ParamParser.getParser(parameters);

		this.isBasedOnAntecedent = parser.getBool("isBasedOnAntecedent");
		this.antecedentOperator = IncludeExcludeOperatorType.fromString(parser.getString("antecedentOperator"));
		this.antecedentItems = parser.getStringList("antecedentItems");

		this.isBasedOnConsequent = parser.getBool("isBasedOnConsequent");
		this.consequentOperator = IncludeExcludeOperatorType.fromString(parser.getString("consequentOperator"));
		this.consequentItems = parser.getStringList("consequentItems");

		this.isBasedOnConfidence =  parser.getBool("isBasedOnConfidence");
		this.confidenceOperator=OperatorType.fromString(parser.getString("confidenceOperator"));
		this.minConfidence= parser.getDouble("minConfidence");
		this.maxConfidence = parser.getDouble("maxConfidence");

		this.isBasedOnRuleSupport=parser.getBool("isBasedOnRuleSupport");
		this.ruleSupportOperator = OperatorType.fromString(parser.getString("ruleSupportOperator"));
		this.minRuleSupport = parser.getDouble("minRuleSupport");
		this.maxRuleSupport = parser.getDouble("maxRuleSupport");

		this.isBasedOnAntecedentSupport=parser.getBool("isBasedOnAntecedentSupport");
		this.antecedentSupportOperator=OperatorType.fromString(parser.getString("antecedentSupportOperator"));
		this.minAntecedentSupport = parser.getDouble("minAntecedentSupport");
		this.maxAntecedentSupport = parser.getDouble("maxAntecedentSupport");

		this.isBasedOnLift=parser.getBool("isBasedOnLift");
		this.liftOperator = OperatorType.fromString(parser.getString("liftOperator"));
		this.minLift = parser.getDouble("minLift");
		// A NullPointerException while reading maxLift is caught and NaN is stored instead, so an
		// absent maximum is not fatal here; validate then checks maxLift with
		// MissingValue.isMissing when the lift operator needs an upper bound.
		try
		{
			this.maxLift = parser.getDouble("maxLift");
		}catch (NullPointerException e)
		{
			this.maxLift = Double.NaN;
		}
		this.target = parser.getString("target");
		this.newStatXML = parser.getBool("newStatXML");
		
		// Runs last so that every field is set before the cross-field checks.
		this.validate();
	}

	/**
	 * Warnings are sent first and never stop construction; the first failing range check throws,
	 * and later checks are then not reached.
	 */
	private void validate ()
	{
		RulesFilteringMessageService msgServer = RulesFilteringMessageService.getIntance();
		// A null list and an empty list are treated the same and produce only a warning.
		if (isBasedOnAntecedent &&
			(null == antecedentItems ||
			 0 == antecedentItems.size()))
		{
			msgServer.sendWarningMessage(Messages.NO_ANTECEDENT_ITEMS);
		}
		
		if (isBasedOnConsequent &&
				(null == consequentItems ||
				 0 == consequentItems.size()))
		{
			msgServer.sendWarningMessage(Messages.NO_CONSEQUENT_ITEMS);
		}
		
		// Only BETWEEN and OUTSIDE use both bounds, and max must be strictly greater: with
		// BETWEEN, a min of 0.5 and a max of 0.5 throws. Other operators skip this check.
		if (isBasedOnConfidence &&
		   (OperatorType.BETWEEN==confidenceOperator ||
		    OperatorType.OUTSIDE==confidenceOperator) &&
		    maxConfidence <= minConfidence)
		{
			throw new ACException(Messages.MAX_MUST_BE_GREATER_THAN_MIN,"Conficence","Conficence");
		}

		// Same bound rule as for confidence, applied to rule support.
		if (isBasedOnRuleSupport &&
		   (OperatorType.BETWEEN==ruleSupportOperator ||
		    OperatorType.OUTSIDE==ruleSupportOperator) &&
		    maxRuleSupport <= minRuleSupport)
		{
			throw new ACException(Messages.MAX_MUST_BE_GREATER_THAN_MIN,"RuleSupport","RuleSupport");
		}

		// Same bound rule as for confidence, applied to antecedent support.
		if (isBasedOnAntecedentSupport &&
		   (OperatorType.BETWEEN==antecedentSupportOperator ||
		    OperatorType.OUTSIDE==antecedentSupportOperator) &&
		    maxAntecedentSupport <= minAntecedentSupport)
		{
			throw new ACException(Messages.MAX_MUST_BE_GREATER_THAN_MIN,"AntecedentSupport","AntecedentSupport");
		}
		
		if (isBasedOnLift)
		{
			// BELOW is included here, so it needs maxLift as its bound; BETWEEN, OUTSIDE or BELOW
			// with no maximum given throws before the ordering check.
			if ((OperatorType.BETWEEN==liftOperator ||
				 OperatorType.OUTSIDE==liftOperator ||
				 OperatorType.BELOW==liftOperator) &&
				MissingValue.isMissing(maxLift))
			{
				throw new ACException(Messages.MAX_LIFT_MUST_SPECIFIED);
			}
			
			
			// Unlike the missing-value check, BELOW is left out here, so BELOW needs no min/max
			// ordering.
			if ((OperatorType.BETWEEN==liftOperator ||
				 OperatorType.OUTSIDE==liftOperator) &&
				 maxLift <= minLift)
			{
				throw new ACException(Messages.MAX_MUST_BE_GREATER_THAN_MIN,"Lift","Lift");
			}
		}
		
		// Throws only when all six flags are false and the target is null or empty; any single
		// enabled criterion or a non-empty target passes.
		if (!isBasedOnAntecedent &&
			!isBasedOnConsequent &&
			!isBasedOnConfidence &&
			!isBasedOnAntecedentSupport &&
			!isBasedOnRuleSupport &&
			!isBasedOnLift &&
			(null == target || 0 == target.length()))
		{
			throw new ACException(Messages.NO_FILTER_CRIT);
		}
	}
	
    public IncludeExcludeOperatorType getAntecedentOperator() {
        return antecedentOperator;
    }

    public void setAntecedentOperator(IncludeExcludeOperatorType antecedentOperator) {
        this.antecedentOperator = antecedentOperator;
    }

    public IncludeExcludeOperatorType getConsequentOperator() {
        return consequentOperator;
    }

    public void setConsequentOperator(IncludeExcludeOperatorType consequentOperator) {
        this.consequentOperator = consequentOperator;
    }

	/**
	 * Lists every field, including the target and newStatXML, and prints null operators and lists
	 * as "null".
	 */
	@Override
	public String toString() {
		return "RulesFilteringSettings [isBasedOnAntecedent="
				+ isBasedOnAntecedent + ", antecedentOperator="
				+ antecedentOperator + ", antecedentItems=" + antecedentItems
				+ ", isBasedOnConsequent=" + isBasedOnConsequent
				+ ", consequentOperator=" + consequentOperator
				+ ", consequentItems=" + consequentItems
				+ ", isBasedOnConfidence=" + isBasedOnConfidence
				+ ", confidenceOperator=" + confidenceOperator
				+ ", minConfidence=" + minConfidence + ", maxConfidence="
				+ maxConfidence + ", isBasedOnRuleSupport="
				+ isBasedOnRuleSupport + ", ruleSupportOperator="
				+ ruleSupportOperator + ", minRuleSupport=" + minRuleSupport
				+ ", maxRuleSupport=" + maxRuleSupport
				+ ", isBasedOnAntecedentSupport="
				+ isBasedOnAntecedentSupport + ", antecedentSupportOperator="
				+ antecedentSupportOperator + ", minAntecedentSupport="
				+ minAntecedentSupport + ", maxAntecedentSupport="
				+ maxAntecedentSupport + ", isBasedOnLift=" + isBasedOnLift
				+ ", liftOperator=" + liftOperator + ", minLift=" + minLift
				+ ", maxLift=" + maxLift + ", target=" + target
				+ ", newStatXML=" + newStatXML + "]";
	}
}
