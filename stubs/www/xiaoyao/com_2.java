// Stand-in for the site's start-up notice: a long toast.
package www.xiaoyao;

import android.content.Context;
import android.widget.Toast;

public class com_2 {
	public static void xiaoyao(Context context) {
		Toast.makeText(context, "www.xiaoyao.com", Toast.LENGTH_LONG).show();
	}
}
