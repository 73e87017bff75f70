/*
 * At process start this initialises the vivo union SDK with a placeholder app id, then Umeng with
 * encryption enabled and the game scenario type, before any activity runs.
 */
package com.xm.jpfc.vivo;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		//设置请传入每个游戏的应用id作为参数

		VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
		initUmengSDK();
	}

	private void initUmengSDK() {
		UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
		UMConfigure.setEncryptEnabled(true);
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
	}

}
