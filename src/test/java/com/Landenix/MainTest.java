package com.Landenix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import com.bm.library.PhotoView;
import com.iapp.app.Aid_YuCodeX;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import web.WebServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	static File site;
	static Map<String, Object> sss = Aid_YuCodeX.sss;

	@BeforeClass
	public static void serve() throws Exception
	{
		site = Files.createTempDirectory("site").toFile();
		new File(site, "api/qqsmcx").mkdirs();
		Files.write(new File(site, "api/qqsmcx/10001").toPath(), "记录".getBytes());
		Files.write(new File(site, "a.png").toPath(), "PNG".getBytes());
		String here = "127.0.0.1:" + WebServer.start(0, site).getAddress().getPort();
		for (String host : new String[] {"httpbin.org", "api.vience.cn", "img.example"}) System.setProperty(host, here);
	}

	@Before
	public void clear()
	{
		sss.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	static main open(String ui)
	{
		return Robolectric.buildActivity(main.class, new Intent().putExtra("ui", ui)).setup().get();
	}

	static Button button(main a, String name)
	{
		for (int k = 0; ; k++)
			if (a.views.getChildAt(k) instanceof Button && name.contentEquals(((Button) a.views.getChildAt(k)).getText())) return (Button) a.views.getChildAt(k);
	}

	static void click(main a, String name) throws Exception
	{
		button(a, name).performClick();
		settle(a);
	}

	/** Waits for the thread the screen's script started, then runs what it handed the UI thread. */
	static void settle(main a) throws Exception
	{
		if (a.x.thread != null) a.x.thread.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String toast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void opensEachScreenWithItsViews()
	{
		main a = open(null);
		assertTrue(a.findViewById(43) instanceof Spinner && a.findViewById(51) instanceof Spinner && a.findViewById(7) instanceof EditText);
		assertEquals(View.GONE, a.findViewById(8).getVisibility());
		assertTrue(open("ii").findViewById(1) instanceof WebView);
		main ix = open("ix");
		assertTrue(ix.findViewById(32) instanceof EditText && ix.findViewById(19) instanceof TextView);
	}

	@Test
	public void avatarChoiceWritesBothSettings() throws Exception
	{
		main a = open("i");
		assertEquals("7100h", a.x.ss.get("diy头像设置"));
		assertEquals("http://avatar.example/r", a.x.ss.get("diy头像认证"));
		((Spinner) a.findViewById(43)).setSelection(1);
		settle(a);
		assertEquals("-7100h", a.x.ss.get("diy头像设置"));
		assertEquals("", a.x.ss.get("diy头像认证"));
	}

	@Test
	public void fontColourIsSavedAndShownButCustomOnlyShowsItsField() throws Exception
	{
		main a = open("i");
		TextView seven = a.findViewById(7);
		assertEquals("#00000000", a.x.ss.get("diy字体颜色"));
		((Spinner) a.findViewById(51)).setSelection(3);
		settle(a);
		assertEquals("#F44336", a.x.ss.get("diy字体颜色"));
		assertEquals("#F44336", seven.getText().toString());
		((Spinner) a.findViewById(51)).setSelection(9);
		settle(a);
		assertEquals("#F44336", a.x.ss.get("diy字体颜色"));
		assertEquals(View.VISIBLE, a.findViewById(8).getVisibility());
	}

	@Test
	public void touchingTheColourFieldStylesIt()
	{
		EditText seven = open("i").findViewById(7);
		seven.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		GradientDrawable g = (GradientDrawable) seven.getBackground();
		assertEquals(Color.parseColor("#50FFFFFF"), g.getColor().getDefaultColor());
		assertEquals(Color.BLACK, shadowOf(g).getStrokeColor());
		assertEquals(Color.BLACK, seven.getCurrentTextColor());
		assertTrue(seven.isCursorVisible());
	}

	@Test
	public void typedColourIsStored()
	{
		main a = open("i");
		((EditText) a.findViewById(7)).setText("#123456");
		assertEquals("#123456", a.x.ss.get("diy字体颜色"));
	}

	@Test
	public void clearEmptiesTheNumberOrSaysItIsEmpty() throws Exception
	{
		main a = open("ix");
		click(a, "clicki559792c1fc65");
		assertEquals("已清空", toast());
		((EditText) a.findViewById(32)).setText("10001");
		click(a, "clicki559792c1fc65");
		assertEquals("清空完成", toast());
		assertEquals("", ((EditText) a.findViewById(32)).getText().toString());
	}

	@Test
	public void elseChainTakesOnlyTheFirstTrueBranchAndComparesAsText()
	{
		Aid_YuCodeX x = open("ix").x;
		assertTrue(x.is(x.f("(1==2)\n{\ns r = 1\n}\nelse f(true==\"true\")\n{\ns r = 2\n}\nelse f(null==nothing)\n{\ns r = 3\n}\nelse\n{\ns r = 4\n}")));
		assertEquals(2, x.vars.get("r"));
	}

	@Test
	public void clipsPlayOnOnePlayer() throws Exception
	{
		main a = open("i");
		click(a, "clickidb2c170881ca");
		MediaPlayer player = (MediaPlayer) sss.get("yy1");
		click(a, "clicki5c21cf7cc45f");
		assertSame(player, sss.get("yy1"));
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
	}

	@Test
	public void stopAllPausesThePlayer() throws Exception
	{
		main a = open("i");
		click(a, "clicki715ca86264e6");
		click(a, "clicki530eb2dfc33f");
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf((MediaPlayer) sss.get("yy1")).getState());
	}

	@Test
	public void reloginDeletesTheCookieAndEnds() throws Exception
	{
		main a = open("i");
		File cookie = new File(a.getFilesDir(), "qrcookie.txt");
		cookie.createNewFile();
		click(a, "clicki38cf163e39f9");
		assertFalse(cookie.exists());
		assertEquals("请新打开软件扫码登陆", toast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void vibratesOnlyWhenTheSettingSaysTrue() throws Exception
	{
		main a = open("ix");
		Vibrator v = a.getSystemService(Vibrator.class);
		click(a, "clickiab92d3ff1f8d");
		assertFalse(shadowOf(v).isVibrating());
		Files.write(new File(a.getFilesDir(), "zd.txt").toPath(), "true".getBytes());
		click(a, "clickiab92d3ff1f8d");
		assertEquals(50, shadowOf(v).getMilliseconds());
	}

	@Test
	public void patternNeedsAVibrator() throws Exception
	{
		main a = open("ix");
		shadowOf(a.getSystemService(Vibrator.class)).setHasVibrator(true);
		click(a, "clickibb4ce6e07919");
		assertArrayEquals(new long[] {10, 10, 10}, shadowOf(a.getSystemService(Vibrator.class)).getPattern());
		assertEquals(0, shadowOf(a.getSystemService(Vibrator.class)).getRepeat());
		shadowOf(a.getSystemService(Vibrator.class)).setHasVibrator(false);
		click(a, "clickibb4ce6e07919");
		assertEquals("很抱歉，您的设备不支持", toast());
	}

	@Test
	public void linkOpensAChooser()
	{
		main a = open("ii");
		WebView web = a.findViewById(1);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://link.example/p");
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals("跳转", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://link.example/p", view.getDataString());
	}

	@Test
	public void switchOnIOpensAndClosesTheFloatingWindow()
	{
		main a = open("i");
		Switch s = (Switch) button(a, "oncheckedchanged854b7500b3d0");
		s.setChecked(true);
		View window = (View) sss.get("v");
		WindowManager.LayoutParams p = (WindowManager.LayoutParams) window.getLayoutParams();
		assertEquals(1, p.flags);
		assertEquals(Gravity.TOP | Gravity.LEFT, p.gravity);
		assertEquals(-2, p.width);
		assertNotNull(window.getParent());
		assertNull(shadowOf(a).getNextStartedActivity());
		shadowOf(a.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ERRORED);
		s.setChecked(false);
		assertNull(window.getParent());
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
	}

	@Test
	public void switchOnIxTogglesTheWindow()
	{
		main a = open("ix");
		Switch s = (Switch) button(a, "oncheckedchanged13e9a4082770");
		s.setChecked(true);
		View window = (View) sss.get("v");
		WindowManager.LayoutParams p = (WindowManager.LayoutParams) window.getLayoutParams();
		assertEquals(a.getResources().getDisplayMetrics().widthPixels - 80, p.x);
		assertEquals((int) (100 * a.getResources().getDisplayMetrics().density), p.y);
		assertEquals(0, p.flags);
		s.setChecked(false);
		assertNull(sss.get("v"));
		assertNull(window.getParent());
	}

	@Test
	public void uploadPostsThePictureAndKeepsItsDataUrl() throws Exception
	{
		File pic = new File(site, "a.png");
		main a = open("i");
		((EditText) a.views.getChildAt(4)).setText(pic.getPath());
		ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertFalse(shadowOf(d).isCancelable());
		assertEquals("正在上传,服务器有点慢耐心等待…", shadowOf(d).getMessage());
		settle(a);
		assertFalse(d.isShowing());
		assertEquals("上传完成了点击提交试试", toast());
		assertEquals("有", sss.get("jpgg"));
		assertEquals("data:application/octet-stream;base64," + Base64.getEncoder().encodeToString("PNG".getBytes()), sss.get("base64"));
		((EditText) a.views.getChildAt(4)).setText("/no/such.png");
		settle(a);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void lookupShowsTheRecordOrAFailure() throws Exception
	{
		main a = open("ix");
		((EditText) a.findViewById(32)).setText("10001");
		click(a, "clicki559a8991f552");
		assertEquals("查询成功", toast());
		assertEquals("记录", ((TextView) a.findViewById(19)).getText().toString());
		((EditText) a.findViewById(32)).setText("404");
		click(a, "clicki559a8991f552");
		assertEquals("查询失败！", toast());
		assertEquals("查询失败！", ((TextView) a.findViewById(19)).getText().toString());
	}

	@Test
	public void pageOpensTheStoredUrl()
	{
		sss.put("urls", "http://page.example/");
		assertEquals("http://page.example/", shadowOf((WebView) open("ii").findViewById(1)).getLastLoadedUrl());
	}

	static Dialog press(main a, int type, String url) throws Exception
	{
		WebView web = a.findViewById(1);
		WebView.HitTestResult hit = new WebView.HitTestResult();
		hit.setType(type);
		hit.setExtra(url);
		shadowOf(web).setHitTestResult(hit);
		shadowOf(web).getOnLongClickListener().onLongClick(web);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		settle(a);
		assertFalse(loading.isShowing());
		return loading;
	}

	@Test
	public void longPressOnAnImageShowsItInTheViewer() throws Exception
	{
		main a = open("ii");
		Dialog loading = press(a, WebView.HitTestResult.IMAGE_TYPE, "http://img.example/a.png");
		File saved = new File(a.getFilesDir(), "http://img.example/a.png");
		assertTrue(saved.exists());
		PhotoView photo = (PhotoView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(1)).getChildAt(0);
		assertEquals(saved.getPath(), shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromPath());
		assertEquals(4, photo.getMaxScale(), 0);
		assertEquals(1000, photo.getAnimaDuring());
	}

	@Test
	public void longPressElsewhereOrAFailedDownloadOnlyClosesTheLoadingDialog() throws Exception
	{
		main a = open("ii");
		Dialog loading = press(a, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE, "http://img.example/none.png");
		assertEquals("图片下载失败", toast());
		assertSame(loading, ShadowDialog.getLatestDialog());
		press(a, WebView.HitTestResult.EDIT_TEXT_TYPE, null);
	}
}
