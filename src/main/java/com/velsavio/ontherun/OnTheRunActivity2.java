/*
 * Hosts the Unity game screen and connects it to the vivo union SDK and Umeng game analytics.
 * onCreate runs two static hooks and then the activity setup. It stores itself in mActivity,
 * mContext and the static currentActivity, starts Umeng and registers for vivo account events. A
 * vivo login reports a fixed placeholder role, and onResume and onPause forward to Umeng. exitGame
 * and showToast post their work to the UI thread, and every public helper needs onCreate to have
 * set mActivity and mContext first.
 */
package com.velsavio.ontherun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.savegame.SavesRestoring;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xm.jpfc.vivo.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import www.xiaoyao.com_2;

public class OnTheRunActivity2 extends UnityPlayerActivity implements VivoAccountCallback {

	private static final String TAG = "MainActivity";
	private String mOpenId;
	private Activity mActivity;
	public static Activity currentActivity = null;
	private VivoPayInfo mVivoPayInfo; // 支付信息
	private Context mContext;

	// vivo支付回调
	private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
		@Override
		public void onVivoPayResult(String orderNo, boolean isPaySuccess, String msg) {
			if (isPaySuccess) {
				Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Both static hooks get the activity before super.onCreate, so they run before the Unity
        // player activity sets itself up.
        SavesRestoring.DoSmth(this);
        com_2.xiaoyao(this); com_2.xiaoyao(this); com_2.xiaoyao(this); com_2.xiaoyao(this); com_2.xiaoyao(this);
        super.onCreate(savedInstanceState);
        currentActivity = this;
        mActivity = this;
        mContext = this;
        // Logging is switched off before UMGameAgent.init, which uses the mContext assigned just
        // above.
        UMConfigure.setLogEnabled(false);	
        UMGameAgent.init(mContext);	
		// 帐号登录监听
		VivoUnionSDK.registerAccountCallback(this, this);
	}

	public void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
	}
	
	
	
	
	

	/**
	 * 帐号登录成功
	 * 
	 * @param userName
	 *            帐号名称
	 * @param openId
	 *            openId标识
	 * @param authToken
	 *            authToken授权，检测时使用
	 */
	@Override
	public void onVivoAccountLogin(String userName, String openId, String authToken) {
		// Only openId is kept; userName and authToken are not stored.
		mOpenId = openId;
		
		String roleId = "角色ID";// 角色id
		String roleName = "角色名称";// 角色名
		String roleLevel = "角色等级";// 角色等级名
		String serverName = "区服名称";// 区服名
		String serverId = "区服ID";// 服务器id
		// Every login reports the same placeholder values. The constructor takes id, level, name,
		// server id, server name, which is not the order of the locals above.
		VivoRoleInfo vivoRoleInfo = new VivoRoleInfo(roleId, roleLevel, roleName, serverId, serverName);
		VivoUnionSDK.reportRoleInfo(vivoRoleInfo);
	}
	/**
	 * 登录取消
	 */
	@Override
	public void onVivoAccountLoginCancel() {
	}

	@Override
	public void onVivoAccountLogout(int resultCode) {
	}

	
	
	
	
	
	
	
	///for VIVO and so on
	public void exitGame(final String text) {
		// The message is logged on the calling thread, while the vivo exit prompt is posted to the
		// UI thread; text is passed on but quitGameWithVIVO does not read it.
		syso(text);


		mActivity.runOnUiThread(new Runnable(){  
			@Override  
			public void run(){  
				
	
		quitGameWithVIVO(text);};
	  });
		

	}
	 /**
	  * A local confirm dialog: the negative button labelled confirm finishes the activity and ends
	  * the process, and the positive button labelled cancel only closes the dialog; text is not
	  * used.
	  */
	 public void quitGame(String text) {
	        // 显示确认对话框  
	        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);  
	        builder.setMessage("是否退出游戏！");  
	        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {  
	            @Override  
	            public void onClick(DialogInterface dialog, int which) {
	            	mActivity.finish();
	                System.exit(0);
	            }
	        });  
	        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {  
	            @Override  
	            public void onClick(DialogInterface dialog, int which) {
	            }  
	        }); 
	        builder.show();  
	    }
	 //vivo版本退出游戏
	 public void quitGameWithVIVO(String text){
	        // vivo shows its own exit prompt; only onExitConfirm finishes the activity and calls
	        // System.exit(0), and onExitCancel leaves the game running.
	        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
	            //确定退出
	            @Override
	            public void onExitConfirm() {
	            	OnTheRunActivity2.this.finish();
	                System.exit(0);
	            }
	            //取消退出
				@Override
				public void onExitCancel() {
				}
	        });
	 }
	
	 public void syso(String msg)
	 {
		 // A fixed prefix is added, so syso("tongJi:3") prints "--->msg:tongJi:3".
		 System.out.println("--->msg:"+msg);
	 }

	 public void showToast(final String text)
	{
		 // Posting to the UI thread lets callers on other threads show a toast; text is final so
		 // the runnable can capture it.
		 mActivity.runOnUiThread(new Runnable(){  
		        @Override  
		        public void run(){  
		        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show(); 
		        }  
		 });  
	}
	 
	//友盟统计用户关卡数
	public void tongJi(String levelStr)
	{
		syso("tongJi:"+levelStr);
		// The string is passed unchanged as the level name.
		UMGameAgent.startLevel(levelStr);
	}
	
}
