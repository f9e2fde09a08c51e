package com.qualara.java_client.core.common;

import java.util.Arrays;

/**
 * One command line switch as kept by {@link CommandLine}: the keyword it stands for, the
 * parameters that followed it on the command line, and whether it was given at all.
 * <p>
 * The parameter array is the one handed in (CommandLine fills its slots in place and then hands
 * it back through {@link #setParameters(String[])}), so a switch that takes one value starts with
 * a one-element array whose element stays null until a value is parsed.
 */
public class CommandLineSwitch {

    private final CommandLineKeyword mKeyword;
    private String[] mParameters;
    private boolean mSet;

    public CommandLineSwitch(CommandLineKeyword keyword, String[] parameters, boolean set) {
        mKeyword = keyword;
        // Null becomes an empty array, here and in setParameters, so getParameters never returns
        // null.
        mParameters = parameters != null ? parameters : new String[0];
        mSet = set;
    }

    public CommandLineKeyword getKeyword() {
        return mKeyword;
    }

    /** The parameter slots of this switch (the live array, not a copy). */
    public String[] getParameters() {
        return mParameters;
    }

    public void setParameters(String[] parameters) {
        mParameters = parameters != null ? parameters : new String[0];
    }

    /** True when the switch was given on the command line (or set by CommandLine's rules). */
    public boolean isSet() {
        return mSet;
    }

    public void set(boolean set) {
        mSet = set;
    }

    @Override
    public String toString() {
        // Example output: "KEY (set) [a, b]", where the keyword prints through its own toString.
        return mKeyword + (mSet ? " (set) " : " ") + Arrays.toString(mParameters);
    }
}
