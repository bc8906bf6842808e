package mini2005N6020;

import java.lang.reflect.Field;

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
		if (canvas != null) {
			return;
		}
		Headless.main(new String[] { "--appclassloader", "system", "mini2005N6020.Wennie" });
		waitFor("sGameState", 40000, 30000);
		canvas = Wennie.instance.mc;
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

	/** Waits until the int field holds the value; fails after the given milliseconds. */
	static void waitFor(String name, int value, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (num(name) != value) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError(name + " is " + num(name) + ", not " + value);
			}
			sleep(20);
		}
	}

	/** A press and release, waiting until the game has handled both. */
	static void press(int code) {
		canvas.keyPressed(code);
		canvas.keyReleased(code);
		long end = System.currentTimeMillis() + 5000;
		while (num("uKeyCode") != -500 || num("uPressedKeyCode") != -500) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("key " + code + " not handled");
			}
			sleep(10);
		}
	}

	static void press(int... codes) {
		for (int c : codes) {
			press(c);
		}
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
