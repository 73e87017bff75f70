// Stand-in for vivo's pay callback type.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
	void onVivoPayResult(String orderNo, boolean isPaySuccess, String msg);
}
