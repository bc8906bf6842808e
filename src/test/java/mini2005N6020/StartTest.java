package mini2005N6020;

import static org.junit.Assert.assertEquals;

import javax.microedition.media.Player;

import org.junit.Test;

public class StartTest {

	@Test
	public void introNoticeAndLogoLeadToTheMenuWithItsMusic() throws Exception {
		Game.start();
		assertEquals(40000, Game.num("sGameState"));
		Object sound = Game.get("soundplayer");
		java.lang.reflect.Field f = sound.getClass().getDeclaredField("player");
		f.setAccessible(true);
		long end = System.currentTimeMillis() + 5000;
		while ((f.get(sound) == null || ((Player) f.get(sound)).getState() != Player.STARTED) && System.currentTimeMillis() < end) {
			Game.sleep(20);
		}
		assertEquals(Player.STARTED, ((Player) f.get(sound)).getState());
	}
}
