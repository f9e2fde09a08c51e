package com.ibm.vis.interaction.internal.navigation;

/** What navigation is over: the id prefix of the parts it moves between, and whether it wraps at the ends. */
public class NavigationInfo {
    private final String prefix;
    private final boolean wrap;

    public NavigationInfo(String prefix, boolean wrap) {
        this.prefix = prefix;
        this.wrap = wrap;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isWrap() {
        return wrap;
    }

    /**
     * Builds a new info from the arguments alone; nothing of this instance is carried over.
     */
    public NavigationInfo createCopy(String prefix, boolean wrap) {
        return new NavigationInfo(prefix, wrap);
    }
}
