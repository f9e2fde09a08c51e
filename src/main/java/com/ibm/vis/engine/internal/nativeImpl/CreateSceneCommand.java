package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.util.concurrent.Future;

/**
 * Renders the vis to a scene tree on the render queue, after the specification it depends on
 * (if any) has been set. The flags tell the context what changed since the last scene: 1 data
 * only, 2 viewport, 4 relayout.
 */
public class CreateSceneCommand extends VisCommand {
    private final Dim size;
    private final Future<Boolean> specFuture;
    private final int flags;

    public CreateSceneCommand(String description, Vis vis, Dim size, Future<Boolean> specFuture, int flags) {
        super(vis, Type.render, SubType.general, description);
        this.size = size;
        this.specFuture = specFuture;
        this.flags = flags;
    }

    @Override
    public SceneTree call() throws Exception {
        if (specFuture != null) {
            // This blocks until the specification command ends. If that command failed, get throws
            // ExecutionException and this command fails too.
            specFuture.get();
        }
        // With no specification there is nothing to draw, so the result is null.
        if (vis.getCurrentSpec() == null) {
            return null;
        }
        // The flags are set just before the build, so the build sees this command's flags.
        vis.getVisContext().setConstructionFlags(flags);
        return vis.makeSceneTreeImpl(size);
    }
}
