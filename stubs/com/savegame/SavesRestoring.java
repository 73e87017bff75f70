// Replacement save restorer: copies a backup under saves/ in the external files folder into the data folder, keeping files already there.
package com.savegame;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class SavesRestoring {
	public static void DoSmth(Context context) {
		copy(new File(context.getExternalFilesDir(null), "saves"), new File(context.getApplicationInfo().dataDir));
	}

	private static void copy(File from, File to) {
		File[] files = from.listFiles();
		if (files == null) return;
		for (File f : files) {
			File t = new File(to, f.getName());
			if (f.isDirectory()) copy(f, t);
			else if (!t.exists()) try {
				t.getParentFile().mkdirs();
				Files.copy(f.toPath(), t.toPath());
			} catch (IOException e) {
				Log.w("SavesRestoring", e);
			}
		}
	}
}
