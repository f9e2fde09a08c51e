package com.ibm.vis.monitor;

/** The parts of the engine that write log messages. */
public enum LogComponent {
    /**
     * The name becomes part of the java.util.logging logger name, so renaming a constant changes
     * which configuration applies to it.
     */
    CommonGrammar, AWTEngine, AppVisBoard
}
