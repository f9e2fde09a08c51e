package com.ibm.vis.interaction;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.interaction.events.RaveListener;

/**
 *	Register the change effects that are applied between scene representations. 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2012, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public abstract class ChangeEffects {
	/**	Change effect use the default direction */
	public final static int DEFAULT = 0;
	/**	Change effect use the left to right direction */
	public final static int LEFT_TO_RIGHT = 0;
	/**	Change effect use the right to left direction */
	public final static int RIGHT_TO_LEFT = 1;
	/**	Change effect use the top to bottom direction */
	public final static int TOP_TO_BOTTOM = 2;
	/**	Change effect use the bottom to top direction */
	public final static int BOTTOM_TO_TOP = 3;	

	/**
	 *  Make a Transition change effect
	 * 
	 *  @param direction The direction of the effect
	 *  @return a Transition change effect
	 */
	public abstract ChangeEffect makeTransitionEffect(int direction);	

	/**
	 *  Make a Grow change effect
	 * 
	 *  @param direction The direction of the effect
	 *  @return a Grow change effect
	 */
	public abstract ChangeEffect makeGrowEffect(int direction);	

	/**
	 *  Make a Reveal change effect
	 * 
	 *  @param direction The direction of the effect
	 *  @return a Reveal change effect
	 */
	public abstract ChangeEffect makeRevealEffect(int direction);

	/**
	 *  Make a FadeIn change effect
	 * 
	 *  @param direction The direction of the effect
	 *  @return a FadeIn change effect
	 */
	public abstract ChangeEffect makeFadeInEffect(int direction);

	/**
	 *  Make a FadeOut change effect
	 * 
	 *  @param direction The direction of the effect
	 *  @return a FadeOut change effect
	 */
	public abstract ChangeEffect makeFadeOutEffect(int direction);

	/**
	 *  Make a FlyIn change effect
	 * 
	 *  @param direction The direction of the effect
	 *  @return a FlyIn change effect
	 */
	public abstract ChangeEffect makeFlyInEffect(int direction);

	/**	
	 * Makes an effect which is the composition (union) of two other effects like so:
	 * <code><pre>
	 * [          effect1         ]
	 *         [          effect2             ]
	 * | exit  |       both      | enter     \
	 * <pre></code>
	 * Time is relative to the whole composition, for example:
	 * <code><pre>
	 * [        50%         ][    50%    ]
	 * [    effect3    |    effect2      ]
	 * <pre></code>
	 * 
	 * Note: the renderer may or not may be supporting "true composition" of the animations or 
	 * it can just break it down into its parts and have them applied separately, and then add
	 * a delay before the next operation (for example:
	 * <code><pre>
	 * [         effect4          ][ effect2 ]
	 * <pre></code>
	 * @param effect1 The first effect
	 * @param effect2 The second effect
	 * @return the combined effect
	 */
	public abstract ChangeEffect makeSimultaneous(ChangeEffect effect1, ChangeEffect effect2);
	
	/**	
	 * Makes an effect which is the sequential composition of two other effects like following:
	 * <code><pre>
	 * [     effect1    ][     effect2     ][\
	 * <pre></code>
	 * An example of use would be to apply a morph effect 
	 * followed by a fade out effect as a visual change in a graph.
	 * Time is still relative to the whole composition, for example:
	 * <code><pre>
	 * [—————————25%——————][————————75%—————]
	 * [    effect3      ][    effect2     ]
	 * <pre></code>
	 * @param effect1 The first effect
	 * @param effect2 The second effect
	 * @return the combined effect
	 */
	public abstract ChangeEffect makeSequential(ChangeEffect effect1, ChangeEffect effect2);
	
	/** Sets a ChangeEffect on an effect type
	 *  @param effect
	 *  @param effectType
	 */
	public abstract void setChangeEffect(ChangeEffect effect,
			int effectType);

	/** Get a ChangeEffect associated with an effectType
	 *  @param effectType
	 * @return ChangeEffect
	 */
	public abstract ChangeEffect getChangeEffect(int effectType);

	/**	
	 * Adds the specified listener to receive events related to all effects in this container
	 * @param listener
	 */
	public abstract void addEffectListener(RaveListener listener);
	
	/**
	 * Removes the specified listener
	 * @param listener
	 */
	public abstract void removeEffectListener(RaveListener listener);
	
	/**
	 * Returns an ease function based on the particular string parameter.
	 * 
	 * @param function
	 * @return an easing function
	 */
	public abstract EasingFunction getEasingFunction(String function);
}
