package mini2005N6020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Game Box entries 0-4, each won and then lost by select pressed at moments read from the game's
 * own objects and fields (the anole also aims with up/down); then the rules they share: the
 * time limit, lives and game over.
 */
public class SwingTrapParrotBlowgunAnoleTest {

	@BeforeClass
	public static void start() {
		Game.start(Game.allOpen());
	}

	@Test
	public void swingWonByLeapingWhenTheRopesMeetLostByLeapingEarly() {
		assertEquals(1000, Game.playFromBox(0));
		// The ropes meet (right end at 90, still swinging in) one frame in eleven; a late press is
		// ignored while the right rope swings back.
		while (Game.object(0).nStatus == 0) {
			Game.until("the ropes meeting", () -> Game.num("xEndR") == 90 && Game.flag("moveSwingFR"));
			Game.press(Game.SELECT);
		}
		assertEquals(1, Game.object(0).nStatus);
		Game.won(1000);
		Game.until("the ropes apart", () -> Game.num("xEndR") == 142 && Game.flag("moveSwingFR"));
		Game.press(Game.SELECT);
		assertEquals(2, Game.object(0).nStatus);
		Game.lost(2);
	}

	@Test
	public void trapWonByDroppingTheNetOnTheRunnerLostByDroppingItEarly() {
		assertEquals(1100, Game.playFromBox(1));
		// the net catches a runner at x 51 to 85, which it crosses in four frames
		Game.until("the runner under the net", () -> Game.object(0).nX >= 50);
		Game.press(Game.SELECT);
		assertTrue(Game.flag("trapSucFlag"));
		Game.won(1100);
		assertEquals(0, Game.object(0).nStatus);
		Game.press(Game.SELECT);
		assertEquals(5, Game.object(0).nStatus);
		Game.lost(2);
	}

	@Test
	public void parrotWonByPullingTheMatchingShapeLostByPullingItsNeighbour() {
		assertEquals(1200, Game.playFromBox(2));
		pullWhenNext(true);
		Game.won(1200);
		pullWhenNext(false);
		Game.lost(2);
	}

	@Test
	public void parrotIgnoresALateSelectOnTheLastShape() {
		assertEquals(1200, Game.playFromBox(2));
		// the target is drawn anew each time the row comes round: wait over rounds (and games) for
		// the last shape to be the target and to have passed the wood, before the row wraps
		Game.until("the last shape the target and past the wood", 240000, () -> {
			if (Game.num("sGameState") == 400) {
				Game.playFromBox(2);
			}
			int[] row = (int[]) Game.get("xPosArray");
			int x = Game.num("xInit") + row[row.length - 1];
			int wood = Game.object(Game.num("indexWood")).nX;
			return Game.num("nMiniSubState") == 3 && Game.num("tempObjectPos") == row.length - 1 && x > wood
					&& x <= wood + 28;
		});
		// the game thread prints what it throws
		PrintStream err = System.err;
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		System.setErr(new PrintStream(trace, true));
		try {
			Game.press(Game.SELECT);
			Game.frames(3);
		} finally {
			System.setErr(err);
		}
		assertEquals("", trace.toString());
		assertFalse(Game.flag("chkSucParrotFlag"));
	}

	@Test
	public void blowgunWonByShootingWhenTheSightCoversTheTargetLostByShootingBeside() {
		assertEquals(1300, Game.playFromBox(3));
		shootWhen(true);
		assertEquals(1, Game.object(0).nStatus);
		Game.won(1300);
		shootWhen(false);
		assertEquals(5, Game.object(0).nStatus);
		Game.lost(2);
	}

	@Test
	public void anoleWonByAimingTheTongueAtTheFlysRowLostByAimingAtAnother() {
		assertEquals(1400, Game.playFromBox(4));
		tongueAt(0);
		Game.won(1400);
		tongueAt(1);
		Game.lost(2);
	}

	@Test
	public void untouchedRoundsFailAtTheTimeLimitAndTheLastLifeEndsTheGame() {
		assertEquals(1300, Game.playFromBox(3));
		for (int lives = 2; lives >= 0; lives--) {
			Game.lost(lives);
			assertEquals(0, Game.num("nLeftTime"));
			if (lives > 0) {
				assertEquals(1300, Game.waitForPlay());
			}
		}
		Game.waitFor("sGameState", 400, 10000);
		Game.press(Game.SELECT);
		Game.waitFor("sGameState", 40000, 5000);
		assertEquals("from the Game Box the menu keeps its cursor there", 1, Game.num("nMenuNowCursor"));
	}

	/** Select when the matching shape, or the one after it, is next to reach the wood. */
	private static void pullWhenNext(boolean matching) {
		Game.until("the shape next at the wood", () -> {
			int[] row = (int[]) Game.get("xPosArray");
			int target = Game.num("tempObjectPos");
			int item = matching ? target : target < row.length - 1 ? target + 1 : target - 1;
			int x = Game.num("xInit") + row[item];
			int wood = Game.object(Game.num("indexWood")).nX;
			// the first shape has reached the hook (else select is ignored), this one is one step
			// short of where it is drawn onto the wood, and the one before it has passed
			return Game.num("xInit") + row[0] >= Game.object(2).nX && x > wood - 36 && x < wood - 6;
		});
		Game.press(Game.SELECT);
		assertTrue(Game.flag("chkSucParrotFlag"));
	}

	/** Select when the dart (object 1, moving at most 11 a frame) is well over the target or clear of it. */
	private static void shootWhen(boolean onTarget) {
		Game.until("the dart placed", () -> {
			OBJECT target = Game.object(0);
			OBJECT dart = Game.object(1);
			return dart.bActive && (onTarget ? dart.nX + dart.nW > target.nX + 12 && dart.nX < target.nX + target.nW - 12
					: dart.nX + dart.nW < target.nX - 12 || dart.nX > target.nX + target.nW + 12);
		});
		Game.press(Game.SELECT);
	}

	/** Aims the tongue this many rows below the fly's (wrapping) and shoots, between two hops of the fly. */
	private static void tongueAt(int rowsBelowFly) {
		Game.until("the shot", () -> {
			int row = (Game.num("posFly") + rowsBelowFly) % 3;
			int aim = Game.num("dirShe");
			// the fly hops when nStatusCnt % 6 == 0, unless the shot is handled first
			int frame = Game.num("nStatusCnt") % 6;
			if (Game.object(6).nStatus != 0) {
				return true;
			} else if (aim != row) {
				Game.tap(aim < row ? Game.DOWN : Game.UP);
			} else if (frame >= 1 && frame <= 4) {
				Game.tap(Game.SELECT);
			}
			return false;
		});
	}
}
