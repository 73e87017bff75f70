/*
 * Robolectric tests of OnTheRunActivity2. Each launch first seeds an empty save under saves/ in
 * the external files folder, then the tests check SDK start-up, vivo sign-in role reporting, both
 * exit dialogs and background toasts. The static helpers are shared with LevelTest and
 * PlaySessionTest, and the dialog and toast helpers idle the main looper so posted UI work runs
 * before any assertion.
 */
package com.velsavio.ontherun;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.vivo.unionsdk.open.*;
import com.xm.jpfc.vivo.MyApplication;
import java.io.*;
import java.nio.file.Files;
import java.security.Permission;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	OnTheRunActivity2 a;

	@Before
	public void setUp() throws Exception {
		// Each test gets a freshly launched, resumed activity.
		a = launch().get();
	}

	@Test
	public void start() throws Exception {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
		assertTrue(UMConfigure.getInitStatus());
		assertEquals("YOUR_UMENG_APPKEY", UMUtils.getAppkey(app));
		assertSame(a, OnTheRunActivity2.currentActivity);
		assertSame(a, VivoUnionSDK.accountCallback);
		// The save written by launch must have been copied from saves/ into the data folder during
		// start-up.
		assertTrue(new File(app.getApplicationInfo().dataDir, "shared_prefs/a.xml").exists());
	}

	@Test
	public void signIn() {
		VivoUnionSDK.accountCallback.onVivoAccountLogin("user", "o1", "token");
		VivoRoleInfo r = VivoUnionSDK.roleInfo;
		assertArrayEquals(new String[] {"角色ID", "角色等级", "角色名称", "区服ID", "区服名称"},
				new String[] {r.roleId, r.roleLevel, r.roleName, r.serverId, r.serverName});
	}

	@Test
	public void exitDialogs() throws IOException {
		// exitGame is called off the main thread, so the dialog only exists after inBackground
		// joins the thread and idles the main looper.
		inBackground(() -> a.exitGame("bye"));
		click(BUTTON_NEGATIVE);
		assertFalse(a.isFinishing());
		a.exitGame("bye");
		// Positive confirms, so exits expects System.exit(0) and a finishing activity.
		exits(BUTTON_POSITIVE);
		// The old activity is finishing, so the quitGame checks need a new one.
		a = launch().get();
		a.quitGame("");
		assertEquals("是否退出游戏！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(BUTTON_POSITIVE);
		a.quitGame("");
		// The quitGame buttons work the other way round: positive only dismissed it above, and
		// negative exits.
		exits(BUTTON_NEGATIVE);
	}

	@Test
	public void toast() {
		inBackground(() -> a.showToast("hi"));
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
	}

	static ActivityController<OnTheRunActivity2> launch() throws IOException {
		File save = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "saves/shared_prefs/a.xml");
		save.getParentFile().mkdirs();
		// An empty map is a valid, empty SharedPreferences file.
		Files.writeString(save.toPath(), "<map/>");
		return Robolectric.buildActivity(OnTheRunActivity2.class).setup();
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("umeng_general_config", 0);
	}

	/**
	 * Polls up to 200 times, 50 ms apart (about 10 s), until key holds a number no smaller than
	 * least. A missing or non-numeric value keeps it waiting, and a timeout returns false.
	 */
	static boolean await(String key, long least) throws InterruptedException {
		for (int i = 0; i < 200; i++, Thread.sleep(50))
			if (prefs().getAll().get(key) instanceof Number n && n.longValue() >= least) return true;
		return false;
	}

	static String out(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try {
			r.run();
		} finally {
			// Restored even if r throws, so later output still reaches the console.
			System.setOut(old);
		}
		return b.toString().trim();
	}

	static void inBackground(Runnable r) {
		Thread t = new Thread(r);
		t.start();
		try {
			t.join();
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// Runs whatever the thread posted to the main looper, such as a dialog or a toast.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void exits(int button) {
		// Allows every permission but turns System.exit into a SecurityException carrying the
		// status, so the test JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			click(button);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(a.isFinishing());
	}
}
