/*
 * Click and toggle handlers for one screen. One runs a lookup for the number typed into i.32 and
 * shows the reply in i.19; another clears i.32. Two pass sss.zdq to uzd with different arguments.
 * A switch opens or removes a floating window held in sss.v.
 */
package com.Landenix;

import com.iapp.app.Aid_YuCodeX;

public class ix
{
    public void clicki559a8991f552(Aid_YuCodeX x)
    {
        x.ug("(i.32,\"text\",qq)");
        // Sends the request inside t() and updates i.19 inside ufnsui. A null reply puts 查询失败！ in
        // both the toast and i.19.
        x.t("()\n{\nhs(\"http://api.vience.cn/api/qqsmcx?qq=\"+qq,a)\nufnsui()\n{\nf(a==null)\n{\nss(\"查询失败！\",ts)\ntw(ts)\nus(i.19,\"text\",ts)\n}\nelse\n{\ntw(\"查询成功\")\nus(i.19,\"text\",a)\n}\n}\n}");
    }

    public void clicki559792c1fc65(Aid_YuCodeX x)
    {
        x.ug("(i.32,\"text\",qq)");
        // An i.32 that is already empty only shows 已清空. Otherwise it is cleared and 清空完成 is shown.
        if (x.is(x.f("(qq==\"\")\n{\ntw(\"已清空\")\n}\nelse\n{\nus(i.32,\"text\",\"\")\ntw(\"清空完成\")\n}")))
        {}
    }

    public void clickiab92d3ff1f8d(Aid_YuCodeX x)
    {
        x.uzd("(sss.zdq, \"sp\")");
        x.fr("(\"$zd.txt\",zd)");
        // Calls uzd on sss.zdq with 50 only when the file $zd.txt reads as true.
        if (x.is(x.f("(zd==true)\n{\nuzd(sss.zdq,50)\n}")))
        {}
    }

    public void clickibb4ce6e07919(Aid_YuCodeX x)
    {
        x.uzd("(sss.zdq, \"ip\", b)");
        if (x.is(x.f("(b==true)\n{\nuzd(sss.zdq,\"10 10 10\",true)\n}\nelse\n{\ntw(\"很抱歉，您的设备不支持\")\n}")))
        {}
    }

    public void oncheckedchanged13e9a4082770(Aid_YuCodeX x)
    {
        // Both values of st_iC run the same script. If sss.v holds a window, it is removed and
        // sss.v is set to null. Otherwise sz.iyu opens at x = wd - 80 and y = zdp(100), with flags
        // 0.
        if (x.is(x.f("(st_iC==true)\n{\nf(sss.v!=null)\n{\nuxf(sss.v,\"del\")\nsss v=null\n}\nelse\n{\nswh(\"pxw\",wd)\ns(wd-80,wd)\nzdp(100, db)\nsss flags = 0\ns w = -2\ns h = -2\ns gravity = \"top|left\"\nuxf(\"sz.iyu\", wd, db, w, h,0,gravity, sss.flags, 0, sss.v)\n}\n}\nelse\n{\nf(sss.v!=null)\n{\nuxf(sss.v,\"del\")\nsss v=null\n}\nelse\n{\nswh(\"pxw\",wd)\ns(wd-80,wd)\nzdp(100, db)\nsss flags = 0\ns w = -2\ns h = -2\ns gravity = \"top|left\"\nuxf(\"sz.iyu\", wd, db, w, h,0,gravity, sss.flags, 0, sss.v)\n}\n}")))
        {}
    }
}
