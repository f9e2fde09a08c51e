/*
 * Adapts a variable's missing-value definition to the framework's MissingValueDescriptor. The
 * constructor has the variable fill three OBS holders and keeps the rule it returns. Every getter
 * then reads those holders according to the rule's value. A positive value counts discrete values,
 * while a negative value means the first two holders are a range. String variables give getString
 * values, and numeric ones pass getNum through CFField.reconcileDateValue.
 */
package com.qualara.java_client.ui.cf_integration.datamodel;

import com.obvezo.framework.common.data.MissingValueDescriptor;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

import java.util.ArrayList;
import java.util.List;

public class CFMissingValueDescriptor implements MissingValueDescriptor {

	private boolean isString;
	private OBS[] obses;
	private ISpssVariable.Rule rule;
	private ISpssVariable variable;
	
	public CFMissingValueDescriptor(ISpssVariable var) {
		this.variable = var;
		// A type above zero is treated as a string variable, which decides whether holders are
		// read with getString or getNum.
		this.isString = var.getType() > 0;
		this.obses = new OBS[] {
				new OBS(), new OBS(), new OBS()	
		};
		// The holder order matters because the range getters read obses[0] as the lower bound and
		// obses[1] as the upper bound.
		this.rule = var.getMissingValues(obses[0], obses[1], obses[2]); 
	}
	
	@Override
	public int getValueCount() {
		int ret;
		// negative rule values denote a range, optionally with one discrete value
		if (rule.value() < 0) {
			// Among negative rules, only Rule.range itself has no discrete value; any other
			// negative rule is a range plus one value.
			ret = rule == ISpssVariable.Rule.range ? 0 : 1;
		}
		else {
			ret = rule.value();
		}
		return ret;
	}

	@Override
	public List<Object> getValues() {
		// Math.abs lets a range rule list its holders too: a rule value of -3 gives valCt 3, so
		// all three holders are returned, the first two being the range bounds.
		int valCt = Math.abs(rule.value());
		
		
		List<Object> ret = new ArrayList<Object>();
		
		
		if (isString) {
			if (valCt > 0) {
				ret.add(obses[0].getString());
			}
			if (valCt > 1) {
				ret.add(obses[1].getString());
			}
			if (valCt > 2) {
				ret.add(obses[2].getString());
			}			
		}
		
		else {
			if (valCt > 0) {
				ret.add(CFField.reconcileDateValue(variable, obses[0].getNum()));
			}
			if (valCt > 1) {
				ret.add(CFField.reconcileDateValue(variable, obses[1].getNum()));
			}
			if (valCt > 2) {
				ret.add(CFField.reconcileDateValue(variable, obses[2].getNum()));
			}
		}
		
		return ret;
	}

	@Override
	public boolean hasRange() {
		return rule.value() < 0;
	}

	@Override
	public Object getRangeLowerBound() {
		Object ret;
		// Returns null whenever the rule is not a range.
		if (rule.value() < 0) {
			if (isString) {
				ret = obses[0].getString();
			}
			else {
				ret = CFField.reconcileDateValue(variable, obses[0].getNum()) ;
			}
		}
		
		else {
			ret = null;
		}
		
		return ret;
	}

	@Override
	public Object getRangeUpperBound() {
		Object ret;
		if (rule.value() < 0) {
			if (isString) {
				ret = obses[1].getString();
			}
			else {
				ret = CFField.reconcileDateValue(variable, obses[1].getNum());
			}
		}
		
		else {
			ret = null;
		}
		
		return ret;
	}

	@Override
	public boolean isNullIncluded() {
		return false;
	}

	@Override
	public boolean isWhitespaceIncluded() {
		return false;
	}

	
}
