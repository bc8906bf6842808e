package mini2005N6020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Mini-games 2000 steam, 2100 zebra, 2200 ostrich, 2300 shrewmouse and 2400 javelin, each started
 * from the Game Box list: played right it is won, the stage map follows and the same game starts
 * again; played wrong that round is lost and a life goes.
 */
public class SteamZebraOstrichShrewmouseJavelinTest {

	/** The play loops run while the game is in play; a game that never leaves play fails here. */
	@Rule
	public Timeout timeout = Timeout.seconds(150);

	@BeforeClass
	public static void startWithAllOpen() {
		Game.start(Game.allOpen());
	}

	@Test
	public void steamIsWonBySelectPressesUntilTheShellShowsAndLostByOtherKeys() {
		assertEquals(2000, Game.playFromBox(10));
		while (playing() && Game.object(2).nImgIndex != 3) {
			Game.tap(Game.SELECT);
		}
		Game.won(2000);
		int lives = Game.num("nLifeCnt");
		while (playing()) {
			Game.press(Game.UP);
		}
		Game.lost(lives - 1);
	}

	@Test
	public void zebraIsWonByLeftAndRightInTurnAndLostByOneKeyOnly() {
		assertEquals(2100, Game.playFromBox(11));
		Game.until("the zebra moving", () -> Game.flag("bMoveZebra"));
		while (playing()) {
			Game.press(Game.LEFT, Game.RIGHT);
		}
		Game.won(2100);
		int lives = Game.num("nLifeCnt");
		while (playing()) {
			Game.press(Game.RIGHT);
		}
		Game.lost(lives - 1);
	}

	@Test
	public void ostrichIsWonByJumpingTheStoneAndDuckingTheBallAndLostTheOtherWayRound() {
		assertEquals(2200, Game.playFromBox(12));
		playOstrich(Game.UP, Game.DOWN);
		Game.won(2200);
		int lives = Game.num("nLifeCnt");
		playOstrich(Game.DOWN, Game.UP);
		Game.lost(lives - 1);
	}

	@Test
	public void shrewmouseIsWonByHittingEachShrewAndLostByHittingAnEmptyCurtain() {
		assertEquals(2300, Game.playFromBox(13));
		for (int shrew = 0; shrew < 2; shrew++) {
			final int hits = shrew;
			Game.until("shrew " + shrew + " out", () -> Game.object(hits).bActive && Game.object(6).nStatus == 0 && Game.object(6).nDir == 0);
			Game.press(CURTAIN_KEYS[((int[]) Game.get("nRand"))[shrew] - 2]);
			Game.until("the hit counted", () -> Game.num("nCorCnt") == hits + 1);
		}
		Game.won(2300);
		int lives = Game.num("nLifeCnt");
		Game.until("both shrews out", () -> Game.object(1).bActive);
		int[] shrews = (int[]) Game.get("nRand");
		int empty = 2;
		while (empty == shrews[0] || empty == shrews[1]) {
			empty++;
		}
		Game.press(CURTAIN_KEYS[empty - 2]);
		Game.lost(lives - 1);
		assertEquals(0, Game.num("nCorCnt"));
	}

	@Test
	public void javelinIsWonByThrowingFromTheLaneTheOryxRisesInAndLostFromAnother() {
		assertEquals(2400, Game.playFromBox(14));
		playJavelin(0);
		Game.won(2400);
		int lives = Game.num("nLifeCnt");
		playJavelin(1);
		Game.lost(lives - 1);
	}

	/** The game over that ends the Game Box leaves box mode, so Game Start plays the story's rounds. */
	@Test
	public void losingTheLastLifeInTheGameBoxEndsTheGameAndGameStartThenPlaysTheStory() {
		assertEquals(2200, Game.playFromBox(12));
		for (int lives = 2; lives > 0; lives--) {
			Game.lost(lives);
			Game.waitFor("sGameState", 12, 10000);
			assertEquals(2200, Game.waitForPlay());
		}
		Game.lost(0);
		Game.waitFor("sGameState", 400, 10000);
		Game.press(Game.SELECT);
		Game.waitFor("sGameState", 40000, 5000);
		int game = Game.startStory();
		assertTrue("a story round, not " + game, game >= 1000 && game <= 2900);
		assertEquals(3, Game.num("nLifeCnt"));
	}

	/** Up, left, down and right, the keys that hammer curtains 2, 3, 4 and 5. */
	private static final int[] CURTAIN_KEYS = { Game.UP, Game.LEFT, Game.DOWN, Game.RIGHT };

	/** Meets the stone (2201) with the first key and the ball (2200) with the second. */
	private static void playOstrich(int stoneKey, int ballKey) {
		OBJECT ostrich = Game.object(2);
		while (playing()) {
			OBJECT barrier = Game.object(Game.num("nBarrierType"));
			if (ostrich.nType == 0 && barrier.nName == 2201 && barrier.nX <= 120 && barrier.nX >= 96) {
				Game.press(stoneKey);
			} else if (ostrich.nType == 0 && barrier.nName == 2200 && barrier.nX <= 136 && barrier.nX >= 80) {
				Game.press(ballKey);
			}
			Game.sleep(5);
		}
	}

	/**
	 * Waits in the middle while the oryx is down; once it rises, moves to the lane this many lanes
	 * right of the oryx's and throws when it is near the top.
	 */
	private static void playJavelin(int lanesOff) {
		OBJECT oryx = Game.object(0), hunter = Game.object(8);
		while (playing()) {
			boolean rising = oryx.nDir == 2 || oryx.nDir == 0 && oryx.nLastDir == 2;
			int target = rising ? ((oryx.nX - 26) / 50 + lanesOff) % 3 * 45 - 1 : 44;
			if (hunter.nStatus == 0 && hunter.nDir == 0) {
				if (hunter.nX < target) {
					Game.press(Game.RIGHT);
				} else if (hunter.nX > target) {
					Game.press(Game.LEFT);
				} else if (rising && oryx.nY <= 69) {
					Game.press(Game.SELECT);
				}
			}
			Game.sleep(5);
		}
	}

	private static boolean playing() {
		return Game.num("nMiniSubState") == 3;
	}
}
