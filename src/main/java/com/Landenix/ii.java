/*
 * Long-press and loading handlers for a web view. A long press on an image gets the image,
 * downloading it when no local file exists, and shows it in a PhotoView class loaded from a.dex
 * inside the rjh.iyu window. When the page loads, view 1 takes its url from sss.urls.
 */
package com.Landenix;

import com.iapp.app.Aid_YuCodeX;

public class ii
{
    public void press5c63f87c94aa(Aid_YuCodeX x)
    {
        // Opens appload.iyu in vv before the hit test runs. Each branch of the script closes it
        // with endutw.
        x.utw("(null,\"\",\"appload.iyu\",false,vv)\n{\n}");
        x.dims("  wv = st_vW ", 0);
        x.java("(htr,wv,\"android.webkit.WebView.getHitTestResult\")");
        x.java("(type,htr,\"android.webkit.WebView$HitTestResult.getType\")");
        x.javags("(imagetype,null,\"android.webkit.WebView$HitTestResult\",\"IMAGE_TYPE\")");
        x.javags("(imageurl,null,\"android.webkit.WebView$HitTestResult\",\"SRC_IMAGE_ANCHOR_TYPE\")");
        x.syso("(type)");
        // Acts only when type equals IMAGE_TYPE or SRC_IMAGE_ANCHOR_TYPE. The local path is "$"
        // plus the URL. hd runs only when fe reports that no file exists, and a non-zero hd result
        // shows a failure toast and stops the script. The view is then set to the saved path,
        // filled to parent size, and allows up to 4x zoom with a 1000 ms animation.
        x.t("()\n{\nf(type==imagetype||type==imageurl)\n{\njava(url,htr,\"android.webkit.WebView$HitTestResult.getExtra\")\nss(\"$\"+url,path)\nsyso(path)\nfe(path,isok)\nsyso(isok)\nf(isok == false)\n{\nhd(url,path,isok)\nf(isok != 0)\n{\nufnsui()\n{\ntw(\"图片下载失败\")\n}\nendutw()\nendcode\n}\n}\nss bcimg = path\nendutw()\nufnsui()\n{\nutw(null,\"\",\"rjh.iyu\",false,k)\n{\n}\nloadjar(\"a.dex\",a)\ncls(a,\"com.bm.library.PhotoView\",cls)\njavanew(kj,cls,\"Context\",activity)\ngvs(k,1,aaa)\njavax(null,aaa,\"android.view.ViewGroup\",\"addView\",\"android.view.View\",kj)\ns tp=ss.bcimg\nus(kj,\"src\",tp)\nus(kj,\"width\",-1)\nus(kj,\"height\",-1)\njavax(null,kj, cls, \"enable\")\njavax(null,kj, cls, \"enableRotate\")\njavax(null,kj, cls, \"setMaxScale\",\"float\",\"4\")\njavax(bs,kj, cls, \"getMaxScale\")\njavax(bs,kj, cls, \"getDefaultAnimaDuring\")\njavax(null,kj, cls, \"setAnimaDuring\",\"int\",\"1000\")\njavax(bs,kj, cls, \"getAnimaDuring\")\n}\n}\nelse\n{\nendutw()\n}\n}");
    }

    public void loadinge508d5ce1123(Aid_YuCodeX x)
    {
        x.us("(1,\"url\",sss.urls)");
    }
}
