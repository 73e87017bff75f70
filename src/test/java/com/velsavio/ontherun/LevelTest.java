/*
 * Launches the game and expects tongJi("3") to print its message. After a pause, the Umeng counter
 * gkvc in umeng_general_config must reach exactly 1.
 */
package com.velsavio.ontherun;

import static com.velsavio.ontherun.GameTest.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	@Test
	public void levelStartIsCounted() throws Exception {
		ActivityController<OnTheRunActivity2> game = launch();
		assertEquals("--->msg:tongJi:3", out(() -> game.get().tongJi("3")));
		game.pause();
		// Waits up to about 10 s for the write.
		assertTrue(await("gkvc", 1));
		assertEquals(1, prefs().getInt("gkvc", 0));
	}
}
