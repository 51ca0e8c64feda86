package com.Landenix;

import android.app.AppOpsManager;
import android.content.*;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

public class xfc
{
	/** Whether the app may draw over other apps; when it may not, opens the screen that grants it. */
	public static boolean getAppOps(Context context)
	{
		boolean allowed = context.getSystemService(AppOpsManager.class).checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
				Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
		// Even when the grant screen opens, false comes back at once, without waiting for the
		// user.
		if (!allowed) context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
		return allowed;
	}
}
