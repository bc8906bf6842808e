/*
 * Drives the story from the menu through seven dialog rows into mini-games that are never touched,
 * taking a life off the count each time a game ends in sub-state 8, until game over state 400 and
 * back to the menu.
 */
package mini2005N6020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The story game from Game Start to game over, lost by letting mini-games run out of time. */
public class StoryTest {

	@Test
	public void storyRunsIntoMiniGamesAndThreeLostLivesEndTheGame() {
		Game.start();
		Game.press(Game.SELECT);
		assertEquals(0, Game.num("sGameState"));
		Game.press(Game.RIGHT);
		assertEquals("round 2 stays locked before the game has been finished", 0, Game.num("nMenuSubNowCursor"));
		Game.press(Game.SELECT);
		assertEquals(10, Game.num("sGameState"));
		Game.waitFor("sGameState", 11, 20000);
		for (int row = 0; row < 7; row++) {
			assertTrue(Game.flag("bShowDialog"));
			assertEquals(row, Game.num("nDialogRow"));
			Game.press(Game.SELECT);
		}
		Game.waitFor("sGameState", 12, 20000);
		int lives = 3;
		for (int game = 0; lives > 0; game++) {
			// With three lives, six games cap the loop, so rounds that keep costing nothing fail
			// instead of running on.
			assertTrue("more lost lives expected", game < 6);
			int state = Game.waitForPlay();
			assertEquals(lives, Game.num("nLifeCnt"));
			long end = System.currentTimeMillis() + 90000;
			// Leaving the loop needs a state change or sub-state 7 or above, and each game gets 90
			// seconds.
			while (Game.num("sGameState") == state && Game.num("nMiniSubState") < 7) {
				assertTrue("mini-game " + state + " did not end", System.currentTimeMillis() < end);
				Game.sleep(50);
			}
			// A mini-game that is won by waiting (the swamp) costs no life.
			if (Game.num("nMiniSubState") == 8) {
				lives--;
			}
		}
		Game.waitFor("sGameState", 400, 20000);
		assertEquals(0, Game.num("nLifeCnt"));
		Game.press(Game.LEFT);
		assertEquals(40000, Game.num("sGameState"));
		assertEquals(0, Game.num("nMenuNowCursor"));
	}
}
