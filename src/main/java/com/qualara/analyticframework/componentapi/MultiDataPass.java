package com.qualara.analyticframework.componentapi;

/**
 * Indicates the current component needs to iterate multiple times over input data and thus
 * should not receive data from piggyback components
*/
public interface MultiDataPass {}
