package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class webViewActivityTest {

    @Test
    public void showsTheHtmlUnderTheHeaderAndMenuOpensTheTeamSchedule() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), webViewActivity.class)
                .putExtra("stuff", "csk").putExtra("header", "Chennai Super Kings");
        webViewActivity activity = Robolectric.buildActivity(webViewActivity.class, intent).setup().get();

        assertEquals("csk", shadowOf((WebView) activity.findViewById(R.id.webv)).getLastLoadData().data);
        assertEquals("Chennai Super Kings", activity.getTitle().toString());
        assertEquals("Chennai Super Kings", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.sed);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(IplScheduleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("cskm", opened.getStringExtra("stuff"));
    }
}
