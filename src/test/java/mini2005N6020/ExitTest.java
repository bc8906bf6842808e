/*
 * Walks the main menu to entry 5, selects it, and checks that the MIDlet's thread ends,
 * Wennie.instance is cleared, the emulator no longer has this MIDlet as current, and no sound
 * player is left.
 */
package mini2005N6020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void menuEntryFiveEndsTheThreadStopsTheSoundAndDestroysTheMidlet() throws Exception {
		Game.start();
		Wennie midlet = Wennie.instance;
		assertSame(midlet, MIDletBridge.getCurrentMIDlet());
		// Left from the cursor's position after start must land on entry 5, as the next assertion
		// requires.
		Game.press(Game.LEFT);
		assertEquals(5, Game.num("nMenuNowCursor"));
		// Not Game.press: the thread ends before it handles the release.
		Game.canvas.keyPressed(Game.SELECT);
		Game.canvas.keyReleased(Game.SELECT);
		// The join is bounded to 10 s; the isAlive check then tells a real end apart from a
		// timeout.
		midlet.thread.join(10000);
		assertFalse(midlet.thread.isAlive());
		assertNull(Wennie.instance);
		assertNotSame("the emulator went back to its launcher", midlet, MIDletBridge.getCurrentMIDlet());
		assertNull(Game.player());
	}
}
