/*
 * Event handlers for one screen. Each handler passes script text to the Aid_YuCodeX instance it
 * receives, and that script does the work. Handlers share state through script variables: ss
 * values such as ss.diy字体颜色 are written by the spinner and text handlers and shown in i.7, while
 * sss values such as sss.v, sss.flags and sss.yy1 are reused by the window, sound and upload
 * handlers. Most click handlers repeat one of two shapes: delete $qrcookie.txt and end, or pass
 * one .mp3 path with sss.yy1 to bfm. Each if block only wraps the x.is(x.f(...)) call; the
 * branching is inside the script and the Java body is empty.
 */
package com.Landenix;

import com.iapp.app.Aid_YuCodeX;

public class i
{
    /**
     * Treats st_iC as the string "true" or "false". On "true" it sets sss.flags to 1, w and h to
     * -2 and gravity to top|left, then passes them with 悬浮窗.iyu to uxf, which fills sss.v. On
     * "false" it passes sss.v with "del" to uxf. Both branches then call xfc.getAppOps through
     * mjava with activity. Any other value of st_iC does nothing.
     */
    public void oncheckedchanged854b7500b3d0(Aid_YuCodeX x)
    {
        if (x.is(x.f("(st_iC==\"true\")\n{\nsss flags = 1\ns w = -2\ns h = -2\ns gravity = \"top|left\"\nuxf(\"悬浮窗.iyu\",-2,-2,w,h,0,gravity,sss.flags,1,sss.v)\ncall(back,\"mjava\",\"xfc.getAppOps\",activity)\n}\nelse f(st_iC==\"false\")\n{\nuxf(sss.v,\"del\")\ncall(back,\"mjava\",\"xfc.getAppOps\",activity)\n}")))
        {}
    }

    public void onitemselected9675c6a6401d(Aid_YuCodeX x)
    {
        // Reads the selected item of i.43 into b. 显示头像 stores 7100h in ss.diy头像设置 and a fixed URL
        // in ss.diy头像认证. 隐藏头像 stores -7100h and an empty string. Any other item leaves both values
        // unchanged.
        x.ug("(i.43,\"selecteditem\",b)");
        if (x.is(x.f("(b==\"显示头像\")\n{\nss(\"7100h\",ss.diy头像设置)\nss(\"http://avatar.example/r\",ss.diy头像认证)\n}\nelse f(b==\"隐藏头像\")\n{\nss(\"-7100h\",ss.diy头像设置)\nss(\"\",ss.diy头像认证)\n}")))
        {}
    }

    public void onitemselected707a32b40eb3(Aid_YuCodeX x)
    {
        // Maps the selected item of i.51 to a colour code in ss.diy字体颜色 and writes it as the text
        // of i.7. For example, 红色字体 stores #F44336. 自定义颜色 stores nothing new: it makes i.8 visible
        // and puts the last stored code into i.7 for editing.
        x.ug("(i.51,\"selecteditem\",b)");
        if (x.is(x.f("(b==\"透明字体\")\n{\nss(\"#00000000\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"白色字体\")\n{\nss(\"#FFFFFF\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"黑色字体\")\n{\nss(\"#000000\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"红色字体\")\n{\nss(\"#F44336\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"黄色字体\")\n{\nss(\"#FFEB3B\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"蓝色字体\")\n{\nss(\"#2196F3\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"绿色字体\")\n{\nss(\"#4CAF50\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"紫色字体\")\n{\nss(\"#9C27B0\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"粉色字体\")\n{\nss(\"#E91E63\",ss.diy字体颜色)\nus(i.7,\"text\",ss.diy字体颜色)\n}\nelse f(b==\"自定义颜色\")\n{\nus(i.8,\"visibility\",\"visible\")\nus(i.7,\"text\",ss.diy字体颜色)\n}")))
        {}
    }

    public void touchmonitor9b6471c23687(Aid_YuCodeX x)
    {
        // On touch, builds a from ngde with 3, 10 and two colours. It applies a as the background
        // of i.7, sets the text colour to black and shows the cursor.
        x.ngde("(3,10,\"#50FFFFFF\",\"#000000\",a)");
        x.us("(i.7,\"background\",a)");
        x.us("(i.7,\"textcolor\",\"#000000\")");
        x.us("(i.7,\"cursorVisible\",\"true\")");
    }

    public void aftertextchanged0c77a0bca098(Aid_YuCodeX x)
    {
        // Copies the text of i.7 into ss.diy字体颜色 after every edit, so a code typed after choosing
        // 自定义颜色 becomes the stored value.
        x.ug("(i.7,\"text\",ss.diy字体颜色)");
    }

    public void clickidb2c170881ca(Aid_YuCodeX x)
    {
        // Sound handlers pass one .mp3 path to bfm, always with sss.yy1, which is one of the
        // twenty values clicki530eb2dfc33f later passes to bfms.
        x.bfm("(\"@1.mp3\",sss.yy1)");
    }

    public void clicki38cf163e39f9(Aid_YuCodeX x)
    {
        // Deletes $qrcookie.txt (a holds the path and fd writes its result to b), shows a prompt
        // to reopen the app and log in by scanning, then calls end. Fifteen other handlers repeat
        // these four steps unchanged, so a change to the path or message must be made in all
        // sixteen.
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clickif883ba557bbd(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clickibeb6ff4cc672(Aid_YuCodeX x)
    {
        x.bfm("(\"@2.mp3\",sss.yy1)");
    }

    public void clickif092af41b1b0(Aid_YuCodeX x)
    {
        x.bfm("(\"@3.mp3\",sss.yy1)");
    }

    public void clicki9ecdc0e33592(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki6dc2335631a1(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki1165cf33ca74(Aid_YuCodeX x)
    {
        x.bfm("(\"@4.mp3\",sss.yy1)");
    }

    public void clicki8bec21134e12(Aid_YuCodeX x)
    {
        x.bfm("(\"@5.mp3\",sss.yy1)");
    }

    public void clicki62bdc48b36e2(Aid_YuCodeX x)
    {
        x.bfm("(\"@6.mp3\",sss.yy1)");
    }

    public void clickiee1e329bca54(Aid_YuCodeX x)
    {
        x.bfm("(\"@7.mp3\",sss.yy1)");
    }

    public void clickib4b10687f809(Aid_YuCodeX x)
    {
        x.bfm("(\"@8.mp3\",sss.yy1)");
    }

    public void clickie5f6167fd10b(Aid_YuCodeX x)
    {
        x.bfm("(\"@9.mp3\",sss.yy1)");
    }

    public void clicki3734081961a9(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki3ff52e246582(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki2f7632f88ccc(Aid_YuCodeX x)
    {
        x.bfm("(\"@10.mp3\",sss.yy1)");
    }

    public void clicki41806562d7cd(Aid_YuCodeX x)
    {
        x.bfm("(\"@11.mp3\",sss.yy1)");
    }

    public void clickif8b1cf71ca56(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki02b92ceb4b27(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clickif3114b57e35d(Aid_YuCodeX x)
    {
        x.bfm("(\"@12.mp3\",sss.yy1)");
    }

    public void clicki06bc0b5b351b(Aid_YuCodeX x)
    {
        x.bfm("(\"@13.mp3\",sss.yy1)");
    }

    public void clicki6ac3ca4cddab(Aid_YuCodeX x)
    {
        x.bfm("(\"@14.mp3\",sss.yy1)");
    }

    public void clicki0ae7377f53db(Aid_YuCodeX x)
    {
        x.bfm("(\"@15.mp3\",sss.yy1)");
    }

    public void clicki1d4f4955142a(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki75704227518a(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki530eb2dfc33f(Aid_YuCodeX x)
    {
        // Calls bfms with "pe" on each of sss.yy1 through sss.yy20 in turn. The sound handlers in
        // this class only ever pass sss.yy1.
        x.bfms("(sss.yy1,\"pe\")");
        x.bfms("(sss.yy2,\"pe\")");
        x.bfms("(sss.yy3,\"pe\")");
        x.bfms("(sss.yy4,\"pe\")");
        x.bfms("(sss.yy5,\"pe\")");
        x.bfms("(sss.yy6,\"pe\")");
        x.bfms("(sss.yy7,\"pe\")");
        x.bfms("(sss.yy8,\"pe\")");
        x.bfms("(sss.yy9,\"pe\")");
        x.bfms("(sss.yy10,\"pe\")");
        x.bfms("(sss.yy11,\"pe\")");
        x.bfms("(sss.yy12,\"pe\")");
        x.bfms("(sss.yy13,\"pe\")");
        x.bfms("(sss.yy14,\"pe\")");
        x.bfms("(sss.yy15,\"pe\")");
        x.bfms("(sss.yy16,\"pe\")");
        x.bfms("(sss.yy17,\"pe\")");
        x.bfms("(sss.yy18,\"pe\")");
        x.bfms("(sss.yy19,\"pe\")");
        x.bfms("(sss.yy20,\"pe\")");
    }

    public void clicki5c21cf7cc45f(Aid_YuCodeX x)
    {
        // Named files such as 癫佬.mp3 go through the same bfm call with sss.yy1 as the numbered
        // ones.
        x.bfm("(\"@癫佬.mp3\",sss.yy1)");
    }

    public void clicki954759f0c415(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clickia55304253ea5(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki8febfa578af7(Aid_YuCodeX x)
    {
        x.bfm("(\"@我是_1.mp3\",sss.yy1)");
    }

    public void clicki8b6bf6eec550(Aid_YuCodeX x)
    {
        x.bfm("(\"@看片.mp3\",sss.yy1)");
    }

    public void clicki2a60fbbf8bb9(Aid_YuCodeX x)
    {
        x.bfm("(\"@神器.mp3\",sss.yy1)");
    }

    public void clicki715ca86264e6(Aid_YuCodeX x)
    {
        x.bfm("(\"@冲.mp3\",sss.yy1)");
    }

    public void clicki83f6065f133a(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki661f84477679(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clickifa8cc49dfa76(Aid_YuCodeX x)
    {
        x.bfm("(\"@两小时.mp3\",sss.yy1)");
    }

    public void clickifba3ca17d4fe(Aid_YuCodeX x)
    {
        x.bfm("(\"@秘密.mp3\",sss.yy1)");
    }

    public void clicki978c8aca9663(Aid_YuCodeX x)
    {
        x.bfm("(\"@武器_1.mp3\",sss.yy1)");
    }

    public void clicki4ebdb199f47a(Aid_YuCodeX x)
    {
        x.bfm("(\"@看.mp3\",sss.yy1)");
    }

    public void clicki52ad7a374d35(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki77a9b9c03e9a(Aid_YuCodeX x)
    {
        x.dims("  a = \"$qrcookie.txt\" ", 0);
        x.fd("(a, b)");
        x.tw("(\"请新打开软件扫码登陆\")");
        x.end();
    }

    public void clicki346783da7f5b(Aid_YuCodeX x)
    {
        x.bfm("(\"@五分钟.mp3\",sss.yy1)");
    }

    public void clicki26000edeaced(Aid_YuCodeX x)
    {
        x.bfm("(\"@充电.mp3\",sss.yy1)");
    }

    public void clicki05f8a93bd347(Aid_YuCodeX x)
    {
        x.bfm("(\"@佬_1.mp3\",sss.yy1)");
    }

    /**
     * Shows a progress dialog that cannot be cancelled before the upload starts in the background.
     * The dialog is created with no title and is cancelled once the upload has ended.
     */
    public void aftertextchanged814b176fa952(Aid_YuCodeX x)
    {
        // Creates a ProgressDialog for activity in 对象 and loads its class into 类, so the static
        // show method can be called through javax.
        x.javanew("(对象,\"android.app.ProgressDialog\", \"Context\", activity)");
        x.cls("(\"android.app.ProgressDialog\", 类)");
        // Calls ProgressDialog.show with activity, a null title, the wait message, indeterminate
        // false, cancelable false and 返回事件 as the cancel listener. The returned dialog replaces
        // the instance held in 对象.
        x.javax("(对象, 对象, 类, \"show\", \"Context\", activity, \"CharSequence\", null, \"CharSequence\", \"正在上传,服务器有点慢耐心等待…\", \"boolean\", false, \"boolean\", false, \"android.content.DialogInterface$OnCancelListener\", 返回事件)");
        // The script in t() posts to a with the part header in b, the value "%" plus st_sS stored
        // in c, and the charset utf-8, leaving the response in e. Inside ufnsui it cancels the
        // dialog in 对象 before anything else, so the dialog closes whether or not e holds data.
        // Only when e contains "data" does it show a toast, read files.file from the JSON into
        // sss.base64, and set sss.jpgg to 有.
        x.t("()\n{\ns a = \"https://httpbin.org/post\"\ns b = \"name=pic_path;filename=icon.png\"\nss(\"%\"+st_sS,c)\ns d = \"utf-8\"\nhuf(a, null, c, d, e)\nufnsui()\n{\njava(null, 对象, \"android.app.Dialog.cancel\")\nf(e?\"data\")\n{\ntw(\"上传完成了点击提交试试\")\njson(e, jo)\njson(jo, \"get\", \"files\", files)\njson(files, \"get\", \"file\", oo)\nsss jpgg=\"有\"\nsss base64=oo\n}\n}\n}");
    }

    /**
     * Loading and restart handlers are empty and do nothing when fired.
     */
    public void loading8d5079f1ac62(Aid_YuCodeX x)
    {
    }

    public void restart63422a21dbda(Aid_YuCodeX x)
    {
    }
}
