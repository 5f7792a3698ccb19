/*
 * Writes one line per call to a fixed path, reopening the file each time, so with append false
 * each call replaces the whole file.
 */
package com.valnenex.plugins.spigothelpme;

import java.io.FileWriter;
import java.io.IOException;

public class WriteFile {

	private String path;
	private boolean append;

	public WriteFile(String path, boolean append) {
		this.path = path;
		this.append = append;
	}

	public void writeToFile(String text) throws IOException {
		try (FileWriter writer = new FileWriter(path, append)) {
			writer.write(text + System.lineSeparator());
		}
	}

}
