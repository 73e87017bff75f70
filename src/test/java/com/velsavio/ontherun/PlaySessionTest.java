/*
 * Launching the game and then pausing it must store Umeng session start and end times in
 * umeng_general_config, within about 10 s each.
 */
package com.velsavio.ontherun;

import static com.velsavio.ontherun.GameTest.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaySessionTest {
	@Test
	public void resumeAndPauseReachUmeng() throws Exception {
		launch().pause();
		assertTrue(await("session_start_time", 1) && await("session_end_time", 1));
	}
}
