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
		waitInPlay(() -> Game.object(0).nStatus == 5, "the player's turn");
		// The time runs only on the player's turn: the steps shown take longer than its 10 counts.
		assertTrue(Game.num("nLeftTime") >= 9);
		for (int step : (int[]) Game.get("nDanceNum")) {
			dance(step);
		}
		Game.won(1500);

		// A key that is no pose still uses up a step, so the poses after it are judged against the
		// next steps, and a pose after the last step against the last one.
		int lives = Game.num("nLifeCnt");
		waitInPlay(() -> Game.object(0).nStatus == 5, "the player's turn");
		int[] steps = (int[]) Game.get("nDanceNum");
		Game.press('5');
		for (int i = 1; i < steps.length; i++) {
			dance(steps[i]);
		}
		assertEquals(steps.length - 1, Game.num("nDanceCorCnt"));
		dance(steps[steps.length - 1] % 5 + 1);
		Game.lost(lives - 1);
	}

	@Test
	public void bananaIsWonByTwoDivesOverTheBananaAndLostWithoutThem() {
		assertEquals(1600, Game.playFromBox(6));
		waitInPlay(() -> Game.object(0).nX != Game.object(0).nBaseX, "the mouth's first swing");
		while (Game.object(2).nType < 2 && Game.num("nMiniSubState") == 3) {
			// The mouth steps 8 px a frame: dive where one step either way still spans the banana.
			waitInPlay(() -> Game.object(0).nType == 0 && spansBanana(Game.object(0).nX - 8) && spansBanana(Game.object(0).nX + 8),
					"the mouth over the banana");
			Game.press(Game.SELECT);
			waitInPlay(() -> Game.object(0).nType == 0 || Game.object(2).nType == 2, "the mouth back up");
		}
		Game.won(1600);
		Game.lost(Game.num("nLifeCnt") - 1);
	}

	@Test
	public void snakeIsSteeredIntoTheFrogAndMissesItFromAnotherColumn() {
		assertEquals(1700, Game.playFromBox(7));
		if (!inFrogRow(Game.object(3).nY)) {
			waitInPlay(() -> Game.object(3).nX > 9, "the head inside the left margin");
			Game.press(Game.DOWN);
			waitInPlay(() -> inFrogRow(Game.object(3).nY) && inFrogRow(Game.object(3).nY + 5), "the head in the frog's row");
			Game.press(Game.RIGHT);
		}
		Game.won(1700);

		// A frog in the head's own row near the left edge is met before a turn is allowed: such a
		// round is won whatever the player does.
		while (inFrogRow(Game.object(3).nY) && Game.object(0).nX < 40) {
			Game.won(1700);
		}
		int lives = Game.num("nLifeCnt");
		int frogX = Game.object(0).nX;
		waitInPlay(() -> Game.object(3).nX > (frogX < 40 ? 100 : 9), "the head away from the frog's column");
		Game.press(Game.DOWN);
		assertEquals(8, Game.object(3).nDir);
		// No turn back onto itself.
		Game.press(Game.UP);
		assertEquals(8, Game.object(3).nDir);
		Game.lost(lives - 1);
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
		waitInPlay(() -> Game.object(0).nX >= 52, "the moon near the deer");
		Game.press(Game.SELECT);
		Game.won(1800);

		// Leaping at once, the deer is down and up again before the moon gets there.
		int lives = Game.num("nLifeCnt");
		Game.press(Game.SELECT);
		Game.lost(lives - 1);
	}

	@Test
	public void swampIsSurvivedByKeepingStillAndLostByStruggling() {
		// No key: the rope comes down when the time runs out.
		assertEquals(1900, Game.playFromBox(9));
		Game.won(1900);

		// Any key held speeds the sinking, down into the mud.
		int lives = Game.num("nLifeCnt");
		Game.canvas.keyPressed('5');
		waitInPlay(() -> Game.object(0).nStatus == 1, "the player in the mud");
		Game.canvas.keyReleased('5');
		Game.lost(lives - 1);
	}

	/** Dances one pose once the dancer is back at rest. */
	private static void dance(int pose) {
		waitInPlay(() -> Game.object(0).nImgIndex == 0, "the dancer at rest");
		Game.press(DANCE_KEYS[pose]);
	}

	/** Whether the banana mouth at this x strictly spans the banana, as fnMoveOrangAndMouth asks. */
	private static boolean spansBanana(int x) {
		OBJECT mouth = Game.object(0), banana = Game.object(2);
		return x + mouth.nW > banana.nX + banana.nW && x < banana.nX;
	}

	/** Whether the snake's head at this y meets the frog when moving right (fnChkSnakeMouthPos). */
	private static boolean inFrogRow(int y) {
		OBJECT head = Game.object(3), frog = Game.object(0);
		return y <= frog.nY + frog.nH - 6 && y + head.nH >= frog.nY + frog.nH - 8;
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
