/*
 * Resolves resource names to URLs by trying an ordered list of lookups and returning the first
 * non-null hit, then a caller-supplied default, then null. The default order is absolute URL, then
 * names indexed from the given base URIs, then Resources.getResource. Results, misses included,
 * are cached per name for 30 minutes after last access. Each resolution runs inside
 * AccessController.doPrivileged.
 */
package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.util.concurrent.ExecutionError;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ResourceContext {

	private final Function<String, URL>[] lookups;
	private final ClassLoader classLoader;

	private final Cache<String, Optional<URL>> cache = CacheBuilder.newBuilder()
			.concurrencyLevel(Runtime.getRuntime().availableProcessors())
			.expireAfterAccess(EXPIRE_AFTER_ACCESS, TimeUnit.MINUTES)
			.build();

	private static final int EXPIRE_AFTER_ACCESS = 30;

	public ResourceContext() {
		this(new Function[]{
				new LookupAsAbsoluteUrl(),
				new LookupFromSystemClassLoader()
		}, null);
	}

	/**
	 * The base URIs are indexed here, so an unreadable directory or archive makes this constructor
	 * throw UncheckedIOException.
	 */
	public ResourceContext(URI... baseUris) {
		this(new Function[]{
				new LookupAsAbsoluteUrl(),
				new LookupFromBaseUris(baseUris),
				new LookupFromSystemClassLoader()
		}, null);
	}

	private ResourceContext(Function<String, URL>[] lookups, ClassLoader classLoader) {
		this.lookups = Preconditions.checkNotNull(lookups);
		this.classLoader = classLoader;
	}

	/**
	 * Both public constructors pass null, so instances built through them return null here.
	 */
	ClassLoader getClassLoader() {
		return this.classLoader;
	}

	public URL getResource(String resourceName) {
		return getResource(resourceName, (Supplier<URL>)null);
	}

	public URL getResource(String resourceName, Function<String, URL> defaultValue) {
		return getResource(resourceName, () -> defaultValue.apply(resourceName));
	}

	/**
	 * The cache key is the name alone, so the default given on the first call for a name, or the
	 * lack of one, decides what later calls get for that name until the entry expires. Guava does
	 * not store failed loads, so a name whose resolution threw is resolved again on the next call.
	 */
	public URL getResource(String resourceName, Supplier<URL> defaultValue) {
		URL resourceUrl = null;
		Preconditions.checkNotNull(resourceName);
		try {
			resourceUrl = cache.get(resourceName, () -> {
				final URL resourceUrl2 = AccessController.doPrivileged((PrivilegedAction<URL>)() -> getResource(this.lookups, resourceName, defaultValue));
				return Optional.ofNullable(resourceUrl2);
			}).orElse(null);
		} catch (ExecutionException | UncheckedExecutionException | ExecutionError e) {
			// a failed lookup yields no resource
		}

		return resourceUrl;
	}

	/**
	 * Array order decides precedence: when several lookups find a name, the earliest one wins.
	 */
	private static final URL getResource(Function<String, URL>[] lookups, String resourceName, Supplier<URL> defaultValue) {
		for (Function<String, URL> lookup : lookups) {
			URL resourceUrl = lookup.apply(resourceName);
			if (resourceUrl != null) {
				return resourceUrl;
			}
		}

		if (defaultValue != null) {
			URL resourceUrl = defaultValue.get();
			if (resourceUrl != null) {
				return resourceUrl;
			}
		}

		return null;
	}

	private static final class LookupAsAbsoluteUrl implements Function<String, URL> {

		LookupAsAbsoluteUrl() {
		}

		@Override
		public URL apply(String resourceName) {
			// Only names containing a colon are tried, for example file:/data/x.txt. A name like
			// dir/x.txt is left to later lookups, and a colon name with an unknown scheme gives
			// null.
			if (resourceName.contains(":")) {
				try {
					return new URL(resourceName);
				} catch (MalformedURLException e) {
					// not an absolute URL
				}
			}

			return null;
		}

	}

	private static final class LookupFromBaseUris implements Function<String, URL> {

		private final URI[] baseUris;
		/**
		 * Maps relative names to URLs; it is filled once in the constructor and only read
		 * afterwards.
		 */
		private final Map<String, URL> contentsList = new HashMap<>();
		private static final int MAX_DEPTH = 20;

		LookupFromBaseUris(URI[] baseUris) {
			this.baseUris = Preconditions.checkNotNull(baseUris);

			for (URI baseUri : baseUris) {
				try {
					// Archives are recognized by the suffix of the URI text, and new File(baseUri)
					// needs a file: URI.
					if (baseUri.toString().endsWith(".jar") || baseUri.toString().endsWith(".zip")) {
						URL baseUrl = baseUri.normalize().toURL();

						try (ZipFile zipFile = new ZipFile(new File(baseUri))) {
							List<? extends ZipEntry> zipEntries = Collections.list(zipFile.entries());

							for (ZipEntry zipEntry : zipEntries) {
								String resourceName = zipEntry.getName();
								// Directory entries end in a slash, which is cut so that dir/ is
								// looked up as dir.
								if (resourceName.endsWith("/")) {
									resourceName = resourceName.substring(0, resourceName.length()-1);
								}

								// For the base file:/lib/a.jar and the entry x/y.txt, the URL is
								// jar:file:/lib/a.jar!/x/y.txt.
								URL resourceUrl = new URL(String.format("jar:%s!/%s", baseUrl, resourceName));
								// When two bases hold the same name, the base listed first keeps
								// it.
								this.contentsList.putIfAbsent(resourceName, resourceUrl);
							}
						}
					} else {
						Path basePath = Paths.get(baseUri);

						// The walk goes at most 20 levels below the base, and names are relative
						// to the base and use the platform path separator.
						Files.walk(basePath, MAX_DEPTH)
							.forEach(resourcePath -> {
								try {
									Path relativePath = basePath.relativize(resourcePath);
									String relativeName = relativePath.toString();
									if (relativeName.endsWith("/")) {
										relativeName = relativeName.substring(0, relativeName.length()-1);
									}
									// The base directory itself relativizes to an empty name and
									// is skipped.
									if (!relativeName.isEmpty()) {
										URL resourceUrl = resourcePath.toUri().normalize().toURL();
										this.contentsList.putIfAbsent(relativeName, resourceUrl);
									}
								} catch (MalformedURLException e) {
									throw new UncheckedIOException(e);
								}
							});
					}
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}

		@Override
		public URL apply(String resourceName) {
			return this.contentsList.get(resourceName);
		}

	}

	private static final class LookupFromSystemClassLoader implements Function<String, URL> {

		LookupFromSystemClassLoader() {
		}

		@Override
		public URL apply(String resourceName) {
			// An IllegalArgumentException from Resources.getResource is treated as not found.
			try {
				return Resources.getResource(resourceName);
			} catch (IllegalArgumentException e) {
				// resource not found
			}

			return null;
		}

	}

}
