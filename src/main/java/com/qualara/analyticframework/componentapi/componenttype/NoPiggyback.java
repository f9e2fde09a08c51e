package com.qualara.analyticframework.componentapi.componenttype;

/**
 * Indicate that the processor will not allow any other array consumer components to pig-back on it. 
 * This can be used for optimization in particular when command attaches auxilliary components internally.
*/
public interface NoPiggyback {}
