/*
 * Runs the story once in setup, which makes the Game Box reachable. It then checks the box list,
 * the popup and the pause of a mini-game started from the box. opened() finds the first index in
 * nMiniOpen marked 1, and each test starts from that mini-game or from the menu.
 */
package mini2005N6020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * After a game has been started: the Game Box, and the popup and the pause of a mini-game played
 * from it. The story's first mini-game is the one opened.
 */
public class GameBoxTest {

	@BeforeClass
	public static void startAGame() {
		Game.start();
		Game.startStory();
		Game.toMenu();
	}

	@Test
	public void gameBoxListMovesStartsOnlyOpenedGamesAndGoesBack() {
		int opened = opened();
		// Picks an index next to the opened one: opened 3 gives 2, and opened 0 gives 1.
		int closed = opened == 0 ? 1 : opened - 1;
		Game.toMenu();
		Game.press(Game.RIGHT);
		assertEquals(1, Game.num("nMenuNowCursor"));
		Game.press(Game.SELECT);
		// The first select shows state 1, the second reaches the list in state 8, and SOFT2 goes
		// back to state 1.
		assertEquals(1, Game.num("sGameState"));
		Game.press(Game.SELECT);
		assertEquals(8, Game.num("sGameState"));
		Game.press(Game.SOFT2);
		assertEquals(1, Game.num("sGameState"));
		Game.press(Game.SELECT);
		// Left at index 0 leaves the index at 0 instead of wrapping.
		Game.press(Game.LEFT);
		assertEquals("the list stops at its first entry", 0, Game.num("nBoxRectIndex"));
		moveListTo(closed);
		Game.press(Game.SELECT);
		// A few frames give the game time to react, so the assertion below can show that the
		// select was ignored.
		Game.frames(3);
		assertEquals("a closed mini-game does not start", 8, Game.num("sGameState"));
		moveListTo(opened);
		Game.press(Game.SELECT);
		// The state number is 1000 plus 100 times the list index, so index 0 gives 1000 and index
		// 2 gives 1200.
		assertEquals(1000 + 100 * opened, Game.waitForPlay());
		assertTrue(Game.flag("bGameBox"));
		Game.toMenu();
	}

	@Test
	public void popupResumesOpensTheManualAndSoundPagesAndQuits() throws Exception {
		int state = Game.playFromBox(opened());
		// SOFT1 opens the popup in state 100; select on its first item returns to the saved
		// mini-game state.
		Game.press(Game.SOFT1);
		assertEquals(100, Game.num("sGameState"));
		Game.press(Game.SELECT);
		assertEquals("item 0 resumes", state, Game.num("sGameState"));
		Game.press(Game.SOFT1);
		Game.press(Game.DOWN, Game.SELECT);
		assertEquals("item 1 opens page 2, the manual", 2, Game.num("nPopupSubState"));
		// SOFT2 leaves the manual for the popup list, and one step down from item 1 reaches item
		// 2.
		Game.press(Game.SOFT2, Game.DOWN, Game.SELECT);
		assertEquals("item 2 opens page 1, the sound", 1, Game.num("nPopupSubState"));
		// On the sound page, Right drops the music player and Left starts it again.
		Game.press(Game.RIGHT);
		assertNull(Game.player());
		Game.press(Game.LEFT);
		Game.waitForSound(Player.STARTED);
		Game.press(Game.SOFT2);
		assertEquals(0, Game.num("nPopupSubState"));
		assertEquals(100, Game.num("sGameState"));
		// One more step down and select quit to the main menu, and leaving clears bGameBox.
		Game.press(Game.DOWN, Game.SELECT);
		assertEquals(40000, Game.num("sGameState"));
		assertFalse(Game.flag("bGameBox"));
	}

	@Test
	public void pauseHoldsTheGameUntilTheKeyAfterIt() {
		int state = Game.playFromBox(opened());
		Game.press(Game.SOFT2);
		assertEquals(103, Game.num("sGameState"));
		int time = Game.num("nLeftTime");
		// Left is not the resuming key: the state stays 103, and across ten frames nLeftTime keeps
		// its value.
		Game.press(Game.LEFT);
		Game.frames(10);
		assertEquals(103, Game.num("sGameState"));
		assertEquals("the time stands still", time, Game.num("nLeftTime"));
		Game.press(Game.SELECT);
		assertEquals(state, Game.num("sGameState"));
		assertEquals(3, Game.num("nMiniSubState"));
		Game.toMenu();
	}

	/** The list index of the first opened mini-game. */
	private static int opened() {
		int[] open = (int[]) Game.get("nMiniOpen");
		for (int i = 0; i < 20; i++) {
			if (open[i] == 1) {
				return i;
			}
		}
		throw new AssertionError("no mini-game opened");
	}

	private static void moveListTo(int index) {
		// At most 20 presses, each one toward the target; the assertion after the loop catches a
		// list that stopped short of it.
		for (int i = 0; i < 20 && Game.num("nBoxRectIndex") != index; i++) {
			Game.press(Game.num("nBoxRectIndex") < index ? Game.RIGHT : Game.LEFT);
		}
		assertEquals(index, Game.num("nBoxRectIndex"));
	}
}
