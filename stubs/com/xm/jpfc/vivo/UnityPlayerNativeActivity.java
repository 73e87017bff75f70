// Stand-in for the Unity engine's player activity; the engine is not rebuilt here.
package com.xm.jpfc.vivo;

public class UnityPlayerNativeActivity extends android.app.Activity {
}
