package mini2005N6020;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless mode inside the test JVM, sends keys as the device
 * does and reads what the canvas keeps. The canvas state is static: one start per JVM.
 */
class Game {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, SOFT1 = -6, SOFT2 = -7;

	static WennieCanvas canvas;

	/** Starts the MIDlet once and waits for the main menu. */
	static void start() {
		start(null);
	}

	/**
	 * Starts the MIDlet with the progress record "mini2005" holding these ints (50 of them, 1 =
	 * opened), written before the game reads it.
	 */
	static void start(int[] opened) {
		if (canvas != null) {
			return;
		}
		Headless.main(new String[] { "--appclassloader", "system", "mini2005N6020.Wennie" });
		if (opened != null) {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				for (int i = 0; i < 50; i++) {
					out.writeInt(i < opened.length ? opened[i] : 0);
				}
				RecordStore store = RecordStore.openRecordStore("mini2005", true);
				store.addRecord(bytes.toByteArray(), 0, 200);
				store.closeRecordStore();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			if (get("pr") != null) {
				throw new AssertionError("the game read its settings before the record was written");
			}
		}
		waitFor("sGameState", 40000, 30000);
		canvas = Wennie.instance.mc;
	}

	/** Every mini-game opened. */
	static int[] allOpen() {
		int[] open = new int[50];
		for (int i = 0; i < 20; i++) {
			open[i] = 1;
		}
		return open;
	}

	/** Waits until a mini-game is in play (sub-state 3) and returns its state number. */
	static int waitForPlay() {
		until("a mini-game in play", 30000,
				() -> num("sGameState") >= 1000 && num("sGameState") <= 2900 && num("nMiniSubState") == 3);
		return num("sGameState");
	}

	/** From the menu: Game Start, the opening text and the story dialog, up to the first mini-game. */
	static int startStory() {
		while (num("nMenuNowCursor") != 0) {
			press(LEFT);
		}
		press(SELECT);
		waitFor("sGameState", 0, 5000);
		press(SELECT);
		waitFor("sGameState", 11, 10000);
		until("the story dialog", 5000, () -> flag("bShowDialog"));
		while (num("sGameState") == 11 && flag("bShowDialog")) {
			press(SELECT);
		}
		return waitForPlay();
	}

	/** Back to the main menu from a mini-game in play (popup, quit), game over or the menu. */
	static void toMenu() {
		int state = num("sGameState");
		if (state == 400) {
			press(SELECT);
		} else if (state != 40000) {
			waitForPlay();
			press(SOFT1);
			waitFor("sGameState", 100, 5000);
			press(UP, SELECT);
		}
		waitFor("sGameState", 40000, 5000);
	}

	/** From the menu, the way a player goes: Game Box, then the list entry at this index. */
	static int playFromBox(int index) {
		toMenu();
		if (flag("bFirstRun")) {
			startStory();
			toMenu();
		}
		while (num("nMenuNowCursor") != 1) {
			press(RIGHT);
		}
		press(SELECT);
		waitFor("sGameState", 1, 5000);
		press(SELECT);
		waitFor("sGameState", 8, 5000);
		for (int i = 0; i < index; i++) {
			press(RIGHT);
		}
		press(SELECT);
		return waitForPlay();
	}

	static Object get(String name) {
		try {
			Field f = WennieCanvas.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(Wennie.instance == null ? null : Wennie.instance.mc);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static int num(String name) {
		return ((Number) get(name)).intValue();
	}

	static boolean flag(String name) {
		return ((Boolean) get(name)).booleanValue();
	}

	/** The menu music's player (SoundPlayer's own), or null when there is none. */
	static Player player() {
		try {
			Object sound = get("soundplayer");
			Field f = sound.getClass().getDeclaredField("player");
			f.setAccessible(true);
			return (Player) f.get(sound);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Waits until the menu music's player is in the given state. */
	static void waitForSound(int state) {
		until("the sound player in state " + state, 10000, () -> player() != null && player().getState() == state);
	}

	/** Waits until the int field holds the value; fails after the given milliseconds. */
	static void waitFor(String name, int value, long millis) {
		until(name + " to be " + value, millis, () -> num(name) == value);
	}

	/** A press and release, waiting until the game has handled both. */
	static void press(int code) {
		canvas.keyPressed(code);
		canvas.keyReleased(code);
		until("key " + code + " handled", 5000, () -> num("uKeyCode") == -500 && num("uPressedKeyCode") == -500);
	}

	static void press(int... codes) {
		for (int c : codes) {
			press(c);
		}
	}

	/** The game's object in this slot. */
	static OBJECT object(int index) {
		return ((OBJECT[]) get("sObject"))[index];
	}

	/** Waits until the condition holds; fails after 20 s. */
	static void until(String what, BooleanSupplier condition) {
		until(what, 20000, condition);
	}

	/** Waits until the condition holds; fails after the given milliseconds. */
	static void until(String what, long millis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("waited in vain for " + what + "; state " + num("sGameState") + ", sub-state "
						+ num("nMiniSubState"));
			}
			sleep(2);
		}
	}

	/** A press and release as fast as a player taps: waits only until the press is handled. */
	static void tap(int code) {
		canvas.keyPressed(code);
		canvas.keyReleased(code);
		until("the key handled", () -> num("uKeyCode") == -500);
	}

	/** Waits for the round's end (sub-state 7 or 8) and returns it. */
	static int result() {
		until("the round's end", 30000, () -> num("nMiniSubState") == 7 || num("nMiniSubState") == 8);
		return num("nMiniSubState");
	}

	/** The round won: success (7), no life lost, the stage map (12), then the same mini-game in play again. */
	static void won(int game) {
		int lives = num("nLifeCnt");
		if (result() != 7 || num("nLifeCnt") != lives) {
			throw new AssertionError("mini-game " + game + " lost");
		}
		waitFor("sGameState", 12, 10000);
		if (waitForPlay() != game) {
			throw new AssertionError("not mini-game " + game + " again");
		}
	}

	/** The round lost: failure (8), with this many lives left. */
	static void lost(int lives) {
		if (result() != 8) {
			throw new AssertionError("mini-game " + num("sGameState") + " won");
		}
		waitFor("nLifeCnt", lives, 5000);
	}

	/** Waits the given number of game frames. */
	static void frames(int n) {
		int start = num("nStatusCnt");
		long end = System.currentTimeMillis() + n * 400L + 2000;
		while (num("nStatusCnt") - start < n && num("nStatusCnt") >= start && System.currentTimeMillis() < end) {
			sleep(10);
		}
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
