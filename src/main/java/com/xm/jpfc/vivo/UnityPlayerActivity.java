package com.xm.jpfc.vivo;

/**
 * An empty subclass that adds no behaviour to UnityPlayerNativeActivity.
 */
public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
