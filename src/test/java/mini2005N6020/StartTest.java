/*
 * Starts the game without a record and checks it reaches menu state 40000 with music playing.
 */
package mini2005N6020;

import static org.junit.Assert.assertEquals;

import javax.microedition.media.Player;

import org.junit.Test;

public class StartTest {

	@Test
	public void introNoticeAndLogoLeadToTheMenuWithItsMusic() {
		Game.start();
		assertEquals(40000, Game.num("sGameState"));
		Game.waitForSound(Player.STARTED);
	}
}
