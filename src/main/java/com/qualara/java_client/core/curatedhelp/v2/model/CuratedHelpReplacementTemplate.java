package com.qualara.java_client.core.curatedhelp.v2.model;

/** The text template a block fills in, and whether it repeats for each value. */
public class CuratedHelpReplacementTemplate {

    private String template;
    /**
     * False unless set; the template itself stays null until set.
     */
    private boolean repeats;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public boolean isRepeats() {
        return repeats;
    }

    public void setRepeats(boolean repeats) {
        this.repeats = repeats;
    }
}
