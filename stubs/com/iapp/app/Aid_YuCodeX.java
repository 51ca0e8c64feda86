/*
 * Stand-in for the iapp script runtime: reads and runs the script lines of com.Landenix. A request
 * to a host that a system property names (-Dhttpbin.org=127.0.0.1:8080) goes there over plain http.
 */
package com.iapp.app;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.regex.*;
import org.json.JSONObject;

public class Aid_YuCodeX
{
	/** Variables: local, the screen's (ss.) and every screen's (sss.). */
	public final Map<String, Object> vars = new HashMap<>(), ss = new HashMap<>();
	public static final Map<String, Object> sss = new HashMap<>();
	/** The thread t() started last. */
	public Thread thread;
	/** Outside quotes: an even number of them follows. */
	private static final String OUT = "(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)";
	private final Activity activity;
	private Dialog dialog;

	public Aid_YuCodeX(Activity activity)
	{
		this.activity = activity;
	}

	public boolean is(Object o) { return Boolean.TRUE.equals(o); }
	public Object f(String s) { return run("f" + s); }
	public void t(String s) { run("t" + s); }
	public void utw(String s) { run("utw" + s); }
	public void dims(String s, int n) { run("s " + s.trim()); }
	public void end() { run("end()"); }
	public void ug(String s) { run("ug" + s); }
	public void us(String s) { run("us" + s); }
	public void tw(String s) { run("tw" + s); }
	public void ngde(String s) { run("ngde" + s); }
	public void bfm(String s) { run("bfm" + s); }
	public void bfms(String s) { run("bfms" + s); }
	public void fd(String s) { run("fd" + s); }
	public void fr(String s) { run("fr" + s); }
	public void javanew(String s) { run("javanew" + s); }
	public void cls(String s) { run("cls" + s); }
	public void javax(String s) { run("javax" + s); }
	public void java(String s) { run("java" + s); }
	public void javags(String s) { run("javags" + s); }
	public void syso(String s) { run("syso" + s); }
	public void uzd(String s) { run("uzd" + s); }
	public void sit(String s) { run("sit" + s); }
	public void uit(String s) { run("uit" + s); }

	/** Answers whether the script's last f chain took a branch. */
	public Object run(String script)
	{
		String[] lines = script.trim().split("\\s*\n\\s*");
		return go(lines, 0, lines.length);
	}

	private Object go(String[] lines, int from, int to)
	{
		try
		{
			return block(lines, from, to);
		}
		catch (CancellationException e)
		{
			return false;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Runs lines from..to: a statement a line, which may own the { } block below it. */
	private Object block(String[] lines, int at, int to) throws Exception
	{
		Boolean taken = null;
		while (at < to)
		{
			String s = lines[at++];
			int from = at + 1, end = at;
			for (int depth = 0; end < to && lines[at].equals("{"); end++)
				if ((depth += lines[end].equals("{") ? 1 : lines[end].equals("}") ? -1 : 0) == 0) break;
			if (end > at) at = end + 1;
			else from = end;
			if (s.startsWith("else"))
			{
				if (taken == null || taken) continue;
				s = s.substring(4).trim();
				if (s.isEmpty()) s = "f(true)";
			}
			int b = from, c = end;
			Matcher set = Pattern.compile("(s{1,3}) +([^\\s=]+) *=(.*)").matcher(s);
			if (s.startsWith("f("))
			{
				if (taken = is(v(s.substring(2, s.length() - 1)))) block(lines, b, c);
			}
			else if (s.equals("endcode")) throw new CancellationException();
			else if (s.startsWith("t(")) (thread = new Thread(() -> go(lines, b, c))).start();
			else if (s.startsWith("ufnsui(")) activity.runOnUiThread(() -> go(lines, b, c));
			else
			{
				if (set.matches()) put((set.group(1).length() == 1 ? "" : set.group(1) + ".") + set.group(2), v(set.group(3)));
				else command(s.substring(0, s.indexOf('(')), s.substring(s.indexOf('(') + 1, s.lastIndexOf(')')).split("," + OUT, -1));
				block(lines, b, c);
			}
		}
		return taken;
	}

	/** Runs a command; its last argument mostly names the variable it writes. */
	private void command(String name, String[] a) throws Exception
	{
		Object[] o = new Object[a.length];
		for (int k = 0; k < a.length; k++) o[k] = v(a[k]);
		String out = a[a.length - 1];
		switch (name)
		{
			case "ug" -> put(out, o[1].equals("text") ? ((TextView) view(o[0])).getText().toString() : ((Spinner) view(o[0])).getSelectedItem().toString());
			case "us" -> set(view(o[0]), s(o[1]), o[2]);
			case "tw" -> Toast.makeText(activity, s(o[0]), Toast.LENGTH_SHORT).show();
			case "ngde" -> {
				GradientDrawable g = new GradientDrawable();
				g.setColor(Color.parseColor(s(o[2])));
				g.setStroke(number(o[0]), Color.parseColor(s(o[3])));
				g.setCornerRadius(number(o[1]));
				put(out, g);
			}
			case "s", "ss" -> put(out, o[0]);
			case "bfm" -> {
				MediaPlayer player = (MediaPlayer) o[1];
				if (player == null) put(out, player = new MediaPlayer());
				else player.reset();
				player.setDataSource(activity.getAssets().openFd(s(o[0]).substring(1)));
				player.prepare();
				player.start();
			}
			case "bfms" -> {
				if (o[0] != null) ((MediaPlayer) o[0]).pause();
			}
			case "fd" -> put(out, file(o[0]).delete());
			case "fe" -> put(out, file(o[0]).exists());
			case "fr" -> put(out, file(o[0]).exists() ? new String(Files.readAllBytes(file(o[0]).toPath())) : null);
			case "end" -> activity.finish();
			case "hs" -> put(out, http(o[0], null, "UTF-8"));
			case "huf" -> put(out, http(o[0], file(o[2]), s(o[3])));
			case "hd" -> {
				put(out, 1);
				try
				{
					Files.copy(open(o[0]).getInputStream(), file(o[1]).toPath());
					put(out, 0);
				}
				catch (IOException e)
				{
				}
			}
			case "json" -> put(out, a.length == 2 ? new JSONObject(s(o[0])) : ((JSONObject) o[0]).opt(s(o[2])));
			case "call" -> {
				String[] named = s(o[2]).split("\\.");
				for (Method m : Class.forName(activity.getPackageName() + "." + named[0]).getMethods())
					if (m.getName().equals(named[1])) put(a[0], m.invoke(null, Arrays.copyOfRange(o, 3, o.length)));
			}
			case "java" -> {
				int dot = s(o[2]).lastIndexOf('.');
				put(a[0], Class.forName(s(o[2]).substring(0, dot)).getMethod(s(o[2]).substring(dot + 1)).invoke(o[1]));
			}
			case "javags" -> put(a[0], Class.forName(s(o[2])).getField(s(o[3])).get(o[1]));
			case "cls" -> put(out, a.length == 2 ? Class.forName(s(o[0])) : Class.forName(s(o[1]), true, (ClassLoader) o[0]));
			case "loadjar" -> put(out, activity.getClassLoader());
			case "javanew" -> put(a[0], invoke(o[1], null, null, o, 2));
			case "javax" -> put(a[0], invoke(o[2], s(o[3]), o[1], o, 4));
			case "utw" -> put(out, dialog = new AlertDialog.Builder(activity).setTitle(s(o[1])).setView(ui(o[2])).setCancelable(is(o[3])).show());
			case "endutw" -> dialog.dismiss();
			case "gvs" -> put(out, ((Dialog) o[0]).findViewById(number(o[1])));
			case "uxf" -> {
				WindowManager windows = activity.getSystemService(WindowManager.class);
				if (a.length == 2)
				{
					windows.removeView((View) o[0]);
					return;
				}
				WindowManager.LayoutParams p = new WindowManager.LayoutParams(number(o[3]), number(o[4]), number(o[1]), number(o[2]),
						WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, number(o[7]), PixelFormat.TRANSLUCENT);
				for (String side : s(o[6]).toUpperCase().split("\\|")) p.gravity |= Gravity.class.getField(side).getInt(null);
				View window = ui(o[0]);
				windows.addView(window, p);
				put(out, window);
			}
			case "swh" -> put(out, activity.getResources().getDisplayMetrics().widthPixels);
			case "zdp" -> put(out, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number(o[0]), activity.getResources().getDisplayMetrics()));
			case "uzd" -> {
				Vibrator vibrator = activity.getSystemService(Vibrator.class);
				if (o[1].equals("sp")) vibrator.cancel();
				else if (o[1].equals("ip")) put(out, vibrator.hasVibrator());
				else if (a.length == 3) vibrator.vibrate(Arrays.stream(s(o[1]).split(" ")).mapToLong(Long::parseLong).toArray(), is(o[2]) ? 0 : -1);
				else vibrator.vibrate(number(o[1]));
			}
			case "sit" -> {
				Intent intent = o[0] == null ? new Intent() : (Intent) o[0];
				if (o[1].equals("action")) intent.setAction(s(o[2]));
				else intent.setData(Uri.parse(s(o[2])));
				put(a[0], intent);
			}
			case "uit" -> activity.startActivity(Intent.createChooser((Intent) o[0], s(o[2])));
			case "syso" -> System.out.println(o[0]);
		}
	}

	private void set(View u, String property, Object x) throws Exception
	{
		switch (property)
		{
			case "text" -> ((TextView) u).setText(x == null ? "" : s(x));
			case "visibility" -> u.setVisibility(View.class.getField(s(x).toUpperCase()).getInt(null));
			case "background" -> u.setBackground((Drawable) x);
			case "textcolor" -> ((TextView) u).setTextColor(Color.parseColor(s(x)));
			case "cursorVisible" -> ((TextView) u).setCursorVisible(Boolean.parseBoolean(s(x)));
			case "url" -> ((WebView) u).loadUrl(s(x));
			case "src" -> ((ImageView) u).setImageBitmap(BitmapFactory.decodeFile(file(x).getPath()));
			default -> {
				ViewGroup.LayoutParams p = u.getLayoutParams();
				if (property.equals("width")) p.width = number(x);
				else p.height = number(x);
				u.setLayoutParams(p);
			}
		}
	}

	/** The views of a UI file in the assets, an element a view; the first holds the others. */
	private View ui(Object name) throws Exception
	{
		Matcher m = Pattern.compile("<(\\w+)(?: id=\"(\\d+)\")?").matcher(new String(activity.getAssets().open(s(name)).readAllBytes()));
		View root = null;
		while (m.find())
		{
			View u = (View) Class.forName("android.widget." + m.group(1)).getConstructor(Context.class).newInstance(activity);
			if (m.group(2) != null) u.setId(number(m.group(2)));
			if (root == null) root = u;
			else ((ViewGroup) root).addView(u);
		}
		return root;
	}

	/** Constructs (method null) or calls with the typed values from o[at] on. */
	private Object invoke(Object type, String method, Object target, Object[] o, int at) throws Exception
	{
		Class<?>[] types = new Class<?>[(o.length - at) / 2];
		Object[] values = new Object[types.length];
		for (int k = 0; k < types.length; k++)
		{
			String t = s(o[at + 2 * k]), x = s(values[k] = o[at + 2 * k + 1]);
			types[k] = t.equals("int") ? int.class : t.equals("float") ? float.class : t.equals("boolean") ? boolean.class
					: Class.forName(t.contains(".") ? t : (t.equals("Context") ? "android.content." : "java.lang.") + t);
			if (types[k].isPrimitive()) values[k] = t.equals("int") ? Integer.valueOf(x) : t.equals("float") ? Float.valueOf(x) : Boolean.valueOf(x);
		}
		Class<?> c = type instanceof Class ? (Class<?>) type : Class.forName(s(type));
		return method == null ? c.getConstructor(types).newInstance(values) : c.getMethod(method, types).invoke(target, values);
	}

	/** GET, or a multipart POST of the file as the field file: the reply, null on any failure. */
	private String http(Object url, File upload, String charset)
	{
		try
		{
			HttpURLConnection c = open(url);
			if (upload != null)
			{
				String bound = "yu" + System.nanoTime();
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + bound);
				OutputStream out = c.getOutputStream();
				out.write(("--" + bound + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + upload.getName() + "\"\r\n\r\n").getBytes(charset));
				out.write(Files.readAllBytes(upload.toPath()));
				out.write(("\r\n--" + bound + "--\r\n").getBytes(charset));
			}
			return new String(c.getInputStream().readAllBytes(), charset);
		}
		catch (IOException e)
		{
			return null;
		}
	}

	private HttpURLConnection open(Object url) throws IOException
	{
		URL u = new URL(s(url));
		String here = System.getProperty(u.getHost());
		return (HttpURLConnection) (here == null ? u : new URL("http://" + here + u.getFile())).openConnection();
	}

	/** $name: a file in the app's files folder; %path: the file at path. */
	private File file(Object path)
	{
		if (s(path).startsWith("%")) return new File(s(path).substring(1));
		File f = new File(activity.getFilesDir(), s(path).substring(1));
		f.getParentFile().mkdirs();
		return f;
	}

	private View view(Object o)
	{
		return o instanceof View ? (View) o : activity.findViewById(number(o));
	}

	private static int number(Object o)
	{
		return Integer.parseInt(s(o));
	}

	private static String s(Object o)
	{
		return String.valueOf(o);
	}

	private void put(String name, Object value)
	{
		name = name.trim();
		if (name.startsWith("sss.")) sss.put(name.substring(4), value);
		else if (name.startsWith("ss.")) ss.put(name.substring(3), value);
		else if (!name.equals("null")) vars.put(name, value);
	}

	private Object v(String e)
	{
		e = e.trim();
		for (String op : new String[] {"||", "==", "!=", "?", "+", "-"})
		{
			Matcher m = Pattern.compile("(.+)" + Pattern.quote(op) + OUT + "(.*)").matcher(e);
			if (!m.matches()) continue;
			Object x = v(m.group(1)), y = v(m.group(2));
			return switch (op)
			{
				case "||" -> is(x) || is(y);
				case "==" -> s(x).equals(s(y));
				case "!=" -> !s(x).equals(s(y));
				case "?" -> s(x).contains(s(y));
				case "-" -> number(x) - number(y);
				default -> s(x) + s(y);
			};
		}
		if (e.startsWith("\"")) return e.substring(1, e.length() - 1);
		if (e.matches("-?\\d+")) return Integer.valueOf(e);
		if (e.startsWith("i.")) return activity.findViewById(number(e.substring(2)));
		if (e.startsWith("sss.")) return sss.get(e.substring(4));
		if (e.startsWith("ss.")) return ss.get(e.substring(3));
		return switch (e)
		{
			case "null" -> null;
			case "true" -> true;
			case "false" -> false;
			case "activity" -> activity;
			default -> vars.get(e);
		};
	}
}
