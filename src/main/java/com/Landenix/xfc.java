package com.Landenix;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

public class xfc
{
    /**
     * Answers whether the app may draw over other apps; when it may not, opens the system screen
     * that grants it.
     */
    public static boolean getAppOps(Context context)
    {
        AppOpsManager ops = context.getSystemService(AppOpsManager.class);
        boolean allowed = ops.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        if (!allowed)
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
        return allowed;
    }
}
