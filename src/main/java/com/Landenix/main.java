/*
 * Picks a screen object by the "ui" extra, stacks its views in a scroll view and adds a button for
 * each declared method named click… and a switch for each named oncheckedchanged…. Every listener
 * calls event, which puts a value into x.vars under a fixed key and then invokes the same-named
 * method on the screen with x. Methods named loading… run once all views exist, and restart… ones
 * run on each onRestart.
 */
package com.Landenix;

import android.app.Activity;
import android.os.Bundle;
import android.text.*;
import android.view.View;
import android.webkit.*;
import android.widget.*;
import com.iapp.app.Aid_YuCodeX;
import java.lang.reflect.Method;

/** The start: builds the screen that the extra "ui" names (i, ii or ix) and wires its handlers. */
public class main extends Activity
{
	public Aid_YuCodeX x;
	LinearLayout views;
	private Object screen;

	@Override
	protected void onCreate(Bundle state)
	{
		super.onCreate(state);
		x = new Aid_YuCodeX(this);
		views = new LinearLayout(this);
		views.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(views);
		setContentView(scroll);
		String ui = getIntent().getStringExtra("ui");
		if ("ii".equals(ui))
		{
			screen = new ii();
			WebView web = add(new WebView(this), 1);
			// Returns event's true, so the long press is consumed.
			web.setOnLongClickListener(v -> event("st_vW", v, "press5c63f87c94aa"));
			web.setWebViewClient(new WebViewClient()
			{
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url)
				{
					x.vars.put("url", url);
					new js().hwsd31616a81f9b(x);
					// Returning true keeps the WebView from loading the URL itself; the URL
					// travels on through x.vars instead.
					return true;
				}
			});
		}
		else if ("ix".equals(ui))
		{
			screen = new ix();
			add(new EditText(this), 32);
			add(new TextView(this), 19);
		}
		else
		{
			screen = new i();
			spin(43, R.array.avatar, "onitemselected9675c6a6401d");
			spin(51, R.array.font_colour, "onitemselected707a32b40eb3");
			// Returns false, since event always gives true, so the touch is not consumed and the
			// field still takes focus and typing.
			edit(7, "aftertextchanged0c77a0bca098").setOnTouchListener((v, e) -> !event("st_vW", v, "touchmonitor9b6471c23687"));
			add(new EditText(this), 8).setVisibility(View.GONE);
			// Has no id, so it can be found only by position: it is child 4 of this screen.
			edit(View.NO_ID, "aftertextchanged814b176fa952");
		}
		// getDeclaredMethods has no set order, so the order of these buttons and switches may vary
		// between runs.
		for (Method m : screen.getClass().getDeclaredMethods())
		{
			String name = m.getName();
			if (name.startsWith("click")) add(new Button(this), name).setOnClickListener(v -> event("st_vW", v, name));
			if (name.startsWith("oncheckedchanged")) add(new Switch(this), name).setOnCheckedChangeListener((v, on) -> event("st_iC", on, name));
		}
		each("loading");
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		each("restart");
	}

	private void each(String prefix)
	{
		for (Method m : screen.getClass().getDeclaredMethods())
			if (m.getName().startsWith(prefix)) event("st_vW", null, m.getName());
	}

	private boolean event(String name, Object value, String method)
	{
		x.vars.put(name, value);
		try
		{
			// getMethod finds only public methods that take exactly one Aid_YuCodeX. Any other
			// name or signature, and any exception thrown inside the method, ends up here as a
			// RuntimeException.
			screen.getClass().getMethod(method, Aid_YuCodeX.class).invoke(screen, x);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		return true;
	}

	private <T extends View> T add(T view, int id)
	{
		view.setId(id);
		views.addView(view);
		return view;
	}

	private <T extends TextView> T add(T view, String text)
	{
		view.setText(text);
		return add(view, View.NO_ID);
	}

	private EditText edit(int id, String method)
	{
		EditText edit = add(new EditText(this), id);
		edit.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) { event("st_sS", s.toString(), method); }
		});
		return edit;
	}

	private void spin(int id, int items, String method)
	{
		Spinner spinner = add(new Spinner(this), id);
		spinner.setAdapter(ArrayAdapter.createFromResource(this, items, android.R.layout.simple_spinner_item));
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			// Stores the selected row's view, not its position.
			public void onItemSelected(AdapterView<?> parent, View view, int at, long row) { event("st_vW", view, method); }
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	}
}
