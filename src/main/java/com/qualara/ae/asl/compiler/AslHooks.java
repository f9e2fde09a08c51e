package com.qualara.ae.asl.compiler;

import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.path.Path;

/**
 * Hooks the host gives an ASL compilation through its AslParams (getRef(AslHooks.class)): how the
 * relative output paths an ASL program names are mapped (for example into the project folder)
 * before they are resolved.
 */
public class AslHooks {
	private final Function1<Path, Path> outputPathsTransformer;

	/** Hooks that leave output paths as they are. */
	public AslHooks() {
		this(null);
	}

	public AslHooks(Function1<Path, Path> outputPathsTransformer) {
		// A null transformer becomes the identity, so getAslOutputPathsTransformer never returns
		// null and callers need no check.
		this.outputPathsTransformer = outputPathsTransformer != null ? outputPathsTransformer
				: new Function1<Path, Path>() {
					public Path apply(Path p) {
						return p;
					}
				};
	}

	public Function1<Path, Path> getAslOutputPathsTransformer() {
		return outputPathsTransformer;
	}
}
