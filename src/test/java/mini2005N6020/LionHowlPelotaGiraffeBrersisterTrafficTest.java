package mini2005N6020;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mini-games 2500 lion howl, 2600 pelota, 2700 giraffe, 2800 brersister and 2900 traffic, each
 * started from the Game Box, won by its own keys (then the stage and the same game again) and
 * lost (a life less).
 */
public class LionHowlPelotaGiraffeBrersisterTrafficTest {

	@BeforeClass
	public static void start() {
		Game.start(Game.allOpen());
	}

	@Test
	public void lionHowlIsWonBySelectWhileTheBarIsFull() {
		assertEquals(2500, Game.playFromBox(15));
		Game.until("full bar", () -> Game.object(5).nW >= 80);
		Game.press(Game.SELECT);
		Game.won(2500);

		Game.until("short bar", () -> Game.object(5).nW > 0 && Game.object(5).nW <= 42);
		Game.press(Game.SELECT);
		Game.lost(2);
	}

	/**
	 * The hand throws the ball up-left; it must touch the vesicle and come back down into the hand.
	 * Thrown from a hand at 112..121 the ball meets a vesicle left of 89, from 70..79 one further
	 * right; either way it comes down over the hand moved 20 to the right.
	 */
	@Test
	public void pelotaIsWonByAThrowThatHitsTheVesicleAndACatch() {
		assertEquals(2600, Game.playFromBox(16));
		int aim = Game.num("nTempPelotaX") < 89 ? 117 : 75;
		moveTo(1, aim - 5, aim + 4);
		Game.press(Game.SELECT);
		int hand = Game.object(1).nX;
		Game.press(Game.RIGHT, Game.RIGHT);
		assertEquals(hand + 20, Game.object(1).nX);
		Game.until("vesicle hit", () -> Game.object(2).nStatus == 0);
		Game.won(2600);

		Game.lost(2);
	}

	/** The head is raised or lowered at x 100 until the leaf is 17 to 31 below its top, then sent left. */
	@Test
	public void giraffeIsWonByTheHeadAtTheLeafHeight() {
		assertEquals(2700, Game.playFromBox(17));
		int leaf = Game.object(3).nY;
		for (int steps = 0; steps < 20 && Game.object(5).nY + 17 > leaf; steps++) {
			Game.press(Game.UP);
		}
		for (int steps = 0; steps < 20 && Game.object(5).nY + 31 < leaf; steps++) {
			Game.press(Game.DOWN);
		}
		Game.press(Game.SELECT);
		Game.until("leaf reached", () -> Game.flag("bGiraffe"));
		Game.won(2700);

		leaf = Game.object(3).nY;
		while (Game.object(5).nY + 31 >= leaf) {
			Game.press(Game.UP);
		}
		Game.press(Game.SELECT);
		Game.lost(2);
	}

	/** Neighbouring pieces are swapped (icons over the pair, select) until their heights are in the asked order. */
	@Test
	public void brersisterIsWonBySwappingThePiecesIntoOrder() {
		assertEquals(2800, Game.playFromBox(18));
		int order = Game.num("nSuccessNum") == 6 ? 1 : -1;
		for (int pass = 0; pass < 2; pass++) {
			for (int pair = 0; pair < 2; pair++) {
				int left = Game.object(pair).nY, right = Game.object(pair + 1).nY;
				if (Integer.compare(right, left) != order) {
					swap(pair, left, right);
				}
			}
		}
		Game.won(2800);

		Game.lost(2);
	}

	private static void swap(int pair, int left, int right) {
		if (Game.num("nBrerStep") != pair) {
			Game.press(pair == 0 ? Game.LEFT : Game.RIGHT);
			Game.until("icons over pair " + pair, () -> Game.num("nBrerStep") == pair);
		}
		Game.press(Game.SELECT);
		Game.until("pieces swapped", () -> Game.object(pair).nY == right && Game.object(pair + 1).nY == left
				&& Game.object(5).nStatus == 0 && Game.object(6).nDir == 0);
	}

	/** The jeep dodges every falling block until the time runs out; steered under one it crashes. */
	@Test
	public void trafficIsWonByDodgingTheBlocksAndLostUnderOne() {
		assertEquals(2900, Game.playFromBox(19));
		dodgeTheBlocks();
		if (Game.result() == 8) {
			// This dodging only looks at the next block and can be cornered by a block already
			// passing; a round lost that way is played once more.
			Game.waitFor("sGameState", 12, 10000);
			assertEquals(2900, Game.waitForPlay());
			dodgeTheBlocks();
		}
		Game.won(2900);

		int lives = Game.num("nLifeCnt");
		while (Game.num("nMiniSubState") == 3) {
			int[] danger = comingBlock();
			if (danger != null) {
				moveTo(12, Math.max(10, danger[0]), Math.min(139, danger[1]));
			}
			Game.sleep(2);
		}
		Game.lost(lives - 1);
	}

	/** Moves the jeep out of the way of the next falling block until the round ends. */
	private static void dodgeTheBlocks() {
		while (Game.num("nMiniSubState") == 3) {
			int[] danger = comingBlock();
			int x = Game.object(12).nX;
			if (danger != null && x >= danger[0] && x <= danger[1]) {
				if (danger[1] < 139) {
					moveTo(12, danger[1] + 1, 139);
				} else {
					moveTo(12, 10, danger[0] - 1);
				}
			}
			Game.sleep(2);
		}
	}

	/**
	 * The jeep x range in which the lowest block still above the jeep's bottom would hit it, as
	 * fnChkHitBlockTraffic measures a hit; null when no block is coming.
	 */
	private static int[] comingBlock() {
		OBJECT jeep = Game.object(12);
		int[] danger = null;
		int lowest = Integer.MIN_VALUE;
		for (int i = 0; i <= 11; i++) {
			OBJECT block = Game.object(i);
			if (block.bActive && block.nName >= 2902 && block.nName <= 2909 && block.nY + block.nH < jeep.nY + jeep.nH
					&& block.nY > lowest) {
				lowest = block.nY;
				int margin = block.nName == 2904 || block.nName == 2905 ? 3 : block.nName >= 2908 ? 5 : -1;
				danger = margin < 0 ? new int[] { block.nX, block.nX + block.nW - jeep.nW }
						: new int[] { block.nX - jeep.nW + margin, block.nX + block.nW - margin };
			}
		}
		return danger;
	}

	/**
	 * Holds right or left until the object's x is within [low, high] or it stops (a wall), then
	 * back again if it went past.
	 */
	private static void moveTo(int index, int low, int high) {
		for (int tries = 0; tries < 3 && Game.num("nMiniSubState") == 3
				&& (Game.object(index).nX < low || Game.object(index).nX > high); tries++) {
			int key = Game.object(index).nX < low ? Game.RIGHT : Game.LEFT;
			int dir = key == Game.RIGHT ? 6 : 4;
			Game.canvas.keyPressed(key);
			Game.until("key handled", () -> Game.num("uKeyCode") == -500);
			Game.until("x in " + low + ".." + high, () -> (key == Game.RIGHT ? Game.object(index).nX >= low : Game.object(index).nX <= high)
					|| Game.object(index).nDir != dir || Game.num("nMiniSubState") != 3);
			Game.canvas.keyReleased(key);
			Game.until("key released", () -> Game.num("uPressedKeyCode") == -500);
		}
	}
}
