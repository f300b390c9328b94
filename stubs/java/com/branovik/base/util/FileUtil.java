package com.branovik.base.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the framework's FileUtil: temp folder, folder creation, file reading and recursive delete.
 */
public class FileUtil {
	public static String getIoTmpdir() {
		return System.getProperty("java.io.tmpdir");
	}

	/** Creates the folder; with parents true also the missing folders above it. */
	public static boolean createFolder(String path, boolean parents) {
		File dir = new File(path);
		return dir.isDirectory() || (parents ? dir.mkdirs() : dir.mkdir());
	}

	/** The whole file as UTF-8 text. */
	public static String readFile(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
	}

	/** Deletes the folder with everything in it. */
	public static boolean deleteDir(File dir) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteDir(child);
			}
		}
		return dir.delete();
	}
}
