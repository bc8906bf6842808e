/*
 * Drives SoundPlayer with real MIDI data from pack entry 262 and checks its effects by reading the
 * private fields player, threadStarted and soundData through reflection. Each test gets a fresh
 * two-slot player with slot 0 filled, and the player is closed afterwards. Playback starts on a
 * worker thread, so the tests wait until threadStarted drops and the player reaches the expected
 * state. Only then do they assert.
 */
package com.privabex.utils.j2me.moto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.privabex.utils.j2me.PackageReader;

/** The MIDI player on the ALSA null device; the silent menu music (pack entry 262) is the sound. */
public class SoundPlayerTest {

	/**
	 * Two slots, so indexes 0 and 1 are valid; the last test expects index 2 to throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private SoundPlayer sound = new SoundPlayer(2);
	private byte[] midi;

	@Before
	public void loadTheMusic() throws Exception {
		PackageReader pack = new PackageReader("/pic", false);
		pack.bufferData();
		midi = pack.readFile(262);
		sound.setSoundData(0, midi, 0, midi.length);
	}

	@After
	public void close() throws Exception {
		sound.close();
	}

	@Test
	public void playSameAgainVolumePauseResumeAndStop() throws Exception {
		// Volume is clamped into 0..100: 150 reads back as 100 here, and -5 reads back as 0
		// further down.
		sound.setVolume(150);
		assertEquals(100, sound.getVolume());
		sound.playSound(0, 2);
		Player first = waitFor(Player.STARTED);
		sound.playSound(0, -1);
		assertSame("the same sound restarts its player", first, waitFor(Player.STARTED));
		sound.setVolume(-5);
		assertEquals(0, sound.getVolume());
		sound.pauseSound();
		// Pausing drops the player, so resumeSound has to build a new one, which is why the next
		// check uses assertNotSame.
		assertNull(get("player"));
		sound.resumeSound(0);
		assertNotSame(first, waitFor(Player.STARTED));
		sound.stopSound();
		assertNull(get("player"));
		// After stopSound there is nothing to resume, so no worker starts and no player appears.
		sound.resumeSound(0);
		assertFalse("nothing to resume after a stop", (Boolean) get("threadStarted"));
		assertNull(get("player"));
	}

	@Test
	public void soundOffStopsAndBlocksPlay() throws Exception {
		sound.playSound(0, -1);
		waitFor(Player.STARTED);
		// Switching sound off drops the running player, and while it is off, playSound does not
		// even start the worker.
		sound.setSoundOn(false);
		assertNull(get("player"));
		sound.playSound(0, -1);
		assertFalse((Boolean) get("threadStarted"));
		assertNull(get("player"));
		sound.setSoundOn(true);
		sound.playSound(0, -1);
		waitFor(Player.STARTED);
	}

	@Test
	public void dataFromAResourceAndFromBytesWithAnOffsetAndBadIndexesThrow() throws Exception {
		sound.setSoundData(1, "/pic");
		InputStream in = getClass().getResourceAsStream("/pic");
		ByteArrayOutputStream pic = new ByteArrayOutputStream();
		// Copies the raw resource byte by byte until read returns -1, so the comparison covers the
		// whole file and not one pack entry.
		for (int b = in.read(); b >= 0; b = in.read()) {
			pic.write(b);
		}
		assertArrayEquals(pic.toByteArray(), ((byte[][]) get("soundData"))[1]);
		// The requested length, midi.length, reaches past the end of the data once the offset is
		// 10, so the stored copy is cut to midi.length - 10 bytes.
		sound.setSoundData(1, midi, 10, midi.length);
		assertEquals("no more than the bytes after the offset", midi.length - 10, ((byte[][]) get("soundData"))[1].length);
		sound.setSoundData(1, null, 0, 0);
		assertNull("null data clears the slot", ((byte[][]) get("soundData"))[1]);
		try {
			sound.setSoundData(2, midi, 0, midi.length);
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		try {
			sound.playSound(2, 1);
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	/** Waits until the worker has finished and the player is in this state; returns the player. */
	private Player waitFor(int state) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		// Waits while the worker is still running, while no player exists, or while the player is
		// in another state; the assertion fails the test after 10 s.
		while ((Boolean) get("threadStarted") || get("player") == null || ((Player) get("player")).getState() != state) {
			assertTrue("player not in state " + state, System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
		return (Player) get("player");
	}

	/**
	 * Reads a private SoundPlayer field by name; a renamed field makes getDeclaredField throw.
	 */
	private Object get(String name) throws Exception {
		Field f = SoundPlayer.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(sound);
	}
}
