package com.privabex.utils.j2me;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * 资源包读取器. The pack is a resource on the classpath: a big-endian int n, then n big-endian
 * ints with the length of entries 0 to n-1, then the entries' bytes one after another.
 */
public class PackageReader {

	private String fileName;
	private byte[][] entries;

	public PackageReader(String fileName, boolean buffered) {
		this.fileName = fileName;
	}

	/**
	 * Reads the whole pack into memory.
	 */
	public void bufferData() throws IOException {
		InputStream is = getClass().getResourceAsStream(fileName);
		if (is == null) {
			throw new IOException("no resource " + fileName);
		}
		DataInputStream dis = new DataInputStream(is);
		try {
			entries = new byte[dis.readInt()][];
			for (int i = 0; i < entries.length; i++) {
				entries[i] = new byte[dis.readInt()];
			}
			for (int i = 0; i < entries.length; i++) {
				dis.readFully(entries[i]);
			}
		} finally {
			dis.close();
		}
	}

	/**
	 * Entry n's bytes.
	 */
	public byte[] readFile(int n) throws IOException {
		if (entries == null || n < 0 || n >= entries.length || entries[n].length == 0) {
			throw new IOException("no entry " + n + " in " + fileName);
		}
		return entries[n];
	}

	/**
	 * Entry n as an image.
	 */
	public Image createImage(int n) throws IOException {
		byte[] data = readFile(n);
		return Image.createImage(data, 0, data.length);
	}
}
