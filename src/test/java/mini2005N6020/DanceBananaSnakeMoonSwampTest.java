package mini2005N6020;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mini-games 1500 dance, 1600 banana, 1700 snake, 1800 moon and 1900 swamp, opened in the Game Box
 * and played with the keys their code reads, each key sent when the game's own objects say so.
 */
public class DanceBananaSnakeMoonSwampTest {

	/** The key for each dance pose (nDanceNum value 1 to 5), as fnKeyProcessDance maps them. */
	private static final int[] DANCE_KEYS = { 0, '2', '1', '3', '7', '9' };

	@BeforeClass
	public static void start() {
		Game.start(Game.allOpen());
	}

	@Test
	public void danceIsWonByRepeatingTheStepsShownAndLostByAWrongStep() {
		assertEquals(1500, Game.playFromBox(5));
		waitInPlay(() -> obj(0).nStatus == 5, "the player's turn");
		// The time runs only on the player's turn: the steps shown take longer than its 10 counts.
		assertTrue(Game.num("nLeftTime") >= 9);
		for (int step : (int[]) Game.get("nDanceNum")) {
			dance(step);
		}
		assertWonAndPlayedAgain(1500);

		// A key that is no pose still uses up a step, so the poses after it are judged against the
		// next steps, and a pose after the last step against the last one.
		int lives = Game.num("nLifeCnt");
		waitInPlay(() -> obj(0).nStatus == 5, "the player's turn");
		int[] steps = (int[]) Game.get("nDanceNum");
		Game.press('5');
		for (int i = 1; i < steps.length; i++) {
			dance(steps[i]);
		}
		assertEquals(steps.length - 1, Game.num("nDanceCorCnt"));
		dance(steps[steps.length - 1] % 5 + 1);
		assertLost(lives);
	}

	@Test
	public void bananaIsWonByTwoDivesOverTheBananaAndLostWithoutThem() {
		assertEquals(1600, Game.playFromBox(6));
		waitInPlay(() -> obj(0).nX != obj(0).nBaseX, "the mouth's first swing");
		while (obj(2).nType < 2 && Game.num("nMiniSubState") == 3) {
			// The mouth steps 8 px a frame: dive where one step either way still spans the banana.
			waitInPlay(() -> obj(0).nType == 0 && spansBanana(obj(0).nX - 8) && spansBanana(obj(0).nX + 8),
					"the mouth over the banana");
			Game.press(Game.SELECT);
			waitInPlay(() -> obj(0).nType == 0 || obj(2).nType == 2, "the mouth back up");
		}
		assertWonAndPlayedAgain(1600);
		assertLost(Game.num("nLifeCnt"));
	}

	@Test
	public void snakeIsSteeredIntoTheFrogAndMissesItFromAnotherColumn() {
		assertEquals(1700, Game.playFromBox(7));
		if (!inFrogRow(obj(3).nY)) {
			waitInPlay(() -> obj(3).nX > 9, "the head inside the left margin");
			Game.press(Game.DOWN);
			waitInPlay(() -> inFrogRow(obj(3).nY) && inFrogRow(obj(3).nY + 5), "the head in the frog's row");
			Game.press(Game.RIGHT);
		}
		assertWonAndPlayedAgain(1700);

		// A frog in the head's own row near the left edge is met before a turn is allowed: such a
		// round is won whatever the player does.
		while (inFrogRow(obj(3).nY) && obj(0).nX < 40) {
			assertWonAndPlayedAgain(1700);
		}
		int lives = Game.num("nLifeCnt");
		int frogX = obj(0).nX;
		waitInPlay(() -> obj(3).nX > (frogX < 40 ? 100 : 9), "the head away from the frog's column");
		Game.press(Game.DOWN);
		assertEquals(8, obj(3).nDir);
		// No turn back onto itself.
		Game.press(Game.UP);
		assertEquals(8, obj(3).nDir);
		assertLost(lives);
	}

	@Test
	public void snakeBodyFollowsItsHeadRoundATurnAndStopsOffScreen() {
		Snake snake = new Snake();
		snake.init(10, 50, 2, 20);
		snake.move();
		assertArrayEquals(new int[] { 15, 50, 2, 20 }, (int[]) snake.sections.elementAt(0));
		snake.breakInto(2);
		assertEquals(1, snake.sections.size());
		// A turn starts a new head section at the front end of the old one.
		snake.breakInto(3);
		assertArrayEquals(new int[] { 35, 50, 3, 0 }, (int[]) snake.sections.elementAt(0));
		// The head grows as the tail shrinks, until the tail is used up.
		for (int i = 0; i < 4; i++) {
			snake.move();
		}
		assertEquals(1, snake.sections.size());
		assertArrayEquals(new int[] { 35, 50, 3, 20 }, (int[]) snake.sections.elementAt(0));

		Graphics g = Image.createImage(176, 208).getGraphics();
		snake.bMove = true;
		snake.paint(g);
		assertTrue(snake.bMove);
		// A section past the bottom bound (y 232) stops the body.
		snake.init(35, 233, 3, 20);
		snake.paint(g);
		assertFalse(snake.bMove);
	}

	@Test
	public void moonIsCaughtByALeapTimedToItsPathAndMissedByAnEarlyLeap() {
		assertEquals(1800, Game.playFromBox(8));
		// Leaping now, the deer is back down while the moon, 2 px a frame, passes x 74 to 79.
		waitInPlay(() -> obj(0).nX >= 52, "the moon near the deer");
		Game.press(Game.SELECT);
		assertWonAndPlayedAgain(1800);

		// Leaping at once, the deer is down and up again before the moon gets there.
		int lives = Game.num("nLifeCnt");
		Game.press(Game.SELECT);
		assertLost(lives);
	}

	@Test
	public void swampIsSurvivedByKeepingStillAndLostByStruggling() {
		// No key: the rope comes down when the time runs out.
		assertEquals(1900, Game.playFromBox(9));
		assertWonAndPlayedAgain(1900);

		// Any key held speeds the sinking, down into the mud.
		int lives = Game.num("nLifeCnt");
		Game.canvas.keyPressed('5');
		waitInPlay(() -> obj(0).nStatus == 1, "the player in the mud");
		Game.canvas.keyReleased('5');
		assertLost(lives);
	}

	private static OBJECT obj(int i) {
		return ((OBJECT[]) Game.get("sObject"))[i];
	}

	/** Dances one pose once the dancer is back at rest. */
	private static void dance(int pose) {
		waitInPlay(() -> obj(0).nImgIndex == 0, "the dancer at rest");
		Game.press(DANCE_KEYS[pose]);
	}

	/** Whether the banana mouth at this x strictly spans the banana, as fnMoveOrangAndMouth asks. */
	private static boolean spansBanana(int x) {
		OBJECT mouth = obj(0), banana = obj(2);
		return x + mouth.nW > banana.nX + banana.nW && x < banana.nX;
	}

	/** Whether the snake's head at this y meets the frog when moving right (fnChkSnakeMouthPos). */
	private static boolean inFrogRow(int y) {
		OBJECT head = obj(3), frog = obj(0);
		return y <= frog.nY + frog.nH - 6 && y + head.nH >= frog.nY + frog.nH - 8;
	}

	/** Waits for the round's end (sub-state 7 or 8) and returns it. */
	private static int result() {
		long end = System.currentTimeMillis() + 30000;
		while (Game.num("nMiniSubState") != 7 && Game.num("nMiniSubState") != 8) {
			assertTrue("the round did not end", System.currentTimeMillis() < end);
			Game.sleep(5);
		}
		return Game.num("nMiniSubState");
	}

	/** Success, no life lost, the stage map, then the same mini-game again. */
	private static void assertWonAndPlayedAgain(int state) {
		int lives = Game.num("nLifeCnt");
		assertEquals(7, result());
		Game.waitFor("sGameState", 12, 10000);
		assertEquals(lives, Game.num("nLifeCnt"));
		assertEquals(state, Game.waitForPlay());
	}

	/** Failure, one life lost, the stage map, then the same mini-game again. */
	private static void assertLost(int lives) {
		int state = Game.num("sGameState");
		assertEquals(8, result());
		Game.waitFor("sGameState", 12, 10000);
		assertEquals(lives - 1, Game.num("nLifeCnt"));
		assertEquals(state, Game.waitForPlay());
	}

	/** Waits until the condition holds; returns early only if the round has left play. */
	private static void waitInPlay(BooleanSupplier condition, String what) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean() && Game.num("nMiniSubState") == 3) {
			assertTrue("waited in vain for " + what, System.currentTimeMillis() < end);
			Game.sleep(5);
		}
	}
}
