package com.qualara.vis.modelviewer.view;

/**
 * What a model viewer tells its callers about one of its views: the view's name, its title,
 * whether it belongs to the main (left) or the auxiliary (right) pane and whether it is shown.
 */
public class ViewInfo {
    /**
     * Immutable. For example, toString gives "Fields (auxiliary)" or "ModelSummary (main,
     * showing)".
     */
    private final String name;
    private final String title;
    private final boolean mainView;
    private final boolean showing;

    public ViewInfo(String name, String title, boolean mainView, boolean showing) {
        this.name = name;
        this.title = title;
        this.mainView = mainView;
        this.showing = showing;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMainView() {
        return mainView;
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public String toString() {
        return name + (mainView ? " (main" : " (auxiliary") + (showing ? ", showing)" : ")");
    }
}
