// Stand-in for vivo's union SDK (sign-in, billing, exit prompt): keeps what it is handed; the exit prompt is a plain dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class VivoUnionSDK {
	public static String appId;
	public static VivoAccountCallback accountCallback;
	public static VivoRoleInfo roleInfo;

	public static void initSdk(Context context, String id, boolean debug) {
		appId = id;
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	public static void reportRoleInfo(VivoRoleInfo info) {
		roleInfo = info;
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
				.setPositiveButton("退出", (d, w) -> callback.onExitConfirm())
				.setNegativeButton("取消", (d, w) -> callback.onExitCancel()).show();
	}
}
