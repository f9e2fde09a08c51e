package com.qualara.ac.outputcommon.model;

/**
 * Decorates the value an HtmlElement writes (HtmlElement applies its decorators in list order,
 * each to the result of the one before).
 */
interface HtmlDecorator {
	/**
	 * The result may be of another type, since the next decorator in the list receives whatever
	 * this returns.
	 */
	Object decorate(Object value);
}
