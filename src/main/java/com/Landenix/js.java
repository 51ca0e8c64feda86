/*
 * Builds a VIEW intent carrying url and opens it through a chooser titled 跳转.
 */
package com.Landenix;

import com.iapp.app.Aid_YuCodeX;

public class js
{
    public void hwsd31616a81f9b(Aid_YuCodeX x)
    {
        x.sit("(a,\"action\", \"android.intent.action.VIEW\")");
        x.sit("(a,\"data\",url)");
        x.uit("(a, \"chooser\", \"跳转\")");
    }
}
