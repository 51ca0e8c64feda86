package com.Landenix;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start run: opens main on the screen that -Dui= names and prints the views it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start()
    {
        main app = Robolectric.buildActivity(main.class, new Intent().putExtra("ui", System.getProperty("ui", "i"))).setup().get();
        print(app.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent)
    {
        if (view.getVisibility() != View.VISIBLE) return;
        System.out.println(indent + view.getClass().getSimpleName() + (view.getId() > 0 ? " id " + view.getId() : "")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) print(((ViewGroup) view).getChildAt(k), indent + "  ");
    }
}
