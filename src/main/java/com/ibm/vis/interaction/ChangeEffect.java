package com.ibm.vis.interaction;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.interaction.events.RaveListener;

/**
 *	Represents a change effect that is applied between scene representations. 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public interface ChangeEffect {

	// Targets of change effect:
	public static final int NOTHING = -1;		/** No item is affected by the effect */
	/**
	 * The target constants are plain ints passed to setTarget, with NOTHING as -1 meaning no item
	 * is affected.
	 */
	public static final int ALL = 0;			/** All items are affected by the effect */
	/**
	 * ELEMENT and NON_ELEMENT split the scene, so between them they cover what ALL covers.
	 */
	public static final int ELEMENT = 1;		/** Only elements (geometry) are affected */
	public static final int NON_ELEMENT = 2;	/** All non-element items are affected */
	
	
	/**
	 * Set the overall target of the change effect
	 *
	 * @param target NOTHING, ALL, ELEMENT or NON_ELEMENT
	 */
	public void setTarget(int target);

	/**
	 * Set the specific targets of the change effect
	 *
	 * @param itemType The item type
	 * @param particularTargets 	EffectTarget objects, or null to reset to default targets
	 */
	public void setTargets(int itemType, EffectTarget[] particularTargets);

	/**
	 * Set the change effect for fading in to apply after the morph. Note that the ChangeEffect is abstract and does not actually morph (unless it's a null change effect).
	 * It is used as a marker; the effect is only actually applied in the renderer classes.
	 *
	 * @param fadeTime the duration of the fade in
	 * @param interval the delay before the fade operation
	 */
	public void setFadeInDuration(double fadeTime, double interval);
	
	/**
	 * Set the change effect for fading out to apply after the morph. Note that the ChangeEffect is abstract and does not actually morph (unless it's a null change effect).
	 * It is used as a marker; the effect is only actually applied in the renderer classes.
	 *
	 * @param fadeTime the duration of the fade out
	 * @param interval the delay before the fade operation
	 */
	public void setFadeOutDuration(double fadeTime, double interval);

	/**
	 * Set the change effect to apply before the fade in / fade out effects. Note that the ChangeEffect is abstract and does not actually morph (unless it's a null change effect).
	 * It is used as a marker; the effect is only actually applied in the renderer classes.
	 *
	 * @param morphTime the duration of the morph
	 * @param interval the delay before the morph operation
	 */
	public void setMorphDuration(double morphTime, double interval);

	/**
	 * @return the fade in duration
	 */
	public double[] getFadeInDuration();
	
	/**
	 * @return the fade out duration after the morph
	 */
	public double[] getFadeOutDuration();
	
	/**
	 * @return the duration of the morph
	 */
	public double[] getMorphDuration();

	/**
	 * 0: left to right <br/>
	 * 1: right to left <br/>
	 * 2: top to bottom <br/>
	 * 3: bottom to top <br/>
	 * 
	 * @return the direction
	 */ 
	public int getDirection();

	/**
	 * 0: left to right <br/>
	 * 1: right to left <br/>
	 * 2: top to bottom <br/>
	 * 3: bottom to top <br/>
	 * @param direction
	 */
	public void setDirection(int direction);
	
	/**
	 * @param easingFunction
	 */
	public void setEasingFunction(EasingFunction easingFunction);
	
	
	/**
	 * @return EasingFunction
	 */
	public EasingFunction getEasingFunction();
	
	/**	
	 * Adds the specified listener to receive events related to this effect
	 * @param listener
	 */
	public void addEffectListener(RaveListener listener);
	
	/**
	 * Removes the specified listener
	 * @param listener
	 */
	public void removeEffectListener(RaveListener listener);

}
