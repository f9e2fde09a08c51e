/*
 * Holds the current scene tree for a VisPanel and renders it into an image on the panel's
 * executor. setScene swaps the stored scene, resets dirty tracking, and installs a start effect
 * plus the ongoing style and scroll effects. Unless a start effect ran on a scene change, setScene
 * renders at once through sceneEffectsChanged. Rendering is a MakeImageCommand whose Future is
 * kept so getImage can block until it finishes. setImage stores a finished image, resizes the
 * panel on the Swing event thread when the size differs, and requests a repaint. Effects submitted
 * through execute run on the same executor, and waitForStartAnimationCompletion waits on the
 * latest one.
 */
package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.engine.internal.interaction.defender.ScrollUnitRenderer;
import com.ibm.vis.engine.internal.interaction.effect.DirtyNodeManager;
import com.ibm.vis.engine.internal.interaction.effect.Effect;
import com.ibm.vis.engine.internal.interaction.effect.EffectBuilder;
import com.ibm.vis.engine.internal.interaction.effect.EffectRunnable;
import com.ibm.vis.engine.internal.interaction.effect.SceneOwner;
import com.ibm.vis.engine.internal.interaction.effect.StyleEffect;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.PlatformDefaults;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.internal.renderer.Renderer;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.LogLevel;
import com.ibm.vis.monitor.internal.LoggerImpl;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.swing.SwingUtilities;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" + "(C) Copyright IBM Corp. 2011,2014\r\n\r\n" + "US Government Users Restricted Rights - Use, duplication or\r\n" + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class SceneRendering implements SceneOwner {
	/**
	 * Set to null by dispose; setImage checks for that, but most other methods use it without a
	 * check.
	 */
	private VisPanel component;

	private Effect startEffect;
	/**
	 * The entry under key 0 is read by installHighlightEffectOnScene and installMoreEffects.
	 */
	private Map<Integer, StyleEffect> ongoingEffects;
	private ScrollUnitRenderer scrollUnitRenderer;
	/**
	 * Future of the latest render request; sceneEffectsChanged replaces it under the instance
	 * lock.
	 */
	private Future<Image> imageFuture;
	private Future<Boolean> startAnimationFuture;
	private SceneTree storedScene;
	private DirtyNodeManager dirtyNodeManager;
	/**
	 * Most recent rendered image; it is null while a newer render is pending.
	 */
	private Image image;

	public SceneRendering(VisPanel vc) {
		component = vc;
		dirtyNodeManager = new DirtyNodeManager();
	}

	@Override
	public DirtyNodeManager getDirtyNodeManager() {
		return dirtyNodeManager;
	}

	@Override
	public void execute(final EffectRunnable effect) {
		Runnable effectRunner = new Runnable() {

			@Override
			public void run() {
				effect.run();
			}
		};
		// Only the newest effect's future is kept, so waitForStartAnimationCompletion waits for
		// the last effect submitted.
		startAnimationFuture = component.getExecutorService().execute(
			new EffectCommand("Effect", effectRunner, getLogger()));
	}

	@Override
	public void sceneEffectsChanged(final int updateType) {
		LoggerImpl logger = getLogger();
		if (logger != null) {
			logger.detail(LogComponent.AWTEngine,
				"SceneRendering: sceneEffectsChanged");
		}
		// The renderer works on the scene stored at call time and shares this owner's dirty-node
		// tracking.
		Renderer renderer = new Renderer(storedScene);
		renderer.setDirtyNodeManager(dirtyNodeManager);
		// Update type 1 always renders with fractional metrics
		boolean usesFractionalMetrics = updateType == 1 ? true : (getComponent() != null ? getComponent().getVis().getVisContext().usesFractionalMetrics() : PlatformDefaults.usesFractionalMetrics);
		// Update type 1 forces fractional metrics; other types use the vis context's setting, or
		// the platform default when no component is set. The previous image is handed to the
		// command before the field is cleared.
		Future<Image> f = component.getExecutorService().execute(
			new MakeImageCommand("Make Image", renderer, this, image, logger, usesFractionalMetrics));
		// The image is cleared and the new future published together inside the lock.
		synchronized (this) {
			image = null;
			imageFuture = f;
		}
		try {
			if (logger != null) {
				logger.trace(LogComponent.AWTEngine,
					"SceneRendering: sceneEffectsChanged waitUntilRefreshed");
			}
			// The caller blocks until the render finishes. On interruption the image stays null,
			// so a later getImage waits on the same future.
			image = f.get();
		}
		catch (InterruptedException e) {
		}
		catch (ExecutionException e) {
			// A VisException cause is rethrown as is. Any other cause is wrapped in an
			// EFFECTS_FAIL EngineException using its message or a fallback text, with the cause
			// kept.
			if (logger != null) {
				logger.log(LogLevel.Error, LogComponent.AWTEngine,
					"Error processing effects change", "exception", e);
			}
			if (e.getCause() instanceof VisException) {
				throw (VisException) e.getCause();
			}
			String msg = e.getCause() != null ? e.getCause().getMessage()
				: null;
			if (msg == null) {
				msg = "Error processing effects change";
			}
			VisException ve = new EngineException(msg,
				ErrorCode.EFFECTS_FAIL);
			ve.initCause(e.getCause());
			throw ve;
		}
	}

	
	private LoggerImpl getLogger() {
		return component.getLogger();
	}

	/**
	 * Returns the cached image, otherwise waits on the latest render. It gives null when nothing
	 * was submitted yet or the wait was interrupted or cancelled, and rethrows failures like
	 * sceneEffectsChanged but with RENDER_FAIL.
	 */
	public Image getImage() {
		if (image != null) { // Was already computed
			return image;
		}
		Future<Image> f = null;
		try {
			f = imageFuture;
			if (f != null) {
				image = f.get();
				return image;
			}
		}
		catch (InterruptedException e) {
			image = null;
		}
		catch (CancellationException e) {
			image = null;
		}
		catch (ExecutionException e) {
			LoggerImpl logger = getLogger();
			if (logger != null) {
				logger.log(LogLevel.Error, LogComponent.AWTEngine,
					"Error making image", "exception", e);
			}
			if (e.getCause() instanceof VisException) {
				throw (VisException) e.getCause();
			}
			String msg = e.getCause() != null ? e.getCause().getMessage()
				: null;
			if (msg == null) {
				msg = "Error making image";
			}
			VisException ve = new EngineException(msg, ErrorCode.RENDER_FAIL);
			ve.initCause(e.getCause());
			throw ve;
		}
		return image;
	}

	/**
	 * Scaled size of the stored scene, or null before any scene is set.
	 */
	public synchronized Dim getSize() {
		if (storedScene == null) {
			return null;
		}
		return storedScene.getScaledSize();
	}
	
	


	public void setEffects(Map<Integer, StyleEffect> ongoingEffects) {
		this.ongoingEffects = ongoingEffects;
	}

	public final SceneTree getStoredScene() {
		return storedScene;
	}

	public void setScrollUnit(ScrollUnitRenderer scrollUnitRenderer) {
		this.scrollUnitRenderer = scrollUnitRenderer;
	}

	/**
	 * All steps run holding the instance lock, so the render in sceneEffectsChanged also happens
	 * under it.
	 */
	public void setScene(SceneTree scene) {

		synchronized (this) {
			SceneTree previousScene = storedScene;
			storedScene = scene;

			// Passes true when the same scene is set again.
			dirtyNodeManager.reset(previousScene == storedScene);
			
			// installStartEffect runs even for the first scene, but counts only when a previous
			// scene existed, so the first scene still renders immediately.
			boolean start = installStartEffect(previousScene) && previousScene != null;

			// Install any effects onto the new scene
			installMoreEffects();
			if(start == false)
			sceneEffectsChanged(0);
		}
	}

	public void setStartEffect(Effect e) {
		startEffect = e;
	}
	void installHighlightEffect(){
		installHighlightEffectOnScene(storedScene);
	}
	
	void installHighlightEffectOnScene(final SceneTree scene) {
		if (ongoingEffects != null) {
			ongoingEffects.get(0).install(new EffectBuilder(scene, this, false, 0));
		}

	}
	/**
	 * Every ongoing effect is installed on one shared builder, which is animated with time 100
	 * when the key-0 effect is animated. The scroll unit renderer gets its own animated builder
	 * with time 1.
	 */
	void installMoreEffects(){
		if (ongoingEffects != null) {
			EffectBuilder builder;
			if (ongoingEffects.get(0).isAnimated()) {
				builder = new EffectBuilder(storedScene, this, true, 100);
			}
			else
				builder = new EffectBuilder(storedScene, this, false, 0);

			if (ongoingEffects != null && ongoingEffects.size() > 0) {
				for (Effect e : ongoingEffects.values()) {
					e.install(builder);
				}
			}	
			builder.start();
		}

		if (scrollUnitRenderer != null) {
			scrollUnitRenderer.install(new EffectBuilder(storedScene, this,
				true, 1), component.getVis());
		}	
	}
	/**
	 * No start effect is installed while the vis context is updating the viewport.
	 */
	private boolean installStartEffect(SceneTree previousScene){
		boolean start = false;
		if (startEffect != null
			&& component.getVis().getVisContext().isUpdateViewport() == false) {
			start = true;
			EffectBuilder builder = new EffectBuilder(storedScene, this,
				startEffect.isAnimated(), startEffect.getTime());
			startEffect.installWithPrevious(builder, previousScene);
			builder.start();
		}
		return start;
	}

	/**
	 * Blocks until the last effect passed to execute finishes; any failure or interruption is
	 * ignored.
	 */
	public void waitForStartAnimationCompletion() {
		if (startAnimationFuture != null) {
			try {
				startAnimationFuture.get();
			}
			catch (Exception e) {
				// This exception can be safely ignored.
			}
		}
	}

	public void dispose() {
		component = null;
		storedScene = null;
	}

	@Override
	public boolean isInterrupted() {
		// The flag is checked first. The 1 ms sleep then catches an interrupt that arrives
		// meanwhile, and sleep clears the flag when it throws.
		if (Thread.currentThread().isInterrupted()) {
			return true;
		}
		try {
			Thread.sleep(1);
			return false;
		}
		catch (InterruptedException e) {
			return true;
		}
	}

	/**
	 * @return the viscomponent
	 */
	public VisPanel getComponent() {
		return component;
	}

	/**
	 * Images of 5 pixels or less on a side never trigger a resize. The resize runs later on the
	 * Swing event thread, and a repaint is requested even when the image is null.
	 */
	public void setImage(BufferedImage image) {
		this.image = image;
		if(component != null && image != null) {
			int width = image.getWidth();
			int height = image.getHeight();
			
			// Ensure our instances's size is equal to that of the image.
			if(width > 5 && height > 5) {
				Dimension dim = component.getSize();
				if(dim.width != width || dim.height != height) {
					SwingUtilities.invokeLater(new ComponentResizer(component, width, height));
				}
			}
		}
		// schedule a repaint
		if(component != null) {
			component.repaint();
		}
	}

	/**
	 * Carries a target size to the event thread so the panel can be resized there.
	 */
	private static class ComponentResizer implements Runnable {

		VisPanel component;
		int width;
		int height;

		ComponentResizer(VisPanel component, int width, int height) {
			this.component = component;
			this.width = width;
			this.height = height;
		}

		@Override
		public void run() {
			component.setSize(width, height);
		}
	}
}
