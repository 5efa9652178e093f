package net.symevan.fdt.define.designer.utils;

import java.io.File;
import java.net.URISyntaxException;

/**
 * Stand-in for the form designer's path helper. Paths are taken from the folder that holds the
 * classes (WEB-INF/classes in the webapp); the web root lies two levels above it.
 */
public class HtmlFileUtil {

	private static File classFolder() {
		try {
			return new File(HtmlFileUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The class folder joined with rel, ending with a separator. */
	public static String getAbsolutePath(String rel) {
		return new File(classFolder(), rel).toPath().normalize() + File.separator;
	}

	/** path under the class folder. */
	public static String getFdtTemplateAbsolutePath(String path) {
		return new File(classFolder(), path).getPath();
	}

	/** The web root joined with path, in URL form with a leading '/'. */
	public static String getSrcTemplateAbsolutePath(String path) {
		File webRoot = classFolder().getParentFile().getParentFile();
		return new File(webRoot, path).toURI().getPath();
	}
}
