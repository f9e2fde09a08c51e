package com.qualara.java_client.core.documents.data.dictionary;

/**
 * A time-dependent predictor of a Cox regression: a variable that the dialog defines itself (it is
 * not in the data dictionary) as a numeric expression of the time variable and other variables,
 * e.g. T_ * age. The procedure's syntax computes it from the expression; dialogs show it in their
 * lists with its own icon and match it by name.
 */
public class TimeDependentPredictors extends SpssVariable {

	private String mExpression = "";

	public TimeDependentPredictors() {
		// A predictor is a numeric expression, so it is always at scale level.
		setMeasurementLevel(MeasurementLevel.scale);
	}

	public TimeDependentPredictors(String name, String expression) {
		this();
		setName(name);
		setExpression(expression);
	}

	/** The numeric expression that computes the predictor. */
	public String getExpression() {
		return mExpression;
	}

	public void setExpression(String expression) {
		// Null is stored as empty, so mExpression is never null in equals.
		mExpression = expression == null ? "" : expression;
	}

	/** Two time-dependent predictors are the same when they have the same name and expression. */
	public boolean equals(ISpssVariable variable) {
		if (variable instanceof TimeDependentPredictors) {
			TimeDependentPredictors other = (TimeDependentPredictors) variable;
			// Names compare with case here, and a null name never matches. Any other kind of
			// variable is compared by SpssVariable.
			return getName() != null && getName().equals(other.getName()) && mExpression.equals(other.mExpression);
		}
		return super.equals(variable);
	}
}
