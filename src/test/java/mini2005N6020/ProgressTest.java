/*
 * Loads a 50-entry opened-games list given at start into nMiniOpen and checks that starting the
 * story marks its first mini-game open. It then leaves the state reached by right, right, select
 * (2) with SOFT2 and reads the saved list back.
 */
package mini2005N6020;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.Test;

/** Opened mini-games kept in the record store "mini2005": read at the start, written by Option. */
public class ProgressTest {

	@Test
	public void recordOpensGamesInTheBoxAndLeavingOptionWritesTheListBack() throws Exception {
		int[] record = new int[50];
		record[15] = 1;
		Game.start(record);
		assertArrayEquals(record, (int[]) Game.get("nMiniOpen"));
		int first = Game.startStory();
		Game.toMenu();
		// Story games count from 1000 in steps of 100 per entry, so a first game of 1300 sets
		// entry 3.
		record[(first - 1000) / 100] = 1;
		assertArrayEquals("the story opened its first mini-game", record, (int[]) Game.get("nMiniOpen"));
		Game.press(Game.RIGHT, Game.RIGHT, Game.SELECT);
		assertEquals(2, Game.num("sGameState"));
		Game.press(Game.SOFT2);
		// getNumRecords throws RecordStoreNotOpenException on a closed store, so reaching fail
		// means the save left it open.
		try {
			((RecordStore) Game.get("pstore")).getNumRecords();
			fail("the game left the record store open after its save");
		} catch (RecordStoreNotOpenException e) {
		}
		RecordStore store = RecordStore.openRecordStore("mini2005", false);
		assertEquals(1, store.getNumRecords());
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		store.closeRecordStore();
		for (int i = 0; i < 50; i++) {
			assertEquals("record entry " + i, record[i], in.readInt());
		}
		Game.press(Game.LEFT, Game.LEFT);
		// Entry 15 maps to game 1000 + 15 × 100 = 2500.
		assertEquals("the record's mini-game starts from the Game Box", 2500, Game.playFromBox(15));
	}
}
