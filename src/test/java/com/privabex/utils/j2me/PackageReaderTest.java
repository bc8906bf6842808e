/*
 * Checks PackageReader against a second, independent parse of the "/pic" pack, and checks that a
 * missing pack or entry fails with an IOException. The hand-made parse follows the layout in
 * PackageReader's own comment, so a mismatch points at the reader and not at the test's
 * expectations.
 */
package com.privabex.utils.j2me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

public class PackageReaderTest {

	@BeforeClass
	public static void startTheEmulator() {
		// Starts MicroEmulator headless once for the class, so that the lcdui Image calls made
		// through createImage have an emulator to run in.
		Headless.main(new String[0]);
	}

	@Test
	public void imageAndMidiEntriesComeBackWhole() throws Exception {
		// The reference copy: first the entry count, then every length, and only then the bytes,
		// in the same order bufferData uses.
		DataInputStream in = new DataInputStream(getClass().getResourceAsStream("/pic"));
		int[] lengths = new int[in.readInt()];
		for (int i = 0; i < lengths.length; i++) {
			lengths[i] = in.readInt();
		}
		byte[][] entries = new byte[lengths.length][];
		for (int i = 0; i < lengths.length; i++) {
			entries[i] = new byte[lengths[i]];
			in.readFully(entries[i]);
		}
		in.close();
		PackageReader pack = new PackageReader("/pic", false);
		pack.bufferData();
		assertArrayEquals(entries[262], pack.readFile(262));
		assertArrayEquals(entries[500], pack.readFile(500));
		// Entry 500 must decode as an image, and the test expects it to be 1 by 1 pixel.
		Image image = pack.createImage(500);
		assertEquals(1, image.getWidth());
		assertEquals(1, image.getHeight());
	}

	@Test
	public void aMissingPackOrEntryThrowsIOException() throws Exception {
		PackageReader missing = new PackageReader("/nothing", false);
		try {
			missing.bufferData();
			fail();
		} catch (IOException e) {
		}
		// bufferData threw before entries was assigned, so entries is still null and both kinds of
		// read fail.
		assertThrowsIOException(missing, 0);
		PackageReader pack = new PackageReader("/pic", false);
		pack.bufferData();
		// readFile rejects an index past the count and an entry of length zero, so 304 and 501
		// must each fall into one of these cases.
		assertThrowsIOException(pack, 304);
		assertThrowsIOException(pack, 501);
		assertThrowsIOException(pack, -1);
	}

	/** Both ways the game reads an entry fail with an IOException, which its loaders catch. */
	private static void assertThrowsIOException(PackageReader pack, int entry) {
		try {
			pack.readFile(entry);
			fail("entry " + entry);
		} catch (IOException e) {
		}
		try {
			pack.createImage(entry);
			fail("image " + entry);
		} catch (IOException e) {
		}
	}
}
