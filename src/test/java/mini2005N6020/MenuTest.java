/*
 * Tests the main menu before any game has been started. They cover cursor wrap-around, the option,
 * manual and about pages, and the progress record that the option page saves. Each test moves the
 * cursor with Right only, from the menu state 40000.
 */
package mini2005N6020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** The main menu and the pages it opens, before any game has been started. */
public class MenuTest {

	@BeforeClass
	public static void start() {
		Game.start();
	}

	@Test
	public void rightAndLeftWrapSkippingGameBoxAndSelectOpensThePages() {
		moveCursorTo(0);
		Game.press(Game.RIGHT);
		assertEquals("Game Box is skipped before a game has been started", 2, Game.num("nMenuNowCursor"));
		Game.press(Game.LEFT);
		assertEquals(0, Game.num("nMenuNowCursor"));
		Game.press(Game.LEFT);
		// Left from entry 0 wraps to entry 5, and Right from entry 5 wraps back to entry 0.
		assertEquals(5, Game.num("nMenuNowCursor"));
		Game.press(Game.RIGHT);
		assertEquals(0, Game.num("nMenuNowCursor"));
		// Entries 2 to 4 open the state with the same number, and SOFT2 returns to the menu.
		for (int page = 2; page <= 4; page++) {
			moveCursorTo(page);
			Game.press(Game.SELECT);
			assertEquals(page, Game.num("sGameState"));
			Game.press(Game.SOFT2);
			Game.waitFor("sGameState", 40000, 5000);
		}
	}

	@Test
	public void optionStopsAndPlaysTheSoundAndSavesOnTheWayBack() throws Exception {
		moveCursorTo(2);
		Game.press(Game.SELECT);
		Game.waitForSound(Player.STARTED);
		Game.press(Game.RIGHT);
		assertNull("right stops the sound", Game.player());
		Game.press(Game.LEFT);
		Game.waitForSound(Player.STARTED);
		Game.press(Game.SOFT2);
		assertEquals(40000, Game.num("sGameState"));
		// Leaving the option page saves progress: the store now holds exactly one record of 50
		// ints, equal to nMiniOpen.
		RecordStore store = RecordStore.openRecordStore("mini2005", false);
		assertEquals("the first save adds the record", 1, store.getNumRecords());
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		store.closeRecordStore();
		int[] opened = (int[]) Game.get("nMiniOpen");
		for (int i = 0; i < 50; i++) {
			assertEquals(opened[i], in.readInt());
		}
	}

	@Test
	public void manualAndAboutKeepOtherKeysAndGoBackOnTheRightSoftKey() {
		for (int page = 3; page <= 4; page++) {
			moveCursorTo(page);
			Game.press(Game.SELECT);
			// Select, Left and two plain key codes all keep the page open; only SOFT2 leaves it,
			// and the cursor stays on the page's entry.
			Game.press(Game.SELECT, Game.LEFT, 42, 35);
			assertEquals(page, Game.num("sGameState"));
			Game.press(Game.SOFT2);
			assertEquals(40000, Game.num("sGameState"));
			assertEquals(page, Game.num("nMenuNowCursor"));
		}
	}

	private static void moveCursorTo(int entry) {
		Game.waitFor("sGameState", 40000, 5000);
		// Six presses are enough to reach any entry from 0 to 5. Entry 1 cannot be reached here,
		// because Right skips it before a game has been started.
		for (int i = 0; i < 6 && Game.num("nMenuNowCursor") != entry; i++) {
			Game.press(Game.RIGHT);
		}
		assertEquals(entry, Game.num("nMenuNowCursor"));
	}
}
