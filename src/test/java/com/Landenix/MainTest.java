/*
 * Robolectric tests that open main on each screen and act on its views as a user would: spinner
 * selection, typing, touch, and clicks on buttons found by their method-name text. Each action is
 * followed by settle before checking x.ss, the shared sss map, toasts, dialogs, started intents
 * and shadow state. serve starts one local HTTP server over a temp folder and maps the host names
 * to it through system properties. reset empties sss before every test because the map is static
 * and would otherwise carry values from one test into the next.
 */
package com.Landenix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.media.MediaPlayer;
import android.os.*;
import android.os.Process;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import com.bm.library.PhotoView;
import com.iapp.app.Aid_YuCodeX;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	static File site;
	/**
	 * This is the same map object that Aid_YuCodeX.sss refers to, so clearing it here empties that
	 * map.
	 */
	static Map<String, Object> sss = Aid_YuCodeX.sss;
	main a;

	@BeforeClass
	public static void serve() throws Exception
	{
		site = Files.createTempDirectory("site").toFile();
		new File(site, "api/qqsmcx").mkdirs();
		// This is the record clearAndLookup expects for the number 10001; no file is written for
		// 404.
		Files.writeString(new File(site, "api/qqsmcx/10001").toPath(), "记录");
		Files.writeString(new File(site, "a.png").toPath(), "PNG");
		String here = "127.0.0.1:" + web.WebServer.start(0, site).getAddress().getPort();
		for (String host : new String[] {"httpbin.org", "api.vience.cn", "img.example"}) System.setProperty(host, here);
	}

	@Before
	public void reset()
	{
		sss.clear();
	}

	main open(String ui)
	{
		// setup() runs create through resume, so onCreate and its loading… methods have already
		// run when this returns.
		return a = Robolectric.buildActivity(main.class, new Intent().putExtra("ui", ui)).setup().get();
	}

	/** The start run: prints the views of the screen that -Dui= names; the jobs below use them all. */
	@Test
	public void start()
	{
		open(System.getProperty("ui"));
		for (int k = 0; k < a.views.getChildCount(); k++)
		{
			View v = a.views.getChildAt(k);
			if (v.isShown()) System.out.println(v.getClass().getSimpleName() + " " + v.getId() + (v instanceof TextView t ? " " + t.getText() : ""));
		}
	}

	Button button(String name)
	{
		// Switch is a Button subclass, so switches are found by their text too.
		for (int k = 0; ; k++)
			if (a.views.getChildAt(k) instanceof Button b && name.contentEquals(b.getText())) return b;
	}

	void click(String name)
	{
		button(name).performClick();
		settle();
	}

	/** Waits for the script's thread, then runs what it handed the UI thread. */
	void settle()
	{
		try
		{
			// Joining first lets the background work finish and post its UI tasks; idle then runs
			// everything queued on the main looper.
			if (a.x.thread != null) a.x.thread.join();
		}
		catch (InterruptedException e)
		{
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	Object ss(String name)
	{
		return a.x.ss.get(name);
	}

	String text(int id)
	{
		return a.<TextView>findViewById(id).getText().toString();
	}

	WindowManager.LayoutParams window()
	{
		return (WindowManager.LayoutParams) ((View) sss.get("v")).getLayoutParams();
	}

	void type(int id, String text)
	{
		// setText fires the TextWatcher that main.edit added, so the field's handler runs as if
		// the text had been typed.
		a.<TextView>findViewById(id).setText(text);
		settle();
	}

	static String toast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void avatarOnTheDefaultScreen()
	{
		open(null);
		assertEquals("7100h", ss("diy头像设置"));
		assertEquals("http://avatar.example/r", ss("diy头像认证"));
		a.<Spinner>findViewById(43).setSelection(1);
		settle();
		assertEquals("-7100h", ss("diy头像设置"));
		assertEquals("", ss("diy头像认证"));
	}

	@Test
	public void fontColour()
	{
		open("i");
		assertEquals(View.GONE, a.findViewById(8).getVisibility());
		assertEquals("#00000000", ss("diy字体颜色"));
		// Position 3 puts a colour into field 7; position 9 then makes the saved colour match it
		// and shows the hidden field 8.
		a.<Spinner>findViewById(51).setSelection(3);
		settle();
		assertEquals("#F44336", text(7));
		a.<Spinner>findViewById(51).setSelection(9);
		settle();
		assertEquals("#F44336", ss("diy字体颜色"));
		assertEquals(View.VISIBLE, a.findViewById(8).getVisibility());
	}

	@Test
	public void touchAndTyping()
	{
		EditText seven = open("i").findViewById(7);
		// The arguments are downTime 0, eventTime 0, ACTION_DOWN, x 1, y 1 and meta 0. The
		// listener from main returns false, so the field handles the touch as well.
		seven.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		GradientDrawable g = (GradientDrawable) seven.getBackground();
		assertEquals(Color.parseColor("#50FFFFFF"), g.getColor().getDefaultColor());
		assertEquals(Color.BLACK, shadowOf(g).getStrokeColor());
		assertEquals(Color.BLACK, seven.getCurrentTextColor());
		assertTrue(seven.isCursorVisible());
		type(7, "#123456");
		assertEquals("#123456", ss("diy字体颜色"));
	}

	@Test
	public void clearAndLookup()
	{
		open("ix");
		// Clearing with an empty field gives 已清空; with 10001 typed it gives 清空完成 and empties the
		// field.
		click("clicki559792c1fc65");
		assertEquals("已清空", toast());
		type(32, "10001");
		click("clicki559792c1fc65");
		assertEquals("清空完成", toast());
		assertEquals("", text(32));
		type(32, "10001");
		click("clicki559a8991f552");
		assertEquals("查询成功", toast());
		assertEquals("记录", text(19));
		// serve wrote no file for 404, so this lookup fails and the failure text must reach both
		// the toast and field 19.
		type(32, "404");
		click("clicki559a8991f552");
		assertEquals("查询失败！", toast());
		assertEquals("查询失败！", text(19));
	}

	@Test
	public void elseChainTakesTheFirstTrueBranchAndComparesAsText()
	{
		Aid_YuCodeX x = open("ix").x;
		// 1==2 is false and true=="true" holds when compared as text, so r becomes 2 and the last
		// else is skipped.
		assertTrue(x.is(x.f("(1==2)\n{\ns r = 1\n}\nelse f(true==\"true\")\n{\ns r = 2\n}\nelse f(null==none)\n{\ns r = 3\n}")));
		assertEquals(2, x.vars.get("r"));
	}

	@Test
	public void clipsAndStopAll()
	{
		// Every data source gets default media info, so prepare succeeds under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		open("i");
		click("clickidb2c170881ca");
		MediaPlayer player = (MediaPlayer) sss.get("yy1");
		click("clicki5c21cf7cc45f");
		assertSame(player, sss.get("yy1"));
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		click("clicki530eb2dfc33f");
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
	}

	@Test
	public void relogin() throws Exception
	{
		File cookie = new File(open("i").getFilesDir(), "qrcookie.txt");
		cookie.createNewFile();
		click("clicki38cf163e39f9");
		assertFalse(cookie.exists());
		assertEquals("请新打开软件扫码登陆", toast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void vibration() throws Exception
	{
		ShadowVibrator v = shadowOf(open("ix").getSystemService(Vibrator.class));
		click("clickiab92d3ff1f8d");
		assertFalse(v.isVibrating());
		// Vibration is expected only once zd.txt in the files folder holds true; 50 ms is the
		// expected single pulse.
		Files.writeString(new File(a.getFilesDir(), "zd.txt").toPath(), "true");
		click("clickiab92d3ff1f8d");
		assertEquals(50, v.getMilliseconds());
		click("clickibb4ce6e07919");
		assertArrayEquals(new long[] {10, 10, 10}, v.getPattern());
		assertEquals(0, v.getRepeat());
		v.setHasVibrator(false);
		click("clickibb4ce6e07919");
		assertEquals("很抱歉，您的设备不支持", toast());
	}

	@Test
	public void pageAndLink()
	{
		// This is set before open because the page URL must already be in place when onCreate
		// runs.
		sss.put("urls", "http://page.example/");
		WebView web = open("ii").findViewById(1);
		assertEquals("http://page.example/", shadowOf(web).getLastLoadedUrl());
		// Calls main's client directly; it must start a chooser titled 跳转 that wraps an
		// ACTION_VIEW intent for the link.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://link.example/p");
		Intent chooser = shadowOf(a).getNextStartedActivity(), view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("跳转", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://link.example/p", view.getDataString());
	}

	@Test
	public void switchOnI()
	{
		open("i");
		Switch s = (Switch) button("oncheckedchanged854b7500b3d0");
		s.setChecked(true);
		View window = (View) sss.get("v");
		assertEquals(1, window().flags);
		assertEquals(Gravity.TOP | Gravity.LEFT, window().gravity);
		assertNotNull(window.getParent());
		// Nothing may be started while the overlay is allowed. After MODE_ERRORED, the next start
		// must be the overlay settings screen, which xfc.getAppOps opens when the permission is
		// missing.
		assertNull(shadowOf(a).getNextStartedActivity());
		shadowOf(a.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ERRORED);
		s.setChecked(false);
		assertNull(window.getParent());
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
	}

	@Test
	public void switchOnIx()
	{
		open("ix");
		Switch s = (Switch) button("oncheckedchanged13e9a4082770");
		s.setChecked(true);
		View window = (View) sss.get("v");
		DisplayMetrics screen = a.getResources().getDisplayMetrics();
		// x sits 80 pixels left of the right edge, for example 400 on a 480-pixel-wide screen; y
		// is 100 dp in pixels, so 150 at density 1.5.
		assertEquals(screen.widthPixels - 80, window().x);
		assertEquals((int) (100 * screen.density), window().y);
		assertEquals(0, window().flags);
		s.setChecked(false);
		assertNull(sss.get("v"));
		assertNull(window.getParent());
	}

	/**
	 * Child 4 of screen i is the field without an id: children 0 and 1 are spinners 43 and 51, and
	 * 2 and 3 are fields 7 and 8.
	 */
	@Test
	public void upload()
	{
		((EditText) open("i").views.getChildAt(4)).setText(site + "/a.png");
		ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(d).isCancelable());
		assertEquals("正在上传,服务器有点慢耐心等待…", shadowOf(d).getMessage());
		settle();
		assertFalse(d.isShowing());
		assertEquals("上传完成了点击提交试试", toast());
		assertEquals("有", sss.get("jpgg"));
		// a.png holds the three bytes PNG, whose base64 encoding is UE5H.
		assertEquals("data:application/octet-stream;base64,UE5H", sss.get("base64"));
		((EditText) a.views.getChildAt(4)).setText("/no/such.png");
		settle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** A long press on the page at a hit of that type and URL: the loading dialog shows, then closes. */
	void press(int type, String url)
	{
		WebView web = a.findViewById(1);
		WebView.HitTestResult hit = new WebView.HitTestResult();
		hit.setType(type);
		hit.setExtra(url);
		shadowOf(web).setHitTestResult(hit);
		// Calls the listener that main set in onCreate directly, as a long press would.
		shadowOf(web).getOnLongClickListener().onLongClick(web);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		settle();
		assertFalse(loading.isShowing());
	}

	@Test
	public void longPress()
	{
		open("ii");
		press(WebView.HitTestResult.IMAGE_TYPE, "http://img.example/a.png");
		PhotoView photo = (PhotoView) ShadowDialog.getLatestDialog().<ViewGroup>findViewById(1).getChildAt(0);
		assertEquals(a.getFilesDir() + "/http:/img.example/a.png", shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromPath());
		assertEquals(4, photo.getMaxScale(), 0);
		assertEquals(1000, photo.getAnimaDuring());

		press(WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE, "http://img.example/none.png");
		// none.png is not in the served folder, so the download fails and the dialog must close.
		assertEquals("图片下载失败", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// An edit-text hit carries no URL; the dialog must still open and close.
		press(WebView.HitTestResult.EDIT_TEXT_TYPE, null);
	}
}
